/*
 * Opens reports from the board-report grid as one user with all rights and checks their totals,
 * rows, drill-downs and detail dialogs against figures worked out from the seeded rows. Each test
 * takes the grid from reportGrid, opens a cell by position with openReport, and waits with
 * waitRows until the list shows the expected count. It then compares the summary TextViews, whose
 * lines are joined by newlines, and follows taps into BusinessManListActivity or a detail dialog.
 * Date filters are changed with click and pickDate, which idle the main looper so the reload has
 * started before the next wait.
 */
package com.syvetra.jobs;

import android.app.Dialog;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;

import com.syvetra.app.MoneyActivity;
import com.syvetra.app.R;
import com.syvetra.app.report.BaobiaoInfoActivity;
import com.syvetra.app.report.BusinessManListActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The BaobiaoInfoActivity reports of the 纸板报表 grid and their drill-downs
 * (BusinessManListActivity) and detail dialogs, for 王强 (all rights, QueryDays 60, so the dated reports open on the
 * last 60 days). Expected figures are worked out from the rows of company 1 in erp-data.json, as noted at each check.
 */
public class BoardReportListsTest extends BoardReportBaseTest {

    @Test
    public void receiptsAndReturnsOfTheRange() {
        MoneyActivity grid = reportGrid("wangqiang");
        // 87: receipts SK0003 15000 (@-20, 已到账), SK0002 30000 (@-2, no state), SK0001 20000 (@0, 已到账)
        BaobiaoInfoActivity receipts = openReport(grid, 2, BaobiaoInfoActivity.class);
        // Cell 2 opens the receipts report, and its begin date defaults to 60 days back, matching
        // the login's query range.
        assertEquals("收款明细-纸板", text(receipts, R.id.abi_tv_title));
        assertEquals(TODAY.minusDays(60).toString(), text(receipts, R.id.abi_tv_beginTime));
        ListView rows = list(receipts, R.id.abi_listview);
        waitRows(rows, 3);
        // The two totals are all three receipts, 15000 + 30000 + 20000 = 65000.00, and the two
        // marked 已到账, 15000 + 20000 = 35000.00.
        assertEquals("65000.00\n35000.00", text(receipts, R.id.abi_txt2));
        // The second block shows the receipt with no state, 30000.00, and the row count 3.
        assertEquals("30000.00\n3", text(receipts, R.id.abi_txt4));
        // Row 0 is the 15000 receipt, whose dialog must show its customer, amount, payment method
        // and salesman.
        tap(rows, 0);
        String detail = dialogText();
        assertTrue(detail, detail.contains("客户简称：鑫达纸品") && detail.contains("收款金额：15000")
                && detail.contains("结账方式：现金") && detail.contains("李华"));
        latestDialog().dismiss();
        // Moving the begin date to today leaves only SK0001, so both totals drop to 20000.00.
        click(receipts, R.id.abi_tv_beginTime);
        pickDate(TODAY);
        waitFor("today's receipt", () -> count(rows) == 1);
        assertEquals("20000.00\n20000.00", text(receipts, R.id.abi_txt2));

        // 88: returns TH0002 (@-7, 50 × 0.77 = 38.5, 宏远商贸 at 98% → 37.73) and TH0001 (@0, 20 × 2.6 = 52, 金鼎家具 at 97%
        // → 50.44); freight 20 + 15
        BaobiaoInfoActivity returns = openReport(grid, 3, BaobiaoInfoActivity.class);
        ListView back = list(returns, R.id.abi_listview);
        waitRows(back, 2);
        // Only the first line is checked: the gross return money 38.5 + 52 = 90.50.
        assertTrue(text(returns, R.id.abi_txt2), text(returns, R.id.abi_txt2).startsWith("90.50\n"));
        // The last line is cut off; the rest reads freight 20 + 15 = 35.00, quantity 50 + 20 = 70,
        // and money after each customer's rate 37.73 + 50.44 = 88.17.
        assertEquals("35.00\n70\n88.17", text(returns, R.id.abi_txt4).substring(0, text(returns, R.id.abi_txt4).lastIndexOf('\n')));
        // Row 1 is TH0001, whose dialog shows 52, the amount before the customer's rate.
        tap(back, 1);
        detail = dialogText();
        assertTrue(detail, detail.contains("客户简称：金鼎家具") && detail.contains("退货原因：压线不良")
                && detail.contains("退货金额：52") && detail.contains("送货单号：SD0002"));
    }

