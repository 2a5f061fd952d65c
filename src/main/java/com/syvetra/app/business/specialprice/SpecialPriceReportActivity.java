/*
 * Collects and submits a special-price request for a corrugated board spec: customer, layer count,
 * flute (pit) code, one paper code per layer, an actual price, a remark and an optional end date.
 * Every server call goes through one OkHttpPresenter and comes back to httpPostResult or
 * httpError, tagged with an integer that selects the parsing branch. On start, layer counts, the
 * customer list and the four per-position paper-code lists are fetched. The user must pick layers
 * before the flute code and fill every layer slot before the reference price can be computed. A
 * successful submit broadcasts a ReportInfoEntity to ToexamineReceiver and closes the page.
 */
package com.syvetra.app.business.specialprice;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xc.http.OkHttpPostResult;
import com.xc.http.OkHttpPresenter;
import com.xc.utils.DateHelp;
import com.xc.utils.MyActivityManager;
import com.xc.view.BottomDialog;
import com.xc.view.LoadDialog;
import com.syvetra.adapter.GridLXInfoAdapter;
import com.syvetra.app.R;
import com.syvetra.app.receiver.ToexamineReceiver;
import com.syvetra.entity.toexamine.ReportInfoEntity;
import com.syvetra.utils.ActivityHeadUtils;
import com.syvetra.utils.CostUtils;
import com.syvetra.utils.ResultUtils;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.TsUtils;
import com.syvetra.utils.power.PowerConfig;
import com.syvetra.utils.urlconfig.SpecialOfferConfig;
import com.syvetra.view.SpinnerEditText;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 特殊价格申请上报页面
 */

public class SpecialPriceReportActivity extends Activity implements OkHttpPostResult {
    /**
     * Set in onCreate and used as the Context for every BottomDialog, DatePickerDialog and the
     * broadcast ComponentName built here.
     */
    public static SpecialPriceReportActivity instance;
    MyActivityManager mam = MyActivityManager.getInstance();
    /**
     * Created once in onCreate. It is shown only by postInfo, but every response and error
     * dismisses it.
     */
    private Dialog loadDialog;//数据加载显示对话框
    /**
     * Built with this activity as its OkHttpPostResult, so each postNoMap call here ends in
     * httpPostResult or httpError with the integer passed as its second argument.
     */
    private OkHttpPresenter httpPresenter;
    @BindView(R.id.abri_btn_cs)
    Button btnCs;
    @BindView(R.id.abri_btn_lx)
    Button btnLx;
    @BindView(R.id.abri_gridview)
    GridView mGridView;
    @BindView(R.id.abri_ed_bz)
    EditText edRemark;
    @BindView(R.id.abri_btn_jsprice)
    TextView btnJsprice;
    @BindView(R.id.abri_ed_price)
    EditText edPrice;
    @BindView(R.id.abri_ed_testprice)
    EditText edTestPrice;
    @BindView(R.id.abri_btn_jzdate)
    Button btnJzDate;
    @BindView(R.id.abri_btn_user)
    Button btnUser;
    @BindView(R.id.abri_btn_report)
    TextView btnReport;
    @BindView(R.id.abri_ed_PriceCost)
    EditText edPriceCost;
    @BindView(R.id.abri_lin_costprice)
    LinearLayout mLinCostPrice;

    @BindView(R.id.head_back)
    ImageButton imageBack;
    @BindView(R.id.head_title)
    TextView tvHeadTitle;
    private List<String> listLayer = new ArrayList<>();                                             //层数集合
    private List<String> listAbbreviation = new ArrayList<>();                                      //客户名称集合
    private List<String> listPitCode = new ArrayList<>();                                           //楞型集合
    private List<String> listPaperCode = new ArrayList<>();                                         //纸样集合
    private GridLXInfoAdapter mGridAdapter;                                                         //图层adapter

