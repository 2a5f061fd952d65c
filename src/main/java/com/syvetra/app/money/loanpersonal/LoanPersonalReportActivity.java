/*
 * Collects a personal loan request (an amount, a summary, optional gallery images and an optional
 * hold-to-record voice note) and submits it in stages. Submitting first posts the amount and
 * summary with request code -1, and the reply yields the report ID kept in reportSID. Image groups
 * are then uploaded with their index as request code and the recording with CostUtils.IMAGE_MAX,
 * and each upload success registers the stored file against reportSID under the same code. When a
 * registration reply arrives whose code equals lastPostCode, a success toast and finish follow two
 * seconds later. listPaths and listFiles are shared between picking and uploading, and tvLyName's
 * text doubles as the recording path.
 */
package com.syvetra.app.money.loanpersonal;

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
import com.syvetra.utils.urlconfig.LoanPersonalConfig;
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
 * Implements both HTTP callback interfaces so one presenter reports plain posts to
 * httpPostResult/httpError and file uploads to postFileSuccess/postFileError, all told apart by
 * request code.
 */
public class LoanPersonalReportActivity extends Activity implements OkHttpPostResult, OkHttpPostFileResult {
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


    /**
     * Volume icon and elapsed-time label inside the recording popup, updated from the recorder
     * callback.
     */
    private ImageView mImageView;
    private TextView mTextView;
    private PopupWindowFactory mPop;
    private RelativeLayout rl;
    private AudioRecoderUtils mAudioRecoderUtils;
    /**
     * Receives this activity in onCreate via pushOneActivity.
     */
    MyActivityManager mam = MyActivityManager.getInstance();
    private GridReportAdapter mGridAdapter;
    /**
     * Compressed image files to upload; kept index-aligned with listPaths, and both are rebuilt on
     * every gallery result.
     */
    private List<File> listFiles = new ArrayList<>();
    private Dialog loadDialog;
    private OkHttpPresenter httpPresenter;
    /**
     * Server ID of the created report, taken from the -1 reply and sent with every file
     * registration.
     */
    private String reportSID = "";
    /**
     * Request code whose registration reply ends the flow; it starts at 0 and is reset before
     * uploads begin, to the last image group index or, when a recording exists, to
     * CostUtils.IMAGE_MAX.
     */
    private int lastPostCode = 0;
    /**
     * Static handle to the live activity, used as Context by listeners and dialogs and cleared in
     * onDestroy.
     */
    public static LoanPersonalReportActivity instance;
    /**
     * Matched in onRequestPermissionsResult to recognise the combined storage and audio request.
     */
    static final int VOICE_REQUEST_CODE = 66;
    /**
     * Paths shown in the grid and previewed by ImageLocalDialog; its size decides whether any
     * image upload happens.
     */
    private List<String> listPaths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHeadUtils.initWindow(this);
        // setNavigationBarColor exists only from Lollipop, so older devices keep the default bar
        // colour.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            this.getWindow().setNavigationBarColor(Color.parseColor("#FFFFFF"));
        }
        setContentView(R.layout.activity_financialreport_info);
        // Must run after setContentView so the bound views exist; initview and initluyin below
        // rely on them.
        ButterKnife.bind(this);
        instance = this;
        mam.pushOneActivity(instance);
        // This activity serves as both the result and the file-result callback for the presenter.
        httpPresenter = new OkHttpPresenter(this, this);
        initview();
        initluyin();
    }

    private void initluyin() {
        // The amount field accepts digits and a decimal point only.
        edTitle.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        rl = (RelativeLayout) findViewById(R.id.rl);
        final View view = View.inflate(this, R.layout.layout_microphone, null);

        //初始化PopWindow
        mPop = new PopupWindowFactory(this, view);
        //录音动画图标
        mImageView = (ImageView) view.findViewById(R.id.iv_recording_icon);
        //录音时长
        mTextView = (TextView) view.findViewById(R.id.tv_recording_time);

        // The recorder gets CostUtils.FILEPATH plus a trailing slash as its folder argument.
        mAudioRecoderUtils = new AudioRecoderUtils(CostUtils.FILEPATH + "/");

        //录音回调
        mAudioRecoderUtils.setOnAudioStatusUpdateListener(new AudioRecoderUtils.OnAudioStatusUpdateListener() {
            //录音中....db为声音分贝，time为录音时长
            @Override
            public void onUpdate(double db, long time) {
                //根据分贝值来设置录音时的音量动画图标
                mImageView.getDrawable().setLevel((int) (3000 + 6000 * db / 100));
                // The level above maps db linearly onto 3000 to 9000; for example db 50 gives 3000
                // + 6000*50/100 = 6000.
                mTextView.setText(TimeUtils.long2String(time));
            }

            //录音结束，filePath为保存路径
            @Override
            public void onStop(String filePath) {
                // The saved path becomes the label text, which httpPostResult and playRecording
                // later read to find the recording; an empty label means no recording.
                tvLyName.setText(filePath);
                Toast.makeText(instance, "录音保存在：" + filePath, Toast.LENGTH_SHORT).show();
                // Resets the popup timer for the next recording and reveals the play row.
                mTextView.setText(TimeUtils.long2String(0));
                mLinpaly.setVisibility(View.VISIBLE);
            }
        });
        // Runs last so the recorder and popup exist before StartListener can attach the touch
        // handler.
        requestPermissions();
    }

    private void requestPermissions() {
        final String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;
        // Both permissions must be held; if either is missing, both are requested together and the
        // touch handler is attached only after the result arrives.
        int checkWriteStoragePermission = ContextCompat.checkSelfPermission(instance, WRITE_EXTERNAL_STORAGE);
        int checkRecordAudioPermission = ContextCompat.checkSelfPermission(instance, RECORD_AUDIO);

        if (checkWriteStoragePermission == PackageManager.PERMISSION_GRANTED &&
                checkRecordAudioPermission == PackageManager.PERMISSION_GRANTED
                ) {
            StartListener();
        } else {
            //申请权限
            ActivityCompat.requestPermissions(instance, new String[]{WRITE_EXTERNAL_STORAGE, RECORD_AUDIO}, VOICE_REQUEST_CODE);

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == VOICE_REQUEST_CODE) {
            // The length check guards the two indexes; storage and audio must both be granted, in
            // the order requested, or recording stays disabled.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
                    ) {
                StartListener();
            } else {
                Toast.makeText(instance, "已拒绝权限！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 长按开始录音监听
     */
    public void StartListener() {
        // One press spans one recording: DOWN shows the popup and starts recording, and UP or
        // CANCEL stops it and hides the popup, so an interrupted gesture also ends the recording.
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
                // Returning true consumes DOWN, which the view needs in order to receive the
                // matching UP.
                return true;
            }
        });
    }

    private void initview() {

        tvTitle.setText("个人借款");

        // Tapping a thumbnail opens a preview over the current listPaths, starting at that
        // position.
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                new ImageLocalDialog(instance,listPaths,position).show();
            }
        });
    }

    /**
     * 播放录音
     */
    private void playRecording() {
        // The file name is recovered by splitting the path: "/a/b/c/d.amr" splits into "", "a",
        // "b", "c", "d.amr", so index 4 is the name, which needs at least five segments; it is
        // then resolved under a fixed folder.
        String str = tvLyName.getText().toString();
        String[] strs = str.split("/");
        //路径
        Uri myUri = Uri.fromFile(new File("/mnt/sdcard/xcxoa/", strs[4]));

        // Each tap builds a new player, released on completion, on error or when loading throws,
        // so none is kept in a field.
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            //设置音频流的类型
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(instance, myUri);
            //同步的方式装载流媒体文件
            mediaPlayer.prepare();
            //开始播放音频
            mediaPlayer.start();
            //播放完毕触发
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    TsUtils.Ts("播放完毕");
                    mp.release();
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    mp.release();
                    // Returning true marks the error as handled, so the completion listener is not
                    // called afterwards and release happens once.
                    return true;
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
        }
    }


    @OnClick({R.id.head_back, R.id.afi_tv_play,R.id.afi_btn_update_photo, R.id.afi_btn_post, R.id.afi_btn_image})
    public void onViewClicked(View view) {
        // Both the photo button and the placeholder image open the same gallery picker.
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
        // Both checks trim, so whitespace-only input counts as empty and nothing is sent.
        if (edTitle.getText().toString().trim().equals("")) {
            TsUtils.Ts("请输入金额");
            return;
        }
        if (edBz.getText().toString().trim().equals("")) {
            TsUtils.Ts("请输入摘要");
            return;
        }
        // The dialog stays up through the whole chain of posts and is closed by dissDialog on
        // failure, on the early finish or in the final delayed callback.
        loadDialog = LoadDialog.createLoadingDialog(instance, "正在加载");
        loadDialog.show();


        // The summary is URL-encoded; the other values are appended as they are.
        String url = LoanPersonalConfig.NEW_LoanPersonal_POST +
                "TotalMoney=" + edTitle.getText().toString().trim() +
                "&Remark=" + Uri.encode(edBz.getText().toString().trim()) +
                "&UserCode=" + SpUtils.getSpUserValue("UserCode") +
                "&CoID=" + SpUtils.getSpUserValue("CoID") +
                "&Latitude=" + SpUtils.getSpUserValue("latitude") +
                "&Longitude=" + SpUtils.getSpUserValue("longitude");
        // Code -1 marks the report post; httpPostResult parses its reply to start the uploads.
        httpPresenter.postNoMap(url, -1);
    }

    /**
     * 打开相册
     */
    private void photo() {

        // Multi-select up to CostUtils.IMAGE_MAX images, with the camera allowed; the selection
        // returns to onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(instance)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style2)
                .maxSelectNum(CostUtils.IMAGE_MAX)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(true)
                .imageFormat(PictureMimeType.PNG)
                .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                .isZoomAnim(true)//图片列表点击缩放效果
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes leave the previous selection untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                if (data != null) {
                    List<LocalMedia> resultList = PictureSelector.obtainMultipleResult(data);

                    // A new pick replaces the previous selection rather than adding to it.
                    listPaths = new ArrayList<>();
                    listFiles = new ArrayList<>();
                    for (int i = 0; i < resultList.size(); i++) {
                        File file = null;
                        File f = new File(resultList.get(i).getPath());
                        try {
                            // The compressed copy replaces the original for both preview and
                            // upload.
                            file = new Compressor(this).compressToFile(f);
                        } catch (IOException e) {
                            e.printStackTrace();
                            file = f;
                        }
                        // If compression throws, the uncompressed original is used instead.
                        listPaths.add(file.getPath());
                        listFiles.add(file);
                        XcLog.e(file.getPath());
                    }
                    // The grid is rebuilt with a fresh adapter over the new paths.
                    mGridAdapter = new GridReportAdapter(listPaths, instance);
                    mGridView.setAdapter(mGridAdapter);
                    mGridAdapter.setOnDeleteItemClickListener(new GridReportAdapter.DeleteItemClickListener() {
                        @Override
                        public void onDeleteItemClick(int position_) {
                            TsUtils.Ts(position_ + "");
                        }
                    });
                    // Once images exist, the re-pick button shows and the empty-state title and
                    // image hide.
                    btnUpdatePhoto.setVisibility(View.VISIBLE);
                    tvPhotoTitle.setVisibility(View.GONE);
                    btnImage.setVisibility(View.GONE);

                }
            }
        }
    }

    @Override
    public void httpPostResult(String result, int requestCode) {

        // Reached by the registration reply that carries the final code; the toast, dialog close
        // and finish wait 2000 ms on a Handler tied to the current thread's looper. Before uploads
        // start, lastPostCode is 0, which differs from the -1 report code.
        if (requestCode == lastPostCode) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    TsUtils.Ts("提交成功");
                    dissDialog();
                    finish();
                }
            }, 2000);

        }

        if (requestCode == -1) {
            try {
                JSONObject object = new JSONObject(result);
                // ds is read as text and re-parsed, so this works whether the server sends an
                // array or a string holding one.
                JSONArray array = new JSONArray(object.getString("ds"));

                reportSID = array.getJSONObject(0).getString("Result") + "";
                // A Result of "0" means the report was rejected; its Message is shown and nothing
                // is uploaded.
                if (!reportSID.equals("0")) {

                    // Notifies ToexamineReceiver through an explicit component broadcast carrying
                    // the current user's name, code and company ID.
                    ReportInfoEntity entity = new ReportInfoEntity();
                    entity.setUserName(SpUtils.getSpUserValue("UserName"));
                    entity.setUserCode(SpUtils.getSpUserValue("UserCode"));
                    entity.setCoID(SpUtils.getSpUserValue("CoID"));
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(this, ToexamineReceiver.class));
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("entity", entity);
                    intent.setAction(CostUtils.T_RECEIVER);
                    intent.putExtras(bundle);
                    sendBroadcast(intent);

                    // With nothing to attach, the activity closes right away without the delayed
                    // success toast.
                    if (listPaths.size() == 0 && tvLyName.getText().toString().trim().equals("")) {
                        dissDialog();
                        finish();
                    } else {
                        if (listPaths.size() > 0) {
                            // With 3 files this is 2, the index of the third group when
                            // averageAssign returns one group per file; a recording below
                            // overwrites it.
                            lastPostCode = listFiles.size() - 1;
                            List<List<File>> files = new ArrayList<>();
                            files = ResultUtils.averageAssign(listFiles, listFiles.size());
                            for (int i = 0; i < files.size(); i++) {
                                // Each group's index becomes its request code, which
                                // postFileSuccess reuses for the matching registration.
                                httpPresenter.postFileNoMap(files.get(i), LoanPersonalConfig.UPLOAD_IMAGE, i);
                            }
                        }
                        if (!tvLyName.getText().toString().trim().equals("")) {
                            // The recording uses CostUtils.IMAGE_MAX as its code, so whenever a
                            // recording exists its registration is the one that ends the flow.
                            lastPostCode = CostUtils.IMAGE_MAX;
                            List<File> listf = new ArrayList<>();
                            listf.add(new File(tvLyName.getText().toString().trim()));
                            httpPresenter.postFileNoMap(listf, LoanPersonalConfig.UPLOAD_MUSIC, CostUtils.IMAGE_MAX);
                        }
                    }

                } else {
                    TsUtils.Ts(array.getJSONObject(0).getString("Message"));
                    dissDialog();
                }
            } catch (JSONException e) {
                // A malformed reply closes the dialog and reports failure; the activity stays open
                // so the user can submit again.
                e.printStackTrace();
                dissDialog();
                TsUtils.Ts("提交失败");
            }
        }

    }

    @Override
    public void httpError(String error, int requestCode) {
        // Any failed plain post, whether the report or a registration, ends the wait the same way.
        dissDialog();
        TsUtils.Ts("提交失败");
    }

    @Override
    public void postFileSuccess(String result, int requestCode) {
        // The file type is chosen by text match: the code's decimal form must occur in "01234567",
        // so code 3 registers with FileType=1 and code 8 with FileType=2.
        if ("01234567".contains(requestCode + "")) {
            try {
                JSONObject object = new JSONObject(result);
                // The upload reply must carry FilePath and FileName; both go into the query
                // exactly as received.
                String path = object.getString("FilePath");
                String name = object.getString("FileName");
                String url = LoanPersonalConfig.ADD_FILE_BYLoanPersonalID +
                        "LoanPersonalSID=" + reportSID +
                        "&FileType=1" +
                        "&FilePath=" + path +
                        "&FileName=" + name;
                // The same request code is passed on so httpPostResult can compare it with
                // lastPostCode.
                httpPresenter.postNoMap(url, requestCode);

            } catch (JSONException e) {
                e.printStackTrace();
                dissDialog();
                TsUtils.Ts("提交失败");
            }
        } else {
            try {
                JSONObject object = new JSONObject(result);
                String path = object.getString("FilePath");
                String name = object.getString("FileName");
                String url = LoanPersonalConfig.ADD_FILE_BYLoanPersonalID +
                        "LoanPersonalSID=" + reportSID +
                        "&FileType=2" +
                        "&FilePath=" + path +
                        "&FileName=" + name;
                // As above, the request code carries over to the registration post.
                httpPresenter.postNoMap(url, requestCode);

            } catch (JSONException e) {
                e.printStackTrace();
                dissDialog();
                TsUtils.Ts("提交失败");
            }
        }

    }

    @Override
    public void postFileError(String error, int requestCode) {
        dissDialog();
        XcLog.e(error);
        // Shows the raw upload error text to the user after logging it.
        TsUtils.Ts(error);
    }

    public void dissDialog() {
        // loadDialog stays null until the first submit, so the check covers failures before any
        // dialog was built.
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static handle only if it still points here, so a newer instance that already
        // replaced it is kept.
        if (instance == this) {
            instance = null;
        }
    }
}
