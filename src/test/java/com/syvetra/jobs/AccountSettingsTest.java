/*
 * Drives the workbench's settings tab under Robolectric and checks what each row does. The rows
 * cover the auto-login switch, the permission and notification rows, the QR code screen with its
 * share and save buttons, deleting stored approval files, the version notes, and leaving to the
 * home screen. settingsTab stores a login, builds MainFragmentActivity and clicks the settings
 * radio before any row is read. Its helpers showTab, list and rowText are also used by
 * AccountWorkbenchTest. Rows are addressed by position, so the assertions rely on the adapter's
 * row order from 0 to 6. decode turns the QR bitmap back into text with ZXing so that the encoded
 * URL can be compared.
 */
package com.syvetra.jobs;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.suke.widget.SwitchButton;
import com.syvetra.AppTestBase;
import com.syvetra.app.MainFragmentActivity;
import com.syvetra.app.R;
import com.syvetra.app.qrcode.QrCodeActivity;
import com.syvetra.app.user.LoginActivity;
import com.syvetra.utils.CostUtils;
import com.syvetra.utils.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 设置 tab of the workbench and the QR code screen it opens. */
public class AccountSettingsTest extends AppTestBase {

    /** The workbench of a stored login, switched to the 设置 tab. */
    static MainFragmentActivity settingsTab(String alias) {
        // The login is stored before the activity is built, so MainFragmentActivity starts with it
        // already in place.
        storeLogin(alias);
        // setup() takes the activity through create, start and resume, so its views exist before
        // the tab radio is clicked.
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        return showTab(main, R.id.rb_setting);
    }

    static MainFragmentActivity showTab(MainFragmentActivity main, int radio) {
        // The click goes through the radio's own listener as a user tap would. The 100 ms idle
        // lets the tab switch finish before callers look up views in it.
        main.findViewById(radio).performClick();
        idleFor(100);
        return main;
    }

    static ListView list(MainFragmentActivity main) {
        return main.findViewById(R.id.setting_listView);
    }

    static String rowText(ListView list, int position) {
        // getView with a null convertView inflates a fresh row from the adapter, so the text
        // matches the adapter's current data even for rows the ListView has not laid out. trim
        // drops spaces around the label.
        return texts(list.getAdapter().getView(position, null, list)).trim();
    }

    static String dialogText(Dialog dialog) {
        // Gathers every text in the dialog's decor view, such as the title and then the message.
        // Callers check the result with contains on a newline-joined string.
        return texts(dialog.getWindow().getDecorView());
    }

    /** A new login screen once its version check has been answered (the automatic login follows 700 ms later). */
    private static LoginActivity loginAfterVersionCheck() {
        // The remark is cleared first, so the wait below passes only once this login screen's own
        // version reply has stored a non-empty value. Without it, a remark left by an earlier
        // screen would end the wait at once.
        SpUtils.setSpUserValue("VersionRemark", "");
        LoginActivity login = AccountLoginTest.loginScreen();
        waitFor("the version reply", () -> !SpUtils.getSpUserValue("VersionRemark").isEmpty());
        return login;
    }

    @Test
    public void autoLoginSwitchLogsInByItselfOnTheNextStart() {
        // The test starts from a real login rather than a stored one, and the switch must start
        // unchecked.
        MainFragmentActivity main = showTab(loginAs("lihua", "123456"), R.id.rb_setting);
        SwitchButton auto = main.findViewById(R.id.setting_sb_login);
        assertFalse(auto.isChecked());
        // Toggling the switch on must store "1" under islogin within the 500 ms idle.
        auto.toggle();
        idleFor(500);
        assertEquals("1", SpUtils.getSpUserValue("islogin"));

        LoginActivity login = loginAfterVersionCheck();
        // The 700 ms idle covers the delay before the automatic login. waitForStart then waits
        // until the login screen has started its next activity.
        idleFor(700);
        AccountLoginTest.waitForStart("the automatic login", login);
        MainFragmentActivity again = next(login, MainFragmentActivity.class);
        // The title joins the user's name and company with a hyphen, which shows that the
        // automatic login loaded the stored account.
        assertEquals("李华-华东纸业有限公司", ((TextView) again.findViewById(R.id.main_tv_title)).getText().toString());

        SwitchButton off = showTab(again, R.id.rb_setting).findViewById(R.id.setting_sb_login);
        assertTrue(off.isChecked());
        // Switching off stores "0". The next login screen is then given 1500 ms, more than twice
        // the 700 ms delay, and must start nothing.
        off.toggle();
        idleFor(500);
        assertEquals("0", SpUtils.getSpUserValue("islogin"));
        LoginActivity manual = loginAfterVersionCheck();
        idleFor(1500);
        assertNull(shadowOf(manual).getNextStartedActivity());
    }

