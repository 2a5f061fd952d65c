/*
 * Shows one business man's orders for a date range as a list, with totals beneath it. The intent
 * supplies the request id, the range and the name. initview builds the header and adapters and
 * posts the first query. httpPostResult parses each reply into the shared lists, sums the totals
 * and refreshes both list views. The date dialogs check a newly picked start or end date and post
 * the query again through timeChange. After the first reply, scroll listeners keep the order list
 * and the row-number list vertically aligned.
 */
package com.syvetra.app.report;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.DatePicker;
import android.widget.ImageButton;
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
import com.syvetra.adapter.report.ListBusinessManAdapter;
import com.syvetra.adapter.report.ListXhAdapter;
import com.syvetra.app.R;
import com.syvetra.entity.report.BusinessManOrderShow;
import com.syvetra.utils.ActivityHeadUtils;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.TsUtils;
import com.syvetra.utils.power.PowerConfig;
import com.syvetra.utils.urlconfig.JYHZConfig;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OkHttpPostResult so that httpPresenter reports replies to httpPostResult and failures
 * to httpError.
 */
public class TallyCodeInfoActivity extends Activity implements OkHttpPostResult {

    @BindView(R.id.abi_imageback)
    ImageButton mImageback;
    @BindView(R.id.abi_tv_title)
    TextView tvTitle;
    @BindView(R.id.abi_tv_beginTime)
    TextView tvBeginTime;
    @BindView(R.id.abi_tv_endTime)
    TextView tvEndTime;
    @BindView(R.id.abi_listnum)
    ListView mListViewXh;
    @BindView(R.id.abi_listview)
    ListView mListView;
    @BindView(R.id.abi_head_rel)
    RelativeLayout mRelHead;
    @BindView(R.id.abi_tv_zhi)
    TextView tvZhi;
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
    /**
     * Set in onCreate and used as the Context for dialogs, inflation and adapters; it always holds
     * the most recently created instance.
     */
    public static TallyCodeInfoActivity instance;
    private ListXhAdapter listXhAdapter = null;
    /**
     * Row numbers shown in mListViewXh, one per order row ("1", "2", ...), appended in
     * httpPostResult.
     */
    private List<String> listXh = new ArrayList<>();
    /**
     * Scratch values for the date picker; mMonth is zero-based because DatePickerDialog expects
     * that.
     */
    private int mYear;
    private int mDay;
    private int mMonth;
    private Dialog loadDialog = null;
    MyActivityManager mam = MyActivityManager.getInstance();
    /**
     * Request id parsed from the "mIndex" extra and passed to postNoMap; the reply returns it as
     * pid, and only 1 is handled.
     */
    private int mIndex = 0;
    private String mBussinessMan;
    private String mBeginTime;
    private String mEndTime;
    /**
     * Backs listBusinessManAdapter; timeChange clears it before each new query and httpPostResult
     * fills it.
     */
    private List<BusinessManOrderShow> mBusinessManOrderShowList = new ArrayList<>();
    private ListBusinessManAdapter listBusinessManAdapter = null;
    private OkHttpPresenter httpPresenter;
    /**
     * Column header row, inflated once and added to mRelHead.
     */
    private View mAddView;
    private String isUser;
    /**
     * Stays true until the delayed task after the first reply runs, so the scroll listeners are
     * attached only once.
     */
    private boolean isinit = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHeadUtils.initWindow(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.parseColor("#FFFFFF"));
        }
        setContentView(R.layout.activity_tallycode_info_list);
        httpPresenter = new OkHttpPresenter(this);
        // Binding must come before initview, which reads the bound views.
        ButterKnife.bind(this);
        instance = this;
        mam.pushOneActivity(instance);
        initview();
    }

    private void initview() {
        // Shown only for the first query; httpPostResult or httpError dismisses it.
        loadDialog = LoadDialog.createLoadingDialog(instance, "加载数据");
        loadDialog.show();
        listXhAdapter = new ListXhAdapter(instance, listXh);
        mListViewXh.setAdapter(listXhAdapter);

        mAddView = LayoutInflater.from(instance).inflate(R.layout.rel_item_businessman_head, null);

        TextView tvCost = (TextView) mAddView.findViewById(R.id.rib_tv8);
        TextView tvRePaper = (TextView) mAddView.findViewById(R.id.rib_tv12);
        String pmString = SpUtils.getSpUserValue("powerstr");
        // The cost and re-paper header columns appear only when the stored power string contains
        // ZB_LR; the same check decides whether paper money appears in the summary.
        if (pmString.contains(PowerConfig.ZB_LR)) {
            tvCost.setVisibility(View.VISIBLE);
            tvRePaper.setVisibility(View.VISIBLE);
        } else {
            tvCost.setVisibility(View.GONE);
            tvRePaper.setVisibility(View.GONE);
        }
        listBusinessManAdapter = new ListBusinessManAdapter(instance, mBusinessManOrderShowList);
        mListView.setAdapter(listBusinessManAdapter);

        // The extra must hold integer text; any other value makes parseInt throw
        // NumberFormatException.
        mIndex = Integer.parseInt(getIntent().getStringExtra("mIndex"));
        mBeginTime = getIntent().getStringExtra("begintime");
        mEndTime = getIntent().getStringExtra("endtime");
        mBussinessMan = getIntent().getStringExtra("mBussinessMan");
        tvTitle.setText("订单明细-" + mBussinessMan);
        tvBeginTime.setText(mBeginTime);
        tvEndTime.setText(mEndTime);
        // The range and CoID are appended to the URL as they are and the name URL-encoded, in the
        // order DateFrom, DateEnd, CoID, BusinessMan.
        httpPresenter.postNoMap(JYHZConfig.URL_MAN_LIST + "&DateFrom=" + mBeginTime + "&DateEnd=" + mEndTime + "&CoID=" + SpUtils.getSpUserValue("CoID") + "&BusinessMan=" + Uri.encode(mBussinessMan), mIndex);
        mRelHead.addView(mAddView);
    }

    @OnClick({R.id.abi_imageback, R.id.abi_tv_beginTime, R.id.abi_tv_endTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.abi_imageback:
                finish();
                break;
            case R.id.abi_tv_beginTime:
                begintime();
                break;
            case R.id.abi_tv_endTime:
                endtime();
                break;
        }
    }

    /**
     * Parses the order reply, appends rows to both lists, sums six totals and writes the summary
     * text, then dismisses the loading dialog; the first reply also schedules the scroll-sync
     * setup.
     */
    @Override
    public void httpPostResult(String result, int pid) {
        int amount = 0;
        double totalMoneys = 0.000;
        double paperMony = 0.000;
        double mfs = 0.000;
        double pfs = 0.000;
        double pms = 0.000;
        switch (pid) {
            // Any pid other than 1 skips parsing and only dismisses the dialog.
            case 1:
                try {
                    List<BusinessManOrderShow> list;
                    JSONObject jsonObject = new JSONObject(result);
                    // The "ds" member is read as text and parsed by Gson into a list of orders.
                    String ds = jsonObject.getString("ds");
                    Gson gson = new Gson();
                    list = gson.fromJson(ds, new TypeToken<List<BusinessManOrderShow>>() {
                    }.getType());

                    // Amount is parsed as an int and the other five fields as doubles; a
                    // non-numeric value throws NumberFormatException, which the JSONException
                    // handler does not catch.
                    for (int i = 0; i < list.size(); i++) {
                        listXh.add((i + 1) + "");
                        BusinessManOrderShow businessManOrderShow = list.get(i);
                        mBusinessManOrderShowList.add(businessManOrderShow);
                        amount += Integer.parseInt(businessManOrderShow.getAmount());
                        totalMoneys += Double.valueOf(businessManOrderShow.getTotalMoney());
                        paperMony += Double.valueOf(businessManOrderShow.getPaperMoney());
                        mfs += Double.valueOf(businessManOrderShow.getBillVolume());
                        pfs += Double.valueOf(businessManOrderShow.getBillPaperLength());
                        pms += Double.valueOf(businessManOrderShow.getBillSquare());
                    }
                    // Both adapters are refreshed so the order rows and the number rows update
                    // together.
                    listBusinessManAdapter.notifyDataSetChanged();
                    listXhAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // With ZB_LR, paper money becomes a third line; each value in tvTxt2 sits on the
                // same line as its label in tvTxt1.
                if (SpUtils.getSpUserValue("powerstr").contains(PowerConfig.ZB_LR)) {
                    tvTxt1.setText("订单数量：\n" + "订单金额：\n" + "原纸金额：");
                    tvTxt2.setText(amount + "\n" + getByTwo(totalMoneys) + "\n" + getByTwo(paperMony));
                } else {
                    tvTxt1.setText("订单数量：\n" + "订单金额：");
                    tvTxt2.setText(amount + "\n" + getByTwo(totalMoneys));
                }
                tvTxt3.setText("总体积：\n" + "总面积：\n" + "总米数：");
                // The values follow the label order: volume (BillVolume), area (BillSquare), then
                // meters (BillPaperLength).
                tvTxt4.setText(getByTwo(mfs) + "\n" + getByTwo(pms) + "\n" + getByTwo(pfs));
                break;
        }
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
        // After 1200 ms the listeners are attached and the number column and its heading are
        // hidden; isinit is cleared inside the task, so replies that arrive before it runs each
        // schedule another task.
        if (isinit) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isinit = false;
                    setListViewOnTouchAndScrollListener(mListView, mListViewXh);
                    mListViewXh.setVisibility(View.GONE);
                    tvXuHao.setVisibility(View.GONE);
                }
            }, 1200);
        }

    }

    /**
     * 保留两位小数
     */
    private String getByTwo(double d) {
        // Rounds to exactly two decimals with no grouping: 1234.5 gives "1234.50", 0 gives "0.00"
        // and 2.675 gives "2.68".
        DecimalFormat df = new DecimalFormat("0.00");

        return df.format(d);
    }

    /**
     * Only dismisses the dialog; the lists and totals keep whatever they showed before.
     */
    @Override
    public void httpError(String error, int pid) {
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
    }

    /**
     * At the call site l_lv is the order list and r_lv is the number list. Each list copies the
     * other's first visible position and pixel offset, so their rows line up.
     */
    private void setListViewOnTouchAndScrollListener(final ListView l_lv, final ListView r_lv) {
        r_lv.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Once r_lv stops scrolling, l_lv is moved to r_lv's first row and offset if the
                // two tops differ.
                if (scrollState == SCROLL_STATE_IDLE) {
                    View s_c = view.getChildAt(0);
                    if (s_c != null) {
                        int top = s_c.getTop();

                        int firstVisiblePosition = view.getFirstVisiblePosition();

                        View l_c = l_lv.getChildAt(0);
                        int l_top = l_c.getTop();

                        if (top != l_top) {
                            l_lv.setSelectionFromTop(firstVisiblePosition, top);
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                View s_c = view.getChildAt(0);
                if (s_c != null) {
                    int top = s_c.getTop();
                    View l_c = l_lv.getChildAt(0);
                    int l_top = l_c.getTop();
                    // Realigns only when the tops differ by 7 px or more: top -20 against l_top
                    // -10 gives -17 >= -20, so both move; top -12 against l_top -10 leaves them
                    // alone.
                    if (l_top - 7 >= top || top >= l_top + 7) {
                        l_lv.setSelectionFromTop(firstVisibleItem, top);
                        r_lv.setSelectionFromTop(firstVisibleItem, top);
                    }
                }
            }
        });

        // The order list drives: its onScroll always puts both lists at its own position, and on
        // settle it does so again if the tops still differ.
        l_lv.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int state) {
                if (state == SCROLL_STATE_IDLE) {
                    View s_c = view.getChildAt(0);
                    if (s_c != null) {
                        int top = s_c.getTop();
                        int firstVisiblePosition = view.getFirstVisiblePosition();
                        View l_c = r_lv.getChildAt(0);
                        int l_top = l_c.getTop();
                        if (top != l_top) {
                            l_lv.setSelectionFromTop(firstVisiblePosition, top);
                            r_lv.setSelectionFromTop(firstVisiblePosition, top);
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                View s_c = view.getChildAt(0);
                if (s_c != null) {
                    int top = s_c.getTop();
                    l_lv.setSelectionFromTop(firstVisibleItem, top);
                    r_lv.setSelectionFromTop(firstVisibleItem, top);
                }
            }
        });
    }

    /**
     * Opens a date picker set to the current end date, read from "yyyy-MM-dd" text; the month part
     * is lowered by one, so "05" becomes 4.
     */
    private void endtime() {
        String endtime = tvEndTime.getText().toString();
        mYear = Integer.parseInt(endtime.split("-")[0]);
        mMonth = Integer.parseInt(endtime.split("-")[1]) - 1;
        mDay = Integer.parseInt(endtime.split("-")[2]);
        Dialog dialog = new DatePickerDialog(instance, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                String time = DateHelp.getTime(year, month, dayOfMonth);
                // An end date equal to the start date, compared as text, is accepted at once.
                if (time.equals(tvBeginTime.getText().toString())) {
                    tvEndTime.setText(time);
                    timeChange(tvBeginTime.getText().toString(), tvEndTime.getText().toString());
                } else {
                    try {
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                        // before() is strict, so equal dates rely on the text check above; an
                        // earlier end date is rejected with a toast and nothing is reposted.
                        if (df.parse(tvBeginTime.getText().toString()).before(df.parse(time))) {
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
        dialog.show();
    }

    /**
     * Mirrors endtime for the start date: accepted only when it equals the end date or falls
     * before it.
     */
    private void begintime() {
        String begintime = tvBeginTime.getText().toString();
        mYear = Integer.parseInt(begintime.split("-")[0]);
        mMonth = Integer.parseInt(begintime.split("-")[1]) - 1;
        mDay = Integer.parseInt(begintime.split("-")[2]);

        Dialog dialog = new DatePickerDialog(instance, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                String time = DateHelp.getTime(year, month, dayOfMonth);
                if (time.equals(tvEndTime.getText().toString())) {
                    tvBeginTime.setText(time);
                    timeChange(tvBeginTime.getText().toString(), tvEndTime.getText().toString());
                } else {
                    try {
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                        if (df.parse(time).before(df.parse(tvEndTime.getText().toString()))) {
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
        dialog.show();
    }

    /**
     * Clears both lists and posts the query again with the new range under the same request
     * id, so the reply goes through the same case in httpPostResult.
     */
    private void timeChange(String begintime, String endtime) {
        mBusinessManOrderShowList.clear();
        listXh.clear();
        listBusinessManAdapter.notifyDataSetChanged();
        listXhAdapter.notifyDataSetChanged();
        httpPresenter.postNoMap(JYHZConfig.URL_MAN_LIST + "&DateFrom=" + begintime + "&DateEnd=" + endtime + "&CoID=" + SpUtils.getSpUserValue("CoID") + "&BusinessMan=" + Uri.encode(mBussinessMan), mIndex);
    }
}
