/*
 * Stand-in for the company backend's approval workflows (the real backend can't be had here):
 * one generic handler for the 20 modules that share the verbs Insert, SelfShow, DetailShow,
 * DetailShowApprove, FileShow, FileInsert, ApproveInsert and Delete, driven by the module table
 * below, and the cross-module queues of /api/Approve/AppApproveShow* as views over those tables.
 * Records live in a table named after the module's API folder, approval steps in "Flow",
 * attachments in "File" and queued push messages in "Push".
 */
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.ds;
import static backend.BackendServer.now;
import static backend.BackendServer.status;

final class Workflow {

    static final String WAITING = "审批中";
    static final String AGREED = "同意";
    static final String REJECTED = "驳回";
    static final int PAGE_SIZE = 10;

    /** One workflow module: API folder, verb prefix, SID key, ApproveName label, insert fields. */
    static final class Module {
        final String folder;
        final String prefix;
        final String key;
        final String label;
        final String[] fields;

        Module(String folder, String prefix, String key, String label, String... fields) {
            this.folder = folder;
            this.prefix = prefix;
            this.key = key;
            this.label = label;
            this.fields = fields;
        }
    }

    private static final String[] MONEY = {"TotalMoney", "Remark"};

    static final List<Module> MODULES = Arrays.asList(
            new Module("Approve", "AppReport", "ReportSID", "工作日志", "Date", "Remark"),
            module("Payment", "付款审批", MONEY),
            module("PaymentBusiness", "业务付款审批", MONEY),
            module("ReceiptsFinance", "财务收款审批", MONEY),
            module("ReceiptsBusiness", "业务收款审批", MONEY),
            module("Reimbursement", "报帐审批", MONEY),
            module("ReimbursementOfficial", "公司报帐", MONEY),
            module("LoanPersonal", "个人借款", MONEY),
            module("LoanOfficial", "公务借款", MONEY),
            module("Seal", "盖章申请", MONEY),
            important("Important", "人事重要事项"),
            important("ImportantFinance", "财务重要事项"),
            important("ImportantOffice", "行政重要事项"),
            important("ImportantProduce", "生产重要事项"),
            important("ImportantBusiness", "业务重要事项"),
            module("CustomCredit", "客户信用额", "Credit", "Remark"),
            module("CustomVisit", "客户拜访记录", "Abbreviation", "Remark"),
            module("CustomRegest", "纸板开户", "CustomName", "Address", "Linkman", "Mobile", "HasCertificate", "HasEIA",
                    "ExpectOrderMoney", "OutputValue", "FixedAssets", "ReceiptType", "Remark"),
            module("Stock", "采购申请", "Title", "Unit", "Amount", "Remark"),
            module("Offer", "特价审批", "Abbreviation", "Layer", "PitCode", "CodePaperEquip", "PriceOffer", "Remark", "EndDate"));

    /** Columns every record shows, "" when the module has no value for them. */
    private static final String[] COMMON = {"SID", "CoID", "UserCode", "UserName", "SetDate", "State", "IsOver",
            "NextLeaderCode", "NextLeaderName", "Latitude", "Longitude", "Remark", "HasRead", "Date", "TotalMoney",
            "Credit", "Abbreviation", "CustomCode"};

    private static Module module(String folder, String label, String... fields) {
        return new Module(folder, "App" + folder, folder + "SID", label, fields);
    }

    private static Module important(String folder, String label) {
        return new Module(folder, "App" + folder, "ImportantSID", label, "Remark");
    }

    /** Newest first: by SetDate, then by SID. */
    static final Comparator<Map<String, String>> NEWEST = Comparator
            .comparing((Map<String, String> r) -> r.getOrDefault("SetDate", ""))
            .thenComparingLong(r -> num(r.get("SID"))).reversed();

    private final Store store;

    Workflow(Store store) {
        this.store = store;
    }

