/*
 * Drives the customer-visit flow against the test server. It opens the visit list and adds a
 * visit, whose submit is refused first for a missing customer and then for a missing remark. It
 * attaches one picked photo and one recorded voice, submits, and checks the stored CustomVisit
 * row, its two File rows and the uploaded voice bytes. It then goes back to the list, opens the
 * newest row's detail and checks the texts, the photo grid, the play button and the downloaded
 * voice.
 */
package com.syvetra.jobs;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.syvetra.app.R;
import com.syvetra.app.business.customvisit.CustomVisitAddActivity;
import com.syvetra.app.business.customvisit.CustomVisitInfoActivity;
import com.syvetra.app.list.TypeListActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Recording a customer visit with a photo and voice, the list and the detail. */
public class BusinessCustomVisitTest extends BusinessBaseTest {

    @Test
    public void aVisitWithPhotoAndVoiceIsStoredListedAndItsVoiceComesBack() throws Exception {
        // Recording permission is granted before anything else, because the voice is recorded
        // later in this test.
        grantRecording();
        storeLogin("zhangming");
        ActivityController<TypeListActivity> list = openList("14");
        assertEquals("客户拜访记录", text(list.get(), R.id.head_title));
        CustomVisitAddActivity form = tapAdd(list, CustomVisitAddActivity.class).get();
        assertEquals("添加客户拜访记录", text(form, R.id.head_title));
        settle();

        // The submit checks run in order: the customer is checked before the remark, so each toast
        // names only the first missing field.
        tap(form, R.id.afi_btn_post);
        assertEquals("请选择客户", latestToast());
        pickInDropDown(form.findViewById(R.id.afi_ed_abblication), "恒达食品");
        assertEquals("恒达食品", text(form, R.id.afi_ed_abblication));
        tap(form, R.id.afi_btn_post);
        assertEquals("请输入备注说明", latestToast());
        ((EditText) form.findViewById(R.id.afi_ed_bz)).setText("洽谈春节订单");

        // After one photo is picked, the grid holds it, the update-photo button shows and the
        // add-image button hides.
        tap(form, R.id.afi_btn_image);
        answerPicker(form, "visit");
        assertEquals(1, ((GridView) form.findViewById(R.id.afi_gridview)).getAdapter().getCount());
        assertEquals(View.VISIBLE, form.findViewById(R.id.afi_btn_update_photo).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.afi_btn_image).getVisibility());
        // record returns the path of the recorded file, and its bytes are compared twice later:
        // with the upload and with the download.
        String voice = record(form.findViewById(R.id.afi_gridview_btnluyin), (TextView) form.findViewById(R.id.afi_luyinname));
        assertEquals(View.VISIBLE, form.findViewById(R.id.afi_linpaly).getVisibility());

        tap(form, R.id.afi_btn_post);
        settle();
        // The success toast is only checked after this wait.
        idleFor(2000);
        assertEquals("提交成功", latestToast());
        assertTrue(form.isFinishing());

        Map<String, String> visit = newest("CustomVisit", "1001");
        assertEquals("恒达食品", visit.get("Abbreviation"));
        assertEquals("C1002", visit.get("CustomCode"));
        assertEquals("洽谈春节订单", visit.get("Remark"));
        List<Map<String, String>> files = server.store.select("File", "Module", "CustomVisit", "ReimbursementSID", visit.get("SID"));
        // There are two File rows, one for the photo and one for the voice, and they are not
        // assumed to be in any order.
        assertEquals(2, files.size());
        // FileType "2" marks the voice row; the photo row carries "1", as the important-matter
        // test shows.
        Map<String, String> sound = files.get(0).get("FileType").equals("2") ? files.get(0) : files.get(1);
        byte[] recorded = Files.readAllBytes(new File(voice).toPath());
        // The server path is "/picture/2/" plus FilePath and FileName, lowercased, and it must
        // hold exactly the recorded bytes.
        assertArrayEquals(recorded, server.store.file(("/picture/2/" + sound.get("FilePath") + "/" + sound.get("FileName")).toLowerCase()));

        String row = backToList(list, "恒达食品");
        // A new visit lists as 审批中, pending approval.
        assertTrue(row, row.contains("洽谈春节订单") && row.contains("审批中"));
        CustomVisitInfoActivity info = openRow(list.get(), 0, CustomVisitInfoActivity.class);
        settle();
        settle();
        String shown = texts(info.getWindow().getDecorView());
        for (String part : new String[]{"客户拜访记录", "拜访客户：\n恒达食品", "备注说明：\n洽谈春节订单", "上报人：张明",
                "审批中   等待：   李华   审批", "上报"}) {
            assertTrue(part + " in\n" + shown, shown.contains(part));
        }
        assertEquals(1, ((GridView) info.findViewById(R.id.ari_gridview)).getAdapter().getCount());
        assertEquals(View.VISIBLE, info.findViewById(R.id.ari_btn_play).getVisibility());
        // the voice is fetched to the app's folder under the attachment's date, where the play button looks for it
        assertArrayEquals(recorded, Files.readAllBytes(new File("/mnt/sdcard/xcxoa/", sound.get("SetDate")).toPath()));
    }
}
