/*
 * Runs a screen where a user applies for a customer credit amount with a remark, optional photos
 * and an optional voice note, then submits it to the server. onCreate binds the views, creates the
 * HTTP presenter with this activity as both result listeners, and sets up recording. Photos arrive
 * through onActivityResult into listPaths and listFiles, and the voice path is kept as tvLyName's
 * text. Submitting posts the form with tag -1, and its reply gives reportSID, sends a broadcast to
 * ToexamineReceiver and starts the uploads, each with its own tag. Each upload reply is followed
 * by an attach request that reuses its tag, and the reply whose tag equals lastPostCode closes the
 * screen after a delay.
 */
package com.syvetra.app.business.customcredit;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.xc.http.OkHttpPostFileResult;
import com.xc.http.OkHttpPostResult;
import com.xc.http.OkHttpPresenter;
import com.xc.utils.MyActivityManager;
import com.xc.utils.XcLog;
import com.xc.utils.audiorecoder.AudioRecoderUtils;
import com.xc.utils.audiorecoder.PopupWindowFactory;
import com.xc.utils.audiorecoder.TimeUtils;
import com.xc.view.LoadDialog;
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
 * Implements both presenter callbacks, so JSON replies arrive in httpPostResult and upload replies
 * in postFileSuccess, each with the int tag that was passed to the request.
 */
public class CustomCreditReportActivity extends Activity implements OkHttpPostResult, OkHttpPostFileResult {

    /**
     * Request code for the joint storage and audio permission request; onRequestPermissionsResult
     * only acts on replies that carry this value.
     */
    static final int VOICE_REQUEST_CODE = 66;

    /**
     * Set to the running screen in onCreate and used as the Context by listeners, dialogs and
     * toasts; being static, it refers to the most recently created instance.
     */
    public static CustomCreditReportActivity instance;
    /**
     * Shared activity stack; onCreate pushes this screen onto it.
     */
    MyActivityManager mam = MyActivityManager.getInstance();
    /**
     * 返回
     */
    @BindView(R.id.head_back)
    ImageButton imageBack;
    /**
     * 标题
     */
    @BindView(R.id.head_title)
    TextView tvTitle;
    /**
     * 金额
     */
    @BindView(R.id.afi_ed_title)
    EditText edTitle;
    /**
     * 备注
     */
    @BindView(R.id.afi_ed_bz)
    EditText edBz;
    /**
     * 拍照
     */

    @BindView(R.id.afi_btn_update_photo)
    TextView btnUpdatePhoto;
    /**
     * 照片展示
     */
    @BindView(R.id.afi_gridview)
    GridView mGridView;
    /**
     * 提交
     */
    @BindView(R.id.afi_btn_post)
    Button btnPost;
    /**
     * 图片标题
     */
    @BindView(R.id.afi_tv_photo_title)
    TextView tvPhotoTitle;
    @BindView(R.id.afi_btn_image)
    ImageView btnImage;
    /**
     * 录音按钮
     */
    @BindView(R.id.afi_gridview_btnluyin)
    TextView btnLuyin;
    /**
     * 录音名称
     */
    @BindView(R.id.afi_luyinname)
    TextView tvLyName;
    /**
     * 播放按钮
     */
    @BindView(R.id.afi_tv_play)
    Button tvPlay;
    /**
     * 播放Lin
     */
    @BindView(R.id.afi_linpaly)
    LinearLayout mLinpaly;

    /**
     * Rebuilt on every photo pick in onActivityResult.
     */
    private GridReportAdapter mGridAdapter;

    /**
     * Photo files to upload, filled together with listPaths, so both lists keep the same order and
     * size.
     */
    private List<File> listFiles = new ArrayList<File>();

    /**
     * Server id of the submitted application, taken from the submit reply's Result and sent with
     * every attach request; it stays empty until that reply arrives.
     */
    private String reportSID = "";

