/*
 * Shows a settings list and a login switch, inflating its view once and binding fields through
 * ButterKnife. When the activity is created, it computes a size label for the files under
 * CostUtils.FILEPATH and then builds the list. The switch mirrors the stored "islogin" flag, and
 * each list position opens a system setting, an activity, a dialog or the home screen. Confirming
 * file deletion recomputes the label and rebuilds the adapter, so the shown size follows the
 * deletion.
 */
package com.syvetra.app.fragment;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.suke.widget.SwitchButton;
import com.xc.utils.MyDataCleanManager;
import com.xc.utils.XcFileUtils;
import com.xc.utils.permission.JumpPermissionManagement;
import com.xc.view.XcBasicDialog;
import com.syvetra.adapter.setting.SettingListAdapter;
import com.syvetra.app.R;
import com.syvetra.app.qrcode.QrCodeActivity;
import com.syvetra.app.user.WorkListActivity;
import com.syvetra.utils.CostUtils;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.SystemUtil;
import com.syvetra.utils.TsUtils;
import com.syvetra.utils.notification.XcNotificationUtils;
import com.syvetra.view.XcListView;

import java.io.File;

public class FragmentSetting extends Fragment {

	private SettingListAdapter mAdapter = null;
	private String className = "FragmentSetting";
	private View mView;

	/**
	 * Stores the title under the "text" argument key; nothing in this class reads it back.
	 */
	public static FragmentSetting newInstance(String title) {
		FragmentSetting fragmentMyInfo = new FragmentSetting();
		Bundle bundle = new Bundle();
		bundle.putString("text", title);
		fragmentMyInfo.setArguments(bundle);
		return fragmentMyInfo;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		Log.e(className, "onAttach");
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.e(className, "onCreate");
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) {
		Log.e(className, "onCreateView");
		// The view is inflated once and reused on later onCreateView calls, so the list and switch
		// keep their state.
		if(mView == null){
			mView = inflater.inflate(R.layout.fragment_setting, container, false);
		}

		// A reused view may still sit in its old parent, and ViewGroup.addView throws for a child
		// that already has a parent, so it is detached first.
		ViewGroup parent = (ViewGroup) mView.getParent();
		if (parent != null) {
			parent.removeView(mView);
		}

		// Binding runs on every call, including for the reused view, so the bound fields are set
		// before onActivityCreated calls initview.
		ButterKnife.bind(this,mView);
		return mView;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Log.e(className, "onActivityCreated");

		// This must be set before initview, because initlist places it in the list at position 3.
		mFileSizeStr = "删除审核相关文件  （" + XcFileUtils.getFileOrFilesSize(CostUtils.FILEPATH,3) + "MB）";
		mCacheSizeStr = "";
		try {
			mCacheSizeStr = "清除应用缓存  （" + MyDataCleanManager.getTotalCacheSize(getActivity()) + "）";
		} catch (Exception e) {
			e.printStackTrace();
			mCacheSizeStr = "清除应用缓存";
		}
		initview();
	}

	private String  mFileSizeStr, mCacheSizeStr;
	@BindView(R.id.setting_sb_login)
	SwitchButton mSwitchLogin;
	@BindView(R.id.setting_listView)
	XcListView mListView;