    /** Answers a module verb; null when the path names none. */
    String handle(String path, Map<String, String> p, String host) {
        for (Module m : MODULES) {
            // the work log is also reached as /api/Approve/AppApprove<Verb> (DeleteInfoReceiver)
            String base = ("/api/" + m.folder + "/" + m.prefix).toLowerCase();
            String other = ("/api/" + m.folder + "/App" + m.folder).toLowerCase();
            String verb = path.startsWith(base) ? path.substring(base.length()) : path.startsWith(other) ? path.substring(other.length()) : null;
            if (verb == null) {
                continue;
            }
            switch (verb) {
                case "insert":
                    return insert(m, p);
                case "selfshow":
                    return ds(page(sorted(store.select(m.folder, "UserCode", v(p, "UserCode"), "CoID", v(p, "CoID"))), p, "ROW"));
                case "detailshow":
                    Map<String, String> r = record(m, v(p, "SID").isEmpty() ? sid(m, p) : v(p, "SID"));
                    return ds(r == null ? new ArrayList<>() : Arrays.asList(r));
                case "detailshowapprove":
                    List<Map<String, String>> flow = store.select("Flow", "Module", m.folder, "ReportSID", sid(m, p));
                    flow.sort(Comparator.comparingLong((Map<String, String> f) -> num(f.get("SID"))).reversed());
                    return ds(flow);
                case "fileshow":
                    List<Map<String, String>> files = store.select("File", "Module", m.folder, "ReimbursementSID", sid(m, p));
                    for (Map<String, String> f : files) {
                        f.put("URL", "http://" + host + "/Picture/" + f.get("UploadType") + "/" + f.get("FilePath") + "/" + f.get("FileName"));
                    }
                    return ds(files);
                case "fileinsert":
                    return fileInsert(m, p);
                case "approveinsert":
                    return approve(m, p);
                case "delete":
                    return delete(m, p);
                default:
                    return null;
            }
        }
        return null;
    }

    private String insert(Module m, Map<String, String> p) {
        Map<String, String> user = store.first("User", "UserCode", v(p, "UserCode"), "CoID", v(p, "CoID"));
        if (user == null) {
            return status("0", "用户不存在");
        }
        Map<String, String> r = new LinkedHashMap<>();
        r.put("CoID", user.get("CoID"));
        r.put("UserCode", user.get("UserCode"));
        r.put("UserName", user.get("UserName"));
        for (String f : m.fields) {
            r.put(f, v(p, f));
        }
        r.put("SetDate", now());
        r.put("Latitude", coordinate(v(p, "Latitude")));
        r.put("Longitude", coordinate(v(p, "Longitude")));
        r.put("HasRead", "0");
        if (r.containsKey("Abbreviation")) {
            Map<String, String> custom = store.first("Custom", "CoID", r.get("CoID"), "Abbreviation", r.get("Abbreviation"));
            r.put("CustomCode", custom == null ? "" : custom.get("CustomCode"));
        }
        if (m.folder.equals("Offer")) {
            try {
                String[] price = BackendServer.price(store, r.get("CoID"), r.get("Layer"), r.get("PitCode"), r.get("CodePaperEquip"));
                r.put("PriceCost", price[0]);
                r.put("PriceRefer", price[1]);
                r.put("PriceProcess", price[2]);
                r.put("PaperBoardCode", price[3]);
            } catch (IllegalArgumentException e) {
                return status("0", e.getMessage());
            }
        }
        List<String> chain = approvers(m, r);
        moveTo(r, chain.isEmpty() ? null : chain.get(0), AGREED);
        String sid = store.insert(m.folder, r);
        r.put("SID", sid);
        push(m, r, user.get("UserCode"));
        return status(sid, "提交成功");
    }

