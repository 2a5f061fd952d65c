/*
 * Collects a business payment (amount, summary, optional photos and a voice clip recorded by
 * pressing and holding) and submits it in stages. postInfo sends the amount, summary, user,
 * company and stored location as a query string with request code -1. When that reply carries a
 * non-zero record id, the page stores it in reportSID, sends a ToexamineReceiver broadcast, then
 * uploads each photo batch with its index as the request code and the recording with code
 * CostUtils.IMAGE_MAX. Each upload success posts an attach request reusing the same code, and the
 * page closes two seconds after the response whose code equals lastPostCode. listPaths and
 * listFiles are filled by the gallery picker and shared by the grid, the preview dialog and the
 * upload step.
 */
package com.syvetra.app.business.businesspayment;

import android.Manifest;
import android.Manifest.permission;
import android.annotation.SuppressLint;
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
import com.syvetra.utils.urlconfig.PaymentBusinessConfig;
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
 * 业务结款页面
 */
public class PaymentBusinessReportActivity extends Activity  implements OkHttpPostResult,OkHttpPostFileResult {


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
    private GridReportAdapter mGridAdapter;
    /**
     * Activity stack that this page registers itself with in onCreate.
     */
    MyActivityManager mam = MyActivityManager.getInstance();
    /**
     * Created only in postInfo, so it stays null until the first submit; dissDialog checks for
     * that.
     */
    private Dialog loadDialog;
    /**
     * Set to the running page in onCreate and used as the Context in listeners, callbacks and the
     * permission check.
     */
    public static PaymentBusinessReportActivity instance;
    private OkHttpPresenter httpPresenter;
    /**
     * Compressed photo files, kept in the same order as listPaths; both lists are replaced, not
     * appended to, on each picker result.
     */
    private List<File> listFiles = new ArrayList<>();
    /**
     * Record id returned by the first post; every attach request sends it as PaymentBusinessSID.
     */
    private String reportSID = "";
    /**
     * Request code whose httpPostResult ends the flow. It starts at 0, becomes listFiles.size()-1
     * when photos are queued, and becomes CostUtils.IMAGE_MAX when a recording is queued, because
     * the recording is handled after the photos and overwrites it. Example: three photos and no
     * recording give 2; three photos plus a recording give IMAGE_MAX.
     */
    private int lastPostCode = 0;
    /**
     * 弹出录音window
     */
    private PopupWindowFactory mPop;
    /**
     * 录音提示的麦克风图标
     */
    private ImageView mImageView;
    /**
     * 正在录音的 时间
     */
    private TextView mTextView;
    /**
     * 录音助手
     */
    private AudioRecoderUtils mAudioRecoderUtils;
    private RelativeLayout rl;
    /**
     * Request code for the combined storage-and-microphone prompt, matched in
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
        // Views must be bound before initview and initluyin use them.
        ButterKnife.bind(this);
        // instance has to be set before initluyin, whose permission check passes it as the
        // Context.
        instance = this;
        mam.pushOneActivity(instance);
        // The page serves as both the post callback and the upload callback: results arrive in
        // httpPostResult/httpError and postFileSuccess/postFileError.
        httpPresenter = new OkHttpPresenter(this,this);
        initview();
        //初始化录音
        initluyin();
    }

    /**
     * 初始化录音
     */
    private void initluyin() {
        // The amount field accepts only digits and a decimal point; postInfo appends it to the
        // query without URL-encoding.
        edTitle.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        tvTitle.setText("业务付款");
        rl = (RelativeLayout) findViewById(R.id.rl);
        View view = View.inflate(this, R.layout.layout_microphone, null);
        mPop = new PopupWindowFactory(this,view);
        mImageView = view.findViewById(R.id.iv_recording_icon);
        mTextView = view.findViewById(R.id.tv_recording_time);
        // Recordings are saved under CostUtils.FILEPATH, with the trailing slash added here.
        mAudioRecoderUtils = new AudioRecoderUtils(CostUtils.FILEPATH+"/");
        //录音回调
        mAudioRecoderUtils.setOnAudioStatusUpdateListener(new AudioRecoderUtils.OnAudioStatusUpdateListener() {
            /**
             *  录音中....db为声音分贝，time为录音时长
             * @param db
             * @param time
             */
            @Override
            public void onUpdate(double db, long time) {
                //根据分贝值来设置录音时的activity。图片
                mImageView.getDrawable().setLevel((int) (3000 + 6000 * db / 100));
                // The drawable level set above runs from 3000 at 0 dB to 9000 at 100 dB (50 dB
                // gives 3000 + 3000 = 6000), within Android's 0–10000 level range. The elapsed
                // time is then shown in the popup.
                mTextView.setText(TimeUtils.long2String(time));
            }

            /**
             * 录音结束，filePath为保存路径
             * @param filePath
             */
            @Override
            public void onStop(String filePath) {
                // The saved path is kept only as the text of tvLyName. playRecording and the
                // upload step read the recording from that text, and empty text means there is no
                // recording.
                tvLyName.setText(filePath);
                Toast.makeText(instance, "录音保存在："+filePath, Toast.LENGTH_SHORT).show();;
                // Resets the popup timer for the next recording.
                mTextView.setText(TimeUtils.long2String(0));
                // Reveals the play row only once a recording exists.
                mLinpaly.setVisibility(View.VISIBLE);
            }
        });
        // Touch recording is enabled only after both permissions are confirmed, either here or in
        // onRequestPermissionsResult.
        requestPermissions();
    }
    /**
     * Attaches the record listener at once when storage and microphone are both granted. Otherwise
     * it asks for both together with VOICE_REQUEST_CODE, and the answer comes back in
     * onRequestPermissionsResult.
     */
    private void requestPermissions() {
        if (ContextCompat.checkSelfPermission(instance, permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                &&ContextCompat.checkSelfPermission(instance, permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED){
            //已授权
            StartListener();
        }else{
            //申请授权
            ActivityCompat.requestPermissions(instance, new String[]{permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO},VOICE_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.
                onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode==VOICE_REQUEST_CODE){
            // grantResults follows the order of the request array, so index 0 is storage and index
            // 1 is microphone. An interrupted prompt returns an empty array, which fails the
            // length check and shows the refusal toast.
            if(grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED // 用户同意使用WRITE_EXTERNAL_STORAGE
                    &&grantResults[1] == PackageManager.PERMISSION_GRANTED )
            {
                //已授权，状态按钮回调
                StartListener();
            }else {
                Toast.makeText(instance, "已拒绝权限！", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * 按钮回调
     */
    public void StartListener() {
        // ACTION_DOWN shows the microphone popup centred on rl and starts recording; ACTION_UP
        // stops recording, closes the popup and restores the label.
        btnLuyin.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mPop.showAtLocation(rl, Gravity.CENTER, 0, 0);
                        btnLuyin.setText("松开保存");
                        mAudioRecoderUtils.startRecord();

                        break;
                    // CANCEL is treated like UP, so a gesture taken over by a parent view still
                    // stops the recorder and closes the popup.
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        mAudioRecoderUtils.stopRecord();
                        mPop.dismiss();
                        btnLuyin.setText("长按录音");
                        break;
                }
                // Returning true consumes ACTION_DOWN, which is needed for this listener to
                // receive the later ACTION_UP or ACTION_CANCEL.
                return true;
            }
        });
    }

    /**
     * 初始化view
     */
    private void initview() {
        tvTitle.setText("业务付款");
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // listPaths is read when the item is tapped, so the preview gets the list from the
                // latest picker result and opens at the tapped position.
                new ImageLocalDialog(instance,listPaths,position).show();
            }
        });
    }

