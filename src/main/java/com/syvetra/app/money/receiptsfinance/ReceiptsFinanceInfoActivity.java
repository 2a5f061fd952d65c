/*
 * Shows the details of one collection request, identified by the "SID" intent extra. It fills the
 * header fields, an approval history list and an attachment area from three server calls. initview
 * starts call 0 for the request record and call 2 for its files, and httpPostResult dispatches the
 * replies on the id. Call 1, the approval history, is only sent after call 0 has filled
 * listEntity, because it reads that record. Images go into a tappable grid, a non-image attachment
 * is downloaded for playRecording, and the header buttons open a location map or share a scaled
 * screenshot of the scroll view.
 */
package com.syvetra.app.money.receiptsfinance;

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
import com.syvetra.utils.urlconfig.ReceiptsFinanceConfig;
import com.syvetra.view.dialog.ImageNetWorkDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收款登记 更多 详细信息界面
 */
public class ReceiptsFinanceInfoActivity extends Activity implements OkHttpPostResult, OkHttpPostFileResult, OkHttpGetFileResult
{
    /**
     * Static reference to the most recently created screen, cleared when that screen is
     * destroyed.
     */
    public static ReceiptsFinanceInfoActivity instance;
    /**
     * The screen registers itself with this manager in onCreate.
     */
    MyActivityManager mam = MyActivityManager.getInstance();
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
     * Shown while requests run; the first response or error of any id dismisses it.
     */
    private Dialog loadDialog;
    private OkHttpPresenter httpPresenter;
    /**
     * Request record from call 0. Only element 0 is read: by the header views, by call 1 and by
     * the map button.
     */
    private List<ReportInfoEntity> listEntity;
    /**
     * Approval steps from call 1, with a submission entry appended at the end.
     */
    private List<ToexamineEntity> listToexamine;
    private List<FileInfoEntity> listFileInfos;
    /**
     * Replaced by the intent extra in onCreate and appended directly to every request URL.
     */
    private String SID = "";//传过的sid
    /**
     * Image attachment URLs from call 2. Grid positions index into this list, so the grid adapter
     * and the full-size dialog share it.
     */
    private List<String> imageUrl = new ArrayList<>();
    /**
     * Stays empty when there is no non-image attachment, and then the play button is hidden.
     */
    private String musicUrl = "";
    /**
     * Set from the attachment's date and used as the local file name for both the download and
     * playback.
     */
    private String musicName = "";
    private GridReimbursementAdapter gridReceiptsFinanceAdapter;
    /**
     * Popup shown over the layout while a recording plays.
     */
    private PopupWindowFactory mPop;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ActivityHeadUtils.initWindow(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            getWindow().setNavigationBarColor(Color.parseColor("#FFFFFF"));
        }
        setContentView(R.layout.activity_report_info);

        ButterKnife.bind(this);
        instance = this;
        mam.pushOneActivity(instance);

