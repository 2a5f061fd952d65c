/*
 * Shows one carton report screen, chosen by the "title" intent extra: a salesman order summary,
 * alert orders, return details, carton stock, unplanned orders, delivery details or production
 * plan details. initView picks the row adapter, inflates a matching column header into mHeadRel
 * and posts a request tagged with a negative code. httpPostResult routes each reply by that code
 * to a parser. The parser fills the shared entity list and the row-number list listXh, then writes
 * totals into the four summary text views. After the first non-empty reply, the data list and the
 * row-number list are linked so they scroll together. Date pickers, day steppers and order-type
 * buttons post new requests through the same callback.
 */
package com.syvetra.app.cartonreport;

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
import android.view.Window;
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
import com.xc.view.LoadDialog;
import com.xc.view.TitleDialog;
import com.syvetra.adapter.carton.ListCartonDeliveryAdapter;
import com.syvetra.adapter.carton.ListCartonManOrderSummaryAdapter;
import com.syvetra.adapter.carton.ListCartonNoPlanAdapter;
import com.syvetra.adapter.carton.ListCartonOrderAlertAdapter;
import com.syvetra.adapter.carton.ListCartonProducePlanAdapter;
import com.syvetra.adapter.carton.ListCartonReturnAdapter;
import com.syvetra.adapter.carton.ListCartonStorageAdapter;
import com.syvetra.adapter.report.ListXhAdapter;
import com.syvetra.app.R;
import com.syvetra.app.report.BusinessManListActivity;
import com.syvetra.entity.cartonreport.CartonBusinessManOrderSummaryEntity;
import com.syvetra.entity.cartonreport.CartonDeliveryListEntity;
import com.syvetra.entity.cartonreport.CartonNoPlanEntity;
import com.syvetra.entity.cartonreport.CartonOrderAlertEntity;
import com.syvetra.entity.cartonreport.CartonProducePlanEntity;
import com.syvetra.entity.cartonreport.CartonReturnEntity;
import com.syvetra.entity.cartonreport.CartonStorageEntity;
import com.syvetra.utils.ActivityHeadUtils;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.TsUtils;
import com.syvetra.utils.power.PowerConfig;
import com.syvetra.utils.urlconfig.CartonConfig;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：报表分析--纸箱
 */
public class CartonReportInfoActivity extends Activity implements OkHttpPostResult{
    /**
     * Tapping this control steps the production plan date back one day and reloads it, under
     * request code -11.
     */
    @BindView(R.id.acri_head_left)
    ImageView btnLeft;
    @BindView(R.id.acri_tv_beginTime)
    TextView tvBeginTime;
    @BindView(R.id.acri_tv_endTime)
    TextView tvEndTime;
    @BindView(R.id.acri_head_rel)
    RelativeLayout mHeadRel;
    @BindView(R.id.acri_chart_btn_lin)
    LinearLayout mChartBtnLin;
    /**
     * Holds the report rows. Its row positions match listXh, so a position taken from either list
     * indexes the same entity.
     */
    @BindView(R.id.acri_listview)
    ListView mListView;
    /**
     * The narrow left column beside mListView. It shows row numbers, or salesman names for the
     * salesman summary, taken from listXh.
     */
    @BindView(R.id.acri_listnum)
    ListView mListViewXh;
    /**
     * Container of the row-number column. Only the salesman summary widens it, to 80dp, to fit
     * names instead of numbers.
     */
    @BindView(R.id.acri_xhlin)
    LinearLayout mXhLin;
    /**
     * tvTxt1 and tvTxt3 hold newline-separated labels, and tvTxt2 and tvTxt4 hold the matching
     * values on the same lines, so each label and its value must be written with the same number
     * of lines.
     */
    @BindView(R.id.acri_txt1)
    TextView tvTxt1;
    @BindView(R.id.acri_txt2)
    TextView tvTxt2;
    @BindView(R.id.acri_txt3)
    TextView tvTxt3;
    @BindView(R.id.acri_txt4)
    TextView tvTxt4;
    @BindView(R.id.acri_tv_title)
    TextView tvTitle;
    /**
     * Single-date row, made visible only for the production plan report, whose data is fetched per
     * day.
     */
    @BindView(R.id.acri_lindate)
    LinearLayout mLinDate;
    @BindView(R.id.acri_tvdate)
    TextView tvDate;
    @BindView(R.id.acri_tvxuhao)
    TextView tvXuhao;
    @BindView(R.id.acri_tv_zhi)
    TextView tvZhi;
    /**
     * Begin and end date row. It is hidden for alert orders, carton stock, unplanned orders and
     * production plan, so the range pickers can only be reached from the three reports that
     * timeChange reloads.
     */
    @BindView(R.id.acri_linZdate)
    LinearLayout mLinZdate;
    /**
     * Row with the order, delivery and return buttons, shown only for the salesman summary, where
     * they set orderType.
     */
    @BindView(R.id.acri_lin_btn_hrad)
    LinearLayout mLinBtnHead;
    @BindView(R.id.acri_btn_order)
    TextView btnOrder;
    @BindView(R.id.acri_btn_return)
    TextView btnReturn;
    @BindView(R.id.acri_btn_songhuo)
    TextView btnSonghuo;
    /**
     * Tapping this control steps the production plan date forward one day and reloads it, under
     * request code -11.
     */
    @BindView(R.id.acri_head_right)
    ImageView btnRight;
    @BindView(R.id.acri_btn_bz)
    ImageView btnBz;
    @BindView(R.id.acri_btn_zx)
    ImageView btnZx;
    @BindView(R.id.acri_imageback)
    ImageButton mImageback;

    /**
     * The created activity is pushed onto this shared manager in onCreate.
     */
    MyActivityManager mam = MyActivityManager.getInstance();
    /**
     * Picker start values, parsed from a yyyy-MM-dd text just before each DatePickerDialog opens.
     * mMonth is zero-based, as the dialog expects.
     */
    private int mYear, mMonth, mDay;
    /**
     * Stays true until the delayed scroll-sync setup runs in httpPostResult, so later replies do
     * not post that setup again.
     */
    private boolean isinit = true;
    /**
     * Text for the row-number column. Parsers append "1", "2", … or salesman names in the same
     * order as the entity rows, and httpPostResult clears it before each parse.
     */
    private List<String> listXh = new ArrayList<String>();
    /**
     * Static handle to the running screen, set in onCreate and used as the Context for dialogs,
     * adapters and the presenter.
     */
    public static CartonReportInfoActivity instance;
    /**
     * Created and first shown in initView; later requests show it again, and httpPostResult or
     * httpError dismisses it.
     */
    private Dialog loadDialog = null;
    /**
     * Report name from the "title" extra. Every switch in this class compares against these exact
     * strings, so an unmatched title loads nothing.
     */
    private String typeTitle = "";
    private ListXhAdapter listXhAdapter = null;
    private OkHttpPresenter httpPresenter;
    private List<CartonBusinessManOrderSummaryEntity> mBusinessManList = new ArrayList<CartonBusinessManOrderSummaryEntity>();
    private ListCartonManOrderSummaryAdapter mManAdapter = null;
    /**
     * Column header for the current report, inflated in initView and added once to mHeadRel.
     */
    private View mAddView;
    private ListCartonOrderAlertAdapter mAlertAdapter = null;
    private List<CartonOrderAlertEntity> mAlertEntity = new ArrayList<CartonOrderAlertEntity>();
    private ListCartonReturnAdapter mReturnAdapter = null;
    private List<CartonReturnEntity> mReturnEntity = new ArrayList<CartonReturnEntity>();
    private ListCartonStorageAdapter mStorageAdapter = null;
    private List<CartonStorageEntity> mStorageEntity = new ArrayList<CartonStorageEntity>();
    private ListCartonNoPlanAdapter mNoPlanAdapter = null;
    private List<CartonNoPlanEntity> mNoPlanEntity = new ArrayList<CartonNoPlanEntity>();
    private ListCartonDeliveryAdapter mDeliveryAdapter = null;
    private List<CartonDeliveryListEntity> listDelviery = new ArrayList<CartonDeliveryListEntity>();
    private List<CartonProducePlanEntity> mProducePlan = new ArrayList<>();
    private ListCartonProducePlanAdapter mProducePlanAdapter = null;
    /**
     * Also sent as the Type query value of the salesman summary request.
     */
    private int orderType = 1;//1：订单；2：送货；3：退货
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before anything else, because the manager, the presenter and every dialog
        // below receive this reference.
        instance = this;
        mam.pushOneActivity(instance);

