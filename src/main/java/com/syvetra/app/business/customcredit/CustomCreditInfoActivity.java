/*
 * Shows one customer credit-limit application, identified by the SID extra: its main details, its
 * approval history, and any attached images and voice recording. Three requests go through one
 * presenter and come back to httpPostResult with a function code. Code 0 fills the header fields
 * from the first record and then starts request 1, which needs that record to add the submitter
 * step to the approval list. Code 2 runs alongside them; it sorts the attachments into the image
 * grid and a single audio file that is downloaded for later playback. The map and play buttons
 * later read state left by these responses.
 */
package com.syvetra.app.business.customcredit;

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
import com.syvetra.app.R;
import com.syvetra.app.ReportMapActivity;
import com.syvetra.entity.file.FileInfoEntity;
import com.syvetra.entity.toexamine.ReportInfoEntity;
import com.syvetra.entity.toexamine.ToexamineEntity;
import com.syvetra.utils.ActivityHeadUtils;
import com.syvetra.utils.CostUtils;
import com.syvetra.utils.TsUtils;
import com.syvetra.utils.urlconfig.CustomCreditConfig;
import com.syvetra.view.dialog.ImageNetWorkDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomCreditInfoActivity extends Activity implements OkHttpPostResult, OkHttpGetFileResult {

    /**
     * Set to the running activity in onCreate and used as the Context for dialogs, adapters and
     * intents; a later instance replaces it.
     */
    public static CustomCreditInfoActivity instance;
    /**
     * Shared activity registry; onCreate pushes this activity into it.
     */
    MyActivityManager mam = MyActivityManager.getInstance();

    //标题栏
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

    /**
     * Record id from the launching intent, appended to every request URL; a missing extra leaves
     * it null, and string concatenation then puts the text null into the URL.
     */
    private String SID = "";
    /**
     * Stays empty when no attachment has a file type other than 1, and that empty value is what
     * hides the play button.
     */
    private String musicUrl = "";
    private String musicName = "";
    /**
     * Image attachment URLs in server order, shared by the grid adapter and the full-screen
     * viewer, so a grid position points to the same image in both.
     */
    private List<String> imageUrl = new ArrayList<>();

    private OkHttpPresenter httpPresenter;
    /**
     * The parsed ds arrays from requests 2, 0 and 1; listEntity stays null until request 0
     * succeeds, and only its first element is ever read.
     */
    private List<FileInfoEntity> listFileInfos;
    private GridReimbursementAdapter gridCustomCreditAdapter;
    private List<ReportInfoEntity> listEntity;
    private List<ToexamineEntity> listToexamine;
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
    @BindView(R.id.ari_tvTime)
    TextView tvTime;
    /**
     * Popup shown over the layout while the recording plays and closed when playback completes.
     */
    private PopupWindowFactory mPop;
    private MediaPlayer mediaPlayer;

    /**
     * Views must be bound and the presenter created before initview, which writes to views and
     * sends the first requests; SID must be read before those URLs are built.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHeadUtils.initWindow(CustomCreditInfoActivity.this);
        // setNavigationBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(android.graphics.Color.parseColor("#FFFFFF"));
        }
        setContentView(R.layout.activity_report_info);
        ButterKnife.bind(this);
        instance = this;
        mam.pushOneActivity(instance);
        httpPresenter = new OkHttpPresenter(CustomCreditInfoActivity.this, CustomCreditInfoActivity.this);

        SID = getIntent().getStringExtra("SID");

        initview();
    }

    /**
     * Prepares the playback popup, sets the header, shows the loading dialog and sends requests 0
     * and 2; request 1 waits for the response to 0.
     */
    private void initview() {
        View view = View.inflate(CustomCreditInfoActivity.this, R.layout.layout_microphone, null);
        mPop = new PopupWindowFactory(CustomCreditInfoActivity.this, view);

        imageRight.setImageResource(R.mipmap.image_dw);
        tvHeadTitle.setText("客户信用额申请");

        // The first response or error from any request closes this dialog, so it may close before
        // the other request returns.
        loadDialog = LoadDialog.createLoadingDialog(instance, "正在加载");
        loadDialog.show();

        httpPresenter.postNoMap(CustomCreditConfig.USER_CustomCredit_TOP + SID, 0);
        httpPresenter.postNoMap(CustomCreditConfig.GET_CustomCredit_FILE + SID, 2);

        // Tapping a cell opens the image viewer at that index over the full URL list.
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                new ImageNetWorkDialog(instance, imageUrl, position).show();
            }
        });
    }

    /**
     * Null only before initview runs, hence the null checks in the callbacks.
     */
    private Dialog loadDialog;

    /**
     * Switches on the function code given to postNoMap; each response is a JSON object whose ds
     * string holds a JSON array that Gson parses. A JSON error is printed and that case leaves its
     * views unchanged.
     */
    @Override
    public void httpPostResult(String data, int function) {
        if (loadDialog != null) {
            loadDialog.dismiss();
        }

        switch (function) {
            case 0:
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    Gson gson = new Gson();
                    listEntity = gson.fromJson(jsonObject.getString("ds"), new TypeToken<List<ReportInfoEntity>>() {
                    }.getType());

                    if (listEntity == null || listEntity.isEmpty()) {
                        break;
                    }
                    // Sent here rather than in initview because case 1 reads listEntity.get(0) to
                    // build the submitter step.
                    httpPresenter.postNoMap(CustomCreditConfig.USER_CustomCredit_BOTTOM + SID, 1);

                    tvTitle1.setText("申请金额：");
                    tvTitle.setText(listEntity.get(0).getCredit());
                    tvTime1.setText("申请时间：");
                    tvTime.setText(listEntity.get(0).getSetDate());
                    tvContent1.setText("申请内容：");
                    tvContent.setText(listEntity.get(0).getRemark());
                    tvUserName.setText("上报人：" + listEntity.get(0).getUserName());
                    // For the pending state string, the info line names the next approver; any
                    // other state is shown as the result. Both keep only the first ten characters
                    // of the set date, which for a yyyy-MM-dd HH:mm value is the day part.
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
                    JSONObject jsonObject = new JSONObject(data);
                    Gson gson = new Gson();
                    listToexamine = gson.fromJson(jsonObject.getString("ds"), new TypeToken<List<ToexamineEntity>>() {
                    }.getType());
                    // Adds a made-up submission step after the returned approval steps, built from
                    // the header record; its leader fields hold the submitter's code and name.
                    ToexamineEntity toexamineEntity = new ToexamineEntity();
                    toexamineEntity.setState("上报");
                    toexamineEntity.setSetDate(listEntity.get(0).getSetDate());
                    toexamineEntity.setLeaderCode(listEntity.get(0).getUserCode());
                    toexamineEntity.setLeaderName(listEntity.get(0).getUserName());
                    toexamineEntity.setFlowExplain("");
                    toexamineEntity.setRemark("");
                    listToexamine.add(toexamineEntity);
                    mListView.setAdapter(new ReportDetailListAdapter(instance, listToexamine));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    Gson gson = new Gson();
                    listFileInfos = gson.fromJson(jsonObject.getString("ds"), new TypeToken<List<FileInfoEntity>>() {
                    }.getType());

                    // An empty array hides the whole attachment section and leaves the grid
                    // without an adapter.
                    if (listFileInfos.size() == 0) {
                        mFileLin.setVisibility(View.GONE);
                    } else {
                        for (int i = 0; i < listFileInfos.size(); i++) {
                            // File type 1 is an image; any other type is taken as the recording,
                            // and if there are several, the last one wins. The recording's set
                            // date is used as its local file name.
                            if (listFileInfos.get(i).getFileType().equals("1")) {
                                imageUrl.add(listFileInfos.get(i).getURL());
                            } else {
                                musicUrl = listFileInfos.get(i).getURL();
                                musicName = listFileInfos.get(i).getSetDate();
                            }
                        }

                        gridCustomCreditAdapter = new GridReimbursementAdapter(imageUrl, instance);
                        mGridView.setAdapter(gridCustomCreditAdapter);
                        // Downloads the recording with code 0; the file callbacks below do
                        // nothing, and playback later opens the file by that name.
                        if (!musicUrl.equals("")) {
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

    /**
     * A failed request only closes the loading dialog; the views keep whatever they already
     * showed.
     */
    @Override
    public void httpError(String error, int function) {
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
    }

    /**
     * The map button passes the first record's coordinates and user name, so it relies on request
     * 0 having filled listEntity.
     */
    @OnClick({R.id.head_back, R.id.head_image_right, R.id.ari_btn_play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            case R.id.head_image_right:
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
        }
    }

    /**
     * Raises the music stream volume, shows the popup, then plays musicName from a fixed folder.
     * prepare is synchronous, so it blocks the UI thread while the file loads; an IOException,
     * such as a missing file, is printed and closes the popup.
     */
    private void playRecording() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 50, 4);

        mPop.showAtLocation(mRel, Gravity.CENTER, 0, 0);
        Uri uri = Uri.fromFile(new File("/mnt/sdcard/xcxoa/", musicName));
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(instance, uri);
            mediaPlayer.prepare();
            mediaPlayer.start();
            // On completion a toast is shown and the popup is closed.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    TsUtils.Ts("播放完毕");
                    mPop.dismiss();
                    mp.release();
                    if (mediaPlayer == mp) {
                        mediaPlayer = null;
                    }
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
            mediaPlayer = null;
            mPop.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * Callbacks for the recording download from case 2; all are empty, so progress, failure and
     * result are ignored.
     */
    @Override
    public void getFileProgess(int pro, int function) {

    }

    @Override
    public void getFileError(String error, int function) {

    }

    @Override
    public void getFileSuccess(String data, int function) {

    }
}
