/*
 * Shows one approval-flow list, chosen by the numeric "mIndex" extra, and lets the user page
 * through it, open a row's details, create a new entry and delete rows. In every switch, mIndex
 * picks the title, the backing list and adapter, the query URL, the detail and create screens and
 * the delete key. It is also sent as the request code, so httpPostResult can pass each response
 * body to the parser for that module. paperIndex is shared state: refresh resets it to 1 and
 * clears the list, load-more increments it, and a parser steps it back when a later page comes
 * back empty. Deletes go through DeleteResult, whose success callback removes the row by SID, and
 * isAdd makes onRestart reload after the user returns from a create screen.
 */
package com.syvetra.app.list;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xc.http.OkHttpPostResult;
import com.xc.http.OkHttpPresenter;
import com.xc.utils.DensityUtils;
import com.xc.utils.MyActivityManager;
import com.xc.utils.XcLog;
import com.xc.view.XcBasicDialog;
import com.syvetra.adapter.CustomRegestListAdapter;
import com.syvetra.adapter.CustomvisitListAdapter;
import com.syvetra.adapter.ReportListAdapter;
import com.syvetra.adapter.SpecialPriceListAdapter;
import com.syvetra.adapter.StockListAdapter;
import com.syvetra.app.R;
import com.syvetra.app.ReportInfoActivity;
import com.syvetra.app.administration.seal.SealInfoActivity;
import com.syvetra.app.administration.stock.StockAddInfoActivity;
import com.syvetra.app.administration.stock.StockInfoActivity;
import com.syvetra.app.business.businesscollection.ReceiptsBusinessActivity;
import com.syvetra.app.business.businesspayment.PaymentBusinessActivity;
import com.syvetra.app.business.cardboardopening.CardBoardAddUserActivity;
import com.syvetra.app.business.cardboardopening.CustomRegestInfoActivity;
import com.syvetra.app.business.customcredit.CustomCreditInfoActivity;
import com.syvetra.app.business.customvisit.CustomVisitAddActivity;
import com.syvetra.app.business.customvisit.CustomVisitInfoActivity;
import com.syvetra.app.business.specialprice.SpecialOfferInfoActivity;
import com.syvetra.app.business.specialprice.SpecialPriceReportActivity;
import com.syvetra.app.money.loanofficial.LoanOfficialInfoActivity;
import com.syvetra.app.money.loanpersonal.LoanPersonalInfoActivity;
import com.syvetra.app.money.payment.PaymentInfoActivity;
import com.syvetra.app.money.receiptsfinance.ReceiptsFinanceInfoActivity;
import com.syvetra.app.money.reimbursement.ReimbursementInfoActivity;
import com.syvetra.app.money.reimbursementofficial.ReimbursementOfficialInfoActivity;
import com.syvetra.app.personnelmatters.important.ImportantInfoActivity;
import com.syvetra.entity.function.CustomRegestEntity;
import com.syvetra.entity.function.CustomVisitEntity;
import com.syvetra.entity.function.SpecialPriceEntity;
import com.syvetra.entity.function.StockEntity;
import com.syvetra.entity.user.UserReportEntity;
import com.syvetra.utils.ActivityHeadUtils;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.TsUtils;
import com.syvetra.utils.UrlConfig;
import com.syvetra.utils.delete.DeleteFace;
import com.syvetra.utils.delete.DeleteResult;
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
import com.syvetra.view.XcFooterView;
import com.syvetra.view.XcHeaderView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 根据不同type，关联不同module
 * 审批流程查寻列表页面
 * 共用报账审批主实体，
 */

public class TypeListActivity extends Activity implements OkHttpPostResult,DeleteFace{
    /**
     * Static handle set in onCreate and used as the Context for adapters, intents, dialogs, the
     * header and footer views and density conversion. It always points at the most recently
     * created instance of this screen.
     */
    public static TypeListActivity instance;//上下文
    /**
     * Shared activity manager. onCreate registers this screen with it through pushOneActivity
     * before any layout work.
     */
    MyActivityManager activityManager = MyActivityManager.getInstance();
    @BindView(R.id.head_image_right)ImageButton mImageRight;
    @BindView(R.id.head_title)TextView tvTitle;
    @BindView(R.id.head_back)ImageButton mImageBack;
    @BindView(R.id.list_refreshLayout)TwinklingRefreshLayout mRefreshLayout;
    @BindView(R.id.list_listview)SwipeMenuListView mListView;//列表View
    @BindView(R.id.list_nodata_rel)RelativeLayout mNodataRel;//无数据提示
    /**
     * Created in onCreate with this activity as its OkHttpPostResult. Every postNoMap response
     * therefore comes back to httpPostResult or httpError together with the request code passed
     * in, and that code is always mIndex here.
     */
    private OkHttpPresenter httpPresenter;//presenter对象

    /**
     * Set true by byTypeAdd and false by mListClick. onRestart reloads page 1 only while it is
     * true, so returning from a detail screen keeps the pages already loaded, while returning from
     * a create screen refreshes. It stays true until the next row click, so any later restart also
     * reloads.
     */
    private boolean isAdd = false;//是否是新增
    /**
     * Starts at 1. mListRefreshing resets it to 1, mListLoad increments it before requesting, and
     * the parsers decrement it when a page after the first comes back empty. Example: at 3, load
     * more asks for 4; an empty answer brings it back to 3, so the next load more asks for 4
     * again.
     */
    private int paperIndex = 1;//加载的页码
    /**
     * Shared by modules 101 to 105. One screen instance only ever has one mIndex, so rows from the
     * five modules never mix within a single instance.
     */
    private List<UserReportEntity> listImportantEntity = new ArrayList<>();//重要事项实体
    private List<UserReportEntity> listJournal = new ArrayList<>();//工作日志实体
    private List<UserReportEntity> listReimbursement = new ArrayList<>();//报账审批实体
    private List<UserReportEntity> listLoanPersonal = new ArrayList<>();//个人借款实体
    private List<UserReportEntity> listLoanOfficial = new ArrayList<>();//公务借款实体
    private List<UserReportEntity> listReimbursementOfficial = new ArrayList<>();//公司报账实体
    private List<UserReportEntity> listPayment = new ArrayList<>();//财务付款实体
    private List<UserReportEntity> listReceiptsFinance = new ArrayList<>();//财务收款实体
    private List<UserReportEntity> listReceiptsBusiness = new ArrayList<>();//业务收款实体
    private List<UserReportEntity> listPaymentBusiness = new ArrayList<>();//业务付款实体
    private List<UserReportEntity> listSeal = new ArrayList<>();//盖章申请实体
    /**
     * Stock, special price, paper board opening and customer visit use their own entity types and
     * adapters. Every other module uses UserReportEntity rows with ReportListAdapter.
     */
    private List<StockEntity> listStock = new ArrayList<>();//采购申请实体
    private List<SpecialPriceEntity> listSpecialPrice = new ArrayList<>();//特价申请实体
    private List<CustomRegestEntity> listCustomRegest = new ArrayList<>();//纸板申请实体
    private List<CustomVisitEntity> listCustomVisit = new ArrayList<>();//客户拜访实体
    private List<UserReportEntity> listCredit = new ArrayList<>();//客户信用额实体


    /**
     * Shared ReportListAdapter for all UserReportEntity modules; initview builds it over whichever
     * list mIndex selects. Only the adapter field that matches mIndex is ever created, the other
     * four stay null, and each parser and removal branch notifies only its own adapter.
     */
    private ReportListAdapter listAdpater;//适配器
    private StockListAdapter listStockAdapter;//采购适配器
    private SpecialPriceListAdapter listSpecialPriceAdapter;//特价适配器
    private CustomRegestListAdapter listCustomRegestAdapter;//纸板开户适配器
    private CustomvisitListAdapter listCustomVisitAdapter;//客户拜访适配器


    /**
     * Read once from the String extra "mIndex" in onCreate and never changed afterwards. The
     * handled values are 1 to 6, 8, 9, 12 to 15, 17 to 19 and 101 to 105; any other value matches
     * no case in any switch.
     */
    private int mIndex = 0;//当前的标题模块，不同的模块另调不同的实体

