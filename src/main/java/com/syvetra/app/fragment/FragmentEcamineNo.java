/*
 * Shows the current user's pending approval records, fetched from the server for the user code and
 * company ID held in SpUtils, and lets the user open, filter and batch-approve or batch-reject
 * them. A load request (type 0) fills two lists: listAllEntity keeps every record, and listEntity
 * holds the rows on screen and is passed to the adapter. listCheckboxStr holds one "1"/"0"
 * selection flag per row of listEntity, by position. Broadcasts with action "com.xc.ecamineno"
 * either drop one handled record or open the filter dialog. After a filter is applied, the batch
 * bar sends one state-change request (type 1) per checked row and then leaves batch mode.
 */
package com.syvetra.app.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xc.http.OkHttpPostResult;
import com.xc.http.OkHttpPresenter;
import com.xc.utils.DateHelp;
import com.xc.view.BottomDialog;
import com.xc.view.LoadDialog;
import com.xc.view.XcBasicDialog;
import com.syvetra.adapter.ecamine.EcamineNoListAdapter;
import com.syvetra.app.R;
import com.syvetra.app.ToexamineActivity;
import com.syvetra.app.administration.stock.StockInfoActivity;
import com.syvetra.app.business.cardboardopening.CustomRegestInfoActivity;
import com.syvetra.app.business.specialprice.SpecialOfferInfoActivity;
import com.syvetra.entity.toexamine.EcamineEntity;
import com.syvetra.utils.CostUtils;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.TsUtils;
import com.syvetra.utils.UrlConfig;
import com.syvetra.utils.urlconfig.CustomCreditConfig;
import com.syvetra.utils.urlconfig.CustomRegestConfig;
import com.syvetra.utils.urlconfig.CustomVisitConfig;
import com.syvetra.utils.urlconfig.ImportantBusinessConfig;
import com.syvetra.utils.urlconfig.ImportantConfig;
import com.syvetra.utils.urlconfig.ImportantFinanceConfig;
import com.syvetra.utils.urlconfig.ImportantOfficeConfig;
import com.syvetra.utils.urlconfig.ImportantProduceConfig;
import com.syvetra.utils.urlconfig.LoanOfficialConfig;
import com.syvetra.utils.urlconfig.LoanPersonalConfig;
import com.syvetra.utils.urlconfig.PaymentBusinessConfig;
import com.syvetra.utils.urlconfig.PaymentConfig;
import com.syvetra.utils.urlconfig.ReceiptsBusinessConfig;
import com.syvetra.utils.urlconfig.ReceiptsFinanceConfig;
import com.syvetra.utils.urlconfig.ReimbursementConfig;
import com.syvetra.utils.urlconfig.ReimbursementOfficialConfig;
import com.syvetra.utils.urlconfig.SealConfig;
import com.syvetra.utils.urlconfig.SpecialOfferConfig;
import com.syvetra.utils.urlconfig.StockConfig;
import com.syvetra.view.dialog.SxRightDialog;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OkHttpPostResult to receive responses for the load request (type 0) and state-change
 * requests (type 1), and CheckBoxClick so the adapter can report checkbox toggles through
 * mBoxClick.
 */
