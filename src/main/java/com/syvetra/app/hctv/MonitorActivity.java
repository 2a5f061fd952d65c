/*
 * Shows live video from a camera chosen from a server-provided list, driving HC_DVRManager through
 * a SurfaceView. onCreate requests the list, and httpPostResult parses it into listInfoEntity and
 * de-duplicated mAreas. startPlay then picks the saved or first channel after a delay, and
 * setBeanStartPlay sizes the surface and runs init, login and play. Broadcasts later switch
 * channels or report rendering and offline states. onDestroy logs out and frees the SDK off the
 * main thread.
 */
package com.syvetra.app.hctv;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xc.http.OkHttpPostResult;
import com.xc.http.OkHttpPresenter;
import com.xc.utils.DensityUtils;
import com.xc.utils.MyActivityManager;
import com.xc.utils.StatusBarUtil;
import com.xc.utils.SystemBarTintManager;
import com.xc.view.BasicDialog;
import com.syvetra.app.R;
import com.syvetra.application.AppData;
import com.syvetra.entity.hkvideo.VideoInfoEntity;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.TsUtils;
import com.syvetra.utils.UrlConfig;
import com.syvetra.view.dialog.ListQtGridDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class MonitorActivity extends Activity implements OkHttpPostResult {

	@BindView(R.id.sf_VideoMonitor)
	SurfaceView sf_VideoMonitor;
	@BindView(R.id.am_btn_update)
	ImageButton btnUpdate;
	@BindView(R.id.am_rel)
	RelativeLayout mRel;
	@BindView(R.id.am_tv_ysbl)
	TextView tvYsbl;
	@BindView(R.id.am_tv_name)
	TextView tvName;
	@BindView(R.id.tv_Loading)
	TextView tv_Loading;

	MyActivityManager mam = MyActivityManager.getInstance();
	private OkHttpPresenter httpPresenter;
	/**
	 * Set in onCreate and used as the Context by the sizing methods and showList, so those need
	 * onCreate to have run.
	 */
	public static MonitorActivity instance;
	private String mWidthRate = "1";
	private StartRenderingReceiver receiver = new StartRenderingReceiver();

	private List<VideoInfoEntity> listInfoEntity = null;
	private List<String> mAreas = null;
	private DeviceBean beanStart = new DeviceBean();//开始的bean
	/**
	 * Filled by setBeanChange and read by the delayed switch 600 ms later, so a second switch
	 * inside that window overwrites the first one's values.
	 */
	private DeviceBean beanChange = new DeviceBean();//切换的bean

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initWindow();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			getWindow().setNavigationBarColor(Color.parseColor("#000000"));
		}
		setContentView(R.layout.activity_monitor);
		ButterKnife.bind(this);

		// The manager gets the application context before any SDK call made later from
		// setBeanStartPlay.
		HC_DVRManager.getInstance().setContext(getApplicationContext());
		instance = this;
		mam.pushOneActivity(instance);
		httpPresenter = new OkHttpPresenter(this);
		// Request index 0 is the only one httpPostResult handles; the URL is the camera list
		// endpoint plus the stored CoID.
		httpPresenter.postNoMap(UrlConfig.CAMERA_LIST + SpUtils.getSpUserValue("CoID"), 0);
		IntentFilter filter = new IntentFilter();
		filter.addAction("action_start_rendering"); //进入渲染
		filter.addAction("action_dvr_outline");//设备不在线
		registerReceiver(receiver, filter);
		// The connecting text stays up until an action_start_rendering broadcast hides it or the
		// list parse fails.
		tv_Loading.setVisibility(View.VISIBLE);
		tv_Loading.setText(getString(R.string.tv_connect_cam));

		initView();
	}


	/**
	 * On API 19 and later the status and navigation bars are made translucent and the status bar
	 * is tinted; this runs before setContentView in onCreate.
	 */
	private void initWindow() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
			SystemBarTintManager mTintManager = new SystemBarTintManager(this);
			mTintManager.setStatusBarTintColor(Color.parseColor("#55000000"));
			mTintManager.setStatusBarTintEnabled(true);
		}
		StatusBarUtil.transparencyBar(this);
	}


	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (receiver != null) unregisterReceiver(receiver);
		// Logout and then SDK release run in that order on a separate thread, after the receiver
		// is gone.
		new Thread() {
			@Override
			public void run() {
				HC_DVRManager.getInstance().logoutDevice();
				HC_DVRManager.getInstance().freeSDK();

			}
		}.start();
	}

	@Override
	public boolean onKeyDown(int kyCode, final KeyEvent event) {
		if (kyCode == KeyEvent.KEYCODE_BACK) {
			// Playback is stopped on a worker thread while the key still goes on to the default
			// handling.
			new Thread() {
				@Override
				public void run() {
					HC_DVRManager.getInstance().stopPlay();
				}
			}.start();
		}
		return super.onKeyDown(kyCode, event);

	}

	private void initView() {
		sf_VideoMonitor.getHolder().addCallback(new SurfaceHolder.Callback() {

			@Override
			public void surfaceDestroyed(SurfaceHolder holder) {
				Log.e("DEBUG", getLocalClassName() + " surfaceDestroyed");
				sf_VideoMonitor.destroyDrawingCache();

			}

			@Override
			public void surfaceCreated(SurfaceHolder holder) {
				Log.e("DEBUG", getLocalClassName() + " surfaceCreated");
			}

			@Override
			public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
				Log.e("DEBUG", getLocalClassName() + " surfaceChanged");

			}

		});

	}

	@Override
	public void httpPostResult(String result, int index) {
		if (index == 0) {
			try {
				mAreas = new ArrayList<>();
				Gson gson = new Gson();
				JSONObject object = new JSONObject(result);

				Type utype = new TypeToken<List<VideoInfoEntity>>() {
				}.getType();
				// The "ds" field is a JSON array string that Gson turns into VideoInfoEntity
				// objects; a missing field throws JSONException and lands in the catch below.
				listInfoEntity = gson.fromJson(object.getString("ds"), utype);
				// With no cameras the method returns before startPlay, leaving the connecting text
				// visible and listInfoEntity empty rather than null.
				if(listInfoEntity.size()<1) {
					TsUtils.Ts("该站点没有监控可看");
					return;
				}
				for (int i = 0; i < listInfoEntity.size(); i++) {
					mAreas.add(listInfoEntity.get(i).getArea());
				}
				// Keeps the first occurrence of each area, e.g. [A, B, A] becomes [A, B].
				removeDuplicateWithOrder(mAreas);
				startPlay();
			} catch (JSONException e) {
				e.printStackTrace();
				tv_Loading.setVisibility(View.GONE);
				TsUtils.Ts("获取视频列表失败");
			}
		}
	}

	private void startPlay() {

		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				// 判断有无保存下来的值
				if (SpUtils.getSpUserValue("ChanelName").equals("")) {
					tvName.setText(listInfoEntity.get(0).getChanelName());
					setBeanStartPlay(listInfoEntity.get(0));
				} else {
					// Saved name and number are matched as one concatenated key, e.g. name Gate
					// with number 2 matches an entry whose name plus number also gives Gate2.
					String name = SpUtils.getSpUserValue("ChanelName") + SpUtils.getSpUserValue("ChanelNo");
					tvName.setText(SpUtils.getSpUserValue("ChanelName"));
					boolean notFound = true;
					// The loop does not stop at a match, so every matching entry calls
					// setBeanStartPlay in turn.
					for (int iii = 0; iii < listInfoEntity.size(); iii++) {
						if (name.equals(listInfoEntity.get(iii).getChanelName() + listInfoEntity.get(iii).getChanelNo())) {
							notFound = false;
							setBeanStartPlay(listInfoEntity.get(iii));
						}
					}
					if (notFound) {
						tvName.setText(listInfoEntity.get(0).getChanelName());
						setBeanStartPlay(listInfoEntity.get(0));
					}
				}
			}
		}, 1000);
	}

	private void setVideoParam() {
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) sf_VideoMonitor.getLayoutParams();
		// Height is screen height minus status bar plus 10, and width is screen height times
		// mWidthRate; e.g. a height of 1080 and a status bar of 60 give a height of 1030, and a
		// rate of 1.5 gives a width of 1620.
		lp.height = DensityUtils.getScreenHeight(instance) - DensityUtils.getStatusBarHeight(instance)+10;
		lp.width = (int) (DensityUtils.getScreenHeight(instance) * Double.valueOf(mWidthRate));
		sf_VideoMonitor.setLayoutParams(lp);
	}

	private void setVideoParamNoRate() {
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) sf_VideoMonitor.getLayoutParams();
		lp.height = DensityUtils.getScreenHeight(instance) - DensityUtils.getStatusBarHeight(instance)+10;;
		lp.width = DensityUtils.getScreenWidth(instance);
		sf_VideoMonitor.setLayoutParams(lp);
	}

	/**
	 * The device bean and surface holder must be set before initSDK, loginDevice and realPlay; the
	 * full sequence reruns on each call, including via onRestart.
	 */
	private void setBeanStartPlay(VideoInfoEntity bean) {
		mWidthRate = bean.getWidthRate();
		setVideoParam();
		beanStart.setIP(bean.getIP());//注册的ip
		beanStart.setPort(bean.getPort());//设备的端口
		beanStart.setUserName(bean.getUserName());//设备的用户名
		beanStart.setPassWord(bean.getPassword());//设备的密码
		beanStart.setChannel(bean.getChanelNo());//设备的通道号
		//开始播放
		HC_DVRManager.getInstance().setDeviceBean(beanStart);
		HC_DVRManager.getInstance().setSurfaceHolder(sf_VideoMonitor.getHolder());
		HC_DVRManager.getInstance().initSDK();
		HC_DVRManager.getInstance().loginDevice();
		HC_DVRManager.getInstance().realPlay();
	}

	//切换通道
	private void setBeanChange(VideoInfoEntity bean) {
		// The surface is resized at once, while the channel switch itself waits 600 ms.
		mWidthRate = bean.getWidthRate();
		setVideoParam();

		beanChange.setIP(bean.getIP());//注册的ip
		beanChange.setPort(bean.getPort());//设备的端口
		beanChange.setUserName(bean.getUserName());//设备的用户名
		beanChange.setPassWord(bean.getPassword());//设备的密码
		beanChange.setChannel(bean.getChanelNo());//设备的通道号
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				HC_DVRManager.getInstance().changePlayChannl(beanChange);
			}
		}, 600);
	}

	//去除list中的重复项
	private void removeDuplicateWithOrder(List list) {
		// HashSet.add returns false for repeats, and the list is refilled in place so mAreas keeps
		// the same reference.
		Set set = new HashSet();
		List newList = new ArrayList();
		for (Iterator iter = list.iterator(); iter.hasNext(); ) {
			Object element = iter.next();
			if (set.add(element))
				newList.add(element);
		}
		list.clear();
		list.addAll(newList);

	}

	@Override
	public void httpError(String result, int index) {
		TsUtils.Ts(result);
	}

	@OnClick({R.id.am_btn_update, R.id.am_tv_ysbl, R.id.am_rel, R.id.am_tv_name})
	public void onViewClicked(View view) {
		// am_rel is bound to this handler but has no case, so its clicks do nothing.
		switch (view.getId()) {
			case R.id.am_btn_update:
			case R.id.am_tv_name:
				// 选择摄像头
				if (listInfoEntity == null) {
					// A null list means the camera request has not returned yet; an empty list
					// still reaches showList.
					TsUtils.Ts("正在获取视频列表");
					return;
				}
				showList();
				break;
			case R.id.am_tv_ysbl:
				// 切换全屏/原比例显示
				if (tvYsbl.getText().toString().equals("全屏显示")) {
					// The label names the mode a tap switches to: while it reads the full-screen
					// text, a tap applies setVideoParamNoRate; otherwise it applies the
					// ratio-based size.
					tvYsbl.setText("原比例显示");
					setVideoParamNoRate();
				} else {
					tvYsbl.setText("全屏显示");
					setVideoParam();
				}
				break;
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Coming back to the screen replays the delayed start for the saved or first channel.
		if (listInfoEntity != null && !listInfoEntity.isEmpty()) {
			startPlay();
		}
	}

	/**
	 * A broadcast carrying ChanelName is a channel switch request, handled against listInfoEntity,
	 * which must already be loaded; other broadcasts carry status actions.
	 */
	private class StartRenderingReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getStringExtra("ChanelName") != null) {
				for (int i = 0; i < listInfoEntity.size(); i++) {
					if (listInfoEntity.get(i).getChanelName().equals(intent.getStringExtra("ChanelName")) &&
							listInfoEntity.get(i).getChanelNo().equals(intent.getStringExtra("ChanelNo"))) {
						// The choice is stored so the next startPlay, e.g. after onRestart,
						// reopens this channel.
						SpUtils.setSpUserValue("ChanelName", listInfoEntity.get(i).getChanelName());
						SpUtils.setSpUserValue("ChanelNo", listInfoEntity.get(i).getChanelNo());
						tvName.setText(listInfoEntity.get(i).getChanelName());
						setBeanChange(listInfoEntity.get(i));
					}
				}
			} else {
				if ("action_start_rendering".equals(intent.getAction())) {
					tv_Loading.setVisibility(View.GONE);

				}
				if ("action_dvr_outline".equals(intent.getAction())) {
					// The offline dialog uses the application context from AppData, and its button
					// callback does nothing, so it only informs.
					new BasicDialog(AppData.getInstance(), "提示", "无法连接该摄像头，请确认网络或摄像头是否开启", "确定", "", new BasicDialog.BasicDialogClick() {
						@Override
						public void onClick(int index) {
						}
					}).show();
				}
			}
		}
	}

	 private void showList() {
	 	new ListQtGridDialog(instance,mAreas,listInfoEntity).show();
	 }

}
