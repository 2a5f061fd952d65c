/*
 * Collects an amount, a summary, optional photos and an optional voice memo, and submits them as
 * one of six finance request types chosen by the numeric mType extra. Submission runs in two
 * stages: postInfo sends the form fields, then httpPostResult reads the new record's SID from the
 * reply and hands the compressed images and the recording to UploadImageUtils. Each uploaded file
 * comes back through imageUploadInfo or musicUploadSuccess, which registers it against that SID
 * through mPostFileUrl, and imageUploadSuccess closes the screen. The fields listPaths, listFiles,
 * mRecordPath and reportSID carry state between these callbacks. initTitle must run before any
 * post, because it fills in both URLs.
 */
package com.syvetra.app.money.finance;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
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
import com.syvetra.app.receiver.NoticeApprovalReceiver;
import com.syvetra.app.uploadimage.ImageUploadFace;
import com.syvetra.app.uploadimage.UploadImageUtils;
import com.syvetra.entity.upload.UploadFileEntity;
import com.syvetra.utils.ActivityHeadUtils;
import com.syvetra.utils.CostUtils;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.TsUtils;
import com.syvetra.utils.urlconfig.LoanOfficialConfig;
import com.syvetra.utils.urlconfig.LoanPersonalConfig;
import com.syvetra.utils.urlconfig.PaymentConfig;
import com.syvetra.utils.urlconfig.ReceiptsFinanceConfig;
import com.syvetra.utils.urlconfig.ReimbursementConfig;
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
 * Implements both the HTTP reply callback and the file upload callback, so the two submission
 * stages report back to this one instance and share its fields.
 */
public class FinanceInsertActivity extends Activity implements OkHttpPostResult, ImageUploadFace {
    /**
     * Set in onCreate and used as the Context for dialogs, toasts, the picture selector, the
     * preview dialog and the broadcast; it points at the most recently created instance.
     */
    public static FinanceInsertActivity instance = null;
    @BindView(R.id.head_title)
    TextView tvTitle;
    @BindView(R.id.financ_insert_ed_title)
    EditText edTitle;
    @BindView(R.id.financ_insert_remark)
    EditText edRemark;
    @BindView(R.id.financ_insert_gridview)
    GridView mGridView;
    @BindView(R.id.financ_insert_btn_update_photo)
    TextView btnUpdateImage;
    @BindView(R.id.financ_insert_btn_post)
    Button btnPost;
    @BindView(R.id.financ_insert_btnRecord)
    TextView btnRecord;
    @BindView(R.id.financ_insert_btn_image)
    ImageView btnImage;
    @BindView(R.id.financ_insert_play)
    Button btnPlay;
    @BindView(R.id.financ_insert_bgrel)
    RelativeLayout mRel;
    private Dialog loadDialog;
    private GridReportAdapter mGridAdapter;
    private View loadView;/*录音View*/
    private PopupWindowFactory mPop;/*录音popWindow*/
    private AudioRecoderUtils mAudioRecoderUtils;/*录音工具*/
    private ImageView mImageView;
    private TextView mTextView;
    MyActivityManager mam = MyActivityManager.getInstance();
    /**
     * Stays empty until a recording stops; a non-empty value is what makes httpPostResult attach
     * audio and what playRecording reads.
     */
    private String mRecordPath = "";
    private String reportSID = "";/*上传第一部成功后获取的sid*/
    /**
     * Form kind taken from the launching intent; initTitle maps 1 to 6 to a title and a pair of
     * URLs, and any other value leaves both URLs empty.
     */
    private int mType = 0;
    /**
     * Both are set by initTitle; the file URL ends with a parameter name such as PaymentSID=, so
     * reportSID and the file parameters are appended straight after it.
     */
    private String mPostInfoUrl = "";
    private String mPostFileUrl = "";
    /**
     * Parallel lists filled in onActivityResult: entry i of listPaths is the path of listFiles
     * entry i, the compressed copy of a picked image; the paths feed the grid and preview, the
     * files feed the upload.
     */
    private List<String> listPaths = new ArrayList<>();
    private List<File> listFiles = new ArrayList<>();

