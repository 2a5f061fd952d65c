/*
 * Checks the daily order cost screen of the carton reports and its path to the alert orders. It
 * opens on today, checks the totals and the alert counts, opens the alert list and one alert's
 * detail, then steps back one day. On that day it checks that no alert list opens.
 */
package com.syvetra.jobs;

import com.syvetra.app.MoneyActivity;
import com.syvetra.app.R;
import com.syvetra.app.cartonreport.CartonDayOrderInfoActivity;
import com.syvetra.app.cartonreport.CartonReportInfoActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Customers' daily order cost of a day and the alert orders of that day. */
public class CartonReportDayOrderTest extends CartonReportBaseTest {

    @Test
    public void dailyOrderCostOpensTheAlertOrdersOfTheShownDay() {
        MoneyActivity grid = cartonGrid("wangqiang");
        CartonDayOrderInfoActivity daily = openCell(grid, "客户每日订单", CartonDayOrderInfoActivity.class);
        // The screen opens on today's date.
        assertEquals(day(0), text(daily, R.id.aos_tv_Time));
        // today: CO0001 6400 (cost 5100, 99 %), CO0002 4560 (cost 4080, cost rate 89 % ≥ 85 %: the alert)
        waitText(daily, R.id.ado_zmoney, "10960");
        assertEquals("9180", text(daily, R.id.ado_costmoney));
        assertEquals("1716", text(daily, R.id.ado_mlr));
        // The margin rate is 1716 / 10960 = 15.66 %.
        assertEquals("15.66", text(daily, R.id.ado_mlv));
        assertEquals("2", text(daily, R.id.ado_ordercount));
        assertEquals("1", text(daily, R.id.ado_yjks));
        // 1 of the 2 orders is an alert, which gives 50%.
        assertEquals("50%", text(daily, R.id.ado_yjbl));
        // The alert order's 4560 over the total 10960 gives 41.61%.
        assertEquals("41.61%", text(daily, R.id.ado_yjje));

        daily.findViewById(R.id.ado_btn_yjks).performClick();
        CartonReportInfoActivity alerts = next(daily, CartonReportInfoActivity.class);
        assertEquals("预警订单-纸箱", text(alerts, R.id.acri_tv_title));
        waitText(alerts, R.id.acri_txt2, "1200");
        assertEquals("1", text(alerts, R.id.acri_txt4));
        tapRow(alerts, R.id.acri_listview, 0);
        String detail = dialogText();
        assertTrue(detail, detail.contains("客户简称：华润电器") && detail.contains("产品名称：电饭煲箱")
                && detail.contains("成本金额：4080"));

        // yesterday: CO0003 alone, no alert
        daily.findViewById(R.id.adoi_imageleft).performClick();
        assertEquals(day(-1), text(daily, R.id.aos_tv_Time));
        waitText(daily, R.id.ado_zmoney, "4750");
        assertEquals("0", text(daily, R.id.ado_yjks));
        daily.findViewById(R.id.ado_btn_yjks).performClick();
        assertEquals("没有预警订单", latestToast());
        // With no alerts, only a toast appears and no screen starts.
        assertNull(shadowOf(daily).getNextStartedActivity());
    }
}
