package com.syvetra.jobs;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import com.syvetra.AppTestBase;
import com.syvetra.app.MoneyActivity;
import com.syvetra.app.R;
import com.syvetra.utils.SpUtils;

import org.robolectric.Robolectric;

import java.time.LocalDate;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the board-report tests: the 纸板报表 grid, list rows, dialogs and date pickers. */
public abstract class BoardReportBaseTest extends AppTestBase {

    protected static final LocalDate TODAY = LocalDate.now();

    /** The 纸板报表 grid as the workbench tile opens it (xttype 0), for a stored login. */
    protected static MoneyActivity reportGrid(String alias) {
        storeLogin(alias);
        SpUtils.setSpUserValue("xttype", "0");
        Intent intent = new Intent(app(), MoneyActivity.class).putExtra("type", "report");
        return Robolectric.buildActivity(MoneyActivity.class, intent).setup().get();
    }

    /** Taps the grid cell at the position and builds the screen it started. */
    protected static <T extends Activity> T openReport(MoneyActivity grid, int position, Class<T> type) {
        tapCell(grid, position);
        return next(grid, type);
    }


    protected static void tapCell(MoneyActivity grid, int position) {
        tap((GridView) grid.findViewById(R.id.ami_gridview), position);
    }

    /** Taps a view of the screen; the main looper runs first, as between two taps of a user. */
    protected static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    protected static ListView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    protected static int count(ListView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    /** Waits until the list shows the number of rows. */
    protected static void waitRows(ListView list, int rows) {
        waitFor(rows + " rows", () -> count(list) == rows);
    }

    /** The text that row i shows. */
    protected static String row(ListView list, int i) {
        return texts(list.getAdapter().getView(i, null, list)).replace('\n', ' ');
    }

    protected static void longPress(ListView list, int i) {
        AdapterView.OnItemLongClickListener l = list.getOnItemLongClickListener();
        l.onItemLongClick(list, list.getAdapter().getView(i, null, list), i, i);
    }

    /** Picks the date in the DatePickerDialog shown last and confirms it. */
    protected static void pickDate(LocalDate date) {
        DatePickerDialog d = (DatePickerDialog) latestDialog();
        d.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
