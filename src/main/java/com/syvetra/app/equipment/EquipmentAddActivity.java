/*
 * Lets a user report an equipment repair: pick a customer from a server-fetched list, enter a
 * remark, attach up to four compressed images and an optional hold-to-record voice clip, then
 * submit. Submitting chains requests through the OkHttpPresenter callbacks. The main record (code
 * -1) returns an ID kept in reportSID. Each image upload and the recording upload (code 4) is
 * followed, on success, by a request that links the uploaded file to that ID. listPaths and
 * listFiles hold the chosen images, tvLyName's text holds the recording path, and lastPostCode
 * marks which response closes the screen after a 2 s delay.
 */
package com.syvetra.app.equipment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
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
import com.xc.view.BottomDialog;
import com.xc.view.LoadDialog;
import com.syvetra.adapter.GridReportAdapter;
import com.syvetra.app.R;
import com.syvetra.utils.ActivityHeadUtils;
import com.syvetra.utils.CostUtils;
import com.syvetra.utils.ResultUtils;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.TsUtils;
import com.syvetra.utils.urlconfig.CustomVisitConfig;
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
 * 设备维修
 */
public class EquipmentAddActivity extends Activity implements OkHttpPostResult, OkHttpPostFileResult {

    /**
     * Request code for the combined storage and microphone permission request;
     * onRequestPermissionsResult matches on it before arming the record button.
     */
    static final int VOICE_REQUEST_CODE = 66;
    @BindView(R.id.head_back)
    ImageButton imageBack;
    @BindView(R.id.afi_tv_photo_title)
    TextView tvPhotoTitle;
    @BindView(R.id.afi_btn_update_photo)
    TextView btnUpdatePhoto;
    @BindView(R.id.afi_gridview_btnluyin)
    TextView btnLuyin;
    @BindView(R.id.afi_linpaly)
    LinearLayout mLinpaly;
    @BindView(R.id.afi_gridview)
    GridView mGridView;
    @BindView(R.id.afi_btn_image)
    ImageView btnImage;
    @BindView(R.id.afi_btn_post)
    Button btnPost;
    @BindView(R.id.afi_luyinname)
    TextView tvLyName;
    @BindView(R.id.afi_tv_play)
    Button tvPlay;
    @BindView(R.id.head_title)
    TextView tvTitle;
    @BindView(R.id.aci_btn_custom)
    Button btnCustom;
    @BindView(R.id.afi_ed_bz)
    EditText edBz;
    MyActivityManager mam = MyActivityManager.getInstance();
    /**
     * Static handle to the current screen, used as the Context for toasts, dialogs, permission
     * checks, playback and the picture picker.
     */
    public static EquipmentAddActivity instance;
    /**
     * listFiles and listPaths are rebuilt together in onActivityResult, entry i of one matching
     * entry i of the other; listFiles is what gets uploaded, listPaths feeds the grid and the
     * preview dialog.
     */
    private List<File> listFiles = new ArrayList<>();
    private OkHttpPresenter httpPresenter;
    private GridReportAdapter mGridAdapter;
    /**
     * Server ID of the main report record, taken from the Result field of the code -1 response and
     * sent with every file-link request.
     */
    private String reportSID = "";
    /**
     * Response code whose arrival schedules the success toast and the closing of the screen.
     * Example: three images and no recording give 3 - 1 = 2; a recording sets it to 4 whatever the
     * image count.
     */
    private int lastPostCode = 0;

