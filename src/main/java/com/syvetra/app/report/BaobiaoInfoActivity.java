/*
 * Shows one of several tabular reports, chosen by the "title" intent extra, as a data list beside
 * a narrow row-label column, with four summary text blocks below. initview picks the adapter,
 * header view and request URL for that title and posts the request with a negative request code.
 * httpPostResult routes each reply by that code to a parser. The parser decodes the "ds" array
 * with Gson, appends the rows to the matching list, refills listXh and writes the totals. The date
 * pickers, order-type buttons, stat/detail toggle and filter dialogs clear the relevant list and
 * post again, because parsers only append. Taps and long-presses look up the row by position in
 * the current title's list and either open BusinessManListActivity or show a TitleDialog.
 */
package com.syvetra.app.report;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.xc.utils.DensityUtils;
import com.xc.utils.MyActivityManager;
import com.xc.view.BottomDialog;
import com.xc.view.LoadDialog;
import com.xc.view.TitleDialog;
import com.syvetra.adapter.papercontentshow.ListPaperContentAdapter;
import com.syvetra.adapter.report.ListBusinessManOrderSummaryAdapter;
import com.syvetra.adapter.report.ListCustomDebtAdapter;
import com.syvetra.adapter.report.ListDeliveryAdapter;
import com.syvetra.adapter.report.ListOrderAlertAdapter;
import com.syvetra.adapter.report.ListPaperBoardOrderNotPlanAdapter;
import com.syvetra.adapter.report.ListPaperBoardStorageAdapter;
import com.syvetra.adapter.report.ListPaperInAdapter;
import com.syvetra.adapter.report.ListPaperQueryStatAdapter;
import com.syvetra.adapter.report.ListPaperTomachineAdapter;
import com.syvetra.adapter.report.ListReceiptEntityAdapter;
import com.syvetra.adapter.report.ListTallyAdapter;
import com.syvetra.adapter.report.ListTuoHuoAdapter;
import com.syvetra.adapter.report.ListXhAdapter;
import com.syvetra.app.R;
import com.syvetra.app.chart.ChartDayReportActivity;
import com.syvetra.app.equipment.RepairStatisticsActivity;
import com.syvetra.entity.papercontentshow.PaperContentShow;
import com.syvetra.entity.report.BusinessManOrderSummaryEntity;
import com.syvetra.entity.report.CustomDebtEntity;
import com.syvetra.entity.report.DeliveryListEntity;
import com.syvetra.entity.report.PaperBoardNotPlanEntity;
import com.syvetra.entity.report.PaperBoardOrderAlertEntity;
import com.syvetra.entity.report.PaperBoardStorageEntity;
import com.syvetra.entity.report.PaperInListShowEntity;
import com.syvetra.entity.report.PaperQueryStatEntity;
import com.syvetra.entity.report.PaperToMachineListShowEntity;
import com.syvetra.entity.report.ReceiptEntity;
import com.syvetra.entity.report.TallyInfoEntity;
import com.syvetra.entity.report.TuoHuoEntity;
import com.syvetra.utils.ActivityHeadUtils;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.TsUtils;
import com.syvetra.utils.power.PowerConfig;
import com.syvetra.utils.urlconfig.CartonConfig;
import com.syvetra.utils.urlconfig.JYHZConfig;
import com.syvetra.view.dialog.CustomBusinessDialog;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：报表查询
 */
public class BaobiaoInfoActivity extends Activity implements OkHttpPostResult {

    /**
     * Assigned only in onCreate. It serves as the Context for every adapter, dialog and Intent
     * built here, so nothing that uses it may run before onCreate sets it. Because it is static,
     * it keeps the last created instance.
     */
    public static BaobiaoInfoActivity instance = null;
    /**
     * Shared activity registry. onCreate pushes this activity into it right after instance is
     * assigned.
     */
    MyActivityManager activityManager = MyActivityManager.getInstance();
    /**
     * 是否初始化,初始化的时候防止listView滚动事件不同步
     */
    private boolean isinit = true;
    /**
     * Built in onCreate with this activity as the OkHttpPostResult. The request code given to each
     * postNoMap call is the one httpPostResult switches on to choose a parser, and httpError
     * receives failures.
     */
    private OkHttpPresenter httpPresenter;
    @BindView(R.id.abi_tv_title)
    TextView tvTitle;
    @BindView(R.id.abi_tv_beginTime)
    TextView tvBeginTime;
    @BindView(R.id.abi_tv_endTime)
    TextView tvEndTime;
    @BindView(R.id.abi_xhlin)
    LinearLayout mXhLin;
    @BindView(R.id.abi_imageback)
    ImageButton mImageback;
    @BindView(R.id.abi_head_rel)
    RelativeLayout mRelHead;
    @BindView(R.id.abi_tvxuhao)
    TextView tvXuHao;
    @BindView(R.id.abi_tv_zhi)
    TextView tvZhi;
    /**
     * Left column that shows listXh. Its row i lines up with row i of mListView, which is why taps
     * on either list pass the same position to setDialogInfo. The two lists only scroll together
     * once setListViewOnTouchAndScrollListener has run.
     */
    @BindView(R.id.abi_listnum)
    ListView mListViewXh;
    /**
     * Main data list. Its adapter is set per report in initview, replaced by the stat/detail
     * toggle in onViewClicked, and replaced again on every setPaperIn call.
     */
    @BindView(R.id.abi_listview)
    ListView mListView;
    /**
     * tvTxt1 and tvTxt3 hold newline-separated labels. tvTxt2 and tvTxt4 hold the matching values,
     * line for line. Every parser rewrites all four after summing its rows, so a label line and
     * its value line must be added or removed together.
     */
    @BindView(R.id.abi_txt1)
    TextView tvTxt1;
    @BindView(R.id.abi_txt2)
    TextView tvTxt2;
    @BindView(R.id.abi_txt3)
    TextView tvTxt3;
    @BindView(R.id.abi_txt4)
    TextView tvTxt4;
    @BindView(R.id.abi_image_select)
    ImageView mImageSelect;
    @BindView(R.id.adi_btn_zx)
    ImageView btnZx;
    @BindView(R.id.adi_btn_order)
    TextView btnOrder;
    @BindView(R.id.adi_btn_songhuo)
    TextView btnSonghuo;
    @BindView(R.id.adi_btn_return)
    TextView btnReturn;
    @BindView(R.id.adi_btn_bz)
    ImageView btnBz;
    /**
     * Holds the order, delivery and return buttons. It is made visible only for 业务员订单汇总表, where
     * each button sets orderType and requests the summary again.
     */
    @BindView(R.id.adi_lin_btn_hrad)
    LinearLayout mLinBtnHead;
    /**
     * Chart and statistics buttons, visible only for 业务员订单汇总表. They open ChartDayReportActivity
     * and RepairStatisticsActivity with the current date range.
     */
    @BindView(R.id.adi_chart_btn_lin)
    LinearLayout mChartBtnLin;
    /**
     * Visible only for 原纸入库清单. It opens a BottomDialog over listAbbreviation that filters the
     * shown rows without touching paperInListShowEntityList.
     */
    @BindView(R.id.abi_tvSelectAbbreviation)
    TextView tvSelectAbbreviation;
    /**
     * Visible only for 原纸仓存. Its text names the mode it switches to, so "详细" means the summary
     * list is on screen and "统计" means the per-roll detail list is. setTitleDialog and
     * setDialogInfo read this text to choose which list a position indexes.
     */
    @BindView(R.id.abi_tvDetail)
    TextView tvDetail;
    /**
     * Created only when the toggle switches 原纸仓存 into detail mode. setPaperContent notifies it, so
     * a -61 reply must not be handled before that switch.
     */
    private ListPaperContentAdapter listPaperContentAdapter;

    /**
     * mYear, mMonth and mDay are filled from the begin or end field just before a DatePickerDialog
     * opens. mMonth is kept zero-based because the dialog expects that.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Column header for the current report, inflated in initview and added to mRelHead. The detail
     * toggle removes all of mRelHead's children before inflating and adding a replacement, so only
     * one header is ever present.
     */
    private View mAddView;

    /**
     * Labels for the left column: numbers "1".."n" for most reports, salesman names for 业务员订单汇总表.
     * httpPostResult clears it before every dispatch and the parser refills it, so it always
     * matches the last reply parsed.
     */
    private List<String> listXh = new ArrayList<>();
    /**
     * Created and first shown in initview, then reused. It is shown before each new request and
     * dismissed in httpPostResult or httpError. Every click handler that calls show() relies on
     * initview having created it.
     */
    private Dialog loadDialog = null;

    //原纸仓存
    private List<PaperQueryStatEntity> paperQueryStatEntityList = new ArrayList<>();
    //业务员订单汇总
    private List<BusinessManOrderSummaryEntity> mBusinessManOrderSummaryEntityList = new ArrayList<>();
    //退货明细
    private List<TuoHuoEntity> tuoHuoEntityList = new ArrayList<>();
    //理货明细
    private List<TallyInfoEntity> tallyInfoEntityList = new ArrayList<>();
    //收款明细
    private List<ReceiptEntity> receiptEntitieList = new ArrayList<>();
    //预警订单
    private List<PaperBoardOrderAlertEntity> paperBoardOrderAlertEntityList = new ArrayList<>();
    //未排订单
    private List<PaperBoardNotPlanEntity> paperBoardOrderNotPlanEntityList = new ArrayList<>();
    //纸板仓存
    private List<PaperBoardStorageEntity> paperBoardStorageEntityList = new ArrayList<>();

    /**
     * Attached by initview for 原纸入库清单. setPaperIn sets a fresh ListPaperInAdapter on every call,
     * so this one only serves the empty list until the first reply.
     */
    private ListPaperInAdapter listPaperInAdapter;

    /**
     * Attached by initview for 生产用纸清单. setPaperTomachine notifies it after appending to
     * mPaperToMachineListShowEntity.
     */
    private ListPaperTomachineAdapter listPaperTomachineAdapter;

    /**
     * Per-report adapters. Only the one matching the title is created, in initview or by the
     * detail toggle, and only that report's parser notifies it. The others stay null for the
     * activity's life.
     */
    private ListPaperBoardStorageAdapter listPaperBoardStorageAdapter = null;
    private ListPaperBoardOrderNotPlanAdapter listPaperBoardOrderNotPlanAdapter = null;
    private ListPaperQueryStatAdapter listPaperQueryStatAdapter = null;
    private ListTallyAdapter listTallyAdapter = null;
    private ListBusinessManOrderSummaryAdapter listBusinessManOrderSummaryAdapter = null;
    private ListTuoHuoAdapter listTuoHuoAdapter = null;
    private ListReceiptEntityAdapter listReceiptEntityAdapter = null;
    /**
     * Row-label adapter over listXh. onCreate creates it before initview because every parser
     * calls notifyDataSetChanged on it.
     */
    private ListXhAdapter listXhAdapter = null;
    private ListOrderAlertAdapter listOrderAlertAdapter = null;

    /**
     * Adapter and backing list for 送货明细. setDelivery appends to listDelviery and timeChange clears
     * it before a new range is requested.
     */
    private ListDeliveryAdapter mDeliveryAdapter = null;
    private List<DeliveryListEntity> listDelviery = new ArrayList<>();

    /**
     * listAllDebt holds the complete 客户欠款 reply. listDebt is what mDebtAdapter shows: mDebt
     * rebuilds it from a source list, and selectDebt trims it in place.
     */
    private List<CustomDebtEntity> listDebt = new ArrayList<>();
    private List<CustomDebtEntity> listAllDebt = new ArrayList<>();
    private ListCustomDebtAdapter mDebtAdapter = null;
    /**
     * Backing lists for 原纸入库清单, 生产用纸清单 and 原纸仓存 detail mode. Each is only appended to by its
     * parser and cleared by the caller that starts a new request.
     */
    private List<PaperInListShowEntity> paperInListShowEntityList = new ArrayList<>();
    private List<PaperToMachineListShowEntity> mPaperToMachineListShowEntity = new ArrayList<>();
    private List<PaperContentShow> mPaperContentShowEntity = new ArrayList<>();
    /**
     * 业务员用,1:订单,2,送货,3,退货
     */
    private int orderType = 1;

    /**
     * 原纸入库清单使用
     */
    private List<String> listAbbreviation = new ArrayList<>();

