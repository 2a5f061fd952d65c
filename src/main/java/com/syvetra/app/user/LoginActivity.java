/*
 * Runs the sign-in screen: it asks for runtime permissions, checks the server for a newer app
 * version and logs the user in with a URL built from the typed account and password. Every request
 * goes through one OkHttpPresenter, and replies come back to httpPostResult or httpError with an
 * integer tag: 0 for login and 1 for the version check. A version reply either offers an update
 * or, when the stored "islogin" value is "1", starts a delayed automatic login. The update can
 * download an APK with progress shown in a bottom dialog, then install it through InstallUtil.
 * Credentials, login results and home-module settings are kept through the preference helpers, and
 * the static instance field is the context for most calls.
 */
package com.syvetra.app.user;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.xc.http.OkHttpGetFileResult;
import com.xc.http.OkHttpPostFileResult;
import com.xc.http.OkHttpPostResult;
import com.xc.http.OkHttpPresenter;
import com.xc.utils.MyActivityManager;
import com.xc.utils.SpHelp;
import com.xc.utils.XcFileUtils;
import com.xc.utils.XcLog;
import com.xc.view.ClearEditText;
import com.xc.view.LoadDialog;
import com.xc.view.XcBasicDialog;
import com.syvetra.app.MainFragmentActivity;
import com.syvetra.app.R;
import com.syvetra.app.error.ErrorListActivity;
import com.syvetra.map.GetLocationInfo;
import com.syvetra.mface.LocationFace;
import com.syvetra.utils.ActivityHeadUtils;
import com.syvetra.utils.CostUtils;
import com.syvetra.utils.InstallUtil;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.SystemUtil;
import com.syvetra.utils.TsUtils;
import com.syvetra.utils.UrlConfig;
import com.syvetra.view.CheckBoxSample;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户登陆类
 */

public class LoginActivity extends Activity implements OkHttpPostResult, OkHttpPostFileResult, LocationFace, OkHttpGetFileResult {

    /**
     * Assigned in onCreate before anything else uses it; permission checks, dialogs and preference
     * writes all pass it as their Context or Activity.
     */
    public static LoginActivity instance;

    /**
     * 输入登陆账号
     */
    @BindView(R.id.login_edName)
    ClearEditText login_ed_username;
    /**
     * 输入登陆密码
     */
    @BindView(R.id.login_edPwd)
    ClearEditText login_ed_password;
    /**
     * 登陆按钮
     */
    @BindView(R.id.login_btn_ok)
    Button login_btnLogin;
    @BindView(R.id.check_pass)
    CheckBoxSample mCheckBoxPass;
    @BindView(R.id.login_title_name)
    TextView tvTitleName;

    @BindView(R.id.login_tv_version)
    TextView tvVersion;
    @BindView(R.id.login_tv_url)
    TextView tvUrl;

