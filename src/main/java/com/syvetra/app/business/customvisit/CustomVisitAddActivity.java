/*
 * Adds a customer-visit record. The screen loads the user's customer short names into a spinner,
 * records an audio clip while a button is held, and lets the user pick compressed photos. It then
 * posts the visit and uploads the attachments. Every server call goes through one OkHttpPresenter
 * and returns to httpPostResult or postFileSuccess keyed by an integer code: -2 loads customers,
 * -1 inserts the visit, 0 to 3 are image uploads and 4 is the audio upload. The insert must
 * succeed first, because the id it returns in reportSID is attached to every later file record,
 * and the screen finishes two seconds after the response whose code equals lastPostCode.
 */
package com.syvetra.app.business.customvisit;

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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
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
import com.syvetra.app.business.specialprice.SpecialPriceReportActivity;
import com.syvetra.app.receiver.ToexamineReceiver;
import com.syvetra.entity.toexamine.ReportInfoEntity;
import com.syvetra.utils.ActivityHeadUtils;
import com.syvetra.utils.CostUtils;
import com.syvetra.utils.ResultUtils;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.TsUtils;
import com.syvetra.utils.urlconfig.CustomVisitConfig;
import com.syvetra.view.SpinnerEditText;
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
 * 类描述：添加客户拜访记录
 */
public class CustomVisitAddActivity extends Activity implements OkHttpPostResult, OkHttpPostFileResult {

    @BindView(R.id.head_back)
    ImageButton imageBack;
    @BindView(R.id.head_title)
    TextView tvTitle;
    @BindView(R.id.afi_btn_post)
    Button btnPost;
    @BindView(R.id.afi_ed_abblication)
    SpinnerEditText edAbblication;
    @BindView(R.id.afi_ed_bz)
    EditText edBz;
    @BindView(R.id.afi_gridview)
    GridView mGridView;
    @BindView(R.id.afi_gridview_btnluyin)
    TextView btnLuyin;
    @BindView(R.id.afi_linpaly)
    LinearLayout mLinpaly;
    @BindView(R.id.afi_luyinname)
    TextView tvLyName;
    @BindView(R.id.afi_btn_image)
    ImageView btnImage;
    @BindView(R.id.afi_btn_update_photo)
    TextView btnUpdatePhoto;
    @BindView(R.id.afi_tv_photo_title)
    TextView tvPhotoTitle;
    @BindView(R.id.afi_tv_play)
    Button tvPlay;

    /**
     * Set in onCreate and used as the Context for toasts, dialogs, permission checks and the
     * picker; the recorder callbacks and listeners reach the activity through it.
     */
    public static CustomVisitAddActivity instance;
    MyActivityManager mam = MyActivityManager.getInstance();
    private RelativeLayout rl;
    private PopupWindowFactory mPop;
    private AudioRecoderUtils mAudioRecoderUtils;
    private ImageView mImageView;
    private TextView mTextView;
    private OkHttpPresenter httpPresenter;
    /**
     * Request code that ties onRequestPermissionsResult to the storage-and-microphone request made
     * in requestPermissions.
     */
    static final int VOICE_REQUEST_CODE = 66;
    /**
     * listFiles and listPaths are rebuilt together from each photo selection and stay
     * index-aligned: listFiles is what gets uploaded, listPaths feeds the grid and the preview
     * dialog.
     */
    private List<File> listFiles = new ArrayList<>();
    private GridReportAdapter mGridAdapter;
    /**
     * Server id returned by the insert request (-1); every CustomVisit_ADD_FILE request sent after
     * an upload carries it, which is why uploads start only once it is set.
     */
    private String reportSID = "";
    /**
     * Request code whose response ends the screen; it stays 0 until uploads start, so the initial
     * -2 and -1 responses never match it.
     */
    private int lastPostCode = 0;
    private Dialog loadDialog;
    /**
     * Customer short names parsed from the -2 response, shown in the customer field's spinner.
     */
    private List<String> listAbbreviation = new ArrayList<>();
    private List<String> listPaths = new ArrayList<>();

