/*
 * Each test opens one cell of the carton report grid under the same login and waits for the totals
 * panel to load. It checks those totals against the seeded orders and deliveries, then taps or
 * long-presses a row and reads the detail dialog. Two tests follow a row into
 * BusinessManListActivity, whose title names the drill-down. The last test steps the plan screen's
 * date back one day per click and checks both an empty day and a day with rows.
 */
package com.syvetra.jobs;

import com.syvetra.app.MoneyActivity;
import com.syvetra.app.R;
import com.syvetra.app.cartonreport.CartonReportInfoActivity;
import com.syvetra.app.report.BusinessManListActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Returns, stock by customer and its orders, unplanned orders, delivery notes and
 *  one note's lines, and the production plan of a day on CartonReportInfoActivity. */
public class CartonReportListsTest extends CartonReportBaseTest {

    @Test
    public void returnsOfTheDefaultRange() {
        CartonReportInfoActivity returns = openCell(cartonGrid("wangqiang"), "退货明细", CartonReportInfoActivity.class);
        // 王强 looks back 60 days: CTH0001, 10 of CO0004 at 6.2 (华润电器, no discount), freight 10, 800 delivered
        assertEquals(day(-60), text(returns, R.id.acri_tv_beginTime));
        // waitText comes before the plain assertEquals because the totals arrive asynchronously;
        // once this panel shows, the sibling panel can be read directly. The first line is the
        // return amount, 10 × 6.2 = 62.00.
        waitText(returns, R.id.acri_txt2, "62.00\n10.00\n20.37");
        assertEquals("800\n10\n1", text(returns, R.id.acri_txt4));
        // Tapping a returns row opens a dialog rather than a new screen, so the check reads
        // dialogText.
        tapRow(returns, R.id.acri_listview, 0);
        String detail = dialogText();
        assertTrue(detail, detail.contains("退货金额：62\n退货数量：10\n送货数量：800") && detail.contains("退货原因：印刷色差"));
    }

    @Test
    public void stockByCustomerAndTheCustomersOrdersInStock() {
        CartonReportInfoActivity stock = openCell(cartonGrid("wangqiang"), "纸箱仓存", CartonReportInfoActivity.class);
        // CO0003: 5000 in, 4000 delivered → 1000 in stock at 0.95; CO0004 went out whole
        waitText(stock, R.id.acri_txt2, "1\n1000\n1");
        assertEquals("187.20\n6.00\n950.00", text(stock, R.id.acri_txt4));
        // A long press only shows the row's dialog, while the plain tap below drills into that
        // customer's orders.
        longPressRow(stock, R.id.acri_listview, 0);
        assertTrue(dialogText(), dialogText().contains("客户简称：恒达食品") && dialogText().contains("仓存数量：1000"));

        tapRow(stock, R.id.acri_listview, 0);
        BusinessManListActivity orders = next(stock, BusinessManListActivity.class);
        assertEquals("仓存明细-纸箱-恒达食品", text(orders, R.id.abi_tv_title));
        // The customer's single order still in stock, CO0003, with 5000 received and 1000 left.
        waitText(orders, R.id.abi_txt2, "5000\n1000\n936.00");
        assertEquals("1560.00\n30.00\n561.60", text(orders, R.id.abi_txt4));
        tapRow(orders, R.id.abi_listview, 0);
        assertTrue(dialogText(), dialogText().contains("仓存数量：1000"));
    }

    @Test
    public void unplannedOrders() {
        CartonReportInfoActivity noPlan = openCell(cartonGrid("wangqiang"), "未排订单", CartonReportInfoActivity.class);
        // CO0001 and CO0002 have no plan
        waitText(noPlan, R.id.acri_txt2, "3200\n1736.64\n2");
        assertEquals("2894.40\n115.45\n10960.00", text(noPlan, R.id.acri_txt4));
        tapRow(noPlan, R.id.acri_listview, 1);
        assertTrue(dialogText(), dialogText().contains("客户简称：华润电器") && dialogText().contains("印刷方式：胶印裱纸"));
    }

    @Test
    public void deliveryNotesAndTheLinesOfOne() {
        CartonReportInfoActivity notes = openCell(cartonGrid("wangqiang"), "送货明细", CartonReportInfoActivity.class);
        // CSD0002 (800 × 6.2, two days ago) and CSD0001 (4000 × 0.95, today)
        waitText(notes, R.id.acri_txt2, "8760.00\n2378.40\n4800\n2");
        assertEquals("2\n2877.60\n132.00\n1427.04", text(notes, R.id.acri_txt4));
        longPressRow(notes, R.id.acri_listview, 0);
        assertTrue(dialogText(), dialogText().contains("送货单号：CSD0002") && dialogText().contains("回签金额：4960"));

        tapRow(notes, R.id.acri_listview, 1);
        BusinessManListActivity lines = next(notes, BusinessManListActivity.class);
        assertEquals("送货单详细-纸箱-CSD0001", text(lines, R.id.abi_tv_title));
        // The note's one line comes from CO0003, and 3800.00 is its 4000 × 0.95.
        waitText(lines, R.id.abi_txt2, "5000\n3800.00\n748.80");
        assertEquals("1248.00\n24.00\n449.28", text(lines, R.id.abi_txt4));
        tapRow(lines, R.id.abi_listview, 0);
        assertTrue(dialogText(), dialogText().contains("订单编号：CO0003"));
    }

    @Test
    public void productionPlanOfADaySteppedThroughTheInlineHost() {
        CartonReportInfoActivity plan = openCell(cartonGrid("wangqiang"), "排产明细", CartonReportInfoActivity.class);
        // yesterday: CP0001 (CO0003, 5000) and CP0002 (CO0005, 3000)
        assertEquals(day(-1), text(plan, R.id.acri_tvdate));
        // The plan opens on yesterday; 8000 is the two planned quantities, 5000 + 3000.
        waitText(plan, R.id.acri_txt4, "1940.40\n8000");
        assertEquals("82.50\n3234.00", text(plan, R.id.acri_txt2));

        // the day before has no plan
        plan.findViewById(R.id.acri_head_left).performClick();
        assertEquals(day(-2), text(plan, R.id.acri_tvdate));
        // An empty day raises a toast, empties the list and zeroes the totals instead of keeping
        // the previous day's figures.
        waitToast("暂无数据");
        assertEquals(0, rows(plan, R.id.acri_listview));
        assertEquals("0.00\n0", text(plan, R.id.acri_txt4));

        // three days ago: CP0003 (CO0004, 800)
        plan.findViewById(R.id.acri_head_left).performClick();
        waitText(plan, R.id.acri_txt4, "1629.60\n800");
        tapRow(plan, R.id.acri_listview, 0);
        assertTrue(dialogText(), dialogText().contains("客户简称：华润电器") && dialogText().contains("生产过程：印刷-开槽-粘箱-打包"));
    }
}
