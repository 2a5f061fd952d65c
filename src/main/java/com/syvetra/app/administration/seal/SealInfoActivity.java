/*
 * Shows one seal application, picked by the "SID" intent extra, with its details, its approval
 * chain and its attachments. After the views are bound, initview sends request 0 (details) and
 * request 2 (attachments), and httpPostResult handles each reply by its business id. A non-empty
 * reply to request 0 sends request 1 (approval chain), so request 1 only ever follows usable
 * details. Attachments are split into image URLs for the grid and one audio file that is
 * downloaded, then played from disk by the play button. The lists and audio fields are written by
 * these replies and read later by the click handlers.
 */
package com.syvetra.app.administration.seal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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
import com.syvetra.utils.TsUtils;
import com.syvetra.utils.urlconfig.SealConfig;
import com.syvetra.view.dialog.ImageNetWorkDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every POST reply comes back through httpPostResult, tagged with the business id passed to
 * postNoMap; the file-download callbacks below are left empty.
 */
public class SealInfoActivity extends Activity implements OkHttpPostResult,OkHttpGetFileResult {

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
	MyListView mListView;//审批列表
	@BindView(R.id.ari_username)
	TextView tvUserName;
	@BindView(R.id.ari_gridview)
	GridView mGridView;//附件图片列表
	@BindView(R.id.ari_btn_play)
	Button btnPlay;//播放按钮
	@BindView(R.id.ari_file_lin)
	LinearLayout mFileLin;//附件布局
	@BindView(R.id.ari_tv_title1)
	TextView tvTitle1;//标题名称
	@BindView(R.id.ari_tv_time1)
	TextView tvTime1;//时间名称
	@BindView(R.id.ari_tv_Content1)
	TextView tvContent1;//内容名称
	@BindView(R.id.ari_tvTime)
	TextView tvTime;
	@BindView(R.id.ari_mrel)
	LinearLayout mRel;//根布局
	
	/**
	 * Set in onCreate and used as the Context for the dialogs, adapters and intents below.
	 */
	public static SealInfoActivity instance = null;

	private GridReimbursementAdapter gridSealAdapter;//附件图片adapter
	MyActivityManager mam=MyActivityManager.getInstance();
	/**
	 * Filled from the "ds" array of request 0; entry 0 is the application shown, and request 1 and
	 * the map button read it.
	 */
	private List<ReportInfoEntity> listEntity;
	private List<ToexamineEntity> listToexamine;
	private List<FileInfoEntity> listFileInfos;
	private Dialog loadDialog;
	private PopupWindowFactory mPop;

	private OkHttpPresenter httpPresenter;

