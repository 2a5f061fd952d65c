/*
 * Shows one business payment request, identified by the SID extra from the launching intent. On
 * creation it sends two posts. The code 0 reply fills the header texts and then starts a third
 * post for the approval flow. The code 2 reply loads the attached images and an optional voice
 * recording. Every reply arrives in httpPostResult, where the custom code picks the parser; the
 * parsed listEntity is state shared with the flow parser and the map button, which both read its
 * element 0. The header buttons open a map of the report location, play the recording in a popup,
 * or capture the scroll view as an image to share.
 */
package com.syvetra.app.business.businesspayment;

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
import com.syvetra.utils.urlconfig.PaymentBusinessConfig;
import com.syvetra.view.dialog.ImageNetWorkDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 业务付款明细
 */
public class PaymentBusinessActivity extends Activity implements OkHttpPostResult, OkHttpPostFileResult, OkHttpGetFileResult {
    /**
     * 上边返回按钮
     */
    @BindView(R.id.head_back)
    ImageButton imageBack;
    /**
     * 上边界面标题
     */
    @BindView(R.id.head_title)
    TextView tvHeadTitle;
    /**
     * 上边右边图片
     */
    @BindView(R.id.head_image_right)
    ImageButton imageRight;
    /**
     * 申请金额
     */
    @BindView(R.id.ari_tvTitle)
    TextView tvTitle;
    /**
     * 申请备注
     */
    @BindView(R.id.ari_tvContent)
    TextView tvContent;
    /**
     * 申请时间
     */
    @BindView(R.id.ari_tvTime)
    TextView tvTime;
    /**
     * 审批状态
     */
    @BindView(R.id.ari_tvinfo)
    TextView tvInfo;
    /**
     * 审批流程列表
     */
    @BindView(R.id.ari_listview)
    MyListView mListView;
    /**
     * 上报人
     */
    @BindView(R.id.ari_username)
    TextView tvUserName;
    /**
     * 图片的容器
     */
    @BindView(R.id.ari_gridview)
    GridView mGridView;
    /**
     * 播放按钮
     */
    @BindView(R.id.ari_btn_play)
    Button btnPlay;
    /**
     * 整个文件的线性布局
     */
    @BindView(R.id.ari_file_lin)
    LinearLayout mFileLin;
    /**
     * 第一个标题
     */
    @BindView(R.id.ari_tv_title1)
    TextView tvTitle1;
    /**
     * 第一个的副标题
     */
    @BindView(R.id.ari_tv_time1)
    TextView tvTime1;
    /**
     * 第一个内容
     */
    @BindView(R.id.ari_tv_Content1)
    TextView tvContent1;

    /**
     * 整个界面的布局
     */
    @BindView(R.id.ari_mrel)
    LinearLayout mRel;

    /**
     * 打印和分享
     */
    @BindView(R.id.head_image_print)
    ImageButton mImagePrint;

    /**
     * 滑动面板
     */
    @BindView(R.id.ari_ScrollView)
    ScrollView mScrollView;

