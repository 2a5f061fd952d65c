/*
 * Collects a new cardboard customer's details and business-licence photos, then registers them
 * with the server through a chain of HTTP calls. The submit click validates the form and posts the
 * record with request code -1. httpPostResult reads the new record's SID from that reply,
 * broadcasts to ToexamineReceiver and uploads the selected files, each group with its index as
 * request code. postFileSuccess then links every uploaded file to the SID under the same code, and
 * httpPostResult closes the screen when the code equal to lastPostCode comes back. listPaths and
 * listFiles are filled together by onActivityResult from the picture picker and must stay
 * index-aligned.
 */
package com.syvetra.app.business.cardboardopening;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.xc.http.OkHttpPostFileResult;
import com.xc.http.OkHttpPostResult;
import com.xc.http.OkHttpPresenter;
import com.xc.utils.MyActivityManager;
import com.xc.utils.XcLog;
import com.xc.view.LoadDialog;
import com.xc.view.MyGridView;
import com.syvetra.adapter.GridReportAdapter;
import com.syvetra.app.R;
import com.syvetra.app.receiver.ToexamineReceiver;
import com.syvetra.entity.toexamine.ReportInfoEntity;
import com.syvetra.utils.ActivityHeadUtils;
import com.syvetra.utils.CostUtils;
import com.syvetra.utils.ResultUtils;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.TsUtils;
import com.syvetra.utils.urlconfig.CustomCreditConfig;
import com.syvetra.utils.urlconfig.CustomRegestConfig;
import com.syvetra.view.CheckBoxSample;
import com.syvetra.view.dialog.ImageLocalDialog;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own listener for both plain posts and file posts, so every network reply arrives
 * here and is routed only by its integer request code.
 */
