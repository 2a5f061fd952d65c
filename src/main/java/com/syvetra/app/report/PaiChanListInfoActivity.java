/*
 * Shows one day's production plan as a list of board orders, with filters and running totals.
 * onCreate binds the views and initview sends three requests through OkHttpPresenter: code 0 loads
 * the production lines, code 1 loads the day's orders and code -1 loads the paper widths.
 * httpPostResult parses each answer into its own list. The full order list for the day is kept
 * apart from the filtered list the ListView shows. The date buttons and the date picker resend
 * requests 1 and -1. The line, width and row filters rebuild the shown list from the full one, and
 * a broadcast receiver adds stocked-in quantities to the rows already shown.
 */
package com.syvetra.app.report;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.xc.view.BottomDialog;
import com.xc.view.LoadDialog;
import com.xc.view.TitleDialog;
import com.syvetra.adapter.produceplan.ListProducePlanHAdapter;
import com.syvetra.app.R;
import com.syvetra.entity.produceplan.PaperWidthEntity;
import com.syvetra.entity.produceplan.ProducePlanOrderShow;
import com.syvetra.entity.produceplan.ProductLineShow;
import com.syvetra.utils.ActivityHeadUtils;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.TsUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives every HTTP answer through httpPostResult or httpError, and uses the request code to
 * tell the three requests apart.
 */
public class PaiChanListInfoActivity extends Activity implements OkHttpPostResult {

    @BindView(R.id.pol_title)
    TextView tvTitle;

    @BindView(R.id.pol_btn_date)
    TextView btnDate;

    @BindView(R.id.pol_btn_mf)
    Button btnMf;
    @BindView(R.id.pol_btn_ProductLine)
    Button btnProductLine;

    /**
     * Built in onCreate before initview runs, because initview sends its requests straight away.
     */
    private OkHttpPresenter httpPresenter = null;
    /**
     * Created in initview and shown again before each date change; any answer or error dismisses
     * it.
     */
    private Dialog loadDialog;
    MyActivityManager mam = MyActivityManager.getInstance();
    /**
     * Date fields used only to open the date picker on today's date.
     */
    private int mYear, mMonth, mDay;
    /**
     * Set in onCreate and cleared in onDestroy only when it still points at this activity, so a
     * newer instance is not cleared.
     */
    public static PaiChanListInfoActivity instance=null;

    @BindView(R.id.pol_hlistview)
    ListView mListView;

    /**
     * Product lines from request 0; their device names are copied into listProduct.
     */
    private List<ProductLineShow> listProductLineShow = null;
    private List<PaperWidthEntity> listPaperWidth = new ArrayList<>();
    /**
     * Names offered by the line picker; the label "全部生产线" is appended last, so picking that entry
     * clears the line filter.
     */
    private List<String> listProduct = new ArrayList<>();//生产线
    /**
     * Widths offered by the width picker; it is cleared on each width answer and ends with the
     * label "全部门幅".
     */
    private List<String> listPWidth = new ArrayList<>();//门幅
    /**
     * Rows the ListView shows and the item click reads; each place that sets an adapter rebuilds
     * this list first, so positions match.
     */
    private List<ProducePlanOrderShow> listProducePlanOrderShow = null;
    /**
     * Every order for the chosen day, as parsed from the last answer to request 1; stays null
     * until the first answer, and the filters check that.
     */
    private List<ProducePlanOrderShow> listOldProducePlanOrderShow = null;
    private ListProducePlanHAdapter mAdapter = null;

    @BindView(R.id.pol_imageselect)
    ImageButton mImageSelect;
    @BindView(R.id.pol_imageback)
    ImageButton mImageback;

    //行筛选
    @BindView(R.id.pol_lin_row)
    LinearLayout mLinRow;
    @BindView(R.id.pol_ed_length)
    EditText edLength;
    @BindView(R.id.pol_ed_width)
    EditText edWidth;
    @BindView(R.id.pol_btn_selectrow)
    Button btnSelectRow;

    @BindView(R.id.pol_btn_selectrowedit)
    Button btnSelectRowEdit;
    @BindView(R.id.pol_lin_sx)
    LinearLayout mLinSx;