    private String approve(Module m, Map<String, String> p) {
        Map<String, String> r = store.first(m.folder, "SID", sid(m, p));
        String state = v(p, "State");
        if (r == null) {
            return status("0", "记录不存在");
        }
        if (!WAITING.equals(r.get("State"))) {
            return status("0", "该记录已审批结束");
        }
        if (!r.get("NextLeaderCode").equals(v(p, "LeaderCode")) || (!v(p, "CoID").isEmpty() && !v(p, "CoID").equals(r.get("CoID")))) {
            return status("0", "您不是当前审批人");
        }
        if (!state.equals("1") && !state.equals("2")) {
            return status("0", "审批状态错误");
        }
        List<String> chain = approvers(m, r);
        int at = chain.indexOf(r.get("NextLeaderCode"));
        String next = state.equals("1") && at >= 0 && at + 1 < chain.size() ? chain.get(at + 1) : null;
        Map<String, String> f = new LinkedHashMap<>();
        f.put("Module", m.folder);
        f.put("CoID", r.get("CoID"));
        f.put("ReportSID", r.get("SID"));
        f.put("Remark", v(p, "Remark"));
        f.put("State", state.equals("1") ? AGREED : REJECTED);
        f.put("LeaderCode", r.get("NextLeaderCode"));
        f.put("LeaderName", r.get("NextLeaderName"));
        f.put("SetDate", now());
        f.put("FlowExplain", state.equals("2") ? "已驳回" : next == null ? "审批完成" : "转" + userName(r.get("CoID"), next) + "审批");
        store.insert("Flow", f);
        moveTo(r, next, state.equals("1") ? AGREED : REJECTED);
        store.update(m.folder, r, "SID", r.get("SID"));
        push(m, r, f.get("LeaderCode"));
        return status("1", "审批成功");
    }

    private String fileInsert(Module m, Map<String, String> p) {
        Map<String, String> r = store.first(m.folder, "SID", sid(m, p));
        if (r == null) {
            return status("0", "记录不存在");
        }
        if (v(p, "FilePath").isEmpty() || v(p, "FileName").isEmpty()) {
            return status("0", "缺少文件");
        }
        // the picture URL names the folder the upload went to, which may differ from FileType
        String uploadType = v(p, "FileType");
        for (String t : new String[]{"1", "2", "3"}) {
            if (store.file("/picture/" + t + "/" + v(p, "FilePath") + "/" + v(p, "FileName")) != null) {
                uploadType = t;
            }
        }
        Map<String, String> f = new LinkedHashMap<>();
        f.put("Module", m.folder);
        f.put("ReimbursementSID", r.get("SID"));
        f.put("FileType", v(p, "FileType"));
        f.put("UploadType", uploadType);
        f.put("FilePath", v(p, "FilePath"));
        f.put("FileName", v(p, "FileName"));
        f.put("SetDate", now());
        return status(store.insert("File", f), "上传成功");
    }

    private String delete(Module m, Map<String, String> p) {
        String sid = sid(m, p);
        Map<String, String> r = store.first(m.folder, "SID", sid);
        if (r == null) {
            return status("0", "记录不存在");
        }
        if (!r.get("UserCode").equals(v(p, "UserCode"))) {
            return status("0", "只能删除自己的申请");
        }
        if (!REJECTED.equals(r.get("State")) && !store.select("Flow", "Module", m.folder, "ReportSID", sid).isEmpty()) {
            return status("0", "已进入审批，不能删除");
        }
        store.delete(m.folder, "SID", sid);
        store.delete("Flow", "Module", m.folder, "ReportSID", sid);
        store.delete("File", "Module", m.folder, "ReimbursementSID", sid);
        store.delete("Push", "Module", m.folder, "RecordSID", sid);
        return status("1", "删除成功");
    }

