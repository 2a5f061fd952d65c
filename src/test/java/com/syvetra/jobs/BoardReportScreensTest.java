package com.syvetra.jobs;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ListView;

import com.syvetra.app.MoneyActivity;
import com.syvetra.app.R;
import com.syvetra.app.report.BaobiaoInfoActivity;
import com.syvetra.app.report.DayOrderInfoActivity;
import com.syvetra.app.report.OperationSummaryActivity;
import com.syvetra.app.report.PaiChanListInfoActivity;
import com.syvetra.app.report.ProduceDialyActivity;
import com.syvetra.app.report.fragment.FragmentMoney;
import com.syvetra.app.report.fragment.FragmentOrderInfo;
import com.syvetra.utils.CostUtils;
import com.syvetra.utils.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens of the 纸板报表 grid that are not BaobiaoInfoActivity — the operation
 * summary with its tabs, customers' daily orders and the alert orders, the production schedule and the finished
 * production of a day. Company 1's rows of erp-data.json give the expected figures: board orders of today PB0001
 * (2416), PB0002 (1872, alert: paper cost 2.25 ≥ 80% of 2.6), PB0003 (1372.5); of yesterday PB0004 (1455) and PB0005
 * (2548); older PB0006 (2600), PB0007 (1540), PB0008 (3000).
 */
public class BoardReportScreensTest extends BoardReportBaseTest {

    @Test
    public void operationSummaryShowsTheTotalsOfTheRangeInItsTabs() {
        MoneyActivity grid = reportGrid("wangqiang");
        OperationSummaryActivity summary = openReport(grid, 0, OperationSummaryActivity.class);
        assertEquals("经营汇总表", text(summary, R.id.aos_tv_title));
        assertEquals(TODAY.minusDays(60).toString(), text(summary, R.id.aos_tv_beginTime));
        // the first request goes out after a second; all eight orders fall in the last 60 days
        idleFor(1000);
        waitFor("the order tab", () -> text(fragment(summary, FragmentOrderInfo.class), R.id.foi_tv4).startsWith("合计金额：1"));
        assertEquals("合计金额：16803.5", text(fragment(summary, FragmentOrderInfo.class), R.id.foi_tv4));
        assertTrue(text(fragment(summary, FragmentOrderInfo.class), R.id.foi_tv9).contains("订单款数：8"));

        // the money tab, after the end date is moved to yesterday: receipts SK0003 15000 and SK0002 30000
        ((ViewPager) summary.findViewById(R.id.aos_pager)).setCurrentItem(6);
        idleFor(100);
        click(summary, R.id.aos_tv_endTime);
        pickDate(TODAY.minusDays(1));
        waitFor("the money tab", () -> text(fragment(summary, FragmentMoney.class), R.id.foi_tv1).startsWith("收款金额：45000\n"));
        assertEquals(TODAY.minusDays(1).toString(), text(summary, R.id.aos_tv_endTime));

        // a summary without a row leaves the figures as they were
        SpUtils.setSpUserValue("jyzhjson", "{\"ds\":[]}");
        summary.sendBroadcast(new Intent(CostUtils.JYHZ_RECEIVER));
        idleFor(10);
        assertTrue(text(fragment(summary, FragmentMoney.class), R.id.foi_tv1).startsWith("收款金额：45000\n"));
    }

    @Test
    public void dailyOrdersOfADayAndItsAlertOrders() {
        MoneyActivity grid = reportGrid("wangqiang");
        DayOrderInfoActivity day = openReport(grid, 5, DayOrderInfoActivity.class);
        assertEquals("客户每日订单", text(day, R.id.aos_tv_title));
        assertEquals(TODAY.toString(), text(day, R.id.aos_tv_Time));
        waitFor("today's orders", () -> "3".equals(text(day, R.id.ado_ddsl)));
        assertTrue(text(day, R.id.ado_zje), text(day, R.id.ado_zje).endsWith("5660.5"));
        assertEquals("3", text(day, R.id.ado_khsl));
        assertEquals("1", text(day, R.id.ado_yjks));
        // 三坑: PB0003 alone, its board amount (not its paper cost)
        assertEquals("1372.5", text(day, R.id.ado_sancje));

        // 91: today's alert order
        click(day, R.id.ado_btn_yjks);
        BaobiaoInfoActivity alerts = next(day, BaobiaoInfoActivity.class);
        assertEquals("预警订单-纸板", text(alerts, R.id.abi_tv_title));
        ListView rows = list(alerts, R.id.abi_listview);
        waitRows(rows, 1);
        assertEquals("600", text(alerts, R.id.abi_txt2));
        assertEquals("1", text(alerts, R.id.abi_txt4));
        tap(rows, 0);
        assertTrue(dialogText(), dialogText().contains("PB0002") && dialogText().contains("客户简称：鑫达纸品"));
        latestDialog().dismiss();

        // the day before has two orders and no alert
        click(day, R.id.adoi_imageleft);
        assertEquals(TODAY.minusDays(1).toString(), text(day, R.id.aos_tv_Time));
        waitFor("yesterday's orders", () -> "2".equals(text(day, R.id.ado_ddsl)));
        assertTrue(text(day, R.id.ado_zje), text(day, R.id.ado_zje).endsWith("4003"));
        click(day, R.id.ado_btn_yjks);
        assertEquals("没有预警订单", latestToast());
        assertNull(shadowOf(day).getNextStartedActivity());
    }

