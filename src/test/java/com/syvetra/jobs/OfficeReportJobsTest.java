/*
 * Submits the HR, administration and production important matters and the seal application through
 * the shared list and form screens, then checks the stored row and the detail screen. The static
 * helpers at the end hold the common path. openCell builds a list from a grid cell, and add covers
 * it with the form. submitted waits for the stored row, its photo links and the closing of the
 * form, and openFirstRow brings the list back and opens its newest row. The last job checks that a
 * backend refusal keeps both the form and the stock screen open.
 */
package com.syvetra.jobs;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.syvetra.AppTestBase;
import com.syvetra.app.MainFragmentActivity;
import com.syvetra.app.MoneyActivity;
import com.syvetra.app.R;
import com.syvetra.app.administration.seal.SealInfoActivity;
import com.syvetra.app.administration.stock.StockAddInfoActivity;
import com.syvetra.app.list.TypeListActivity;
import com.syvetra.app.list.TypeReportActivity;
import com.syvetra.app.personnelmatters.important.ImportantInfoActivity;
import com.syvetra.utils.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The important matters of HR, administration and production and the
 * seal application, each submitted on TypeReportActivity, listed on TypeListActivity and opened on
 * its detail screen.
 */
public class OfficeReportJobsTest extends AppTestBase {

    @Test
    public void hrImportantMatterFromTheWorkbenchWithAPhoto() {
        MainFragmentActivity main = loginAs("zhangming", "123456");
        MoneyActivity grid = Robolectric.buildActivity(MoneyActivity.class, tapTile(main, "人事")).setup().get();
        assertEquals("人事上报列表", title(grid));
        ActivityController<TypeListActivity> list = openCell(grid, 0);
        assertEquals("人事重要事项", title(list.get()));
        // The list starts empty, so its first load ends on the all-loaded toast.
        assertEquals("数据已经加载完毕", latestToast());

        TypeReportActivity form = add(list, TypeReportActivity.class);
        assertEquals("人事重要事项", title(form));
        assertEquals(View.GONE, form.findViewById(R.id.afi_lin_money).getVisibility());
        // The count before the empty submission, which must store nothing.
        int stored = server.store.rows("Important").size();
        click(form.findViewById(R.id.afi_btn_post));
        assertEquals("请输入摘要", latestToast());
        idleFor(100);
        assertEquals(stored, server.store.rows("Important").size());

        AdapterView<?> photos = form.findViewById(R.id.afi_gridview);
        // Cell 0 is the add cell; tapping it starts the picker, which answerPicker answers.
        tap(photos, 0);
        answerPicker(form, "hr");
        // One photo plus the add cell.
        assertEquals(2, photos.getAdapter().getCount());
        ((EditText) form.findViewById(R.id.afi_ed_bz)).setText("车间新员工入职培训");
        click(form.findViewById(R.id.afi_btn_post));
        // One photo link is expected for the record.
        Map<String, String> row = submitted(form, "Important", "Remark", "车间新员工入职培训", 1);
        assertEquals("1001", row.get("UserCode"));
        assertEquals("审批中", row.get("State"));
        assertEquals("李华", row.get("NextLeaderName"));

        ImportantInfoActivity detail = openFirstRow(list, ImportantInfoActivity.class, "车间新员工入职培训");
        assertEquals(row.get("SID"), detail.getIntent().getStringExtra("SID"));
        waitFor("the photo", () -> adapter(detail, R.id.ari_gridview) != null);
        assertDetail(detail, "人事重要事项", "车间新员工入职培训", R.id.ari_tvContent);
        // One photo and no voice note, so the play button stays hidden.
        assertEquals(1, adapter(detail, R.id.ari_gridview).getCount());
        assertEquals(View.GONE, detail.findViewById(R.id.ari_btn_play).getVisibility());
    }

    @Test
    public void sealApplicationWithoutPhotosSendsNoAmount() {
        storeLogin("zhangming");
        // Built directly with mIndex "8", the seal list, which starts empty.
        ActivityController<TypeListActivity> list = Robolectric.buildActivity(TypeListActivity.class,
                new Intent(app(), TypeListActivity.class).putExtra("mIndex", "8")).setup();
        waitFor("the seal list", () -> "数据已经加载完毕".equals(latestToast()));
        assertEquals("盖章申请", title(list.get()));

        TypeReportActivity form = add(list, TypeReportActivity.class);
        assertEquals("盖章申请", title(form));
        assertEquals(View.GONE, form.findViewById(R.id.afi_lin_money).getVisibility());
        ((EditText) form.findViewById(R.id.afi_ed_bz)).setText("采购合同盖公章两份");
        click(form.findViewById(R.id.afi_btn_post));
        Map<String, String> row = submitted(form, "Seal", "Remark", "采购合同盖公章两份", 0);
        // The seal form has no money row, and TotalMoney is stored as an empty string.
        assertEquals("", row.get("TotalMoney"));

        SealInfoActivity detail = openFirstRow(list, SealInfoActivity.class, "采购合同盖公章两份");
        assertDetail(detail, "盖章申请", "采购合同盖公章两份", R.id.ari_tvContent);
        // The seal detail uses its own label for the content.
        assertTrue(texts(detail.getWindow().getDecorView()).contains("申请内容："));
        waitFor("the empty attachment block hidden", () -> detail.findViewById(R.id.ari_file_lin).getVisibility() == View.GONE);
    }