    /**
     * Attachments parsed from the code 2 reply; entries whose type is "1" feed imageUrl, and any
     * other type sets the recording fields.
     */
    private List<FileInfoEntity> listFileInfos;
    /**
     * Header rows from the code 0 reply; only element 0 is ever read, and the flow parser and the
     * map button both need it to be filled first.
     */
    private List<ReportInfoEntity> listEntity = null;
    /**
     * Approval steps from the code 1 reply, with one extra submission step appended before the
     * list is shown.
     */
    private List<ToexamineEntity> listToexamine = null;
    /**
     * Image addresses given to both the grid adapter and the full-screen dialog, so a tapped grid
     * position indexes the same list the grid draws.
     */
    private List<String> imageUrl = new ArrayList<String>();
    private OkHttpPresenter httpPresenter;
    //声音
    private PopupWindowFactory mPop;
    private MediaPlayer mPlayer;
    /**
     * Stays empty unless an attachment with a type other than "1" is found; that empty check later
     * decides whether the play button is hidden.
     */
    private String musicUrl = "";//录音的地址
    private String musicName = "";//录音的文件名
    //GridView的适配器
    private GridReimbursementAdapter gridPaymentBusinessAdapter;
    /**
     * 加载框
     */
    private Dialog loadDialog;
    MyActivityManager mam = MyActivityManager.getInstance();
    /**
     * 接受上个界面传进来的参数
     */
    private String SID = "";
    /**
     * Static handle set in onCreate and used as the context for the dialogs, adapters and map
     * intent.
     */
    public static PaymentBusinessActivity instance;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHeadUtils.initWindow(PaymentBusinessActivity.this);
        // The navigation bar colour call exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.parseColor("#FFFFFF"));//导航栏颜色
        }
        setContentView(R.layout.activity_report_info);
        // Views must be bound before initview touches any of them.
        ButterKnife.bind(this);
        instance = this;
        mam.pushOneActivity(instance);
        // The activity itself receives the post, file-upload and file-download callbacks.
        httpPresenter = new OkHttpPresenter(this, this, this);
        // This SID is appended to every request address below.
        SID = getIntent().getStringExtra("SID");
        initview();

    }

    /**
     * Prepares the recording popup and header icons, shows the loading dialog, then starts the
     * header (code 0) and attachment (code 2) requests; the flow request (code 1) waits because it
     * needs the header data.
     */
    private void initview() {
        View view = View.inflate(this, R.layout.layout_microphone, null);
        mPop = new PopupWindowFactory(this, view);
        imageRight.setImageResource(R.mipmap.image_dw);//右边是定位图片
        mImagePrint.setVisibility(View.VISIBLE);
        mImagePrint.setImageResource(R.mipmap.xc_image_share);
        tvHeadTitle.setText("业务付款");

        // Dismissed by whichever reply or error arrives first, so it can close before every
        // request has finished.
        loadDialog = LoadDialog.createLoadingDialog(PaymentBusinessActivity.this, "正在加载");
        loadDialog.show();

        httpPresenter.postNoMap(PaymentBusinessConfig.USER_PaymentBusiness_TOP + SID, 0);
        httpPresenter.postNoMap(PaymentBusinessConfig.GET_PaymentBusiness_FILE + SID, 2);

        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid draws imageUrl in order, so position opens the image that was tapped.
                ImageNetWorkDialog dialog = new ImageNetWorkDialog(PaymentBusinessActivity.instance, imageUrl, position);
                dialog.show();
            }
        });
    }

    /**
     * Routes each reply by the code that was given to postNoMap; each case reads the JSON array
     * under "ds" into a typed list with Gson. A JSONException is only printed, which leaves the
     * screen partly filled.
     */
    @Override
    public void httpPostResult(String results, int customCode) {
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
        switch (customCode) {
            case 0://加载上边的数据
                try {
                    JSONObject object = new JSONObject(results);
                    Gson gson = new Gson();
                    listEntity = gson.fromJson(object.getString("ds"), new TypeToken<List<ReportInfoEntity>>() {
                    }.getType());
                    if (listEntity.isEmpty()) {
                        break;
                    }
                    // Sent only after listEntity is assigned, so case 1 can read its first
                    // element.
                    httpPresenter.postNoMap(PaymentBusinessConfig.USER_PaymentBusiness_BOTTOM + SID, 1);//加载第二个接口

                    tvTitle1.setText("申请金额：");
                    tvTitle.setText(listEntity.get(0).getTotalMoney());//申请金额
                    tvTime1.setText("申请时间：");
                    tvTime.setText(listEntity.get(0).getSetDate());//申请时间
                    tvContent1.setText("申请备注：");
                    tvContent.setText(listEntity.get(0).getRemark());//申请备注
                    tvUserName.setText("上报人：" + listEntity.get(0).getUserName());//上报人
                    /**
                     * 判断是否是审批中
                     */
                    if (listEntity.get(0).getState().equals("审批中")) {
                        // While the request is pending, the footer names the next approver;
                        // otherwise it shows the state. Both branches keep the first ten
                        // characters of the submit date, so that date must be at least ten
                        // characters long.
                        tvInfo.setText("审批中   等待：   " + listEntity.get(0).getNextLeaderName() + "   审批   " + listEntity.get(0).getSetDate().substring(0, 10));//底部显示
                    } else {
                        tvInfo.setText("审批结果： " + listEntity.get(0).getState() + "   " + listEntity.get(0).getSetDate().substring(0, 10));//底部显示

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 1://数据的流程
                try {
                    JSONObject object = new JSONObject(results);
                    Gson gson = new Gson();
                    listToexamine = gson.fromJson(object.getString("ds"), new TypeToken<List<ToexamineEntity>>() {
                    }.getType());
                    // A submission step built from the reporter's header data is appended last, so
                    // the list ends with who filed the request and when.
                    ToexamineEntity entity = new ToexamineEntity();
                    entity.setState("上报");
                    entity.setSetDate(listEntity.get(0).getSetDate());
                    entity.setLeaderCode(listEntity.get(0).getUserCode());
                    entity.setLeaderName(listEntity.get(0).getUserName());
                    entity.setRemark("");//申请备注
                    entity.setFlowExplain("");
                    listToexamine.add(entity);
                    ReportDetailListAdapter adapter = new ReportDetailListAdapter(instance, listToexamine);
                    mListView.setAdapter(adapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 2://加载图片和文件
                try {
                    JSONObject object = new JSONObject(results);
                    Gson gson = new Gson();
                    listFileInfos = gson.fromJson(object.getString("ds"), new TypeToken<List<FileInfoEntity>>() {
                    }.getType());
                    // With no attachments the whole file section is hidden, and the grid and play
                    // button are never set up.
                    if (listFileInfos.size() == 0) {
                        mFileLin.setVisibility(View.GONE);//隐藏掉整个基本的布局
                    } else {
                        // Example: types "1", "3", "1" put two addresses in imageUrl and take the
                        // recording from the second entry; if there are several non-image entries,
                        // the last one wins.
                        for (int i = 0; i < listFileInfos.size(); i++) {
                            if (listFileInfos.get(i).getFileType().equals("1")) {
                                imageUrl.add(listFileInfos.get(i).getURL());
                            } else {
                                musicUrl = listFileInfos.get(i).getURL();
                                musicName = listFileInfos.get(i).getSetDate();
                            }
                        }
                        gridPaymentBusinessAdapter = new GridReimbursementAdapter(imageUrl, instance);
                        mGridView.setAdapter(gridPaymentBusinessAdapter);
                        if (!musicUrl.equals("")) {
                            // Downloads the recording into CostUtils.FILEPATH under musicName,
                            // using code 0 on the file callbacks. Playback later opens musicName
                            // from a fixed directory, so both must point to the same place.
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
     * Only closes the loading dialog; views whose request failed stay as the layout left them.
     */
    @Override
    public void httpError(String results, int customCode) {
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
    }

    /**
     * Handles the back, map, play and share buttons bound to this method.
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
                // Reads element 0 of listEntity, so this tap needs the code 0 reply to have
                // arrived.
                intent.putExtra("latitude", listEntity.get(0).getLatitude());
                intent.putExtra("longitude", listEntity.get(0).getLongitude());
                intent.putExtra("username", listEntity.get(0).getUserName());
                startActivity(intent);
                break;
            case R.id.ari_btn_play://点击播放声音
                playRecording();
                break;
            case R.id.head_image_print:
                //将界面转成一张bitmap的图片
                String path = "/mnt/sdcard/xcxoa/" + System.currentTimeMillis() + ".png";
                // The scroll view capture, given the timestamped path, goes through zoomImg with
                // 335 and 500 before it is shared.
                Bitmap bitmap = SystemUtil.zoomImg(SystemUtil.shotScrollView(mScrollView, path), 335, 500);
                ShareScreenshotUtils.mShareImageWxByBitmap(instance, bitmap);
                break;
        }
    }

    /**
     * 播放声音
     */
    private void playRecording() {
        // Sets the music stream volume index to 50, shows the microphone popup centred over the
        // page, then plays musicName from the fixed directory.
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        am.setStreamVolume(AudioManager.STREAM_MUSIC, 50, AudioManager.FLAG_PLAY_SOUND);
        mPop.showAtLocation(mRel, Gravity.CENTER, 0, 0);
        Uri myUri = Uri.fromFile(new File("/mnt/sdcard/xcxoa/", musicName));
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        try {
            MediaPlayer mplayer = new MediaPlayer();
            mPlayer = mplayer;
            mplayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mplayer.setDataSource(PaymentBusinessActivity.this, myUri);

            // prepare is synchronous, so the downloaded file must already exist when the button is
            // tapped; start runs only after it returns.
            mplayer.prepare();
            mplayer.start();
            //当完成时,对方法进行回调
            mplayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                // The completion callback shows a toast and closes the popup opened above.
                @Override
                public void onCompletion(MediaPlayer mp) {
                    TsUtils.Ts("播放完毕");
                    mPop.dismiss();
                    mp.release();
                    if (mPlayer == mp) {
                        mPlayer = null;
                    }
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            if (mPlayer != null) {
                mPlayer.release();
                mPlayer = null;
            }
            mPop.dismiss();
            TsUtils.Ts("播放失败");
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

    @Override
    public void getFileSuccess(String result, int customCode) {

    }

    @Override
    public void getFileError(String result, int customCode) {

    }

    @Override
    public void getFileProgess(int len, int total) {

    }

    /**
     * 上传图片成功，把图片地址复制到剪贴板
     */
    @Override
    public void postFileSuccess(String results, int custom) {
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
        // Builds the file's address from FilePath and FileName in the reply and puts it on the
        // clipboard as plain text.
        try {
            JSONObject object = new JSONObject(results);
            String path = "http://files.example/Picture/1/" + object.getString("FilePath") + "/" + object.getString("FileName");
            ClipboardManager myClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("test", path);
            myClipboard.setPrimaryClip(clip);
            TsUtils.Ts("地址已经复制好");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void postFileError(String results, int custom) {
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
        // Closes the loading dialog and tells the user to print again.
        TsUtils.Ts("上传打印图片失败，请重新打印");

    }
}