    /**
     * The order of steps matters. instance must be set before it is used as Context,
     * setContentView must run before ButterKnife.bind so the annotated views exist, and both the
     * binding and the presenter must be ready before initview, which touches views and sends the
     * first request.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        activityManager.pushOneActivity(instance);
        ActivityHeadUtils.initWindow(instance);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { getWindow().setNavigationBarColor(Color.parseColor("#FFFFFF")); }//拿到window最顶层，设置NavigationBar的颜色

        setContentView(R.layout.activity_type_list);
        // Fills the @BindView fields and connects the @OnClick handler; any view access before
        // this line would find null fields.
        ButterKnife.bind(this);
        // Passing this as the callback ties every network response to this screen's httpPostResult
        // and httpError.
        httpPresenter = new OkHttpPresenter(this);
        // Integer.parseInt throws NumberFormatException if the extra is missing or not a number,
        // so callers must pass mIndex as a numeric string, e.g. "12" for the special price list.
        mIndex = Integer.parseInt(getIntent().getStringExtra("mIndex"));
        initview();
    }

    /**
     * Wires the refresh layout, the swipe menu, the module's title, adapter and first page
     * request, and then the click and long-click listeners. It depends on the views already being
     * bound and on mIndex already being parsed.
     */
    private void initview(){
        // The right header button opens a create screen through onViewClicked and byTypeAdd, so it
        // shows the upload icon on every module.
        mImageRight.setImageResource(R.mipmap.money_upload);
        // With auto load more on, reaching the bottom of the list triggers onLoadMore, which
        // drives pagination through mListLoad; refresh stays enabled so a pull from the top
        // reloads page 1.
        mRefreshLayout.setAutoLoadMore(true);
        mRefreshLayout.setEnableRefresh(true);
        // Custom footer and header views built with this screen as Context, shown while loading
        // more and while refreshing.
        mRefreshLayout.setBottomView(new XcFooterView(instance));
        mRefreshLayout.setHeaderView(new XcHeaderView(instance));
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Both pull-to-refresh and load-more wait 1000 ms on a Handler bound to the
                // current thread's looper before sending the request. The spinners keep showing
                // until httpPostResult or httpError finishes them.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clears the current module's list and requests page 1 again.
                        mListRefreshing();
                    }
                }, 1000);
            }
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Requests the next page; the parser appends its rows below the existing
                        // ones.
                        mListLoad();
                    }
                }, 1000);
            }
        });

        // Every row gets the same two swipe buttons. Index 0 deletes; the click listener below has
        // no branch for index 1.
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        getApplicationContext());
                deleteItem.setBackground(R.drawable.btn_color_red);
                // Converts 80 dp to pixels for the screen density, so both buttons have the same
                // physical width on every device.
                deleteItem.setWidth(DensityUtils.dp2px(instance, 80));
                deleteItem.setTitle("删除");
                deleteItem.setTitleSize(16);
                deleteItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(deleteItem);

                SwipeMenuItem updateItem = new SwipeMenuItem(
                        getApplicationContext());
                updateItem.setBackground(R.drawable.btn_color_main);
                updateItem.setWidth(DensityUtils.dp2px(instance, 80));
                updateItem.setTitle("取消");
                updateItem.setTitleSize(16);
                updateItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(updateItem);
            }
        };
        mListView.setMenuCreator(creator);
        // The listener branches only on the button index. position is the row index in the list,
        // so it goes straight to mListDelete, which reads the SID from the list that mIndex
        // selects.
        mListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                switch (index) {
                    case 0://删除
                        mListDelete(position);
                        break;
                }
                return false;
            }
        });


        // Each case sets the title, attaches an adapter that wraps the module's list object and
        // requests page 1 with mIndex as the request code. Because the adapter keeps the same list
        // object, later add, clear and remove calls on it appear after notifyDataSetChanged. An
        // unmatched mIndex leaves the list without an adapter and sends no request.
        switch (mIndex){
            case 1://报账审批
                tvTitle.setText("报账审批");
                // The adapter keeps a reference to listReimbursement, which is why every later
                // change edits that same list in place and never replaces it with a new one.
                listAdpater = new ReportListAdapter(instance,listReimbursement);
                mListView.setAdapter(listAdpater);
                // The query appends UserCode and CoID, both read from stored user values, and
                // PaperIndex to the module's base URL, e.g. PaperIndex=1 on first load. The
                // trailing mIndex, here 1, comes back as the what argument of httpPostResult,
                // which passes the body to initReimbursement.
                httpPresenter.postNoMap(ReimbursementConfig.USER_REIMBURSEMENT_LIST+//模块查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
            case 2://个人借款
                tvTitle.setText("个人借款");
                // Personal loans keep their own list but share the ReportListAdapter type; their
                // responses go to initLoanPersonal.
                listAdpater = new ReportListAdapter(instance,listLoanPersonal);
                mListView.setAdapter(listAdpater);
                httpPresenter.postNoMap(LoanPersonalConfig.USER_LoanPersonal_LIST+//模块查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
            case 3://公务借款
                tvTitle.setText("公务借款");
                // Official loans follow the same pattern with listLoanOfficial, and their
                // responses reach initLoanOfficial.
                listAdpater = new ReportListAdapter(instance,listLoanOfficial);
                mListView.setAdapter(listAdpater);
                httpPresenter.postNoMap(LoanOfficialConfig.USER_LoanOfficial_LIST+//模块查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
            case 4://公司报账
                tvTitle.setText("公司报账");
                // Company reimbursement rows land in listReimbursementOfficial through
                // initReimbursementOfficial.
                listAdpater = new ReportListAdapter(instance,listReimbursementOfficial);
                mListView.setAdapter(listAdpater);
                httpPresenter.postNoMap(ReimbursementOfficialConfig.USER_ReimbursementOfficial_LIST+//模块查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
            case 5://财务付款
                tvTitle.setText("财务付款申请");
                // Finance payment requests use PaymentConfig's list URL and are parsed by
                // initPayment.
                listAdpater = new ReportListAdapter(instance,listPayment);
                mListView.setAdapter(listAdpater);
                httpPresenter.postNoMap(PaymentConfig.USER_Payment_LIST+//模块查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
            case 6://财务收款
                tvTitle.setText("财务收款申请");
                // Finance receipts use ReceiptsFinanceConfig's list URL and are parsed by
                // initReceiptsFinance.
                listAdpater = new ReportListAdapter(instance,listReceiptsFinance);
                mListView.setAdapter(listAdpater);
                httpPresenter.postNoMap(ReceiptsFinanceConfig.USER_ReceiptsFinance_LIST+//模块查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
            // Value 7 has no case, so the seal module is reached with mIndex 8; its rows are
            // parsed by initSeal.
            case 8://盖章申请
                tvTitle.setText("盖章申请");
                listAdpater = new ReportListAdapter(instance,listSeal);
                mListView.setAdapter(listAdpater);
                httpPresenter.postNoMap(SealConfig.USER_Seal_LIST+//盖章申请模块查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
            // From here on the module uses StockListAdapter over StockEntity rows, so initStock
            // and mListDeleteInfo must notify listStockAdapter, not listAdpater.
            case 9://采购申请
                tvTitle.setText("采购申请");
                listStockAdapter = new StockListAdapter(instance,listStock);
                mListView.setAdapter(listStockAdapter);
                httpPresenter.postNoMap(StockConfig.Stock_LIST+//采购申请模块查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
            // Special price uses its own adapter and the MY_PRICE_LIST query; its rows are
            // SpecialPriceEntity and are parsed by initSpecialPrice.
            case 12://特价申请
                tvTitle.setText("特价申请");
                listSpecialPriceAdapter = new SpecialPriceListAdapter(instance,listSpecialPrice);
                mListView.setAdapter(listSpecialPriceAdapter);
                httpPresenter.postNoMap(SpecialOfferConfig.MY_PRICE_LIST+//特价申请模块查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
            // Paper board opening uses CustomRegestEntity rows with CustomRegestListAdapter,
            // parsed by initCustomRigister.
            case 13://纸板申请
                tvTitle.setText("纸板开户");
                listCustomRegestAdapter = new CustomRegestListAdapter(instance,listCustomRegest);
                mListView.setAdapter(listCustomRegestAdapter);
                httpPresenter.postNoMap(CustomRegestConfig.CustomRegest_LIST+
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
            // Customer visit records use CustomVisitEntity and CustomvisitListAdapter, parsed by
            // initCustomVisit.
            case 14://客户拜访
                tvTitle.setText("客户拜访记录");
                listCustomVisitAdapter = new CustomvisitListAdapter(instance,listCustomVisit);
                mListView.setAdapter(listCustomVisitAdapter);
                httpPresenter.postNoMap(CustomVisitConfig.CustomVisit_LIST+
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);

                break;
            // Customer credit rows share UserReportEntity and ReportListAdapter but keep their own
            // listCredit, parsed by initCustomCredit.
            case 15://客户信用额
                tvTitle.setText("客户信用额");
                listAdpater = new ReportListAdapter(instance,listCredit);
                mListView.setAdapter(listAdpater);
                httpPresenter.postNoMap(CustomCreditConfig.USER_CustomCredit_LIST+//模块查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
            // The journal uses UrlConfig.USER_REPORT_LIST rather than a module config class, and
            // mListDelete sends "Approve" as its delete key.
            case 17://工作日志
                tvTitle.setText("工作日志");
                listAdpater = new ReportListAdapter(instance,listJournal);
                mListView.setAdapter(listAdpater);
                httpPresenter.postNoMap(UrlConfig.USER_REPORT_LIST+//模块查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
            // Business receipts and business payments, 18 and 19, follow the same shared-adapter
            // pattern with their own lists.
            case 18://业务收款
                tvTitle.setText("业务收款");
                listAdpater = new ReportListAdapter(instance,listReceiptsBusiness);
                mListView.setAdapter(listAdpater);
                httpPresenter.postNoMap(ReceiptsBusinessConfig.USER_ReceiptsBusiness_LIST+//模块查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
            case 19://业务付款
                tvTitle.setText("业务付款");
                listAdpater = new ReportListAdapter(instance,listPaymentBusiness);
                mListView.setAdapter(listAdpater);
                httpPresenter.postNoMap(PaymentBusinessConfig.USER_PaymentBusiness_LIST+//模块查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
            // Cases 101 to 105 all show listImportantEntity through ReportListAdapter and differ
            // only in title and query URL. Responses for all five go to initImportant.
            case 101://财务重要事项
                tvTitle.setText("财务重要事项");
                listAdpater = new ReportListAdapter(instance,listImportantEntity);
                mListView.setAdapter(listAdpater);
                httpPresenter.postNoMap(ImportantFinanceConfig.USER_ImportantFinance_LIST+//模块查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
            case 102://人事重要事项
                tvTitle.setText("人事重要事项");
                listAdpater = new ReportListAdapter(instance,listImportantEntity);
                mListView.setAdapter(listAdpater);
                httpPresenter.postNoMap(ImportantConfig.USER_Important_LIST+//模块查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
            case 103://行政重要事项
                tvTitle.setText("行政重要事项");
                listAdpater = new ReportListAdapter(instance,listImportantEntity);
                mListView.setAdapter(listAdpater);
                httpPresenter.postNoMap(ImportantOfficeConfig.USER_ImportantOffice_LIST+//模块查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
            case 104://生产重要事项
                tvTitle.setText("生产重要事项");
                listAdpater = new ReportListAdapter(instance,listImportantEntity);
                mListView.setAdapter(listAdpater);
                httpPresenter.postNoMap(ImportantProduceConfig.USER_ImportantProduce_LIST+//模块查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
            case 105://业务重要事项
                tvTitle.setText("业务重要事项");
                listAdpater = new ReportListAdapter(instance,listImportantEntity);
                mListView.setAdapter(listAdpater);
                httpPresenter.postNoMap(ImportantBusinessConfig.USER_ImportantBusiness_LIST+//模块查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
        }

        // A long press opens a confirm dialog whose content comes from getRemark. Returning true
        // consumes the event, so the row's normal click does not also open the detail screen.
        mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // The text is read when the press happens, from the row currently at that
                // position.
                String remark = getRemark(position);
                XcBasicDialog basicDialog = new XcBasicDialog(instance, new XcBasicDialog.OnItemClick() {
                    @Override
                    public void itemClick(int whichButton) {
                        // Button code 1 starts the deletion. position is declared final so the
                        // dialog callback can still read it after this method returns.
                        if (whichButton==1){ mListDelete(position); }
                    }
                });
                // The title asks whether to delete the approval flow, and the content shows the
                // row's remark or customer text so the user can identify it.
                basicDialog.setTitleStr("是否删除该审批流程").setContentStr(remark).setLeftStr("确定").setRightStr("取消").show();
                return true;
            }
        });

        // A tap opens the detail screen for the tapped row through mListClick.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                mListClick(position);
            }
        });
    }

    /**
     * Builds the dialog body from the row at position in the list chosen by mIndex. Most modules
     * show the remark; stock shows its title; special price, paper board opening and customer
     * visit show customer fields. An unmatched mIndex returns the empty string, and position must
     * be within the current list.
     */
    private String getRemark(int position) {
        String remark = "";
        switch (mIndex){
            case 1:
                // Each remark is prefixed with the Chinese label for a remark, so a row with
                // remark "abc" shows the label followed by "abc".
                remark = "备注："+listReimbursement.get(position).getRemark();
                break;
            case 2:
                remark = "备注："+listLoanPersonal.get(position).getRemark();
                break;
            case 3:
                remark = "备注："+listLoanOfficial.get(position).getRemark();
                break;
            case 4:
                remark = "备注："+listReimbursementOfficial.get(position).getRemark();
                break;
            case 5:
                remark = "备注："+listPayment.get(position).getRemark();
                break;
            case 6:
                remark = "备注："+listReceiptsFinance.get(position).getRemark();
                break;
            case 8:
                remark = "备注："+listSeal.get(position).getRemark();
                break;
            case 9:
                // Stock rows show their title under the remark label rather than a remark field.
                remark = "备注："+listStock.get(position).getTitle();
                break;
            case 12:
                // Produces two lines separated by a newline: the customer abbreviation first, then
                // the requested price.
                remark = "客户名称："+listSpecialPrice.get(position).getAbbreviation()+
                        "\n申请价格："+listSpecialPrice.get(position).getPriceOffer();
                break;
            case 13:
                // Paper board rows show the customer name; visit rows, below, show the customer
                // abbreviation.
                remark = "客户名称："+listCustomRegest.get(position).getCustomName();
                break;
            case 14:
                remark = "客户名称："+listCustomVisit.get(position).getAbbreviation();
                break;
            case 15:
                remark = "备注："+listCredit.get(position).getRemark();
                break;
            case 17:
                remark = "备注："+listJournal.get(position).getRemark();
                break;
            case 18:
                remark = "备注："+listReceiptsBusiness.get(position).getRemark();
                break;
            case 19:
                remark = "备注："+listPaymentBusiness.get(position).getRemark();
                break;
            // All five important-matter modules read the same shared list.
            case 101:
                remark = "备注："+listImportantEntity.get(position).getRemark();
                break;
            case 102:
                remark = "备注："+listImportantEntity.get(position).getRemark();
                break;
            case 103:
                remark = "备注："+listImportantEntity.get(position).getRemark();
                break;
            case 104:
                remark = "备注："+listImportantEntity.get(position).getRemark();
                break;
            case 105:
                remark = "备注："+listImportantEntity.get(position).getRemark();
                break;

        }



        return remark;
    }
    /**
     * 列表点击事件
     * @param position
     */
    private void mListClick(int position) {
        // Picks the detail screen for the module and passes the row's SID under the key "SID";
        // some modules add extra flags that those screens read.
        Intent otherIt = null;
        // Clearing isAdd means returning from a detail screen does not trigger the reload in
        // onRestart.
        isAdd=false;
        switch (mIndex){
            case 1://报账审批
                otherIt = new Intent(instance, ReimbursementInfoActivity.class);
                otherIt.putExtra("SID", listReimbursement.get(position).getSID());
                break;
            case 2://个人借款
                otherIt = new Intent(instance, LoanPersonalInfoActivity.class);
                otherIt.putExtra("SID", listLoanPersonal.get(position).getSID());
                break;
            case 3://公务借款
                otherIt = new Intent(instance, LoanOfficialInfoActivity.class);
                otherIt.putExtra("SID", listLoanOfficial.get(position).getSID());
                break;
            case 4://公司报账
                otherIt = new Intent(instance, ReimbursementOfficialInfoActivity.class);
                otherIt.putExtra("SID", listReimbursementOfficial.get(position).getSID());
                break;
            case 5://财务付款
                otherIt = new Intent(instance, PaymentInfoActivity.class);
                otherIt.putExtra("SID", listPayment.get(position).getSID());
                break;
            case 6://财务收款
                otherIt = new Intent(instance, ReceiptsFinanceInfoActivity.class);
                otherIt.putExtra("SID", listReceiptsFinance.get(position).getSID());
                break;
            case 8://盖章申请
                otherIt = new Intent(instance, SealInfoActivity.class);
                otherIt.putExtra("SID", listSeal.get(position).getSID());
                break;
            case 9://采购申请
                otherIt = new Intent(instance, StockInfoActivity.class);
                otherIt.putExtra("SID", listStock.get(position).getSID());
                // Stock and paper board detail screens get an approval name and an "isGone" flag
                // set to "0".
                otherIt.putExtra("ApproveName","采购申请");
                otherIt.putExtra("isGone","0");
                break;
            case 12://特价申请
                otherIt= new Intent(instance,SpecialOfferInfoActivity.class);
                otherIt.putExtra("SID", listSpecialPrice.get(position).getSID());
                // Special price uses the lower-case keys "isgone" and "isprice", both "0", so a
                // receiving screen must read these exact spellings.
                otherIt.putExtra("isgone","0");
                otherIt.putExtra("isprice","0");
                break;
            case 13://纸板申请
                otherIt= new Intent(instance,CustomRegestInfoActivity.class);
                otherIt.putExtra("SID", listCustomRegest.get(position).getSID());
                otherIt.putExtra("ApproveName","纸板开户");
                otherIt.putExtra("isGone","0");
                break;
            case 14://客户拜访
                otherIt= new Intent(instance,CustomVisitInfoActivity.class);
                otherIt.putExtra("SID", listCustomVisit.get(position).getSID());
                break;
            case 15://客户信用额
                otherIt = new Intent(instance, CustomCreditInfoActivity.class);
                otherIt.putExtra("SID", listCredit.get(position).getSID());
                break;
            case 17://工作日志
                otherIt = new Intent(instance, ReportInfoActivity.class);
                otherIt.putExtra("SID", listJournal.get(position).getSID());
                break;
            case 18://业务收款
                // Business receipts and payments open the activities named for their modules and
                // pass only the SID.
                otherIt = new Intent(instance, ReceiptsBusinessActivity.class);
                otherIt.putExtra("SID", listReceiptsBusiness.get(position).getSID());
                break;
            case 19://业务付款
                otherIt = new Intent(instance, PaymentBusinessActivity.class);
                otherIt.putExtra("SID", listPaymentBusiness.get(position).getSID());
                break;
            // Every important-matter module opens the same ImportantInfoActivity; only the SID
            // differs.
            case 101://财务重要
                otherIt = new Intent(instance, ImportantInfoActivity.class);
                otherIt.putExtra("SID", listImportantEntity.get(position).getSID());
                break;
            case 102://人事重要
                otherIt = new Intent(instance, ImportantInfoActivity.class);
                otherIt.putExtra("SID", listImportantEntity.get(position).getSID());
                break;
            case 103://行政重要
                otherIt = new Intent(instance, ImportantInfoActivity.class);
                otherIt.putExtra("SID", listImportantEntity.get(position).getSID());
                break;
            case 104://生产重要
                otherIt = new Intent(instance, ImportantInfoActivity.class);
                otherIt.putExtra("SID", listImportantEntity.get(position).getSID());
                break;
            case 105://业务重要
                otherIt = new Intent(instance, ImportantInfoActivity.class);
                otherIt.putExtra("SID", listImportantEntity.get(position).getSID());
                break;
        }
        startActivity(otherIt);
    }

    /**
     * 列表删除事件
     * @param position
     */
    private void mListDelete(int position) {
        // Builds a DeleteResult from a module key string and the row's SID, with this activity as
        // the DeleteFace callback, and then calls deleteBySID. The list is not changed here: the
        // row is removed only when deleteSuccess reports the SID back, and deleteError only shows
        // a toast.
        DeleteResult deleteResult = null;
        switch (mIndex){
            case 1://报账审批
                // The first argument is the module key the delete request uses, e.g.
                // "Reimbursement" for mIndex 1.
                deleteResult = new DeleteResult("Reimbursement",  listReimbursement.get(position).getSID(),this);
                break;
            case 2://个人借款
                deleteResult = new DeleteResult("LoanPersonal",  listLoanPersonal.get(position).getSID(),this);
                break;
            case 3://公务借款
                deleteResult = new DeleteResult("LoanOfficial",  listLoanOfficial.get(position).getSID(),this);
                break;
            case 4://公司报账
                deleteResult = new DeleteResult("ReimbursementOfficial",  listReimbursementOfficial.get(position).getSID(),this);
                break;
            case 5://财务付款
                deleteResult = new DeleteResult("Payment",  listPayment.get(position).getSID(),this);
                break;
            case 6://财务收款
                deleteResult = new DeleteResult("ReceiptsFinance",  listReceiptsFinance.get(position).getSID(),this);
                break;
            case 8://盖章申请
                deleteResult = new DeleteResult("Seal",  listSeal.get(position).getSID(),this);
                break;
            case 9://采购申请
                deleteResult = new DeleteResult("Stock",  listStock.get(position).getSID(),this);
                break;
            case 12://特价申请
                // The key strings do not always match the module name: special price sends "Offer"
                // and the journal sends "Approve".
                deleteResult = new DeleteResult("Offer",  listSpecialPrice.get(position).getSID(),this);
                break;
            case 13://纸板申请
                deleteResult = new DeleteResult("CustomRegest",  listCustomRegest.get(position).getSID(),this);
                break;
            case 14://客户拜访
                deleteResult = new DeleteResult("CustomVisit",  listCustomVisit.get(position).getSID(),this);
                break;
            case 15://客户信用额
                deleteResult = new DeleteResult("CustomCredit",  listCredit.get(position).getSID(),this);
                break;
            case 17://工作日志
                deleteResult = new DeleteResult("Approve",  listJournal.get(position).getSID(),this);
                break;
            case 18://业务收款
                deleteResult = new DeleteResult("ReceiptsBusiness",  listReceiptsBusiness.get(position).getSID(),this);
                break;
            case 19://业务付款
                deleteResult = new DeleteResult("PaymentBusiness",  listPaymentBusiness.get(position).getSID(),this);
                break;
            case 101://财务重要
                // Important-matter modules take their key from the stored user value
                // "mImportantType" instead of a fixed string, so all five send whatever value was
                // last saved under that name.
                deleteResult = new DeleteResult(SpUtils.getSpUserValue("mImportantType"),  listImportantEntity.get(position).getSID(),this);

                break;
            case 102://人事重要
                deleteResult = new DeleteResult(SpUtils.getSpUserValue("mImportantType"),  listImportantEntity.get(position).getSID(),this);
                break;
            case 103://行政重要
                deleteResult = new DeleteResult(SpUtils.getSpUserValue("mImportantType"),  listImportantEntity.get(position).getSID(),this);
                break;
            case 104://生产重要
                deleteResult = new DeleteResult(SpUtils.getSpUserValue("mImportantType"),  listImportantEntity.get(position).getSID(),this);
                break;
            case 105://业务重要
                deleteResult = new DeleteResult(SpUtils.getSpUserValue("mImportantType"),  listImportantEntity.get(position).getSID(),this);
                break;
        }
        // Runs after the switch; the outcome arrives later through deleteSuccess or deleteError.
        deleteResult.deleteBySID();
    }

    /**
     * 加载页面
     */
    private void mListLoad() {
        // The increment comes first, so the request asks for the next page, e.g. 2 becomes 3. If
        // page 3 comes back empty, the parser steps the counter back to 2. The list is not
        // cleared, so the response is appended below the existing rows.
        paperIndex++;
        // These query strings repeat those in initview, so any change to a module's URL must be
        // made in initview, mListLoad and mListRefreshing alike.
        switch (mIndex){
            case 1://报账审批
                httpPresenter.postNoMap(ReimbursementConfig.USER_REIMBURSEMENT_LIST+//模块查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
            case 2://个人借款
                httpPresenter.postNoMap(LoanPersonalConfig.USER_LoanPersonal_LIST+//模块查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
            case 3://公务借款
                httpPresenter.postNoMap(LoanOfficialConfig.USER_LoanOfficial_LIST+//模块查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
            case 4://公司报账
                httpPresenter.postNoMap(ReimbursementOfficialConfig.USER_ReimbursementOfficial_LIST+//模块查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
            case 5://财务付款
                httpPresenter.postNoMap(PaymentConfig.USER_Payment_LIST+//模块查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
            case 6://财务收款
                httpPresenter.postNoMap(ReceiptsFinanceConfig.USER_ReceiptsFinance_LIST+//模块查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
            case 8://盖章申请
                httpPresenter.postNoMap(SealConfig.USER_Seal_LIST+//盖章申请模块查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
            case 9://采购申请
                httpPresenter.postNoMap(StockConfig.Stock_LIST+//采购申请模块查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
            case 12://特价申请
                httpPresenter.postNoMap(SpecialOfferConfig.MY_PRICE_LIST+//特价申请模块查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
            case 13://纸板申请
                // Same base URL as the first load; only PaperIndex differs, e.g. PaperIndex=2 on
                // the first load more.
                httpPresenter.postNoMap(CustomRegestConfig.CustomRegest_LIST+//纸板申请查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
            case 14://客户拜访
                httpPresenter.postNoMap(CustomVisitConfig.CustomVisit_LIST+//客户拜访查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
            case 15://客户信用额
                httpPresenter.postNoMap(CustomCreditConfig.USER_CustomCredit_LIST+//客户信用额模块查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
            case 17://工作日志
                httpPresenter.postNoMap(UrlConfig.USER_REPORT_LIST+//工作日志查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
            case 18://业务收款
                httpPresenter.postNoMap(ReceiptsBusinessConfig.USER_ReceiptsBusiness_LIST+//模块查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
            case 19://业务付款
                httpPresenter.postNoMap(PaymentBusinessConfig.USER_PaymentBusiness_LIST+//模块查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
            // Each important-matter module keeps its own URL even though all five share one list
            // and one parser.
            case 101://财务重要事项
                httpPresenter.postNoMap(ImportantFinanceConfig.USER_ImportantFinance_LIST+//模块查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
            case 102://人事重要事项
                httpPresenter.postNoMap(ImportantConfig.USER_Important_LIST+//模块查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
            case 103://行政重要事项
                httpPresenter.postNoMap(ImportantOfficeConfig.USER_ImportantOffice_LIST+//模块查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
            case 104://生产重要事项
                httpPresenter.postNoMap(ImportantProduceConfig.USER_ImportantProduce_LIST+//模块查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
            case 105://业务重要事项
                httpPresenter.postNoMap(ImportantBusinessConfig.USER_ImportantBusiness_LIST+//模块查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
        }
    }

    /**
     * 刷新列表，重置页码为1，清空当前列表后重新请求
     */
    private void mListRefreshing() {
        // Resetting to 1 and clearing before the request makes page 1 of the response the whole
        // list. Called from pull-to-refresh, from tapping the empty-state view and from onRestart
        // after a create.
        paperIndex = 1;
        // Only the current module's list is cleared; for 101 to 105 that is the shared
        // listImportantEntity. The adapter is notified right after the clear, and again when the
        // parser has appended the new rows.
        switch (mIndex){
            case 1:
                listReimbursement.clear();
                httpPresenter.postNoMap(ReimbursementConfig.USER_REIMBURSEMENT_LIST+//模块查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
            case 2://个人借款
                listLoanPersonal.clear();
                httpPresenter.postNoMap(LoanPersonalConfig.USER_LoanPersonal_LIST+//模块查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
            case 3://公务借款
                listLoanOfficial.clear();
                httpPresenter.postNoMap(LoanOfficialConfig.USER_LoanOfficial_LIST+//模块查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
            case 4://公司报账
                listReimbursementOfficial.clear();
                httpPresenter.postNoMap(ReimbursementOfficialConfig.USER_ReimbursementOfficial_LIST+//模块查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
            case 5://财务付款
                listPayment.clear();
                httpPresenter.postNoMap(PaymentConfig.USER_Payment_LIST+//模块查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
            case 6://财务收款
                listReceiptsFinance.clear();
                httpPresenter.postNoMap(ReceiptsFinanceConfig.USER_ReceiptsFinance_LIST+//模块查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
            case 8://盖章申请
                listSeal.clear();
                httpPresenter.postNoMap(SealConfig.USER_Seal_LIST+//盖章申请模块查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
            case 9://采购申请
                listStock.clear();
                httpPresenter.postNoMap(StockConfig.Stock_LIST+//采购申请模块查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
            case 12://特价申请
                listSpecialPrice.clear();
                httpPresenter.postNoMap(SpecialOfferConfig.MY_PRICE_LIST+//特价申请模块查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
            case 13://纸板申请
                listCustomRegest.clear();
                httpPresenter.postNoMap(CustomRegestConfig.CustomRegest_LIST+//纸板申请查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
            case 14://客户拜访
                listCustomVisit.clear();
                httpPresenter.postNoMap(CustomVisitConfig.CustomVisit_LIST+//客户拜访查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
            case 15://客户信用额
                listCredit.clear();
                httpPresenter.postNoMap(CustomCreditConfig.USER_CustomCredit_LIST+//客户信用额模块查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
            case 17://工作日志
                listJournal.clear();
                httpPresenter.postNoMap(UrlConfig.USER_REPORT_LIST+//工作日志查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
            case 18://业务收款
                listReceiptsBusiness.clear();
                httpPresenter.postNoMap(ReceiptsBusinessConfig.USER_ReceiptsBusiness_LIST+//模块查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
            case 19://业务付款
                listPaymentBusiness.clear();
                httpPresenter.postNoMap(PaymentBusinessConfig.USER_PaymentBusiness_LIST+//模块查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
            case 101://财务重要事项
                // Clearing the shared list here empties it for whichever of the five
                // important-matter titles this screen shows.
                listImportantEntity.clear();
                httpPresenter.postNoMap(ImportantFinanceConfig.USER_ImportantFinance_LIST+//模块查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);

                break;
            case 102://人事重要事项
                listImportantEntity.clear();
                httpPresenter.postNoMap(ImportantConfig.USER_Important_LIST+//模块查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
            case 103://行政重要事项
                listImportantEntity.clear();
                httpPresenter.postNoMap(ImportantOfficeConfig.USER_ImportantOffice_LIST+//模块查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
            case 104://生产重要事项
                listImportantEntity.clear();
                httpPresenter.postNoMap(ImportantProduceConfig.USER_ImportantProduce_LIST+//模块查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);

                break;
            case 105://业务重要事项
                listImportantEntity.clear();
                httpPresenter.postNoMap(ImportantBusinessConfig.USER_ImportantBusiness_LIST+//模块查询串
                        "UserCode="+SpUtils.getSpUserValue("UserCode")+
                        "&CoID="+SpUtils.getSpUserValue("CoID")+
                        "&PaperIndex="+paperIndex,mIndex);
                break;
        }
        if (listAdpater!=null){ listAdpater.notifyDataSetChanged(); }
        if (listStockAdapter!=null){ listStockAdapter.notifyDataSetChanged(); }
        if (listSpecialPriceAdapter!=null){ listSpecialPriceAdapter.notifyDataSetChanged(); }
        if (listCustomRegestAdapter!=null){ listCustomRegestAdapter.notifyDataSetChanged(); }
        if (listCustomVisitAdapter!=null){ listCustomVisitAdapter.notifyDataSetChanged(); }
    }

    /**
     * Stops both spinners for every response, because this one callback serves the first load,
     * refresh and load-more. what is the mIndex sent with the request and passes the body to that
     * module's parser.
     */
    @Override
    public void httpPostResult(String result, int what) {//成功
        mRefreshLayout.finishLoadmore();
        mRefreshLayout.finishRefreshing();
        // A body longer than 30 characters hides the empty-state view. Showing it again is left to
        // each parser, which checks its list size after appending.
        if (result.length()>30){
            mNodataRel.setVisibility(View.GONE);
        }
        // 101 to 105 share initImportant because they share one list.
        switch (what){
            case 1://报账审批
                initReimbursement(result);
                break;
            case 2://个人借款
                initLoanPersonal(result);
                break;
            case 3://公务借款
                initLoanOfficial(result);
                break;
            case 4://公司报账
                initReimbursementOfficial(result);
                break;
            case 5://财务付款
                initPayment(result);
                break;
            case 6://财务收款
                initReceiptsFinance(result);
                break;
            case 8://盖章申请
                initSeal(result);
                break;
            case 9://采购申请
                initStock(result);
                break;
            case 12://特价申请
                initSpecialPrice(result);
                break;
            case 13://纸板开户
                initCustomRigister(result);
                break;
            case 14://客户拜访
                initCustomVisit(result);
                break;
            case 15://客户信用额
                initCustomCredit(result);
                break;
            case 17://工作日志
                initJournal(result);
                break;
            case 18://业务收款
                initReceiptsBusiness(result);
                break;
            case 19://业务付款
                initPaymentBusiness(result);
                break;
            case 101://财务重要
                initImportant(result);
                break;
            case 102://人事重要
                initImportant(result);
                break;
            case 103://行政重要
                initImportant(result);
                break;
            case 104://生产重要
                initImportant(result);
                break;
            case 105://业务重要
                initImportant(result);
                break;
        }
    }

    /**
     * 更新客户信用额
     * @param result 返回串
     */
    private void initCustomCredit(String result) {
        // Every parser follows the same steps: parse the body as JSON, read the "ds" string, let
        // Gson turn it into a typed list, append all rows to the module list, notify the adapter,
        // and show the empty-state view if the list is still empty. A body without "ds" throws
        // JSONException, which is printed and leaves the list, the adapter and paperIndex as they
        // were.
        try {
            JSONObject jsonObject = new JSONObject(result);
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // UserReportEntity objects rather than untyped maps.
            List<UserReportEntity> listUserReportEntity= gson.fromJson(jsonObject.getString("ds"),new TypeToken<List<UserReportEntity>>(){}.getType());

            // An empty page marks the end of the data. After a load-more the counter steps back so
            // the same page is asked for next time; on page 1 it stays 1. Example: paperIndex 4
            // and an empty ds give 3 and a toast; paperIndex 1 and an empty ds keep 1, show the
            // toast and, with an empty list, the empty-state view.
            if (listUserReportEntity.size()==0){//加载完毕
                if (paperIndex!=1 ){
                    paperIndex--;
                }
                TsUtils.Ts("数据已经加载完毕");
            }

            // Rows are appended in server order. A refresh depends on mListRefreshing having
            // cleared the list first; otherwise page 1 would be appended a second time.
            for (int i = 0;i<listUserReportEntity.size();i++){
                UserReportEntity entity = listUserReportEntity.get(i);
                listCredit.add(entity);
            }
            // Needed even for an empty page, so the view always matches the list.
            listAdpater.notifyDataSetChanged();
            // Checked after appending, so an empty later page does not show the empty view while
            // earlier rows exist.
            if (listCredit.size()==0){ mNodataRel.setVisibility(View.VISIBLE);}
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新客户拜访
     * @param result 返回串
     */
    private void initCustomVisit(String result) {
        // Same flow as the other parsers but typed as CustomVisitEntity and notifying
        // listCustomVisitAdapter, which initview creates only for mIndex 14.
        try {
            JSONObject jsonObject = new JSONObject(result);
            Gson gson = new Gson();
            List<CustomVisitEntity> listUserReportEntity= gson.fromJson(jsonObject.getString("ds"),new TypeToken<List<CustomVisitEntity>>(){}.getType());

            // The same end-of-data rollback applies, e.g. paperIndex 2 with no visits returned
            // goes back to 1.
            if (listUserReportEntity.size()==0){//加载完毕
                if (paperIndex!=1 ){
                    paperIndex--;
                }
                TsUtils.Ts("数据已经加载完毕");
            }

            for (int i = 0;i<listUserReportEntity.size();i++){
                CustomVisitEntity entity = listUserReportEntity.get(i);
                listCustomVisit.add(entity);
            }
            listCustomVisitAdapter.notifyDataSetChanged();
            if (listCustomVisit.size()==0){ mNodataRel.setVisibility(View.VISIBLE);}
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新纸板开户
     * @param result 返回串
     */
    private void initCustomRigister(String result) {
        // Parser for mIndex 13; it produces CustomRegestEntity rows and notifies
        // listCustomRegestAdapter.
        try {
            JSONObject jsonObject = new JSONObject(result);
            Gson gson = new Gson();
            List<CustomRegestEntity> listUserReportEntity= gson.fromJson(jsonObject.getString("ds"),new TypeToken<List<CustomRegestEntity>>(){}.getType());

            if (listUserReportEntity.size()==0){//加载完毕
                if (paperIndex!=1 ){
                    paperIndex--;
                }
                TsUtils.Ts("数据已经加载完毕");
            }

            for (int i = 0;i<listUserReportEntity.size();i++){
                CustomRegestEntity entity = listUserReportEntity.get(i);
                listCustomRegest.add(entity);
            }
            // The paper board adapter is the one attached in initview for this module, so
            // notifying it redraws the visible list.
            listCustomRegestAdapter.notifyDataSetChanged();
            if (listCustomRegest.size()==0){ mNodataRel.setVisibility(View.VISIBLE);}
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新特价申请
     * @param result 返回串
     */
    private void initSpecialPrice(String result) {
        // Parser for mIndex 12; its rows supply the abbreviation and price text for getRemark and
        // the SID for SpecialOfferInfoActivity and for deletion.
        try {
            JSONObject jsonObject = new JSONObject(result);
            Gson gson = new Gson();
            List<SpecialPriceEntity> listUserReportEntity= gson.fromJson(jsonObject.getString("ds"),new TypeToken<List<SpecialPriceEntity>>(){}.getType());

            if (listUserReportEntity.size()==0){//加载完毕
                if (paperIndex!=1 ){
                    paperIndex--;
                }
                TsUtils.Ts("数据已经加载完毕");
            }

            for (int i = 0;i<listUserReportEntity.size();i++){
                SpecialPriceEntity entity = listUserReportEntity.get(i);
                listSpecialPrice.add(entity);
            }
            listSpecialPriceAdapter.notifyDataSetChanged();
            if (listSpecialPrice.size()==0){ mNodataRel.setVisibility(View.VISIBLE);}
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新采购申请
     * @param result 返回串
     */
    private void initStock(String result) {
        // Parser for mIndex 9; StockEntity rows supply the title used as dialog content and the
        // SID for the detail screen and for deletion.
        try {
            JSONObject jsonObject = new JSONObject(result);
            Gson gson = new Gson();
            List<StockEntity> listUserReportEntity= gson.fromJson(jsonObject.getString("ds"),new TypeToken<List<StockEntity>>(){}.getType());

            if (listUserReportEntity.size()==0){//加载完毕
                if (paperIndex!=1 ){
                    paperIndex--;
                }
                TsUtils.Ts("数据已经加载完毕");
            }
            for (int i = 0;i<listUserReportEntity.size();i++){
                StockEntity entity = listUserReportEntity.get(i);
                listStock.add(entity);
            }
            // listStockAdapter, not the shared report adapter, is attached for stock, so this is
            // the notify call that updates the screen.
            listStockAdapter.notifyDataSetChanged();
            if (listStock.size()==0){ mNodataRel.setVisibility(View.VISIBLE);}
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Any failed request shows a toast and stops both spinners; the list and the empty-state view
     * keep their current state.
     */
    @Override
    public void httpError(String result, int what) {//失败1
        if (paperIndex!=1){
            paperIndex--;
        }
        TsUtils.Ts("网络连接失败");
        mRefreshLayout.finishLoadmore();
        mRefreshLayout.finishRefreshing();
    }

    /**
     * Called by DeleteResult with the SID that was deleted. The local row is removed only here,
     * after the delete request reports success.
     */
    @Override
    public void deleteSuccess(String Sid) {//成功
        mListDeleteInfo(Sid);
    }

    /**
     * 删除成功后从当前列表中移除对应数据
     * @param Sid
     */
    private void mListDeleteInfo(String Sid) {
        // Scans the current module's list for the first row whose SID equals Sid, removes it and
        // stops, then notifies that module's adapter. If no row matches, nothing is removed, but
        // the adapter is still notified.
        switch (mIndex){
            case 1://报账审批
                for (int i = 0;i<listReimbursement.size();i++){
                    if (listReimbursement.get(i).getSID().equals(Sid)){
                        listReimbursement.remove(i);
                        // Stopping right after the removal matters: remove shifts later rows down,
                        // so continuing by index would skip the next row. With a duplicate SID,
                        // only the first match is removed.
                        break;
                    }
                }
                listAdpater.notifyDataSetChanged();
                break;
            case 2://个人借款
                for (int i = 0;i<listLoanPersonal.size();i++){
                    if (listLoanPersonal.get(i).getSID().equals(Sid)){
                        listLoanPersonal.remove(i);
                        break;
                    }
                }
                listAdpater.notifyDataSetChanged();
                break;
            case 3://公务借款
                for (int i = 0;i<listLoanOfficial.size();i++){
                    if (listLoanOfficial.get(i).getSID().equals(Sid)){
                        listLoanOfficial.remove(i);
                        break;
                    }
                }
                listAdpater.notifyDataSetChanged();
                break;
            case 4://公司报账
                for (int i = 0;i<listReimbursementOfficial.size();i++){
                    if (listReimbursementOfficial.get(i).getSID().equals(Sid)){
                        listReimbursementOfficial.remove(i);
                        break;
                    }
                }
                listAdpater.notifyDataSetChanged();
                break;
            case 5://财务付款
                for (int i = 0;i<listPayment.size();i++){
                    if (listPayment.get(i).getSID().equals(Sid)){
                        listPayment.remove(i);
                        break;
                    }
                }
                listAdpater.notifyDataSetChanged();
                break;
            case 6://财务收款
                for (int i = 0;i<listReceiptsFinance.size();i++){
                    if (listReceiptsFinance.get(i).getSID().equals(Sid)){
                        listReceiptsFinance.remove(i);
                        break;
                    }
                }
                listAdpater.notifyDataSetChanged();
                break;
            case 8://盖章申请
                for (int i = 0;i<listSeal.size();i++){
                    if (listSeal.get(i).getSID().equals(Sid)){
                        listSeal.remove(i);
                        break;
                    }
                }
                listAdpater.notifyDataSetChanged();
                break;
            case 9://采购申请
                for (int i = 0;i<listStock.size();i++){
                    if (listStock.get(i).getSID().equals(Sid)){
                        listStock.remove(i);
                        break;
                    }
                }
                // Stock removal notifies listStockAdapter because that is the adapter attached for
                // mIndex 9.
                listStockAdapter.notifyDataSetChanged();
                break;
            case 12://特价申请
                for (int i = 0;i<listSpecialPrice.size();i++){
                    if (listSpecialPrice.get(i).getSID().equals(Sid)){
                        listSpecialPrice.remove(i);
                        break;
                    }
                }
                // Special price, paper board and visit removals likewise notify their own adapters
                // rather than the shared one.
                listSpecialPriceAdapter.notifyDataSetChanged();
                break;
            case 13://纸板开户
                for (int i = 0;i<listCustomRegest.size();i++){
                    if (listCustomRegest.get(i).getSID().equals(Sid)){
                        listCustomRegest.remove(i);
                        break;
                    }
                }
                listCustomRegestAdapter.notifyDataSetChanged();
                break;
            case 14://客户拜访
                for (int i = 0;i<listCustomVisit.size();i++){
                    if (listCustomVisit.get(i).getSID().equals(Sid)){
                        listCustomVisit.remove(i);
                        break;
                    }
                }
                listCustomVisitAdapter.notifyDataSetChanged();
                break;
            case 15://客户信用额
                for (int i = 0;i<listCredit.size();i++){
                    if (listCredit.get(i).getSID().equals(Sid)){
                        listCredit.remove(i);
                        break;
                    }
                }
                listAdpater.notifyDataSetChanged();
                break;
            case 17://工作日志
                for (int i = 0;i<listJournal.size();i++){
                    if (listJournal.get(i).getSID().equals(Sid)){
                        listJournal.remove(i);
                       break;
                    }
                }
                listAdpater.notifyDataSetChanged();
                break;
            case 18://业务收款
                for (int i = 0;i<listReceiptsBusiness.size();i++){
                    if (listReceiptsBusiness.get(i).getSID().equals(Sid)){
                        listReceiptsBusiness.remove(i);
                        break;
                    }
                }
                listAdpater.notifyDataSetChanged();
                break;
            case 19://业务付款
                for (int i = 0;i<listPaymentBusiness.size();i++){
                    if (listPaymentBusiness.get(i).getSID().equals(Sid)){
                        listPaymentBusiness.remove(i);
                        break;
                    }
                }
                listAdpater.notifyDataSetChanged();
                break;
            // All five important-matter cases run the same loop over listImportantEntity.
            case 101://财务重要事项
                for (int i = 0;i<listImportantEntity.size();i++){
                    if (listImportantEntity.get(i).getSID().equals(Sid)){
                        listImportantEntity.remove(i);
                        break;
                    }
                }
                listAdpater.notifyDataSetChanged();
                break;
            case 102://人事重要事项
                for (int i = 0;i<listImportantEntity.size();i++){
                    if (listImportantEntity.get(i).getSID().equals(Sid)){
                        listImportantEntity.remove(i);
                        break;
                    }
                }
                listAdpater.notifyDataSetChanged();
                break;
            case 103://行政重要事项
                for (int i = 0;i<listImportantEntity.size();i++){
                    if (listImportantEntity.get(i).getSID().equals(Sid)){
                        listImportantEntity.remove(i);
                        break;
                    }
                }
                listAdpater.notifyDataSetChanged();
                break;
            case 104://生产重要事项
                for (int i = 0;i<listImportantEntity.size();i++){
                    if (listImportantEntity.get(i).getSID().equals(Sid)){
                        listImportantEntity.remove(i);
                        break;
                    }
                }
                listAdpater.notifyDataSetChanged();
                break;
            case 105://业务重要事项
                for (int i = 0;i<listImportantEntity.size();i++){
                    if (listImportantEntity.get(i).getSID().equals(Sid)){
                        listImportantEntity.remove(i);
                        break;
                    }
                }
                listAdpater.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Shows the message from DeleteResult as a toast; the row stays in the list.
     */
    @Override
    public void deleteError(String string) {//失败2
        TsUtils.Ts(string);
    }


    /**
     * ButterKnife sends clicks on the three bound views here: back closes the screen, the right
     * header button opens a create screen, and tapping the empty-state view reloads page 1.
     */
    @OnClick({R.id.head_back, R.id.head_image_right, R.id.list_nodata_rel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                // finish closes only this screen.
                finish();
                break;
            case R.id.head_image_right://新建
                byTypeAdd();
                break;
            case R.id.list_nodata_rel://刷新
                // Lets the user retry from the empty-state view. It clears the list and requests
                // page 1 as pull-to-refresh does, but without the 1000 ms delay.
                mListRefreshing();
                break;
        }
    }

    /**
     * 根据标题判断不同的新建页面
     */
    private void byTypeAdd(){
        // isAdd is set before leaving so that onRestart reloads page 1 when the user comes back.
        // Most modules open TypeReportActivity with "mType" holding mIndex as a string, e.g. "5"
        // for finance payment; modules 9, 12, 13 and 14 open their own create screens.
        isAdd=true;
        Intent addIt = new Intent(instance, TypeReportActivity.class);
        // Concatenating with an empty string turns the int into its decimal text, e.g. 101 becomes
        // "101".
        addIt.putExtra("mType",""+mIndex);
        switch (mIndex){
            case 1://报账审批
                startActivity(addIt);
                break;
            case 2://个人借款
                startActivity(addIt);
                break;
            case 3://公务借款
                startActivity(addIt);
                break;
            case 4://公司报账
                startActivity(addIt);
                break;
            case 5://财务付款
                startActivity(addIt);
                break;
            case 6://财务收款
                startActivity(addIt);
                break;
            case 8://盖章申请
                startActivity(addIt);
                break;
            case 9://采购申请
                // These four modules do not use addIt, so the "mType" extra set above is not sent
                // to them.
                startActivity(new Intent(instance,StockAddInfoActivity.class));
                break;
            case 12://特价申请
                startActivity(new Intent(instance,SpecialPriceReportActivity.class));
                break;
            case 13://纸板申请
                startActivity(new Intent(instance,CardBoardAddUserActivity.class));
                break;
            case 14://客户拜访
                startActivity(new Intent(instance,CustomVisitAddActivity.class));
                break;
            case 15://客户信用额
                startActivity(addIt);
                break;
            case 17://工作日志
                startActivity(addIt);
                break;
            case 18://业务收款
                startActivity(addIt);
                break;
            case 19://业务付款
                startActivity(addIt);
                break;
            case 101://财务重要事项
                startActivity(addIt);
                break;
            case 102://人事重要事项
                startActivity(addIt);
                break;
            case 103://行政重要事项
                startActivity(addIt);
                break;
            case 104://生产重要事项
                startActivity(addIt);
                break;
            case 105://业务重要事项
                startActivity(addIt);
                break;
        }
    }

    /**
     * onRestart runs when this screen becomes visible again after being stopped, e.g. on return
     * from a create screen. The reload happens only while isAdd is true.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        XcLog.e("onRestart");
        if (isAdd){
            mListRefreshing();
        }
    }

    /**
     * Only logs; nothing is saved or released when the screen pauses.
     */
    @Override
    protected void onPause() {
        super.onPause();
        XcLog.e("onPause");
    }

    /**
     * 更新盖章申请列表
     * @param result 返回串
     */
    private void initSeal(String result) {
        // Parser for mIndex 8; it appends UserReportEntity rows to listSeal and notifies the
        // shared listAdpater.
        try {
            JSONObject jsonObject = new JSONObject(result);
            Gson gson = new Gson();
            List<UserReportEntity> listUserReportEntity= gson.fromJson(jsonObject.getString("ds"),new TypeToken<List<UserReportEntity>>(){}.getType());
            if (listUserReportEntity.size()==0){//加载完毕
                if (paperIndex!=1 ){
                    paperIndex--;
                }
                TsUtils.Ts("数据已经加载完毕");
            }

            for (int i = 0;i<listUserReportEntity.size();i++){
                UserReportEntity entity = listUserReportEntity.get(i);
                listSeal.add(entity);
            }
            listAdpater.notifyDataSetChanged();
            if (listSeal.size()==0){ mNodataRel.setVisibility(View.VISIBLE);}
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新重要事项列表
     * @param result 返回串
     */
    private void initImportant(String result) {
        // One parser for 101 to 105. It does not check which of the five was requested, because
        // the query URL already chose the data and all five show the same list.
        try {
            JSONObject jsonObject = new JSONObject(result);
            Gson gson = new Gson();
            List<UserReportEntity> listUserReportEntity= gson.fromJson(jsonObject.getString("ds"),new TypeToken<List<UserReportEntity>>(){}.getType());
            if (listUserReportEntity.size()==0){//加载完毕
                if (paperIndex!=1 ){
                    paperIndex--;
                }
                TsUtils.Ts("数据已经加载完毕");
            }

            for (int i = 0;i<listUserReportEntity.size();i++){
                UserReportEntity entity = listUserReportEntity.get(i);
                listImportantEntity.add(entity);
            }
            listAdpater.notifyDataSetChanged();
            if (listImportantEntity.size()==0){ mNodataRel.setVisibility(View.VISIBLE);}
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新财务付款
     * @param result 返回串
     */
    private void initPayment(String result) {
        // Parser for mIndex 5; it appends to listPayment with the same end-of-data rollback and
        // empty-view check.
        try {
            JSONObject jsonObject = new JSONObject(result);
            Gson gson = new Gson();
            List<UserReportEntity> listUserReportEntity= gson.fromJson(jsonObject.getString("ds"),new TypeToken<List<UserReportEntity>>(){}.getType());
            if (listUserReportEntity.size()==0){//加载完毕
                if (paperIndex!=1 ){
                    paperIndex--;
                }
                TsUtils.Ts("数据已经加载完毕");
            }

            for (int i = 0;i<listUserReportEntity.size();i++){
                UserReportEntity entity = listUserReportEntity.get(i);
                listPayment.add(entity);
            }
            listAdpater.notifyDataSetChanged();
            if (listPayment.size()==0){ mNodataRel.setVisibility(View.VISIBLE);}
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新财务收款
     * @param result 返回串
     */
    private void initReceiptsFinance(String result) {
        // Parser for mIndex 6; it appends to listReceiptsFinance.
        try {
            JSONObject jsonObject = new JSONObject(result);
            Gson gson = new Gson();
            List<UserReportEntity> listUserReportEntity= gson.fromJson(jsonObject.getString("ds"),new TypeToken<List<UserReportEntity>>(){}.getType());
            if (listUserReportEntity.size()==0){//加载完毕
                if (paperIndex!=1 ){
                    paperIndex--;
                }
                TsUtils.Ts("数据已经加载完毕");
            }
            for (int i = 0;i<listUserReportEntity.size();i++){
                UserReportEntity entity = listUserReportEntity.get(i);
                listReceiptsFinance.add(entity);
            }
            listAdpater.notifyDataSetChanged();
            if (listReceiptsFinance.size()==0){ mNodataRel.setVisibility(View.VISIBLE);}
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新业务收款
     * @param result 返回串
     */
    private void initReceiptsBusiness(String result) {
        // Parser for mIndex 18; it appends to listReceiptsBusiness.
        try {
            JSONObject jsonObject = new JSONObject(result);
            Gson gson = new Gson();
            List<UserReportEntity> listUserReportEntity= gson.fromJson(jsonObject.getString("ds"),new TypeToken<List<UserReportEntity>>(){}.getType());
            if (listUserReportEntity.size()==0){//加载完毕
                if (paperIndex!=1 ){
                    paperIndex--;
                }
                TsUtils.Ts("数据已经加载完毕");
            }
            for (int i = 0;i<listUserReportEntity.size();i++){
                UserReportEntity entity = listUserReportEntity.get(i);
                listReceiptsBusiness.add(entity);
            }
            listAdpater.notifyDataSetChanged();
            if (listReceiptsBusiness.size()==0){ mNodataRel.setVisibility(View.VISIBLE);}
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新业务付款
     * @param result 返回串
     */
    private void initPaymentBusiness(String result) {
        // Parser for mIndex 19; it appends to listPaymentBusiness.
        try {
            JSONObject jsonObject = new JSONObject(result);
            Gson gson = new Gson();
            List<UserReportEntity> listUserReportEntity= gson.fromJson(jsonObject.getString("ds"),new TypeToken<List<UserReportEntity>>(){}.getType());
            if (listUserReportEntity.size()==0){//加载完毕
                if (paperIndex!=1 ){
                    paperIndex--;
                }
                TsUtils.Ts("数据已经加载完毕");
            }
            for (int i = 0;i<listUserReportEntity.size();i++){
                UserReportEntity entity = listUserReportEntity.get(i);
                listPaymentBusiness.add(entity);
            }
            listAdpater.notifyDataSetChanged();
            if (listPaymentBusiness.size()==0){ mNodataRel.setVisibility(View.VISIBLE);}
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新工作日志
     * @param result 返回串
     */
    private void initJournal(String result) {
        // Parser for mIndex 17; it appends to listJournal, whose rows open ReportInfoActivity on
        // tap.
        try {
            JSONObject jsonObject = new JSONObject(result);
            Gson gson = new Gson();
            List<UserReportEntity> listUserReportEntity= gson.fromJson(jsonObject.getString("ds"),new TypeToken<List<UserReportEntity>>(){}.getType());
            if (listUserReportEntity.size()==0){//加载完毕
                if (paperIndex!=1 ){
                    paperIndex--;
                }
                TsUtils.Ts("数据已经加载完毕");
            }
            for (int i = 0;i<listUserReportEntity.size();i++){
                UserReportEntity entity = listUserReportEntity.get(i);
                listJournal.add(entity);
            }
            listAdpater.notifyDataSetChanged();
            if (listJournal.size()==0){ mNodataRel.setVisibility(View.VISIBLE);}
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新报账流程数据
     *
     * @param result 返回串
     */
    private void initReimbursement(String result) {
        // Parser for mIndex 1; the same steps as the other parsers, written over several lines.
        try {
            JSONObject jsonObject = new JSONObject(result);
            Gson gson = new Gson();
            List<UserReportEntity> listUserReportEntity = gson.fromJson(jsonObject.getString("ds"),
                    new TypeToken<List<UserReportEntity>>() {}.getType());

            if (listUserReportEntity.size() == 0) {//加载完毕
                if (paperIndex != 1) {
                    paperIndex--;
                }
                TsUtils.Ts("数据已经加载完毕");
            }
            for (int i = 0; i < listUserReportEntity.size(); i++) {
                UserReportEntity entity = listUserReportEntity.get(i);
                listReimbursement.add(entity);
            }
            listAdpater.notifyDataSetChanged();
            if (listReimbursement.size() == 0) {
                mNodataRel.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新公司报账
     * @param result 返回串
     */
    private void initReimbursementOfficial(String result) {
        // Parser for mIndex 4; it appends to listReimbursementOfficial.
        try {
            JSONObject jsonObject = new JSONObject(result);
            Gson gson = new Gson();
            List<UserReportEntity> listUserReportEntity= gson.fromJson(jsonObject.getString("ds"),new TypeToken<List<UserReportEntity>>(){}.getType());
            if (listUserReportEntity.size()==0){//加载完毕
                if (paperIndex!=1 ){
                    paperIndex--;
                }
                TsUtils.Ts("数据已经加载完毕");
            }
            for (int i = 0;i<listUserReportEntity.size();i++){
                UserReportEntity entity = listUserReportEntity.get(i);
                listReimbursementOfficial.add(entity);
            }
            listAdpater.notifyDataSetChanged();
            if (listReimbursementOfficial.size()==0){ mNodataRel.setVisibility(View.VISIBLE);}
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新公务借款
     * @param result 返回串
     */
    private void initLoanOfficial(String result) {
        // Parser for mIndex 3; it appends to listLoanOfficial.
        try {
            JSONObject jsonObject = new JSONObject(result);
            Gson gson = new Gson();
            List<UserReportEntity> listUserReportEntity= gson.fromJson(jsonObject.getString("ds"),new TypeToken<List<UserReportEntity>>(){}.getType());

            if (listUserReportEntity.size()==0){//加载完毕
                if (paperIndex!=1 ){
                    paperIndex--;
                }
                TsUtils.Ts("数据已经加载完毕");
            }
            for (int i = 0;i<listUserReportEntity.size();i++){
                UserReportEntity entity = listUserReportEntity.get(i);
                listLoanOfficial.add(entity);
            }
            listAdpater.notifyDataSetChanged();
            if (listLoanOfficial.size()==0){ mNodataRel.setVisibility(View.VISIBLE);}
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新个人借款数据
     * @param result 返回串
     */
    private void initLoanPersonal(String result) {
        // Parser for mIndex 2; it appends to listLoanPersonal.
        try {
            JSONObject jsonObject = new JSONObject(result);
            Gson gson = new Gson();
            List<UserReportEntity> listUserReportEntity= gson.fromJson(jsonObject.getString("ds"),new TypeToken<List<UserReportEntity>>(){}.getType());
            if (listUserReportEntity.size()==0){//加载完毕
                if (paperIndex!=1 ){
                    paperIndex--;
                }
                TsUtils.Ts("数据已经加载完毕");
            }
            for (int i = 0;i<listUserReportEntity.size();i++){
                UserReportEntity entity = listUserReportEntity.get(i);
                listLoanPersonal.add(entity);
            }
            listAdpater.notifyDataSetChanged();
            if (listLoanPersonal.size()==0){ mNodataRel.setVisibility(View.VISIBLE);}
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
