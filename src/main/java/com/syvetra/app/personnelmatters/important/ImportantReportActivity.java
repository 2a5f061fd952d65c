/*
 * Lets a user write a report summary, attach compressed gallery or camera images and record a
 * voice note. postInfo posts the main record under request code -1; httpPostResult takes the
 * returned ID, broadcasts the user's details to ToexamineReceiver and uploads each image (codes 0
 * upward) and the recording (code CostUtils.IMAGE_MAX). Each upload result in postFileSuccess
 * sends an attach request under the same code, and httpPostResult counts those down before closing
 * this screen and the list screen. Endpoints come from the stored type read in initview;
 * reportSID, the file lists and tvLyName's recording path carry state between steps.
 */
package com.syvetra.app.personnelmatters.important;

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
import com.syvetra.app.receiver.ToexamineReceiver;
import com.syvetra.entity.toexamine.ReportInfoEntity;
import com.syvetra.utils.ActivityHeadUtils;
import com.syvetra.utils.CostUtils;
import com.syvetra.utils.ResultUtils;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.TsUtils;
import com.syvetra.utils.urlconfig.ImportantBusinessConfig;
import com.syvetra.utils.urlconfig.ImportantConfig;
import com.syvetra.utils.urlconfig.ImportantFinanceConfig;
import com.syvetra.utils.urlconfig.ImportantOfficeConfig;
import com.syvetra.utils.urlconfig.ImportantProduceConfig;
import com.syvetra.view.dialog.ImageLocalDialog;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImportantReportActivity extends Activity implements OkHttpPostResult, OkHttpPostFileResult {

    @BindView(R.id.head_back)
    ImageButton imageBack;
    @BindView(R.id.afi_btn_image)
    ImageView btnImage;
    @BindView(R.id.head_title)
    TextView tvTitle;
    @BindView(R.id.afi_btn_post)
    Button btnPost;
    @BindView(R.id.afi_ed_title)
    EditText edTitle;
    @BindView(R.id.afi_ed_bz)
    EditText edBz;
    @BindView(R.id.afi_tv_photo_title)
    TextView tvPhotoTitle;
    @BindView(R.id.afi_btn_update_photo)
    TextView btnUpdatePhoto;
    @BindView(R.id.afi_lin_money)
    LinearLayout mLinMoney;
    @BindView(R.id.afi_gridview)
    GridView mGridView;
    @BindView(R.id.afi_gridview_btnluyin)
    TextView btnLuyin;
    @BindView(R.id.afi_luyinname)
    TextView tvLyName;
    @BindView(R.id.afi_tv_play)
    Button tvPlay;
    @BindView(R.id.afi_linpaly)
    LinearLayout mLinpaly;
    /**
     * Shared activity registry; onCreate adds this screen to it.
     */
    MyActivityManager mam = MyActivityManager.getInstance();
    /**
     * Compressed image files, kept index-aligned with listPaths; both lists are replaced on every
     * new picker result.
     */
    private List<File> listFiles = new ArrayList<>();
    /**
     * ID of the main record from the server, appended to mBySID for every attach request; it stays
     * empty until the main post succeeds.
     */
    private String reportSID = "";
    private OkHttpPresenter httpPresenter;
    private Dialog loadDialog;
    /**
     * Attachment requests still waiting for a result; the screen closes when this reaches zero.
     */
    private int pendingPosts = 0;
    private List<String> listPaths = new ArrayList<>();//所选图片的列表
    /**
     * Upload, post, recording-upload and attach endpoints, assigned only in initview from the
     * stored report type.
     */
    private String mUrlImage, mUrlPost, mUrlMusic, mBySID;
    private GridReportAdapter mGridAdapter;
    /**
     * Assigned in onCreate and used as this screen's context for dialogs, the picker, toasts and
     * permission calls.
     */
    public static ImportantReportActivity instance;//用于结束页面

    /**
     * 步骤
     * 1，提交主表，获得ID
     * 2，通过该ID添加附件
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHeadUtils.initWindow(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // setNavigationBarColor exists only from API 21, hence the version check.
            window.setNavigationBarColor(Color.parseColor("#FFFFFF"));
        }
        setContentView(R.layout.activity_financialreport_info);
        // Views must be bound before initview and initluyin, which both use them.
        ButterKnife.bind(this);
        instance = this;
        mam.pushOneActivity(instance);
        // This activity is both the context and the receiver of post and upload results.
        httpPresenter = new OkHttpPresenter(this, this);
        initview();
        initluyin();
    }

    private void initview() {
        tvTitle.setText("重要事项");
        // Each known type sets the title and all four endpoints; a String switch compares with
        // equals, so the stored value must match a case exactly, letter case included.
        String type = SpUtils.getSpUserValue("mImportantType");

        switch (type) {
            case "ImportantFinance":
                tvTitle.setText("财务重要事项");
                mUrlPost = com.syvetra.utils.urlconfig.ImportantFinanceConfig.NEW_ImportantFinance_POST;
                mUrlImage = com.syvetra.utils.urlconfig.ImportantFinanceConfig.UPLOAD_IMAGE;
                mUrlMusic = ImportantFinanceConfig.UPLOAD_MUSIC;
                mBySID = ImportantFinanceConfig.ADD_FILE_BYImportantFinanceID;

                break;
            case "ImportantProduce":
                tvTitle.setText("生产重要事项");
                mUrlPost = ImportantProduceConfig.NEW_ImportantProduce_POST;
                mUrlImage = ImportantProduceConfig.UPLOAD_IMAGE;
                mUrlMusic = ImportantProduceConfig.UPLOAD_MUSIC;
                mBySID = ImportantProduceConfig.ADD_FILE_BYImportantProduceID;

                break;
            case "ImportantOffice":
                tvTitle.setText("行政重要事项");
                mUrlPost = ImportantOfficeConfig.NEW_ImportantOffice_POST;
                mUrlImage = ImportantOfficeConfig.UPLOAD_IMAGE;
                mUrlMusic = ImportantOfficeConfig.UPLOAD_MUSIC;
                mBySID = ImportantOfficeConfig.ADD_FILE_BYImportantOfficeID;

                break;
            case "ImportantBusiness":
                tvTitle.setText("业务重要事项");
                mUrlPost = ImportantBusinessConfig.NEW_ImportantBusiness_POST;
                mUrlImage = ImportantBusinessConfig.UPLOAD_IMAGE;
                mUrlMusic = ImportantBusinessConfig.UPLOAD_MUSIC;
                mBySID = ImportantBusinessConfig.ADD_FILE_BYImportantBusinessID;

                break;
            case "Important":
                tvTitle.setText("人事重要事项");
                mUrlPost = ImportantConfig.NEW_Important_POST;
                mUrlImage = ImportantConfig.UPLOAD_IMAGE;
                mUrlMusic = ImportantConfig.UPLOAD_MUSIC;
                mBySID = ImportantConfig.ADD_FILE_BYImportantID;

                break;
        }
        // Tapping a thumbnail opens a viewer over the whole selection, starting at the tapped
        // position.
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ImageLocalDialog dialog = new ImageLocalDialog(instance, listPaths, position);
                dialog.show();
            }
        });

    }

    @OnClick({R.id.head_back, R.id.afi_btn_post, R.id.afi_btn_update_photo, R.id.afi_btn_image,R.id.afi_tv_play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            case R.id.afi_btn_post:
                postInfo();

                break;
            // Both the change-photos link and the image button open the same picker.
            case R.id.afi_btn_update_photo:
            case R.id.afi_btn_image:
                photo();
                break;
            case R.id.afi_tv_play:
                playRecording();
                break;
        }
    }

    private void postInfo() {
        // Only the summary is required; blank or whitespace-only text shows a prompt and sends
        // nothing.
        if (edBz.getText().toString().trim().equals("")) {
            TsUtils.Ts("请输入摘要");
            return;
        }
        // The loading dialog stays up through all uploads and is closed only by dissDialog.
        loadDialog = LoadDialog.createLoadingDialog(instance, "正在加载");
        loadDialog.show();
        // The summary is encoded and the other fields are appended as they are, so mUrlPost must
        // already end in a query prefix; code -1 marks the main-record request.
        httpPresenter.postNoMap(mUrlPost +
                        "Remark=" + Uri.encode(edBz.getText().toString().trim()) +
                        "&UserCode=" + SpUtils.getSpUserValue("UserCode") +
                        "&CoID=" + SpUtils.getSpUserValue("CoID") +
                        "&Latitude=" + SpUtils.getSpUserValue("latitude") +
                        "&Longitude=" + SpUtils.getSpUserValue("longitude")

                , -1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result is handled; a null intent is ignored.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (data == null) {
                return;
            }

            // 图片、视频、音频选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // A new pick replaces earlier selections instead of adding to them: picking three
            // images, then two, leaves two.
            listPaths = new ArrayList<>();
            listFiles = new ArrayList<>();

            for (int i = 0; i < selectList.size(); i++) {
                File file = null;
                try {
                    // An image that fails to compress is skipped.
                    file = new Compressor(this).compressToFile(new File(selectList.get(i).getPath()));
                } catch (IOException e) {
                    e.printStackTrace();
                    continue;
                }

                // listPaths holds the compressed copies' paths, so the grid, the viewer and the
                // upload all use the compressed files.
                listPaths.add(file.getPath());
                listFiles.add(file);

                XcLog.e(file.getPath());
            }

            // A fresh adapter is built over the new paths; its delete callback here shows the
            // tapped position as a toast.
            mGridAdapter = new GridReportAdapter(listPaths, instance);
            mGridView.setAdapter(mGridAdapter);
            mGridAdapter.setOnDeleteItemClickListener(new GridReportAdapter.DeleteItemClickListener() {
                @Override
                public void onDeleteItemClick(int pos) {
                    TsUtils.Ts(pos + "");
                }
            });

            // Once images are chosen, the change-photos link replaces the caption and the add
            // button.
            btnUpdatePhoto.setVisibility(View.VISIBLE);
            tvPhotoTitle.setVisibility(View.GONE);
            btnImage.setVisibility(View.GONE);
        }
    }

    /**
     * Handles both the main-record reply (code -1) and each attach reply (an image index or
     * CostUtils.IMAGE_MAX). For two images and a recording, pendingPosts starts at 3 and the three
     * attach replies take it to 2, 1 and 0; only the last one schedules the close.
     */
    @Override
    public void httpPostResult(String result, int requestCode) {

        // The screen closes once every attachment request has returned a result; the 2 s delay
        // is kept before closing.
        if (requestCode != -1 && --pendingPosts == 0) {
            //全部附件上传完毕
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    TsUtils.Ts("提交成功");
                    dissDialog();
                    if (ImportantListInfoActivity.instance != null) {
                        ImportantListInfoActivity.instance.finish();
                    }
                    finish();
                }
            }, 2000);
        }

        if (requestCode == -1) {
            //添加主表
            try {
                JSONObject jsonObject = new JSONObject(result);
                JSONArray jsonArray = new JSONArray(jsonObject.getString("ds"));
                // Result is read as text: "0" means the server refused and Message says why; any
                // other value is the new record's ID.
                reportSID = jsonArray.getJSONObject(0).getString("Result") + "";

                if (reportSID.equals("0")) {

                    TsUtils.Ts(jsonArray.getJSONObject(0).getString("Message"));
                    dissDialog();


                } else {
                    //服务器返回的ID用于添加附件
                    ReportInfoEntity entity = new ReportInfoEntity();
                    entity.setUserName(SpUtils.getSpUserValue("UserName"));
                    entity.setUserCode(SpUtils.getSpUserValue("UserCode"));
                    entity.setCoID(SpUtils.getSpUserValue("CoID"));
                    // Explicit intent to ToexamineReceiver carrying the user's name, code and
                    // company ID, sent once the main record exists and before any attachment goes
                    // out.
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(instance, ToexamineReceiver.class));
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("entity", entity);
                    intent.putExtras(bundle);
                    sendBroadcast(intent);
                    // With no images and an empty recording label nothing remains to upload, so
                    // both screens close at once.
                    if (listPaths.size() == 0 && tvLyName.getText().toString().trim().equals("")) {
                        //没有图片也没有音频

                        dissDialog();
                        if (ImportantListInfoActivity.instance != null) {
                            ImportantListInfoActivity.instance.finish();
                        }
                        finish();
                        return;
                    }

                    // Reset, then incremented once per request sent, so the count matches the
                    // replies httpPostResult will see.
                    pendingPosts = 0;
                    if (listPaths.size() > 0) {
                        //有图片 先添加图片
                        // Splitting into size parts gives one file per list, so each image is its
                        // own request with code i.
                        List<List<File>> lists = ResultUtils.averageAssign(listFiles, listFiles.size());//均分集合
                        for (int i = 0; i < lists.size(); i++) {
                            pendingPosts++;
                            // Image uploads use codes 0, 1, 2 and so on, which postFileSuccess
                            // later tests to choose the image branch.
                            httpPresenter.postFileNoMap(lists.get(i), mUrlImage, i);
                        }
                    }

                    if (!tvLyName.getText().toString().trim().equals("")) {
                        //有音频传
                        pendingPosts++;
                        // Local list shadowing the field; it holds only the recording file named
                        // by tvLyName.
                        List<File> listFiles = new ArrayList<>();
                        listFiles.add(new File(tvLyName.getText().toString().trim()));
                        // The recording is uploaded under code CostUtils.IMAGE_MAX, which
                        // postFileSuccess tells apart from the image codes.
                        httpPresenter.postFileNoMap(listFiles, mUrlMusic, CostUtils.IMAGE_MAX);
                    }


                }


            } catch (JSONException e) {
                e.printStackTrace();
                // A malformed reply closes the loading dialog so the screen is usable again.
                dissDialog();
            }

        }

    }


    /**
     * A failed post, main or attach, closes the loading dialog and leaves the screen open.
     */
    @Override
    public void httpError(String result, int requestCode) {
        dissDialog();
    }

    @Override
    public void postFileSuccess(String result, int requestCode) {

        // An upload counts as an image when its request code, written in decimal, occurs inside
        // "01234567": 0 to 7 match, and so would "12" or "345"; codes such as 8 or 10 take the
        // audio branch.
        if ("01234567".contains(requestCode + "")) {
            //图片添加
            try {
                JSONObject jsonObject = new JSONObject(result);
                // FileType 1 marks an image; the attach call reuses the upload's request code, and
                // its result counts down pendingPosts in httpPostResult.
                httpPresenter.postNoMap(mBySID + reportSID +
                        "&FileType=" + 1 +
                        "&FilePath=" + jsonObject.getString("FilePath") +
                        "&FileName=" + jsonObject.getString("FileName")
                        , requestCode);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            //音频添加

            try {
                JSONObject jsonObject = new JSONObject(result);
                // FileType 2 marks audio; as with images, the reply returns to httpPostResult
                // under the upload's request code.
                httpPresenter.postNoMap(mBySID + reportSID +
                        "&FileType=" + 2 +
                        "&FilePath=" + jsonObject.getString("FilePath") +
                        "&FileName=" + jsonObject.getString("FileName")
                        , requestCode);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Opens the image picker for up to CostUtils.IMAGE_MAX images with camera capture allowed; the
     * choice comes back to onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    private void photo() {
        PictureSelector.create(instance)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style2)               // 主题样式设置  具体参考 values/styles
                .maxSelectNum(CostUtils.IMAGE_MAX)                         // 最大图片选择数量
                .imageSpanCount(4)                                   // 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)               // 多选
                .previewImage(true)                                 // 是否可预览图片
                .isCamera(true)                                     // 是否显示拍照按钮
                .imageFormat(PictureMimeType.PNG)                   // 拍照保存图片格式后缀
                .setOutputCameraPath("/CustomPath")               // 自定义拍照保存路径
                .isZoomAnim(true)                                            // 图片列表点击 缩放效果
                .forResult(PictureConfig.CHOOSE_REQUEST);           // 结果回调onActivityResult code
    }

    /**
     * A failed upload closes the loading dialog and shows the server's response text.
     */
    @Override
    public void postFileError(String response, int requestCode) {
        dissDialog();
        XcLog.e(response);
        TsUtils.Ts(response);
    }

    /**
     * loadDialog exists only after postInfo, so the null check lets this run before any post.
     */
    public void dissDialog() {
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
    }

    /**
     * Takes the fifth "/"-separated part of tvLyName's text as the file name: "/a/b/c/rec.amr"
     * splits into "", "a", "b", "c", "rec.amr", giving "rec.amr". Text with fewer than four
     * slashes throws ArrayIndexOutOfBoundsException.
     */
    private void playRecording() {
        String path = "/mnt/sdcard/xcxoa/";
        Uri uri = Uri.fromFile(new File(path, tvLyName.getText().toString().split("/")[4]));
        // A new player per tap; it is released when playback completes or fails.
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            // 设置播放的音频类型,这里是音乐
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

            // 设置播放的uri,这里是本地文件
            mediaPlayer.setDataSource(instance, uri);
            mediaPlayer.prepare();
            mediaPlayer.start();
            // 某音频播放结束后触发的事件
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {

                    mp.release();
                    TsUtils.Ts("播放完毕");
                }
            });
        } catch (IOException e) {
            // A failure in setDataSource or prepare releases the player; nothing is shown to the
            // user.
            e.printStackTrace();
            mediaPlayer.release();
        }
    }

    /**
     * Ties the permission request to its handling in onRequestPermissionsResult.
     */
    static final int VOICE_REQUEST_CODE = 0x42;
    /**
     * 录音部分需要的属性
     */
    private RelativeLayout rl;
    private PopupWindowFactory mPop;
    private ImageView mImageView;
    private TextView mTextView;
    private AudioRecoderUtils mAudioRecoderUtils;

    /**
     * Hides the amount row, builds the recording popup from layout_microphone, creates a recorder
     * writing into CostUtils.FILEPATH and wires its callbacks; the record button responds only
     * after requestPermissions confirms both grants.
     */
    private void initluyin() {
        mLinMoney.setVisibility(View.GONE);
        rl = (RelativeLayout) findViewById(R.id.rl);

        View view = View.inflate(this, R.layout.layout_microphone, null);

        mPop = new PopupWindowFactory(this, view);

        // 录音显示的Icon
        mImageView = (ImageView) view.findViewById(R.id.iv_recording_icon);

        // 显示的textView
        mTextView = (TextView) view.findViewById(R.id.tv_recording_time);

        // 录音工具类
        mAudioRecoderUtils = new AudioRecoderUtils(CostUtils.FILEPATH + "/");
        // 录音回调
        mAudioRecoderUtils.setOnAudioStatusUpdateListener(new AudioRecoderUtils.OnAudioStatusUpdateListener() {
            /**
             * 更新音量回调
             */
            @Override
            public void onUpdate(double db, long time) {
                // Maps the reported level to drawable levels 3000 to 9000: db 0 gives 3000, db 50
                // gives 6000, db 100 gives 9000.
                mImageView.getDrawable().setLevel((int) (3000 + 6000 * db / 100));
                mTextView.setText(TimeUtils.long2String(time));
            }
            /**
             * 停止录音回调
             */
            @Override
            public void onStop(String filePath) {
                // The saved path in tvLyName decides whether a recording is uploaded and which
                // file playRecording opens.
                tvLyName.setText(filePath);
                Toast.makeText(instance, "录音保存在：" + filePath, Toast.LENGTH_SHORT).show();
                mTextView.setText(TimeUtils.long2String(0));

                // The play row appears only after a recording exists.
                mLinpaly.setVisibility(View.VISIBLE);
            }
        });

        requestPermissions();

    }

    private void requestPermissions() {
        int checkWriteStoragePermission = ContextCompat.checkSelfPermission(instance,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        int checkRECORD_AUDIOPermission = ContextCompat.checkSelfPermission(instance,
                Manifest.permission.RECORD_AUDIO);

        // Both storage writing and audio recording are needed; if either is missing both are
        // requested, otherwise the record button is armed at once.
        if (!(checkWriteStoragePermission == PackageManager.PERMISSION_GRANTED
                && checkRECORD_AUDIOPermission == PackageManager.PERMISSION_GRANTED)) {
            // 未获得录音和存储的权限
            // 请求授权
            // 第一个参数是被请求授权的上下文
            // 第二个参数是请求授权的数组，有几个传几个
            // 第三个参数是请求码，便于在onRequestPermissionsResult方法中根据请求码进行不同的逻辑操作
            ActivityCompat.requestPermissions(instance,
                    new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.RECORD_AUDIO },
                    VOICE_REQUEST_CODE);
        } else {
            //已经有了SD卡读写，录音权限
            StartListener();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permission, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permission, grantResults);
        switch (requestCode) {
            case VOICE_REQUEST_CODE:
                // Both grants must be present, checked by position in the requested order; any
                // denial leaves the record button without a touch listener.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    //权限已授予，开始监听录音按钮
                    StartListener();
                } else {
                    Toast.makeText(instance, "已拒绝权限！", Toast.LENGTH_SHORT).show();

                }
                break;
        }

    }

    /**
     * Press-and-hold recording: pressing shows the popup and starts recording, and releasing or
     * cancelling stops it and saves through onStop.
     */
    public void StartListener() {
        btnLuyin.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
// 这里需要获得权限后，再进行录音，否则会出现Failed，Failed to start recording
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mPop.showAtLocation(rl, Gravity.CENTER,0,0);
                        btnLuyin.setText("松开保存");
                        // Recording lasts from press until release; ACTION_CANCEL ends it like
                        // ACTION_UP.
                        mAudioRecoderUtils.startRecord();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        mAudioRecoderUtils.stopRecord();
                        mPop.dismiss();
                        btnLuyin.setText("长按录音");
                        break;
                    default:
                }
                // Returning true consumes every event, so the button keeps receiving the gesture
                // up to its release.
                return true;
            }
        });
    }


}
