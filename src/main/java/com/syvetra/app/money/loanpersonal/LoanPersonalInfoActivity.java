/*
 * Shows one personal loan record fetched by SID. Two posts fill the header fields and the approval
 * history, and a third lists attachments, split into images for the grid and one audio file that
 * is downloaded for playback. Every reply arrives in httpPostResult, told apart by the request
 * code given to postNoMap. The history request is sent only after the header has been parsed,
 * because it reuses the header's first entry. The header buttons open a map at the record's
 * coordinates, play the downloaded recording, or share a scaled screenshot of the scroll view.
 */
package com.syvetra.app.money.loanpersonal;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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
import com.syvetra.utils.urlconfig.LoanPersonalConfig;
import com.syvetra.view.dialog.ImageNetWorkDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LoanPersonalInfoActivity extends Activity implements OkHttpPostResult, OkHttpPostFileResult, OkHttpGetFileResult {
    /**
     * Static reference set in onCreate and used as the Context for dialogs, adapters, intents and
     * the media player; it is also pushed onto MyActivityManager.
     */
    public static LoanPersonalInfoActivity instance = null;
    private OkHttpPresenter httpPresenter;
    /**
     * Header records from request 0; only the first entry is ever read, and request 1 and the map
     * button both depend on it being filled.
     */
    private List<ReportInfoEntity> listEntity;
    /**
     * Approval rows from request 1, with one extra submission row appended locally before display.
     */
    private List<ToexamineEntity> listToexamine;
    private Dialog loadDialog;
    private List<FileInfoEntity> listFileInfos;
    MyActivityManager mam = MyActivityManager.getInstance();
    /**
     * Record id taken from the launching intent and appended to every request URL.
     */
    private String SID = "";
    private GridReimbursementAdapter gridLoanPersonalAdapter;
    /**
     * Holds the last non-image attachment's URL; it stays empty when there is none, which hides
     * the play button.
     */
    private String musicUrl = "";
    /**
     * Set from the attachment's SetDate and used as the local file name both for the download and
     * for playback.
     */
    private String musicName = "";
    /**
     * Image URLs in attachment order; the grid adapter and the full-screen image dialog share this
     * list, so a grid position is also a valid dialog index.
     */
    private List<String> imageUrl = new ArrayList<>();
    /**
     * Popup shown over the layout while a recording plays and dismissed when playback completes.
     */
    private PopupWindowFactory mPop;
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
    private String imagePath;
    private String imageNewPath;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHeadUtils.initWindow(this);
        // The navigation bar color can only be set from API 21 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.getWindow().setNavigationBarColor(Color.parseColor("#FFFFFF"));
        }
        setContentView(R.layout.activity_report_info);
        // Binding has to follow setContentView so the annotated views exist before initview uses
        // them.
        ButterKnife.bind(this);
        instance = this;
        mam.pushOneActivity(instance);
        httpPresenter = new OkHttpPresenter(this, this, this);
        Intent intent = getIntent();
        SID = intent.getStringExtra("SID");
        initview();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Prepares the playback popup and the header, shows the loading dialog, and sends requests 0
     * and 2 together; request 1 is chained from the reply to 0.
     */
    private void initview() {
        View contentView = View.inflate(this, R.layout.layout_microphone, null);
        mPop = new PopupWindowFactory(this, contentView);
        imageRight.setImageResource(R.mipmap.image_dw);
        tvHeadTitle.setText("个人借款");
        mImagePrint.setVisibility(View.VISIBLE);
        mImagePrint.setImageResource(R.mipmap.image_print);
        loadDialog = LoadDialog.createLoadingDialog(instance, "正在加载");
        // Whichever reply or error comes back first dismisses this dialog, so it can close while
        // the other request is still pending.
        loadDialog.show();
        httpPresenter.postNoMap(LoanPersonalConfig.USER_LoanPersonal_TOP + SID, 0);
        httpPresenter.postNoMap(LoanPersonalConfig.GET_LoanPersonal_FILE + SID, 2);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ImageNetWorkDialog builder = new ImageNetWorkDialog(instance,imageUrl, position);
                builder.show();
            }
        });
    }

    @Override
    public void httpPostResult(String result, int requestCode) {
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
        switch (requestCode) {
            case 0:
                try {
                    JSONObject json = new JSONObject(result);
                    Gson gson = new Gson();
                    listEntity = gson.fromJson(json.getString("ds"), new TypeToken<List<ReportInfoEntity>>() {
                    }.getType());
                    if (listEntity.isEmpty()) {
                        break;
                    }
                    // Sent only here because case 1 reads listEntity.get(0) to build the submitter
                    // row; sending it earlier could let its reply arrive before listEntity is set.
                    httpPresenter.postNoMap(LoanPersonalConfig.USER_LoanPersonal_BOTTOM + SID, 1);
                    //主要内容
                    tvTitle1.setText("借款金额：");
                    tvTitle.setText(listEntity.get(0).getTotalMoney());
                    tvTime1.setText("申请时间：");
                    tvTime.setText(listEntity.get(0).getSetDate());
                    tvContent1.setText("借款备注：");
                    tvContent.setText(listEntity.get(0).getRemark());
                    tvUserName.setText("上报人：" + listEntity.get(0).getUserName());
                    // The state text chooses the status line: the pending state names the next
                    // approver, any other state is shown as the result. Both keep only the first
                    // ten characters of SetDate, so a value like yyyy-MM-dd HH:mm shows as
                    // yyyy-MM-dd.
                    if (listEntity.get(0).getState().equals("审批中")) {
                        tvInfo.setText("审批中" + "   " + "等待：" + "   "+
                                listEntity.get(0).getNextLeaderName() + "   " + "审批" + "   " + listEntity.get(0).getSetDate().substring(0, 10));
                    } else {
                        tvInfo.setText("审批结果：" + " " + listEntity.get(0).getState() + "   " + listEntity.get(0).getSetDate().substring(0, 10));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case 1:
                try {
                    JSONObject json = new JSONObject(result);
                    Gson gson = new Gson();
                    listToexamine = gson.fromJson(json.getString("ds"), new TypeToken<List<ToexamineEntity>>() {
                    }.getType());
                    // Builds a row for the submission itself from the header: its leader code and
                    // name carry the submitter, and its date is the application date. Added last,
                    // it follows the server's rows.
                    ToexamineEntity entity = new ToexamineEntity();
                    entity.setState("上报");
                    entity.setSetDate(listEntity.get(0).getSetDate());
                    entity.setLeaderCode(listEntity.get(0).getUserCode());
                    entity.setLeaderName(listEntity.get(0).getUserName());
                    entity.setRemark("");
                    entity.setFlowExplain("");
                    listToexamine.add(entity);
                    mListView.setAdapter(new ReportDetailListAdapter(this, listToexamine));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    JSONObject json = new JSONObject(result);
                    Gson gson = new Gson();
                    listFileInfos = gson.fromJson(json.getString("ds"), new TypeToken<List<FileInfoEntity>>() {
                    }.getType());
                    // An empty attachment list hides the whole attachment section, play button
                    // included.
                    if (listFileInfos.size() == 0) {
                        mFileLin.setVisibility(View.GONE);
                    } else {
                        for (int i = 0; i < listFileInfos.size(); i++) {
                            // FileType "1" marks an image; every other type is taken as the
                            // recording, so when there are several non-image files the last one
                            // wins.
                            if (listFileInfos.get(i).getFileType().equals("1")) {
                                imageUrl.add(listFileInfos.get(i).getURL());
                            } else {
                                musicUrl = listFileInfos.get(i).getURL();
                                musicName = listFileInfos.get(i).getSetDate();
                            }
                        }
                        gridLoanPersonalAdapter = new GridReimbursementAdapter(imageUrl, this);
                        mGridView.setAdapter(gridLoanPersonalAdapter);
                        // The recording is downloaded only when one was found; getFileSuccess is
                        // empty, so a tap on play assumes the file is already on disk.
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
            default:
                break;
        }
    }

    @Override
    public void httpError(String error, int requestCode) {
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
    }

    @OnClick({R.id.head_back, R.id.head_image_right, R.id.ari_btn_play, R.id.head_image_print})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            case R.id.head_image_right:
                // 查看地图
                if (listEntity == null || listEntity.isEmpty()) {
                    break;
                }
                Intent mIntentMapLocation = new Intent(instance, ReportMapActivity.class);
                mIntentMapLocation.putExtra("latitude", listEntity.get(0).getLatitude());
                mIntentMapLocation.putExtra("longitude", listEntity.get(0).getLongitude());
                mIntentMapLocation.putExtra("username", listEntity.get(0).getUserName());
                startActivity(mIntentMapLocation);
                break;
            case R.id.ari_btn_play:
                playRecording();
                break;
            case R.id.head_image_print:
                //适应打印
                String screenshotPath = "/mnt/sdcard/xcxoa/" + System.currentTimeMillis() + ".png";
                Bitmap b = SystemUtil.shotScrollView(mScrollView, screenshotPath);
                Bitmap bitmapz = SystemUtil.zoomImg(b, 335, 500);
                ShareScreenshotUtils.mShareImageWxByBitmap(instance, bitmapz);
                break;
        }
    }

    //播放语音
    private void playRecording() {
        // Sets the music stream to volume index 50 with an audible cue, then shows the popup
        // centred over mRel before playback starts.
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        am.setStreamVolume(AudioManager.STREAM_MUSIC, 50, AudioManager.FLAG_PLAY_SOUND); //调整音乐流的音量,并且发出提示声音
        mPop.showAtLocation(mRel, Gravity.CENTER, 0, 0);
        // Plays the file named musicName from a fixed directory, not from the download URL.
        Uri uri = Uri.fromFile(new File("/mnt/sdcard/xcxoa/", musicName));     //调用播放语音
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            // Each tap creates a new MediaPlayer. prepare() runs synchronously on the local file
            // before start().
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);      //设置播放类型
            mediaPlayer.setDataSource(instance, uri);
            mediaPlayer.prepare();
            mediaPlayer.start();
            // On completion a toast is shown and the popup is closed, which ends the visible
            // playback state.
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
        }
    }

    @Override
    public void postFileSuccess(String json, int requestCode) {
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            String FilePath = jsonObject.getString("FilePath");
            String FileName = jsonObject.getString("FileName");
            String path = "http://oa.company.example/Picture/1/" +FilePath + "/" + FileName;
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData cd = ClipData.newPlainText("test", path);
            cm.setPrimaryClip(cd);
            TsUtils.Ts("地址已经复制好");
            XcFileUtils.deleteFilePath(imagePath);
            XcFileUtils.deleteFilePath(imageNewPath);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void postFileError(String error, int requestCode) {
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
        TsUtils.Ts("上传打印图片失败，请重新打印");
    }

    @Override
    public void getFileProgess(int counterSize, int type) {

    }

    @Override
    public void getFileSuccess(String json, int requestCode) {

    }

    @Override
    public void getFileError(String error, int requestCode) {

    }
}
