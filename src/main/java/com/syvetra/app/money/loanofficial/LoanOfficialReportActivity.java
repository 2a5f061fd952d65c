/*
 * Lets a user enter a loan amount and remark, attach images and one hold-to-record voice clip, and
 * submit them. postInfo posts the form with request code -1. httpPostResult reads the returned ID
 * into reportSID and, if it is not "0", broadcasts to ToexamineReceiver and uploads each image
 * with its index as request code and the recording with code CostUtils.IMAGE_MAX. Each
 * postFileSuccess links the uploaded file to reportSID under the same code. The link response
 * whose code equals lastPostCode shows success and finishes the screen after two seconds.
 */
package com.syvetra.app.money.loanofficial;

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
import com.syvetra.utils.urlconfig.LoanOfficialConfig;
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
 * Receives plain post results (httpPostResult, httpError) and file upload results
 * (postFileSuccess, postFileError) from the one OkHttpPresenter built in onCreate; the int request
 * code is what ties each response to its step.
 */
public class LoanOfficialReportActivity extends Activity implements OkHttpPostResult, OkHttpPostFileResult {

    @BindView(R.id.head_back)
    ImageButton imageBack;
    @BindView(R.id.head_title)
    TextView tvTitle;

    @BindView(R.id.afi_ed_title)
    EditText edTitle;
    @BindView(R.id.afi_ed_bz)
    EditText edBz;
    @BindView(R.id.afi_btn_update_photo)
    TextView btnUpdatePhoto;
    @BindView(R.id.afi_gridview)
    GridView mGridView;
    @BindView(R.id.afi_btn_post)
    Button btnPost;
    @BindView(R.id.afi_tv_photo_title)
    TextView tvPhotoTitle;
    @BindView(R.id.afi_btn_image)
    ImageView btnImage;
    @BindView(R.id.afi_gridview_btnluyin)
    TextView btnLuyin;
    @BindView(R.id.afi_luyinname)
    TextView tvLyName;
    @BindView(R.id.afi_tv_play)
    Button tvPlay;
    @BindView(R.id.afi_linpaly)
    LinearLayout mLinpaly;
    private OkHttpPresenter httpPresenter;
    private GridReportAdapter mGridAdapter;
    /**
     * Picker results after compression. listPaths feeds the grid and the viewer dialog, and
     * listFiles feeds the upload; both are appended together, so index i refers to the same image
     * in each.
     */
    private List<String> listPaths = new ArrayList<>();
    private List<File> listFiles = new ArrayList<>();
    /**
     * ID returned by the form post. "0" means the form was rejected, and every file-link request
     * carries this value.
     */
    private String reportSID = "";
    /**
     * Created only by postInfo, so it is null until the first submit; dissDialog checks for that.
     */
    private Dialog loadDialog;
    /**
     * Request code of the link response that ends the flow: the last image index, or IMAGE_MAX
     * when a recording is sent. It starts at 0.
     */
    private int lastPostCode = 0;
    /**
     * Set in onCreate and used as the Context in callbacks, toasts and dialogs; it refers to the
     * most recently created instance.
     */
    public static LoanOfficialReportActivity instance;
    MyActivityManager mam = MyActivityManager.getInstance();
    private PopupWindowFactory mPop;//PopupWindow封装类
    private TextView mTextView;//录音时显示Dialog的TextView
    private ImageView mImageView;//录音时显示Dialog的图标
    private AudioRecoderUtils mAudioRecoderUtils;//录音工具类
    private RelativeLayout rl;
    /**
     * Request code for the combined storage and microphone permission request, matched in
     * onRequestPermissionsResult.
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
        // Assigned before initluyin, whose permission check and toasts use instance.
        instance = this;
        mam.pushOneActivity(instance);
        httpPresenter = new OkHttpPresenter(this, this);
        initview();
        initluyin();
    }

    //初始化录音参数
    private void initluyin() {
        //输入信息设置
        edTitle.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Anchor view for the recording popup shown in StartListener.
        rl = (RelativeLayout) findViewById(R.id.rl);
        View view = View.inflate(this, R.layout.layout_microphone, null);
        mPop = new PopupWindowFactory(this, view);
        //录音显示Dialog图标
        mImageView = (ImageView) view.findViewById(R.id.iv_recording_icon);
        mTextView = (TextView) view.findViewById(R.id.tv_recording_time);

        //录音工具类
        mAudioRecoderUtils = new AudioRecoderUtils(CostUtils.FILEPATH+"/");
        // onUpdate drives the popup while recording: db 50 gives icon level 3000 + 6000*50/100 =
        // 6000, and db 0 gives 3000. onStop receives the saved file path and puts it into
        // tvLyName, where playback and upload read it, and it reveals the play row.
        mAudioRecoderUtils.setOnAudioStatusUpdateListener(new AudioRecoderUtils.OnAudioStatusUpdateListener() {
            //录音中....db为声音分贝，time为录音时长
            public void onUpdate(double db, long time) {
                //根据分贝值来设置录音时话筒图标的上下波动
                mImageView.getDrawable().setLevel((int) (3000 + 6000 * db / 100));
                mTextView.setText(TimeUtils.long2String(time));
            }
            @Override
            public void onStop(String filePath) {
                tvLyName.setText(filePath);
                Toast.makeText(instance, "录音保存在：" + filePath, Toast.LENGTH_SHORT).show();
                mTextView.setText(TimeUtils.long2String(0));
                mLinpaly.setVisibility(View.VISIBLE);
            }
        });
        // The touch listener is attached here only if both permissions are already granted;
        // otherwise it waits for onRequestPermissionsResult.
        requestPermissions();
    }

    /**
     * 手机sd卡读写存储权限判断，支持Android6.0+
     */
    private void requestPermissions() {
        // Both permissions must already be granted to skip the system dialog. If either is
        // missing, both are requested together under VOICE_REQUEST_CODE.
        if (ContextCompat.checkSelfPermission(instance, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(instance, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            StartListener();
        } else {
            ActivityCompat.requestPermissions(instance, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, VOICE_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == VOICE_REQUEST_CODE) {
            // The result array is indexed in the same order as the request in requestPermissions,
            // storage first and then audio. An empty result array, as from a cancelled request,
            // is treated as a refusal.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                StartListener();
            } else {
                Toast.makeText(instance, "已拒绝权限！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 设置话筒录音监听
     */
    public void StartListener() {
        // The hold-to-record touch listener is attached only after both permissions are granted.
        // Returning true consumes the touch, so DOWN starts recording and UP stops it.
        // ACTION_CANCEL is handled like UP, so a cancelled gesture also stops recording.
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
                    case MotionEvent.ACTION_UP:
                        mAudioRecoderUtils.stopRecord();
                        mPop.dismiss();
                        btnLuyin.setText("长按录音");
                        break;
                }
                return true;
            }
        });
    }

    private void initview() {
        tvTitle.setText("公务借款");
        //Grid添加子项点击事件
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the current listPaths, which onActivityResult replaces on each new
                // selection, so the dialog opens on the list the grid shows.
                ImageLocalDialog idl = new ImageLocalDialog(instance, listPaths, position);
                idl.show();
            }
        });
    }

    //播放录音
    private void playRecording(){
        // The file name is the fifth piece of the path split on "/". For "/a/b/c/d.amr" the pieces
        // are "", "a", "b", "c" and "d.amr", so index 4 gives "d.amr", which is then looked up in
        // a fixed directory.
        Uri uri=Uri.fromFile(new File("/mnt/sdcard/xcxoa/", tvLyName.getText().toString().split("/")[4]));   //要播放的音频文件所在位置
        MediaPlayer mediaPlayer = new MediaPlayer();
        // prepare blocks until the source is ready. The player is released when playback
        // completes, or when any setup step throws IOException.
        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);   //设置输出流
            mediaPlayer.setDataSource(instance,uri);   //设置数据源
            mediaPlayer.prepare();   //准备
            mediaPlayer.start();   //播放
            //播放完成监听
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    TsUtils.Ts("播放完毕");
                    mp.release();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
        }
    }

    @OnClick({R.id.head_back, R.id.afi_btn_update_photo, R.id.afi_btn_post, R.id.afi_btn_image,
            R.id.afi_tv_play})
    public void onViewClicked(View view) {
        // Both photo buttons open the same picker, and head_back closes the screen without
        // submitting.
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            case R.id.afi_btn_update_photo:
                photo();
                break;
            case R.id.afi_btn_image:
                photo();
                break;
            case R.id.afi_btn_post:
                postInfo();
                break;
            case R.id.afi_tv_play:
                playRecording();
                break;
        }
    }

    private void postInfo() {
        // Amount and remark must each be non-blank after trimming. A missing one stops the submit
        // with its own toast, and no request is sent.
        if (edTitle.getText().toString().trim().equals("")){
            TsUtils.Ts("请输入金额");
            return;
        }
        if (edBz.getText().toString().trim().equals("")){
            TsUtils.Ts("请输入摘要");
            return;
        }
        // The loading dialog stays up through the whole chain of uploads and is closed by
        // dissDialog on error, rejection or completion. Request code -1 routes the reply to the
        // parsing branch of httpPostResult.
        loadDialog = LoadDialog.createLoadingDialog(instance, "正在加载");
        loadDialog.show();
        // The parameters are appended to the URL, with the remark text encoded.
        httpPresenter.postNoMap(LoanOfficialConfig.NEW_LoanOfficial_POST +
                        "TotalMoney=" + edTitle.getText().toString().trim() +
                        "&Remark=" + Uri.encode(edBz.getText().toString().trim()) +
                        "&UserCode=" + SpUtils.getSpUserValue("UserCode") +
                        "&CoID=" + SpUtils.getSpUserValue("CoID") +
                        "&Latitude=" + SpUtils.getSpUserValue("latitude") +
                        "&Longitude=" + SpUtils.getSpUserValue("longitude")
                , -1);
    }

    /**
     * Opens a multi-select image gallery capped at CostUtils.IMAGE_MAX, with camera capture
     * allowed. The selection returns to onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    private void photo() {
        //参数很多，根据需要添加
        PictureSelector.create(instance)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style2)
                .maxSelectNum(CostUtils.IMAGE_MAX)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(true)
                .imageFormat(PictureMimeType.PNG)
                .setOutputCameraPath("/CustomPath")
                .isZoomAnim(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code CHOOSE_REQUEST matches forResult in photo(). Each new selection replaces the earlier lists
        // rather than adding to them.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST && data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            listPaths = new ArrayList<>();
            listFiles = new ArrayList<>();
            for (int i = 0; i < selectList.size(); i++) {
                File newFile = null;
                try {
                    // If compression throws, this image is skipped.
                    newFile = new Compressor(this).compressToFile(new File(selectList.get(i).getPath()));
                } catch (IOException e) {
                    e.printStackTrace();
                    continue;
                }
                // Path and file are added in the same step, so the two lists keep the same length
                // and order.
                listPaths.add(newFile.getPath());
                listFiles.add(newFile);
                XcLog.e(newFile.getPath());
            }
            // A new adapter is built each time over the new listPaths, because the list object was
            // replaced.
            mGridAdapter = new GridReportAdapter(listPaths, instance);
            mGridView.setAdapter(mGridAdapter);
            mGridAdapter.setOnDeleteItemClickListener(new GridReportAdapter.DeleteItemClickListener() {
                @Override
                public void onDeleteItemClick(int position) {
                    TsUtils.Ts("" + position);
                }
            });
            // Once images exist, the upload-photo button is shown and the placeholder title and
            // image button are hidden.
            btnUpdatePhoto.setVisibility(View.VISIBLE);
            tvPhotoTitle.setVisibility(View.GONE);
            btnImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void httpPostResult(String json, int requstCode) {
        // Runs for every response, before the code -1 check. When the link response for
        // lastPostCode arrives, the success toast, dialog close and finish run after 2000 ms on a
        // Handler.
        if (requstCode == lastPostCode) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    TsUtils.Ts("提交成功");
                    dissDialog();
                    finish();
                }
            }, 2000);
        }
        if (requstCode == -1) {
            try {
                JSONObject object = new JSONObject(json);
                // The reply is a JSON object whose "ds" value is itself a JSON array string. For
                // {"ds":"[{\"Result\":\"15\"}]"}, reportSID becomes "15".
                String rstString = object.getString("ds");
                JSONArray rst = new JSONArray(rstString);
                reportSID = rst.getJSONObject(0).getString("Result") + "";

                //判断返回值，若成功，则请求图片上传接口
                if (!reportSID.equals("0")) {
                    //通知提醒服务
                    ReportInfoEntity info = new ReportInfoEntity();
                    info.setUserName(SpUtils.getSpUserValue("UserName"));
                    info.setUserCode(SpUtils.getSpUserValue("UserCode"));
                    info.setCoID(SpUtils.getSpUserValue("CoID"));
                    // An explicit broadcast to ToexamineReceiver with action T_RECEIVER carries
                    // the user's name, code and CoID as the serializable "entity" extra.
                    Intent intent_Service = new Intent();
                    intent_Service.setComponent(new ComponentName(instance, ToexamineReceiver.class));
                    Bundle b = new Bundle();
                    b.putSerializable("entity", info);
                    intent_Service.setAction(CostUtils.T_RECEIVER);
                    intent_Service.putExtras(b);
                    sendBroadcast(intent_Service);

                    //请求上传图片与音频
                    if (listPaths.size() == 0 && tvLyName.getText().toString().trim().equals("")) {
                        dissDialog();
                        finish();
                        return;
                    }
                    //上传图片
                    if (listPaths.size() > 0) {
                        // averageAssign is asked for listFiles.size() groups, and each group's
                        // index i becomes its request code. lastPostCode is set to the last file's
                        // index.
                        lastPostCode = listFiles.size() - 1;
                        List<List<File>> partList = ResultUtils.averageAssign(listFiles, listFiles.size());
                        for (int i = 0; i < partList.size(); i++) {
                            httpPresenter.postFileNoMap(partList.get(i), LoanOfficialConfig.UPLOAD_IMAGE, i);
                        }
                    }
                    //上传音频
                    if (!tvLyName.getText().toString().trim().equals("")) {
                        // Setting lastPostCode here overrides the image value, so the flow
                        // finishes on the recording's link response.
                        lastPostCode = CostUtils.IMAGE_MAX;
                        List<File> files = new ArrayList<>();
                        // The upload reads the full path from tvLyName, as set by onStop.
                        File file = new File(tvLyName.getText().toString().trim());
                        files.add(file);
                        httpPresenter.postFileNoMap(files, LoanOfficialConfig.UPLOAD_MUSIC, CostUtils.IMAGE_MAX);
                    }
                } else {
                    // Result "0" means the server refused the form. Its Message is shown, and no
                    // uploads start.
                    dissDialog();
                    TsUtils.Ts(rst.getJSONObject(0).getString("Message"));
                }

            } catch (JSONException e) {
                // Malformed JSON only closes the dialog, and the activity stays open.
                e.printStackTrace();
                dissDialog();
            }

        }
    }

    @Override
    public void httpError(String error, int requstCode) {
        // A failed plain post, whether the form or a file link, only closes the loading dialog. No
        // message is shown, and the activity stays open.
        dissDialog();
    }

    @Override
    public void postFileSuccess(String json, int requestCode) {
        // Chooses FileType by whether the code's decimal text occurs in "01234567". Image code 3
        // gives "3", which does, so FileType=1. Other codes, such as the recording's
        // CostUtils.IMAGE_MAX when its text is not found, use FileType=2.
        if (("01234567").contains(requestCode + "")) {
            try {
                JSONObject rst = new JSONObject(json);
                // The upload reply supplies FilePath and FileName. The link request reuses
                // requestCode, so its response reaches httpPostResult with the same code that
                // lastPostCode is compared to.
                httpPresenter.postNoMap(LoanOfficialConfig.ADD_FILE_BYLoanOfficialID +
                        "LoanOfficialSID=" + reportSID +
                        "&FileType=1" +
                        "&FilePath=" + rst.getString("FilePath") +
                        "&FileName=" + rst.getString("FileName")
                        , requestCode);
            } catch (JSONException e) {
                e.printStackTrace();
                dissDialog();
            }
        }else {
            try {
                JSONObject rst = new JSONObject(json);
                httpPresenter.postNoMap(LoanOfficialConfig.ADD_FILE_BYLoanOfficialID +
                        "LoanOfficialSID=" + reportSID +
                        "&FileType=2" +
                        "&FilePath=" + rst.getString("FilePath") +
                        "&FileName=" + rst.getString("FileName")
                        , requestCode);
            } catch (JSONException e) {
                e.printStackTrace();
                dissDialog();
            }
        }
    }

    @Override
    public void postFileError(String error, int requstCode) {
        // An upload failure stops the chain: the dialog closes and the error text is logged and
        // shown, with no retry.
        dissDialog();
        XcLog.e(error);
        TsUtils.Ts(error);
    }

    public void dissDialog() {
        // loadDialog is null until postInfo runs, so the check lets error callbacks call this at
        // any time.
        if (loadDialog != null) loadDialog.dismiss();
    }
}
