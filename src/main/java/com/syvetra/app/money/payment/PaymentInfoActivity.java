/*
 * Shows the details of one payment request, identified by the "SID" intent extra, in the layout
 * and manner of ReceiptsFinanceInfoActivity. Call 0 loads the request record and then starts call
 * 1, the approval history; call 2 loads the attachments. Images go into a tappable grid, a
 * non-image attachment is downloaded for playRecording, and the header buttons open a location
 * map or share a scaled screenshot of the scroll view. Approving is done in ToexamineActivity.
 */
package com.syvetra.app.money.payment;

import android.app.Activity;
import android.app.Dialog;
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
import com.syvetra.utils.SystemUtil;
import com.syvetra.utils.TsUtils;
import com.syvetra.utils.share.ShareScreenshotUtils;
import com.syvetra.utils.urlconfig.PaymentConfig;
import com.syvetra.view.dialog.ImageNetWorkDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 付款申请 详细信息界面
 */
public class PaymentInfoActivity extends Activity implements OkHttpPostResult, OkHttpGetFileResult, View.OnClickListener {
    /**
     * Set in onCreate to the latest created instance and used as the Context for dialogs, adapters
     * and intents.
     */
    public static PaymentInfoActivity instance;
    MyActivityManager mam = MyActivityManager.getInstance();
    ImageButton imageRight;
    ImageButton mImagePrint;
    TextView tvHeadTitle;
    TextView tvTitle;
    TextView tvContent;
    TextView tvInfo;
    TextView tvUserName;
    TextView tvTitle1;
    TextView tvTime1;
    TextView tvContent1;
    TextView tvTime;
    MyListView mListView;
    GridView mGridView;
    Button btnPlay;
    LinearLayout mFileLin;
    LinearLayout mRel;
    ScrollView mScrollView;