    @Test
    public void tallySheetsOpenTheirLinesAndDialTheDriver() {
        MoneyActivity grid = reportGrid("wangqiang");
        BaobiaoInfoActivity tallies = openReport(grid, 4, BaobiaoInfoActivity.class);
        ListView rows = list(tallies, R.id.abi_listview);
        // LH0004 (@-38), LH0003, LH0002, LH0001 (@0); LH0001 carries SD0001 and SD0005, the others one note each,
        // three of the five notes are signed back; delivered 1455 + 1092 + 2600 + 1540 + 3000
        waitRows(rows, 4);
        // The rows run from LH0004 to LH0001, so row 3 is LH0001, and it lists the customers of
        // both of its notes joined by a comma.
        assertTrue(row(rows, 3), row(rows, 3).contains("LH0001") && row(rows, 3).contains("宏远商贸,鑫达纸品"));
        // The summary starts with 5 notes, 3 signed back, and delivered 1455 + 1092 + 2600 + 1540
        // + 3000 = 9687.00.
        assertTrue(text(tallies, R.id.abi_txt2), text(tallies, R.id.abi_txt2).startsWith("5\n3\n9687.00\n"));
        // A long press opens the sheet dialog with the driver's mobile; its phone button, whose id
        // comes from another package's R class, must start ACTION_DIAL with that number.
        longPress(rows, 3);
        Dialog sheet = latestDialog();
        assertTrue(dialogText().contains("车主手机：13800000001"));
        sheet.findViewById(com.xc.utils.R.id.xtd_btnPhone).performClick();
        Intent dial = shadowOf(tallies).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000001", dial.getDataString());
        sheet.dismiss();

        // A plain tap on the same row drills into the tally's lines instead, titled with the tally
        // number.
        tap(rows, 3);
        BusinessManListActivity lines = next(tallies, BusinessManListActivity.class);
        assertEquals("理货单详细-LH0001-纸板", text(lines, R.id.abi_tv_title));
        ListView orders = list(lines, R.id.abi_listview);
        waitRows(orders, 2);
        // five-layer squares: 1500 × 0.405 × 3/5 + 300 × 0.91 × 5/5
        assertEquals("2547\n637.5", text(lines, R.id.abi_txt2));
        tap(orders, 1);
        String detail = dialogText();
        assertTrue(detail, detail.contains("客户简称：鑫达纸品") && detail.contains("本次送货：300")
                && detail.contains("送货单号：SD0005") && detail.contains("订单编号：PB0005"));
    }

    @Test
    public void rawPaperStockBySummaryRollsAndPaperCode() {
        MoneyActivity grid = reportGrid("wangqiang");
        BaobiaoInfoActivity stock = openReport(grid, 6, BaobiaoInfoActivity.class);
        ListView rows = list(stock, R.id.abi_listview);
        // rolls left after the machine: A160 1700; B120 1300-200 and 1300-300; C120 1400; K250 1850-350 and 1620-220
        waitRows(rows, 4);
        // The B120 row must name the paper code and contain 2300.
        assertTrue(row(rows, 1), row(rows, 1).contains("B120") && row(rows, 1).contains("2300"));
        // The first block is 6 rolls with 8300.0 left; the next check gives the 4 paper codes and
        // their money.
        assertEquals("6\n8300.0", text(stock, R.id.abi_txt2));
        // 1700 × 3.6 + 1100 × 3.1 + 1000 × 3.0 + 1400 × 3.05 + 2900 × 4.2
        assertEquals("4\n29600.00", text(stock, R.id.abi_txt4));

        // Tapping the B120 row drills into its rolls, titled with the paper code; YZ0003 and
        // YZ0006 may come in either order, hence the check on both rows joined.
        tap(rows, 1);
        BusinessManListActivity rolls = next(stock, BusinessManListActivity.class);
        assertEquals("原纸仓存-纸板-B120", text(rolls, R.id.abi_tv_title));
        ListView b120 = list(rolls, R.id.abi_listview);
        waitRows(b120, 2);
        assertTrue(row(b120, 0) + row(b120, 1), (row(b120, 0) + row(b120, 1)).contains("YZ0003")
                && (row(b120, 0) + row(b120, 1)).contains("YZ0006"));

        // The detail toggle switches to one row per roll: its own text becomes 统计, the list grows
        // to 6 rows, and tapping row 0 passes PaperCode A160 to the drill-down.
        click(stock, R.id.abi_tvDetail);
        assertEquals("统计", text(stock, R.id.abi_tvDetail));
        waitRows(rows, 6);
        assertTrue(text(stock, R.id.abi_txt2).endsWith("\n6"));
        tap(rows, 0);
        assertEquals("A160", next(stock, BusinessManListActivity.class).getIntent().getStringExtra("PaperCode"));
    }

