/*
 * Draws a line chart of one metric per salesman over a date range. The intent supplies the title,
 * start and end dates and a type. For the one title handled, these build a request URL that
 * httpPresenter posts with request code -1. httpPostResult parses the reply into
 * mBusinessManOrderSummaryEntityList. initYwyddhz then takes the metric chosen by ywyddhzPosition,
 * fills label and value lists, and hands them to generateInitialLineData for drawing. Picking a
 * metric in the right-hand dialog redraws from the data already loaded, while picking a new date
 * sends a fresh request.
 */
package com.syvetra.app.chart;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xc.http.OkHttpPostResult;
import com.xc.http.OkHttpPresenter;
import com.xc.utils.MyActivityManager;
import com.xc.view.XcRightDialog;
import com.syvetra.app.R;
import com.syvetra.entity.report.BusinessManOrderSummaryEntity;
import com.syvetra.entity.report.PaperQueryStatEntity;
import com.syvetra.entity.report.ReceiptEntity;
import com.syvetra.entity.report.TallyInfoEntity;
import com.syvetra.entity.report.TuoHuoEntity;
import com.syvetra.utils.ActivityHeadUtils;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.urlconfig.JYHZConfig;
import com.syvetra.view.dialog.XcDateDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * As the OkHttpPostResult, this activity receives replies from httpPresenter in httpPostResult,
 * tagged with the request code given when posting.
 */
public class ChartDayReportActivity extends Activity implements OkHttpPostResult {
    @BindView(R.id.cdi_back)
    ImageView imageBack;
    @BindView(R.id.cdi_title)
    TextView tvTitle;
    @BindView(R.id.cdi_qt)
    ImageView imageQt;
    @BindView(R.id.cdi_tv_beginTime)
    TextView tvBeginTime;
    @BindView(R.id.cdi_tv_endTime)
    TextView tvEndTime;
    @BindView(R.id.cdi_linchart)
    LineChartView chartTop;
    /**
     * Static reference assigned in onCreate and used as the Context for the status bar; it points
     * at the most recently created instance and is cleared when that instance is destroyed.
     */
    public static ChartDayReportActivity instance;
    private OkHttpPresenter httpPresenter;
    MyActivityManager mam = MyActivityManager.getInstance();
    public static final String[] days = new String[]{"Mon", "Tue", "Wen", "Thu", "Fri", "Sat", "Sun"};
    private LineChartData lineData;
    private List<PaperQueryStatEntity> paperQueryStatEntityList = new ArrayList<>();
    /**
     * Null until the first reply is parsed; initYwyddhz reads it, so data must be loaded before a
     * metric is chosen.
     */
    private List<BusinessManOrderSummaryEntity> mBusinessManOrderSummaryEntityList = null;
    private List<TuoHuoEntity> tuoHuoEntityList = new ArrayList<>();
    private List<TallyInfoEntity> tallyInfoEntityList = new ArrayList<>();
    private List<ReceiptEntity> receiptEntitieList = new ArrayList<>();
    /**
     * Metric labels, filled only for the handled title; the index into this list is the same
     * number initYwyddhz switches on.
     */
    private List<String> listTitle = null;
    /**
     * Selected metric, 0 to 7. It starts at 0, so the first chart shows the first metric. Because
     * each new reply redraws with the current value, it is kept across date changes.
     */
    private int ywyddhzPosition = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        // instance was assigned on the line above, so it is non-null here.
        ActivityHeadUtils.setStatusBarLightMode(ChartDayReportActivity.instance, Color.parseColor("#FFFFFF"));
        setContentView(R.layout.chart_dayreport_info);
        // Binding has to follow setContentView, since the annotated views are looked up in the
        // layout just set.
        ButterKnife.bind(this);
        // Created before initgetIntent, which posts a request through it.
        httpPresenter = new OkHttpPresenter(this);
        initgetIntent();
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    private void initgetIntent() {
        // Only one title value is handled; any other leaves listTitle null and sends no request.
        switch (getIntent().getStringExtra("title")) {
            case "业务员订单汇总表":
                tvTitle.setText(getIntent().getStringExtra("title"));
                tvBeginTime.setText(getIntent().getStringExtra("begintime"));
                tvEndTime.setText(getIntent().getStringExtra("endtime"));
                listTitle = new ArrayList<>();
                listTitle.add("折前金额");
                listTitle.add("米数");
                listTitle.add("平方");
                listTitle.add("折后金额");
                listTitle.add("原纸金额");
                listTitle.add("毛利润");
                listTitle.add("立方");
                listTitle.add("小片数");
                // The dates are read back from the TextViews, so the dates shown are the dates
                // sent. CoID comes from stored user values and Type from the intent. Request code
                // -1 routes the reply to the matching case in httpPostResult.
                httpPresenter.postNoMap(JYHZConfig.URL_YWDDHZ + "&DateFrom=" + tvBeginTime.getText() + "&DateEnd=" + tvEndTime.getText() + "&CoID="
                        + SpUtils.getSpUserValue("CoID") + "&Type=" + getIntent().getStringExtra("type"), -1);
                break;
        }
    }

