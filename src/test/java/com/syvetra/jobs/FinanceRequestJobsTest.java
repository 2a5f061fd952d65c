/*
 * Drives the app's finance request screens end to end under Robolectric against the `server` test
 * backend, checking both what the screens show and the rows the backend stores. Each job goes from
 * a grid cell to the list, then the "+" form, then submits and returns to the reloaded list to
 * open the newest row's detail. openList, openForm and submitListView carry that path, and table
 * maps a list index to the backend table whose rows are counted. The reimbursement job also adds
 * two picked photos, a voice note and an approver's decision before reading the detail. The paging
 * job seeds older receipts so that the last page comes out full.
 */
package com.syvetra.jobs;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.syvetra.AppTestBase;
import com.syvetra.app.MainFragmentActivity;
import com.syvetra.app.MoneyActivity;
import com.syvetra.app.R;
import com.syvetra.app.list.TypeListActivity;
import com.syvetra.app.list.TypeReportActivity;
import com.syvetra.app.money.loanofficial.LoanOfficialInfoActivity;
import com.syvetra.app.money.loanpersonal.LoanPersonalInfoActivity;
import com.syvetra.app.money.payment.PaymentInfoActivity;
import com.syvetra.app.money.receiptsfinance.ReceiptsFinanceInfoActivity;
import com.syvetra.app.money.reimbursement.ReimbursementInfoActivity;
import com.syvetra.app.money.reimbursementofficial.ReimbursementOfficialInfoActivity;
import com.syvetra.app.personnelmatters.important.ImportantInfoActivity;
import com.syvetra.utils.CostUtils;
import com.syvetra.utils.urlconfig.ReimbursementConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The finance requests (财务 → MoneyActivity → TypeListActivity → "+" TypeReportActivity → back to the
 * list → a row → the kind's detail screen). The reimbursement walks from the workbench with photos and a voice note; the
 * other kinds submit, list and view one request each.
 */
public class FinanceRequestJobsTest extends AppTestBase {

    /** A reimbursement with two photos and a voice note, from the workbench to its detail. */
    @Test
    public void reimbursementWithPhotosAndVoiceFromTheWorkbench() throws Exception {
        // The submitter logs in through the login screen; tapTile yields the intent that the
        // workbench's finance tile starts.
        MainFragmentActivity main = loginAs("zhangming", "123456");
        MoneyActivity money = Robolectric.buildActivity(MoneyActivity.class, tapTile(main, "财务")).setup().get();
        assertEquals("财务上报列表", ((TextView) money.findViewById(R.id.head_title)).getText().toString());
        // Cell 0 must open the list with index "1", the reimbursement kind.
        ActivityController<TypeListActivity> listCtl = openList(money, 0, "1");
        TypeListActivity list = listCtl.get();
        assertEquals("报账审批", ((TextView) list.findViewById(R.id.head_title)).getText().toString());

        // Granted before the form is built, so recording and saving the voice note meet no
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TypeReportActivity form = openForm(listCtl, "1");
        assertEquals("报账审批", ((TextView) form.findViewById(R.id.head_title)).getText().toString());

        // two photos from the picker
        GridView photos = form.findViewById(R.id.afi_gridview);
        // While no photo is picked, position 0 is the add cell; tapping it starts a content picker
        // for a result.
        photos.performItemClick(photos.getAdapter().getView(0, null, photos), 0, 0);
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // Each PNG is a solid colour, and the two colours differ, so the two compressed copies
        // differ too.
        Uri first = Uri.fromFile(png("receipt1.png", 0xff3366cc));
        Uri second = Uri.fromFile(png("receipt2.png", 0xffcc6633));
        // Both the data Uri and a two-item ClipData are set, as a multi-select gallery returns
        // them.
        Intent picked = new Intent().setData(first);
        ClipData clip = ClipData.newRawUri("photos", first);
        clip.addItem(new ClipData.Item(second));
        picked.setClipData(clip);
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        assertEquals("two thumbnails and the add cell", 3, photos.getAdapter().getCount());

        // hold to record, release to save
        TextView record = form.findViewById(R.id.afi_gridview_btnluyin);
        // ACTION_DOWN switches the button to its release-to-save label; ACTION_UP, 300 ms later,
        // stops recording and restores the hold label.
        touch(record, MotionEvent.ACTION_DOWN);
        assertEquals("松开保存", record.getText().toString());
        idleFor(300);
        touch(record, MotionEvent.ACTION_UP);
        assertEquals("长按录音", record.getText().toString());
        // The saved file's path is shown in tvMusicName; it must lie under CostUtils.FILEPATH and
        // end with .amr.
        String recording = ((TextView) form.findViewById(R.id.tvMusicName)).getText().toString();
        assertTrue(recording, recording.startsWith(CostUtils.FILEPATH + "/") && recording.endsWith(".amr"));
        assertEquals(View.VISIBLE, form.findViewById(R.id.afi_linpaly).getVisibility());
        // the microphone is a device part: MediaRecorder's shadow keeps no sound, so the test is the microphone
        assertFalse("MediaRecorder's shadow keeps no sound", new File(recording).exists());
        // Known bytes are written at the recorded path before submitting, so the upload sends them
        // and the detail's download can be compared byte for byte.
        byte[] voice = "#!AMR\n<voice of zhangming>".getBytes("UTF-8");
        Files.write(new File(recording).toPath(), voice);

        String remark = "上海出差车票住宿" + System.nanoTime();
        ((EditText) form.findViewById(R.id.afi_ed_title)).setText("256.50");
        ((EditText) form.findViewById(R.id.afi_ed_bz)).setText(remark);
        form.findViewById(R.id.afi_btn_post).performClick();
        // Three File rows are expected: two images plus the voice note, each linked to the new
        // record through ReimbursementSID.
        waitFor("the record and its three file links", () -> {
            Map<String, String> r = server.store.first("Reimbursement", "Remark", remark);
            return r != null && server.store.select("File", "Module", "Reimbursement", "ReimbursementSID", r.get("SID")).size() == 3;
        });
        // the form closes 2 s after the reply to the last link, which may still be on its way
        waitFor("the form to close", () -> {
            // Each poll idles the main looper for 200 ms so that the delayed close gets to run.
            idleFor(200);
            return form.isFinishing();
        });
        assertEquals("提交成功", latestToast());

        // The row must hold the amount as typed, submitter 1001, the pending state and first
        // approver 1002.
        Map<String, String> row = server.store.first("Reimbursement", "Remark", remark);
        assertEquals("256.50", row.get("TotalMoney"));
        assertEquals("1001", row.get("UserCode"));
        assertEquals("审批中", row.get("State"));
        assertEquals("1002", row.get("NextLeaderCode"));
        List<Map<String, String>> files = server.store.select("File", "Module", "Reimbursement", "ReimbursementSID", row.get("SID"));
        int images = 0;
        Map<String, String> voiceFile = null;
        for (Map<String, String> f : files) {
            // Each upload is kept under /picture/<UploadType>/<FilePath>/<FileName>. FileType 1
            // marks an image; any other row must be the voice note, with FileType and UploadType
            // both 2.
            byte[] kept = server.store.file("/picture/" + f.get("UploadType") + "/" + f.get("FilePath") + "/" + f.get("FileName"));
            assertNotNull("uploaded " + f, kept);
            if (f.get("FileType").equals("1")) {
                images++;
                assertEquals("1", f.get("UploadType"));
                // the files that Compressor wrote, not the picked originals
                File compressed = new File(app().getCacheDir(), "images/receipt" + images + ".png");
                assertTrue(compressed.getPath(), Arrays.equals(kept, Files.readAllBytes(compressed.toPath()))
                        || Arrays.equals(kept, Files.readAllBytes(new File(app().getCacheDir(), "images/receipt" + (3 - images) + ".png").toPath())));
            } else {
                voiceFile = f;
                assertEquals("2", f.get("FileType"));
                assertEquals("2", f.get("UploadType"));
                assertArrayEquals(voice, kept);
            }
        }
        assertEquals(2, images);
        assertNotNull(voiceFile);

        // the first approver agrees meanwhile, so the trail has a step
        post(ReimbursementConfig.REIMBURSEMENT_STATE + "ReimbursementSID=" + row.get("SID") + "&Remark=" + URLEncoder.encode("同意报销", "UTF-8") + "&State=1&LeaderCode=1002&CoID=1");

        // back on the list: it reloads, newest first
        listCtl.restart().resume();
        ListView rows = list.findViewById(R.id.list_listview);
        waitFor("the new row on top", () -> rows.getAdapter().getCount() > 0 && texts(rows.getAdapter().getView(0, null, rows)).contains(remark));
        assertTrue(texts(rows.getAdapter().getView(0, null, rows)).contains("审批中"));
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        ReimbursementInfoActivity detail = next(list, ReimbursementInfoActivity.class);
        // The detail downloads the voice note into CostUtils.FILEPATH under the name held in the
        // File row's SetDate column. The wait below ends once the file's length equals the bytes
        // sent.
        File downloaded = new File(CostUtils.FILEPATH, voiceFile.get("SetDate"));
        byte[] sent = voice;
        waitFor("the detail, its trail and the voice note", () -> ((ListView) detail.findViewById(R.id.ari_listview)).getAdapter() != null
                && ((GridView) detail.findViewById(R.id.ari_gridview)).getAdapter() != null && downloaded.length() == sent.length);
        assertEquals("报销金额：", text(detail, R.id.ari_tv_title1));
        assertEquals("256.50", text(detail, R.id.ari_tvTitle));
        assertEquals(remark, text(detail, R.id.ari_tvContent));
        assertEquals("上报人：张明", text(detail, R.id.ari_username));
        // The status line reads pending, then waiting for the next approver by name, then a
        // yyyy-MM-dd date, with runs of whitespace between the parts.
        assertTrue(text(detail, R.id.ari_tvinfo), text(detail, R.id.ari_tvinfo).matches("审批中\\s+等待：\\s+王强\\s+审批\\s+\\d{4}-\\d\\d-\\d\\d"));
        ListView trail = detail.findViewById(R.id.ari_listview);
        // The trail lists the approval step first and the submission second.
        assertEquals(2, trail.getAdapter().getCount());
        String step = texts(trail.getAdapter().getView(0, null, trail));
        assertTrue(step, step.contains("同意") && step.contains("李华") && step.contains("转王强审批") && step.contains("同意报销"));
        assertTrue(texts(trail.getAdapter().getView(1, null, trail)).contains("上报"));
        // One grid cell per photo; the voice note is not a grid cell but shows the play button.
        assertEquals(2, ((GridView) detail.findViewById(R.id.ari_gridview)).getAdapter().getCount());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ari_btn_play).getVisibility());
        assertArrayEquals(voice, Files.readAllBytes(downloaded.toPath()));
    }

    /** A summary with a space and an ampersand is stored as typed, not cut at the ampersand. */
    @Test
    public void aSummaryWithASpaceAndAnAmpersandIsStoredAsTyped() {
        storeLogin("zhangming");
        TypeReportActivity form = Robolectric.buildActivity(TypeReportActivity.class,
                new Intent(app(), TypeReportActivity.class).putExtra("mType", "1")).setup().get();
        // The remark holds a space and " & ". The lookup below matches the exact value, so a
        // remark cut at the ampersand or changed by encoding never matches, and the wait fails.
        String remark = "车票 & 住宿" + System.nanoTime();
        ((EditText) form.findViewById(R.id.afi_ed_title)).setText("88");
        ((EditText) form.findViewById(R.id.afi_ed_bz)).setText(remark);
        form.findViewById(R.id.afi_btn_post).performClick();
        waitFor("the record", () -> server.store.first("Reimbursement", "Remark", remark) != null);
    }

    /** The form's checks: an empty amount, then an empty summary, each shows the code's own message and sends nothing. */
    @Test
    public void emptyAmountOrSummaryIsRefused() {
        storeLogin("zhangming");
        TypeReportActivity form = Robolectric.buildActivity(TypeReportActivity.class,
                new Intent(app(), TypeReportActivity.class).putExtra("mType", "1")).setup().get();
        // The count before both taps, compared at the end to show that neither tap stored a row.
        int before = server.store.rows("Reimbursement").size();
        ((EditText) form.findViewById(R.id.afi_ed_bz)).setText("无金额的报账");
        form.findViewById(R.id.afi_btn_post).performClick();
        assertEquals("请输入金额", latestToast());
        idleFor(100); // ButterKnife lets the next tap through once the main looper has run
        ((EditText) form.findViewById(R.id.afi_ed_title)).setText("12");
        ((EditText) form.findViewById(R.id.afi_ed_bz)).setText("  ");
        form.findViewById(R.id.afi_btn_post).performClick();
        assertEquals("请输入摘要", latestToast());
        idleFor(200);
        assertEquals(before, server.store.rows("Reimbursement").size());
        // The form stays open after both refusals.
        assertFalse(form.isFinishing());
    }

    /** A personal loan (个人借款): submitted, listed and viewed. */
    @Test
    public void personalLoan() {
        // The arguments are the grid cell, the list index, the backend table, the typed amount,
        // the detail class, the expected title and the amount label.
        submitListView(1, "2", "LoanPersonal", "800", LoanPersonalInfoActivity.class, "个人借款", "借款金额：");
    }

    /** An official loan (公务借款): submitted, listed and viewed. */
    @Test
    public void officialLoan() {
        submitListView(2, "3", "LoanOfficial", "1500.5", LoanOfficialInfoActivity.class, "公务借款", "借款金额：");
    }

    /** A company reimbursement (公司报账): submitted, listed and viewed. */
    @Test
    public void companyReimbursement() {
        submitListView(3, "4", "ReimbursementOfficial", "3200", ReimbursementOfficialInfoActivity.class, "公司报账", "报销金额：");
    }

    /** A payment request (付款申请): submitted, listed and viewed. */
    @Test
    public void paymentRequest() {
        // Grid cells and list indexes do not line up. Payment is cell 4 with index "5", receipts
        // are cell 6 with index "6", and the important matter is cell 5 with index "101".
        submitListView(4, "5", "Payment", "45000", PaymentInfoActivity.class, "付款申请", "申请金额：");
    }

    /** A receipt request (收款申请): submitted, listed and viewed. */
    @Test
    public void receiptRequest() {
        submitListView(6, "6", "ReceiptsFinance", "12800", ReceiptsFinanceInfoActivity.class, "收款申请", "申请金额：");
    }

    /** The important matter: no amount row; the grid cell stores mImportantType, which picks the detail's title and URLs. */
    @Test
    public void financeImportantMatter() {
        // A null amount means the form hides its money row, the stored row must have no
        // TotalMoney, and the detail hides the amount.
        submitListView(5, "101", "ImportantFinance", null, ImportantInfoActivity.class, "财务重要事项", null);
    }

    /**
     * The receipt list's paging: newest first, ten a page; pulling up at the end loads the next page, an empty page
     * says 数据已经加载完毕 and steps the page back, so a row added later is still fetched by the next pull.
     */
    @Test
    public void receiptListPagesNewestFirstAndStepsBackAfterTheEnd() {
        storeLogin("zhangming");
        // These are the receipts that user 1001 in company 1 already has on the backend.
        int mine = server.store.select("ReceiptsFinance", "UserCode", "1001", "CoID", "1").size();
        // This tops the total up to a multiple of ten, with at least one whole extra page. For
        // example, mine = 3 gives 10 + 7 = 17 (total 20), mine = 0 gives 10 (total 10), and mine =
        // 10 gives 10 (total 20). So the last page is always full, and only a further pull meets
        // the empty page.
        int older = 10 + (10 - mine % 10) % 10;
        for (int i = 0; i < older; i++) {
            // The seeds share one early day, with minutes counting down from 59, so i = 0 is the
            // newest seed; the assertions below expect every seed after the user's own rows.
            receipt("2001-01-01 08:" + String.format("%02d", 59 - i) + ":00", "旧收款" + i);
        }
        int total = mine + older;
        MoneyActivity money = Robolectric.buildActivity(MoneyActivity.class,
                new Intent(app(), MoneyActivity.class).putExtra("type", "money")).setup().get();
        TypeListActivity list = openList(money, 6, "6").get();
        ListView rows = list.findViewById(R.id.list_listview);
        // The first page holds ten rows, since total is at least ten.
        assertEquals(10, rows.getAdapter().getCount());
        // Each pull must add ten rows, or fewer only at the end; with a total of 20, one pull goes
        // from 10 to 20.
        while (rows.getAdapter().getCount() < total) {
            int shown = rows.getAdapter().getCount();
            pullUp(list);
            waitFor("the next page", () -> rows.getAdapter().getCount() == Math.min(total, shown + 10));
        }
        String last = texts(rows.getAdapter().getView(total - 1, null, rows));
        // Rows are numbered from 1, so the last row starts with total and a dot, and it holds the
        // oldest seed.
        assertTrue(last, last.contains("旧收款" + (older - 1)) && last.startsWith(total + "."));
        // The newest seed comes straight after the user's own rows, at index total - older.
        assertTrue(texts(rows.getAdapter().getView(total - older, null, rows)).contains("旧收款0"));

        // A pull past the end gets an empty page: the all-loaded toast appears and the count stays
        // the same.
        pullUp(list);
        waitFor("the empty page", () -> "数据已经加载完毕".equals(latestToast()));
        assertEquals(total, rows.getAdapter().getCount());

        // This row is older than every other. Because the page number stepped back, the next pull
        // asks again for the page after the last full one and finds just this row.
        receipt("2000-12-31 08:00:00", "更旧的收款");
        pullUp(list);
        waitFor("the page after the last full one", () -> rows.getAdapter().getCount() == total + 1);
        assertTrue(texts(rows.getAdapter().getView(total, null, rows)).contains("更旧的收款"));
    }

    /**
     * Inserts a pending, unread receipt straight into the store: user 1001 in company 1, amount
     * 100, waiting on approver 1002, with the given time and remark.
     */
    private static void receipt(String setDate, String remark) {
        Map<String, String> r = new LinkedHashMap<>();
        for (String[] kv : new String[][]{{"CoID", "1"}, {"UserCode", "1001"}, {"UserName", "张明"}, {"TotalMoney", "100"},
                {"Remark", remark}, {"SetDate", setDate}, {"State", "审批中"}, {"IsOver", "0"}, {"NextLeaderCode", "1002"},
                {"NextLeaderName", "李华"}, {"HasRead", "0"}}) {
            r.put(kv[0], kv[1]);
        }
        server.store.insert("ReceiptsFinance", r);
    }

    /** Scrolls the list to its end and pulls it up past the footer, as a finger does. */
    private static void pullUp(TypeListActivity list) {
        ListView rows = list.findViewById(R.id.list_listview);
        // Selecting the last row scrolls the list to its end, so the pull starts from the bottom.
        rows.setSelection(rows.getAdapter().getCount() - 1);
        idleFor(50);
        View layout = list.findViewById(R.id.list_refreshLayout);
        long t = SystemClock.uptimeMillis();
        // The finger moves from y = 400 to 50 in three steps 20 ms apart, all at x = 100, and
        // lifts at 100 ms: 350 px of upward travel.
        float[] ys = {400, 380, 200, 50};
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + i * 20, action, 100, ys[i], 0);
            layout.dispatchTouchEvent(e);
            e.recycle();
        }
        MotionEvent up = MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 50, 0);
        layout.dispatchTouchEvent(up);
        up.recycle();
        // A second of idling gives the next page's request time to run.
        idleFor(1000);
    }

    /** Submits one request of a kind through its grid cell, list and form, then opens it from the list. */
    private void submitListView(int cell, String index, String table, String amount, Class<? extends Activity> detailType,
                                String title, String amountLabel) {
        storeLogin("zhangming");
        MoneyActivity money = Robolectric.buildActivity(MoneyActivity.class,
                new Intent(app(), MoneyActivity.class).putExtra("type", "money")).setup().get();
        ActivityController<TypeListActivity> listCtl = openList(money, cell, index);
        TypeListActivity list = listCtl.get();
        TypeReportActivity form = openForm(listCtl, index);
        // Only kinds with an amount show the money row on the form.
        assertEquals(amount == null ? View.GONE : View.VISIBLE, form.findViewById(R.id.afi_lin_money).getVisibility());
        String remark = title + "摘要" + System.nanoTime();
        if (amount != null) {
            ((EditText) form.findViewById(R.id.afi_ed_title)).setText(amount);
        }
        ((EditText) form.findViewById(R.id.afi_ed_bz)).setText(remark);
        form.findViewById(R.id.afi_btn_post).performClick();
        // Waits for both the stored row and the closing of the form.
        waitFor("the record", () -> server.store.first(table, "Remark", remark) != null && form.isFinishing());
        Map<String, String> row = server.store.first(table, "Remark", remark);
        // For the important matter the amount is null, so the row must carry no TotalMoney value.
        assertEquals(amount, row.get("TotalMoney"));
        assertEquals("1001", row.get("UserCode"));
        // the approver's device is sent a notice, and the queued message is deleted
        waitFor("the notice", () -> server.store.select("Push", "Module", table, "RecordSID", row.get("SID")).isEmpty()
                && server.store.rows("PushRelay").stream().anyMatch(p -> "您有一条张明发起的审核消息".equals(p.get("content"))));

        listCtl.restart().resume();
        ListView rows = list.findViewById(R.id.list_listview);
        waitFor("the new row on top", () -> rows.getAdapter().getCount() > 0 && texts(rows.getAdapter().getView(0, null, rows)).contains(remark));
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        Activity detail = next(list, detailType);
        // The detail receives the record's SID as an intent extra.
        assertEquals(row.get("SID"), detail.getIntent().getStringExtra("SID"));
        // A hidden attachment block shows the detail found no files for the record.
        waitFor("the detail and its trail", () -> ((ListView) detail.findViewById(R.id.ari_listview)).getAdapter() != null
                && detail.findViewById(R.id.ari_file_lin).getVisibility() == View.GONE);
        assertEquals(title, text(detail, R.id.head_title));
        if (amount == null) {
            assertEquals(View.GONE, detail.findViewById(R.id.ari_tvTitle).getVisibility());
        } else {
            assertEquals(amountLabel, text(detail, R.id.ari_tv_title1));
            assertEquals(amount, text(detail, R.id.ari_tvTitle));
        }
        assertEquals(remark, text(detail, R.id.ari_tvContent));
        assertEquals("上报人：张明", text(detail, R.id.ari_username));
        // The status line names the first approver as the one awaited.
        assertTrue(text(detail, R.id.ari_tvinfo), text(detail, R.id.ari_tvinfo).matches("审批中\\s+等待：\\s+李华\\s+审批\\s+\\d{4}-\\d\\d-\\d\\d"));
        ListView trail = detail.findViewById(R.id.ari_listview);
        // The trail holds only the submission step.
        assertEquals(1, trail.getAdapter().getCount());
        assertTrue(texts(trail.getAdapter().getView(0, null, trail)).contains("上报"));
    }

    /** Taps a cell of the finance grid and opens the list it starts, waiting for its first page. */
    private static ActivityController<TypeListActivity> openList(MoneyActivity money, int cell, String index) {
        GridView grid = money.findViewById(R.id.ami_gridview);
        // The cell index is passed as both the position and the id.
        grid.performItemClick(grid.getAdapter().getView(cell, null, grid), cell, cell);
        // getNextStartedActivity takes the intent off the queue, and the list is built from it.
        Intent intent = shadowOf(money).getNextStartedActivity();
        assertEquals(TypeListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(index, intent.getStringExtra("mIndex"));
        ActivityController<TypeListActivity> listCtl = Robolectric.buildActivity(TypeListActivity.class, intent).setup();
        ListView rows = listCtl.get().findViewById(R.id.list_listview);
        // The expected first page holds at most ten of user 1001's rows from the table that the
        // index maps to. Zero means waiting for the all-loaded toast instead, since an empty page
        // adds no rows.
        int mine = Math.min(10, server.store.select(table(index), "UserCode", "1001", "CoID", "1").size());
        waitFor("the first page", () -> mine == 0 ? "数据已经加载完毕".equals(latestToast()) : rows.getAdapter().getCount() == mine);
        return listCtl;
    }

    /** Taps "+" on the list and opens the form it starts; the list stops behind it. */
    private static TypeReportActivity openForm(ActivityController<TypeListActivity> listCtl, String index) {
        listCtl.get().findViewById(R.id.head_image_right).performClick();
        // peek leaves the started intent queued, so next can still build the form from it.
        Intent intent = shadowOf(listCtl.get()).peekNextStartedActivity();
        assertEquals(index, intent.getStringExtra("mType"));
        TypeReportActivity form = next(listCtl.get(), TypeReportActivity.class);
        // The list is paused and stopped, as when the form covers it, so a later
        // restart().resume() runs its reload.
        listCtl.pause().stop();
        return form;
    }

    /**
     * Maps a list index to its backend table; any other index, such as "101", maps to
     * ImportantFinance.
     */
    private static String table(String index) {
        switch (index) {
            case "1": return "Reimbursement";
            case "2": return "LoanPersonal";
            case "3": return "LoanOfficial";
            case "4": return "ReimbursementOfficial";
            case "5": return "Payment";
            case "6": return "ReceiptsFinance";
            default: return "ImportantFinance";
        }
    }

    /**
     * Sends one event at (10, 10), with down time equal to event time; only the action varies
     * between calls.
     */
    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 10, 10, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A small real PNG, as a gallery would hold it. */
    private static File png(String name, int argb) throws IOException {
        File dir = Files.createTempDirectory("gallery").toFile();
        File file = new File(dir, name);
        BufferedImage image = new BufferedImage(8, 6, BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 6; y++) {
                image.setRGB(x, y, argb);
            }
        }
        ImageIO.write(image, "png", file);
        return file;
    }

    /** Another user's request to the backend, sent as the app sends its own. */
    private static void post(String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().close();
        String reply = new String(readAll(c), "UTF-8");
        assertTrue(reply, reply.contains("审批成功"));
    }

    /**
     * Reads the body in 4 KB chunks until read returns -1 (the loop stops on any n <= 0), then
     * closes the stream.
     */
    private static byte[] readAll(HttpURLConnection c) throws IOException {
        InputStream in = c.getInputStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
