/*
 * Shows the details of one report, identified by the SID intent extra. On creation it sends two
 * POST requests: the report header (tag 0) and its attachments (tag 2). Every reply arrives in
 * httpPostResult, which dispatches on the tag. The header reply stores listEntity and fills the
 * text fields, and only then asks for the approval progress (tag 1), because that reply appends an
 * entry built from listEntity's first record. Attachments are split into image URLs for the grid
 * and one audio file that is downloaded for local playback.
 */
package com.syvetra.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xc.http.OkHttpGetFileResult;
import com.xc.http.OkHttpPostResult;
import com.xc.http.OkHttpPresenter;
import com.xc.utils.MyActivityManager;
import com.xc.utils.audiorecoder.PopupWindowFactory;
import com.xc.view.LoadDialog;
import com.xc.view.MyListView;
import com.syvetra.adapter.GridReimbursementAdapter;
import com.syvetra.adapter.ReportDetailListAdapter;
import com.syvetra.entity.file.FileInfoEntity;
import com.syvetra.entity.toexamine.ReportInfoEntity;
import com.syvetra.entity.toexamine.ToexamineEntity;
import com.syvetra.utils.ActivityHeadUtils;
import com.syvetra.utils.CostUtils;
import com.syvetra.utils.TsUtils;
import com.syvetra.utils.UrlConfig;
import com.syvetra.view.dialog.ImageNetWorkDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportInfoActivity extends Activity implements OkHttpPostResult, OkHttpGetFileResult {
    @BindView(R.id.head_back)
    ImageButton imageBack;
    @BindView(R.id.head_title)
    TextView tvHeadTitle;
    @BindView(R.id.head_image_right)
    ImageButton imageRight;
    @BindView(R.id.ari_tvTitle)
    TextView tvTitle;
    @BindView(R.id.ari_tvTime)
    TextView tvTime;
    @BindView(R.id.ari_tvContent)
    TextView tvContent;
    @BindView(R.id.ari_tvinfo)
    TextView tvInfo;
    @BindView(R.id.ari_listview)
    MyListView mListView;
    @BindView(R.id.ari_gridview)
    GridView mGridView;
    @BindView(R.id.ari_username)
    TextView tvUserName;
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
    @BindView(R.id.ari_mrel)
    LinearLayout mRel;
    private PopupWindowFactory mPop;
    /**
     * Set in onCreate and used as the Context for dialogs, adapters and the map intent, so it
     * refers to the most recently created instance until that instance is destroyed.
     */
    public static ReportInfoActivity instance;
    MyActivityManager mam = MyActivityManager.getInstance();
    private Dialog loadDialog;
    private OkHttpPresenter httpPresenter;
    /**
     * Report key from the intent, appended directly onto each request URL; the empty default lasts
     * only until onCreate reads the extra.
     */
    private String SID = "";
    /**
     * Header records from reply 0. Only the first element is ever read, by the progress reply, the
     * summary text and the map button, so those paths depend on reply 0 having arrived.
     */
    private List<ReportInfoEntity> listEntity;
    private List<FileInfoEntity> listFileInfos;
    private List<ToexamineEntity> listToexamine;
    private GridReimbursementAdapter gridReimbursementAdapter;
    /**
     * Filled by the attachment reply. When several non-image files arrive, the last one wins.
     * musicName is taken from that file's set date and also serves as the local file name for both
     * the download and playback.
     */
    private String musicUrl = "";
    private String musicName = "";
    /**
     * Image attachment URLs shared by the grid adapter and the full-screen viewer, so a grid
     * position indexes the same URL in the viewer.
     */
    private List<String> imageUrl = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHeadUtils.initWindow(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //改变导航栏颜色
            window.setNavigationBarColor(Color.parseColor("#FFFFFF"));
        }
        // The layout must be set before ButterKnife.bind, which looks up the annotated views
        // inside it.
        setContentView(R.layout.activity_report_info);
        ButterKnife.bind(this);
        instance = this;
        mam.pushOneActivity(instance);
        // This activity acts as both the POST callback and the file-download callback for the
        // presenter.
        httpPresenter = new OkHttpPresenter(this, this);
        SID = this.getIntent().getStringExtra("SID");
        initview();
    }

    private void initview() {
        View micView = View.inflate(this, R.layout.layout_microphone, null);
        mPop = new PopupWindowFactory(this, micView);
        imageRight.setImageResource(R.mipmap.image_dw);
        tvHeadTitle.setText("上报进度");
        // One loading dialog covers both initial requests; whichever reply or error comes first
        // dismisses it.
        loadDialog = LoadDialog.createLoadingDialog(instance, "正在加载");
        loadDialog.show();
        // The trailing integers are tags echoed back to httpPostResult: 0 for the header and 2 for
        // attachments, while 1 is sent later from the header reply.
        httpPresenter.postNoMap(UrlConfig.USER_REPORT_TOP + SID, 0);
        httpPresenter.postNoMap(UrlConfig.GET_REPORT_FILE + SID, 2);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the viewer on the tapped image; position indexes imageUrl directly because
                // the grid adapter was built from that same list.
                new ImageNetWorkDialog(instance, imageUrl, position).show();
            }
        });
    }

    @Override
    public void httpPostResult(String result, int method) {
        // Runs on every reply, so later replies call dismiss on a dialog that is already closed.
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
        switch (method) {
            case 0:
                try {
                    // Each reply body is a JSON object whose ds field holds a JSON array string,
                    // which Gson turns into a typed list.
                    JSONObject object = new JSONObject(result);
                    // The progress request is sent right after this parse, so its reply always
                    // finds listEntity already set.
                    listEntity = new Gson().fromJson(object.getString("ds"), new TypeToken<List<ReportInfoEntity>>() {
                    }.getType());
                    if (listEntity.isEmpty()) {
                        break;
                    }
                    //请求进度
                    httpPresenter.postNoMap(UrlConfig.USER_REPORT_BOTTOM + SID, 1);
                    tvTitle1.setText("日志日期：");
                    tvTitle.setText(listEntity.get(0).getDate());
                    tvTime1.setText("上报时间：");
                    tvTime.setText(listEntity.get(0).getSetDate());
                    tvContent1.setText("日志内容：");
                    tvContent.setText(listEntity.get(0).getRemark());
                    tvUserName.setText("上报人：" + listEntity.get(0).getUserName());
                    // The state text chooses the summary line: while pending it names the next
                    // approver, otherwise it shows the result. Both cases append the first ten
                    // characters of the set date string.
                    if (listEntity.get(0).getState().equals("审批中")) {
                        tvInfo.setText("审批中   等待：   " + listEntity.get(0).getNextLeaderName() + "   审批   " + listEntity.get(0).getSetDate().substring(0, 10));
                    } else {
                        tvInfo.setText("审批结果： " + listEntity.get(0).getState() + "   " + listEntity.get(0).getSetDate().substring(0, 10));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                try {
                    JSONObject object = new JSONObject(result);
                    listToexamine = new Gson().fromJson(object.getString("ds"), new TypeToken<List<ToexamineEntity>>() {
                    }.getType());
                    // Appends an extra entry for the submission itself, with the reporter in the
                    // leader fields and an empty remark and explanation, so the progress list ends
                    // with the reporter's own step after the approvers' entries.
                    ToexamineEntity tmpEntity = new ToexamineEntity();
                    tmpEntity.setState("上报");
                    tmpEntity.setSetDate(listEntity.get(0).getSetDate());
                    tmpEntity.setLeaderCode(listEntity.get(0).getUserCode());
                    tmpEntity.setLeaderName(listEntity.get(0).getUserName());
                    tmpEntity.setRemark("");
                    tmpEntity.setFlowExplain("");
                    listToexamine.add(tmpEntity);
                    mListView.setAdapter(new ReportDetailListAdapter(this, listToexamine));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    JSONObject obj = new JSONObject(result);
                    listFileInfos = new Gson().fromJson(obj.getString("ds"), new TypeToken<List<FileInfoEntity>>() {
                    }.getType());
                    // With no attachments, the whole file section is hidden and the grid and audio
                    // setup are skipped.
                    if (listFileInfos.size() == 0) {
                        mFileLin.setVisibility(View.GONE);
                        return;
                    }
                    for (int i = 0; i < listFileInfos.size(); i++) {
                        // File type "1" marks an image; any other type is treated as the audio
                        // recording.
                        if (listFileInfos.get(i).getFileType().equals("1"))
                            imageUrl.add(listFileInfos.get(i).getURL());
                        else {
                            musicUrl = listFileInfos.get(i).getURL();
                            musicName = listFileInfos.get(i).getSetDate();
                        }
                    }
                    gridReimbursementAdapter = new GridReimbursementAdapter(imageUrl, this);
                    mGridView.setAdapter(gridReimbursementAdapter);
                    // Audio is downloaded into CostUtils.FILEPATH under musicName; the play button
                    // stays visible only when an audio URL was found.
                    if (!musicUrl.equals("")) {
                        httpPresenter.getFileNoMap(CostUtils.FILEPATH, musicName, musicUrl, 0);
                    } else {
                        btnPlay.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void httpError(String error, int method) {
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
    }

    @Override
    public void getFileSuccess(String FilePath, int method) {
    }

    @Override
    public void getFileError(String error, int method) {

    }

    @Override
    public void getFileProgess(int method, int len) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }


    @OnClick({R.id.head_back, R.id.head_image_right, R.id.ari_btn_play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            case R.id.head_image_right:
                // Passes the first header record's coordinates and reporter name for
                // ReportMapActivity to read as string extras.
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
            default:
                break;
        }
    }

    private void playRecording() {
        AudioManager mAudioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        // Sets the music stream to volume index 50 before each playback.
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 50, AudioManager.FLAG_PLAY_SOUND);
        // The microphone popup stays on screen until playback completes or fails.
        mPop.showAtLocation(mRel, Gravity.CENTER, 0, 0);
        // Plays from a fixed directory, using musicName as the file name, which is the same name
        // the download was given.
        Uri uri = Uri.fromFile(new File("/mnt/sdcard/xcxoa/", musicName));
        // A new MediaPlayer is created on each press; prepare() runs synchronously, and an
        // IOException releases the player and closes the popup.
        final MediaPlayer player = new MediaPlayer();
        try {
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setDataSource(instance, uri);
            player.prepare();
            player.start();
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    TsUtils.Ts("播放完毕");
                    mPop.dismiss();
                    mediaPlayer.release();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            player.release();
            mPop.dismiss();
        }
    }
}
