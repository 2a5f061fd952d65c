package com.syvetra.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;


import com.syvetra.AppTestBase;
import com.syvetra.app.R;
import com.syvetra.app.list.TypeListActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the business-request job tests share: opening lists and forms, picking from dialogs, photos and voice. */
public abstract class BusinessBaseTest extends AppTestBase {

    protected static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    /** The text of every cell that an adapter view's adapter gives, laid out or not. */
    protected static String cells(AdapterView<?> view) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < view.getAdapter().getCount(); i++) {
            out.append(texts(view.getAdapter().getView(i, null, view)));
        }
        return out.toString();
    }

    /** The business list of the given mIndex, as MoneyActivity's grid starts it. */
    protected static ActivityController<TypeListActivity> openList(String mIndex) {
        return openList(new Intent(app(), TypeListActivity.class).putExtra("mIndex", mIndex));
    }

    protected static ActivityController<TypeListActivity> openList(Intent intent) {
        ActivityController<TypeListActivity> list = Robolectric.buildActivity(TypeListActivity.class, intent).setup();
        waitFor("the list reply", () -> list.get().findViewById(R.id.list_nodata_rel).getVisibility() == View.VISIBLE
                || listView(list.get()).getAdapter().getCount() > 0);
        return list;
    }

    /** Taps "+" on a list; the list goes to the background while the form is in front. */
    protected static <T extends Activity> ActivityController<T> tapAdd(ActivityController<TypeListActivity> list, Class<T> form) {
        tap(list.get(), R.id.head_image_right);
        Intent intent = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(form.getName(), intent.getComponent().getClassName());
        list.pause().stop();
        return Robolectric.buildActivity(form, intent).setup();
    }

    /** Brings the list back after the form closed (onRestart reloads it) and returns its first row's text. */
    protected static String backToList(ActivityController<TypeListActivity> list, String expected) {
        list.restart().resume();
        waitFor("the reloaded list", () -> listView(list.get()).getAdapter().getCount() > 0
                && row(list.get(), 0).contains(expected));
        return row(list.get(), 0);
    }

    protected static ListView listView(Activity list) {
        return list.findViewById(R.id.list_listview);
    }

    protected static String row(Activity list, int position) {
        ListView view = listView(list);
        return texts(view.getAdapter().getView(position, null, view));
    }

    /** Taps a row of the list and builds the detail screen that it starts. */
    protected static <T extends Activity> T openRow(Activity list, int position, Class<T> detail) {
        ListView view = listView(list);
        view.performItemClick(view.getAdapter().getView(position, null, view), position, view.getAdapter().getItemId(position));
        return next(list, detail);
    }

    /** Taps the item with the given text in the drop-down of a SpinnerEditText. */
    protected static void pickInDropDown(View field, String item) {
        field.performClick();
        android.widget.ListPopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow();
        assertNotNull("no drop-down", popup);
        ListAdapter adapter = popup.getListView().getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (String.valueOf(adapter.getItem(i)).equals(item)) {
                popup.performItemClick(i);
                return;
            }
        }
        throw new AssertionError("no " + item + " in the drop-down");
    }

    protected static void tapItem(AdapterView<?> grid, int position) {
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, grid.getAdapter().getItemId(position));
    }

    /** The newest record of a module table that the given user submitted. */
    protected static Map<String, String> newest(String table, String userCode) {
        Map<String, String> last = null;
        for (Map<String, String> r : server.store.select(table, "UserCode", userCode)) {
            if (last == null || Long.parseLong(r.get("SID")) > Long.parseLong(last.get("SID"))) {
                last = r;
            }
        }
        assertNotNull("nothing stored in " + table, last);
        return last;
    }
}