    /**
     * Order matters. setContentView must come before ButterKnife.bind so the bound views exist.
     * instance must be assigned before the row-label adapter and initview use it as a Context.
     * listXhAdapter must be attached before initview posts the first request, because the parser
     * for that reply notifies it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHeadUtils.initWindow(this);
        //底部虚拟按键白色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setNavigationBarColor exists only from API 21, hence the Lollipop check. Older
            // devices keep the default bar colour.
            getWindow().setNavigationBarColor(Color.parseColor("#FFFFFF"));
        }
        setContentView(R.layout.activity_baobiao_info);
        // The presenter must exist before initview, which posts the first request through it.
        httpPresenter = new OkHttpPresenter(this);
        ButterKnife.bind(this);
        instance = this;
        // Registers the activity with the shared manager as soon as instance points at it.
        activityManager.pushOneActivity(instance);
        listXhAdapter = new ListXhAdapter(instance, listXh);
        mListViewXh.setAdapter(listXhAdapter);
        initview();
    }

    /**
     * Prepares the screen for the report named by the "title" extra. It sets the default date
     * range and title text, binds that report's adapter and header, posts the first request with
     * the report's code, and finally wires tap and long-press handling on both list views.
     */
    private void initview() {
        // The loading dialog stays up until httpPostResult or httpError dismisses it after the
        // first reply.
        loadDialog = LoadDialog.createLoadingDialog(instance, "加载数据");
        loadDialog.show();
        String nowdata = DateHelp.getNowDate("yyyy-MM-dd");
        // The start date is QueryDays days before today. intStr turns a missing or empty setting
        // into 0, which collapses the range to today alone. With QueryDays "7", the range runs
        // from seven days before today up to today.
        String beginData = DateHelp.getSpecifiedDay(nowdata, -intStr(SpUtils.getSpUserValue("QueryDays")));
        tvBeginTime.setText(beginData);
        tvEndTime.setText(nowdata);
        // xttype "0" appends "-纸板" to the title and any other value appends "-纸箱". Several cases
        // below overwrite the title with a fixed text.
        if (SpUtils.getSpUserValue("xttype").equals("0")) {
            tvTitle.setText(getIntent().getStringExtra("title") + "-纸板");
        } else {
            tvTitle.setText(getIntent().getStringExtra("title") + "-纸箱");
        }
        // Each case binds the list view to that report's adapter, inflates its header and posts
        // its request. The negative number passed to postNoMap is the code httpPostResult uses to
        // pick the matching parser.
        switch (getIntent().getStringExtra("title")) {
            case "原纸入库清单":
                tvSelectAbbreviation.setVisibility(View.VISIBLE);
                tvTitle.setText("原纸入库清单");
                listPaperInAdapter = new ListPaperInAdapter(instance, paperInListShowEntityList);
                mListView.setAdapter(listPaperInAdapter);
                mAddView = LayoutInflater.from(instance).inflate(R.layout.report_paperinlist_item_head, null);
                // Code -12 is parsed inline in httpPostResult, which then calls setPaperIn and
                // de-duplicates listAbbreviation.
                httpPresenter.postNoMap(JYHZConfig.ZBYZRK_LIST + "&DateFrom=" + beginData + "&DateEnd=" + nowdata
                        + "&CoID=" + SpUtils.getSpUserValue("CoID"), -12);
                break;
            case "生产用纸清单":
                tvTitle.setText("生产用纸清单");
                listPaperTomachineAdapter = new ListPaperTomachineAdapter(instance, mPaperToMachineListShowEntity);
                mListView.setAdapter(listPaperTomachineAdapter);
                mAddView = LayoutInflater.from(instance).inflate(R.layout.report_papertomachine_head, null);
                httpPresenter.postNoMap(JYHZConfig.ZBSCYZ_LIST + "&DateFrom=" + beginData + "&DateEnd=" + nowdata
                        + "&CoID=" + SpUtils.getSpUserValue("CoID"), -13);
                break;
            case "业务员订单汇总表":
                // The left column is widened to 80 dp because this report fills listXh with
                // salesman names rather than row numbers.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mXhLin.getLayoutParams();
                params.width = DensityUtils.dp2px(instance, 80.0F);
                mChartBtnLin.setVisibility(View.VISIBLE);
                mLinBtnHead.setVisibility(View.VISIBLE);
                btnOrder.setTextColor(Color.parseColor("#FFFFFF"));
                btnOrder.setBackgroundResource(R.color.oa_maincoler);
                listBusinessManOrderSummaryAdapter = new ListBusinessManOrderSummaryAdapter(instance, mBusinessManOrderSummaryEntityList);
                mListView.setAdapter(listBusinessManOrderSummaryAdapter);
                // This report starts with a one-day range: the begin date is reset to today, so
                // DateFrom and DateEnd are the same day.
                beginData = DateHelp.getSpecifiedDay(DateHelp.getNowDate("yyyy-MM-dd"), 0);
                tvBeginTime.setText(beginData);
                tvXuHao.setText("业务员");
                mAddView = LayoutInflater.from(instance).inflate(R.layout.rel_item2_head, null);
                LinearLayout linearLayout = mAddView.findViewById(R.id.lbos_lin);
                // The profit columns of the header appear only when powerstr contains
                // PowerConfig.ZB_LR. setBussinessInfo and setTitleDialog apply the same check to
                // the totals and the detail text.
                if (SpUtils.getSpUserValue("powerstr").contains(PowerConfig.ZB_LR)) {
                    linearLayout.setVisibility(View.VISIBLE);
                }
                // orderType is still 1 here, so the first request asks for type 1. The buttons in
                // onViewClicked change it and request again through changeOrderType.
                httpPresenter.postNoMap(JYHZConfig.URL_YWDDHZ + "&DateFrom=" + beginData + "&DateEnd=" + nowdata
                        + "&CoID=" + SpUtils.getSpUserValue("CoID") + "&Type=" + orderType, -1);
                break;
            case "收款明细":
                listReceiptEntityAdapter = new ListReceiptEntityAdapter(instance, receiptEntitieList);
                mListView.setAdapter(listReceiptEntityAdapter);
                mAddView = LayoutInflater.from(instance).inflate(R.layout.rel_item3_head, null);
                // xttype picks between the two URL sets. Both replies come back with code -2 and
                // go through setReceiptInfo.
                if (SpUtils.getSpUserValue("xttype").equals("0")) {
                    httpPresenter.postNoMap(JYHZConfig.URL_RECEIPTS + "&DateFrom=" + beginData + "&DateEnd=" + nowdata
                            + "&CoID=" + SpUtils.getSpUserValue("CoID") + "&UserCode=" + SpUtils.getSpUserValue("UserCode"), -2);
                } else {
                    httpPresenter.postNoMap(CartonConfig.CARTON_URL_RECEIPTS + "&DateFrom=" + beginData + "&DateEnd=" + nowdata
                            + "&CoID=" + SpUtils.getSpUserValue("CoID") + "&UserCode=" + SpUtils.getSpUserValue("UserCode"), -2);
                }
                break;
            case "退货明细":
                listTuoHuoAdapter = new ListTuoHuoAdapter(instance, tuoHuoEntityList);
                mListView.setAdapter(listTuoHuoAdapter);
                mAddView = LayoutInflater.from(instance).inflate(R.layout.rel_item4_head, null);
                httpPresenter.postNoMap(JYHZConfig.URL_TUIHUO + "&DateFrom=" + beginData + "&DateEnd=" + nowdata
                        + "&CoID=" + SpUtils.getSpUserValue("CoID") + "&UserCode=" + SpUtils.getSpUserValue("UserCode"), -3);
                break;
            case "理货明细":
                listTallyAdapter = new ListTallyAdapter(instance, tallyInfoEntityList);
                mListView.setAdapter(listTallyAdapter);
                mAddView = LayoutInflater.from(instance).inflate(R.layout.rel_item5_head, null);
                if (SpUtils.getSpUserValue("xttype").equals("0")) {
                    httpPresenter.postNoMap(JYHZConfig.URL_TALLY + "&DateFrom=" + beginData + "&DateEnd=" + nowdata
                            + "&CoID=" + SpUtils.getSpUserValue("CoID"), -4);
                } else {
                    httpPresenter.postNoMap(CartonConfig.CARTON_URL_TALLY + "DateFrom=" + beginData + "&DateEnd=" + nowdata
                            + "&CoID=" + SpUtils.getSpUserValue("CoID"), -4);
                }
                break;
            case "原纸仓存":
                // 原纸仓存 has no date range. The date fields and the separator between them are
                // hidden, and the stat/detail toggle is shown instead.
                tvDetail.setVisibility(View.VISIBLE);
                tvBeginTime.setVisibility(View.GONE);
                tvEndTime.setVisibility(View.GONE);
                tvZhi.setVisibility(View.GONE);
                listPaperQueryStatAdapter = new ListPaperQueryStatAdapter(instance, paperQueryStatEntityList);
                mListView.setAdapter(listPaperQueryStatAdapter);
                mAddView = LayoutInflater.from(instance).inflate(R.layout.rel_item8_head, null);
                // Code -6 is handled by setPaperQueryStat, the summary view. Detail mode later
                // uses -61.
                httpPresenter.postNoMap(JYHZConfig.URL_YZCC + "&CoID=" + SpUtils.getSpUserValue("CoID"), -6);
                break;
            case "预警订单":

                // The header is inflated before the permission check because the check looks up a
                // view inside it.
                mAddView = LayoutInflater.from(instance).inflate(R.layout.rel_item_yjdd_head, null);
                tvBeginTime.setVisibility(View.GONE);
                tvEndTime.setVisibility(View.GONE);
                tvZhi.setVisibility(View.GONE);
                LinearLayout lin = mAddView.findViewById(R.id.riyh_lin);
                if (SpUtils.getSpUserValue("powerstr").contains(PowerConfig.ZB_LR)) {
                    lin.setVisibility(View.VISIBLE);
                }
                listOrderAlertAdapter = new ListOrderAlertAdapter(instance, paperBoardOrderAlertEntityList);
                mListView.setAdapter(listOrderAlertAdapter);
                // 预警订单 takes its single date from the "date" extra sent by the calling screen, not
                // from the hidden date fields.
                httpPresenter.postNoMap(JYHZConfig.YJDD_INFO_LIST + "&CoID=" + SpUtils.getSpUserValue("CoID")
                        + "&Date=" + getIntent().getStringExtra("date"), -7);
                break;
            case "未排订单":
                tvBeginTime.setVisibility(View.GONE);
                tvEndTime.setVisibility(View.GONE);
                tvZhi.setVisibility(View.GONE);
                listPaperBoardOrderNotPlanAdapter = new ListPaperBoardOrderNotPlanAdapter(instance, paperBoardOrderNotPlanEntityList);
                mListView.setAdapter(listPaperBoardOrderNotPlanAdapter);
                mAddView = LayoutInflater.from(instance).inflate(R.layout.rel_item9_head, null);
                // No date range is sent for 未排订单. The rows are scoped by company and user code
                // only.
                httpPresenter.postNoMap(JYHZConfig.WPDD_INFO_LIST + "&CoID=" + SpUtils.getSpUserValue("CoID")
                        + "&UserCode=" + SpUtils.getSpUserValue("UserCode"), -8);
                break;
            case "纸板仓存":
                tvBeginTime.setVisibility(View.GONE);
                tvEndTime.setVisibility(View.GONE);
                tvZhi.setVisibility(View.GONE);
                listPaperBoardStorageAdapter = new ListPaperBoardStorageAdapter(instance, paperBoardStorageEntityList);
                mListView.setAdapter(listPaperBoardStorageAdapter);
                mAddView = LayoutInflater.from(instance).inflate(R.layout.rel_item10_head, null);
                // Same scoping as 未排订单, with code -9 routed to setPaperBoardStorage.
                httpPresenter.postNoMap(JYHZConfig.ZBCC_INFO_LIST + "&CoID=" + SpUtils.getSpUserValue("CoID")
                        + "&UserCode=" + SpUtils.getSpUserValue("UserCode"), -9);
                break;
            case "送货明细":
                mDeliveryAdapter = new ListDeliveryAdapter(instance, listDelviery);
                mListView.setAdapter(mDeliveryAdapter);
                mAddView = LayoutInflater.from(instance).inflate(R.layout.pb_item_delivery_head, null);
                // Code -10 goes to setDelivery, which sums delivery money, freight and measures
                // over all rows.
                httpPresenter.postNoMap(JYHZConfig.ZBCC_DELIVERY_LIST + "DateFrom=" + beginData + "&DateEnd=" + nowdata
                        + "&CoID=" + SpUtils.getSpUserValue("CoID") + "&UserCode=" + SpUtils.getSpUserValue("UserCode"), -10);
                break;
            case "客户欠款":
                tvBeginTime.setVisibility(View.GONE);
                tvEndTime.setVisibility(View.GONE);
                tvZhi.setVisibility(View.GONE);
                // The search icon is shown only for 客户欠款. Its click builds the salesman list and
                // opens CustomBusinessDialog.
                mImageSelect.setVisibility(View.VISIBLE);
                mDebtAdapter = new ListCustomDebtAdapter(instance, listDebt);
                mListView.setAdapter(mDebtAdapter);
                mAddView = LayoutInflater.from(instance).inflate(R.layout.rel_item_custom_debt_item, null);
                // Both URL sets reply with code -11 and go through setDebt, which replaces
                // listAllDebt.
                if (SpUtils.getSpUserValue("xttype").equals("0")) {
                    httpPresenter.postNoMap(JYHZConfig.ZBQK_LIST_INFO + "CoID=" + SpUtils.getSpUserValue("CoID")
                            + "&UserCode=" + SpUtils.getSpUserValue("UserCode"), -11);
                } else {
                    httpPresenter.postNoMap(CartonConfig.CARTON_QK_LIST_INFO + "CoID=" + SpUtils.getSpUserValue("CoID")
                            + "&UserCode=" + SpUtils.getSpUserValue("UserCode"), -11);
                }
                break;
            default:
                break;
        }
        // The header inflated by the matching case above is added to the layout.
        mRelHead.addView(mAddView);
        // Taps on the number column and on the data list both go to setDialogInfo with the same
        // position, since row i of each shows the same record.
        mListViewXh.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //点击查看详情
                setDialogInfo(position);
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //点击查看详情
                setDialogInfo(position);
            }
        });
        // A long press shows the full-field dialog for the row. Returning true consumes the event,
        // so the tap handler does not also fire for that press.
        mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                setTitleDialog(position);
                return true;
            }
        });
    }


    /**
     * ButterKnife routes clicks on all listed views here. Each branch navigates away, opens a
     * picker or filter, or clears the affected list and posts a new request.
     */
    @OnClick({R.id.abi_imageback, R.id.adi_btn_zx, R.id.adi_btn_order, R.id.adi_btn_songhuo, R.id.adi_btn_return,
            R.id.abi_tv_beginTime, R.id.abi_tv_endTime, R.id.abi_image_select, R.id.abi_tvSelectAbbreviation,
            R.id.adi_btn_bz, R.id.abi_tvDetail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.abi_imageback:
                finish();
                break;
            case R.id.abi_tv_beginTime:
                changeBeginTime();
                break;
            case R.id.abi_tv_endTime:
                changeEndTime();
                break;
            case R.id.abi_tvDetail:
                // mRelHead is emptied first so that the header added in either branch is the only
                // one shown.
                mRelHead.removeAllViews();
                loadDialog.show();
                // "详细" on the toggle means the summary is showing, so this branch switches to the
                // per-roll detail view and relabels the toggle "统计".
                if (tvDetail.getText().toString().equals("详细")) {
                    tvDetail.setText("统计");
                    // The detail list is cleared before the request because setPaperContent only
                    // appends.
                    mPaperContentShowEntity.clear();
                    listPaperContentAdapter = new ListPaperContentAdapter(instance, mPaperContentShowEntity);
                    mListView.setAdapter(listPaperContentAdapter);
                    mAddView = LayoutInflater.from(instance).inflate(R.layout.rel_list_papercontent_item_head, null);
                    mRelHead.addView(mAddView);
                    httpPresenter.postNoMap(JYHZConfig.URL_YZCC_DETAIL + "&CoID=" + SpUtils.getSpUserValue("CoID"), -61);
                } else {
                    tvDetail.setText("详细");
                    // The summary list is cleared for the same reason: setPaperQueryStat appends
                    // to paperQueryStatEntityList.
                    paperQueryStatEntityList.clear();
                    listPaperQueryStatAdapter = new ListPaperQueryStatAdapter(instance, paperQueryStatEntityList);
                    mListView.setAdapter(listPaperQueryStatAdapter);
                    mAddView = LayoutInflater.from(instance).inflate(R.layout.rel_item8_head, null);
                    mRelHead.addView(mAddView);
                    httpPresenter.postNoMap(JYHZConfig.URL_YZCC + "&CoID=" + SpUtils.getSpUserValue("CoID"), -6);
                }
                break;
            //查询
            case R.id.abi_image_select:
                // Restores listDebt to the full reply before anything else. The salesman list is
                // then built from every row, and a new filter in selectDebt trims the full set
                // rather than the previous result.
                mDebt(listAllDebt);
                // The salesman list is built only once, on the first search: "全部" comes first,
                // then each row's salesman, then duplicates are dropped keeping first occurrences.
                // Later replies do not rebuild it.
                if (listDebtBusiness == null) {
                    int size = listDebt.size();
                    listDebtBusiness = new ArrayList<>();
                    listDebtBusiness.add("全部");
                    for (int i = 0; i < size; i++) {
                        listDebtBusiness.add(listDebt.get(i).getBusinessMan());
                    }
                    removeDuplicateWithOrder(listDebtBusiness);
                }
                // The dialog hands back an abbreviation text and a salesman name. selectDebt
                // treats an empty string in either one as "no filter on that field".
                new CustomBusinessDialog(instance, listDebtBusiness, new CustomBusinessDialog.OnGridItemClick() {
                    @Override
                    public void itemClick(String strAbbreviation, String strBusinessMan) {
                        selectDebt(strAbbreviation, strBusinessMan);
                    }
                }).show();
                break;
            case R.id.adi_btn_zx:
                // The chart screen gets the title, the current date texts and orderType as a
                // string, for example "2" after the delivery button was pressed.
                Intent intent = new Intent(instance, ChartDayReportActivity.class);
                intent.putExtra("title", getIntent().getStringExtra("title"));
                intent.putExtra("begintime", tvBeginTime.getText());
                intent.putExtra("endtime", tvEndTime.getText());
                intent.putExtra("type", orderType + "");
                startActivity(intent);
                break;
            case R.id.adi_btn_bz:
                Intent intent1 = new Intent(instance, RepairStatisticsActivity.class);
                intent1.putExtra("title", getIntent().getStringExtra("title"));
                intent1.putExtra("begintime", tvBeginTime.getText());
                intent1.putExtra("endtime", tvEndTime.getText());
                // The current summary rows are passed whole. The cast to Serializable works
                // because the field always holds the ArrayList created at its declaration.
                intent1.putExtra("entity", (Serializable) mBusinessManOrderSummaryEntityList);
                startActivity(intent1);
                break;
            // Each of the three buttons sets orderType (1, 2 or 3) first, because changeOrderType
            // reads it both to restyle the buttons and to build the request.
            case R.id.adi_btn_order:
                orderType = 1;
                changeOrderType();
                break;
            case R.id.adi_btn_songhuo:
                orderType = 2;
                changeOrderType();
                break;
            case R.id.adi_btn_return:
                orderType = 3;
                changeOrderType();
                break;
            case R.id.abi_tvSelectAbbreviation:
                // The BottomDialog lists listAbbreviation, and the returned position indexes that
                // list; -1 does nothing. The matching rows go to setPaperIn with isAddList false,
                // so the full list and the abbreviation list stay intact for the next filter.
                new BottomDialog(instance, listAbbreviation, new BottomDialog.OnClickItem() {
                    @Override
                    public void itemClick(int position) {
                        List<PaperInListShowEntity> listIn = new ArrayList<>();
                        if (position != -1) {
                            for (int i = 0; i < paperInListShowEntityList.size(); i++) {
                                if (paperInListShowEntityList.get(i).getAbbreviation().equals(listAbbreviation.get(position))) {
                                    listIn.add(paperInListShowEntityList.get(i));
                                }
                            }
                            setPaperIn(listIn, false);
                        }
                    }
                }).show();
                break;
            default:
                break;
        }
    }

    /**
     * 客户欠款查询
     */
    private List<String> listDebtBusiness = null;

    /**
     * Applies the search dialog's filter to listDebt. When both inputs are empty it asks the
     * server for the full list again. Otherwise it removes non-matching rows in place and reruns
     * mDebt on what remains, which recomputes the totals for the subset.
     */
    private void selectDebt(String strAbbreviation, String strBusinessMan) {
        String strIsTrue = strAbbreviation + strBusinessMan;
        // An empty concatenation means both fields are empty, for example "" + "". That is the
        // "clear the filter" case, and it goes back to the server with code -11.
        if (strIsTrue.equals("")) {
            //清空查询条件
            if (SpUtils.getSpUserValue("xttype").equals("0")) {
                httpPresenter.postNoMap(JYHZConfig.ZBQK_LIST_INFO + "CoID=" + SpUtils.getSpUserValue("CoID")
                        + "&UserCode=" + SpUtils.getSpUserValue("UserCode"), -11);
            } else {
                httpPresenter.postNoMap(CartonConfig.CARTON_QK_LIST_INFO + "CoID=" + SpUtils.getSpUserValue("CoID")
                        + "&UserCode=" + SpUtils.getSpUserValue("UserCode"), -11);
            }
        } else {
            // Keeps rows whose abbreviation contains strAbbreviation as a substring. After a
            // removal, i is stepped back so the element that shifted into slot i is checked too.
            // For rows A, B, C where only A matches, B is removed at index 1, C moves into index
            // 1, and i returns to 1 to test it.
            for (int i = 0; i < listDebt.size(); i++) {
                if (!strAbbreviation.equals("")) {
                    if (!listDebt.get(i).getAbbreviation().contains(strAbbreviation)) {
                        listDebt.remove(i);
                        i--;
                    }
                }

            }
            // The salesman filter runs on what the abbreviation pass left and needs an exact
            // match. An empty strBusinessMan skips it.
            for (int i = 0; i < listDebt.size(); i++) {
                if (!strBusinessMan.equals("")) {
                    if (!strBusinessMan.equals(listDebt.get(i).getBusinessMan())) {
                        listDebt.remove(i);
                        i--;
                    }
                }

            }
            // A copy is passed because mDebt clears listDebt before reading its argument. Handing
            // it listDebt itself would empty the list before the loop ran.
            List<CustomDebtEntity> listDebt1 = new ArrayList<>();
            for (int i = 0; i < listDebt.size(); i++) {
                listDebt1.add(listDebt.get(i));
            }
            mDebt(listDebt1);
        }

    }

    /**
     * 客户欠款接口返回
     *
     * @param debt
     */
    private void setDebt(String debt) {
        // Parses the 客户欠款 reply into listAllDebt and then shows it through mDebt. A JSONException
        // from getString is thrown before listAllDebt is cleared, so a malformed reply leaves the
        // previous rows and totals on screen.
        try {
            JSONObject jsonObject = new JSONObject(debt);
            Gson gson = new Gson();
            List<CustomDebtEntity> debtEntitieList;
            debtEntitieList = gson.fromJson(jsonObject.getString("ds"),
                    new TypeToken<List<CustomDebtEntity>>() {
                    }.getType());
            // listAllDebt is cleared here rather than by the caller, so a search-reset request and
            // the first load both replace the old reply entirely.
            listAllDebt.clear();
            for (int i = 0; i < debtEntitieList.size(); i++) {
                CustomDebtEntity debtEntity = debtEntitieList.get(i);
                listAllDebt.add(debtEntity);
            }
            mDebt(listAllDebt);


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 客户欠款加载文字
     *
     * @param debtEntitieList
     */
    private void mDebt(List<CustomDebtEntity> debtEntitieList) {
        // Rebuilds listDebt and the row numbers from the given list and sums its columns. Both
        // lists are cleared first, so the argument must never be listDebt; selectDebt passes a
        // copy for that reason.
        listXh.clear();
        listDebt.clear();
        double countFirst = 0.0;
        double countSend = 0.0;
        double countReturn = 0.0;
        double countOrder = 0.0;
        double countOther = 0.0;
        double moneyDeduction = 0.0;
        double returned = 0.0;
        double countRemittance = 0.0;
        double countExpired = 0.0;
        double countDebt = 0.0;
        double countDebt1 = 0.0;
        // Every amount goes through doubleStr, so a null or empty field counts as 0 in the totals.
        for (int i = 0; i < debtEntitieList.size(); i++) {
            CustomDebtEntity debtEntity = debtEntitieList.get(i);
            listDebt.add(debtEntity);
            listXh.add((i + 1) + "");
            countFirst += doubleStr(debtEntity.getFirstPeriod());
            countOrder += doubleStr(debtEntity.getOrderMoney());
            countSend += doubleStr(debtEntity.getDeliveryNotReturn());
            countReturn += doubleStr(debtEntity.getReturnMoney());
            countOther += doubleStr(debtEntity.getOtherSales());
            moneyDeduction += doubleStr(debtEntity.getDeduction());
            returned += doubleStr(debtEntity.getReturned());
            countRemittance += doubleStr(debtEntity.getReceipts());
            countExpired += doubleStr(debtEntity.getDebtEx());
            // Positive debts add to countDebt. Zero and negative debts are subtracted from
            // countDebt1, which therefore collects the size of the credits. Debts of 100, -30, 0
            // and -20 give countDebt 100 and countDebt1 50.
            if (doubleStr(debtEntity.getDebt()) > 0.0) {
                countDebt += doubleStr(debtEntity.getDebt());
            } else {
                countDebt1 -= doubleStr(debtEntity.getDebt());
            }
            if (countDebt1 < 0) {
                countDebt1 = 0 - countDebt1;
            }
        }
        // The adapters are notified only after both listDebt and listXh are fully rebuilt, so the
        // two columns redraw with the same row count.
        mDebtAdapter.notifyDataSetChanged();
        listXhAdapter.notifyDataSetChanged();
        tvTxt1.setText("期初余额：" + getResources().getString(R.string.report_title_77)
                + getResources().getString(R.string.report_title_78)
                + "\n其他销售：\n未理订单：\n欠款已送货：");
        // The values are written in the line order of the tvTxt1 labels above, whose middle lines
        // come from string resources. Reordering either side shifts every value onto the wrong
        // label.
        tvTxt2.setText(getByTwo(countFirst) + "\n" + getByTwo(countSend) + "\n" + getByTwo(countReturn)
                + "\n" + getByTwo(countOther) + "\n" + getByTwo(countOrder) + "\n" + getByTwo(countExpired));
        tvTxt3.setText(getString(R.string.report_title_79) + getString(R.string.report_title_80)
                + getString(R.string.report_title_81) + getString(R.string.report_title_82)
                + getString(R.string.report_title_87) + getString(R.string.report_title_88));
        // The last value line is the number of rows summed, which follows the filter when called
        // from selectDebt.
        tvTxt4.setText(getByTwo(moneyDeduction) + "\n" + getByTwo(returned) + "\n" + getByTwo(countRemittance)
                + "\n" + getByTwo(countDebt) + "\n" + getByTwo(countDebt1) + "\n" + debtEntitieList.size());
    }

    /**
     * Parses a numeric field from a reply. Null and the empty string both give 0.0. Any other
     * non-numeric text makes Double.valueOf throw NumberFormatException.
     */
    private double doubleStr(String str) {
        if (str == null) {
            return Double.valueOf("0");
        }
        if (str.equals("")) {
            return Double.valueOf("0");
        }
        return Double.valueOf(str);
    }

    /**
     * Integer counterpart of doubleStr, used for counts and for the date parts in the picker
     * methods. Null or "" gives 0. Text with a decimal point, such as "12.5", makes parseInt throw
     * NumberFormatException.
     */
    private int intStr(String str) {
        if (str == null) {
            return Integer.parseInt("0");
        }
        if (str.equals("")) {
            return Integer.parseInt("0");
        }
        return Integer.parseInt(str);
    }

    /**
     * 去重
     *
     * @param list
     */
    private void removeDuplicateWithOrder(List list) {
        // The HashSet records what has been seen and newList keeps first occurrences in their
        // original order. ["全部", "A", "B", "A"] becomes ["全部", "A", "B"]. The caller's list is
        // then refilled in place, so references to it stay valid.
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

    /**
     * 点击修改订单类型
     */
    private void changeOrderType() {
        // Shows the loading dialog, highlights the button for the current orderType and requests
        // the summary again. No list is cleared here because setBussinessInfo clears its own list
        // before parsing.
        loadDialog.show();
        switch (orderType) {
            case 1:
                btnOrder.setTextColor(Color.parseColor("#FFFFFF"));
                btnOrder.setBackgroundResource(R.color.oa_maincoler);
                btnSonghuo.setTextColor(Color.parseColor("#289CFF"));
                btnSonghuo.setBackgroundResource(R.color.bai);
                btnReturn.setTextColor(Color.parseColor("#289CFF"));
                btnReturn.setBackgroundResource(R.color.bai);
                break;
            case 2:
                btnOrder.setTextColor(Color.parseColor("#289CFF"));
                btnOrder.setBackgroundResource(R.color.bai);
                btnSonghuo.setTextColor(Color.parseColor("#FFFFFF"));
                btnSonghuo.setBackgroundResource(R.color.oa_maincoler);
                btnReturn.setTextColor(Color.parseColor("#289CFF"));
                btnReturn.setBackgroundResource(R.color.bai);
                break;
            case 3:
                btnOrder.setTextColor(Color.parseColor("#289CFF"));
                btnOrder.setBackgroundResource(R.color.bai);
                btnSonghuo.setTextColor(Color.parseColor("#289CFF"));
                btnSonghuo.setBackgroundResource(R.color.bai);
                btnReturn.setTextColor(Color.parseColor("#FFFFFF"));
                btnReturn.setBackgroundResource(R.color.oa_maincoler);
                break;
            default:
                break;
        }
        // The range comes from the visible date fields, so a type switch keeps whatever dates the
        // user last picked. The reply arrives with code -1.
        httpPresenter.postNoMap(JYHZConfig.URL_YWDDHZ + "&DateFrom=" + tvBeginTime.getText().toString()
                + "&DateEnd=" + tvEndTime.getText().toString() + "&CoID=" + SpUtils.getSpUserValue("CoID")
                + "&Type=" + orderType, -1);

    }

    /**
     * 长按监听
     *
     * @param it position
     */
    private void setTitleDialog(int it) {
        // Builds the full-field text for the long-pressed row of the current report and shows it
        // in a TitleDialog. Titles without a case leave the text empty and no dialog opens.
        String strInfo = "";
        String mobile = "";
        switch (getIntent().getStringExtra("title")) {
            case "业务员订单汇总表":
                // The position indexes the list that the adapter shows, so this list must keep the
                // same order as the adapter's.
                BusinessManOrderSummaryEntity orderSummaryEntity = mBusinessManOrderSummaryEntityList.get(it);
                strInfo = getResources().getString(R.string.report_title_1) + orderSummaryEntity.getBusinessMan()
                        + "\n" + getResources().getString(R.string.report_title_1_1) + orderSummaryEntity.getOrderAmount()
                        + "\n折前金额：" + orderSummaryEntity.getMoneyNotDistcounted()
                        + "\n" + getResources().getString(R.string.report_title_2) + orderSummaryEntity.getBillPaperLength()
                        + "\n" + getResources().getString(R.string.report_title_3) + orderSummaryEntity.getBillSquare()
                        + "\n折后金额：" + orderSummaryEntity.getMoneyDistcounted()
                        + "\n" + getResources().getString(R.string.report_title_5) + orderSummaryEntity.getBillVolume()
                        + "\n" + getResources().getString(R.string.report_title_6) + orderSummaryEntity.getCustomAmount()
                        + "\n销售占比：" + orderSummaryEntity.getRateOfSale() + "%"
                        + "\n" + getResources().getString(R.string.report_title_7) + orderSummaryEntity.getPaperBoardAmount();
                // Paper cost, paper rate and profit are added only for users whose powerstr
                // contains PowerConfig.ZB_LR, matching the header and totals shown to them.
                if (SpUtils.getSpUserValue("powerstr").contains(PowerConfig.ZB_LR)) {
                    strInfo += "\n原纸金额：" + orderSummaryEntity.getPaperMoney() + "\n原纸比例：" + orderSummaryEntity.getPaperRate()
                            + "%\n" + getResources().getString(R.string.report_title_4) + orderSummaryEntity.getProfit();
                }
                break;
            case "理货明细":
                //理货明细
                TallyInfoEntity tallyInfoEntity = tallyInfoEntityList.get(it);
                strInfo = "是否确认：" + tallyInfoEntity.getState()
                        + "\n理货单号：" + tallyInfoEntity.getCode()
                        + "\n" + getResources().getString(R.string.report_title_11) + tallyInfoEntity.getPlateNumber()
                        + "\n客户名称：" + tallyInfoEntity.getCustomNames()
                        + "\n" + getResources().getString(R.string.report_title_12) + tallyInfoEntity.getCustomAmount()
                        + "\n" + getResources().getString(R.string.report_title_13) + tallyInfoEntity.getSetMan()
                        + "\n" + getResources().getString(R.string.report_title_14) + tallyInfoEntity.getConfirmMan()
                        + "\n确认时间：" + tallyInfoEntity.getConfirmDate()
                        + "\n" + getResources().getString(R.string.report_title_15) + tallyInfoEntity.getTallyMan()
                        + "\n" + getResources().getString(R.string.report_title_16) + tallyInfoEntity.getDeliveryMan()
                        + "\n订单款数：" + tallyInfoEntity.getOrderAmount()
                        + "\n回签款数：" + tallyInfoEntity.getReturnAmount()
                        + "\n路程公里：" + tallyInfoEntity.getMileage()
                        + "\n送货金额：" + tallyInfoEntity.getMoneyDelivery()
                        + "\n计价体积：" + tallyInfoEntity.getVolumePrice()
                        + "\n回签时间：" + tallyInfoEntity.getReturnTime()
                        + "\n" + getResources().getString(R.string.report_title_17) + tallyInfoEntity.getRateFreight()
                        + "\n折合平方：" + tallyInfoEntity.getSquareFiveLayers()
                        + "\n" + getResources().getString(R.string.report_title_18) + tallyInfoEntity.getSquareAmount()
                        + "\n面积运费：" + tallyInfoEntity.getFreightSquare()
                        + "\n" + getResources().getString(R.string.report_title_19) + tallyInfoEntity.getVolume()
                        + "\n送货单数：" + tallyInfoEntity.getBillAmount()
                        + "\n确认立方：" + tallyInfoEntity.getConfirmVolume()
                        + "\n确认折合平方：" + tallyInfoEntity.getConfirmSquareFiveLayers()
                        + "\n" + getResources().getString(R.string.report_title_20) + tallyInfoEntity.getWharf()
                        + "\n重量公斤：" + tallyInfoEntity.getWeight()
                        + "\n" + getResources().getString(R.string.report_title_21) + tallyInfoEntity.getDriver()
                        + "\n车主手机：" + tallyInfoEntity.getMobile()
                        + "\n" + getResources().getString(R.string.report_title_22) + tallyInfoEntity.getSetMan()
                        + "\n" + getResources().getString(R.string.report_title_23) + tallyInfoEntity.getStevedore()
                        + "\n备注：" + tallyInfoEntity.getRemark();
                // Only the tally report passes a phone number to TitleDialog. Every other case
                // leaves mobile as "".
                mobile = tallyInfoEntity.getMobile();
                break;
            case "原纸仓存":
                // The toggle text decides the source list: "详细" means the summary rows are on
                // screen, otherwise the per-roll detail rows are.
                if (tvDetail.getText().toString().equals("详细")) {
                    PaperQueryStatEntity statEntity = paperQueryStatEntityList.get(it);
                    strInfo = "纸类名称：" + statEntity.getPaperName()
                            + getResources().getString(R.string.report_title_24) + statEntity.getAmount()
                            + getResources().getString(R.string.report_title_25) + statEntity.getWeight()
                            + getResources().getString(R.string.report_title_26) + statEntity.getPaperMoney()
                            + getResources().getString(R.string.report_title_27) + statEntity.getPaperLength()
                            + "\n最少天数：" + statEntity.getMinDays();
                } else {
                    PaperContentShow statEntity = mPaperContentShowEntity.get(it);
                    strInfo = "纸类名称：" + statEntity.getPaperName()
                            + getString(R.string.papercontent_3) + statEntity.getSequentCode()
                            + "\n纸类代号：" + statEntity.getPaperCode()
                            + getString(R.string.papercontent_7) + statEntity.getPaperWidth()
                            + "\n入仓克重：" + statEntity.getPaperWeight()
                            + "\n入仓重量：" + statEntity.getWeightIn()
                            + "\n入仓日期：" + statEntity.getDate()
                            + "\n送货重量：" + statEntity.getWeightDelivery()
                            + getString(R.string.papercontent_4) + statEntity.getWeightDeducted()
                            + "\n上机重量：" + statEntity.getWeightProduce()
                            + "\n损耗重量：" + statEntity.getWeightInventory()
                            + "\n账面库存：" + statEntity.getWeight()
                            + "\n出厂单价：" + statEntity.getPaperPrice()
                            + getString(R.string.papercontent_5) + statEntity.getCommission()
                            + getString(R.string.papercontent_6) + statEntity.getFreight()
                            + "\n仓存金额：" + statEntity.getPaperMoney()
                            + "\n产地名称：" + statEntity.getOriginName()
                            + getString(R.string.papercontent_8) + statEntity.getDegree()
                            + getString(R.string.papercontent_9) + statEntity.getIsNotComplete()
                            + getString(R.string.papercontent_10) + statEntity.getIsNotGood()
                            + getString(R.string.papercontent_11) + statEntity.getBrand()
                            + getString(R.string.papercontent_12) + statEntity.getRemark()
                            + "\n扣重原因：" + statEntity.getDeductedReason()
                            + "\n出仓重量：" + statEntity.getWeightOut()
                            + getString(R.string.papercontent_13) + statEntity.getPaperLength()
                            + "\n登记时间：" + statEntity.getSetDate()
                            + "\n仓存天数：" + statEntity.getDays()
                            + getString(R.string.papercontent_1) + statEntity.getClassBig()
                            + getString(R.string.papercontent_2) + statEntity.getClassSmall();
                }
                break;
            case "未排订单":
                PaperBoardNotPlanEntity paperBoardNotPlanEntity = paperBoardOrderNotPlanEntityList.get(it);
                strInfo = getString(R.string.report_title_42)
                        + paperBoardNotPlanEntity.getLayer()
                        + getString(R.string.report_title_43) + paperBoardNotPlanEntity.getBillMoney()
                        + getString(R.string.report_title_44) + paperBoardNotPlanEntity.getBillSquare()
                        + getString(R.string.report_title_45) + paperBoardNotPlanEntity.getBillVolumn()
                        + "\n纸板长米：" + paperBoardNotPlanEntity.getPlanPaperLength()
                        + "\n未排数量：" + paperBoardNotPlanEntity.getPaperBoardAmount()
                        + "\n客户数量：" + paperBoardNotPlanEntity.getCustomAmount()
                        + "\n订单数量：" + paperBoardNotPlanEntity.getOrderAmount()
                        + "\n折合平方：" + paperBoardNotPlanEntity.getBillSquareFiveLayers()
                        + getString(R.string.report_title_25) + paperBoardNotPlanEntity.getBillWeight();

                break;
            case "纸板仓存":
                PaperBoardStorageEntity paperBoardStorageEntity = paperBoardStorageEntityList.get(it);
                strInfo = "客户简称：" + paperBoardStorageEntity.getAbbreviation()
                        + getString(R.string.report_title_43) + paperBoardStorageEntity.getBillMoney()
                        + "\n折合平方：" + paperBoardStorageEntity.getBillSquareFiveLayers()
                        + getString(R.string.report_title_44) + paperBoardStorageEntity.getBillSquare()
                        + getString(R.string.report_title_45) + paperBoardStorageEntity.getBillVolumn()
                        + "\n仓存数量：" + paperBoardStorageEntity.getStorageAmount()
                        + "\n客户数量：" + paperBoardStorageEntity.getCustomAmount()
                        + "\n订单数量：" + paperBoardStorageEntity.getOrderAmount();
                break;
            case "送货明细":
                DeliveryListEntity deliveryListEntity = listDelviery.get(it);
                strInfo = "客户简称：" + deliveryListEntity.getAbbreviation() + "\n送货数量：" + deliveryListEntity.getPaperBoardAmount()
                        + getString(R.string.report_title_89)
                        + deliveryListEntity.getOrderAmount() + getResources().getString(R.string.report_title_64)
                        + deliveryListEntity.getBusinessMan() + "\n送货金额：" + deliveryListEntity.getDeliveryMoney()
                        + "\n回签金额：" + deliveryListEntity.getReturnMoney()
                        + "\n运费金额：" + deliveryListEntity.getFreight()
                        + "\n理货单号：" + deliveryListEntity.getTallyCode() + "\n送货单号：" + deliveryListEntity.getCode()
                        + "\n送货地点：" + deliveryListEntity.getAddress()
                        + getString(R.string.report_title_17_1) + deliveryListEntity.getRateFreight()
                        + "%\n客户里程：" + deliveryListEntity.getMileage() + getResources().getString(R.string.report_title_45)
                        + deliveryListEntity.getVolume() + getResources().getString(R.string.report_title_44)
                        + deliveryListEntity.getSquareMeter() + getResources().getString(R.string.report_title_62)
                        + deliveryListEntity.getWeight() + "\n回签日期：" + deliveryListEntity.getReturnTime()
                        + getResources().getString(R.string.report_title_65) + deliveryListEntity.getRateOfDistinct()
                        + getResources().getString(R.string.report_title_66) + deliveryListEntity.getReturnMan()
                        + "\n回签状态：" + deliveryListEntity.getReturnState() + "\n审批状态：" + deliveryListEntity.getApproveState()
                        + getResources().getString(R.string.report_title_67) + deliveryListEntity.getSetMan()
                        + getResources().getString(R.string.report_title_68) + deliveryListEntity.getApproveMan()
                        + "\n审批时间：" + deliveryListEntity.getApproveTime() + "\n送货时间：" + deliveryListEntity.getDeliveryDate()
                        + getResources().getString(R.string.report_title_69) + deliveryListEntity.getDriver()
                        + getResources().getString(R.string.report_title_70) + deliveryListEntity.getPlateNumber()
                        + "\n回签计价平方：" + deliveryListEntity.getSquarePriceReturn()
                        + "\n折合平方：" + deliveryListEntity.getSquareFiveLayers()
                        + "\n理货备注：" + deliveryListEntity.getRemark();
                break;
            default:
                break;
        }
        // An empty text means the title has no long-press case, so nothing is shown.
        if (!strInfo.equals("")) {
            new TitleDialog(instance, strInfo, mobile).show();
        }
    }

    /**
     * 点击查看详情
     *
     * @param it position
     */
    private void setDialogInfo(int it) {
        // Handles a tap on a row. Some reports open BusinessManListActivity with an mIndex value
        // and the key of the tapped row. The others build a detail text and show it in a
        // TitleDialog, exactly as setTitleDialog does for long presses.
        String strInfo = "";
        switch (getIntent().getStringExtra("title")) {
            case "业务员订单汇总表":
                // Opens the salesman's order list with the current date range and orderType, so
                // the detail covers the same slice as the summary row that was tapped.
                startActivity(new Intent(instance, BusinessManListActivity.class)
                        .putExtra("begintime", tvBeginTime.getText()).putExtra("endtime", tvEndTime.getText())
                        .putExtra("mIndex", "1").putExtra("orderType", orderType + "")
                        .putExtra("mBussinessMan", mBusinessManOrderSummaryEntityList.get(it).getBusinessMan()));
                break;
            case "退货明细":
                //退货明细
                TuoHuoEntity tuoHuoEntity = tuoHuoEntityList.get(it);
                strInfo = "客户简称：" + tuoHuoEntity.getAbbreviation() + "\n退货原因："
                        + tuoHuoEntity.getReason() + "\n退货金额：" + tuoHuoEntity.getMoney() + "\n退货单号：" + tuoHuoEntity.getCode()
                        + "\n退货日期：" + tuoHuoEntity.getDate() + "\n退货数量：" + tuoHuoEntity.getAmount()
                        + "\n送货单号：" + tuoHuoEntity.getDeliveryCode() + "\n订单编号：" + tuoHuoEntity.getOrderCode()
                        + "\n退货运费：" + tuoHuoEntity.getFreight()
                        + "\n面积运费：" + tuoHuoEntity.getFreightSquare()
                        + "\n折后金额：" + tuoHuoEntity.getMoneyDistcounted()
                        + getResources().getString(R.string.report_title_28) + tuoHuoEntity.getPricePaperBoard()
                        + getResources().getString(R.string.report_title_29) + tuoHuoEntity.getBusinessMan()
                        + "\n纸板编号：" + tuoHuoEntity.getPaperBoardCode()
                        + getResources().getString(R.string.report_title_30) + tuoHuoEntity.getRateOfDiscount()
                        + "\n纸板宽度：" + tuoHuoEntity.getPaperBoardWidth()
                        + "\n纸板长度：" + tuoHuoEntity.getPaperBoardLength()
                        + "\n退货体积：" + tuoHuoEntity.getReturnVolumn()
                        + "\n退货面积：" + tuoHuoEntity.getReturnSquare()
                        + "\n折合平方：" + tuoHuoEntity.getSquareMeterFiveLayers()
                        + "\n计价尺寸：" + tuoHuoEntity.getPricSpec()
                        + "\n下单规格：" + tuoHuoEntity.getSpecEx()
                        + getResources().getString(R.string.report_title_31) + tuoHuoEntity.getPlateNumber()
                        + "\n退货车牌号：" + tuoHuoEntity.getPlateNumberEx()
                        + getResources().getString(R.string.report_title_32) + tuoHuoEntity.getDriver()
                        + getResources().getString(R.string.report_title_33) + tuoHuoEntity.getSetMan()
                        + "\n经办日期：" + tuoHuoEntity.getSetDate()
                        + getResources().getString(R.string.report_title_34) + tuoHuoEntity.getConfirmMan()
                        + "\n审批日期：" + tuoHuoEntity.getConfirmDate()
                        + "\n处理方式：" + tuoHuoEntity.getProcessMode()
                        + getResources().getString(R.string.report_title_35) + tuoHuoEntity.getAmount()
                        + "\n生产日期：" + tuoHuoEntity.getTimeBeginProduce()
                        + getResources().getString(R.string.report_title_36) + tuoHuoEntity.getTeamName()
                        + "\n回签数量：" + tuoHuoEntity.getReturnAmount()
                        + getResources().getString(R.string.report_title_37) + tuoHuoEntity.getPitCode()
                        + getResources().getString(R.string.report_title_38) + tuoHuoEntity.getLayer()
                        + getResources().getString(R.string.report_title_39) + tuoHuoEntity.getDeliveryMan();
                break;
            case "收款明细":
                //收款明细
                ReceiptEntity receiptEntity = receiptEntitieList.get(it);
                strInfo = "客户简称：" + receiptEntity.getAbbreviation() + "\n收款金额：" + receiptEntity.getMoney() + "\n"
                        + getResources().getString(R.string.report_title_1) + receiptEntity.getBusinessMan()
                        + "\n结账方式：" + receiptEntity.getReceiptType()
                        + "\n收款单号：" + receiptEntity.getCode() + "\n到账日期：" + receiptEntity.getReceiptsDate()
                        + "\n收款方式：" + receiptEntity.getType()
                        + "\n" + getResources().getString(R.string.report_title_8) + receiptEntity.getSetMan()
                        + "\n到账确认：" + receiptEntity.getState()
                        + "\n" + getResources().getString(R.string.report_title_9) + receiptEntity.getConfirmMan()
                        + "\n确认日期：" + receiptEntity.getConfirmDate()
                        + "\n" + getResources().getString(R.string.report_title_10) + receiptEntity.getBillCode()
                        + "\n是否停单：" + receiptEntity.getIsStop()
                        + "\n账户类别：" + receiptEntity.getAccountClass()
                        + "\n银行账户：" + receiptEntity.getBankAccount()
                        + "\n收款备注：" + receiptEntity.getRemark();
                break;
            case "理货明细":
                //理货明细
                TallyInfoEntity tallyInfoEntity = tallyInfoEntityList.get(it);
                // Passes both the whole tally row and its code, together with the current date
                // range.
                startActivity(new Intent(instance, BusinessManListActivity.class).putExtra("entity", tallyInfoEntityList.get(it))
                        .putExtra("begintime", tvBeginTime.getText()).putExtra("endtime", tvEndTime.getText())
                        .putExtra("mIndex", "4").putExtra("tallycode", tallyInfoEntity.getCode()));
                break;
            case "原纸仓存":
                Intent intent = new Intent(instance, BusinessManListActivity.class);
                intent.putExtra("mIndex", "61");
                // The paper code is read from whichever list is on screen, chosen by the same
                // toggle-text rule as in setTitleDialog.
                if (tvDetail.getText().toString().equals("详细")) {
                    intent.putExtra("PaperCode", paperQueryStatEntityList.get(it).getPaperCode());
                } else {
                    intent.putExtra("PaperCode", mPaperContentShowEntity.get(it).getPaperCode());
                }
                startActivity(intent);
                break;
            case "预警订单":
                PaperBoardOrderAlertEntity orderAlertEntity = paperBoardOrderAlertEntityList.get(it);
                strInfo = getResources().getString(R.string.report_title_50) + orderAlertEntity.getOrderCode()
                        + "\n下单纸质：" + orderAlertEntity.getPaperBoardCode()
                        + "\n生产纸质：" + orderAlertEntity.getPaperBoardCodeProduce()
                        + getResources().getString(R.string.report_title_51) + orderAlertEntity.getPaperKai()
                        + getResources().getString(R.string.report_title_53) + orderAlertEntity.getPaperWidth()
                        + "\n纸板长度：" + orderAlertEntity.getPaperBoardLength()
                        + "\n纸板宽度：" + orderAlertEntity.getPaperBoardWidth()
                        + "\n订单数量：" + orderAlertEntity.getAmount()
                        + "\n下单规格：" + orderAlertEntity.getSpec()
                        + "\n计价规格：" + orderAlertEntity.getPricSpec()
                        + "\n生产说明：" + orderAlertEntity.getProduceRemark()
                        + "\n送货说明：" + orderAlertEntity.getShippingRemark()
                        + "\n原纸平方价：" + orderAlertEntity.getCostOfPaper()
                        + "\n平方单价：" + orderAlertEntity.getPriceSquare()
                        + "\n折后金额：" + orderAlertEntity.getMoneyTotal()
                        + "\n原纸金额：" + orderAlertEntity.getMoneyPaper()
                        + getResources().getString(R.string.report_title_54) + orderAlertEntity.getMoneyProcess()
                        + "\n原纸比例：" + orderAlertEntity.getPaperRate()
                        + "\n是否要票：" + orderAlertEntity.getNoInvoice()
                        + getResources().getString(R.string.report_title_44) + orderAlertEntity.getBillSquare()
                        + getResources().getString(R.string.report_title_45_1) + orderAlertEntity.getBillVolume()
                        + "\n下单时间：" + orderAlertEntity.getSetDate()
                        + "\n排程单号：" + orderAlertEntity.getProducePlanCode()
                        + getResources().getString(R.string.report_title_55) + orderAlertEntity.getDeliveryDate()
                        + "\n客户采购号：" + orderAlertEntity.getStockCode()
                        + "\n客户代号：" + orderAlertEntity.getCustomCode()
                        + "\n客户简称：" + orderAlertEntity.getAbbreviation()
                        + "\n纸板单价：" + orderAlertEntity.getPricePaperBoard()
                        + getResources().getString(R.string.report_title_56) + orderAlertEntity.getTheEdge()
                        + getResources().getString(R.string.report_title_57) + orderAlertEntity.getTheEdgeRate()
                        + getResources().getString(R.string.report_title_58) + orderAlertEntity.getBusinessMan();
                break;
            case "纸板仓存":
                startActivity(new Intent(instance, BusinessManListActivity.class)
                        .putExtra("entity", paperBoardStorageEntityList.get(it))
                        .putExtra("mIndex", "7"));
                break;
            case "未排订单":
                startActivity(new Intent(instance, BusinessManListActivity.class)
                        .putExtra("layer", paperBoardOrderNotPlanEntityList.get(it).getLayer())
                        .putExtra("mIndex", "8"));
                break;
            case "送货明细":
                //送货明细
                DeliveryListEntity deliveryListEntity = listDelviery.get(it);
                startActivity(new Intent(instance, BusinessManListActivity.class)
                        .putExtra("entity", listDelviery.get(it))
                        .putExtra("mIndex", "11")
                        .putExtra("delivercCode", deliveryListEntity.getCode()));
                break;
            case "客户欠款":
                // Reads from listDebt, the list the adapter shows, so after a filter the position
                // still matches the tapped row.
                CustomDebtEntity customDebtEntity = listDebt.get(it);
                strInfo = "客户简称：" + customDebtEntity.getAbbreviation()
                        + getResources().getString(R.string.report_title_29) + customDebtEntity.getBusinessMan()
                        + "\n下单未理订单：" + getByTwo(doubleStr(customDebtEntity.getOrderMoney()))
                        + "\n期初余额：" + getByTwo(doubleStr(customDebtEntity.getFirstPeriod())) + "\n送货为回签："
                        + customDebtEntity.getDeliveryNotReturn() + "\n送货已回签："
                        + customDebtEntity.getReturnMoney() + "\n其他销售："
                        + getByTwo(doubleStr(customDebtEntity.getOtherSales()))
                        + getResources().getString(R.string.report_title_83)
                        + getByTwo(doubleStr(customDebtEntity.getDeduction()))
                        + getResources().getString(R.string.report_title_84) + customDebtEntity.getReturned()
                        + getResources().getString(R.string.report_title_85)
                        + getByTwo(doubleStr(customDebtEntity.getReceipts()))
                        + getResources().getString(R.string.report_title_86)
                        + getByTwo(doubleStr(customDebtEntity.getDebt())) + "\n临时信用额："
                        + getByTwo(doubleStr(customDebtEntity.getCreditTemporary())) + "\n信用额度："
                        + getByTwo(doubleStr(customDebtEntity.getCredit())) + "\n信用余额："
                        + getByTwo(doubleStr(customDebtEntity.getCreditRemain()))
                        + "\n客户名称：" + customDebtEntity.getCustomName() + "\n客户地址：" + customDebtEntity.getAddress();

                break;
            case "原纸入库清单":
                // Read from the list on screen, which setPaperIn replaces with the supplier-filtered rows.
                PaperInListShowEntity paperInListShowEntity = (PaperInListShowEntity) mListView.getAdapter().getItem(it);
                strInfo = "纸类名称：" + paperInListShowEntity.getName()
                        + getString(R.string.paperin_title3) + paperInListShowEntity.getClassBig()
                        + getString(R.string.paperin_title4) + paperInListShowEntity.getClassSmall()
                        + getString(R.string.paperin_title5) + paperInListShowEntity.getAbbreviation()
                        + "\n入库类型：" + paperInListShowEntity.getPaperInType()
                        + "\n入库单号：" + paperInListShowEntity.getPaperInCode()
                        + "\n入仓日期：" + paperInListShowEntity.getDate()
                        + getString(R.string.paperin_title6) + paperInListShowEntity.getSequentCode()
                        + getString(R.string.paperin_title7) + paperInListShowEntity.getPaperCode()
                        + "\n入仓克重：" + paperInListShowEntity.getPaperWeight()
                        + "\n入仓重量：" + paperInListShowEntity.getWeightIn()
                        + "\n送货重量：" + paperInListShowEntity.getWeightDelivery()
                        + getString(R.string.paperin_title1) + paperInListShowEntity.getWeightDeducted()
                        + "\n账面库存：" + paperInListShowEntity.getWeight()
                        + "\n到厂单价：" + paperInListShowEntity.getPrice()
                        + "\n原纸金额：" + paperInListShowEntity.getMoneyPaper()
                        + "\n扣重金额：" + paperInListShowEntity.getMoneyDeducted()
                        + "\n送货金额：" + paperInListShowEntity.getMoneyDelivery()
                        + "\n运费金额：" + paperInListShowEntity.getFreight()
                        + "\n不含税原纸金额：" + paperInListShowEntity.getMoneyPaperNoTax()
                        + "\n不含税扣重金额：" + paperInListShowEntity.getMoneyDeductedNoTax()
                        + "\n不含税送货金额：" + paperInListShowEntity.getMoneyDeliveryNoTax()
                        + "\n不含税运费金额：" + paperInListShowEntity.getFreightNoTax()
                        + "\n不含税价：" + paperInListShowEntity.getPriceNoTax()
                        + getString(R.string.paperin_title10) + paperInListShowEntity.getPaperWidth()
                        + "\n产地名称：" + paperInListShowEntity.getName1()
                        + getString(R.string.paperin_title11) + paperInListShowEntity.getDegree()
                        + getString(R.string.paperin_title12) + paperInListShowEntity.getIsNotComplete()
                        + getString(R.string.paperin_title13) + paperInListShowEntity.getIsNotGood()
                        + getString(R.string.paperin_title14) + paperInListShowEntity.getStorage()
                        + getString(R.string.paperin_title15) + paperInListShowEntity.getBrand()
                        + getString(R.string.paperin_title16) + paperInListShowEntity.getRemark()
                        + "\n扣重原因：" + paperInListShowEntity.getDeductedReason()
                        + getString(R.string.paperin_title2) + paperInListShowEntity.getCommission()
                        + getString(R.string.paperin_title18) + paperInListShowEntity.getFreight1()
                        + "\n出厂单价：" + paperInListShowEntity.getPaperPrice();
                break;
            case "生产用纸清单":
                PaperToMachineListShowEntity paperToMachineListShowEntity = mPaperToMachineListShowEntity.get(it);
                strInfo = "纸类名称：" + paperToMachineListShowEntity.getName()
                        + getString(R.string.paperin_title3) + paperToMachineListShowEntity.getClassBig()
                        + getString(R.string.paperin_title4) + paperToMachineListShowEntity.getClassSmall()
                        + getString(R.string.paperin_title5) + paperToMachineListShowEntity.getAbbreviation()
                        + getString(R.string.paperin_title6) + paperToMachineListShowEntity.getSequentCode()
                        + getString(R.string.paperin_title7) + paperToMachineListShowEntity.getPaperCode()
                        + getString(R.string.paperin_title19) + paperToMachineListShowEntity.getPaperWeight()
                        + getString(R.string.paperin_title20) + paperToMachineListShowEntity.getWeight()
                        + "\n用纸金额：" + paperToMachineListShowEntity.getPaperMoney()
                        + "\n账面库存：" + paperToMachineListShowEntity.getWeight()
                        + "\n入库单价：" + paperToMachineListShowEntity.getPrice()
                        + "\n到厂单价：" + paperToMachineListShowEntity.getPrice1()
                        + "\n上机前重量：" + paperToMachineListShowEntity.getWeightBegin()
                        + "\n回仓重量：" + paperToMachineListShowEntity.getWeightEnd()
                        + "\n剥纸重量：" + paperToMachineListShowEntity.getWeightPeel()
                        + getString(R.string.paperin_title10) + paperToMachineListShowEntity.getPaperWidth()
                        + "\n产地名称：" + paperToMachineListShowEntity.getName1()
                        + getString(R.string.paperin_title12) + paperToMachineListShowEntity.getIsNotComplete()
                        + "\n上机时间：" + paperToMachineListShowEntity.getTimeToMachine() + "\n回仓时间：" + paperToMachineListShowEntity.getTimeTakeBack()
                        + getString(R.string.paperin_title15) + paperToMachineListShowEntity.getBrand()
                        + getString(R.string.paperin_title16) + paperToMachineListShowEntity.getRemark();
                break;
            default:
                break;
        }
        // As in setTitleDialog, the dialog opens only when a case built some text. Here no phone
        // number is passed.
        if (!strInfo.equals("")) {
            new TitleDialog(instance, strInfo, "").show();
        }
    }

    /**
     * Single callback for every request posted in this activity. It clears listXh, dispatches to
     * the parser chosen by the request code, dismisses the loading dialog and, the first time,
     * links the scrolling of the two list views.
     */
    @Override
    public void httpPostResult(String result, int code) {
        // A reply shorter than 20 characters is treated as having no data and toasts "暂无数据". The
        // switch below still runs for that reply.
        if (result.length() < 20) {
            TsUtils.Ts("暂无数据");
            if (loadDialog != null) {
                loadDialog.dismiss();
            }
        }
        // listXh is cleared for every reply, whatever the code, because each parser rebuilds the
        // left column from scratch.
        listXh.clear();
        switch (code) {
            case -1:
                setBussinessInfo(result);
                break;
            case -2:
                setReceiptInfo(result);
                break;
            case -3:
                setTuoHuo(result);
                break;
            case -4:
                setTallyInfo(result);
                break;
            case -6:
                setPaperQueryStat(result);
                break;
            case -7:
                setOrderAlert(result);
                break;
            case -8:
                setPaperBoardOrderNotPlan(result);
                break;
            case -9:
                setPaperBoardStorage(result);
                break;
            case -10:
                setDelivery(result);
                break;
            case -11:
                setDebt(result);
                break;
            case -12:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    Gson gson = new Gson();
                    List<PaperInListShowEntity> paperInListShowEntityList1;
                    // Code -12 is decoded here rather than in its own method, then handed to
                    // setPaperIn with isAddList true so rows and abbreviations are stored for
                    // later filtering.
                    paperInListShowEntityList1 = gson.fromJson(jsonObject.getString("ds"),
                            new TypeToken<List<PaperInListShowEntity>>() {
                            }.getType());
                    setPaperIn(paperInListShowEntityList1, true);
                    // Abbreviations are de-duplicated through a HashSet, so the filter dialog
                    // lists them in hash order rather than reply order.
                    Set<String> listSet = new HashSet<>(listAbbreviation);
                    listAbbreviation.clear();
                    listAbbreviation.addAll(listSet);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case -13:
                setPaperTomachine(result);
                break;
            case -61:
                setPaperContent(result);
                break;
            default:
                break;
        }
        // Dismissed after the parser runs, so the dialog covers both the wait and the list update.
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
        // Only a reply longer than 20 characters, arriving while isinit is still true, schedules
        // the scroll linking. The runnable sets isinit to false, so later replies skip this. A
        // reply of exactly 20 characters neither toasts nor schedules. A second long reply
        // arriving within the 1200 ms posts another runnable, which just installs the listeners
        // again.
        if (result.length() > 20) {
            if (isinit) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //滑动
                        isinit = false;
                        setListViewOnTouchAndScrollListener(mListView, mListViewXh);
                    }
                }, 1200);
            }
        }

    }

    /**
     * 原纸仓存详细
     *
     * @param paperContent
     */
    private void setPaperContent(String paperContent) {
        // Parses the 原纸仓存 detail reply (code -61), appends every roll to mPaperContentShowEntity
        // and writes the weight and money totals. The toggle branch clears the list first because
        // this method only appends.
        try {
            JSONObject jsonObject = new JSONObject(paperContent);
            Gson gson = new Gson();
            List<PaperContentShow> paperContentListEntityList;
            paperContentListEntityList = gson.fromJson(jsonObject.getString("ds"),
                    new TypeToken<List<PaperContentShow>>() {
                    }.getType());
            double WeightInventory = 0;
            double WeightDeducted = 0;
            double WeightFact = 0;
            double Commission = 0;
            double Freight = 0;
            double Weight = 0;
            double PaperMoney = 0;

            for (int i = 0; i < paperContentListEntityList.size(); i++) {
                listXh.add((i + 1) + "");
                PaperContentShow showEntity = paperContentListEntityList.get(i);
                // Rows are appended, not replaced. The list was emptied by the toggle branch that
                // posted this request.
                mPaperContentShowEntity.add(showEntity);
                WeightFact = WeightFact + doubleStr(showEntity.getWeightDelivery());
                WeightDeducted = WeightDeducted + doubleStr(showEntity.getWeightDeducted());
                WeightInventory = WeightInventory + doubleStr(showEntity.getWeightInventory());
                Commission = Commission + doubleStr(showEntity.getCommission());
                Freight = Freight + doubleStr(showEntity.getFreight());
                Weight = Weight + doubleStr(showEntity.getWeight());
                PaperMoney = PaperMoney + doubleStr(showEntity.getPaperMoney());
            }
            listPaperContentAdapter.notifyDataSetChanged();
            listXhAdapter.notifyDataSetChanged();
            tvTxt3.setText("送货重量：" + "\n" + "损耗重量：" + "\n" + "账面库存：" + "\n" + "仓存金额：");
            // Summed WeightInventory is shown as an absolute value, so a total of -12.5 is
            // displayed as 12.50.
            tvTxt4.setText(getByTwo(WeightFact) + "\n" + getByTwo(Math.abs(WeightInventory)) + "\n" + getByTwo(Weight) + "\n" +
                    getByTwo(PaperMoney));
            tvTxt1.setText("扣重：" + "\n" + "佣金：" + "\n" + "运费：" + "\n" + "卷数：");
            // The last value is the roll count, the size of the whole detail list after this
            // reply.
            tvTxt2.setText(getByTwo(WeightDeducted) + "\n" + getByTwo(Commission) + "\n"
                    + getByTwo(Freight) + "\n" + mPaperContentShowEntity.size());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 生产用纸清单
     *
     * @param paperToMachineList
     */
    private void setPaperTomachine(String paperToMachineList) {
        // Parses the 生产用纸清单 reply (code -13), appends the rows to mPaperToMachineListShowEntity
        // and writes totals for weight before and after the machine, peeled weight, used weight
        // and paper money.
        try {
            JSONObject jsonObject = new JSONObject(paperToMachineList);
            Gson gson = new Gson();
            List<PaperToMachineListShowEntity> paperToMachineEntities;
            paperToMachineEntities = gson.fromJson(jsonObject.getString("ds"),
                    new TypeToken<List<PaperToMachineListShowEntity>>() {
                    }.getType());
            double WeightBegin = 0;
            double WeightPeel = 0;
            double WeightEnd = 0;
            double Weight = 0;
            double PaperMoney = 0;

            for (int i = 0; i < paperToMachineEntities.size(); i++) {
                listXh.add((i + 1) + "");
                PaperToMachineListShowEntity showEntity = paperToMachineEntities.get(i);
                mPaperToMachineListShowEntity.add(showEntity);
                WeightBegin = WeightBegin + doubleStr(showEntity.getWeightBegin());
                WeightPeel = WeightPeel + doubleStr(showEntity.getWeightPeel());
                WeightEnd = WeightEnd + doubleStr(showEntity.getWeightEnd());
                Weight = Weight + doubleStr(showEntity.getWeight());
                PaperMoney = PaperMoney + doubleStr(showEntity.getPaperMoney());
            }
            listPaperTomachineAdapter.notifyDataSetChanged();
            listXhAdapter.notifyDataSetChanged();

            tvTxt1.setText(getResources().getString(R.string.report_title_1_1) + "\n用纸重量：" + "\n用纸金额：");
            // The count is taken from the reply itself, while the displayed list may also hold
            // earlier rows if it was not cleared first; timeChange clears it before a new range.
            tvTxt2.setText(paperToMachineEntities.size() + "\n" + getByTwo(Weight) + "\n" + getByTwo(PaperMoney));
            tvTxt3.setText("上机重量：" + "\n" + "剥纸重量：" + "\n" + "回仓重量：");
            tvTxt4.setText(getByTwo(WeightBegin) + "\n" + getByTwo(WeightPeel) + "\n" +
                    getByTwo(WeightEnd));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 原纸入库清单
     *
     * @param paperInList
     */
    private void setPaperIn(List<PaperInListShowEntity> paperInList, boolean isAddList) {
        // Shows a list of 原纸入库清单 rows with its totals. It is used both for a full reply and for an
        // abbreviation-filtered subset, and only the full reply updates the stored lists.
        listXh.clear();
        double WeightFact = 0;
        double WeightDeducted = 0;
        double MoneyPaper = 0;
        double MoneyDeducted = 0;
        double MoneyDelivery = 0;
        double Freight = 0;
        double MoneyPaperNoTax = 0;
        double MoneyDeductedNoTax = 0;
        double MoneyDeliveryNoTax = 0;
        double FreightNoTax = 0;
        double mCommission = 0;
        for (int i = 0; i < paperInList.size(); i++) {
            listXh.add((i + 1) + "");
            PaperInListShowEntity showEntity = paperInList.get(i);
            // With isAddList true, a full server reply, each row and its abbreviation are stored
            // for later filtering. With false, a filtered subset, the stored lists are left
            // untouched, so every filter starts again from the full reply.
            if (isAddList) {
                listAbbreviation.add(showEntity.getAbbreviation());
                paperInListShowEntityList.add(showEntity);
            }

            WeightFact = WeightFact + doubleStr(showEntity.getWeightDelivery());
            WeightDeducted = WeightDeducted + doubleStr(showEntity.getWeightDeducted());
            MoneyPaper = MoneyPaper + doubleStr(showEntity.getMoneyPaper());
            MoneyDeducted = MoneyDeducted + doubleStr(showEntity.getMoneyDeducted());
            MoneyDelivery = MoneyDelivery + doubleStr(showEntity.getMoneyDelivery());
            Freight = Freight + doubleStr(showEntity.getFreight());
            MoneyPaperNoTax = MoneyPaperNoTax + doubleStr(showEntity.getMoneyPaperNoTax());
            MoneyDeductedNoTax = MoneyDeductedNoTax + doubleStr(showEntity.getMoneyDeductedNoTax());
            MoneyDeliveryNoTax = MoneyDeliveryNoTax + doubleStr(showEntity.getMoneyDeliveryNoTax());
            FreightNoTax = FreightNoTax + doubleStr(showEntity.getFreightNoTax());
            mCommission = mCommission + doubleStr(showEntity.getCommission());
        }
        // New adapters are created instead of notifying the old ones, because paperInList may be a
        // filtered copy rather than paperInListShowEntityList. The list view then shows exactly
        // the rows that were just summed.
        mListView.setAdapter(new ListPaperInAdapter(instance, paperInList));
        mListViewXh.setAdapter(new ListXhAdapter(instance, listXh));
        tvTxt1.setText(getString(R.string.report_title_1_1)
                + getString(R.string.paperin_title1)
                + "\n原纸金额：" + "\n扣重金额：" + "\n送货金额：" + "\n运费金额：");
        tvTxt2.setText(paperInList.size() + "\n" + getByTwo(WeightDeducted) + "\n" + getByTwo(MoneyPaper) + "\n"
                + getByTwo(MoneyDeducted) + "\n" + getByTwo(MoneyDelivery) + "\n" + getByTwo(Freight));
        tvTxt3.setText("送货重量：" + getString(R.string.paperin_title2) + "\n不含税原纸金额：" + "\n不含税扣重金额：" + "\n不含税送货金额：" + "\n不含税运费金额：");
        tvTxt4.setText(getByTwo(WeightFact) + "\n" + getByTwo(mCommission) + "\n" + getByTwo(MoneyPaperNoTax) + "\n" + getByTwo(MoneyDeductedNoTax)
                + "\n" + getByTwo(MoneyDeliveryNoTax) + "\n" + getByTwo(FreightNoTax));
    }

    /**
     * 送货明细
     *
     * @param delivery
     */
    private void setDelivery(String delivery) {
        // Parses the 送货明细 reply (code -10), appends the rows to listDelviery and sums money,
        // freight, five-layer square, volume, weight, square meters and the order count.
        try {
            JSONObject jsonObject = new JSONObject(delivery);
            Gson gson = new Gson();
            List<DeliveryListEntity> deliveryEntities;
            deliveryEntities = gson.fromJson(jsonObject.getString("ds"),
                    new TypeToken<List<DeliveryListEntity>>() {
                    }.getType());
            double cost = 0;
            double feeded = 0;
            double freight = 0;
            double SquareFive = 0;
            double volumn = 0;
            double Square = 0;
            double weight = 0;
            int amount = 0;
            for (int i = 0; i < deliveryEntities.size(); i++) {
                DeliveryListEntity se = deliveryEntities.get(i);
                listXh.add((i + 1) + "");
                listDelviery.add(se);
                // Order amounts are whole numbers. intStr treats null or "" as 0 and throws on
                // text with a decimal point.
                amount = amount + intStr(se.getOrderAmount());
                cost = cost + doubleStr(se.getDeliveryMoney());
                feeded = feeded + doubleStr(se.getReturnMoney());
                freight = freight + doubleStr(se.getFreight());
                SquareFive = SquareFive + doubleStr(se.getSquareFiveLayers());
                volumn = volumn + doubleStr(se.getVolume());
                weight = weight + doubleStr(se.getWeight());
                Square = Square + doubleStr(se.getSquareMeter());
            }

            mDeliveryAdapter.notifyDataSetChanged();
            listXhAdapter.notifyDataSetChanged();

            tvTxt1.setText("送货金额：" + "\n" + "回签金额：" + "\n" + "运费金额：" + "\n" + "折合平方：");
            tvTxt2.setText(getByTwo(cost) + "\n" + getByTwo(feeded) + "\n" + getByTwo(freight) + "\n" + getByTwo(SquareFive));
            tvTxt3.setText("款数：" + "\n" + "平方：" + "\n" + "立方：" + "\n" + "重量：");
            tvTxt4.setText(amount + "\n" + getByTwo(Square) + "\n" + getByTwo(volumn) + "\n" +
                    getByTwo(weight));
        } catch (JSONException e) {
            e.printStackTrace();

        }
    }

    /**
     * 预警订单
     *
     * @param orderAlert
     */
    private void setOrderAlert(String orderAlert) {
        // Parses the 预警订单 reply (code -7), appends the rows and sums their order amounts. The
        // second total is the size of the whole stored list, not only this reply.
        try {
            JSONObject jsonObject = new JSONObject(orderAlert);
            Gson gson = new Gson();
            List<PaperBoardOrderAlertEntity> paperBoardOrderAlertEntities;
            paperBoardOrderAlertEntities = gson.fromJson(jsonObject.getString("ds"),
                    new TypeToken<List<PaperBoardOrderAlertEntity>>() {
                    }.getType());
            int amount = 0;
            for (int i = 0; i < paperBoardOrderAlertEntities.size(); i++) {
                listXh.add((i + 1) + "");
                PaperBoardOrderAlertEntity se = paperBoardOrderAlertEntities.get(i);
                paperBoardOrderAlertEntityList.add(se);
                amount = amount + intStr(se.getAmount());
            }
            tvTxt1.setText("订单数量：");
            tvTxt2.setText("" + amount);
            tvTxt3.setText("订单款数：");
            tvTxt4.setText("" + paperBoardOrderAlertEntityList.size());
            listOrderAlertAdapter.notifyDataSetChanged();
            listXhAdapter.notifyDataSetChanged();


        } catch (JSONException e) {
            e.printStackTrace();

        }
    }

    /**
     * 未排订单
     *
     * @param orderNotPlan
     */
    private void setPaperBoardOrderNotPlan(String orderNotPlan) {
        // Parses the 未排订单 reply (code -8), appends the rows and sums money, area, volume, length,
        // weight and two whole-number counts.
        try {
            JSONObject jsonObject = new JSONObject(orderNotPlan);
            Gson gson = new Gson();
            List<PaperBoardNotPlanEntity> paperBoardNotPlanEntities;
            paperBoardNotPlanEntities = gson.fromJson(jsonObject.getString("ds"),
                    new TypeToken<List<PaperBoardNotPlanEntity>>() {
                    }.getType());
            double amount = 0;
            double Square = 0;
            double Volumn = 0;
            double weight = 0;
            double Length = 0;
            double SquareFive = 0;
            int paperBoardAmount = 0;
            int orderAmount = 0;
            for (int i = 0; i < paperBoardNotPlanEntities.size(); i++) {
                listXh.add((i + 1) + "");
                PaperBoardNotPlanEntity se = paperBoardNotPlanEntities.get(i);
                paperBoardOrderNotPlanEntityList.add(se);
                amount = amount + doubleStr(se.getBillMoney());
                Square = Square + doubleStr(se.getBillSquare());
                Volumn = Volumn + doubleStr(se.getBillVolumn());
                paperBoardAmount = paperBoardAmount + intStr(se.getPaperBoardAmount());
                orderAmount = orderAmount + intStr(se.getOrderAmount());
                Length = Length + doubleStr(se.getPlanPaperLength());
                weight = weight + doubleStr(se.getBillWeight());
                SquareFive = SquareFive + doubleStr(se.getBillSquareFiveLayers());
            }
            listPaperBoardOrderNotPlanAdapter.notifyDataSetChanged();
            listXhAdapter.notifyDataSetChanged();


            tvTxt1.setText("金额：" + "\n" + "数量：" + "\n" + "款数：" + "\n" + "重量：");
            tvTxt2.setText(getByTwo(amount) + "\n" + paperBoardAmount +
                    "\n" + orderAmount + "\n" + getByTwo(weight));
            tvTxt3.setText(getString(R.string.report_title_3) + getString(R.string.report_title_45) + getString(R.string.report_title_27) + "\n折合平方：");
            // Length is concatenated without getByTwo, so it shows Java's default double text, for
            // example 1520.0, while the other values show two decimals.
            tvTxt4.setText(getByTwo(Square) + "\n" + getByTwo(Volumn) + "\n" +
                    Length + "\n" + getByTwo(SquareFive));

        } catch (JSONException e) {
            e.printStackTrace();

        }
    }

    /**
     * 纸板仓存
     *
     * @param paperboardStorage
     */
    private void setPaperBoardStorage(String paperboardStorage) {
        // Parses the 纸板仓存 reply (code -9), appends the rows and sums money, area, volume,
        // five-layer square and storage amount.
        try {
            JSONObject jsonObject = new JSONObject(paperboardStorage);
            Gson gson = new Gson();
            List<PaperBoardStorageEntity> paperBoardStorageEntities;
            paperBoardStorageEntities = gson.fromJson(jsonObject.getString("ds"),
                    new TypeToken<List<PaperBoardStorageEntity>>() {
                    }.getType());
            double amount = 0;
            double Square = 0;
            double Volumn = 0;
            double storageAmount = 0;
            double SquareFive = 0;
            for (int i = 0; i < paperBoardStorageEntities.size(); i++) {
                listXh.add((i + 1) + "");
                PaperBoardStorageEntity se = paperBoardStorageEntities.get(i);
                paperBoardStorageEntityList.add(se);
                amount = amount + doubleStr(se.getBillMoney());
                Square = Square + doubleStr(se.getBillSquare());
                Volumn = Volumn + doubleStr(se.getBillVolumn());
                // The sum is printed as a raw double under 仓存数量, so 12 items appear as 12.0.
                storageAmount = storageAmount + doubleStr(se.getStorageAmount());
                SquareFive = SquareFive + doubleStr(se.getBillSquareFiveLayers());
            }
            listPaperBoardStorageAdapter.notifyDataSetChanged();
            listXhAdapter.notifyDataSetChanged();

            tvTxt1.setText("仓存金额：" + "\n" + "仓存数量：" + "\n" + "折合平方");
            tvTxt2.setText(getByTwo(amount) + "\n" + storageAmount + "\n" + getByTwo(SquareFive));
            tvTxt3.setText("平方：" + "\n" + "体积：" + "\n" + "款数：");
            tvTxt4.setText(getByTwo(Square) + "\n" + getByTwo(Volumn) + "\n" +
                    paperBoardStorageEntityList.size());

        } catch (JSONException e) {
            e.printStackTrace();

        }
    }

    /**
     * 收款明细
     *
     * @param startanddetails
     */
    private void setReceiptInfo(String startanddetails) {
        // Parses the 收款明细 reply (code -2), appends the receipts and splits the money total by
        // arrival state.
        try {
            JSONObject jsonObject = new JSONObject(startanddetails);
            Gson gson = new Gson();
            List<ReceiptEntity> receiptEntities;
            receiptEntities = gson.fromJson(jsonObject.getString("ds"),
                    new TypeToken<List<ReceiptEntity>>() {
                    }.getType());
            double Money = 0;
            double Arrive = 0;
            double NoArrive = 0;
            for (int i = 0; i < receiptEntities.size(); i++) {
                listXh.add((i + 1) + "");
                ReceiptEntity se = receiptEntities.get(i);
                receiptEntitieList.add(se);
                Money = Money + doubleStr(se.getMoney());
                // A non-empty state counts as arrived and an empty one as not yet arrived.
                // Receipts of 100 with some state text and 50 with "" give 150.00 in total, 100.00
                // arrived and 50.00 not arrived.
                if (!se.getState().equals("")) {
                    Arrive = Arrive + doubleStr(se.getMoney());
                } else {
                    NoArrive = NoArrive + doubleStr(se.getMoney());
                }
            }
            listReceiptEntityAdapter.notifyDataSetChanged();
            listXhAdapter.notifyDataSetChanged();

            tvTxt1.setText("收款金额：" + "\n" + "到账金额：");
            tvTxt3.setText("未到账金额：" + "\n" + "收款单数：");
            // money() parses the two-decimal text again through BigDecimal. For getByTwo output
            // this returns the same digits, so "150.00" stays "150.00".
            tvTxt2.setText(money(getByTwo(Money)) + "\n" + money(getByTwo(Arrive)));
            tvTxt4.setText(money(getByTwo(NoArrive)) + "\n" + receiptEntitieList.size());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 理货明细
     *
     * @param wareHouseInfo
     */
    private void setTallyInfo(String wareHouseInfo) {
        // Parses the 理货明细 reply (code -4), appends the tallies and sums two whole-number counts
        // and eight measures, including mileage and weight.
        try {
            JSONObject jsonObject = new JSONObject(wareHouseInfo);
            Gson gson = new Gson();
            List<TallyInfoEntity> tallyEntityList;
            tallyEntityList = gson.fromJson(jsonObject.getString("ds"),
                    new TypeToken<List<TallyInfoEntity>>() {
                    }.getType());
            double MoneyDelivery = 0;
            double VolumnPrice = 0;
            double SquareFive = 0;
            double SquareAmount = 0;
            double FreightSquare = 0;
            double weight = 0;
            double Mileage = 0;
            double Volumn = 0;
            int TotalAmountGoods = 0;
            int TotalAmountFeeded = 0;
            for (int i = 0; i < tallyEntityList.size(); i++) {
                listXh.add((i + 1) + "");
                TallyInfoEntity se = tallyEntityList.get(i);
                tallyInfoEntityList.add(se);
                TotalAmountGoods = TotalAmountGoods + intStr(se.getOrderAmount());
                TotalAmountFeeded = TotalAmountFeeded + intStr(se.getReturnAmount());
                MoneyDelivery = MoneyDelivery + doubleStr(se.getMoneyDelivery());
                VolumnPrice = VolumnPrice + doubleStr(se.getVolumePrice());
                SquareFive = SquareFive + doubleStr(se.getSquareFiveLayers());
                SquareAmount = SquareAmount + doubleStr(se.getSquareAmount());
                FreightSquare = FreightSquare + doubleStr(se.getFreightSquare());
                Volumn = Volumn + doubleStr(se.getVolume());
                weight = weight + doubleStr(se.getWeight());
                Mileage = Mileage + doubleStr(se.getMileage());
            }
            listTallyAdapter.notifyDataSetChanged();
            listXhAdapter.notifyDataSetChanged();

            tvTxt1.setText("订单款数：" + "\n" + "回签款数：" + "\n" +
                    "送货金额：" + "\n" + "计价体积：" + "\n折合平方：");
            tvTxt3.setText(getResources().getString(R.string.report_title_18) + "\n面积运费：" + "\n" +
                    getResources().getString(R.string.report_title_19) + "\n重量公斤：" + "\n总里程数：");
            tvTxt2.setText(TotalAmountGoods + "\n" + TotalAmountFeeded + "\n" +
                    money(getByTwo(MoneyDelivery)) + "\n" + getByTwo(VolumnPrice) + "\n" + money(getByTwo(SquareFive)));
            tvTxt4.setText(money(getByTwo(SquareAmount)) + "\n" + money(getByTwo(FreightSquare))
                    + "\n" + getByTwo(Volumn) + "\n" + money(getByTwo(weight)) + "\n" + getByTwo(Mileage));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 退货明细
     *
     * @param tuiHuo
     */
    private void setTuoHuo(String tuiHuo) {
        // Parses the 退货明细 reply (code -3), appends the returns and sums money, area, volume,
        // five-layer square, freight, square freight, discounted money and the return count.
        try {
            JSONObject jsonObject = new JSONObject(tuiHuo);
            Gson gson = new Gson();
            List<TuoHuoEntity> tuoHuoEntities;
            tuoHuoEntities = gson.fromJson(jsonObject.getString("ds"),
                    new TypeToken<List<TuoHuoEntity>>() {
                    }.getType());
            double returnMoney = 0;
            double ReturnSquare = 0;
            double ReturnVolumn = 0;
            double SquareFive = 0;
            double freight = 0;
            double freightSqaure = 0;
            int Amount = 0;
            double afterDiscounted = 0;
            for (int i = 0; i < tuoHuoEntities.size(); i++) {
                listXh.add((i + 1) + "");
                TuoHuoEntity se = tuoHuoEntities.get(i);
                tuoHuoEntityList.add(se);
                returnMoney = returnMoney + doubleStr(se.getMoney());
                ReturnSquare = ReturnSquare + doubleStr(se.getReturnSquare());
                ReturnVolumn = ReturnVolumn + doubleStr(se.getReturnVolumn());
                SquareFive = SquareFive + doubleStr(se.getSquareMeterFiveLayers());
                freight = freight + doubleStr(se.getFreight());
                Amount = Amount + intStr(se.getAmount());
                afterDiscounted = afterDiscounted + doubleStr(se.getMoneyDistcounted());
                freightSqaure = freightSqaure + doubleStr(se.getFreightSquare());
            }
            listTuoHuoAdapter.notifyDataSetChanged();
            listXhAdapter.notifyDataSetChanged();

            tvTxt1.setText("退货金额：" + "\n" + "退货面积：" + "\n" + "退货体积：" + "\n" + "折合平方：");
            tvTxt3.setText("退货运费：" + "\n" + "退货数量：" + "\n" + "折后金额：" + "\n" + "按面积运费：");
            tvTxt2.setText(getByTwo(returnMoney) + "\n" + getByTwo(ReturnSquare) + "\n" +
                    getByTwo(ReturnVolumn) + "\n" + getByTwo(SquareFive));
            tvTxt4.setText(getByTwo(freight) + "\n" + Amount + "\n" + getByTwo(afterDiscounted)
                    + "\n" + getByTwo(freightSqaure));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 原纸仓存
     *
     * @param mAllPaperStroage
     */
    private void setPaperQueryStat(String mAllPaperStroage) {
        // Parses the 原纸仓存 summary reply (code -6), appends the paper types and sums rolls, weight
        // and money.
        try {
            JSONObject jsonObject = new JSONObject(mAllPaperStroage);
            Gson gson = new Gson();
            List<PaperQueryStatEntity> paperQueryStatEntities;
            paperQueryStatEntities = gson.fromJson(jsonObject.getString("ds"),
                    new TypeToken<List<PaperQueryStatEntity>>() {
                    }.getType());
            int amount = 0;
            double weight = 0;
            double paperMoney = 0;

            for (int i = 0; i < paperQueryStatEntities.size(); i++) {
                listXh.add((i + 1) + "");
                PaperQueryStatEntity se = paperQueryStatEntities.get(i);
                paperQueryStatEntityList.add(se);
                amount = amount + intStr(se.getAmount());
                weight = weight + doubleStr(se.getWeight());
                paperMoney = paperMoney + doubleStr(se.getPaperMoney());
            }
            listPaperQueryStatAdapter.notifyDataSetChanged();
            listXhAdapter.notifyDataSetChanged();

            tvTxt1.setText("总 卷 数：" + "\n" + "总 重 量：");
            tvTxt3.setText("纸类数：" + "\n" + "总 金 额：");
            // Weight is concatenated without getByTwo, so it appears in Java's default double text
            // rather than with two decimals.
            tvTxt2.setText(amount + "\n" + (weight));
            tvTxt4.setText(paperQueryStatEntities.size() + "\n" + money(getByTwo(paperMoney)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 业务员订单汇总
     *
     * @param BussinessInfo
     */
    private void setBussinessInfo(String BussinessInfo) {
        // Clears its own lists before parsing because changeOrderType re-requests without
        // clearing, unlike timeChange for the other reports.
        mBusinessManOrderSummaryEntityList.clear();
        listXh.clear();

        try {
            JSONObject jsonObject = new JSONObject(BussinessInfo);
            Gson gson = new Gson();
            List<BusinessManOrderSummaryEntity> businessManOrderSummaryEntitie;
            businessManOrderSummaryEntitie = gson.fromJson(jsonObject.getString("ds"),
                    new TypeToken<List<BusinessManOrderSummaryEntity>>() {
                    }.getType());
            int orderAmount = 0;
            double MoneyNotDistcounted = 0;
            int CustomerAmount = 0;
            double BillPaperLength = 0;
            double BillSquare = 0;
            double MoneyDistcounted = 0;
            int PaperBoardAmount = 0;
            double PaperMoney = 0;
            double Proift = 0;
            double BillVolume = 0;
            for (int i = 0; i < businessManOrderSummaryEntitie.size(); i++) {
                // For this report the left column shows each row's salesman name rather than a row
                // number, which is why initview widened it and relabelled its header.
                listXh.add(businessManOrderSummaryEntitie.get(i).getBusinessMan());
                BusinessManOrderSummaryEntity se = businessManOrderSummaryEntitie.get(i);
                mBusinessManOrderSummaryEntityList.add(se);
                orderAmount = orderAmount + intStr(se.getOrderAmount());
                MoneyNotDistcounted = MoneyNotDistcounted + doubleStr(se.getMoneyNotDistcounted());
                // Customer and board counts are parsed as doubles and truncated back to int at
                // every step, so 3 plus a field of "2.7" gives 5.
                CustomerAmount = (int) (CustomerAmount + doubleStr(se.getCustomAmount()));
                BillPaperLength = BillPaperLength + doubleStr(se.getBillPaperLength());
                BillSquare = BillSquare + doubleStr(se.getBillSquare());
                MoneyDistcounted = MoneyDistcounted + doubleStr(se.getMoneyDistcounted());
                PaperBoardAmount = (int) (PaperBoardAmount + doubleStr(se.getPaperBoardAmount()));
                PaperMoney = PaperMoney + doubleStr(se.getPaperMoney());
                Proift = Proift + doubleStr(se.getProfit());
                BillVolume = BillVolume + doubleStr(se.getBillVolume());
            }

            listBusinessManOrderSummaryAdapter.notifyDataSetChanged();
            listXhAdapter.notifyDataSetChanged();

            tvTxt1.setText(getResources().getString(R.string.report_title_1_1) + "\n" +
                    getResources().getString(R.string.report_title_6) + "\n"
                    + getResources().getString(R.string.report_title_2) + "\n" +
                    getResources().getString(R.string.report_title_3) + "\n" + "折后金额：");
            tvTxt2.setText(orderAmount + "\n" + CustomerAmount + "\n" + getByTwo(BillPaperLength)
                    + "\n" + getByTwo(BillSquare) + "\n" + getByTwo(MoneyDistcounted));
            // Users with PowerConfig.ZB_LR see five values per block, including paper money and
            // profit. Others see three, and the label and value texts are rewritten in the same
            // order in both layouts.
            if (SpUtils.getSpUserValue("powerstr").contains(PowerConfig.ZB_LR)) {
                tvTxt4.setText(getByTwo(PaperMoney) + "\n" + getByTwo(Proift) + "\n" + getByTwo(MoneyNotDistcounted) + "\n" + getByTwo(BillVolume) + "\n" + PaperBoardAmount);
                tvTxt3.setText("原纸金额：" + "\n" + getResources().getString(R.string.report_title_4) + "\n" + "折前金额：" + "\n" +
                        getResources().getString(R.string.report_title_5)
                        + "\n" + getResources().getString(R.string.report_title_7));
            } else {
                tvTxt3.setText(getResources().getString(R.string.report_title_5) + "\n" + getResources().getString(R.string.report_title_7) + "\n" + "折前金额：");
                tvTxt4.setText(getByTwo(BillVolume) + "\n" + PaperBoardAmount + "\n" + getByTwo(MoneyNotDistcounted));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed request only dismisses the loading dialog and toasts "连接服务器失败". The lists and
     * totals keep whatever they held before the request.
     */
    @Override
    public void httpError(String httpError, int code) {
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
        TsUtils.Ts("连接服务器失败");
    }

    /**
     * 强制保留两位小数.且不科学计数
     *
     * @param doubleStr    doubleStr
     * @return     2.00的小数
     */
    private String getByTwo(double doubleStr) {

        // 用来格式化小数
        DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
        // DecimalFormat "0.00" always gives two fraction digits and never an exponent, so 0.5
        // becomes "0.50" and 1e7 becomes "10000000.00". The BigDecimal round trip then returns
        // that text through toPlainString.
        String formatted = df.format(doubleStr);
        BigDecimal bd = new BigDecimal(formatted);
        return  bd.toPlainString();
    }

    /**
     * string转decimal，不科学计数
     *
     * @param strStr String
     * @return 转换后的结果
     */
    private String money(String strStr) {
        // BigDecimal parses the text and toPlainString writes it back without exponent notation.
        // For a two-decimal string from getByTwo, the result is the same string.
        return new BigDecimal(strStr).toPlainString();
    }

    /**
     * 切换日期页面加载数据
     *
     * @param begintime 开始时间
     * @param endtime   结束时间
     */
    private void timeChange(String begintime, String endtime) {
        // Runs after a date change. It shows the loading dialog, empties the row labels, clears
        // the current report's list (its parser only appends) and requests the new range. Reports
        // that hide their date fields never reach this method.
        loadDialog.show();
        listXh.clear();
        listXhAdapter.notifyDataSetChanged();
        switch (getIntent().getStringExtra("title")) {
            case "原纸仓存":
                // 原纸仓存 is also re-requested here, without a date range, since its reply does not
                // depend on the dates.
                paperQueryStatEntityList.clear();
                //原纸仓存查询
                httpPresenter.postNoMap(JYHZConfig.URL_YZCC + "CoID=" +
                        SpUtils.getSpUserValue("CoID"), -6);
                break;
            case "退货明细":
                tuoHuoEntityList.clear();
                //退货明细
                httpPresenter.postNoMap(JYHZConfig.URL_TUIHUO + "&DateFrom=" + begintime
                        + "&DateEnd=" + endtime + "&CoID=" + SpUtils.getSpUserValue("CoID")
                        + "&UserCode=" + SpUtils.getSpUserValue("UserCode"), -3);
                break;
            case "收款明细":
                receiptEntitieList.clear();
                //收款明细
                if (SpUtils.getSpUserValue("xttype").equals("0")) {
                    httpPresenter.postNoMap(JYHZConfig.URL_RECEIPTS + "&DateFrom=" + begintime
                            + "&DateEnd=" + endtime + "&CoID=" + SpUtils.getSpUserValue("CoID")
                            + "&UserCode=" + SpUtils.getSpUserValue("UserCode"), -2);
                } else {
                    httpPresenter.postNoMap(CartonConfig.CARTON_URL_RECEIPTS + "&DateFrom="
                            + begintime
                            + "&DateEnd=" + endtime + "&CoID=" + SpUtils.getSpUserValue("CoID")
                            + "&UserCode=" + SpUtils.getSpUserValue("UserCode"), -2);
                }
                break;
            case "业务员订单汇总表":
                mBusinessManOrderSummaryEntityList.clear();
                // Reads the dates from the fields rather than the parameters. Both callers pass
                // exactly those field texts, so the values are the same.
                httpPresenter.postNoMap(JYHZConfig.URL_YWDDHZ + "&DateFrom=" + tvBeginTime.getText().toString()
                        + "&DateEnd=" + tvEndTime.getText().toString() + "&CoID=" + SpUtils.getSpUserValue("CoID")
                        + "&Type=" + orderType, -1);
                break;
            case "理货明细":
                tallyInfoEntityList.clear();
                if (SpUtils.getSpUserValue("xttype").equals("0")) {
                    //纸板
                    httpPresenter.postNoMap(JYHZConfig.URL_TALLY + "&DateFrom=" + begintime
                            + "&DateEnd=" + endtime + "&CoID=" + SpUtils.getSpUserValue("CoID"), -4);
                } else {
                    //纸箱
                    httpPresenter.postNoMap(CartonConfig.CARTON_URL_TALLY
                            + "&DateFrom=" + begintime
                            + "&DateEnd=" + endtime
                            + "&CoID=" + SpUtils.getSpUserValue("CoID"), -4);
                }
                break;
            case "送货明细":
                listDelviery.clear();
                httpPresenter.postNoMap(JYHZConfig.ZBCC_DELIVERY_LIST + "DateFrom=" + begintime
                        + "&DateEnd=" + endtime + "&CoID=" + SpUtils.getSpUserValue("CoID")
                        + "&UserCode=" + SpUtils.getSpUserValue("UserCode"), -10);
                break;
            case "原纸入库清单":
                paperInListShowEntityList.clear();
                listAbbreviation.clear();
                httpPresenter.postNoMap(JYHZConfig.ZBYZRK_LIST + "&DateFrom=" + begintime
                        + "&DateEnd=" + endtime
                        + "&CoID=" + SpUtils.getSpUserValue("CoID"), -12);
                break;
            case "生产用纸清单":
                mPaperToMachineListShowEntity.clear();
                httpPresenter.postNoMap(JYHZConfig.ZBSCYZ_LIST + "&DateFrom=" + begintime
                        + "&DateEnd=" + endtime
                        + "&CoID=" + SpUtils.getSpUserValue("CoID"), -13);
                break;
            default:
                break;
        }

    }


    /**
     * listViewscroll滚动
     *
     * @param listView  listView
     * @param listViewXh listViewXh
     */
    private void setListViewOnTouchAndScrollListener(ListView listView, final ListView listViewXh) {
        // Couples the two list views. While either one scrolls, the first visible position and its
        // pixel offset are copied to both through setSelectionFromTop, so row i of the labels
        // stays beside row i of the data.
        listViewXh.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // When the label column stops, the data list is snapped to the label column's
                    // first visible row and its offset, in case the last scroll events left them
                    // apart.
                    View subView = view.getChildAt(0);
                    if (subView != null) {
                        final int top = subView.getTop();
                        final int pos = view.getFirstVisiblePosition();
                        listView.setSelectionFromTop(pos, top);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // Both lists are set to the same first item and offset, including the one being
                // scrolled, so neither lags by a partial row.
                if (view != null) {
                    final View subView = view.getChildAt(0);

                    if (subView != null) {
                        final int top = subView.getTop();
                        listView.setSelectionFromTop(firstVisibleItem, top);
                        listViewXh.setSelectionFromTop(firstVisibleItem, top);
                    }
                }
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // When the data list stops, both lists are set to its first visible row and
                // offset.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    View subView = view.getChildAt(0);
                    if (subView != null) {
                        final int top = subView.getTop();
                        final int pos = view.getFirstVisiblePosition();
                        listView.setSelectionFromTop(pos, top);
                        listViewXh.setSelectionFromTop(pos, top);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                final View subView = view.getChildAt(0);
                if (subView != null) {
                    final int top = subView.getTop();
                    listView.setSelectionFromTop(firstVisibleItem, top);
                    listViewXh.setSelectionFromTop(firstVisibleItem, top);
                }
            }

        });
    }

    /**
     * Opens a date picker seeded with the current end date. It accepts the picked date only if it
     * equals the begin date or falls after it, and then reloads the report through timeChange.
     */
    private void changeEndTime() {
        String strEndTime = tvEndTime.getText().toString();
        mYear = intStr(strEndTime.split("-")[0]);
        // The field holds a 1-based month in yyyy-MM-dd text, while DatePickerDialog counts months
        // from 0, so "-03-" seeds the picker with month index 2.
        mMonth = intStr(strEndTime.split("-")[1]) - 1;
        mDay = intStr(strEndTime.split("-")[2]);
        new DatePickerDialog(instance, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month,
                                  int dayOfMonth) {
                String date = DateHelp.getTime(year, month, dayOfMonth);
                // Equal dates are handled separately because the check below uses the strict
                // before(). Without this branch, picking the begin date as the end date would be
                // rejected.
                if (date.equals(tvBeginTime.getText().toString())) {
                    tvEndTime.setText(date);
                    timeChange(tvBeginTime.getText().toString(), tvEndTime.getText().toString());
                } else {
                    try {
                        SimpleDateFormat myFmt = new SimpleDateFormat("yyyy-MM-dd");
                        Date dt1 = myFmt.parse(tvBeginTime.getText().toString());
                        Date dt2 = myFmt.parse(date);
                        // The end date must be strictly after the begin date. With the begin date
                        // on the 10th, picking the 9th of the same month shows "结束日期不能小于起始日期" and
                        // leaves the field unchanged.
                        if (dt1.before(dt2)) {
                            tvEndTime.setText(date);
                            timeChange(tvBeginTime.getText().toString(), tvEndTime.getText().toString());
                        } else {
                            TsUtils.Ts("结束日期不能小于起始日期");
                        }

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, mYear, mMonth, mDay).show();
    }

    /**
     * Mirror of changeEndTime for the begin field. The picked date is accepted when it equals the
     * end date or falls before it, and then the report is reloaded.
     */
    private void changeBeginTime() {
        String strBeginTime = tvBeginTime.getText().toString();
        mYear = intStr(strBeginTime.split("-")[0]);
        // As with the end date, the stored month is converted to the picker's zero-based month.
        mMonth = intStr(strBeginTime.split("-")[1]) - 1;
        mDay = intStr(strBeginTime.split("-")[2]);
        new DatePickerDialog(instance, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month,
                                  int dayOfMonth) {
                String mDate = DateHelp.getTime(year, month, dayOfMonth);
                // The same-day case is accepted directly because the comparison below is strict.
                if (mDate.equals(tvEndTime.getText().toString())) {
                    tvBeginTime.setText(mDate);
                    timeChange(tvBeginTime.getText().toString(), tvEndTime.getText().toString());
                } else {
                    try {
                        SimpleDateFormat myFmt = new SimpleDateFormat("yyyy-MM-dd");
                        Date dt1 = myFmt.parse(mDate);
                        Date dt2 = myFmt.parse(tvEndTime.getText().toString());
                        // The begin date must be strictly before the end date. Otherwise
                        // "起始日期不能大于结束日期" is shown and nothing is requested.
                        if (dt1.before(dt2)) {
                            tvBeginTime.setText(mDate);
                            timeChange(tvBeginTime.getText().toString(), tvEndTime.getText().toString());
                        } else {
                            TsUtils.Ts("起始日期不能大于结束日期");
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

            }
        }, mYear, mMonth, mDay).show();
    }
}