    @Test
    public void permissionRowOpensTheAppsSystemSettings() {
        MainFragmentActivity main = settingsTab("lihua");
        // Row 0 is the permission row. Its intent targets this app's own detail page through a
        // package: URI.
        assertEquals("权限管理", rowText(list(main), 0));
        tap(list(main), 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        assertEquals("package:com.syvetra.app", intent.getDataString());
    }

    @Test
    public void notificationRowConfirmsOrLeadsToTheNotificationSettings() {
        MainFragmentActivity main = settingsTab("lihua");
        tap(list(main), 1);
        assertEquals("已经获得通知权限", latestToast());

        // The shadow reports notifications as enabled at first, so the first tap only shows a
        // toast. Turning them off through the shadow NotificationManager makes the second tap show
        // the reminder dialog instead.
        shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        tap(list(main), 1);
        Dialog ask = latestDialog();
        assertTrue(dialogText(ask).contains("提醒\n检测到通知权限没有打开，请前往开启"));
        // The right-hand button of this dialog is the one that leads on to the system notification
        // settings.
        ask.findViewById(R.id.dialog_btn_right).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, intent.getAction());
        assertEquals("com.syvetra.app", intent.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    @Test
    public void qrCodeScreenEncodesTheDownloadPageAndOpensIt() throws Exception {
        MainFragmentActivity main = settingsTab("lihua");
        tap(list(main), 2);
        QrCodeActivity qr = next(main, QrCodeActivity.class);
        ListView projects = qr.findViewById(R.id.mListView);
        // The QR screen lists six projects, and its header shows the first project's title at
        // start.
        assertEquals(6, projects.getAdapter().getCount());
        assertEquals("示例OA", ((TextView) qr.findViewById(R.id.ahb_tv_title)).getText().toString());

        // The item click is made with position 2 and id 2 and selects the third project. This
        // changes both the header title and the image in mImageCode.
        projects.performItemClick(projects.getAdapter().getView(2, null, projects), 2, 2);
        assertEquals("示例商城", ((TextView) qr.findViewById(R.id.ahb_tv_title)).getText().toString());
        ImageView code = qr.findViewById(R.id.mImageCode);
        // The bitmap is decoded back to text, so the check covers the URL that the image encodes,
        // not just that an image is shown.
        assertEquals("http://oa.example/HelloHBuilder/mall_download.html", decode(((BitmapDrawable) code.getDrawable()).getBitmap()));
        // A long press on a project with a download page opens that page with ACTION_VIEW.
        code.performLongClick();
        Intent page = shadowOf(qr).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("http://oa.example/HelloHBuilder/mall_download.html", page.getDataString());

        // Position 4 is a mini-program code. A long press on it only shows a toast, and the null
        // from getNextStartedActivity shows that no page was opened.
        projects.performItemClick(projects.getAdapter().getView(4, null, projects), 4, 4);
        assertEquals("纸板订单小程序", ((TextView) qr.findViewById(R.id.ahb_tv_title)).getText().toString());
        code.performLongClick();
        assertEquals("小程序码只能保存去微信识别或分享", latestToast());
        assertNull(shadowOf(qr).getNextStartedActivity());
    }

    @Test
    public void qrCodeIsSharedAsAnImage() {
        MainFragmentActivity main = settingsTab("lihua");
        tap(list(main), 2);
        QrCodeActivity qr = next(main, QrCodeActivity.class);
        // The header's right image is the share button. It wraps an ACTION_SEND intent in a
        // chooser, and the inner intent is read from EXTRA_INTENT.
        qr.findViewById(R.id.ahb_right_image).performClick();
        Intent chooser = shadowOf(qr).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        // The image is handed over as a content URI under the app's FileProvider authority. Only
        // the prefix is compared, since the rest of the URI is not fixed by this test.
        assertTrue(String.valueOf(share.getParcelableExtra(Intent.EXTRA_STREAM)).startsWith("content://com.syvetra.app.fileprovider/"));
    }

    @Test
    public void qrCodeIsSavedToTheGallery() {
        MainFragmentActivity main = settingsTab("lihua");
        tap(list(main), 2);
        QrCodeActivity qr = next(main, QrCodeActivity.class);
        qr.findViewById(R.id.btnSave).performClick();
        // Saving is checked only through its toast.
        assertEquals("二维码图片已经保存到手机", latestToast());
    }

    @Test
    public void deletingApprovalFilesAsksFirstAndRecomputesTheSize() throws IOException {
        // mkdirs makes the approval folder when it is absent. The file written into it holds 3 *
        // 1024 * 1024 zero bytes, so the size row must show at least 3.0 MB.
        new File(CostUtils.FILEPATH).mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(CostUtils.FILEPATH, "voice-test.amr"))) {
            out.write(new byte[3 * 1024 * 1024]);
        }
        MainFragmentActivity main = settingsTab("lihua");
        String before = rowText(list(main), 3);
        // The label is followed by two spaces and full-width parentheses around a decimal MB
        // figure. Stripping all but digits and dots from "（3.0MB）" leaves "3.0", which is then
        // compared with at least 3.0, since other files may add to the total.
        assertTrue(before, before.matches("删除审核相关文件  （\\d+\\.\\d+MB）")
                && Double.parseDouble(before.replaceAll("[^0-9.]", "")) >= 3.0);

        tap(list(main), 3);
        Dialog ask = latestDialog();
        assertTrue(dialogText(ask).contains("提示\n是否删除与审核相关的文件？"));
        // The right button declines, so the file must still exist afterwards.
        ask.findViewById(R.id.dialog_btn_right).performClick();
        assertTrue(new File(CostUtils.FILEPATH, "voice-test.amr").exists());

        tap(list(main), 3);
        // The left button confirms. The whole folder is removed, not just the file, and the row is
        // recomputed to 0.0MB.
        latestDialog().findViewById(R.id.dialog_btn_left).performClick();
        assertFalse(new File(CostUtils.FILEPATH).exists());
        assertEquals("删除审核相关文件  （0.0MB）", rowText(list(main), 3));
    }