    /**
     * Customer short names from the code -2 response; the customer button offers them in a bottom
     * dialog.
     */
    private List<String> listAbbreviation = new ArrayList<>();
    private List<String> listPaths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHeadUtils.initWindow(this);
        setContentView(R.layout.activity_equipment_add_info);
        ButterKnife.bind(this);
        // instance must be set here, before initview and initluyin, because both pass it on as the
        // Context.
        instance = this;
        mam.pushOneActivity(instance);
        httpPresenter = new OkHttpPresenter(this, this);
        initview();
        initluyin();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static handle only when it still points at this object, so a newer screen's
        // handle survives the older one's destruction.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * 初始化设置录音
     */
    private void initluyin() {
        // rl is the anchor the recording popup is centered on while the button is held.
        rl = (RelativeLayout) findViewById(R.id.rl);
        View view = View.inflate(this, R.layout.layout_microphone, null);
        mPop = new PopupWindowFactory(this, view);

        //录音显示
        mImageView = (ImageView) view.findViewById(R.id.iv_recording_icon);
        mTextView = (TextView) view.findViewById(R.id.tv_recording_time);

        mAudioRecoderUtils = new AudioRecoderUtils(CostUtils.FILEPATH + "/");

        //录音回调
        mAudioRecoderUtils.setOnAudioStatusUpdateListener(new AudioRecoderUtils.OnAudioStatusUpdateListener() {

            // onUpdate turns the decibel value into a drawable level of 3000 + 6000 * db / 100 and
            // shows the elapsed time. So 0 dB gives 3000, 50 dB gives 6000 and 100 dB gives 9000,
            // inside the 0 to 10000 drawable level range.
            @Override
            public void onUpdate(double db, long time) {
                //根据分贝值来设置录音时话筒图标的上下波动
                mImageView.getDrawable().setLevel((int) (3000 + 6000 * db / 100));
                mTextView.setText(TimeUtils.long2String(time));
            }

            @Override
            public void onStop(String filePath) {
                // The saved path shown here is the recording's only record: postInfo and
                // httpPostResult read tvLyName's text to decide whether to upload a recording and
                // which file, and playRecording takes the file name from it.
                tvLyName.setText(filePath);
                Toast.makeText(instance, "录音保存在：" + filePath, Toast.LENGTH_SHORT).show();
                mTextView.setText(TimeUtils.long2String(0));
                mLinpaly.setVisibility(View.VISIBLE);
            }
        });

        // 读写权限
        requestPermissions();
    }

