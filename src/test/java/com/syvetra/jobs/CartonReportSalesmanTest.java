package com.syvetra.jobs;

import com.syvetra.app.MoneyActivity;
import com.syvetra.app.R;
import com.syvetra.app.cartonreport.CartonReportInfoActivity;
import com.syvetra.app.report.BusinessManListActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The salesman order summary with one salesman's orders, and my own carton orders. */
public class CartonReportSalesmanTest extends CartonReportBaseTest {

    @Test
    public void salesmanSummaryByOrderTypeDrillsIntoOneSalesmansDeliveries() {
        MoneyActivity grid = cartonGrid("wangqiang");
        CartonReportInfoActivity summary = openCell(grid, "业务员订单汇总表", CartonReportInfoActivity.class);
        assertEquals(day(0), text(summary, R.id.acri_tv_beginTime));
        // today's orders: CO0001 张明 2000 × 3.2 (99 %), CO0002 李华 1200 × 3.8; 王强 sees cost and profit (ZX_LR)
        waitText(summary, R.id.acri_txt2, "2\n10960.00\n10896.00\n9180.00\n1716.00");
        assertEquals("订单款数：\n折前金额：\n折后金额：\n成本金额：\n毛利润：", text(summary, R.id.acri_txt1));
        assertEquals("2894.40\n115.45\n3200\n2", text(summary, R.id.acri_txt4));
        assertEquals("张明", row(summary, R.id.acri_listnum, 0).trim());
        assertEquals("李华", row(summary, R.id.acri_listnum, 1).trim());

        // 送货: today's delivery CSD0001, 4000 of CO0003 at 0.95 for 张明
        summary.findViewById(R.id.acri_btn_songhuo).performClick();
        waitText(summary, R.id.acri_txt2, "1\n3800.00\n3762.00\n2800.00\n962.00");
        assertEquals("1248.00\n24.00\n4000\n1", text(summary, R.id.acri_txt4));

        // a begin date after the end date is refused
        pickDate(summary, R.id.acri_tv_beginTime, day(1));
        assertEquals("起始日期不能大于结束日期", latestToast());
        assertEquals(day(0), text(summary, R.id.acri_tv_beginTime));

        tapRow(summary, R.id.acri_listview, 0);
        BusinessManListActivity orders = next(summary, BusinessManListActivity.class);
        assertEquals("订单明细-纸箱-张明", text(orders, R.id.abi_tv_title));
        waitText(orders, R.id.abi_txt2, "3800.00\n3762.00\n2800.00\n962.00");
        assertEquals("4000\n1248.00\n24.00\n1", text(orders, R.id.abi_txt4));
        assertTrue(row(orders, R.id.abi_listview, 0), row(orders, R.id.abi_listview, 0).contains("礼盒内衬箱"));
        tapRow(orders, R.id.abi_listview, 0);
        assertTrue(dialogText(), dialogText().contains("折前金额：3800\n折后金额：3762"));
    }

    @Test
    public void myOwnCartonOrdersAsListAndPerCustomer() {
        // 张明 has no carton report rights, yet 业务员订单 opens on his own orders of today
        MoneyActivity grid = cartonGrid("zhangming");
        BusinessManListActivity mine = openCell(grid, "业务员订单", BusinessManListActivity.class);
        assertEquals("订单明细-纸箱-张明", text(mine, R.id.abi_tv_title));
        // CO0001 only; without ZX_LR the third line is the count instead of cost and profit
        waitText(mine, R.id.abi_txt2, "6400.00\n6336.00\n1");
        assertEquals("折前金额：\n折后金额：\n订单款数：", text(mine, R.id.abi_txt1));
        assertEquals("2000\n1584.00\n60.00\n1", text(mine, R.id.abi_txt4));

        // three days back adds CO0005 (3000 × 1.6) and CO0003 (5000 × 0.95), all of 恒达食品
        pickDate(mine, R.id.abi_tv_beginTime, day(-3));
        waitText(mine, R.id.abi_txt2, "15950.00\n15790.50\n3");
        assertEquals(3, rows(mine, R.id.abi_listview));
        // 客户汇总: one row per customer
        mine.findViewById(R.id.abi_btn_type).performClick();
        waitText(mine, R.id.abi_txt2, "15950.00\n15790.50\n1");
        assertEquals("10000\n4818.00\n142.50\n1", text(mine, R.id.abi_txt4));
        assertTrue(row(mine, R.id.abi_listview, 0), row(mine, R.id.abi_listview, 0).contains("恒达食品"));
    }
}