    /**
     * Each image array lines up index by index with the pits marker array chosen for the same
     * layer count, so the grid can show one image per layer. For example, layer3 pairs with the
     * markers 面, 楞, 里.
     */
    private int[] layer2 = {R.mipmap.image_cz_leng, R.mipmap.image_cz_li};                              //2层材质图片
    private int[] layer3 = {R.mipmap.image_cz_mian, R.mipmap.image_cz_leng, R.mipmap.image_cz_li};      //3层材质图片
    private int[] layer4 = {R.mipmap.image_cz_leng, R.mipmap.image_cz_xin, R.mipmap.image_cz_leng, R.mipmap.image_cz_li};    //4层材质图片
    private int[] layer5 = {R.mipmap.image_cz_mian, R.mipmap.image_cz_leng, R.mipmap.image_cz_xin, R.mipmap.image_cz_leng, R.mipmap.image_cz_li};  //5层材质图片
    private int[] layer7 = {R.mipmap.image_cz_mian, R.mipmap.image_cz_leng, R.mipmap.image_cz_xin, R.mipmap.image_cz_leng, R.mipmap.image_cz_xin, R.mipmap.image_cz_leng, R.mipmap.image_cz_li};//7层材质图片

    /**
     * Holds one marker per layer for the current layer count. After a flute code is picked, each
     * bare 楞 entry gets one code character prepended. The grid click handler picks which paper
     * list to offer by testing each entry with contains.
     */
    String[] pits = null;                                                                           //选择楞型，材质图片选择的楞形数据
    int[] images = null;

    /**
     * Seeded from today's date before the date picker opens. The month is stored zero-based, as
     * DatePickerDialog expects.
     */
    private int mYear = 0;                                    //日期选择
    private int mMonth = 0;
    private int mDay = 0;


    /**
     * Filled from the first row of the price-calculation response (code 3) and copied into the
     * read-only reference and cost fields.
     */
    private String priceCost;
    private String priceOffer;