    /**
     * Order matters here: ButterKnife.bind must run before initview and initluyin because both
     * touch bound views, instance must be set before requestPermissions uses it, and the presenter
     * must exist before initview sends the customer request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHeadUtils.initWindow(this);
        //底部设置成白色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setNavigationBarColor(Color.parseColor("#FFFFFF"));
        }
        setContentView(R.layout.activity_customvisit_add_info);
        ButterKnife.bind(this);
        instance = this;
        mam.pushOneActivity(instance);
        httpPresenter = new OkHttpPresenter(this, this);
        initview();
        initluyin();
    }

    /**
     * Builds the recording popup from layout_microphone and wires the recorder to it. While
     * recording, the level and elapsed time update the popup; when recording stops, the saved path
     * is written into tvLyName. That text later decides whether audio is uploaded and which file
     * playRecording opens.
     */
    private void initluyin() {
        rl = findViewById(R.id.rl);
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.layout_microphone, null);
        mPop = new PopupWindowFactory(this, contentView);
        // 录音显示Dialog
        mImageView = contentView.findViewById(R.id.iv_recording_icon);
        mTextView = contentView.findViewById(R.id.tv_recording_time);
        mAudioRecoderUtils = new AudioRecoderUtils(CostUtils.FILEPATH + "/");

