/*
 * Collects a reimbursement claim (amount, summary, picked images and a press-and-hold voice note)
 * and submits it as a chain of requests matched by tag. postInfo sends the creation request with
 * tag -1. httpPostResult stores the returned id in reportSID, broadcasts to ToexamineReceiver,
 * then uploads image groups tagged 0, 1, ... and the recording tagged CostUtils.IMAGE_MAX. Each
 * upload reply reaches postFileSuccess, which links the file to reportSID under the same tag, and
 * the link reply whose tag equals lastPostCode closes the screen. The loading dialog stays up from
 * submission until that close or an error callback.
 */
package com.syvetra.app.money.reimbursement;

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
import com.syvetra.utils.urlconfig.ReimbursementConfig;
import com.syvetra.view.dialog.ImageLocalDialog;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FinancialreportActivity extends Activity implements OkHttpPostResult, OkHttpPostFileResult {
    /**
     * Set in onCreate and then used as the Context for dialogs, toasts, permission checks and the
     * presenter, including from callbacks.
     */
    public static FinancialreportActivity instance = null;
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

    private RelativeLayout rl;
    private PopupWindowFactory mPop;
    private ImageView mImageView;
    private TextView mTextView;
    private AudioRecoderUtils mAudioRecoderUtils;

    private GridReportAdapter mGridAdapter;
    /**
     * Kept parallel to listPaths: onActivityResult rebuilds both lists together, so index i of one
     * names the same image as index i of the other.
     */
    private List<File> listFiles = new ArrayList<>();
    private OkHttpPresenter httpPresenter;
    /**
     * Record id parsed from the creation response; every file-link request carries it, so it is
     * set before any upload starts.
     */
    private String reportSID = "";
    /**
     * Tag of the link request whose response ends the flow. It is set to the last image group
     * index, then overwritten with IMAGE_MAX when a recording is also sent, so with both present
     * IMAGE_MAX is kept.
     */
    private int lastPostCode = 0;
    /**
     * Paths shown in the grid and handed to ImageLocalDialog; its size decides in httpPostResult
     * whether images are uploaded.
     */
    private List<String> listPaths = new ArrayList<>();
    /**
     * Created only by postInfo, so it is null until the first submission; dissDialog checks for
     * that.
     */
    private Dialog loadDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHeadUtils.initWindow(this);
        // The navigation bar colour can only be set from API 21 (Lollipop), hence the version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setNavigationBarColor(Color.parseColor("#FFFFFF"));
        }
        setContentView(R.layout.activity_financialreport_info);
        ButterKnife.bind(this);
        // Assigned before the presenter and recorder setup below, which pass it on as their
        // Context.
        instance = this;
        mam.pushOneActivity(instance);
        // The activity is the listener for both plain posts and file uploads; the tag sent with
        // each request tells the callbacks which step answered.
        httpPresenter = new OkHttpPresenter(instance, this);
        initview();
        initluyin();
    }

    private void initluyin() {
        // Limits the amount field that postInfo checks to digits with an optional decimal point.
        edTitle.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        rl = (RelativeLayout) findViewById(R.id.rl);
        // The microphone popup is inflated once and reused for every recording; its icon and timer
        // views are updated from the recorder listener.
        View view = View.inflate(FinancialreportActivity.this, R.layout.layout_microphone, null);
        mPop = new PopupWindowFactory(FinancialreportActivity.this, view);
        mImageView = (ImageView) view.findViewById(R.id.iv_recording_icon);
        mTextView = (TextView) view.findViewById(R.id.tv_recording_time);
        mAudioRecoderUtils = new AudioRecoderUtils(CostUtils.FILEPATH+"/");
        mAudioRecoderUtils.setOnAudioStatusUpdateListener(new AudioRecoderUtils.OnAudioStatusUpdateListener() {
            @Override
            public void onUpdate(double db, long time) {
                // Maps the reported level onto drawable levels 3000 to 9000: db 0 gives 3000, db
                // 50 gives 3000 + 3000 = 6000, db 100 gives 9000.
                mImageView.getDrawable().setLevel((int) (3000 + 6000 * db / 100));
                mTextView.setText(TimeUtils.long2String(time));
            }

            @Override
            public void onStop(String filePath) {
                // tvLyName holds the saved path and marks whether a voice note exists:
                // httpPostResult uploads it when this text is non-empty, and playRecording reads
                // it back.
                tvLyName.setText(filePath);
                Toast.makeText(instance, "录音保存在：" + filePath, Toast.LENGTH_SHORT).show();
                mTextView.setText(TimeUtils.long2String(0));
                // The play row is shown only once a recording has been saved.
                mLinpaly.setVisibility(View.VISIBLE);
            }
        });
        // Touch recording is wired only after both permissions are held, either at once or later
        // through onRequestPermissionsResult.
        requestPermissions();
    }

    private void requestPermissions() {
        // Both storage write and audio record permissions are needed; if either is missing, both
        // are requested together under VOICE_REQUEST_CODE.
        if (ContextCompat.checkSelfPermission(instance, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(instance,
                Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            StartListener();
        } else {
            ActivityCompat.requestPermissions(instance, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, VOICE_REQUEST_CODE);
        }
    }

    static final int VOICE_REQUEST_CODE = 66;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case VOICE_REQUEST_CODE:
                // Both entries are checked, in the order requested (storage, then audio); the
                // length check covers the empty result Android returns when the request is
                // interrupted.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    StartListener();
                } else {
                    // Permission Denied
                    Toast.makeText(instance, "已拒绝权限！", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Installs the press-and-hold handler on the record button; in this class it is called only
     * from the two permission paths above.
     */
    public void StartListener() {
        // 按下语音录制按钮时
        btnLuyin.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // Finger down shows the microphone popup centred over rl and starts a new
                    // recording.
                    case MotionEvent.ACTION_DOWN: {
                        // 显示麦克风图标
                        mPop.showAtLocation(rl, Gravity.CENTER, 0, 0);
                        btnLuyin.setText("松开保存");
                        mAudioRecoderUtils.startRecord();
                    }
                    break;
                    // CANCEL is handled like UP, so recording also stops when a parent takes over
                    // the gesture instead of running on with no finger on the button.
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP: {
                        // 松开停止录音
                        mAudioRecoderUtils.stopRecord();
                        mPop.dismiss();
                        btnLuyin.setText("长按录音");
                    }
                    break;
                }
                // Consuming every event keeps the later UP or CANCEL coming to this listener after
                // DOWN.
                return true;
            }
        });
    }

    private void initview() {
        tvTitle.setText("报账审批流程");
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Opens a viewer over the whole listPaths list, starting at the tapped thumbnail.
                ImageLocalDialog dialog = new ImageLocalDialog(instance, listPaths, position);
                dialog.show();
            }
        });
    }

    private void playRecording() {
        String recordPath = tvLyName.getText().toString();
        // Only the fifth slash-separated segment of the shown path is used as the file name under
        // a fixed directory: "/a/b/c/v.amr" splits into "", "a", "b", "c", "v.amr", so index 4 is
        // "v.amr".
        String[] mArray = recordPath.split("/");
        Uri uri = Uri.fromFile(new File("/mnt/sdcard/xcxoa/", mArray[4]));
        final MediaPlayer player = new MediaPlayer();
        try {
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setDataSource(instance, uri);
            // prepare is synchronous, so start follows at once; the listeners attached after it
            // release the player when playback ends or fails.
            player.prepare();
            player.start();
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    TsUtils.Ts("播放完毕");
                    mediaPlayer.release();
                }
            });
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                    mediaPlayer.release();
                    return true;
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            // No listener will fire when the source cannot be opened, so the player is released
            // here.
            player.release();
        }
    }


    /**
     * One handler serves all five clickable views; the update-photo text and the image placeholder
     * both open the picker.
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

    private void postInfo() {
        // The amount is checked before the summary, so with both empty only the amount prompt
        // appears.
        if (edTitle.getText().toString().trim().equals("")) {
            TsUtils.Ts("请输入金额");
            return;
        }
        if (edBz.getText().toString().trim().equals("")) {
            TsUtils.Ts("请输入摘要");
            return;
        }
        // The dialog stays up until dissDialog or the delayed finish in httpPostResult, both
        // reached from response callbacks.
        loadDialog = LoadDialog.createLoadingDialog(instance, "正在加载");
        loadDialog.show();


        // The summary is URL-encoded; the other values go into the URL query as entered. Tag -1
        // marks this as the record-creation request handled in httpPostResult.
        httpPresenter.postNoMap(ReimbursementConfig.NEW_REIMBURSEMENT_POST +
                "TotalMoney=" + edTitle.getText().toString().trim() +
                "&Remark=" + Uri.encode(edBz.getText().toString().trim()) +
                "&UserCode=" + SpUtils.getSpUserValue("UserCode") +
                "&CoID=" + SpUtils.getSpUserValue("CoID")+
                "&Latitude="+SpUtils.getSpUserValue("latitude") +
                "&Longitude="+SpUtils.getSpUserValue("longitude"), -1);
    }

    /**
     * Request code CHOOSE_REQUEST must match the case in onActivityResult.
     */
    private void photo() {
        // Opens a multi-select gallery with a camera entry, capped at CostUtils.IMAGE_MAX images,
        // with camera shots saved as PNG.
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
        // A cancelled pick leaves the current selection untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    if (data == null) {
                        return;
                    }
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Each pick replaces the previous selection rather than adding to it.
                    listPaths = new ArrayList<>();
                    listFiles = new ArrayList<>();
                    for (int i = 0; i < selectList.size(); i++) {
                        File imgFile = null;
                        try {
                            // Each image is compressed before upload; one that fails to compress
                            // is skipped and left out of both lists, which keeps them aligned.
                            imgFile = new Compressor(FinancialreportActivity.this).compressToFile(new File(selectList.get(i).getPath()));
                        } catch (IOException e) {
                            e.printStackTrace();
                            continue;
                        }
                        listPaths.add(imgFile.getPath());
                        listFiles.add(imgFile);
                        XcLog.e(imgFile.getPath());
                    }
                    // A new adapter is built on every pick because listPaths is now a new list
                    // object.
                    mGridAdapter = new GridReportAdapter(listPaths, instance);
                    mGridView.setAdapter(mGridAdapter);
                    mGridAdapter.setOnDeleteItemClickListener(new GridReportAdapter.DeleteItemClickListener() {
                        @Override
                        public void onDeleteItemClick(int position) {
                            TsUtils.Ts(position + "");
                        }
                    });


                    // After a pick, the placeholder text and image are hidden and the update
                    // button is shown.
                    btnUpdatePhoto.setVisibility(View.VISIBLE);
                    tvPhotoTitle.setVisibility(View.GONE);
                    btnImage.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public void httpPostResult(String result, int tag) {
        // This check runs before the tag -1 branch, and lastPostCode starts at 0, so the creation
        // response (tag -1) never matches it; a matching link reply toasts, dismisses and finishes
        // after two seconds.
        if (tag == lastPostCode) {
            new Handler().postDelayed(new Runnable() {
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
                JSONObject json = new JSONObject(result);
                // "ds" holds a JSON array as a string, so it is parsed a second time. The first
                // row's Result is the new record id; "0" means the server refused, and that row's
                // Message is then shown.
                JSONArray data = new JSONArray(json.getString("ds"));
                reportSID = "" + data.getJSONObject(0).getString("Result");
                if (!reportSID.equals("0")) {
                    ReportInfoEntity entity = new ReportInfoEntity();
                    entity.setUserName(SpUtils.getSpUserValue("UserName"));
                    entity.setUserCode(SpUtils.getSpUserValue("UserCode"));
                    entity.setCoID(SpUtils.getSpUserValue("CoID"));
                    Intent intent = new Intent();
                    // The explicit component sends the broadcast straight to ToexamineReceiver,
                    // carrying the current user's name, code and company.
                    intent.setComponent(new ComponentName(instance, ToexamineReceiver.class));
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("entity", entity);
                    intent.setAction(CostUtils.T_RECEIVER);
                    intent.putExtras(bundle);
                    sendBroadcast(intent);

                    // With nothing to upload, the flow ends here at once and without the success
                    // toast.
                    if (listPaths.size() == 0 && tvLyName.getText().toString().trim().equals("")) {
                        dissDialog();
                        finish();
                        return;
                    }
                    if (listPaths.size() > 0) {
                        // Image groups are tagged 0 to n-1, so the last tag is n-1: with three
                        // images, lastPostCode becomes 2.
                        lastPostCode = listFiles.size() - 1;
                        // averageAssign is asked for as many groups as there are files, and each
                        // group is posted with its index as its tag.
                        List<List<File>> listP = ResultUtils.averageAssign(listFiles, listFiles.size());
                        for (int i = 0; i < listP.size(); i++) {
                            httpPresenter.postFileNoMap(listP.get(i), ReimbursementConfig.UPLOAD_IMAGE, i);
                        }
                    }


                    if (!tvLyName.getText().toString().trim().equals("")) {
                        // The recording uses tag IMAGE_MAX, above the image tags 0 to IMAGE_MAX-1,
                        // and takes over lastPostCode so its link reply is the one that closes the
                        // screen.
                        lastPostCode = CostUtils.IMAGE_MAX;
                        List<File> fileR = new ArrayList<>();
                        fileR.add(new File(tvLyName.getText().toString().trim()));
                        httpPresenter.postFileNoMap(fileR, ReimbursementConfig.UPLOAD_MUSIC, CostUtils.IMAGE_MAX);
                    }
                } else {
                    TsUtils.Ts(data.getJSONObject(0).getString("Message"));
                    dissDialog();
                }

            } catch (JSONException e) {
                // An unparsable response dismisses the dialog and leaves the user on the form.
                e.printStackTrace();
                dissDialog();
            }
        }


    }

    @Override
    public void httpError(String errorMsg, int tag) {
        // A failed post at any step only dismisses the dialog; the activity stays open.
        dissDialog();
    }

    @Override
    public void postFileSuccess(String result, int tag) {
        // The tag chooses the file type: a tag whose decimal text occurs in "01234567", such as 3,
        // is linked as FileType 1, and any other tag as FileType 2.
        if ("01234567".contains(tag + "")) {
            try {
                JSONObject json = new JSONObject(result);
                // The upload reply's FilePath and FileName go into the link request unencoded,
                // under the same tag, so httpPostResult can spot the final one.
                httpPresenter.postNoMap(ReimbursementConfig.ADD_FILE_BYREIMBURSEMENTID +
                        "ReimbursementSID=" + reportSID +
                        "&FileType=1&FilePath=" + json.getString("FilePath") +
                        "&FileName=" + json.getString("FileName"), tag);
            } catch (JSONException e) {
                e.printStackTrace();
                dissDialog();
            }
        } else {
            try {
                JSONObject json = new JSONObject(result);
                httpPresenter.postNoMap(ReimbursementConfig.ADD_FILE_BYREIMBURSEMENTID +
                        "ReimbursementSID=" + reportSID +
                        "&FileType=2&FilePath=" + json.getString("FilePath") +
                        "&FileName=" + json.getString("FileName"), tag);
            } catch (JSONException e) {
                e.printStackTrace();
                dissDialog();
            }
        }
    }

    @Override
    public void postFileError(String result, int tag) {
        // An upload failure ends the wait, but the record already created by the tag -1 request
        // remains.
        dissDialog();
        XcLog.e(result);

    }


    public void dissDialog() {
        // Covers calls made before any submission, while loadDialog is still null.
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
    }





}
