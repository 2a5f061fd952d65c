/*
 * Builds a new journal report: the user picks a date (today by default), must enter a remark, and
 * may pick images and hold a button to record one voice clip before submitting. postInfo posts the
 * report with request code -1, and httpPostResult reads the returned report id into reportSID,
 * broadcasts to ToexamineReceiver, then uploads each image group with its index as code and the
 * recording with code 4. postFileSuccess turns each upload reply into a link request that reuses
 * the same code, so its reply comes back through httpPostResult, where a code equal to
 * lastPostCode closes the screen after a delay. The loading dialog opened in postInfo is closed on
 * that final reply, on HTTP and upload errors, and on a rejected or unparsable report reply.
 */
package com.syvetra.app.Journal;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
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
import com.xc.utils.DateHelp;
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
import com.syvetra.utils.UrlConfig;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * desc   :新建日志
 */

public class AddJpurnalActivity extends Activity implements OkHttpPostResult, OkHttpPostFileResult {

    /**
     * Set in onCreate and cleared in onDestroy only while it still points at this activity, so an
     * older instance being torn down cannot clear a newer one; it is also the Context passed to
     * dialogs, permission checks and the presenter.
     */
    public static AddJpurnalActivity instance;
    /**
     * onCreate registers this activity with this shared manager.
     */
    MyActivityManager mam = MyActivityManager.getInstance();

    /**
     * These fields are filled by ButterKnife.bind in onCreate and stay null before that call.
     */
    @BindView(R.id.head_back)
    ImageButton imageBack;
    @BindView(R.id.head_title)
    TextView tvHeadTitle;
    /**
     * Holds the report date as dash-separated year-month-day text; its click handler splits this
     * text on '-' and postInfo sends it unchanged as the Date parameter.
     */
    @BindView(R.id.afi_ed_title)
    TextView edTitle;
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
    /**
     * Set to the saved recording path by the recorder's onStop; empty trimmed text means no
     * recording, which httpPostResult checks before choosing what to upload, and playRecording
     * reads this text to find the file.
     */
    @BindView(R.id.afi_luyinname)
    TextView tvLyName;
    @BindView(R.id.afi_tv_play)
    Button tvPlay;
    /**
     * Starts hidden and is shown once a recording has been saved.
     */
    @BindView(R.id.afi_linpaly)
    LinearLayout mLinpaly;


    /**
     * Created on each submit; null until the first one, which is why dissDialog checks it.
     */
    private Dialog loadDialog;
    /**
     * Seeds for the date picker, with the month zero-based as DatePickerDialog expects.
     */
    private int mYear, mMonth, mDay;

    private GridReportAdapter mGridAdapter;
    /**
     * Compressed copies of the last picked images; each pick replaces the list rather than adding
     * to it.
     */
    private List<File> listFiles = new ArrayList<>();
    private OkHttpPresenter httpPresenter;

    /**
     * Report id from the report reply; "0" means the server refused the report, and every
     * file-link request carries this id, so uploads only start after it is set.
     */
    private String reportSID = "";
    /**
     * Request code whose httpPostResult reply ends the flow: with three images it becomes 2, the
     * last image's code, and a recording overrides it with 4.
     */
    private int lastPostCode = 0;

    private AudioRecoderUtils mAudioRecoderUtils;
    private PopupWindowFactory mPop;
    private ImageView mImageView;
    private TextView mTextView;
    private RelativeLayout rl;
    /**
     * Ties the permission request in requestPermissions to its result in
     * onRequestPermissionsResult.
     */
    static final int VOICE_REQUEST_CODE = 66;