        mAudioRecoderUtils
                .setOnAudioStatusUpdateListener(new AudioRecoderUtils.OnAudioStatusUpdateListener() {

                    @Override
                    public void onUpdate(double db, long time) {
                        // Maps the decibel reading to the icon's drawable level with 3000 + 6000 *
                        // db / 100, so db 0 gives 3000, db 50 gives 6000 and db 100 gives 9000.
                        mImageView.getDrawable().setLevel(
                                (int) (3000 + 6000 * db / 100));
                        mTextView.setText(TimeUtils.long2String(time));
                    }

                    @Override
                    public void onStop(String filePath) {
                        tvLyName.setText(filePath);
                        Toast.makeText(instance,
                                "录音保存在：" + filePath,
                                Toast.LENGTH_SHORT).show();
                        mTextView.setText(TimeUtils.long2String(0));
                        // Reveals the play row once a recording file path exists.
                        mLinpaly.setVisibility(View.VISIBLE);
                    }
                });
        requestPermissions();
    }

    /**
     * The hold-to-record listener is attached at once only when both storage and microphone
     * permission are already held; otherwise both are requested together and
     * onRequestPermissionsResult attaches it.
     */
    private void requestPermissions() {
        if (ContextCompat.checkSelfPermission(instance, Manifest.permission.WRITE_EXTERNAL_STORAGE)!=
                PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(instance, Manifest.permission.RECORD_AUDIO) !=
                PackageManager.PERMISSION_GRANTED) {
            //多个权限一起申请
            ActivityCompat.requestPermissions(instance, new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.RECORD_AUDIO},
                    VOICE_REQUEST_CODE);
        } else {
            StartListener();
        }


    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode==VOICE_REQUEST_CODE){
            // Both results must be granted, checked by position in the order requested (storage
            // first, then microphone); any denial leaves the record button without a touch
            // listener.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                StartListener();

            } else {
                Toast.makeText(instance, "已拒绝权限！", Toast.LENGTH_SHORT).show();
            }
        }

    }
    /**
     * Pressing shows the popup and starts recording; lifting or a cancelled gesture stops it,
     * which fires onStop with the saved file path.
     */
    public void StartListener() {
        btnLuyin.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // 按下语音录制按钮时
                    case MotionEvent.ACTION_DOWN:
                        mPop.showAtLocation(rl, Gravity.CENTER, 0, 0);
                        btnLuyin.setText("松开保存");
                        mAudioRecoderUtils.startRecord();
                        break;
                    // 松开结束语音录制按钮
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        mAudioRecoderUtils.stopRecord();
                        mPop.dismiss();
                        btnLuyin.setText("长按录音");
                        break;
                    default:
                        break;
                }
                // Returning true consumes ACTION_DOWN, which the view needs in order to receive
                // the later ACTION_UP or ACTION_CANCEL that stops the recording.
                return true;
            }
        });

    }

    /**
     * Sets the title and requests the customer list for the stored user name and company id under
     * code -2.
     */
    private void initview() {
        tvTitle.setText("添加客户拜访记录");
        httpPresenter.postNoMap(CustomVisitConfig.CustomVisit_GET_CUSTOM+"BusinessMan="+
                SpUtils.getSpUserValue("UserName")+"&CoID="+SpUtils.getSpUserValue("CoID"),-2);
        // 图片点击放大
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 查看图片预览
                new ImageLocalDialog(instance,listPaths,position).show();

            }
        });
    }
    /**
     * 播放录音
     */
    private void playRecording() {
        // The file name is the fifth element of the slash-split path saved by onStop, resolved
        // against this fixed directory: for /a/b/c/clip the split gives "", a, b, c, clip, so
        // index 4 is clip.
        String filepath = "/mnt/sdcard/xcxoa/";
        String filename = tvLyName.getText().toString().split("/")[4];
        Uri data = Uri.fromFile(new File(filepath, filename));
        // A new player is created on each tap; it releases itself when playback completes, or in
        // the catch block if the source cannot be prepared.
        final MediaPlayer player = new MediaPlayer();
        try {
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setDataSource(instance,data);
            player.prepare();
            player.start();
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    TsUtils.Ts("播放完毕");
                    mp.release();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            player.release();
        }
    }

    @OnClick({R.id.head_back, R.id.afi_tv_play, R.id.afi_btn_update_photo,R.id.afi_btn_post,R.id.afi_btn_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            case R.id.afi_tv_play:
                playRecording();
                break;
            case R.id.afi_btn_update_photo:  // 更改照片
                photo();
                break;
            case R.id.afi_btn_image:  // 选择照片
                photo();
                break;
            case R.id.afi_btn_post:   // 上传信息
                postInfo();
                break;
        }
    }

    /**
     * The customer field must differ from its placeholder text and the remark must be non-blank
     * before anything is sent. The name and remark are URI-encoded, while the stored user code,
     * company id and coordinates are appended as they are. The response arrives as code -1, and
     * the loading dialog stays up until the flow finishes or fails.
     */
    private void postInfo() {
        if (edAbblication.getText().toString().trim().equals("点我选择客户")){
            TsUtils.Ts("请选择客户");
        }else if (edBz.getText().toString().trim().equals("")){
            TsUtils.Ts("请输入备注说明");
        } else {
            loadDialog = LoadDialog.createLoadingDialog(instance,"正在加载");
            loadDialog.show();
            httpPresenter.postNoMap(CustomVisitConfig.CustomVisit_INSERT_INFO+"Abbreviation="
                    +Uri.encode(edAbblication.getText().toString().trim())
                    +"&Remark="+Uri.encode(edBz.getText().toString().trim())
                    +"&UserCode="+SpUtils.getSpUserValue("UserCode")
                    +"&CoID="+SpUtils.getSpUserValue("CoID")
                    +"&Longitude="+SpUtils.getSpUserValue("longitude")
                    +"&Latitude="+SpUtils.getSpUserValue("latitude"),-1);
        }
    }

    /**
     * Opens the multi-select gallery with camera capture, limited to CostUtils.IMAGE_MAX images;
     * the result comes back to onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    private void photo() {
        PictureSelector.create(instance)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style2)
                .maxSelectNum(CostUtils.IMAGE_MAX)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(true)
                .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀
                .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                .isZoomAnim(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    if (data != null) {
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        // A new selection replaces any earlier one rather than adding to it.
                        listPaths = new ArrayList<>();
                        listFiles = new ArrayList<>();
                        for (int i = 0; i < selectList.size(); i++) {
                            File newFile = null;
                            try {
                                // Each selected image is compressed before use; an image that
                                // fails to compress is skipped, so both lists hold only compressed
                                // files and may be shorter than the selection.
                                newFile = new Compressor(this).compressToFile(new File(selectList.get(i).getPath()));
                            } catch (IOException e) {
                                e.printStackTrace();
                                continue;
                            }
                            listPaths.add(newFile.getPath());
                            listFiles.add(newFile);
                            XcLog.e(newFile.getPath());
                        }

                        mGridAdapter = new GridReportAdapter(listPaths, instance);
                        mGridView.setAdapter(mGridAdapter);

                        mGridAdapter.setOnDeleteItemClickListener(new GridReportAdapter.DeleteItemClickListener() {
                            @Override
                            public void onDeleteItemClick(int position) {
                                TsUtils.Ts(position+"");
                            }
                        });
                        // After a selection, the picker is reached through the update-photo button
                        // instead of the placeholder image.
                        btnUpdatePhoto.setVisibility(View.VISIBLE);
                        tvPhotoTitle.setVisibility(View.GONE);
                        btnImage.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    /**
     * Called for every non-file request. The finish check runs before the switch, so a matching
     * code schedules a success toast, dialog dismissal and finish two seconds later.
     */
    @Override
    public void httpPostResult(String result, int code) {
        if (code==lastPostCode){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    TsUtils.Ts("提交成功");
                    dissDialog();
                    finish();
                }
            },2000);
        }
        switch (code) {
            // Codes 0 to 4 here are responses to the file-record requests sent from
            // postFileSuccess, and they are only logged.
            case 0:
                XcLog.e(result);
                break;
            case 1:
                XcLog.e(result);
                break;
            case 2:
                XcLog.e(result);
                break;
            case 3:
                XcLog.e(result);
                break;
            case 4:
                XcLog.e(result);
                break;
            case -1:  // 添加拜访记录
                try {
                    JSONObject object = new JSONObject(result);
                    JSONArray data = new JSONArray(object.getString("ds"));
                    // The first row of ds carries Result: "0" means the insert failed and its
                    // Message is shown, and any other value is kept as the visit id.
                    reportSID = "" + data.getJSONObject(0).getString("Result");
                    if (reportSID.equals("0")){
                        dissDialog();
                        TsUtils.Ts(data.getJSONObject(0).getString("Message"));
                    } else {
                        // 待审批提交
                        ReportInfoEntity entity = new ReportInfoEntity();
                        entity.setUserName(SpUtils.getSpUserValue("UserName"));
                        entity.setUserCode(SpUtils.getSpUserValue("UserCode"));
                        entity.setCoID(SpUtils.getSpUserValue("CoID"));
                        // The entity goes out in an explicit broadcast to ToexamineReceiver with
                        // action CostUtils.T_RECEIVER.
                        Intent i = new Intent();
                        i.setComponent(new ComponentName(instance, ToexamineReceiver.class));
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("entity", entity);
                        i.setAction(CostUtils.T_RECEIVER);
                        i.putExtras(bundle);
                        sendBroadcast(i);

                        // With no photos and no recording there is nothing to upload, so the
                        // screen closes at once.
                        if (listPaths.size()==0&&tvLyName.getText().toString().trim().equals("")){
                            dissDialog();
                            finish();
                            return;
                        }
                        if (listPaths.size()>0){
                            // Set from the photo count minus one, then overwritten with 4 below
                            // when a recording is also uploaded, so with audio the screen ends on
                            // the audio record's response; for example, three photos give 2, or 4
                            // if audio is present.
                            lastPostCode = listFiles.size()-1;  // 最后一个照片code
                            // The files are split by ResultUtils.averageAssign, and each returned
                            // group is uploaded with its position as the request code, which
                            // postFileSuccess uses to choose the file type.
                            List<List<File>> childAll = ResultUtils.averageAssign(listFiles, listFiles.size());
                            for (int i1 = 0; i1 < childAll.size(); i1++) {
                                httpPresenter.postFileNoMap(childAll.get(i1),CustomVisitConfig.UPLOAD_IMAGE,i1);
                            }
                        }
                        if (!tvLyName.getText().toString().trim().equals("")){  // 上传录音
                            lastPostCode = 4;
                            List<File> listFile = new ArrayList<>();
                            // The recording is uploaded from the full path shown in tvLyName under
                            // code 4.
                            listFile.add(new File(tvLyName.getText().toString().trim()));
                            httpPresenter.postFileNoMap(listFile,CustomVisitConfig.UPLOAD_MUSIC,4);
                        }

                    }
                } catch (JSONException e) {
                    // A malformed insert response only closes the dialog; the screen stays open.
                    e.printStackTrace();
                    dissDialog();
                }
                break;
            case -2:
                try {
                    // Clearing first keeps a repeated response from duplicating names.
                    listAbbreviation.clear();
                    JSONObject object = new JSONObject(result);
                    JSONArray data = new JSONArray(object.getString("ds"));
                    for (int i = 0; i < data.length(); i++) {
                        listAbbreviation.add(data.getJSONObject(i).getString("Abbreviation"));
                    }
                    // Each name becomes a BaseBean whose Id is its position in the list, and the
                    // list feeds the spinner in the customer field.
                    List<SpecialPriceReportActivity.BaseBean> list5 = new ArrayList<SpecialPriceReportActivity.BaseBean>();
                    for (int j = 0; j < listAbbreviation.size(); j++) {
                        SpecialPriceReportActivity.BaseBean baseBeanTwo = new SpecialPriceReportActivity.BaseBean();
                        baseBeanTwo.Name = listAbbreviation.get(j).toString();
                        baseBeanTwo.Id = j;
                        list5.add(baseBeanTwo);
                    }
                    edAbblication.setNeedShowSpinner(true);
                    edAbblication.setList(list5);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Any failed non-file request only closes the loading dialog, so the screen stays open for
     * another try.
     */
    @Override
    public void httpError(String result, int code) {
        dissDialog();
    }

    /**
     * Each upload response supplies the stored FilePath and FileName, which are registered against
     * reportSID under the same code. Codes 0 to 3 register as FileType 1 and code 4 as FileType 2.
     * The registration's response reaches httpPostResult under that code, where it may trigger the
     * finish.
     */
    @Override
    public void postFileSuccess(String result, int code) {
        switch (code) {
            case 0:
                try {
                    JSONObject object = new JSONObject(result);
                    String filepath = object.getString("FilePath");
                    String filename = object.getString("FileName");
                    httpPresenter.postNoMap(CustomVisitConfig.CustomVisit_ADD_FILE+
                            "CustomVisitSID="+reportSID+"&FileType=1"+"&FilePath="+filepath
                            +"&FileName="+filename,code);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                try {
                    JSONObject object = new JSONObject(result);
                    String filepath = object.getString("FilePath");
                    String filename = object.getString("FileName");
                    httpPresenter.postNoMap(CustomVisitConfig.CustomVisit_ADD_FILE+
                            "CustomVisitSID="+reportSID+"&FileType=1"+"&FilePath="+filepath
                            +"&FileName="+filename,code);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    JSONObject object = new JSONObject(result);
                    String filepath = object.getString("FilePath");
                    String filename = object.getString("FileName");
                    httpPresenter.postNoMap(CustomVisitConfig.CustomVisit_ADD_FILE+
                            "CustomVisitSID="+reportSID+"&FileType=1"+"&FilePath="+filepath
                            +"&FileName="+filename,code);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                try {
                    JSONObject object = new JSONObject(result);
                    String filepath = object.getString("FilePath");
                    String filename = object.getString("FileName");
                    httpPresenter.postNoMap(CustomVisitConfig.CustomVisit_ADD_FILE+
                            "CustomVisitSID="+reportSID+"&FileType=1"+"&FilePath="+filepath
                            +"&FileName="+filename,code);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 4:  //上传录音
                try {
                    JSONObject object = new JSONObject(result);
                    String filepath = object.getString("FilePath");
                    String filename = object.getString("FileName");
                    httpPresenter.postNoMap(CustomVisitConfig.CustomVisit_ADD_FILE+
                            "CustomVisitSID="+reportSID+"&FileType=2"+"&FilePath="+filepath
                            +"&FileName="+filename,code);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void postFileError(String result, int code) {
        dissDialog();
        XcLog.e(result);
        TsUtils.Ts(result);
    }

    /**
     * loadDialog is created only by postInfo, so the null check covers errors from the customer
     * request that arrive before any submit.
     */
    public void dissDialog(){
        if (null != loadDialog){
            loadDialog.dismiss();
        }
    }
}