    /**
     * Binds the views before any handler can touch them. It then registers the page with
     * MyActivityManager and starts the initial data requests through initdb. initview only
     * attaches the grid listener, so it does not depend on those responses.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHeadUtils.initWindow(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getWindow().setNavigationBarColor(Color.parseColor("#FFFFFF"));
        setContentView(R.layout.activity_business_report_info);
        ButterKnife.bind(this);
        edAbbreviation = (SpinnerEditText<BaseBean>) findViewById(R.id.abri_ed_abblication);
        // The static instance must be assigned before the loading dialog is created, because it is
        // passed in as that dialog's Context.
        instance = this;
        mam.pushOneActivity(instance);
        httpPresenter = new OkHttpPresenter(this);
        tvHeadTitle.setText("特殊价格申请上报");
        loadDialog = LoadDialog.createLoadingDialog(instance, "正在加载");
        initdb();
        initview();
    }

    /**
     * 初始化页面控件
     */
    private void initview() {
        edPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // A tap on a layer cell opens a chooser for that layer's paper code. The list it offers
        // depends on which marker the cell's pits entry contains, and the choice is written into
        // czs at the same index.
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int position, long l) {
                // All four paper lists must be loaded first. The first empty one is re-requested
                // with its own code (-1 to -4), and the user is told to tap again. The chooser is
                // not opened, because the response arrives later.
                if (listMian.size() == 0) {
                    httpPresenter.postNoMap(SpecialOfferConfig.GET_PAPERCODE_BYTYPE + "&Type=1&CoID=" + SpUtils.getSpUserValue("CoID"), -1);
                    TsUtils.Ts("请重新点击");
                    return;
                } else if (listLeng.size() == 0) {
                    httpPresenter.postNoMap(SpecialOfferConfig.GET_PAPERCODE_BYTYPE + "&Type=2&CoID=" + SpUtils.getSpUserValue("CoID"), -2);
                    TsUtils.Ts("请重新点击");
                    return;
                } else if (listXin.size() == 0) {
                    httpPresenter.postNoMap(SpecialOfferConfig.GET_PAPERCODE_BYTYPE + "&Type=3&CoID=" + SpUtils.getSpUserValue("CoID"), -3);
                    TsUtils.Ts("请重新点击");
                    return;
                } else if (listLi.size() == 0) {
                    httpPresenter.postNoMap(SpecialOfferConfig.GET_PAPERCODE_BYTYPE + "&Type=4&CoID=" + SpUtils.getSpUserValue("CoID"), -4);
                    TsUtils.Ts("请重新点击");
                    return;
                }
                // These are independent ifs, not else-ifs, but each pits entry holds only one
                // marker, so only one chooser opens. A prefixed flute entry such as B楞 still
                // matches the 楞 test.
                if (pits[position].contains("面")) {
                    new BottomDialog(instance, listMian, new BottomDialog.OnClickItem() {
                        @Override
                        public void itemClick(int selectItem) {
                            if (selectItem == -1) {
                                return;
                            }
                            // The adapter was built with this same czs array, so a refresh after
                            // writing the slot shows the new paper code in the cell.
                            czs[position] = listMian.get(selectItem);
                            edTestPrice.setText("");
                            mGridAdapter.notifyDataSetChanged();
                        }
                    }).show();
                }
                if (pits[position].contains("楞")) {
                    new BottomDialog(instance, listLeng, new BottomDialog.OnClickItem() {
                        @Override
                        public void itemClick(int selectItem) {
                            if (selectItem == -1) {
                                return;
                            }
                            czs[position] = listLeng.get(selectItem);
                            edTestPrice.setText("");
                            mGridAdapter.notifyDataSetChanged();
                        }
                    }).show();
                }
                if (pits[position].contains("芯")) {
                    new BottomDialog(instance, listXin, new BottomDialog.OnClickItem() {
                        @Override
                        public void itemClick(int selectItem) {
                            if (selectItem == -1) {
                                return;
                            }
                            czs[position] = listXin.get(selectItem);
                            edTestPrice.setText("");
                            mGridAdapter.notifyDataSetChanged();
                        }
                    }).show();
                }

                if (pits[position].contains("里")) {
                    new BottomDialog(instance, listLi, new BottomDialog.OnClickItem() {
                        @Override
                        public void itemClick(int selectItem) {
                            if (selectItem == -1) {
                                return;
                            }
                            czs[position] = listLi.get(selectItem);
                            edTestPrice.setText("");
                            mGridAdapter.notifyDataSetChanged();
                        }
                    }).show();

                }


            }
        });


    }

    /**
     * 客户名称
     */
    private SpinnerEditText<BaseBean> edAbbreviation;


    /**
     * Runs each time a customer-list response (code 2) parses, and rebuilds the spinner's items
     * from listAbbreviation. edAbbreviation is also assigned in onCreate, so postInfo can read it
     * before any such response has arrived.
     */
    private void initSpinnerEditText1() {
        edAbbreviation = (SpinnerEditText<BaseBean>) findViewById(R.id.abri_ed_abblication);
        edAbbreviation.setOnItemClickListener(new SpinnerEditText.OnItemClickListener<BaseBean>() {
            @Override
            public void onItemClick(BaseBean res, SpinnerEditText<BaseBean> searchEditText, View view, int position, long id, String info) {
            }
        });
        // Wraps each customer abbreviation in a BaseBean whose Id is its index in
        // listAbbreviation. For example, the third name gets Id 2.
        List<BaseBean> mList = new ArrayList<>();
        for (int i = 0; i < listAbbreviation.size(); i++) {
            BaseBean baseBean = new BaseBean();
            baseBean.Name = listAbbreviation.get(i).toString();
            baseBean.Id = i;
            mList.add(baseBean);
        }
        edAbbreviation.setNeedShowSpinner(true);
        edAbbreviation.setList(mList);
    }

    /**
     * Item type for the customer SpinnerEditText. toString returns Name, so the spinner shows the
     * abbreviation itself.
     */
    public static class BaseBean {
        public String Name;
        public int Id;                                      //ID

        @Override
        public String toString() {
            return Name;
        }
    }

    /**
     * 初始化数据
     */
    private void initdb() {
        // Sends the startup requests: layer counts (code 0), customers for the logged-in salesman
        // (code 2), and then the four paper-code lists through initType. All of them run in
        // parallel, and their results land in httpPostResult in whatever order they finish.
        httpPresenter.postNoMap(SpecialOfferConfig.LAYER_INFO + SpUtils.getSpUserValue("CoID"), 0);
        httpPresenter.postNoMap(SpecialOfferConfig.GET_CUSTOM + "BusinessMan=" + SpUtils.getSpUserValue("UserName") + "&CoID=" + SpUtils.getSpUserValue("CoID"), 2);
        initType();

        // The reference price and cost fields are filled only from the calculation response (code
        // 3), so the user cannot type into them.
        edTestPrice.setEnabled(false);

        edPriceCost.setEnabled(false);
    }

    /**
     * 获取纸样代码 类型 1:面 2:楞 3:芯 4:里
     */
    private List<String> listMian = new ArrayList<>();
    /**
     * Each list is cleared and refilled by its own response branch (-1 to -4). The grid click
     * handler reloads any list that is still empty.
     */
    private List<String> listLeng = new ArrayList<>();
    private List<String> listXin = new ArrayList<>();
    private List<String> listLi = new ArrayList<>();

    /**
     * Requests the paper codes for the four layer positions. The type parameter 1 to 4 is paired
     * with callback code -1 to -4, so each response refills the matching list.
     */
    private void initType() {
        httpPresenter.postNoMap(SpecialOfferConfig.GET_PAPERCODE_BYTYPE + "&Type=1&CoID=" + SpUtils.getSpUserValue("CoID"), -1);//面
        httpPresenter.postNoMap(SpecialOfferConfig.GET_PAPERCODE_BYTYPE + "&Type=2&CoID=" + SpUtils.getSpUserValue("CoID"), -2);//楞
        httpPresenter.postNoMap(SpecialOfferConfig.GET_PAPERCODE_BYTYPE + "&Type=3&CoID=" + SpUtils.getSpUserValue("CoID"), -3);//芯
        httpPresenter.postNoMap(SpecialOfferConfig.GET_PAPERCODE_BYTYPE + "&Type=4&CoID=" + SpUtils.getSpUserValue("CoID"), -4);//里

    }

    /**
     * 网络请求结果
     *
     * @param result      结果
     * @param whichOne    0:层数集合 1:楞型集合 -1 -2 -3 -4 分别为:(面 楞 芯 里)材质集合
     */
    @Override
    public void httpPostResult(String result, int whichOne) {
        // The loading dialog is dismissed on every response, whichever request it belongs to.
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
        // Every branch reads a JSON object whose "ds" field holds a JSON array as a string, then
        // pulls one named field from each row. A parse failure is printed, and the target list
        // keeps whatever was already cleared or added. The price branch also clears its fields
        // and tells the user.
        switch (whichOne) {
            case -4:
                try {
                    listLi.clear();
                    JSONArray jsonArray = new JSONArray(new JSONObject(result).getString("ds"));
                    for (int i = 0; i < jsonArray.length(); i++) {
                        listLi.add(jsonArray.getJSONObject(i).getString("PaperCode"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case -3:
                try {
                    listXin.clear();
                    JSONArray jsonArray = new JSONArray(new JSONObject(result).getString("ds"));
                    for (int i = 0; i < jsonArray.length(); i++) {
                        listXin.add(jsonArray.getJSONObject(i).getString("PaperCode"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case -2:
                try {
                    listLeng.clear();
                    JSONArray jsonArray = new JSONArray(new JSONObject(result).getString("ds"));
                    for (int i = 0; i < jsonArray.length(); i++) {
                        listLeng.add(jsonArray.getJSONObject(i).getString("PaperCode"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case -1:
                try {
                    listMian.clear();
                    JSONArray jsonArray = new JSONArray(new JSONObject(result).getString("ds"));
                    for (int i = 0; i < jsonArray.length(); i++) {
                        listMian.add(jsonArray.getJSONObject(i).getString("PaperCode"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Layer counts arrive as strings. Their text is later parsed as an int to size czs and
            // to pick the pits layout.
            case 0:
                listLayer.clear();
                try {
                    JSONArray jsonArray = new JSONArray(new JSONObject(result).getString("ds"));
                    for (int i = 0; i < jsonArray.length(); i++) {
                        listLayer.add(jsonArray.getJSONObject(i).getString("Layer"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                try {
                    listPitCode.clear();
                    JSONArray jsonArray = new JSONArray(new JSONObject(result).getString("ds"));
                    for (int i = 0; i < jsonArray.length(); i++) {
                        listPitCode.add(jsonArray.getJSONObject(i).getString("PitCode"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            // The customer list is replaced completely, and then the spinner is rebuilt from it.
            case 2:
                try {
                    listAbbreviation.clear();
                    JSONArray jsonArray = new JSONArray(new JSONObject(result).getString("ds"));
                    for (int i = 0; i < jsonArray.length(); i++) {
                        listAbbreviation.add(jsonArray.getJSONObject(i).getString("Abbreviation"));
                    }
                    initSpinnerEditText1();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            // Only the first row of the price result is used. The cost row becomes visible only
            // when the user's stored power string contains PowerConfig.CBJ. Otherwise the cost
            // value is still set, but its row is not made visible here.
            case 3:
                try {
                    JSONArray jsonArray = new JSONArray(new JSONObject(result).getString("ds"));
                    priceCost = jsonArray.getJSONObject(0).getString("PriceCost");
                    priceOffer = jsonArray.getJSONObject(0).getString("PriceOffer");
                    edTestPrice.setText(priceOffer);
                    edPriceCost.setText(priceCost);
                    //如果拥有查看成本的权限则显示成本数据
                    String power = SpUtils.getSpUserValue("powerstr");
                    if (power.contains(PowerConfig.CBJ)) {
                        mLinCostPrice.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    edTestPrice.setText("");
                    edPriceCost.setText("");
                    TsUtils.Ts("参考价格计算失败");
                }
                break;
            // ResultUtils.getResult splits the submission response. A first element of "0" means
            // rejection, and the second element is shown as the message. Any other value counts as
            // success.
            case 4:
                if (ResultUtils.getResult(result)[0].equals("0")) {
                    TsUtils.Ts(ResultUtils.getResult(result)[1]);
                } else {
                    TsUtils.Ts("新增价格审批成功");
                    ReportInfoEntity reportInfoEntity=new ReportInfoEntity();
                    reportInfoEntity.setUserName(SpUtils.getSpUserValue("UserName"));
                    reportInfoEntity.setUserCode(SpUtils.getSpUserValue("UserCode"));
                    reportInfoEntity.setCoID(SpUtils.getSpUserValue("CoID"));
                    // On success, an explicit broadcast carrying the current user's name, code and
                    // company ID goes to ToexamineReceiver with action CostUtils.T_RECEIVER. Only
                    // then is the page finished.
                    Intent intent=new Intent();
                    intent.setComponent(new ComponentName(instance, ToexamineReceiver.class));
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("entity",reportInfoEntity);
                    intent.setAction(CostUtils.T_RECEIVER);
                    intent.putExtras(bundle);
                    sendBroadcast(intent);
                    /*完成后关闭界面*/
                    finish();
                }
                break;

        }
    }

    /**
     * 网络请求失败
     *
     * @param error    错误信息
     * @param whichOne 意义同上
     */
    @Override
    public void httpError(String error, int whichOne) {
        // Shows the error text for any failed request, whatever its code, and dismisses the
        // loading dialog. No list is changed and nothing is retried.
        TsUtils.Ts(error);
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
    }


    //各层已选材质
    private String[] czs = null;

    /**
     * 界面控件点击事件
     */
    @OnClick({R.id.btnCancelDate, R.id.head_back, R.id.abri_btn_report, R.id.abri_btn_user, R.id.abri_btn_jzdate, R.id.abri_btn_lx, R.id.abri_btn_cs, R.id.abri_btn_jsprice})
    public void onViewClicked(View view) {
        // Handles every bound button. Layer, flute and customer buttons re-request their data when
        // their list is still empty and ask the user to tap again. They do not wait for the
        // response.
        switch (view.getId()) {
            case R.id.head_back:
                finish();//返回上页
                break;
            case R.id.abri_btn_report:
                postInfo();//上报价格信息
                break;
            case R.id.abri_btn_user:
                // The customer button fills btnUser from a chooser. postInfo, however, reads the
                // customer from the edAbbreviation spinner field, not from this button.
                if (listAbbreviation.size() == 0) {
                    TsUtils.Ts("请重新点击");
                    httpPresenter.postNoMap(SpecialOfferConfig.GET_CUSTOM + "BusinessMan=" + SpUtils.getSpUserValue("UserName") + "&CoID=" + SpUtils.getSpUserValue("CoID"), 2);
                    return;
                }

                new BottomDialog(instance, listAbbreviation, new BottomDialog.OnClickItem() {
                    @Override
                    public void itemClick(int selectItem) {
                        if (selectItem == -1) {
                            return;
                        }
                        btnUser.setText(listAbbreviation.get(selectItem).toString());
                    }
                }).show();

                break;
            case R.id.abri_btn_jzdate:
                //时间选择
                String nowDate = DateHelp.getNowDate("yyyy-MM-dd");
                // The date string is split on "-". A month part of "03" becomes 3, then 2 after
                // subtracting 1, because DatePickerDialog months are zero-based.
                mYear = Integer.parseInt(nowDate.split("-")[0]);
                mMonth = Integer.parseInt(nowDate.split("-")[1]) - 1;
                mDay = Integer.parseInt(nowDate.split("-")[2]);
                new DatePickerDialog(instance, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        // The picked year, zero-based month and day are handed to
                        // DateHelp.getTime, and the returned text becomes the end-date button's
                        // label.
                        String time = DateHelp.getTime(i, i1, i2);
                        btnJzDate.setText(time);
                    }
                }, mYear, mMonth, mDay).show();
                break;
            case R.id.abri_btn_lx:
                // Flute codes are fetched per layer count, so a layer must be chosen first. The
                // check compares against the button's placeholder text.
                if (btnCs.getText().toString().equals("请选择层数▼")) {
                    TsUtils.Ts("请先选择层数");
                    return;
                }
                // An empty list means the code-1 request for the chosen layer has not landed yet,
                // so it is re-sent.
                if (listPitCode.size() == 0) {
                    TsUtils.Ts("请您重新点击选择楞型");
                    httpPresenter.postNoMap(SpecialOfferConfig.PITCODE_INFO + "CoID=" + SpUtils.getSpUserValue("CoID") + "&Layer=" + btnCs.getText().toString(), 1);
                    return;
                }

                BottomDialog bottomDialog = new BottomDialog(instance, listPitCode, new BottomDialog.OnClickItem() {
                    @Override
                    public void itemClick(int selectItem) {
                        if (selectItem == -1) {
                            return;
                        }
                        btnLx.setText(listPitCode.get(selectItem).toString());
                        edTestPrice.setText("");

                        // The layer count is read back from the layer button's text, and pits is
                        // rebuilt fresh. This way the prefixing below starts from bare 楞 entries
                        // each time a flute code is chosen.
                        int i = Integer.parseInt(btnCs.getText().toString());
                        switch (i) {
                            case 2:
                                pits = new String[]{"楞", "里"};
                                images = layer2;

                                break;
                            case 3:
                                pits = new String[]{"面", "楞", "里"};
                                images = layer3;
                                break;
                            case 4:
                                pits = new String[]{"楞", "芯", "楞", "里"};
                                images = layer4;

                                break;
                            case 5:
                                pits = new String[]{"面", "楞", "芯", "楞", "里"};
                                images = layer5;
                                break;
                            case 7:
                                pits = new String[]{"面", "楞", "芯", "楞", "芯", "楞", "里"};
                                images = layer7;
                                break;
                        }
                        // Each character of the flute code is prepended to the next still-bare 楞
                        // entry. For 5 layers and code "BC", pits becomes 面, B楞, 芯, C楞, 里.
                        // Characters beyond the number of flute slots find no match and are
                        // dropped.
                        char[] chars = btnLx.getText().toString().toCharArray();
                        for (int i1 = 0; i1 < chars.length; i1++) {
                            for (int j = 0; j < pits.length; j++) {
                                if (pits[j].equals("楞")) {
                                    pits[j] = chars[i1] + pits[j];
                                    break;
                                }
                            }
                        }
                        mGridView.setVisibility(View.VISIBLE);
                        // One column per layer, so the grid lays all layers out in a single row.
                        mGridView.setNumColumns(images.length);
                        // The adapter gets czs as it stands, so paper codes chosen before this
                        // flute change stay in their slots.
                        mGridAdapter = new GridLXInfoAdapter(instance, pits, images, czs);
                        mGridView.setAdapter(mGridAdapter);

                    }
                });
                bottomDialog.show();
                break;
            case R.id.abri_btn_cs:
                if (listLayer.size() == 0) {
                    httpPresenter.postNoMap(SpecialOfferConfig.LAYER_INFO + SpUtils.getSpUserValue("CoID"), 0);
                    TsUtils.Ts("请您重新点击选择层数");
                    return;
                }


                BottomDialog bottomDialog1 = new BottomDialog(instance, listLayer, new BottomDialog.OnClickItem() {
                    @Override
                    public void itemClick(int selectItem) {
                        if (selectItem == -1) {
                            return;
                        }
                        // czs is reset to one "选择" placeholder per layer, so any earlier paper
                        // choices are discarded. Example: picking "5" yields five placeholders.
                        // The price and submit checks look for the character 择 to detect unfilled
                        // slots.
                        btnCs.setText(listLayer.get(selectItem).toString());
                        edTestPrice.setText("");
                        czs = new String[Integer.parseInt(listLayer.get(selectItem).toString())];
                        for (int i = 0; i < Integer.parseInt(listLayer.get(selectItem).toString()); i++) {
                            czs[i] = "选择";
                        }
                        // A new layer count invalidates the flute codes, so they are re-requested
                        // for that count (code 1). The flute button is reset to its prompt text.
                        httpPresenter.postNoMap(SpecialOfferConfig.PITCODE_INFO + "CoID=" + SpUtils.getSpUserValue("CoID")
                                + "&Layer=" + btnCs.getText().toString(), 1);
                        btnLx.setText(R.string.business_tv2);

                        int i = Integer.parseInt(btnCs.getText().toString());
                        switch (i) {
                            case 2:
                                pits = new String[]{"楞", "里"};
                                images = layer2;

                                break;
                            case 3:
                                pits = new String[]{"面", "楞", "里"};
                                images = layer3;
                                break;
                            case 4:
                                pits = new String[]{"楞", "芯", "楞", "里"};
                                images = layer4;

                                break;
                            case 5:
                                pits = new String[]{"面", "楞", "芯", "楞", "里"};
                                images = layer5;
                                break;
                            case 7:
                                pits = new String[]{"面", "楞", "芯", "楞", "芯", "楞", "里"};
                                images = layer7;
                                break;
                        }
                        // The grid is shown right away with bare markers, so paper codes can be
                        // chosen before a flute code is picked.
                        mGridView.setVisibility(View.VISIBLE);
                        mGridView.setNumColumns(images.length);
                        mGridAdapter = new GridLXInfoAdapter(instance, pits, images, czs);
                        mGridView.setAdapter(mGridAdapter);
                    }
                });
                bottomDialog1.show();
                break;
            case R.id.abri_btn_jsprice:
                if (btnCs.getText().toString().equals("请选择层数▼")) {
                    TsUtils.Ts("请选择层数");
                    return;
                }
                if (btnLx.getText().toString().equals("请选择楞型▼")) {
                    TsUtils.Ts("请选择楞型");
                    return;
                }
                //拼接各层所选材质
                StringBuilder sb = new StringBuilder();
                // Each layer's paper code is joined with a trailing comma, in layer order. For
                // example, A, B, C gives "A,B,C,". That exact string is sent as CodePaperEquip.
                for (int i = 0; i < czs.length; i++) {
                    sb.append(czs[i] + ",");
                }
                String paperCode = sb.toString();
                // Any slot still holding the "选择" placeholder contains 择, which stops the request.
                if (paperCode.contains("择")) {
                    TsUtils.Ts("还有材质未选择");
                    return;
                }


                // The layer, flute code, paper string, user code and company ID are concatenated
                // into the URL. The response (code 3) fills the reference price and cost fields.
                httpPresenter.postNoMap(SpecialOfferConfig.GET_PRICE + "Layer=" + btnCs.getText().toString() + "&PitCode=" + btnLx.getText().toString() + "&CodePaperEquip=" + paperCode + "&UserCode=" + SpUtils.getSpUserValue("UserCode") + "&CoID=" + SpUtils.getSpUserValue("CoID"), 3);

                break;
            // Puts back the end date's placeholder text. postInfo recognises that text by its 非
            // character and sends an empty end date.
            case R.id.btnCancelDate:
                btnJzDate.setText("非必选");
                break;
        }
    }

    /**
     * 上报信息验证
     */
    private void postInfo() {
        // Checks the customer, layer, flute, reference price, actual price and every paper slot,
        // in that order, and stops at the first missing one with a toast. A reference price is
        // required, so the calculation must have succeeded before a submit can go out.
        if (edAbbreviation.getText().toString().trim().equals("")) {
            TsUtils.Ts("请输入客户名称");
            return;
        }
        if (btnCs.getText().toString().equals("请选择层数▼")) {
            TsUtils.Ts("请选择层数");
            return;
        }
        if (btnLx.getText().toString().equals("请选择楞型▼")) {
            TsUtils.Ts("请选择楞型");
            return;
        }
        if (edTestPrice.getText().toString().equals("")) {
            TsUtils.Ts("请先计算参考价格");
            return;
        }
        if (edPrice.getText().toString().equals("")) {
            TsUtils.Ts("请输入实际价格");
            return;
        }
        //拼接各层所选材质
        StringBuilder sb = new StringBuilder();
        // Builds the same comma-terminated paper string as the price calculation, so the submitted
        // spec matches what was priced.
        for (int i = 0; i < czs.length; i++) {
            sb.append(czs[i] + ",");
        }
        String paperCode = sb.toString();
        if (paperCode.contains("择")) {
            TsUtils.Ts("还有材质未选择");
            return;
        }
        // The dialog is shown only after all checks pass. The code-4 response or an error
        // dismisses it.
        loadDialog.show();

        // The end date is optional. The placeholder label contains 非, and in that case an empty
        // EndDate is sent.
        String date = btnJzDate.getText().toString();
        if (date.contains("非")) {
            date = "";
        }

        //上报
        httpPresenter.postNoMap(SpecialOfferConfig.NEW_PRICE +
                "Abbreviation=" + Uri.encode(edAbbreviation.getText().toString()) +
                "&Layer=" + btnCs.getText().toString() +
                "&PitCode=" + btnLx.getText().toString() +
                "&CodePaperEquip=" + paperCode +
                "&PriceOffer=" + edPrice.getText().toString() +
                "&Remark=" + Uri.encode(edRemark.getText().toString()) +
                "&UserCode=" + SpUtils.getSpUserValue("UserCode") +
                "&CoID=" + SpUtils.getSpUserValue("CoID") +
                "&Latitude=" + SpUtils.getSpUserValue("latitude") +
                "&Longitude=" + SpUtils.getSpUserValue("longitude") +
                "&EndDate=" + date, 4);


    }
}