    private UpdateDateBroadcastReceiver mReceiver = null;
    /**
     * Index picked in the last bottom dialog; -1 makes selectList do nothing.
     */
    private int sxPosition = 0;
    private int typePosition = 0;//筛选（0开始位，1产品线，2门幅）

    private BottomDialog mBottomDialog = null;

    @BindView(R.id.pdi_head_left)
    ImageView imageLeft;
    @BindView(R.id.pdi_head_right)
    ImageView imageRight;
    @BindView(R.id.pdi_txt1)
    TextView tv1;
    @BindView(R.id.pdi_txt2)
    TextView tv2;
    @BindView(R.id.pdi_txt3)
    TextView tv3;
    @BindView(R.id.pdi_txt4)
    TextView tv4;

    /**
     * Registers the activity with MyActivityManager, binds the views with ButterKnife, and then
     * starts loading through initview.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance=this;
        ActivityHeadUtils.initWindow(instance);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.parseColor("#FFFFFF"));//底部虚拟键盘颜色
        }
        setContentView(R.layout.paichan_order_list);
        ButterKnife.bind(instance);
        mam.pushOneActivity(instance);
        httpPresenter = new OkHttpPresenter(this);
        initview();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Order matters: the receiver is registered before any list exists, and it guards against null
     * lists. The order and width requests use the date text, so the text is set first.
     */
    private void initview() {
        mLinSx.setVisibility(View.VISIBLE);

        // Registered here and unregistered in onDestroy; other screens send the
        // "updateinfo.pclistinfo" action to report new stocked-in amounts.
        IntentFilter fileter = new IntentFilter();
        fileter.addAction("updateinfo.pclistinfo");
        mReceiver = new UpdateDateBroadcastReceiver();
        registerReceiver(mReceiver, fileter);

        // Request code 0: the production lines for the company in the saved CoID. It is sent only
        // here, so listProduct is filled once.
        httpPresenter.postNoMap("http://erp.example/api/ERPData/APPProductLineShow?" +
                "CoID=" + SpUtils.getSpUserValue("CoID"), 0);
        loadDialog = LoadDialog.createLoadingDialog(this, "正在加载");
        loadDialog.show();

        btnDate.setText(DateHelp.getNowDate("yyyy-MM-dd"));
        // Request code 1: the orders for the date on the button, for the saved company and user
        // code.
        httpPresenter.postNoMap("http://erp.example/api/ERPData/AppPaperBoardOrderProducePlanedShow?" +
                "PlanDate=" + btnDate.getText().toString() +
                "&CoID=" + SpUtils.getSpUserValue("CoID") +
                "&UserCode=" + SpUtils.getSpUserValue("UserCode"), 1);


        // Request code -1: the paper widths used on the same date.
        httpPresenter.postNoMap("http://erp.example/api/ERPData/AppPaperWidthShow?" +
                "PlanDate=" + btnDate.getText().toString() +
                "&CoID=" + SpUtils.getSpUserValue("CoID"), -1);

        // Starts with no filters; selectList and the code 1 answer compare the button text with
        // these labels.
        btnMf.setText("全部门幅");
        btnProductLine.setText("全部生产线");


        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the shown list, not the full list, because the adapter was
                // built from listProducePlanOrderShow.
                ProducePlanOrderShow shows = listProducePlanOrderShow.get(position);
                String ss = "客户简称：" + shows.getAbbreviation() +
                        "\n" + instance.getString(R.string.xtd_title1) + shows.getOrderCode() +
                        "\n排产长米：" + shows.getPlanPaperLength() +
                        "\n" + instance.getString(R.string.xtd_title4) + shows.getPaperBoardCode() +
                        "\n折合平方：" + shows.getSquareMeterFiveLayers() +
                        "\n" + instance.getString(R.string.report_title_5) + shows.getVolume() +
                        "\n" + instance.getString(R.string.report_title_18) + shows.getSquareMeter() +
                        "\n" + instance.getString(R.string.report_title_25_1) + shows.getWeight() +
                        "\n" + instance.getString(R.string.xtd_title6) + shows.getPlanPaperWidth() +
                        instance.getString(R.string.xtd_title25) + shows.getTheEdge() +
                        instance.getString(R.string.xtd_title26) + shows.getAmountToProduce() +
                        "\n" + instance.getString(R.string.xtd_title3) + shows.getPressLine() +
                        "\n" + instance.getString(R.string.xtd_title5) + shows.getSpecProduce() +
                        "\n" + instance.getString(R.string.xtd_title11) + shows.getAmount() +
                        "\n" + instance.getString(R.string.xtd_title12) + shows.getTeamName() +
                        "\n入库数量：" + shows.getInAmount() +
                        "\n" + instance.getString(R.string.xtd_title7) + shows.getPaperKai() +
                        "\n" + instance.getString(R.string.xtd_title8) + shows.getAmountProduce() +
                        "\n" + instance.getString(R.string.xtd_title9) + shows.getDeviceName() +
                        "\n备注说明：" + shows.getProduceRemark();

                new TitleDialog(PaiChanListInfoActivity.instance, ss, "").show();
            }
        });
    }

    /**
     * Handles every button on the screen. The day buttons and the date picker reload the data. The
     * line and width buttons open pickers that call selectList. The row buttons switch between
     * filtering by size and filtering by line or width.
     */
    @OnClick({R.id.pol_btn_mf, R.id.pol_btn_ProductLine, R.id.pol_imageselect, R.id.pol_imageback,
            R.id.pol_btn_selectrow, R.id.pol_btn_date, R.id.pol_btn_selectrowedit, R.id.pdi_head_left,
            R.id.pdi_head_right}
    )
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Moves the date back one day, then reloads orders and widths for the new day. The
            // line and width lists stay as they are.
            case R.id.pdi_head_left:
                btnDate.setText(DateHelp.getSpecifiedDayBefore(btnDate.getText().toString()));
                loadDialog.show();
                httpPresenter.postNoMap("http://erp.example/api/ERPData/AppPaperBoardOrderProducePlanedShow?" +
                        "PlanDate=" + btnDate.getText().toString() +
                        "&CoID=" + SpUtils.getSpUserValue("CoID") +
                        "&UserCode=" + SpUtils.getSpUserValue("UserCode"), 1);

                httpPresenter.postNoMap("http://erp.example/api/ERPData/AppPaperWidthShow?" +
                        "PlanDate=" + btnDate.getText().toString() +
                        "&CoID=" + SpUtils.getSpUserValue("CoID"), -1);
                break;
            // Same as the left arrow, but one day forward. The dialog is shown before the text
            // changes; both happen on the UI thread before the requests go out.
            case R.id.pdi_head_right:
                loadDialog.show();
                btnDate.setText(DateHelp.getSpecifiedDayAfter(btnDate.getText().toString()));
                httpPresenter.postNoMap("http://erp.example/api/ERPData/AppPaperBoardOrderProducePlanedShow?" +
                        "PlanDate=" + btnDate.getText().toString() +
                        "&CoID=" + SpUtils.getSpUserValue("CoID") +
                        "&UserCode=" + SpUtils.getSpUserValue("UserCode"), 1);

                httpPresenter.postNoMap("http://erp.example/api/ERPData/AppPaperWidthShow?" +
                        "PlanDate=" + btnDate.getText().toString() +
                        "&CoID=" + SpUtils.getSpUserValue("CoID"), -1);
                break;
            // No picker opens until the first order answer has arrived, because selectList filters
            // the full list.
            case R.id.pol_btn_ProductLine:
                if (listOldProducePlanOrderShow == null) {
                    return;
                }
                // A pick sets the filter type to line and stores the index; selectList then reads
                // the name back from listProduct.
                new BottomDialog(instance, listProduct, new BottomDialog.OnClickItem() {
                    @Override
                    public void itemClick(int position) {
                        typePosition = 1;
                        sxPosition = position;
                        selectList();
                    }
                }).show();
                break;
            case R.id.pol_btn_mf:
                if (listOldProducePlanOrderShow == null) {
                    return;
                }
                // The width type is set before the -1 check, so a -1 callback changes the type but
                // keeps the old index and the old list.
                new BottomDialog(instance, listPWidth, new BottomDialog.OnClickItem() {
                    @Override
                    public void itemClick(int position) {
                        typePosition = 2;
                        if (position == -1) {
                            return;
                        }
                        sxPosition = position;
                        selectList();
                    }
                }).show();


                break;
            case R.id.pol_btn_date:
                String today = DateHelp.getNowDate("yyyy-MM-dd");
                mYear = Integer.parseInt(today.split("-")[0]);
                // DatePickerDialog counts months from 0, so a middle part of "07" becomes 6.
                mMonth = Integer.parseInt(today.split("-")[1]) - 1;
                mDay = Integer.parseInt(today.split("-")[2]);

                // The picker always opens on today, not on the date on the button. The new date
                // goes out as requests 1 and -1 without showing the loading dialog.
                new DatePickerDialog(instance, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        btnDate.setText(DateHelp.getTime(year, month, dayOfMonth));
                        httpPresenter.postNoMap("http://erp.example/api/ERPData/AppPaperBoardOrderProducePlanedShow?" +
                                "PlanDate=" + btnDate.getText().toString() +
                                "&CoID=" + SpUtils.getSpUserValue("CoID") +
                                "&UserCode=" + SpUtils.getSpUserValue("UserCode"), 1);

                        httpPresenter.postNoMap("http://erp.example/api/ERPData/AppPaperWidthShow?" +
                                "PlanDate=" + btnDate.getText().toString() +
                                "&CoID=" + SpUtils.getSpUserValue("CoID"), -1);
                    }
                }, mYear, mMonth, mDay).show();
                break;
            case R.id.pol_imageback:
                finish();
                break;
            // Switches to the size filter: the row panel replaces the line and width panel, and
            // focus moves to the length field.
            case R.id.pol_imageselect:
                mLinRow.setVisibility(View.VISIBLE);
                mLinSx.setVisibility(View.GONE);
                edLength.setFocusable(true);
                edLength.setFocusableInTouchMode(true);
                edLength.requestFocus();
                break;
            // Filters by the product size in getSpecProduce, read as "length x width" split on the
            // letter x. Each typed value matches as a substring.
            case R.id.pol_btn_selectrow:
                // Joining the two trimmed fields shows whether at least one was filled in.
                String ss = edLength.getText().toString().trim() + edWidth.getText().toString().trim();
                if (ss.equals("")) {
                    TsUtils.Ts("纸长纸宽不能都为空");
                    return;
                }
                if (listOldProducePlanOrderShow == null) {
                    return;
                }
                // Always filters the full list for the day, so the line and width choices are not
                // combined with the size filter.
                listProducePlanOrderShow = new ArrayList<>();
                // When both fields are filled, both must match. For "1200x800", a length "20" and
                // a width "80" match, because "1200" contains "20" and "800" contains "80".
                if (!edLength.getText().toString().trim().equals("") &&
                        !edWidth.getText().toString().trim().equals("")) {
                    for (int i = 0; i < listOldProducePlanOrderShow.size(); i++) {
                        String[] str = listOldProducePlanOrderShow.get(i).getSpecProduce().split("x");
                        if (str[0].contains(edLength.getText().toString().trim()) && str[1].contains(edWidth.getText().toString().trim())) {
                            ProducePlanOrderShow s1 = listOldProducePlanOrderShow.get(i);
                            listProducePlanOrderShow.add(s1);
                        }
                    }
                } else {
                    // When only one field is filled, only that side is tested, and each row is
                    // added at most once.
                    for (int i = 0; i < listOldProducePlanOrderShow.size(); i++) {
                        String[] str = listOldProducePlanOrderShow.get(i).getSpecProduce().split("x");
                        if (!edLength.getText().toString().trim().equals("")) {
                            if (str[0].contains(edLength.getText().toString().trim())) {
                                ProducePlanOrderShow s1 = listOldProducePlanOrderShow.get(i);
                                listProducePlanOrderShow.add(s1);
                            }
                        }
                        if (!edWidth.getText().toString().trim().equals("")) {
                            if (str[1].contains(edWidth.getText().toString().trim())) {
                                ProducePlanOrderShow s1 = listOldProducePlanOrderShow.get(i);
                                listProducePlanOrderShow.add(s1);
                            }
                        }
                    }
                }

                // A new adapter replaces the old one, because the list object itself was replaced.
                mAdapter = new ListProducePlanHAdapter(this, listProducePlanOrderShow);
                mListView.setAdapter(mAdapter);
                break;
            // Closes the size filter and reapplies the line and width filter. If no line or width
            // was ever picked, typePosition is still 0, so selectList returns and the
            // size-filtered list stays on screen.
            case R.id.pol_btn_selectrowedit:
                mLinRow.setVisibility(View.GONE);
                mLinSx.setVisibility(View.VISIBLE);
                selectList();
                break;

        }
    }

    /**
     * Writes the picked entry into the matching button. It then rebuilds the shown list from the
     * full list using both button texts, so a line pick keeps the width already chosen and a width
     * pick keeps the line.
     */
    private void selectList() {
        // Nothing has been picked yet, or the picker returned -1.
        if (typePosition == 0 || sxPosition == -1) {
            return;
        }
        // The index always comes from the dialog for the same list, so typePosition decides which
        // list to read.
        if (typePosition == 1) {
            btnProductLine.setText(listProduct.get(sxPosition));
        }
        if (typePosition == 2) {
            btnMf.setText(listPWidth.get(sxPosition).toString());
        }
        // There are four branches: neither filter, the line only (by device name), the width only
        // (by planned paper width), or both. Matching is exact, unlike the row filter.
        listProducePlanOrderShow = new ArrayList<>();
        String mf = btnMf.getText().toString().trim();
        if (mf.equals("全部门幅")) {
            if (btnProductLine.getText().toString().equals("全部生产线")) {
                for (int i = 0; i < listOldProducePlanOrderShow.size(); i++) {
                    ProducePlanOrderShow s1 = listOldProducePlanOrderShow.get(i);
                    listProducePlanOrderShow.add(s1);
                }
            } else {
                for (int i = 0; i < listOldProducePlanOrderShow.size(); i++) {
                    if (listOldProducePlanOrderShow.get(i).getDeviceName().equals(btnProductLine.getText().toString())) {
                        ProducePlanOrderShow s1 = listOldProducePlanOrderShow.get(i);
                        listProducePlanOrderShow.add(s1);
                    }
                }
            }
        } else {
            if (btnProductLine.getText().toString().equals("全部生产线")) {
                for (int i = 0; i < listOldProducePlanOrderShow.size(); i++) {
                    if (listOldProducePlanOrderShow.get(i).getPlanPaperWidth().equals(mf)) {
                        ProducePlanOrderShow s1 = listOldProducePlanOrderShow.get(i);
                        listProducePlanOrderShow.add(s1);
                    }
                }
            } else {
                for (int i = 0; i < listOldProducePlanOrderShow.size(); i++) {
                    if (listOldProducePlanOrderShow.get(i).getPlanPaperWidth().equals(mf) &&
                            listOldProducePlanOrderShow.get(i).getDeviceName().equals(btnProductLine.getText().toString())) {
                        ProducePlanOrderShow s1 = listOldProducePlanOrderShow.get(i);
                        listProducePlanOrderShow.add(s1);
                    }
                }
            }
        }
        // A new adapter is built here as well, so the item click and the receiver work on this
        // filtered list.
        mAdapter = new ListProducePlanHAdapter(this, listProducePlanOrderShow);
        mListView.setAdapter(mAdapter);
        // The scroll position is stored as text under "selecteditem". An empty value is replaced
        // with "0", so parseInt below has a number to read.
        if(SpUtils.getSpUserValue("selecteditem").equals("")){
            SpUtils.setSpUserValue("selecteditem","0");
        }
        mListView.setSelection(Integer.parseInt(SpUtils.getSpUserValue("selecteditem")));
        // The same position is applied again after 1200 ms on a Handler tied to this thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mListView.setSelection(Integer.parseInt(SpUtils.getSpUserValue("selecteditem")));
            }
        }, 1200);
    }

    /**
     * Answers may arrive in any order. Any answer dismisses the loading dialog, even while other
     * requests are still running.
     */
    @Override
    public void httpPostResult(String result, int requestCode) {
        if (loadDialog != null) {
            loadDialog.dismiss();
        }

        switch (requestCode) {
            // Each answer is expected as a JSON object whose "ds" field holds a JSON array, which
            // Gson turns into the typed list.
            case 0:
                try {
                    JSONObject nameObject = new JSONObject(result);
                    listProductLineShow = new Gson().fromJson(
                            nameObject.getString("ds"), new TypeToken<List<ProductLineShow>>() {
                            }.getType());
                    for (int i = 0; i < listProductLineShow.size(); i++) {
                        listProduct.add(listProductLineShow.get(i).getDeviceName());
                    }
                    // Appended after the device names, so it is the last picker entry. The list is
                    // not cleared, so it relies on request 0 being sent only once.
                    listProduct.add("全部生产线");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Width answers come after each date change, so the old widths are cleared first.
            case -1:
                listPWidth.clear();
                try {
                    JSONObject nameObject = new JSONObject(result);
                    listPaperWidth = new Gson().fromJson(
                            nameObject.getString("ds"), new TypeToken<List<PaperWidthEntity>>() {
                            }.getType());
                    for (int i = 0; i < listPaperWidth.size(); i++) {
                        listPWidth.add(listPaperWidth.get(i).getPaperWidth());
                    }
                    listPWidth.add("全部门幅");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // An order answer resets both filters to "all" and makes a copy of the full list to
            // show.
            case 1:
                btnMf.setText("全部门幅");//点击日期时选回全部
                btnProductLine.setText("全部生产线");

                try {
                    JSONObject nameObject = new JSONObject(result);
                    listOldProducePlanOrderShow = new Gson().fromJson(
                            nameObject.getString("ds"), new TypeToken<List<ProducePlanOrderShow>>() {
                            }.getType());
                    // This is a separate list holding the same row objects, so filtering it never
                    // shrinks the full list. A stock-in update to a shown row also changes that
                    // row in the full list.
                    listProducePlanOrderShow = new ArrayList<>();
                    for (int i = 0; i < listOldProducePlanOrderShow.size(); i++) {
                        ProducePlanOrderShow s1 = listOldProducePlanOrderShow.get(i);
                        listProducePlanOrderShow.add(s1);
                    }

                    String sc = btnProductLine.getText().toString();
                    String mf = btnMf.getText().toString();
                    // Removes each row whose device name differs from the line button. The i--
                    // tests again the element that shifted into slot i after the removal.
                    if (!sc.equals("全部生产线") && !sc.equals("")) {
                        for (int i = 0; i < listProducePlanOrderShow.size(); i++) {
                            if (!sc.equals(listProducePlanOrderShow.get(i).getDeviceName())) {
                                listProducePlanOrderShow.remove(i);
                                i--;
                            }
                        }
                    }
                    // The same removal loop, for the planned paper width.
                    if (!mf.equals("全部门幅") && !mf.equals("")) {
                        for (int i = 0; i < listProducePlanOrderShow.size(); i++) {
                            if (!mf.equals(listProducePlanOrderShow.get(i).getPlanPaperWidth())) {
                                listProducePlanOrderShow.remove(i);
                                i--;
                            }
                        }
                    }

                    mAdapter = new ListProducePlanHAdapter(this, listProducePlanOrderShow);
                    mListView.setAdapter(mAdapter);



                    // Running totals over the shown rows. bz sums order amounts, dj the stocked-in
                    // amounts, rkdj the produced amounts and palengs the planned lengths. drkxs,
                    // mj, rkmj and szp sum the converted area, volume, area and weight.
                    int bz = 0;
                    int dj = 0;
                    double mj = 0;
                    double szp = 0;
                    double drkxs = 0;
                    int rkdj = 0;
                    double rkmj = 0;
                    int palengs=0;
                    // The integer fields go through intStr, so a text such as "12.5" throws
                    // NumberFormatException. The JSONException handler below does not catch that.
                    for(int i=0;i<listProducePlanOrderShow.size();i++){
                        bz=bz+intStr(listProducePlanOrderShow.get(i).getAmount());
                        dj=dj+intStr(listProducePlanOrderShow.get(i).getInAmount());
                        rkdj=rkdj+intStr(listProducePlanOrderShow.get(i).getAmountProduce());
                        palengs=palengs+intStr(listProducePlanOrderShow.get(i).getPlanPaperLength());
                        drkxs=drkxs+doubleStr(listProducePlanOrderShow.get(i).getSquareMeterFiveLayers());
                        mj=mj+doubleStr(listProducePlanOrderShow.get(i).getVolume());
                        rkmj=rkmj+doubleStr(listProducePlanOrderShow.get(i).getSquareMeter());
                        szp=szp+doubleStr(listProducePlanOrderShow.get(i).getWeight());
                    }
                    // tv1 and tv3 hold the labels, one per line, and tv2 and tv4 hold the matching
                    // values in the same order. The decimal sums are rounded to two places.
                    tv1.setText("订单数量：\n已入库数：\n折合平方：\n排产长米：");
                    tv2.setText(bz+"\n"+dj+"\n"+getByTwo(drkxs)+"\n"+palengs);
                    tv3.setText("数量：\n立方：\n面积：\n重量：");
                    tv4.setText(rkdj+"\n"+getByTwo(mj)+"\n"+getByTwo(rkmj)+"\n"+getByTwo(szp));
                } catch (JSONException e) {
                    e.printStackTrace();
                    // When the answer cannot be parsed, both lists are set empty rather than null,
                    // so the filter buttons still open. The list and the total columns are
                    // cleared.
                    listOldProducePlanOrderShow = new ArrayList<>();
                    listProducePlanOrderShow = new ArrayList<>();
                    mAdapter = new ListProducePlanHAdapter(this, listProducePlanOrderShow);
                    mListView.setAdapter(mAdapter);
                    tv2.setText("");
                    tv4.setText("");
                }
                break;
        }
    }

    /**
     * Formats with pattern "0.00" and US symbols, so the decimal point is always "." and
     * BigDecimal can parse it. For example, 3.14159 gives "3.14", 1234.5 gives "1234.50" with no
     * grouping, and 0 gives "0.00".
     */
    private String getByTwo(double a){
        DecimalFormat ff=new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
        return new BigDecimal(ff.format(a)).toPlainString();
    }

    /**
     * Returns 0.0 for null or empty text. Otherwise Double.valueOf parses the text and throws
     * NumberFormatException if it is not a number.
     */
    private double doubleStr(String a){
        if(a==null){
            return Double.valueOf("0");
        }
        if(a.equals("")){
            return Double.valueOf("0");
        }
        return Double.valueOf(a);
    }

    /**
     * Returns 0 for null or empty text. Otherwise it parses a whole number, so "15" gives 15.
     */
    private int intStr(String a){
        if(a==null){
            return Integer.parseInt("0");
        }
        if(a.equals("")){
            return Integer.parseInt("0");
        }
        return Integer.parseInt(a);
    }

    /**
     * An error only dismisses the loading dialog. The lists and the screen keep their last values.
     */
    @Override
    public void httpError(String error, int requestCode) {
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initview; the receiver must not outlive the activity.
        unregisterReceiver(mReceiver);
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Adds a stocked-in quantity to the shown rows. The broadcast carries the order reference in
     * "orderid" and the added amount in "rknewnum".
     */
    private class UpdateDateBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String cr_stockorder = intent.getStringExtra("orderid");
            String rknewnum = intent.getStringExtra("rknewnum");
            // Nothing changes until both extras exist and an order answer has built the list and
            // the adapter.
            if (cr_stockorder == null || rknewnum == null
                    || listProducePlanOrderShow == null || mAdapter == null) {
                return;
            }
            int rknum;
            // The amount must be a whole number; anything else ends the update without changes.
            try {
                rknum = Integer.parseInt(rknewnum);
            } catch (NumberFormatException e) {
                return;
            }
            for (int i = 0; i < listProducePlanOrderShow.size(); i++) {
                String orderCode = listProducePlanOrderShow.get(i).getOrderCode();
                // This is a substring test: each row whose order code appears inside "orderid" is
                // updated. So one broadcast can update several rows.
                if (orderCode != null && cr_stockorder.contains(orderCode)) {
                    ProducePlanOrderShow s1 = listProducePlanOrderShow.get(i);
                    // With an InAmount of "10" and a rknewnum of "5", the row then shows "15". The
                    // totals in tv2 are not recalculated here.
                    int rk = intStr(s1.getInAmount());
                    s1.setInAmount((rk + rknum) + "");
                    listProducePlanOrderShow.set(i,s1);
                }
            }
            // The row objects were changed in place, so the existing adapter only needs to redraw.
            mAdapter.notifyDataSetChanged();
        }
    }
}
