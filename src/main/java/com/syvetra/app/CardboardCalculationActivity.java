/*
 * Runs a board price calculator screen. On creation it requests the layer counts, the customer
 * list and four paper code lists, and each reply returns through httpPostResult under the request
 * code it was sent with. Picking a layer count builds three parallel arrays indexed by grid
 * position and shows them in the grid: pits for slot labels, images for slot pictures and czs for
 * the chosen paper codes. Picking a pit code relabels the 楞 slots, and tapping a slot opens a
 * picker fed from the list that matches its label. The price button sends the layer count, the pit
 * code and the joined paper codes, and the reply fills the read-only price fields.
 */
package com.syvetra.app;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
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
import com.xc.utils.MyActivityManager;
import com.xc.view.BottomDialog;
import com.xc.view.LoadDialog;
import com.syvetra.adapter.GridLXInfoAdapter;
import com.syvetra.utils.ActivityHeadUtils;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.TsUtils;
import com.syvetra.utils.power.PowerConfig;
import com.syvetra.utils.urlconfig.SpecialOfferConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the callback for its own OkHttpPresenter, so every request sent from here is answered
 * in httpPostResult or httpError on this object.
 */
public class CardboardCalculationActivity extends Activity implements OkHttpPostResult {

    @BindView(R.id.head_back)
    ImageButton imageBack;
    @BindView(R.id.abri_btn_user)
    Button btnUser;
    @BindView(R.id.abri_btn_cs)
    Button btnCs;
    @BindView(R.id.abri_btn_lx)
    Button btnLx;
    @BindView(R.id.abri_gridview)
    GridView mGridView;
    @BindView(R.id.abri_btn_report)
    TextView btnReport;
    @BindView(R.id.abri_lin_user)
    LinearLayout mLinUser;
    @BindView(R.id.abri_lin_price)
    LinearLayout mLinPrice;
    @BindView(R.id.abri_btn_jsprice)
    TextView btnJsprice;
    @BindView(R.id.head_title)
    TextView tvHeadTitle;
    @BindView(R.id.abri_ed_PriceCost)
    EditText edPriceCost;
    @BindView(R.id.abri_ed_testprice)
    EditText edTestPrice;
    @BindView(R.id.abri_lin_costprice)
    LinearLayout mLinCostprice;
    @BindView(R.id.abri_lin_jzdate)
    LinearLayout mLinJzdate;
    private Dialog loadDialog;

    /**
     * Static reference set in onCreate and used as the Context for every BottomDialog and grid
     * adapter built later, so it points at the most recently created screen.
     */
    public static CardboardCalculationActivity instance;

    private String priceOffer;
    private String priceCost;
    MyActivityManager mam = MyActivityManager.getInstance();
    private OkHttpPresenter httpPresenter;
    /**
     * Layer counts kept as strings; a picked entry is passed to Integer.parseInt, so each must be
     * a whole number.
     */
    private List<String> listLayer = new ArrayList<>();//层数
    private List<String> listPitCode = new ArrayList<>();//楞型
    private List<String> listAbbreviation = new ArrayList<>();//客户

    private List<String> listPaperCode = new ArrayList<>();//材质
    /**
     * Slot pictures for each layer count, one per layer and in the same order as the matching pits
     * labels, e.g. layer3 pairs with 面, 楞, 里.
     */
    private int[] layer2 = {R.mipmap.image_cz_leng, R.mipmap.image_cz_li};//2
    private int[] layer3 = {R.mipmap.image_cz_mian, R.mipmap.image_cz_leng, R.mipmap.image_cz_li};//3
    private int[] layer4 = {R.mipmap.image_cz_leng, R.mipmap.image_cz_xin, R.mipmap.image_cz_leng, R.mipmap.image_cz_li};//4

