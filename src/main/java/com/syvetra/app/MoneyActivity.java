/*
 * Shows one of eight tile menus, chosen by the "type" string extra of the launching intent, and
 * turns each tile tap into the start of a list, form or report screen. onCreate prepares the
 * window, records the activity in the static instance field and the shared activity manager,
 * inflates the layout and binds the views. initview then sets the header title, gives
 * MoneyGridAdapter a title array and its image array, and installs a listener that switches on the
 * tapped position. The finance, business, personnel, administration and production menus open
 * TypeListActivity with an mIndex extra, and the equipment menu opens the repair screens. The two
 * report menus first check a stored permission string before opening a report, so the tile order
 * in each title array must match the case numbers of its listener.
 */
package com.syvetra.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xc.utils.DateHelp;
import com.xc.utils.MyActivityManager;
import com.syvetra.adapter.MoneyGridAdapter;
import com.syvetra.app.cartonreport.CartonDayOrderInfoActivity;
import com.syvetra.app.cartonreport.CartonReportInfoActivity;
import com.syvetra.app.equipment.EquipmentListInfoActivity;
import com.syvetra.app.equipment.RepairListInfoActivity;
import com.syvetra.app.equipment.RepairStatisticsActivity;
import com.syvetra.app.list.TypeListActivity;
import com.syvetra.app.report.BaobiaoInfoActivity;
import com.syvetra.app.report.BusinessManListActivity;
import com.syvetra.app.report.DayOrderInfoActivity;
import com.syvetra.app.report.OperationSummaryActivity;
import com.syvetra.app.report.PaiChanListInfoActivity;
import com.syvetra.app.report.ProduceDialyActivity;
import com.syvetra.utils.ActivityHeadUtils;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.TsUtils;
import com.syvetra.utils.power.PowerConfig;

/**
 * Each instance builds exactly one menu, fixed once in onCreate; another menu needs a new
 * MoneyActivity started with a different "type" extra, since nothing here rebuilds the grid later.
 */
public class MoneyActivity extends Activity {
    /**
     * Static reference to the most recently created MoneyActivity, assigned in onCreate; the
     * adapters and every Intent built in the click listeners use it as their Context, so it has to
     * be set before initview runs.
     */
    public static MoneyActivity instance;
    /*
        Activity管理类
     */
    MyActivityManager mam = MyActivityManager.getInstance();

    @BindView(R.id.ami_listview) ListView mListView;
    /**
     * The grid that shows the tiles; initview gives it a new adapter and click listener for each
     * known type, and for any other type leaves it without either.
     */
    @BindView(R.id.ami_gridview) GridView mGridView;
    /**
     * Header back button; a tap reaches onViewClicked, which finishes this activity.
     */
    @BindView(R.id.head_back) ImageButton imageBack;
    /**
     * Header caption; initview writes a different fixed text for each type.
     */
    @BindView(R.id.head_title) TextView tvTitle;

    /**
     * Finance menu labels; the eighth entry is empty and pairs with bg_round_white in images as a
     * filler tile, and its position 7 has no case in the listener, so tapping it does nothing.
     */
    private String[] titles =new String[]{"报账审批","个人借款","公务借款","公司报帐"
                                        ,"付款申请","重要事项","收款申请",""};
    /**
     * Business menu labels with the same eight-slot layout and an empty filler at position 7; the
     * order must match cases 0 to 6 of the business listener.
     */
    private String[] titleYeWu=new String[]{"特殊价格申请","纸板开户申请","客户拜访记录","客户信用额"
                                        ,"重要事项","业务收款","业务付款",""};
    /**
     * Personnel menu: one real tile at position 0 and three empty fillers, matched one for one by
     * imagesUser; only position 0 has a case.
     */
    private String[] userTitles=new String[]{"重要事项","","",""};
    /**
     * Production menu, laid out like userTitles and paired with imagesSc.
     */
    private String[] scTitles=new String[]{"重要事项","","",""};
    /**
     * Administration labels: three real tiles and an empty filler at position 3, which the
     * listener ignores.
     */
    private String[] administrationTitles=new String[]{"盖章申请","采购申请","重要事项",""};
    /**
     * Equipment labels, four real tiles and no filler, paired with imageEquipment.
     */
    private String[] equipmentTitles=new String[]{"维修申请","上报记录","维修记录","统计"};

    /**
     * Board report labels, 16 entries paired with the 16 icons of imageReport. An entry is also
     * sent as the "title" extra by position; for example a tap at position 2 sends reportTitle[2],
     * 收款明细. Reordering this array therefore changes what the opened screen receives as well as the
     * tile captions.
     */
    private String[] reportTitle=new String[]{"经营汇总表","业务员订单汇总表","收款明细",
                                            "退货明细","理货明细",
                                            "客户每日订单","原纸仓存","业务员订单",
                                            "未排订单","纸板仓存",
                                            "送货明细","客户欠款","排产明细","完工明细",
                                            "原纸入库清单","生产用纸清单"};

