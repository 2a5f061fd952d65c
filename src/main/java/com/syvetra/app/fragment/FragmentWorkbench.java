/*
 * Builds the workbench tab: a grid of feature shortcuts filtered by stored user settings, a
 * turning banner of four local images, a pending-review count that drives the launcher badge, and
 * a latest-notice dialog. onActivityCreated registers the receiver, creates the HTTP presenter,
 * sends the notice request (code 1) and builds the views. onStart then requests the review list
 * (code 0) on every start. httpPostResult tells the two responses apart by that code. The click
 * handler opens a screen chosen by the tapped title in listTitles, and broadcasts can later
 * rebuild the grid or re-query the count.
 */
package com.syvetra.app.fragment;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xc.banner.LocalImageHolderView;
import com.xc.http.OkHttpPostResult;
import com.xc.http.OkHttpPresenter;
import com.xc.view.XcBasicDialog;
import com.syvetra.adapter.work.WorkGridAdapter;
import com.syvetra.app.CardboardCalculationActivity;
import com.syvetra.app.EcamineNewActivity;
import com.syvetra.app.MapInfoActivity;
import com.syvetra.app.MoneyActivity;
import com.syvetra.app.NoticeListActivity;
import com.syvetra.app.R;
import com.syvetra.app.hctv.MonitorActivity;
import com.syvetra.app.list.TypeListActivity;
import com.syvetra.app.receiver.NetWorkReceivier;
import com.syvetra.app.sign.TestSignActivity;
import com.syvetra.entity.notice.NoticeEntity;
import com.syvetra.entity.toexamine.EcamineEntity;
import com.syvetra.utils.CostUtils;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.TsUtils;
import com.syvetra.utils.UrlConfig;
import com.syvetra.utils.notification.XcNotificationUtils;
import com.syvetra.utils.power.PowerConfig;
import com.syvetra.utils.urlconfig.NoticeConfig;

import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 工作台
 *
 */

public class FragmentWorkbench extends Fragment implements OkHttpPostResult{
    private String className = "FragmentWorkbench";
    private OkHttpPresenter httpPresenter;
    private View mView;
    private WorkGridAdapter mAdapter;
    /**
     * Filled by ButterKnife in onCreateView and null before that, so initview must not run before
     * binding.
     */
    @BindView(R.id.fragment_work_gridview)GridView mGridView;       //九宫格
    @BindView(R.id.fragment_work_banner)ConvenientBanner mBanner;   //轮播器
    @BindView(R.id.fragment_work_banner_rel)RelativeLayout mBannerRel;  //轮播器布局

    /**
     * Icon ids indexed by the same position as the entries of workStates and workStrs. Taken from
     * CostUtils.workImages in onActivityCreated.
     */
    private int[] images = null;
    private String[] workStrs = null;
    private String[] workStates = null;
    /**
     * Titles and icons of the visible shortcuts only, in grid order. The click handler reads
     * listTitles by grid position.
     */
    private List<String> listTitles = null;
    private List<Integer> listImages = null;
    private WorkBroadcastReciever reciever;
    /**
     * Last review count applied, so the badge broadcast is sent only when the count changes.
     */
    private int oldBadgeNum = 0;

