/*
 * Shows one customer-visit record, its approval steps and its attached images and audio, all
 * loaded by the id in the intent extra "SID". onCreate binds the views and calls initview, which
 * shows a loading dialog and posts two requests through OkHttpPresenter: type 0 for the record
 * header and type 2 for its files. Replies come back to httpPostResult keyed by type. Only a
 * non-empty reply to request 0 starts request 1 for the approval steps, because that branch reads
 * the record loaded by request 0. Header taps go to onViewClicked: the map button opens the
 * record's location, and the play button calls playRecording, which owns the one MediaPlayer that
 * onDestroy releases.
 */
package com.syvetra.app.business.customvisit;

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

public class CustomVisitInfoActivity extends Activity implements OkHttpPostResult, OkHttpGetFileResult{
    @BindView(R.id.ari_listview)
    MyListView mListView;
    @BindView(R.id.ari_gridview)
    GridView mGridView;
    @BindView(R.id.ari_file_lin)
    LinearLayout mFileLin;
    @BindView(R.id.ari_mrel)
    LinearLayout mRel;
    @BindView(R.id.head_back)
    ImageButton imageBack;
    @BindView(R.id.ari_tv_title1)
    TextView tvTitle1;
    @BindView(R.id.ari_tvContent)
    TextView tvContent;
    @BindView(R.id.ari_tv_time1)
    TextView tvTime1;
    @BindView(R.id.ari_tvTitle)
    TextView tvTitle;
    @BindView(R.id.ari_tv_Content1)
    TextView tvContent1;
    @BindView(R.id.ari_tvTime)
    TextView tvTime;
    @BindView(R.id.ari_tvinfo)
    TextView tvInfo;
    @BindView(R.id.ari_btn_play)
    Button btnPlay;
    @BindView(R.id.head_title)
    TextView tvHeadTitle;
    @BindView(R.id.head_image_right)
    ImageButton imageRight;
    @BindView(R.id.ari_username)
    TextView tvUserName;
    /**
     * Static reference set in onCreate; it serves as the Context for dialogs, adapters, the map
     * intent and the player.
     */
    public static CustomVisitInfoActivity instance = null;
    private OkHttpPresenter httpPresenter;
    private List<ToexamineEntity> listToexamine;
    private List<FileInfoEntity> listFileInfos;
    MyActivityManager mam = MyActivityManager.getInstance();
    /**
     * Record id from the intent, appended directly to each request URL.
     */
    private String SID = "";
    private Dialog loadDialog;
    /**
     * Filled from the last non-image file in the file reply. If it stays empty, there is no
     * recording and the play button is hidden.
     */
    private String musicUrl = "";
    /**
     * Taken from that same file's set date. It is used as the name the recording is downloaded
     * under and as the name of the file that is played.
     */
    private String musicName ="";
    private PopupWindowFactory mPop;
    private MediaPlayer mPlayer;
    /**
     * Header reply; only its first element is ever shown or used.
     */
    private List<CustomVisitEntity> listEntity;
    private GridReimbursementAdapter gridCustomVisitAdapter;
    /**
     * Image URLs in reply order. The grid adapter and the full-screen image dialog share this
     * list, so a grid position indexes the same URL in both.
     */
    private List<String> imageUrl=new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHeadUtils.initWindow(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //设置底部导航栏的颜色
            getWindow().setNavigationBarColor(Color.parseColor("#FFFFFF"));
        }
        setContentView(R.layout.activity_report_info);
        ButterKnife.bind(this);
        instance= this;
        mam.pushOneActivity(instance);
        // The presenter reports back to this activity through both the post callbacks and the
        // file-download callbacks.
        httpPresenter=new OkHttpPresenter(this,this);
        SID=getIntent().getStringExtra("SID");
        initview();
    }

    private void initview() {
        View view = View.inflate(CustomVisitInfoActivity.this, R.layout.layout_microphone, null);
        mPop = new PopupWindowFactory(CustomVisitInfoActivity.this, view);
        imageRight.setImageResource(R.mipmap.image_dw);
        tvHeadTitle.setText("客户拜访记录");
        // Dismissed on the first reply or error of any request type, so it does not wait for the
        // remaining requests.
        loadDialog = LoadDialog.createLoadingDialog(instance,"正在加载");
        loadDialog.show();
        // The second argument is the request type echoed back to httpPostResult: 0 for the header
        // and 2 for the files; type 1 is sent later from case 0.
        httpPresenter.postNoMap(CustomVisitConfig.USER_CustomVisit_TOP+SID,0);
        httpPresenter.postNoMap(CustomVisitConfig.GET_CustomVisit_FILE+SID,2);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the whole URL list with the tapped position, so tapping the third cell
                // opens the dialog on imageUrl.get(2).
                ImageNetWorkDialog netWorkDialog=new ImageNetWorkDialog(instance,imageUrl,position);
                netWorkDialog.show();
            }
        });

    }

    @Override
    public void httpPostResult(String result, int type) {
        if(loadDialog!=null)loadDialog.dismiss();
        switch (type){
            case 0:
                try {
                    JSONObject jsonObject=new JSONObject(result);
                    listEntity=new Gson().fromJson(jsonObject.getString("ds"),new TypeToken<List<CustomVisitEntity>>(){}.getType());
                    // With no record, the approval request is not sent and the header texts stay
                    // unset.
                    if (listEntity.isEmpty()) {
                        break;
                    }
                    // Sent only from here, after the record list is known to be non-empty, so case
                    // 1 can read listEntity.get(0).
                    httpPresenter.postNoMap(CustomVisitConfig.USER_CustomVisit_BOTTOM+SID,1);
                    tvTitle1.setText("拜访客户：");
                    tvTitle.setText(listEntity.get(0).getAbbreviation());
                    tvTime1.setText("拜访时间：");
                    tvTime.setText(listEntity.get(0).getSetDate());
                    tvContent1.setText("备注说明：");
                    tvContent.setText(listEntity.get(0).getRemark());
                    tvUserName.setText("上报人："+listEntity.get(0).getUserName());
                    // A record whose state is "审批中" shows the next approver's name; any other
                    // state is shown as the result. Both show only the first ten characters of the
                    // set date, so a value shaped "yyyy-MM-dd HH:mm" appears as "yyyy-MM-dd".
                    if(listEntity.get(0).getState().equals("审批中")){
                        tvInfo.setText("审批中"+"   "+"等待：   "+listEntity.get(0).getNextLeaderName()+ "   审批"+"   "+listEntity.get(0).getSetDate().substring(0,10));
                    }else{
                       tvInfo.setText("审批结果："+" "+listEntity.get(0).getState()+ "   "+listEntity.get(0).getSetDate().substring(0,10));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                try {
                    JSONObject jsonObject=new JSONObject(result);
                    listToexamine=new Gson().fromJson(jsonObject.getString("ds"),new TypeToken<List<ToexamineEntity>>(){}.getType());
                    // Builds a "上报" step from the record's submitter and set date and appends it
                    // after the server's steps, so it is the last row of the list.
                    ToexamineEntity entity = new ToexamineEntity();
                    entity.setState("上报");
                    entity.setSetDate(listEntity.get(0).getSetDate());
                    entity.setLeaderCode(listEntity.get(0).getUserCode());
                    entity.setLeaderName(listEntity.get(0).getUserName());
                    entity.setFlowExplain("");
                    entity.setRemark("");
                    listToexamine.add(entity);
                    mListView.setAdapter(new ReportDetailListAdapter(instance,listToexamine));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    JSONObject jsonObject=new JSONObject(result);
                    listFileInfos = new Gson().fromJson(jsonObject.getString("ds"), new TypeToken<List<FileInfoEntity>>() {}.getType());
                    // With no files, the whole attachment section is hidden and the play button is
                    // left as it is.
                    if (listFileInfos.size() == 0) {
                        mFileLin.setVisibility(View.GONE);
                    } else {
                        for(int i = 0;i<listFileInfos.size();i++){
                            // File type "1" is an image. Every other type is treated as the
                            // recording, and a later one replaces an earlier one: files [image,
                            // audio A, audio B] give one image URL and audio B.
                            if(listFileInfos.get(i).getFileType().equals("1")){
                                imageUrl.add(listFileInfos.get(i).getURL());
                            }else{
                                musicUrl = listFileInfos.get(i).getURL();
                                musicName = listFileInfos.get(i).getSetDate();
                            }
                        }
                        gridCustomVisitAdapter = new GridReimbursementAdapter(imageUrl, instance);
                        mGridView.setAdapter(gridCustomVisitAdapter);
                        if(!musicUrl.equals("")){
                            // Downloads the recording into CostUtils.FILEPATH under musicName as
                            // request type 0 of the file callbacks.
                            httpPresenter.getFileNoMap(CostUtils.FILEPATH,musicName,musicUrl,0);
                        }else{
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
    public void httpError(String error, int type) {
    if(loadDialog!=null)loadDialog.dismiss();
    }

    @Override
    public void getFileProgess(int progress, int requestCode) {

    }

    @Override
    public void getFileSuccess(String path, int type) {

    }

    @Override
    public void getFileError(String error, int type) {

    }
    @OnClick({R.id.head_back, R.id.head_image_right, R.id.ari_btn_play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            case R.id.head_image_right:
                // The map button does nothing until a non-empty header reply has arrived, because
                // the coordinates and the user name come from its first record.
                if (listEntity == null || listEntity.isEmpty()) break;
                Intent intent = new Intent(instance,ReportMapActivity.class);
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

    @Override
    protected void onDestroy() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * Sets the music stream volume index to 50, shows the popup built from layout_microphone
     * centred over mRel, and plays the file named musicName.
     */
    private void playRecording() {
            AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 50,
                    AudioManager.FLAG_PLAY_SOUND);
            mPop.showAtLocation(mRel, Gravity.CENTER, 0, 0);
            Uri myUri = Uri.fromFile(new File("/mnt/sdcard/xcxoa/", musicName));
            // Only one player exists at a time, so a replay releases the previous player first.
            if (mPlayer != null) {
                mPlayer.release();
                mPlayer = null;
            }
            try {
                mPlayer = new MediaPlayer();
                mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);//AudioManager.STREAM_MUSIC:连接扬声器播放 AudioManager.STREAM_RING:设置为电话方式播放
                mPlayer.setDataSource(instance, myUri);
                // prepare blocks until the source is ready. An unreadable or absent file throws
                // IOException, which is handled below.
                mPlayer.prepare();
                mPlayer.start();
                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer player) {
                        TsUtils.Ts("播放完毕");
                        mPop.dismiss();
                        player.release();
                        // Releases the finished player, but clears the field only if no newer
                        // player has replaced it in the meantime.
                        if (mPlayer == player) {
                            mPlayer = null;
                        }
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
                mPop.dismiss();
                mPlayer.release();
                mPlayer = null;
            }

    }
}