    private PopupWindowFactory mPop;// 录音弹出框
    /**
     * mImageView and mTextView live inside the popup view and show the recording level and the
     * elapsed time.
     */
    private ImageView mImageView;
    private TextView mTextView;
    private AudioRecoderUtils mAudioRecoderUtils;
    /**
     * Layout the recording popup is centered on.
     */
    private RelativeLayout rl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHeadUtils.initWindow(this);
        // The navigation bar colour call exists only from Lollipop on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.parseColor("#FFFFFF"));
        }
        setContentView(R.layout.activity_financialreport_info);
        // Binding must follow setContentView so the annotated views can be found in the layout.
        ButterKnife.bind(this);

        // instance must be set before initluyin runs, because its permission check and listeners
        // use it as the Context.
        instance = this;
        mam.pushOneActivity(instance);

        // Tags used with this presenter: -1 for the form submit, 0 to 4 for the uploads and their
        // attach requests.
        httpPresenter = new OkHttpPresenter(this, this);

        initview();
        initluyin();
    }

    private void initluyin() {
        // Restricts the amount field to digits with an optional decimal point.
        edTitle.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        tvTitle.setText("客户信用额申请");
        edBz.setHint("请输入备注，例如：示例商贸，周一打款");
        rl = (RelativeLayout) findViewById(R.id.rl);
        View view_popup = View.inflate(this, R.layout.layout_microphone, null);
        mPop = new PopupWindowFactory(this, view_popup);
        mImageView = (ImageView) view_popup.findViewById(R.id.iv_recording_icon);
        mTextView = (TextView) view_popup.findViewById(R.id.tv_recording_time);

        mAudioRecoderUtils = new AudioRecoderUtils(CostUtils.FILEPATH + "/");//录音文件保存路径
        mAudioRecoderUtils.setOnAudioStatusUpdateListener(new AudioRecoderUtils.OnAudioStatusUpdateListener() {
            @Override
            public void onUpdate(double db, long time) {//录音中....db为声音分贝值，time为录音时长ms
                // Maps the decibel reading onto the drawable level (0 to 10000): db 0 gives 3000,
                // db 50 gives 6000 and db 100 gives 9000.
                mImageView.getDrawable().setLevel((int) (3000 + 6000 * db / 100));
                mTextView.setText(TimeUtils.long2String(time));
            }

            @Override
            public void onStop(String filePath) {//录音结束，filePath为保存路径
                // The saved path is stored as the label text; playRecording and the upload step
                // read it back from there, and a non-blank label means a voice note exists.
                tvLyName.setText(filePath);
                Toast.makeText(instance, "录音保存在：" + filePath, Toast.LENGTH_SHORT).show();
                mTextView.setText(TimeUtils.long2String(0));
                // Reveals the play row only once a recording has been saved.
                mLinpaly.setVisibility(View.VISIBLE);

            }

        });
        // Recording is wired up only once both permissions are granted, either at once or after
        // the system prompt.
        requestPermissions();
    }

    /**
     * 申请权限
     */
    private void requestPermissions() {
        // Asks for both permissions together if either one is missing; otherwise registers the
        // touch listener straight away.
        if (ContextCompat.checkSelfPermission(instance, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(instance, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(instance, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, VOICE_REQUEST_CODE);
        } else {
            StartListener();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == VOICE_REQUEST_CODE) {
            // Both results, in the order they were requested, must be granted; any denial leaves
            // the record button without a listener.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                StartListener();
            } else {
                Toast.makeText(instance, "已拒绝权限！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 注册监听
     */
    public void StartListener() {
        // Returning true consumes the whole gesture, so DOWN starts recording and UP or CANCEL
        // stops it.
        btnLuyin.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The popup shows the level and the timer while the finger is held down.
                        mPop.showAtLocation(rl, Gravity.CENTER, 0, 0);
                        btnLuyin.setText("松开保存");
                        mAudioRecoderUtils.startRecord();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // UP and CANCEL both stop recording, so a gesture taken over by a parent
                        // view still ends it.
                        mAudioRecoderUtils.stopRecord();
                        mPop.dismiss();
                        btnLuyin.setText("长按录音");
                        break;
                }
                return true;
            }
        });
    }

    /**
     * Paths of the chosen photos, shown by the grid and by the preview dialog; its size decides
     * whether photo uploads follow the submit.
     */
    private List<String> listPaths = new ArrayList<String>();

    private void initview() {
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog gets the whole path list plus the tapped position, so it can open at
                // that photo.
                ImageLocalDialog mImageLocalDialog = new ImageLocalDialog(instance, listPaths, position);
                mImageLocalDialog.show();
            }
        });
    }

    /**
     * 播放录音
     */
    private void playRecording() {
        Uri uri = Uri.fromFile(new File("/mnt/sdcard/xcxoa/", (tvLyName.getText().toString().split("/"))[4]));
        try {
            // A new player is built on each tap and released in the completion callback once
            // playback ends.
            MediaPlayer mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(instance, uri);
            mediaPlayer.prepare();
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    TsUtils.Ts("播放完毕");
                    mp.release();
                }
            });

        } catch (IOException e) {
            // If the file can't be read, the error is only logged and nothing plays.
            e.printStackTrace();
        }
    }

    @OnClick({R.id.head_back, R.id.afi_btn_update_photo, R.id.afi_btn_post, R.id.afi_btn_image, R.id.afi_tv_play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            // The text button and the image placeholder both open the same picker.
            case R.id.afi_btn_update_photo:
                photo();
                break;
            case R.id.afi_btn_image:
                photo();
                break;
            case R.id.afi_btn_post:
                postInfo();
                break;
            case R.id.afi_tv_play://播放录音
                playRecording();
                break;
            default:
                break;
        }
    }

    /**
     * 提交
     */
    private void postInfo() {

        // Amount and remark must both be non-blank; each check shows a prompt and returns before
        // any request is sent.
        if (edTitle.getText().toString().trim().equals("")) {
            TsUtils.Ts("请输入金额");
            return;
        }

        if (edBz.getText().toString().trim().equals("")) {
            TsUtils.Ts("请输入摘要");
            return;
        }

        // The loading dialog stays up until dissDialog runs on an error, a rejected reply or
        // completion.
        loadDialog = LoadDialog.createLoadingDialog(instance, "正在加载");
        loadDialog.show();
        // Form values go as query parameters on the submit URL, with user, company and location
        // read from SpUtils; only the remark is URI-encoded, and tag -1 routes the reply to the
        // submit case of httpPostResult.
        httpPresenter.postNoMap(
                CustomCreditConfig.NEW_CustomCredit_POST +
                        "Credit=" + edTitle.getText().toString().trim() +
                        "&Remark=" + Uri.encode(edBz.getText().toString().trim()) +
                        "&UserCode=" + SpUtils.getSpUserValue("UserCode") +
                        "&CoID=" + SpUtils.getSpUserValue("CoID") +
                        "&Latitude=" + SpUtils.getSpUserValue("latitude") +
                        "&Longitude=" + SpUtils.getSpUserValue("longitude"), -1);

    }


    /**
     * Opens the multi-image picker. The result returns to onActivityResult under request code CHOOSE_REQUEST,
     * which must match the case there.
     */
    private void photo() {
        // Multiple selection is capped at CostUtils.IMAGE_MAX, with a camera tile and PNG output
        // for shots taken in the picker.
        PictureSelector.create(instance)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style2)
                .maxSelectNum(CostUtils.IMAGE_MAX)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(true)
                .imageFormat(".png")
                .setOutputCameraPath("/CustomPath")
                .isZoomAnim(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }


    /**
     * Tag of the request whose reply ends the flow: listFiles.size() - 1 when there are only
     * photos, or 4 when a voice note is uploaded, because the voice step runs after the photo step
     * and overwrites it. Example: three photos and no voice give 2, so the attach reply tagged 2
     * closes the screen.
     */
    private int lastPostCode = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick is ignored and the previous selection is kept.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    if (data != null) {
                        // 图片选择结果回调
                        List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                        // Each pick replaces the earlier selection rather than adding to it.
                        listPaths = new ArrayList<>();
                        listFiles = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            File file = null;
                            try {
                                // If compression throws, the original picked file is used instead.
                                file = new Compressor(this)
                                        .compressToFile(new File(list.get(i).getPath()));
                            } catch (IOException e) {
                                e.printStackTrace();
                                file = new File(list.get(i).getPath());
                            }
                            // Path and file are appended together, so index i refers to the same
                            // photo in both lists.
                            listPaths.add(file.getPath());
                            listFiles.add(file);
                            XcLog.e(file.getPath());
                        }
                        // A fresh adapter is set on each pick to show the new list.
                        mGridAdapter = new GridReportAdapter(listPaths, instance);
                        mGridView.setAdapter(mGridAdapter);
                        mGridAdapter.setOnDeleteItemClickListener(new GridReportAdapter.DeleteItemClickListener() {

                            @Override
                            public void onDeleteItemClick(int position) {
                                TsUtils.Ts(position + "");
                            }
                        });
                        // Once photos exist, the placeholder image and its title are hidden and
                        // the text button stays for picking again.
                        btnUpdatePhoto.setVisibility(View.VISIBLE);
                        tvPhotoTitle.setVisibility(View.GONE);
                        btnImage.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    /**
     * Created in postInfo, so it is null until the first submit, hence the null check in
     * dissDialog.
     */
    private Dialog loadDialog;
    private OkHttpPresenter httpPresenter;

    @Override
    public void httpPostResult(String info, int tag) {
        // Checked for every reply before the switch: when the tag matches lastPostCode, the screen
        // shows a success toast and finishes two seconds later. lastPostCode only ever holds 0 or
        // more, so the submit reply tagged -1 never matches.
        if (tag == lastPostCode) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    TsUtils.Ts("提交成功");
                    dissDialog();
                    finish();
                }
            }, 2000);
        }
        switch (tag) {
            case -1: //提交申请结果
                try {
                    // The reply is an object whose ds field holds a JSON array as a string; the
                    // first row's Result is the new record id, and "0" marks a rejection whose
                    // Message is shown instead.
                    JSONObject jsonObject = new JSONObject(info);
                    JSONArray jsonArray = new JSONArray(jsonObject.getString("ds"));
                    reportSID = "" + jsonArray.getJSONObject(0).getString("Result");
                    if (!reportSID.equals("0")) {


                        //通知审核

                        //新建通知对象
                        ReportInfoEntity reportInfoEntity = new ReportInfoEntity();
                        reportInfoEntity.setUserName(SpUtils.getSpUserValue("UserName"));
                        reportInfoEntity.setUserCode(SpUtils.getSpUserValue("UserCode"));
                        reportInfoEntity.setCoID(SpUtils.getSpUserValue("CoID"));
                        //发送广播，由ToexamineReceiver接收
                        Intent intent = new Intent();
                        // Explicit component, so the broadcast goes only to ToexamineReceiver,
                        // carrying the user's name, code and company id as a serializable extra.
                        intent.setComponent(new ComponentName(instance, ToexamineReceiver.class));
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("entity", reportInfoEntity);
                        intent.setAction(CostUtils.T_RECEIVER);
                        intent.putExtras(bundle);
                        sendBroadcast(intent);

                        // With no photos and a blank voice label there is nothing to upload, so
                        // the screen closes at once, without the delayed success toast.
                        if (listPaths.size() == 0 && tvLyName.getText().toString().trim().equals("")) {//没照片没语音
                            dissDialog();
                            finish();
                        } else {
                            if (listPaths.size() > 0) {

                                // Uploads go out per group returned by ResultUtils.averageAssign,
                                // each tagged with its group index; postFileSuccess treats tags 0
                                // to 3 as photos.
                                lastPostCode = listFiles.size() - 1;
                                List<List<File>> list = ResultUtils.averageAssign(listFiles, listFiles.size());
                                for (int i = 0; i < list.size(); i++) {
                                    httpPresenter.postFileNoMap(
                                            list.get(i), CustomCreditConfig.UPLOAD_IMAGE, i);

                                }
                            }
                            // The voice upload always uses tag 4, which postFileSuccess attaches
                            // with FileType=2.
                            if (!tvLyName.getText().toString().trim().equals("")) {//语音
                                lastPostCode = 4;
                                List<File> list = new ArrayList<>();
                                list.add(new File(tvLyName.getText().toString().trim()));
                                httpPresenter.postFileNoMap(list, CustomCreditConfig.UPLOAD_MUSIC, 4);

                            }

                        }
                    } else {
                        dissDialog();
                        TsUtils.Ts(jsonArray.getJSONObject(0).getString("Message"));
                    }
                } catch (JSONException e) {
                    // A malformed reply closes the loader and shows a failure prompt; nothing is
                    // uploaded.
                    e.printStackTrace();
                    dissDialog();
                    TsUtils.Ts("提交失败");
                }
                break;

            default:

                break;
        }

    }

    @Override
    public void httpError(String error, int tag) {
        // Any HTTP failure only dismisses the loader; the screen stays open with its input.
        dissDialog();
    }

    @Override
    public void postFileSuccess(String response, int tag) {
        // Each upload reply carries the server's FilePath and FileName, which are attached to
        // reportSID under the same tag, so the attach reply can meet the lastPostCode check in
        // httpPostResult. Tags 0 to 3 send FileType=1 for photos and tag 4 sends FileType=2 for
        // voice.
        switch (tag) {
            case 0:
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    httpPresenter.postNoMap(CustomCreditConfig.ADD_FILE_BYCustomCreditID +
                                    "CustomCreditSID=" + reportSID +
                                    "&FileType=1" +
                                    "&FilePath=" + jsonObject.getString("FilePath") +
                                    "&FileName=" + jsonObject.getString("FileName"),
                            tag);
                } catch (JSONException e) {
                    e.printStackTrace();
                    dissDialog();
                }
                break;
            case 1:
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    httpPresenter.postNoMap(CustomCreditConfig.ADD_FILE_BYCustomCreditID +
                                    "CustomCreditSID=" + reportSID +
                                    "&FileType=1" +
                                    "&FilePath=" + jsonObject.getString("FilePath") +
                                    "&FileName=" + jsonObject.getString("FileName"),
                            tag);
                } catch (JSONException e) {
                    e.printStackTrace();
                    dissDialog();
                }
                break;
            case 2:
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    httpPresenter.postNoMap(CustomCreditConfig.ADD_FILE_BYCustomCreditID +
                                    "CustomCreditSID=" + reportSID +
                                    "&FileType=1" +
                                    "&FilePath=" + jsonObject.getString("FilePath") +
                                    "&FileName=" + jsonObject.getString("FileName"),
                            tag);
                } catch (JSONException e) {
                    e.printStackTrace();
                    dissDialog();
                }
                break;
            case 3:
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    httpPresenter.postNoMap(CustomCreditConfig.ADD_FILE_BYCustomCreditID +
                                    "CustomCreditSID=" + reportSID +
                                    "&FileType=1" +
                                    "&FilePath=" + jsonObject.getString("FilePath") +
                                    "&FileName=" + jsonObject.getString("FileName"),
                            tag);
                } catch (JSONException e) {
                    e.printStackTrace();
                    dissDialog();
                }
                break;
            case 4:
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    httpPresenter.postNoMap(CustomCreditConfig.ADD_FILE_BYCustomCreditID +
                                    "CustomCreditSID=" + reportSID +
                                    "&FileType=2" +
                                    "&FilePath=" + jsonObject.getString("FilePath") +
                                    "&FileName=" + jsonObject.getString("FileName"),
                            tag);
                } catch (JSONException e) {
                    e.printStackTrace();
                    dissDialog();
                }
                break;

            default:

                break;
        }
    }

    @Override
    public void postFileError(String error, int tag) {
        // An upload failure closes the loader and logs the error; uploads already sent are not
        // cancelled.
        dissDialog();
        XcLog.e(error);
    }

    public void dissDialog() {
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
    }

}
