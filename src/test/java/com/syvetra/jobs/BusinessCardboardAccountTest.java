/*
 * Checks that a salesman can apply to open a cardboard customer account. The test fills the form,
 * hits the two validation refusals, attaches a licence photo and submits. It then checks the
 * stored record and its photo file on the test server, and finds the application in the reloaded
 * list. Last it opens the detail screen, whose phone field starts a dial intent.
 */
package com.syvetra.jobs;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.syvetra.app.R;
import com.syvetra.app.business.cardboardopening.CardBoardAddUserActivity;
import com.syvetra.app.business.cardboardopening.CustomRegestInfoActivity;
import com.syvetra.app.list.TypeListActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Applying to open a cardboard customer account with licence photos, the list and the detail. */
public class BusinessCardboardAccountTest extends BusinessBaseTest {

    /**
     * Sets a form field's text directly, without the keyboard, so each value lands exactly as
     * given.
     */
    private static void type(CardBoardAddUserActivity form, int id, String value) {
        ((EditText) form.findViewById(id)).setText(value);
    }

    @Test
    public void anAccountApplicationWithALicencePhotoIsStoredListedAndShown() {
        grantRecording();
        storeLogin("zhangming");
        ActivityController<TypeListActivity> list = openList("13");
        assertEquals("纸板开户", text(list.get(), R.id.head_title));
        CardBoardAddUserActivity form = tapAdd(list, CardBoardAddUserActivity.class).get();
        assertEquals("新建纸板开户申请", text(form, R.id.head_title));

        type(form, R.id.acai_ed1, "新港物流有限公司");
        type(form, R.id.acai_ed2, "宁波市北仑区港口路8号");
        type(form, R.id.acai_ed3, "陈立");
        type(form, R.id.acai_ed4, "13800000001");
        type(form, R.id.acai_ed7, "50000");
        // Submitting with the credit, receipt and note fields still empty is refused with a
        // generic fill-in message.
        tap(form, R.id.acai_report);
        assertEquals("请正确填写", latestToast());
        type(form, R.id.acai_ed8, "3000000");
        type(form, R.id.acai_ed10, "月结30天");
        type(form, R.id.acai_ed11, "新开发客户");
        // With every typed field filled, the next refusal is only for the missing licence photo.
        tap(form, R.id.acai_report);
        assertEquals("请先选择营业执照图片", latestToast());
        // no licence yet (否), environmental report yes (the default)
        tap(form, R.id.acaui_check2);

        tap(form, R.id.acai_photo);
        // Answers the image picker the form opened, so one picture lands in the photo grid that
        // the next line counts.
        answerPicker(form, "licence");
        GridView photos = form.findViewById(R.id.acai_gridview);
        assertEquals(1, photos.getAdapter().getCount());
        tap(form, R.id.acai_report);
        // Lets the upload and the submission replies finish before the toast and the finishing
        // state are read.
        settle();
        idleFor(2000);
        assertEquals("提交成功", latestToast());
        assertTrue(form.isFinishing());

        // The record is looked up by the server-side user code; the newest is the one with the
        // highest SID.
        Map<String, String> stored = newest("CustomRegest", "1001");
        assertEquals("新港物流有限公司", stored.get("CustomName"));
        assertEquals("0", stored.get("HasCertificate"));
        assertEquals("1", stored.get("HasEIA"));
        assertEquals("", stored.get("FixedAssets"));
        assertEquals("月结30天", stored.get("ReceiptType"));
        // The photo row points back to the application through its SID, and a FileType of 1 marks
        // it as a licence.
        List<Map<String, String>> files = server.store.select("File", "Module", "CustomRegest", "ReimbursementSID", stored.get("SID"));
        assertEquals(1, files.size());
        assertEquals("1", files.get(0).get("FileType"));
        // The stored path is lower-cased before lookup, and a non-empty byte array shows the image
        // really arrived.
        assertTrue(server.store.file(("/picture/1/" + files.get(0).get("FilePath") + "/" + files.get(0).get("FileName")).toLowerCase()).length > 0);

        String row = backToList(list, "新港物流有限公司");
        assertTrue(row, row.contains("审批中") && row.contains("张明"));
        CustomRegestInfoActivity info = openRow(list.get(), 0, CustomRegestInfoActivity.class);
        settle();
        String shown = texts(info.getWindow().getDecorView());
        for (String part : new String[]{"纸板开户申请详情", "上报人：张明", "新港物流有限公司", "宁波市北仑区港口路8号", "陈立",
                "13800000001", "50000", "3000000", "月结30天", "新开发客户", "审批中   等待：   李华   审批", "上报"}) {
            assertTrue(part + " in\n" + shown, shown.contains(part));
        }
        assertEquals("否", text(info, R.id.aci_ed5));
        assertEquals("是", text(info, R.id.aci_ed6));
        // The bottom bar stays hidden on this detail screen.
        assertEquals(View.GONE, info.findViewById(R.id.aci_lin_bottom).getVisibility());
        assertEquals(1, ((GridView) info.findViewById(R.id.ari_gridview)).getAdapter().getCount());

        tap(info, R.id.aci_ed4);
        Intent dial = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000001", dial.getDataString());
    }
}