    /**
     * Stores text in the arguments Bundle under the key "text", so it is kept when the system
     * re-creates the fragment.
     */
    public static FragmentWorkbench newInstance(String text){
        FragmentWorkbench fg = new FragmentWorkbench();
        Bundle bundle = new Bundle();
        bundle.putString("text",text);
        fg.setArguments(bundle);
        return  fg;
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
        // The inflated view is kept across view re-creation, so the layout is inflated only once
        // per fragment instance.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_workbench, container, false);
        }
        // A cached view may still be attached to its previous container, and a View that has a
        // parent cannot be added again, so it is detached first.
        ViewGroup viewGroup = (ViewGroup) mView.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(mView);
        }
        // Binding runs on every call, so the view fields always point into mView.
        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Guard so the receiver is registered at most once, even if onActivityCreated runs again
        // for the same instance.
        if (reciever == null) {
            reciever = new WorkBroadcastReciever();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.xc.workreciever");
            if (getActivity() != null) {
                getActivity().registerReceiver(reciever,intentFilter);
            }
        }
        // images must be set before initview, because initGridView indexes it by position.
        images = CostUtils.workImages;
        // The presenter is created here, before onStart uses it, and is given this fragment as its
        // result callback.
        httpPresenter = new OkHttpPresenter(this);
        // Notice list request for the first page, answered under request code 1.
        httpPresenter.postNoMap(NoticeConfig.NOTICE_LIST +"CoID=" + SpUtils.getSpUserValue("CoID") +"&" +
                "UserCode=" +SpUtils.getSpUserValue("UserCode")+ "&PaperIndex=1",1);
        initview();
    }

    /**
     * 初始化九宫格数据
     */
    private void initGridView(){
        // The lists are rebuilt from scratch, so a rebuild triggered by the receiver does not
        // append to the old grid.
        listTitles = new ArrayList<>();
        listImages = new ArrayList<>();
        // The stored strings are underscore-separated and position-aligned. For example,
        // workstates "1_0_1" with workstrs "A_B_C" gives titles [A, C] and icons images[0],
        // images[2].
        workStrs = SpUtils.getSpUserValue("workstrs").split("_");
        workStates = SpUtils.getSpUserValue("workstates").split("_");
        for (int i = 0; i < workStates.length; i++) {
            if (workStates[i].equals("1")) {
                listImages.add(images[i]);
                listTitles.add(workStrs[i]);
            }
        }
        // A new adapter replaces the old one on each rebuild.
        mAdapter = new WorkGridAdapter(getActivity(), listTitles, listImages);
        mGridView.setAdapter(mAdapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Dispatch is by title text, so a title that matches none of the cases does
                // nothing.
                switch (listTitles.get(i)) {
                    case "审核":
                        startActivity(new Intent(getActivity(), EcamineNewActivity.class));
                        break;
                    case "公告":
                        startActivity(new Intent(getActivity(), NoticeListActivity.class));
                        break;
                    case "工作日志":
                        // intent is declared in the switch block and reused by the later cases.
                        Intent intent = new Intent(getActivity(), TypeListActivity.class);
                        // An existing TypeListActivity instance is finished first so that only one
                        // stays open. The same pattern is used for MoneyActivity and
                        // MonitorActivity below.
                        if (TypeListActivity.instance != null) {
                            TypeListActivity.instance.finish();
                        }
                        intent.putExtra("mIndex", "17");
                        startActivity(intent);
                        break;
                    case "纸板报表":
                        // xttype is saved as "0" here and as "1" for the carton report before
                        // MoneyActivity opens. The screen mode is passed in the type extra.
                        SpUtils.setSpUserValue("xttype", "0");
                        if (MoneyActivity.instance != null) {
                            MoneyActivity.instance.finish();
                        }
                        intent = new Intent(getActivity(), MoneyActivity.class);
                        intent.putExtra("type","report");
                        startActivity(intent);
                        break;
                    case "纸箱报表":
                        SpUtils.setSpUserValue("xttype", "1");
                        if (MoneyActivity.instance != null) {
                            MoneyActivity.instance.finish();
                        }
                        intent = new Intent(getActivity(), MoneyActivity.class);
                        intent.putExtra("type","cartonreport");
                        startActivity(intent);
                        break;
                    case "财务":
                        if (MoneyActivity.instance != null) {
                            MoneyActivity.instance.finish();
                        }
                        intent = new Intent(getActivity(), MoneyActivity.class);
                        intent.putExtra("type","money");
                        startActivity(intent);
                        break;
                    case "业务":
                        if (MoneyActivity.instance != null) {
                            MoneyActivity.instance.finish();
                        }
                        intent = new Intent(getActivity(), MoneyActivity.class);
                        intent.putExtra("type","business");
                        startActivity(intent);
                        break;
                    case "生产":
                        if (MoneyActivity.instance != null) {
                            MoneyActivity.instance.finish();
                        }
                        intent = new Intent(getActivity(), MoneyActivity.class);
                        intent.putExtra("type","produce");
                        startActivity(intent);
                        break;
                    case "行政":
                        if (MoneyActivity.instance != null) {
                            MoneyActivity.instance.finish();
                        }
                        intent = new Intent(getActivity(), MoneyActivity.class);
                        intent.putExtra("type","administration");
                        startActivity(intent);
                        break;
                    case "人事":
                        if (MoneyActivity.instance != null) {
                            MoneyActivity.instance.finish();
                        }
                        intent = new Intent(getActivity(), MoneyActivity.class);
                        intent.putExtra("type","user");
                        startActivity(intent);
                        break;
                    case "纸板计算器":
                        startActivity(new Intent(getActivity(),CardboardCalculationActivity.class));
                        break;
                    case "手机定位":
                        startActivity(new Intent(getActivity(),MapInfoActivity.class));
                        break;
                    case "监控视频":
                        // The monitoring screen opens only if the stored powerstr contains
                        // PowerConfig.JK. Otherwise a toast is shown.
                        if (SpUtils.getSpUserValue("powerstr").contains(PowerConfig.JK)) {
                            if (MonitorActivity.instance != null) {
                                MonitorActivity.instance.finish();
                            }
                            startActivity(new Intent(getActivity(), MonitorActivity.class));
                        }else {
                            TsUtils.Ts("暂无权限");
                        }
                        break;
                    case "打卡签到":
                        Intent sign_intent = new Intent(getActivity(), TestSignActivity.class);
                        startActivity(sign_intent);
                        break;
                }
            }
        });
    }

    private void initview() {
        // After three seconds isAnimation is set to "1". A code-0 response also sets it
        // immediately.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SpUtils.setSpUserValue("isAnimation","1");
            }
        },3000);
        initGridView();
        //轮播图
        List<Integer> list = new ArrayList<>();
        list.add(R.mipmap.banner_image_5);
        list.add(R.mipmap.banner_image_4);
        list.add(R.mipmap.banner_image_7);
        list.add(R.mipmap.banner_image_6);

        // Pages turn every 3000 ms, show the dot indicator at the right and can also be swiped by
        // hand. Taps on a page do nothing.
        mBanner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
            @Override
            public LocalImageHolderView createHolder() {
                return new LocalImageHolderView();
            }
        }, list)
                .setPointViewVisible(true)
                .startTurning(3000)
                .setPageIndicator(new int[]{R.drawable.dot_normal, R.drawable.dot_focus})
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {

                    }
                })
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                .setManualPageable(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to this tab sends the refresh broadcast and re-queries
        // the review list.
        Intent refreshIntent = new Intent();
        refreshIntent.setAction("com.xc.indexrightreciever");
        getActivity().sendBroadcast(refreshIntent);
        // Review list request for the current user and company, answered under request code 0.
        httpPresenter.postNoMap(UrlConfig.USER_ECAMINE_NO +"UserCode=" +SpUtils.getSpUserValue("UserCode")+
                "&CoID="+ SpUtils.getSpUserValue("CoID"),0);
        Log.e(className, "onStart");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(reciever);
    }

    @Override
    public void httpPostResult(String result, int requestCode) {
        // Responses can arrive after the fragment is detached. Without an Activity the dialogs,
        // badge calls and broadcasts below cannot run, so the result is dropped.
        if (getActivity() == null) {
            return;
        }
        switch (requestCode) {
            case 0:
                try {
                    SpUtils.setSpUserValue("isAnimation","1");
                    Gson gson = new Gson();
                    JSONObject jsonObject = new JSONObject(result);
                    // The review entries are read from the "ds" field of the response.
                    final List<EcamineEntity> list = gson.fromJson(jsonObject.getString("ds"), new TypeToken<List<EcamineEntity>>(){}.getType());

                    // With an empty list, the stored count is reset to "0", the grid redraws and
                    // the launcher badge is cleared.
                    if (list.size() == 0) {
                        SpUtils.setSpUserValue("shnum","0");
                        oldBadgeNum = 0;
                        //清除桌面图标的角标数字
                        mAdapter.notifyDataSetChanged();
                        ShortcutBadger.applyCount(getActivity(), 0);
                        ShortcutBadger.removeCount(getActivity());
                    }
                    else {
                        // The broadcast to NetWorkReceivier is sent only when the count changes.
                        // For example, with oldBadgeNum 0, a list of 3 saves "3" and broadcasts,
                        // and a second list of 3 does nothing.
                        if (oldBadgeNum != list.size()) {
                            oldBadgeNum = list.size();
                            SpUtils.setSpUserValue("shnum", list.size()+"");
                            //发送广播，通知更新角标数字
                            mAdapter.notifyDataSetChanged();
                            Intent intent = new Intent();
                            intent.setComponent(new ComponentName(getActivity(), NetWorkReceivier.class));
                            intent.putExtra("shnum", list.size()+"");
                            intent.setAction("com.xc.networkrece");
                            getActivity().sendBroadcast(intent);
                        }
                    }
                } catch (JSONException e) {
                    // Malformed JSON is only logged, and the count and badge stay as they were.
                    e.printStackTrace();
                }
                break;
            case 1:
                try {
                    Gson gson = new Gson();
                    JSONObject object = new JSONObject(result);
                    final List<NoticeEntity> listEntity = gson.fromJson(object.getString("ds"), new TypeToken<List<NoticeEntity>>(){}.getType());
                    // With no notices, neither the dialog nor the notification check runs.
                    if (listEntity.size() == 0) {
                        return;
                    }
                    // The newest notice, the first entry, is shown only if its remark differs from
                    // the one saved under noticeremark.
                    if (!listEntity.get(0).getRemark().equals(SpUtils.getSpUserValue("noticeremark"))) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setIcon(R.mipmap.app_image);
                        builder.setTitle("最新公告");
                        builder.setMessage(listEntity.get(0).getRemark());
                        // Both buttons save the remark, so the same notice is not shown again
                        // after either choice.
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                SpUtils.setSpUserValue("noticeremark",listEntity.get(0).getRemark());
                            }
                        });
                        builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                SpUtils.setSpUserValue("noticeremark",listEntity.get(0).getRemark());
                            }
                        });

                        builder.show();
                    }else {
                        //打开通知推送权限
                        boolean isOpen = XcNotificationUtils.checkNotifySetting(getActivity());
                        if (!isOpen) {
                            // The dialog's button opens the notification setting through
                            // XcNotificationUtils.setNotify.
                            new XcBasicDialog(getActivity(), new XcBasicDialog.OnItemClick() {
                                @Override
                                public void itemClick(int itemNum) {
                                    XcNotificationUtils.setNotify(getActivity());
                                }
                            }).setTitleStr("提醒").setContentStr("检测到通知权限没有打开，请前往开启")
                                    .setRightStr("确定")
                                    .show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void httpError(String msg, int requestCode) {
    }

    /**
     * 内部广播类，用于更新审核条目数或刷新九宫格
     */
    private class WorkBroadcastReciever extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            // Code "1" re-queries the review count, answered under request code 0. Code "2"
            // rebuilds the grid from the stored settings.
            if (intent.getStringExtra("code").equals("1")) {
                httpPresenter.postNoMap(UrlConfig.USER_ECAMINE_NO +"UserCode=" +SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+ SpUtils.getSpUserValue("CoID"),0);
            }
            if (intent.getStringExtra("code").equals("2")) {
                initGridView();
            }
        }
    }
}
