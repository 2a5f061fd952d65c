/*
 * Collects a payment request (an amount and a summary), optional compressed photos picked from the
 * gallery and an optional hold-to-record voice note, then submits them in stages. The amount and
 * summary go first under request code -1. If the reply carries a nonzero Result, that id is kept
 * in reportSID, a broadcast is sent, and the photos and recording are uploaded as files. Each
 * upload success posts an attachment record tied to reportSID, and pendingPosts counts those
 * record replies so the screen closes only after the last one. Any request or upload error only
 * dismisses the loading dialog.
 */
package com.syvetra.app.money.payment;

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
import com.syvetra.utils.urlconfig.PaymentConfig;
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
 * 付款申请
 */
public class PaymentReportActivity extends Activity implements OkHttpPostResult, OkHttpPostFileResult {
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
    /**
     * Serves both callback interfaces; request code -1 marks the main submission, and every other
     * code marks an upload or attachment-record request.
     */
    private OkHttpPresenter httpPresenter;
    /**
     * Replaced wholesale on each gallery pick, so a new pick discards the earlier photos instead
     * of adding to them.
     */
    private List<File> listFiles = new ArrayList<>();
    private GridReportAdapter mGridAdapter;
    private Dialog loadDialog;
    /**
     * Id returned by the submission reply and appended to every attachment record; the value "0"
     * means the server rejected the request.
     */
    private String reportSID = "";
    /**
     * Static reference set in onCreate and used as the Context inside listeners, callbacks and
     * dialogs.
     */
    public static PaymentReportActivity instance;
    MyActivityManager mam = MyActivityManager.getInstance();
    /**
     * Attachment record replies still awaited; the screen closes when it reaches zero.
     */
    private int pendingPosts = 0;
    /**
     * Paths of the compressed photos, kept parallel to listFiles; the grid adapter and the preview
     * dialog both read them.
     */
    private List<String> listPaths = new ArrayList<>();
    @BindView(R.id.afi_gridview_btnluyin)
    TextView btnLuyin;
    @BindView(R.id.afi_luyinname)
    TextView tvLyName;
    @BindView(R.id.afi_tv_play)
    Button tvPlay;
    private PopupWindowFactory mPop;
    @BindView(R.id.afi_linpaly)
    LinearLayout mLinpaly;
    private TextView mTextView;
    private ImageView mImageView;
    /**
     * 录音工具类
     */
    private AudioRecoderUtils mAudioRecoderUtils;
    private RelativeLayout rl;
    /**
     * Matched in onRequestPermissionsResult to recognise the storage-and-microphone request.
     */
    static final int VOICE_REQUEST_CODE = 66;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /***透明导航栏*/
        ActivityHeadUtils.initWindow(this);
        // Setting the navigation bar colour needs API 21 or later.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            getWindow().setNavigationBarColor(Color.parseColor("#FFFFFF"));
        }

        setContentView(R.layout.activity_financialreport_info);
        // Must run before initview and initluyin, which both use the bound views.
        ButterKnife.bind(this);
        instance = this;
        mam.pushOneActivity(instance);
        httpPresenter = new OkHttpPresenter(this,this);
        initview();
        initluyin();
    }

    /**
     * Sets up the amount field, the recording popup and the recorder callbacks, then asks for
     * permissions; the hold-to-record listener is attached only once both permissions are held.
     */
    private void initluyin() {
        // Number input with the decimal flag, so the amount field accepts values like 12.50.
        edTitle.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        tvTitle.setText("付款申请");
        
        // rl is the anchor the recording popup is centred over.
        rl = (RelativeLayout) findViewById(R.id.rl);
        View v = View.inflate(this, R.layout.layout_microphone, null);
        mPop = new PopupWindowFactory(this, v);
        //录音显示Dialog图标
        mImageView = (ImageView) v.findViewById(R.id.iv_recording_icon);
        //录音显示Dialog文本
        mTextView = (TextView) v.findViewById(R.id.tv_recording_time);
        //语音文件保存路径
        mAudioRecoderUtils = new AudioRecoderUtils(CostUtils.FILEPATH + "/");
        //录音回调
        mAudioRecoderUtils.setOnAudioStatusUpdateListener(new AudioRecoderUtils.OnAudioStatusUpdateListener() {
            //录音中....db为声音分贝，time为录音时长ms
            @Override
            public void onUpdate(double db, long time) {
                // Maps loudness to drawable level as 3000 + 60·db, so db 0 gives 3000, db 50 gives
                // 6000 and db 100 gives 9000.
                mImageView.getDrawable().setLevel((int) (3000 + 6000 * db / 100));
                mTextView.setText(TimeUtils.long2String(time));
            }
            //录音结束，filePath为保存路径
            @Override
            public void onStop(String filePath) {
                // The saved path shown in tvLyName is the only record of the recording;
                // httpPostResult and playRecording read it back from this view.
                tvLyName.setText(filePath);
                Toast.makeText(instance, "录音保存在：" + filePath, Toast.LENGTH_SHORT).show();
                mTextView.setText(TimeUtils.long2String(0));
                mLinpaly.setVisibility(View.VISIBLE);
            }
        });
        requestPermissions();
    }

    /**
     * android 6.0 以上需要动态申请权限
     */
    private void requestPermissions() {
        // Recording needs both storage and microphone access; if either is missing, both are
        // requested together and the listener waits for the callback.
        if (ContextCompat.checkSelfPermission(instance, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(instance, Manifest.permission.RECORD_AUDIO)
                        != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(instance, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, VOICE_REQUEST_CODE);
        } else {
            StartListener();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == VOICE_REQUEST_CODE) {
            // Both results must be granted; the length check also covers an empty result array,
            // which leaves the record button without a listener.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                StartListener();
            } else {
                Toast.makeText(instance, "已拒绝权限！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 开始监听录音按钮
     */
    public void StartListener() {
        btnLuyin.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Recording lasts only while the finger is down; a cancelled gesture stops it
                // like a release.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The popup shows the level icon and elapsed time while the finger stays
                        // down.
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
                // Returning true consumes the gesture, so UP or CANCEL is still delivered after
                // DOWN.
                return true;
            }
        });}

    /**
     * Tapping a grid cell opens the preview over listPaths at the tapped position.
     */
    private void initview() {
        tvTitle.setText("付款申请");
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ImageLocalDialog dialog = new ImageLocalDialog(instance,listPaths,position);
                dialog.show();
            }
        });
    }

    /**
     * Plays the file named by the fifth '/'-separated segment of tvLyName's text, resolved inside
     * the fixed folder below; the player is released when playback completes or when setup throws
     * IOException.
     */
    private void playRecording(){
        String path = "/mnt/sdcard/xcxoa/";
        String name = tvLyName.getText().toString();
        String []a= name.split("/");
        File myRecAudioFile = new File(path, a[4]);
        Uri uri = Uri.fromFile(myRecAudioFile);
        MediaPlayer mp = null;
        try {
            mp = new MediaPlayer();
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mp.setDataSource(instance, uri);
            mp.prepare();
            mp.start();

            // The completion listener frees the player, so each tap creates and later releases its
            // own instance.
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                    TsUtils.Ts("播放完毕");
                }
            });
        } catch (IOException e) {
            if (mp != null) mp.release();
            e.printStackTrace();
        }
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.head_back, R.id.afi_btn_post, R.id.afi_btn_update_photo,R.id.afi_btn_image,R.id.afi_tv_play})
    public void onViewClicked(View view) {
        // The update-photo text and the image button both open the same picker.
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            case R.id.afi_btn_post:
                postInfo();
                break;
            case R.id.afi_btn_update_photo:
                photo();
                break;
            case R.id.afi_btn_image:
                photo();
                break;
            case R.id.afi_tv_play:
                playRecording();
                break;
        }
    }

    //提交付款申请
    private void postInfo() {
        // A blank or whitespace-only amount or summary stops here, before the loading dialog
        // appears or any request is sent.
        if(edTitle.getText().toString().trim().equals("")){
            TsUtils.Ts("请输入金额");
            return;
        }
        if(edBz.getText().toString().trim().equals("")){
            TsUtils.Ts("请输入摘要");
            return;
        }
        // The dialog stays up until the screen closes, the server rejects the request, or a
        // request fails.
        loadDialog = LoadDialog.createLoadingDialog(instance, "正在加载");
        loadDialog.show();
        // The typed amount and summary are encoded so characters like & or spaces stay inside
        // their own values.
        String url = PaymentConfig.NEW_Payment_POST+
                "TotalMoney="+Uri.encode(edTitle.getText().toString().trim())+
                "&Remark="+Uri.encode(edBz.getText().toString().trim())+
                "&UserCode="+ SpUtils.getSpUserValue("UserCode") +
                "&CoID="+ SpUtils.getSpUserValue("CoID") +
                "&Latitude=" + SpUtils.getSpUserValue("latitude") +
                "&Longitude=" + SpUtils.getSpUserValue("longitude");
        // Code -1 routes the reply to the submission branch of httpPostResult.
        httpPresenter.postNoMap(url, -1);
    }

    //选择照片
    private void photo() {
        // Multi-select gallery of up to CostUtils.IMAGE_MAX images, with the camera offered and
        // PNG output; results come back to onActivityResult under CHOOSE_REQUEST.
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
        // Cancelled picks leave the current selection unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    if(data!=null){
                        List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                        // Both lists are rebuilt from scratch, and the compressed copies are
                        // stored instead of the originals.
                        listPaths = new ArrayList<>();
                        listFiles = new ArrayList<>();
                        for(int i=0;i<localMedia.size();i++){
                            File file  = null;
                            try {
                                file = new Compressor(this).compressToFile(new File(localMedia.get(i).getPath()));
                            } catch (IOException e) {
                                e.printStackTrace();
                                continue;
                            }
                            // If compression throws, that image is skipped above.
                            listPaths.add(file.getPath());
                            listFiles.add(file);
                            XcLog.e(file.getPath());
                        }
                        // A new adapter is built for each pick, so the grid always matches the
                        // latest selection.
                        mGridAdapter = new GridReportAdapter(listPaths,instance);
                        mGridView.setAdapter(mGridAdapter);
                        mGridAdapter.setOnDeleteItemClickListener(new GridReportAdapter.DeleteItemClickListener() {
                            @Override
                            public void onDeleteItemClick(int pos) {
                                TsUtils.Ts(pos+"");
                            }
                        });
                        // Once a pick has been made, the update button is shown and the
                        // empty-state title and image are hidden.
                        btnUpdatePhoto.setVisibility(View.VISIBLE);
                        tvPhotoTitle.setVisibility(View.GONE);
                        btnImage.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    /***************************************** 网络请求回调 ************************************************/
    @Override
    public void httpPostResult(String result, int code) {
        // Runs once every attachment record has replied; the screen closes after a 2 s delay.
        if(code!=-1&&--pendingPosts==0){
            new Handler().postDelayed(new Runnable(){
                public void run() {
                    TsUtils.Ts("提交成功");
                    dissDialog();
                    finish();
                }
            }, 2000);
        }
        // The submission reply must hold a string field ds containing a JSON array whose first
        // object has Result and Message; for example, ds "[{"Result":"57"}]" sets reportSID to
        // "57".
        if(code==-1){
            try {
                JSONObject object = new JSONObject(result);
                JSONArray ds = new JSONArray(object.getString("ds"));
                reportSID = ds.getJSONObject(0).getString("Result")+"";
                if(!reportSID.equals("0")){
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
                    sendBroadcast(intent);

                    // Set before any upload starts so every record reply decrements a current
                    // count; three photos plus a recording give 4, and the fourth reply with a
                    // code other than -1 brings it to 0 and schedules the close.
                    pendingPosts = listFiles.size() + (tvLyName.getText().toString().trim().equals("") ? 0 : 1);
                    // With nothing to attach, the request is already complete, so the screen
                    // closes at once.
                    if(listPaths.size()==0&&tvLyName.getText().toString().trim().equals("")){
                        dissDialog();
                        finish();
                        return;
                    }
                    if(listPaths.size()>0){
                        // Photos are sent in groups from averageAssign, one request per group,
                        // with the group index as the code that postFileSuccess passes on to the
                        // record request.
                        List<List<File>> files = ResultUtils.averageAssign(listFiles,listFiles.size());
                        for(int i=0;i<files.size();i++){
                            httpPresenter.postFileNoMap(files.get(i),PaymentConfig.UPLOAD_IMAGE,i);
                        }
                    }
                    if(!tvLyName.getText().toString().trim().equals("")){
                        // When there is a recording it is uploaded last under code IMAGE_MAX.
                        //录音
                        List<File> filesLY = new ArrayList<>();
                        filesLY.add(new File(tvLyName.getText().toString().trim()));
                        httpPresenter.postFileNoMap(filesLY,PaymentConfig.UPLOAD_MUSIC,CostUtils.IMAGE_MAX);
                    }
                }else{
                    // On rejection the server's message is shown and the screen stays open, so the
                    // user can edit and submit again.
                    TsUtils.Ts(ds.getJSONObject(0).getString("Message"));
                    dissDialog();
                }
            } catch (JSONException e) {
                // A malformed reply only dismisses the dialog; the screen stays open.
                e.printStackTrace();
                dissDialog();
            }
        }
    }

    @Override
    public void httpError(String error, int code) {
        // A failed request only dismisses the dialog; pendingPosts is not decremented, so the
        // delayed close is never scheduled.
        dissDialog();
    }

    @Override
    public void postFileSuccess(String result, int code) {

        // Codes whose decimal text occurs inside this digit string, as group indexes 0 to 7 do,
        // are recorded with FileType 1; any other code is recorded with FileType 2. The code is
        // forwarded so httpPostResult counts the reply.
        if("01234567".contains(code+"")){
            try {
                JSONObject json = new JSONObject(result);
                // The upload reply must carry FilePath and FileName; if either key is missing,
                // JSONException only dismisses the dialog and no record is posted.
                httpPresenter.postNoMap(PaymentConfig.ADD_FILE_BYPaymentID+
                        "PaymentSID=" + reportSID+
                        "&FileType=" + 1+
                        "&FilePath=" + json.getString("FilePath")+
                        "&FileName=" + json.getString("FileName"),code);
            } catch (JSONException e) {
                e.printStackTrace();
                dissDialog();
            }
        }else{
            try {
                JSONObject json = new JSONObject(result);
                httpPresenter.postNoMap(PaymentConfig.ADD_FILE_BYPaymentID+
                        "PaymentSID=" + reportSID+
                        "&FileType=" + 2+
                        "&FilePath=" + json.getString("FilePath")+
                        "&FileName=" + json.getString("FileName"),code);
            } catch (JSONException e) {
                e.printStackTrace();
                dissDialog();
            }
        }
    }

    @Override
    public void postFileError(String error, int code) {
        // A failed upload posts no record, so pendingPosts stays above zero and the screen does
        // not close by itself.
        dissDialog();
        XcLog.e(error);
    }

    /**
     * The null check covers callbacks that arrive before postInfo has created the dialog.
     */
    public void dissDialog(){
        if(null!=loadDialog)
        loadDialog.dismiss();
    }
}
