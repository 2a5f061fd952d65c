/*
 * Shows one reported equipment item with its attachments. onCreate binds views, registers the
 * activity with MyActivityManager and reads the SID extra. initview then sends two POST requests
 * tagged 0 (report details) and 2 (attached files). httpPostResult parses the "ds" array of each
 * response with Gson. Tag 0 fills the text views from the first entity, and tag 2 splits the files
 * into image URLs for the grid and one audio file to download. Later clicks read the state those
 * responses left: listEntity for the map screen, and imageUrl and musicName for the image dialog
 * and playback.
 */
package com.syvetra.app.equipment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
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
import com.syvetra.adapter.GridReimbursementAdapter;
import com.syvetra.app.R;
import com.syvetra.app.ReportMapActivity;
import com.syvetra.entity.file.FileInfoEntity;
import com.syvetra.entity.function.CustomVisitEntity;
import com.syvetra.entity.toexamine.ToexamineEntity;
import com.syvetra.utils.ActivityHeadUtils;
import com.syvetra.utils.CostUtils;
import com.syvetra.utils.TsUtils;
import com.syvetra.utils.urlconfig.CustomVisitConfig;
import com.syvetra.view.dialog.ImageNetWorkDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EquipmentInfoActivity extends Activity implements OkHttpPostResult, OkHttpGetFileResult {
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
    /**
     * Calls back into httpPostResult or httpError with the integer tag passed when the request was
     * made.
     */
    private OkHttpPresenter httpPresenter;
    /**
     * Set in onCreate and used as the Context for dialogs, adapters and intents.
     */
    public static EquipmentInfoActivity instance;
    MyActivityManager mam = MyActivityManager.getInstance();
    private List<CustomVisitEntity> listEntity;
    private List<ToexamineEntity> listToexamine;
    /**
     * Filled from the "SID" intent extra and appended to both request URLs.
     */
    private String SID = "";
    private Dialog loadDialog;
    private GridReimbursementAdapter gridCustomVisitAdapter;
    private List<FileInfoEntity> listFileInfos;
    /**
     * An empty string means no audio attachment; the tag-2 branch tests for this to decide between
     * downloading and hiding the play button.
     */
    private String musicUrl = "";
    private String musicName = "";

    /**
     * Grows while the tag-2 response is parsed and is shared by the grid adapter and the image
     * dialog, so grid positions index straight into it.
     */
    private List<String> imageUrl = new ArrayList<>();
    private PopupWindowFactory mPop;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHeadUtils.initWindow(this);
        setContentView(R.layout.activity_equipment_info);
        ButterKnife.bind(this);
        instance = this;
        mam.pushOneActivity(instance);
        httpPresenter = new OkHttpPresenter(this, this);
        SID = getIntent().getStringExtra("SID");
        initview();
    }

    private void initview() {
        // The popup is shown during playback and dismissed when the player completes.
        View layout = View.inflate(this, R.layout.layout_microphone, null);
        mPop = new PopupWindowFactory(EquipmentInfoActivity.this, layout);
        imageRight.setImageResource(R.mipmap.image_dw);
        tvHeadTitle.setText("上报进度");
        loadDialog = LoadDialog.createLoadingDialog(instance, "正在加载");
        // One dialog covers both requests; whichever response or error arrives first dismisses it.
        loadDialog.show();
        // Tag 0 carries the report record and tag 2 its file list; httpPostResult switches on
        // these numbers.
        httpPresenter.postNoMap(CustomVisitConfig.USER_CustomVisit_TOP + SID, 0);
        httpPresenter.postNoMap(CustomVisitConfig.GET_CustomVisit_FILE + SID, 2);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
                // The position i is passed as the starting index into imageUrl, which matches the
                // grid because the adapter is built from the same list.
                ImageNetWorkDialog imgDialog = new ImageNetWorkDialog(instance, imageUrl, i);
                imgDialog.show();
            }
        });
    }

    @Override
    public void httpPostResult(String json, int what) {
        if (loadDialog != null)
            loadDialog.dismiss();
        switch (what) {
            case 0:
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    Gson gson = new Gson();
                    // The payload sits as a JSON array string under "ds"; the TypeToken keeps the
                    // generic list type for Gson.
                    listEntity = gson.fromJson(jsonObject.getString("ds"), new TypeToken<List<CustomVisitEntity>>() {
                    }.getType());
                    if (listEntity == null || listEntity.isEmpty()) {
                        break;
                    }
                    // The labels are fixed text, and each value beside them comes from the first
                    // entity only.
                    tvTitle1.setText("设备名称：");
                    tvTitle.setText(listEntity.get(0).getAbbreviation());
                    tvTime1.setText("所在位置：");
                    tvTime.setText(listEntity.get(0).getSetDate());
                    tvContent1.setText("上报时间：");
                    tvContent.setText(listEntity.get(0).getRemark());
                    tvUserName.setText("上报人：" + listEntity.get(0).getUserName());
                    tvInfo.setText("已上报   等待维修工人接任务");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    Gson gson = new Gson();
                    listFileInfos = gson.fromJson(jsonObject.getString("ds"), new TypeToken<List<FileInfoEntity>>() {
                    }.getType());

                    // An empty file list hides the whole attachment section, and neither the grid
                    // nor the play button is set up.
                    if (listFileInfos.size() == 0) {
                        mFileLin.setVisibility(View.GONE);
                    } else {
                        for (int i = 0; i < listFileInfos.size(); i++) {
                            // FileType "1" marks an image and any other value is treated as audio.
                            // For example, types "1","1","2" give two grid images and one audio
                            // file, and with several non-image files the last one wins.
                            if (listFileInfos.get(i).getFileType().equals("1")) {
                                imageUrl.add(listFileInfos.get(i).getURL());
                            } else {
                                musicUrl = listFileInfos.get(i).getURL();
                                musicName = listFileInfos.get(i).getSetDate();
                            }
                        }
                        gridCustomVisitAdapter = new GridReimbursementAdapter(imageUrl, instance);
                        mGridView.setAdapter(gridCustomVisitAdapter);

                        if (!musicUrl.equals("")) {
                            // Starts the audio download under musicName, with tag 0 on the file
                            // channel.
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
    public void httpError(String json, int what) {
        if (loadDialog != null)
            loadDialog.dismiss();
    }

    /**
     * The download callbacks do nothing, so the play button stays visible whatever the download
     * outcome.
     */
    @Override
    public void getFileProgess(int progress, int requestCode) {
    }

    @Override
    public void getFileSuccess(String success, int what) {
    }

    @Override
    public void getFileError(String err, int what) {
    }

    @OnClick({R.id.head_back, R.id.head_image_right, R.id.ari_btn_play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            case R.id.head_image_right:

                // Takes the coordinates and user name from the first record of the tag-0 response.
                if (listEntity == null || listEntity.isEmpty()) {
                    break;
                }
                Intent intent = new Intent(instance, ReportMapActivity.class);
                intent.putExtra("latitude",listEntity.get(0).getLatitude());
                intent.putExtra("longitude",listEntity.get(0).getLongitude());
                intent.putExtra("username",listEntity.get(0).getUserName());
                startActivity(intent);
                break;
            case R.id.ari_btn_play:
                playRecording();
                break;
        }
    }

    private void playRecording() {
        // 播放
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Sets an absolute index on the whole music stream, not an offset from the current level.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 50, AudioManager.FLAG_PLAY_SOUND);

        // Anchored centrally on mRel; the completion listener below closes it.
        mPop.showAtLocation(mRel, Gravity.CENTER, 0, 0);
        String path = "/mnt/sdcard/xcxoa/"; // 录音文件所在目录

        // The file is looked up by musicName, the value stored from the audio entry's SetDate.
        Uri uri = Uri.fromFile(new File(path, musicName));
        // 创建一个播放器
        MediaPlayer player = new MediaPlayer();
        try {
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // 播放之前先设置播放资源，这里是音频文件的具体路径
            player.setDataSource(instance, uri);
            // 播放之前先准备资源
            player.prepare();
            // 开始播放
            player.start();
            // 添加监听
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    TsUtils.Ts("播放完毕");
                    mPop.dismiss();
                    mp.release();
                }
            });
        } catch (IOException e) {
            // A failure is logged, the popup closed and a message shown.
            e.printStackTrace();
            player.release();
            mPop.dismiss();
            TsUtils.Ts("播放失败");
        }
    }
}