    @Test
    public void unplannedOrdersByLayerAndBoardStockByCustomer() {
        MoneyActivity grid = reportGrid("wangqiang");
        // 94: PB0002 (3 layers, 600 × 3.12) and PB0003 (7 layers, 450 × 3.05) have no plan
        BaobiaoInfoActivity notPlanned = openReport(grid, 8, BaobiaoInfoActivity.class);
        ListView layers = list(notPlanned, R.id.abi_listview);
        waitRows(layers, 2);
        // The first 14 characters are money 600 × 3.12 + 450 × 3.05 = 1872 + 1372.5 = 3244.50,
        // quantity 600 + 450 = 1050, and 2 orders.
        assertEquals("3244.50\n1050\n2", text(notPlanned, R.id.abi_txt2).substring(0, 14));
        // Row 0 is the 3-layer group, whose drill-down holds only PB0002, so its summary starts
        // with 1 order of 600.
        tap(layers, 0);
        BusinessManListActivity three = next(notPlanned, BusinessManListActivity.class);
        assertEquals("未排订单明细-纸板-3层", text(three, R.id.abi_tv_title));
        ListView orders = list(three, R.id.abi_listview);
        waitRows(orders, 1);
        assertTrue(row(orders, 0), row(orders, 0).contains("鑫达纸品") && row(orders, 0).contains("1500x800"));
        assertTrue(text(three, R.id.abi_txt2), text(three, R.id.abi_txt2).startsWith("1\n600\n"));
        tap(orders, 0);
        assertTrue(dialogText(), dialogText().contains("客户简称：鑫达纸品") && dialogText().contains("订单编号：PB0002"));
        latestDialog().dismiss();

        // 95: stock = produced - delivered: PB0001 592 (宏远商贸, × 3.02), PB0005 396 - 300 and PB0008 3099 - 3000
        // (鑫达纸品, × 3.64 and × 1.00)
        BaobiaoInfoActivity boards = openReport(grid, 9, BaobiaoInfoActivity.class);
        ListView customers = list(boards, R.id.abi_listview);
        waitRows(customers, 2);
        assertTrue(row(customers, 0), row(customers, 0).contains("宏远商贸"));
        // Money is 592 × 3.02 + 96 × 3.64 + 99 × 1.00 = 1787.84 + 349.44 + 99 = 2236.28, and
        // quantity is 592 + 96 + 99 = 787.0.
        assertTrue(text(boards, R.id.abi_txt2), text(boards, R.id.abi_txt2).startsWith("2236.28\n787.0\n"));
        tap(customers, 1);
        BusinessManListActivity xinda = next(boards, BusinessManListActivity.class);
        assertEquals("仓存明细-纸板-鑫达纸品", text(xinda, R.id.abi_tv_title));
        ListView stockOrders = list(xinda, R.id.abi_listview);
        waitRows(stockOrders, 2);
        // The second customer's drill-down has 96 + 99 = 195 boards left over its 2 orders.
        assertEquals("3700\n195\n2", text(xinda, R.id.abi_txt2));
    }

    @Test
    public void deliveryNotesAndCustomerDebtsWithSearch() {
        MoneyActivity grid = reportGrid("wangqiang");
        // 96: SD0004 3000, SD0003 1540, SD0002 2600, SD0001 1455, SD0005 1092; signed back: SD0004 3000 × 100%,
        // SD0003 1540 × 98%, SD0002 2600 × 97%
        BaobiaoInfoActivity notes = openReport(grid, 10, BaobiaoInfoActivity.class);
        ListView rows = list(notes, R.id.abi_listview);
        waitRows(rows, 5);
        // 9687.00 is all five notes, and the signed-back money is 3000 × 100% + 1540 × 98% + 2600
        // × 97% = 3000 + 1509.2 + 2522 = 7031.20.
        assertTrue(text(notes, R.id.abi_txt2), text(notes, R.id.abi_txt2).startsWith("9687.00\n7031.20\n"));
        assertTrue(text(notes, R.id.abi_txt4), text(notes, R.id.abi_txt4).startsWith("5\n"));
        // The row is found by its text rather than by position, so the check does not depend on
        // the list's order.
        int sd0001 = -1;
        for (int i = 0; i < count(rows); i++) {
            if (row(rows, i).contains("SD0001")) {
                sd0001 = i;
            }
        }
        tap(rows, sd0001);
        BusinessManListActivity note = next(notes, BusinessManListActivity.class);
        assertEquals("送货单详细-纸板-SD0001", text(note, R.id.abi_tv_title));
        ListView lines = list(note, R.id.abi_listview);
        waitRows(lines, 1);
        assertTrue(row(lines, 0), row(lines, 0).contains("PB0004"));
        // SD0001's single line, PB0004, gives quantity 1500 and money 1455.00.
        assertTrue(text(note, R.id.abi_txt2), text(note, R.id.abi_txt2).startsWith("1500\n1455.00\n"));

        // 97: debts of the board customers; 鑫达纸品 (李华): 12000 opening + 1092 open + 3000 signed - 15000 received
        BaobiaoInfoActivity debts = openReport(grid, 11, BaobiaoInfoActivity.class);
        ListView customers = list(debts, R.id.abi_listview);
        waitRows(customers, 3);
        // Confirming the search dialog with no salesman chosen is refused with the 请选择业务员 toast,
        // and the list stays at 3 customers.
        click(debts, R.id.abi_image_select);
        Dialog search = latestDialog();
        search.findViewById(R.id.gcbi_btnOk).performClick();
        assertEquals("请选择业务员", latestToast());
        GridView salesmen = search.findViewById(R.id.gcbi_business_gridview);
        int lihua = -1;
        for (int i = 0; i < salesmen.getAdapter().getCount(); i++) {
            if ("李华".equals(salesmen.getAdapter().getItem(i))) {
                lihua = i;
            }
        }
        // performItemClick selects the salesman's cell; confirming then filters the list down to
        // that salesman's one customer.
        salesmen.performItemClick(null, lihua, lihua);
        search.findViewById(R.id.gcbi_btnOk).performClick();
        waitRows(customers, 1);
        assertTrue(row(customers, 0), row(customers, 0).contains("鑫达纸品"));
        // The balance 12000 + 1092 + 3000 - 15000 = 1092.00 opens the last three lines of
        // abi_txt4.
        assertTrue(text(debts, R.id.abi_txt4), text(debts, R.id.abi_txt4).endsWith("\n1092.00\n0.00\n1"));
        tap(customers, 0);
        String detail = dialogText();
        assertTrue(detail, detail.contains("1092.00") && detail.contains("信用余额：148908.00") && detail.contains("瑞安鑫达纸品厂"));
    }

