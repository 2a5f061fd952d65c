/*
 * Screen for entering a business receipt: an amount, a summary, optional gallery images and an
 * optional voice recording made by holding a button. Submitting sends the amount, the summary and
 * stored user and location values in one post with code -1. A nonzero Result in that reply becomes
 * reportSID, a broadcast goes to ToexamineReceiver, and then each image group and the recording
 * are uploaded. Each upload success triggers an attach post carrying reportSID. pendingPosts
 * counts the attach replies so the screen closes only after the last one. Recording only works
 * once storage and audio permissions are granted.
 */
package com.syvetra.app.business.businesscollection;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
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
import com.syvetra.utils.urlconfig.ReceiptsBusinessConfig;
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
 * Acts as both result listeners for OkHttpPresenter, which is built in onCreate with this activity
 * as its context and its callback target.
 */
public class ReceiptsBusinessReportActivity extends Activity implements OkHttpPostResult, OkHttpPostFileResult {
    /**
     * Registered with the shared activity manager in onCreate.
     */
    MyActivityManager mam = MyActivityManager.getInstance();
    //标题控件
    @BindView(R.id.head_back)
    ImageButton imageBack;
    @BindView(R.id.head_title)
    TextView tvTitle;
    //金额，摘要
    @BindView(R.id.afi_ed_title)
    EditText edTitle;
    @BindView(R.id.afi_ed_bz)
    EditText edBz;
    //上传图片按钮
    @BindView(R.id.afi_btn_update_photo)
    TextView btnUpdatePhoto;
    //图片展示区域
    @BindView(R.id.afi_gridview)
    GridView mGridView;
    //提交按钮
    @BindView(R.id.afi_btn_post)
    Button btnPost;
    @BindView(R.id.afi_tv_photo_title)
    TextView tvPhotoTitle;
    @BindView(R.id.afi_btn_image)
    ImageView btnImage;
    /**
     * Set in onCreate and used as the Context for toasts, dialogs, permission checks and the
     * picture picker; it points at the last created instance of this screen.
     */
    public static ReceiptsBusinessReportActivity instance = null;
    //图片适配器
    private GridReportAdapter mGridAdapter;
    //提交的图片文件集合
    private List<File> listFiles = new ArrayList<>();
    private OkHttpPresenter httpPresenter;
    /**
     * Holds the Result value from the code -1 reply; every attach post sends it as
     * ReceiptsBusinessSID, so it is set in httpPostResult before any file upload starts.
     */
    private String reportSID = "";
    /**
     * Number of attach posts still awaited before the screen closes.
     */
    private int pendingPosts = 0;