    /**
     * Paths shown in the image grid; an empty list means no images are uploaded.
     */
    private List<String> listPaths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHeadUtils.initWindow(this);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {

            // setNavigationBarColor exists from API 21, hence the version check.
            getWindow().setNavigationBarColor(Color.parseColor("#FFFFFF"));

        }
        setContentView(R.layout.activity_addhournaltwo_info);
        // Must run before initview and initluyin, which use the bound views.
        ButterKnife.bind(this);
        // Assigned before the presenter and recorder setup below, which use it as their Context.
        instance = this;
        mam.pushOneActivity(instance);
        httpPresenter = new OkHttpPresenter(instance, this);
        initview();
        initluyin();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * 初始化录音相关控件
     */
    private void initluyin() {

        // Anchor view the recording popup is centred on.
        rl = (RelativeLayout) findViewById(R.id.rl);

        View mViewMicrophone = View.inflate(instance, R.layout.layout_microphone, null);

        mPop = new PopupWindowFactory(this, mViewMicrophone);

        mImageView = (ImageView) mViewMicrophone.findViewById(R.id.iv_recording_icon);

        mTextView = (TextView) mViewMicrophone.findViewById(R.id.tv_recording_time);

        // Recordings are saved under CostUtils.FILEPATH.
        mAudioRecoderUtils = new AudioRecoderUtils(CostUtils.FILEPATH + "/");

        mAudioRecoderUtils.setOnAudioStatusUpdateListener(new AudioRecoderUtils.OnAudioStatusUpdateListener() {

            //录音中....db为声音分贝，time为录音时长
            public void onUpdate(double db, long time) {

                // Maps loudness onto the icon's drawable level: db 0 gives 3000, db 50 gives 6000
                // and db 100 gives 9000.
                mImageView.getDrawable().setLevel((int) (3000 + 6000 * db / 100));

                mTextView.setText(TimeUtils.long2String(time));
            }

            //录音结束，fileName为保存路径
            public void onStop(String fileName) {

                // The saved path becomes the text that playback and upload later read back as the
                // recording file.
                tvLyName.setText(fileName);
                TsUtils.Ts("录音已保存");
                mTextView.setText(TimeUtils.long2String(0));
                mLinpaly.setVisibility(View.VISIBLE);
            }
        });
        // The record button only gets its touch listener once both permissions are held.
        requestPermissions();//判断权限
    }

