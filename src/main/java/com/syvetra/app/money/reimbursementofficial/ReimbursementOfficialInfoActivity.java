/*
 * Shows one company reimbursement record whose SID comes from the launching intent. On creation it
 * fires two POST requests keyed by SID, one for the summary (code 0) and one for its attachments
 * (code 2), and a non-empty summary then triggers the approval-flow request (code 1), so code 1
 * only runs once listEntity is filled. Every response lands in httpPostResult, which parses the
 * "ds" array with Gson and fills the header text, the flow list, the image grid and the recording
 * download. Header buttons open a map of the report location or share a screenshot of the scroll
 * view, and the play button runs the downloaded recording through a MediaPlayer that is released
 * on completion, on error or in onDestroy.
 */
package com.syvetra.app.money.reimbursementofficial;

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
import com.syvetra.utils.urlconfig.ReimbursementOfficialConfig;
import com.syvetra.view.dialog.ImageNetWorkDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ReimbursementOfficialInfoActivity extends Activity implements
		OkHttpPostResult, OkHttpPostFileResult, OkHttpGetFileResult {

	/**
	 * Sends every request and reports back through this activity's three callback interfaces,
	 * where the request code passed with each call selects the branch that handles the reply.
	 */
	private OkHttpPresenter httpPresenter;
	MyActivityManager mam = MyActivityManager.getInstance();
	/**
	 * Approval steps from request 1, plus one locally built submission row appended after them.
	 */
	private List<ToexamineEntity> listToexamine;
	/**
	 * Summary rows from request 0, of which only index 0 is ever shown; it stays null until that
	 * reply arrives, which the map button checks before reading it.
	 */
	private List<ReportInfoEntity> listEntity;
	private List<FileInfoEntity> listFileInfos;

	/**
	 * Set in onCreate and used as the Context for dialogs, adapters and intents throughout the
	 * class.
	 */
	public static ReimbursementOfficialInfoActivity instance = null;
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
	/**
	 * Appended as-is to every request URL, so all three requests describe the same record.
	 */
	private String SID = "";
	private Dialog loadDialog;
	private GridReimbursementAdapter gridReimbursementOfficialAdapter;
	private String imagePath;
	private String imageNewPath;
	@BindView(R.id.head_image_print)
	ImageButton mImagePrint;

	/**
	 * An empty musicUrl means no recording was found; musicName is the local file name used both
	 * when downloading and when playing.
	 */
	private String musicUrl = "";
	private String musicName = "";
	private MediaPlayer mediaPlayer;
	@BindView(R.id.ari_ScrollView)
	ScrollView mScrollView;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityHeadUtils.initWindow(this);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			this.getWindow().setNavigationBarColor(Color.parseColor("#FFFFFF"));
		}
		setContentView(R.layout.activity_report_info);
		ButterKnife.bind(this);
		instance = this;
		// Registers with the shared activity manager so the activity can be tracked alongside the
		// app's other screens.
		mam.pushOneActivity(instance);
		// Must exist before initview, which sends the first requests through it.
		httpPresenter = new OkHttpPresenter(this, this, this);
		SID = getIntent().getStringExtra("SID");
		initview();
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
	 * Shared by the grid adapter and the full-screen dialog, so a grid position is also an index
	 * into this list.
	 */
	private List<String> imageUrl = new ArrayList<String>();

	private void initview() {

		final View mPopView = View.inflate(this, R.layout.layout_microphone,
				null);
		mPop = new PopupWindowFactory(this, mPopView);
		imageRight.setImageResource(R.mipmap.image_dw);
		tvHeadTitle.setText("公司报账");
		mImagePrint.setVisibility(View.VISIBLE);
		mImagePrint.setImageResource(R.mipmap.image_print);
		// Closed by whichever callback fires first, success or error.
		loadDialog = LoadDialog.createLoadingDialog(instance, "正在加载");
		loadDialog.show();
		// Requests 0 and 2 go out together; their replies can come back in either order because
		// neither branch depends on the other.
		httpPresenter.postNoMap(
				ReimbursementOfficialConfig.USER_ReimbursementOfficial_TOP
						+ SID, 0);
		httpPresenter.postNoMap(
				ReimbursementOfficialConfig.GET_ReimbursementOfficial_FILE
						+ SID, 2);
		mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Opens the full image list at the tapped position, letting the dialog page
				// through all images, not just the tapped one.
				ImageNetWorkDialog imageNetWorkDialog = new ImageNetWorkDialog(
						instance, imageUrl, position);
				imageNetWorkDialog.show();
			}
		});
	}

	// 获取审批和审批流程
	@Override
	public void httpPostResult(String arg0, int Requestcode) {
		// The first reply of any code closes the dialog, so it may vanish while other requests are
		// still pending.
		if (loadDialog != null)
			loadDialog.dismiss();
		switch (Requestcode) {
		case 0:
			try {
				JSONObject jsonObject = new JSONObject(arg0);
				String ds = jsonObject.getString("ds");
				Gson gson = new Gson();
				listEntity = gson.fromJson(ds,
						new TypeToken<List<ReportInfoEntity>>() {
						}.getType());
				// An empty summary skips the flow request and leaves every header view blank.
				if (listEntity.isEmpty()) {
					break;
				}

				// Sent from here rather than from initview so that branch 1 can read
				// listEntity.get(0) safely.
				httpPresenter
						.postNoMap(
								ReimbursementOfficialConfig.USER_ReimbursementOfficial_BOTTOM
										+ SID, 1);
				tvTitle1.setText("报销金额：");
				tvTitle.setText(listEntity.get(0).getTotalMoney());

				tvTime1.setText("申请时间：");
				tvTime.setText(listEntity.get(0).getSetDate());

				tvContent1.setText("报销备注：");
				tvContent.setText(listEntity.get(0).getRemark());
				tvUserName.setText("上报人：" + listEntity.get(0).getUserName());

				// The first ten characters of the set date are kept, so a value shaped "yyyy-MM-dd
				// HH:mm:ss" shows as "yyyy-MM-dd".
				if (listEntity.get(0).getState().equals("审批中")) {
					tvInfo.setText("审批中"
							+ "   等待：   "
							+ listEntity.get(0).getNextLeaderName()
							+ "   审批   "
							+ listEntity.get(0).getSetDate().substring(0, 10));
				} else {
					tvInfo.setText("审批结果： "
							+ listEntity.get(0).getState()
							+ "   "
							+ listEntity.get(0).getSetDate()
									.substring(0, 10));
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
		case 1:
			try {
				JSONObject jsonObject = new JSONObject(arg0);
				String ds = jsonObject.getString("ds");
				Gson gson = new Gson();
				listToexamine = gson.fromJson(ds,
						new TypeToken<List<ToexamineEntity>>() {
						}.getType());
				// Adds a row for the submission itself, built from the submitter's code, name and
				// the summary date, so N approval steps show as N+1 rows with the submission last.
				ToexamineEntity entity = new ToexamineEntity();
				entity.setState("上报");
				entity.setSetDate(listEntity.get(0).getSetDate());
				entity.setLeaderCode(listEntity.get(0).getUserCode());
				entity.setLeaderName(listEntity.get(0).getUserName());
				entity.setRemark("");
				entity.setFlowExplain("");
				listToexamine.add(entity);
				ReportDetailListAdapter listAdapter = new ReportDetailListAdapter(
						instance, listToexamine);
				mListView.setAdapter(listAdapter);

			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
		case 2:
			// 文件
			try {
				JSONObject jsonObject = new JSONObject(arg0);
				String ds = jsonObject.getString("ds");

				Gson gson = new Gson();
				listFileInfos = gson.fromJson(ds,
						new TypeToken<List<FileInfoEntity>>() {
						}.getType());

				// No attachments hides the whole file section, play button included.
				if (listFileInfos.size() == 0) {
					mFileLin.setVisibility(View.GONE);
				} else {
					// Type "1" entries are images; any other type is taken as the recording, and a
					// later one overwrites an earlier. Example: types "1", "1", "2" give two image
					// URLs and one recording, whose download then starts.
					for (int i = 0; i < listFileInfos.size(); i++) {
						if (listFileInfos.get(i).getFileType().equals("1")) {
							imageUrl.add(listFileInfos.get(i).getURL());
						} else {
							musicUrl = listFileInfos.get(i).getURL();
							musicName = listFileInfos.get(i).getSetDate();
						}
					}

					gridReimbursementOfficialAdapter = new GridReimbursementAdapter(
							imageUrl, instance);
					mGridView.setAdapter(gridReimbursementOfficialAdapter);
					// A recording triggers the file download under musicName; otherwise the play
					// button is hidden so playRecording is never reached without one.
					if (!musicUrl.equals("")) {
						httpPresenter.getFileNoMap(CostUtils.FILEPATH,
								musicName, musicUrl, 0);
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

	/**
	 * Errors only close the loading dialog, with no message, so failed sections simply stay empty.
	 */
	@Override
	public void httpError(String arg0, int Requestcode) {
		if (loadDialog != null)
			loadDialog.dismiss();

	}

	@OnClick({ R.id.head_back, R.id.head_image_right, R.id.ari_btn_play,
			R.id.head_image_print })
	public void onViewClicked(View view) {
		Intent intent = null;
		switch (view.getId()) {
		case R.id.head_back:
			finish();
			break;
		case R.id.head_image_print:
			// The millisecond timestamp gives each screenshot its own file name.
			String path = "/mnt/sdcard/xcxoa/" + System.currentTimeMillis()
					+ ".png";
			// Captures the whole scroll view, not just its visible part, then scales it to 335 by
			// 500 before sharing.
			Bitmap printBitmap = SystemUtil.zoomImg(
					SystemUtil.shotScrollView(mScrollView, path), 335, 500);
			ShareScreenshotUtils.mShareImageWxByBitmap(instance, printBitmap);
			break;
		case R.id.head_image_right:
			intent = new Intent(instance, ReportMapActivity.class);
			// The intent is built first but is only started when a summary row with coordinates
			// exists.
			if (listEntity == null || listEntity.isEmpty()) {
				break;
			}
			intent.putExtra("latitude", listEntity.get(0).getLatitude());
			intent.putExtra("longitude", listEntity.get(0).getLongitude());
			intent.putExtra("username", listEntity.get(0).getUserName());
			startActivity(intent);
			break;

		case R.id.ari_btn_play:
			playRecording();
			break;
		default:
			break;
		}
	}

	/**
	 * Raises the music stream volume, shows the recording popup, then plays the downloaded file
	 * synchronously prepared from local storage.
	 */
	private void playRecording() {
		AudioManager audioManager;
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 50,
				AudioManager.FLAG_PLAY_SOUND);
		// The popup is shown before playback and closed by the completion listener, or at once
		// when the file cannot be played.
		mPop.showAtLocation(mRel, Gravity.CENTER, 0, 0);
		// Looks up the recording by musicName, the same name handed to the download in request 2.
		File file = new File("/mnt/sdcard/xcxoa/", musicName);
		Uri uri = Uri.fromFile(file);
		try {
			// Releases any earlier player, so repeated taps never leave two players holding the
			// audio.
			if (mediaPlayer != null) {
				mediaPlayer.release();
			}
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setDataSource(instance, uri);
			// prepare blocks until the file is ready; a missing or unreadable file throws
			// IOException and falls into the catch below.
			mediaPlayer.prepare();
			mediaPlayer.start();
			mediaPlayer
					.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						@Override
						public void onCompletion(MediaPlayer mp) {
							TsUtils.Ts("播放完毕");
							mPop.dismiss();
							mp.release();
							// The field is cleared only when it still points at this player, so a
							// newer player is not dropped.
							if (mediaPlayer == mp) {
								mediaPlayer = null;
							}
						}
					});

		} catch (IOException e) {
			e.printStackTrace();
			if (mediaPlayer != null) {
				mediaPlayer.release();
				mediaPlayer = null;
			}
			mPop.dismiss();
			TsUtils.Ts("录音文件暂不可播放");
		}

	}

	@Override
	public void getFileError(String arg0, int Requestcode) {

	}

	@Override
	public void getFileProgess(int arg0, int arg1) {

	}

	@Override
	public void getFileSuccess(String result, int Requestcode) {

	}

	/**
	 * Builds a public image address from the returned FilePath and FileName and copies it to the
	 * clipboard, then confirms with a toast.
	 */
	@Override
	public void postFileSuccess(String result, int Requestcode) {
		if (loadDialog != null)
			loadDialog.dismiss();
		try {
			JSONObject js = new JSONObject(result);
			String loadurl = "http://oa.company.example/Picture/1/";
			String furl = js.getString("FilePath");
			String fileName = js.getString("FileName");
			String imgurl = loadurl + furl + "/" + fileName;
			ClipboardManager cm = (ClipboardManager) getSystemService(this.CLIPBOARD_SERVICE);
			ClipData mClipData = ClipData.newPlainText("test", imgurl);
			cm.setPrimaryClip(mClipData);
			TsUtils.Ts("地址已经复制好");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * A failed upload closes the dialog and asks the user to print again.
	 */
	@Override
	public void postFileError(String errorResult, int Requestcode) {
		if (loadDialog != null)
			loadDialog.dismiss();
		TsUtils.Ts("上传打印图片失败，请重新打印");

	}
}
