/*
 * Shows one loan request, picked by the "SID" intent extra, together with its approval trail, its
 * attachments and an audio note. onCreate binds the views, and initview sends two posts through
 * OkHttpPresenter: request 0 for the header record and request 2 for the file list. httpPostResult
 * routes each reply by its request code. Request 1, for the approval steps, is sent only after
 * request 0 has filled listEntity, because its handler reads that list. The header buttons open a
 * map at the applicant's location, play the downloaded recording, or capture the scroll view as an
 * image to share; the post-file callbacks copy an uploaded file address to the clipboard.
 */
package com.syvetra.app.money.loanofficial;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xc.http.OkHttpGetFileResult;
import com.xc.http.OkHttpPostFileResult;
import com.xc.http.OkHttpPostResult;
import com.xc.http.OkHttpPresenter;
import com.xc.utils.MyActivityManager;
import com.xc.utils.XcFileUtils;
import com.xc.utils.audiorecoder.PopupWindowFactory;
import com.xc.view.LoadDialog;
import com.xc.view.MyListView;
import com.syvetra.adapter.GridReimbursementAdapter;
import com.syvetra.adapter.ReportDetailListAdapter;
import com.syvetra.app.R;
import com.syvetra.app.ReportMapActivity;
import com.syvetra.entity.file.FileInfoEntity;
import com.syvetra.entity.toexamine.ReportInfoEntity;
import com.syvetra.entity.toexamine.ToexamineEntity;
import com.syvetra.utils.ActivityHeadUtils;
import com.syvetra.utils.CostUtils;
import com.syvetra.utils.SystemUtil;
import com.syvetra.utils.TsUtils;
import com.syvetra.utils.share.ShareScreenshotUtils;
import com.syvetra.utils.urlconfig.LoanOfficialConfig;
import com.syvetra.view.dialog.ImageNetWorkDialog;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Function： 公务借款
 */