    MyActivityManager mam = MyActivityManager.getInstance();
    //6.0动态申请权限
    private String[] permissions = new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,Manifest.permission.CAMERA};

    /**
     * 圆圈进度条
     */
    private Dialog loadDialog = null;
    /**
     * 请求网络的类
     */
    private OkHttpPresenter httpPresenter;

    /**
     * Filled from the "URL" field of the version reply; both update choices read it later, so it
     * stays empty until that reply arrives.
     */
    private String downloadUrl = "";
    /**
     * Set to false when a denied permission no longer shows a rationale, and to true when every
     * permission is already granted.
     */
    private boolean mShowRequestPermission = true;//用户是否禁止权限


    /**
     * Incremented after each badge notification, so every call posts a new notification and does
     * not replace the previous one.
     */
    private int notificationId = 1001;


    // -----------------------------------------安装包下载-----------------------------------------------
    private ProgressBar mProgressBar;
    /**
     * tvTest shows the download percentage. Like mProgressBar and btnCancel, it is only assigned
     * in showDownloadDialog, which runs before the download starts.
     */
    private TextView btnInstall, tvTest;

    private Button btnCancel;
    /**
     * Created only in getFileSuccess; the install button, the broadcast receiver and
     * onActivityResult all call install() on this same object.
     */
    private InstallUtil mInstallUtil;

    /**
     * Registered in initSpdb and unregistered in onDestroy, so each onCreate is paired with
     * exactly one unregister.
     */
    private InstallBroadcastReceiver mInstallBroadcastReceiver;

    /**
     * Becomes true once progress reaches 99 percent; the receiver uses it to choose between
     * installing and telling the user the download is still running.
     */
    private boolean isInstall = false;
    // -----------------------------------------安装包下载-----------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The order matters here: views must be bound before initview fills them, instance must be
        // set before init_permission uses it, and httpPresenter must exist before initview sends
        // the version request.
        super.onCreate(savedInstanceState);

        ActivityHeadUtils.initWindow(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //将导航栏设置成白色
            getWindow().setNavigationBarColor(Color.parseColor("#FFFFFF"));

        }
        setContentView(R.layout.activity_login);
        // Fills the @BindView fields and wires the @OnClick handler. Until this call the view
        // fields are null.
        ButterKnife.bind(this);


        instance = this;
        // Adds this screen to the shared activity stack held by MyActivityManager.
        mam.pushOneActivity(instance);

        // The same object is passed for all three callback roles, so post, upload and download
        // results all come back to this activity.
        httpPresenter = new OkHttpPresenter(this, this, this);
        init_permission();
        initSpdb();

        initview();

        // The location results arrive in setNowLatLng, which only logs the address.
        GetLocationInfo.getInstance(instance).startDw();
    }

    /**
     * Seeds the home-screen module settings on first run and registers the install receiver.
     */
    private void initSpdb() {

        //首页模块
        if (SpUtils.getSpUserValue("workstrs").equals(""))//模块名
        {
            // Fourteen module names joined by "_", paired by position with fourteen "1" states in
            // "workstates". These are written only while "workstrs" is still empty, so later edits
            // are kept.
            SpUtils.setSpUserValue("workstrs", "打卡签到_手机定位_监控视频_审核_财务_人事_行政_生产_业务_工作日志_公告_纸板计算器_纸板报表_纸箱报表");
            SpUtils.setSpUserValue("workstates", "1_1_1_1_1_1_1_1_1_1_1_1_1_1");//模块状态
        }

        XcLog.e(SpUtils.getSpUserValue("workstates"));
        //注册广播
        mInstallBroadcastReceiver = new InstallBroadcastReceiver();
        // Listens for the custom action "com.xc.installreceiver"; each broadcast either starts the
        // install or shows a toast.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.xc.installreceiver");
        registerReceiver(mInstallBroadcastReceiver, intentFilter);

    }

    /**
     * Runs only on API 23 and later, where permissions are granted at runtime. Request code 101
     * matches the check in onRequestPermissionsResult.
     */
    private void init_permission() {
        if (getSdkVersionSix()) {
            List<String> mPermissionList = new ArrayList<>();

            // Collects only the permissions not yet granted, so granted ones are never requested
            // again.
            for (int i = 0; i < permissions.length; i++) {
                if (ContextCompat.checkSelfPermission(instance, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    mPermissionList.add(permissions[i]);
                }
            }

            if (!mPermissionList.isEmpty()) {
                String[] mArrPermissions = mPermissionList.toArray(new String[mPermissionList.size()]);
                ActivityCompat.requestPermissions(instance, mArrPermissions, 101);
            } else {
                // 全部已授权
                mShowRequestPermission = true;
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mInstallBroadcastReceiver);
    }

    /**
     * Walks the results in order. At the first denied permission that still allows a rationale it
     * asks again for everything missing and stops. Denials without a rationale only clear
     * mShowRequestPermission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 101) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    boolean b = ActivityCompat.shouldShowRequestPermissionRationale(instance, permissions[i]);
                    if (!b) {
                        mShowRequestPermission = false;
                    } else {
                        // Asks again for all permissions that are still missing, not only the one
                        // at index i, then returns so the rest of this result is ignored.
                        init_permission();
                        return;
                    }
                }
            }
        }
    }

    /**
     * 初始化view
     */

    private void initview() {
        //创建文件夹
        XcFileUtils.createFilePath(CostUtils.FILEPATH);
        // Makes sure the app folder and the error-URL text file exist before anything writes to
        // them.
        XcFileUtils.createFile(CostUtils.ERROR_URL_TXT);
        // Tag 1 sends the reply to the version branch of httpPostResult, which may in turn start
        // an automatic login with the credentials restored below.
        httpPresenter.postNoMap(UrlConfig.VERSION, 1);


        // Restores the account and password saved at the last login attempt; a first run gets the
        // empty stored values.
        login_ed_username.setText(SpUtils.getSpUserValue("loginname"));
        login_ed_password.setText(SpUtils.getSpUserValue("loginpassword"));


        mCheckBoxPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCheckBoxPass.toggle();
            }
        });
        // Starts checked; each click toggles the box by hand through the listener above.
        mCheckBoxPass.setChecked(true);

        tvVersion.setText("当前版本：" + SystemUtil.getVersionName(instance));
    }


    /**
     * Handles taps on the login button and the URL text. The login title is bound to this method
     * but falls to the default case and does nothing.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @OnClick({R.id.login_btn_ok, R.id.login_title_name, R.id.login_tv_url})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.login_btn_ok:
                //隐藏输入键盘
                InputMethodManager inputMethodManager =
                        (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
                // Hides the soft keyboard before validating, so any toast or loading dialog is not
                // covered by it.
                inputMethodManager.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
                //判断用户名是否为空
                if (login_ed_username.getText().toString().trim().equals("")) {
                    TsUtils.Ts("用户名不能为空");
                    return;
                }
                //判断密码是否为空
                if (login_ed_password.getText().toString().trim().equals("")) {
                    TsUtils.Ts("密码不能为空");
                    return;
                }

                //错误测试视图
                if (login_ed_username.getText().toString().trim().equals("10001") && login_ed_password.getText().toString().trim().equals("10001")) {
                    // The account and password pair "10001"/"10001" opens the error list screen
                    // and sends no network request.
                    intent = new Intent(instance, ErrorListActivity.class);
                    startActivity(intent);
                    return;
                }

                // The dialog stays up until httpPostResult or httpError dismisses it.
                loadDialog = LoadDialog.createLoadingDialog(instance, "正在登录");
                loadDialog.show();
                //保存登陆用户和密码到本地
                SpUtils.setSpUserValue("loginname", login_ed_username.getText().toString().trim());
                SpUtils.setSpUserValue("loginpassword", login_ed_password.getText().toString().trim());
                //封装登陆网址
                String urlStr = UrlConfig.LOGIN + "&Alias=" + login_ed_username.getText().toString().trim() + "&PassWord=" + Uri.encode(login_ed_password.getText().toString().trim());
                // Tag 0 routes the reply to the login branch of httpPostResult. Only the password
                // passes through Uri.encode; the alias is appended as it was typed.
                httpPresenter.postNoMap(urlStr, 0);


                break;
            // Opens a fixed web address in whatever app handles ACTION_VIEW.
            case R.id.login_tv_url:
                Uri uri = Uri.parse("http://www.vendor.example/");
                intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    /**
     * 设置APP角标数字
     *
     * @param count   角标数量
     * @param context 上下文
     * @return true：成功  false：失败
     */
    private boolean setNotificationBadge(int count, Context context) {
        // Returns false only when no NotificationManager is available; every other path posts a
        // notification and returns true.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return false;
        }
        String channelId = "badge";
        // On API 26 and later a notification needs a channel, so the "badge" channel is created
        // with badges enabled. Creating it again with the same id has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setShowBadge(true);
            notificationManager.createNotificationChannel(channel);
        }

        Intent notificationIntent = new Intent(context, MainFragmentActivity.class);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, 0);
        Notification notification = new NotificationCompat.Builder(context, channelId)
                .setContentTitle("应用角标")
                .setContentText("您有" + count + "条未读消息")
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_image))
                .setSmallIcon(R.mipmap.app_image)
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .setChannelId(channelId)
                .setNumber(count)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .build();

        // Reflection looks for an "extraNotification" field and calls its setMessageCount with
        // count. On a device without that field or method, the exception is only printed and the
        // notification is still posted.
        try {
            Field field = notification.getClass().getDeclaredField("extraNotification");
            Object extraNotification = field.get(notification);
            Method method = extraNotification.getClass().getDeclaredMethod("setMessageCount", int.class);
            method.invoke(extraNotification, count);
        } catch (Exception e) {
            e.printStackTrace();
        }

        notificationManager.notify(notificationId++, notification);
        return true;
    }


    /**
     * Every reply first dismisses the loading dialog and is then handled by tag: 0 for login, 1
     * for the version check, 2 for logging only.
     */
    @Override
    public void httpPostResult(String json, int i) {
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
        switch (i) {
            case 0:
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // The server puts the rows as a JSON string under "ds", so that string is
                    // parsed again as an array and only row 0 is read.
                    String mydata = jsonObject.getString("ds");
                    JSONArray jsonArray = new JSONArray(mydata);
                    // A "Result" of "1" means success; any other value shows the server's
                    // "Message" as a toast.
                    if (("" + jsonArray.getJSONObject(0).getString("Result")).equals("1")) {
                        SpUtils.setSpUserValue("isAnimation", "0");
                        SpUtils.setSpUserValue("isExamine", "0");

                        // Writes the user's profile to the "user" preference file. Keys and values
                        // pair up by position, and the password comes from the input field, not
                        // from the reply.
                        SpHelp.setSpValue(
                                instance,//上下文
                                "user",//xml
                                //key
                                new String[]{"QueryDays", "Alias", "UserCode", "UserName", "CoID", "CompanyName", "PassWord", "ShowCostPrice"},
                                //value
                                new String[]{
                                        jsonArray.getJSONObject(0).getString("QueryDays"),//QueryDays
                                        jsonArray.getJSONObject(0).getString("Alias"),
                                        jsonArray.getJSONObject(0).getString("UserCode"),// 用户代码
                                        jsonArray.getJSONObject(0).getString("UserName"),//用户名
                                        "" + jsonArray.getJSONObject(0).getString("CoID"),// 公司id
                                        jsonArray.getJSONObject(0).getString("CompanyName"),//公司名称
                                        login_ed_password.getText().toString().trim(),//密码
                                        jsonArray.getJSONObject(0).getString("ShowCostPrice"),
                                }

                        );
                        //登陆成功关闭上次视图

                        if (MainFragmentActivity.instance != null)
                            MainFragmentActivity.instance.finish();

                        // Any open main screen is finished first, so only the new one remains
                        // after this login screen closes itself.
                        Intent intent = new Intent(instance, MainFragmentActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        TsUtils.Ts(jsonArray.getJSONObject(0).getString("Message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 1://获取版本号
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String mydata = jsonObject.getString("ds");
                    JSONArray jsonArray = new JSONArray(mydata);

                    String versionName1 = "" + jsonArray.getJSONObject(0).getString("Version");
                    final String versionRemark = "" + jsonArray.getJSONObject(0).getString("Remark");
                    SpUtils.setSpUserValue("VersionRemark", versionRemark);
                    // Versions are compared as whole numbers after the dots are removed: server
                    // "1.3.0" and local "1.2.9" become 130 and 129, and since 130 > 129 the update
                    // dialog appears.
                    versionName1 = versionName1.replace(".", "");
                    downloadUrl = jsonArray.getJSONObject(0).getString("URL");

                    String versionName2 = SystemUtil.getVersionName(instance).replace(".", "");

                    //服务器版本号大于当前版本号
                    if (Integer.parseInt(versionName1) > Integer.parseInt(versionName2)) {
                        // Item position 0 opens the download URL in a browser. Position 1 shows
                        // the progress dialog, then downloads into CostUtils.FILEPATH under
                        // CostUtils.APKFILENAME with tag 0.
                        new XcBasicDialog(instance, new XcBasicDialog.OnItemClick() {
                            @RequiresApi(api = Build.VERSION_CODES.O)
                            @Override
                            public void itemClick(int position) {
                                switch (position) {
                                    case 0:
                                        Uri uri = Uri.parse(downloadUrl);
                                        Intent it = new Intent(Intent.ACTION_VIEW, uri);
                                        startActivity(it);
                                        break;
                                    case 1:
                                        // The dialog is shown before the download starts because
                                        // getFileProgess writes into the views it creates.
                                        showDownloadDialog();
                                        httpPresenter.getFileNoMap(CostUtils.FILEPATH, CostUtils.APKFILENAME, downloadUrl, 0);
                                        break;

                                    default:
                                        break;
                                }
                            }
                        }).setTitleStr("检测到最新版本").setContentStr(versionRemark).setLeftStr("更新").setRightStr("取消").setOherStr("手动下载").show();
                    } else {

                        // Auto-login happens only when no update is offered and the stored
                        // "islogin" value is "1". The 700 ms delay lets the restored fields settle
                        // before the same login request the button would send goes out.
                        if (SpUtils.getSpUserValue("islogin").equals("1")) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The loading dialog is created only if no earlier login
                                    // attempt has made one.
                                    if (loadDialog == null) {
                                        loadDialog = LoadDialog.createLoadingDialog(instance, "正在登录");
                                    }
                                    loadDialog.show();
                                    //封装登陆网址
                                    String urlStr = UrlConfig.LOGIN + "&Alias=" + login_ed_username.getText().toString().trim() + "&PassWord=" + Uri.encode(login_ed_password.getText().toString().trim());
                                    httpPresenter.postNoMap(urlStr, 0);
                                }
                            }, 700);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case 2:
                XcLog.e(json);
                break;

        }


    }

    /**
     * Network failures for any tag close the loading dialog and show the error text as a toast.
     */
    @Override
    public void httpError(String str, int i) {
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
        TsUtils.Ts(str);
    }

    /**
     * The location callback only logs the address; the coordinates are not used.
     */
    @Override
    public void setNowLatLng(LatLng nowLatLng, String addressStr) {
        XcLog.e(addressStr);
    }

    /**
     * Upload tag 0 clears the stored "errorinfo" value once it has been sent.
     */
    @Override
    public void postFileSuccess(String relust, int type) {
        switch (type) {
            case 0:
                SpUtils.setSpUserValue("errorinfo", "");
                break;
        }

    }

    @Override
    public void postFileError(String error, int type) {

    }


    /**
     * Any download failure shows a message asking the user to update by hand; the progress dialog
     * stays open.
     */
    @Override
    public void getFileError(String mes, int type) {

        TsUtils.Ts("更新失败，请手动更新");
    }

    /**
     * The bar and text are refreshed only at multiples of 8, so 40 is shown and 42 is skipped.
     * From 99 up the bar is always set, the install button appears and the cancel button turns
     * into "开始安装".
     */
    @Override
    public void getFileProgess(int percent, int total) {
        if (percent % 8 == 0) {
            mProgressBar.setProgress(percent);
            tvTest.setText(percent + "%");
        }
        if (percent >= 99) {
            isInstall = true;
            tvTest.setText(percent + "%");
            mProgressBar.setProgress(percent);
            btnInstall.setVisibility(View.VISIBLE);
            btnCancel.setText("开始安装");
        }
    }

    /**
     * A finished download creates the installer for that file path and starts the install at once.
     */
    @Override
    public void getFileSuccess(String filePath, int type) {
        mInstallUtil = new InstallUtil(LoginActivity.this, filePath);
        mInstallUtil.install();
    }

    // -----------------------------------------安装包下载-----------------------------------------------

    private void showDownloadDialog() {

        // Builds the bottom sheet that shows download progress and assigns the progress views and
        // buttons kept in fields.
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_download, null);
        bottomDialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Stretches the content to the full screen width so the sheet spans the bottom edge.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;

        contentView.setLayoutParams(layoutParams);
        tvTest = contentView.findViewById(R.id.dbd_tvtest);
        btnCancel = contentView.findViewById(R.id.dbd_btnCancel);
        btnInstall = contentView.findViewById(R.id.dbd_btn_ok);
        btnInstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInstallUtil.install();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once the label has changed to "开始安装", the same button installs before closing
                // the dialog; otherwise it only closes it.
                if (btnCancel.getText().toString().equals("开始安装"))
                    mInstallUtil.install();
                bottomDialog.dismiss();

            }
        });
        mProgressBar = contentView.findViewById(R.id.dbd_progressBar);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }


    /**
     * Handles the "com.xc.installreceiver" broadcast: once isInstall is set it installs the
     * downloaded file, and before that it shows a toast.
     */
    private class InstallBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (isInstall) {
                mInstallUtil.install();
            } else
                TsUtils.Ts("正在下载中");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the user comes back from the screen opened for InstallUtil.UNKNOWN_CODE with
        // RESULT_OK, the install is tried again.
        if (resultCode == RESULT_OK && requestCode == InstallUtil.UNKNOWN_CODE) {
            mInstallUtil.install();
        }
    }
    // -----------------------------------------安装包下载-----------------------------------------------

    /**
     * 判断版本是否大于6.0
     */
    public boolean getSdkVersionSix() {
        // True from API 23, where permissions must be asked for at runtime.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }


}
