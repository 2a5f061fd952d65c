/*
 * Stand-in for the company HTTP backend that every screen of the app talks to (the real one can't
 * be had here). A small server on the JDK's com.sun.net.httpserver: the app reaches it through the
 * JVM proxy settings (http.proxyHost=127.0.0.1, http.proxyPort=<port>), so requests arrive with
 * absolute URIs for app-server.example, erp.example, oa.carton-erp.example, files.example, ...;
 * it routes on the path alone, without regard to case, whatever the host.
 *
 * Replies are {"ds":[...]} with string values; status rows {Result, Message}; uploads a bare
 * {FilePath, FileName}. Users, companies, rights, the version row, approval chains, customers,
 * papers and cameras come from /backend-data.json (see Store); everything else is stored and
 * computed from the requests. The ERP reports (/api/ERPData/, /api/ERPDataCarton/) are answered by
 * ErpReports; no ERP call of the app uses another path.
 *
 * Run alone: java -cp <classes>:<resources>:gson-2.8.5.jar backend.BackendServer [port]
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static backend.Workflow.v;

public final class BackendServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Flutes per layer count, and the paper kind of each layer (1 面, 2 楞, 3 芯, 4 里). */
    private static final Map<String, String> LAYER_KINDS = new TreeMap<>();

    static {
        LAYER_KINDS.put("2", "24");
        LAYER_KINDS.put("3", "124");
        LAYER_KINDS.put("4", "2324");
        LAYER_KINDS.put("5", "12324");
        LAYER_KINDS.put("7", "1232324");
    }

    /** The tables and files the server keeps. */
    public final Store store = new Store();
    private final Workflow workflow = new Workflow(store);
    private final HttpServer server;
    private final ExecutorService pool = Executors.newCachedThreadPool();

    private BackendServer(int port) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend-data.json")) {
            store.load(in);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::exchange);
        server.setExecutor(pool);
        server.start();
    }

    /** Starts a server on the port (0 = a free one). */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend cannot start: " + e.getMessage(), e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend listening on 127.0.0.1:" + s.port());
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String path = decode(uri.getRawPath() == null ? "/" : uri.getRawPath());
            String host = uri.getRawAuthority() != null ? uri.getRawAuthority() : ex.getRequestHeaders().getFirst("Host");
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            Map<String, String> params = query(uri.getRawQuery());
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                params.putAll(query(new String(body, StandardCharsets.UTF_8)));
            }
            String lower = path.toLowerCase(Locale.ROOT);
            String json;
            synchronized (store) {
                json = route(lower, params, host == null ? "app-server.example" : host, body, type);
            }
            if (json != null) {
                send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] file = file(lower);
            if (file != null) {
                send(ex, 200, contentType(lower), file);
            } else {
                send(ex, 404, "text/plain; charset=utf-8", ("Not found: " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The JSON reply for an endpoint, or null when the path names none (then a file is looked for). */
    private String route(String path, Map<String, String> p, String host, byte[] body, String type) {
        // every ERP report, the inline erp.example / oa.carton-erp.example calls included, uses one
        // of these two folders; ErpReports answers null for a path it does not know (then 404)
        if (path.contains("/api/erpdata/") || path.contains("/api/erpdatacarton/")) {
            return ErpReports.handle(path, p);
        }
        if (path.startsWith("/api/approve/appapproveshow")) {
            return workflow.queue(path, p);
        }
        String reply = workflow.handle(path, p, host);
        if (reply != null) {
            return reply;
        }
        switch (path) {
            case "/api/comm/applogin":
                return login(p);
            case "/api/comm/appgetversion":
                List<Map<String, String>> version = store.rows("Version");
                return ds(version.isEmpty() ? version : version.subList(0, 1));
            case "/api/comm/appgetpower":
                return power(p);
            case "/api/comm/appsysuserchildshow":
                return children(p);
            case "/api/comm/appsysusershow":
                return ds(pick(store.select("User", "CoID", v(p, "CoID")), "UserCode", "UserName", "Alias", "ShowCostPrice", "CoID"));
            case "/api/comm/changepassword":
                return changePassword(p);
            case "/api/comm/apppersonalgcinsert":
                return locationInsert(p);
            case "/api/comm/apppersonalgcshowall":
            case "/api/comm/apppersonalgcshowsingle":
            case "/api/comm/apppersonalgcshowquerybydate":
                return locations(path, p);
            case "/api/comm/appdcmonitorcontentshow":
                return ds(store.select("Camera", "CoID", v(p, "CoID")));
            case "/api/comm/apperrorloginsert":
                return errorLog(p, body);
            case "/api/comm/appsysuserdeviceidupdate":
                return store.update("User", row("DeviceID", v(p, "DeviceID")), "UserCode", v(p, "UserCode"), "CoID", v(p, "CoID")) > 0
                        ? status("1", "设备号已更新") : status("0", "用户不存在");
            case "/api/comm/appmessagepushshow":
                List<Map<String, String>> pushes = store.select("Push", "CoID", v(p, "CoID"), "SenderCode", v(p, "UserCode"));
                for (Map<String, String> msg : pushes) {
                    Map<String, String> to = store.first("User", "UserCode", msg.get("UserCode"), "CoID", msg.get("CoID"));
                    msg.put("DeviceID", to == null ? "" : to.getOrDefault("DeviceID", ""));
                }
                return ds(pushes);
            case "/api/comm/appmessagepushdelete":
                return store.delete("Push", "CoID", v(p, "CoID"), "SenderCode", v(p, "UserCode"), "SID", v(p, "SID")) > 0
                        ? status("1", "删除成功") : status("0", "消息不存在");
            case "/begindevicenotice":
            case "/beginnotice":
                Map<String, String> sent = new LinkedHashMap<>(p);
                sent.put("Path", path);
                sent.put("SetDate", now());
                return status(store.insert("PushRelay", sent), "ok");
            case "/home/upload":
                return upload(p, body, type);
            case "/api/notice/appnoticeshow":
                return ds(Workflow.page(newest(store.select("Notice", "CoID", v(p, "CoID"))), p, "ROW"));
            case "/api/notice/appnoticeinsert":
                return noticeInsert(p);
            case "/api/signin/appsignininsert":
                return signIn(p);
            case "/api/signin/appsigninshowquerybydateself":
                return signDays(p);
            case "/api/addresslist/appaddresslistshow":
                // the client sorts and searches locally, so page 1 holds the whole company
                return ds(v(p, "PaperIndex").matches("[01]?") ? numbered(store.select("AddressList", "CoID", v(p, "CoID")), "ROW")
                        : new ArrayList<>());
            case "/api/addresslist/appaddresslistinsert":
                return addressInsert(p);
            case "/api/addresslist/appaddresslistupdateself":
                return store.update("AddressList", row("Mobile", v(p, "Mobile"), "Department", v(p, "Department"), "Duty", v(p, "Duty")),
                        "UserCode", v(p, "UserCode"), "CoID", v(p, "CoID")) > 0 ? status("1", "修改成功") : status("0", "通讯录中没有您的信息");
            case "/api/offer/appofferlayershow":
                return ds(pick(store.select("Layer", "CoID", v(p, "CoID")), "Layer"));
            case "/api/offer/appofferpitshow":
                return ds(pick(store.select("Pit", "CoID", v(p, "CoID"), "Layer", v(p, "Layer")), "PitCode", "Layer"));
            case "/api/offer/appofferpapercodeshow":
                return ds(pick(store.select("Paper", "CoID", v(p, "CoID"), "Type", v(p, "Type")), "PaperCode", "PaperName", "Type"));
            case "/api/offer/appoffercustomshow":
                return ds(pick(v(p, "BusinessMan").isEmpty() ? store.select("Custom", "CoID", v(p, "CoID"))
                        : store.select("Custom", "CoID", v(p, "CoID"), "BusinessMan", v(p, "BusinessMan")), "CustomCode", "Abbreviation", "CustomName"));
            case "/api/offer/appoffergetprice":
                try {
                    String[] price = price(store, v(p, "CoID"), v(p, "Layer"), v(p, "PitCode"), v(p, "CodePaperEquip"));
                    return ds(Collections.singletonList(row("Result", "1", "Message", "", "PriceCost", price[0], "PriceOffer", price[1],
                            "PriceProcess", price[2], "PaperBoardCode", price[3])));
                } catch (IllegalArgumentException e) {
                    return ds(Collections.singletonList(row("Result", "0", "Message", e.getMessage(), "PriceCost", "", "PriceOffer", "")));
                }
            default:
                return null;
        }
    }

    private String login(Map<String, String> p) {
        Map<String, String> user = store.first("User", "Alias", v(p, "Alias"));
        if (user == null) {
            return status("0", "用户不存在");
        }
        if (!user.get("PassWord").equals(v(p, "PassWord"))) {
            return status("0", "密码错误");
        }
        Map<String, String> company = store.first("Company", "CoID", user.get("CoID"));
        Map<String, String> reply = row("Result", "1", "Message", "登录成功");
        reply.putAll(user);
        reply.remove("Powers");
        reply.put("CompanyName", company == null ? "" : company.get("CompanyName"));
        return ds(Collections.singletonList(reply));
    }

    private String power(Map<String, String> p) {
        Map<String, String> user = store.first("User", "UserCode", v(p, "UserCode"), "CoID", v(p, "CoID"));
        List<String> granted = Arrays.asList(user == null ? new String[0] : user.getOrDefault("Powers", "").split(","));
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> fun : store.rows("Power")) {
            if (granted.contains("*") || granted.contains(fun.get("FunName"))) {
                fun.put("UserCode", user.get("UserCode"));
                out.add(fun);
            }
        }
        return ds(out);
    }

    /** The same person's accounts in the other companies (linked by Mobile), with their waiting counts. */
    private String children(Map<String, String> p) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> self : store.select("User", "UserCode", v(p, "UserCode"))) {
            for (Map<String, String> u : store.select("User", "Mobile", self.get("Mobile"))) {
                if (self.get("Mobile").isEmpty() || u.get("UserCode").equals(self.get("UserCode"))) {
                    continue;
                }
                Map<String, String> company = store.first("Company", "CoID", u.get("CoID"));
                Map<String, String> child = pick(Collections.singletonList(u), "UserCode", "UserName", "PassWord", "Alias", "CoID",
                        "ShowCostPrice", "DeviceID", "Mobile", "wxCode").get(0);
                child.put("CompanyName", company == null ? "" : company.get("CompanyName"));
                child.put("WaitingAmount", String.valueOf(workflow.waitingFor(u.get("CoID"), u.get("UserCode"))));
                out.add(child);
            }
        }
        return ds(out);
    }

    private String changePassword(Map<String, String> p) {
        Map<String, String> user = store.first("User", "UserCode", v(p, "UserCode"), "CoID", v(p, "CoID"));
        if (user == null) {
            return status("0", "用户不存在");
        }
        if (!user.get("PassWord").equals(v(p, "OldPassword"))) {
            return status("0", "原密码错误");
        }
        if (v(p, "NewPassword").trim().length() < 6) {
            return status("0", "密码至少6位");
        }
        store.update("User", row("PassWord", v(p, "NewPassword")), "UserCode", user.get("UserCode"), "CoID", user.get("CoID"));
        return status("1", "修改成功");
    }

    private String locationInsert(Map<String, String> p) {
        if (store.first("User", "UserCode", v(p, "UserCode"), "CoID", v(p, "CoID")) == null) {
            return status("0", "用户不存在");
        }
        return status(store.insert("Location", row("UserCode", v(p, "UserCode"), "UserName", v(p, "UserName"), "CoID", v(p, "CoID"),
                "Latitude", Workflow.coordinate(v(p, "Latitude")), "Longitude", Workflow.coordinate(v(p, "Longitude")),
                "AddressName", v(p, "AddressName"), "SetDate", now())), "ok");
    }

    /** Latest point of every user, the latest of one user, or one user's track in a date range. */
    private String locations(String path, Map<String, String> p) {
        List<Map<String, String>> points = store.select("Location", "CoID", v(p, "CoID"));
        List<Map<String, String>> out = new ArrayList<>();
        if (path.endsWith("showquerybydate")) {
            String from = !v(p, "DateFrom").isEmpty() ? v(p, "DateFrom") : v(p, "Date");
            String end = !v(p, "DateEnd").isEmpty() ? v(p, "DateEnd") : from;
            for (Map<String, String> pt : points) {
                String day = pt.get("SetDate").substring(0, 10);
                if (pt.get("UserCode").equals(v(p, "UserCode")) && day.compareTo(from) >= 0 && (end.isEmpty() || day.compareTo(end) <= 0)) {
                    out.add(pt);
                }
            }
            return ds(numbered(out, "ROWID"));
        }
        Map<String, Map<String, String>> latest = new LinkedHashMap<>();
        for (Map<String, String> pt : points) {
            if (path.endsWith("showall") || pt.get("UserCode").equals(v(p, "UserCode"))) {
                latest.put(pt.get("UserCode"), pt);
            }
        }
        return ds(numbered(new ArrayList<>(latest.values()), "ROWID"));
    }

    /** Keeps a crash log: a row, and its text as a file under /Picture/3/ like an uploaded txt. */
    private String errorLog(Map<String, String> p, byte[] body) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : p.entrySet()) {
            text.append(e.getKey()).append(": ").append(e.getValue()).append('\n');
        }
        text.append(new String(body, StandardCharsets.UTF_8));
        String dir = new SimpleDateFormat("yyyyMMdd").format(new Date());
        String name = UUID.randomUUID().toString().replace("-", "").toUpperCase() + ".txt";
        store.putFile("/picture/3/" + dir + "/" + name, text.toString().getBytes(StandardCharsets.UTF_8));
        Map<String, String> log = new LinkedHashMap<>(p);
        log.put("FilePath", dir);
        log.put("FileName", name);
        log.put("SetDate", now());
        return status(store.insert("ErrorLog", log), "ok");
    }

    /** Stores the multipart file(s) under /Picture/<type>/<yyyyMMdd>/<32 hex>.<ext>; answers the first. */
    private String upload(Map<String, String> p, byte[] body, String type) {
        String kind = v(p, "type").matches("[123]") ? v(p, "type") : "1";
        Map<String, String> first = null;
        for (Map.Entry<String, byte[]> part : multipart(body, type).entrySet()) {
            String original = part.getKey();
            int dot = original.lastIndexOf('.');
            String ext = dot >= 0 ? original.substring(dot) : kind.equals("1") ? ".jpg" : kind.equals("2") ? ".amr" : ".txt";
            Map<String, String> saved = row("FilePath", new SimpleDateFormat("yyyyMMdd").format(new Date()),
                    "FileName", UUID.randomUUID().toString().replace("-", "").toUpperCase() + ext,
                    "FileSize", String.valueOf(part.getValue().length));
            store.putFile("/picture/" + kind + "/" + saved.get("FilePath") + "/" + saved.get("FileName"), part.getValue());
            if (first == null) {
                first = saved;
            }
        }
        return first == null ? GSON.toJson(row("FilePath", "", "FileName", "")) : GSON.toJson(first);
    }

    private String noticeInsert(Map<String, String> p) {
        Map<String, String> user = store.first("User", "UserCode", v(p, "UserCode"), "CoID", v(p, "CoID"));
        if (user == null || v(p, "Remark").trim().isEmpty()) {
            return status("0", user == null ? "用户不存在" : "公告内容为空");
        }
        return status(store.insert("Notice", row("Remark", v(p, "Remark"), "SetDate", now(), "UserCode", user.get("UserCode"),
                "UserName", user.get("UserName"), "CoID", user.get("CoID"))), "添加成功");
    }

    /** One sign-in (Type 1) and one sign-out (Type 2) per user and day. */
    private String signIn(Map<String, String> p) {
        String kind = v(p, "Type");
        if (!kind.equals("1") && !kind.equals("2")) {
            return status("0", "签到类型错误");
        }
        if (store.first("User", "UserCode", v(p, "UserCode"), "CoID", v(p, "CoID")) == null) {
            return status("0", "用户不存在");
        }
        String today = now().substring(0, 10);
        for (Map<String, String> s : store.select("SignIn", "UserCode", v(p, "UserCode"), "CoID", v(p, "CoID"), "Type", kind)) {
            if (s.get("SetDate").startsWith(today)) {
                return status("0", kind.equals("1") ? "今天已经签到" : "今天已经签退");
            }
        }
        return status(store.insert("SignIn", row("UserCode", v(p, "UserCode"), "UserName", v(p, "UserName"), "CoID", v(p, "CoID"),
                "Latitude", Workflow.coordinate(v(p, "Latitude")), "Longitude", Workflow.coordinate(v(p, "Longitude")),
                "AddressName", v(p, "AddressName").equals("null") ? "" : v(p, "AddressName"), "Type", kind, "SetDate", now())),
                kind.equals("1") ? "签到成功" : "签退成功");
    }

    /** One row per day with punches: FirstTime = earliest sign-in, LastTime = latest sign-out. */
    private String signDays(Map<String, String> p) {
        Map<String, Map<String, String>> days = new TreeMap<>(Collections.reverseOrder());
        for (Map<String, String> s : store.select("SignIn", "UserCode", v(p, "UserCode"), "CoID", v(p, "CoID"))) {
            String day = s.get("SetDate").substring(0, 10);
            if (day.compareTo(v(p, "DateFrom")) < 0 || (!v(p, "DateEnd").isEmpty() && day.compareTo(v(p, "DateEnd")) > 0)) {
                continue;
            }
            Map<String, String> d = days.computeIfAbsent(day, k -> row("UserName", s.get("UserName"), "Date", k, "FirstTime", "", "LastTime", ""));
            String time = s.get("SetDate");
            if (s.get("Type").equals("1") && (d.get("FirstTime").isEmpty() || time.compareTo(d.get("FirstTime")) < 0)) {
                d.put("FirstTime", time);
            } else if (s.get("Type").equals("2") && time.compareTo(d.get("LastTime")) > 0) {
                d.put("LastTime", time);
            }
        }
        return ds(new ArrayList<>(days.values()));
    }

    private String addressInsert(Map<String, String> p) {
        if (store.first("User", "UserCode", v(p, "UserCode"), "CoID", v(p, "CoID")) == null) {
            return status("0", "用户不存在");
        }
        if (store.first("AddressList", "UserCode", v(p, "UserCode"), "CoID", v(p, "CoID")) != null) {
            return status("0", "您的联系方式已存在，请修改");
        }
        return status(store.insert("AddressList", row("LinkMan", v(p, "LinkMan"), "Mobile", v(p, "Mobile"), "Department", v(p, "Department"),
                "Duty", v(p, "Duty"), "UserCode", v(p, "UserCode"), "CoID", v(p, "CoID"))), "添加成功");
    }

    /**
     * Board price per m² from the papers of each layer: paper weight (g/m²) × price (元/吨) / 10⁶,
     * times the flute's take-up factor on flute layers, plus the processing fee of the layer count.
     * Returns {cost, reference price (cost × (1 + company OfferRate)), processing fee, board code};
     * an IllegalArgumentException names what is wrong.
     */
    static String[] price(Store store, String coId, String layer, String pitCode, String codePaperEquip) {
        Map<String, String> layerRow = store.first("Layer", "CoID", coId, "Layer", layer);
        String kinds = LAYER_KINDS.get(layer);
        if (layerRow == null || kinds == null) {
            throw new IllegalArgumentException("没有" + layer + "层纸板");
        }
        if (store.first("Pit", "CoID", coId, "Layer", layer, "PitCode", pitCode) == null) {
            throw new IllegalArgumentException(layer + "层纸板没有" + pitCode + "楞型");
        }
        List<String> codes = new ArrayList<>();
        for (String c : codePaperEquip.split(",")) {
            if (!c.trim().isEmpty()) {
                codes.add(c.trim());
            }
        }
        if (codes.size() != kinds.length()) {
            throw new IllegalArgumentException(layer + "层纸板需要" + kinds.length() + "种材质");
        }
        double cost = 0;
        int flute = 0;
        for (int i = 0; i < codes.size(); i++) {
            Map<String, String> paper = store.first("Paper", "CoID", coId, "Type", String.valueOf(kinds.charAt(i)), "PaperCode", codes.get(i));
            if (paper == null) {
                throw new IllegalArgumentException("材质" + codes.get(i) + "不存在");
            }
            double factor = 1;
            if (kinds.charAt(i) == '2') {
                Map<String, String> f = store.first("Flute", "PitCode", String.valueOf(pitCode.charAt(flute++)));
                factor = f == null ? 1 : Double.parseDouble(f.get("Factor"));
            }
            cost += Double.parseDouble(paper.get("Weight")) * Double.parseDouble(paper.get("Price")) / 1000000 * factor;
        }
        double process = Double.parseDouble(layerRow.get("PriceProcess"));
        Map<String, String> company = store.first("Company", "CoID", coId);
        double rate = company == null ? 0 : Double.parseDouble(company.getOrDefault("OfferRate", "0"));
        cost += process;
        return new String[]{money(cost), money(cost * (1 + rate)), money(process), layer + pitCode + "-" + String.join("/", codes)};
    }

    /** A file the server keeps (uploads, logs) or ships in its resources under /files. */
    private byte[] file(String path) {
        byte[] data = store.file(path);
        if (data == null) {
            data = resource("/files" + path);
        }
        if (data == null && path.startsWith("/picture/3/")) {
            // the error screens ask for the log file: answer with the newest log the server keeps
            List<Map<String, String>> logs = newest(store.rows("ErrorLog"));
            for (int i = 0; i < logs.size() && data == null; i++) {
                String logPath = ("/picture/3/" + logs.get(i).get("FilePath") + "/" + logs.get(i).get("FileName")).toLowerCase(Locale.ROOT);
                data = store.file(logPath) != null ? store.file(logPath) : resource("/files" + logPath);
            }
        }
        return data;
    }

    private static byte[] resource(String path) {
        try (InputStream in = BackendServer.class.getResourceAsStream(path)) {
            return in == null || path.endsWith("/") ? null : readAll(in);
        } catch (IOException e) {
            return null;
        }
    }

    private static String contentType(String path) {
        String ext = path.substring(path.lastIndexOf('.') + 1);
        switch (ext) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
                return "image/png";
            case "txt":
                return "text/plain; charset=utf-8";
            case "apk":
                return "application/vnd.android.package-archive";
            default:
                return "application/octet-stream";
        }
    }

    // ---- replies and request parsing, shared with Workflow ----

    static String ds(List<Map<String, String>> rows) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("ds", rows);
        // the client turns every "null" of a reply into "" before parsing; spell it so it survives
        return GSON.toJson(reply).replace("null", "\\u006eull");
    }

    static String status(String result, String message) {
        return ds(Collections.singletonList(row("Result", result, "Message", message)));
    }

    static Map<String, String> row(String... nameValues) {
        Map<String, String> r = new LinkedHashMap<>();
        for (int i = 0; i + 1 < nameValues.length; i += 2) {
            r.put(nameValues[i], nameValues[i + 1] == null ? "" : nameValues[i + 1]);
        }
        return r;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    private static List<Map<String, String>> newest(List<Map<String, String>> rows) {
        rows.sort(Workflow.NEWEST);
        return rows;
    }

    private static List<Map<String, String>> numbered(List<Map<String, String>> rows, String key) {
        return Workflow.page(rows, null, key);
    }

    private static List<Map<String, String>> pick(List<Map<String, String>> rows, String... columns) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> r : rows) {
            Map<String, String> o = new LinkedHashMap<>();
            for (String c : columns) {
                o.put(c, r.getOrDefault(c, ""));
            }
            out.add(o);
        }
        return out;
    }

    /** Query text to parameters: %XX decoded as UTF-8, '+' kept, empty names dropped, last value wins. */
    private static Map<String, String> query(String raw) {
        Map<String, String> p = new LinkedHashMap<>();
        if (raw == null) {
            return p;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            if (!name.isEmpty()) {
                p.put(name, eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
        return p;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** The file parts of a multipart/form-data body: original file name -> bytes (any part name). */
    private static Map<String, byte[]> multipart(byte[] body, String type) {
        Map<String, byte[]> parts = new LinkedHashMap<>();
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) {
            if (body.length > 0) {
                parts.put("upload", body);
            }
            return parts;
        }
        byte[] delimiter = ("--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            if (next < 0 || start > body.length) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd > 0 && headerEnd < next) {
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                int fn = headers.indexOf("filename=\"");
                String name = fn < 0 ? "part" + parts.size() : headers.substring(fn + 10, headers.indexOf('"', fn + 10));
                int end = next - 2; // the CRLF before the delimiter
                if (fn >= 0) {
                    parts.put(name.isEmpty() ? "part" + parts.size() : name, Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, end)));
                }
            }
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }
}
