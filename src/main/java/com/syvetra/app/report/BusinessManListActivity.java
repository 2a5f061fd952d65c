/*
 * Shows one of several detail reports picked by the integer extra "mIndex": salesperson orders,
 * tally sheets, stock levels, unplanned orders, delivery notes or raw-paper stock. The initview
 * method reads the intent, attaches a mode-specific header, binds an adapter over a field list and
 * sends one request. It passes mIndex as the request tag, and httpPostResult switches on the same
 * values to parse the "ds" array, refill the list and write the totals. Two ListViews stay in
 * step, a numbering column (listXh) and the main list, so a tap on either opens a text dialog for
 * the same row. Only modes 1 and -1 send new requests later, when the date range, order type or
 * list type changes.
 */
package com.syvetra.app.report;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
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
import com.xc.utils.MyActivityManager;
import com.xc.view.LoadDialog;
import com.xc.view.TitleDialog;
import com.syvetra.adapter.carton.ListCartonBusinessManAdapter;
import com.syvetra.adapter.carton.ListCartonDeliveryOrderAdapter;
import com.syvetra.adapter.carton.ListCartonStorageOrderAdapter;
import com.syvetra.adapter.papercontentshow.ListPaperContentAdapter;
import com.syvetra.adapter.report.ListBusinessManAdapter;
import com.syvetra.adapter.report.ListCartonTallyCodeInfoAdapter;
import com.syvetra.adapter.report.ListDeliveryOrderAdapter;
import com.syvetra.adapter.report.ListNoPlanOrderAdapter;
import com.syvetra.adapter.report.ListStorageOrderAdapter;
import com.syvetra.adapter.report.ListTallyCodeInfoAdapter;
import com.syvetra.adapter.report.ListXhAdapter;
import com.syvetra.app.R;
import com.syvetra.entity.cartonreport.CartonBusinessManOrderInfoEntity;
import com.syvetra.entity.cartonreport.CartonDeliveryOrderEntity;
import com.syvetra.entity.cartonreport.CartonStorageEntity;
import com.syvetra.entity.cartonreport.CartonStorageOrderEntity;
import com.syvetra.entity.cartonreport.TallyCartonCodeListInfoEntity;
import com.syvetra.entity.papercontentshow.PaperContentShow;
import com.syvetra.entity.report.BusinessManOrderShow;
import com.syvetra.entity.report.DeliveryOrderShowEntity;
import com.syvetra.entity.report.PaperBoardNoPlanOrderEntity;
import com.syvetra.entity.report.PaperBoardStorageEntity;
import com.syvetra.entity.report.PaperBoardStorageOrderEntity;
import com.syvetra.entity.report.TallyCodeListInfoEntity;
import com.syvetra.entity.report.TallyInfoEntity;
import com.syvetra.utils.ActivityHeadUtils;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.TsUtils;
import com.syvetra.utils.power.PowerConfig;
import com.syvetra.utils.urlconfig.CartonConfig;
import com.syvetra.utils.urlconfig.JYHZConfig;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/*
业务员  --- 订单明细

 */

public class BusinessManListActivity extends Activity implements OkHttpPostResult {

    /**
     * Static handle to the live activity, set in onCreate; TitleDialog in setDialogInfo is built
     * from it rather than from this.
     */
    public static BusinessManListActivity instance = null;
    @BindView(R.id.abi_listview)
    ListView mListView;
    /**
     * Left-hand list that only shows row numbers; its rows line up with mListView by index, so
     * both share one click handler and, after the first data load, linked scrolling.
     */
    @BindView(R.id.abi_listnum)
    ListView mListViewXh;
    private ListXhAdapter listXhAdapter = null;
    /**
     * Holds the 1-based row numbers as strings ("1", "2", ...), one per entity row; every parser
     * appends to it in the same loop that fills the entity list, so index i here always labels
     * entity i.
     */
    private List<String> listXh = new ArrayList<>();
    /**
     * Built with this activity as the OkHttpPostResult callback, so every postNoMap call ends in
     * httpPostResult or httpError, carrying the tag passed as its second argument.
     */
    private OkHttpPresenter httpPresenter;
    /**
     * Created once in initview and reused: shown before each request and dismissed in
     * httpPostResult or httpError.
     */
    private Dialog loadDialog = null;
    @BindView(R.id.abi_tv_title)
    TextView tvTitle;
    @BindView(R.id.abi_head_rel)
    RelativeLayout mRelHead;
    @BindView(R.id.abi_lin_btn_head)
    LinearLayout mLinBtnHead;

    /**
     * tvTxt1/tvTxt3 hold newline-separated labels and tvTxt2/tvTxt4 hold the matching
     * newline-separated values, so line k of a label view pairs with line k of its value view;
     * change both together.
     */
    @BindView(R.id.abi_txt1)
    TextView tvTxt1;
    @BindView(R.id.abi_txt2)
    TextView tvTxt2;
    @BindView(R.id.abi_txt3)
    TextView tvTxt3;
    @BindView(R.id.abi_txt4)
    TextView tvTxt4;

    @BindView(R.id.abi_tvxuhao)
    TextView tvXuHao;
    MyActivityManager mam = MyActivityManager.getInstance();
    /**
     * Mode code from the intent: 1, -1, 4, 6, 7, 8, 11, -11 or 61; any other value, including 0
     * from a missing extra, matches no case and loads nothing.
     */
    private int mIndex = 0;
    @BindView(R.id.abi_tv_beginTime)
    TextView tvBeginTime;
    @BindView(R.id.abi_tv_zhi)
    TextView tvZhi;
    @BindView(R.id.abi_tv_endTime)
    TextView tvEndTime;
    @BindView(R.id.abi_btn_order)
    TextView btnOrder;
    @BindView(R.id.abi_btn_songhuo)
    TextView btnSonghuo;
    @BindView(R.id.abi_btn_return)
    TextView btnReturn;
    /**
     * Column containers inside the inflated order headers; setOrderAndCustom shows or hides them,
     * so they must be assigned before the first call to initOrderByTitle.
     */
    private LinearLayout mLinCustom;
    private LinearLayout mLinCartonCustom;
    @BindView(R.id.abi_btn_typeorder)
    TextView btnTypeOrder;
    @BindView(R.id.abi_btn_type)
    TextView mBtnType;
    /**
     * Filled from the current date text just before a DatePickerDialog opens; mMonth is 0-based,
     * as DatePickerDialog expects.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private String isUser;
    @BindView(R.id.abi_imageback)
    ImageButton mImageback;
    /**
     * Each list is handed by reference to its adapter in initview, so parsers change these lists
     * in place and then call notifyDataSetChanged; never replace them with new list objects.
     */
    private List<BusinessManOrderShow> mBusinessManOrderShowList = new ArrayList<>();
    private List<TallyCodeListInfoEntity> mTallyCodeList = new ArrayList<>();
    private List<TallyCartonCodeListInfoEntity> mTallyCartonList = new ArrayList<>();
    private ListBusinessManAdapter listBusinessManAdapter = null;
    private ListTallyCodeInfoAdapter listTallyCodeInfoAdapter = null;
    private ListCartonTallyCodeInfoAdapter listCartonTallyCodeInfoAdapter = null;
    /**
     * For mode 4 only: read from the intent's "entity" extra and supplies the header totals
     * directly, not from the server response.
     */
    private TallyInfoEntity mTallyInfoEntity = null;
    private CartonStorageEntity mCartonStorageEntity = null;
    private PaperBoardStorageEntity mPStorageEntity = null;

    private ListPaperContentAdapter listPaperContentAdapter;
    private List<PaperContentShow> listPaperContentShow = new ArrayList<>();

    private ListCartonBusinessManAdapter listCartonBusinessManAdapter = null;
    private List<CartonBusinessManOrderInfoEntity> mCartonManOrderList = new ArrayList<>();

    private ListCartonStorageOrderAdapter mStorageOrderAdapter = null;
    private List<CartonStorageOrderEntity> mStorageOrderEntitys = new ArrayList<>();

    private ListStorageOrderAdapter mPStorageOrderAdapter = null;
    private List<PaperBoardStorageOrderEntity> mPStorageOrderEntitys = new ArrayList<>();

    private ListNoPlanOrderAdapter mPBNoPlanAdapter = null;
    private List<PaperBoardNoPlanOrderEntity> mPBNoPlanEntitys = new ArrayList<>();

    private ListDeliveryOrderAdapter mPBDeliveryAdapter = null;
    private List<DeliveryOrderShowEntity> mPBDeliveryEntitys = new ArrayList<>();

    private ListCartonDeliveryOrderAdapter mCartonDeliveryAdapter = null;
    private List<CartonDeliveryOrderEntity> mCDeliveryEntitys = new ArrayList<>();

