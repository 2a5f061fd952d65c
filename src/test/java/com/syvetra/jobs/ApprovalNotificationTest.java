/*
 * Checks the two ways an approver is alerted to a waiting payment request: a badge notification
 * raised by the network receiver under an overridden device brand, and a notification raised by
 * the push-message receiver. Both tests create the request through the shared helpers of
 * ApprovalChainTest and poll the shadowed NotificationManager until a notification exists. They
 * then rebuild the approval screen from that notification's PendingIntent through open, so the
 * checks cover both the notification content and the screen it leads to. The first test changes
 * server rows and a static Build field, and puts both back in a finally block before asserting.
 */
package com.syvetra.jobs;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.widget.ListView;

import com.syvetra.AppTestBase;
import com.syvetra.app.EcamineNewActivity;
import com.syvetra.app.R;
import com.syvetra.app.fragment.FragmentEcamineNo;
import com.syvetra.app.receiver.AlibabaMessageReceiver;
import com.syvetra.app.receiver.NetWorkReceivier;
import com.syvetra.utils.urlconfig.PaymentConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.syvetra.jobs.ApprovalChainTest.fragment;
import static com.syvetra.jobs.ApprovalChainTest.rowOf;
import static com.syvetra.jobs.ApprovalChainTest.send;
import static com.syvetra.jobs.ApprovalChainTest.submitAsZhangming;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The badge notification and a received push message both lead to the approval screen. */
public class ApprovalNotificationTest extends AppTestBase {

    /**
     * Reads every notification posted so far through the Robolectric shadow of the system
     * NotificationManager; the tests poll its emptiness with waitFor and take element 0 as the
     * notification under test.
     */
    private static List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    /** The approval screen that a notification opens, built from its PendingIntent. */
    private static EcamineNewActivity open(Notification notification) {
        // The shadow keeps the Intent the PendingIntent was built with, so the test can check the
        // target component and then start that same screen itself instead of firing the
        // PendingIntent.
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(EcamineNewActivity.class.getName(), intent.getComponent().getClassName());
        // setup() drives the activity through create, start and resume, so its views and fragments
        // exist when the caller reads them.
        return Robolectric.buildActivity(EcamineNewActivity.class, intent).setup().get();
    }

    @Test
    public void aXiaomiBadgeNotificationOpensTheWaitingList() {
        // 张明 also has an account in company 2 (zhangming2); there 赵丽's request waits for it
        String chain = server.store.first("Chain", "CoID", "2").get("Approvers");
        String brand = Build.BRAND;
        // Company 2's chain is rewritten before the payment is sent, so the new request waits in
        // that company as the comment above describes; the old value is restored in finally.
        server.store.update("Chain", Collections.singletonMap("Approvers", "2002,2001"), "CoID", "2");
        String sid = send(PaymentConfig.NEW_Payment_POST + "TotalMoney=90&Remark=分厂付款&UserCode=2002&CoID=2&Latitude=&Longitude=");
        try {
            // Build.BRAND is a static final field, so it is overwritten through reflection only
            // for the duration of the broadcast and restored in finally.
            ReflectionHelpers.setStaticField(Build.class, "BRAND", "Xiaomi");
            storeLogin("zhangming");
            Intent badge = new Intent();
            badge.setComponent(new ComponentName(app(), NetWorkReceivier.class));
            // The broadcast is aimed at the network receiver by explicit component, with the shnum
            // extra and the action this test uses to trigger the badge.
            badge.putExtra("shnum", "0");
            badge.setAction("com.xc.networkrece");
            app().sendBroadcast(badge);
            waitFor("the badge notification", () -> !notifications().isEmpty());
        } finally {
            // Restoring before the assertions means a failing check below cannot leave the altered
            // brand, chain or payment row behind for later tests; the notification already posted
            // is not affected.
            ReflectionHelpers.setStaticField(Build.class, "BRAND", brand);
            server.store.update("Chain", Collections.singletonMap("Approvers", chain), "CoID", "2");
            server.store.delete("Payment", "SID", sid);
        }
        Notification notification = notifications().get(0);
        // The content text and the number field must both show a count of 1, the single request
        // sent above.
        assertEquals("您有1条未审批", shadowOf(notification).getContentText().toString());
        assertEquals(1, notification.number);

        EcamineNewActivity approvals = open(notification);
        // The opened screen is identified by its title and by the waiting-list fragment being
        // attached.
        assertEquals("审核", ((android.widget.TextView) approvals.findViewById(R.id.head_title)).getText().toString());
        assertTrue(fragment(approvals, FragmentEcamineNo.class).isAdded());
    }

    @Test
    public void aPushMessageIsAnnouncedAndOpensTheApprovals() {
        // nanoTime makes the remark unique, so the row found in the waiting list below is this
        // run's request and not one left by another test.
        String remark = "推送付款" + System.nanoTime();
        submitAsZhangming(PaymentConfig.NEW_Payment_POST, "10", remark);
        // The notification is checked under the approver's login, which is stored after the
        // submitter's request.
        storeLogin("lihua");
        // the device's notification sound, which the receiver plays
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Registering 500 ms of media info for the default notification sound gives the shadow
        // MediaPlayer data for that source when the receiver plays it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app(), sound), new ShadowMediaPlayer.MediaInfo(500, 0));
        Intent push = new Intent();
        push.setComponent(new ComponentName(app(), AlibabaMessageReceiver.class));
        // The explicit component plus the type, messageId, title and content extras make up the
        // push message handed to the receiver.
        push.putExtra("type", "message");
        push.putExtra("messageId", "m1");
        push.putExtra("title", "付款审批");
        push.putExtra("content", "张明提交了付款审批，请审核");
        app().sendBroadcast(push);
        waitFor("the push to be handled", () -> !notifications().isEmpty());

        Notification notification = notifications().get(0);
        assertEquals("付款审批", shadowOf(notification).getContentTitle().toString());
        assertEquals("张明提交了付款审批，请审核", shadowOf(notification).getContentText().toString());
        Vibrator vibrator = (Vibrator) app().getSystemService(Context.VIBRATOR_SERVICE);
        // The vibration length is read back from the shadow Vibrator and must be 1000 ms.
        assertEquals(1000, shadowOf(vibrator).getMilliseconds());
        List<String> sent = new ArrayList<>();
        // Each broadcast the app sent is flattened to action:code; for example, an Intent with no
        // code extra appears as com.xc.indexrightreciever:null.
        for (Intent intent : shadowOf((android.app.Application) app()).getBroadcastIntents()) {
            sent.add(intent.getAction() + ":" + intent.getStringExtra("code"));
        }
        // Both refresh broadcasts must be present, and the whole list is the failure message, so a
        // mismatch shows what was actually sent.
        assertTrue(sent.toString(), sent.contains("com.xc.indexrightreciever:null") && sent.contains("com.xc.workreciever:1"));

        EcamineNewActivity approvals = open(notification);
        ListView waiting = fragment(approvals, FragmentEcamineNo.class).getView().findViewById(R.id.fen_listview);
        // The list is polled until a row with this run's remark appears, because it fills only
        // after the screen loads its data.
        waitFor("the waiting list", () -> rowOf(waiting, remark) >= 0);
    }
}
