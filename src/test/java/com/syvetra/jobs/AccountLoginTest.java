/*
 * Tests the login screen against the backend replacement. It covers the field checks, the server's
 * refusal, and the successful path to the workbench with the preferences it saves. It also covers
 * an account that opens the error-log screens, the vendor link, and an update that downloads the
 * package and asks to install it. The static helpers are shared with other tests: loginScreen
 * opens the screen, skipPermissionRequests clears queued permission intents that would hide the
 * next real screen, waitForStart polls until one is started, and row builds store rows.
 */
package com.syvetra.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import com.syvetra.AppTestBase;
import com.syvetra.app.MainFragmentActivity;
import com.syvetra.app.R;
import com.syvetra.app.error.ErrorInfoActivity;
import com.syvetra.app.error.ErrorListActivity;
import com.syvetra.app.user.LoginActivity;
import com.syvetra.utils.CostUtils;
import com.syvetra.utils.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The login screen, its error-log back door, the update download and the vendor link. */
public class AccountLoginTest extends AppTestBase {

    /** The login screen as the launcher opens it; its runtime permission requests are left unanswered. */
    static LoginActivity loginScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        skipPermissionRequests(login);
        return login;
    }

    /**
     * Pops queued started intents only while the head one has no component and the
     * permission-request action; the first other intent stops the loop and stays queued for the
     * caller.
     */
    static void skipPermissionRequests(Activity activity) {
        while (shadowOf(activity).peekNextStartedActivity() != null
                && shadowOf(activity).peekNextStartedActivity().getComponent() == null
                && "android.content.pm.action.REQUEST_PERMISSIONS".equals(shadowOf(activity).peekNextStartedActivity().getAction())) {
            shadowOf(activity).getNextStartedActivity();
        }
    }

    /** Waits until the activity has started another screen. */
    static void waitForStart(String what, Activity from) {
        // Permission requests can be queued while waiting, so they are cleared on every poll
        // before checking for a started screen.
        waitFor(what, () -> {
            skipPermissionRequests(from);
            return shadowOf(from).peekNextStartedActivity() != null;
        });
    }

    private static void submit(LoginActivity login, String alias, String password) {
        // ButterKnife takes clicks again once the looper has run
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((EditText) login.findViewById(R.id.login_edName)).setText(alias);
        ((EditText) login.findViewById(R.id.login_edPwd)).setText(password);
        login.findViewById(R.id.login_btn_ok).performClick();
    }

    /**
     * Reads a classpath resource fully in 8 KB chunks; the loop ends when read returns -1 at the
     * end of the stream.
     */
    private static byte[] resource(String path) throws IOException {
        try (InputStream in = AccountLoginTest.class.getResourceAsStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }

    @Test
    public void loginChecksTheFieldsShowsTheServersMessageAndOpensTheWorkbench() {
        LoginActivity login = loginScreen();
        // A blank password is rejected by the screen itself, since the toast is checked without
        // waiting for the server.
        submit(login, "zhangming", " ");
        assertEquals("密码不能为空", latestToast());

        submit(login, "zhangming", "654321");
        // A wrong password reaches the server, so the test polls for its refusal toast and then
        // checks that no screen was started.
        waitFor("the refusal", () -> "密码错误".equals(latestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());

        // the vendor's website
        login.findViewById(R.id.login_tv_url).performClick();
        Intent web = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://www.vendor.example/", web.getDataString());

        submit(login, "zhangming", "123456");
        waitForStart("the login reply", login);
        MainFragmentActivity main = next(login, MainFragmentActivity.class);
        assertTrue(login.isFinishing());
        // The title joins the user's name and company with a hyphen, and the login stores user
        // code, company id, password and login name in preferences.
        assertEquals("张明-华东纸业有限公司", ((TextView) main.findViewById(R.id.main_tv_title)).getText().toString());
        assertEquals("1001", SpUtils.getSpUserValue("UserCode"));
        assertEquals("1", SpUtils.getSpUserValue("CoID"));
        assertEquals("123456", SpUtils.getSpUserValue("PassWord"));
        assertEquals("zhangming", SpUtils.getSpUserValue("loginname"));
    }

    @Test
    public void errorLogUserOpensTheErrorScreensWithTheServedFile() throws IOException {
        LoginActivity login = loginScreen();
        submit(login, "10001", "10001");
        // This account's credentials open the error-log list directly, with no wait for a server
        // reply.
        ErrorListActivity list = next(login, ErrorListActivity.class);
        assertEquals("错误日志列表", ((TextView) list.findViewById(R.id.head_title)).getText().toString());

        list.findViewById(R.id.head_title).performClick();
        ErrorInfoActivity info = next(list, ErrorInfoActivity.class);
        TextView text = info.findViewById(R.id.aei_tvinfo);
        // The log text loads asynchronously and must match, after UTF-8 decoding, the file the
        // backend replacement serves from test resources.
        waitFor("the log file", () -> text.getText().length() > 0);
        String served = new String(resource("/files/picture/3/20180525/81b607ccd1a0f38c62a341f53d55504a.txt"), StandardCharsets.UTF_8);
        assertEquals(served, text.getText().toString());
    }

    @Test
    public void newerServerVersionDownloadsWithProgressAndInstalls() throws IOException {
        // Raising the server's version to 1.1 makes the login screen offer an update; deleting an
        // earlier download keeps the file comparison to this run's bytes.
        server.store.update("Version", row("Version", "1.1", "Remark", "1.新增公司切换\n2.修复已知问题"));
        new java.io.File(CostUtils.FILEPATH, CostUtils.APKFILENAME).delete();
        LoginActivity login = loginScreen();
        waitFor("the update dialog", () -> latestDialog() != null && latestDialog().isShowing());
        Dialog ask = latestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("检测到最新版本\n1.新增公司切换\n2.修复已知问题"));
        assertEquals("1.新增公司切换\n2.修复已知问题", SpUtils.getSpUserValue("VersionRemark"));

        ask.findViewById(R.id.dialog_btn_left).performClick();
        Dialog download = latestDialog();
        TextView button = download.findViewById(R.id.dbd_btnCancel);
        // The request for the right to install unknown apps is started only after the download, so
        // waiting for it also waits for the full file.
        waitForStart("the download", login);
        assertEquals("开始安装", button.getText().toString());
        assertEquals("100%", ((TextView) download.findViewById(R.id.dbd_tvtest)).getText().toString());
        assertArrayEquals(resource("/files/download/syvetra-app.apk"),
                Files.readAllBytes(Paths.get(CostUtils.FILEPATH, CostUtils.APKFILENAME)));

        // InstallUtil first asks for the right to install unknown apps, then installs
        Intent allow = shadowOf(login).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, allow.getAction());
        // Granting the install permission before returning the result lets the second step start
        // the install intent through the file provider.
        shadowOf(app().getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(login).receiveResult(allow, Activity.RESULT_OK, null);
        Intent install = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getDataString(), install.getDataString().startsWith("content://com.syvetra.app.fileprovider/")
                && install.getDataString().endsWith("/xcxoa/xcxoa.apk"));
    }

    /**
     * Builds an ordered row from alternating names and values. A trailing name without a value is
     * dropped, and a repeated name keeps its first position with its last value. For example,
     * row("a", "1", "b") gives {a=1}.
     */
    static Map<String, String> row(String... nameValues) {
        Map<String, String> r = new LinkedHashMap<>();
        for (int i = 0; i + 1 < nameValues.length; i += 2) {
            r.put(nameValues[i], nameValues[i + 1]);
        }
        return r;
    }
}