    /**
     * 申请录音和写权限
     */
    private void requestPermissions() {
        // If either permission is missing both are requested together, and the listener is bound
        // in the result callback; otherwise it is bound at once.
        if (ContextCompat.checkSelfPermission(instance, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(instance, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(instance, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, VOICE_REQUEST_CODE);
        } else {
            StartListener();
        }
    }

    /**
     * 权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == VOICE_REQUEST_CODE) {
            // Assumes both permissions from requestPermissions come back in order. An empty result
            // array, as after a cancelled request, counts as denied.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                StartListener();
            } else {
                Toast.makeText(instance, "已拒绝权限！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 绑定监听
     */
    public void StartListener() {
        // Press and hold records; returning true consumes every event so the view keeps receiving
        // the gesture through to ACTION_UP.
        btnLuyin.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mPop.showAtLocation(rl, Gravity.CENTER, 0, 0);
                        btnLuyin.setText("松开保存");
                        btnLuyin.setBackgroundResource(R.drawable.btn_music_bg_gray);
                        mAudioRecoderUtils.startRecord();
                        break;
                    case MotionEvent.ACTION_MOVE:

                        break;
                    case MotionEvent.ACTION_CANCEL:
                    // Cancel is handled like release, so a gesture taken over by a parent view
                    // still stops the recorder and dismisses the popup.
                    case MotionEvent.ACTION_UP:

                        mAudioRecoderUtils.stopRecord();
                        //断开以后存放录音文件的地方
                        mPop.dismiss();
                        btnLuyin.setText("长按录音");
                        btnLuyin.setBackgroundResource(R.drawable.btn_music_bg);
                        break;
                }
                return true;
            }
        });
    }

    private void initview() {
        tvHeadTitle.setText("新建日志");
        // Today's date in the same dash-separated form the click handler below parses.
        edTitle.setText(DateHelp.getNowDate("yyyy-MM-dd"));

        edTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String oldTime = edTitle.getText().toString();
                mYear = Integer.parseInt(oldTime.split("-")[0]);
                // The picker's months are zero-based, so a month part of 3 is passed as 2.
                mMonth = Integer.parseInt(oldTime.split("-")[1]) - 1;
                mDay = Integer.parseInt(oldTime.split("-")[2]);
                new DatePickerDialog(instance, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // The picked date is written back, and the next click parses this text
                        // again, so it must stay dash-separated year-month-day.
                        edTitle.setText(DateHelp.getTime(year, month, dayOfMonth));
                    }
                }, mYear, mMonth, mDay).show();
            }
        });

    }

    /**
     * 播放录音
     */
    private void playRecording() {
        Uri filePath = null;
        // Takes the fifth segment of the recording path as the file name inside a fixed directory:
        // for "/a/b/c/d.amr" the split gives "", "a", "b", "c", "d.amr", so index 4 is "d.amr".
        filePath = Uri.fromFile(new File("/mnt/sdcard/xcxoa/", tvLyName.getText().toString().split("/")[4]));
        // A new player is created on every tap and is released when playback completes or fails.
        MediaPlayer mMediaPlayer = new MediaPlayer();
        try {
            //设置音频流类型
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setDataSource(instance, filePath);
            // Synchronous prepare, so start can follow directly.
            mMediaPlayer.prepare();
            mMediaPlayer.start();
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    TsUtils.Ts("播放完毕");
                    mp.release();
                }
            });

        } catch (IOException e) {
            e.printStackTrace();
            // Frees the player when the source cannot be set or prepared.
            mMediaPlayer.release();
        }
    }

    /**
     * Both photo ids open the same picker; the update button becomes visible only after a first
     * pick has hidden the large image button.
     */
    @OnClick({R.id.head_back, R.id.afi_btn_post, R.id.afi_btn_update_photo, R.id.afi_btn_image, R.id.afi_tv_play})
    public void onViewClicked(View view) {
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
            case R.id.afi_tv_play:
                playRecording();
                break;
            case R.id.afi_btn_image:
                photo();
                break;
        }

    }

    /**
     * 提交数据
     */
    private void postInfo() {
        // The remark is required; text that is only whitespace counts as empty.
        if (edBz.getText().toString().trim().equals("")) {
            TsUtils.Ts("请输入备注");
            return;
        }
        // The dialog stays up until the final reply or an error; the report post uses code -1,
        // which httpPostResult tells apart from the non-negative file codes.
        loadDialog = LoadDialog.createLoadingDialog(instance, "正在加载");
        loadDialog.show();
        // The report date is the one picked in edTitle. The remark is encoded; other values are
        // concatenated into the URL as is.
        httpPresenter.postNoMap(UrlConfig.NEW_POST + "Date="
                + edTitle.getText().toString() + "&Remark="
                + Uri.encode(edBz.getText().toString().trim()) + "&UserCode="
                + SpUtils.getSpUserValue("UserCode")+"&CoID="+SpUtils.getSpUserValue("CoID")
                +"&Latitude="+SpUtils.getSpUserValue("latitude")+"&Longitude="+SpUtils.getSpUserValue("longitude"), -1);
    }

    /**
     * 附件上传对话框
     */
    private void photo() {

        // The request code must be PictureConfig.CHOOSE_REQUEST for onActivityResult to handle
        // the result.
        PictureSelector.create(instance)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style2)
                .maxSelectNum(CostUtils.IMAGE_MAX)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(true)
                .imageFormat(".png")//保存文件的后缀名
                .setOutputCameraPath("/CustomPath")
                .isZoomAnim(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without data leaves the current selection as it is.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // A new pick replaces both lists, so the grid and the uploads show only the
                    // latest selection.
                    listPaths = new ArrayList<>();
                    listFiles = new ArrayList<>();
                    for (int i = 0; i < selectList.size(); i++) {
                        File newFile = null;
                        try {
                            // If compression throws, the image is skipped.
                            newFile = new Compressor(this).compressToFile(new File(selectList.get(i).getPath()));
                        } catch (IOException e) {
                            e.printStackTrace();
                            continue;
                        }
                        // The grid and the uploads use the compressed copy, not the original file.
                        listPaths.add(newFile.getPath());
                        listFiles.add(newFile);
                        XcLog.e(newFile.getPath());
                    }
                    // The adapter is rebuilt from listPaths on every pick.
                    mGridAdapter = new GridReportAdapter(listPaths, instance);
                    mGridView.setAdapter(mGridAdapter);
                    mGridAdapter.setOnDeleteItemClickListener(
                            new GridReportAdapter.DeleteItemClickListener() {
                                @Override
                                public void onDeleteItemClick(int position) {

                                }
                            });
                    // Swaps the empty-state title and large image button for the smaller update
                    // button.
                    btnUpdatePhoto.setVisibility(View.VISIBLE);
                    tvPhotoTitle.setVisibility(View.GONE);
                    btnImage.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public void httpPostResult(String result, int code) {
        // Matches the reply whose code equals lastPostCode: with two images and no recording that
        // is 1, the second link request; after 2000 ms the success toast is shown, the dialog
        // closed and the screen finished.
        if (code == lastPostCode) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    TsUtils.Ts("提交成功");
                    dissDialog();
                    finish();
                }
            }, 2000);
        }
        // Report reply: the "ds" field's text is parsed as an array whose first element carries
        // Result, the new report id, and on refusal Message.
        if (code == -1) {
            try {
                JSONObject object = new JSONObject(result);
                JSONArray array = new JSONArray(object.getString("ds"));
                reportSID = array.getJSONObject(0).getString("Result") + "";
                if (!reportSID.equals("0")) {
                    ReportInfoEntity entity = new ReportInfoEntity();
                    entity.setUserName(SpUtils.getSpUserValue("UserName"));
                    entity.setUserCode(SpUtils.getSpUserValue("UserCode"));
                    entity.setCoID(SpUtils.getSpUserValue("CoID"));
                    Intent intent = new Intent();
                    // The explicit component sends this broadcast to ToexamineReceiver with action
                    // T_RECEIVER and an entity built from the stored user values.
                    intent.setComponent(new ComponentName(this, ToexamineReceiver.class));
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("entity", entity);
                    intent.setAction(CostUtils.T_RECEIVER);
                    intent.putExtras(bundle);
                    this.sendBroadcast(intent);
                    // With no images and no recording there is nothing to upload, so the screen
                    // closes here.
                    if (listPaths.size() == 0 && tvLyName.getText().toString().trim().equals("")) {
                        dissDialog();
                        finish();
                        return;
                    }
                    if (listPaths.size() > 0) {
                        // listFiles goes to ResultUtils.averageAssign with a group count equal to
                        // its size, and each returned group is uploaded as one request whose code
                        // is its index.
                        lastPostCode = listFiles.size() - 1;
                        List<List<File>> listTo = ResultUtils.averageAssign(listFiles, listFiles.size());
                        for (int i = 0; i < listTo.size(); i++) {//遍历每一组
                            httpPresenter.postFileNoMap(listTo.get(i), UrlConfig.UPLOAD_IMAGE, i);
                        }
                    }
                    if (!tvLyName.getText().toString().trim().equals("")) {
                        // A recording sets lastPostCode to 4 and uploads with code 4, which
                        // postFileSuccess links as FileType=2.
                        lastPostCode = 4;
                        List<File> listFile = new ArrayList<>();
                        listFile.add(new File(tvLyName.getText().toString().trim()));
                        httpPresenter.postFileNoMap(listFile, UrlConfig.UPLOAD_MUSIC, 4);
                    }
                } else {
                    dissDialog();
                    TsUtils.Ts(array.getJSONObject(0).getString("Message"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                dissDialog();
                TsUtils.Ts("提交失败");
            }
        }
    }

    @Override
    public void httpError(String error, int code) {
        dissDialog();
    }

    @Override
    public void postFileSuccess(String result, int code) {
        // Each upload reply gives FilePath and FileName, which are sent with reportSID in a link
        // request under the same code, so its reply reaches httpPostResult and can match
        // lastPostCode; codes 0 to 3 link as FileType=1, 4 as FileType=2, and any other code sends
        // nothing.
        switch (code) {
            case 0:
                try {
                    JSONObject object = new JSONObject(result);
                    String path = object.getString("FilePath");
                    String fileName = object.getString("FileName");
                    httpPresenter.postNoMap(UrlConfig.ADD_FILE_BYREPORTID + "ReportSID="
                            + reportSID
                            + "&FileType=1&FilePath="
                            + path
                            + "&FileName="
                            + fileName, code);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                try {
                    JSONObject object = new JSONObject(result);
                    String path = object.getString("FilePath");
                    String fileName = object.getString("FileName");
                    httpPresenter.postNoMap(UrlConfig.ADD_FILE_BYREPORTID + "ReportSID="
                            + reportSID
                            + "&FileType=1&FilePath="
                            + path
                            + "&FileName="
                            + fileName, code);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    JSONObject object = new JSONObject(result);
                    String path = object.getString("FilePath");
                    String fileName = object.getString("FileName");
                    httpPresenter.postNoMap(UrlConfig.ADD_FILE_BYREPORTID + "ReportSID="
                            + reportSID
                            + "&FileType=1&FilePath="
                            + path
                            + "&FileName="
                            + fileName, code);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                try {
                    JSONObject object = new JSONObject(result);
                    String path = object.getString("FilePath");
                    String fileName = object.getString("FileName");
                    httpPresenter.postNoMap(UrlConfig.ADD_FILE_BYREPORTID + "ReportSID="
                            + reportSID
                            + "&FileType=1&FilePath="
                            + path
                            + "&FileName="
                            + fileName, code);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Code 4 is the recording upload.
            case 4:
                try {
                    JSONObject object = new JSONObject(result);
                    String path = object.getString("FilePath");
                    String fileName = object.getString("FileName");
                    httpPresenter.postNoMap(UrlConfig.ADD_FILE_BYREPORTID + "ReportSID="
                            + reportSID
                            + "&FileType=2&FilePath="
                            + path
                            + "&FileName="
                            + fileName, code);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void postFileError(String error, int code) {
        dissDialog();
        XcLog.e(error);
        TsUtils.Ts(error);
    }

    /**
     * Null until the first submit creates the dialog.
     */
    public void dissDialog() {
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
    }
}