    private int[] layer5 = {R.mipmap.image_cz_mian, R.mipmap.image_cz_leng, R.mipmap.image_cz_xin, R.mipmap.image_cz_leng, R.mipmap.image_cz_li};//5
    private int[] layer7 = {R.mipmap.image_cz_mian, R.mipmap.image_cz_leng, R.mipmap.image_cz_xin, R.mipmap.image_cz_leng, R.mipmap.image_cz_xin, R.mipmap.image_cz_leng, R.mipmap.image_cz_li};
    /**
     * pits and images are always set together in the layer switch, so they have equal length; a
     * pits entry may later gain a pit code letter in front of 楞.
     */
    String[] pits = null;//型号因子
    int[] images = null; //图
    private GridLXInfoAdapter mGridAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHeadUtils.initWindow(this);
        // setNavigationBarColor exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.parseColor("#FFFFFF"));
        }

        setContentView(R.layout.activity_business_report_info);
        ButterKnife.bind(this);
        // instance must be set before it is registered with the activity manager and before the
        // loading dialog is built with it as Context.
        instance = this;
        mam.pushOneActivity(instance);
        httpPresenter = new OkHttpPresenter(this);
        tvHeadTitle.setText("纸板计算器");
        loadDialog = LoadDialog.createLoadingDialog(instance, "正在加载");
        // initdb only sends requests and initview only wires the grid listener, so the lists fill
        // in after the screen is already showing.
        initdb();

        initview();
    }


    private void initview() {

        mLinPrice.setVisibility(View.GONE);
        mLinUser.setVisibility(View.GONE);
        mLinJzdate.setVisibility(View.GONE);

        // A tap needs all four paper lists. The first empty one is requested again with the same
        // code initdb used, and the tap is dropped with a prompt to tap again, so at most one list
        // is fetched again per tap.
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                //面, 楞 ,芯 ,楞 ,里

                if (listMian.size() == 0) {
                    httpPresenter.postNoMap(SpecialOfferConfig.GET_PAPERCODE_BYTYPE + "&Type=1" + "&CoID=" + SpUtils.getSpUserValue("CoID"), -1);
                    TsUtils.Ts("请重新点击");
                    return;
                }
                if (listLeng.size() == 0) {
                    httpPresenter.postNoMap(SpecialOfferConfig.GET_PAPERCODE_BYTYPE + "&Type=2" + "&CoID=" + SpUtils.getSpUserValue("CoID"), -2);
                    TsUtils.Ts("请重新点击");
                    return;
                }
                if (listXin.size() == 0) {
                    httpPresenter.postNoMap(SpecialOfferConfig.GET_PAPERCODE_BYTYPE + "&Type=3" + "&CoID=" + SpUtils.getSpUserValue("CoID"), -3);
                    TsUtils.Ts("请重新点击");
                    return;
                }
                if (listLi.size() == 0) {
                    httpPresenter.postNoMap(SpecialOfferConfig.GET_PAPERCODE_BYTYPE + "&Type=4" + "&CoID=" + SpUtils.getSpUserValue("CoID"), -4);
                    TsUtils.Ts("请重新点击");
                    return;
                }
                // Labels are matched with contains rather than equals because a flute slot may
                // read B楞 after a pit code is chosen; each label holds just one of the four
                // characters, so only one picker opens.
                if (pits[position].contains("面")) {
                    //面
                    //弹框选出面
                    new BottomDialog(instance, listMian, new BottomDialog.OnClickItem() {
                        @Override
                        public void itemClick(int c) {
                            // -1 from the picker means nothing was chosen and leaves czs
                            // untouched.
                            if (c == -1) {
                                return;
                            } else {
                                // position indexes both the grid and czs, so the chosen code
                                // replaces that slot's 选择 placeholder, and notifyDataSetChanged
                                // redraws the grid.
                                czs[position] = listMian.get(c);
                            }
                            mGridAdapter.notifyDataSetChanged();
                        }
                    }).show();

                }
                if (pits[position].contains("楞")) {
                    new BottomDialog(instance, listLeng, new BottomDialog.OnClickItem() {
                        @Override
                        public void itemClick(int c) {
                            if (c == -1) {
                                return;
                            } else {
                                czs[position] = listLeng.get(c);
                            }
                            mGridAdapter.notifyDataSetChanged();
                        }
                    }).show();

                }
                if (pits[position].contains("芯")) {
                    new BottomDialog(instance, listXin, new BottomDialog.OnClickItem() {
                        @Override
                        public void itemClick(int c) {
                            if (c == -1) {
                                return;
                            } else {
                                czs[position] = listXin.get(c);
                            }
                            mGridAdapter.notifyDataSetChanged();
                        }
                    }).show();

                }
                if (pits[position].contains("里")) {
                    new BottomDialog(instance, listLi, new BottomDialog.OnClickItem() {
                        @Override
                        public void itemClick(int c) {
                            if (c == -1) {
                                return;
                            } else {
                                czs[position] = listLi.get(c);
                            }
                            mGridAdapter.notifyDataSetChanged();
                        }
                    }).show();

                }


            }
        });
    }

    /**
     * Sends the first requests: code 0 for layer counts, code 2 for this user's customers, and
     * codes -1 to -4 through initType. Both price fields are disabled, so the prices from a reply
     * can only be read.
     */
    private void initdb() {
        httpPresenter.postNoMap(SpecialOfferConfig.LAYER_INFO + SpUtils.getSpUserValue("CoID"), 0);
        httpPresenter.postNoMap(SpecialOfferConfig.GET_CUSTOM + "BusinessMan=" + SpUtils.getSpUserValue("UserName") + "&CoID=" + SpUtils.getSpUserValue("CoID"), 2);
        initType();
        edTestPrice.setEnabled(false);
        edPriceCost.setEnabled(false);
    }

    /**
     * One paper code list per slot kind, chosen for a slot by the 面, 楞, 芯 or 里 in its label.
     */
    private List<String> listMian = new ArrayList<>();
    private List<String> listLeng = new ArrayList<>();
    private List<String> listXin = new ArrayList<>();
    private List<String> listLi = new ArrayList<>();

    /**
     * Type=1 to Type=4 pair with request codes -1 to -4, which httpPostResult stores into
     * listMian, listLeng, listXin and listLi; the grid listener repeats the same pairing.
     */
    private void initType() {
        httpPresenter.postNoMap(SpecialOfferConfig.GET_PAPERCODE_BYTYPE + "&Type=1" + "&CoID=" + SpUtils.getSpUserValue("CoID"), -1);
        httpPresenter.postNoMap(SpecialOfferConfig.GET_PAPERCODE_BYTYPE + "&Type=2" + "&CoID=" + SpUtils.getSpUserValue("CoID"), -2);
        httpPresenter.postNoMap(SpecialOfferConfig.GET_PAPERCODE_BYTYPE + "&Type=3" + "&CoID=" + SpUtils.getSpUserValue("CoID"), -3);
        httpPresenter.postNoMap(SpecialOfferConfig.GET_PAPERCODE_BYTYPE + "&Type=4" + "&CoID=" + SpUtils.getSpUserValue("CoID"), -4);
    }


    @Override
    public void httpError(String result, int requestCode) {

    }

    @Override
    public void httpPostResult(String result, int requestCode) {

        if (loadDialog != null) {
            loadDialog.dismiss();
        }
        try {
            JSONObject js = null;
            JSONArray json = null;
            switch (requestCode) {
                case 0:
                    listLayer.clear();
                    js = new JSONObject(result);
                    json = new JSONArray(js.getString("ds"));
                    for (int i = 0; i < json.length(); i++) {
                        listLayer.add(json.getJSONObject(i).getString("Layer"));
                    }
                    break;
                case 1:
                    // Cleared first, so a fetch for a new layer count replaces the old pit codes
                    // instead of adding to them.
                    listPitCode.clear();
                    js = new JSONObject(result);
                    json = new JSONArray(js.getString("ds"));
                    for (int i = 0; i < json.length(); i++) {
                        listPitCode.add(json.getJSONObject(i).getString("PitCode"));
                    }
                    break;
                case 2:
                    listAbbreviation.clear();
                    js = new JSONObject(result);
                    json = new JSONArray(js.getString("ds"));
                    for (int i = 0; i < json.length(); i++) {
                        listAbbreviation.add(json.getJSONObject(i).getString("Abbreviation"));
                    }
                    break;
                case 3:
                    js = new JSONObject(result);
                    json = new JSONArray(js.getString("ds"));
                    // Only the first row is read; an empty ds array makes getJSONObject(0) throw
                    // JSONException, and the previous prices stay shown.
                    priceCost = json.getJSONObject(0).getString("PriceCost") + "";
                    priceOffer = json.getJSONObject(0).getString("PriceOffer") + "";
                    // The cost row is shown only when the stored powerstr contains
                    // PowerConfig.CBJ, while both fields are still written.
                    if (SpUtils.getSpUserValue("powerstr").contains(PowerConfig.CBJ)) {
                        mLinCostprice.setVisibility(View.VISIBLE);
                    } else {
                        mLinCostprice.setVisibility(View.GONE);
                    }
                    edTestPrice.setText(priceOffer);
                    edPriceCost.setText(priceCost);
                    break;
                case -1:
                    // Because the list is cleared first, a JSONException partway through leaves
                    // only the rows parsed so far.
                    listMian.clear();
                    js = new JSONObject(result);
                    json = new JSONArray(js.getString("ds"));
                    for (int i = 0; i < json.length(); i++) {
                        listMian.add(json.getJSONObject(i).getString("PaperCode"));
                    }

                    break;
                case -2:
                    listLeng.clear();
                    js = new JSONObject(result);
                    json = new JSONArray(js.getString("ds"));
                    for (int i = 0; i < json.length(); i++) {
                        listLeng.add(json.getJSONObject(i).getString("PaperCode"));
                    }

                    break;
                case -3:
                    listXin.clear();
                    js = new JSONObject(result);
                    json = new JSONArray(js.getString("ds"));
                    for (int i = 0; i < json.length(); i++) {
                        listXin.add(json.getJSONObject(i).getString("PaperCode"));
                    }

                    break;
                case -4:
                    listLi.clear();
                    js = new JSONObject(result);
                    json = new JSONArray(js.getString("ds"));
                    for (int i = 0; i < json.length(); i++) {
                        listLi.add(json.getJSONObject(i).getString("PaperCode"));
                    }

                    break;
            }

        } catch (JSONException e) {
            // A parse failure is only logged; the target list or price fields keep whatever state
            // they had reached.
            e.printStackTrace();
        }

    }

    /**
     * Chosen paper code per grid slot, sized to the layer count and seeded with 选择 placeholders;
     * null until a layer count is picked.
     */
    private String[] czs = null;

    @OnClick({R.id.abri_btn_cs, R.id.abri_btn_lx, R.id.abri_btn_user, R.id.abri_btn_jsprice, R.id.head_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            case R.id.abri_btn_cs:
                // If the layer counts have not arrived, code 0 is sent again and the tap ends; the
                // next tap works once the reply has filled listLayer.
                if (listLayer.size() == 0) {
                    httpPresenter.postNoMap(SpecialOfferConfig.LAYER_INFO + SpUtils.getSpUserValue("CoID"), 0);
                    TsUtils.Ts("请您重新点击选择层数");
                    return;
                }
                new BottomDialog(instance, listLayer, new BottomDialog.OnClickItem() {
                    @Override
                    public void itemClick(int c) {
                        if (c == -1) {
                            return;
                        } else {
                            //选择完成后清空布局
                            btnCs.setText(listLayer.get(c) + "");
                            // A fresh czs discards every earlier material choice; picking 5, for
                            // example, gives five 选择 entries.
                            czs = new String[Integer.parseInt(listLayer.get(c) + "")];
                            for (int i = 0; i < Integer.parseInt(listLayer.get(c) + ""); i++) {
                                czs[i] = "选择";
                            }
                        }
                        // Pit codes depend on the layer count, so they are requested again with
                        // the new count and the pit button goes back to its prompt text;
                        // listPitCode keeps the old codes until this reply arrives.
                        httpPresenter.postNoMap(SpecialOfferConfig.PITCODE_INFO + "CoID=" + SpUtils.getSpUserValue("CoID") + "&Layer=" + btnCs.getText().toString(), 1);
                        btnLx.setText(R.string.business_tv2);

                        // Only counts 2, 3, 4, 5 and 7 have a slot layout; any other count leaves
                        // pits and images as they were.
                        switch (Integer.parseInt(btnCs.getText().toString())) {
                            case 2:
                                //面, 楞芯楞里,2 ,7 ,3,4 ,5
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
                        mGridView.setVisibility(View.VISIBLE);


                        // One column per slot, so all layers sit in a single grid row.
                        mGridView.setNumColumns(images.length);
                        mGridAdapter = new GridLXInfoAdapter(instance, pits, images, czs);

                        mGridView.setAdapter(mGridAdapter);
                    }
                }).show();
                break;
            case R.id.abri_btn_lx:
                // The literal prompt text marks that no layer count has been picked yet; once
                // btnCs holds a count, this check passes.
                if (btnCs.getText().toString().equals("请选择层数▼")) {
                    TsUtils.Ts("请先选择层数");
                    return;
                }
                // Pit codes arrive as request 1 after a layer count is chosen; if none have
                // arrived yet, the request is sent again for the current count.
                if (listPitCode.size() == 0) {
                    TsUtils.Ts("请您重新点击选择楞型");
                    httpPresenter.postNoMap(SpecialOfferConfig.PITCODE_INFO + "CoID=" + SpUtils.getSpUserValue("CoID") + "&Layer=" + btnCs.getText().toString(), 1);
                    return;
                }

                new BottomDialog(instance, listPitCode, new BottomDialog.OnClickItem() {
                    @Override
                    public void itemClick(int c) {
                        if (c == -1) {
                            return;
                        } else {
                            // Below, pits is rebuilt from the plain labels on every pick so
                            // letters from an earlier pit code don't pile up, while czs is reused
                            // so chosen materials survive a pit code change.
                            btnLx.setText(listPitCode.get(c) + "");
                        }

                        //面, 楞芯楞里,2 ,7 ,3,4 ,5
                        switch (Integer.parseInt(btnCs.getText().toString())) {
                            case 2:
                                //面, 楞芯楞里,2 ,7 ,3,4 ,5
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
                        // prefix each flute ("楞") slot with the next character of the chosen pit code
                        char[] charLx = btnLx.getText().toString().toCharArray();
                        // Each character goes to the first slot that is still exactly 楞, and once
                        // prefixed that slot no longer matches, so the next character moves on.
                        // For example, 5 layers with code BC give 面, B楞, 芯, C楞, 里; characters
                        // beyond the number of flute slots are dropped.
                        for (int b = 0; b < charLx.length; b++) {
                            for (int i = 0; i < pits.length; i++) {
                                if (pits[i].equals("楞")) {
                                    pits[i] = charLx[b] + pits[i];
                                    break;
                                }
                            }
                        }
                        mGridView.setVisibility(View.VISIBLE);
                        mGridView.setNumColumns(images.length);
                        mGridAdapter = new GridLXInfoAdapter(instance, pits, images, czs);
                        mGridView.setAdapter(mGridAdapter);
                    }
                }).show();

                break;

            case R.id.abri_btn_user:
                if (listAbbreviation.size() == 0) {
                    TsUtils.Ts("请重新点击");
                    httpPresenter.postNoMap(SpecialOfferConfig.GET_CUSTOM + "BusinessMan=" + SpUtils.getSpUserValue("UserName") + "&CoID=" + SpUtils.getSpUserValue("CoID"), 2);
                    return;
                }

                new BottomDialog(instance, listAbbreviation, new BottomDialog.OnClickItem() {
                    @Override
                    public void itemClick(int c) {
                        if (c == -1) {
                            return;
                        } else {

                            // The chosen customer only changes the button text; the price request
                            // does not send it.
                            btnUser.setText(listAbbreviation.get(c) + "");
                        }

                    }
                }).show();

                break;


            case R.id.abri_btn_jsprice:
                // Both prompts must be gone before a price is requested, and czs is non-null here
                // because picking a layer count is what replaced the layer prompt.
                if (btnCs.getText().toString().equals("请选择层数▼")) {
                    TsUtils.Ts("请选择层数");
                    return;
                }
                if (btnLx.getText().toString().equals("请选择楞型▼")) {
                    TsUtils.Ts("请选择楞型");
                    return;
                }
                String cz = "";

                // Joins the codes with a trailing comma, e.g. A,B,C, for three layers, and that
                // string is sent as CodePaperEquip.
                for (int i = 0; i < czs.length; i++) {
                    cz += czs[i] + ",";
                }
                // Any slot still holding 选择 leaves 择 in the joined string, which blocks the
                // request.
                if (cz.contains("择")) {
                    TsUtils.Ts("还有材质未选择");
                    return;
                }
                // Code 3 sends the reply to the price case, which fills the offer and cost fields.
                httpPresenter.postNoMap(SpecialOfferConfig.GET_PRICE + "Layer=" + btnCs.getText().toString() + "&PitCode=" + btnLx.getText().toString() + "&CodePaperEquip=" + cz + "&UserCode=" + SpUtils.getSpUserValue("UserCode") + "&CoID=" + SpUtils.getSpUserValue("CoID"), 3);

                break;
        }
    }
}