    private Dialog loadDialog;
    private OkHttpPresenter httpPresenter;
    private List<ReportInfoEntity> listEntity;
    private List<ToexamineEntity> listToexamine;
    private List<FileInfoEntity> listFileInfos;
    /**
     * Replaced in onCreate by the intent extra; if the extra is missing the value is null and the
     * request addresses end in the text "null".
     */
    private String SID = "";//传过的sid
    /**
     * Filled by call 2 and shared by reference with the grid adapter and the image dialog, so a
     * grid position indexes the same list.
     */
    private List<String> imageUrl = new ArrayList<>();
    /**
     * An empty musicUrl means no recording, and when several non-image files come back the last
     * one wins. musicName is that file's SetDate and serves as the local file name.
     */
    private String musicUrl = "";
    private String musicName = "";
    /**
     * Popup shown while a recording plays and dismissed on completion or failure.
     */
    private PopupWindowFactory mPop;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHeadUtils.initWindow(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.parseColor("#FFFFFF"));
        }
        setContentView(R.layout.activity_report_info);
        instance = this;
        mam.pushOneActivity(instance);
        // The presenter reports plain requests to httpPostResult and file downloads to the getFile
        // callbacks, both on this activity.
        httpPresenter = new OkHttpPresenter(this, this);
        SID = getIntent().getStringExtra("SID");
        initview();
    }

    private void initview() {
        tvHeadTitle = (TextView) findViewById(R.id.head_title);
        imageRight = (ImageButton) findViewById(R.id.head_image_right);
        mImagePrint = (ImageButton) findViewById(R.id.head_image_print);
        tvTitle = (TextView) findViewById(R.id.ari_tvTitle);
        tvContent = (TextView) findViewById(R.id.ari_tvContent);
        tvInfo = (TextView) findViewById(R.id.ari_tvinfo);
        tvUserName = (TextView) findViewById(R.id.ari_username);
        tvTitle1 = (TextView) findViewById(R.id.ari_tv_title1);
        tvTime1 = (TextView) findViewById(R.id.ari_tv_time1);
        tvContent1 = (TextView) findViewById(R.id.ari_tv_Content1);
        tvTime = (TextView) findViewById(R.id.ari_tvTime);
        mListView = (MyListView) findViewById(R.id.ari_listview);
        mGridView = (GridView) findViewById(R.id.ari_gridview);
        btnPlay = (Button) findViewById(R.id.ari_btn_play);
        mFileLin = (LinearLayout) findViewById(R.id.ari_file_lin);
        mRel = (LinearLayout) findViewById(R.id.ari_mrel);
        mScrollView = (ScrollView) findViewById(R.id.ari_ScrollView);
        findViewById(R.id.head_back).setOnClickListener(this);
        imageRight.setOnClickListener(this);
        mImagePrint.setOnClickListener(this);
        btnPlay.setOnClickListener(this);

        mPop = new PopupWindowFactory(this, View.inflate(this, R.layout.layout_microphone, null));
        imageRight.setImageResource(R.mipmap.image_dw);
        mImagePrint.setVisibility(View.VISIBLE);
        mImagePrint.setImageResource(R.mipmap.xc_image_share);
        tvHeadTitle.setText("付款申请");
        // One loading dialog covers calls 0 and 2; whichever reply or error arrives first
        // dismisses it.
        loadDialog = LoadDialog.createLoadingDialog(instance, "正在加载");
        loadDialog.show();
        // Calls 0 and 2 go out together and may answer in either order, each routed by its id;
        // call 1 is sent only from the call 0 handler.
        httpPresenter.postNoMap(PaymentConfig.USER_Payment_TOP + SID, 0);
        httpPresenter.postNoMap(PaymentConfig.GET_Payment_FILE + SID, 2);
        //点击图片查看大图
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                new ImageNetWorkDialog(instance, imageUrl, position).show();
            }
        });
    }

    @Override
    public void httpPostResult(String json, int id) {
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
        try {
            // Each reply carries its rows as a JSON string under "ds", which Gson parses a second
            // time; a reply without "ds" ends in the catch and changes nothing.
            String ds = new JSONObject(json).getString("ds");
            Gson gson = new Gson();
            switch (id) {
                case 0:
                    listEntity = gson.fromJson(ds, new TypeToken<List<ReportInfoEntity>>() {
                    }.getType());
                    // With no record, call 1 is never sent, the fields keep their layout text and
                    // the map button does nothing.
                    if (listEntity.isEmpty()) {
                        break;
                    }
                    // The history (call 1) ends with a submission entry built from this record.
                    httpPresenter.postNoMap(PaymentConfig.USER_Payment_BOTTOM + SID, 1);
                    ReportInfoEntity entity = listEntity.get(0);
                    tvTitle1.setText("申请金额：");
                    tvTitle.setText(entity.getTotalMoney());
                    tvTime1.setText("申请时间：");
                    tvTime.setText(entity.getSetDate());
                    tvContent1.setText("申请备注：");
                    tvContent.setText(entity.getRemark());
                    tvUserName.setText("上报人：" + entity.getUserName());
                    // Pending requests name the next approver; others show the final state. Both
                    // show the first ten characters of SetDate, so SetDate needs at least ten.
                    if (entity.getState().equals("审批中")) {
                        tvInfo.setText("审批中" + "   " + "等待：" + "   " + entity.getNextLeaderName() + "   " + "审批" + "   " + entity.getSetDate().substring(0, 10));
                    } else {
                        tvInfo.setText("审批结果： " + entity.getState() + "   " + entity.getSetDate().substring(0, 10));
                    }
                    break;
                case 1:
                    listToexamine = gson.fromJson(ds, new TypeToken<List<ToexamineEntity>>() {
                    }.getType());
                    // Built from listEntity, which is non-empty here because call 1 is sent only
                    // after a non-empty call 0.
                    ToexamineEntity toexamine = new ToexamineEntity();
                    toexamine.setState("上报");
                    toexamine.setSetDate(listEntity.get(0).getSetDate());
                    toexamine.setLeaderCode(listEntity.get(0).getUserCode());
                    toexamine.setLeaderName(listEntity.get(0).getUserName());
                    toexamine.setRemark("");
                    toexamine.setFlowExplain("");
                    listToexamine.add(toexamine);
                    mListView.setAdapter(new ReportDetailListAdapter(instance, listToexamine));
                    break;
                case 2:
                    listFileInfos = gson.fromJson(ds, new TypeToken<List<FileInfoEntity>>() {
                    }.getType());
                    // With no attachments the attachment block is hidden and the grid and download
                    // steps are skipped.
                    if (listFileInfos.size() == 0) {
                        mFileLin.setVisibility(View.GONE);
                        break;
                    }
                    // File type "1" is an image; any other file is the recording.
                    for (FileInfoEntity file : listFileInfos) {
                        if (file.getFileType().equals("1")) {
                            imageUrl.add(file.getURL());
                        } else {
                            musicUrl = file.getURL();
                            musicName = file.getSetDate();
                        }
                    }
                    // The grid is filled even when every attachment is a recording, in which case
                    // it is empty.
                    mGridView.setAdapter(new GridReimbursementAdapter(imageUrl, instance));
                    if (!musicUrl.equals("")) {
                        // The recording is downloaded into CostUtils.FILEPATH under musicName. The
                        // download callbacks below are empty, so the play button stays visible
                        // whether or not the download succeeds.
                        httpPresenter.getFileNoMap(CostUtils.FILEPATH, musicName, musicUrl, 0);
                    } else {
                        // Without a recording the play button is hidden.
                        btnPlay.setVisibility(View.GONE);
                    }
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void httpError(String errorMsg, int id) {
        // Errors only close the loading dialog; no message is shown and the views keep what they
        // had.
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
    }

    @Override
    public void getFileSuccess(String msg, int id) {
    }

    @Override
    public void getFileError(String e, int id) {
    }

    @Override
    public void getFileProgess(int currentPosition, int sumSize) {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            case R.id.ari_btn_play:
                playRecording();
                break;
            case R.id.head_image_right:
                // The map button does nothing until call 0 has returned a record.
                if (listEntity == null || listEntity.isEmpty()) {
                    break;
                }
                Intent intent = new Intent(instance, ReportMapActivity.class);
                intent.putExtra("latitude", listEntity.get(0).getLatitude());
                intent.putExtra("longitude", listEntity.get(0).getLongitude());
                intent.putExtra("username", listEntity.get(0).getUserName());
                startActivity(intent);
                break;
            case R.id.head_image_print:
                // The current time in milliseconds names the file, so each share writes a new
                // screenshot.
                String filePath = "/mnt/sdcard/xcxoa/" + System.currentTimeMillis() + ".png";
                // The full scroll content is captured to that file, then scaled to 335 by 500
                // before sharing.
                Bitmap bitmap = SystemUtil.zoomImg(SystemUtil.shotScrollView(mScrollView, filePath), 335, 500);
                ShareScreenshotUtils.mShareImageWxByBitmap(instance, bitmap);
                break;
        }
    }

    /**
     * 播放录音
     */
    private void playRecording() {
        AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The music stream is set to index 50 before playback, with the system's volume feedback
        // sound.
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 50, AudioManager.FLAG_PLAY_SOUND);
        mPop.showAtLocation(mRel, Gravity.CENTER, 0, 0);
        // Reads musicName from /mnt/sdcard/xcxoa/, so the downloaded recording must be found there
        // under that name.
        Uri mUri = Uri.fromFile(new File("/mnt/sdcard/xcxoa/", musicName));
        MediaPlayer mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setDataSource(instance, mUri);
            // prepare runs synchronously on the UI thread, so playback starts only once the file
            // is ready.
            mMediaPlayer.prepare();
            mMediaPlayer.start();
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // The player is released only when playback ends, here or in the failure
                    // branch.
                    TsUtils.Ts("播放完毕");
                    mPop.dismiss();
                    mp.release();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            // On a read or prepare failure the player is released, the popup closed and the toast
            // reports it.
            mMediaPlayer.release();
            mPop.dismiss();
            TsUtils.Ts("录音无法播放");
        }
    }
}