public class LoanOfficialInfoActivity extends Activity implements OkHttpPostResult, OkHttpPostFileResult,
        OkHttpGetFileResult {
    /**
     * Static handle to the most recently created instance; each onCreate overwrites it, and the
     * class uses it as the Context for dialogs, adapters and intents.
     */
    public static LoanOfficialInfoActivity instance;
    @BindView(R.id.head_back)
    ImageButton imageBack;
    @BindView(R.id.head_title)
    TextView tvHeadTitle;
    @BindView(R.id.head_image_right)
    ImageButton imageRight;
    @BindView(R.id.ari_tvTitle)
    TextView tvTitle;
    @BindView(R.id.ari_tvContent)
    TextView tvContent;
    @BindView(R.id.ari_tvinfo)
    TextView tvInfo;
    @BindView(R.id.ari_listview)
    MyListView mListView;
    @BindView(R.id.ari_username)
    TextView tvUserName;
    @BindView(R.id.ari_gridview)
    GridView mGridView;
    @BindView(R.id.ari_btn_play)
    Button btnPlay;
    @BindView(R.id.ari_file_lin)
    LinearLayout mFileLin;
    @BindView(R.id.ari_tv_title1)
    TextView tvTitle1;
    @BindView(R.id.ari_tv_time1)
    TextView tvTime1;
    @BindView(R.id.ari_tv_Content1)
    TextView tvContent1;
    @BindView(R.id.ari_tvTime)
    TextView tvTime;
    @BindView(R.id.ari_mrel)
    LinearLayout mRel;
    @BindView(R.id.head_image_print)
    ImageButton mImagePrint;
    @BindView(R.id.ari_ScrollView)
    ScrollView mScrollView;
    /**
     * Shared activity manager; onCreate pushes this activity onto it.
     */
    MyActivityManager mam = MyActivityManager.getInstance();
    private OkHttpPresenter httpPresenter;
    private Dialog loadDialog;
    /**
     * Approval steps parsed from request 1, plus one "上报" entry appended for the applicant.
     */
    private List<ToexamineEntity> listToexamine;
    /**
     * Header record from request 0. Every reader uses only element 0, so the reply must contain at
     * least one entry.
     */
    private List<ReportInfoEntity> listEntity;
    private List<FileInfoEntity> listFileInfos;
    /**
     * Replaced in onCreate by the "SID" extra and appended directly to every request URL.
     */
    private String SID = "";
    /**
     * URLs of attachments whose file type is "1", kept in reply order. The grid adapter and the
     * full-screen image dialog share this list, so a grid position indexes it directly.
     */
    private List<String> imageUrl = new ArrayList<>();
    private GridReimbursementAdapter gridLoanOfficialAdapter;
    /**
     * URL and date of the last non-image attachment. The date also serves as the local file name
     * for both download and playback, and an empty URL hides the play button.
     */
    private String musicUrl = "";
    private String musicName = "";
    /**
     * Popup shown over mRel while a recording plays and dismissed when playback completes.
     */
    private PopupWindowFactory mPop;
    private String imagePath;
    private String imageNewPath;

    /**
     * ButterKnife.bind must follow setContentView so the views exist. The presenter is created
     * before initview because initview sends requests through it right away. The navigation bar
     * colour is set only on Lollipop and later, where setNavigationBarColor exists.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHeadUtils.initWindow(this);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setNavigationBarColor(Color.parseColor("#FFFFFF"));
        }
        setContentView(R.layout.activity_report_info);
        ButterKnife.bind(this);
        instance = this;
        mam.pushOneActivity(instance);
        httpPresenter = new OkHttpPresenter(this, this, this);

        SID = getIntent().getStringExtra("SID");
        initview();
    }

    private void initview() {
        View view = View.inflate(this, R.layout.layout_microphone, null);
        mPop = new PopupWindowFactory(this, view);
        //动态显示图标
        imageRight.setImageResource(R.mipmap.image_dw);
        tvHeadTitle.setText("公务借款");
        mImagePrint.setVisibility(View.VISIBLE);
        mImagePrint.setImageResource(R.mipmap.image_print);

        // Whichever reply or error arrives first dismisses this dialog, so it can close before the
        // other requests finish.
        loadDialog = LoadDialog.createLoadingDialog(instance, "正在加载");
        loadDialog.show();

        // Request codes 0 and 2 select the branch in httpPostResult. Both go out at once, so their
        // replies can arrive in either order.
        httpPresenter.postNoMap(LoanOfficialConfig.USER_LoanOfficial_TOP + SID, 0);
        //获取图片和声音
        httpPresenter.postNoMap(LoanOfficialConfig.GET_LoanOfficial_FILE + SID, 2);
        //查看图片
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final ImageNetWorkDialog dialog = new ImageNetWorkDialog(instance, imageUrl, position);
                dialog.show();
            }
        });
    }

    /**
     * Every reply is an object whose "ds" field holds a JSON array string, which Gson parses into
     * the list for that request code. A JSONException is only printed, so that part of the screen
     * stays unfilled; unknown codes are ignored.
     */
    @Override
    public void httpPostResult(String result, int requestCode) {
        if (loadDialog != null){
            loadDialog.dismiss();
        }
        switch (requestCode) {
            case 0:
                try {
                    JSONObject obj = new JSONObject(result);
                    String str = obj.getString("ds");
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<ReportInfoEntity>>() {
                    }.getType();
                    listEntity = gson.fromJson(str, type);
                    if (listEntity.isEmpty()) {
                        break;
                    }
                    // Sent here rather than in initview so that listEntity is set before case 1
                    // reads it.
                    httpPresenter.postNoMap(LoanOfficialConfig.USER_LoanOfficial_BOTTOM + SID, 1);
                    //填充数据
                    tvTitle1.setText("借款金额：");
                    tvTitle.setText(listEntity.get(0).getTotalMoney());
                    tvTime1.setText("申请时间：");
                    tvTime.setText(listEntity.get(0).getSetDate());
                    tvContent1.setText("借款备注：");
                    tvContent.setText(listEntity.get(0).getRemark());
                    tvUserName.setText("上报人：" + listEntity.get(0).getUserName());
                    // Pending requests show the next approver, and all others show the final
                    // state. Both branches keep the first 10 characters of the set date, so that
                    // value must be at least 10 characters long; a 16-character value keeps its
                    // first 10.
                    if (listEntity.get(0).getState().equals("审批中")) {
                        tvInfo.setText("审批中   " + "等待：   " + listEntity.get(0).getNextLeaderName() + "   审批   " +
                                listEntity.get(0).getSetDate().substring(0, 10));
                    } else {
                        tvInfo.setText("审批结果： " + listEntity.get(0).getState() + "   " + listEntity.get(0).getSetDate()
                                .substring(0, 10));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                try {
                    JSONObject obj = new JSONObject(result);
                    String str = obj.getString("ds");
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<ToexamineEntity>>() {
                    }.getType();
                    listToexamine = gson.fromJson(str, type);
                    // Appends the applicant's own submission as the last row, using the header's
                    // date and user, so the list ends with the original report after the server's
                    // approval steps.
                    ToexamineEntity entity = new ToexamineEntity();
                    entity.setState("上报");
                    entity.setSetDate(listEntity.get(0).getSetDate());
                    entity.setLeaderCode(listEntity.get(0).getUserCode());
                    entity.setLeaderName(listEntity.get(0).getUserName());
                    entity.setRemark("");
                    entity.setFlowExplain("");
                    listToexamine.add(entity);
                    mListView.setAdapter(new ReportDetailListAdapter(instance, listToexamine));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    JSONObject obj = new JSONObject(result);
                    String str = obj.getString("ds");
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<FileInfoEntity>>() {
                    }.getType();
                    listFileInfos = gson.fromJson(str, type);
                    // An empty list hides the whole attachment section, play button included.
                    if (listFileInfos.size() == 0) {
                        mFileLin.setVisibility(View.GONE);
                    } else {
                        for (int i = 0; i < listFileInfos.size(); i++) {
                            // Type "1" is an image, and any other type is taken as the recording,
                            // so only the last non-image entry is kept. For example, types "1",
                            // "2", "1" give two image URLs and take musicUrl from the second
                            // entry.
                            if (listFileInfos.get(i).getFileType().equals("1")) {
                                imageUrl.add(listFileInfos.get(i).getURL());
                            } else {
                                musicUrl = listFileInfos.get(i).getURL();
                                musicName = listFileInfos.get(i).getSetDate();
                            }
                        }
                        gridLoanOfficialAdapter = new GridReimbursementAdapter(imageUrl, instance);
                        mGridView.setAdapter(gridLoanOfficialAdapter);
                        if (!musicUrl.equals("")) {
                            // Downloads the recording into CostUtils.FILEPATH under musicName with
                            // request code 0. The download callbacks are empty, so nothing marks
                            // when the file is ready.
                            httpPresenter.getFileNoMap(CostUtils.FILEPATH, musicName, musicUrl, 0);
                        } else {
                            btnPlay.setVisibility(View.GONE);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void httpError(String error, int requestCode) {
        if (loadDialog != null){
            loadDialog.dismiss();
        }
    }

    /**
     * The generated binding forwards clicks on these four views here.
     */
    @OnClick({R.id.head_back, R.id.head_image_right, R.id.ari_btn_play, R.id.head_image_print})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            case R.id.head_image_right:
                // Passes the header record's coordinates and applicant name, so request 0 must
                // have succeeded before listEntity can be read.
                if (listEntity == null || listEntity.isEmpty()) {
                    break;
                }
                Intent intent = new Intent(instance, ReportMapActivity.class);
                intent.putExtra("latitude", listEntity.get(0).getLatitude());
                intent.putExtra("longitude", listEntity.get(0).getLongitude());
                intent.putExtra("username", listEntity.get(0).getUserName());
                startActivity(intent);
                break;
            case R.id.ari_btn_play:
                playRecording();
                break;
            case R.id.head_image_print:
                // Naming the file by the current time in milliseconds keeps repeated captures
                // apart. The saved image is scaled to 335 by 500 before it is passed to
                // ShareScreenshotUtils.
                String path = "/mnt/sdcard/xcxoa/" + System.currentTimeMillis() + ".png";
                Bitmap screenshot = SystemUtil.shotScrollView(mScrollView, path);
                Bitmap mbitmap = SystemUtil.zoomImg(screenshot, 335, 500);
                ShareScreenshotUtils.mShareImageWxByBitmap(instance, mbitmap);
                break;
        }
    }

    /**
     * Sets the music stream volume, shows the popup, then plays the local copy named musicName
     * from the same directory the screenshot uses. prepare() runs synchronously on the calling
     * thread. If the file cannot be opened, the IOException is printed, the player is released, the
     * popup is dismissed and a message is shown. The player is released when playback completes.
     */
    private void playRecording() {
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 50, AudioManager.FLAG_PLAY_SOUND);// 设置音量
        mPop.showAtLocation(mRel, Gravity.CENTER, 0, 0);
        Uri uri = Uri.fromFile(new File("/mnt/sdcard/xcxoa/", musicName));
        MediaPlayer mediaPlayer = null;
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(instance, uri);
            mediaPlayer.prepare();
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    TsUtils.Ts("播放完毕");
                    mPop.dismiss();
                    mp.release();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
            mPop.dismiss();
            TsUtils.Ts("播放失败");
        }
    }

    /**
     * Download progress, success and failure for the recording are not acted on.
     */
    @Override
    public void getFileProgess(int progress, int requestCode) {

    }

    @Override
    public void getFileSuccess(String jsonString, int requestCode) {

    }

    @Override
    public void getFileError(String error, int requestCode) {

    }

    /**
     * Builds an address from a fixed prefix, member id 1 and the reply's FilePath and FileName;
     * FilePath "a" with FileName "b.png" gives the prefix followed by "1/a/b.png". It copies that
     * address to the clipboard as plain text, then deletes the two local image files.
     */
    @Override
    public void postFileSuccess(String jsonString, int requestCode) {
        if (loadDialog != null){
            loadDialog.dismiss();
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            String mPathUrl = "http://oa.example/Picture/";
            int memberId = 1;
            String url = mPathUrl + memberId + "/" + jsonObject.getString("FilePath") + "/" + jsonObject.getString
                    ("FileName");

            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);//获取剪贴板管理器：
            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText("test", url);
            // 将ClipData内容放到系统剪贴板里。
            clipboard.setPrimaryClip(mClipData);
            TsUtils.Ts("地址已经复制好");
            XcFileUtils.deleteFilePath(imagePath);
            XcFileUtils.deleteFilePath(imageNewPath);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * An upload failure closes the dialog and asks the user to print again.
     */
    @Override
    public void postFileError(String error, int requestCode) {
        if (loadDialog != null){
            loadDialog.dismiss();
        }
        TsUtils.Ts("上传打印图片失败，请重新打印");
    }
}