    /** The cross-module queues of /api/Approve/AppApproveShow*; null for any other path. */
    String queue(String path, Map<String, String> p) {
        String user = v(p, "UserCode");
        List<Map<String, String>> all = new ArrayList<>();
        for (Module m : MODULES) {
            for (Map<String, String> r : store.select(m.folder, "CoID", v(p, "CoID"))) {
                r.put("ApproveName", m.label);
                r.put("Module", m.folder);
                all.add(r);
            }
        }
        // what the user has acted on: record key -> SID of the user's latest step
        Map<String, Long> acted = new HashMap<>();
        for (Map<String, String> f : store.select("Flow", "LeaderCode", user, "CoID", v(p, "CoID"))) {
            acted.merge(f.get("Module") + "/" + f.get("ReportSID"), num(f.get("SID")), Math::max);
        }
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> r : all) {
            boolean own = user.equals(r.get("UserCode"));
            boolean waiting = WAITING.equals(r.get("State"));
            boolean mine = waiting && user.equals(r.get("NextLeaderCode"));
            boolean done = acted.containsKey(r.get("Module") + "/" + r.get("SID"));
            switch (path) {
                case "/api/approve/appapproveshowwaiting":
                    if (mine) out.add(r);
                    break;
                case "/api/approve/appapproveshowdone":
                case "/api/approve/appapproveshowdonequery":
                    if (done) out.add(r);
                    break;
                case "/api/approve/appapproveshowrelated":
                    if (own || done || mine) out.add(r);
                    break;
                case "/api/approve/appapproveshowwaitingself":
                    if (own && waiting) out.add(r);
                    break;
                case "/api/approve/appapproveshowdoneself":
                case "/api/approve/appapproveshowdonequeryself":
                    if (own && !waiting) out.add(r);
                    break;
                default:
                    return null;
            }
        }
        sorted(out);
        if (path.equals("/api/approve/appapproveshowdone")) {
            out.sort(Comparator.comparingLong((Map<String, String> r) -> acted.get(r.get("Module") + "/" + r.get("SID"))).reversed());
            return ds(page(out, p, "ROWID"));
        }
        if (path.equals("/api/approve/appapproveshowdoneself")) {
            return ds(page(out, p, "ROWID"));
        }
        if (path.endsWith("query") || path.endsWith("queryself")) {
            out.removeIf(r -> !matchesQuery(r, p));
        }
        return ds(page(out, null, "ROWID"));
    }

    /** How many records of a company wait for a user (the WaitingAmount of the company switch). */
    int waitingFor(String coId, String userCode) {
        int n = 0;
        for (Module m : MODULES) {
            n += store.select(m.folder, "CoID", coId, "State", WAITING, "NextLeaderCode", userCode).size();
        }
        return n;
    }

    /** Query filters: remark keyword, module label, SetDate range, applicant name; empty = any. */
    private static boolean matchesQuery(Map<String, String> r, Map<String, String> p) {
        String label = v(p, "ApproveName").trim();
        String from = v(p, "DateFrom");
        String end = v(p, "DateEnd");
        String day = r.get("SetDate").length() >= 10 ? r.get("SetDate").substring(0, 10) : r.get("SetDate");
        String applicant = v(p, "UserName");
        return r.get("Remark").contains(v(p, "Remark"))
                && (label.isEmpty() || label.equals("全部审核") || label.equals(r.get("ApproveName")))
                && (!from.matches("\\d{4}-\\d{2}-\\d{2}") || day.compareTo(from) >= 0)
                && (!end.matches("\\d{4}-\\d{2}-\\d{2}") || day.compareTo(end) <= 0)
                && (applicant.isEmpty() || applicant.equals("所有申请人") || applicant.equals(r.get("UserName")));
    }

    /** Approvers of a record: the company's chain (for this module if it has its own) after the submitter. */
    private List<String> approvers(Module m, Map<String, String> r) {
        Map<String, String> chain = store.first("Chain", "CoID", r.get("CoID"), "Module", m.folder);
        if (chain == null) {
            chain = store.first("Chain", "CoID", r.get("CoID"), "Module", "");
        }
        List<String> codes = new ArrayList<>();
        for (String c : (chain == null ? "" : chain.get("Approvers")).split(",")) {
            if (!c.trim().isEmpty()) {
                codes.add(c.trim());
            }
        }
        int at = codes.indexOf(r.get("UserCode"));
        return at < 0 ? codes : codes.subList(at + 1, codes.size());
    }

    /** Hands the record to the next approver, or ends it with the given result when there is none. */
    private void moveTo(Map<String, String> r, String next, String endState) {
        boolean over = next == null || endState.equals(REJECTED);
        r.put("State", over ? endState : WAITING);
        r.put("IsOver", over ? "1" : "0");
        r.put("NextLeaderCode", over ? "" : next);
        r.put("NextLeaderName", over ? "" : userName(r.get("CoID"), next));
    }

    /** Queues a push message for the record's next approver; sender = who acted (AppMessagePushShow asks by sender). */
    private void push(Module m, Map<String, String> r, String sender) {
        if (!WAITING.equals(r.get("State"))) {
            return;
        }
        Map<String, String> msg = new LinkedHashMap<>();
        msg.put("CoID", r.get("CoID"));
        msg.put("SenderCode", sender);
        msg.put("UserCode", r.get("NextLeaderCode"));
        msg.put("UserName", r.get("NextLeaderName"));
        msg.put("Title", m.label);
        msg.put("Remark", r.get("Remark"));
        msg.put("Module", m.folder);
        msg.put("RecordSID", r.get("SID"));
        msg.put("SetDate", now());
        store.insert("Push", msg);
    }

    private Map<String, String> record(Module m, String sid) {
        Map<String, String> r = store.first(m.folder, "SID", sid);
        if (r != null) {
            for (String c : COMMON) {
                r.putIfAbsent(c, "");
            }
        }
        return r;
    }

    private String userName(String coId, String userCode) {
        Map<String, String> u = store.first("User", "UserCode", userCode, "CoID", coId);
        return u == null ? userCode : u.get("UserName");
    }

    /** The record id, under the module's key or one of its other spellings. */
    private static String sid(Module m, Map<String, String> p) {
        for (String k : new String[]{m.key, m.folder + "SID", "ApproveSID", "ImportantSID", "SID"}) {
            if (!v(p, k).isEmpty()) {
                return v(p, k);
            }
        }
        return "";
    }

    private List<Map<String, String>> sorted(List<Map<String, String>> rows) {
        for (Map<String, String> r : rows) {
            for (String c : COMMON) {
                r.putIfAbsent(c, "");
            }
        }
        rows.sort(NEWEST);
        return rows;
    }

    /** One page (PaperIndex or PageIndex, 1-based; all rows when p is null), numbered across pages. */
    static List<Map<String, String>> page(List<Map<String, String>> rows, Map<String, String> p, String numberKey) {
        int from = 0;
        int to = rows.size();
        if (p != null) {
            String index = !v(p, "PaperIndex").isEmpty() ? v(p, "PaperIndex") : v(p, "PageIndex");
            int page = index.matches("\\d+") ? Math.max(1, Integer.parseInt(index)) : 1;
            from = Math.min(rows.size(), (page - 1) * PAGE_SIZE);
            to = Math.min(rows.size(), from + PAGE_SIZE);
        }
        List<Map<String, String>> out = new ArrayList<>(rows.subList(from, to));
        for (int i = 0; i < out.size(); i++) {
            out.get(i).put(numberKey, String.valueOf(from + i + 1));
        }
        return out;
    }

    /** A coordinate as a number, or "" (the app sends the text null before its first fix). */
    static String coordinate(String value) {
        return value.matches("-?\\d+(\\.\\d+)?") ? value : "";
    }

    static String v(Map<String, String> p, String name) {
        String value = p.get(name);
        return value == null ? "" : value;
    }

    static long num(String s) {
        return s != null && s.matches("\\d{1,18}") ? Long.parseLong(s) : 0;
    }
}
