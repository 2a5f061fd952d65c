/*
 * Runs the app on Robolectric from the manifest's launcher intent and prints what each screen
 * shows instead of asserting it. It covers the splash's agreement dialog if one appears, the login
 * screen and, when an alias property is given, the workbench and its tiles. Each step waits on the
 * one before it, so the calls follow the order of the screens.
 */
package com.syvetra;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.syvetra.app.MainFragmentActivity;
import com.syvetra.app.R;
import com.syvetra.app.user.IndexActivity;
import com.syvetra.app.user.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): Robolectric is the host. Launches the manifest's launcher activity against the
 * backend replacement and prints what the screens show; with -Dalias and -Dpassword it logs in.
 * Run by name only: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dalias=.. -Dpassword=..]
 */
public class StartApp extends AppTestBase {

    @Test
    public void start() {
        System.out.println("backend replacement on 127.0.0.1:" + server.port());
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Activity splash = Robolectric.buildActivity(IndexActivity.class, launcher).setup().get();
        // Lets the splash's delay pass so that its agreement dialog or its next screen exists
        // before it is looked up.
        idleFor(1800);
        Dialog agreement = latestDialog();
        if (agreement != null && agreement.isShowing()) {
            print("agreement dialog", texts(agreement.getWindow().getDecorView()));
            agreement.findViewById(R.id.btnYes).performClick();
            System.out.println("(tapped " + ((android.widget.TextView) agreement.findViewById(R.id.btnYes)).getText() + ")");
        }
        LoginActivity login = next(splash, LoginActivity.class);
        idleFor(500);
        print("login screen", texts(login.getWindow().getDecorView()));
        String alias = System.getProperty("alias");
        // Without an alias the run stops at the login screen; a missing password property becomes
        // an empty string.
        if (alias == null) {
            return;
        }
        ((EditText) login.findViewById(R.id.login_edName)).setText(alias);
        ((EditText) login.findViewById(R.id.login_edPwd)).setText(System.getProperty("password", ""));
        login.findViewById(R.id.login_btn_ok).performClick();
        waitFor("the login reply", () -> {
            // Drops started intents that have no component, such as permission requests, so that a
            // peek finds only a real next screen; the wait ends on that screen or on any toast.
            while (shadowOf(login).peekNextStartedActivity() != null
                    && shadowOf(login).peekNextStartedActivity().getComponent() == null) {
                shadowOf(login).getNextStartedActivity();
            }
            return shadowOf(login).peekNextStartedActivity() != null || latestToast() != null;
        });
        // A toast with no started screen means the server refused the login.
        if (shadowOf(login).peekNextStartedActivity() == null) {
            System.out.println("login refused: " + latestToast());
            return;
        }
        MainFragmentActivity main = next(login, MainFragmentActivity.class);
        // The tiles are read only after the rights have been saved under this preference key.
        waitFor("the rights", () -> !com.syvetra.utils.SpUtils.getSpUserValue("powerstr").isEmpty());
        idleFor(500);
        print("workbench", texts(main.getWindow().getDecorView()));
        android.widget.GridView grid = main.findViewById(R.id.fragment_work_gridview);
        StringBuilder tiles = new StringBuilder();
        // Each tile is built fresh from the adapter, with no view to reuse, and its text is
        // collected.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            tiles.append(texts(grid.getAdapter().getView(i, null, grid)).trim()).append("  ");
        }
        print("workbench tiles", tiles.toString());
    }

    private static void print(String screen, String texts) {
        System.out.println("=== " + screen + " ===\n" + texts);
    }
}