	private String[] strs = null;
	private void initview() {
		initlist();

		// Any stored value other than "1" leaves the switch off; equals is called on the returned
		// value, so it must not be null.
		if (SpUtils.getSpUserValue("islogin").equals("1")) {
			mSwitchLogin.setChecked(true);
		} else {
			mSwitchLogin.setChecked(false);
		}

		mSwitchLogin.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(SwitchButton view, boolean isChecked) {
				// Writes "1" or "0", the same values initview reads back on the next start.
				if (mSwitchLogin.isChecked()) {
					SpUtils.setSpUserValue("islogin", "1");
				} else {
					SpUtils.setSpUserValue("islogin", "0");
				}
			}
		});

		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Positions follow the order of strs in initlist: position 3 is the file-size
				// label and opens the delete dialog, and position 4 is the version name and opens
				// the remark dialog.
				switch (position) {
				case 0:
					JumpPermissionManagement.GoToSetting(getActivity());
					break;
				case 1:
					gotoNotificationSetting(getActivity());
					break;
				case 2:
					startActivity(new Intent(getActivity(),QrCodeActivity.class));
					break;
				case 3:
					deleteShFile();
					break;
				case 4:
					showRemark();
					break;
					case 5:
						startActivity(new Intent(getActivity(), WorkListActivity.class));
						break;
					case 6:
						/**
						 * 返回桌面
						 */
						Intent i = new Intent(Intent.ACTION_MAIN);
						// ACTION_MAIN with CATEGORY_HOME resolves to the home launcher; nothing in
						// this case finishes the activity.
						i.addCategory(Intent.CATEGORY_HOME);
						startActivity(i);
						break;
				default:
					break;
				}
			}
		});
	}
	private int[] images = new int[]{R.mipmap.image_setting_qx,R.mipmap.myinfo_image_tongzhi,R.mipmap.myinfo_image_ercode,
			R.mipmap.image_setting_delete,R.mipmap.image_setting_tuis,R.mipmap.image_setting_banben,
			R.mipmap.image_setting_work,R.mipmap.myinfo_image_exit};
	private void initlist() {
		// A new label array and adapter are built on each call, which is how a recomputed
		// mFileSizeStr reaches the screen.
		strs = new String[]{"权限管理","开启通知提醒","二维码更新",mFileSizeStr,"当前版本："+ SystemUtil.getVersionName(getActivity()),"设置首页功能显示","退出登录"};
		mAdapter = new SettingListAdapter(getActivity(), strs,images);
		mListView.setAdapter(mAdapter);
	}

	private void beginClearCache(){
		MyDataCleanManager.clearAllCache(getActivity());
		TsUtils.Ts("清楚缓存成功");
		initStr();
	}

	private void initStr() {
		mFileSizeStr = "删除审核相关文件  （" + XcFileUtils.getFileOrFilesSize(CostUtils.FILEPATH,3) + "MB）";
		mCacheSizeStr = "";
		try {
			mCacheSizeStr = "清除应用缓存  （" + MyDataCleanManager.getTotalCacheSize(getActivity()) +"）";
		} catch (Exception e) {
			e.printStackTrace();
			mCacheSizeStr = "清除应用缓存";
		}
		initlist();
	}

	private void deleteShFile() {
		XcBasicDialog xcBasicDialog = new XcBasicDialog(getActivity(), new XcBasicDialog.OnItemClick() {
			@Override
			public void itemClick(int p) {
				// Only callback value 1 deletes the directory and refreshes the label; any other
				// value leaves the files alone.
				switch (p){
					case 1:
						XcFileUtils.deleteFile(new File(CostUtils.FILEPATH));
						// initStr recomputes both size labels and calls initlist, so the list
						// shows the size after deletion.
						initStr();
						break;
				}
			}
		});

		xcBasicDialog.setTitleStr("提示").setContentStr("是否删除与审核相关的文件？").setLeftStr("确定").setRightStr("取消").show();
	}

	private void tuiSongInfo() {
		XcBasicDialog xcBasicDialog = new XcBasicDialog(getActivity(), new XcBasicDialog.OnItemClick() {
			@Override
			public void itemClick(int p) {
				ClipboardManager myClipboard;
				myClipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
				myClipboard.setText(SpUtils.getSpUserValue("DeviceID"));
				TsUtils.Ts("已经复制好");
			}
		});

		xcBasicDialog.setTitleStr("当前设备的推送号").setContentStr(SpUtils.getSpUserValue("DeviceID")).setRightStr("复制").show();
	}

	private void showRemark() {
		XcBasicDialog xcBasicDialog = new XcBasicDialog(getActivity(), new XcBasicDialog.OnItemClick() {
			@Override
			public void itemClick(int p) {

			}
		});

		// Shows the stored "VersionRemark" text; the empty callback means pressing the button
		// triggers no action here.
		xcBasicDialog.setTitleStr("版本更新内容").setContentStr(SpUtils.getSpUserValue("VersionRemark")).setRightStr("确定").show();
	}

	@Override
	public void onStart() {
		super.onStart();
		Log.e(className, "onStart");
	}

	private void gotoNotificationSetting(Activity activity) {
		boolean flag = XcNotificationUtils.checkNotifySetting(getActivity());
		// If notifications are already allowed, only a toast is shown; otherwise the dialog's
		// button hands off to XcNotificationUtils.setNotify.
		if(!flag){
			XcBasicDialog xcBasicDialog = new XcBasicDialog(getActivity(), new XcBasicDialog.OnItemClick() {
				@Override
				public void itemClick(int p) {
					XcNotificationUtils.setNotify(getActivity());
				}
			});
			xcBasicDialog.setTitleStr("提醒").setContentStr("检测到通知权限没有打开，请前往开启").setRightStr("确定").show();
		}else{ TsUtils.Ts("已经获得通知权限");}
	}
}