    /**
     * 播放录音
     */
    private void playRecording() {
        // Only the fifth '/'-separated piece of the saved path is used, resolved under a fixed
        // directory. For /a/b/c/x.amr, split gives ["", a, b, c, x.amr], and index 4 is x.amr.
        String[] split = tvLyName.getText().toString().split("/");
        File file = new File("/mnt/sdcard/xcxoa/",split[4]);
        Uri uri = Uri.fromFile(file);
        try {
            MediaPlayer mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setDataSource(instance, uri);
            // prepare runs synchronously, so start can follow directly; an unreadable file shows
            // up as the IOException caught below.
            mMediaPlayer.prepare();
            mMediaPlayer.start();
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    TsUtils.Ts("播放完毕");
                    // Releases the player once playback has finished.
                    mp.release();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The update-photo text and the image button both open the same picker; the play button is
     * visible only after a recording.
     */
    @OnClick({R.id.head_back, R.id.afi_btn_update_photo, R.id.afi_btn_post, R.id.afi_btn_image, R.id.afi_tv_play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            case R.id.afi_btn_update_photo:
                photo();
                break;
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
     * 提交信息到服务器
     */
    private void postInfo() {
        // Both fields are required, and the trimmed text must be non-empty before the dialog is
        // shown or any request is sent.
        if (edTitle.getText().toString().trim().equals("")){
            TsUtils.Ts("请输入金额");
            return;
        }
        if (edBz.getText().toString().trim().equals("")){
            TsUtils.Ts("请输入摘要");
            return;
        }
        // The dialog stays up across the whole chain of posts and uploads. It is dismissed on
        // finishing, on any error, or when the server refuses.
        loadDialog = LoadDialog.createLoadingDialog(instance,"正在加载");
        // The query is appended to NEW_PaymentBusiness_POST, and only Remark is URL-encoded.
        // Request code -1 routes the reply to the record-creating branch of httpPostResult.
        loadDialog.show();
//        TotalMoney 金额 String
//        Remark　　　摘要 String
//        Latitude　　定位纬度 String
//        Longitude   定位经度 String
//        UserCode　　登录人UserCode int
//        CoID　　　　公司CoID int
        httpPresenter.postNoMap(PaymentBusinessConfig.NEW_PaymentBusiness_POST+
                "TotalMoney="+edTitle.getText().toString().trim()+
                "&Remark="+Uri.encode(edBz.getText().toString().trim())+
                "&UserCode="+ SpUtils.getSpUserValue("UserCode")+
                "&CoID="+ SpUtils.getSpUserValue("CoID")+
                "&Latitude="+SpUtils.getSpUserValue("latitude")+
                "&Longitude="+SpUtils.getSpUserValue("longitude"),-1);
    }

    /**
     * 选择相册
     */
    private void photo() {
        // Opens the multi-select gallery with the camera enabled, capped at CostUtils.IMAGE_MAX
        // images. The selection comes back in onActivityResult under PictureConfig.CHOOSE_REQUEST.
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

    /**
     * Paths of the compressed photos, shown by the grid and the preview dialog, in the same order
     * as listFiles.
     */
    private List<String> listPaths = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the previous selection untouched.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList;
            // 图片选择结果回调
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    if (data != null) {
                        // 图片选择结果回调
                        selectList = PictureSelector.obtainMultipleResult(data);
                        // A new pick replaces the earlier selection rather than adding to it.
                        listPaths = new ArrayList<>();
                        listFiles = new ArrayList<>();
                        for (int i = 0; i < selectList.size(); i++) {
                            File file = null;
                            try {
                                // Each image is compressed to a new file, and these compressed
                                // files are the ones uploaded.
                                file =new Compressor(this).compressToFile(new File(selectList.get(i).getPath()));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // A failed compression is skipped in both lists, which keeps listPaths
                            // and listFiles the same length and order.
                            if (file == null) {
                                continue;
                            }
                            listPaths.add(file.getPath());
                            listFiles.add(file);
                            XcLog.e(file.getPath());
                        }
                        // A fresh adapter is bound to each new path list.
                        mGridAdapter = new GridReportAdapter(listPaths, instance );
                        mGridView.setAdapter(mGridAdapter);
                        mGridAdapter.setOnDeleteItemClickListener(new GridReportAdapter.DeleteItemClickListener() {
                            @Override
                            public void onDeleteItemClick(int i) {
                                TsUtils.Ts(i+"");
                            }
                        });
                        // Replaces the empty placeholder (title and image button) with the
                        // update-photo button.
                        btnUpdatePhoto.setVisibility(View.VISIBLE);
                        tvPhotoTitle.setVisibility(View.GONE);
                        btnImage.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    @Override
    public void httpPostResult(String result, int code) {
        // Checked before the -1 branch. lastPostCode is 0 until photos or a recording are queued,
        // so with one photo the attach reply for code 0 ends the flow. Completion depends only on
        // this code: 2000 ms after the first response carrying it, the page shows a toast, closes
        // the dialog and finishes.
        if (code ==lastPostCode){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    TsUtils.Ts("提交成功");
                    dissDialog();
                    finish();
                }
            },2000);
        }
        // Reply to postInfo. The first row of the ds array holds Result, which is the new record
        // id, or 0 together with a Message on refusal.
        if (code ==-1){
            JSONObject obj = null;
            try {
                obj = new JSONObject(result);
                JSONArray array = new JSONArray(obj.getString("ds"));
                reportSID = array.getJSONObject(0).getString("Result")+"";
                if (!reportSID.equals("0")) {
                    // Before any upload, a ToexamineReceiver broadcast carries the current user's
                    // name, code and company in a Serializable entity.
                    ReportInfoEntity entity = new ReportInfoEntity();
                    entity.setUserName(SpUtils.getSpUserValue("UserName"));
                    entity.setUserCode(SpUtils.getSpUserValue("UserCode"));
                    entity.setCoID(SpUtils.getSpUserValue("CoID"));
                    Intent  intent = new Intent();
                    intent.setComponent(new ComponentName(instance, ToexamineReceiver.class));
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("entity", entity);
                    intent.setAction(CostUtils.T_RECEIVER);
                    intent.putExtras(bundle);
                    sendBroadcast(intent);
                    // With nothing to attach, the flow ends here without the delayed success
                    // toast.
                    if (listPaths.size() ==0 && tvLyName.getText().toString().trim().equals("")){
                        dissDialog();
                        finish();
                        return;
                    }
                    if (listPaths.size()>0){
                        // lastPostCode becomes the last file's index. Each batch from
                        // ResultUtils.averageAssign is posted with its loop index as the request
                        // code, and postFileSuccess reuses that code.
                        lastPostCode = listFiles.size()-1;
                        List<List<File>> lists = ResultUtils.averageAssign(listFiles, listFiles.size());
                        for (int i = 0; i < lists.size(); i++) {
                            httpPresenter.postFileNoMap(lists.get(i),PaymentBusinessConfig.UPLOAD_IMAGE,i);
                        }
                    }
                    if (!tvLyName.getText().toString().trim().equals("")){
                        // Set after the photo loop, so the recording owns the final code
                        // IMAGE_MAX. That code selects the FileType=2 branch of postFileSuccess
                        // whenever its digits are not found in "01234567".
                        lastPostCode = CostUtils.IMAGE_MAX;
                        List<File> files = new ArrayList<>();
                        files.add(new File(tvLyName.getText().toString().trim()));
                        httpPresenter.postFileNoMap(files,PaymentBusinessConfig.UPLOAD_MUSIC,CostUtils.IMAGE_MAX);
                    }
                }else {
                    // On refusal, shows the server's Message and keeps the page open for another
                    // try.
                    TsUtils.Ts(array.getJSONObject(0).getString("Message"));
                    dissDialog();
                }
            } catch (JSONException e) {
                // Malformed JSON closes the dialog but leaves the page open.
                e.printStackTrace();
                dissDialog();
            }
        }
    }

    @Override
    public void httpError(String error, int code) {
        // A failed post only closes the dialog; the page stays open.
        dissDialog();
    }

    /**
     * 上传文件成功回调
     * @param result
     * @param code
     */
    @Override
    public void postFileSuccess(String result, int code) {
        // A code whose decimal text occurs in "01234567" is attached as a photo (FileType=1); for
        // example, 3 gives "3", which is found. Other codes go to FileType=2. In both branches,
        // the upload reply's FilePath and FileName are attached to reportSID under the same
        // request code, so the attach reply reaches httpPostResult's lastPostCode check.
        if ("01234567".contains(""+code)){
            try {
                JSONObject obj = new JSONObject(result);
                httpPresenter.postNoMap(PaymentBusinessConfig.ADD_FILE_BYPaymentBusinessID
                        +"PaymentBusinessSID="+reportSID
                        +"&FileType=1"
                        +"&FilePath="+obj.getString("FilePath")
                        +"&FileName="+obj.getString("FileName")
                        ,code);
            } catch (JSONException e) {
                e.printStackTrace();
                dissDialog();
            }
        }else {
            try {
                JSONObject obj = new JSONObject(result);
                httpPresenter.postNoMap(PaymentBusinessConfig.ADD_FILE_BYPaymentBusinessID
                        +"PaymentBusinessSID="+reportSID
                        +"&FileType=2"
                        +"&FilePath="+obj.getString("FilePath")
                        +"&FileName="+obj.getString("FileName")
                        ,code);
            } catch (JSONException e) {
                e.printStackTrace();
                dissDialog();
            }
        }
    }

    @Override
    public void postFileError(String error, int code) {
        // An upload failure closes the dialog and logs the error, and no attach request is sent
        // for that file.
        dissDialog();
        XcLog.e(error);
    }

    /**
     * 关闭dialog
     */
    public void dissDialog() {
        // Null until postInfo has run at least once.
        if (loadDialog!=null){
            loadDialog.dismiss();
        }
    }
}
