/*
 * Collects a receipt amount and summary, optional gallery images and an optional voice recording,
 * and submits them in two stages. postInfo sends the amount and summary, plus user and location
 * values from SpUtils, under typeId -1. httpPostResult reads the created record id into reportSID,
 * broadcasts to ToexamineReceiver and starts the file uploads through the one OkHttpPresenter.
 * Each successful upload reaches postFileSuccess, which registers the stored file against
 * reportSID in a second post with the same typeId. The activity finishes when the reply whose
 * typeId equals lastPostCode arrives, or at once when there is nothing to upload.
 */
package com.syvetra.app.money.receiptsfinance;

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
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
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
import com.syvetra.utils.ResultUtils;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.urlconfig.ReceiptsFinanceConfig;
import com.syvetra.view.dialog.ImageLocalDialog;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static com.syvetra.utils.CostUtils.FILEPATH;
import static com.syvetra.utils.CostUtils.IMAGE_MAX;
import static com.syvetra.utils.CostUtils.T_RECEIVER;
import static com.syvetra.utils.TsUtils.Ts;

/**
 * Receives both plain-post and file-post callbacks from its own presenter and tells every reply
 * apart by its typeId.
 */
public class ReceiptsFinanceReportActivity extends Activity implements OkHttpPostResult, OkHttpPostFileResult {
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
    /**
     * Static handle used as the Context for toasts, dialogs and permission calls; it is replaced
     * on every onCreate and cleared in onDestroy.
     */
    @SuppressLint("StaticFieldLeak")
    public static ReceiptsFinanceReportActivity instance = null;
    /**
     * Shared activity registry; each onCreate pushes the new instance onto it.
     */
    MyActivityManager mam = MyActivityManager.getInstance();
    private GridReportAdapter mGridAdapter;
    /**
     * Compressed image files to upload, index-aligned with listPaths; both lists are replaced
     * together on each gallery result.
     */
    private List<File> listFiles = new ArrayList<>();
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
    private Dialog loadDialog;
    /**
     * Record id from the typeId -1 reply; every file registration URL embeds it, so it must be set
     * before any upload completes.
     */
    private String reportSID = "";
    private OkHttpPresenter httpPresenter;
    /**
     * typeId of the registration reply that ends the flow: listFiles.size()-1 when only images are
     * sent, IMAGE_MAX when a recording is sent; for example, three images and no recording give 2.
     */
    private int lastPostCode = 0;
    private RelativeLayout rl;
    private ImageView mImageView;
    private TextView mTextView;
    /**
     * Popup showing the microphone icon and elapsed time while the record button is held.
     */
    private PopupWindowFactory mPop;
    /**
     * 录音工具类
     */
    private AudioRecoderUtils mAudioRecoderUtils;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHeadUtils.initWindow(this);
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)) {
            getWindow().setNavigationBarColor(Color.parseColor("#FFFFFF"));
        }
        setContentView(R.layout.activity_financialreport_info);
        ButterKnife.bind(this);
        // Must be set before initview and initluyin, which pass instance as the Context for
        // dialogs, toasts and permission checks.
        instance = this;
        mam.pushOneActivity(instance);
        httpPresenter=new OkHttpPresenter(this,this);
        // initluyin runs after initview, so its title text replaces the one initview sets.
        initview();
        initluyin();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static handle only if it still points here, so destroying an older instance
        // does not wipe the handle of a newer one.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * 录音
     */
    private void initluyin() {
        // Restricts the amount field to digits with an optional decimal point, which postInfo
        // sends as TotalMoney.
        edTitle.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        tvTitle.setText("收款申请");
        rl = (RelativeLayout) findViewById(R.id.rl);
        View popRecoder = View.inflate(this, R.layout.layout_microphone, null);
        mPop = new PopupWindowFactory(this, popRecoder);
        mImageView = (ImageView) popRecoder.findViewById(R.id.iv_recording_icon);
        mTextView = (TextView) popRecoder.findViewById(R.id.tv_recording_time);
        // Recordings are written under FILEPATH; the saved path is shown in tvLyName and later
        // uploaded and played from there.
        mAudioRecoderUtils = new AudioRecoderUtils(FILEPATH + "/");
        //录音回调
        mAudioRecoderUtils.setOnAudioStatusUpdateListener(new AudioRecoderUtils.OnAudioStatusUpdateListener() {
            //录音中....db为声音分贝，time为录音时长
            @SuppressLint("SetTextI18n")
            @Override
            public void onUpdate(double db, long time) {
                // Maps loudness to a drawable level of 3000 + 6000*db/100, so db 0 gives 3000, db
                // 50 gives 6000 and db 100 gives 9000.
                mImageView.getDrawable().setLevel((int) (3000 + 6000 * db / 100));
                mTextView.setText(TimeUtils.long2String(time));

            }

            //录音结束，filePath为保存路径
            @Override
            public void onStop(String filePath) {
                // tvLyName doubles as the store for the recording path: httpPostResult uploads
                // whatever it holds and playRecording reads it back.
                tvLyName.setText(filePath);
                Toast.makeText(instance, "录音保存在：" + filePath, Toast.LENGTH_SHORT).show();
                mTextView.setText(TimeUtils.long2String(0));
                // The play control becomes visible only once a recording exists.
                mLinpaly.setVisibility(View.VISIBLE);
            }
        });
        //申请存储等权限  安卓6.0之后需要
        requestPermissions();
    }


    /**
     * Ties the permission request to its case in onRequestPermissionsResult.
     */
    static final int VOICE_REQUEST_CODE = 0x0042;

    /**
     * 获取权限
     */
    private void requestPermissions() {

        // The touch listener is installed only when both storage and recording permissions are
        // held; until then the record button does nothing.
        if (ContextCompat.checkSelfPermission(instance, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(instance, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            StartListener();
        } else {
            ActivityCompat.requestPermissions(instance, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, VOICE_REQUEST_CODE);
        }
    }

    //申请语音权限的回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case VOICE_REQUEST_CODE:
                // Checks the first two results in the order requested, storage then audio; an
                // empty or shorter result counts as refused.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    StartListener();
                } else {
                    Toast.makeText(instance, "已拒绝权限！", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Holding the button starts recording on ACTION_DOWN and stops and saves on ACTION_UP;
     * ACTION_CANCEL is handled the same way as ACTION_UP.
     */
    public void StartListener() {
        btnLuyin.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Shows the popup centred over the root layout before recording starts.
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
                // Consuming every event, DOWN included, keeps the matching UP or CANCEL coming to
                // this view so recording is always stopped.
                return true;
            }
        });
    }

    private void initview() {
        tvTitle.setText("财务收款");


        // listPaths is read at click time, not when the listener is set, so the dialog sees the
        // list built by the latest gallery result.
        mGridView.setOnItemClickListener((arg0, arg1, position, arg3) -> {
            ImageLocalDialog im = new ImageLocalDialog(instance, listPaths, position);
            im.show();

        });
    }

    /**
     * 播放
     */
    private void playRecording() {
        // Takes segment index 4 of the stored path split on '/' as the file name and resolves it
        // under a fixed directory; "/a/b/c/rec.amr" splits into "", a, b, c, rec.amr and yields
        // rec.amr, while a path with fewer segments throws ArrayIndexOutOfBoundsException.
        Uri file = Uri.fromFile(new File("/mnt/sdcard/xcxoa/", tvLyName.getText().toString().split("/")[4]));
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(instance, file);
            mediaPlayer.prepare();
            mediaPlayer.start();
            // The player releases itself when playback ends; if setup throws IOException it is
            // released in the catch instead.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                    Ts("播放完毕");
                }
            });

        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
        }

    }


    @OnClick({R.id.head_back, R.id.afi_btn_update_photo, R.id.afi_btn_post, R.id.afi_btn_image, R.id.afi_tv_play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.afi_tv_play:
                playRecording();
                break;
            case R.id.head_back:
                finish();
                break;
            case R.id.afi_btn_update_photo:
                photo();
                break;
            case R.id.afi_btn_post:
                postInfo();
                break;
            // Both the image icon and the update button open the same gallery picker.
            case R.id.afi_btn_image:
                photo();
                break;
        }
    }

    private void postInfo() {
        // Both fields are required; the first empty one stops the post with a prompt before any
        // dialog is shown.
        if (edTitle.getText().toString().trim().equals("")){
            Ts("请输入金额");
            return;
        }
        if (edBz.getText().toString().trim().equals("")){
            Ts("请输入摘要");
            return;
        }
        // The loading dialog stays up across all later posts and is closed by dissDialog on error,
        // rejection or completion; the post that follows uses typeId -1, which routes its reply to
        // the record-creation branch of httpPostResult.
        loadDialog = LoadDialog.createLoadingDialog(instance, "正在加载");
        loadDialog.show();

        // The summary is URL-encoded, so '&' or '=' typed in it cannot change the query.
        httpPresenter.postNoMap(ReceiptsFinanceConfig.NEW_ReceiptsFinance_POST+

                "TotalMoney="+edTitle.getText().toString().trim()+
                "&Remark="+Uri.encode(edBz.getText().toString().trim())+
                "&UserCode=" + SpUtils.getSpUserValue("UserCode") +
                "&CoID=" + SpUtils.getSpUserValue("CoID") +
                "&Latitude=" + SpUtils.getSpUserValue("latitude") +
                "&Longitude=" + SpUtils.getSpUserValue("longitude"),-1);
    }

    /**
     * 相册
     */
    private void photo() {
        // Request code CHOOSE_REQUEST must match the case in onActivityResult.
        PictureSelector.create(instance)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style2)
                .maxSelectNum(IMAGE_MAX)// 最大图片选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(".png")// 拍照保存图片格式后缀
                .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                .isZoomAnim(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Paths of the compressed images, shown in the grid and passed to ImageLocalDialog; its size
     * decides whether images are uploaded.
     */
    private List<String> listPaths = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the previous selection untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    if (data != null) {
                        List<LocalMedia> resultList8 = PictureSelector.obtainMultipleResult(data);
                        // A new pick replaces the previous selection instead of adding to it.
                        listPaths = new ArrayList<>();
                        listFiles = new ArrayList<>();
                        for (int i = 0; i < resultList8.size(); i++) {
                            File file = null;
                            try {
                                // If compression throws, the image is skipped.
                                file = new Compressor(this).compressToFile(new File(resultList8.get(i).getPath()));
                            } catch (IOException e) {
                                e.printStackTrace();
                                continue;
                            }
                            listPaths.add(file.getPath());
                            listFiles.add(file);
                            XcLog.e(file.getPath());
                        }
                        // A fresh adapter is built for every pick over the new listPaths.
                        mGridAdapter = new GridReportAdapter(listPaths, instance);
                        mGridView.setAdapter(mGridAdapter);
                        mGridAdapter.setOnDeleteItemClickListener(new GridReportAdapter.DeleteItemClickListener() {
                            @Override
                            public void onDeleteItemClick(int position) {
                                Ts(position+"");
                            }
                        });
                        // Once images exist, the empty-state title and image icon are hidden and
                        // the update button takes their place.
                        btnUpdatePhoto.setVisibility(View.VISIBLE);
                        tvPhotoTitle.setVisibility(View.GONE);
                        btnImage.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    @Override
    public void httpPostResult(String result, int typeId) {
        // With three images and a recording, lastPostCode is IMAGE_MAX, so only the recording's
        // registration reply finishes the activity; the creation reply uses -1 and never matches.
        if (typeId == lastPostCode) {
            // The Handler binds to the Looper of the thread delivering this callback; the toast,
            // dismissal and finish run 2000 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Ts("提交成功");
                    dissDialog();
                    finish();
                }
            }, 2000);
        }
        if (typeId==-1){
            try {
                // Expects an object whose "ds" field is a string holding a JSON array; the first
                // element's Result is the new record id, "0" means rejected and Message gives the
                // reason.
                JSONObject obj = new JSONObject(result);
                JSONArray array = new JSONArray(obj.getString("ds"));
                reportSID = "" + array.getJSONObject(0).getString("Result");
                if (!reportSID.equals("0")) {
                    //发送广播
                    ReportInfoEntity entity = new ReportInfoEntity();
                    entity.setUserName(SpUtils.getSpUserValue("UserName"));
                    entity.setUserCode(SpUtils.getSpUserValue("UserCode"));
                    entity.setCoID(SpUtils.getSpUserValue("CoID"));
                    Intent intent = new Intent();
                    // Explicit component and T_RECEIVER action deliver the entity to
                    // ToexamineReceiver.
                    intent.setComponent(new ComponentName(this, ToexamineReceiver.class));
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("entity", entity);
                    intent.setAction(T_RECEIVER);
                    intent.putExtras(bundle);
                    sendBroadcast(intent);
                    // With nothing to upload the activity closes right after the broadcast,
                    // without the delayed success toast.
                    if (listPaths.size() == 0 && tvLyName.getText().toString().trim().equals("")) {
                        dissDialog();
                        finish();
                        return;
                    }
                    // Images and the recording are handled independently; either or both may be
                    // uploaded.
                    if (listPaths.size() > 0) {
                        // For three files this gives 2; the recording branch below may overwrite
                        // it with IMAGE_MAX.
                        lastPostCode = listFiles.size() - 1;
                        // Each group returned by ResultUtils.averageAssign is posted with its
                        // index as typeId, which postFileSuccess carries into the registration
                        // post.
                        List<List<File>> lists = ResultUtils.averageAssign(listFiles, listFiles.size());
                        for (int i = 0; i < lists.size(); i++) {
                            httpPresenter.postFileNoMap(lists.get(i), ReceiptsFinanceConfig.UPLOAD_IMAGE, i);
                        }
                    }
                    if (!tvLyName.getText().toString().trim().equals("")) {
                        // Image indexes run from 0 to listFiles.size()-1, kept below IMAGE_MAX by
                        // the picker cap, so IMAGE_MAX marks the recording.
                        lastPostCode = IMAGE_MAX;
                        List<File> listlable = new ArrayList<>();
                        listlable.add(new File(tvLyName.getText().toString().trim()));
                        httpPresenter.postFileNoMap(listlable, ReceiptsFinanceConfig.UPLOAD_MUSIC, IMAGE_MAX);
                    }

                } else {
                    dissDialog();
                    Ts(array.getJSONObject(0).getString("Message"));
                }
            } catch (JSONException e) {
                // A malformed reply closes the dialog but leaves the activity open.
                dissDialog();
                e.printStackTrace();
            }

        }
    }

    @Override
    public void httpError(String error, int typeId) {
        // Any failed post, creation or registration, only closes the dialog; the activity stays
        // open and no retry follows.
        dissDialog();
    }

    @Override
    public void postFileSuccess(String result, int typeId) {
        // Picks FileType by testing whether the decimal text of typeId occurs inside "01234567": 3
        // matches and gets FileType=1, while 9 or -1 do not and get FileType=2; runs such as 12 or
        // 4567 also match.
        if ("01234567".contains(typeId + "")) {
            try {
                JSONObject obj = new JSONObject(result);
                // Registers the returned FilePath and FileName against reportSID with the same
                // typeId, so the reply reaches httpPostResult where it is compared with
                // lastPostCode.
                httpPresenter.postNoMap(ReceiptsFinanceConfig.ADD_FILE_BYReceiptsFinanceID +
                        "ReceiptsFinanceSID=" + reportSID +
                        "&FileType=1" +
                        "&FilePath=" + obj.getString("FilePath") +
                        "&FileName=" + obj.getString("FileName"), typeId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            try {
                JSONObject obj = new JSONObject(result);
                httpPresenter.postNoMap(ReceiptsFinanceConfig.ADD_FILE_BYReceiptsFinanceID +
                        "ReceiptsFinanceSID=" + reportSID +
                        "&FileType=2" +
                        "&FilePath=" + obj.getString("FilePath") +
                        "&FileName=" + obj.getString("FileName"), typeId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void postFileError(String result, int typeId) {
        // A failed upload closes the dialog; uploads already sent still report back to the
        // callbacks above.
        dissDialog();
        XcLog.e(result);
    }

    public void dissDialog() {
        // loadDialog is created only by postInfo, so a callback before any post finds it null.
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
    }
}