        ActivityHeadUtils.initWindow(instance);
        // setNavigationBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//设置底部导航栏颜色
            Window window = getWindow();
            window.setNavigationBarColor(Color.parseColor("#FFFFFF"));
        }

        setContentView(R.layout.activity_carton_report_info);
        // Binding must follow setContentView; otherwise the @BindView fields used by initView
        // would have no views to bind to.
        ButterKnife.bind(this);

        // The presenter receives this activity, which implements OkHttpPostResult; replies arrive
        // in httpPostResult or httpError with the request code passed to postNoMap.
        httpPresenter = new OkHttpPresenter(instance);
        initView();
    }

    private void initView() {
        // The dialog is shown before any request is posted and stays up until a reply or error
        // dismisses it.
        typeTitle = getIntent().getStringExtra("title");
        loadDialog = LoadDialog.createLoadingDialog(instance, "加载数据");
        loadDialog.show();

        String endTime = DateHelp.getNowDate("yyyy-MM-dd");
        // The default range ends today and starts QueryDays days earlier. With QueryDays "7" the
        // begin date is seven days before today; a missing or empty value gives 0 through intStr,
        // so both ends are today.
        int minusTime = intStr(SpUtils.getSpUserValue("QueryDays"));
        String beginTime = DateHelp.getSpecifiedDay(endTime,-minusTime);
        tvBeginTime.setText(beginTime);
        tvEndTime.setText(endTime);
        tvTitle.setText(typeTitle + "-纸箱");

        // One adapter over listXh serves every report type; each parser only changes the list
        // contents and notifies it.
        listXhAdapter = new ListXhAdapter(instance, listXh);
        mListViewXh.setAdapter(listXhAdapter);

        // Each case wires its own entity list to mListView and posts its first request. The
        // negative code passed to postNoMap must match the case in httpPostResult that parses that
        // reply.
        switch (typeTitle) {
            //业务员订单汇总表
            case "业务员订单汇总表":
                mManAdapter = new ListCartonManOrderSummaryAdapter(instance,mBusinessManList);
                mListView.setAdapter(mManAdapter);
                // The params object is changed in place to widen the column to 80dp for salesman
                // names; nothing else here resizes it.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mXhLin.getLayoutParams();
                layoutParams.width = DensityUtils.dp2px(instance, 80);
                mChartBtnLin.setVisibility(View.GONE);
                mLinBtnHead.setVisibility(View.VISIBLE);
                btnOrder.setTextColor(Color.parseColor("#FFFFFF"));
                btnOrder.setBackgroundResource(R.color.oa_maincoler);

                // A day offset of 0 makes the begin date today, overriding the QueryDays default,
                // so this summary opens on a single-day range.
                String beginTime2 = DateHelp.getSpecifiedDay(DateHelp.getNowDate("yyyy-MM-dd"),0);
                tvBeginTime.setText(beginTime2);
                tvXuhao.setText("业务员");
                mAddView = LayoutInflater.from(instance).inflate(R.layout.carton_rel_item2_head,null);
                LinearLayout linZx = (LinearLayout)mAddView.findViewById(R.id.cri2_lin);
                // The extra header block is revealed only when the stored "powerstr" contains
                // ZX_LR. The same check adds cost and profit to the totals and to the long-press
                // dialog.
                if(SpUtils.getSpUserValue("powerstr").contains(PowerConfig.ZX_LR)){
                    linZx.setVisibility(View.VISIBLE);
                }
                // Request code -1. orderType starts at 1, so the first load covers orders.
                httpPresenter.postNoMap(CartonConfig.CARTON_URL_YWDDHZ+"DateFrom="+beginTime2+"&DateEnd="+endTime+"&CoID="+SpUtils.getSpUserValue("CoID")+"&Type="+orderType,-1);
                break;
            //预警订单
            case "预警订单":
                mLinZdate.setVisibility(View.GONE);
                mAlertAdapter = new ListCartonOrderAlertAdapter(instance,mAlertEntity);
                mListView.setAdapter(mAlertAdapter);
                mAddView = LayoutInflater.from(instance).inflate(R.layout.rel_carton_item_yjdd_head,null);
                // This query uses the "date" intent extra instead of the on-screen range, whose
                // row is hidden above.
                httpPresenter.postNoMap(CartonConfig.CARTON_YJ_ORDER+"&CoID="+SpUtils.getSpUserValue("CoID")+"&Date="+getIntent().getStringExtra("date"),-2);
                break;
            //退货明细
            case "退货明细":
                mReturnAdapter = new ListCartonReturnAdapter(instance,mReturnEntity);
                mListView.setAdapter(mReturnAdapter);
                mAddView = LayoutInflater.from(instance).inflate(R.layout.rel_carton_return_item_head,null);
                httpPresenter.postNoMap(CartonConfig.CARTON_RETURN_LIST+"&DateFrom="+beginTime+"&DateEnd="+endTime+"&CoID="+SpUtils.getSpUserValue("CoID")+"&UserCode="+SpUtils.getSpUserValue("UserCode"),-3);
                break;
            //纸箱仓存
            case "纸箱仓存":
                mLinZdate.setVisibility(View.GONE);
                mStorageAdapter = new ListCartonStorageAdapter(instance,mStorageEntity);
                mListView.setAdapter(mStorageAdapter);
                mAddView = LayoutInflater.from(instance).inflate(R.layout.rel_item_carton_cc_head,null);
                httpPresenter.postNoMap(CartonConfig.CARTON_STORAGE_LIST+"&CoID="+SpUtils.getSpUserValue("CoID")+"&UserCode="+SpUtils.getSpUserValue("UserCode"),-4);
                break;
            //未排订单
            case "未排订单":
                mLinZdate.setVisibility(View.GONE);
                mNoPlanAdapter = new ListCartonNoPlanAdapter(instance,mNoPlanEntity);
                mListView.setAdapter(mNoPlanAdapter);
                mAddView = LayoutInflater.from(instance).inflate(R.layout.rel_item_carton_noplan_head,null);
                httpPresenter.postNoMap(CartonConfig.CARTON_NOPLAB_LIST_ORDER+"&CoID="+SpUtils.getSpUserValue("CoID")+"&UserCode="+SpUtils.getSpUserValue("UserCode"),-5);
                break;
            //送货明细
            case "送货明细":
                mDeliveryAdapter = new ListCartonDeliveryAdapter(instance,listDelviery);
                mListView.setAdapter(mDeliveryAdapter);
                mAddView = LayoutInflater.from(instance).inflate(R.layout.pb_item_carton_delivery_head,null);
                httpPresenter.postNoMap(CartonConfig.CARTON_DELIVERY_LIST+"DateFrom="+beginTime+"&DateEnd="+endTime+"&CoID="+SpUtils.getSpUserValue("CoID")+"&UserCode="+SpUtils.getSpUserValue("UserCode"),-9);
                break;
            //排产明细
            case "排产明细":
                // Production plan defaults to the day before today, and the request below reads
                // its PlanDate back from tvDate.
                tvDate.setText(DateHelp.getSpecifiedDayBefore(DateHelp.getNowDate("yyyy-MM-dd")));
                mLinDate.setVisibility(View.VISIBLE);
                mLinZdate.setVisibility(View.GONE);
                mProducePlanAdapter = new ListCartonProducePlanAdapter(instance,mProducePlan);
                mListView.setAdapter(mProducePlanAdapter);
                mAddView = LayoutInflater.from(instance).inflate(R.layout.rel_carton_produce_plan_head,null);
                //拼接参数
                String mRequest = CartonConfig.CARTON_PRODUCE_PLAN_LIST
                        +"PlanDate="+tvDate.getText().toString()
                        +"&CoID="+SpUtils.getSpUserValue("CoID")
                        +"&UserCode="+SpUtils.getSpUserValue("UserCode");
                // Request code -11 is reused by the day stepper and the date picker in
                // onViewClicked.
                httpPresenter.postNoMap(mRequest,-11);
                break;
        }
        // Runs after the switch, so each report adds exactly one header view.
        mHeadRel.addView(mAddView);
        //listview Xh监听事件
        mListViewXh.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Tapping the row-number column acts like tapping the data row at the same
                // position, since both lists share row order.
                setDialogInfo(position);
            }
        });
        //listview监听事件
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                setDialogInfo(position);
            }
        });
        //listview长按监听事件
        mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Returning true consumes the long press, so a normal click is not also delivered
                // for the same touch.
                setTitleDialog(position);
                return true;
            }
        });
    }

    /**
     * Null or empty text counts as 0 by parsing "0" again. Other text goes to Double.valueOf, so
     * "12.5" gives 12.5 and non-numeric text throws NumberFormatException, which nothing here
     * catches.
     */
    private double doubleStr(String intStr){
        if(intStr == null){
            return doubleStr("0");
        }else{
            if(intStr.equals("")){
                return doubleStr("0");
            }else{
                return Double.valueOf(intStr);
            }
        }
    }
    /**
     * Same null and empty handling as doubleStr, giving 0. Integer.parseInt accepts only whole
     * numbers, so "3" gives 3 but "3.0" throws NumberFormatException.
     */
    private int intStr(String intStr){
        if(intStr == null){
            return intStr("0");
        }else{
            if(intStr.equals("")){
                return intStr("0");
            }else{
                return Integer.parseInt(intStr);
            }
        }
    }

    //长按显示dialog
    private void setTitleDialog(int position){
        // Only the salesman summary, carton stock and delivery reports fill this text. For every
        // other report it stays empty, and no dialog opens.
        String toast = "";
        // Stays empty and is passed unchanged to TitleDialog.
        String request = "";
        // Reads the intent extra again instead of typeTitle; both hold the same value set in
        // initView.
        switch (getIntent().getStringExtra("title")) {
            //业务员订单汇总表
            case "业务员订单汇总表":
                // position comes from mListView, so it indexes the list bound to that report's
                // adapter.
                CartonBusinessManOrderSummaryEntity entity0 = mBusinessManList.get(position);
                toast =  getResources().getString(R.string.report_title_1)+entity0.getBusinessMan()+"\n订单款数："+entity0.getOrderAmount()+"\n折前金额："+entity0.getMoneyNotDistcounted()+"\n折后金额："+entity0.getMoneyDistcounted()+getResources().getString(R.string.report_title_44)+entity0.getBillSquare()+getResources().getString(R.string.report_title_45_1)+entity0.getBillVolume()+getResources().getString(R.string.report_title_48)+entity0.getCartonAmount()+"\n销售占比："+entity0.getRateOfSale()+"%"+"\n销售数量："+entity0.getCartonAmount();
                // Cost, paper ratio and profit are appended only for users whose permission string
                // contains ZX_LR, matching the totals in setBussinessManInfo.
                if(SpUtils.getSpUserValue("powerstr").contains(PowerConfig.ZX_LR)){
                    toast += "\n成本金额："+entity0.getMoneyCost()+"\n原纸比例："+entity0.getCostRate()+"%"+getResources().getString(R.string.report_title_4_1)+entity0.getProfit();
                }
                break;
            case "纸箱仓存":
                CartonStorageEntity entity1 = mStorageEntity.get(position);
                toast = "客户简称："+entity1.getAbbreviation()+getString(R.string.report_title_64)+entity1.getBusinessMan()+getResources().getString(R.string.report_title_44)+entity1.getBillSquare()+getResources().getString(R.string.report_title_45_1)+entity1.getBillVolumn()+"\n仓存数量："+entity1.getStorageAmount()+"\n订单数量："+entity1.getOrderAmount()+getResources().getString(R.string.report_title_43)+entity1.getBillMoney();
                break;
            case "送货明细":
                CartonDeliveryListEntity entity8 = listDelviery.get(position);
                toast = "客户简称："+entity8.getAbbreviation()+"\n送货数量："+entity8.getCartonAmount()+getResources().getString(R.string.report_title_1_1)+entity8.getOrderAmount()+getResources().getString(R.string.report_title_64)+entity8.getBusinessMan()
                        +"\n送货金额："+entity8.getDeliveryMoney()+"\n回签金额："+entity8.getReturnMoney()+"\n理货单号："+entity8.getTallyCode()+"\n送货单号："+entity8.getCode()+
                        "\n送货地点："+entity8.getAddress()+"运费率："+entity8.getRateFreight()+"\n客户里程："+entity8.getMileage()+getResources().getString(R.string.report_title_45)+entity8.getVolume()+getResources().getString(R.string.report_title_44)+entity8.getSquareMeter()+
                        getResources().getString(R.string.report_title_62)+entity8.getWeight()+"\n回签日期："+entity8.getReturnTime()+getResources().getString(R.string.report_title_65)+entity8.getRateOfDistinct()+getResources().getString(R.string.report_title_66)+entity8.getReturnMan()+
                        "\n回签状态："+entity8.getReturnState()+"\n审批状态："+entity8.getApproveState()+getResources().getString(R.string.report_title_67)+entity8.getSetMan()+"\n送货时间："+entity8.getDeliveryDate()+getResources().getString(R.string.report_title_69)+
                        entity8.getDriver()+getResources().getString(R.string.report_title_70)+entity8.getPlateNumber()+"\n折合平方："+entity8.getSquareFiveLayers()+"\n理货备注："+entity8.getRemark();
                break;
        }
        // The empty-string check is how report types without a case here are skipped.
        if(!toast.equals("")){
            TitleDialog titleDialog = new TitleDialog(instance,toast,request);
            titleDialog.show();
        }
    }

    //点击显示dialog
    private void setDialogInfo(int position) {
        // A tap either opens BusinessManListActivity for drill-down, for the salesman summary,
        // carton stock and delivery reports, or builds a detail text shown in a TitleDialog, for
        // the others.
        String toast = "";
        String request = "";
        switch (typeTitle) {
            //业务员订单汇总表
            case "业务员订单汇总表":
                // The drill-down gets the current date range, mIndex "-1", orderType as text and
                // the tapped salesman's name, so it lists the same order type and period.
                Intent intent = new Intent(instance,BusinessManListActivity.class);
                intent.putExtra("begintime",tvBeginTime.getText());
                intent.putExtra("endtime",tvEndTime.getText());
                intent.putExtra("mIndex","-1");
                intent.putExtra("orderType",orderType+"");
                intent.putExtra("mBussinessMan",mBusinessManList.get(position).getBusinessMan());
                startActivity(intent);
                break;
            //退货明细
            case "退货明细":
                CartonReturnEntity entity6 = mReturnEntity.get(position);
                toast = "客户简称："+entity6.getAbbreviation()+"\n退货金额："+entity6.getLastMoney()+"\n退货数量："+entity6.getAmount()+"\n送货数量："+entity6.getCartonAmountDelivery()+
                        "\n产品名称："+entity6.getCartonName()+getResources().getString(R.string.report_title_29)+entity6.getBusinessMan()+"\n退货运费："+entity6.getFreight()+"\n退货原因："+entity6.getReason()+
                        "\n退货单号："+entity6.getCode()+getResources().getString(R.string.report_title_28)+entity6.getPriceCarton()+getResources().getString(R.string.report_title_30)+entity6.getRateOfDiscount()+"\n折合平方："+entity6.getSquareFiveLayers()+
                        getResources().getString(R.string.report_title_47)+entity6.getPaperBoardCode()+"\n纸板规格："+entity6.getCartonSpec()+"\n退货车牌："+entity6.getPlateNumber()+getResources().getString(R.string.report_title_46)+entity6.getSetMan()+"\n退货日期："+entity6.getDate();
                break;
            //纸箱仓存
            case "纸箱仓存":
                Intent outIntent = new Intent(instance,BusinessManListActivity.class);
                outIntent.putExtra("mIndex","6");
                // The stock row entity is passed whole, with mIndex "6" telling the target screen
                // which kind of data it holds.
                outIntent.putExtra("entity",mStorageEntity.get(position));
                startActivity(outIntent);
                break;
            //预警订单
            case "预警订单":
                CartonOrderAlertEntity entity1 = mAlertEntity.get(position);
                toast = "客户简称："+entity1.getAbbreviation()+getResources().getString(R.string.report_title_29)+entity1.getBusinessMan()+"\n订单数量："+entity1.getAmount()+"\n"+getResources().getString(R.string.report_title_50)+entity1.getOrderCode()+
                        "\n产品名称："+entity1.getCartonName()+"\n箱型名称："+entity1.getModelName()+"\n纸箱规格："+entity1.getCartonSpec()+getResources().getString(R.string.report_title_59)+entity1.getColor()+getResources().getString(R.string.report_title_61)+entity1.getCostOfCarton()+
                        getResources().getString(R.string.report_title_60)+entity1.getPriceCarton()+"\n成本金额："+entity1.getMoneyCost()+"\n合计金额："+entity1.getMoneyTotal()+getResources().getString(R.string.report_title_49)+entity1.getDeliveryDate()+
                        "\n送货地点："+entity1.getAddress()+"\n送货说明："+entity1.getShippingRemark()+"\n生产说明："+entity1.getProduceRemark();
                break;
            //未排订单
            case "未排订单":
                CartonNoPlanEntity entity2 = mNoPlanEntity.get(position);
                toast = "客户简称："+entity2.getAbbreviation()+getResources().getString(R.string.report_title_29)+entity2.getBusinessMan()+"\n订单数量："+entity2.getAmount()+"\n产品名称："+entity2.getCartonName()+"\n印刷方式："+
                        entity2.getPrintStyle()+"\n折合平方："+entity2.getBillSquareMeterFiveLayers()+"\n纸箱规格："+entity2.getCartonSpec()+"\n订单状态："+entity2.getOrderType()+
                        getResources().getString(R.string.report_title_60)+entity2.getPriceCarton()+getResources().getString(R.string.report_title_43)+entity2.getTotalMoney()+getResources().getString(R.string.report_title_44)+entity2.getBillSquare()+getResources().getString(R.string.report_title_45_1)+entity2.getBillVolume()+
                        "\n采购单号："+entity2.getStockCode()+"\n纸箱编号："+entity2.getCartonCode()+getResources().getString(R.string.report_title_49)+entity2.getDeliveryDate()+"\n送货地点："+entity2.getAddress()+"\n送货说明："+entity2.getShippingRemark()+"\n生产说明："+entity2.getProduceRemark();
                break;
            //送货明细
            case "送货明细":
                CartonDeliveryListEntity entity8 = listDelviery.get(position);
                // The delivery row travels both as a whole entity and as its delivery code, with
                // mIndex "-11".
                Intent intent9 = new Intent(instance, BusinessManListActivity.class);
                intent9.putExtra("entity", listDelviery.get(position));
                intent9.putExtra("mIndex", "-11");
                intent9.putExtra("delivercCode",entity8.getCode());
                startActivity(intent9);
                break;
            //排产明细
            case "排产明细":
                CartonProducePlanEntity entity = mProducePlan.get(position);
                toast = "客户简称："+entity.getAbbreviation()+getResources().getString(R.string.report_title_29)+entity.getBusinessMan()+"\n订单数量："+entity.getAmount()+"\n纸箱名称："+entity.getCartonName()+
                        "\n折合平方："+entity.getBillSquareMeterFiveLayers()+"\n纸箱规格："+entity.getCartonSpec()+"\n纸板规格："+entity.getPaperBoardSpec()+"\n纸箱编号："+entity.getCartonCode()+
                        getResources().getString(R.string.report_title_44)+entity.getBillSquare()+getResources().getString(R.string.report_title_45_1)+entity.getBillVolume()+"\n采购单号："+entity.getStockCode()+"\n订单编号："+entity.getOrderCode()+
                        getResources().getString(R.string.report_title_49)+entity.getDeliveryDate()+"\n送货说明："+entity.getShippingRemark()+"\n生产说明："+entity.getProduceRemark()+"\n生产过程："+entity.getProcessPath();
                break;
        }
        // Drill-down cases leave toast empty, so no dialog opens after starting the other
        // activity.
        if (!toast.equals("")) {
            TitleDialog titleDialog = new TitleDialog(instance, toast, request);
            titleDialog.show();
        }
    }

    @Override
    public void httpPostResult(String result, int requestCode) {
        // A reply shorter than 20 characters is treated as empty. The toast and dismiss happen
        // here, but parsing below still runs on the same text.
        if(result.length() < 20){
            TsUtils.Ts("暂无数据");
            if(loadDialog != null){
                loadDialog.dismiss();
            }
        }
        // Cleared before every parse so the row-number column always restarts at 1 for the new
        // reply.
        listXh.clear();
        // Codes match those passed to postNoMap: -1 salesman summary, -2 alert orders, -3 returns,
        // -4 stock, -5 unplanned orders, -9 deliveries, -11 production plan.
        switch (requestCode){
            case -1:
                setBussinessManInfo(result);
                break;
            //预警订单
            case -2:
                setYjdd(result);
                break;
            //退货明细
            case -3:
                setRetunOrder(result);
                break;
            //纸箱仓存
            case -4:
                setStorage(result);
                break;
            //未排订单
            case -5:
                setNoPlan(result);
                break;
            //送货明细
            case -9:
                setDelivery(result);
                break;
            //排产明细
            case -11:
                setCartonProducePlan(result);
                break;
        }
        listXhAdapter.notifyDataSetChanged();
        // Dismissed after parsing, whatever the length, so the dialog never stays up after a
        // reply.
        if(loadDialog != null){
            loadDialog.dismiss();
        }
        // A reply of exactly 20 characters neither shows the empty toast above nor starts scroll
        // linking here.
        if(result.length() > 20){
            if (isinit) {
                // The 1200 ms delay runs the linking on the main thread after the lists have been
                // refreshed; isinit is cleared inside the runnable so later replies do not link
                // again.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isinit = false;
                        // mListView becomes the left list and the row-number column the right list
                        // in the sync helper.
                        setListViewOnTouchAndScrollListener(mListView, mListViewXh);
                    }
                }, 1200);
            }
        }
    }

    /**
     * 排产明细
     * @param s
     */
    private void setCartonProducePlan(String s) {
        // This parser clears its own lists because the production plan day stepper and date picker
        // reload without going through timeChange; otherwise each day's rows would be appended to
        // the previous day's.
        mProducePlan.clear();
        listXh.clear();
        try {
            JSONObject rootObject = new JSONObject(s);
            Gson gson = new Gson();
            String listString = rootObject.getString("ds");
            // The "ds" field holds the row array; a missing field or bad JSON throws JSONException
            // and leaves the lists as cleared above.
            List<CartonProducePlanEntity> tempList = gson.fromJson(listString, new TypeToken<List<CartonProducePlanEntity>>(){}.getType());
            double mBillVolume = 0.0,mBillSquare = 0.0,mBillSquareMeterFiveLayers = 0.0;
            int mAmount = 0;
            // Each row adds a number to listXh and its values to the running totals. With two rows
            // of volume "1.5" and "" the volume total is 1.5, since the empty text counts as 0.
            for(int i = 0; i < tempList.size(); i ++){
                listXh.add(i+1+"");
                CartonProducePlanEntity entity = tempList.get(i);
                mProducePlan.add(entity);
                //体积总和
                mBillVolume += doubleStr(entity.getBillVolume());
                //平方总和
                mBillSquare += doubleStr(entity.getBillSquare());
                //折合平方总和
                mBillSquareMeterFiveLayers += doubleStr(entity.getBillSquareMeterFiveLayers());
                mAmount += intStr(entity.getAmount());
            }
            // Both adapters must be notified together so the number column and the data rows show
            // the same count.
            mProducePlanAdapter.notifyDataSetChanged();
            listXhAdapter.notifyDataSetChanged();

            //排产明细合计
            tvTxt1.setText("体积：\n平方：");
            // Volumes and areas are shown to two decimals through getByTwo, while the count stays
            // an integer.
            tvTxt2.setText(getByTwo(mBillVolume) + "\n"+getByTwo(mBillSquare));
            tvTxt3.setText("折合平方：\n排产数量：");
            tvTxt4.setText(getByTwo(mBillSquareMeterFiveLayers) + "\n"+mAmount);

        } catch (JSONException e) {
            e.printStackTrace();
            mProducePlanAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 送货明细
     * @param s
     */
    private void setDelivery(String s) {
        // This parser does not clear listDelviery itself; timeChange clears it before a new range
        // is loaded, so rows are replaced rather than appended.
        try {
            JSONObject rootObject = new JSONObject(s);
            Gson gson = new Gson();
            String listString = rootObject.getString("ds");
            List<CartonDeliveryListEntity> tempList = gson.fromJson(listString, new TypeToken<List<CartonDeliveryListEntity>>(){}.getType());
            double deliveryMoney = 0.0,proFourLayers = 0.0,mVolume = 0.0,mWeight = 0.0,mSquareMeter = 0.0;
            int mOrderAmount = 0,mCartonAmount = 0;
            for(int i = 0; i < tempList.size(); i ++){
                listXh.add(i+1+"");
                CartonDeliveryListEntity entity = tempList.get(i);
                // Rows are appended to the shared list, and the delivery slip count below is this
                // list's size after parsing.
                listDelviery.add(entity);
                //单据数量总和
                mOrderAmount += intStr(entity.getOrderAmount());
                //送货金额总和
                deliveryMoney += doubleStr(entity.getDeliveryMoney());
                //折合平方总和
                proFourLayers += doubleStr(entity.getSquareFiveLayers());
                mVolume += doubleStr(entity.getVolume());
                mWeight += doubleStr(entity.getWeight());
                mSquareMeter += doubleStr(entity.getSquareMeter());
                //送货箱数总和
                mCartonAmount += intStr(entity.getCartonAmount());
            }
            mDeliveryAdapter.notifyDataSetChanged();
            listXhAdapter.notifyDataSetChanged();

            //送货明细合计
            tvTxt1.setText("送货金额：\n折合平方：\n送货数量：\n送货单数：");
            // Lines pair with tvTxt1: money, converted area, carton count, then the number of
            // slips, which is the row count.
            tvTxt2.setText(getByTwo(deliveryMoney) + "\n"+getByTwo(proFourLayers)+"\n"+mCartonAmount+"\n"+listDelviery.size());
            tvTxt3.setText("款数：\n平方：\n立方：\n重量：");
            tvTxt4.setText(mOrderAmount+"\n"+getByTwo(mSquareMeter)+"\n"+getByTwo(mVolume)+"\n"+getByTwo(mWeight));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 未排订单
     * @param s
     */
    private void setNoPlan(String s) {
        // Loaded only once from initView, on an empty list, so nothing is cleared here.
        try {
            JSONObject rootObject = new JSONObject(s);
            Gson gson = new Gson();
            String listString = rootObject.getString("ds");
            List<CartonNoPlanEntity> tempList = gson.fromJson(listString, new TypeToken<List<CartonNoPlanEntity>>(){}.getType());
            double mBillVolume = 0.0,mBillWeight = 0.0,mBillSquare = 0.0,mTotalMoney = 0.0;
            int mAmount = 0;
            for(int i = 0; i < tempList.size(); i ++){
                listXh.add(i+1+"");
                CartonNoPlanEntity entity = tempList.get(i);
                mNoPlanEntity.add(entity);
                //体积总和
                mBillVolume += doubleStr(entity.getBillVolume());
                //重量总和
                mBillWeight += doubleStr(entity.getBillWeight());
                //数量总和
                mAmount += intStr(entity.getAmount());
                //平方总和
                mBillSquare += doubleStr(entity.getBillSquare());
                //金额总和
                mTotalMoney += doubleStr(entity.getTotalMoney());
            }
            mNoPlanAdapter.notifyDataSetChanged();
            listXhAdapter.notifyDataSetChanged();

            //未排订单合计
            tvTxt1.setText(getResources().getString(R.string.report_title_74)+getResources().getString(R.string.report_title_75)+"\n档案款数：");
            // Values line up with tvTxt1: total amount, total weight, then the row count shown
            // under the record-count label.
            tvTxt2.setText(mAmount + "\n"+getByTwo(mBillWeight) + "\n"+mNoPlanEntity.size());
            tvTxt3.setText("平方：\n体积：\n金额：");
            tvTxt4.setText(getByTwo(mBillSquare)+"\n"+getByTwo(mBillVolume)+"\n"+getByTwo(mTotalMoney));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 纸箱仓存
     * @param s
     */
    private void setStorage(String s) {
        // Loaded only once from initView, on an empty list, so rows are appended without clearing.
        try {
            JSONObject rootObject = new JSONObject(s);
            Gson gson = new Gson();
            String listString = rootObject.getString("ds");
            List<CartonStorageEntity> tempList = gson.fromJson(listString, new TypeToken<List<CartonStorageEntity>>(){}.getType());
            double mBillVolumn = 0.0,mBillSquareFiveLayers = 0.0,mBillMoney = 0.0;
            int mOrderAmount = 0,mStorageAmount = 0;
            for(int i = 0; i < tempList.size(); i ++){
                listXh.add(i+1+"");
                CartonStorageEntity entity = tempList.get(i);
                mStorageEntity.add(entity);
                //体积总和
                mBillVolumn += doubleStr(entity.getBillVolumn());
                //单据数量总和
                mOrderAmount += intStr(entity.getOrderAmount());
                //仓存数量总和
                mStorageAmount += intStr(entity.getStorageAmount());
                //折合平方总和
                mBillSquareFiveLayers += doubleStr(entity.getBillSquareFiveLayers());
                //单据金额总和
                mBillMoney += doubleStr(entity.getBillMoney());
            }
            mStorageAdapter.notifyDataSetChanged();
            listXhAdapter.notifyDataSetChanged();

            //纸箱仓存合计
            tvTxt1.setText(getResources().getString(R.string.report_title_74)+getResources().getString(R.string.report_title_76)+"\n订单款数：");
            // Order amount, stock amount and row count, in the same line order as the labels set
            // just before.
            tvTxt2.setText(mOrderAmount + "\n"+mStorageAmount + "\n"+mStorageEntity.size());
            tvTxt3.setText("折合平方：\n仓存体积：\n仓存金额：");
            tvTxt4.setText(getByTwo(mBillSquareFiveLayers)+"\n"+getByTwo(mBillVolumn)+"\n"+getByTwo(mBillMoney));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 退货明细
     * @param s
     */
    private void setRetunOrder(String s) {
        // timeChange clears mReturnEntity before a new range, so this parser only appends.
        try {
            JSONObject rootObject = new JSONObject(s);
            Gson gson = new Gson();
            String listString = rootObject.getString("ds");
            List<CartonReturnEntity> tempList = gson.fromJson(listString, new TypeToken<List<CartonReturnEntity>>(){}.getType());
            double returnMoney = 0.0,proFourLayers = 0.0,freight = 0.0;
            int returnAmount = 0,mAmountDelivery = 0;
            for(int i = 0; i < tempList.size(); i ++){
                listXh.add(i+1+"");
                CartonReturnEntity entity = tempList.get(i);
                mReturnEntity.add(entity);
                //退货金额总和
                returnMoney += doubleStr(entity.getLastMoney());
                //退货数量总和
                returnAmount += intStr(entity.getAmount());
                //送货数量总和
                mAmountDelivery += intStr(entity.getCartonAmountDelivery());
                //退货运费总和
                freight += doubleStr(entity.getFreight());
                //折合平方总和
                proFourLayers += doubleStr(entity.getSquareFiveLayers());
            }
            mReturnAdapter.notifyDataSetChanged();
            listXhAdapter.notifyDataSetChanged();

            //退货明细合计
            tvTxt1.setText("退货金额：\n退货运费：\n折合平方：");
            tvTxt2.setText(getByTwo(returnMoney) + "\n"+getByTwo(freight)+"\n"+getByTwo(proFourLayers));
            tvTxt3.setText(getResources().getString(R.string.report_title_72)+"\n"+getResources().getString(R.string.report_title_72)+"\n退货单数：");
            // Delivered amount first, then returned amount, then the number of return rows.
            tvTxt4.setText(mAmountDelivery+"\n"+returnAmount+"\n"+mReturnEntity.size());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 预警订单
     * @param s
     */
    private void setYjdd(String s) {
        // Alert orders are loaded once from initView, so rows are appended to the still-empty
        // list.
        try {
            JSONObject rootObject = new JSONObject(s);
            Gson gson = new Gson();
            String listString = rootObject.getString("ds");
            List<CartonOrderAlertEntity> tempList = gson.fromJson(listString, new TypeToken<List<CartonOrderAlertEntity>>(){}.getType());

            int amount = 0;
            for(int i = 0; i < tempList.size(); i ++){
                listXh.add(i+1+"");
                CartonOrderAlertEntity entity = tempList.get(i);
                mAlertEntity.add(entity);
                //订单数量总和
                amount += intStr(entity.getAmount());
            }
            //预警订单
            tvTxt1.setText("订单数量：");
            tvTxt2.setText(amount+"");
            tvTxt3.setText("订单款数：");
            // The order-count value is the number of rows, while tvTxt2 holds the summed amounts.
            tvTxt4.setText(mAlertEntity.size()+"");
            mAlertAdapter.notifyDataSetChanged();
            listXhAdapter.notifyDataSetChanged();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 业务员订单统计
     * @param s
     */
    private void setBussinessManInfo(String s) {
        // Clearing here is required because changeOrderType reloads without clearing; otherwise
        // switching between order, delivery and return would stack the old salesmen under the new
        // ones.
        mBusinessManList.clear();
        listXh.clear();
        try {
            JSONObject rootObject = new JSONObject(s);
            Gson gson = new Gson();
            String listString = rootObject.getString("ds");
            List<CartonBusinessManOrderSummaryEntity> tempList = gson.fromJson(listString, new TypeToken<List<CartonBusinessManOrderSummaryEntity>>(){}.getType());

            double notDiscount = 0.0,discount = 0.0,cost = 0.0,profit = 0.0,square = 0.0,volume = 0.0;
            int customAmount = 0,cartonAmount = 0,orderAmount = 0;
            for(int i = 0; i < tempList.size(); i ++){
                // In this report the left column shows each salesman's name instead of a row
                // number, which is why initView widened it.
                listXh.add(tempList.get(i).getBusinessMan());
                CartonBusinessManOrderSummaryEntity entity = tempList.get(i);
                //订单款数总和
                orderAmount += intStr(entity.getOrderAmount());
                //折前金额总和
                notDiscount += doubleStr(entity.getMoneyNotDistcounted());
                //折后金额总和
                discount += doubleStr(entity.getMoneyDistcounted());
                //成本金额总和
                cost += doubleStr(entity.getMoneyCost());
                //利润总和
                profit += doubleStr(entity.getProfit());
                //平方总和
                square += doubleStr(entity.getBillSquare());
                //体积总和
                volume += doubleStr(entity.getBillVolume());
                //销售数量总和
                cartonAmount += intStr(entity.getCartonAmount());
                //客户数量总和
                customAmount += intStr(entity.getCustomAmount());
                mBusinessManList.add(entity);
            }
            mManAdapter.notifyDataSetChanged();
            listXhAdapter.notifyDataSetChanged();
            // With the ZX_LR permission, tvTxt1 and tvTxt2 get five lines, adding cost and profit.
            // Without it, they show three lines: order count, pre-discount and post-discount
            // money.
            if(SpUtils.getSpUserValue("powerstr").contains(PowerConfig.ZX_LR)){
                tvTxt1.setText(getResources().getString(R.string.report_title_1_1)+"\n折前金额：\n折后金额：\n成本金额："+"\n"+getResources().getString(R.string.report_title_4));
                tvTxt2.setText(orderAmount + "\n"+getByTwo(notDiscount)+"\n"+getByTwo(discount)+"\n"+getByTwo(cost)+"\n"+getByTwo(profit));
            }else{
                tvTxt1.setText(getResources().getString(R.string.report_title_1_1)+"\n折前金额：\n折后金额：");
                tvTxt2.setText(orderAmount + "\n"+getByTwo(notDiscount)+"\n"+getByTwo(discount)+"\n");
            }
            tvTxt3.setText("总平方：\n总立方：\n总数量：\n客户数：");
            // Area and volume are rounded to two decimals, while carton and customer counts are
            // plain integers.
            tvTxt4.setText(getByTwo(square) + "\n"+getByTwo(volume)+"\n"+cartonAmount+"\n"+customAmount);
        } catch (JSONException e) {
            e.printStackTrace();
            mManAdapter.notifyDataSetChanged();
        }
    }

    //保留两位小数点
    private String getByTwo(double by){
        // A new formatter per call. The "0.00" pattern always prints two decimals, so 0 becomes
        // "0.00" and 3.456 becomes "3.46".
        DecimalFormat dff = new DecimalFormat("0.00");
        return dff.format(by);
    }

    @Override
    public void httpError(String error, int requestCode) {
        // On failure only the dialog and a toast change; the lists keep whatever they held before
        // the request.
        if(loadDialog != null){
            loadDialog.dismiss();
        }
        TsUtils.Ts("连接服务器失败");
    }

    @OnClick({R.id.acri_imageback, R.id.acri_tv_beginTime, R.id.acri_tv_endTime,R.id.acri_head_left,R.id.acri_head_right,R.id.acri_tvdate,
                R.id.acri_btn_order,R.id.acri_btn_return,R.id.acri_btn_songhuo,R.id.acri_btn_bz,R.id.acri_btn_zx})
    public void onViewClicked(View view) {
        // Handles back, both range pickers, production plan day stepping and picking, and the
        // three order-type buttons.
        switch (view.getId()) {
            //返回
            case R.id.acri_imageback:
                finish();
                break;
            //选择起始时间
            case R.id.acri_tv_beginTime:
                // The shown begin date is split on "-" to seed the picker, with the month lowered
                // by one because the dialog counts months from 0; a month part "03" becomes 2.
                String date = tvBeginTime.getText().toString();
                mYear = intStr(date.split("-")[0]);
                mMonth = intStr(date.split("-")[1]) - 1;
                mDay = intStr(date.split("-")[2]);
                new DatePickerDialog(instance, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String dateTime = DateHelp.getTime(year, monthOfYear, dayOfMonth);
                        // A begin date equal to the end date is accepted directly, since
                        // begin.before(end) below would be false for the same day.
                        if (dateTime.equals(tvEndTime.getText().toString())) {
                            tvBeginTime.setText(dateTime);
                            timeChange(tvBeginTime.getText().toString(),tvEndTime.getText().toString());
                        } else {
                            try {
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                Date begin = dateFormat.parse(dateTime);
                                Date end = dateFormat.parse(tvEndTime.getText().toString());
                                // Only a begin date strictly before the end is accepted; a later
                                // one keeps the old text and shows a toast, so the range never
                                // inverts.
                                if (begin.before(end)) {
                                    tvBeginTime.setText(dateTime);
                                    timeChange(tvBeginTime.getText().toString(),tvEndTime.getText().toString());
                                } else {
                                    TsUtils.Ts("起始日期不能大于结束日期");
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, mYear, mMonth, mDay).show();
                break;
            //选择结束时间
            case R.id.acri_tv_endTime:
                // Seeds the picker from the shown end date, with the same zero-based month
                // adjustment as the begin picker.
                String date_end = tvEndTime.getText().toString();
                mYear = intStr(date_end.split("-")[0]);
                mMonth = intStr(date_end.split("-")[1]) - 1;
                mDay = intStr(date_end.split("-")[2]);
                new DatePickerDialog(instance, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String dateTime = DateHelp.getTime(year, monthOfYear, dayOfMonth);
                        if (dateTime.equals(tvBeginTime.getText().toString())) {
                            tvEndTime.setText(dateTime);
                            timeChange(tvBeginTime.getText().toString(),tvEndTime.getText().toString());
                        } else {
                            try {
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                Date begin = dateFormat.parse(tvBeginTime.getText().toString());
                                Date end = dateFormat.parse(dateTime);
                                // The end date must be strictly after the begin date, unless it
                                // equals it, which the branch above already handled.
                                if (begin.before(end)) {
                                    tvEndTime.setText(dateTime);
                                    timeChange(tvBeginTime.getText().toString(),tvEndTime.getText().toString());
                                } else {
                                    TsUtils.Ts("结束日期不能小于起始日期");
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, mYear, mMonth, mDay).show();
                break;
            //排产上一天
            case R.id.acri_head_left:
                // The new day is written to tvDate first, because the request below reads PlanDate
                // back from that text.
                String setTimeLeft = DateHelp.getSpecifiedDayBefore(tvDate.getText().toString());
                tvDate.setText(setTimeLeft);
                loadDialog.show();
                // Builds the same PlanDate, CoID and UserCode query as initView, with the endpoint
                // written out in full here rather than taken from CartonConfig.
                String mRequestLeft = "http://oa.carton-erp.example/api/ERPDataCarton/AppCartonProducePlanContentShow?PlanDate="
                        +tvDate.getText().toString()
                        +"&CoID="+SpUtils.getSpUserValue("CoID")
                        +"&UserCode="+SpUtils.getSpUserValue("UserCode");
                httpPresenter.postNoMap(mRequestLeft,-11);
                break;
            //排产下一天
            case R.id.acri_head_right:
                // The next-day counterpart of the case above, using the same request code -11, so
                // setCartonProducePlan replaces the rows.
                String setTimeRight = DateHelp.getSpecifiedDayAfter(tvDate.getText().toString());
                tvDate.setText(setTimeRight);
                loadDialog.show();
                String mRequest = "http://oa.carton-erp.example/api/ERPDataCarton/AppCartonProducePlanContentShow?PlanDate="
                        +tvDate.getText().toString()
                        +"&CoID="+SpUtils.getSpUserValue("CoID")
                        +"&UserCode="+SpUtils.getSpUserValue("UserCode");
                httpPresenter.postNoMap(mRequest,-11);
                break;
            //排产设置日期
            case R.id.acri_tvdate:
                // The picker opens on today, not on the date currently shown, and parses with
                // Integer.parseInt directly because the text comes from DateHelp.
                String nowDate = DateHelp.getNowDate("yyyy-MM-dd");
                mYear = Integer.parseInt(nowDate.split("-")[0]);
                mMonth = Integer.parseInt(nowDate.split("-")[1]) - 1;
                mDay = Integer.parseInt(nowDate.split("-")[2]);
                new DatePickerDialog(instance, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // The chosen date replaces tvDate before the request is built, and the
                        // reply replaces the list through code -11.
                        String s = DateHelp.getTime(year, monthOfYear, dayOfMonth);
                        tvDate.setText(s);
                        loadDialog.show();
                        String mRequest = "http://oa.carton-erp.example/api/ERPDataCarton/AppCartonProducePlanContentShow?PlanDate="
                                +tvDate.getText().toString()
                                +"&CoID="+SpUtils.getSpUserValue("CoID")
                                +"&UserCode="+SpUtils.getSpUserValue("UserCode");
                        httpPresenter.postNoMap(mRequest,-11);
                    }
                }, mYear, mMonth, mDay).show();
                break;
            //订单
            case R.id.acri_btn_order:
                // Each order-type button only sets orderType; changeOrderType repaints the buttons
                // and reloads.
                orderType = 1;
                changeOrderType();
                break;
            //送货
            case R.id.acri_btn_songhuo:
                orderType = 2;
                changeOrderType();
                break;
            //退货
            case R.id.acri_btn_return:
                orderType = 3;
                changeOrderType();
                break;
        }
    }

    private void changeOrderType(){
        // The selected button gets white text on the main color, and the other two get blue text
        // on the R.color.bai background, so exactly one always looks selected.
        switch (orderType){
            case 1:
                btnOrder.setTextColor(Color.parseColor("#FFFFFF"));
                btnOrder.setBackgroundResource(R.color.oa_maincoler);
                btnReturn.setTextColor(Color.parseColor("#289CFF"));
                btnReturn.setBackgroundResource(R.color.bai);
                btnSonghuo.setTextColor(Color.parseColor("#289CFF"));
                btnSonghuo.setBackgroundResource(R.color.bai);
                break;
            case 2:
                btnSonghuo.setTextColor(Color.parseColor("#FFFFFF"));
                btnSonghuo.setBackgroundResource(R.color.oa_maincoler);
                btnOrder.setTextColor(Color.parseColor("#289CFF"));
                btnOrder.setBackgroundResource(R.color.bai);
                btnReturn.setTextColor(Color.parseColor("#289CFF"));
                btnReturn.setBackgroundResource(R.color.bai);
                break;
            case 3:
                btnReturn.setTextColor(Color.parseColor("#FFFFFF"));
                btnReturn.setBackgroundResource(R.color.oa_maincoler);
                btnOrder.setTextColor(Color.parseColor("#289CFF"));
                btnOrder.setBackgroundResource(R.color.bai);
                btnSonghuo.setTextColor(Color.parseColor("#289CFF"));
                btnSonghuo.setBackgroundResource(R.color.bai);
                break;
        }
        // Reloads code -1 for the current range and new Type. The loading dialog is not shown for
        // this request, and setBussinessManInfo clears the old rows.
        httpPresenter.postNoMap(CartonConfig.CARTON_URL_YWDDHZ+"DateFrom="+tvBeginTime.getText().toString()+"&DateEnd="+tvEndTime.getText().toString()+"&CoID="+SpUtils.getSpUserValue("CoID")+"&Type="+orderType,-1);
    }

    private void timeChange(String time1,String time2){
        // Clears the row-number column at once so stale numbers vanish before the reply arrives.
        loadDialog.show();
        listXh.clear();
        listXhAdapter.notifyDataSetChanged();
        // Only the three range-based reports refetch here; for the others the range row is hidden,
        // so their pickers cannot call this method.
        switch (typeTitle) {
            //业务员订单汇总表
            case "业务员订单汇总表":
                // Each case clears its entity list before posting, because the return and delivery
                // parsers append without clearing.
                mBusinessManList.clear();
                mManAdapter.notifyDataSetChanged();
                httpPresenter.postNoMap(CartonConfig.CARTON_URL_YWDDHZ+"DateFrom="+time1+"&DateEnd="+time2+"&CoID="+SpUtils.getSpUserValue("CoID")+"&Type="+orderType,-1);
                break;
            //退货明细
            case "退货明细":
                mReturnEntity.clear();
                mReturnAdapter.notifyDataSetChanged();
                httpPresenter.postNoMap(CartonConfig.CARTON_RETURN_LIST+"&DateFrom="+time1+"&DateEnd="+time2+"&CoID="+SpUtils.getSpUserValue("CoID")+"&UserCode="+SpUtils.getSpUserValue("UserCode"),-3);
                break;
            //送货明细
            case "送货明细":
                listDelviery.clear();
                mDeliveryAdapter.notifyDataSetChanged();
                httpPresenter.postNoMap(CartonConfig.CARTON_DELIVERY_LIST+"DateFrom="+time1+"&DateEnd="+time2+"&CoID="+SpUtils.getSpUserValue("CoID")+"&UserCode="+SpUtils.getSpUserValue("UserCode"),-9);
                break;
        }
    }

    //两个列表同步滚动
    private void setListViewOnTouchAndScrollListener(ListView left,ListView right) {
        // Scrolling the row-number column copies its first visible position and that row's pixel
        // offset to the data list. If position 5 is first and its top is at -12, the data list is
        // set to (5, -12).
        right.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // This realigns once more when a fling stops.
                if (scrollState == SCROLL_STATE_IDLE) {
                    View subView = view.getChildAt(0);
                    if (subView != null) {
                        final int top = subView.getTop();
                        int position = view.getFirstVisiblePosition();
                        left.setSelectionFromTop(position, top);
                    }
                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Setting the same position on right, the list being scrolled, pins it to the
                // offset just read.
                if (view != null) {
                    View subView = view.getChildAt(0);
                    if (subView != null) {
                        int top = subView.getTop();
                        left.setSelectionFromTop(firstVisibleItem, top);
                        right.setSelectionFromTop(firstVisibleItem, top);
                    }
                }

            }
        });

        // The data list drives the row-number column the same way, so whichever list the user
        // drags, the other follows row by row.
        left.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    View subView = view.getChildAt(0);
                    if (subView != null) {
                        final int top = subView.getTop();
                        int position = view.getFirstVisiblePosition();
                        // On idle both lists are set to the data list's first visible row and
                        // offset, so any drift left after a fling is removed.
                        left.setSelectionFromTop(position, top);
                        right.setSelectionFromTop(position, top);

                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // getChildAt(0) is null while the list has no rows, so an empty report skips the
                // alignment.
                View subView = view.getChildAt(0);
                if (subView != null) {
                    int top = subView.getTop();
                    right.setSelectionFromTop(firstVisibleItem, top);
                    left.setSelectionFromTop(firstVisibleItem, top);
                }
            }
        });
    }
}
