/*
 * The tests drive the cardboard calculator as a user would: pick a layer count, then a flute, then
 * a paper per slot, press the price button, and read the price and cost fields that the server's
 * answer fills in. slots renders each adapter cell of the layer grid as one label:paper entry, so
 * a test can check labels and choices at once. The first test goes through each validation toast
 * in order with one login. The second, with another login, checks that changing the layer count
 * resets the flute and the papers, and that the cost panel shows.
 */
package com.syvetra.jobs;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.syvetra.app.CardboardCalculationActivity;
import com.syvetra.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The cardboard calculator prices layers, flute and papers on the server. */
public class FieldCalculatorTest extends FieldBaseTest {

    /**
     * settle after setup lets the screen's start-up requests finish before the test taps anything.
     */
    private static CardboardCalculationActivity open() {
        CardboardCalculationActivity calc = Robolectric.buildActivity(CardboardCalculationActivity.class,
                new Intent(app(), CardboardCalculationActivity.class)).setup().get();
        settle();
        return calc;
    }

    /** What the slots show: label and chosen paper of each layer. */
    private static String slots(CardboardCalculationActivity calc) {
        GridView grid = calc.findViewById(R.id.abri_gridview);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Each cell is inflated fresh from the adapter, so the text follows the adapter's
            // current data; newlines become colons, giving entries like 面:K250.
            out.append(texts(grid.getAdapter().getView(i, null, grid)).trim().replace('\n', ':')).append(' ');
        }
        return out.toString().trim();
    }

    private static void choosePaper(CardboardCalculationActivity calc, int slot, String code) {
        GridView grid = calc.findViewById(R.id.abri_gridview);
        // Passes the adapter's own view and id to performItemClick, as a tap on that cell would,
        // then picks the code in the dialog it opens.
        grid.performItemClick(grid.getAdapter().getView(slot, null, grid), slot, grid.getAdapter().getItemId(slot));
        pickInDialog(code);
        idleFor(10);
    }

    private static void tap(CardboardCalculationActivity calc, int id) {
        calc.findViewById(id).performClick();
        // The idle after the click lets any dialog or toast it posts appear before the test reads
        // it.
        idleFor(10);
    }

    @Test
    public void priceAFiveLayerBoardStepByStep() {
        storeLogin("zhangming");
        CardboardCalculationActivity calc = open();
        assertEquals("纸板计算器", text(calc, R.id.head_title));
        assertEquals(View.GONE, calc.findViewById(R.id.abri_lin_user).getVisibility());
        // the calculator's own field and button show; the price to report doesn't
        assertTrue(calc.findViewById(R.id.abri_btn_jsprice).isShown());
        assertTrue(calc.findViewById(R.id.abri_ed_testprice).isShown());
        assertFalse(calc.findViewById(R.id.abri_ed_price).isShown());

        // the flute before the layers: the screen's own reminder
        tap(calc, R.id.abri_btn_lx);
        // Pressing the flute button before any layer count only warns; the price button checks
        // layers first, then flute, then papers.
        assertEquals("请先选择层数", latestToast());
        tap(calc, R.id.abri_btn_jsprice);
        assertEquals("请选择层数", latestToast());

        tap(calc, R.id.abri_btn_cs);
        pickInDialog("5");
        settle();
        assertEquals("5", text(calc, R.id.abri_btn_cs));
        tap(calc, R.id.abri_btn_jsprice);
        assertEquals("请选择楞型", latestToast());

        tap(calc, R.id.abri_btn_lx);
        pickInDialog("BC");
        assertEquals("面:选择 B楞:选择 芯:选择 C楞:选择 里:选择", slots(calc));
        tap(calc, R.id.abri_btn_jsprice);
        assertEquals("还有材质未选择", latestToast());

        choosePaper(calc, 0, "K250");
        choosePaper(calc, 1, "L120");
        choosePaper(calc, 2, "X120");
        choosePaper(calc, 3, "L140");
        choosePaper(calc, 4, "C170");
        assertEquals("面:K250 B楞:L120 芯:X120 C楞:L140 里:C170", slots(calc));
        tap(calc, R.id.abri_btn_jsprice);
        settle();
        // papers 1.2 + 0.372×1.38 + 0.36 + 0.476×1.45 + 0.663, plus 0.45 processing = 3.88; ×1.15 = 4.46
        assertEquals("4.46", text(calc, R.id.abri_ed_testprice));
        assertEquals("3.88", text(calc, R.id.abri_ed_PriceCost));
        // the cost is for those who may see it
        assertEquals(View.GONE, calc.findViewById(R.id.abri_lin_costprice).getVisibility());
    }

    @Test
    public void aManagerSeesTheCostAndANewLayerCountClearsThePapers() {
        storeLogin("wangqiang");
        CardboardCalculationActivity calc = open();
        tap(calc, R.id.abri_btn_cs);
        pickInDialog("5");
        settle();
        tap(calc, R.id.abri_btn_lx);
        pickInDialog("BE");
        choosePaper(calc, 0, "K250");

        // three layers instead: the flute is asked again and the papers start over
        tap(calc, R.id.abri_btn_cs);
        pickInDialog("3");
        settle();
        // The flute button falls back to its prompt text and the grid shrinks to three slots.
        assertEquals("请选择楞型▼", text(calc, R.id.abri_btn_lx));
        assertEquals("面:选择 楞:选择 里:选择", slots(calc));
        tap(calc, R.id.abri_btn_lx);
        pickInDialog("B");
        choosePaper(calc, 0, "K200");
        choosePaper(calc, 1, "L140");
        choosePaper(calc, 2, "K200");
        tap(calc, R.id.abri_btn_jsprice);
        settle();
        // 0.92 + 0.476×1.38 + 0.92 + 0.30 = 2.80; ×1.15 = 3.22
        assertEquals("3.22", text(calc, R.id.abri_ed_testprice));
        // 2.79688 rounds to 2.80 and 3.2164 to 3.22; unlike in the first test, this login's cost
        // panel is VISIBLE.
        assertEquals("2.80", text(calc, R.id.abri_ed_PriceCost));
        assertEquals(View.VISIBLE, calc.findViewById(R.id.abri_lin_costprice).getVisibility());
    }
}
