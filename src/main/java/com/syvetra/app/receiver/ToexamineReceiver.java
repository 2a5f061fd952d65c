/*
 * Sends a pending-approval push to one device and then clears the queued push record, by chaining
 * HTTP requests whose request codes pick the branch in httpPostResult. The chain runs as in
 * NoticeApprovalReceiver: push rows for the stored UserCode (code 0), the unreviewed-entry count
 * (code 3), the push itself (code 1), a relay retry from httpError on push failure (code 5) and
 * the delete after either push succeeds (code 2). Here mEntity comes from the broadcast, so the
 * name in the content and the CoID and UserCode in the delete are the caller's, not the stored
 * user's.
 */
package com.syvetra.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xc.http.OkHttpPostResult;
import com.xc.http.OkHttpPresenter;
import com.syvetra.entity.toexamine.EcamineEntity;
import com.syvetra.entity.toexamine.ReportInfoEntity;
import com.syvetra.entity.user.PushInfoEntity;
import com.syvetra.utils.ResultUtils;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.TsUtils;
import com.syvetra.utils.UrlConfig;
import com.syvetra.utils.urlconfig.PushConfig;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：发起审核
 */

public class ToexamineReceiver extends BroadcastReceiver implements OkHttpPostResult {
    private OkHttpPresenter httpPresenter;
    /**
     * Taken from the intent's entity extra; its UserName goes into the push content and its CoID
     * and UserCode into the delete request.
     */
    private ReportInfoEntity mEntity;
    /**
     * Push rows kept from code 0; the push uses the last row's device, title and SID, while the
     * count lookup uses the first row's UserCode.
     */
    private List<PushInfoEntity> listPush;
    /**
     * Copies of the last push's device, badge and encoded content and title, written in code 3 and
     * read by the relay retry in httpError.
     */
    private String mDeviceID;
    private String mBadge;
    private String mContent;
    private String mTitle;
    /**
     * Stores the entity, builds the presenter and starts the chain with the device lookup of the
     * pushes that the signed-in user queued, as NoticeApprovalReceiver does.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        mEntity = (ReportInfoEntity)intent.getSerializableExtra("entity");
        httpPresenter = new OkHttpPresenter(this);
        getDeviceId(SpUtils.getSpUserValue("UserCode"));
    }

    @Override
    public void httpPostResult(String result, int requestCode) {
        switch (requestCode){
            case 0:
                try {
                    // A reply without key ds, or with a ds that is not JSON, is logged and stops
                    // here.
                    JSONObject json = new JSONObject(result);
                    result = json.getString("ds");
                    Gson gson = new Gson();
                    listPush = gson.fromJson(result, new TypeToken<List<PushInfoEntity>>() {
                    }.getType());

                    // An empty list stops the chain with a toast; nothing is pushed.
                    if(listPush.size() == 0){
                        TsUtils.Ts("数据异常，推送失败");
                        return;
                    }
                    // The last row's device is checked, since the push uses the last row's device
                    // and title.
                    if(listPush.get(listPush.size() - 1).getDeviceID() == null){

                        return;
                    }

                    httpPresenter.postNoMap(UrlConfig.USER_ECAMINE_NO + "UserCode=" + listPush.get(0).getUserCode() + "&CoID=" + SpUtils.getSpUserValue("CoID"), 3);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Primary push succeeded: remove the queued push record whose SID is on the last row.
            case 1:
                // 删除历史推送消息
                httpPresenter.postNoMap(PushConfig.DELETE_PUSH_MESSAGE + "CoID=" + mEntity.getCoID() + "&UserCode=" + mEntity.getUserCode() + "&SID=" + listPush.get(listPush.size() - 1).getSID(), 2);
                break;
            case 2:
                ResultUtils.getResult(result)[0].equals("1");
                break;
            case 3:
                try {
                    JSONObject json = new JSONObject(result);
                    result = json.getString("ds");
                    Gson gson = new Gson();
                    List<EcamineEntity> listEntity = gson.fromJson(result, new TypeToken<List<EcamineEntity>>() {
                    }.getType());
                    // With 2 unreviewed entries the badge is 2 and the last row's title gets a
                    // count of 2 appended; the content names mEntity's user.
                    beginPushDeviceId(listEntity.size(), listPush.get(listPush.size() - 1).getTitle() + "（共计" + listEntity.size() + "条未审核）" , listPush.get(listPush.size() - 1).getDeviceID(), "您有一条" + mEntity.getUserName() + "发起的审核消息");
                    mDeviceID = listPush.get(listPush.size() - 1).getDeviceID();
                    mBadge = listEntity.size() + "";
                    mContent = Uri.encode("您有一条" + mEntity.getUserName() + "发起的审核消息");
                    mTitle = Uri.encode(listPush.get(listPush.size() - 1).getTitle() + "（共计" + listEntity.size() + "条未审核）");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Relay push succeeded: same delete request as code 1.
            case 5://推送服务器
                // 删除历史推送消息
                httpPresenter.postNoMap(PushConfig.DELETE_PUSH_MESSAGE + "CoID=" + mEntity.getCoID() + "&UserCode=" + mEntity.getUserCode() + "&SID=" + listPush.get(listPush.size() - 1).getSID(), 2);
                break;
        }
    }

    public void beginPushDeviceId(int Badeg , String title , String DeviceID , String content){

        // Splitting on underscore picks the platform. x_android gives an Android push, and x_ios
        // or any other second part gives an iOS push. x alone, or x_ (Java's split drops trailing
        // empty strings), gives one push for each platform.
        String [] array = DeviceID.split("_");
        title = Uri.encode(title);
        content = Uri.encode(content);

        // Both requests answer as code 1, so two deletes or two relay retries can follow.
        if(array.length == 1){
            // Title and content are URL-encoded above before being joined into the query.
            httpPresenter.postNoMap("http://203.0.113.10:8080/beginDeviceNotice?title=" + title + "&deviceid=" + array[0] + "&content=" + content + "&appkey=ANDROID_APP_KEY&deviceType=ANDROID&badge=" +Badeg , 1);

            httpPresenter.postNoMap("http://203.0.113.10:8080/beginDeviceNotice?title=" + title + "&deviceid=" + array[0] + "&content=" + content + "&appkey=IOS_APP_KEY&deviceType=iOS&badge=" +Badeg , 1);

        }else {
            if(array[1].equals("android")){
                httpPresenter.postNoMap("http://203.0.113.10:8080/beginDeviceNotice?title=" + title + "&deviceid=" + array[0] + "&content=" + content + "&appkey=ANDROID_APP_KEY&deviceType=ANDROID&badge=" +Badeg , 1);
            }else {
                httpPresenter.postNoMap("http://203.0.113.10:8080/beginDeviceNotice?title=" + title + "&deviceid=" + array[0] + "&content=" + content + "&appkey=IOS_APP_KEY&deviceType=iOS&badge=" +Badeg , 1);
            }
        }
    }

    /**
     * Asks for the queued push rows of this user under the stored CoID; answered as code 0.
     */
    public void getDeviceId(String userCode){

            httpPresenter.postNoMap(PushConfig.GET_PUSH_MESSAGE + "CoID=" + SpUtils.getSpUserValue("CoID") + "&UserCode=" + userCode , 0);

    }

