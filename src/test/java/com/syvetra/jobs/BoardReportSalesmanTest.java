package com.syvetra.jobs;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;

import com.github.mikephil.charting.charts.PieChart;
import com.syvetra.app.MainFragmentActivity;
import com.syvetra.app.MoneyActivity;
import com.syvetra.app.R;
import com.syvetra.app.chart.ChartDayReportActivity;
import com.syvetra.app.equipment.RepairStatisticsActivity;
import com.syvetra.app.report.BaobiaoInfoActivity;
import com.syvetra.app.report.BusinessManListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The salesman order summary (业务员订单汇总表) with its order / delivery / return
 * switch and profit columns, its line and pie charts, and the salesman's own orders (BusinessManListActivity).
 * Expected figures come from erp-data.json, company 1: today's board orders PB0001 (张明, 800 × 1.2 m × 0.6 m at
 * 4.2/m² → 3.02 a piece → 2416), PB0002 (李华, 600 × 1.5 × 0.8 at 2.6 → 3.12 → 1872), PB0003 (王强, 450 × 1.0 × 0.5
 * at 6.1 → 3.05 → 1372.5); today's delivery lines SD0001/PB0004 (张明, 1500 × 0.97 = 1455) and SD0005/PB0005
 * (李华, 300 × 3.64 = 1092); today's return TH0001/PB0006 (王强, 20 × 2.6 = 52).
 */
public class BoardReportSalesmanTest extends BoardReportBaseTest {

    @Test
    public void managerWalksFromTheWorkbenchToTheSalesmanSummaryChartsAndOrders() {
        MainFragmentActivity main = loginAs("wangqiang", "123456");
        Intent tile = tapTile(main, "纸板报表");
        MoneyActivity grid = Robolectric.buildActivity(MoneyActivity.class, tile).setup().get();
        assertEquals("纸板报表统计", text(grid, R.id.head_title));
        BaobiaoInfoActivity summary = openReport(grid, 1, BaobiaoInfoActivity.class);
        assertEquals("业务员订单汇总表-纸板", text(summary, R.id.abi_tv_title));
        assertEquals(TODAY.toString(), text(summary, R.id.abi_tv_beginTime));
        assertEquals(TODAY.toString(), text(summary, R.id.abi_tv_endTime));

        // orders of today, biggest first; the row labels are the salesmen
        ListView names = list(summary, R.id.abi_listnum);
        ListView rows = list(summary, R.id.abi_listview);
        waitRows(rows, 3);
        assertEquals("张明", names.getAdapter().getItem(0));
        assertEquals("李华", names.getAdapter().getItem(1));
        assertEquals("王强", names.getAdapter().getItem(2));
        assertTrue(row(rows, 0), row(rows, 0).contains("2416.00"));
        assertTrue(row(rows, 0), row(rows, 0).contains("42.68%"));
        assertTrue(row(rows, 2), row(rows, 2).contains("1372.50"));
        assertTrue(text(summary, R.id.abi_txt2).startsWith("3\n3\n"));
        // the manager has the profit right: paper money first, order money 5660.5 in the third line
        assertTrue(text(summary, R.id.abi_txt3).startsWith("原纸金额："));
        assertEquals("5660.50", text(summary, R.id.abi_txt4).split("\n")[2]);
        longPress(rows, 0);
        String detail = dialogText();
        assertTrue(detail, detail.contains("张明") && detail.contains("折前金额：2416") && detail.contains("原纸金额：1670.4")
                && detail.contains("销售占比：42.68%"));
        latestDialog().dismiss();

        // 85: the line chart of the same rows, then the metric 小片数
        click(summary, R.id.adi_btn_zx);
        ChartDayReportActivity chart = next(summary, ChartDayReportActivity.class);
        LineChartView line = chart.findViewById(R.id.cdi_linchart);
        waitFor("the chart", () -> line.getLineChartData().getLines().size() == 1
                && line.getLineChartData().getLines().get(0).getValues().size() == 3);
        assertEquals("[2416.0, 1872.0, 1372.5]", ys(line));
        assertEquals("业务员订单汇总表-折前金额", text(chart, R.id.cdi_title));
        click(chart, R.id.cdi_qt);
        GridView metrics = latestDialog().findViewById(R.id.xrd_gridview);
        metrics.performItemClick(null, 7, 7);
        assertEquals("业务员订单汇总表-小片数", text(chart, R.id.cdi_title));
        assertEquals("[800.0, 600.0, 450.0]", ys(line));
        assertEquals("张明", new String(line.getLineChartData().getAxisXBottom().getValues().get(0).getLabelAsChars()));

        // 84: deliveries of today, then the salesman's delivery lines
        click(summary, R.id.adi_btn_songhuo);
        waitFor("the delivery figures", () -> count(rows) == 2 && row(rows, 0).contains("1455.00"));
        assertEquals("李华", names.getAdapter().getItem(1));
        assertTrue(row(rows, 1), row(rows, 1).contains("1092.00"));
        tap(rows, 0);
        BusinessManListActivity orders = next(summary, BusinessManListActivity.class);
        assertEquals("订单明细-纸板-张明", text(orders, R.id.abi_tv_title));
        ListView lines = list(orders, R.id.abi_listview);
        waitRows(lines, 1);
        assertTrue(row(lines, 0), row(lines, 0).contains("PB0004"));
        assertTrue(text(orders, R.id.abi_txt2), text(orders, R.id.abi_txt2).startsWith("1500\n1455.00\n"));

        // returns of today: only 王强's
        click(summary, R.id.adi_btn_return);
        waitFor("the return figures", () -> count(rows) == 1 && "王强".equals(names.getAdapter().getItem(0)));
        assertTrue(row(rows, 0), row(rows, 0).contains("52.00"));

        // a start date after the end date is refused once with the code's message, and nothing is reloaded
        click(summary, R.id.abi_tv_beginTime);
        pickDate(TODAY.plusDays(1));
        assertEquals("起始日期不能大于结束日期", latestToast());
        assertEquals(TODAY.toString(), text(summary, R.id.abi_tv_beginTime));
        assertEquals(1, count(rows));

        // 86: each salesman's share of today's orders as a pie, from the rows on screen
        click(summary, R.id.adi_btn_order);
        waitFor("the order figures", () -> count(rows) == 3);
        click(summary, R.id.adi_btn_bz);
        Intent share = shadowOf(summary).getNextStartedActivity();
        assertEquals(RepairStatisticsActivity.class.getName(), share.getComponent().getClassName());
        // created only: the chart's 1.4 s sweep would otherwise be drawn frame by frame under every open screen
        RepairStatisticsActivity pie = Robolectric.buildActivity(RepairStatisticsActivity.class, share).create().get();
        assertEquals("业务员订单汇总表-销售折前金额", text(pie, R.id.head_title));
        ListView legend = list(pie, R.id.arsi_listview);
        assertEquals(3, count(legend));
        assertTrue(row(legend, 1), row(legend, 1).contains("李华") && row(legend, 1).contains("33.07%"));
        assertTrue(pie.findViewById(R.id.arsi_piechar) instanceof PieChart);
    }

