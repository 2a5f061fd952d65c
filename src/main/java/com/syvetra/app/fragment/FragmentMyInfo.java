/*
 * Shows the signed-in user's profile page: the user's name and a default head image, a three-row
 * settings list, and four approval counters. Two chained requests fill the counters. The pending
 * list (code -1) sets the first counter and then triggers the processed list (code -2). The
 * processed entries are split into rejected and agreed, and the total adds the pending count. A
 * response under code 0 carries a version record, and a differing version offers an update. The
 * update downloads the APK with progress shown in a bottom dialog, then installs it and ends the
 * process.
 */
package com.syvetra.app.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xc.http.OkHttpGetFileResult;
import com.xc.http.OkHttpPostResult;
import com.xc.http.OkHttpPresenter;
import com.xc.utils.XcLog;
import com.xc.view.LoadDialog;
import com.xc.view.XcBasicDialog;
import com.syvetra.adapter.setting.SettingListAdapter;
import com.syvetra.app.MainFragmentActivity;
import com.syvetra.app.R;
import com.syvetra.app.SettingPhoneActivity;
import com.syvetra.app.user.UpdatePassActivity;
import com.syvetra.app.user.UserNoApprovalActivity;
import com.syvetra.entity.user.UserApprovalEntity;
import com.syvetra.utils.CostUtils;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.SystemUtil;
import com.syvetra.utils.TsUtils;
import com.syvetra.utils.urlconfig.UserConfig;

import java.io.File;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @class description 获取个人信息
 */


public class FragmentMyInfo extends Fragment implements OkHttpPostResult, OkHttpGetFileResult {
    private String className = "FragmentMyInfo";
    private View mView;
    @BindView(R.id.myinfo_userimage)
    SimpleDraweeView mUserImage;
    @BindView(R.id.myinfo_username)
    TextView tvUserName;
    @BindView(R.id.myinfo_tv1)
    TextView tvTitle1;
    @BindView(R.id.myinfo_tv2)
    TextView tvTitle2;
    @BindView(R.id.myinfo_tv3)
    TextView tvTitle3;
    @BindView(R.id.myinfo_tv4)
    TextView tvTitle4;

    @BindView(R.id.myinfo_listview)
    ListView mListView;
    /**
     * Row labels for the settings list, paired by index with the images below. The click handler's
     * positions 0 to 2 follow this order.
     */
    private String[] titles = new String[]{"修改密码", "联系方式", "建议反馈"};
    private int[] images = new int[]{R.mipmap.myinfo_image_settingpassword1,
            R.mipmap.myinfo_image_phone2, R.mipmap.myinfo_image_jianyi};

    /**
     * Created in onActivityCreated and dismissed at the start of every response.
     */
    private Dialog loadDialog;
    /**
     * tvTest and mProgressBar are assigned only in showDownloadDialog, and the download progress
     * callback writes to them.
     */
    private TextView tvTest;
    private ProgressBar mProgressBar;

    private OkHttpPresenter httpPresenter;
    /**
     * Set from the version response and read later, when the update dialog's click starts the
     * download.
     */
    private String downloadUrl = "";

    private SettingListAdapter mAdapter = null;
    /**
     * Pending count from the -1 response, kept so that the -2 response can add it into the total.
     */
    private int noListNum = 0;


