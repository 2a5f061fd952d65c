/*
 * Checks the carton branches of BaobiaoInfoActivity, opened from the carton report grid as
 * wangqiang. It covers receipts over a date range, tally sheets with the line screen of one sheet,
 * and customer debts filtered by salesman through the search dialog. Each test waits for the
 * summary fields to reach expected totals, then checks rows and the dialogs that a tap or long
 * press opens. search holds the shared dialog steps.
 */
package com.syvetra.jobs;

import android.app.Dialog;
import android.widget.GridView;

import com.syvetra.app.R;
import com.syvetra.app.report.BaobiaoInfoActivity;
import com.syvetra.app.report.BusinessManListActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Receipts, tally sheets and their lines, and customer debts with search: the carton
 *  branches of BaobiaoInfoActivity, which it takes on xttype 1. */
public class CartonReportBaobiaoTest extends CartonReportBaseTest {

    @Test
    public void receiptsOfARange() {
        BaobiaoInfoActivity receipts = openCell(cartonGrid("wangqiang"), "收款明细", BaobiaoInfoActivity.class);
        // The title ends in -纸箱 for the carton branch.
        assertEquals("收款明细-纸箱", text(receipts, R.id.abi_tv_title));
        // carton receipts of 60 days: SK0005 8000 (3 days ago) and SK0004 5000 (today), both arrived
        waitText(receipts, R.id.abi_txt2, "13000.00\n13000.00");
        assertEquals("0.00\n2", text(receipts, R.id.abi_txt4));

        // A start date of yesterday leaves out SK0005 from three days ago, so only today's 5000
        // remains, as one receipt.
        pickDate(receipts, R.id.abi_tv_beginTime, day(-1));
        waitText(receipts, R.id.abi_txt2, "5000.00\n5000.00");
        assertEquals("0.00\n1", text(receipts, R.id.abi_txt4));
        tapRow(receipts, R.id.abi_listview, 0);
        assertTrue(dialogText(), dialogText().contains("客户简称：恒达食品\n收款金额：5000"));
    }

    @Test
    public void tallySheetsAndTheLinesOfOne() {
        BaobiaoInfoActivity tallies = openCell(cartonGrid("wangqiang"), "理货明细", BaobiaoInfoActivity.class);
        // CLH0002 (CSD0002, 4960) and CLH0001 (CSD0001, 3800), both signed back
        waitText(tallies, R.id.abi_txt2, "2\n2\n8760.00\n13.89\n2378.40");
        assertEquals("2877.60\n0.60\n132.00\n1427.04\n37.00", text(tallies, R.id.abi_txt4));
        // Row 1 is CLH0001, and a long press opens its detail with the owner's phone and a call
        // entry.
        longPressRow(tallies, R.id.abi_listview, 1);
        String detail = dialogText();
        assertTrue(detail, detail.contains("理货单号：CLH0001") && detail.contains("车主手机：13800000003")
                && detail.contains("打电话：13800000003"));
        // The detail dialog is dismissed, so the next dialogText reads the new screen.
        latestDialog().dismiss();

        tapRow(tallies, R.id.abi_listview, 1);
        // A plain tap opens the line screen for that sheet, with its number in the title.
        BusinessManListActivity lines = next(tallies, BusinessManListActivity.class);
        assertEquals("理货单详细-CLH0001-纸箱", text(lines, R.id.abi_tv_title));
        assertEquals("3800\n748.8", text(lines, R.id.abi_txt2));
        waitFor("the tally lines", () -> rows(lines, R.id.abi_listview) == 1);
        tapRow(lines, R.id.abi_listview, 0);
        assertTrue(dialogText(), dialogText().contains("本次送货：4000") && dialogText().contains("订单编号：CO0003"));
    }

    @Test
    public void customerDebtsFilteredBySalesmanAndReloaded() {
        BaobiaoInfoActivity debts = openCell(cartonGrid("wangqiang"), "客户欠款", BaobiaoInfoActivity.class);
        // 华润电器 15000 + 4960 + 500 - 200 - 62 - 8000 = 12198; 恒达食品 8000 + 3762 - 5000 = 6762
        waitText(debts, R.id.abi_txt4, "200.00\n62.00\n13000.00\n18960.00\n0.00\n2");
        assertEquals("23000.00\n0.00\n8722.00\n500.00\n16710.00\n10000.00", text(debts, R.id.abi_txt2));
        assertTrue(row(debts, R.id.abi_listview, 0), row(debts, R.id.abi_listview, 0).contains("华润电器"));

        search(debts, "张明");
        // Filtered to 张明, only 恒达食品 remains, with its 6762 and a count of 1.
        assertEquals("0.00\n0.00\n5000.00\n6762.00\n0.00\n1", text(debts, R.id.abi_txt4));
        assertTrue(row(debts, R.id.abi_listview, 0), row(debts, R.id.abi_listview, 0).contains("恒达食品"));

        // 全部 with no name asks the carton debts again
        search(debts, "全部");
        waitText(debts, R.id.abi_txt4, "200.00\n62.00\n13000.00\n18960.00\n0.00\n2");
    }

    /**
     * Opens the salesman dialog, clicks each grid item whose text equals the name, confirms with
     * OK, then idles briefly for the reload.
     */
    private static void search(BaobiaoInfoActivity debts, String salesman) {
        debts.findViewById(R.id.abi_image_select).performClick();
        Dialog dialog = latestDialog();
        GridView grid = dialog.findViewById(R.id.gcbi_business_gridview);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (grid.getAdapter().getItem(i).toString().equals(salesman)) {
                grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
            }
        }
        dialog.findViewById(R.id.gcbi_btnOk).performClick();
        idleFor(50);
    }
}
