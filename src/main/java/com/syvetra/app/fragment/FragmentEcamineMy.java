/*
 * Shows the current user's approval entries in a pull-to-refresh list, loaded by one POST whose
 * query carries the stored UserCode and CoID. Each response fills two lists from the same "ds"
 * array: listAllEntity keeps everything that was loaded, and listEntity holds the rows the adapter
 * shows. A broadcast with action com.xc.ecaminemy opens a filter dialog. Its confirm callback runs
 * sxOk, which refills listEntity from listAllEntity by approval title, date range and user, and
 * then notifies the adapter. Tapping a row opens a detail screen chosen by the row's approval name
 * and passes that row's SID.
 */
package com.syvetra.app.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xc.http.OkHttpPostResult;
import com.xc.http.OkHttpPresenter;
import com.xc.utils.DateHelp;
import com.syvetra.adapter.ecamine.EcamineListAdapter;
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
import com.syvetra.utils.CostUtils;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.TsUtils;
import com.syvetra.utils.UrlConfig;
import com.syvetra.view.dialog.SxRightDialog;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentEcamineMy extends Fragment implements OkHttpPostResult{
    /**
     * Rows currently shown. sxOk clears and refills this same list object instead of assigning a
     * new one, and httpPostResult is the only place it is reassigned.
     */
    private List<EcamineEntity> listEntity = new ArrayList<>();
    /**
     * Every entry from the last successful load. sxOk only reads from it and never changes it, so
     * a filter with no conditions can copy everything back into listEntity.
     */
    private List<EcamineEntity> listAllEntity = new ArrayList<>(); //所有数据
    /**
     * Filter titles. The dialog's type argument is used as an index into this list, so it must
     * stay in range.
     */
    private List<String> listTitles = new ArrayList<>();
    /**
     * Distinct user names from the last load, in first-seen order, handed to the filter dialog for
     * user selection.
     */
    private List<String> listUser = new ArrayList<>();
    private EcamineListAdapter mAdapter;
    private IntentFilter intentFilter;
    private ListSelectReceiver mReceiver;
    private OkHttpPresenter httpPresenter;
    private View mView;

    @BindView(R.id.fen_listview)
    ListView mListView;
    @BindView(R.id.fen_swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.list_nodata_rel)
    RelativeLayout mNodataRel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in mView and reused when the fragment's view is recreated, so
        // its list contents survive.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_ecamine_no, container, false);
        }
        // A reused view may still be attached to its previous container. It is detached first
        // because a view that already has a parent cannot be added to another one.
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }
        // Binding runs on every call, including when mView is reused, so the three @BindView
        // fields are set before initview reads them.
        ButterKnife.bind(this,mView);
        return mView;

    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listTitles = CostUtils.getListType();  //筛选条件

        // initview relies on the binding done in onCreateView. It turns the spinner on at once to
        // match the request sent below. httpPresenter is assigned after initview, but the refresh
        // callback only reads it when a pull happens later.
        initview();
        httpPresenter = new OkHttpPresenter(this);

        intentFilter = new IntentFilter();
        intentFilter.addAction("com.xc.ecaminemy");
        mReceiver = new ListSelectReceiver();
        // The receiver is registered each time the activity-created callback runs and unregistered
        // in onDestroyView, giving one registration per view lifetime.
        getActivity().registerReceiver(mReceiver, intentFilter);

        httpPresenter = new OkHttpPresenter(this);
        // Initial load: the query string is appended directly to USER_ECAMINE_MY. Request type 0
        // is the only type that httpPostResult handles.
        String params = UrlConfig.USER_ECAMINE_MY + "UserCode="+ SpUtils.getSpUserValue("UserCode") + "&CoID=" +SpUtils.getSpUserValue("CoID");
        httpPresenter.postNoMap(params, 0);

    }

    /**
     * Sets up the refresh gesture, the row-tap dispatch and the scroll rule that decides when a
     * pull may start a refresh.
     */
    private void initview() {
        //下拉刷新
        mSwipeRefreshLayout.setColorSchemeResources(R.color.oa_maincoler, R.color.oa_maincoler, R.color.oa_maincoler);
        mSwipeRefreshLayout.setRefreshing(true);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh repeats the initial request with the same parameters. The spinner is
                // stopped in httpPostResult or httpError.
                mSwipeRefreshLayout.setRefreshing(true);
                String params = UrlConfig.USER_ECAMINE_MY + "UserCode="+ SpUtils.getSpUserValue("UserCode") + "&CoID=" +SpUtils.getSpUserValue("CoID");
                httpPresenter.postNoMap(params, 0);
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dispatch uses the trimmed approval name of the tapped row. position indexes
                // listEntity, the shown and possibly filtered list, not listAllEntity. A name with
                // no matching case falls to default, and nothing opens.
                switch (listEntity.get(position).getApproveName().toString().trim()) {
                    case "纸板开户":
                        // The registration and purchase screens also receive ApproveName and
                        // isGone "0". The special-price case instead sends lower-case isgone "0"
                        // plus isprice "1".
                        Intent intent = new Intent(getActivity(), CustomRegestInfoActivity.class);
                        intent.putExtra("SID",listEntity.get(position).getSID());
                        intent.putExtra("ApproveName", "纸板开户");
                        intent.putExtra("isGone", "0");
                        startActivity(intent);
                        break;
                    case "工作日志":
                        Intent intent_gzrz = new Intent(getActivity(), ReportInfoActivity.class);
                        intent_gzrz.putExtra("SID",listEntity.get(position).getSID());
                        startActivity(intent_gzrz);
                        break;

                    case  "盖章申请":    
                        Intent sealIntent = new Intent(getActivity(), SealInfoActivity.class);
                        sealIntent.putExtra("SID",listEntity.get(position).getSID());
                        startActivity(sealIntent);
                        break;
                    case "采购申请":
                        Intent stockIntent = new Intent(getActivity(), StockInfoActivity.class);
                        stockIntent.putExtra("SID",listEntity.get(position).getSID());
                        stockIntent.putExtra("ApproveName", "采购申请");
                        stockIntent.putExtra("isGone", "0");
                        startActivity(stockIntent);
                        break;

                    case "特价审批":
                        Intent intent_tjsp = new Intent(getActivity(), SpecialOfferInfoActivity.class);
                        intent_tjsp.putExtra("SID",listEntity.get(position).getSID());
                        intent_tjsp.putExtra("isgone","0");
                        intent_tjsp.putExtra("isprice","1");
                        startActivity(intent_tjsp);
                        break;

                    case "业务收款审批":
                        Intent intent_ywsk = new Intent(getActivity(), ReceiptsBusinessActivity.class);
                        intent_ywsk.putExtra("SID",listEntity.get(position).getSID());
                        startActivity(intent_ywsk);
                        break;

                    case "公务借款":
                        Intent intent_ggjk = new Intent(getActivity(), LoanOfficialInfoActivity.class);
                        intent_ggjk.putExtra("SID",listEntity.get(position).getSID());
                        startActivity(intent_ggjk);
                        break;

                    case "个人借款":
                        Intent intent_grjk = new Intent(getActivity(), LoanPersonalInfoActivity.class);
                        intent_grjk.putExtra("SID",listEntity.get(position).getSID());
                        startActivity(intent_grjk);
                        break;
                    case "公司报帐":
                        Intent intent_gsbz = new Intent(getActivity(), ReimbursementOfficialInfoActivity.class);
                        intent_gsbz.putExtra("SID",listEntity.get(position).getSID());
                        startActivity(intent_gsbz);
                        break;
                    case "财务重要事项":
                        // The five important-matter cases all open ImportantInfoActivity. They
                        // differ only in the mImportantType value stored through SpUtils, which is
                        // written before startActivity is called.
                        SpUtils.setSpUserValue("mImportantType", "ImportantFinance");

                        Intent intent_cwzysx = new Intent(getActivity(), ImportantInfoActivity.class);
                        intent_cwzysx.putExtra("SID",listEntity.get(position).getSID());
                        startActivity(intent_cwzysx);
                        break;
                    case "人事重要事项":
                        SpUtils.setSpUserValue("mImportantType", "Important");
                        Intent intent_rszysx = new Intent(getActivity(), ImportantInfoActivity.class);
                        intent_rszysx.putExtra("SID",listEntity.get(position).getSID());
                        startActivity(intent_rszysx);
                        break;
                    case "行政重要事项":
                        SpUtils.setSpUserValue("mImportantType", "ImportantOffice");

                        Intent intent_xzzysx = new Intent(getActivity(), ImportantInfoActivity.class);
                        intent_xzzysx.putExtra("SID",listEntity.get(position).getSID());
                        startActivity(intent_xzzysx);
                        break;
                    case "生产重要事项":
                        SpUtils.setSpUserValue("mImportantType", "ImportantProduce");

                        Intent intent_scSx = new Intent(getActivity(), ImportantInfoActivity.class);
                        intent_scSx.putExtra("SID",listEntity.get(position).getSID());
                        startActivity(intent_scSx);
                        break;
                    case "业务重要事项":
                        SpUtils.setSpUserValue("mImportantType", "ImportantBusiness");

                        Intent intent_ywzysx = new Intent(getActivity(), ImportantInfoActivity.class);
                        intent_ywzysx.putExtra("SID",listEntity.get(position).getSID());
                        startActivity(intent_ywzysx);
                        break;
                    case "业务付款审批":
                        Intent intent_ywfkspMy = new Intent(getActivity(), PaymentBusinessActivity.class);
                        intent_ywfkspMy.putExtra("SID",listEntity.get(position).getSID());
                        startActivity(intent_ywfkspMy);
                        break;

                    case "报帐审批":
                        Intent intent_ReimbursementMy = new Intent(getActivity(), ReimbursementInfoActivity.class);
                        intent_ReimbursementMy.putExtra("SID",listEntity.get(position).getSID());
                        startActivity(intent_ReimbursementMy);
                        break;

                    case "客户拜访记录":
                        Intent customvisitIntent = new Intent(getActivity(), CustomVisitInfoActivity.class);
                        customvisitIntent.putExtra("SID",listEntity.get(position).getSID());
                        startActivity(customvisitIntent);
                        break;

                    case "付款审批":
                        Intent paymentIntent = new Intent(getActivity(), PaymentInfoActivity.class);
                        paymentIntent.putExtra("SID",listEntity.get(position).getSID());
                        startActivity(paymentIntent);
                        break;

                    case "财务收款审批":
                        Intent receiptsfinanceIntent = new Intent(getActivity(), ReceiptsFinanceInfoActivity.class);
                        receiptsfinanceIntent.putExtra("SID",listEntity.get(position).getSID());
                        startActivity(receiptsfinanceIntent);
                        break;

                    case "客户信用额":
                        Intent intentCustomCredit = new Intent(getActivity(), CustomCreditInfoActivity.class);
                        intentCustomCredit.putExtra("SID",listEntity.get(position).getSID());
                        startActivity(intentCustomCredit);
                        break;

                    default:
                }
            }
        });
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                int firstVisiblePosition = firstVisibleItem;
                View childAt = view.getChildAt(firstVisiblePosition);

                // Pull-to-refresh is enabled only while the list sits at its very top: the first
                // visible item is 0 and its top edge is at 0, or there is no child yet. For
                // example, once item 0's top is at -20 the check fails, the gesture is disabled,
                // and an upward drag scrolls the list instead.
                if ((firstVisibleItem == 0) && ((childAt == null) || (childAt.getTop() == 0))) {
                    mSwipeRefreshLayout.setEnabled(true);
                } else {
                    mSwipeRefreshLayout.setEnabled(false);
                }
            }

        });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration made in onActivityCreated.
        getActivity().unregisterReceiver(mReceiver);
    }

    @Override
    public void httpPostResult(String response, int requestType) {
        // The spinner is stopped before parsing, so it also stops when a JSONException is caught
        // below.
        mSwipeRefreshLayout.setRefreshing(false);
        if (requestType == 0) {

            try {
                // The same "ds" array is parsed twice to get two separate list objects: one for
                // display and filtering, and one kept as the unfiltered source. If "ds" is
                // missing, the JSONException skips every assignment, and the previous lists and
                // adapter stay in place.
                listEntity = new Gson().fromJson((new JSONObject(response)).getString("ds"),new TypeToken<List<EcamineEntity>>() {}.getType());
                listAllEntity = new Gson().fromJson((new JSONObject(response)).getString("ds"), new TypeToken<List<EcamineEntity>>() {}.getType());
                // An empty array shows the no-data panel. A non-empty array hides it.
                if (listAllEntity.size() == 0) {
                    mNodataRel.setVisibility(View.VISIBLE);
                } else {
                    mNodataRel.setVisibility(View.GONE);
                }
                // A new adapter is set on each load, so any earlier filter is dropped and the full
                // list shows again.
                mAdapter = new EcamineListAdapter(getActivity(), listEntity);
                mListView.setAdapter(mAdapter);
                
                // listUser is cleared before this loop, so only names from this load appear in
                // the dialog's user list.
                listUser.clear();
                for (int i = 0; i < listAllEntity.size(); i++) {
                    listUser.add(listAllEntity.get(i).getUserName());
                }

                // Duplicates are removed while keeping first-seen order. For example, the names
                // [A, B, A] become [A, B].
                LinkedHashSet<String> set = new LinkedHashSet<String>(listUser.size());
                set.addAll(listUser);
                listUser.clear();
                listUser.addAll(set);
                
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }


    @Override
    public void httpError(String error, int requestType) {
        // On failure the spinner stops and a toast appears. The lists and adapter from the last
        // successful load are left unchanged.
        mSwipeRefreshLayout.setRefreshing(false);
        TsUtils.Ts("连接服务器失败");
    }


    /**
     * Rebuilds listEntity from listAllEntity using the dialog's choices. The title at
     * listTitles[type] filters by exact approval name, except for the title "全部审核", which applies
     * no title filter. The date and user filters are switched off by placeholder values coming
     * from the dialog.
     */
    private void sxOk(int type, String startTime, String endTime, String user) {
        boolean isHasTime;
        boolean isUser;
        // The date filter is off when the concatenation of startTime and endTime contains "时间",
        // that is, when either one still holds that text.
        if ((startTime + endTime).contains("时间")) {
            isHasTime = false;
        } else {
            isHasTime = true;
        }

        // The user filter is off when user equals "点击选择". A null user would throw a
        // NullPointerException here.
        if (user.equals("点击选择")) {
            isUser = false;
        } else {
            isUser = true;
        }

        // The two flags form a two-character key with the date flag first. A chosen range with no
        // user gives "10", and both chosen gives "11". Each case clears listEntity first, so
        // results never pile up across calls.
        switch ((isHasTime ? "1" : "0") + (isUser ? "1" : "0")) {
            case "00":// 时间和姓名没有
                listEntity.clear();

                // With the "全部审核" title, case "00" copies every entry back, which restores the
                // unfiltered list.
                if (listTitles.get(type).equals("全部审核")) {
                    for (int i = 0; i < listAllEntity.size(); i++) {
                        EcamineEntity sealentity = listAllEntity.get(i);
                        listEntity.add(sealentity);
                    }
                } else {
                    for (int i = 0; i < listAllEntity.size(); i++) {
                        if (listAllEntity.get(i).getApproveName().equals(listTitles.get(type))) {
                            EcamineEntity sealentity = listAllEntity.get(i);
                            listEntity.add(sealentity);
                        }
                    }
                }
                break;

            case "10": // 时间有，姓名没有
                listEntity.clear();
                if (listTitles.get(type).equals("全部审核")) {
                    for (int i = 0; i < listAllEntity.size(); i++) {
                        EcamineEntity sealentity = listAllEntity.get(i);

                        // Only the first ten characters of SetDate are checked against the range
                        // by DateHelp.isEffectiveDate. A SetDate shorter than ten characters
                        // throws StringIndexOutOfBoundsException.
                        if (DateHelp.isEffectiveDate(sealentity.getSetDate().substring(0, 10), startTime, endTime)) {
                            listEntity.add(sealentity);
                        }
                    }
                } else {
                    for (int i = 0; i < listAllEntity.size(); i++) {  // 先找到与标题一致的
                        if (listAllEntity.get(i).getApproveName().equals(listTitles.get(type))) {
                            EcamineEntity sealentity = listAllEntity.get(i);

                            if (DateHelp.isEffectiveDate(sealentity.getSetDate().substring(0, 10), startTime, endTime)) {
                                listEntity.add(sealentity);
                            }
                        }
                    }
                }
                break;

            case "01":  // 时间没有，姓名有
                listEntity.clear();
                if (listTitles.get(type).equals("全部审核")) {
                    for (int i = 0; i < listAllEntity.size(); i++) {
                        EcamineEntity sealentity = listAllEntity.get(i);

                        // User matching is exact and case-sensitive against names taken from
                        // listUser, which came from the same entries.
                        if (sealentity.getUserName().equals(user)) {
                            listEntity.add(sealentity);
                        }
                    }
                } else {
                    for (int i = 0; i < listAllEntity.size(); i++) {  // 先找到与标题一致的
                        if (listAllEntity.get(i).getApproveName().equals(listTitles.get(type))) {
                            EcamineEntity sealentity = listAllEntity.get(i);

                            if (sealentity.getUserName().equals(user)) {
                                listEntity.add(sealentity);
                            }
                        }
                    }
                }
                break;

            case "11":  // 时间有，姓名有
                listEntity.clear();
                if (listTitles.get(type).equals("全部审核")) {
                    for (int i = 0; i < listAllEntity.size(); i++) {
                        EcamineEntity sealentity = listAllEntity.get(i);

                        // Both tests must pass. The user test runs first, so entries for another
                        // user never reach the date check.
                        if (sealentity.getUserName().equals(user) && DateHelp.isEffectiveDate(sealentity.getSetDate().substring(0, 10), startTime, endTime)) {
                            listEntity.add(sealentity);
                        }
                    }
                } else {
                    for (int i = 0; i < listAllEntity.size(); i++) {  // 先找到与标题一致的
                        if (listAllEntity.get(i).getApproveName().equals(listTitles.get(type))) {
                            EcamineEntity sealentity = listAllEntity.get(i);

                            if (sealentity.getUserName().equals(user) && DateHelp.isEffectiveDate(sealentity.getSetDate().substring(0, 10), startTime, endTime)) {
                                listEntity.add(sealentity);
                            }
                        }
                    }
                }
                break;
            default:
        }
    }


    /**
     * Each matching broadcast opens a new filter dialog built from the current listUser and
     * listTitles. Before the first load, listUser is still empty.
     */
    private class ListSelectReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            new SxRightDialog(false, getActivity(), listUser, listTitles, new SxRightDialog.OnSxClick() {
                        @Override
                        public void sxInfo(int type, String startTime, String endTime, String user, String UID) {
                            // After sxOk refills listEntity, the adapter is told to redraw.
                            // mAdapter is null until the first successful load, and in that case
                            // only the lists change.
                            sxOk(type, startTime, endTime, user);
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }, new SxRightDialog.OnPiLiangClick() {
                        @Override
                        public void pl(int type, String startTime, String endTime, String user, String UID) {
                            // The batch callback does no filtering and only shows a toast.
                            TsUtils.Ts("已审核列表不使用用该功能");
                        }
                    }
            ).show();
        }
    }
}
