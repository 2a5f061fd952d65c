package com.syvetra.jobs;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.syvetra.AppTestBase;
import com.syvetra.app.MoneyActivity;
import com.syvetra.app.R;
import com.syvetra.utils.SpUtils;

import org.junit.Before;
import org.robolectric.Robolectric;

import java.time.LocalDate;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the board-report tests (jobs 83–101): the 纸板报表 grid, list rows, dialogs and date pickers. */
public abstract class BoardReportBaseTest extends AppTestBase {

    protected static final LocalDate TODAY = LocalDate.now();

    /**
     * ButterKnife's click listeners ignore a click until the main looper has run the re-enabling task of the one
     * before; a test that ended right after a click leaves that task unrun, so it is re-enabled here.
     */
    @Before
    public void enableClicks() throws ReflectiveOperationException {
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener")
                .getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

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
        GridView cells = grid.findViewById(R.id.ami_gridview);
        cells.performItemClick(cells.getAdapter().getView(position, null, cells), position, position);
    }

    /** Taps a view of the screen; the main looper runs first, as between two taps of a user. */
    protected static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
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

    protected static void tapRow(ListView list, int i) {
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
    }

    protected static void longPress(ListView list, int i) {
        AdapterView.OnItemLongClickListener l = list.getOnItemLongClickListener();
        l.onItemLongClick(list, list.getAdapter().getView(i, null, list), i, i);
    }

    /** The text of the dialog shown last (TitleDialog, BottomDialog...). */
    protected static String dialogText() {
        Dialog d = latestDialog();
        assertTrue("a dialog is showing", d != null && d.isShowing());
        return texts(d.getWindow().getDecorView());
    }

    /** Picks the date in the DatePickerDialog shown last and confirms it. */
    protected static void pickDate(LocalDate date) {
        DatePickerDialog d = (DatePickerDialog) latestDialog();
        d.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the item with that text in the list of the dialog shown last (BottomDialog). */
    protected static void pickInDialog(String item) {
        ListView items = find(latestDialog().getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (String.valueOf(items.getAdapter().getItem(i)).equals(item)) {
                items.performItemClick(items.getAdapter().getView(i, null, items), i, i);
                return;
            }
        }
        throw new AssertionError("no " + item + " in " + dialogText());
    }
}
