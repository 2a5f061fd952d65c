/*
 * Pushes a pending-approval notice to one device and then clears the queued push record, as a
 * chain of HTTP requests whose request codes route each reply in httpPostResult. onReceive builds
 * mEntity from stored user values and asks for push rows (code 0). Rows with a device on the last
 * one lead to the unreviewed-entry lookup (code 3), whose count fills the push (code 1). A push
 * accepted on the primary host, or on the relay host that httpError falls back to (code 5),
 * triggers the delete (code 2). listPush and the saved push fields carry state between these
 * callbacks.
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
 * 描述：通知审核未审核人，有信息待审核
 */
public class NoticeApprovalReceiver extends BroadcastReceiver implements OkHttpPostResult{

    private OkHttpPresenter httpPresenter;
    private ReportInfoEntity mEntity;
    /**
     * Push rows from the code 0 reply. Later steps read the last row's device, title and SID and
     * the first row's UserCode, so codes 1, 3 and 5 rely on it being set.
     */
    private List<PushInfoEntity> listPush;
    /**
     * Saved in code 3 so httpError can resend the same notice; mTitle and mContent are stored
     * already URL-encoded and are joined into the relay query unchanged.
     */
    private String mDeviceID;
    private String mBadge;
    private String mContent;

    private String mTitle;
    @Override
    public void onReceive(Context context, Intent intent) {
        // Sender name, code and company come from stored user values; the intent's extras are not
        // read.
        mEntity = new ReportInfoEntity();
        mEntity.setUserName(SpUtils.getSpUserValue("UserName"));
        mEntity.setUserCode(SpUtils.getSpUserValue("UserCode"));
        mEntity.setCoID(SpUtils.getSpUserValue("CoID"));
        httpPresenter = new OkHttpPresenter(this);

        getDeviceId(mEntity.getUserCode());

    }

    @Override
    public void httpPostResult(String result, int requestCode) {
        switch (requestCode){
            case 0://设备号
                try {
                    // Rows are a JSON array string under key ds; a malformed reply is logged and
                    // ends the chain.
                    JSONObject json = new JSONObject(result);
                    result = json.getString("ds");
                    Gson gson = new Gson();
                    listPush = gson.fromJson(result, new TypeToken<List<PushInfoEntity>>() {
                    }.getType());

                    // No rows means nothing to push: a toast, and no further request.
                    if(listPush.size() == 0){
                        TsUtils.Ts("数据异常，推送失败");
                        return;
                    }
                    // The last row's device is checked, since the push in code 3 uses the last
                    // row's device and title.
                    if(listPush.get(listPush.size() - 1).getDeviceID() == null){

                        return;
                    }
                    // The unreviewed-entry query uses the first row's UserCode with the stored
                    // CoID, while the push goes to the last row's device.
                    httpPresenter.postNoMap(UrlConfig.USER_ECAMINE_NO + "UserCode=" + listPush.get(0).getUserCode() + "&CoID=" + SpUtils.getSpUserValue("CoID"), 3);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // A push accepted by the primary host leads to deleting the queued record named by the
            // last row's SID.
            case 1://推送服务器
                // 删除历史推送消息
                httpPresenter.postNoMap(PushConfig.DELETE_PUSH_MESSAGE + "CoID=" + mEntity.getCoID() + "&UserCode=" + mEntity.getUserCode() + "&SID=" + listPush.get(listPush.size() - 1).getSID(), 2);
                break;
            case 2://删除消息
                ResultUtils.getResult(result)[0].equals("1");
                break;
            case 3://获取最后一条未审核的消息
                try {
                    JSONObject json = new JSONObject(result);
                    result = json.getString("ds");
                    Gson gson = new Gson();
                    List<EcamineEntity> listEntity = gson.fromJson(result, new TypeToken<List<EcamineEntity>>() {
                    }.getType());
                    // The badge is the number of unreviewed entries and the title is the last
                    // row's title with that count appended, so 4 entries give badge 4 and a count
                    // of 4 in the title.
                    beginPushDeviceId(listEntity.size(), listPush.get(listPush.size() - 1).getTitle() + "（共计" + listEntity.size() + "条未审核）" , listPush.get(listPush.size() - 1).getDeviceID(), "您有一条" + mEntity.getUserName() + "发起的审核消息");
                    mDeviceID = listPush.get(listPush.size() - 1).getDeviceID();
                    mBadge = listEntity.size() + "";
                    mContent = Uri.encode("您有一条" + mEntity.getUserName() + "发起的审核消息");
                    mTitle = Uri.encode(listPush.get(listPush.size() - 1).getTitle() + "（共计" + listEntity.size() + "条未审核）");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 5://推送服务器
                // 删除历史推送消息
                httpPresenter.postNoMap(PushConfig.DELETE_PUSH_MESSAGE + "CoID=" + mEntity.getCoID() + "&UserCode=" + mEntity.getUserCode() + "&SID=" + listPush.get(listPush.size() - 1).getSID(), 2);
                break;
        }
    }

    public void beginPushDeviceId(int Badeg , String title , String DeviceID , String content){

        // The device ID may carry a platform after an underscore. abc_android gets one Android
        // push, and abc_ios or any other suffix gets one iOS push. A bare abc, or abc_ (split
        // drops trailing empty strings), gets a push to both platforms.
        String [] array = DeviceID.split("_");
        title = Uri.encode(title);
        content = Uri.encode(content);

        // Both pushes use code 1, so each success triggers its own delete and each failure its own
        // fallback in httpError.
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

    public void getDeviceId(String userCode){
        httpPresenter.postNoMap(PushConfig.GET_PUSH_MESSAGE + "CoID=" + SpUtils.getSpUserValue("CoID") + "&UserCode=" + userCode , 0);
    }

    /**
     * Only primary push failures are handled; failures of other requests, the relay push included,
     * are ignored, so a relay failure is not retried.
     */
    @Override
    public void httpError(String result, int requestCode) {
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