    /**
     * Carton report labels, 12 entries paired with the 12 icons of imageCartonReport. Compared
     * with reportTitle, position 6 is 纸箱仓存 instead of 原纸仓存, and 纸板仓存, 完工明细 and the last two paper
     * lists are absent. As a result, carton case numbers after 8 differ from board case numbers of
     * the same name: 送货明细 is 9 here and 10 in the board menu.
     */
    private String[] cartonReportTitle=new String[]{"经营汇总表","业务员订单汇总表","收款明细",
            "退货明细","理货明细",
            "客户每日订单","纸箱仓存","业务员订单",
            "未排订单","送货明细",
            "客户欠款","排产明细"};

    /**
     * Icons for the finance tiles, eight entries index-aligned with titles; the last is the
     * bg_round_white drawable used behind the empty filler.
     */
    private int[] images = new int[]{ R.mipmap.xc_image_money1, R.mipmap.xc_image_money2,
            R.mipmap.xc_image_money3, R.mipmap.xc_image_money4, R.mipmap.xc_image_money5,
            R.mipmap.xc_image_money6,R.mipmap.xc_image_money7 ,R.drawable.bg_round_white };

    /**
     * Business icons aligned with titleYeWu; xc_image_money6 at position 4 is the same icon as the
     * finance 重要事项 tile, and the last entry is the filler background.
     */
    private int[] imagesYeWu =new int[]{R.mipmap.xc_image_money9, R.mipmap.xc_image_money10
                                        ,R.mipmap.xc_image_money11, R.mipmap.xc_image_money12
                                        ,R.mipmap.xc_image_money6, R.mipmap.xc_image_money13
                                        ,R.mipmap.xc_image_money14,R.drawable.bg_round_white};

    /**
     * Personnel icons: the 重要事项 icon first, then three filler backgrounds matching the three empty
     * labels.
     */
    private int[] imagesUser =new int[]{R.mipmap.xc_image_money6, R.drawable.bg_round_white
                                        ,R.drawable.bg_round_white,R.drawable.bg_round_white};

    /**
     * Administration icons; xc_image_money6 sits at position 2 to match 重要事项 there, and the filler
     * background is last.
     */
    private int[] imagesAdministration=new int[]{R.mipmap.xc_image_money7, R.mipmap.xc_image_money8
                                                ,R.mipmap.xc_image_money6,R.drawable.bg_round_white};
    /**
     * Equipment icons, four entries for four labels, with two images repeated in alternation.
     */
    private int[] imageEquipment=new int[]{R.mipmap.money_image_geren, R.mipmap.money_image_gongsi
                                            ,R.mipmap.money_image_geren, R.mipmap.money_image_gongsi};

    /**
     * Production icons, identical in layout to imagesUser.
     */
    private int[] imagesSc=new int[]{R.mipmap.xc_image_money6, R.drawable.bg_round_white
                                        ,R.drawable.bg_round_white,R.drawable.bg_round_white};

    /**
     * Board report icons, 16 entries aligned with reportTitle; the resource numbers are not in
     * order (report11 comes before report10 and report7 is skipped), so match icons to tiles by
     * index, not by the number in the name.
     */
    private int[] imageReport=new int[]{R.mipmap.xc_image_report1,R.mipmap.xc_image_report2
                                        ,R.mipmap.xc_image_report3,R.mipmap.xc_image_report4
                                        ,R.mipmap.xc_image_report5,R.mipmap.xc_image_report6
                                        ,R.mipmap.xc_image_report8,R.mipmap.xc_image_report9
                                        ,R.mipmap.xc_image_report11,R.mipmap.xc_image_report10
                                        ,R.mipmap.xc_image_report12,R.mipmap.xc_image_report13
                                        , R.mipmap.xc_image_mxd2,R.mipmap.xc_image_mxd3
                                        , R.mipmap.xc_image_reportstorage,R.mipmap.xc_image_reportproduction};

    /**
     * Carton report icons, 12 entries aligned with cartonReportTitle; each reuses a board icon,
     * for example position 11 (排产明细) uses xc_image_mxd2, the icon of the board 排产明细 tile at
     * position 12.
     */
    private int[] imageCartonReport=new int[]{
            R.mipmap.xc_image_report1,R.mipmap.xc_image_report2
            ,R.mipmap.xc_image_report3,R.mipmap.xc_image_report4
            ,R.mipmap.xc_image_report5,R.mipmap.xc_image_report6
            ,R.mipmap.xc_image_report8,R.mipmap.xc_image_report9
            ,R.mipmap.xc_image_report11,R.mipmap.xc_image_report12
            ,R.mipmap.xc_image_report13, R.mipmap.xc_image_mxd2};

