/*
 * Drives one purchase request through the app under Robolectric. It logs in, opens the type list
 * with mIndex "9" and adds a request through the form, checking the form's validation toasts in
 * order. It then fills two item rows, attaches one photo and submits. Next it reads server.store
 * to confirm that only the first row became a Stock record. Last, it opens that record from the
 * list and checks the detail's fields, submitter, approval text and photo grid, so each stage
 * depends on the one before it.
 */
package com.syvetra.jobs;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.syvetra.AppTestBase;
import com.syvetra.app.R;
import com.syvetra.app.administration.stock.StockAddInfoActivity;
import com.syvetra.app.administration.stock.StockInfoActivity;
import com.syvetra.app.list.TypeListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;

import static com.syvetra.jobs.OfficeReportJobsTest.adapter;
import static com.syvetra.jobs.OfficeReportJobsTest.click;
import static com.syvetra.jobs.OfficeReportJobsTest.add;
import static com.syvetra.jobs.OfficeReportJobsTest.openFirstRow;
import static com.syvetra.jobs.OfficeReportJobsTest.submitted;
import static com.syvetra.jobs.OfficeReportJobsTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A purchase request with item rows and a photo, its list and its detail. */
public class OfficeStockJobsTest extends AppTestBase {

    @Test
    public void purchaseRequestStoresTheFirstItemRowAndItsPhoto() {
        storeLogin("zhangming");
        ActivityController<TypeListActivity> list = Robolectric.buildActivity(TypeListActivity.class,
                new Intent(app(), TypeListActivity.class).putExtra("mIndex", "9")).setup();
        // The list counts as ready only once its loaded toast appears; asserting the title or
        // adding a request before then would race the load.
        waitFor("the purchase list", () -> "数据已经加载完毕".equals(latestToast()));
        assertEquals("采购申请", title(list.get()));

        StockAddInfoActivity form = add(list, StockAddInfoActivity.class);
        assertEquals("采购申请", title(form));
        LinearLayout rows = form.findViewById(R.id.asai_addView);
        // A new form starts with exactly one item row, and the row indexes 0 and 1 passed to type
        // below rely on that.
        assertEquals(1, rows.getChildCount());
        // the form's own checks, in their order; the remark may stay empty
        click(form.findViewById(R.id.asai_report));
        // Each submit stops at the first empty required field of row 0, so the toasts come as
        // name, unit, then amount, and filling one field moves the next click on to the following
        // check.
        assertEquals("请填写名称型号", latestToast());
        type(rows, 0, R.id.lsi_tv_title, "A4复印纸");
        click(form.findViewById(R.id.asai_report));
        assertEquals("请填写单位", latestToast());
        type(rows, 0, R.id.lsi_tv_unit, "箱");
        click(form.findViewById(R.id.asai_report));
        assertEquals("请填写数量", latestToast());
        type(rows, 0, R.id.lsi_tv_amount, "12");

        // While the form has one row, that row's delete button reads "+新增" and adds a row; once
        // clicked, the first row's label turns to "删除" and the new last row carries the add label.
        Button addRow = rows.getChildAt(0).findViewById(R.id.lsi_tv_delete);
        assertEquals("+新增", addRow.getText().toString());
        addRow.performClick();
        assertEquals(2, rows.getChildCount());
        assertEquals("删除", ((Button) rows.getChildAt(0).findViewById(R.id.lsi_tv_delete)).getText().toString());
        assertEquals("+新增", ((Button) rows.getChildAt(1).findViewById(R.id.lsi_tv_delete)).getText().toString());
        // the last row's button is the form's only add button
        assertEquals(1, texts(form.getWindow().getDecorView()).split("\\+新增", -1).length - 1);
        type(rows, 1, R.id.lsi_tv_title, "订书钉");
        type(rows, 1, R.id.lsi_tv_unit, "盒");
        type(rows, 1, R.id.lsi_tv_amount, "5");

        click(form.findViewById(R.id.asai_photo));
        answerPicker(form, "stock");
        // The picker answer adds a single image, so the grid's adapter holds one item before the
        // request is sent.
        assertEquals(1, ((android.widget.GridView) form.findViewById(R.id.asai_gridview)).getAdapter().getCount());

        // The count is taken just before submitting, so the later check measures only this submit
        // and not rows already in the table.
        int before = server.store.rows("Stock").size();
        click(form.findViewById(R.id.asai_report));
        Map<String, String> row = submitted(form, "Stock", "Title", "A4复印纸", 1);
        // only the first row is sent, so only it is stored
        assertEquals(before + 1, server.store.rows("Stock").size());
        List<Map<String, String>> stored = server.store.select("Stock", "SID", row.get("SID"));
        assertEquals("A4复印纸", stored.get(0).get("Title"));
        assertEquals("箱", stored.get(0).get("Unit"));
        assertEquals("12", stored.get(0).get("Amount"));
        // The second row's title was typed into the form, so finding no Stock row with it shows
        // that row was dropped rather than stored as a record of its own.
        assertTrue(server.store.select("Stock", "Title", "订书钉").isEmpty());

        StockInfoActivity detail = openFirstRow(list, StockInfoActivity.class, "A4复印纸");
        assertEquals("采购申请", title(detail));
        assertEquals("A4复印纸", text(detail, R.id.aci_tv1));
        assertEquals("箱", text(detail, R.id.aci_tv2));
        assertEquals("12", text(detail, R.id.aci_tv3));
        assertEquals("", text(detail, R.id.aci_tv4));
        assertEquals("上报人：张明", text(detail, R.id.aci_username));
        // Only the prefix is compared, so text that follows the named approver does not affect the
        // check.
        assertTrue(text(detail, R.id.aci_tvinfo).startsWith("审批中   等待：   李华   审批"));
        assertEquals(View.GONE, detail.findViewById(R.id.aci_lin_bottom).getVisibility());
        // The photo grid fills later than the text fields, so its adapter is polled until it is
        // set before the items are counted.
        waitFor("the photo", () -> adapter(detail, R.id.aci_gridview) != null);
        assertEquals(1, adapter(detail, R.id.aci_gridview).getCount());
        // The detail screen must carry the SID of the row just stored, which ties what it shows to
        // this submit.
        assertEquals(row.get("SID"), detail.getIntent().getStringExtra("SID"));
    }

    /**
     * row must be below rows.getChildCount(); otherwise getChildAt returns null and the
     * findViewById call on it throws.
     */
    private static void type(LinearLayout rows, int row, int field, String value) {
        ((EditText) rows.getChildAt(row).findViewById(field)).setText(value);
    }
}
