/*
 * Collects a request made of a required remark, optional images and an optional voice recording,
 * and submits it in two stages. postInfo posts the remark with stored user and location values
 * under load code -1. httpPostResult reads the new record ID from that reply, sends a broadcast to
 * ToexamineReceiver, and then uploads the image groups and the recording through postFileNoMap.
 * postFileSuccess turns each upload reply into a second post that attaches the file to the record,
 * and httpPostResult counts those replies down in pendingPosts before closing the screen.
 * listPaths, listFiles, reportSID and the recording path shown in tvLyName are the state these
 * callbacks share.
 */
package com.syvetra.app.administration.seal;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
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
import com.syvetra.utils.urlconfig.SealConfig;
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
 * Implements both HTTP result interfaces, so one instance gets the replies to its form posts and
 * to its file uploads, and the loadCode argument tells them apart.
 */
public class SealReportActivity extends Activity implements OkHttpPostResult, OkHttpPostFileResult {
    MyActivityManager mam = MyActivityManager.getInstance();
    public static SealReportActivity instance;
    /**
     * 长按录音
     */
    @BindView(R.id.afi_gridview_btnluyin)
    TextView btnLuyin;
    @BindView(R.id.afi_luyinname)
    TextView tvLyName;
    @BindView(R.id.head_title)
    TextView tvTitle;
    @BindView(R.id.afi_ed_title)
    EditText edTitle;
    @BindView(R.id.afi_ed_bz)
    EditText edBz;
    @BindView(R.id.head_back)
    ImageButton imageBack;
    @BindView(R.id.afi_btn_update_photo)
    TextView btnUpdatePhoto;
    @BindView(R.id.afi_linpaly)
    LinearLayout mLinpaly;
    @BindView(R.id.afi_lin_money)
    LinearLayout mLinMoney;
    @BindView(R.id.afi_gridview)
    GridView mGridView;
    @BindView(R.id.afi_btn_post)
    Button btnPost;
    @BindView(R.id.afi_tv_photo_title)
    TextView tvPhotoTitle;
    @BindView(R.id.afi_btn_image)
    ImageView btnImage;
    @BindView(R.id.afi_tv_play)
    Button tvPlay;
    /**
     * Rebuilt from scratch after each image pick, so it always shows the latest selection.
     */
    private GridReportAdapter mGridAdapter;
    /**
     * Compressed image files to upload, in the same order as listPaths.
     */
    private List<File> listFiles = new ArrayList<>();
    private OkHttpPresenter httpPresenter;
    private Dialog loadDialog;
    /**
     * Empty until the main post returns a Result other than "0"; every file registration URL
     * carries this value.
     */
    private String reportSID="";
    /**
     * Number of file registration replies still expected before the screen closes.
     */
    private int pendingPosts=0;
    /**
     * Matched in onRequestPermissionsResult to recognise the recording permission request.
     */
    static final int VOICE_REQUEST_CODE = 66;
    /**
     * Paths of the compressed images, shown by the grid adapter and by the image preview dialog.
     */
    private List<String> listPaths=new ArrayList<>();
    private PopupWindowFactory mPop;
    private ImageView mImageView; //麦
    private TextView mTextView;// 显示秒数的textView
    private AudioRecoderUtils mAudioRecoderUtils;
    /**
     * Anchor view for the centred microphone popup shown while recording.
     */
    private RelativeLayout rl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHeadUtils.initWindow(SealReportActivity.this);
        setContentView(R.layout.activity_financialreport_info);
        ButterKnife.bind(this);
        // Static reference used as the Context in callbacks and dialogs. It points to the most
        // recently created instance until that instance is destroyed.
        instance = this;
        mam.pushOneActivity(instance);
        httpPresenter=new OkHttpPresenter(SealReportActivity.this,this);
        initview();
        initluyin();
    }

    /**
     * Hides the money row, builds the microphone popup and a recorder that writes under
     * CostUtils.FILEPATH, and registers the recorder callbacks. The touch-to-record listener is
     * attached only once both permissions are confirmed.
     */
    private void initluyin() {
        mLinMoney.setVisibility(View.GONE);
        rl = (RelativeLayout) findViewById(R.id.rl);
        View view = View.inflate(SealReportActivity.this, R.layout.layout_microphone, null);
        mPop = new PopupWindowFactory(SealReportActivity.this, view);
        mImageView = (ImageView) view.findViewById(R.id.iv_recording_icon);
        mTextView = (TextView) view.findViewById(R.id.tv_recording_time);
        mAudioRecoderUtils = new AudioRecoderUtils(CostUtils.FILEPATH + "/");
        //录音回调
        mAudioRecoderUtils.setOnAudioStatusUpdateListener(new AudioRecoderUtils.OnAudioStatusUpdateListener() {

            //录音中....db为声音分贝，time为录音时长
            @Override
            public void onUpdate(double db, long time) {
                //根据分贝值来设置录音时话筒图标的上下波动
                mImageView.getDrawable().setLevel((int) (3000 + 6000 * db / 100));
                mTextView.setText(TimeUtils.long2String(time));
            }

            //录音结束，filePath为保存路径
            @Override
            public void onStop(String filePath) {
                // The path shown here is the only record of the recording: a non-empty tvLyName
                // makes httpPostResult upload it, and playRecording reads its file name back from
                // it.
                tvLyName.setText(filePath);
                Toast.makeText(SealReportActivity.this, "录音保存在：" + filePath, Toast.LENGTH_SHORT).show();
                mTextView.setText(TimeUtils.long2String(0));
                mLinpaly.setVisibility(View.VISIBLE);
            }
        });
        requestPermissions();
    }

    /**
     * If storage and audio permissions are both already granted, recording is enabled at once;
     * otherwise both are requested together and the answer arrives in onRequestPermissionsResult.
     */
    private void requestPermissions() {
        if (ContextCompat.checkSelfPermission(instance,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(instance,
                        Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            //进行语音的录制
            StartListener();
        } else {

            ActivityCompat.requestPermissions(instance,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO},
                    VOICE_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case VOICE_REQUEST_CODE:
                // Results come back in request order, storage then audio, so both entries must be
                // granted. An empty result from a cancelled dialog falls through to the denial
                // toast.
                if (grantResults.length > 1
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    StartListener();
                } else {
                    Toast.makeText(instance, "已拒绝权限！", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;

        }
    }

    /**
     * Attaches the press-and-hold behaviour: pressing starts recording under the popup, and
     * releasing or cancelling stops it, which triggers onStop with the saved path.
     */
    public void StartListener() {
        //长按录音
        btnLuyin.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 按下录音
                        mPop.showAtLocation(rl, Gravity.CENTER, 0, 0);
                        btnLuyin.setText("松开保存");
                        mAudioRecoderUtils.startRecord();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // 抬起保存
                        mAudioRecoderUtils.stopRecord();       //结束录音（保存录音文件）
                        mPop.dismiss();
                        btnLuyin.setText("长按录音");
                        break;
                }
                // Consuming ACTION_DOWN is what makes the view keep delivering the later UP or
                // CANCEL event, so recording is always stopped.
                return true;
            }
        });

    }

    private void initview() {
        tvTitle.setText("盖章申请");
        //查看图片
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                new ImageLocalDialog(instance, listPaths,position).show();
            }
        });
    }
    //播放录音
    private void playRecording() {
        // Takes the fifth "/"-separated segment of the shown path; for a path such as
        // "/mnt/sdcard/xcxoa/a.amr" the split gives "", "mnt", "sdcard", "xcxoa", "a.amr", so
        // index 4 is the file name.
        String name=tvLyName.getText().toString().split("/")[4];
        File file=new File("/mnt/sdcard/xcxoa/",name);
        Uri uri=Uri.fromFile(file);
        // Each tap creates a new player, which is released either when playback completes or when
        // setup throws.
        MediaPlayer mediaPlayer = new MediaPlayer();
        try{
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(instance, uri);
            mediaPlayer.prepare();
            mediaPlayer.start();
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
    /**
     * The image button and the update-photo button both open the same picker; the post button
     * starts the two-stage submit.
     */
    @OnClick({R.id.head_back, R.id.afi_btn_image, R.id.afi_btn_post, R.id.afi_btn_update_photo,R.id.afi_tv_play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.afi_tv_play:
                playRecording();
                break;
            case R.id.head_back:
                finish();
                break;
            case R.id.afi_btn_image:
                photo();
                break;
            case R.id.afi_btn_post:
                postInfo();
                break;
            case R.id.afi_btn_update_photo:
                photo();
                break;
        }
    }
    //提交信息
    private void postInfo() {
        if (edBz.getText().toString().trim().equals("")){
            TsUtils.Ts("请输入摘要");
            return;
        }
        loadDialog = LoadDialog.createLoadingDialog(instance, "正在加载");
        loadDialog.show();
        // The remark is URL-encoded and the other values come from SpUtils. Load code -1 marks
        // this reply as the main record post in httpPostResult.
        String url=SealConfig.NEW_Seal_POST+
                "Remark="+Uri.encode(edBz.getText().toString().trim())+
                "&UserCode="+SpUtils.getSpUserValue("UserCode")+
                "&CoID="+SpUtils.getSpUserValue("CoID")+
                "&Latitude="+SpUtils.getSpUserValue("latitude")+
                "&Longitude="+SpUtils.getSpUserValue("longitude");
        // The reply arrives in httpPostResult, or in httpError, which dismisses the loading
        // dialog.
        httpPresenter.postNoMap(url,-1);
    }
    /**
     * Opens a multi-select gallery capped at CostUtils.IMAGE_MAX images, with a camera option; the
     * result returns to onActivityResult under CHOOSE_REQUEST.
     */
    private void photo() {
        PictureSelector.create(instance)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style2)//主题样式
                .maxSelectNum(CostUtils.IMAGE_MAX)// 最大图片选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀
                .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the image picker is handled; cancelled picks leave the
        // current selection unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode==PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                if (data != null)
                {
                    List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                    // New lists replace the previous selection rather than appending to it.
                    listPaths = new ArrayList<>();
                    listFiles = new ArrayList<>();
                    for (int i=0;i<localMedias.size(); i++) {
                        File imageUri=null;
                        try {
                            // The compressed copy, not the picked original, is what gets previewed
                            // and uploaded.
                            imageUri=new Compressor(this).compressToFile(new File(localMedias.get(i).getPath()));
                        } catch (IOException e) {
                            e.printStackTrace();
                            continue;
                        }
                        // A file that fails to compress is skipped, so imageUri is set when this line runs.
                        listPaths.add(imageUri.getPath());
                        listFiles.add(imageUri);
                        XcLog.e(imageUri.getPath());
                    }
                    mGridAdapter = new GridReportAdapter(listPaths, this);
                    mGridView.setAdapter(mGridAdapter);
                    mGridAdapter.setOnDeleteItemClickListener(new GridReportAdapter.DeleteItemClickListener() {
                        @Override
                        public void onDeleteItemClick(int position) {
                            TsUtils.Ts(position+"");
                        }
                    });
                    // Once any pick result arrives, the placeholder prompt and image button are
                    // hidden and the re-pick button is shown.
                    btnUpdatePhoto.setVisibility(View.VISIBLE);
                    tvPhotoTitle.setVisibility(View.GONE);
                    btnImage.setVisibility(View.GONE);
                }
            }
        }
    }
    /**
     * Handles two kinds of reply: the main record post under load code -1, and file registration
     * posts under any other code.
     */
    @Override
    public void httpPostResult(String result, int loadCode) {
        // The activity closes 2 seconds after the last pending file registration responds.
        // The pending count is set when the uploads are dispatched.
        if (loadCode!=-1 && --pendingPosts==0){
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            TsUtils.Ts("提交成功");
                            dissDialog();
                            finish();
                        }
                    }, 2000);
        }
        if (loadCode==-1){
            try {
                JSONObject object=new JSONObject(result);
                // "ds" holds a JSON array encoded as a string, so it is parsed a second time.
                JSONArray array= new JSONArray(object.getString("ds"));
                reportSID= array.getJSONObject(0).getString("Result")+"";
                // A Result of "0" means the record was rejected, and its Message is shown; any
                // other value is the new record ID.
                if (!reportSID.equals("0")){
                    //发送广播
                    ReportInfoEntity entity=new ReportInfoEntity();
                    entity.setUserName(SpUtils.getSpUserValue("UserName"));
                    entity.setUserCode(SpUtils.getSpUserValue("UserCode"));
                    entity.setCoID(SpUtils.getSpUserValue("CoID"));
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(SealReportActivity.this, ToexamineReceiver.class));
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("entity", entity);
                    intent.setAction(CostUtils.T_RECEIVER);
                    intent.putExtras(bundle);
                    sendBroadcast(intent);
                    // With no images and no recording there is nothing to upload, so the screen
                    // closes straight away.
                    if (listPaths.size()==0&& tvLyName.getText().toString().trim().equals("")){
                        dissDialog();
                        finish();
                    }
                    else {
                        // Counts one reply per image file plus one for the recording; for example,
                        // 3 images and no recording gives 3.
                        pendingPosts=listFiles.size()+(tvLyName.getText().toString().trim().equals("")?0:1);
                        if (listPaths.size()>0) {
                            // Each group from ResultUtils.averageAssign is uploaded with its index
                            // as load code, and postFileSuccess uses that code to pick the file
                            // type.
                            List<List<File>> lists = ResultUtils.averageAssign(listFiles, listFiles.size());
                            for (int i = 0; i < lists.size(); i++) {
                                httpPresenter.postFileNoMap(lists.get(i), SealConfig.UPLOAD_IMAGE, i);
                            }
                        }
                        if (!tvLyName.getText().toString().trim().equals("")) {
                            List<File> listss = new ArrayList<>();
                            listss.add(new File(tvLyName.getText().toString().trim()));
                            // The recording upload uses CostUtils.IMAGE_MAX as its load code,
                            // which postFileSuccess sends to the FileType 2 branch unless its text
                            // appears in "01234567".
                            httpPresenter.postFileNoMap(listss,SealConfig.UPLOAD_MUSIC,CostUtils.IMAGE_MAX);
                        }
                    }
                }
                else {
                    dissDialog();
                    TsUtils.Ts(array.getJSONObject(0).getString("Message"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void httpError(String result, int loadCode) {
        dissDialog();
    }

    @Override
    public void postFileSuccess(String result, int loadCode) {
        // The check is textual: for codes 0 through 7 the digit appears in "01234567", so those
        // image group replies register as FileType 1.
        if ("01234567".contains(loadCode+"")) {
            try {
                JSONObject jsonObject=new JSONObject(result);
                String url=SealConfig.ADD_FILE_BYSealID+
                        "SealSID="+reportSID+
                        "&FileType=1"+
                        "&FilePath="+jsonObject.getString("FilePath")+
                        "&FileName="+jsonObject.getString("FileName");
                // Reuses the upload's load code so httpPostResult can tell registrations apart
                // from the main record post.
                httpPresenter.postNoMap(url,loadCode);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else {
            // Any code whose text is not in "01234567" registers as FileType 2, the path the
            // recording upload is meant to take.
            try {
                JSONObject jsonObject=new JSONObject(result);
                String url=SealConfig.ADD_FILE_BYSealID+
                        "SealSID="+reportSID+
                        "&FileType=2"+
                        "&FilePath="+jsonObject.getString("FilePath")+
                        "&FileName="+jsonObject.getString("FileName");
                httpPresenter.postNoMap(url,loadCode);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void postFileError(String result, int loadCode) {
        dissDialog();
        XcLog.e(result);
        TsUtils.Ts(result);
    }
    /**
     * loadDialog exists only after postInfo has run, hence the null check.
     */
    public void dissDialog(){
        if (loadDialog!=null) loadDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static reference only if it still points to this instance, so a newer
        // instance's reference survives.
        if (instance == this) instance = null;
    }
}