    @Test
    public void productionScheduleOfADayFilteredByLineWidthAndSize() {
        MoneyActivity grid = reportGrid("wangqiang");
        PaiChanListInfoActivity plan = openReport(grid, 12, PaiChanListInfoActivity.class);
        ListView rows = list(plan, R.id.pol_hlistview);
        // today: PP0001 PB0001 on 1号线 (width 1250) and PP0002 PB0005 on 2号线 (1450); 592 and 396 pieces in
        waitRows(rows, 2);
        assertEquals("1500\n988\n1213.00\n935", text(plan, R.id.pdi_txt2));
        waitFor("lines and widths", () -> {
            click(plan, R.id.pol_btn_mf);
            ListView widths = find(latestDialog().getWindow().getDecorView(), ListView.class);
            boolean loaded = widths.getAdapter().getCount() == 3;
            latestDialog().dismiss();
            return loaded;
        });

        click(plan, R.id.pol_btn_ProductLine);
        pickInDialog("2号线");
        assertEquals(1, count(list(plan, R.id.pol_hlistview)));
        assertTrue(row(list(plan, R.id.pol_hlistview), 0).contains("PB0005"));
        click(plan, R.id.pol_btn_mf);
        pickInDialog("1250");
        assertEquals(0, count(list(plan, R.id.pol_hlistview)));
        click(plan, R.id.pol_btn_ProductLine);
        pickInDialog("全部生产线");
        assertEquals(1, count(list(plan, R.id.pol_hlistview)));
        assertTrue(row(list(plan, R.id.pol_hlistview), 0).contains("PB0001"));

        // search by size: both fields empty is refused, a length finds the 1300 × 700 board
        click(plan, R.id.pol_imageselect);
        click(plan, R.id.pol_btn_selectrow);
        assertEquals("纸长纸宽不能都为空", latestToast());
        ((EditText) plan.findViewById(R.id.pol_ed_length)).setText("1300");
        click(plan, R.id.pol_btn_selectrow);
        ListView found = list(plan, R.id.pol_hlistview);
        assertEquals(1, count(found));
        tap(found, 0);
        assertTrue(dialogText(), dialogText().contains("客户简称：鑫达纸品") && dialogText().contains("PB0005"));
        latestDialog().dismiss();

        // the day before: PP0003 PB0004 on 1号线
        click(plan, R.id.pdi_head_left);
        waitFor("yesterday's plan", () -> count(list(plan, R.id.pol_hlistview)) == 1
                && row(list(plan, R.id.pol_hlistview), 0).contains("PB0004"));
        assertTrue(text(plan, R.id.pdi_txt2).startsWith("1500\n1500\n"));
    }

    @Test
    public void finishedProductionOfADay() {
        MoneyActivity grid = reportGrid("wangqiang");
        tapCell(grid, 13);
        Intent started = shadowOf(grid).getNextStartedActivity();
        assertEquals(ProduceDialyActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<ProduceDialyActivity> c = Robolectric.buildActivity(ProduceDialyActivity.class, started).setup();
        ProduceDialyActivity done = c.get();
        try {
            assertEquals("完工明细", text(done, R.id.pdi_title));
            ListView rows = list(done, R.id.pdi_hlistview);
            // WG0001 (PB0001: 300 of 400 sheets, 4 bad, stopped 6:30 once) and WG0002 (PB0005: 200 of 350, 2 bad, no stop time given)
            waitRows(rows, 2);
            assertTrue(text(done, R.id.pdi_txt2), text(done, R.id.pdi_txt2).startsWith("750\n500\n2\n"));
            assertTrue(text(done, R.id.pdi_txt4), text(done, R.id.pdi_txt4).startsWith("6\n1\n0:6:30\n"));
            tap(rows, 0);
            assertTrue(dialogText(), dialogText().contains("WG0001") && dialogText().contains("PB0001"));
            latestDialog().dismiss();

            // the day before: WG0003 (PB0004: 505 of 500 sheets, 5 bad, stopped 12 min twice)
            click(done, R.id.pdi_head_left);
            waitFor("yesterday's production", () -> count(rows) == 1);
            assertTrue(text(done, R.id.pdi_txt2), text(done, R.id.pdi_txt2).startsWith("500\n505\n1\n"));
            assertTrue(text(done, R.id.pdi_txt4), text(done, R.id.pdi_txt4).startsWith("5\n2\n0:12:0\n"));
        } finally {
            c.pause().stop().destroy();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> android.view.View fragment(OperationSummaryActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    private static String text(android.view.View view, int id) {
        return ((android.widget.TextView) view.findViewById(id)).getText().toString();
    }
}
