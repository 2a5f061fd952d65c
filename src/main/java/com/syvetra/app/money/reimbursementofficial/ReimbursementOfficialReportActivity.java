/*
 * Collects a company expense claim, made of an amount, a summary, optional photos and one optional
 * voice recording, and submits it in stages. Submitting first posts the amount and summary with
 * tag -1. The id the server returns is stored in reportSID, and then each photo group and the
 * recording are uploaded as files. Each upload success posts a second request that attaches the
 * uploaded file to that id under the same tag, and the response whose tag equals lastPostCode ends
 * the flow with a delayed close. Recording uses a press-and-hold touch listener that is installed
 * only once storage and microphone permissions are granted. The saved path is kept as tvLyName's
 * text, and that text later drives both playback and upload.
 */
package com.syvetra.app.money.reimbursementofficial;

import android.Manifest;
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
import com.syvetra.utils.urlconfig.ReimbursementOfficialConfig;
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
 * Implements both OkHttp callback interfaces so that one presenter reports plain posts to
 * httpPostResult or httpError and file uploads to postFileSuccess or postFileError, all told apart
 * by the integer tag passed with each request.
 */
public class ReimbursementOfficialReportActivity extends Activity implements OkHttpPostResult, OkHttpPostFileResult {
    /**
     * Set in onCreate and used as the Context in callbacks, toasts and dialogs; being static, it
     * holds the most recently created instance.
     */
    public static ReimbursementOfficialReportActivity instance = null;
    MyActivityManager mam = MyActivityManager.getInstance();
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
     * Request code matched in onRequestPermissionsResult for the combined storage and microphone
     * permission request.
     */
    static final int VOICE_REQUEST_CODE = 0x42;
    private PopupWindowFactory mPop;
    private RelativeLayout rl;
    private AudioRecoderUtils mAudioRecoderUtils;
    private TextView mTextView;
    private ImageView mImageView;
    private OkHttpPresenter httpPresenter;
    private Dialog loadDialog;
    /**
     * Compressed image files to upload, filled in the same order as listPaths so that both lists
     * have equal length after each selection.
     */
    private List<File> listFiles = new ArrayList<>();
    /** 提交报账返回的id ，用来添加附件*/
    private String reportSID = "";
    /** 标记最后一次提交结果，只要最后一次提交成功了，就关闭Activity*/
    private int lastPostCode = 0;
    /**用来图片大图显示的数据源*/
    private List<String> listPaths = new ArrayList<>();

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHeadUtils.initWindow(this);
        // The navigation bar colour setter exists only from Lollipop on, so older devices skip it.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.parseColor("#FFFFFF"));
        }
        setContentView(R.layout.activity_financialreport_info);
        ButterKnife.bind(this);
        // instance must be assigned before initluyin runs, because requestPermissions passes it as
        // the Context to the permission checks.
        instance = this;
        mam.pushOneActivity(instance);
        httpPresenter = new OkHttpPresenter(this, this);
        initview();
        initluyin();
    }

    private void initluyin() {
        //金额输入框只允许输入数字和小数点
        edTitle.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        tvTitle.setText("公司报账");
        rl = (RelativeLayout) findViewById(R.id.rl);
        View view = View.inflate(this, R.layout.layout_microphone, null);
        mPop = new PopupWindowFactory(this, view);
        mImageView = (ImageView) view.findViewById(R.id.iv_recording_icon);
        mTextView = (TextView) view.findViewById(R.id.tv_recording_time);

        // Recordings are written under CostUtils.FILEPATH; the path later handed to onStop is what
        // tvLyName ends up holding.
        mAudioRecoderUtils = new AudioRecoderUtils(CostUtils.FILEPATH + "/");
        //录音回调
        mAudioRecoderUtils.setOnAudioStatusUpdateListener(new AudioRecoderUtils.OnAudioStatusUpdateListener() {
            //录音中....db为声音分贝，time为录音时长
            @Override
            public void onUpdate(double db, long time) {
                // Maps loudness onto the microphone drawable's level, which Android keeps in 0 to
                // 10000: db 50 gives 3000 + 6000*50/100 = 6000, and db 0 gives 3000.
                mImageView.getDrawable().setLevel((int) (3000 + 6000 * db / 100));
                mTextView.setText(TimeUtils.long2String(time));
            }

            //录音结束，filePath为保存路径
            @Override
            public void onStop(String filePath) {
                // Keeping the path as this view's text is what marks a recording as present:
                // httpPostResult uploads audio only when the text is non-empty, and playRecording
                // takes its file name from it.
                tvLyName.setText(filePath);
                //将音频添加进服务器的上传数据中
                Toast.makeText(instance, "录音保存在：" + filePath, Toast.LENGTH_SHORT).show();
                mTextView.setText(TimeUtils.long2String(0));
                // The play controls appear only after a recording has been saved.
                mLinpaly.setVisibility(View.VISIBLE);
            }
        });
        requestPermissions();

    }

    private void requestPermissions() {
        // The touch listener is installed at once only if both permissions are already held;
        // otherwise installation waits for onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(instance,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(instance,
                Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            StartListener();
        } else {
            // Permission is not granted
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
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    StartListener();
                } else {
                    // permission denied
                    Toast.makeText(instance, "已拒绝权限！", Toast.LENGTH_SHORT).show();;
                }
                break;
        }
    }

    /**
     * Installs press-and-hold recording on btnLuyin: pressing shows the microphone popup and
     * starts recording, and releasing or a cancelled gesture stops it and hides the popup.
     */
    public void StartListener() {
        btnLuyin.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mPop.showAtLocation(rl, Gravity.CENTER, 0, 0);
                        btnLuyin.setText("松开保存");
                        mAudioRecoderUtils.startRecord();
                        break;
                    case MotionEvent.ACTION_UP:
                    // Handling ACTION_CANCEL as well means a gesture taken away by the system
                    // still stops the recorder and dismisses the popup.
                    case MotionEvent.ACTION_CANCEL:
                        mAudioRecoderUtils.stopRecord();
                        mPop.dismiss();
                        btnLuyin.setText("长按录音");
                        break;
                }
                // Returning true consumes ACTION_DOWN, which is needed for the later UP and CANCEL
                // events of the same gesture to reach this listener.
                return true;
            }
        });
    }
    private void initview() {
        tvTitle.setText("公司报账");
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Opens the enlarged image viewer on listPaths at the tapped position, which works
                // because the grid adapter is built from the same list in the same order.
                new ImageLocalDialog(instance, listPaths, position).show();
            }
        });
    }
    private void playRecording() {
        // The file name is the fifth piece after splitting on '/': "/a/b/c/d" splits into "", "a",
        // "b", "c", "d", so index 4 is "d", which is then looked up inside the fixed directory.
        Uri CONTENT_URI = Uri.fromFile(new File("/mnt/sdcard/xcxoa/", tvLyName.getText().toString().split("/")[4]));
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mp.setDataSource(instance, CONTENT_URI);
            mp.prepare();
            mp.start();
            // The player releases itself when playback ends, so each press creates and frees its
            // own player.
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                //重写播放完毕
                @Override
                public void onCompletion(MediaPlayer mp) {
                    TsUtils.Ts("播放完毕");
                    mp.release();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            // Releasing here frees the player when the data source cannot be opened or prepared.
            mp.release();
        }
    }
    /**
     * Every clickable view arrives through this one handler; the update-photo and add-image views
     * both open the picker.
     */
    @OnClick({R.id.head_back, R.id.afi_btn_update_photo, R.id.afi_btn_post, R.id.afi_btn_image, R.id.afi_tv_play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            case R.id.afi_btn_update_photo:
                //重新选择图片
                photo();
                break;
            case R.id.afi_btn_post:
                //提交报账
                postInfo();
                break;
            case R.id.afi_btn_image:
                //添加图片
                photo();
                break;
            case R.id.afi_tv_play:
                //播放录音
                playRecording();
                break;
        }
    }

    /**
     * 提交报账请求
     */
    private void postInfo() {
        // The amount is checked before the summary, so with both empty only the amount prompt is
        // shown.
        if (edTitle.getText().toString().trim().equals("")) {
            TsUtils.Ts("请输入金额");
            return;
        }
        if (edBz.getText().toString().trim().equals("")) {
            TsUtils.Ts("请输入摘要");
            return;
        }
        // The dialog is created only after validation passes, and it is dismissed through
        // dissDialog on rejection, on any error, or just before the delayed close.
        loadDialog = LoadDialog.createLoadingDialog(instance, "正在加载");
        loadDialog.show();
        // The summary is URI-encoded before being joined into the query string; the position is read
        // from the stored latitude and longitude values.
        String url = ReimbursementOfficialConfig.NEW_ReimbursementOfficial_POST + "TotalMoney=" + edTitle.getText().toString().trim() + "&Remark=" + Uri.encode(edBz.getText().toString().trim()) +
                "&UserCode=" + SpUtils.getSpUserValue("UserCode") + "&CoID=" + SpUtils.getSpUserValue("CoID") + "&Latitude="
                + SpUtils.getSpUserValue("latitude") + "&Longitude=" + SpUtils.getSpUserValue("longitude");
        // Tag -1 marks the report itself, and httpPostResult uses it to tell this response apart
        // from attachment requests, whose tags are 0 or more.
        httpPresenter.postNoMap(url, -1);
    }

    /**
     * 打开图片选择页
     */
    private void photo() {
        // The picker returns its selection to onActivityResult under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(instance)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style2)
                .maxSelectNum(CostUtils.IMAGE_MAX)// 最大图片选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .imageFormat(".png")// 拍照保存图片格式后缀
                .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    //图片选择结果回调
                    if (data != null) {
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        // Both lists are replaced on every selection, so choosing again discards
                        // earlier photos instead of adding to them.
                        listPaths = new ArrayList<>();
                        listFiles = new ArrayList<>();
                        for (int i = 0; i < selectList.size(); i++) {
                            File file = null;
                            try {
                                // A compression failure leaves file null and the image is skipped,
                                // which keeps listPaths and listFiles aligned entry by entry.
                                file = new Compressor(this).compressToFile(new File(selectList.get(i).getPath()));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            if (file == null) {
                                continue;
                            }
                            listPaths.add(file.getPath());
                            listFiles.add(file);
                            XcLog.e(file.getPath());
                        }
                        // A new adapter is built for each selection so the grid shows exactly the
                        // current listPaths.
                        mGridAdapter = new GridReportAdapter(listPaths, instance);
                        mGridView.setAdapter(mGridAdapter);
                        mGridAdapter.setOnDeleteItemClickListener(new GridReportAdapter.DeleteItemClickListener() {
                            @Override
                            public void onDeleteItemClick(int position) {
                                TsUtils.Ts(position + "");
                            }
                        });
                        //在图片显示区域隐藏标题，添加一个修改图片的按钮
                        btnUpdatePhoto.setVisibility(View.VISIBLE);
                        tvPhotoTitle.setVisibility(View.GONE);
                        btnImage.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    @Override
    public void httpPostResult(String result, int tag) {
        // Runs for every post response, including attachment ones. The response whose tag equals
        // lastPostCode waits 2 seconds, then shows a toast, dismisses the dialog and closes. The
        // report response with tag -1 never matches, because lastPostCode starts at 0 and is only
        // ever set to values of 0 or more.
        if (tag == lastPostCode) {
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

        if (tag == -1) {
            try {
                // The server wraps its rows as a JSON string under "ds". The first row's Result is
                // either "0" for a rejected report or the new report id, which postFileSuccess
                // later sends as ReimbursementOfficialSID.
                JSONArray ja = new JSONArray(new JSONObject(result).getString("ds"));
                reportSID = ja.getJSONObject(0).getString("Result") + "";
                if (reportSID.equals("0")) {
                    //提交失败
                    TsUtils.Ts(ja.getJSONObject(0).getString("Message"));
                    dissDialog();
                } else {
                    //报账添加成功发送广播
                    ReportInfoEntity entity = new ReportInfoEntity();
                    entity.setUserName(SpUtils.getSpUserValue("UserName"));
                    entity.setUserCode(SpUtils.getSpUserValue("UserCode"));
                    entity.setCoID(SpUtils.getSpUserValue("CoID"));
                    //发送广播
                    Intent intent = new Intent();
                    // The explicit component sends the broadcast to ToexamineReceiver, carrying
                    // the submitter's name, code and CoID.
                    intent.setComponent(new ComponentName(instance, ToexamineReceiver.class));
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("entity", entity);
                    intent.setAction(CostUtils.T_RECEIVER);
                    intent.putExtras(mBundle);
                    sendBroadcast(intent);
                    //提交成功后提交图片
                    if (listPaths.size() == 0 && tvLyName.getText().toString().trim().equals("")) {
                        dissDialog();
                        finish();
                        return;
                    }
                    List<List<File>> splitList;
                    //提交多张图片
                    if (listPaths.size() > 0) {
                        // Each group from averageAssign is uploaded with its index as tag, and
                        // lastPostCode becomes listFiles.size() - 1, for example 2 for three
                        // files.
                        lastPostCode = listFiles.size() - 1;
                        splitList = ResultUtils.averageAssign(listFiles, listFiles.size());
                        for (int i = 0; i < splitList.size(); i++) {
                            httpPresenter.postFileNoMap(splitList.get(i), ReimbursementOfficialConfig.UPLOAD_IMAGE, i);
                        }
                    }
                    //提交录音
                    if (!tvLyName.getText().toString().trim().equals("")) {
                        // A recording overrides the image value. With three images and a
                        // recording, the tags are 0, 1, 2 and IMAGE_MAX, and the flow ends on the
                        // recording's attachment response.
                        lastPostCode = CostUtils.IMAGE_MAX;
                        List<File> files = new ArrayList<File>();
                        File file = new File(tvLyName.getText().toString().trim());
                        files.add(file);
                        httpPresenter.postFileNoMap(files, ReimbursementOfficialConfig.UPLOAD_MUSIC, CostUtils.IMAGE_MAX);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                dissDialog();
                TsUtils.Ts("提交失败");
            }
        }

    }

    @Override
    public void httpError(String result, int tag) {
        // A failed plain post only hides the dialog, so the activity stays open and the user can
        // submit again.
        dissDialog();
    }

    /**
     * 附件上传成功后，把附件添加到报账单
     */
    @Override
    public void postFileSuccess(String result, int tag) {
        // Chooses the attachment FileType from the tag's decimal text. Tag 3 gives "3", which is
        // found in "01234567", so FileType=1 is used for an image group. Tag 8 gives "8", which is
        // not found, so FileType=2 is used.
        if ("01234567".contains(tag + "")) {
            try {
                JSONObject jo = new JSONObject(result);
                // The attach request reuses the upload's tag so that its response in
                // httpPostResult can match lastPostCode. reportSID is already set here, because
                // uploads start only after the report response has been handled.
                httpPresenter.postNoMap(ReimbursementOfficialConfig.ADD_FILE_BYReimbursementOfficialID + "ReimbursementOfficialSID=" + reportSID + "&FileType=1&FilePath=" + jo.getString("FilePath") + "&FileName=" + jo.getString("FileName"), tag);
            } catch (JSONException e) {
                e.printStackTrace();
                dissDialog();
                TsUtils.Ts("提交失败");
            }
        } else {
            try {
                JSONObject jo = new JSONObject(result);
                httpPresenter.postNoMap(ReimbursementOfficialConfig.ADD_FILE_BYReimbursementOfficialID + "ReimbursementOfficialSID=" + reportSID + "&FileType=2&FilePath=" + jo.getString("FilePath") + "&FileName=" + jo.getString("FileName"), tag);
            } catch (JSONException e) {
                e.printStackTrace();
                dissDialog();
                TsUtils.Ts("提交失败");
            }
        }
    }

    @Override
    public void postFileError(String result, int tag) {
        // A failed upload hides the dialog and logs the result; no attach request is sent for it,
        // so that file's delayed close never fires.
        dissDialog();
        XcLog.e(result);
    }

    /**
     * 关闭加载动画
     */
    public void dissDialog() {
        // loadDialog is null until postInfo passes validation, so callbacks that arrive earlier
        // cannot dismiss a missing dialog.
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
    }

}