    /**
     * The order of steps matters: window setup, then registration, then layout and binding, and
     * the menu last, because initview reads the bound views and instance that the earlier steps
     * supply.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the shared window setup from ActivityHeadUtils before any content view is set.
        ActivityHeadUtils.initWindow(this);

        // Window.setNavigationBarColor exists only from API 21 (Lollipop); the version check keeps
        // older devices from calling it, and on them the navigation bar keeps its default colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.parseColor("#FFFFFF"));
        }
        // Must be assigned before pushOneActivity, which receives instance, and before initview,
        // whose adapters and intents use it as Context.
        instance=this;
        // Registers this screen with the MyActivityManager singleton held in mam.
        mam.pushOneActivity(instance);
        setContentView(R.layout.activity_money_info);
        // ButterKnife.bind looks up the annotated view ids in the content view, so setContentView
        // has to inflate activity_money_info first.
        ButterKnife.bind(this);
        // Runs last, once tvTitle and mGridView are bound.
        initview();
    }

    /**
     * Each branch sets the header title, installs an adapter built from one title array and its
     * matching image array, and adds a listener whose switch on position decides which screen to
     * start. A type value that matches no case skips all of this, leaving the title and grid as
     * the layout defines them.
     */
    private void initview(){
        // The launching intent must carry a "type" string; getStringExtra returns null when it is
        // absent, and a Java switch on a null String throws NullPointerException.
        String type = getIntent().getStringExtra("type");
        switch (type){
            // Finance menu: positions 0 to 4 pass mIndex "1" to "5" and position 6 passes "6";
            // position 5 (重要事项) instead stores mImportantType first and passes "101".
            case "money":
                tvTitle.setText("财务上报列表");
                /**
                 * GridView设置
                 */
                mGridView.setAdapter(new MoneyGridAdapter(instance,titles,images));
                // 添加点击事件
                mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    // The listener is an anonymous class, so it uses instance rather than this,
                    // which inside the listener refers to the listener object.
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        switch (position) {
                            case 0://报账审批
                                // intent is declared under case 0, but a switch body is one scope,
                                // so later cases only assign it. Each case assigns it before use,
                                // which Java requires. Removing or moving case 0 means moving this
                                // declaration too.
                                Intent intent = new Intent(instance, TypeListActivity.class);
                                intent.putExtra("mIndex","1");
                                startActivity(intent);
                                break;
                            case 1://个人借款
                                intent= new Intent(instance, TypeListActivity.class);
                                intent.putExtra("mIndex","2");
                                startActivity(intent);
                                break;
                            case 2://公务借款
                                intent= new Intent(instance, TypeListActivity.class);
                                intent.putExtra("mIndex","3");
                                startActivity(intent);
                                break;
                            case 3://公司报帐
                                intent= new Intent(instance, TypeListActivity.class);
                                intent.putExtra("mIndex","4");
                                startActivity(intent);
                                break;
                            case 4://付款申请
                                intent= new Intent(instance, TypeListActivity.class);
                                intent.putExtra("mIndex","5");
                                startActivity(intent);
                                break;
                            case 5://重要事项
                                // Writes ImportantFinance under the mImportantType key in user
                                // preferences before TypeListActivity is started, so the value is
                                // stored by launch time; every 重要事项 tile in this class overwrites
                                // the same key with its own value.
                                SpUtils.setSpUserValue("mImportantType","ImportantFinance");
                                intent= new Intent(instance, TypeListActivity.class);
                                intent.putExtra("mIndex","101");
                                startActivity(intent);
                                break;
                            case 6://收款申请
                                intent= new Intent(instance, TypeListActivity.class);
                                intent.putExtra("mIndex","6");
                                startActivity(intent);
                                break;
                        }
                    }
                });
                break;
            // Business menu: positions 0 to 3 pass mIndex "12" to "15", positions 5 and 6 pass
            // "18" and "19", and 重要事项 at position 4 passes "105".
            case "business":
                tvTitle.setText("业务上报列表");
                mGridView.setAdapter(new MoneyGridAdapter(instance,titleYeWu,imagesYeWu));
                mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        switch (position) {
                            case 0://特殊价格申请
                                // Declared once here for the whole switch, as in the finance
                                // listener.
                                Intent intent = new Intent(instance, TypeListActivity.class);
                                intent.putExtra("mIndex","12");
                                startActivity(intent);
                                break;
                            case 1://纸板开户申请
                                intent= new Intent(instance, TypeListActivity.class);
                                intent.putExtra("mIndex","13");
                                startActivity(intent);
                                break;
                            case 2://客户拜访记录
                                intent= new Intent(instance, TypeListActivity.class);
                                intent.putExtra("mIndex","14");
                                startActivity(intent);
                                break;
                            case 3://客户信用额
                                intent= new Intent(instance, TypeListActivity.class);
                                intent.putExtra("mIndex","15");
                                startActivity(intent);
                                break;
                            case 4://重要事项
                                // Same key as the finance branch, set here to ImportantBusiness
                                // and paired with mIndex "105".
                                SpUtils.setSpUserValue("mImportantType","ImportantBusiness");
                                intent= new Intent(instance, TypeListActivity.class);
                                intent.putExtra("mIndex","105");
                                startActivity(intent);
                                break;
                            case 5://业务收款
                                intent= new Intent(instance, TypeListActivity.class);
                                intent.putExtra("mIndex","18");
                                startActivity(intent);
                                break;
                            case 6://业务付款
                                intent= new Intent(instance, TypeListActivity.class);
                                intent.putExtra("mIndex","19");
                                startActivity(intent);
                                break;
                        }
                    }
                });
                break;
            // Personnel menu: only position 0 is handled; the three empty filler tiles at 1 to 3
            // fall through the switch.
            case "user":
                tvTitle.setText("人事上报列表");
                mGridView.setAdapter(new MoneyGridAdapter(instance,userTitles,imagesUser));
                mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        switch (position) {
                            case 0://重要事项
                                // Stores the bare value Important, unlike the other menus' values,
                                // which carry a section suffix; it is paired with mIndex "102".
                                SpUtils.setSpUserValue("mImportantType","Important");
                                Intent intent= new Intent(instance, TypeListActivity.class);
                                intent.putExtra("mIndex","102");
                                startActivity(intent);
                                break;
                        }
                    }
                });
                break;
            // Administration menu: positions 0 and 1 pass mIndex "8" and "9"; 重要事项 at 2 stores
            // ImportantOffice and passes "103"; the filler at 3 is ignored.
            case "administration":
                tvTitle.setText("行政上报列表");
                mGridView.setAdapter(new MoneyGridAdapter(instance,administrationTitles,imagesAdministration));
                mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        switch (position) {
                            case 0://盖章申请
                                Intent intent= new Intent(instance, TypeListActivity.class);
                                intent.putExtra("mIndex","8");
                                startActivity(intent);
                                break;
                            case 1://采购申请
                                intent= new Intent(instance, TypeListActivity.class);
                                intent.putExtra("mIndex","9");
                                startActivity(intent);
                                break;
                            case 2://重要事项
                                SpUtils.setSpUserValue("mImportantType","ImportantOffice");
                                intent= new Intent(instance, TypeListActivity.class);
                                intent.putExtra("mIndex","103");
                                startActivity(intent);
                                break;
                        }
                    }
                });
                break;
            // Production menu: like the personnel one, only position 0 acts, storing
            // ImportantProduce and passing mIndex "104".
            case "produce":
                tvTitle.setText("生产上报列表");
                mGridView.setAdapter(new MoneyGridAdapter(instance,scTitles,imagesSc));
                mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        switch (position) {
                            case 0://重要事项
                                SpUtils.setSpUserValue("mImportantType","ImportantProduce");
                                Intent intent= new Intent(instance, TypeListActivity.class);
                                intent.putExtra("mIndex","104");
                                startActivity(intent);
                                break;
                        }
                    }
                });
                break;
            // Equipment menu: every tile starts its screen with an explicit Intent and no extras,
            // and none of them checks permissions.
            case "equipment":
                tvTitle.setText("设备维修");
                mGridView.setAdapter(new MoneyGridAdapter(instance,equipmentTitles,imageEquipment));
                mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        switch (position) {
                            case 0://维修申请
                                Intent intent= new Intent(instance,EquipmentListInfoActivity.class);
                                startActivity(intent);
                                break;
                            case 1://上报记录
                                intent= new Intent(instance,EquipmentListInfoActivity.class);
                                startActivity(intent);
                                break;
                            case 2://维修记录
                                intent= new Intent(instance,RepairListInfoActivity.class);
                                startActivity(intent);
                                break;
                            case 3://统计
                                intent= new Intent(instance,RepairStatisticsActivity.class);
                                startActivity(intent);
                                break;
                        }
                    }
                });
                break;
            // Board report menu. Most tiles read "powerstr" from user preferences and test whether
            // it contains the tile's PowerConfig ZB_ code. On success they start the report
            // screen; otherwise they show 暂无权限 through TsUtils.Ts and start nothing. Position 7 is
            // the only tile without this check.
            case "report":
                tvTitle.setText("纸板报表统计");
                mGridView.setAdapter(new MoneyGridAdapter(instance,reportTitle,imageReport));
                mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        switch (position) {
                            case 0://经营汇总表
                                // OperationSummaryActivity is started with no extras, and unlike
                                // most report tiles it does not finish an earlier instance first.
                                if(SpUtils.getSpUserValue("powerstr").contains(PowerConfig.ZB_JYHZ)){
                                    Intent intent= new Intent(instance,OperationSummaryActivity.class);
                                    startActivity(intent);
                                }else{
                                    TsUtils.Ts("暂无权限");
                                }
                                break;
                            case 1://业务员订单汇总表
                                if(SpUtils.getSpUserValue("powerstr").contains(PowerConfig.ZB_YWYDDHZ)){
                                    Intent intent= new Intent(instance,BaobiaoInfoActivity.class);
                                    // Finishes the BaobiaoInfoActivity that its static instance
                                    // field currently points at before starting a new one, so
                                    // opening another report replaces the earlier report screen
                                    // rather than adding a second. The same step comes before
                                    // every BaobiaoInfoActivity start below.
                                    if(BaobiaoInfoActivity.instance!=null){
                                        BaobiaoInfoActivity.instance.finish();
                                    }
                                    // The title taken from reportTitle at the tapped position is
                                    // the only extra this start sends; here it is 业务员订单汇总表.
                                    intent.putExtra("title",reportTitle[position]);
                                    startActivity(intent);
                                }else{
                                    TsUtils.Ts("暂无权限");
                                }
                                break;
                            case 2://收款明细
                                if(SpUtils.getSpUserValue("powerstr").contains(PowerConfig.ZB_SKMX)){
                                    Intent intent= new Intent(instance,BaobiaoInfoActivity.class);
                                    if(BaobiaoInfoActivity.instance!=null){
                                        BaobiaoInfoActivity.instance.finish();
                                    }
                                    intent.putExtra("title",reportTitle[position]);
                                    startActivity(intent);
                                }else{
                                    TsUtils.Ts("暂无权限");
                                }
                                break;
                            case 3://退货明细
                                if(SpUtils.getSpUserValue("powerstr").contains(PowerConfig.ZB_THMX)){
                                    Intent intent= new Intent(instance,BaobiaoInfoActivity.class);
                                    if(BaobiaoInfoActivity.instance!=null){
                                        BaobiaoInfoActivity.instance.finish();
                                    }
                                    intent.putExtra("title",reportTitle[position]);
                                    startActivity(intent);
                                }else{
                                    TsUtils.Ts("暂无权限");
                                }
                                break;
                            case 4://理货明细
                                if(SpUtils.getSpUserValue("powerstr").contains(PowerConfig.ZB_LHMX)){
                                    Intent intent= new Intent(instance,BaobiaoInfoActivity.class);
                                    if(BaobiaoInfoActivity.instance!=null){
                                        BaobiaoInfoActivity.instance.finish();
                                    }
                                    intent.putExtra("title",reportTitle[position]);
                                    startActivity(intent);
                                }else{
                                    TsUtils.Ts("暂无权限");
                                }
                                break;
                            // Goes to DayOrderInfoActivity with the title and, unlike the
                            // BaobiaoInfoActivity tiles, does not finish an earlier instance.
                            case 5://客户每日订单
                                if(SpUtils.getSpUserValue("powerstr").contains(PowerConfig.ZB_KHMRDD)){
                                    Intent intent= new Intent(instance,DayOrderInfoActivity.class);
                                    intent.putExtra("title",reportTitle[position]);
                                    startActivity(intent);
                                }else{
                                    TsUtils.Ts("暂无权限");
                                }
                                break;
                            case 6://原纸仓存
                                if(SpUtils.getSpUserValue("powerstr").contains(PowerConfig.ZB_YZCC)){
                                    Intent intent= new Intent(instance,BaobiaoInfoActivity.class);
                                    if(BaobiaoInfoActivity.instance!=null){
                                        BaobiaoInfoActivity.instance.finish();
                                    }
                                    intent.putExtra("title",reportTitle[position]);
                                    startActivity(intent);
                                }else{
                                    TsUtils.Ts("暂无权限");
                                }
                                break;
                            // Braces give this case its own scope. Without them, its Intent intent
                            // would stay in scope for cases 8 to 15, and the Intent intent
                            // declarations inside their if blocks would be illegal redeclarations.
                            case 7: {//业务员订单
                                Intent intent= new Intent(instance,BusinessManListActivity.class);
                                // begintime is what DateHelp.getSpecifiedDay returns for today's
                                // date in yyyy-MM-dd with an offset argument of 0, endtime is
                                // today's date in the same format, and mBussinessMan is the stored
                                // UserName.
                                intent.putExtra("begintime",DateHelp.getSpecifiedDay(DateHelp.getNowDate("yyyy-MM-dd"), 0));
                                intent.putExtra("endtime",DateHelp.getNowDate("yyyy-MM-dd"));
                                // 1+"" yields the string "1"; the carton grid's copy of this tile
                                // sends "-1" instead, the only difference between the two.
                                intent.putExtra("mIndex",1+"");
                                intent.putExtra("mBussinessMan", SpUtils.getSpUserValue("UserName"));
                                startActivity(intent);
                                break;
                            }
                            case 8://未排订单
                                if(SpUtils.getSpUserValue("powerstr").contains(PowerConfig.ZB_WPDD)){
                                    Intent intent= new Intent(instance,BaobiaoInfoActivity.class);
                                    if(BaobiaoInfoActivity.instance!=null){
                                        BaobiaoInfoActivity.instance.finish();
                                    }
                                    intent.putExtra("title",reportTitle[position]);
                                    startActivity(intent);
                                }else{
                                    TsUtils.Ts("暂无权限");
                                }
                                break;
                            // Checked against ZB_CC and sent to BaobiaoInfoActivity with the title
                            // 纸板仓存; this tile has no counterpart in the carton menu.
                            case 9://纸板仓存
                                if(SpUtils.getSpUserValue("powerstr").contains(PowerConfig.ZB_CC)){
                                    Intent intent= new Intent(instance,BaobiaoInfoActivity.class);
                                    if(BaobiaoInfoActivity.instance!=null){
                                        BaobiaoInfoActivity.instance.finish();
                                    }
                                    intent.putExtra("title",reportTitle[position]);
                                    startActivity(intent);
                                }else{
                                    TsUtils.Ts("暂无权限");
                                }
                                break;
                            case 10://送货明细
                                if(SpUtils.getSpUserValue("powerstr").contains(PowerConfig.ZB_SHMX)){
                                    Intent intent= new Intent(instance,BaobiaoInfoActivity.class);
                                    if(BaobiaoInfoActivity.instance!=null){
                                        BaobiaoInfoActivity.instance.finish();
                                    }
                                    intent.putExtra("title",reportTitle[position]);
                                    startActivity(intent);
                                }else{
                                    TsUtils.Ts("暂无权限");
                                }
                                break;
                            case 11://客户欠款
                                if(SpUtils.getSpUserValue("powerstr").contains(PowerConfig.ZB_QK)){
                                    Intent intent= new Intent(instance,BaobiaoInfoActivity.class);
                                    if(BaobiaoInfoActivity.instance!=null){
                                        BaobiaoInfoActivity.instance.finish();
                                    }
                                    intent.putExtra("title",reportTitle[position]);
                                    startActivity(intent);
                                }else{
                                    TsUtils.Ts("暂无权限");
                                }
                                break;
                            // 排产明细 has its own screen, PaiChanListInfoActivity, so it finishes the
                            // earlier instance of that class rather than of BaobiaoInfoActivity.
                            case 12://排产明细
                                if(SpUtils.getSpUserValue("powerstr").contains(PowerConfig.ZB_PCMX)) {
                                    Intent intent = new Intent(instance, PaiChanListInfoActivity.class);
                                    if (PaiChanListInfoActivity.instance != null) {
                                        PaiChanListInfoActivity.instance.finish();
                                    }
                                    intent.putExtra("title", reportTitle[position]);
                                    startActivity(intent);
                                }else{
                                    TsUtils.Ts("暂无权限");
                                }
                                break;
                            case 13://完工明细
                                if(SpUtils.getSpUserValue("powerstr").contains(PowerConfig.ZB_WGMX)) {
                                    Intent intent = new Intent(instance, ProduceDialyActivity.class);
                                    if (ProduceDialyActivity.instance != null) {
                                        ProduceDialyActivity.instance.finish();
                                    }
                                    intent.putExtra("title", reportTitle[position]);
                                    // ProduceDialyActivity receives mIndex "1" in addition to the
                                    // title, after any earlier instance of it is finished.
                                    intent.putExtra("mIndex", "1");
                                    startActivity(intent);
                                }else{
                                    TsUtils.Ts("暂无权限");
                                }
                                break;
                            // Positions 14 and 15 use the same BaobiaoInfoActivity pattern, gated
                            // by ZB_YZRK and ZB_SCYZ.
                            case 14://原纸入库清单
                                if(SpUtils.getSpUserValue("powerstr").contains(PowerConfig.ZB_YZRK)){
                                    Intent intent= new Intent(instance,BaobiaoInfoActivity.class);
                                    if(BaobiaoInfoActivity.instance!=null){
                                        BaobiaoInfoActivity.instance.finish();
                                    }
                                    intent.putExtra("title",reportTitle[position]);
                                    startActivity(intent);
                                }else{
                                    TsUtils.Ts("暂无权限");
                                }
                                break;
                            case 15://生产用纸清单
                                if(SpUtils.getSpUserValue("powerstr").contains(PowerConfig.ZB_SCYZ)){
                                    Intent intent= new Intent(instance,BaobiaoInfoActivity.class);
                                    if(BaobiaoInfoActivity.instance!=null){
                                        BaobiaoInfoActivity.instance.finish();
                                    }
                                    intent.putExtra("title",reportTitle[position]);
                                    startActivity(intent);
                                }else{
                                    TsUtils.Ts("暂无权限");
                                }
                                break;
                        }
                    }
                });
                break;
            // Carton report menu: same check-then-start pattern, but against ZX_ codes and with
            // titles from cartonReportTitle. Tiles 1, 3, 6, 8, 9 and 11 open
            // CartonReportInfoActivity; tiles 2, 4 and 10 open BaobiaoInfoActivity; tile 0 opens
            // the same OperationSummaryActivity as the board menu; tile 5 opens
            // CartonDayOrderInfoActivity.
            case "cartonreport":
                tvTitle.setText("纸箱报表统计");
                mGridView.setAdapter(new MoneyGridAdapter(instance,cartonReportTitle,imageCartonReport));
                mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        switch (position) {
                            case 0://经营汇总表
                                // Same OperationSummaryActivity as the board tile, gated here by
                                // ZX_JYHZ; no extra tells it which menu started it.
                                if(SpUtils.getSpUserValue("powerstr").contains(PowerConfig.ZX_JYHZ)){
                                    Intent intent= new Intent(instance,OperationSummaryActivity.class);
                                    startActivity(intent);
                                }else{
                                    TsUtils.Ts("暂无权限");
                                }
                                break;
                            case 1://业务员订单汇总表
                                if(SpUtils.getSpUserValue("powerstr").contains(PowerConfig.ZX_YWYDDHZ)){
                                    Intent intent= new Intent(instance, CartonReportInfoActivity.class);
                                    // Same replace-the-earlier-screen step as for
                                    // BaobiaoInfoActivity, applied to the static instance field of
                                    // CartonReportInfoActivity.
                                    if(CartonReportInfoActivity.instance!=null){
                                        CartonReportInfoActivity.instance.finish();
                                    }
                                    intent.putExtra("title",cartonReportTitle[position]);
                                    startActivity(intent);
                                }else{
                                    TsUtils.Ts("暂无权限");
                                }
                                break;
                            case 2://收款明细
                                if(SpUtils.getSpUserValue("powerstr").contains(PowerConfig.ZX_SKMX)){
                                    // Shares BaobiaoInfoActivity with the board reports; the title
                                    // extra it sends is the same string the board 收款明细 tile sends.
                                    Intent intent= new Intent(instance,BaobiaoInfoActivity.class);
                                    if(BaobiaoInfoActivity.instance!=null){
                                        BaobiaoInfoActivity.instance.finish();
                                    }
                                    intent.putExtra("title",cartonReportTitle[position]);
                                    startActivity(intent);
                                }else{
                                    TsUtils.Ts("暂无权限");
                                }
                                break;
                            case 3://退货明细
                                if(SpUtils.getSpUserValue("powerstr").contains(PowerConfig.ZX_THMX)){
                                    Intent intent= new Intent(instance,CartonReportInfoActivity.class);
                                    if(CartonReportInfoActivity.instance!=null){
                                        CartonReportInfoActivity.instance.finish();
                                    }
                                    intent.putExtra("title",cartonReportTitle[position]);
                                    startActivity(intent);
                                }else{
                                    TsUtils.Ts("暂无权限");
                                }
                                break;
                            case 4://理货明细
                                if(SpUtils.getSpUserValue("powerstr").contains(PowerConfig.ZX_LHMX)){
                                    Intent intent= new Intent(instance,BaobiaoInfoActivity.class);
                                    if(BaobiaoInfoActivity.instance!=null){
                                        BaobiaoInfoActivity.instance.finish();
                                    }
                                    intent.putExtra("title",cartonReportTitle[position]);
                                    startActivity(intent);
                                }else{
                                    TsUtils.Ts("暂无权限");
                                }
                                break;
                            case 5://客户每日订单
                                if(SpUtils.getSpUserValue("powerstr").contains(PowerConfig.ZX_KHMRDD)){
                                    // Starts CartonDayOrderInfoActivity with the title and, like
                                    // the board 客户每日订单 tile, finishes no earlier instance.
                                    Intent intent= new Intent(instance, CartonDayOrderInfoActivity.class);
                                    intent.putExtra("title",cartonReportTitle[position]);
                                    startActivity(intent);
                                }else{
                                    TsUtils.Ts("暂无权限");
                                }
                                break;
                            case 6://纸箱仓存
                                if(SpUtils.getSpUserValue("powerstr").contains(PowerConfig.ZX_CC)){
                                    Intent intent= new Intent(instance, CartonReportInfoActivity.class);
                                    if(CartonReportInfoActivity.instance!=null){
                                        CartonReportInfoActivity.instance.finish();
                                    }
                                    intent.putExtra("title",cartonReportTitle[position]);
                                    startActivity(intent);
                                }else{
                                    TsUtils.Ts("暂无权限");
                                }
                                break;
                            // Braces give this case its own scope, for the same reason as board
                            // case 7.
                            case 7: {//业务员订单
                                Intent intent= new Intent(instance,BusinessManListActivity.class);
                                intent.putExtra("begintime",DateHelp.getSpecifiedDay(DateHelp.getNowDate("yyyy-MM-dd"), 0));
                                intent.putExtra("endtime",DateHelp.getNowDate("yyyy-MM-dd"));
                                // -1+"" gives "-1", the value that sets this tile apart from the
                                // board menu's, which sends "1".
                                intent.putExtra("mIndex",-1+"");
                                intent.putExtra("mBussinessMan", SpUtils.getSpUserValue("UserName"));
                                startActivity(intent);
                                break;
                            }
                            case 8://未排订单
                                if(SpUtils.getSpUserValue("powerstr").contains(PowerConfig.ZX_WPDD)){
                                    Intent intent= new Intent(instance,CartonReportInfoActivity.class);
                                    if(CartonReportInfoActivity.instance!=null){
                                        CartonReportInfoActivity.instance.finish();
                                    }
                                    intent.putExtra("title",cartonReportTitle[position]);
                                    startActivity(intent);
                                }else{
                                    TsUtils.Ts("暂无权限");
                                }
                                break;
                            case 9://送货明细
                                if(SpUtils.getSpUserValue("powerstr").contains(PowerConfig.ZX_SHMX)){
                                    Intent intent= new Intent(instance,CartonReportInfoActivity.class);
                                    if(CartonReportInfoActivity.instance!=null){
                                        CartonReportInfoActivity.instance.finish();
                                    }
                                    intent.putExtra("title",cartonReportTitle[position]);
                                    startActivity(intent);
                                }else{
                                    TsUtils.Ts("暂无权限");
                                }
                                break;
                            case 10://客户欠款
                                if(SpUtils.getSpUserValue("powerstr").contains(PowerConfig.ZX_QK)){
                                    // 客户欠款 here goes to BaobiaoInfoActivity like the board tile,
                                    // unlike most carton tiles.
                                    Intent intent= new Intent(instance,BaobiaoInfoActivity.class);
                                    if(BaobiaoInfoActivity.instance!=null){
                                        BaobiaoInfoActivity.instance.finish();
                                    }
                                    intent.putExtra("title",cartonReportTitle[position]);
                                    startActivity(intent);
                                }else{
                                    TsUtils.Ts("暂无权限");
                                }
                                break;
                            // Last carton tile: unlike the board 排产明细, it opens
                            // CartonReportInfoActivity rather than PaiChanListInfoActivity.
                            case 11://排产明细
                                if(SpUtils.getSpUserValue("powerstr").contains(PowerConfig.ZX_PCMX)) {
                                    Intent intent = new Intent(instance, CartonReportInfoActivity.class);
                                    if (CartonReportInfoActivity.instance != null) {
                                        CartonReportInfoActivity.instance.finish();
                                    }
                                    intent.putExtra("title", cartonReportTitle[position]);
                                    startActivity(intent);
                                }else{
                                    TsUtils.Ts("暂无权限");
                                }
                                break;
                        }
                    }
                });
                break;
        }
    }

    /**
     *  返回按钮
     */
    @OnClick({R.id.head_back,R.id.head_title})
    public void onViewClicked(View v){
        // Bound by ButterKnife to the header views; a tap on head_back finishes this activity, and
        // the system then returns to the screen that started it.
        switch (v.getId()){
            case R.id.head_back:
                finish();
                break;
        }
    }

}