    private OkHttpPresenter httpPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        mam.pushOneActivity(instance);
        ActivityHeadUtils.initWindow(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setNavigationBarColor(Color.parseColor("#FFFFFF"));
        }
        setContentView(R.layout.activity_financ_insert);
        ButterKnife.bind(this);
        httpPresenter = new OkHttpPresenter(this);
        // The launching intent must carry mType as a decimal string such as "3"; a missing or
        // non-numeric extra makes parseInt throw. initview runs after this line because initTitle
        // switches on mType.
        mType = Integer.parseInt(getIntent().getStringExtra("mType"));
        initview();
        initluyin();
    }

    private void initluyin() {/*录音*/
        // The amount field edTitle accepts only digits with an optional decimal point, for example
        // 125.50.
        edTitle.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        loadView = View.inflate(FinanceInsertActivity.this, R.layout.layout_microphone, null);
        mPop = new PopupWindowFactory(FinanceInsertActivity.this, loadView);
        mImageView = (ImageView) loadView.findViewById(R.id.iv_recording_icon);
        mTextView = (TextView) loadView.findViewById(R.id.tv_recording_time);
        // Recordings are written under CostUtils.FILEPATH; onStop later reports the full path of
        // each one.
        mAudioRecoderUtils = new AudioRecoderUtils(CostUtils.FILEPATH + "/");
        //录音回调
        mAudioRecoderUtils.setOnAudioStatusUpdateListener(new AudioRecoderUtils.OnAudioStatusUpdateListener() {
            //录音中....db为声音分贝，time为录音时长
            @Override
            public void onUpdate(double db, long time) {
                // Maps the sound level onto the microphone drawable's level: db 0 gives 3000, db
                // 50 gives 6000, db 100 gives 9000.
                mImageView.getDrawable().setLevel((int) (3000 + 6000 * db / 100));
                mTextView.setText(TimeUtils.long2String(time));
            }

            //录音结束
            @Override
            public void onStop(String filePath) {
                // Storing the path here is what later lets httpPostResult attach the recording;
                // the play button becomes visible only at this point.
                mRecordPath = "" + filePath;
                Toast.makeText(instance, "录音已记录", Toast.LENGTH_SHORT).show();
                mTextView.setText(TimeUtils.long2String(0));
                btnPlay.setVisibility(View.VISIBLE);
            }
        });
        // The touch handler is attached last because it uses both mPop and mAudioRecoderUtils,
        // which are created above.
        StartListener();
    }

    private void initview() {
        initTitle();
        // A tap opens the preview at that index of listPaths, which is the same list and order the
        // grid adapter shows.
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //预览已选图片
                new ImageLocalDialog(instance, listPaths, position).show();
            }
        });
    }

    @OnClick({R.id.financ_insert_btn_update_photo, R.id.financ_insert_btn_image, R.id.financ_insert_btn_post, R.id.head_back, R.id.financ_insert_play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The text button and the image button both open the same picker; onActivityResult
            // swaps which of the two is visible.
            case R.id.financ_insert_btn_update_photo:
                photo();
                break;
            case R.id.financ_insert_btn_image:
                photo();
                break;
            case R.id.financ_insert_btn_post:
                postInfo();
                break;
            case R.id.head_back:
                finish();
                break;
            case R.id.financ_insert_play:
                playRecording();
                break;
            default:
                break;
        }
    }

    /*提交公用内容*/
    private void postInfo() {
        // The amount is checked before the summary, so with both blank only the amount prompt
        // shows; a failed check sends no request.
        if (edTitle.getText().toString().trim().equals("")) {
            TsUtils.Ts("请输入金额");
        } else if (edRemark.getText().toString().trim().equals("")) {
            TsUtils.Ts("请输入摘要");
        } else {
            // The dialog is kept in loadDialog so that whichever reply callback fires can close it
            // through dissDialog.
            loadDialog = LoadDialog.createLoadingDialog(instance, "正在加载");
            loadDialog.show();
            // The summary is URL-encoded; the other values are joined into the query string as
            // entered. Request code -1 routes the reply to the record-creation branch of httpPostResult.
            httpPresenter.postNoMap(mPostInfoUrl
                    + "TotalMoney=" + edTitle.getText().toString().trim()
                    + "&Remark=" + Uri.encode(edRemark.getText().toString().trim())
                    + "&UserCode=" + SpUtils.getSpUserValue("UserCode")
                    + "&CoID=" + SpUtils.getSpUserValue("CoID")
                    + "&Latitude=" + SpUtils.getSpUserValue("latitude")
                    + "&Longitude=" + SpUtils.getSpUserValue("longitude"), -1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CHOOSE_REQUEST is the request code the picture selector returns to; the value passed to forResult
        // in photo() is expected to match it.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST && data != null) {
            List<LocalMedia> resultList = PictureSelector.obtainMultipleResult(data);
            // Fresh lists replace the old ones, so a new pick replaces the previous selection
            // instead of adding to it.
            listPaths = new ArrayList<>();
            listFiles = new ArrayList<>();
            for (int i = 0; i < resultList.size(); i++) {
                File mFile = null;/*压缩后的文件*/
                try {
                    // Each picked image is compressed into a new file, and that compressed file,
                    // not the picked one, is what the grid shows and the upload sends.
                    mFile = new Compressor(this).compressToFile(new File(resultList.get(i).getPath()));
                } catch (IOException e) {
                    e.printStackTrace();
                    continue;
                }
                // If compression throws, that image is skipped.
                listPaths.add(mFile.getPath());
                listFiles.add(mFile);
                XcLog.e(mFile.getPath());
            }
            // A new adapter is built on every pick, bound to the new listPaths.
            mGridAdapter = new GridReportAdapter(listPaths, instance);
            mGridView.setAdapter(mGridAdapter);
            mGridAdapter.setOnDeleteItemClickListener(new GridReportAdapter.DeleteItemClickListener() {
                @Override
                public void onDeleteItemClick(int position) {
                    TsUtils.Ts("" + position);
                }
            });
            // After a pick the text button remains as the way to choose again, and the image
            // button is hidden.
            btnUpdateImage.setVisibility(View.VISIBLE);
            btnImage.setVisibility(View.GONE);
        }

    }

    @Override
    public void httpPostResult(String result, int requestCode) {
        // Every reply first closes the current loading dialog; only request code -1, the record
        // creation sent by postInfo, is parsed further.
        dissDialog();
        if (requestCode == -1) {
            try {
                JSONObject object = new JSONObject(result);
                // The reply holds its rows as a JSON array string under ds; the first row's Result
                // is either "0" for a rejected request, with the reason in Message, or the new
                // record's SID.
                JSONArray ja = new JSONArray(object.getString("ds"));
                reportSID = "" + ja.getJSONObject(0).getString("Result");
                if (reportSID.equals("0")) {
                    TsUtils.Ts(ja.getJSONObject(0).getString("Message"));
                } else {
                    Intent _in = new Intent();
                    // The explicit component delivers the broadcast to NoticeApprovalReceiver once
                    // the record has been accepted, before any file upload starts.
                    _in.setComponent(new ComponentName(FinanceInsertActivity.instance, NoticeApprovalReceiver.class));
                    _in.setAction(CostUtils.NOTICE_APPROVAL_RECEIVER);
                    sendBroadcast(_in);
                    // With no images and no recording the record is already complete, so the
                    // screen closes here and the upload stage is skipped.
                    if (listPaths.size() == 0 && mRecordPath.equals("")) {
                        dissDialog();
                        finish();
                    } else {
                        /*有图片或音频文件时*/
                        loadDialog = LoadDialog.createLoadingDialog(instance, "上传文件");
                        loadDialog.show();
                        List<UploadFileEntity> listFileEntity = new ArrayList<>();/*上传的文件集实体类*/
                        // Each image gets its own entity of type 1 holding a single file, so three
                        // images give three entities; the recording, if any, is added after them
                        // as type 2.
                        if (listFiles.size() > 0) {
                            for (int i = 0; i < listFiles.size(); i++) {
                                List<File> listFiles = new ArrayList<>();
                                UploadFileEntity file = new UploadFileEntity();
                                file.setFileType(1);
                                listFiles.add(this.listFiles.get(i));
                                file.setListFile(listFiles);
                                listFileEntity.add(file);
                            }
                        }
                        if (!mRecordPath.equals("")) {
                            UploadFileEntity file = new UploadFileEntity();
                            file.setFileType(2);
                            List<File> listFiles = new ArrayList<>();
                            listFiles.add(new File(mRecordPath));
                            file.setListFile(listFiles);
                            listFileEntity.add(file);
                        }
                        // UploadImageUtils reports back through this activity's upload callbacks;
                        // the loading dialog stays open until imageUploadSuccess or
                        // imageUploadError closes it.
                        new UploadImageUtils(listFileEntity, this);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void httpError(String error, int requestCode) {
        // On failure only the dialog closes; the entered amount, summary, images and recording
        // stay in place for another try.
        dissDialog();
    }

    public void dissDialog() {
        // loadDialog is null until postInfo first shows a dialog, which is why the reference is
        // checked first.
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
    }

    private void photo() {
        // Opens a multi-select gallery with a camera entry, at most CostUtils.IMAGE_MAX images in
        // a four-column grid; the choice arrives in onActivityResult.
        PictureSelector.create(instance)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style2)
                .maxSelectNum(CostUtils.IMAGE_MAX)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)/*是否可预览图片*/
                .isCamera(true)/*是否显示拍照按钮*/
                .imageFormat(".png")/*拍照保存图片格式后缀*/
                .setOutputCameraPath("/CustomPath")/*自定义拍照保存路径*/
                .isZoomAnim(true)/*图片列表点击 缩放效果*/
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void playRecording() {
        // Rebuilds the file location from a fixed directory plus element 4 of mRecordPath split on
        // "/"; this runs only from the play button, which onStop shows after setting mRecordPath.
        // If the data source cannot be opened or prepared, the IOException is printed and nothing
        // plays.
        Uri myUri = Uri.fromFile(new File("/mnt/sdcard/xcxoa/", mRecordPath.split("/")[4]));
        try {
            MediaPlayer mp = new MediaPlayer();
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mp.setDataSource(instance, myUri);
            mp.prepare();
            mp.start();
            // The player is released when playback completes. Each tap creates a new MediaPlayer.
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    TsUtils.Ts("播放完毕");
                    mp.release();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void imageUploadSuccess() {
       /*  图片和录音都已上传*/
        TsUtils.Ts("提交成功");
        // Reached once the uploader reports that every image and the recording are uploaded, so
        // the screen closes.
        dissDialog();
        finish();
    }

    @Override
    public void imageUploadError() {
        // Closes the dialog but keeps the screen open; the record from the first stage was already
        // accepted.
        dissDialog();
    }

    @Override
    public void imageUploadInfo(String info, int requestCode) {
      /*2为音频1为图片*/
        try {
            JSONObject object = new JSONObject(info);
            // Registers one uploaded image against reportSID using the FilePath and FileName from
            // the upload reply, passing the uploader's request code through; FileType is fixed at
            // 1 here, while musicUploadSuccess sends 2.
            httpPresenter.postNoMap(mPostFileUrl + reportSID
                    + "&FileType=1&FilePath=" + object.getString("FilePath")
                    + "&FileName=" + object.getString("FileName"), requestCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void musicUploadSuccess(String info,int requestCode) {
        try {
            JSONObject object = new JSONObject(info);
            // Same registration as imageUploadInfo but for the recording, with FileType 2.
            httpPresenter.postNoMap(mPostFileUrl + reportSID
                    + "&FileType=2&FilePath=" + object.getString("FilePath")
                    + "&FileName=" + object.getString("FileName"), requestCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initTitle() {
        // Each case sets the header title, the record-creation URL and a file URL prefix ending in
        // that type's SID parameter name; case 5, for example, ends with PaymentSID=.
        switch (mType) {
            case 1:
                tvTitle.setText("报账审批");
                mPostInfoUrl = ReimbursementConfig.NEW_REIMBURSEMENT_POST;
                mPostFileUrl = ReimbursementConfig.ADD_FILE_BYREIMBURSEMENTID
                        + "ReimbursementSID=";
                break;
            case 2:
                tvTitle.setText("个人借款");
                mPostInfoUrl = LoanPersonalConfig.NEW_LoanPersonal_POST;
                mPostFileUrl = LoanPersonalConfig.ADD_FILE_BYLoanPersonalID +
                        "LoanPersonalSID=";
                break;
            case 3:
                mPostInfoUrl = LoanOfficialConfig.NEW_LoanOfficial_POST;
                tvTitle.setText("公务借款");
                mPostFileUrl = LoanOfficialConfig.ADD_FILE_BYLoanOfficialID
                        + "LoanOfficialSID=";
                break;
            case 4:
                mPostInfoUrl = ReimbursementOfficialConfig.NEW_ReimbursementOfficial_POST;
                tvTitle.setText("公司报账");
                mPostFileUrl = ReimbursementOfficialConfig.ADD_FILE_BYReimbursementOfficialID
                        + "ReimbursementOfficialSID=";
                break;
            case 5:
                mPostInfoUrl = PaymentConfig.NEW_Payment_POST;
                tvTitle.setText("付款申请");
                mPostFileUrl = PaymentConfig.ADD_FILE_BYPaymentID
                        + "PaymentSID=";
                break;
            case 6:
                mPostInfoUrl = ReceiptsFinanceConfig.NEW_ReceiptsFinance_POST;
                tvTitle.setText("收款申请");
                mPostFileUrl = ReceiptsFinanceConfig.ADD_FILE_BYReceiptsFinanceID
                        + "ReceiptsFinanceSID=";
                break;
            default:
                break;
        }
    }

    public void StartListener() {/*listener中点击按钮效果*/
        btnRecord.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Shows the microphone popup centred over mRel, where onUpdate draws the
                        // level and elapsed time while recording.
                        mPop.showAtLocation(mRel, Gravity.CENTER, 0, 0);
                        btnRecord.setText("松开保存");
                        mAudioRecoderUtils.startRecord();
                        break;
                    // ACTION_CANCEL is handled like ACTION_UP, so an interrupted gesture stops the
                    // recording and hides the popup.
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        mAudioRecoderUtils.stopRecord();  /*录音结束*/
                        mPop.dismiss();
                        btnRecord.setText("长按录音");
                        break;
                    default:
                        break;
                }
                // Returning true consumes the DOWN event, so this view keeps receiving the rest of
                // the gesture, including the UP or CANCEL that stops the recording.
                return true;
            }
        });
    }
}
