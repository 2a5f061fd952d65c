package com.syvetra;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import butterknife.internal.DebouncingOnClickListener;
import com.syvetra.app.MainFragmentActivity;
import com.syvetra.app.R;
import com.syvetra.app.user.IndexActivity;
import com.syvetra.app.user.LoginActivity;
import com.syvetra.utils.SpUtils;
import com.xc.http.OkHttpModel;
import dvr.Dvr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app under Robolectric against the backend replacement of stubs/, reached through the proxy setting. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static BackendServer server;

    @Before
    public void startBackend() {
        server = BackendServer.start(0);
        // ButterKnife turns clicks off until the looper runs its re-enable task, which an ended test may leave queued.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        // The factory's camera recorders, as the company's camera list names them.
        for (Map<String, String> camera : server.store.rows("Camera")) {
            Dvr.install(camera.get("IP"), Integer.parseInt(camera.get("Port")), camera.get("UserName"), camera.get("Password"),
                    server.store.select("Camera", "IP", camera.get("IP")).size());
        }
    }

    @After
    public void stopBackend() {
        // A reply still in flight would fail once the server stops, and its error callback would run in the next test.
        okhttp3.Dispatcher dispatcher = dispatcher();
        for (long end = System.currentTimeMillis() + 15000; dispatcher.runningCallsCount() > 0 && System.currentTimeMillis() < end; ) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        server.stop();
    }

    /** Runs the main looper until the condition holds; replies arrive on OkHttp's threads. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Builds the activity that the given one started last, as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("nothing started from " + from, intent != null);
        assertTrue("started " + intent.getComponent(), intent.getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** All the text that a view tree shows, one line per TextView (buttons and inputs included). */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Walks from the launcher: splash, agreement, login screen, typed credentials, 登录; returns the workbench. */
    protected static MainFragmentActivity loginAs(String alias, String password) {
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Activity splash = Robolectric.buildActivity(IndexActivity.class, launcher).setup().get();
        idleFor(1800);
        if (latestDialog() != null && latestDialog().isShowing()) {
            latestDialog().findViewById(R.id.btnYes).performClick();
        }
        LoginActivity login = next(splash, LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_edName)).setText(alias);
        ((EditText) login.findViewById(R.id.login_edPwd)).setText(password);
        login.findViewById(R.id.login_btn_ok).performClick();
        waitFor("the login reply", () -> {
            // The permission requests of LoginActivity's onCreate come first; the workbench follows the reply.
            while (shadowOf(login).peekNextStartedActivity() != null
                    && shadowOf(login).peekNextStartedActivity().getComponent() == null) {
                shadowOf(login).getNextStartedActivity();
            }
            return shadowOf(login).peekNextStartedActivity() != null;
        });
        MainFragmentActivity main = next(login, MainFragmentActivity.class);
        waitFor("the rights", () -> !server.store.first("User", "Alias", alias).get("Powers").isEmpty()
                == !SpUtils.getSpUserValue("powerstr").isEmpty());
        idleFor(100);
        return main;
    }

    /** Stores the login that LoginActivity and MainFragmentActivity store, so a test may start at a job's own screen. */
    protected static void storeLogin(String alias) {
        Map<String, String> user = server.store.first("User", "Alias", alias);
        for (String key : new String[]{"QueryDays", "Alias", "UserCode", "UserName", "CoID", "PassWord", "ShowCostPrice"}) {
            SpUtils.setSpUserValue(key, user.get(key));
        }
        SpUtils.setSpUserValue("CompanyName", server.store.first("Company", "CoID", user.get("CoID")).get("CompanyName"));
        SpUtils.setSpUserValue("workstrs", "打卡签到_手机定位_监控视频_审核_财务_人事_行政_生产_业务_工作日志_公告_纸板计算器_纸板报表_纸箱报表");
        SpUtils.setSpUserValue("workstates", "1_1_1_1_1_1_1_1_1_1_1_1_1_1");
        StringBuilder powers = new StringBuilder();
        for (Map<String, String> power : server.store.rows("Power")) {
            if (user.get("Powers").equals("*") || ("," + user.get("Powers") + ",").contains("," + power.get("FunName") + ",")) {
                powers.append(power.get("FunName"));
            }
        }
        SpUtils.setSpUserValue("powerstr", powers.toString());
    }

    /** Taps the workbench tile with the given title and returns the intent that it started. */
    protected static Intent tapTile(MainFragmentActivity main, String title) {
        GridView grid = main.findViewById(R.id.fragment_work_gridview);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View tile = grid.getAdapter().getView(i, null, grid);
            if (java.util.Arrays.asList(texts(tile).split("\n")).contains(title)) {
                grid.performItemClick(tile, i, grid.getAdapter().getItemId(i));
                return shadowOf(main).getNextStartedActivity();
            }
            shown.append(texts(tile));
        }
        throw new AssertionError("no tile " + title + " in\n" + shown);
    }

    /** Taps a view, then lets the main looper run what the tap posted (ButterKnife takes the next click only after that). */
    protected static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row or cell at the position of a list or grid. */
    protected static void tap(AdapterView<?> view, int position) {
        view.performItemClick(view.getAdapter().getView(position, null, (ViewGroup) view), position,
                view.getAdapter().getItemId(position));
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the dialog shown last (TitleDialog, BottomDialog...). */
    protected static String dialogText() {
        Dialog d = latestDialog();
        assertTrue("a dialog is showing", d != null && d.isShowing());
        return texts(d.getWindow().getDecorView());
    }

    /** Taps the item with the given text in the list of the dialog in front (BottomDialog). */
    protected static void pickInDialog(String item) {
        Dialog dialog = latestDialog();
        assertTrue("no dialog showing", dialog != null && dialog.isShowing());
        ListView list = find(dialog.getWindow().getDecorView(), ListView.class);
        ListAdapter adapter = list.getAdapter();
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (String.valueOf(adapter.getItem(i)).equals(item)) {
                list.performItemClick(adapter.getView(i, null, list), i, adapter.getItemId(i));
                return;
            }
            shown.append(adapter.getItem(i)).append(' ');
        }
        throw new AssertionError("no " + item + " in the dialog: " + shown);
    }

    /** The dispatcher of the app's one OkHttp client. */
    private static okhttp3.Dispatcher dispatcher() {
        return ((okhttp3.OkHttpClient) ReflectionHelpers.getField(OkHttpModel.getInstance(), "client")).dispatcher();
    }

    /** Lets every request in flight come back and be handled on the main thread. */
    protected static void settle() {
        okhttp3.Dispatcher dispatcher = dispatcher();
        waitFor("the replies", () -> dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The day today + offset as the screens write it. */
    protected static String day(int offset) {
        return LocalDate.now().plusDays(offset).toString();
    }

    /**
     * Holds the record button and lets go. MediaRecorder's shadow writes nothing, so the bytes
     * that the microphone would have given are put in the file that the recorder named.
     */
    protected static String record(View button, TextView fileName) {
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals("松开保存", ((TextView) button).getText().toString());
        idleFor(300);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 300, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals("长按录音", ((TextView) button).getText().toString());
        String path = fileName.getText().toString();
        assertTrue(path, path.startsWith("/mnt/sdcard/xcxoa/") && path.endsWith(".amr"));
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write("#!AMR\n0123456789".getBytes("UTF-8"));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return path;
    }

    /** The first view of the given type in a view tree (the root included), or null. */
    @SuppressWarnings("unchecked")
    protected static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return (V) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Answers the image picker (ACTION_GET_CONTENT) that the screen started with a small real PNG from the gallery. */
    protected static File answerPicker(Activity screen, String name) {
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("no picker started", started);
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.getAction());
        File png = new File(app().getCacheDir(), name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(40, 120, 200));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        return png;
    }

    /** Grants what the voice and photo parts of the forms ask for (storage, microphone, camera). */
    protected static void grantRecording() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    protected static android.content.Context app() {
        return RuntimeEnvironment.getApplication();
    }
}