    // 请求权限兼容低版本
    private void requestPermissions() {
        // Storage write and microphone access are both needed before the record button is armed;
        // if either is missing, both are requested together and the answer arrives in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(instance, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(instance, Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED) {
            StartListener();
        } else {
            ActivityCompat.requestPermissions(instance, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, VOICE_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == VOICE_REQUEST_CODE) {
            // Both entries must be granted, in the order they were requested; the length > 1 check
            // guards against a shorter result array, such as an empty one.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                StartListener();
            } else {
                // On refusal the record button gets no touch listener, so holding it does nothing
                // until the screen is created again.
                Toast.makeText(instance, "已拒绝权限！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void StartListener() {
        // A press shows the popup and starts recording, and a release stops it. ACTION_CANCEL is
        // handled like a release, so a gesture taken over by a parent view still ends the
        // recording.
        btnLuyin.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        mPop.showAtLocation(rl, Gravity.CENTER, 0, 0);
                        btnLuyin.setText("松开保存");
                        mAudioRecoderUtils.startRecord();
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        break;
                    }
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP: {
                        mAudioRecoderUtils.stopRecord();
                        mPop.dismiss();
                        btnLuyin.setText("长按录音");
                        break;
                    }
                }
                // Returning true consumes the DOWN event, which the view needs in order to keep
                // receiving the MOVE and UP events of the same gesture.
                return true;
            }
        });
    }


    /**
     * The recording popup, its anchor, the level icon and time label inside it, and the recorder
     * itself are all set up once in initluyin.
     */
    private PopupWindowFactory mPop;
    private RelativeLayout rl;
    private ImageView mImageView;
    private TextView mTextView;
    private AudioRecoderUtils mAudioRecoderUtils;

    private void initview() {

        // After the title is set, the customer list request goes out under code -2, and
        // httpPostResult fills listAbbreviation from its response.
        tvTitle.setText("设备维修上报");

        //请求客户列表
        httpPresenter.postNoMap(CustomVisitConfig.CustomVisit_GET_CUSTOM +
                "BusinessMan=" + SpUtils.getSpUserValue("UserName") +
                "&CoID=" + SpUtils.getSpUserValue("CoID"), -2);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the preview at the tapped position over listPaths, which is the same list
                // the grid adapter is built on, so positions line up.
                new ImageLocalDialog(instance, listPaths, position).show();
            }
        });
    }

    /**
     * Plays the recording named by tvLyName from a fixed directory, taking the fifth '/'-separated
     * segment of that text as the file name. For example, '/a/b/c/x.amr' splits into '', 'a', 'b',
     * 'c', 'x.amr', so index 4 gives 'x.amr'.
     */
    private void playRecording() {
        //创建uri 获取地址
        Uri uri = Uri.fromFile(new File("/mnt/sdcard/xcxoa/", tvLyName.getText().toString().split("/")[4]));
        // Each call makes a new player, and the completion, error and IOException paths each
        // release it.
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mp.setDataSource(EquipmentAddActivity.instance, uri);
            mp.prepare();

            mp.start();
            //播放完成监听
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    TsUtils.Ts("播放完毕");
                    mp.release();
                }
            });
            mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    mp.release();
                    return true;
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            mp.release();
        }
    }

    @OnClick({R.id.head_back, R.id.afi_btn_update_photo, R.id.afi_btn_image, R.id.afi_btn_post, R.id.afi_tv_play, R.id.aci_btn_custom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            case R.id.afi_tv_play:
                playRecording();
                break;
            // The upload button and the image placeholder both open the same picker.
            case R.id.afi_btn_update_photo:
                photo();
                break;
            case R.id.afi_btn_image:
                photo();
                break;
            case R.id.afi_btn_post:
                //构造网络请求--提交服务器
                postInfo();
                break;
            case R.id.aci_btn_custom:
                // An empty list means the code -2 response has not arrived or failed to parse. The
                // tap then requests it again and asks the user to tap again, rather than opening
                // an empty picker.
                if (listAbbreviation.size() == 0) {
                    TsUtils.Ts("请重新点击");
                    httpPresenter.postNoMap(CustomVisitConfig.CustomVisit_GET_CUSTOM +
                            "BusinessMan=" + SpUtils.getSpUserValue("UserName") +
                            "&CoID=" + SpUtils.getSpUserValue("CoID"), -2);
                    return;
                }
                //选择客户
                new BottomDialog(instance, listAbbreviation, new BottomDialog.OnClickItem() {
                    @Override
                    public void itemClick(int pos) {
                        // A pos of -1 leaves the button text unchanged; any other pos indexes
                        // listAbbreviation.
                        if (pos == -1) {
                            return;
                        }
                        btnCustom.setText(listAbbreviation.get(pos).toString());
                    }
                }).show();
                break;
        }
    }

    /**
     * Validation comes before any request, so a missing customer or blank remark sends nothing.
     * After it, a notice request goes out under code 22, which matches no case in httpPostResult.
     * Then the main record is sent under code -1, with customer and remark URL-encoded and user,
     * company and stored coordinates appended.
     */
    private void postInfo() {
        // The button text doubles as the chosen customer: while it still reads the prompt text, no
        // customer has been picked.
        if (btnCustom.getText().toString().trim().equals("点我选择客户")) {
            TsUtils.Ts("请选择客户");
            return;
        }

        if (edBz.getText().toString().trim().equals("")) {
            TsUtils.Ts("请输入备注说明");
            return;
        }

        //发送后台消息
        httpPresenter.postNoMap(
                "http://notice-server.example:10081/beginNotice?tag=equipemt&title=设备维修&content=C区的3号设备有问题", 22);

        //显示一个加载提示
        loadDialog = LoadDialog.createLoadingDialog(instance, "正在加载");
        // The dialog stays up until dissDialog runs from an error, a rejected Result, the finish
        // with no attachments, or the delayed success handler.
        loadDialog.show();

        //提交上报信息
        httpPresenter.postNoMap(CustomVisitConfig.CustomVisit_INSERT_INFO +
                "Abbreviation=" + Uri.encode(btnCustom.getText().toString().trim()) +
                "&Remark=" + Uri.encode(edBz.getText().toString().trim()) +
                "&UserCode=" + SpUtils.getSpUserValue("UserCode") +
                "&CoID=" + SpUtils.getSpUserValue("CoID") +
                "&Longitude=" + SpUtils.getSpUserValue("longitude") +
                "&Latitude=" + SpUtils.getSpUserValue("latitude"), -1);

    }

    private void photo() {
        // Multi-select image gallery with a camera option, capped at four to match the four image
        // cases 0-3 in postFileSuccess; the result arrives in onActivityResult under
        // CHOOSE_REQUEST.
        PictureSelector.create(instance)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style2)
                .maxSelectNum(4)// 最大图片选择数量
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
        // A cancelled pick, a missing Intent or another request code leaves the current selection
        // untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST && data != null) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Fresh lists replace the old ones, so picking again discards the earlier selection
            // instead of adding to it.
            listPaths = new ArrayList<>();
            listFiles = new ArrayList<>();
            for (int i = 0; i < selectList.size(); i++) {
                File file = null;
                try {
                    // Each image is compressed before upload; an image that fails to compress is
                    // skipped in both lists, which keeps them aligned.
                    file = new Compressor(this).compressToFile(new File(selectList.get(i).getPath()));
                } catch (IOException e) {
                    e.printStackTrace();
                    continue;
                }
                listPaths.add(file.getPath());
                listFiles.add(file);
                XcLog.e(file.getPath());
            }

            mGridAdapter = new GridReportAdapter(listPaths, instance);
            mGridView.setAdapter(mGridAdapter);
            mGridAdapter.setOnDeleteItemClickListener(new GridReportAdapter.DeleteItemClickListener() {
                @Override
                public void onDeleteItemClick(int pos) {
                    TsUtils.Ts(pos + "");
                }
            });

            //显示循环照片 隐藏拍照按钮
            btnUpdatePhoto.setVisibility(View.VISIBLE);
            tvPhotoTitle.setVisibility(View.GONE);
            btnImage.setVisibility(View.GONE);
        }
    }

    /**
     * Handles every text response. The lastPostCode check runs before the switch, so the matching
     * response still gets its own case handling, and the screen closes 2 s later.
     */
    @Override
    public void httpPostResult(String result, int postCode) {
        //请求请求后返回--最后一个返回处理---
        if (postCode == lastPostCode) {
            //延迟2s处理
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    TsUtils.Ts("提交成功");
                    dissDialog();
                    finish();
                }
            }, 2000);
        }
        try {
            switch (postCode) {
                // Clearing first makes a repeat request replace the names rather than append them.
                // A response without ds or Abbreviation throws JSONException, which is caught
                // below.
                case -2: //请求客户列表
                    listAbbreviation.clear();
                    JSONObject jresult = new JSONObject(result);
                    JSONArray jsonArray = new JSONArray(jresult.getString("ds"));
                    for (int i = 0; i < jsonArray.length(); i++) {
                        listAbbreviation.add(jsonArray.getJSONObject(i).getString("Abbreviation"));
                    }
                    break;
                case -1: //提交构造信息--主要信息提交
                    JSONObject jsonObject = new JSONObject(result);
                    JSONArray jsonds = new JSONArray(jsonObject.getString("ds"));
                    // A Result of '0' means the server rejected the report, and its Message is
                    // shown; any other value is kept as the record ID for linking files.
                    reportSID = "" + jsonds.getJSONObject(0).getString("Result");
                    if (reportSID.equals("0")) {
                        dissDialog();
                        TsUtils.Ts(jsonds.getJSONObject(0).getString("Message"));
                    } else {
                        //提交主要信息成功--
                        if (listPaths.size() == 0 && tvLyName.getText().toString().trim().equals("")) {
                            dissDialog();
                            finish();
                            return;
                        }
                        if (listPaths.size() > 0) {
                            // Each image group is uploaded with its group index as the upload
                            // code, which postFileSuccess links in cases 0-3.
                            lastPostCode = listFiles.size() - 1;
                            List<List<File>> lists = ResultUtils.averageAssign(listFiles, listFiles.size());
                            for (int i = 0; i < lists.size(); i++) {
                                httpPresenter.postFileNoMap(lists.get(i), CustomVisitConfig.UPLOAD_IMAGE, i);
                            }
                        }

                        if (!tvLyName.getText().toString().trim().equals("")) {
                            // Set after the images, so that whenever a recording exists, its link
                            // response with code 4 is the one that closes the screen.
                            lastPostCode = 4;
                            //提交录音文件
                            List<File> listLy = new ArrayList<>();
                            listLy.add(new File(tvLyName.getText().toString().trim()));
                            httpPresenter.postFileNoMap(listLy, CustomVisitConfig.UPLOAD_MUSIC, 4);
                        }
                    }

                    break;
                // Codes 0-4 here are the responses to the file-link requests sent from
                // postFileSuccess; apart from the lastPostCode check above, they are only logged.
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

            }
        } catch (JSONException e) {
            // A malformed response dismisses the loading dialog but leaves the screen open, so the
            // user can press submit again.
            e.printStackTrace();
            dissDialog();
        }
    }

    //0,1,2,3,都是图片完成后 传递上报id 信息录音文件 4图片0，录音4
    @Override
    public void httpError(String error, int postCode) {
        // Any failed request, including the code -2 customer fetch, only dismisses the dialog;
        // dissDialog copes with a dialog that was never shown.
        dissDialog();
    }

    /**
     * 获取上传结果
     *
     * @param result
     * @param uploadtype
     */
    @Override
    public void postFileSuccess(String result, int uploadtype) {
        // Cases 0-3 are image uploads and link with FileType=1; case 4 is the recording and links
        // with FileType=2. Each sends the returned FilePath and FileName with reportSID and reuses
        // the upload code as the request code, so httpPostResult can compare it with lastPostCode.
        switch (uploadtype) {
            //返回的是路径加文件名
            case 0:
                try {
                    JSONObject jresult = new JSONObject(result);
                    httpPresenter.postNoMap(CustomVisitConfig.CustomVisit_ADD_FILE +
                            "CustomVisitSID=" + reportSID +
                            "&FileType=1" +
                            "&FilePath=" + jresult.getString("FilePath") +
                            "&FileName=" + jresult.getString("FileName")
                            , uploadtype);
                } catch (JSONException e) {
                    e.printStackTrace();
                    dissDialog();
                }
                break;
            case 1:
                try {
                    JSONObject jresult = new JSONObject(result);
                    httpPresenter.postNoMap(CustomVisitConfig.CustomVisit_ADD_FILE +
                            "CustomVisitSID=" + reportSID +
                            "&FileType=1" +
                            "&FilePath=" + jresult.getString("FilePath") +
                            "&FileName=" + jresult.getString("FileName")
                            , uploadtype);
                } catch (JSONException e) {
                    e.printStackTrace();
                    dissDialog();
                }
                break;
            case 2:
                try {
                    JSONObject jresult = new JSONObject(result);
                    httpPresenter.postNoMap(CustomVisitConfig.CustomVisit_ADD_FILE +
                            "CustomVisitSID=" + reportSID +
                            "&FileType=1" +
                            "&FilePath=" + jresult.getString("FilePath") +
                            "&FileName=" + jresult.getString("FileName")
                            , uploadtype);
                } catch (JSONException e) {
                    e.printStackTrace();
                    dissDialog();
                }

                break;
            case 3:
                try {
                    JSONObject jresult = new JSONObject(result);
                    httpPresenter.postNoMap(CustomVisitConfig.CustomVisit_ADD_FILE +
                            "CustomVisitSID=" + reportSID +
                            "&FileType=1" +
                            "&FilePath=" + jresult.getString("FilePath") +
                            "&FileName=" + jresult.getString("FileName")
                            , uploadtype);
                } catch (JSONException e) {
                    e.printStackTrace();
                    dissDialog();
                }
                break;
            case 4:
                try {
                    JSONObject jresult = new JSONObject(result);
                    httpPresenter.postNoMap(CustomVisitConfig.CustomVisit_ADD_FILE +
                            "CustomVisitSID=" + reportSID +
                            "&FileType=2" +
                            "&FilePath=" + jresult.getString("FilePath") +
                            "&FileName=" + jresult.getString("FileName")
                            , uploadtype);
                } catch (JSONException e) {
                    e.printStackTrace();
                    dissDialog();
                }
                break;
        }
    }

    //如果有失败，全部拍照失败，录音失败
    @Override
    public void postFileError(String error, int uploadtype) {
        // One failed upload dismisses the dialog and shows the error text, and the screen stays
        // open.
        dissDialog();
        XcLog.e(error);
        TsUtils.Ts(error);
    }

    //显示loading
    private Dialog loadDialog;

    public void dissDialog() {
        // loadDialog is created only in postInfo, so it is still null for errors that arrive
        // before any submission.
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
    }
}