public class CardBoardAddUserActivity extends Activity implements OkHttpPostResult, OkHttpPostFileResult {
    /**
     * Set in onCreate and used as the Context for dialogs, the picture picker and broadcast
     * targets; it holds the most recently created instance.
     */
    public static CardBoardAddUserActivity instance;
    MyActivityManager activityManager = MyActivityManager.getInstance();
    private OkHttpPresenter httpPresenter;
    /**
     * Compressed image files to upload; replaced as a whole on each picker result and kept at the
     * same indices as listPaths.
     */
    private List<File> listFiles = new ArrayList<>();
    /**
     * Server id of the record created by the -1 request; postFileSuccess appends it to every link
     * call, and uploads start only after it has been parsed, so it is filled by then.
     */
    private String customRegestSID = "";
    /**
     * Request code of the final upload, set to listFiles.size() - 1 before uploads start; with
     * three files it is 2, and the reply carrying code 2 triggers the delayed finish.
     */
    private int lastPostCode = 0;
    /**
     * Local paths of the picked images, shown in the grid and handed to the preview dialog.
     */
    private List<String> listPaths = new ArrayList<>();
    /**
     * Shown on submit and dismissed when the chain ends or fails.
     */
    private Dialog loadingDialog;
    @BindView(R.id.head_title)
    TextView tvHeadTitle;
    @BindView(R.id.head_back)
    ImageButton imageBack;
    @BindView(R.id.acai_ed1)
    EditText mEd1;
    @BindView(R.id.acai_ed2)
    EditText mEd2;
    @BindView(R.id.acai_ed3)
    EditText mEd3;
    @BindView(R.id.acai_ed4)
    EditText mEd4;
    @BindView(R.id.acai_ed7)
    EditText mEd7;
    @BindView(R.id.acai_ed8)
    EditText mEd8;
    @BindView(R.id.acai_ed9)
    EditText mEd9;
    @BindView(R.id.acai_ed10)
    EditText mEd10;
    @BindView(R.id.acai_ed11)
    EditText mEd11;
    @BindView(R.id.acai_photo)
    TextView btnPhoto;
    @BindView(R.id.acai_report)
    TextView btnReport;
    @BindView(R.id.acaui_check1)
    CheckBoxSample mCheck1;
    @BindView(R.id.acaui_check2)
    CheckBoxSample mCheck2;
    @BindView(R.id.acaui_check3)
    CheckBoxSample mCheck3;
    @BindView(R.id.acaui_check4)
    CheckBoxSample mCheck4;
    @BindView(R.id.acai_gridview)
    MyGridView mGridView;
    /**
     * Rebuilt around the new listPaths on every picker result.
     */
    private GridReportAdapter mGridAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHeadUtils.initWindow(this);
        // The navigation bar colour can only be set from API 21 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.parseColor("#FFFFFF"));
        }
        setContentView(R.layout.activity_cardboard_adduser_info);
        ButterKnife.bind(this);
        instance = this;
        activityManager.pushOneActivity(instance);
        httpPresenter = new OkHttpPresenter(this, this);
        initview();
        //封装好的调用申请方法
        initQx();
    }

    /**
     * Asks for the camera permission through Acp; either outcome only logs or shows a toast, and
     * nothing here gates the picker.
     */
    private void initQx() {
        Acp.getInstance(this).request(new AcpOptions.Builder()
                .setPermissions(Manifest.permission.CAMERA)
                .setDeniedMessage("请您去设置开启拍照权限")
                .setDeniedCloseBtn("取消")
                .setDeniedSettingBtn("设置")
                .setRationalMessage("请您开启拍照权限")
                .setRationalBtn("确定")
                .build(), new AcpListener() {

            @Override
            public void onGranted() {
                XcLog.e("已经获取权限");
            }

            @Override
            public void onDenied(List<String> permissions) {
                TsUtils.Ts("拍照权限被拒绝");
            }
        });
    }

    /**
     * Sets the title and the default choices, the first box of each check pair, and makes a tap on
     * a grid cell open ImageLocalDialog over listPaths at that index.
     */
    private void initview() {
        tvHeadTitle.setText("新建纸板开户申请");
        mCheck1.setChecked(true);
        mCheck3.setChecked(true);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ImageLocalDialog ild = new ImageLocalDialog(CardBoardAddUserActivity.instance, listPaths, i);
                ild.show();
            }
        });
    }

    @Override
    public void httpPostResult(String result, int requestcode) {
        // Runs before the switch, so the reply with code lastPostCode schedules a toast and finish
        // two seconds later even when it also matches a case below.
        if (requestcode == lastPostCode) {
            //全部上传完成
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    TsUtils.Ts("提交成功");
                    dismissLoading();
                    finish();
                }
            }, 2000);
        }
        switch (requestcode) {
            case -1:
                //第一步：增加客户档案，取得id后再调用文件上传
                try {
                    // The reply holds a ds value with a JSON array; its first object's Result is
                    // the new SID, and a Result of "0" means the insert was refused, with the
                    // reason in Message.
                    JSONObject o = new JSONObject(result);
                    JSONArray arr = new JSONArray(o.getString("ds"));
                    customRegestSID = "" + arr.getJSONObject(0).getString("Result");
                    if (!customRegestSID.equals("0")) {
                        // The entity carries the current user's name, code and CoID read from
                        // SpUtils.
                        ReportInfoEntity entity = new ReportInfoEntity();
                        entity.setUserName(SpUtils.getSpUserValue("UserName"));
                        entity.setUserCode(SpUtils.getSpUserValue("UserCode"));
                        entity.setCoID(SpUtils.getSpUserValue("CoID"));

                        Intent intent = new Intent();
                        //这里指定了广播要发送给哪一个广播接收器
                        intent.setComponent(new ComponentName(instance, ToexamineReceiver.class));
                        Bundle bu = new Bundle();
                        bu.putSerializable("entity", entity);

                        // The explicit component plus the T_RECEIVER action send this broadcast
                        // only to ToexamineReceiver.
                        intent.setAction(CostUtils.T_RECEIVER);
                        intent.putExtras(bu);

                        sendBroadcast(intent);
                        // With no images the screen closes at once; otherwise lastPostCode is set
                        // before any upload so no reply can arrive ahead of it.
                        if (listPaths.size() == 0) {
                            finish();
                        } else if (listPaths.size() > 0) {
                            lastPostCode = listFiles.size() - 1;
                            // Files are grouped by ResultUtils.averageAssign and each group is
                            // posted with its position as request code, e.g. three groups use
                            // codes 0, 1 and 2.
                            List<List<File>> perFiles = ResultUtils.averageAssign(listFiles, listFiles.size());
                            for (int i = 0; i < perFiles.size(); i++) {
                                httpPresenter.postFileNoMap(perFiles.get(i), CustomCreditConfig.UPLOAD_IMAGE, i);
                            }
                        }
                    } else {
                        dismissLoading();
                        TsUtils.Ts(arr.getJSONObject(0).getString("Message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dismissLoading();
                    TsUtils.Ts("提交失败");
                }
                break;

            case 1:
                //第二步：将文件关联到代办列表（根据上一步返回的sid调用关联）
                String[] arr = ResultUtils.getResult(result);
                if (!arr[0].equals("0")) {
                    if (requestcode != lastPostCode) {
                        break;
                    }
                    TsUtils.Ts("申请成功");
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    // On success the same broadcast as in the -1 branch is sent and the screen
                    // closes at once.
                    ReportInfoEntity entity = new ReportInfoEntity();
                    entity.setUserName(SpUtils.getSpUserValue("UserName"));
                    entity.setUserCode(SpUtils.getSpUserValue("UserCode"));
                    entity.setCoID(SpUtils.getSpUserValue("CoID"));

                    Intent intent = new Intent();
                    //这里指定了广播要发送给哪一个广播接收器
                    intent.setComponent(new ComponentName(instance, ToexamineReceiver.class));
                    Bundle bu = new Bundle();
                    bu.putSerializable("entity", entity);

                    intent.setAction(CostUtils.T_RECEIVER);
                    intent.putExtras(bu);

                    sendBroadcast(intent);

                    finish();
                } else {
                    TsUtils.Ts(arr[1]);
                }
                break;
        }
    }

    @Override
    public void httpError(String error, int requestcode) {
        dismissLoading();
        TsUtils.Ts(error);
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void postFileSuccess(String result, int requestcode) {
        // The code's decimal text is searched in "01234567": codes 0 to 7 send FileType=1, while
        // code 8 or 10 is not found and sends FileType=2; digit runs such as 12 or 345 are found
        // too.
        if ("01234567".contains(requestcode + "")) {
            JSONObject o = null;
            try {
                o = new JSONObject(result);
                httpPresenter.postNoMap(
                        CustomRegestConfig.CustomRegest_ADD_FILE
                                + "CustomRegestSID=" + customRegestSID
                                + "&FileType=1"
                                + "&FilePath=" + o.getString("FilePath")
                                + "&FileName=" + o.getString("FileName")
                        , requestcode);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            JSONObject o = null;
            try {
                o = new JSONObject(result);
                httpPresenter.postNoMap(
                        CustomRegestConfig.CustomRegest_ADD_FILE
                                + "CustomRegestSID=" + customRegestSID
                                + "&FileType=2"
                                + "&FilePath=" + o.getString("FilePath")
                                + "&FileName=" + o.getString("FileName")
                        , requestcode);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void postFileError(String error, int requestcode) {
        dismissLoading();
        TsUtils.Ts(error);
    }

    @OnClick({R.id.head_back, R.id.acaui_check1, R.id.acaui_check2, R.id.acaui_check3, R.id.acaui_check4, R.id.acai_photo, R.id.acai_report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            // The tapped box is toggled and its partner set to the opposite, so exactly one of
            // check1 and check2 is ticked; check3 and check4 follow the same rule.
            case R.id.acaui_check1:
                mCheck1.toggle();
                if (mCheck1.isChecked()) {
                    mCheck2.setChecked(false);
                } else {
                    mCheck2.setChecked(true);
                }
                break;
            case R.id.acaui_check2:
                mCheck2.toggle();
                if (mCheck2.isChecked()) {
                    mCheck1.setChecked(false);
                } else {
                    mCheck1.setChecked(true);
                }
                break;
            case R.id.acaui_check3:
                mCheck3.toggle();
                if (mCheck3.isChecked()) {
                    mCheck4.setChecked(false);
                } else {
                    mCheck4.setChecked(true);
                }
                break;
            case R.id.acaui_check4:
                mCheck4.toggle();
                if (mCheck4.isChecked()) {
                    mCheck3.setChecked(false);
                } else {
                    mCheck3.setChecked(true);
                }
                break;
            // Opens the multi-select gallery with a camera button; CHOOSE_REQUEST must match the code checked
            // in onActivityResult.
            case R.id.acai_photo:
                //拍照
                PictureSelector.create(CardBoardAddUserActivity.instance)
                        .openGallery(PictureMimeType.ofImage()).theme(R.style.picture_default_style2)
                        .maxSelectNum(CostUtils.IMAGE_MAX)// 最大图片选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(PictureConfig.MULTIPLE)// 多选
                        .previewImage(true)// 是否可预览图片
                        .isCamera(true)// 是否显示拍照按钮
                        .imageFormat(".png")// 拍照保存图片格式后缀
                        .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                break;
            // Fields are checked in order and the first empty one stops the submit: ed1, ed2, ed3,
            // ed4, ed7, ed8 and ed10 are required, ed9 is not, and at least one picture must be
            // picked.
            case R.id.acai_report:
                //提交
                if (mEd1.getText().toString().trim().equals("")) {
                    TsUtils.Ts("请正确填写");
                    return;
                } else if (mEd2.getText().toString().trim().equals("")) {
                    TsUtils.Ts("请正确填写");
                    return;
                } else if (mEd3.getText().toString().trim().equals("")) {
                    TsUtils.Ts("请正确填写");
                    return;
                } else if (mEd4.getText().toString().trim().equals("")) {
                    TsUtils.Ts("请正确填写");
                    return;
                } else if (mEd7.getText().toString().trim().equals("")) {
                    TsUtils.Ts("请正确填写");
                    return;
                } else if (mEd8.getText().toString().trim().equals("")) {
                    TsUtils.Ts("请正确填写");
                    return;
                }
                // FixedAssets may be left empty
                mEd9.getText().toString().trim().equals("");
                if (mEd10.getText().toString().trim().equals("")) {
                    TsUtils.Ts("请正确填写");
                    return;
                } else if (listPaths.size() == 0) {
                    TsUtils.Ts("请先选择营业执照图片");
                    return;
                }
                // Only check1 and check3 are read; their partners always hold the opposite state,
                // so "1" means the first box of that pair is ticked.
                String hasCertificate = "";
                if (mCheck1.isChecked()) {
                    hasCertificate = "1";
                } else {
                    hasCertificate = "0";
                }
                String hasEia = "";
                if (mCheck3.isChecked()) {
                    hasEia = "1";
                } else {
                    hasEia = "0";
                }
                // The dialog stays up across the whole chain until it ends or fails.
                loadingDialog = LoadDialog.createLoadingDialog(instance, "正在加载");
                loadingDialog.show();
                // Trimmed field values, the two flags, the stored user code, CoID and saved
                // coordinates are concatenated onto the insert URL; code -1 marks the reply as the
                // record-creation step.
                httpPresenter.postNoMap(
                        CustomRegestConfig.CustomRegest_INSERT_INFO
                                + "CustomName=" + Uri.encode(mEd1.getText().toString().trim())
                                + "&Address=" + Uri.encode(mEd2.getText().toString().trim())
                                + "&Linkman=" + Uri.encode(mEd3.getText().toString().trim())
                                + "&Mobile=" + Uri.encode(mEd4.getText().toString().trim())
                                + "&HasCertificate=" + hasCertificate
                                + "&HasEIA=" + hasEia
                                + "&ExpectOrderMoney=" + Uri.encode(mEd7.getText().toString().trim())
                                + "&OutputValue=" + Uri.encode(mEd8.getText().toString().trim())
                                + "&FixedAssets=" + Uri.encode(mEd9.getText().toString().trim())
                                + "&ReceiptType=" + Uri.encode(mEd10.getText().toString().trim())
                                + "&Remark=" + Uri.encode(mEd11.getText().toString().trim())
                                + "&UserCode=" + SpUtils.getSpUserValue("UserCode")
                                + "&CoID=" + SpUtils.getSpUserValue("CoID")
                                + "&Longitude=" + SpUtils.getSpUserValue("longitude")
                                + "&Latitude=" + SpUtils.getSpUserValue("latitude")
                        , -1
                );
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (data != null) {
                List<LocalMedia> medList = PictureSelector.obtainMultipleResult(data);
                listPaths = new ArrayList<>();
                listFiles = new ArrayList<>();
                for (int i = 0; i < medList.size(); i++) {
                    File file = null;
                    try {
                        file = new Compressor(this).compressToFile(new File(medList.get(i).getPath()));
                    } catch (IOException e) {
                        e.printStackTrace();
                        continue;
                    }
                    listPaths.add(file.getPath());
                    listFiles.add(file);
                    XcLog.e(file.getPath());
                }
                // A new adapter is built for the new list; its delete callback only shows the
                // tapped position as a toast and removes nothing from listPaths or listFiles.
                mGridAdapter = new GridReportAdapter(listPaths, instance);
                mGridView.setAdapter(mGridAdapter);
                mGridAdapter.setOnDeleteItemClickListener(new GridReportAdapter.DeleteItemClickListener() {
                    @Override
                    public void onDeleteItemClick(int position) {
                        TsUtils.Ts(position + "");
                    }

                });
            }
        }
    }
}
