/*
 * The single test files a fault report from the equipment grid with a photo and a voice note. It
 * then checks the report in the server store, on the report list, on its progress screen and on
 * the repair list. The list is kept as an ActivityController, so the test can pause and stop it
 * while the form is open and bring it back afterwards. Validation comes first: a post without a
 * customer or a remark only shows a toast and stores no CustomVisit row.
 */
package com.syvetra.jobs;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.syvetra.app.MoneyActivity;
import com.syvetra.app.R;
import com.syvetra.app.equipment.EquipmentAddActivity;
import com.syvetra.app.equipment.EquipmentInfoActivity;
import com.syvetra.app.equipment.EquipmentListInfoActivity;
import com.syvetra.app.equipment.RepairListInfoActivity;
import com.syvetra.utils.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The equipment-repair screens, which no tile opens: MoneyActivity with type equipment, the fault
 * reports and repair lists, a fault report with a photo and voice, and one report's progress.
 */
public class FieldEquipmentTest extends FieldBaseTest {

    private static String firstRow(Activity list) {
        ListView rows = list.findViewById(R.id.acl_listview);
        // Gives an empty string when the list has no adapter yet or no rows, so a failed load
        // shows up in the assertion message instead of as an exception.
        return rows.getAdapter() == null || rows.getAdapter().getCount() == 0 ? "" : texts(rows.getAdapter().getView(0, null, rows));
    }

    @Test
    public void reportAFaultWithPhotoAndVoiceThenFindItInBothLists() {
        grantRecording();
        storeLogin("lihua");
        // The position goes into the user preferences before the grid opens, and the saved
        // report's Latitude is checked against it later.
        SpUtils.setSpUserValue("latitude", "30.2741");
        SpUtils.setSpUserValue("longitude", "120.1551");
        MoneyActivity grid = Robolectric.buildActivity(MoneyActivity.class,
                new Intent(app(), MoneyActivity.class).putExtra("type", "equipment")).setup().get();
        assertEquals("设备维修", text(grid, R.id.head_title));

        // 维修申请 opens the fault reports
        tap(grid.findViewById(R.id.ami_gridview), 0);
        ActivityController<EquipmentListInfoActivity> list = Robolectric.buildActivity(EquipmentListInfoActivity.class,
                shadowOf(grid).getNextStartedActivity()).setup();
        assertEquals("维修上报记录", text(list.get(), R.id.head_title));
        settle();

        // the report, with the form's own checks first
        list.get().findViewById(R.id.head_image_right).performClick();
        // Pausing and stopping the list mirrors leaving it for the form; the later restart and
        // resume bring it back the way returning to it would.
        list.pause().stop();
        EquipmentAddActivity form = next(list.get(), EquipmentAddActivity.class);
        assertEquals("设备维修上报", text(form, R.id.head_title));
        settle();
        // Counted before the invalid posts, to show below that they stored nothing.
        int stored = server.store.rows("CustomVisit").size();
        form.findViewById(R.id.afi_btn_post).performClick();
        assertEquals("请选择客户", latestToast());
        idleFor(10);
        form.findViewById(R.id.aci_btn_custom).performClick();
        pickInDialog("华润电器");
        assertEquals("华润电器", text(form, R.id.aci_btn_custom));
        idleFor(10);
        form.findViewById(R.id.afi_btn_post).performClick();
        assertEquals("请输入备注说明", latestToast());
        settle();
        assertEquals(stored, server.store.rows("CustomVisit").size());

        idleFor(10);
        form.findViewById(R.id.afi_btn_image).performClick();
        // answerPicker hands back a picked image, so the photo grid then holds one item.
        answerPicker(form, "fault");
        assertEquals(1, ((GridView) form.findViewById(R.id.afi_gridview)).getAdapter().getCount());
        record(form.findViewById(R.id.afi_gridview_btnluyin), (TextView) form.findViewById(R.id.afi_luyinname));
        ((EditText) form.findViewById(R.id.afi_ed_bz)).setText("C区3号印刷机异响，需要检修");
        idleFor(10);
        form.findViewById(R.id.afi_btn_post).performClick();
        settle();
        // The long idle gives the file uploads and the post time to finish before the toast and
        // the store are read.
        idleFor(2000);
        assertEquals("提交成功", latestToast());
        assertTrue(form.isFinishing());
        Map<String, String> report = newest("CustomVisit", "UserCode", "1002");
        assertEquals("华润电器", report.get("Abbreviation"));
        assertEquals("C区3号印刷机异响，需要检修", report.get("Remark"));
        assertEquals("30.2741", report.get("Latitude"));
        // Files are linked to the report through ReimbursementSID holding its SID, under the
        // module CustomVisit.
        List<Map<String, String>> files = server.store.select("File", "Module", "CustomVisit", "ReimbursementSID", report.get("SID"));
        assertEquals(2, files.size());
        // the photo and the voice are linked in whichever order their uploads come back
        assertTrue(files.stream().anyMatch(f -> f.get("FileType").equals("1")) && files.stream().anyMatch(f -> f.get("FileType").equals("2")));
        // the repair crew is told through the notice server
        assertTrue(server.store.rows("PushRelay").stream().anyMatch(p -> "equipemt".equals(p.get("tag"))));

        // back on the list, the report is on top
        list.restart().resume();
        // The restart makes the list load again, so the new report can be found in it.
        settle();
        String row = firstRow(list.get());
        assertTrue(row, row.contains("华润电器") && row.contains("C区3号印刷机异响，需要检修"));

        // its progress
        ListView rows = list.get().findViewById(R.id.acl_listview);
        tap(rows, 0);
        EquipmentInfoActivity info = next(list.get(), EquipmentInfoActivity.class);
        settle();
        assertEquals("上报进度", text(info, R.id.head_title));
        String shown = shown(info);
        assertTrue(shown, shown.contains("设备名称：\n华润电器"));
        assertTrue(shown, shown.contains("C区3号印刷机异响，需要检修"));
        assertTrue(shown, shown.contains("上报人：李华"));
        assertTrue(shown, shown.contains("已上报   等待维修工人接任务"));
        // The progress screen shows the same single photo.
        assertEquals(1, ((GridView) info.findViewById(R.id.ari_gridview)).getAdapter().getCount());

        // 维修记录 lists the same reports
        tap(grid.findViewById(R.id.ami_gridview), 2);
        RepairListInfoActivity repairs = Robolectric.buildActivity(RepairListInfoActivity.class,
                shadowOf(grid).getNextStartedActivity()).setup().get();
        assertEquals("设备维修记录", text(repairs, R.id.head_title));
        settle();
        row = firstRow(repairs);
        assertTrue(row, row.contains("华润电器") && row.contains("C区3号印刷机异响，需要检修"));
    }
}