    /**
     * Mode-specific column header, inflated in initview and added to mRelHead.
     */
    private View mAddView;
    private String mTallyCode;
    /**
     * Sort direction for the next tap on the mode-61 header button: true sorts by paper width
     * ascending, false sorts descending; each tap flips it.
     */
    private boolean isPaperWidth = true;
    /**
     * Delivery number from the intent for modes -11 and 11; used in the title and as the
     * DeliveryCode query parameter.
     */
    private String mCartonDeliveryCode;
    private String mDeliveryCode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Window setup, then layout inflation, then ButterKnife.bind: binding needs the inflated
        // layout, and initview needs the bound views.
        super.onCreate(savedInstanceState);
        ActivityHeadUtils.initWindow(this);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.parseColor("#FFFFFF"));
        }
        setContentView(R.layout.activity_businessman_list);
        // The presenter is created before initview because every mode's first request goes through
        // it.
        httpPresenter = new OkHttpPresenter(this);
        ButterKnife.bind(this);
        instance = this;
        mam.pushOneActivity(instance);
        // The mode arrives as a String extra; intStr turns null or "" into 0 and throws
        // NumberFormatException on non-numeric text.
        mIndex = intStr(getIntent().getStringExtra("mIndex"));
        // Begin/end dates are kept as the same strings shown in tvBeginTime/tvEndTime;
        // setOrderAndCustom sends them unchanged as DateFrom/DateEnd.
        mBeginTime = getIntent().getStringExtra("begintime");
        mEndTime = getIntent().getStringExtra("endtime");

        initview();
    }

    private void initview() {
        // Runs once from onCreate. Shows the loading dialog, then sets up the mode's header,
        // adapter and title, and starts its first request.
        tvBeginTime.setText(mBeginTime);
        tvEndTime.setText(mEndTime);
        // The dialog is shown before any request is sent; every mode's reply or error path
        // dismisses it.
        loadDialog = LoadDialog.createLoadingDialog(instance, "加载数据");
        loadDialog.show();
        // The numbering adapter is shared by all modes; each parser fills listXh alongside its own
        // entity list.
        listXhAdapter = new ListXhAdapter(instance, listXh);
        mListViewXh.setAdapter(listXhAdapter);
        switch (mIndex) {
            case 1: //纸板订单明细

                // orderType keeps its default of 1 unless the caller passes a numeric "orderType"
                // extra.
                if (getIntent().getStringExtra("orderType") != null) {
                    orderType = intStr(getIntent().getStringExtra("orderType"));
                }
                mAddView = LayoutInflater.from(instance).inflate(R.layout.rel_item_businessman_head, null);
                // Starts in order-list view: the flag is "1" and the matching columns are visible;
                // setOrderAndCustom switches both when the view type changes.
                SpUtils.setSpUserValue("iscustom", "1");
                mLinCustom = (LinearLayout) mAddView.findViewById(R.id.ribh_lin);
                TextView textView8 = (TextView) mAddView.findViewById(R.id.rib_tv8);
                TextView textView12 = (TextView) mAddView.findViewById(R.id.rib_tv12);
                mLinBtnHead.setVisibility(View.VISIBLE);

                // Permission test is a substring match on the stored "powerstr"; these two header
                // columns are shown only when it contains PowerConfig.ZB_LR, the same check that
                // adds the paper-money lines in the dialog and totals.
                if (SpUtils.getSpUserValue("powerstr").contains(PowerConfig.ZB_LR)) {
                    textView8.setVisibility(View.VISIBLE);
                    textView12.setVisibility(View.VISIBLE);
                } else {
                    textView8.setVisibility(View.GONE);
                    textView12.setVisibility(View.GONE);
                }

                listBusinessManAdapter = new ListBusinessManAdapter(instance, mBusinessManOrderShowList);
                mListView.setAdapter(listBusinessManAdapter);

                //接收数据
                mBussinessMan = getIntent().getStringExtra("mBussinessMan");
                //设置标题
                tvTitle.setText("订单明细-纸板-" + mBussinessMan);
                // Must run after mBussinessMan and mLinCustom are set: it ends in
                // setOrderAndCustom, which puts mBussinessMan into the request URL and toggles
                // mLinCustom.
                initOrderByTitle();

                mRelHead.addView(mAddView);
                break;
            case 4: //理货单详细

                // Non-order modes use a fixed data set, so the date range views are hidden and the
                // date pickers cannot be opened.
                tvBeginTime.setVisibility(View.GONE);
                tvEndTime.setVisibility(View.GONE);
                tvZhi.setVisibility(View.GONE);

                mTallyCode = getIntent().getStringExtra("tallycode");
                //接收数据
                if (SpUtils.getSpUserValue("xttype").equals("0")) {
                    listTallyCodeInfoAdapter = new ListTallyCodeInfoAdapter(instance, mTallyCodeList);
                    tvTitle.setText("理货单详细-" + mTallyCode + "-纸板");
                    mAddView = LayoutInflater.from(instance).inflate(R.layout.rel_tallycode_info_item_head, null);
                    mListView.setAdapter(listTallyCodeInfoAdapter);
                    // Query parameters are joined straight onto the config URL without encoding,
                    // so the tally code and CoID must already be URL-safe.
                    httpPresenter.postNoMap(JYHZConfig.TALLY_INFO_LIST + "TallyCode=" + mTallyCode + "&CoID=" + SpUtils.getSpUserValue("CoID"), mIndex);

                } else {
                    //纸箱
                    tvTitle.setText("理货单详细-" + mTallyCode + "-纸箱");
                    listCartonTallyCodeInfoAdapter = new ListCartonTallyCodeInfoAdapter(instance, mTallyCartonList);
                    mListView.setAdapter(listCartonTallyCodeInfoAdapter);
                    mAddView = LayoutInflater.from(instance).inflate(R.layout.rel_tallycode_info_item_head2, null);
                    //请求数据
                    httpPresenter.postNoMap(CartonConfig.CARTON_URL_TALLY_INFO + "TallyCode=" + mTallyCode + "&CoID=" + SpUtils.getSpUserValue("CoID"), mIndex);

                }
                mRelHead.addView(mAddView);

                //接收数据
                mTallyInfoEntity = (TallyInfoEntity) getIntent().getSerializableExtra("entity");
                // Header totals come from the serialized entity passed by the caller; the mode-4
                // branch of httpPostResult fills only the rows.
                tvTxt1.setText("送货金额：\n折合平方：");
                tvTxt2.setText(mTallyInfoEntity.getMoneyDelivery() + "\n" + mTallyInfoEntity.getSquareFiveLayers());
                tvTxt3.setText("面积：\n立方：");
                tvTxt4.setText(mTallyInfoEntity.getSquareAmount() + "\n" + mTallyInfoEntity.getVolume());
                break;
            case 7: //纸板仓存明细
                tvBeginTime.setVisibility(View.GONE);
                tvEndTime.setVisibility(View.GONE);
                tvZhi.setVisibility(View.GONE);

                mAddView = LayoutInflater.from(instance).inflate(R.layout.rel_item_storage_order_head, null);
                // The cast requires the caller to put a PaperBoardStorageEntity under "entity";
                // its abbreviation becomes both the title and the Abbreviation filter.
                mPStorageEntity = (PaperBoardStorageEntity) getIntent().getSerializableExtra("entity");
                tvTitle.setText("仓存明细-纸板-" + mPStorageEntity.getAbbreviation());
                mPStorageOrderAdapter = new ListStorageOrderAdapter(instance, mPStorageOrderEntitys);
                mListView.setAdapter(mPStorageOrderAdapter);
                //请求数据
                httpPresenter.postNoMap(JYHZConfig.ZBCC_INFO_LIST_BYLAYER + "CoID=" + SpUtils.getSpUserValue("CoID") +
                        "&Abbreviation=" + mPStorageEntity.getAbbreviation() + "&" +
                        "UserCode=" + SpUtils.getSpUserValue("UserCode"), mIndex);
                mRelHead.addView(mAddView);
                break;
            case 6: //纸箱仓存明细
                tvBeginTime.setVisibility(View.GONE);
                tvEndTime.setVisibility(View.GONE);
                tvZhi.setVisibility(View.GONE);

                // The header is attached before the entity is read here, unlike mode 7; the order
                // does not matter because nothing reads the header.
                mAddView = LayoutInflater.from(instance).inflate(R.layout.rel_item_carton_storage_order_head, null);
                mRelHead.addView(mAddView);
                mCartonStorageEntity = (CartonStorageEntity) getIntent().getSerializableExtra("entity");
                tvTitle.setText("仓存明细-纸箱-" + mCartonStorageEntity.getAbbreviation());
                mStorageOrderAdapter = new ListCartonStorageOrderAdapter(instance, mStorageOrderEntitys);
                mListView.setAdapter(mStorageOrderAdapter);

                //请求数据
                httpPresenter.postNoMap(CartonConfig.CARTON_STORAGE_LIST_ORDER + "CoID=" + SpUtils.getSpUserValue("CoID") +
                        "&Abbreviation=" + mCartonStorageEntity.getAbbreviation() + "&" +
                        "UserCode=" + SpUtils.getSpUserValue("UserCode"), mIndex);
                break;

            // Carton counterpart of mode 1; it uses the same orderType/orderAndCustom state, but
            // the carton URLs, the "iscartoncustom" flag and the ZX_LR permission.
            case -1: //纸箱订单明细

                if (getIntent().getStringExtra("orderType") != null) {
                    orderType = intStr(getIntent().getStringExtra("orderType"));
                }
                mAddView = LayoutInflater.from(instance).inflate(R.layout.rel_carton_item_businessman_head, null);
                LinearLayout lin = (LinearLayout) mAddView.findViewById(R.id.rcibh_lin);
                mLinCartonCustom = (LinearLayout) mAddView.findViewById(R.id.rcibh_lincustom);
                SpUtils.setSpUserValue("iscartoncustom", "1");
                listCartonBusinessManAdapter = new ListCartonBusinessManAdapter(instance, mCartonManOrderList);

                //按钮
                mLinBtnHead.setVisibility(View.VISIBLE);

                //权限
                if (SpUtils.getSpUserValue("powerstr").contains(PowerConfig.ZX_LR)) {
                    // Without ZX_LR the whole rcibh_lin block is hidden, matching the cost/profit
                    // lines left out of the dialog and totals.
                    lin.setVisibility(View.VISIBLE);
                } else {
                    lin.setVisibility(View.GONE);
                }

                mListView.setAdapter(listCartonBusinessManAdapter);   //适配器
                //接收数据
                mBussinessMan = getIntent().getStringExtra("mBussinessMan");
                //设置标题
                tvTitle.setText("订单明细-纸箱-" + mBussinessMan);

                // Called after mLinCartonCustom and mBussinessMan are set, because
                // setOrderAndCustom uses both for mode -1.
                initOrderByTitle();

                mRelHead.addView(mAddView);
                break;

            case 8: //未排订单
                tvBeginTime.setVisibility(View.GONE);
                tvEndTime.setVisibility(View.GONE);
                tvZhi.setVisibility(View.GONE);

                mAddView = LayoutInflater.from(instance).inflate(R.layout.rel_item_noplan_order_head, null);

                // The "layer" extra is read twice, once for the title and once as the Layer query
                // parameter, so both show the same value.
                tvTitle.setText("未排订单明细-纸板-" + getIntent().getStringExtra("layer") + "层");
                mPBNoPlanAdapter = new ListNoPlanOrderAdapter(instance, mPBNoPlanEntitys);
                mListView.setAdapter(mPBNoPlanAdapter);

                //请求数据
                httpPresenter.postNoMap(JYHZConfig.WPDD_INFO_LIST_BYLAYER + "CoID=" + SpUtils.getSpUserValue("CoID") +
                        "&Layer=" + getIntent().getStringExtra("layer") + "&" +
                        "UserCode=" + SpUtils.getSpUserValue("UserCode"), mIndex);

                mRelHead.addView(mAddView);
                break;
            case 11: //纸板送货明细

                tvBeginTime.setVisibility(View.GONE);
                tvEndTime.setVisibility(View.GONE);
                tvZhi.setVisibility(View.GONE);

                // Intent key is spelled "delivercCode"; the sending screen must use exactly this
                // key, or the code is null and the title and URL contain "null".
                mDeliveryCode = getIntent().getStringExtra("delivercCode");
                mAddView = LayoutInflater.from(instance).inflate(R.layout.pb_item_delivery_list_head, null);
                mRelHead.addView(mAddView);
                //设置标题
                tvTitle.setText("送货单详细-纸板-" + mDeliveryCode);
                //适配器
                mPBDeliveryAdapter = new ListDeliveryOrderAdapter(instance, mPBDeliveryEntitys);
                mListView.setAdapter(mPBDeliveryAdapter);

                //请求数据
                httpPresenter.postNoMap(JYHZConfig.ZBCC_DELIVERY_LIST_INFO + "CoID=" + SpUtils.getSpUserValue("CoID") + "&DeliveryCode=" + mDeliveryCode + "&" +
                        "UserCode=" + SpUtils.getSpUserValue("UserCode"), mIndex);
                break;

            case -11: //纸箱送货明细
                tvBeginTime.setVisibility(View.GONE);
                tvEndTime.setVisibility(View.GONE);
                tvZhi.setVisibility(View.GONE);

                // Same extra key as mode 11; only the endpoint and the adapter differ, and this
                // URL sends no UserCode.
                mCartonDeliveryCode = getIntent().getStringExtra("delivercCode");
                mAddView = LayoutInflater.from(instance).inflate(R.layout.carton_item_delivery_list_head, null);

                mRelHead.addView(mAddView);
                //设置标题
                tvTitle.setText("送货单详细-纸箱-" + mCartonDeliveryCode);
                //适配器
                mCartonDeliveryAdapter = new ListCartonDeliveryOrderAdapter(instance, mCDeliveryEntitys);
                mListView.setAdapter(mCartonDeliveryAdapter);

                //请求数据
                httpPresenter.postNoMap(CartonConfig.CARTON_DELIVERY_LIST_INFO + "CoID=" + SpUtils.getSpUserValue("CoID") + "&DeliveryCode=" + mCartonDeliveryCode, mIndex);

                break;

            case 61: //原纸仓存
                tvBeginTime.setVisibility(View.GONE);
                tvEndTime.setVisibility(View.GONE);
                tvZhi.setVisibility(View.GONE);

                mAddView = LayoutInflater.from(instance).inflate(R.layout.rel_list_papercontent_item_head, null);
                // Sorts the rows loaded for mode 61 in place; only this mode has the button.
                TextView btnShowList = (TextView) mAddView.findViewById(R.id.btnShowList);
                btnShowList.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        /// isPaperWidth -- false 大-->小  isPaperWidth--- ture 小--->大
                        if (isPaperWidth) {
                            // Widths are parsed as ints at each comparison, so every getPaperWidth
                            // must be numeric text; with widths "1600" and "1200", ascending order
                            // gives 1200 then 1600.
                            Collections.sort(listPaperContentShow, new Comparator<PaperContentShow>() {
                                @Override
                                public int compare(PaperContentShow o1, PaperContentShow o2) {
                                    return Integer.parseInt(o1.getPaperWidth()) - Integer.parseInt(o2.getPaperWidth());
                                }
                            });
                            // After an ascending sort the flag is false, so the next tap sorts
                            // descending and sets it back to true.
                            isPaperWidth = false;
                        } else {
                            Collections.sort(listPaperContentShow, new Comparator<PaperContentShow>() {
                                @Override
                                public int compare(PaperContentShow o1, PaperContentShow o2) {
                                    return Integer.parseInt(o2.getPaperWidth()) - Integer.parseInt(o1.getPaperWidth());
                                }
                            });
                            isPaperWidth = true;
                        }

                        // Only the main list is refreshed; listXh is not reordered, so the number
                        // column still reads 1..n from top to bottom after a sort.
                        listPaperContentAdapter.notifyDataSetChanged();
                    }
                });
                mRelHead.addView(mAddView);

                tvTitle.setText("原纸仓存-纸板-" + getIntent().getStringExtra("PaperCode"));
                listPaperContentAdapter = new ListPaperContentAdapter(instance, listPaperContentShow);
                mListView.setAdapter(listPaperContentAdapter);
                // PaperCode is taken from the intent again instead of a saved field, so title and
                // request always agree.
                httpPresenter.postNoMap(JYHZConfig.URL_YZCC_BY_PAPERCODE + "CoID=" + SpUtils.getSpUserValue("CoID") + "&PaperCode=" + getIntent().getStringExtra("PaperCode"), mIndex);
                break;
        }

        // Both lists pass their tap position to setDialogInfo, which reads the current mode's
        // entity list at that index; the two lists have matching row counts, so either column
        // opens the same row.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setDialogInfo(position);
            }
        });

        mListViewXh.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setDialogInfo(position);
            }
        });
    }

    /**
     * Builds a multi-line text for the row at position from the entity list that belongs to mIndex
     * and shows it in a TitleDialog; several lines join a literal label with R.string pieces, and
     * the layout of those lines depends on the resource texts.
     */
    private void setDialogInfo(int position) {
        String str = "";
        // Used only for the paper-ratio percentage: up to two decimals, grouping as the default
        // locale does.
        NumberFormat nFormat = NumberFormat.getInstance();
        nFormat.setMaximumFractionDigits(2);
        switch (mIndex) {
            case 1:
                // The position is read from the list currently bound for this mode, so it must be
                // called only with an index from one of the two ListViews.
                BusinessManOrderShow show = mBusinessManOrderShowList.get(position);
                str += "客户简称：" + show.getAbbreviation() + "\n";
                str += "订单数量：" + show.getAmount() + getResources().getString(R.string.report_title_26) + show.getTotalMoney() + "\n";
                str += "订单编号：" + show.getOrderCode() + getResources().getString(R.string.report_title_47) + show.getPaperBoardCode() + "\n";
                str += "纸板规格：" + show.getSpec() + getResources().getString(R.string.report_title_45) + show.getBillVolume() + getResources().getString(R.string.report_title_44) +
                        show.getBillSquare() + getResources().getString(R.string.report_title_27) + show.getBillPaperLength() + "\n";
                str += "回签数量：" + show.getReturnAmount() + "\n";
                str += "库存数量：" + show.getStorageAmount() + "\n";
                str += "入库数量：" + show.getInAmount() + "\n";
                str += "投产时间：" + show.getTimeBeginProduce() + "\n";
                str += "排产时间：" + show.getProducePlanDate();

                // Same ZB_LR substring test as the header; without it the dialog ends at the
                // production-plan line with no trailing newline.
                if (SpUtils.getSpUserValue("powerstr").contains(PowerConfig.ZB_LR)) {
                    str += "\n原纸金额：" + show.getPaperMoney() + "\n";
                    // Both amounts are divided as given; paper money 355.6 and total 1000.4 give
                    // 35.5458..., shown as "35.55%"; a total of 0 gives float infinity or NaN, which
                    // formats without throwing.
                    str += "原纸比例：" + nFormat.format((float) (doubleStr(show.getPaperMoney()) / doubleStr(show.getTotalMoney())) * 100) + "%";
                }
                break;
            case 4:
                //纸板详细
                if (SpUtils.getSpUserValue("xttype").equals("0")) {
                    // The "xttype" value decides which of the two tally lists is read; it must
                    // match the branch chosen in initview, or get() reads the empty list.
                    TallyCodeListInfoEntity infoEntity = mTallyCodeList.get(position);
                    str += "客户简称：" + infoEntity.getAbbreviation() + "\n";
                    str += "送货金额：" + infoEntity.getDeliveryMoney() + "\n";
                    str += "本次送货：" + infoEntity.getPaperboardAmountDelivery() + "\n";
                    str += "纸板单价：" + infoEntity.getPricePaperBoard() + getResources().getString(R.string.report_title_35) + infoEntity.getAmount() + getResources().getString(R.string.report_title_47) + infoEntity.getPaperBoardCode() + "\n";
                    str += "纸板规格：" + infoEntity.getSpec() + getResources().getString(R.string.report_title_45_1) + infoEntity.getVolume() + getResources().getString(R.string.report_title_44) + infoEntity.getSquareMeter() + "\n";
                    str += "折合平方：" + infoEntity.getSquareMeterFiveLayers() + "\n";
                    str += "订单编号：" + infoEntity.getOrderCode() + "\n";
                    str += "送货单号：" + infoEntity.getDeliveryCode() + "\n";
                    str += "理货时间：" + infoEntity.getSetDate() + "\n";
                    str += "交货地址：" + infoEntity.getAddress() + "\n";
                    str += "送货说明：" + infoEntity.getShippingRemark() + "\n";
                    str += "按面积运费：" + infoEntity.getDeliveryMoneySquare() + "\n";
                    str += "客户采购号：" + infoEntity.getStockCode();
                } else {
                    //箱板
                    TallyCartonCodeListInfoEntity infoEntity = mTallyCartonList.get(position);
                    // The carton tally text has the same layout as the paperboard one, except that
                    // the area-based freight line is left out.
                    str += "客户简称：" + infoEntity.getAbbreviation() + "\n";
                    str += "送货金额：" + infoEntity.getDeliveryMoney() + "\n";
                    str += "本次送货：" + infoEntity.getCartonAmountDelivery() + "\n";
                    str += "纸箱单价：" + infoEntity.getPriceCarton() + getResources().getString(R.string.report_title_35) + infoEntity.getAmount() + getResources().getString(R.string.report_title_47) + infoEntity.getPaperBoardCode() + "\n";
                    str += "纸箱规格：" + infoEntity.getCartonSpec() + getResources().getString(R.string.report_title_45_1) + infoEntity.getVolume() + getResources().getString(R.string.report_title_44) + infoEntity.getSquareMeter() + "\n";
                    str += "折合平方：" + infoEntity.getSquareMeterFiveLayers() + "\n";
                    str += "订单编号：" + infoEntity.getOrderCode() + "\n";
                    str += "送货单号：" + infoEntity.getDeliveryCode() + "\n";
                    str += "理货时间：" + infoEntity.getSetDate() + "\n";
                    str += "交货地址：" + infoEntity.getAddress() + "\n";
                    str += "送货说明：" + infoEntity.getShippingRemark() + "\n";
                    str += "客户采购号：" + infoEntity.getStockCode();
                }

                break;
            case 7:
                //纸板仓存
                PaperBoardStorageOrderEntity orderEntity = mPStorageOrderEntitys.get(position);
                // The order-code line has no trailing newline; the report_title_46 text appended
                // next continues it.
                str += "客户简称：" + orderEntity.getAbbreviation() + "\n";
                str += "订单数量：" + orderEntity.getAmount() + "\n";
                str += "订单状态：" + orderEntity.getOrderType() + "\n";
                str += "订单编号：" + orderEntity.getOrderCode();
                str += getResources().getString(R.string.report_title_46) + orderEntity.getSetMan() + getResources().getString(R.string.report_title_60) + orderEntity.getPricePaperBoard() + getResources().getString(R.string.report_title_58) + orderEntity.getBusinessMan() + "\n";
                str += "仓存数量：" + orderEntity.getStorageAmount() + getResources().getString(R.string.report_title_47) + orderEntity.getPaperBoardCode() + getResources().getString(R.string.report_title_63) + orderEntity.getPaperKai() + "\n";
                str += "压线类型：" + orderEntity.getPressureType() + "\n";
                str += "纸板规格：" + orderEntity.getSpec() + getResources().getString(R.string.report_title_44) + orderEntity.getBillSquare() + getResources().getString(R.string.report_title_45_1) + orderEntity.getBillVolume();
                str += getResources().getString(R.string.report_title_49) + orderEntity.getDeliveryDate() + "\n";
                str += "送货说明：" + orderEntity.getShippingRemark();
                break;
            case 6:
                //纸箱仓存
                CartonStorageOrderEntity storageOrderEntity = mStorageOrderEntitys.get(position);
                // Unit price shares the quantity line through report_title_60, and the weight
                // shares the spec line through report_title_62.
                str += "客户简称：" + storageOrderEntity.getAbbreviation() + "\n";
                str += "订单数量：" + storageOrderEntity.getAmount() + getResources().getString(R.string.report_title_60) + storageOrderEntity.getPriceCarton() + "\n";
                str += "仓存数量：" + storageOrderEntity.getStorageAmount() + getResources().getString(R.string.report_title_47) + storageOrderEntity.getPaperBoardCode() + "\n";
                str += "纸箱规格：" + storageOrderEntity.getCartonSpec() + getResources().getString(R.string.report_title_44) +
                        storageOrderEntity.getBillSquare() + getResources().getString(R.string.report_title_45_1) + storageOrderEntity.getBillVolume() + getResources().getString(R.string.report_title_62) + storageOrderEntity.getBillWeight() + "\n";
                str += "折合面积：" + storageOrderEntity.getBillSquareMeterFiveLayers() + getResources().getString(R.string.report_title_49) + storageOrderEntity.getDeliveryDate() + "\n";
                str += "采购编号：" + storageOrderEntity.getStockCode() + "\n";
                str += "送货地址：" + storageOrderEntity.getAddress() + "\n";
                str += "送货说明：" + storageOrderEntity.getShippingRemark();
                break;
            case -1:

                // The cost, cost-rate and profit lines are appended below only for users whose
                // power string contains ZX_LR.
                CartonBusinessManOrderInfoEntity entity = mCartonManOrderList.get(position);
                str += "客户简称：" + entity.getAbbreviation() + "\n";
                str += "订单数量：" + entity.getAmount() + "\n";
                str += "纸箱单价：" + entity.getPriceCarton() + "\n";
                str += "产品名称：" + entity.getCartonName() + "\n";
                str += "折前金额：" + entity.getMoneyNotDistcounted() + "\n";
                str += "折后金额：" + entity.getMoneyDistcounted() + "\n";
                str += "纸箱规格：" + entity.getCartonSpec() + getResources().getString(R.string.report_title_44) + entity.getBillSquare() + getResources().getString(R.string.report_title_45_1) + entity.getBillVolume();
                str += getResources().getString(R.string.report_title_49) + entity.getDeliveryDate() + "\n";
                str += "采购编号：" + entity.getStockCode();

                if (SpUtils.getSpUserValue("powerstr").contains(PowerConfig.ZX_LR)) {
                    str += "\n成本金额：" + entity.getMoneyCost() + "\n";
                    str += "成本比例：" + entity.getCostRate() + "%";
                    str += getResources().getString(R.string.report_title_4_1) + entity.getProfit();
                }

                break;
            case 8:
                // Mixes getString and getResources().getString; both read the same resources.
                PaperBoardNoPlanOrderEntity noPlanOrderEntity = mPBNoPlanEntitys.get(position);
                str += "客户简称：" + noPlanOrderEntity.getAbbreviation() + "\n";
                str += "订单数量：" + noPlanOrderEntity.getAmount() + "\n";
                str += "订单状态：" + noPlanOrderEntity.getOrderType() + "\n";
                str += "订单编号：" + noPlanOrderEntity.getOrderCode();
                str += getResources().getString(R.string.report_title_46) + noPlanOrderEntity.getSetMan() + "\n";
                str += "折合平方：" + noPlanOrderEntity.getBillSquareFiveLayers() + getString(R.string.report_title_25) + noPlanOrderEntity.getBillWeight() + getResources().getString(R.string.report_title_60) + noPlanOrderEntity.getPricePaperBoard() + getResources().getString(R.string.report_title_58) + noPlanOrderEntity.getBusinessMan();
                str += getResources().getString(R.string.report_title_47) + noPlanOrderEntity.getPaperBoardCode() + getResources().getString(R.string.report_title_63) + noPlanOrderEntity.getPaperKai() + "\n";
                str += "压线类型：" + noPlanOrderEntity.getPressureType() + "\n";
                str += "纸板规格：" + noPlanOrderEntity.getSpec() + getResources().getString(R.string.report_title_44) + noPlanOrderEntity.getBillSquare() + getResources().getString(R.string.report_title_45_1) + noPlanOrderEntity.getBillVolume();
                str += getResources().getString(R.string.report_title_49) + noPlanOrderEntity.getDeliveryDate() + "\n";
                str += "送货说明：" + noPlanOrderEntity.getShippingRemark();
                break;
            case 11:
                // Delivery dialogs show each row's own delivery amounts; the summed amounts appear
                // only in the header.
                DeliveryOrderShowEntity entity1 = mPBDeliveryEntitys.get(position);
                str += "客户简称：" + entity1.getAbbreviation() + "\n";
                str += "订单数量：" + entity1.getAmount() + getResources().getString(R.string.report_title_60) + entity1.getPricePaperBoard() + "\n";
                str += "送货金额：" + entity1.getDeliveryMoney() + "\n";
                str += "按面积送货金额：" + entity1.getDeliveryMoneySquare() + "\n";
                str += "折五层平方：" + entity1.getSquareMeterFiveLayers() + getResources().getString(R.string.report_title_44) + entity1.getSquareMeter() + getResources().getString(R.string.report_title_45_1) + entity1.getVolume() + getResources().getString(R.string.report_title_62) + entity1.getWeight() + "\n";
                str += "纸板规格：" + entity1.getSpec() + getResources().getString(R.string.report_title_53) + entity1.getPaperBoardCode() + "\n";

                str += "送货单号：" + entity1.getDeliveryCode() + "\n";
                str += "订单编号：" + entity1.getOrderCode() + "\n";
                str += "采购单号：" + entity1.getStockCode() + "\n";

                str += "送货时间：" + entity1.getDeliveryDate() + "\n";
                str += "送货地址：" + entity1.getAddress() + "\n";
                str += "送货说明：" + entity1.getShippingRemark();
                break;
            case -11:

                // Carton delivery rows have no area-based amount line, matching the summary that
                // setCartonDelivery writes.
                CartonDeliveryOrderEntity carton = mCDeliveryEntitys.get(position);
                str += "客户简称：" + carton.getAbbreviation() + "\n";
                str += "订单数量：" + carton.getAmount() + getResources().getString(R.string.report_title_60) + carton.getPriceCarton() + "\n";
                str += "送货金额：" + carton.getDeliveryMoney() + "\n";
                str += "折五层平方：" + carton.getSquareMeterFiveLayers() + getResources().getString(R.string.report_title_44) + carton.getSquareMeter() + getResources().getString(R.string.report_title_45_1) + carton.getVolume() + getResources().getString(R.string.report_title_62) + carton.getWeight() + "\n";
                str += "纸箱规格：" + carton.getCartonSpec() + getResources().getString(R.string.report_title_53) + carton.getPaperBoardCode() + "\n";

                str += "送货单号：" + carton.getDeliveryCode() + "\n";
                str += "订单编号：" + carton.getOrderCode() + "\n";
                str += "采购单号：" + carton.getStockCode() + "\n";
                str += "送货时间：" + carton.getDeliveryDate() + "\n";
                str += "送货地址：" + carton.getAddress() + "\n";
                str += "送货说明：" + carton.getShippingRemark();
                break;

            case 61:
                // Reads the list in its current order, so after a width sort the tapped visible
                // row is the one shown.
                PaperContentShow showList = listPaperContentShow.get(position);
                str += "纸类名称：" + showList.getPaperName() + getString(R.string.papercontent_3) + showList.getSequentCode() + "\n";
                str += "纸类代号：" + showList.getPaperCode() + getString(R.string.papercontent_7) + showList.getPaperWidth() + "\n";
                str += "入仓克重：" + showList.getPaperWeight() + "\n";
                str += "入仓重量：" + showList.getWeightIn() + "\n";
                str += "入仓日期：" + showList.getDate() + "\n";
                str += "送货重量：" + showList.getWeightDelivery() + getString(R.string.papercontent_4) + showList.getWeightDeducted() + "\n";
                str += "上机重量：" + showList.getWeightProduce() + "\n";
                str += "损耗重量：" + showList.getWeightInventory() + "\n";
                str += "账面库存：" + showList.getWeight() + "\n";
                str += "出厂单价：" + showList.getPaperPrice() + getString(R.string.papercontent_5) + showList.getCommission() + getString(R.string.papercontent_6) + showList.getFreight() + "\n";
                str += "仓存金额：" + showList.getPaperMoney() + "\n";
                str += "产地名称：" + showList.getOriginName() + getString(R.string.papercontent_8) + showList.getDegree() + getString(R.string.papercontent_9) + showList.getIsNotComplete()
                        + getString(R.string.papercontent_10) + showList.getIsNotGood() + getString(R.string.papercontent_11) + showList.getBrand() + getString(R.string.papercontent_12) + showList.getRemark() + "\n";
                str += "扣重原因：" + showList.getDeductedReason() + "\n";
                str += "出仓重量：" + showList.getWeightOut() + getString(R.string.papercontent_13) + showList.getPaperLength() + "\n";
                str += "登记时间：" + showList.getSetDate() + "\n";
                str += "仓存天数：" + showList.getDays() + getString(R.string.papercontent_1) + showList.getClassBig() + getString(R.string.papercontent_2) + showList.getClassSmall();
                break;
        }

        // str stays empty only when mIndex matches no case above, so unknown modes open no dialog.
        if (!str.equals("")) {
            new TitleDialog(BusinessManListActivity.instance, str, "").show();
        }
    }

    /**
     * 业务员
     */
    private String mBussinessMan;
    /**
     * 开始时间
     */
    private String mBeginTime;
    /**
     * 结束时间
     */
    private String mEndTime;

    /**
     * 订单类型 1订单 2送货 3退货
     */
    private int orderType = 1;

    /**
     * List type for modes 1/-1: 1 requests the URL_MAN_LIST endpoints and shows the extra header
     * columns; 2 requests the *_CUSTOM endpoints and hides them.
     */
    private int orderAndCustom = 1;


    /**
     * ButterKnife binds these ids after ButterKnife.bind; the date views reach this only while
     * visible, which is in modes 1 and -1.
     */
    @OnClick({R.id.abi_btn_order, R.id.abi_btn_songhuo, R.id.abi_btn_return,
            R.id.abi_btn_type, R.id.abi_btn_typeorder, R.id.abi_imageback
            , R.id.abi_tv_beginTime, R.id.abi_tv_endTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.abi_tv_beginTime:
                begintime();
                break;
            case R.id.abi_tv_endTime:
                endtime();
                break;
            case R.id.abi_imageback:
                finish();
                break;
            // Each order-type button stores its code and then calls initOrderByTitle, which
            // repaints all three buttons and reloads through setOrderAndCustom.
            case R.id.abi_btn_order:
                orderType = 1;
                initOrderByTitle();
                break;
            case R.id.abi_btn_songhuo:
                orderType = 2;
                initOrderByTitle();
                break;
            case R.id.abi_btn_return:
                orderType = 3;
                initOrderByTitle();
                break;
            // The list-type buttons set orderAndCustom and reload directly; the order-type buttons
            // keep their current colors.
            case R.id.abi_btn_type:
                orderAndCustom = 2;
                setOrderAndCustom();
                break;
            case R.id.abi_btn_typeorder:
                orderAndCustom = 1;
                setOrderAndCustom();
                break;
        }

    }

    /**
     * Repaints the two list-type buttons, sets the custom flag and column visibility, and sends
     * the request for modes -1 and 1 with the current dates, salesperson and orderType. For other
     * modes it only shows the loading dialog.
     */
    private void setOrderAndCustom() {
        loadDialog.show();
        if (orderAndCustom == 1) {
            orderAndCustom = 1;
            // Selected button: white text on R.color.oa_maincoler; unselected: #289CFF text on
            // R.color.bai; the same pair is used for all five toggle buttons.
            btnTypeOrder.setTextColor(Color.parseColor("#FFFFFF"));
            btnTypeOrder.setBackgroundResource(R.color.oa_maincoler);

            mBtnType.setTextColor(Color.parseColor("#289CFF"));
            mBtnType.setBackgroundResource(R.color.bai);

            switch (mIndex) {
                case -1:  //纸箱订单明细
                    // The flag value is written to user preferences through SpUtils every time the
                    // list type is applied.
                    SpUtils.setSpUserValue("iscartoncustom", "1");
                    mLinCartonCustom.setVisibility(View.VISIBLE);
                    // Query order is DateFrom, DateEnd, CoID, BusinessMan, Type; values are
                    // appended raw, so mBeginTime/mEndTime must already be in the server's date
                    // format.
                    httpPresenter.postNoMap(CartonConfig.CARTON_MAN_LIST + "DateFrom=" + mBeginTime + "&DateEnd=" + mEndTime +
                            "&CoID=" + SpUtils.getSpUserValue("CoID") +
                            "&BusinessMan=" + mBussinessMan + "&Type=" + orderType, mIndex);
                    break;
                case 1:  //纸板订单明细
                    SpUtils.setSpUserValue("iscustom", "1");
                    mLinCustom.setVisibility(View.VISIBLE);
                    httpPresenter.postNoMap(JYHZConfig.URL_MAN_LIST + "DateFrom=" + mBeginTime + "&DateEnd=" + mEndTime +
                            "&CoID=" + SpUtils.getSpUserValue("CoID") +
                            "&BusinessMan=" + mBussinessMan + "&Type=" + orderType, mIndex);
                    break;
            }
        } else {
            orderAndCustom = 2;

            mBtnType.setTextColor(Color.parseColor("#FFFFFF"));
            mBtnType.setBackgroundResource(R.color.oa_maincoler);

            btnTypeOrder.setTextColor(Color.parseColor("#289CFF"));
            btnTypeOrder.setBackgroundResource(R.color.bai);

            // Same request as above, but to the *_CUSTOM endpoints; the header columns are hidden
            // and the flag is set to "0".
            switch (mIndex) {
                case -1:  //纸箱订单明细
                    mLinCartonCustom.setVisibility(View.GONE);
                    SpUtils.setSpUserValue("iscartoncustom", "0");
                    httpPresenter.postNoMap(CartonConfig.CARTON_MAN_LIST_CUSTOM + "DateFrom=" + mBeginTime + "&DateEnd=" + mEndTime +
                            "&CoID=" + SpUtils.getSpUserValue("CoID") +
                            "&BusinessMan=" + mBussinessMan + "&Type=" + orderType, mIndex);
                    break;
                case 1:  //纸板订单明细
                    mLinCustom.setVisibility(View.GONE);
                    SpUtils.setSpUserValue("iscustom", "0");
                    httpPresenter.postNoMap(JYHZConfig.URL_MAN_LIST_CUSTOM + "DateFrom=" + mBeginTime + "&DateEnd=" + mEndTime +
                            "&CoID=" + SpUtils.getSpUserValue("CoID") +
                            "&BusinessMan=" + mBussinessMan + "&Type=" + orderType, mIndex);
                    break;
            }
        }
    }


    /**
     * Paints the order-type buttons for orderType, then calls setOrderAndCustom to load. The
     * list-type colors set first are repainted at once by setOrderAndCustom, so what the user sees
     * comes from that method.
     */
    private void initOrderByTitle() {
        loadDialog.show();

        if (orderAndCustom == 1) {
            mBtnType.setTextColor(Color.parseColor("#FFFFFF"));
            mBtnType.setBackgroundResource(R.color.oa_maincoler);

            btnTypeOrder.setTextColor(Color.parseColor("#289CFF"));
            btnTypeOrder.setBackgroundResource(R.color.bai);
        } else {
            btnTypeOrder.setTextColor(Color.parseColor("#FFFFFF"));
            btnTypeOrder.setBackgroundResource(R.color.oa_maincoler);

            mBtnType.setTextColor(Color.parseColor("#289CFF"));
            mBtnType.setBackgroundResource(R.color.bai);
        }

        // An orderType outside 1..3 leaves the order-type buttons unchanged but still reaches
        // setOrderAndCustom, which sends that value as Type.
        switch (orderType) {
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
        // This is the only place initOrderByTitle starts a request; both initview and the three
        // order-type buttons load through it.
        setOrderAndCustom();

    }

    /**
     * Stays true until the delayed task in httpPostResult runs; it keeps scroll syncing from being
     * installed more than once.
     */
    private boolean isinit = true;

    /**
     * Single callback for every request; result carries the mIndex tag given to postNoMap, so each
     * case parses into the lists and adapters that initview set up for that mode.
     */
    @Override
    public void httpPostResult(String returnStr, int requestCode) {
        // A reply under 20 characters shows "no data" and dismisses the loading dialog, but still
        // goes to the parser below; for example an empty "ds" array gives zero rows and all-zero
        // totals.
        if (returnStr.length() < 20) {
            TsUtils.Ts("暂无数据");
            if (loadDialog != null) {
                loadDialog.dismiss();
            }
        }
        switch (requestCode) {
            case -1: //纸箱订单明细
                // Modes -1 and 1 can reload many times, so their lists are cleared first; other
                // modes load once and append without clearing.
                mCartonManOrderList.clear();
                listXh.clear();
                try {
                    JSONObject jsonObject = new JSONObject(returnStr);
                    Gson gson = new Gson();
                    // getString returns the "ds" value as JSON text, and Gson turns it into a
                    // typed list; a missing "ds" key throws JSONException, which is caught below
                    // and leaves the lists cleared.
                    List<CartonBusinessManOrderInfoEntity> entityList = gson.fromJson(jsonObject.getString("ds"), new TypeToken<List<CartonBusinessManOrderInfoEntity>>() {
                    }.getType());
                    int sumAmount = 0;
                    double sumPrice = 0;
                    double sumMoneyDistcounted = 0;
                    double sumMoneyCost = 0;
                    double sumProfit = 0;

                    double sumBillSquare = 0;
                    double sumBillVolume = 0;
                    // Each row is numbered, stored and added to the totals in one pass;
                    // intStr/doubleStr treat null or "" fields as 0, but non-numeric text throws
                    // NumberFormatException, which the JSONException catch does not handle.
                    for (int i = 0; i < entityList.size(); i++) {
                        listXh.add((i + 1) + "");
                        CartonBusinessManOrderInfoEntity entity = entityList.get(i);
                        mCartonManOrderList.add(entity);
                        sumAmount += intStr(entity.getAmount());
                        sumPrice += doubleStr(entity.getMoneyNotDistcounted());
                        sumMoneyDistcounted += doubleStr(entity.getMoneyDistcounted());
                        sumMoneyCost += doubleStr(entity.getMoneyCost());
                        sumProfit += doubleStr(entity.getProfit());

                        sumBillSquare += doubleStr(entity.getBillSquare());
                        sumBillVolume += doubleStr(entity.getBillVolume());
                    }

                    listCartonBusinessManAdapter.notifyDataSetChanged();
                    listXhAdapter.notifyDataSetChanged();
                    // With ZX_LR the money block shows pre-discount, discounted, cost and profit
                    // totals; without it, the third line shows the row count.
                    if (SpUtils.getSpUserValue("powerstr").contains(PowerConfig.ZX_LR)) {
                        tvTxt1.setText("折前金额：\n折后金额：\n成本金额：" + getResources().getString(R.string.report_title_4_1));
                        tvTxt2.setText(getByTwo(sumPrice) + "\n" + getByTwo(sumMoneyDistcounted) + "\n" + getByTwo(sumMoneyCost) + "\n" + getByTwo(sumProfit));
                    } else {
                        tvTxt1.setText("折前金额：\n折后金额：\n订单款数：");
                        tvTxt2.setText(getByTwo(sumPrice) + "\n" + getByTwo(sumMoneyDistcounted) + "\n" + mCartonManOrderList.size());
                    }
                    // Two rows with amounts "10" and "5" give an order total of 15 in the first
                    // value line; the last line is the row count.
                    tvTxt3.setText("订单数：\n总平方：\n总立方：" + getResources().getString(R.string.report_title_88));
                    tvTxt4.setText(sumAmount + "\n" + getByTwo(sumBillSquare) + "\n" + getByTwo(sumBillVolume) + "\n" + mCartonManOrderList.size());
                } catch (JSONException e) {
                    e.printStackTrace();
                    listCartonBusinessManAdapter.notifyDataSetChanged();
                    listXhAdapter.notifyDataSetChanged();
                }

                break;
            case 1: { //业务员订单明细
                // The totals are declared outside the try, so a parse failure still reaches the
                // summary code below with zeros.
                mBusinessManOrderShowList.clear();
                listXh.clear();
                double sumMoney = 0; //总金额
                int sumAmount = 0;
                double sumBillSquare = 0; //总平方
                double sumBillVolume = 0;  //总立方
                double sumBillPaperLength = 0; //总米数
                int sumReturnAmount = 0;  //回签数量
                double sunPaperMoney = 0; //原纸金额
                try {
                    JSONObject jsonObject = new JSONObject(returnStr);
                    Gson gson = new Gson();
                    List<BusinessManOrderShow> businessManOrderShowList = gson.fromJson(jsonObject.getString("ds"), new TypeToken<List<BusinessManOrderShow>>() {
                    }.getType());

                    for (int i = 0; i < businessManOrderShowList.size(); i++) {
                        listXh.add((i + 1) + "");
                        BusinessManOrderShow show = businessManOrderShowList.get(i);
                        mBusinessManOrderShowList.add(show);


                        // Quantities and return counts are summed as ints; money, volume, length
                        // and area are summed as doubles and shown with two decimals.
                        sumAmount += intStr(show.getAmount());
                        sumMoney += doubleStr(show.getTotalMoney());
                        sunPaperMoney += doubleStr(show.getPaperMoney());
                        sumBillVolume += doubleStr(show.getBillVolume());
                        sumBillPaperLength += doubleStr(show.getBillPaperLength());
                        sumBillSquare += doubleStr(show.getBillSquare());
                        sumReturnAmount += intStr(show.getReturnAmount());

                    }

                    listBusinessManAdapter.notifyDataSetChanged();
                    listXhAdapter.notifyDataSetChanged();

                } catch (JSONException e) {
                    e.printStackTrace();
                    listBusinessManAdapter.notifyDataSetChanged();
                    listXhAdapter.notifyDataSetChanged();
                }

                // 解析失败时仍显示汇总（为零）
                if (SpUtils.getSpUserValue("powerstr").contains(PowerConfig.ZB_LR)) {
                    // ZB_LR users see total paper money; others see the summed return count in
                    // that line.
                    tvTxt1.setText("订单数量：\n订单金额：\n原纸金额：");
                    tvTxt2.setText(sumAmount + "\n" + getByTwo(sumMoney) + "\n" + getByTwo(sunPaperMoney));
                } else {
                    tvTxt1.setText("订单数量：\n订单金额：\n回签数量：");
                    tvTxt2.setText(sumAmount + "\n" + getByTwo(sumMoney) + "\n" + sumReturnAmount);
                }

                tvTxt3.setText("总体积：\n总面积：\n总米数：");
                tvTxt4.setText(getByTwo(sumBillVolume) + "\n" + getByTwo(sumBillSquare) + "\n" + getByTwo(sumBillPaperLength));
                break;
            }

            // Tally rows are only appended, never cleared; this is correct because mode 4 requests
            // once, from initview.
            case 4: //理货单详细
                //紙板
                try {
                    if (SpUtils.getSpUserValue("xttype").equals("0")) {
                        JSONObject jsonObject = new JSONObject(returnStr);
                        Gson gson = new Gson();
                        List<TallyCodeListInfoEntity> entityList = gson.fromJson(jsonObject.getString("ds"), new TypeToken<List<TallyCodeListInfoEntity>>() {
                        }.getType());
                        // Row numbers restart at 1 for each reply but listXh is not cleared here;
                        // this works only because only one reply arrives.
                        for (int i = 0; i < entityList.size(); i++) {
                            TallyCodeListInfoEntity infoEntity = entityList.get(i);
                            mTallyCodeList.add(infoEntity);
                            listXh.add((i + 1) + "");
                        }
                        listTallyCodeInfoAdapter.notifyDataSetChanged();
                        listXhAdapter.notifyDataSetChanged();

                    } else {
                        //箱板
                        JSONObject jsonObject = new JSONObject(returnStr);
                        Gson gson = new Gson();
                        List<TallyCartonCodeListInfoEntity> entityList = gson.fromJson(jsonObject.getString("ds"), new TypeToken<List<TallyCartonCodeListInfoEntity>>() {
                        }.getType());
                        for (int i = 0; i < entityList.size(); i++) {
                            TallyCartonCodeListInfoEntity infoEntity = entityList.get(i);
                            mTallyCartonList.add(infoEntity);
                            listXh.add((i + 1) + "");
                        }
                        listCartonTallyCodeInfoAdapter.notifyDataSetChanged();
                        listXhAdapter.notifyDataSetChanged();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Stock totals: order quantity and stock quantity as ints; area, volume and money as
            // two-decimal doubles; the row count is the third value.
            case 7: //纸板仓存明细
                try {
                    JSONObject jsonObject = new JSONObject(returnStr);
                    Gson gson = new Gson();
                    List<PaperBoardStorageOrderEntity> entitys = gson.fromJson(jsonObject.getString("ds"), new TypeToken<List<PaperBoardStorageOrderEntity>>() {
                    }.getType());
                    //总平方
                    double sumSquare = 0;
                    //总体积
                    double sumVolume = 0;
                    //订单数量
                    int sumAmount = 0;
                    //仓存数量
                    int sumStorageAmount = 0;
                    //总金额
                    double sumMoney = 0;
                    for (int i = 0; i < entitys.size(); i++) {
                        PaperBoardStorageOrderEntity orderEntity = entitys.get(i);
                        mPStorageOrderEntitys.add(orderEntity);
                        listXh.add((i + 1) + "");
                        sumAmount += intStr(orderEntity.getAmount());
                        sumStorageAmount += intStr(orderEntity.getStorageAmount());
                        sumVolume += doubleStr(orderEntity.getBillVolume());
                        sumSquare += doubleStr(orderEntity.getBillSquare());
                        sumMoney += doubleStr(orderEntity.getTotalMoney());
                    }

                    mPStorageOrderAdapter.notifyDataSetChanged();
                    listXhAdapter.notifyDataSetChanged();

                    // Labels and values are written in pairs: tvTxt1 matches tvTxt2, and tvTxt3
                    // matches tvTxt4.
                    tvTxt1.setText("订单数量：\n仓存数量：\n订单款数：");
                    tvTxt3.setText("总平方：\n总体积\n总金额：");
                    tvTxt2.setText(sumAmount + "\n" + sumStorageAmount + "\n" + entitys.size());
                    tvTxt4.setText(getByTwo(sumSquare) + "\n" + getByTwo(sumVolume) + "\n" + getByTwo(sumMoney));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Same layout as mode 7, but the third value is the summed converted area and the
            // right column sums weight instead of money.
            case 6: //纸箱仓存明细
                try {
                    JSONObject jsonObject = new JSONObject(returnStr);
                    Gson gson = new Gson();
                    List<CartonStorageOrderEntity> entity = gson.fromJson(jsonObject.getString("ds"), new TypeToken<List<CartonStorageOrderEntity>>() {
                    }.getType());
                    //总平方
                    double sumSquare = 0;
                    double sumSquareFiveLayers = 0;
                    //总体积
                    double sumVolume = 0;
                    //订单数量
                    int sumAmount = 0;
                    //仓存数量
                    int sumStorageAmount = 0;
                    //总重量
                    double sumBillWeight = 0;
                    for (int i = 0; i < entity.size(); i++) {
                        CartonStorageOrderEntity orderEntity = entity.get(i);
                        mStorageOrderEntitys.add(orderEntity);
                        listXh.add((i + 1) + "");
                        sumAmount += intStr(orderEntity.getAmount());
                        sumStorageAmount += intStr(orderEntity.getStorageAmount());
                        sumVolume += doubleStr(orderEntity.getBillVolume());
                        sumSquare += doubleStr(orderEntity.getBillSquare());
                        sumSquareFiveLayers += doubleStr(orderEntity.getBillSquareMeterFiveLayers());
                        sumBillWeight += doubleStr(orderEntity.getBillWeight());
                    }
                    mStorageOrderAdapter.notifyDataSetChanged();
                    listXhAdapter.notifyDataSetChanged();

                    tvTxt1.setText("订单数量：\n仓存数量：\n折合平方：");
                    tvTxt3.setText("总平方：\n总体积：\n总重量：");
                    tvTxt2.setText(sumAmount + "\n" + sumStorageAmount + "\n" + getByTwo(sumSquareFiveLayers));
                    tvTxt4.setText(getByTwo(sumSquare) + "\n" + getByTwo(sumVolume) + "\n" + getByTwo(sumBillWeight));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            // The remaining modes have their own parsers, each filling its list, listXh and the
            // four summary views in the same way.
            case 8: //未排订单明细
                setPBNoPlan(returnStr);
                break;

            case 11: //纸板送货明细
                setPBDelivery(returnStr);
                break;

            case -11: //纸箱送货明细
                setCartonDelivery(returnStr);
                break;

            case 61: //原纸仓存
                setPaperContentList(returnStr);
                break;
        }
        // Runs after every branch, so the dialog is dismissed even when parsing failed; the early
        // dismiss for short replies makes this a second call.
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
        // Only a reply over 20 characters schedules scroll linking; a reply of exactly 20
        // characters neither shows the toast nor links scrolling.
        if (returnStr.length() > 20 && isinit) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // isinit turns false only when the task runs, 1200 ms later, and the two lists
                    // are linked at that moment.
                    isinit = false;
                    setListViewOnTouchAndScrollListener(mListView, mListViewXh);
                }
            }, 1200);
        }

    }

    /**
     * 原纸仓存列表
     *
     * @param returnStr
     */
    private void setPaperContentList(String returnStr) {
        //原纸仓存 list
        try {
            // Parses raw-paper rows for mode 61 and appends them to the list that the width-sort
            // button reorders.
            JSONObject jsonObject3 = new JSONObject(returnStr);
            Gson gson3 = new Gson();
            //把JSON数据转换成实体bean
            List<PaperContentShow> paperContentList = gson3.fromJson(jsonObject3.getString("ds"),
                    new TypeToken<List<PaperContentShow>>() {
                    }.getType());
            double sumWeightDelivery = 0, sumWeightDeducted = 0, sumWeightInventory = 0, sumCommission = 0, sumFreight = 0, sumWeight = 0, sumPaperMoney = 0;
            for (int i = 0; i < paperContentList.size(); i++) {
                listXh.add((i + 1) + "");

                PaperContentShow showList = paperContentList.get(i);
                listPaperContentShow.add(showList);

                // Label pairing below: tvTxt4 shows delivery weight, the absolute inventory total,
                // weight and paper money; tvTxt2 shows deducted weight, commission, freight and
                // the roll count.
                sumWeightDelivery += doubleStr(showList.getWeightDelivery());
                sumWeightDeducted += doubleStr(showList.getWeightDeducted());
                sumWeightInventory += doubleStr(showList.getWeightInventory());
                sumCommission += doubleStr(showList.getCommission());
                sumFreight += doubleStr(showList.getFreight());
                sumWeight += doubleStr(showList.getWeight());
                sumPaperMoney += doubleStr(showList.getPaperMoney());
            }

            listPaperContentAdapter.notifyDataSetChanged();
            listXhAdapter.notifyDataSetChanged();

            tvTxt3.setText("送货重量：\n损耗重量：\n账面库存：\n仓存金额：");
            // Math.abs is applied only to the inventory total, so -12.5 is shown as "12.50".
            tvTxt4.setText(getByTwo(sumWeightDelivery) + "\n" + getByTwo(Math.abs(sumWeightInventory)) + "\n" + getByTwo(sumWeight) + "\n" + getByTwo(sumPaperMoney));
            tvTxt1.setText("扣重：\n佣金：\n运费：\n卷数：");
            tvTxt2.setText(getByTwo(sumWeightDeducted) + "\n" + getByTwo(sumCommission) + "\n" + getByTwo(sumFreight) + "\n" + listPaperContentShow.size());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses carton delivery rows for mode -11; quantities are summed as ints and area, volume,
     * money and weight as doubles.
     */
    private void setCartonDelivery(String returnStr) {
        try {
            JSONObject jsonObject = new JSONObject(returnStr);
            Gson gson = new Gson();
            List<CartonDeliveryOrderEntity> entitys = gson.fromJson(jsonObject.getString("ds"), new TypeToken<List<CartonDeliveryOrderEntity>>() {
            }.getType());
            //折五层平方
            double sumSquareFiveLayers = 0;
            //面积
            double sumSquare = 0;
            //体积
            double sumVolume = 0;
            //订单数
            int sumAmount = 0;
            //总送货金额
            double sunMoney = 0;
            //总重量
            double sumWeight = 0;
            // Append-only, like the other single-request parsers; listXh and mCDeliveryEntitys
            // grow together, so indexes stay aligned.
            for (int i = 0; i < entitys.size(); i++) {
                CartonDeliveryOrderEntity entity = entitys.get(i);
                mCDeliveryEntitys.add(entity);
                listXh.add((i + 1) + "");
                sumAmount += intStr(entity.getAmount());
                sumVolume += doubleStr(entity.getVolume());
                sumSquare += doubleStr(entity.getSquareMeter());
                sunMoney += doubleStr(entity.getDeliveryMoney());
                sumWeight += doubleStr(entity.getWeight());
                sumSquareFiveLayers += doubleStr(entity.getSquareMeterFiveLayers());

            }

            mCartonDeliveryAdapter.notifyDataSetChanged();
            listXhAdapter.notifyDataSetChanged();

            // Only three label lines per side here, unlike the four in setPBDelivery, because
            // carton rows have no area-based freight or row-count line.
            tvTxt1.setText("原订单数：\n送货金额：\n折合平方：");
            tvTxt3.setText("平方：\n体积：\n重量：");
            tvTxt2.setText(sumAmount + "\n" + getByTwo(sunMoney) + "\n" + getByTwo(sumSquareFiveLayers));
            tvTxt4.setText(getByTwo(sumSquare) + "\n" + getByTwo(sumVolume) + "\n" + getByTwo(sumWeight));


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses paperboard delivery rows for mode 11; it also sums the area-based delivery amount and
     * shows the row count.
     */
    private void setPBDelivery(String returnStr) {
        try {
            JSONObject jsonObject = new JSONObject(returnStr);
            Gson gson = new Gson();
            List<DeliveryOrderShowEntity> entitys = gson.fromJson(jsonObject.getString("ds"), new TypeToken<List<DeliveryOrderShowEntity>>() {
            }.getType());

            //折五层平方
            double sumSquareFiveLayers = 0;
            //面积
            double sumSquare = 0;
            //体积
            double sumVolume = 0;
            //订单数
            int sumAmount = 0;
            //总送货金额
            double sunMoney = 0;
            //总重量
            double sumWeight = 0;
            //按面积总送货金额
            double sunSquareMoney = 0;
            // For two rows with delivery money "120.5" and "79.5", the money line shows 200.00.
            for (int i = 0; i < entitys.size(); i++) {
                DeliveryOrderShowEntity entity = entitys.get(i);
                mPBDeliveryEntitys.add(entity);
                listXh.add((i + 1) + "");
                sumAmount += intStr(entity.getAmount());
                sumVolume += doubleStr(entity.getVolume());
                sumSquare += doubleStr(entity.getSquareMeter());
                sunMoney += doubleStr(entity.getDeliveryMoney());
                sunSquareMoney += doubleStr(entity.getDeliveryMoneySquare());
                sumWeight += doubleStr(entity.getWeight());
                sumSquareFiveLayers += doubleStr(entity.getSquareMeterFiveLayers());
            }
            mPBDeliveryAdapter.notifyDataSetChanged();
            listXhAdapter.notifyDataSetChanged();


            // The fourth lines add area-based freight on the left and the row count on the right.
            tvTxt1.setText("原订单数：\n送货金额：\n折合平方：\n按面积运费：");
            tvTxt3.setText("平方：\n体积：\n重量：\n款数：");
            tvTxt2.setText(sumAmount + "\n" + getByTwo(sunMoney) + "\n" + getByTwo(sumSquareFiveLayers) + "\n" + getByTwo(sunSquareMoney));
            tvTxt4.setText(getByTwo(sumSquare) + "\n" + getByTwo(sumVolume) + "\n" + getByTwo(sumWeight) + "\n" + mPBDeliveryEntitys.size());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses unplanned-order rows for mode 8; the planned paper length is summed as an int, so
     * fractional lengths throw NumberFormatException.
     */
    private void setPBNoPlan(String returnStr) {
        try {
            JSONObject jsonObject = new JSONObject(returnStr);
            Gson gson = new Gson();
            List<PaperBoardNoPlanOrderEntity> entitys = gson.fromJson(jsonObject.getString("ds"), new TypeToken<List<PaperBoardNoPlanOrderEntity>>() {
            }.getType());
            //总平方
            double sumSquare = 0;
            //总体积
            double sumVolume = 0;
            //订单数量
            int sumAmount = 0;
            //排产长度
            int sumPaonLength = 0;
            //总金额
            double sumMoney = 0;

            double sumSquarefiveLayers = 0;
            double sumWeight = 0;

            for (int i = 0; i < entitys.size(); i++) {
                PaperBoardNoPlanOrderEntity entity = entitys.get(i);
                mPBNoPlanEntitys.add(entity);
                listXh.add((i + 1) + "");
                sumAmount += intStr(entity.getAmount());
                sumVolume += doubleStr(entity.getBillVolume());
                sumSquare += doubleStr(entity.getBillSquare());
                sumMoney += doubleStr(entity.getTotalMoney());
                // Planned lengths "300" and "450" give 750 in the third value line of tvTxt2.
                sumPaonLength += intStr(entity.getPlanPaperLength());
                sumSquarefiveLayers += doubleStr(entity.getBillSquareFiveLayers());
                sumWeight += doubleStr(entity.getBillWeight());
            }

            mPBNoPlanAdapter.notifyDataSetChanged();
            listXhAdapter.notifyDataSetChanged();

            // Row count comes first here, read from mPBNoPlanEntitys after the loop.
            tvTxt1.setText("订单款数：\n订单数量：\n排产长度：\n折合平方：");
            tvTxt3.setText("金额：\n平方：\n体积：\n重量：");
            tvTxt2.setText(mPBNoPlanEntitys.size() + "\n" + sumAmount + "\n" + sumPaonLength + "\n" + getByTwo(sumSquarefiveLayers));
            tvTxt4.setText(getByTwo(sumMoney) + "\n" + getByTwo(sumSquare) + "\n" + getByTwo(sumVolume) + "\n" + getByTwo(sumWeight));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 两位转换
     *
     * @param d
     * @return
     */
    private String getByTwo(double d) {
        // Pattern "0.00" always gives exactly two decimals, no grouping, and DecimalFormat's
        // default HALF_EVEN rounding: 1234.567 becomes "1234.57" and 0 becomes "0.00".
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(d);
    }

    @Override
    public void httpError(String errorStr, int requestCode) {
        // On failure only the loading dialog is closed; the lists, totals and scroll linking stay
        // as they were, and no message is shown.
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
    }


    //利用监听来设置左侧 以及主listview的滚动同步
    private void setListViewOnTouchAndScrollListener(final ListView listViewLeft, final ListView listView) {
        // Called with (mListView, mListViewXh), so listViewLeft is the main list and listView is
        // the numbering column. Each list's scroll events move the other to the same first
        // position and pixel offset.
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // When scrolling stops, the first child's top offset and first visible position
                // are copied: if row 5 is first with its top at -30 px, the other list is set to
                // row 5 at -30 px.
                if (scrollState == SCROLL_STATE_IDLE) {
                    View subView = view.getChildAt(0);
                    if (subView != null) {
                        final int top = subView.getTop();
                        final int position = view.getFirstVisiblePosition();
                        listViewLeft.setSelectionFromTop(position, top);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The other list is set to the first visible position with the same child offset,
                // and this list is re-set to it as well.
                if (view != null) {
                    View subView = view.getChildAt(0);
                    if (subView != null) {
                        final int top = subView.getTop();
                        listViewLeft.setSelectionFromTop(firstVisibleItem, top);
                        listView.setSelectionFromTop(firstVisibleItem, top);
                    }
                }
            }
        });

        // Mirror listener on the main list, so a drag started on either side keeps the columns
        // aligned.
        listViewLeft.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    View subView = view.getChildAt(0);
                    if (subView != null) {
                        final int top = subView.getTop();
                        final int position = view.getFirstVisiblePosition();
                        listViewLeft.setSelectionFromTop(position, top);
                        listView.setSelectionFromTop(position, top);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // getChildAt(0) is null while the list has no rows, so nothing moves for an empty
                // list.
                View subView = view.getChildAt(0);
                if (subView != null) {
                    final int top = subView.getTop();
                    listViewLeft.setSelectionFromTop(firstVisibleItem, top);
                    listView.setSelectionFromTop(firstVisibleItem, top);
                }
            }
        });
    }

    /**
     * 字符串转int
     *
     * @param str
     * @return
     */
    private int intStr(String str) {
        // null and "" both give 0; any other text goes to Integer.parseInt, so "12.5" or " 3"
        // throws NumberFormatException.
        if (str == null) {
            return Integer.parseInt("0");
        } else if (str.equals("")) {
            return Integer.parseInt("0");
        } else {
            return Integer.parseInt(str);
        }
    }


    /**
     * 字符串转Double
     *
     * @param str
     * @return
     */
    private double doubleStr(String str) {
        // Same rule as intStr: null and "" give 0.0, and other text goes to Double.valueOf, so
        // "1,200" throws NumberFormatException.
        if (str == null) {
            return Double.valueOf("0");
        } else if (str.equals("")) {
            return Double.valueOf("0");
        } else {
            return Double.valueOf(str);
        }
    }

    /**
     * 开始时间
     */
    private void begintime() {
        // Expects tvBeginTime to hold year-month-day separated by '-'; text with fewer parts
        // throws ArrayIndexOutOfBoundsException.
        String str = tvBeginTime.getText().toString();
        String[] strs = str.split("-");
        mYear = intStr(strs[0]);
        // The displayed month is 1-based and DatePickerDialog is 0-based: month part 5 opens the
        // picker on index 4.
        mMonth = intStr(strs[1]) - 1;
        mDay = intStr(strs[2]);
        DatePickerDialog datePickerDialog = new DatePickerDialog(instance, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DateHelp.getTime gets the 0-based month from the picker; its result is compared
                // with and parsed like the "yyyy-MM-dd" text in the views.
                String time = DateHelp.getTime(year, month, dayOfMonth);
                // Equal dates are checked first because Date.before is strict; without this step a
                // one-day range would be rejected.
                if (time.equals(tvEndTime.getText().toString())) {
                    tvBeginTime.setText(time);
                    timeChange(tvBeginTime.getText().toString(), tvEndTime.getText().toString());
                } else {
                    try {
                        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
                        java.util.Date dt1 = sdf1.parse(time);
                        java.util.Date dt2 = sdf1.parse(tvEndTime.getText().toString());
                        // The new begin date is accepted only if it is strictly earlier than the
                        // end date; otherwise a toast is shown and the range is unchanged; a
                        // ParseException also leaves it unchanged.
                        if (dt1.before(dt2)) {
                            tvBeginTime.setText(time);
                            timeChange(tvBeginTime.getText().toString(), tvEndTime.getText().toString());
                        } else {
                            TsUtils.Ts("起始日期不能大于结束日期");
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * 结束时间
     */
    private void endtime() {
        // Same parsing and month shift as begintime, read from tvEndTime.
        String str = tvEndTime.getText().toString();
        String[] strs = str.split("-");
        mYear = intStr(strs[0]);
        mMonth = intStr(strs[1]) - 1;
        mDay = intStr(strs[2]);
        DatePickerDialog datePickerDialog5 = new DatePickerDialog(instance, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                String time = DateHelp.getTime(year, month, dayOfMonth);
                if (time.equals(tvBeginTime.getText().toString())) {
                    tvEndTime.setText(time);
                    timeChange(tvBeginTime.getText().toString(), tvEndTime.getText().toString());
                } else {

                    try {
                        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
                        // Here the shown begin date is parsed first and the picked date second, so
                        // the check becomes begin strictly before new end.
                        java.util.Date dt1 = sdf1.parse(tvBeginTime.getText().toString());
                        java.util.Date dt2 = sdf1.parse(time);
                        if (dt1.before(dt2)) {
                            tvEndTime.setText(time);
                            timeChange(tvBeginTime.getText().toString(), tvEndTime.getText().toString());
                        } else {
                            TsUtils.Ts("结束日期不能小于起始日期");
                        }

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, mYear, mMonth, mDay);
        datePickerDialog5.show();
    }

    /**
     * Stores the accepted range in the fields that setOrderAndCustom puts into its URL, then
     * reloads with the current orderType and list type.
     */
    private void timeChange(String begin, String end) {
        mBeginTime = begin;
        mEndTime = end;
        loadDialog.show();
        // Clears only the number column right away; the entity list is cleared when the mode 1/-1
        // reply arrives in httpPostResult.
        listXh.clear();
        listXhAdapter.notifyDataSetChanged();
        // Goes straight to setOrderAndCustom, so the order-type button colors stay as they are.
        setOrderAndCustom();
    }
}