    @Override
    public void httpError(String result, int requestCode) {
        // Only failures of the primary push are retried; the relay push uses code 5, which this
        // switch ignores.
        switch (requestCode){
            case 1:
                // 主推送服务器失败时改用备用服务器
                String [] array = mDeviceID.split("_");

                if(array.length == 1){
                    httpPresenter.postNoMap("http://push-relay.example/beginDeviceNotice?title=" + mTitle + "&deviceid=" + array[0] + "&content=" + mContent + "&appkey=ANDROID_APP_KEY&deviceType=ANDROID&badge=" +mBadge , 5);
                    httpPresenter.postNoMap("http://push-relay.example/beginDeviceNotice?title=" + mTitle + "&deviceid=" + array[0] + "&content=" + mContent + "&appkey=IOS_APP_KEY&deviceType=iOS&badge=" +mBadge , 5);
                }else {
                    if(array[1].equals("android")){
                        httpPresenter.postNoMap("http://push-relay.example/beginDeviceNotice?title=" + mTitle + "&deviceid=" + array[0] + "&content=" + mContent  + "&appkey=ANDROID_APP_KEY&deviceType=ANDROID&badge=" +mBadge , 5);
                    }else {
                        httpPresenter.postNoMap("http://push-relay.example/beginDeviceNotice?title=" + mTitle + "&deviceid=" + array[0] + "&content=" + mContent + "&appkey=IOS_APP_KEY&deviceType=iOS&badge=" +mBadge , 5);
                    }
                }


                break;
        }
    }
}
