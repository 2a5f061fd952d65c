/*
 * Shows one reimbursement record for approval by sending numbered POST requests keyed by the SID
 * extra, whose JSON replies all arrive in httpPostResult and are told apart by type. Type 0 fills
 * the header text views and, only when it holds an entry, sends type 1 for the approval steps.
 * Type 2 splits attachments into grid images and one audio file, which is downloaded under
 * musicName for playRecording. Header buttons go through onViewClicked to the map screen, audio
 * playback, or a screenshot of the scroll view shared as a bitmap, and listEntity from type 0 is
 * read by both type 1 and the map button.
 */
package com.syvetra.app.money.reimbursement;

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
import android.os.Handler;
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
import com.syvetra.utils.urlconfig.ReimbursementConfig;
import com.syvetra.view.dialog.ImageNetWorkDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ReimbursementInfoActivity extends Activity implements OkHttpPostResult, OkHttpPostFileResult, OkHttpGetFileResult {

    /**
     * Static reference set in onCreate and used as the Context for the loading dialog, image
     * dialog, adapters and map intent; each new creation of this screen overwrites it.
     */
    public static ReimbursementInfoActivity instance;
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
     * Header rows from the type 0 reply; element 0 feeds the text views, the submitter step added
     * in type 1, and the map button.
     */
    private List<ReportInfoEntity> listEntity;
    /**
     * Approval steps from the type 1 reply, with one submitter step appended after the server's
     * rows before display.
     */
    private List<ToexamineEntity> listToexamine;
    /**
     * Attachments from the type 2 reply; an entry whose file type equals "1" is treated as an
     * image, any other as the audio file.
     */
    private List<FileInfoEntity> listFileInfos;
    private OkHttpPresenter httpPresenter;

    MyActivityManager mam = MyActivityManager.getInstance();
    /**
     * Record id read from the SID extra in onCreate and appended as-is to every request path.
     */
    private String SID = "";
    private Dialog loadDialog;
    /**
     * Address and local file name of the audio attachment; musicName comes from the entry's
     * setDate and is used both to save the download and to open it for playback.
     */
    private String musicUrl = "";
    private String musicName = "";
    /**
     * Image addresses in attachment order; the grid adapter and the full-screen dialog get this
     * same list, so a grid position indexes straight into it.
     */
    private List<String> imageUrl = new ArrayList<>();
    private GridReimbursementAdapter gridReimbursementAdapter;
    private String imagePath;
    private String imageNewPath;
    private PopupWindowFactory mPop;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Navigation bar colouring needs Lollipop or later, hence the version check.
        ActivityHeadUtils.initWindow(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.parseColor("#FFFFFF"));
        }
        setContentView(R.layout.activity_report_info);
        // Binding has to follow setContentView so the views exist when the generated binding fills
        // the fields and click handlers.
        ButterKnife.bind(this);
        instance = this;
        mam.pushOneActivity(instance);

        // The activity is passed as the target for post, upload and download callbacks alike.
        httpPresenter = new OkHttpPresenter(this,this,this);

        // SID has to be set before initview, which appends it to the first requests.
        SID = getIntent().getStringExtra("SID");
        initview();


    }

    private void initview() {
        View view = View.inflate(this, R.layout.layout_microphone, null);
        mPop = new PopupWindowFactory(this, view);

        imageRight.setImageResource(R.mipmap.image_dw);
        tvHeadTitle.setText("报账审批");

        mImagePrint.setVisibility(View.VISIBLE);
        mImagePrint.setImageResource(R.mipmap.image_print);

        // Shown once but dismissed by whichever reply or error comes first, so it can close while
        // the other request is still pending.
        loadDialog = LoadDialog.createLoadingDialog(instance, "正在加载");
        loadDialog.show();
        //顶部报账
        httpPresenter.postNoMap(ReimbursementConfig.USER_REIMBURSEMENT_TOP + SID,0);

        // Type 2 runs alongside type 0; type 1 is held back because its handler reads the header
        // record that type 0 fills.
        httpPresenter.postNoMap(ReimbursementConfig.GET_REIMBURSEMENT_FILE +SID, 2);

        // A tap opens the image dialog on the shared list at the tapped index, so the third
        // thumbnail opens with i = 2.
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ImageNetWorkDialog imageNetWorkDialog = new ImageNetWorkDialog(instance, imageUrl, i);
                imageNetWorkDialog.show();
            }
        });

    }

    @Override
    public void httpPostResult(String result, int type) {
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
        // The type argument echoes the number sent with each request: 0 header, 1 approval steps,
        // 2 attachments.
        switch (type) {
            case 0:
                JSONObject json;
                try {
                    json = new JSONObject(result);
                    // Each reply carries its rows as a JSON array string under "ds", which Gson
                    // turns into the typed list.
                    String ds = json.getString("ds");

                    Gson gson = new Gson();
                    listEntity = gson.fromJson(ds, new TypeToken<List<ReportInfoEntity>>() {
                    }.getType());
                    // An empty header list leaves nothing to show, so a message appears and the
                    // screen closes after a 2000 ms delay.
                    if (listEntity.size() == 0) {
                        TsUtils.Ts("该数据异常，即将退出");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        },2000);
                    } else {
                        //审批流程
                        httpPresenter.postNoMap(ReimbursementConfig.USER_REIMBURSEMENT_BOTTOM +SID,1);

                        // Type 1 is requested only on this branch, so its handler can take element
                        // 0 of listEntity as present.
                        tvTitle1.setText("报销金额：");
                        tvTitle.setText(listEntity.get(0).getTotalMoney());
                        tvTime1.setText("报销时间：");
                        tvTime.setText(listEntity.get(0).getSetDate());
                        tvContent1.setText("报销内容：");
                        tvContent.setText(listEntity.get(0).getRemark());
                        tvUserName.setText("上报人：" + listEntity.get(0).getUserName());
                        // getState and getSetDate must be non-null, and substring(0, 10) needs a
                        // date string of at least ten characters; while in progress the line names
                        // the next approver, otherwise it shows the state.
                        if (listEntity.get(0).getState().equals("审批中")) {
                            tvInfo.setText("审批中   等待：   " + listEntity.get(0).getNextLeaderName() + "   审批   " + listEntity.get(0).getSetDate().substring(0, 10));
                        } else {
                            tvInfo.setText("审批结果： " + listEntity.get(0).getState() + "   " + listEntity.get(0).getSetDate().substring(0, 10));
                        }

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case 1:
                //报账详情
                JSONObject json1;
                try {
                    json1 = new JSONObject(result);
                    String ds = json1.getString("ds");
                    Gson gson = new Gson();
                    listToexamine = gson.fromJson(ds, new TypeToken<List<ToexamineEntity>>() {
                    }.getType());
                    // The submitter step is built from the header record, with a fixed state
                    // label, the header date and the reporter's code and name; added last, it
                    // follows the server's steps in the list.
                    ToexamineEntity toexamine = new ToexamineEntity();
                    toexamine.setState("上报");
                    toexamine.setSetDate(listEntity.get(0).getSetDate());
                    toexamine.setLeaderCode(listEntity.get(0).getUserCode());
                    toexamine.setLeaderName(listEntity.get(0).getUserName());
                    toexamine.setRemark("");
                    toexamine.setFlowExplain("");
                    listToexamine.add(toexamine);
                    ReportDetailListAdapter reportListAdapter = new ReportDetailListAdapter(instance, listToexamine);
                    mListView.setAdapter(reportListAdapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                //文件
                JSONObject json2;
                try {
                    json2 = new JSONObject(result);
                    String ds = json2.getString("ds");
                    Gson gson = new Gson();
                    listFileInfos = gson.fromJson(ds, new TypeToken<List<FileInfoEntity>>() {
                    }.getType());

                    // No attachments hides the whole file section, so the grid adapter is never
                    // set and no download starts.
                    if (listFileInfos.size() == 0) {
                        mFileLin.setVisibility(View.GONE);
                    } else {

                        // Example: file types "1", "2", "1" give two image addresses and take the
                        // audio from the second entry; with several non-image entries the last one
                        // wins. getFileType must be non-null.
                        for (int i = 0; i < listFileInfos.size(); i++) {
                            if (listFileInfos.get(i).getFileType().equals("1")) {
                                imageUrl.add(listFileInfos.get(i).getURL());
                            } else {
                                musicUrl = listFileInfos.get(i).getURL();
                                musicName = listFileInfos.get(i).getSetDate();
                            }
                        }

                        // The adapter is set even when only audio came back, giving an empty grid.
                        gridReimbursementAdapter = new GridReimbursementAdapter(imageUrl, instance);
                        mGridView.setAdapter(gridReimbursementAdapter);

                        // The download is saved under musicName, the same name playRecording opens
                        // later.
                        if (!musicUrl.equals("")) {
                            httpPresenter.getFileNoMap(CostUtils.FILEPATH,musicName,musicUrl,0);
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
    public void httpError(String response, int requestCode) {
        // An error on any request only closes the loading dialog; the views keep their layout
        // defaults.
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
    }

    @OnClick({R.id.head_back, R.id.head_image_right, R.id.ari_btn_play,R.id.head_image_print})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            case R.id.head_image_right:
                // Reads the header record, so it does nothing until listEntity holds at least one entry.
                if (listEntity == null || listEntity.isEmpty()) {
                    break;
                }
                // Passes the header record's coordinates and reporter name to the map screen.
                Intent intent = new Intent(instance, ReportMapActivity.class);
                intent.putExtra("latitude", listEntity.get(0).getLatitude());
                intent.putExtra("longitude", listEntity.get(0).getLongitude());
                intent.putExtra("username", listEntity.get(0).getUserName());
                startActivity(intent);
                break;

            case R.id.ari_btn_play:
                //语音播放
                playRecording();
                break;
            // Renders the whole scroll view to a PNG named by the current time under a fixed
            // directory, scales the bitmap to 335 by 500, and hands it to the share helper.
            case R.id.head_image_print:
                //打印，截屏，分享到微信
                //创建图片路径
                String screenshotPath = "/mnt/sdcard/xcxoa/" + System.currentTimeMillis() +".png";
                //截屏到指定路径
               Bitmap bitmap =SystemUtil.zoomImg(SystemUtil.shotScrollView(mScrollView,screenshotPath), 335, 500);
                //分享到微信
                ShareScreenshotUtils.mShareImageWxByBitmap(instance,bitmap);

                break;
        }
    }

    /**
     * Opens the file named musicName under the fixed directory, so it relies on the earlier
     * download having written a file there. The popup stays up until playback completes or fails to start.
     */
    private void playRecording() {
        // Sets the music stream to a fixed volume with an audible cue before playback starts.
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 50, AudioManager.FLAG_PLAY_SOUND);
        mPop.showAtLocation(mRel, Gravity.CENTER, 0, 0);

        Uri uri = Uri.fromFile(new File("/mnt/sdcard/xcxoa/", musicName));
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(instance, uri);
            // prepare runs synchronously on the calling thread; the completion listener, attached
            // after start, releases this player and closes the popup.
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
            // A missing or unreadable file lands here: the player is released and the popup closed
            // so it does not stay over the screen.
            e.printStackTrace();
            mediaPlayer.release();
            mPop.dismiss();
            TsUtils.Ts("播放失败");
        }
    }

    /**
     * Download progress, success and error take no action, so the play button stays visible
     * whether or not the file arrived.
     */
    @Override
    public void getFileProgess(int progress, int type) {

    }

    @Override
    public void getFileSuccess(String result, int type) {

    }

    @Override
    public void getFileError(String response, int requestCode) {

    }


    /**
     * Joins the reply's FilePath and FileName under a fixed base address, so FilePath a with
     * FileName b.png ends in a/b.png, then copies that address to the clipboard as plain text and
     * confirms with a message.
     */
    @Override
    public void postFileSuccess(String result, int type) {
        if (loadDialog != null) {
            loadDialog.dismiss();
        }

        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(result);
            String filePath = jsonObject.getString("FilePath");
            String fileName = jsonObject.getString("FileName");

           String url ="http://portal.example/Picture/1/"+filePath+"/"+fileName;
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("test", url);
            clipboard.setPrimaryClip(clip);

            TsUtils.Ts("地址已经复制好");

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * A failed upload closes the dialog and asks the user to print again.
     */
    @Override
    public void postFileError(String response, int requestCode) {
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
        TsUtils.Ts("上传打印图片失败，请重新打印");

    }


}