    public static FragmentMyInfo newInstance(String text) {
        FragmentMyInfo fragmentFirst = new FragmentMyInfo();
        Bundle bundle = new Bundle();
        bundle.putString("text", text);
        fragmentFirst.setArguments(bundle);
        return fragmentFirst;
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e(className, "onCreateView");
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_myinfo, container, false);
        }
        //缓存的rootView需要判断是否已经被加过parent，
        // 如果有parent需要从parent删除，否则会发生这个mView已经有parent的错误。
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }
        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fragment is both the post target and the file result target, so downloads report
        // back to getFileSuccess, getFileProgess and getFileError.
        httpPresenter = new OkHttpPresenter(this, this);
        loadDialog = LoadDialog.createLoadingDialog(getActivity(), "正在加载");
        initview();
    }

    private void initview() {
        tvUserName.setText(SpUtils.getSpUserValue("UserName"));
        // A res URI whose path is the mipmap id lets the drawee view load an image bundled with
        // the app.
        Uri uri = new Uri.Builder().scheme("res").path(String.valueOf(R.mipmap.main_image_head_da)).build();
        mUserImage.setImageURI(uri);

        mAdapter = new SettingListAdapter(getActivity(), titles, images);

        // Starts the counter chain. The -2 request is sent only after this response parses.
        httpPresenter.postNoMap(UserConfig.USER_NO_APPROVAL + "CoID=" + SpUtils.getSpUserValue("CoID") + "&UserCode=" + SpUtils.getSpUserValue("UserCode"), -1);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        //修改密码
                        startActivity(new Intent(getActivity(), UpdatePassActivity.class));
                        break;
                    case 1:
                        //设置联系方式
                        startActivity(new Intent(getActivity(), SettingPhoneActivity.class));
                        break;
                    case 2:
                        //建议反馈
                        TsUtils.Ts("暂未开通");
                        break;
                }
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(className, "onResume");
        // Passes true here and false in onStop, so the host's title flag follows whether this
        // fragment is started. MainFragmentActivity.instance must already be set when this
        // fragment resumes.
        MainFragmentActivity.instance.setTitle(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e(className, "onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e(className, "onStop");
        MainFragmentActivity.instance.setTitle(false);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void httpPostResult(String result, int requestCode) {
        // The dialog is dismissed for every request code before the result is handled.
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
        switch (requestCode) {
            case -1:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    Gson gson = new Gson();
                    List<UserApprovalEntity> list = gson.fromJson(jsonObject.getString("ds"), new TypeToken<List<UserApprovalEntity>>() {
                    }.getType());
                    // If the JSON above fails, the catch skips this request, and the counters for
                    // agreed, rejected and total keep their current text.
                    httpPresenter.postNoMap(UserConfig.USER_YES_APPROVAL + "CoID=" + SpUtils.getSpUserValue("CoID") + "&UserCode=" + SpUtils.getSpUserValue("UserCode") + "&PageIndex=1", -2);
                    tvTitle1.setText("待审批\n" + list.size() + "");
                    noListNum = list.size();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case -2:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    Gson gson = new Gson();
                    List<UserApprovalEntity> list = gson.fromJson(jsonObject.getString("ds"), new TypeToken<List<UserApprovalEntity>>() {
                    }.getType());
                    int agreeNum = 0;
                    int botAgreeNum = 0;
                    // Any state other than the literal "驳回" counts as agreed. With 3 pending, and
                    // 2 "驳回" among 7 processed entries, the labels read 2 rejected, 5 agreed and a
                    // total of 10.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getState().equals("驳回")) {
                            botAgreeNum++;
                        } else {
                            agreeNum++;
                        }
                    }
                    tvTitle3.setText("驳回\n" + botAgreeNum + "");
                    tvTitle2.setText("同意\n" + agreeNum + "");
                    tvTitle4.setText("总计\n" + (list.size() + noListNum));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 0:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONArray mJsonArray = new JSONArray(jsonObject.getString("ds"));
                    // Only the first element of the "ds" array is read. An empty array throws
                    // JSONException, and no dialog appears.
                    String version = mJsonArray.getJSONObject(0).getString("Version") + "";
                    downloadUrl = mJsonArray.getJSONObject(0).getString("URL");
                    XcLog.e(downloadUrl);
                    // Any difference from the installed version string opens the update dialog,
                    // not only a higher version.
                    if (!version.equals(SystemUtil.getSystemVersion())) {
                        new XcBasicDialog(getActivity(), new XcBasicDialog.OnItemClick() {
                            @Override
                            public void itemClick(int position) {
                                switch (position) {
                                    // Only position 1 starts the update. The progress dialog is
                                    // shown before the download starts because the file callbacks
                                    // write to its views.
                                    case 1:
                                        //更新
                                        showDownloadDialog();
                                        // Saves the file as CostUtils.APKFILENAME under
                                        // CostUtils.FILEPATH, and passes code 0 back to the file
                                        // callbacks.
                                        httpPresenter.getFileNoMap(CostUtils.FILEPATH, CostUtils.APKFILENAME, downloadUrl, 0);
                                        break;
                                }
                            }
                        }).setTitleStr("检测到最新版本").setContentStr("1.修复了已知问题。\n2.优化了数据加载。").setLeftStr("更新").setRightStr("取消").show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void showDownloadDialog() {
        // A new dialog is built on each call, and its views replace tvTest and mProgressBar.
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_bottom_download, null);
        dialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Stretches the content to the full screen width. The window is then pinned to the bottom
        // of the screen below.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);

        tvTest = (TextView) contentView.findViewById(R.id.dbd_tvtest);
        mProgressBar = (ProgressBar) contentView.findViewById(R.id.dbd_progressBar);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }

    @Override
    public void httpError(String error, int requestCode) {

    }

    @Override
    public void getFileSuccess(String path, int requestCode) {
        XcLog.e(path);
        installApkFile(getActivity(), path);

    }

    /**
     * Static and needs only a Context, so it can start the install from any Context. On Android N
     * and later the file is exposed through the app's FileProvider authority with a read grant.
     * Older versions use a plain file URI with FLAG_ACTIVITY_NEW_TASK.
     */
    public static void installApkFile(Context context, String filePath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // 由于没有在Activity环境下启动Activity,设置下面的标签
        //判断是否是AndroidN以及更高的版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // setFlags replaces all existing flags, so this branch sends only the read grant.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(context, "com.syvetra.app.fileprovider", new File(filePath));
            intent.setDataAndType(contentUri, "application/vnd.android" + ".package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(new File(filePath)),
                    "application/vnd.android" + ".package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // The app ends its own process right after it asks the installer to start.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * total is not used here. The bar takes progress as given, and the label shows it with a
     * percent sign, so a progress of 42 reads "42%".
     */
    @Override
    public void getFileProgess(int progress, int total) {
        mProgressBar.setProgress(progress);
        tvTest.setText(progress + "%");
    }

    @Override
    public void getFileError(String error, int requestCode) {
        TsUtils.Ts(error);
        XcLog.e(error);
    }

    /**
     * The first three counters open the approval list with mIndex set to the string "1", "2" or
     * "3". The total counter is bound to this handler but starts nothing.
     */
    @OnClick({R.id.myinfo_tv1, R.id.myinfo_tv2, R.id.myinfo_tv3, R.id.myinfo_tv4})
    public void onViewClicked(View view) {
        Intent intent = new Intent(getActivity(), UserNoApprovalActivity.class);
        switch (view.getId()) {
            case R.id.myinfo_tv1:
                intent.putExtra("mIndex", "1");
                startActivity(intent);
                break;
            case R.id.myinfo_tv2:
                intent.putExtra("mIndex", "2");
                startActivity(intent);
                break;
            case R.id.myinfo_tv3:
                intent.putExtra("mIndex", "3");
                startActivity(intent);
                break;
            case R.id.myinfo_tv4:
                break;
        }
    }
}
