/*
 * Shows the user's already-approved requests as a paged list and opens a detail screen for the
 * tapped entry. Requests go through an OkHttpPresenter with an int tag, and httpPostResult
 * switches on that tag: -1 loads applicant names for the filter dialog, 0 reloads page one, 1
 * appends a further page, and 2 shows a filtered result. A broadcast on "com.xc.ecamineyes" drives
 * the screen: extra data "http" reloads page one, and any other value opens the filter dialog,
 * whose choice reaches sxOk. listAllEntity accumulates the unfiltered pages, while listEntity is
 * the list the adapter displays.
 */
package com.syvetra.app.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xc.http.OkHttpPostResult;
import com.xc.http.OkHttpPresenter;
import com.xc.utils.XcLog;
import com.xc.view.LoadDialog;
import com.syvetra.adapter.ecamine.EcamineYesListAdapter;
import com.syvetra.app.R;
import com.syvetra.app.ReportInfoActivity;
import com.syvetra.app.administration.seal.SealInfoActivity;
import com.syvetra.app.administration.stock.StockInfoActivity;
import com.syvetra.app.business.businesscollection.ReceiptsBusinessActivity;
import com.syvetra.app.business.businesspayment.PaymentBusinessActivity;
import com.syvetra.app.business.cardboardopening.CustomRegestInfoActivity;
import com.syvetra.app.business.customcredit.CustomCreditInfoActivity;
import com.syvetra.app.business.customvisit.CustomVisitInfoActivity;
import com.syvetra.app.business.specialprice.SpecialOfferInfoActivity;
import com.syvetra.app.money.loanofficial.LoanOfficialInfoActivity;
import com.syvetra.app.money.loanpersonal.LoanPersonalInfoActivity;
import com.syvetra.app.money.payment.PaymentInfoActivity;
import com.syvetra.app.money.receiptsfinance.ReceiptsFinanceInfoActivity;
import com.syvetra.app.money.reimbursement.ReimbursementInfoActivity;
import com.syvetra.app.money.reimbursementofficial.ReimbursementOfficialInfoActivity;
import com.syvetra.app.personnelmatters.important.ImportantInfoActivity;
import com.syvetra.entity.toexamine.EcamineEntity;
import com.syvetra.entity.user.UserInfoAllEntity;
import com.syvetra.utils.CostUtils;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.TsUtils;
import com.syvetra.utils.UrlConfig;
import com.syvetra.view.XcFooterView;
import com.syvetra.view.dialog.SxRightDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 已审核fragment
 */

public class FragmentEcamineYes extends Fragment implements OkHttpPostResult {

    @BindView(R.id.fen_listview)
    ListView mListView;

    @BindView(R.id.list_nodata_rel)
    RelativeLayout mNodataRel;

    @BindView(R.id.fen_tvbottomtitle)
    TextView tvBottomTitle;
    /**
     * The list the adapter is built on, and the list that item clicks index into; tag 2 replaces
     * it with filter results.
     */
    private List<EcamineEntity> listEntity = new ArrayList<>();
    /**
     * Every unfiltered entry loaded so far across pages; tag 1 appends here, then copies the whole
     * list into listEntity.
     */
    private List<EcamineEntity> listAllEntity = new ArrayList<>();
    private View mView;
    /**
     * Current 1-based page number, sent as PageIndex; it is stepped back when a page comes back
     * empty or its request fails, so the next load-more asks for the same page again.
     */
    private int papeIndex = 1;
    private TwinklingRefreshLayout mRefreshLayout;
    private OkHttpPresenter httpPresenter;
    private int selectPosition = 0;
    private EcamineYesListAdapter mAdapter;
    private MyBroadcastReciever reciever;
    /**
     * Approval type names for the filter dialog; sxOk reads the chosen title from this list by the
     * dialog's position.
     */
    private List<String> listTitles = new ArrayList<>();
    /**
     * Applicant names for the filter dialog, filled by the tag -1 response with "所有申请人" first.
     */
    private List<String> listAllUser = new ArrayList<>();
    /**
     * True while a filtered (tag 2) result is shown, which makes load-more do nothing.
     */
    private boolean isSx = false;
    private boolean isload = true;
    /**
     * Created only by sxOk; both result callbacks dismiss it when it is non-null.
     */
    private Dialog loadDialog = null;
    private List<UserInfoAllEntity> listUserAllEntity = new ArrayList<>();

