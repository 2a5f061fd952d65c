/*
 * Shows one important-matter report in detail: the report header, its approval trail, the attached
 * images and an optional voice recording. The matter type stored in shared preferences picks the
 * header title and three endpoint prefixes, and each request appends the SID extra from the
 * intent. Responses come back through httpPostResult keyed by request code. Code 0 fills the
 * header fields and only then requests the approval trail as code 1, because building the trail
 * reads the parsed header. Code 2 splits attachments into grid images and one audio file, which is
 * downloaded before it can be played; the header buttons finish, open a map at the report's
 * position, or play the recording.
 */
package com.syvetra.app.personnelmatters.important;

import android.app.Activity;
import android.app.Dialog;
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
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.TsUtils;
import com.syvetra.utils.urlconfig.ImportantBusinessConfig;
import com.syvetra.utils.urlconfig.ImportantConfig;
import com.syvetra.utils.urlconfig.ImportantFinanceConfig;
import com.syvetra.utils.urlconfig.ImportantOfficeConfig;
import com.syvetra.utils.urlconfig.ImportantProduceConfig;
import com.syvetra.view.dialog.ImageNetWorkDialog;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both HTTP callback interfaces so that the one presenter, created with this activity
 * as listener, delivers post responses and file-download events here.
 */
public class ImportantInfoActivity extends Activity implements OkHttpPostResult,OkHttpGetFileResult{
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
    private OkHttpPresenter httpPresenter;
    private Dialog loadDialog;
    /**
     * Set in onCreate and used as the Context for the loading dialog, adapters, image viewer and
     * intents; it is also registered with the activity manager.
     */
    public static ImportantInfoActivity instance;
    private List<FileInfoEntity> listFileInfos;
    private GridReimbursementAdapter gridImportantAdapter;
    private PopupWindowFactory mPop;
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
    MyActivityManager mam=MyActivityManager.getInstance();
    /**
     * Header rows parsed from request 0, of which only element 0 is read. The trail row built in
     * request 1 and the map button both read it, so both depend on request 0 having succeeded
     * first.
     */
    private List<ReportInfoEntity> listEntity;
    private List<ToexamineEntity> listToexamine;
    /**
     * Endpoint prefixes chosen in initview; every request is the prefix with SID appended
     * directly, with no separator added here.
     */
    private String mUrlTop;
    private String mUrlBottom;
    private String mUrlFile;
    /**
     * Report id taken from the intent's "SID" extra in onCreate.
     */
    private String SID="";
    /**
     * Stays empty when no attachment is audio, and request 2 uses that to hide the play button;
     * otherwise it holds the URL of the last non-image attachment.
     */
    private String musicUrl="";
    /**
     * File name for the downloaded recording, taken from the attachment's set date; playRecording
     * uses the same name to find the file.
     */
    private String musicName="";
    /**
     * Image attachment URLs shared by the grid adapter and the full-screen viewer opened on item
     * click, so grid positions and list indexes line up.
     */
    private List<String> imageUrl=new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHeadUtils.initWindow(this);
        // The navigation bar colour can only be set from API 21, so older devices keep their
        // default colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.parseColor("#FFFFFF"));

        }
        setContentView(R.layout.activity_report_info);
        ButterKnife.bind(this);
        // Must be assigned before initview, which passes instance to the loading dialog, the popup
        // and the request callbacks' adapters.
        instance=this;
        mam.pushOneActivity(instance);
        httpPresenter=new OkHttpPresenter(this,this);
        Intent intent=getIntent();
        SID=intent.getStringExtra("SID");
        initview();

    }

    private void initview() {
        // The stored type selects the title and all three endpoint prefixes; a value that matches
        // no case leaves the layout's title and the prefixes null.
        String mImportantType = SpUtils.getSpUserValue("mImportantType");

        switch (mImportantType){
            case "ImportantFinance":
                tvHeadTitle.setText("财务重要事项");
                mUrlTop= ImportantFinanceConfig.USER_ImportantFinance_TOP;
                mUrlBottom= ImportantFinanceConfig.USER_ImportantFinance_BOTTOM;
                mUrlFile= ImportantFinanceConfig.GET_ImportantFinance_FILE;
                break;
            case "ImportantProduce":
                tvHeadTitle.setText("生产重要事项");
                mUrlTop= ImportantProduceConfig.USER_ImportantProduce_TOP;
                mUrlBottom= ImportantProduceConfig.USER_ImportantProduce_BOTTOM;
                mUrlFile= ImportantProduceConfig.GET_ImportantProduce_FILE;
                break;
            case "ImportantOffice":
                tvHeadTitle.setText("行政重要事项");
                mUrlTop= ImportantOfficeConfig.USER_ImportantOffice_TOP;
                mUrlBottom= ImportantOfficeConfig.USER_ImportantOffice_BOTTOM;
                mUrlFile= ImportantOfficeConfig.GET_ImportantOffice_FILE;
                break;
            case "ImportantBusiness":
                tvHeadTitle.setText("业务重要事项");
                mUrlTop= ImportantBusinessConfig.USER_ImportantBusiness_TOP;
                mUrlBottom= ImportantBusinessConfig.USER_ImportantBusiness_BOTTOM;
                mUrlFile= ImportantBusinessConfig.GET_ImportantBusiness_FILE;
                break;
            case "Important":
                tvHeadTitle.setText("人事重要事项");
                mUrlTop= ImportantConfig.USER_Important_TOP;
                mUrlBottom= ImportantConfig.USER_Important_BOTTOM;
                mUrlFile= ImportantConfig.GET_Important_FILE;
                break;
        }
        // Both amount views start hidden here, so the amount text that request 0 writes into
        // tvTitle is not shown.
        tvTitle1.setVisibility(View.GONE);
        tvTitle.setVisibility(View.GONE);
        // Popup showing the microphone layout; playRecording shows it centred over mRel and the
        // completion listener dismisses it.
        View get_View=View.inflate(this,R.layout.layout_microphone,null);
        mPop = new PopupWindowFactory(this, get_View);
        imageRight.setImageResource(R.mipmap.image_dw);
        // The first response or error from any request dismisses this dialog, not the last one.
        loadDialog= LoadDialog.createLoadingDialog(instance,"正在加载");
        loadDialog.show();
        // The header (0) and the attachments (2) are requested together; the trail request (1)
        // waits for the header response.
        httpPresenter.postNoMap(mUrlTop + SID,0);
        httpPresenter.postNoMap(mUrlFile+SID,2);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                new ImageNetWorkDialog(instance,imageUrl,i).show();
            }
        });
    }

    /**
     * Dispatches on the request code given when the request was sent. Each branch reads the JSON
     * array string in the response's "ds" field and parses it with Gson into a typed list.
     */
    @Override
    public void httpPostResult(String result, int requestCode) {
        Gson gson=new Gson();
        if (loadDialog!=null)
            loadDialog.dismiss();
        switch (requestCode){
            case 0:
                JSONObject jsSon;
                try {
                    jsSon=new JSONObject(result);
                    Type type=new TypeToken<List<ReportInfoEntity>>(){}.getType();
                    listEntity=gson.fromJson(jsSon.getString("ds"),type);
                    if (listEntity.isEmpty()) {
                        break;
                    }
                    // Sent here rather than from initview because case 1 builds a row from
                    // listEntity.get(0).
                    httpPresenter.postNoMap(mUrlBottom+SID,1);
                    tvTitle1.setText("报销金额：");
                    tvTitle.setText(listEntity.get(0).getTotalMoney());
                    tvTime1.setText("上报时间：");
                    tvTime.setText(listEntity.get(0).getSetDate());
                    tvContent1.setText("上报内容：");
                    tvContent.setText(listEntity.get(0).getRemark());
                    tvUserName.setText("上报人："+listEntity.get(0).getUserName());
                    // An in-progress state names the approver still pending; any other state is
                    // shown as the result. Both keep the first ten characters of the set date, so
                    // "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd".
                    if (listEntity.get(0).getState().equals("审批中")){
                        tvInfo.setText("审批中   等待：   "+listEntity.get(0).getNextLeaderName()+"   审批   "+listEntity.get(0).getSetDate().substring(0,10) );
                    }else {
                        tvInfo.setText("审批结果： "+listEntity.get(0).getState()+"   "+listEntity.get(0).getSetDate().substring(0,10) );
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                JSONObject jsSon1;
                try {
                    jsSon1=new JSONObject(result);
                    Type type=new TypeToken<List<ToexamineEntity>>(){}.getType();
                    listToexamine=gson.fromJson(jsSon1.getString("ds"),type);
                    // Extra row for the submission itself, with the submitter as leader and empty
                    // remark and explanation. It is added after the server's approval rows, so it
                    // appears last in the list.
                    ToexamineEntity entity=new ToexamineEntity();
                    entity.setState("上报");
                    entity.setSetDate(listEntity.get(0).getSetDate());
                    entity.setLeaderCode(listEntity.get(0).getUserCode());
                    entity.setLeaderName(listEntity.get(0).getUserName());
                    entity.setRemark("");
                    entity.setFlowExplain("");
                    listToexamine.add(entity);
                    mListView.setAdapter(new ReportDetailListAdapter(instance,listToexamine));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                JSONObject jsSon2;
                try {
                    jsSon2=new JSONObject(result);
                    Type type=new TypeToken<List<FileInfoEntity>>(){}.getType();
                    listFileInfos=gson.fromJson(jsSon2.getString("ds"),type);
                    // With no attachments the whole file section is hidden, and the grid and audio
                    // setup are skipped.
                    if (listFileInfos.size()==0){
                        mFileLin.setVisibility(View.GONE);
                        return;
                    }
                    for(int i=0;i<listFileInfos.size();i++){
                        // File type "1" marks an image. Every other type is treated as the
                        // recording, so when several non-image files are present the last one in
                        // the list wins.
                        if (listFileInfos.get(i).getFileType().equals("1")){
                            imageUrl.add(listFileInfos.get(i).getURL());
                        }else {
                            musicUrl=listFileInfos.get(i).getURL();
                            musicName=listFileInfos.get(i).getSetDate();
                        }
                    }
                    gridImportantAdapter=new GridReimbursementAdapter(imageUrl,instance);
                    mGridView.setAdapter(gridImportantAdapter);
                    if (musicUrl.equals("")){
                        btnPlay.setVisibility(View.GONE);
                    }else {
                        // Downloads the recording into CostUtils.FILEPATH under musicName, using
                        // file request code 0.
                        httpPresenter.getFileNoMap(CostUtils.FILEPATH, musicName, musicUrl,0);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Only closes the loading dialog; the section that belongs to the failed request stays
     * unfilled.
     */
    @Override
    public void httpError(String result, int requestCode) {
        if (loadDialog!=null){
            loadDialog.dismiss();
        }

    }
    /**
     * The map button passes the first header row's latitude, longitude and user name as extras, so
     * it relies on request 0 having completed.
     */
    @OnClick({R.id.head_back, R.id.head_image_right,R.id.ari_btn_play})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.head_back:
                //返回
                finish();
                break;
            case R.id.head_image_right:
                if (listEntity == null || listEntity.isEmpty()) break;
                intent = new Intent(instance, ReportMapActivity.class);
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

    /**
     * Raises the music stream, shows the microphone popup, then plays musicName from a fixed
     * directory. The completion listener shows a toast and closes the popup.
     */
    private void playRecording() {
        AudioManager mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Sets the music stream to absolute index 50; FLAG_PLAY_SOUND makes the device play its
        // volume-change sound.
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 50, AudioManager.FLAG_PLAY_SOUND);
        mPop.showAtLocation(mRel, Gravity.CENTER, 0, 0);
        //播放
        // The path joins a fixed directory with the same name that was used for the download.
        Uri uri = Uri.fromFile(new File("/mnt/sdcard/xcxoa/", musicName));
        MediaPlayer mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setDataSource(instance, uri);
            // prepare() loads the file synchronously on the calling thread, so start() follows
            // only once the file is ready.
            mMediaPlayer.prepare();
            mMediaPlayer.start();

            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    TsUtils.Ts("播放完毕");
                    mp.release();
                    mPop.dismiss();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            mMediaPlayer.release();
            mPop.dismiss();
        }
    }

    /**
     * The download result is not used here; playRecording finds the file by name itself.
     */
    @Override
    public void getFileSuccess(String filePath, int requestCode) {

    }

    @Override
    public void getFileError(String msg, int requestCode) {

    }

    @Override
    public void getFileProgess(int rate, int requestCode) {

    }
}