    @Test
    public void salesmanWithFewRightsSeesNoProfitAndHisOwnOrders() {
        MoneyActivity grid = reportGrid("zhangming");
        // 经营汇总表 needs meuManagementSummary, which 张明 lacks
        tapCell(grid, 0);
        assertEquals("暂无权限", latestToast());
        assertNull(shadowOf(grid).getNextStartedActivity());

        BaobiaoInfoActivity summary = openReport(grid, 1, BaobiaoInfoActivity.class);
        ListView rows = list(summary, R.id.abi_listview);
        waitRows(rows, 3);
        assertFalse(text(summary, R.id.abi_txt3).contains("原纸金额"));
        assertEquals("5660.50", text(summary, R.id.abi_txt4).split("\n")[2]);
        assertFalse(row(rows, 0).contains("1670.4"));
        longPress(rows, 0);
        assertFalse(dialogText().contains("原纸金额"));
        latestDialog().dismiss();

        // 93: 业务员订单 has no right check and lists the logged-in salesman's own orders of today
        BusinessManListActivity mine = openReport(grid, 7, BusinessManListActivity.class);
        assertEquals("订单明细-纸板-张明", text(mine, R.id.abi_tv_title));
        ListView orders = list(mine, R.id.abi_listview);
        waitRows(orders, 1);
        assertTrue(row(orders, 0), row(orders, 0).contains("PB0001") && row(orders, 0).contains("2416"));
        assertEquals("订单数量：\n订单金额：\n回签数量：", text(mine, R.id.abi_txt1));
        assertEquals("800\n2416.00\n0", text(mine, R.id.abi_txt2));
        tap(orders, 0);
        String detail = dialogText();
        assertTrue(detail, detail.contains("客户简称：宏远商贸") && detail.contains("订单编号：PB0001") && !detail.contains("原纸金额"));
        latestDialog().dismiss();

        // his orders of the last eleven days, one line per customer: PB0001, PB0004 and PB0007 of 宏远商贸
        click(mine, R.id.abi_tv_beginTime);
        pickDate(TODAY.minusDays(10));
        waitRows(orders, 3);
        click(mine, R.id.abi_btn_type);
        waitFor("the customer line", () -> count(orders) == 1 && row(orders, 0).contains("宏远商贸"));
        // 800 + 1500 + 2000 pieces for 2416 + 1455 + 1540; PB0007's 2000 came back signed (SD0003)
        assertEquals("4300\n5411.00\n2000", text(mine, R.id.abi_txt2));
    }

    private static String ys(LineChartView line) {
        List<Float> ys = new ArrayList<>();
        for (PointValue p : line.getLineChartData().getLines().get(0).getValues()) {
            ys.add(p.getY());
        }
        return ys.toString();
    }
}
