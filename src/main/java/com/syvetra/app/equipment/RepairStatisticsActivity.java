/*
 * Shows a per-person order summary as a pie chart and a matching list. onCreate reads a serialized
 * list of BusinessManOrderSummaryEntity from the launching Intent. initview turns each entry into
 * an EquipmentEntity row for the ListView, and initChart turns the same entries into pie slices,
 * so both views keep the list's order. One shared colors array feeds both the list adapter and the
 * chart data set. The views must be bound before initview runs, because every step there reads the
 * bound fields.
 */
package com.syvetra.app.equipment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.xc.utils.MyActivityManager;
import com.syvetra.adapter.report.PieCharListAdapter;
import com.syvetra.app.R;
import com.syvetra.entity.function.EquipmentEntity;
import com.syvetra.entity.report.BusinessManOrderSummaryEntity;
import com.syvetra.utils.ActivityHeadUtils;

import java.util.ArrayList;
import java.util.List;

public class RepairStatisticsActivity extends Activity {
    @BindView(R.id.head_title)
    TextView tvHeadTitle;
    @BindView(R.id.head_image_right)
    ImageButton mImageRight;
    @BindView(R.id.head_back)
    ImageButton mImageBack;
    @BindView(R.id.arsi_piechar)
    PieChart pieChart;
    @BindView(R.id.arsi_listview)
    ListView mListView;

    /**
     * Points at the most recently created instance; each onCreate overwrites it, and initview
     * passes it to the list adapter.
     */
    public static RepairStatisticsActivity instance;
    MyActivityManager mam = MyActivityManager.getInstance();
    /**
     * 33 colors made of the same 11 repeated three times, so entry i and entry i+11 share a color;
     * the chart data set picks colors by index modulo the list size, so a 34th slice wraps back to
     * the first color.
     */
    private Integer[] colors = {Color.parseColor("#70B917"),Color.parseColor("#F6921C"),Color.parseColor("#00A6AD"),
            Color.parseColor("#3968FD"),Color.parseColor("#289CFF"), Color.parseColor("#8CEBFF"), Color.parseColor("#C5FF8C"), Color.parseColor("#FFF78C"), Color.parseColor("#FFD28C"),
            Color.parseColor("#ffb980"),Color.parseColor("#8d98b3"),   Color.parseColor("#70B917"),Color.parseColor("#F6921C"),Color.parseColor("#00A6AD"),
            Color.parseColor("#3968FD"),Color.parseColor("#289CFF"), Color.parseColor("#8CEBFF"), Color.parseColor("#C5FF8C"), Color.parseColor("#FFF78C"), Color.parseColor("#FFD28C"),
            Color.parseColor("#ffb980"),Color.parseColor("#8d98b3"),   Color.parseColor("#70B917"),Color.parseColor("#F6921C"),Color.parseColor("#00A6AD"),
            Color.parseColor("#3968FD"),Color.parseColor("#289CFF"), Color.parseColor("#8CEBFF"), Color.parseColor("#C5FF8C"), Color.parseColor("#FFF78C"), Color.parseColor("#FFD28C"),
            Color.parseColor("#ffb980"),Color.parseColor("#8d98b3")};
    /**
     * Set from the "entity" extra in onCreate; both initview and initChart iterate it in the same
     * order.
     */
    private List<BusinessManOrderSummaryEntity> mEntity =null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHeadUtils.initWindow(RepairStatisticsActivity.this);
        setContentView(R.layout.activity_repair_statistics_info);
        ButterKnife.bind(this);
        // Assigned before initview because the adapter built there receives instance as its
        // context.
        instance = RepairStatisticsActivity.this;
        mam.pushOneActivity(instance);
        mEntity = (List<BusinessManOrderSummaryEntity>) getIntent().getSerializableExtra("entity");
        initview();
    }

    private void initview() {
        // The title is the caller's "title" extra with a fixed suffix appended; a missing extra is
        // concatenated as the text "null" followed by the suffix.
        tvHeadTitle.setText(getIntent().getStringExtra("title")+"-销售折前金额");

        //饼图赋值
        List<EquipmentEntity> entities = new ArrayList<>();
        for(int i=0;i<mEntity.size();i++){
            // Each row keeps the name and amount as given and makes the rate a label by appending
            // a percent sign, e.g. 25 becomes "25%"; this is the stored rate, not a share computed
            // from the amounts.
            entities.add(new EquipmentEntity(mEntity.get(i).getBusinessMan(),mEntity.get(i).getMoneyNotDistcounted(),mEntity.get(i).getRateOfSale()+"%"));

        }
        mListView.setAdapter(new PieCharListAdapter(instance,entities,colors));

        initChart();
    }

    @OnClick({R.id.head_image_right, R.id.head_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
        }
    }

    private void initChart(){
        // With percent values on and the PercentFormatter set in setData, each slice shows its
        // share of the total amount; for amounts 300 and 100 the slices read 75.0 % and 25.0 %.
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);
        pieChart.setExtraOffsets(5, 10, 5, 5);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);
        pieChart.setHoleRadius(30f);
        pieChart.setTransparentCircleRadius(48f);
        pieChart.setDrawCenterText(true);
        pieChart.setCenterTextSize(14);
        pieChart.setCenterTextColor(Color.parseColor("#289CFF"));
        pieChart.setCenterText("");
        pieChart.setRotationAngle(0);
        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(true);
        ArrayList<PieEntry> entries=new ArrayList();
        for(int i=0;i<mEntity.size();i++){
            // The slice value is the undiscounted amount converted with Float.valueOf, and its
            // label is the same name shown in the list row.
            entries.add(new PieEntry(Float.valueOf(mEntity.get(i).getMoneyNotDistcounted()),mEntity.get(i).getBusinessMan()));
        }
        setData(entries);

        // Plays after setData so the new slices sweep in along the Y axis over 1400 milliseconds.
        pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        Legend l = pieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        // entry label styling
        pieChart.setEntryLabelColor(Color.WHITE);
        pieChart.setEntryLabelTextSize(10f);

        //设置样式
        Legend legend=pieChart.getLegend();
        legend.setPosition(Legend.LegendPosition.LEFT_OF_CHART_CENTER);
        legend.setFormSize(10f);
        legend.setXEntrySpace(4f);
        legend.setYEntrySpace(4f);
        legend.setWordWrapEnabled(true);
        legend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        legend.setForm(Legend.LegendForm.SQUARE);  //设置比例块形状
        legend.setEnabled(false);
    }


    private void setData(ArrayList<PieEntry> values) {

        // Slice spacing and selection shift are in dp: slices are drawn 2 apart and a tapped slice
        // moves out by 5.
        PieDataSet dataSet = new PieDataSet(values, "");

        dataSet.setSliceSpace(2f);
        dataSet.setSelectionShift(5f);
        // Copied into a List because an Integer[] cannot be passed to the int varargs overload of
        // setColors.
        List<Integer> colorList=new ArrayList();
        for (Integer s : colors){
            colorList.add(s);
        }
        dataSet.setColors(colorList);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());//数据显示成百分比格式“%”
        data.setValueTextSize(10f);
        data.setValueTextColor(Color.WHITE);
        pieChart.setData(data);

        // Clears any highlighted slice left from earlier data, then invalidate forces a redraw
        // with the new data.
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }
}
