/*
 * Shows one business-receipt record identified by the SID intent extra. It posts three requests
 * through OkHttpPresenter and routes every reply by request code through httpPostResult. Code 0
 * fills the summary fields from the first header record and only then requests code 1, the
 * approval history, so listEntity is always set before that reply is handled. Code 2 lists the
 * attachments, putting images into the grid and downloading a recording for playback. Header
 * buttons open a map at the reported location, play the recording behind a popup, or share a
 * screenshot of the scroll view. The static instance field is the context used for dialogs,
 * adapters and intents.
 */
package com.syvetra.app.business.businesscollection;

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
import com.syvetra.utils.urlconfig.ReceiptsBusinessConfig;
import com.syvetra.view.dialog.ImageNetWorkDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ReceiptsBusinessActivity extends Activity implements OkHttpPostResult, OkHttpPostFileResult, OkHttpGetFileResult {
    /**
     * Set in onCreate to the newest activity; used as the Context throughout and registered with
     * MyActivityManager.
     */
    public static ReceiptsBusinessActivity instance;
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

    private PopupWindowFactory mPop;
    MyActivityManager mam = MyActivityManager.getInstance();
    /**
     * SID keys every request URL. musicUrl stays empty unless the attachment reply holds a
     * non-image file, and that decides whether the play button stays visible. musicName is both
     * the download name and the local file name played back.
     */
    private String SID = "", musicUrl = "", musicName = "";
    private Dialog loadDialog;
    private List<ReportInfoEntity> listEntity;
    private List<ToexamineEntity> listToexamine;
    private GridReimbursementAdapter gridReceiptsBusinessAdapter;
    private List<FileInfoEntity> listFileInfos;
    /**
     * Image attachment URLs in reply order. The grid adapter and the full-screen dialog share this
     * list, so a grid position indexes straight into it.
     */
    private List<String> imageUrl = new ArrayList<>();
    /**
     * Gets every callback of this activity, because the activity is passed in as the post,
     * post-file and get-file listener.
     */
    private OkHttpPresenter httpPresenter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHeadUtils.initWindow(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.parseColor("#FFFFFF"));
        }
        setContentView(R.layout.activity_report_info);
        ButterKnife.bind(this);
        // instance and SID must both be set before initview, which builds dialogs and listeners
        // with instance and appends SID to each request URL.
        instance = this;
        mam.pushOneActivity(instance);
        httpPresenter = new OkHttpPresenter(this, this, this);
        SID = getIntent().getStringExtra("SID");
        initview();

    }

    private void initview() {
        View view = View.inflate(this, R.layout.layout_microphone, null);
        // Popup shown while the recording plays and dismissed when playback completes.
        mPop = new PopupWindowFactory(this, view);
        imageRight.setImageResource(R.mipmap.image_dw);
        mImagePrint.setVisibility(View.VISIBLE);
        mImagePrint.setImageResource(R.mipmap.xc_image_share);
        tvHeadTitle.setText("业务收款");
        loadDialog = LoadDialog.createLoadingDialog(instance, "正在加载");
        // One loading dialog covers all requests, and the first reply or error dismisses it, so it
        // does not wait for the rest.
        loadDialog.show();
        // Codes 0 and 2 tag the replies so httpPostResult can tell them apart. Code 1 is sent
        // later, from the code-0 branch.
        httpPresenter.postNoMap(ReceiptsBusinessConfig.USER_ReceiptsBusiness_TOP + SID, 0);
        httpPresenter.postNoMap(ReceiptsBusinessConfig.GET_ReceiptsBusiness_FILE + SID, 2);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the tapped cell, which matches its index in imageUrl because the
                // adapter is built from that list.
                new ImageNetWorkDialog(instance, imageUrl, position).show();
            }
        });

    }

    @Override
    public void httpPostResult(String result, int code) {
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
        switch (code) {
            case 0://上面
                try {
                    JSONObject json = new JSONObject(result);
                    listEntity = new Gson().fromJson(json.getString("ds"), new TypeToken<List<ReportInfoEntity>>() {
                    }.getType());
                    if (listEntity == null || listEntity.isEmpty()) {
                        break;
                    }
                    // Sent here rather than in initview because the code-1 branch reads
                    // listEntity.get(0). It is sent before the fields are filled, so an exception
                    // while filling them does not stop it.
                    httpPresenter.postNoMap(ReceiptsBusinessConfig.USER_ReceiptsBusiness_BOTTOM + SID, 1);
                    tvTitle1.setText("申请金额：");
                    tvTitle.setText(listEntity.get(0).getTotalMoney());
                    tvTime1.setText("申请时间：");
                    tvTime.setText(listEntity.get(0).getSetDate());
                    tvContent1.setText("申请备注：");
                    tvContent.setText(listEntity.get(0).getRemark());
                    tvUserName.setText("上报人：" + listEntity.get(0).getUserName());
                    // While the state equals the in-approval text, the line names the next
                    // approver; otherwise it shows the final state. Both keep only the first ten
                    // characters of the set date, so that text needs at least ten characters.
                    if (listEntity.get(0).getState().equals("审批中")) {
                        tvInfo.setText("审批中   等待：   " + listEntity.get(0).getNextLeaderName() + "   审批   " + listEntity.get(0).getSetDate().substring(0, 10));
                    } else {
                        tvInfo.setText("审批结果： " + listEntity.get(0).getState() + "   " + listEntity.get(0).getSetDate().substring(0, 10));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 1://下面
                try {
                    JSONObject json = new JSONObject(result);
                    listToexamine = new Gson().fromJson(json.getString("ds"), new TypeToken<List<ToexamineEntity>>() {
                    }.getType());
                    // Adds a synthetic entry for the submitter, built from the header record with
                    // an empty remark and flow text. It goes at the end of the parsed history
                    // before the list is shown.
                    ToexamineEntity t = new ToexamineEntity();
                    t.setState("上报");
                    t.setSetDate(listEntity.get(0).getSetDate());
                    t.setLeaderCode(listEntity.get(0).getUserCode());
                    t.setLeaderName(listEntity.get(0).getUserName());
                    t.setRemark("");
                    t.setFlowExplain("");
                    listToexamine.add(t);
                    mListView.setAdapter(new ReportDetailListAdapter(instance, listToexamine));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 2://请求文件
                try {
                    JSONObject json = new JSONObject(result);
                    listFileInfos = new Gson().fromJson(json.getString("ds"), new TypeToken<List<FileInfoEntity>>() {
                    }.getType());
                    // With no attachments the whole file section is hidden, and the grid and
                    // play-button setup are skipped.
                    if (listFileInfos.size() == 0) {
                        mFileLin.setVisibility(View.GONE);
                        return;
                    }

                    for (int a = 0; a < listFileInfos.size(); a++) {
                        // File type "1" marks an image. Any other type is treated as the
                        // recording, and if several occur the last one wins.
                        if (listFileInfos.get(a).getFileType().equals("1")) {
                            imageUrl.add(listFileInfos.get(a).getURL());
                        } else {
                            musicUrl = listFileInfos.get(a).getURL();
                            musicName = listFileInfos.get(a).getSetDate();
                        }
                    }
                    gridReceiptsBusinessAdapter = new GridReimbursementAdapter(imageUrl, instance);
                    mGridView.setAdapter(gridReceiptsBusinessAdapter);
                    if (!musicUrl.equals("")) {
                        // Downloads the recording under musicName. The get-file callbacks below
                        // are empty, so nothing here reacts when the download ends.
                        httpPresenter.getFileNoMap(CostUtils.FILEPATH, musicName, musicUrl, 0);
                    } else {
                        btnPlay.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    @Override
    public void httpError(String error, int code) {
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
    }

    /**
     * Single handler for the back, map, play and share buttons, wired up by the ButterKnife
     * binding.
     */
    @OnClick({R.id.head_back, R.id.head_image_right, R.id.ari_btn_play, R.id.head_image_print})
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
                // Reads the first header record, so it relies on the code-0 reply having been
                // parsed.
                intent.putExtra("latitude", listEntity.get(0).getLatitude());
                intent.putExtra("longitude", listEntity.get(0).getLongitude());
                intent.putExtra("username", listEntity.get(0).getUserName());
                startActivity(intent);
                break;
            case R.id.ari_btn_play:
                playRecording();
                break;
            case R.id.head_image_print:
                // Each share writes a new screenshot file named by the current time in
                // milliseconds.
                String url = "/mnt/sdcard/xcxoa/" + System.currentTimeMillis() + ".png";

                Bitmap b = SystemUtil.shotScrollView(mScrollView, url);
                // Scales the captured bitmap to 335 by 500 before it is shared.
                Bitmap retBitmap = SystemUtil.zoomImg(b, 335, 500);

                ShareScreenshotUtils.mShareImageWxByBitmap(instance, retBitmap);
                break;
            default:
                break;
        }
    }

    //播放录音
    private void playRecording() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Volume is set on the same music stream the player uses below.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 50, AudioManager.FLAG_PLAY_SOUND);
        mPop.showAtLocation(mRel, Gravity.CENTER, 0, 0);

        // Plays the local copy named musicName from a fixed directory, so it depends on the
        // earlier download having written that file there.
        Uri uri = Uri.fromFile(new File("/mnt/sdcard/xcxoa/", musicName));
        final MediaPlayer player = new MediaPlayer();
        try {
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);

            player.setDataSource(instance, uri);
            // prepare runs synchronously on the local file. An IOException from setDataSource or
            // prepare is printed, then the player is released and the popup hidden.
            player.prepare();
            player.start();
            // The listener is attached after start. It shows a finished toast, hides the popup
            // and releases the player.
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    TsUtils.Ts("播放完毕");
                    mPop.dismiss();
                    mp.release();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            player.release();
            mPop.dismiss();
        }
    }

    /**
     * Download progress, success and error are not acted on.
     */
    @Override
    public void getFileProgess(int progess, int code) {

    }

    @Override
    public void getFileSuccess(String result, int code) {

    }

    @Override
    public void getFileError(String error, int code) {

    }

    /**
     * Builds a URL from the FilePath and FileName fields of the upload reply, copies it to the
     * clipboard and confirms with a toast.
     */
    @Override
    public void postFileSuccess(String result, int code) {
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
        try {
            JSONObject j = new JSONObject(result);
            String url = "http://oa.company.example/Picture/1/" + j.getString("FilePath") + "/" + j.getString("FileName");
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            cm.setPrimaryClip(ClipData.newPlainText("test", url));
            TsUtils.Ts("地址已经复制好");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void postFileError(String error, int code) {
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
        TsUtils.Ts("上传打印图片失败，请重新打印");
    }
}