        // The activity is passed as the listener for post, upload and download callbacks.
        httpPresenter = new OkHttpPresenter(this, this, this);
        Intent intent = getIntent();
        SID = intent.getStringExtra("SID");
        initview();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (instance == this)
        {
            instance = null;
        }
    }

    private void initview()
    {
        View playerView = View.inflate(this, R.layout.layout_microphone, null);
        // Built once here and reused by every playRecording call.
        mPop = new PopupWindowFactory(this, playerView);

        imageRight.setImageResource(R.mipmap.image_dw);

        mImagePrint.setVisibility(View.VISIBLE);
        mImagePrint.setImageResource(R.mipmap.xc_image_share);
        tvHeadTitle.setText("收款申请");
        loadDialog = LoadDialog.createLoadingDialog(instance, "正在加载");
        loadDialog.show();
        // Call 0 (request record) and call 2 (attachments) run independently; call 1 is chained
        // from the handling of call 0.
        httpPresenter.postNoMap(ReceiptsFinanceConfig.USER_ReceiptsFinance_TOP + SID, 0);

        httpPresenter.postNoMap(ReceiptsFinanceConfig.GET_ReceiptsFinance_FILE + SID, 2);
        //点击图片查看大图
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // The tapped grid position matches the index in imageUrl, because the grid adapter
                // is built from that same list.
                new ImageNetWorkDialog(instance, imageUrl, position).show();
            }
        });

    }

    @Override
    public void httpPostResult(String json, int id)
    {
        // Dismissed on whichever response arrives first, so later calls finish without a loading
        // dialog.
        if (loadDialog != null)
        {
            loadDialog.dismiss();
        }
        switch (id)
        {
            // Call 0: "ds" holds a JSON array of request records.
            case 0:
                try
                {
                    JSONObject jsonObject = new JSONObject(json);
                    String userTop = jsonObject.getString("ds");
                    Gson gson = new Gson();
                    listEntity = gson.fromJson(userTop, new TypeToken<List<ReportInfoEntity>>()
                    {
                    }.getType());
                    if (listEntity == null || listEntity.isEmpty())
                    {
                        break;
                    }
                    // Sent here rather than in initview because case 1 copies the date, user code
                    // and user name from listEntity's first record.
                    httpPresenter.postNoMap(ReceiptsFinanceConfig.USER_ReceiptsFinance_BOTTOM + SID, 1);
                    tvTitle1.setText("申请金额：");
                    tvTitle.setText(listEntity.get(0).getTotalMoney());

                    tvTime1.setText("申请时间：");
                    tvTime.setText(listEntity.get(0).getSetDate());

                    tvContent1.setText("申请备注：");
                    tvContent.setText(listEntity.get(0).getRemark());

                    tvUserName.setText("上报人：" + listEntity.get(0).getUserName());
                    // A state equal to the in-review text shows who must approve next; any other
                    // state is shown as the final result. Both branches keep the first ten
                    // characters of the set date, so that value must be at least ten characters
                    // long.
                    if (listEntity.get(0).getState().equals("审批中"))
                    {
                        tvInfo.setText("审批中" + "   " + "等待：" + "   " + listEntity.get(0).getNextLeaderName() + "   " + "审批" + "   " + listEntity.get(0).getSetDate().substring(0, 10));
                    } else
                    {
                        tvInfo.setText("审批结果： " + listEntity.get(0).getState() + "   " + listEntity.get(0).getSetDate().substring(0, 10));
                    }
                } catch (JSONException e)
                {
                    e.printStackTrace();
                }
                break;
            case 1:
                try
                {
                    JSONObject jsonObject = new JSONObject(json);
                    String userTop = jsonObject.getString("ds");
                    Gson gson = new Gson();
                    listToexamine = gson.fromJson(userTop, new TypeToken<List<ToexamineEntity>>()
                    {
                    }.getType());
                    // Entry for the submitter, appended after the server steps so the list ends
                    // with the submission itself. Its remark and flow explanation are blank.
                    ToexamineEntity entity = new ToexamineEntity();
                    entity.setState("上报");
                    entity.setSetDate(listEntity.get(0).getSetDate());
                    entity.setLeaderCode(listEntity.get(0).getUserCode());
                    entity.setLeaderName(listEntity.get(0).getUserName());
                    entity.setRemark("");
                    entity.setFlowExplain("");
                    listToexamine.add(entity);
                    mListView.setAdapter(new ReportDetailListAdapter(this, listToexamine));
                } catch (JSONException e)
                {
                    e.printStackTrace();
                }
                break;
            case 2:
                try
                {
                    JSONObject jsonObject = new JSONObject(json);
                    String userTop = jsonObject.getString("ds");
                    Gson gson = new Gson();
                    listFileInfos = gson.fromJson(userTop, new TypeToken<List<FileInfoEntity>>()
                    {
                    }.getType());

                    // With no attachments the whole file section is hidden, and neither the grid
                    // nor the play button is set up.
                    if (listFileInfos.size() == 0)
                    {
                        mFileLin.setVisibility(View.GONE);
                    } else
                    {
                        for (int i = 0; i < listFileInfos.size(); i++)
                        {
                            // File type "1" marks an image, and every other type is treated as the
                            // recording; if several exist, the last one wins. Example: types 1, 2,
                            // 1, 2 give two image URLs plus the URL and date of the fourth file.
                            if (listFileInfos.get(i).getFileType().equals("1"))
                            {
                                imageUrl.add(listFileInfos.get(i).getURL());
                            } else
                            {
                                musicUrl = listFileInfos.get(i).getURL();
                                musicName = listFileInfos.get(i).getSetDate();
                            }
                        }
                        gridReceiptsFinanceAdapter = new GridReimbursementAdapter(imageUrl, this);
                        mGridView.setAdapter(gridReceiptsFinanceAdapter);
                        // A recording is downloaded (download id 0) into CostUtils.FILEPATH under
                        // musicName only if one was found; otherwise the play button is removed.
                        if (!musicUrl.equals(""))
                        {
                            httpPresenter.getFileNoMap(CostUtils.FILEPATH, musicName, musicUrl, 0);
                        } else
                        {
                            btnPlay.setVisibility(View.GONE);
                        }
                    }
                } catch (JSONException e)
                {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void httpError(String errorMsg, int id)
    {
        // Errors only close the loading dialog; no message is shown and nothing is retried.
        if (loadDialog != null)
        {
            loadDialog.dismiss();
        }
    }

    @Override
    public void postFileSuccess(String msg, int id)
    {
        if (loadDialog != null)
        {
            loadDialog.dismiss();
        }
        try
        {
            // The upload response supplies FilePath and FileName. These are joined under a
            // Picture/1 path into a download address, which is copied to the clipboard as plain
            // text.
            JSONObject jsonObject = new JSONObject(msg);
            String mUrl = "http://files.example/" + "Picture" + "/1/" + jsonObject.getString("FilePath") + "/" + jsonObject.getString("FileName");
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("test", mUrl));
            TsUtils.Ts("地址已经复制好");
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void postFileError(String error, int id)
    {
        if (loadDialog != null)
        {
            loadDialog.dismiss();
        }
        TsUtils.Ts("上传打印图片失败，请重新打印");

    }

    @Override
    public void getFileSuccess(String msg, int id)
    {
    }

    @Override
    public void getFileError(String e, int id)
    {
    }

    @Override
    public void getFileProgess(int currentPosition, int sumSize)
    {

    }

    @OnClick({R.id.head_back, R.id.ari_btn_play, R.id.head_image_right, R.id.head_image_print})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.head_back:
                finish();
                break;
            case R.id.ari_btn_play:
                playRecording();
                break;
            case R.id.head_image_right:
                // Reads listEntity's first record; does nothing until call 0 has filled it.
                if (listEntity == null || listEntity.isEmpty())
                {
                    break;
                }
                Intent intent = new Intent(instance, ReportMapActivity.class);
                intent.putExtra("latitude", listEntity.get(0).getLatitude());
                intent.putExtra("longitude", listEntity.get(0).getLongitude());
                intent.putExtra("username", listEntity.get(0).getUserName());
                startActivity(intent);
                break;
            case R.id.head_image_print:
                // The whole scroll view is captured to a PNG named by the current time, scaled to
                // 335 by 500 and passed to the share helper.
                String filePath = "/mnt/sdcard/xcxoa/" + System.currentTimeMillis() + ".png";
                Bitmap bitmaps = SystemUtil.shotScrollView(mScrollView, filePath);
                Bitmap bitmap = SystemUtil.zoomImg(bitmaps, 335, 500);
                ShareScreenshotUtils.mShareImageWxByBitmap(instance,bitmap);
                break;
        }
    }

    /**
     * 播放录音
     */
    private void playRecording()
    {
        // Sets the music stream volume to index 50 and shows the popup centred over mRel before
        // playback starts.
        AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 50, AudioManager.FLAG_PLAY_SOUND);
        mPop.showAtLocation(mRel, Gravity.CENTER, 0, 0);

        // Plays the local file named by musicName, the name under which case 2 requested the
        // download.
        Uri mUri = Uri.fromFile(new File("/mnt/sdcard/xcxoa/", musicName));
        MediaPlayer mMediaPlayer = null;
        try
        {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

            mMediaPlayer.setDataSource(instance, mUri);
            // prepare is synchronous, so start runs only after the file has loaded; an IOException
            // from either call skips playback.
            mMediaPlayer.prepare();
            mMediaPlayer.start();
            // When playback completes, a short message is shown and the popup is closed.
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
            {
                @Override
                public void onCompletion(MediaPlayer mp)
                {
                    TsUtils.Ts("播放完毕");
                    mPop.dismiss();
                    mp.release();
                }
            });
        } catch (IOException e)
        {
            e.printStackTrace();
            if (mMediaPlayer != null)
            {
                mMediaPlayer.release();
            }
            mPop.dismiss();
            TsUtils.Ts("播放失败");
        }
    }

}