    @Test
    public void administrationImportantMatterUsesTheOfficeModule() {
        storeLogin("zhangming");
        // left over from the HR list: the administration cell must set its own type
        SpUtils.setSpUserValue("mImportantType", "Important");
        MoneyActivity grid = Robolectric.buildActivity(MoneyActivity.class,
                new Intent(app(), MoneyActivity.class).putExtra("type", "administration")).setup().get();
        assertEquals("行政上报列表", title(grid));
        ActivityController<TypeListActivity> list = openCell(grid, 2);
        // Opening cell 2 replaced the preset value with the administration type.
        assertEquals("ImportantOffice", SpUtils.getSpUserValue("mImportantType"));
        assertEquals("行政重要事项", title(list.get()));

        TypeReportActivity form = add(list, TypeReportActivity.class);
        assertEquals("行政重要事项", title(form));
        ((EditText) form.findViewById(R.id.afi_ed_bz)).setText("办公楼消防检查");
        click(form.findViewById(R.id.afi_btn_post));
        Map<String, String> row = submitted(form, "ImportantOffice", "Remark", "办公楼消防检查", 0);
        // The record goes only to ImportantOffice, not to the HR table.
        assertTrue(server.store.select("Important", "Remark", "办公楼消防检查").isEmpty());

        ImportantInfoActivity detail = openFirstRow(list, ImportantInfoActivity.class, "办公楼消防检查");
        assertEquals(row.get("SID"), detail.getIntent().getStringExtra("SID"));
        assertDetail(detail, "行政重要事项", "办公楼消防检查", R.id.ari_tvContent);
    }

    @Test
    public void productionImportantMatterTrailEndsWithTheSubmission() {
        storeLogin("zhangming");
        MoneyActivity grid = Robolectric.buildActivity(MoneyActivity.class,
                new Intent(app(), MoneyActivity.class).putExtra("type", "produce")).setup().get();
        assertEquals("生产上报列表", title(grid));
        ActivityController<TypeListActivity> list = openCell(grid, 0);
        assertEquals("生产重要事项", title(list.get()));

        TypeReportActivity form = add(list, TypeReportActivity.class);
        ((EditText) form.findViewById(R.id.afi_ed_bz)).setText("三号线瓦楞机停机检修");
        click(form.findViewById(R.id.afi_btn_post));
        Map<String, String> row = submitted(form, "ImportantProduce", "Remark", "三号线瓦楞机停机检修", 0);
        assertEquals("李华", row.get("NextLeaderName"));

        ImportantInfoActivity detail = openFirstRow(list, ImportantInfoActivity.class, "三号线瓦楞机停机检修");
        assertDetail(detail, "生产重要事项", "三号线瓦楞机停机检修", R.id.ari_tvContent);
        waitFor("the trail", () -> adapter(detail, R.id.ari_listview) != null);
        ListAdapter trail = adapter(detail, R.id.ari_listview);
        // The trail holds only the submission step.
        assertEquals(1, trail.getCount());
        assertTrue(texts(trail.getView(0, null, detail.findViewById(R.id.ari_listview))).contains("上报"));
    }

    @Test
    public void aRefusedSubmissionShowsTheServersMessageAndKeepsTheForm() {
        storeLogin("zhangming");
        // the account was removed on the server after this login
        server.store.delete("User", "UserCode", "1001");
        TypeReportActivity form = Robolectric.buildActivity(TypeReportActivity.class,
                new Intent(app(), TypeReportActivity.class).putExtra("mType", "104")).setup().get();
        ((EditText) form.findViewById(R.id.afi_ed_bz)).setText("锅炉年检");
        click(form.findViewById(R.id.afi_btn_post));
        // The toast carries the backend's own refusal message.
        waitFor("the refusal", () -> "用户不存在".equals(latestToast()));
        assertFalse(form.isFinishing());

        StockAddInfoActivity stock = Robolectric.buildActivity(StockAddInfoActivity.class,
                new Intent(app(), StockAddInfoActivity.class)).setup().get();
        // Fills the first item row of the stock screen with a name, a unit and a quantity.
        View row = ((ViewGroup) stock.findViewById(R.id.asai_addView)).getChildAt(0);
        ((EditText) row.findViewById(R.id.lsi_tv_title)).setText("劳保手套");
        ((EditText) row.findViewById(R.id.lsi_tv_unit)).setText("双");
        ((EditText) row.findViewById(R.id.lsi_tv_amount)).setText("50");
        // Resetting the toasts keeps the earlier, identical toast from satisfying the next wait.
        ShadowToast.reset();
        click(stock.findViewById(R.id.asai_report));
        waitFor("the refusal", () -> "用户不存在".equals(latestToast()));
        assertFalse(stock.isFinishing());
        // Neither refused submission stored a row.
        assertTrue(server.store.rows("ImportantProduce").isEmpty());
        assertTrue(server.store.rows("Stock").isEmpty());
    }