public class FragmentEcamineNo extends Fragment implements OkHttpPostResult,
        EcamineNoListAdapter.CheckBoxClick {
    /**
     * Bottom bar holding the invert-selection and batch-action buttons; it is visible only while
     * the list is in checkbox (batch) mode.
     */
    @BindView(R.id.fne_linbottom)
    LinearLayout mLinbottom;
    /**
     * Inverts every row's selection flag when tapped.
     */
    @BindView(R.id.fne_tvSetBox)
    TextView tvSetBox;
    /**
     * Opens the batch approve / batch reject choice when tapped.
     */
    @BindView(R.id.fne_tvState)
    TextView tvState;
    @BindView(R.id.fen_listview)
    ListView mListView;
    @BindView(R.id.fen_swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Shown when the loaded record list is empty and hidden otherwise.
     */
    @BindView(R.id.mNodataRel)
    RelativeLayout mNodataRel;
    /**
     * Sends all requests; results come back to httpPostResult or httpError with the type number
     * passed to postNoMap.
     */
    private OkHttpPresenter httpPresenter;
    /**
     * Inflated view kept across onCreateView calls so the same layout is reused when the
     * fragment's view is recreated.
     */
    private View mView;

    /**
     * Reference to this fragment, handed to the adapter constructor as its checkbox callback
     * target.
     */
    private FragmentEcamineNo mFragmentEcamineNo;
    private EcamineNoListAdapter mAdapter;
    /**
     * Rows currently displayed. Filtering and removal change this list in place, and a fresh load
     * replaces it.
     */
    private List<EcamineEntity> listEntity = new ArrayList<>();
    /**
     * Complete set of loaded records, parsed separately from listEntity so filtering listEntity
     * never loses records from it.
     */
    private List<EcamineEntity> listAllEntity = new ArrayList<>();
    /**
     * Loading dialog shown during batch requests and dismissed by responses or errors.
     */
    private Dialog loadDialog;
    private int selectPosition = 0;//上一次选择的位置点
    /**
     * Parallel to listEntity: "1" marks a row as checked and "0" as unchecked, so both lists must
     * grow and shrink together.
     */
    private List<String> listCheckboxStr = new ArrayList<>();//checkbox
    //刷新list的广播
    private ListSelectReceiver mReceiver;
    /**
     * Matches only the "com.xc.ecamineno" action, which ListSelectReceiver handles.
     */
    private IntentFilter intentFilter;
    /**
     * Approval-type titles for the filter dialog; sxOk indexes it with the type the dialog
     * returns.
     */
    private List<String> listTitles = new ArrayList<>();
    /**
     * Unique submitter names offered as choices in the filter dialog, kept in first-seen order.
     */
    private List<String> listUser = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated only once; later calls reuse it.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_no_ecamine, container, false);
        }
        // A View can have only one parent, so a reused view must be detached from its old
        // container before it is returned, or adding it again fails.
        ViewGroup mViewGroup = (ViewGroup) mView.getParent();
        if (mViewGroup != null) {
            mViewGroup.removeView(mView);
        }
        // Binds the @BindView fields and the @OnClick handler to the (possibly reused) view.
        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The order matters: the presenter and the loading dialog must exist before initview sends
        // the first request.
        super.onActivityCreated(savedInstanceState);
        mFragmentEcamineNo = this;
        httpPresenter = new OkHttpPresenter(this);
        loadDialog = LoadDialog.createLoadingDialog(getActivity(), "正在加载");
        // Loads the titles before any filter dialog can be opened.
        listTitles = CostUtils.getListType();
        initview();
        intentFilter = new IntentFilter();
        intentFilter.addAction("com.xc.ecamineno");
        mReceiver = new ListSelectReceiver();
        // The receiver is registered on the host activity and is unregistered again in
        // onDestroyView.
        getActivity().registerReceiver(mReceiver, intentFilter);
    }

    private void initview() {
        // Loads the pending list as request type 0, with the user code and company ID from SpUtils
        // appended as query parameters.
        httpPresenter.postNoMap(UrlConfig.USER_ECAMINE_NO + "UserCode=" + SpUtils.getSpUserValue("UserCode") + "&CoID=" + SpUtils.getSpUserValue("CoID"), 0);
        // After 800 ms, broadcasts "com.xc.ecamineyes" with data "http", which the inline comment
        // calls the count-refresh broadcast.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //数量刷新广播
                Intent intent = new Intent("com.xc.ecamineyes");
                intent.putExtra("data", "http");
                // The fragment may be detached by the time the delayed task runs, so the broadcast
                // is only sent while an activity is attached.
                if (getActivity() != null) {
                    getActivity().sendBroadcast(intent);
                }
            }
        }, 800);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.oa_maincoler, R.color.oa_maincoler,
                R.color.oa_maincoler);
        // Shows the spinner for the initial load; httpPostResult or httpError stops it.
        mSwipeRefreshLayout.setRefreshing(true);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads the whole list and hides the batch bar, so a reload
                // always returns to normal (non-checkbox) mode.
                mSwipeRefreshLayout.setRefreshing(true);
                httpPresenter.postNoMap(UrlConfig.USER_ECAMINE_NO + "UserCode=" + SpUtils.getSpUserValue("UserCode") + "&CoID=" + SpUtils.getSpUserValue("CoID"), 0);
                mLinbottom.setVisibility(View.GONE);
            }
        });

        //item点击
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {//添加Item监听事件
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                //记录点击的位置
                selectPosition = position;
                Intent intent;
                // Picks the detail screen by the trimmed approval name, so the record's approval
                // name must not be null. Most types open ToexamineActivity with SID and
                // ApproveName. Special price opens its own screen with isgone and isprice set to
                // "1", and cardboard account opening and purchase request open their own screens
                // with a fixed ApproveName and isGone set to "1". A name not listed here does
                // nothing on tap.
                switch (listEntity.get(position).getApproveName().toString().trim()) {
                    case "业务收款审批":
                        intent = new Intent(getActivity(), ToexamineActivity.class);
                        intent.putExtra("SID", listEntity.get(position).getSID());
                        intent.putExtra("ApproveName", listEntity.get(position).getApproveName().toString().trim());
                        startActivity(intent);
                        break;
                    case "业务付款审批":
                        intent = new Intent(getActivity(), ToexamineActivity.class);
                        intent.putExtra("SID", listEntity.get(position).getSID());
                        intent.putExtra("ApproveName", listEntity.get(position).getApproveName().toString().trim());
                        startActivity(intent);
                        break;
                    case "财务收款审批":
                        intent = new Intent(getActivity(), ToexamineActivity.class);
                        intent.putExtra("SID", listEntity.get(position).getSID());
                        intent.putExtra("ApproveName", listEntity.get(position).getApproveName().toString().trim());
                        startActivity(intent);
                        break;
                    case "付款审批":
                        intent = new Intent(getActivity(), ToexamineActivity.class);
                        intent.putExtra("SID", listEntity.get(position).getSID());
                        intent.putExtra("ApproveName", listEntity.get(position).getApproveName().toString().trim());
                        startActivity(intent);
                        break;
                    case "报帐审批":
                        intent = new Intent(getActivity(), ToexamineActivity.class);
                        intent.putExtra("SID", listEntity.get(position).getSID());
                        intent.putExtra("ApproveName", listEntity.get(position).getApproveName().toString().trim());
                        startActivity(intent);
                        break;
                    case "个人借款":
                        intent = new Intent(getActivity(), ToexamineActivity.class);
                        intent.putExtra("SID", listEntity.get(position).getSID());
                        intent.putExtra("ApproveName", listEntity.get(position).getApproveName().toString().trim());
                        startActivity(intent);
                        break;
                    case "公务借款":
                        intent = new Intent(getActivity(), ToexamineActivity.class);
                        intent.putExtra("SID", listEntity.get(position).getSID());
                        intent.putExtra("ApproveName", listEntity.get(position).getApproveName().toString().trim());
                        startActivity(intent);
                        break;
                    case "公司报帐":
                        intent = new Intent(getActivity(), ToexamineActivity.class);
                        intent.putExtra("SID", listEntity.get(position).getSID());
                        intent.putExtra("ApproveName", listEntity.get(position).getApproveName().toString().trim());
                        startActivity(intent);
                        break;
                    case "盖章申请":
                        intent = new Intent(getActivity(), ToexamineActivity.class);
                        intent.putExtra("SID", listEntity.get(position).getSID());
                        intent.putExtra("ApproveName", listEntity.get(position).getApproveName().toString().trim());
                        startActivity(intent);
                        break;
                    case "工作日志":
                        intent = new Intent(getActivity(), ToexamineActivity.class);
                        intent.putExtra("SID", listEntity.get(position).getSID());
                        intent.putExtra("ApproveName", listEntity.get(position).getApproveName().toString().trim());
                        startActivity(intent);
                        break;
                    // Unlike the ToexamineActivity cases, no ApproveName extra is sent here; the
                    // target screen gets only SID plus the two "1" flags.
                    case "特价审批":
                        intent = new Intent(getActivity(), SpecialOfferInfoActivity.class);
                        intent.putExtra("isgone", "1");
                        intent.putExtra("isprice", "1");
                        intent.putExtra("SID", listEntity.get(position).getSID());
                        startActivity(intent);
                        break;
                    case "纸板开户":
                        intent = new Intent(getActivity(), CustomRegestInfoActivity.class);
                        intent.putExtra("SID", listEntity.get(position).getSID());
                        intent.putExtra("ApproveName", "纸板开户");
                        intent.putExtra("isGone", "1");
                        startActivity(intent);
                        break;
                    case "采购申请":
                        intent = new Intent(getActivity(), StockInfoActivity.class);
                        intent.putExtra("SID", listEntity.get(position).getSID());
                        intent.putExtra("ApproveName", "采购申请");
                        intent.putExtra("isGone", "1");
                        startActivity(intent);
                        break;
                    case "客户拜访记录":
                        intent = new Intent(getActivity(), ToexamineActivity.class);
                        intent.putExtra("SID", listEntity.get(position).getSID());
                        intent.putExtra("ApproveName", listEntity.get(position).getApproveName().toString().trim());
                        startActivity(intent);
                        break;
                    case "行政重要事项":
                        intent = new Intent(getActivity(), ToexamineActivity.class);
                        intent.putExtra("SID", listEntity.get(position).getSID());
                        intent.putExtra("ApproveName", listEntity.get(position).getApproveName().toString().trim());
                        startActivity(intent);
                        break;
                    case "人事重要事项":
                        intent = new Intent(getActivity(), ToexamineActivity.class);
                        intent.putExtra("SID", listEntity.get(position).getSID());
                        intent.putExtra("ApproveName", listEntity.get(position).getApproveName().toString().trim());
                        startActivity(intent);
                        break;
                    case "财务重要事项":
                        intent = new Intent(getActivity(), ToexamineActivity.class);
                        intent.putExtra("SID", listEntity.get(position).getSID());
                        intent.putExtra("ApproveName", listEntity.get(position).getApproveName().toString().trim());
                        startActivity(intent);
                        break;
                    case "业务重要事项":
                        intent = new Intent(getActivity(), ToexamineActivity.class);
                        intent.putExtra("SID", listEntity.get(position).getSID());
                        intent.putExtra("ApproveName", listEntity.get(position).getApproveName().toString().trim());
                        startActivity(intent);
                        break;
                    case "生产重要事项":
                        intent = new Intent(getActivity(), ToexamineActivity.class);
                        intent.putExtra("SID", listEntity.get(position).getSID());
                        intent.putExtra("ApproveName", listEntity.get(position).getApproveName().toString().trim());
                        startActivity(intent);
                        break;
                    case "客户信用额":
                        intent = new Intent(getActivity(), ToexamineActivity.class);
                        intent.putExtra("SID", listEntity.get(position).getSID());
                        intent.putExtra("ApproveName", listEntity.get(position).getApproveName().toString().trim());
                        startActivity(intent);
                        break;
                }

            }
        });
    }

    /**
     * The receiver is unregistered with the view, matching its registration in onActivityCreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getActivity().unregisterReceiver(mReceiver);
    }

    @Override
    public void httpPostResult(String result, int type) {
        // Each response closes the loading dialog and stops the refresh spinner first, whatever
        // its type.
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
        mSwipeRefreshLayout.setRefreshing(false);
        switch (type) {
            case 0:
                try {
                    // The "ds" field is parsed twice, so listEntity and listAllEntity are separate
                    // lists of separate objects. Later changes to the visible list do not touch
                    // the full set.
                    listEntity = new Gson().fromJson(new JSONObject(result).getString("ds"), new TypeToken<List<EcamineEntity>>() {
                    }.getType());
                    listAllEntity = new Gson().fromJson(new JSONObject(result).getString("ds"), new TypeToken<List<EcamineEntity>>() {
                    }.getType());
                    // The no-data view depends on the full set, not on any filter.
                    if (listAllEntity.size() == 0) {
                        mNodataRel.setVisibility(View.VISIBLE);
                    } else {
                        mNodataRel.setVisibility(View.GONE);
                    }
                    // Adds one "1" flag per loaded row, so every row starts checked.
                    for (int i = 0; i < listEntity.size(); i++) {//初始化 全部显示出来
                        listCheckboxStr.add("1");
                    }
                    // A new adapter is built for each load because listEntity has just been
                    // reassigned to a new list object.
                    mAdapter = new EcamineNoListAdapter(getActivity(), mFragmentEcamineNo, listEntity, listCheckboxStr);
                    // Normal mode: the adapter is told not to show checkboxes until a filter or
                    // batch action is chosen.
                    mAdapter.isCheckBox(false);
                    mListView.setAdapter(mAdapter);
                    // Scrolls to two rows above the last tapped row. For example, after tapping
                    // row 5 and returning, the list opens at row 3.
                    mListView.setSelection(selectPosition - 2);
                    //收集提交人，供筛选使用
                    for (int i = 0; i < listAllEntity.size(); i++) {
                        listUser.add(listAllEntity.get(i).getUserName());
                    }

                    //这里进行去重复 保留顺序
                    LinkedHashSet set = new LinkedHashSet<String>(listUser.size());
                    set.addAll(listUser);
                    listUser.clear();
                    listUser.addAll(set);
                } catch (JSONException e) {
                    // Only a malformed or missing "ds" field is caught here; the user sees a "data
                    // parse failed" toast.
                    e.printStackTrace();
                    TsUtils.Ts("数据解析失败");
                }
                break;
            // Every state-change response lands here, so a batch of N requests schedules N of
            // these delayed tasks.
            case 1://批量修改
                // After a 3 second delay, leaves batch mode: hides the bar, hides the checkboxes,
                // redraws the rows already removed in onViewClicked, and closes the loading
                // dialog.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mLinbottom.setVisibility(View.GONE);
                        mAdapter.isCheckBox(false);
                        mAdapter.notifyDataSetChanged();
                        loadDialog.dismiss();
                    }
                }, 3000);
                break;
        }
    }

    @Override
    public void httpError(String error, int type) {
        // Stops the spinner and shows the error text. Only a failed state change (type 1) closes
        // the loading dialog here.
        mSwipeRefreshLayout.setRefreshing(false);
        TsUtils.Ts(error);
        if (type == 1) {
            loadDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs lifecycle transitions only.
        Log.e("FragmentNo", "onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("FragmentNo", "onPause");
    }

    @OnClick({R.id.fne_tvSetBox, R.id.fne_tvState})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fne_tvSetBox:
                // Inverts each row's flag. For example, ["1","0","1"] becomes ["0","1","0"].
                for (int i = 0; i < listCheckboxStr.size(); i++) {
                    if (listCheckboxStr.get(i).equals("1")) {
                        listCheckboxStr.set(i, "0");
                    } else {
                        listCheckboxStr.set(i, "1");
                    }
                }
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.fne_tvState:
                // Position 0 of the bottom dialog is batch approve and position 1 is batch reject;
                // -1 is ignored.
                List<String> biao = new ArrayList<>();
                biao.add("批量同意");
                biao.add("批量驳回");
                BottomDialog bottomDialog = new BottomDialog(getActivity(), biao, new BottomDialog.OnClickItem() {
                    @Override
                    public void itemClick(int position) {
                        switch (position) {
                            case -1:
                                break;
                            case 0:
                                // Confirmation dialog; only choice 1 sends the batch.
                                new XcBasicDialog(getActivity(), new XcBasicDialog.OnItemClick() {
                                    @Override
                                    public void itemClick(int which) {
                                        switch (which) {
                                            case 1:
                                                loadDialog.show();
                                                // Stays false unless postState actually sent at
                                                // least one request.
                                                boolean sent = false;
                                                // For each checked row, sends state 1 with an empty
                                                // remark, then removes the row from the visible
                                                // list, the full set and the flag list. The i--
                                                // keeps i on the element that has just shifted into
                                                // slot i. For example, with flags [1,0,1]: row 0 is
                                                // sent and removed, i goes from -1 back to 0 and
                                                // finds the former row 1 ("0", skipped), then i=1
                                                // finds the former row 2, which is sent and removed.
                                                for (int i = 0; i < listEntity.size(); i++) {
                                                    if (listCheckboxStr.get(i).equals("1")) {
                                                        //批量同意
                                                        sent |= postState(1, listEntity.get(i).getApproveName(), listEntity.get(i).getSID(), "");
                                                        // Removes the matching entry from the full set by
                                                        // equals, before the index-based removals change
                                                        // what listEntity.get(i) returns.
                                                        listAllEntity.remove(listEntity.get(i));
                                                        listEntity.remove(i);
                                                        listCheckboxStr.remove(i);
                                                        i--;
                                                    }

                                                }
                                                // If no request went out, no type 1 response will
                                                // arrive to close the loading dialog, so it is
                                                // closed here.
                                                if (!sent) {
                                                    loadDialog.dismiss();
                                                }
                                                break;
                                        }
                                    }
                                }).setTitleStr("确认是否批量同意")
                                        .setLeftStr("确定")
                                        .setRightStr("取消").show();
                                break;
                            case 1:
                                // Same flow as batch approve, except that state 2 is sent for each
                                // checked row.
                                new XcBasicDialog(getActivity(), new XcBasicDialog.OnItemClick() {
                                    @Override
                                    public void itemClick(int which) {
                                        switch (which) {
                                            case 1:
                                                loadDialog.show();
                                                // Stays false unless postState actually sent at
                                                // least one request.
                                                boolean sent = false;
                                                // Sends state 2 for each checked row, then removes
                                                // the row from all three lists; the i-- keeps i on
                                                // the element that has shifted into slot i.
                                                for (int i = 0; i < listEntity.size(); i++) {
                                                    if (listCheckboxStr.get(i).equals("1")) {
                                                        sent |= postState(2, listEntity.get(i).getApproveName(), listEntity.get(i).getSID(), "");
                                                        listAllEntity.remove(listEntity.get(i));
                                                        listEntity.remove(i);
                                                        listCheckboxStr.remove(i);
                                                        i--;
                                                    }
                                                }
                                                // Closes the loading dialog when no request was
                                                // sent, because no response will close it.
                                                if (!sent) {
                                                    loadDialog.dismiss();
                                                }
                                                break;
                                        }
                                    }
                                }).setTitleStr("确认是否批量驳回")
                                        .setLeftStr("确定")
                                        .setRightStr("取消").show();
                                break;
                        }

                    }
                });
                bottomDialog.show();
                break;
        }
    }

    /**
     * Adapter callback: position indexes both listEntity and listCheckboxStr. true stores "1" and
     * false stores "0", then the rows are redrawn.
     */
    @Override
    public void mBoxClick(int position, boolean b) {
        if (b) {
            listCheckboxStr.set(position, "1");
        } else {
            listCheckboxStr.set(position, "0");
        }
        mAdapter.notifyDataSetChanged();
    }

    //搜索ok
    private void sxOk(int mType, String mDate, String mExtra, String mPeople) {
        String menu = mDate + mExtra;
        // Builds a two-character key. The first character is "0" when the date text still contains
        // "时间" (no date chosen) and "1" otherwise. The second is "0" when mPeople is still "点击选择"
        // (no person chosen) and "1" otherwise. For example, an untouched date with a chosen
        // person gives "01".
        String numMenu = (menu.contains("时间") ? "0" : "1") + (mPeople.equals("点击选择") ? "0" : "1");
        switch (numMenu) {
            case "00"://无时间，无人员
                listEntity.clear();
                // The "全部审核" title means every approval type, so only the other filters apply.
                if (listTitles.get(mType).equals("全部审核")) {
                    for (int i = 0; i < listAllEntity.size(); i++) {
                        EcamineEntity entity = listAllEntity.get(i);
                        listEntity.add(entity);
                    }
                } else {
                    for (int i = 0; i < listAllEntity.size(); i++) {
                        // Other titles keep only records whose approval name equals the chosen
                        // title exactly.
                        if (listAllEntity.get(i).getApproveName().equals(listTitles.get(mType))) {
                            EcamineEntity entity = listAllEntity.get(i);
                            listEntity.add(entity);
                        }
                    }
                }
                break;
            case "01"://没时间，有人员
                listEntity.clear();
                if (listTitles.get(mType).equals("全部审核")) {
                    for (int i = 0; i < listAllEntity.size(); i++) {
                        EcamineEntity entity = listAllEntity.get(i);
                        if (entity.getUserName().equals(mPeople)) {
                            listEntity.add(entity);
                        }
                    }
                } else {
                    for (int i = 0; i < listAllEntity.size(); i++) {
                        if (listAllEntity.get(i).getApproveName().equals(listTitles.get(mType))) {
                            EcamineEntity entity = listAllEntity.get(i);
                            if (entity.getUserName().equals(mPeople)) {
                                listEntity.add(entity);
                            }
                        }
                    }
                }
                break;

            case "10"://有时间，没人员
                listEntity.clear();
                if (listTitles.get(mType).equals("全部审核")) {
                    for (int i = 0; i < listAllEntity.size(); i++) {
                        EcamineEntity entity = listAllEntity.get(i);
                        // Only the first ten characters of SetDate are compared, so SetDate must
                        // be at least ten characters long or substring throws.
                        if (DateHelp.isEffectiveDate(entity.getSetDate().substring(0, 10), mDate, mExtra)) {
                            listEntity.add(entity);
                        }
                    }
                } else {
                    for (int i = 0; i < listAllEntity.size(); i++) {
                        if (listAllEntity.get(i).getApproveName().equals(listTitles.get(mType))) {
                            EcamineEntity entity = listAllEntity.get(i);
                            if (DateHelp.isEffectiveDate(entity.getSetDate().substring(0, 10), mDate, mExtra)) {
                                listEntity.add(entity);
                            }
                        }
                    }
                }
                break;

            case "11"://有时间，有人员
                // Both the person match and the date check must pass for a record to be shown.
                listEntity.clear();
                if (listTitles.get(mType).equals("全部审核")) {
                    for (int i = 0; i < listAllEntity.size(); i++) {
                        EcamineEntity entity = listAllEntity.get(i);
                        if (entity.getUserName().equals(mPeople)) {
                            if (DateHelp.isEffectiveDate(entity.getSetDate().substring(0, 10), mDate, mExtra)) {
                                listEntity.add(entity);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < listAllEntity.size(); i++) {
                        if (listAllEntity.get(i).getApproveName().equals(listTitles.get(mType))) {
                            EcamineEntity entity = listAllEntity.get(i);
                            if (entity.getUserName().equals(mPeople)) {
                                if (DateHelp.isEffectiveDate(entity.getSetDate().substring(0, 10), mDate, mExtra)) {
                                    listEntity.add(entity);
                                }
                            }
                        }
                    }
                }
                break;
        }

    }

    //批量修改状态
    private boolean postState(int state, String approveName, String sid, String remarkStr) {
        // Matches the raw approval name without trimming, unlike the item-click switch.
        switch (approveName) {
            case "付款审批":
                httpPresenter.postNoMap(PaymentConfig.Payment_STATE + "PaymentSID=" + sid + "&Remark=" + remarkStr + "&State=" + state + "&LeaderCode=" + SpUtils.getSpUserValue("UserCode") + "&CoID=" + SpUtils.getSpUserValue("CoID"), 1);
                break;
            case "财务收款审批":
                httpPresenter.postNoMap(ReceiptsFinanceConfig.ReceiptsFinance_STATE + "ReceiptsFinanceSID=" + sid + "&Remark=" + remarkStr + "&State=" + state + "&LeaderCode=" + SpUtils.getSpUserValue("UserCode") + "&CoID=" + SpUtils.getSpUserValue("CoID"), 1);
                break;
            case "业务付款审批":
                httpPresenter.postNoMap(PaymentBusinessConfig.PaymentBusiness_STATE + "PaymentBusinessSID=" + sid + "&Remark=" + remarkStr + "&State=" + state + "&LeaderCode=" + SpUtils.getSpUserValue("UserCode") + "&CoID=" + SpUtils.getSpUserValue("CoID"), 1);
                break;
            case "业务收款审批":
                httpPresenter.postNoMap(ReceiptsBusinessConfig.ReceiptsBusiness_STATE + "ReceiptsBusinessSID=" + sid + "&Remark=" + remarkStr + "&State=" + state + "&LeaderCode=" + SpUtils.getSpUserValue("UserCode") + "&CoID=" + SpUtils.getSpUserValue("CoID"), 1);
                break;
            case "报帐审批":
                httpPresenter.postNoMap(ReimbursementConfig.REIMBURSEMENT_STATE + "ReimbursementSID=" + sid + "&Remark=" + remarkStr + "&State=" + state + "&LeaderCode=" + SpUtils.getSpUserValue("UserCode") + "&CoID=" + SpUtils.getSpUserValue("CoID"), 1);
                break;
            case "个人借款":
                httpPresenter.postNoMap(LoanPersonalConfig.LoanPersonal_STATE + "LoanPersonalSID=" + sid + "&Remark=" + remarkStr + "&State=" + state + "&LeaderCode=" + SpUtils.getSpUserValue("UserCode") + "&CoID=" + SpUtils.getSpUserValue("CoID"), 1);
                break;
            case "公务借款":
                httpPresenter.postNoMap(LoanOfficialConfig.LoanOfficial_STATE + "LoanOfficialSID=" + sid + "&Remark=" + remarkStr + "&State=" + state + "&LeaderCode=" + SpUtils.getSpUserValue("UserCode") + "&CoID=" + SpUtils.getSpUserValue("CoID"), 1);
                break;
            case "公司报帐":
                httpPresenter.postNoMap(ReimbursementOfficialConfig.ReimbursementOfficial_STATE + "ReimbursementOfficialSID=" + sid + "&Remark=" + remarkStr + "&State=" + state + "&LeaderCode=" + SpUtils.getSpUserValue("UserCode") + "&CoID=" + SpUtils.getSpUserValue("CoID"), 1);
                break;
            case "盖章申请":
                httpPresenter.postNoMap(SealConfig.Seal_STATE + "SealSID=" + sid + "&Remark=" + remarkStr + "&State=" + state + "&LeaderCode=" + SpUtils.getSpUserValue("UserCode") + "&CoID=" + SpUtils.getSpUserValue("CoID"), 1);
                break;
            case "工作日志":
                // Uses UrlConfig rather than a dedicated config class, with ReportSID as the key.
                httpPresenter.postNoMap(UrlConfig.REPORT_STATE + "ReportSID=" + sid + "&Remark=" + remarkStr + "&State=" + state + "&LeaderCode=" + SpUtils.getSpUserValue("UserCode") + "&CoID=" + SpUtils.getSpUserValue("CoID"), 1);
                break;
            case "特价审批":
                // Uses the PRICE_ZHIXING constant with OfferSID as the key.
                httpPresenter.postNoMap(SpecialOfferConfig.PRICE_ZHIXING + "OfferSID=" + sid + "&Remark=" + remarkStr + "&State=" + state + "&LeaderCode=" + SpUtils.getSpUserValue("UserCode") + "&CoID=" + SpUtils.getSpUserValue("CoID"), 1);
                break;
            case "纸板开户":
                httpPresenter.postNoMap(CustomRegestConfig.CustomRegest_STATE + "CustomRegestSID=" + sid + "&Remark=" + remarkStr + "&State=" + state + "&LeaderCode=" + SpUtils.getSpUserValue("UserCode") + "&CoID=" + SpUtils.getSpUserValue("CoID"), 1);
                break;
            case "采购申请":
                httpPresenter.postNoMap(StockConfig.Stock_STATE + "StockSID=" + sid + "&Remark=" + remarkStr + "&State=" + state + "&LeaderCode=" + SpUtils.getSpUserValue("UserCode") + "&CoID=" + SpUtils.getSpUserValue("CoID"), 1);
                break;
            case "客户拜访记录":
                httpPresenter.postNoMap(CustomVisitConfig.CustomVisit_STATE + "CustomVisitSID=" + sid + "&Remark=" + remarkStr + "&State=" + state + "&LeaderCode=" + SpUtils.getSpUserValue("UserCode") + "&CoID=" + SpUtils.getSpUserValue("CoID"), 1);
                break;
            case "行政重要事项":
                // All five important-matter types use ImportantSID as the key and differ only in
                // the endpoint.
                httpPresenter.postNoMap(ImportantOfficeConfig.ImportantOffice_STATE + "ImportantSID=" + sid + "&Remark=" + remarkStr + "&State=" + state + "&LeaderCode=" + SpUtils.getSpUserValue("UserCode") + "&CoID=" + SpUtils.getSpUserValue("CoID"), 1);
                break;
            case "人事重要事项":
                httpPresenter.postNoMap(ImportantConfig.Important_STATE + "ImportantSID=" + sid + "&Remark=" + remarkStr + "&State=" + state + "&LeaderCode=" + SpUtils.getSpUserValue("UserCode") + "&CoID=" + SpUtils.getSpUserValue("CoID"), 1);
                break;
            case "财务重要事项":
                httpPresenter.postNoMap(ImportantFinanceConfig.ImportantFinance_STATE + "ImportantSID=" + sid + "&Remark=" + remarkStr + "&State=" + state + "&LeaderCode=" + SpUtils.getSpUserValue("UserCode") + "&CoID=" + SpUtils.getSpUserValue("CoID"), 1);
                break;
            case "业务重要事项":
                httpPresenter.postNoMap(ImportantBusinessConfig.ImportantBusiness_STATE + "ImportantSID=" + sid + "&Remark=" + remarkStr + "&State=" + state + "&LeaderCode=" + SpUtils.getSpUserValue("UserCode") + "&CoID=" + SpUtils.getSpUserValue("CoID"), 1);
                break;
            case "生产重要事项":
                httpPresenter.postNoMap(ImportantProduceConfig.ImportantProduce_STATE + "ImportantSID=" + sid + "&Remark=" + remarkStr + "&State=" + state + "&LeaderCode=" + SpUtils.getSpUserValue("UserCode") + "&CoID=" + SpUtils.getSpUserValue("CoID"), 1);
                break;
            case "客户信用额":
                httpPresenter.postNoMap(CustomCreditConfig.CustomCredit_STATE + "CustomCreditSID=" + sid + "&Remark=" + remarkStr + "&State=" + state + "&LeaderCode=" + SpUtils.getSpUserValue("UserCode") + "&CoID=" + SpUtils.getSpUserValue("CoID"), 1);
                break;
            default:
                // An unrecognised name sends nothing and returns false, which lets the batch
                // caller close the loading dialog when nothing went out.
                return false;
        }
        return true;
    }

    /**
     * Handles "com.xc.ecamineno" broadcasts while the view exists. The "code" extra picks the
     * action: 0 removes a handled record, 1 opens the filter dialog.
     */
    private class ListSelectReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The "code" extra must be present and a decimal number; Integer.parseInt throws on
            // null or non-numeric text.
            int code = Integer.parseInt(intent.getStringExtra("code"));
            switch (code) {
                case 0://正常数据状态更换data
                    // A record is identified by both its SetDate and SID extras, and both must
                    // match before it is removed.
                    String SID = intent.getStringExtra("SID");
                    String SetDate = intent.getStringExtra("SetDate");

                    // Removes the record's flag together with the row so listCheckboxStr stays
                    // aligned with listEntity.
                    for (int i = 0; i < listEntity.size(); i++) {
                        if (listEntity.get(i).getSetDate().equals(SetDate)) {
                            if (listEntity.get(i).getSID().equals(SID)) {
                                listEntity.remove(i);
                                listCheckboxStr.remove(i);
                            }
                        }
                    }
                    // Removes the same record from the full set so a later filter cannot bring it
                    // back.
                    for (int i = 0; i < listAllEntity.size(); i++) {
                        if (listAllEntity.get(i).getSetDate().equals(SetDate)) {
                            if (listAllEntity.get(i).getSID().equals(SID)) {
                                listAllEntity.remove(i);
                            }
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    // As in initview, sends the count-refresh broadcast after 800 ms, and only
                    // while an activity is still attached.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //数量刷新广播
                            Intent intent = new Intent("com.xc.ecamineyes");
                            intent.putExtra("data", "http");
                            if (getActivity() != null) {
                                getActivity().sendBroadcast(intent);
                            }
                        }
                    }, 800);
                    break;
                case 1://跳转搜索dialog
                    // Leaves batch mode first if it is active, so the dialog always starts from
                    // normal mode.
                    if (mLinbottom.getVisibility() == View.VISIBLE) {
                        mLinbottom.setVisibility(View.GONE);
                        mAdapter.isCheckBox(false);
                        mAdapter.notifyDataSetChanged();
                    }
                    // Resets the visible list to the full set, with one "1" flag per record. The
                    // lists are changed in place, so the list object given to the adapter at load
                    // time is the one being changed. Each row shown after filtering therefore
                    // starts checked.
                    listEntity.clear();
                    listCheckboxStr.clear();
                    for (int i = 0; i < listAllEntity.size(); i++) {//初始化 全部显示出来
                        EcamineEntity entity = listAllEntity.get(i);
                        listCheckboxStr.add("1");
                        listEntity.add(entity);
                    }
                    // The dialog receives the unique submitter names and the approval-type titles;
                    // the first argument is passed as true.
                    SxRightDialog mSxDialog = new SxRightDialog(true, getActivity(), listUser, listTitles, new SxRightDialog.OnSxClick() {
                        @Override
                        public void sxInfo(int mType, String mDate, String mExtra, String mPeople, String kuCunInfo_SubID) {
                            // Applying a filter narrows the rows and then switches to batch mode
                            // with checkboxes and the bottom bar.
                            sxOk(mType, mDate, mExtra, mPeople);
                            mAdapter.isCheckBox(true);
                            mAdapter.notifyDataSetChanged();
                            mLinbottom.setVisibility(View.VISIBLE);
                        }
                    }, new SxRightDialog.OnPiLiangClick() {
                        @Override
                        public void pl(int mType, String mDate, String mExtra, String mPeople, String kuCunInfo_SubID) {
                            // The batch option skips filtering: it restores every record and
                            // enters batch mode directly.
                            listEntity.clear();
                            for (int i = 0; i < listAllEntity.size(); i++) {
                                EcamineEntity entity = listAllEntity.get(i);
                                listEntity.add(entity);
                            }
                            mAdapter.isCheckBox(true);
                            mAdapter.notifyDataSetChanged();
                            mLinbottom.setVisibility(View.VISIBLE);
                        }
                    });
                    mSxDialog.show();
                    break;
            }
        }
    }
}