    public FragmentEcamineYes() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated once and reused when the fragment's view is recreated.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_yesecamine, container, false);
        }
        ViewGroup parent = (ViewGroup) mView.getParent();
        // A View can have only one parent, so the reused view must be detached from its old
        // container before it is returned for attaching again.
        if (parent != null) {
            parent.removeView(mView);
        }
        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        httpPresenter = new OkHttpPresenter(this);
        reciever = new MyBroadcastReciever();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.xc.ecamineyes");
        // Registered on the host activity and unregistered in onDestroy, so broadcasts reach this
        // fragment for its whole lifetime, not just while its view exists.
        getActivity().registerReceiver(reciever, filter);

        listTitles = CostUtils.getListType();
        // Only the applicant list (tag -1) is requested here; the approved list itself first loads
        // when a "http" broadcast arrives.
        httpPresenter.postNoMap(UrlConfig.USER_LIST + SpUtils.getSpUserValue("CoID"), -1);
        initview();
    }

    private void initview() {

        // Looked up through the activity rather than mView, so this resolves to the first view
        // with that id anywhere in the activity's hierarchy.
        mRefreshLayout = (TwinklingRefreshLayout) getActivity().findViewById(R.id.list_refreshLayout);
        mRefreshLayout.setAutoLoadMore(true);
        // Pull-to-refresh is off; only load-more at the bottom is used, and reloading page one
        // comes from the broadcast.
        mRefreshLayout.setEnableRefresh(false);
        XcFooterView vieww = new XcFooterView(getActivity());
        mRefreshLayout.setBottomView(vieww);

        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // A filtered result has no further pages, and a visible end-of-data footer means
                // the last page was reached; in both cases the spinner is just stopped.
                if (isSx == true) {
                    mRefreshLayout.finishLoadmore();
                } else {
                    if (tvBottomTitle.getVisibility() == View.VISIBLE) {
                        mRefreshLayout.finishLoadmore();
                    } else {
                        // Example: with page 2 loaded, this asks for page 3 with tag 1; if that
                        // fails, httpError sets papeIndex back to 2.
                        papeIndex++;
                        httpPresenter.postNoMap(UrlConfig.USER_ECAMINE_YES + "UserCode=" + SpUtils.getSpUserValue("UserCode") + "&CoID=" + SpUtils.getSpUserValue("CoID") + "&PageIndex=" + papeIndex, 1);
                    }
                }
            }
        });
        listViewClick();
    }

    private void listViewClick() {

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dispatches on the approval type name of the tapped entry; each case passes the
                // entry's SID to its detail activity, and a name matching no case does nothing.
                switch (listEntity.get(position).getApproveName().toString().trim()) {
                    case "采购申请":
                        Intent intent7 = new Intent(getActivity(), StockInfoActivity.class);
                        intent7.putExtra("SID", listEntity.get(position).getSID());
                        intent7.putExtra("ApproveName", "采购申请");
                        // Stock and cardboard-account details also get ApproveName and isGone "0",
                        // unlike most other cases.
                        intent7.putExtra("isGone", "0");
                        startActivity(intent7);
                        break;
                    case "纸板开户":
                        Intent intent6 = new Intent(getActivity(), CustomRegestInfoActivity.class);
                        intent6.putExtra("SID", listEntity.get(position).getSID());
                        intent6.putExtra("ApproveName", "纸板开户");
                        intent6.putExtra("isGone", "0");
                        startActivity(intent6);
                        break;
                    case "盖章申请":
                        Intent intent9 = new Intent(getActivity(), SealInfoActivity.class);
                        intent9.putExtra("SID", listEntity.get(position).getSID());
                        startActivity(intent9);
                        break;
                    case "财务收款审批":
                        Intent intent1 = new Intent(getActivity(), ReceiptsFinanceInfoActivity.class);
                        intent1.putExtra("SID", listEntity.get(position).getSID());
                        startActivity(intent1);
                        break;
                    case "报帐审批":
                        Intent intent2 = new Intent(getActivity(), ReimbursementInfoActivity.class);
                        intent2.putExtra("SID", listEntity.get(position).getSID());
                        startActivity(intent2);
                        break;
                    case "公务借款":
                        Intent intent3 = new Intent(getActivity(), LoanOfficialInfoActivity.class);
                        intent3.putExtra("SID", listEntity.get(position).getSID());
                        startActivity(intent3);
                        break;
                    case "个人借款":
                        Intent intent4 = new Intent(getActivity(), LoanPersonalInfoActivity.class);
                        intent4.putExtra("SID", listEntity.get(position).getSID());
                        startActivity(intent4);
                        break;
                    case "工作日志":
                        Intent intent5 = new Intent(getActivity(), ReportInfoActivity.class);
                        intent5.putExtra("SID", listEntity.get(position).getSID());
                        startActivity(intent5);
                        break;
                    case "公司报帐":
                        Intent intent8 = new Intent(getActivity(), ReimbursementOfficialInfoActivity.class);
                        intent8.putExtra("SID", listEntity.get(position).getSID());
                        startActivity(intent8);
                        break;
                    case "付款审批":
                        Intent intent10 = new Intent(getActivity(), PaymentInfoActivity.class);
                        intent10.putExtra("SID", listEntity.get(position).getSID());
                        startActivity(intent10);
                        break;
                    case "业务收款审批":
                        Intent intent_1 = new Intent(getActivity(), ReceiptsBusinessActivity.class);
                        intent_1.putExtra("SID", listEntity.get(position).getSID());
                        startActivity(intent_1);
                        break;
                    case "业务付款审批":
                        Intent intent_2 = new Intent(getActivity(), PaymentBusinessActivity.class);
                        intent_2.putExtra("SID", listEntity.get(position).getSID());
                        startActivity(intent_2);
                        break;
                    case "客户拜访记录":
                        Intent intent_3 = new Intent(getActivity(), CustomVisitInfoActivity.class);
                        intent_3.putExtra("SID", listEntity.get(position).getSID());
                        startActivity(intent_3);
                        break;
                    case "客户信用额":
                        Intent intent_4 = new Intent(getActivity(), CustomCreditInfoActivity.class);
                        intent_4.putExtra("SID", listEntity.get(position).getSID());
                        startActivity(intent_4);
                        break;
                    case "行政重要事项":
                        // The five "important matters" cases all open ImportantInfoActivity with
                        // only SID, so the category stored under mImportantType before starting it
                        // is the only thing that sets them apart.
                        SpUtils.setSpUserValue("mImportantType", "ImportantOffice");
                        Intent intent_5 = new Intent(getActivity(), ImportantInfoActivity.class);
                        intent_5.putExtra("SID", listEntity.get(position).getSID());
                        startActivity(intent_5);
                        break;
                    case "人事重要事项":
                        SpUtils.setSpUserValue("mImportantType", "Important");
                        Intent intent_6 = new Intent(getActivity(), ImportantInfoActivity.class);
                        intent_6.putExtra("SID", listEntity.get(position).getSID());
                        startActivity(intent_6);
                        break;
                    case "业务重要事项":
                        SpUtils.setSpUserValue("mImportantType", "ImportantBusiness");
                        Intent intent_7 = new Intent(getActivity(), ImportantInfoActivity.class);
                        intent_7.putExtra("SID", listEntity.get(position).getSID());
                        startActivity(intent_7);
                        break;
                    case "财务重要事项":
                        SpUtils.setSpUserValue("mImportantType", "ImportantFinance");
                        Intent intent_8 = new Intent(getActivity(), ImportantInfoActivity.class);
                        intent_8.putExtra("SID", listEntity.get(position).getSID());
                        startActivity(intent_8);
                        break;
                    case "生产重要事项":
                        SpUtils.setSpUserValue("mImportantType", "ImportantProduce");
                        Intent intent_9 = new Intent(getActivity(), ImportantInfoActivity.class);
                        intent_9.putExtra("SID", listEntity.get(position).getSID());
                        startActivity(intent_9);
                        break;
                    case "特价审批":
                        Intent intent7_10 = new Intent(getActivity(), SpecialOfferInfoActivity.class);
                        intent7_10.putExtra("SID", listEntity.get(position).getSID());
                        // Special-price details get lowercase "isgone" plus "isprice" "1", keys
                        // that differ from the isGone extra the stock and account cases use.
                        intent7_10.putExtra("isgone", "0");
                        intent7_10.putExtra("isprice", "1");
                        startActivity(intent7_10);
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 处理请求返回的数据，whichInt 区分请求类型
     *
     * @param result
     */
    @Override
    public void httpPostResult(String result, int whichInt) {
        // Every tag dismisses the filter's loading dialog and stops both refresh spinners before
        // its data is handled.
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
        mRefreshLayout.finishLoadmore();
        mRefreshLayout.finishRefreshing();
        switch (whichInt) {
            case 0:
                try {
                    JSONObject object = new JSONObject(result);
                    String ds = object.getString("ds");
                    List<EcamineEntity> tempList = new Gson().fromJson(ds, new TypeToken<List<EcamineEntity>>() {
                    }.getType());
                    // Tag 0 replaces both lists with page one, so earlier pages and any filtered
                    // result are discarded.
                    listEntity.clear();
                    listAllEntity.clear();
                    for (int i = 0; i < tempList.size(); i++) {
                        EcamineEntity yunhangJiHuaEntity = tempList.get(i);
                        listEntity.add(yunhangJiHuaEntity);
                        listAllEntity.add(yunhangJiHuaEntity);
                    }
                    mAdapter = new EcamineYesListAdapter(getActivity(), listEntity);
                    mListView.setAdapter(mAdapter);
                    // Hides the end-of-data footer so load-more works again after a reload; the
                    // empty view shows only when page one has no entries.
                    tvBottomTitle.setVisibility(View.GONE);
                    mNodataRel.setVisibility(listEntity.size() == 0 ? View.VISIBLE : View.GONE);
                    selectPosition = 0;
                    mRefreshLayout.finishRefreshing();
                } catch (JSONException e) {
                    e.printStackTrace();

                }
                break;
            case 1:
                // Tag 1 is a load-more page, so it leaves filter mode.
                isload = true;
                isSx = false;
                try {
                    JSONObject object = new JSONObject(result);
                    String ds = object.getString("ds");
                    List<EcamineEntity> tempList = new Gson().fromJson(ds, new TypeToken<List<EcamineEntity>>() {
                    }.getType());
                    // An empty page past page one means the end was reached. Example: page 4 comes
                    // back empty, papeIndex drops to 3 and the footer is shown, so later load-more
                    // calls stop without a request. An empty page one only gets a "no records"
                    // toast.
                    if (tempList.size() == 0) {
                        isload = false;
                        if (papeIndex != 1) {
                            papeIndex--;
                            tvBottomTitle.setVisibility(View.VISIBLE);
                            TsUtils.Ts("数据已经加载完毕");
                        } else {
                            TsUtils.Ts("没有已审核记录");
                        }
                    }
                    for (int i = 0; i < tempList.size(); i++) {
                        EcamineEntity yunhangJiHuaEntity = tempList.get(i);
                        listAllEntity.add(yunhangJiHuaEntity);
                    }
                    // listEntity is rebuilt from all accumulated pages rather than appended to,
                    // which also drops any filtered entries it held.
                    listEntity.clear();
                    for (int i = 0; i < listAllEntity.size(); i++) {
                        EcamineEntity yunhangJiHuaEntity = listAllEntity.get(i);
                        listEntity.add(yunhangJiHuaEntity);

                    }
                    // mAdapter is normally set by a tag-0 or tag-2 response; it is created here if
                    // no such response has arrived yet.
                    if (mAdapter == null) {
                        mAdapter = new EcamineYesListAdapter(getActivity(), listEntity);
                        mListView.setAdapter(mAdapter);
                    }
                    mAdapter.notifyDataSetChanged();
                    if (listEntity.size() == 0) {
                        mNodataRel.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                }
                break;
            case 2:
                // Filter results go into listEntity only; listAllEntity keeps the unfiltered
                // pages, and isSx blocks load-more until page one is reloaded.
                isload = false;
                isSx = true;
                try {
                    JSONObject object = new JSONObject(result);
                    String ds = object.getString("ds");
                    List<EcamineEntity> tempList = new Gson().fromJson(ds, new TypeToken<List<EcamineEntity>>() {
                    }.getType());
                    listEntity.clear();
                    for (int i = 0; i < tempList.size(); i++) {
                        EcamineEntity yunhangJiHuaEntity = tempList.get(i);
                        listEntity.add(yunhangJiHuaEntity);
                    }
                    mAdapter = new EcamineYesListAdapter(getActivity(), listEntity);
                    mListView.setAdapter(mAdapter);
                    tvBottomTitle.setVisibility(View.GONE);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case -1:
                try {
                    // The placeholder "所有申请人" is added first so the dialog offers a choice that
                    // clears the applicant filter; each tag -1 response appends the whole list
                    // again.
                    listAllUser.add("所有申请人");
                    JSONObject object = new JSONObject(result);
                    String ds = object.getString("ds");
                    listUserAllEntity = new Gson().fromJson(ds, new TypeToken<List<UserInfoAllEntity>>() {
                    }.getType());
                    for (int i = 0; i < listUserAllEntity.size(); i++) {
                        listAllUser.add(listUserAllEntity.get(i).getUserName());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 网络请求失败
     *
     * @param error
     */
    @Override
    public void httpError(String error, int whichInt) {
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
        mRefreshLayout.finishLoadmore();
        mRefreshLayout.finishRefreshing();
        // Only a failed load-more (tag 1) undoes the page increment made in onLoadMore; page one
        // is never decremented below 1.
        if (whichInt == 1 && papeIndex > 1) {
            papeIndex--;
        }
        TsUtils.Ts("连接服务器失败");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(reciever);
    }

    /**
     * Turns the filter dialog's values into a query: placeholders become empty strings, and when
     * every field ends up empty, it reloads the unfiltered page one instead of running a filter.
     */
    private void sxOk(int position, String dateFrom, String dateEnd, String userName, String remark) {
        String title = "";
        // Any userName that is part of "所有申请人点击选择" is treated as no applicant filter; for example,
        // the "所有申请人" entry added by tag -1 clears the filter here.
        if ("所有申请人点击选择".contains(userName)) {
            userName = "";
        }
        // position indexes listTitles, and the "全部审核" entry means no type filter.
        if (listTitles.get(position).equals("全部审核")) {
            title = "";
        } else {
            title = listTitles.get(position);
        }
        // A date field still holding its prompt text, which contains "时间", counts as no date.
        if (dateFrom.contains("时间")) {
            dateFrom = "";
        }
        if (dateEnd.contains("时间")) {
            dateEnd = "";
        }
        loadDialog = LoadDialog.createLoadingDialog(getActivity(), "查询中");
        loadDialog.show();

        if ((title + dateFrom + dateEnd + userName + remark).equals("")) {
            isSx = false;
            isload = true;
            // With no filter left, filter mode is cleared and page one is requested with tag 0
            // after a 2000 ms delay on a Handler, while the loading dialog stays shown until the
            // response arrives.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    papeIndex = 1;
                    httpPresenter.postNoMap(UrlConfig.USER_ECAMINE_YES + "UserCode=" + SpUtils.getSpUserValue("UserCode") + "&CoID=" + SpUtils.getSpUserValue("CoID") + "&PageIndex=" + papeIndex, 0);
                }
            }, 2000);
        } else {
            // Runs the filter query with tag 2; of the user-entered values, only remark goes
            // through Uri.encode.
            httpPresenter.postNoMap(UrlConfig.ECAMINE_BYINFO + "CoID=" + SpUtils.getSpUserValue("CoID") + "&UserCode=" + SpUtils.getSpUserValue("UserCode") + "&Remark=" + Uri.encode(remark) + "&ApproveName=" + title + "&DateFrom=" + dateFrom + "&DateEnd=" + dateEnd + "&UserName=" + userName, 2);
        }
    }

    /**
     * Receives the "com.xc.ecamineyes" action and reads its "data" extra: "http" resets to page
     * one and reloads, and any other value opens the right-side filter dialog.
     */
    public class MyBroadcastReciever extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String data = intent.getStringExtra("data");
            if (data.equals("http")) {
                // Writes "0" under isExamine and resets the page counter, so the tag 0 response
                // restarts paging from page one.
                SpUtils.setSpUserValue("isExamine", "0");
                papeIndex = 1;
                httpPresenter.postNoMap(UrlConfig.USER_ECAMINE_YES + "UserCode=" + SpUtils.getSpUserValue("UserCode") + "&CoID=" + SpUtils.getSpUserValue("CoID") + "&PageIndex=" + papeIndex, 0);
            } else {
                // The dialog is built with the current applicant and type lists, so names from tag
                // -1 show only once that response has arrived.
                SxRightDialog dialog = new SxRightDialog(false, getActivity(), listAllUser, listTitles, new SxRightDialog.OnSxClick() {
                    @Override
                    public void sxInfo(int position, String dateFrom, String dateEnd, String userName, String remark) {
                        sxOk(position, dateFrom, dateEnd, userName, remark);
                        // Refreshes the current adapter right away; the new query's response comes
                        // later through httpPostResult.
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }, new SxRightDialog.OnPiLiangClick() {
                    @Override
                    public void pl(int position, String dateFrom, String dateEnd, String userName, String remark) {
                        // Batch processing is offered by the shared dialog but is refused on this
                        // approved list with a toast.
                        TsUtils.Ts("已审核列表无法使用该功能");
                    }
                });
                dialog.show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        XcLog.e("onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        XcLog.e("onResume");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        XcLog.e("setUserVisibleHint：" + isVisibleToUser);
    }
}
