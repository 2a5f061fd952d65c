/*
 * Checks the splash screen's first-launch flow. The launcher intent must open it, and the
 * agreement dialog decides between going on to login and closing. Acceptance is kept in
 * preferences, so a later launch goes straight to login. Leaving before the splash's delay must
 * start nothing.
 */
package com.syvetra.app.user;

import android.app.Dialog;
import android.content.Intent;

import com.syvetra.AppTestBase;
import com.syvetra.app.R;
import com.syvetra.utils.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The splash starts from the manifest, shows the agreement on a first launch and hands on to login. */
public class IndexActivityTest extends AppTestBase {

    /**
     * Asserts that the manifest's launcher is this activity, then idles long enough for the
     * splash's delayed step to run.
     */
    private IndexActivity launch() {
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(IndexActivity.class.getName(), launcher.getComponent().getClassName());
        ActivityController<IndexActivity> c = Robolectric.buildActivity(IndexActivity.class, launcher).setup();
        assertNotNull(c.get().getWindow().getDecorView().findViewById(android.R.id.content));
        idleFor(1800);
        return c.get();
    }

    @Test
    public void acceptingTheAgreementOpensLoginAndIsRemembered() {
        IndexActivity splash = launch();
        Dialog agreement = latestDialog();
        assertTrue(agreement.isShowing());
        agreement.findViewById(R.id.btnYes).performClick();
        assertEquals("1", SpUtils.getSpUserValue("useragreement"));
        next(splash, LoginActivity.class);
        assertTrue(splash.isFinishing());

        // A second launch, with the flag now stored, goes straight to login.
        IndexActivity again = launch();
        assertEquals(LoginActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void decliningTheAgreementClosesTheSplash() {
        IndexActivity splash = launch();
        latestDialog().findViewById(R.id.btnNo).performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Declining stores nothing, so the flag reads as an empty string.
        assertEquals("", SpUtils.getSpUserValue("useragreement"));
    }

    @Test
    public void backOnTheSplashBeforeItsDelayOpensNothing() {
        // Runs once with the agreement not yet accepted and once accepted; in both cases,
        // destroying the activity before the delay must leave no dialog and no started screen.
        for (String accepted : new String[]{"", "1"}) {
            SpUtils.setSpUserValue("useragreement", accepted);
            ActivityController<IndexActivity> c = Robolectric.buildActivity(IndexActivity.class).setup();
            c.get().onBackPressed();
            c.pause().stop().destroy();
            idleFor(1800);
            assertNull(latestDialog());
            assertNull(shadowOf(c.get()).getNextStartedActivity());
        }
    }
}