    @Test
    public void versionRowShowsTheReleaseNotesSavedAtLogin() {
        LoginActivity login = AccountLoginTest.loginScreen();
        // The expected notes come from the fake server's first Version record. The wait ends only
        // when the login screen has stored exactly that text.
        String remark = server.store.first("Version").get("Remark");
        waitFor("the version reply", () -> remark.equals(SpUtils.getSpUserValue("VersionRemark")));
        // Only the stored remark is needed from the login screen, so it is finished before the
        // settings tab is built.
        login.finish();

        MainFragmentActivity main = settingsTab("lihua");
        assertEquals("当前版本：1.0", rowText(list(main), 4));
        tap(list(main), 4);
        // The dialog must show the heading, then the remark whole on its own line.
        assertTrue(dialogText(latestDialog()).contains("版本更新内容\n" + remark + "\n"));
    }

    @Test
    public void leavingGoesHomeAndKeepsTheLogin() {
        MainFragmentActivity main = settingsTab("lihua");
        // Row 6 is the exit row. It sends the user to the launcher with ACTION_MAIN and
        // CATEGORY_HOME, and the stored UserCode must survive.
        assertEquals("退出登录", rowText(list(main), 6));
        tap(list(main), 6);
        Intent home = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertEquals("1002", SpUtils.getSpUserValue("UserCode"));
    }

    /** Reads the text that a QR code bitmap encodes. */
    static String decode(Bitmap bitmap) throws Exception {
        // getPixels copies the ARGB ints row by row with a stride equal to the width.
        // RGBLuminanceSource turns them into luminance and HybridBinarizer thresholds them into
        // black and white. QRCodeReader throws when no code is found, and that exception reaches
        // the test through throws Exception.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }
}