	/**
	 * Appended to each request URL to pick the application.
	 */
	private String SID="";
	/**
	 * An empty string means no audio attachment was found and hides the play button; with several
	 * non-image files, the last one wins.
	 */
	private String musicUrl = "";
	private String musicName = "";
	/**
	 * Filled by request 2 and shared with the grid adapter and the image dialog, so grid positions
	 * match list indexes.
	 */
	private List<String> imageUrl = new ArrayList<>();// 图片url地址
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityHeadUtils.initWindow(this);
		// The navigation bar colour can only be set on API 21 and above.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
			SealInfoActivity.this.getWindow().setNavigationBarColor(Color.parseColor("#FFFFFF"));
		}
		setContentView(R.layout.activity_report_info);
		// Must come before any use of the bound fields; instance is also set before initview,
		// which uses it as a Context.
		ButterKnife.bind(this);
		instance=this;
		mam.pushOneActivity(instance);

		httpPresenter = new OkHttpPresenter(SealInfoActivity.this,SealInfoActivity.this);
		Intent intent=getIntent();
		SID=intent.getStringExtra("SID");
		initview();
	}

	private void initview() {
		// Only the two title views are hidden here; request 0 later sets their text but does not
		// show them again.
		tvTitle1.setVisibility(View.GONE);
		tvTitle.setVisibility(View.GONE);

		// The microphone popup is shown while a recording plays.
		View view = View.inflate(this, R.layout.layout_microphone, null);
		mPop = new PopupWindowFactory(this, view);
		imageRight.setImageResource(R.mipmap.image_dw);
		tvHeadTitle.setText("盖章申请");
		loadDialog = LoadDialog.createLoadingDialog(instance, "正在加载");
		loadDialog.show();
		// Requests 0 and 2 run side by side; request 1 is left out here because its reply needs
		// listEntity.
		httpPresenter.postNoMap(SealConfig.USER_Seal_TOP+SID, 0);
		httpPresenter.postNoMap(SealConfig.GET_Seal_FILE+SID, 2);

		mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				// The position i indexes imageUrl, the same list the grid adapter was built from.
				new ImageNetWorkDialog(instance, imageUrl, i).show();
			}
		});
	}

	@Override
	public void httpPostResult(String result, int businessId) {
		// The loading dialog closes on the first reply of any id, so the later replies fill the
		// views with no spinner.
		if (loadDialog!=null){
			loadDialog.dismiss();
		}
		switch (businessId){
			case 0:
				try {
					JSONObject object=new JSONObject(result);
					Gson gson = new Gson();
					// The reply is a JSON object whose "ds" value is a JSON array string; a
					// missing key throws JSONException, which is caught, leaving the views
					// unchanged.
					listEntity=gson.fromJson(object.getString("ds"),new TypeToken<List<ReportInfoEntity>>(){}.getType());
					// An empty list skips request 1, so the approval list stays empty and the
					// header keeps its layout defaults.
					if (listEntity.isEmpty()) {
						break;
					}
					// Sent before the views are filled; its handler can read listEntity.get(0)
					// because the emptiness check above has passed.
					httpPresenter.postNoMap(SealConfig.USER_Seal_BOTTOM+SID, 1);

					tvTitle1.setText("报销金额：");
					tvTitle.setText(listEntity.get(0).getTotalMoney());
					tvTime1.setText("申请时间：");
					tvTime.setText(listEntity.get(0).getSetDate());
					tvContent1.setText("申请内容：");
					tvContent.setText(listEntity.get(0).getRemark());
					tvUserName.setText("上报人："+listEntity.get(0).getUserName());
					if (listEntity.get(0).getState().equals("审批中")){
						// substring(0, 10) keeps the first ten characters, for example "yyyy-MM-dd
						// HH:mm" becomes "yyyy-MM-dd"; a shorter string throws
						// StringIndexOutOfBoundsException, which this catch does not handle.
						tvInfo.setText("审批中   等待：   "+listEntity.get(0).getNextLeaderName()+"   审批   "+listEntity.get(0).getSetDate().substring(0, 10));
					}else {
						tvInfo.setText("审批结果： "+listEntity.get(0).getState()+"   "+listEntity.get(0).getSetDate().substring(0, 10));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}


				break;
			case 1:
				try {
					JSONObject object=new JSONObject(result);
					Gson gson = new Gson();

					listToexamine=gson.fromJson(object.getString("ds"),new TypeToken<List<ToexamineEntity>>(){}.getType());
					// Builds an extra row for the applicant, using their code and name as the
					// leader, with an empty remark and explanation.
					ToexamineEntity entity=new ToexamineEntity();
					entity.setState("上报");
					entity.setSetDate(listEntity.get(0).getSetDate());
					entity.setLeaderCode(listEntity.get(0).getUserCode());
					entity.setLeaderName(listEntity.get(0).getUserName());
					entity.setRemark("");
					entity.setFlowExplain("");
					// Added after the server rows, so the applicant's row is always last in the
					// list.
					listToexamine.add(entity);
					mListView.setAdapter(new ReportDetailListAdapter(instance,listToexamine));
				} catch (JSONException e) {
					e.printStackTrace();
				}

				break;
			case 2:
				try {
					JSONObject object=new JSONObject(result);
					Gson gson = new Gson();

					listFileInfos=gson.fromJson(object.getString("ds"),new TypeToken<List<FileInfoEntity>>(){}.getType());

					// With no attachments the whole attachment area, grid and play button
					// included, is hidden.
					if (listFileInfos.size()==0){
						mFileLin.setVisibility(View.GONE);
					}else {
						for (int i = 0; i < listFileInfos.size(); i++) {
							// Type "1" means an image, and any other type is treated as audio; for
							// example types "1", "1", "2" give two grid images and one audio file.
							if (listFileInfos.get(i).getFileType().equals("1")) {//图片
								imageUrl.add(listFileInfos.get(i).getURL());
							} else {//音频
								musicUrl = listFileInfos.get(i).getURL();
								musicName = listFileInfos.get(i).getSetDate();
							}
						}
						gridSealAdapter = new GridReimbursementAdapter(imageUrl,instance);
						mGridView.setAdapter(gridSealAdapter);

						if (!musicUrl.equals("")) {
							//下载音频文件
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
	public void httpError(String error, int businessId) {
		// A failed request only closes the dialog; no message is shown and the views keep their
		// defaults.
		if (loadDialog!=null){
			loadDialog.dismiss();
		}
	}

	@OnClick({R.id.head_back,R.id.head_image_right, R.id.ari_btn_play})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.head_back:
				finish();
				break;
			case R.id.head_image_right:
				// Reads listEntity.get(0); the tap is ignored until request 0 has filled it.
				if (listEntity == null || listEntity.size() == 0) {
					break;
				}
				// Passes the applicant's coordinates and name to the map screen.
				Intent intent=new Intent(instance,ReportMapActivity.class);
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
		// 声音最大化
		AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		// Sets the music stream to volume index 50, and FLAG_PLAY_SOUND plays a sound to mark the
		// change.
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 50, AudioManager.FLAG_PLAY_SOUND);
		// The microphone popup is closed when playback completes or fails.
		mPop.showAtLocation(mRel, Gravity.CENTER, 0, 0);

		// Plays from a fixed directory, by file name alone, using musicName.
		final Uri uri = Uri.fromFile(new File("/mnt/sdcard/xcxoa/", musicName));
		// A new player is made on each tap and released in the error listener, the completion
		// listener or the IOException branch.
		final MediaPlayer mPlayer = new MediaPlayer();
		try {
			// Returning true marks the error as handled, so Android does not also call the
			// completion listener afterwards.
			mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
				@Override
				public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
					mediaPlayer.release();
					mPop.dismiss();
					return true;
				}
			});

			mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mPlayer.setDataSource(instance, uri);
			mPlayer.prepare();
			mPlayer.start();

			// Registered only after start(), once prepare() has succeeded.
			mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mediaPlayer) {
					TsUtils.Ts("播放完毕");
					mPop.dismiss();
					mediaPlayer.release();
				}
			});
		} catch (IOException e) {
			e.printStackTrace();
			mPlayer.release();
			mPop.dismiss();
			TsUtils.Ts("播放失败");
		}
	}


	/**
	 * Download progress and results are ignored; playback reads the file straight from disk.
	 */
	@Override
	public void getFileProgess(int progess, int code) {

	}

	@Override
	public void getFileSuccess(String path, int code) {

	}

	@Override
	public void getFileError(String error, int code) {

	}
}
