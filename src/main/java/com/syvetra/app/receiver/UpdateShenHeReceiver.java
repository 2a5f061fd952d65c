/*
 * Refreshes the launcher icon badge with the stored user's pending count whenever a broadcast
 * reaches this receiver, adding toasts for boot and media mount actions. onReceive waits 2000 ms,
 * then asks for the user's child rows (code 0), and their waiting amounts are summed into the
 * badge. Only when that sum is zero is the unreviewed-entry list fetched (code 1) and its size
 * used instead. instance keeps the context for the badge calls made in the callbacks.
 */
package com.syvetra.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xc.http.OkHttpPostResult;
import com.xc.http.OkHttpPresenter;
import com.xc.utils.XcLog;
import com.syvetra.entity.toexamine.EcamineEntity;
import com.syvetra.entity.user.UserChildEntity;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.TsUtils;
import com.syvetra.utils.UrlConfig;

import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：用于接收开机广播
 */

public class UpdateShenHeReceiver extends BroadcastReceiver implements OkHttpPostResult{

    /**
     * Compared in the delayed Runnable only to choose a toast; the badge request is sent for every
     * action.
     */
    private final String ACTION_BOOT = "android.intent.action.BOOT_COMPLETED";
    private final String MEDIA_MOUNTED = "android.intent.action.MEDIA_MOUNTED";
    private final String MEDIA_UNMOUNTED = "android.intent.action.MEDIA_UNMOUNTED";
    private OkHttpPresenter httpPresenter;
    private Context instance = null;
    @Override
    public void onReceive(final Context context, final Intent intent) {
        instance = context;
        httpPresenter = new OkHttpPresenter(this);
        XcLog.e("UpdateShenHeReceiver");

        // new Handler() binds to the looper of the thread running onReceive; intent and
        // httpPresenter are read in the Runnable 2000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                httpPresenter.postNoMap(UrlConfig.USER_CHILD + "UserCode=" + SpUtils.getSpUserValue("UserCode") , 0);
                if (ACTION_BOOT.equals(intent.getAction())) {
                    // 因为注册的有开机广播，所以在开机之后会调用onReceive方法，我们做个提示。
                    TsUtils.Ts("开机广播");
                }
                if (MEDIA_MOUNTED.equals(intent.getAction())) {
                    TsUtils.Ts("MEDIA_MOUNTED");
                }
                if (MEDIA_UNMOUNTED.equals(intent.getAction())) {
                    TsUtils.Ts("MEDIA_UNMOUNTED");
                }
            }
        }, 2000);
    }

    @Override
    public void httpPostResult(String result, int requestCode) {
        switch (requestCode){
            case 0:
                try {
                    JSONObject json = new JSONObject(result);
                    result = json.getString("ds");
                    Gson gson = new Gson();
                    List<UserChildEntity> list = gson.fromJson(result, new TypeToken<List<UserChildEntity>>() {}.getType());
                    int zCount = 0;
                    // Each WaitingAmount is a numeric string: amounts 2, 0 and 5 sum to 7, so the
                    // badge shows 7. A non-numeric value throws NumberFormatException, which is
                    // not a JSONException.
                    for(int i = 0 ; i < list.size() ; i++){
                        zCount = zCount + Integer.parseInt(list.get(i).getWaitingAmount());
                    }
                    XcLog.e(zCount + "    zCount   " + "UpdateShenHeReceiver");

                    // A zero sum falls back to counting unreviewed entries for the stored user and
                    // company, answered as code 1.
                    if(zCount == 0){
                        httpPresenter.postNoMap(UrlConfig.USER_ECAMINE_NO + "UserCode=" + SpUtils.getSpUserValue("UserCode")+ "&CoID=" + SpUtils.getSpUserValue("CoID") , 1);
                    }else {
                        ShortcutBadger.applyCount(instance, zCount);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 1:

                try {
                    JSONObject json = new JSONObject(result);
                    result = json.getString("ds");
                    Gson gson = new Gson();
                    List<EcamineEntity> listEntity = gson.fromJson(result, new TypeToken<List<EcamineEntity>>() {
                    }.getType());
                    // The badge takes the number of rows in ds; for example, 3 rows set it to 3.
                    ShortcutBadger.applyCount(instance, listEntity.size());
                    XcLog.e(listEntity.size() + "     listEntity    " + "UpdateShenHeReceiver");

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    /**
     * Failures leave the badge as it was; nothing is retried.
     */
    @Override
    public void httpError(String result, int requestCode) {

    }
}