    @Test
    public void rawPaperInboundBySupplierAndPaperUsed() {
        MoneyActivity grid = reportGrid("wangqiang");
        // 100: six rolls of the last 60 days; paper money = weight in × price: 3900 + 7770 + 6804 + 4650 + 4270 + 6120
        BaobiaoInfoActivity inbound = openReport(grid, 14, BaobiaoInfoActivity.class);
        assertEquals("原纸入库清单", text(inbound, R.id.abi_tv_title));
        ListView rows = list(inbound, R.id.abi_listview);
        waitRows(rows, 6);
        // The summary starts with 6 rolls, 15.00 deducted, and 3900 + 7770 + 6804 + 4650 + 4270 +
        // 6120 = 33514.00.
        assertTrue(text(inbound, R.id.abi_txt2), text(inbound, R.id.abi_txt2).startsWith("6\n15.00\n33514.00\n"));
        click(inbound, R.id.abi_tvSelectAbbreviation);
        // The supplier filter is applied when it is picked in the dialog, so the count below is
        // read without a wait.
        pickInDialog("山鹰纸业");
        // YZ0006 (@-30), YZ0003 (@-3), YZ0004 (@-1): 3900 + 4650 + 4270, 5 kg deducted
        ListView shown = list(inbound, R.id.abi_listview);
        assertEquals(3, count(shown));
        // The supplier's rolls give 3900 + 4650 + 4270 = 12820.00 with 5.00 deducted.
        assertTrue(text(inbound, R.id.abi_txt2), text(inbound, R.id.abi_txt2).startsWith("3\n5.00\n12820.00\n"));
        tap(shown, 1);
        String detail = dialogText();
        assertTrue(detail, detail.contains("YZ0003") && detail.contains("山鹰纸业"));
        latestDialog().dismiss();

        // 101: paper to the machine: used = begin - peel - end: 344, 195, 296, 215; money at the roll's price
        BaobiaoInfoActivity used = openReport(grid, 15, BaobiaoInfoActivity.class);
        assertEquals("生产用纸清单", text(used, R.id.abi_tv_title));
        ListView machine = list(used, R.id.abi_listview);
        waitRows(machine, 4);
        // Used weight is 344 + 195 + 296 + 215 = 1050.00 over 4 rolls, with money 3840.30.
        assertEquals("4\n1050.00\n3840.30", text(used, R.id.abi_txt2));
        assertEquals("6270.00\n20.00\n5200.00", text(used, R.id.abi_txt4));
        click(used, R.id.abi_tv_beginTime);
        pickDate(TODAY);
        // With today as the begin date, only the rolls used today remain: 344 + 195 = 539.00, with
        // money 2049.30.
        waitFor("today's rolls", () -> count(machine) == 2);
        assertEquals("2\n539.00\n2049.30", text(used, R.id.abi_txt2));
        tap(machine, 0);
        // Row 0 is YZ0001 at 1444.8, which leaves 2049.30 - 1444.8 = 604.5 for the other roll of
        // today.
        assertTrue(dialogText(), dialogText().contains("YZ0001") && dialogText().contains("用纸金额：1444.8"));
    }
}