    @OnClick({2131231072, 2131231075, 2131231074, 2131231076, 2131231077})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cdi_back:
                finish();
                break;
            case R.id.cdi_qt:
                // The dialog reports the chosen row index as type. Storing it before initYwyddhz
                // makes the redraw use that metric with the data already loaded, without a new
                // request.
                XcRightDialog dialog = new XcRightDialog(ChartDayReportActivity.this, listTitle, new XcRightDialog.RightDialogClick() {
                    @Override
                    public void onClick(int type) {
                        ywyddhzPosition = type;
                        if (mBusinessManOrderSummaryEntityList == null) {
                            return;
                        }
                        initYwyddhz();
                    }
                });
                dialog.show();
                break;
            case R.id.cdi_tv_beginTime:
                XcDateDialog dateDialog = new XcDateDialog(ChartDayReportActivity.this, new XcDateDialog.DateClick() {
                    @Override
                    public void getDate(String date) {
                        // Text is set before the request because the URL is built from the two
                        // TextViews.
                        tvBeginTime.setText(date);
                        httpPresenter.postNoMap(JYHZConfig.URL_YWDDHZ + "&DateFrom=" + tvBeginTime.getText() + "&DateEnd=" + tvEndTime.getText() + "&CoID="
                                + SpUtils.getSpUserValue("CoID") + "&Type=" + getIntent().getStringExtra("type"), -1);
                    }
                });
                dateDialog.show();
                break;
            case R.id.cdi_tv_endTime:
                XcDateDialog dateDialogs = new XcDateDialog(ChartDayReportActivity.this, new XcDateDialog.DateClick() {
                    @Override
                    public void getDate(String date) {
                        // Same as the start date: update the view, then request again with both
                        // current dates.
                        tvEndTime.setText(date);
                        httpPresenter.postNoMap(JYHZConfig.URL_YWDDHZ + "&DateFrom=" + tvBeginTime.getText() + "&DateEnd=" + tvEndTime.getText() + "&CoID="
                                + SpUtils.getSpUserValue("CoID") + "&Type=" + getIntent().getStringExtra("type"), -1);
                    }
                });
                dateDialogs.show();
                break;
        }
    }


    /**
     * listTxt gives the x-axis labels and listnum the y values, matched by index, so the i-th
     * label sits at x = i. Each value goes through Float.parseFloat, so a non-numeric string
     * throws NumberFormatException out of this method.
     */
    private void generateInitialLineData(List<String> listTxt, List<String> listnum) {
        List<Float> listY = new ArrayList<>();
        List<PointValue> values = new ArrayList<>();
        List<AxisValue> axisValuesX = new ArrayList<>();
        for (int i = 0; i < listTxt.size(); i++) {
            axisValuesX.add(new AxisValue(i).setLabel(listTxt.get(i)));
        }
        for (int i = 0; i < listnum.size(); i++) {
            listY.add(Float.parseFloat(listnum.get(i)));
            //点，x与y轴坐标
            values.add(new PointValue(i, Float.parseFloat(listnum.get(i))));
        }
        // A single cubic line; value labels appear only when a point is selected.
        Line line = new Line(values);
        line.setColor(Color.parseColor("#289CFF"));
        line.setCubic(true);
        line.setPointRadius(3);
        //set data label value only for selected item
        line.setHasLabelsOnlyForSelected(true);

        List<Line> lineList = new ArrayList<>();
        lineList.add(line);


        //折线图
        lineData = new LineChartData(lineList);

        //X轴样式
        lineData.setAxisXBottom(new Axis(axisValuesX).setHasLines(true));
        //Y轴样式
        lineData.setAxisYLeft(new Axis().setHasLines(true).setMaxLabelChars(3));
        chartTop.setLineChartData(lineData);
        // Automatic viewport calculation is switched off so the fixed viewport set below is the
        // one kept.
        chartTop.setViewportCalculationEnabled(false);

        /** Viewport最大视图范围，current当前视图范围，是程序视图变化的过程中动态显示X或Y轴顶点坐标值的范围。 也就是说，程序会在current范围内显示lineData中的点。 */
        //最大视图大小
        if (listY.isEmpty()) {
            return;
        }
        Viewport v = new Viewport(0, Collections.max(listY), listnum.size() - 1, Math.min(0f, Collections.min(listY)));
        // Maximum and current viewport are the same, so the chart opens fully zoomed out and
        // horizontal zoom can only narrow it.
        chartTop.setMaximumViewport(v);
        //显示的现在视图大小
        chartTop.setCurrentViewport(v);
        //设置缩放类型
        chartTop.setZoomType(ZoomType.HORIZONTAL);
    }



    @Override
    public void httpPostResult(String data, int what) {
        switch (what) {
            case -1:
                //统计报表业务返回
                try {
                    // The reply is a JSON object whose "ds" member is read as text and handed to
                    // Gson to map onto BusinessManOrderSummaryEntity rows.
                    JSONObject object = new JSONObject(data);
                    mBusinessManOrderSummaryEntityList = new Gson().fromJson(object.getString("ds"), new TypeToken<List<BusinessManOrderSummaryEntity>>() {
                    }.getType());
                    // Redraws with the current ywyddhzPosition, so a date change keeps the chosen
                    // metric.
                    initYwyddhz();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void httpError(String error, int what) {

    }

    /**
     * Builds one label and one value per summary row, then draws them. It reads
     * mBusinessManOrderSummaryEntityList, so it must run after a reply has been parsed.
     */
    private void initYwyddhz() {
        List<String> listTxt = new ArrayList<>();
        List<String> listNum = new ArrayList<>();
        // The title becomes the intent title plus the chosen label; for example, position 5
        // appends the sixth entry of listTitle.
        String title = getIntent().getStringExtra("title") + "-" + listTitle.get(ywyddhzPosition);
        tvTitle.setText(title);
        for (int i = 0; i < mBusinessManOrderSummaryEntityList.size(); i++) {
            listTxt.add(mBusinessManOrderSummaryEntityList.get(i).getBusinessMan());
            // Case numbers follow the order in which labels were added to listTitle in
            // initgetIntent; reordering one without the other mislabels the chart.
            switch (ywyddhzPosition) {
                case 0:
                    listNum.add(mBusinessManOrderSummaryEntityList.get(i).getMoneyNotDistcounted());
                    break;
                case 1:
                    listNum.add(mBusinessManOrderSummaryEntityList.get(i).getBillPaperLength());
                    break;
                case 2:
                    listNum.add(mBusinessManOrderSummaryEntityList.get(i).getBillSquare());
                    break;
                case 3:
                    listNum.add(mBusinessManOrderSummaryEntityList.get(i).getMoneyDistcounted());
                    break;
                case 4:
                    listNum.add(mBusinessManOrderSummaryEntityList.get(i).getPaperMoney());
                    break;
                case 5:
                    listNum.add(mBusinessManOrderSummaryEntityList.get(i).getProfit());
                    break;
                case 6:
                    listNum.add(mBusinessManOrderSummaryEntityList.get(i).getBillVolume());
                    break;
                case 7:
                    listNum.add(mBusinessManOrderSummaryEntityList.get(i).getPaperBoardAmount());
                    break;
            }
        }
        generateInitialLineData(listTxt, listNum);
    }

}
