package com.syvetra.jobs;

import android.Manifest;
import android.content.Intent;

import com.syvetra.app.MainFragmentActivity;
import com.syvetra.app.MoneyActivity;
import com.syvetra.app.R;
import com.syvetra.app.cartonreport.CartonReportInfoActivity;
import com.syvetra.app.report.OperationSummaryActivity;
import com.syvetra.utils.CostUtils;
import com.syvetra.utils.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The operation summary walked from the workbench (纸箱报表 → 经营汇总表), and the rights the 纸箱报表 grid checks. */
public class CartonReportSummaryTest extends CartonReportBaseTest {

    @Test
    public void operationSummaryFromTheWorkbenchShowsTheCartonTotalsAlsoAfterADateChange() {
        // the permissions granted, so that the login screen starts nothing before the workbench
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.REQUEST_INSTALL_PACKAGES,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        MainFragmentActivity main = loginAs("wangqiang", "123456");
        Intent intent = tapTile(main, "纸箱报表");
        assertEquals("1", SpUtils.getSpUserValue("xttype"));
        MoneyActivity grid = Robolectric.buildActivity(MoneyActivity.class, intent).setup().get();
        assertEquals("纸箱报表统计", text(grid, R.id.head_title));

        OperationSummaryActivity summary = openCell(grid, "经营汇总表", OperationSummaryActivity.class);
        // xttype 1: the carton tab titles (物料 where the board ones say 原纸)
        String tabs = texts(summary.findViewById(R.id.aos_container));
        assertTrue(tabs, tabs.contains("物料") && !tabs.contains("原纸"));
        assertEquals(day(-60), text(summary, R.id.aos_tv_beginTime));
        idleFor(1000);
        // carton orders of the last 60 days: CO0001..CO0005 (7758 m², 25470 yuan, 2 customers, CO0002 the one alert);
        // planned CO0003/4/5 (4863.6 m²)
        waitText(summary, R.id.foi_tv1, "合计平方：7758\n折合平方：6464.4\n合计金额：25470\n客户数量：2\n订单款数：5"
                + "\n预警款数：1\n预警比例：20\n合计排产平方：4863.6");
        assertTrue(SpUtils.getSpUserValue("jyzhjson").contains("\"CartonInAmount\":\"5800\""));

        // a new begin date re-posts the carton summary: today's orders CO0001 6400 and CO0002 4560 (the alert), none planned
        pickDate(summary, R.id.aos_tv_beginTime, day(0));
        waitText(summary, R.id.foi_tv1, "合计平方：2894.4\n折合平方：2894.4\n合计金额：10960\n客户数量：2\n订单款数：2"
                + "\n预警款数：1\n预警比例：50\n合计排产平方：0");

        // a summary without a row leaves the figures as they were
        SpUtils.setSpUserValue("jyzhjson", "{\"ds\":[]}");
        summary.sendBroadcast(new Intent(CostUtils.JYHZ_RECEIVER));
        idleFor(10);
        assertTrue(text(summary, R.id.foi_tv1).startsWith("合计平方：2894.4\n"));
    }

    @Test
    public void eachCartonReportChecksItsOwnRight() {
        // 李华 may see the carton salesman summary, unplanned orders and stock, not the summary or the daily costs
        MoneyActivity grid = cartonGrid("lihua");
        tapCell(grid, "经营汇总表");
        assertEquals("暂无权限", latestToast());
        tapCell(grid, "客户每日订单");
        assertNull(shadowOf(grid).getNextStartedActivity());
        CartonReportInfoActivity noPlan = openCell(grid, "未排订单", CartonReportInfoActivity.class);
        assertEquals("未排订单-纸箱", text(noPlan, R.id.acri_tv_title));
        // 业务员订单 (my own orders) is open to everybody
        tapCell(grid, "业务员订单");
        assertEquals("com.syvetra.app.report.BusinessManListActivity",
                shadowOf(grid).getNextStartedActivity().getComponent().getClassName());
    }
}
