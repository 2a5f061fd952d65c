package com.syvetra.jobs;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.syvetra.AppTestBase;
import com.syvetra.app.MoneyActivity;
import com.syvetra.app.R;
import com.syvetra.utils.SpUtils;

import org.robolectric.Robolectric;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** What the carton report tests share: the 纸箱报表 grid as the workbench opens it, rows, dates, dialogs. */
public abstract class CartonReportBaseTest extends AppTestBase {

    /** The 纸箱报表 grid with the stored login of the user, as the workbench tile opens it (it sets xttype 1). */
    protected static MoneyActivity cartonGrid(String alias) {
        storeLogin(alias);
        SpUtils.setSpUserValue("xttype", "1");
        Intent intent = new Intent(app(), MoneyActivity.class).putExtra("type", "cartonreport");
        return Robolectric.buildActivity(MoneyActivity.class, intent).setup().get();
    }

    /** Taps the grid cell with the given title. */
    protected static void tapCell(MoneyActivity grid, String title) {
        GridView cells = grid.findViewById(R.id.ami_gridview);
        for (int i = 0; i < cells.getAdapter().getCount(); i++) {
            View cell = cells.getAdapter().getView(i, null, cells);
            if (texts(cell).trim().equals(title)) {
                cells.performItemClick(cell, i, cells.getAdapter().getItemId(i));
                return;
            }
        }
        throw new AssertionError("no cell " + title);
    }

    /** Taps the grid cell and builds the screen that it started. */
    protected static <T extends Activity> T openCell(MoneyActivity grid, String title, Class<T> type) {
        tapCell(grid, title);
        return next(grid, type);
    }

    /** Waits until the view shows the text, then asserts it (so a wrong value shows in the failure). */
    protected static void waitText(Activity activity, int id, String expected) {
        try {
            waitFor("text " + expected, () -> expected.equals(text(activity, id)));
        } catch (AssertionError e) {
            assertEquals(expected, text(activity, id));
        }
    }

    protected static void waitToast(String expected) {
        waitFor("toast " + expected, () -> expected.equals(latestToast()));
    }

    /** The text of one row as its adapter draws it. */
    protected static String row(Activity activity, int listId, int position) {
        ListView list = activity.findViewById(listId);
        return texts(list.getAdapter().getView(position, null, list));
    }

    protected static int rows(Activity activity, int listId) {
        return ((ListView) activity.findViewById(listId)).getAdapter().getCount();
    }

    protected static void tapRow(Activity activity, int listId, int position) {
        tap((ListView) activity.findViewById(listId), position);
    }

    protected static void longPressRow(Activity activity, int listId, int position) {
        ListView list = activity.findViewById(listId);
        View view = list.getAdapter().getView(position, null, list);
        list.getOnItemLongClickListener().onItemLongClick(list, view, position, list.getAdapter().getItemId(position));
    }

    /** Taps a date field and picks the day in the DatePickerDialog that it opens. */
    protected static void pickDate(Activity activity, int fieldId, String date) {
        activity.findViewById(fieldId).performClick();
        assertTrue(latestDialog() instanceof DatePickerDialog);
        DatePickerDialog picker = (DatePickerDialog) latestDialog();
        LocalDate d = LocalDate.parse(date);
        picker.updateDate(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(50);
    }
}