    // ---- the steps that the jobs share ----

    /** A tap, after which the screen gets its turn, as between two taps of a user. */
    static void click(View view) {
        // performClick returns true only if a click listener ran, so the assertion also proves the
        // view is wired. Idling the main looper afterwards runs whatever the click posted.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.head_title)).getText().toString();
    }

    static ListAdapter adapter(Activity screen, int id) {
        // An unchecked cast that works for both ListView and GridView.
        return ((AdapterView<ListAdapter>) screen.findViewById(id)).getAdapter();
    }

    /** Taps a cell of the second-level grid and builds the list it opens, once its first page came. */
    static ActivityController<TypeListActivity> openCell(MoneyActivity grid, int position) {
        tap(grid.findViewById(R.id.ami_gridview), position);
        Intent intent = shadowOf(grid).getNextStartedActivity();
        assertEquals(TypeListActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<TypeListActivity> list = Robolectric.buildActivity(TypeListActivity.class, intent).setup();
        // Done when the empty list's toast shows or at least one row has arrived.
        waitFor("the first page", () -> "数据已经加载完毕".equals(latestToast()) || adapter(list.get(), R.id.list_listview).getCount() > 0);
        return list;
    }

    /** Taps "+" on the list, which then goes to the background, and builds the form it opens. */
    static <T extends Activity> T add(ActivityController<TypeListActivity> list, Class<T> form) {
        click(list.get().findViewById(R.id.head_image_right));
        // The list is stopped before the form is built, so a later restart().resume() reloads it.
        list.pause().stop();
        return next(list.get(), form);
    }

    /** Waits for the record (and the photo links) that the form sent, then for the form to close. */
    static Map<String, String> submitted(Activity form, String table, String column, String value, int photos) {
        waitFor("the record", () -> !server.store.select(table, column, value).isEmpty());
        Map<String, String> row = server.store.first(table, column, value);
        // With photos = 0 this holds as soon as the record exists.
        waitFor("the photo links", () -> server.store.select("File", "Module", table, "ReimbursementSID", row.get("SID")).size() == photos);
        if (photos > 0) {
            // the last link reply starts the form's two-second wait
            waitFor("the form to close", () -> {
                // Idling on each poll lets the form's delayed close run.
                idleFor(100);
                return form.isFinishing();
            });
            assertEquals("提交成功", latestToast());
        } else {
            waitFor("the reply", form::isFinishing);
        }
        assertTrue(form.isFinishing());
        return row;
    }

    /** Comes back to the list, which reloads page 1, and opens its first (newest) row. */
    static <T extends Activity> T openFirstRow(ActivityController<TypeListActivity> list, Class<T> detail, String remark) {
        // restart().resume() makes the list reload page 1, newest first.
        list.restart().resume();
        AdapterView<?> rows = list.get().findViewById(R.id.list_listview);
        waitFor("the reloaded list", () -> rows.getAdapter().getCount() > 0
                && texts(rows.getAdapter().getView(0, null, (ViewGroup) rows)).contains(remark));
        String shown = texts(rows.getAdapter().getView(0, null, (ViewGroup) rows));
        // The newest row must show the pending state and the submitter's name.
        assertTrue(shown, shown.contains("审批中") && shown.contains("张明"));
        tap(rows, 0);
        T screen = next(list.get(), detail);
        // The detail is filled once the submitter label appears.
        waitFor("the header", () -> texts(screen.getWindow().getDecorView()).contains("上报人："));
        return screen;
    }

    static void assertDetail(Activity detail, String title, String remark, int contentId) {
        assertEquals(title, title(detail));
        assertEquals(remark, ((TextView) detail.findViewById(contentId)).getText().toString());
        String shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("上报人：张明"));
        // Exactly three spaces separate the state, the waiting label, the approver's name and the
        // closing word.
        assertTrue(shown, shown.contains("审批中   等待：   李华   审批"));
    }
}
