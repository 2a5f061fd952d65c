/*
 * Shows a daily production report: a list of per-record entities fetched from the server for the
 * date in tvDate, plus totals in four summary text views. onCreate reads the "mIndex" extra and
 * calls initView. For the one recognised title, initView sets up the adapter, adds a header view,
 * posts the first request and starts a timer that repeats that request every minute. Replies come
 * back to httpPostResult with the index given to postNoMap, and index 1 refills the shared
 * listProduceDialy, refreshes the adapter and rebuilds the totals. The date buttons change tvDate
 * and call getList to refetch, and onDestroy cancels the timer.
 */
package com.syvetra.app.report;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.syvetra.adapter.produceplan.ListProduceDialyAdapter;
import com.syvetra.app.R;
import com.syvetra.entity.producedialy.ProduceDialyShowEntity;
import com.syvetra.utils.ActivityHeadUtils;
import com.syvetra.utils.SpUtils;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

//逻辑: 初始化 定时器  界面加载后根据传过来的 参数判断接口显示对应的接口

public class ProduceDialyActivity extends Activity implements OkHttpPostResult {

    /**
     * Static reference set in onCreate and used as the Context for the presenter, the dialogs, the
     * adapter and the activity manager.
     */
    public static ProduceDialyActivity instance;
    @BindView(R.id.pdi_imageback)
    ImageButton mImageBack;
    @BindView(R.id.pdi_title)
    TextView tvTitle;
    @BindView(R.id.pdi_hlistview)
    ListView mListView;
    @BindView(R.id.pdi_tvdate)
    TextView tvDate;
    @BindView(R.id.pdi_main_lin)
    RelativeLayout mRelMain;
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
    private Dialog loadDialog;
    private OkHttpPresenter httpPresenter = null;
    MyActivityManager mam = MyActivityManager.getInstance();
    private Timer timer = new Timer();
    /**
     * Request index read from the "mIndex" extra; it is sent with every request and handed back to
     * httpPostResult, where only 1 has a case.
     */
    private int mIndex = 0;//以标题的index区分数据
    private View mAddView = null;
    /**
     * Backing list shared with mAdapter; httpPostResult clears and refills it, and item clicks
     * read from it by position.
     */
    private List<ProduceDialyShowEntity> listProduceDialy = new ArrayList<>();
    private ListProduceDialyAdapter mAdapter;//生产日报的适配器
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        ActivityHeadUtils.initWindow(instance);
        // The navigation bar color call exists only from Lollipop onward, so older devices skip
        // it.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            getWindow().setNavigationBarColor(Color.parseColor("#FFFFFF"));
        }
        this.setContentView(R.layout.produce_dialy_info);
        // Must come after setContentView, because ButterKnife looks the bound views up in the
        // inflated layout.
        ButterKnife.bind(this);
        mam.pushOneActivity(instance);
        httpPresenter = new OkHttpPresenter(instance);

        // Integer.parseInt throws if the extra is missing or not numeric, so callers must pass
        // "mIndex" as a number string.
        mIndex = Integer.parseInt(getIntent().getStringExtra("mIndex"));
        initView();
    }

    /**
     * Repeats the report request with whatever date tvDate shows at each tick, first after 5
     * seconds and then every 60 seconds, until onDestroy cancels the timer; the task runs on the
     * Timer's own thread, not the UI thread.
     */
    private void initTimer() {
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                httpPresenter.postNoMap("http://erp.example/api/ERPData/AppProduceDialyShow?Date=" + tvDate.getText().toString() + "&CoID=" +
                        SpUtils.getSpUserValue("CoID") + "&UserCode=" + SpUtils.getSpUserValue("UserCode"), mIndex);
            }
        }, 5000, 60000);
    }

    private void initView() {
        tvTitle.setText(getIntent().getStringExtra("title"));
        tvDate.setText(DateHelp.getNowDate("yyyy-MM-dd"));
        loadDialog = LoadDialog.createLoadingDialog(instance, "正在加载");
        // Shown before the switch and dismissed only by httpPostResult or httpError.
        loadDialog.show();
        // Only one title value has a case; for any other title no adapter is set, no request is
        // sent and the timer is not started.
        switch (getIntent().getStringExtra("title")) {
            case "完工明细": {
                mAdapter = new ListProduceDialyAdapter(instance, listProduceDialy);
                mListView.setAdapter(mAdapter);
                // Inflates the column header layout and adds it to the main layout.
                mAddView = LayoutInflater.from(instance).inflate(R.layout.head_item_producedialy, null);
                mRelMain.addView(mAddView);
                httpPresenter.postNoMap("http://erp.example/api/ERPData/AppProduceDialyShow?Date=" + tvDate.getText().toString() + "&CoID=" +
                        SpUtils.getSpUserValue("CoID") + "&UserCode=" + SpUtils.getSpUserValue("UserCode"), mIndex);
                initTimer();
            }
            break;
        }
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String str = "";
                // For a title with no case str stays empty, and the dialog opens with empty text.
                switch (getIntent().getStringExtra("title")) {
                    case "完工明细": {
                        ProduceDialyShowEntity entity = listProduceDialy.get(position);
                        // The press line is appended after "=" only when it is non-empty: width
                        // "1200" with press line "300+600+300" gives "1200=300+600+300", and an
                        // empty press line gives just "1200".
                        String press = (entity.getPressLine().equals("")) ? (entity.getPaperBoardWidth()) : (entity.getPaperBoardWidth() + "=" + entity.getPressLine());
                        str = getString(R.string.select_adapter4) + entity.getOrderCode() + "\n" +
                                "客户名称：" + entity.getAbbreviation()+ "\n" +
                                getString(R.string.xtd_title4) + entity.getPaperBoardCode() + "\n" +
                                getString(R.string.xtd_title6) + entity.getPaperWidth() + "\n" +
                                getString(R.string.xtd_title13) + entity.getPaperBoardLength() + "\n" +
                                getString(R.string.xtd_title14) + entity.getAmount() + "\n" +
                                "折合平方：" + entity.getSquareMeterFiveLayers() + getString(R.string.report_title_45) + entity.getVolume() +
                                getString(R.string.report_title_18_1) + entity.getSquareMeter() + getString(R.string.report_title_25) + entity.getWeight() + "\n" +
                                getString(R.string.xtd_title7) + entity.getPaperKai() + "\n" +
                                getString(R.string.xtd_title3) + press + "\n" +
                                getString(R.string.xtd_title15) + entity.getDeviceName() + "\n" +
                                "生产次序：" + entity.getProduceNo() + "\n" +
                                getString(R.string.xtd_title16) + entity.getTeamName() + "\n" +
                                getString(R.string.xtd_title17) + entity.getPitCode() + "\n" +
                                getString(R.string.xtd_title18) + entity.getLargeAmount() + "\n" +
                                getString(R.string.xtd_title19) + entity.getLargeAmountProduce() + "\n" +
                                getString(R.string.xtd_title20) + entity.getNotGood() + "\n" +
                                "开始时间：" + entity.getStartTime() + "\n" +
                                "生产时长：" + entity.getWorkDutionSFM() + "\n" +
                                "停机时长：" + entity.getStopTimeSFM() + "\n" +
                                "停机次数：" + entity.getStopCount() + "\n" +
                                getString(R.string.xtd_title21) + entity.getSetMan() + "\n" +
                                getString(R.string.xtd_title22) + entity.getPaperBoardWidth() + "\n" +
                                getString(R.string.xtd_title23) + entity.getAllTimeSFM() + "\n" +
                                "完工时间：\n" + entity.getEndTime()+
                                "\n生成说明：\n" + entity.getProduceRemark();
                    }
                    break;
                }
                new TitleDialog(instance, str, "").show();
            }
        });
    }

    @Override
    public void httpPostResult(String result, int mIndexs) {
        // Dispatches on the index that was passed to postNoMap; any other index only dismisses the
        // loading dialog below.
        switch (mIndexs) {
            case 1:
            {
                try {
                    JSONObject json = new JSONObject(result);
                    Gson gson = new Gson();
                    Type UserList = new TypeToken<List<ProduceDialyShowEntity>>() {
                    }.getType();
                    // Records arrive as a JSON array string under "ds", and Gson maps them to
                    // entities through the TypeToken list type.
                    List<ProduceDialyShowEntity> list = gson.fromJson(json.getString("ds"), UserList);
                    // Cleared only after "ds" has been read and parsed, so a JSONException leaves
                    // the previous rows on screen.
                    listProduceDialy.clear();
                    double squareMeterFiveLayers = 0;
                    double volume = 0;
                    double squareMeter = 0;
                    double weight = 0;
                    int largeAmount = 0;
                    int largeAmountProduce = 0;
                    int notGood = 0;
                    int stopCount = 0;
                    // Stop time is summed in seconds, split into hour, minute and second parts,
                    // and combined later in secondToTime.
                    int notsfm = 0;
                    int nousfm = 0;
                    int notssm = 0;
                    for (int i = 0; i < list.size(); i++) {
                        ProduceDialyShowEntity entity = list.get(i);
                        // intStr and doubleStr turn null or empty into 0; any non-numeric value
                        // throws NumberFormatException, which the JSONException catch does not
                        // handle.
                        largeAmount += intStr(entity.getLargeAmount());
                        largeAmountProduce += intStr(entity.getLargeAmountProduce());
                        notGood += intStr(entity.getNotGood());
                        stopCount += intStr(entity.getStopCount());

                        squareMeterFiveLayers += doubleStr(entity.getSquareMeterFiveLayers());
                        volume += doubleStr(entity.getVolume());
                        squareMeter += doubleStr(entity.getSquareMeter());
                        weight += doubleStr(entity.getWeight());
                        listProduceDialy.add(entity);
                        // 无停机时长的记录按0:0:0计
                        String[] arry = (TextUtils.isEmpty(entity.getStopTimeSFM()) ? "0:0:0" : entity.getStopTimeSFM()).split(":");
                        // Each "h:m:s" value becomes seconds, so "1:30:15" adds 3600 + 1800 + 15 =
                        // 5415.
                        notsfm += Integer.parseInt(arry[0]) * 3600;
                        notssm += Integer.parseInt(arry[1]) * 60;
                        nousfm += Integer.parseInt(arry[2]);
                    }
                    // Called after the refill so that the ListView re-reads listProduceDialy.
                    mAdapter.notifyDataSetChanged();
                    // tv1 and tv3 hold the labels and tv2 and tv4 the matching values line by
                    // line; the third value in tv2 is the record count.
                    tv1.setText(getString(R.string.xtd_title18) + getString(R.string.xtd_title24) + "\n订单款数：\n折合平方："+getString(R.string.report_title_45));
                    tv2.setText(largeAmount + "\n" + largeAmountProduce + "\n" + (listProduceDialy.size()) + "\n" + getByTwo(squareMeterFiveLayers) + "\n" + getByTwo(volume));
                    tv3.setText(getString(R.string.xtd_title20) + "\n停机次数：\n停机时长：" + getString(R.string.report_title_18_1) + getString(R.string.report_title_25));
                    // The summed seconds go back to h:m:s, so records of 2700 and 1830 seconds
                    // give 4530, shown as "1:15:30"; hours are not capped at 24.
                    tv4.setText(notGood + "\n" + stopCount + "\n" + secondToTime(notsfm + notssm + nousfm) + "\n" + getByTwo(squareMeter) + "\n" + getByTwo(weight));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            break;
        }
        // Runs for every index, including those with no case.
        if (loadDialog != null)
            loadDialog.dismiss();
    }

    //两位小数字符串
    private String getByTwo(double fang) {
        // Locale.US keeps "." as the decimal separator so that BigDecimal can parse the formatted
        // text; 3.14159 gives "3.14" and 5 gives "5.00".
        DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
        return new BigDecimal(df.format(fang)).toPlainString();
    }

    //判断防止空字符串
    private double doubleStr(String strs) {
        // Null and empty both give 0.0; any other text goes through Double.valueOf.
        double nums = 0;
        if (strs == null)
            nums = Double.valueOf("0");
        else if (strs.equals(""))
            nums = Double.valueOf("0");
        else
            nums = Double.valueOf(strs);
        return nums;
    }

    //转hh：mm：ss
    private String secondToTime(long second) {
        // Minutes and seconds are not zero-padded, so 3605 seconds gives "1:0:5".
        long hours = second / 3600;
        second = second % 3600;
        long minutes = second / 60;
        second %= 60;
        return hours + ":" + minutes + ":" + second;
    }

    //判断防止空字符串
    private int intStr(String strs) {
        // Integer twin of doubleStr; null or empty gives 0, and a decimal such as "12.5" throws
        // NumberFormatException.
        int nums = 0;
        if (strs == null)
            nums = Integer.parseInt("0");
        else if (strs.equals(""))
            nums = Integer.parseInt("0");
        else
            nums = Integer.parseInt(strs);
        return nums;
    }

    @Override
    public void httpError(String result, int Index) {
        // On failure only the loading dialog is closed; the list and totals keep their previous
        // contents.
        if (loadDialog != null)
            loadDialog.dismiss();
    }

    @OnClick({R.id.pdi_imageback, R.id.pdi_title, R.id.pdi_tvdate, R.id.pdi_head_left, R.id.pdi_head_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pdi_imageback://返回按钮
                finish();
                break;
            case R.id.pdi_title:
                break;
            case R.id.pdi_tvdate: {//时间框点击处理
                // The picker opens on today's date, not on the date currently in tvDate.
                String datetime = DateHelp.getNowDate("yyyy-MM-dd");
                mYear = Integer.parseInt(datetime.split("-")[0]);
                // DatePickerDialog months are zero-based, so a month part of "03" becomes 2.
                mMonth = Integer.parseInt(datetime.split("-")[1]) - 1;
                mDay = Integer.parseInt(datetime.split("-")[2]);
                DatePickerDialog dialog = new DatePickerDialog(instance,
                        new DatePickerDialog.OnDateSetListener() {
                            public void onDateSet(DatePicker dp, int year,
                                                  int month, int dayOfMonth) {
                                // tvDate is set before getList because the request reads its Date
                                // parameter from that view.
                                tvDate.setText(DateHelp.getTime(year, month, dayOfMonth));
                                getList();
                            }
                        }, mYear, mMonth, mDay);
                dialog.show();
            }
            break;
            case R.id.pdi_head_left: {//前一天
                // Steps one day back from the shown date and refetches; the timer also uses the
                // new date on its next tick.
                tvDate.setText(DateHelp.getSpecifiedDayBefore(tvDate.getText().toString()));
                getList();
            }
            break;
            case R.id.pdi_head_right: {//后一天
                tvDate.setText(DateHelp.getSpecifiedDayAfter(tvDate.getText().toString()));
                getList();
            }
            break;
        }
    }

    /**
     * Start values for the picker, reset from today's date on each date click.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    /**
     * Unlike initView, this sends the request only when mIndex is 1, but it shows the loading
     * dialog for any index.
     */
    private void getList() {//数据处理
        loadDialog.show();
        if (mIndex == 1) {
            httpPresenter.postNoMap("http://erp.example/api/ERPData/AppProduceDialyShow?Date=" + tvDate.getText().toString() + "&CoID=" +
                    SpUtils.getSpUserValue("CoID") + "&UserCode=" + SpUtils.getSpUserValue("UserCode"), mIndex);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further timer requests once the activity is destroyed.
        timer.cancel();
    }
}