    /**
     * Paths of the compressed images, kept in step with listFiles; each picker result replaces
     * both lists, and an empty list means no image uploads.
     */
    private List<String> listPaths = new ArrayList<>();
    /**
     * Null until the first submit; dissDialog checks for that.
     */
    private Dialog loadDialog;
    //录音的控件
    @BindView(R.id.afi_gridview_btnluyin)
    TextView btnLuyin;
    @BindView(R.id.afi_luyinname)
    TextView tvLyName;
    @BindView(R.id.afi_tv_play)
    Button tvPlay;
    /**
     * Anchor view that the recording popup is centred on.
     */
    private RelativeLayout rl;
    private PopupWindowFactory mPop;
    @BindView(R.id.afi_linpaly)
    LinearLayout mLinpaly;
    //录音方法需要的控件
    private AudioRecoderUtils mAudioRecoderUtils;
    //录音显示的图片
    private ImageView mImageView;
    //录制时显示的文字
    private TextView mTextView;
    /**
     * Links the permission request to its answer in onRequestPermissionsResult.
     */
    static final int VOICE_REQUEST_CODE = 66;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHeadUtils.initWindow(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.parseColor("#FFFFFF"));
        }
        setContentView(R.layout.activity_financialreport_info);
        // Binding must run before initview and initluyin, because both use the bound views.
        ButterKnife.bind(this);
        // Assigned before initluyin, because requestPermissions passes instance to the permission
        // checks.
        instance = this;
        mam.pushOneActivity(this);
        httpPresenter = new OkHttpPresenter(this, this);
        initview();
        initluyin();
    }

    private void initluyin() {
        // The amount field accepts digits and a decimal point.
        edTitle.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        tvTitle.setText("业务收款");
        rl = (RelativeLayout) findViewById(R.id.rl);
        //初始化弹窗
        View view = View.inflate(this, R.layout.layout_microphone, null);
        mPop = new PopupWindowFactory(this, view);
        //录音显示的图片
        mImageView = (ImageView) view.findViewById(R.id.iv_recording_icon);
        //录制时显示的文字
        mTextView = (TextView) view.findViewById(R.id.tv_recording_time);

        // The recorder writes its files under CostUtils.FILEPATH.
        mAudioRecoderUtils = new AudioRecoderUtils(CostUtils.FILEPATH + "/");

        //录音回调
        mAudioRecoderUtils.setOnAudioStatusUpdateListener(new AudioRecoderUtils.OnAudioStatusUpdateListener() {

            //录音中....db为声音分贝，time为录音时长
            @Override
            public void onUpdate(double db, long time) {
                //根据分贝值来设置录音时的麦克风的图片
                mImageView.getDrawable().setLevel((int) (3000 + 6000 * db / 100));
                mTextView.setText(TimeUtils.long2String(time));
            }

            //录音结束，filePath为保存路径
            @Override
            public void onStop(String filePath) {
                // The saved path is kept only in tvLyName; submit and playback read it back from
                // there, and non-empty text means a recording exists.
                tvLyName.setText(filePath);
                Toast.makeText(instance, "录音保存在：" + filePath, Toast.LENGTH_SHORT).show();
                mTextView.setText(TimeUtils.long2String(0));
                // The playback row appears only after a recording has been saved.
                mLinpaly.setVisibility(View.VISIBLE);
            }
        });
        // The touch handler is installed only after permission is confirmed, either here or in
        // onRequestPermissionsResult.
        requestPermissions();
    }

    /**
     * 请求存储和录音权限
     */
    private void requestPermissions() {
        // Storage and record-audio must both be granted already; otherwise both are requested
        // together under VOICE_REQUEST_CODE.
        if (ContextCompat.checkSelfPermission(instance, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(instance, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            StartListener();
        } else {
            ActivityCompat.requestPermissions(instance, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, VOICE_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == VOICE_REQUEST_CODE) {
            // Results come in the order requested, storage first and audio second. Both must be
            // granted, so a partial grant leaves the record button with no touch handler.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                StartListener();
            } else {
                Toast.makeText(instance, "已拒绝权限！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Installs the press-and-hold handler on the record button: pressing shows the popup and
     * starts recording, and releasing stops recording and hides the popup.
     */
    public void  StartListener(){
        //长按监听，弹出录音布局并开始录音
        btnLuyin.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mPop.showAtLocation(rl, Gravity.CENTER, 0, 0);
                        btnLuyin.setText("松开保存");
                        mAudioRecoderUtils.startRecord();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    // A cancelled gesture is handled like a release, so recording also stops when
                    // the system cancels the touch.
                    case MotionEvent.ACTION_UP:
                        mAudioRecoderUtils.stopRecord();
                        mPop.dismiss();
                        btnLuyin.setText("长按录音");
                        break;
                }
                // Returning true consumes the whole gesture, so the view keeps getting the later
                // events, including the up event that stops recording.
                return true;
            }
        });
    }
    private void initview() {
        tvTitle.setText("业务收款");

        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens a preview of the tapped image, passing the full path list and the tapped
                // position.
                new ImageLocalDialog(instance,listPaths,position).show();
            }
        });
    }


    //本地播放
    private void playRecording(){
        // Builds the file from a fixed directory plus the fifth slash-separated segment of the
        // saved path, so the path needs at least five segments. For example, /a/b/c/name splits
        // into "", a, b, c and name, and index 4 gives name.
        Uri uri = Uri.fromFile(new File("/mnt/sdcard/xcxoa/",tvLyName.getText().toString().split("/")[4]));
        MediaPlayer mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setDataSource(instance, uri);
            mMediaPlayer.prepare();
            mMediaPlayer.start();
            // The player is released when playback completes; if any setup step throws
            // IOException, it is released in the catch instead.
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    TsUtils.Ts("播放完毕");
                    mp.release();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            mMediaPlayer.release();
        }

    }

    /**
     * The upload text button and the image button both open the same picker.
     */
    @OnClick({R.id.head_back, R.id.afi_btn_update_photo, R.id.afi_btn_post, R.id.afi_btn_image,R.id.afi_tv_play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            //上传图片
            case R.id.afi_btn_update_photo:
                photo();
                break;
            //提交
            case R.id.afi_btn_post:
                postInfo();
                break;
            case R.id.afi_btn_image:
                photo();
                break;
            case R.id.afi_tv_play:
                playRecording();
                break;
        }
    }
    /**
     * Requires a non-empty amount and summary. The amount and summary are URL-encoded before
     * being joined into the URL. The response arrives in httpPostResult with code -1.
     */
    private void postInfo() {
        if (edTitle.getText().toString().trim().equals("")) {
            TsUtils.Ts("请输入金额");
            return;
        }
        if (edBz.getText().toString().trim().equals("")) {
            TsUtils.Ts("请输入摘要");
            return;
        }
        // The dialog stays up until the whole submit chain ends in httpPostResult, httpError or
        // postFileError.
        loadDialog = LoadDialog.createLoadingDialog(instance, "正在加载");
        loadDialog.show();
        // Only the amount and the summary are encoded; the four stored user values are appended as
        // they are.
        httpPresenter.postNoMap(ReceiptsBusinessConfig.NEW_ReceiptsBusiness_POST
                + "TotalMoney=" + Uri.encode(edTitle.getText().toString().trim())
                + "&Remark=" + Uri.encode(edBz.getText().toString().trim())
                + "&UserCode=" + SpUtils.getSpUserValue("UserCode")
                + "&CoID=" + SpUtils.getSpUserValue("CoID")
                + "&Latitude=" + SpUtils.getSpUserValue("latitude")
                + "&Longitude=" + SpUtils.getSpUserValue("longitude"), -1);
    }

    /**
     * Opens a multi-select image gallery with a camera option; the chosen images come back through
     * onActivityResult.
     */
    private void photo() {
        // Request code CHOOSE_REQUEST must match the case in onActivityResult. The selection count is capped
        // at CostUtils.IMAGE_MAX.
        PictureSelector.create(instance).openGallery(PictureMimeType.ofImage()).theme(R.style.picture_default_style2)
                .maxSelectNum(CostUtils.IMAGE_MAX).imageSpanCount(4).selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true).isCamera(true)
                .imageFormat(PictureMimeType.PNG).setOutputCameraPath("/CustomPath")
                .isZoomAnim(true).forResult(PictureConfig.CHOOSE_REQUEST);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the previous selection as it was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    if (data != null) {
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        // A new pick replaces the previous selection instead of adding to it, so
                        // both lists are reset together to stay in step.
                        listPaths = new ArrayList<>();
                        listFiles = new ArrayList<>();
                        for (int i = 0; i < selectList.size(); i++) {
                            File file = null;
                            try {
                                // Each image is compressed before upload. If compression throws,
                                // the image is skipped.
                                file = new Compressor(this).compressToFile(new File(selectList.get(i).getPath()));
                            } catch (IOException e) {
                                e.printStackTrace();
                                continue;
                            }
                            listPaths.add(file.getPath());
                            listFiles.add(file);
                            XcLog.e(file.getPath());
                        }
                        // A new adapter is built for each pick over the new path list.
                        mGridAdapter = new GridReportAdapter(listPaths, instance);
                        mGridView.setAdapter(mGridAdapter);
                        mGridAdapter.setOnDeleteItemClickListener(new GridReportAdapter.DeleteItemClickListener() {
                            @Override
                            public void onDeleteItemClick(int pos) {
                                TsUtils.Ts(pos+"");
                            }
                        });
                        // After any successful pick, the upload text button is shown and the
                        // placeholder title and image button are hidden, even if every image
                        // failed compression and the lists are empty.
                        btnUpdatePhoto.setVisibility(View.VISIBLE);
                        tvPhotoTitle.setVisibility(View.GONE);
                        btnImage.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    @Override
    public void httpPostResult(String result, int Code) {
        // Each attach post counts down pendingPosts; when the last one returns, the screen closes
        // 2 s later and the dialog is dismissed at the same time.
        if (Code != -1 && pendingPosts > 0 && --pendingPosts == 0){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    TsUtils.Ts("提交成功");
                    dissDialog();
                    finish();
                }
            },2000);
        }
        // Code -1 marks the reply to the main receipt post sent by postInfo.
        if (Code == -1) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                // The ds field holds a JSON array encoded as a string, so it is parsed a second
                // time; only the Result of the first row is read.
                JSONArray jsonArray = new JSONArray(jsonObject.getString("ds"));
                reportSID =""+ jsonArray.getJSONObject(0).getString("Result");
                // A Result of "0" means the receipt was refused and the Message of that row is
                // shown; any other value is taken as the new receipt id.
                if (!reportSID.equals("0")){
                    ReportInfoEntity entity = new ReportInfoEntity();
                    entity.setUserName(SpUtils.getSpUserValue("UserName"));
                    entity.setUserCode(SpUtils.getSpUserValue("UserCode"));
                    entity.setCoID(SpUtils.getSpUserValue("CoID"));
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(instance, ToexamineReceiver.class));
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("entity", entity);
                    intent.setAction(CostUtils.T_RECEIVER);
                    intent.putExtras(bundle);
                    // An explicit broadcast to ToexamineReceiver, carrying the current user's
                    // name, code and company.
                    sendBroadcast(intent);
                    // With no images and no recording there is nothing to wait for, so the screen
                    // closes at once.
                    if (listPaths.size() ==0&&tvLyName.getText().toString().trim().equals("")) {
                        dissDialog();
                        finish();
                        return;
                    }
                    // The counter is reset before counting, so a count left from an earlier submit
                    // does not carry over.
                    pendingPosts = 0;
                    if (listPaths.size()>0){
                        // Each group returned by averageAssign is uploaded with its index as the
                        // request code; postFileSuccess uses that code to tell images from voice.
                        List<List<File>>  lskindList =   ResultUtils.averageAssign(listFiles,listFiles.size());
                        pendingPosts += lskindList.size();
                        for (int i = 0; i < lskindList.size(); i++) {
                            httpPresenter.postFileNoMap(lskindList.get(i), ReceiptsBusinessConfig.UPLOAD_IMAGE,i);
                        }
                    }
                    if (!tvLyName.getText().toString().trim().equals("")){
                        // The voice upload uses code IMAGE_MAX and adds one attach post to wait
                        // for.
                        pendingPosts++;
                        File file = null;
                        file = new File(tvLyName.getText().toString().trim());
                        List<File> flist = new ArrayList<>();
                        flist.add(file);
                        httpPresenter.postFileNoMap(flist, ReceiptsBusinessConfig.UPLOAD_MUSIC,CostUtils.IMAGE_MAX);
                    }
                }else{
                    // On refusal only the dialog is dismissed, so the screen stays open and the
                    // entries can be corrected.
                    dissDialog();
                    TsUtils.Ts(jsonArray.getJSONObject(0).getString("Message"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // A reply that cannot be parsed, including one with no ds or Result, ends the
                // submit with a failure toast.
                dissDialog();
                TsUtils.Ts("提交失败");
            }
        }
    }

    @Override
    public void httpError(String httpError, int Code) {
        // Any failed post, main or attach, dismisses the dialog without closing the screen or
        // changing pendingPosts.
        dissDialog();
    }


    @Override
    public void postFileSuccess(String result, int Code) {
        // A code whose decimal text appears in "01234567" (0 to 7) is treated as an image,
        // FileType 1; any other code is voice, FileType 2. The same code is reused, and
        // httpPostResult counts each reply against pendingPosts.
        if ("01234567".contains(""+Code)){
            try {
                JSONObject jsonObject = new JSONObject(result);
                // FilePath and FileName from the upload reply are appended without encoding,
                // together with reportSID.
                httpPresenter.postNoMap(ReceiptsBusinessConfig.ADD_FILE_BYReceiptsBusinessID
                        + "ReceiptsBusinessSID=" + reportSID
                        +"&FileType=1"
                        + "&FilePath=" + jsonObject.getString("FilePath")
                        + "&FileName=" + jsonObject.getString("FileName"),Code);
            } catch (JSONException e) {
                // A reply that is not valid JSON sends no attach post, so pendingPosts is not
                // counted down for this file.
                e.printStackTrace();
            }
        }else{
            //上传语音
            try {
                JSONObject jsonObject = new JSONObject(result);
                httpPresenter.postNoMap(ReceiptsBusinessConfig.ADD_FILE_BYReceiptsBusinessID
                        + "ReceiptsBusinessSID=" + reportSID
                        +"&FileType=2"
                        + "&FilePath=" + jsonObject.getString("FilePath")
                        + "&FileName=" + jsonObject.getString("FileName"),Code);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void postFileError(String result, int Code) {
        // A failed upload dismisses the dialog and logs the reply text.
        dissDialog();
        XcLog.e(result);
    }

    /**
     * Does nothing before the first submit, while loadDialog is still null.
     */
    public void dissDialog() {
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
    }
}
