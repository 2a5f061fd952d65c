/*
 * Shows a paged list of report rows from the server, with pull-to-refresh, load-more at the
 * bottom, tap to open details and long-press to delete. The stored "mImportantType" picks the list
 * URL in onActivityCreated. Every request appends UserCode, CoID and PaperIndex to that URL and
 * uses request code 0. httpPostResult parses the reply and appends rows to listEntity, which the
 * adapter shows directly. A refresh clears the list and resets the page to 1 before requesting
 * again. Deletion goes through DeleteResult, which answers through deleteSuccess or deleteError.
 */
package com.syvetra.app.personnelmatters.important;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.xc.utils.XcLog;
import com.xc.view.XcBasicDialog;
import com.syvetra.adapter.ReportListAdapter;
import com.syvetra.app.R;
import com.syvetra.entity.user.UserReportEntity;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.TsUtils;
import com.syvetra.utils.delete.DeleteFace;
import com.syvetra.utils.delete.DeleteResult;
import com.syvetra.utils.urlconfig.ImportantBusinessConfig;
import com.syvetra.utils.urlconfig.ImportantConfig;
import com.syvetra.utils.urlconfig.ImportantFinanceConfig;
import com.syvetra.utils.urlconfig.ImportantOfficeConfig;
import com.syvetra.utils.urlconfig.ImportantProduceConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentImportantList extends Fragment implements OkHttpPostResult, DeleteFace {
    @BindView(R.id.fen_listview)
    ListView mListView;
    @BindView(R.id.fen_swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.list_nodata_rel)
    RelativeLayout mNodataRel;
    //分页页码
    private int paperIndex = 1;
    private ReportListAdapter listAdapter;
    //列表返回实体
    private List<UserReportEntity> listEntity = new ArrayList<>();
    private View mView;
    //网络请求
    private OkHttpPresenter httpPresenter;
    //网络访问URL
    private String mListUrl = "";
    //延迟加载
    private Handler mHandler = new Handler();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // The view is inflated once and reused when the fragment's view is recreated.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_ecamine_no, container, false);

        }

        // A reused view may still be attached to its old parent, and Android refuses to add a view
        // that already has a parent, so it is detached first.
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }

        // Binding runs on every call so the fields point at the children of the view being
        // returned.
        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // There is no default branch, so an unmatched type leaves mListUrl unchanged.
        switch (SpUtils.getSpUserValue("mImportantType")) {
            case "ImportantFinance":
                mListUrl = ImportantFinanceConfig.USER_ImportantFinance_LIST;
                break;
            case "ImportantProduce":
                mListUrl = ImportantProduceConfig.USER_ImportantProduce_LIST;
                break;
            case "ImportantOffice":
                mListUrl = ImportantOfficeConfig.USER_ImportantOffice_LIST;
                break;
            case "ImportantBusiness":
                mListUrl = ImportantBusinessConfig.USER_ImportantBusiness_LIST;
                break;
            case "Important":
                mListUrl = ImportantConfig.USER_Important_LIST;
                break;
        }

        listEntity.clear();
        paperIndex = 1;
        httpPresenter = new OkHttpPresenter(this);
        // With UserCode "u1" and CoID "c1" this posts to mListUrl +
        // "UserCode=u1&CoID=c1&PaperIndex=1"; code 0 is the only case httpPostResult handles.
        httpPresenter.postNoMap(mListUrl + "UserCode=" + SpUtils.getSpUserValue("UserCode") + "" +
                "&CoID=" + SpUtils.getSpUserValue("CoID") + "&PaperIndex=" + paperIndex, 0);
        initview();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 初始化view
     */
    private void initview() {
        listAdapter = new ReportListAdapter(getActivity(), listEntity);
        mListView.setAdapter(listAdapter);
        //下拉加载列表信息
        mSwipeRefreshLayout.setColorSchemeResources(R.color.oa_maincoler, R.color.oa_maincoler, R.color.oa_maincoler);
        // The spinner starts at once because the first page is already requested; the reply or the
        // error callback turns it off.
        mSwipeRefreshLayout.setRefreshing(true);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                // Stale rows are removed and shown as gone before the request, so the reply fills
                // an empty list from page 1.
                listEntity.clear();
                listAdapter.notifyDataSetChanged();
                paperIndex = 1;
                httpPresenter.postNoMap(mListUrl + "UserCode=" + SpUtils.getSpUserValue("UserCode") + "" +
                        "&CoID=" + SpUtils.getSpUserValue("CoID") + "&PaperIndex=" + paperIndex, 0);
            }
        });

        //点击查看详情
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), ImportantInfoActivity.class);
                // The position indexes listEntity directly, which matches the adapter's order
                // because both use the same list.
                intent.putExtra("SID", listEntity.get(position).getSID());
                startActivity(intent);
            }
        });
        //长按删除
        mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                new XcBasicDialog(getActivity(), new XcBasicDialog.OnItemClick() {
                    @Override
                    public void itemClick(int a) {
                        // Value 1 starts the delete for this row's SID under the stored type; 0
                        // closes with no action.
                        switch (a) {
                            case 1:
                                // The result comes back through deleteSuccess or deleteError on
                                // this fragment.
                                new DeleteResult(SpUtils.getSpUserValue("mImportantType"), listEntity.get(position).getSID(), FragmentImportantList.this).deleteBySID();
                                break;
                            case 0:
                                break;
                        }
                    }
                }).setTitleStr("删除该公务借款申请").setContentStr("备注：" + listEntity.get(position).getRemark()).setLeftStr("确定").setRightStr("取消").show();
                // Returning true consumes the long press, so no item click follows it.
                return true;
            }
        });
        //滑动到底部加载更多数据
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Checks run only when scrolling stops, so one fling leads to at most one check.
                if (scrollState == SCROLL_STATE_IDLE) {
                    // The bottom is reached when the last visible position equals count - 1, for
                    // example position 19 in a 20-row list. Pull-to-refresh is switched off while
                    // loading more.
                    if (mListView.getLastVisiblePosition() == mListView.getCount() - 1) {
                        mSwipeRefreshLayout.setEnabled(false);
                        // If a load is already running, no second page request is queued.
                        if (mSwipeRefreshLayout.isRefreshing()) {
                            //正在刷新
                        } else {
                            mSwipeRefreshLayout.setRefreshing(true);
                            //延迟后加载下一页
                            TsUtils.Ts("正在获取更多数据");
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // After the 2000 ms delay the page goes from, say, 1 to 2, and
                                    // that page is requested.
                                    paperIndex = paperIndex + 1;
                                    httpPresenter.postNoMap(mListUrl + "UserCode=" + SpUtils.getSpUserValue("UserCode") + "" +
                                            "&CoID=" + SpUtils.getSpUserValue("CoID") + "&PaperIndex=" + paperIndex, 0);

                                }
                            }, 2000);
                        }
                    }

                    if (mListView.getChildCount() > 0) {
                        // Pull-to-refresh comes back only when the first row is at position 0 and
                        // its top is not above the top padding, meaning the list is fully at the
                        // top.
                        if (mListView.getFirstVisiblePosition() == 0 && mListView.getChildAt(0).getTop() >= mListView.getPaddingTop()) {
                            XcLog.e("判断滚动到顶部");
                            mSwipeRefreshLayout.setEnabled(true);
                        }
                    }
                }


            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });

    }

    @Override
    public void onDestroyView() {
        // Removing pending runnables stops a queued load-more from posting after the view is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void httpPostResult(String result, int requestCode) {
        // Each reply stops the spinner and disables pull-to-refresh; only the top-of-list check in
        // the scroll listener enables it again.
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setEnabled(false);
        switch (requestCode) {
            case 0:
                try {
                    JSONObject jobject = new JSONObject(result);
                    Gson gson = new Gson();
                    java.lang.reflect.Type listType = new TypeToken<List<UserReportEntity>>() {
                    }.getType();
                    // The reply must be a JSON object whose "ds" value is the row array. Rows are
                    // appended, so pages build up until a refresh clears them.
                    List<UserReportEntity> listData = gson.fromJson(jobject.getString("ds"), listType);
                    // An empty page only shows a toast, and paperIndex stays at the page just
                    // asked for.
                    if (listData.size() == 0) {
                        TsUtils.Ts("数据已经加载完毕");
                    }
                    for (int i = 0; i < listData.size(); i++) {
                        UserReportEntity mEntity = listData.get(i);
                        listEntity.add(mEntity);
                    }
                    listAdapter.notifyDataSetChanged();

                    // The empty-data view is shown while the list is empty and hidden once a
                    // later load adds rows.
                    if (listEntity.size() == 0) {
                        mNodataRel.setVisibility(View.VISIBLE);
                    } else {
                        mNodataRel.setVisibility(View.GONE);
                    }

                } catch (JSONException e) {
                    // A parse failure is only logged; the list and spinner stay as they were set
                    // above.
                    e.printStackTrace();
                }

                break;
        }

    }

    @Override
    public void httpError(String error, int requestCode) {
        // A failed page load steps paperIndex back, so the next bottom scroll asks for the same
        // page again.
        if (paperIndex > 1) {
            paperIndex = paperIndex - 1;
        }
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void deleteSuccess(String SuccessSid) {
        // Only the first row with a matching SID is removed; no match leaves the list as it is.
        for (int i = 0; i < listEntity.size(); i++) {
            if (listEntity.get(i).getSID().equals(SuccessSid)) {
                listEntity.remove(i);
                break;
            }
        }
        // A new adapter over the same list is set instead of calling notifyDataSetChanged.
        listAdapter = new ReportListAdapter(getActivity(), listEntity);
        mListView.setAdapter(listAdapter);

    }

    @Override
    public void deleteError(String errorMsg) {
        // The list is left unchanged and only the message is shown.
        TsUtils.Ts(errorMsg);
    }
}
