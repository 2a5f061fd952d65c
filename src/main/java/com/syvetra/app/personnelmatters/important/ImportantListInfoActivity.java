/*
 * Hosts the important-matters list as a single-tab pager. Its title comes from the matter type
 * stored in shared preferences, and a header button opens ImportantReportActivity. onCreate
 * colours the system bars, hides the action bar and binds the views, then initViews builds the
 * pager and the tab container. Page changes reach the fragments through onHiddenChanged, so each
 * fragment knows whether it is the visible page.
 */
package com.syvetra.app.personnelmatters.important;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xc.utils.MyActivityManager;
import com.syvetra.adapter.TabFragmentAdapter;
import com.syvetra.app.R;
import com.syvetra.utils.SpUtils;
import com.syvetra.view.TabContainerView;

public class ImportantListInfoActivity extends AppCompatActivity
        implements ViewPager.OnPageChangeListener {
    @BindView(R.id.head_back)
    ImageButton imageBack;
    @BindView(R.id.head_title)
    TextView tvTitle;
    @BindView(R.id.head_image_right)
    ImageButton imageRight;
    MyActivityManager mam = MyActivityManager.getInstance();
    /**
     * Assigned in onCreate, registered with the activity manager and used as the Context for the
     * report intent.
     */
    public static ImportantListInfoActivity instance;
    private ImportantListInfoActivity activity;
    /**
     * One row per tab, holding the normal and selected icon; there is one row, matching the one
     * fragment.
     */
    private final int[][] ICONS_RES = {{R.mipmap.money_listinfo_ok1, R.mipmap.money_listinfo_ok2}};//图标
    /**
     * Tab text colours for the unselected and selected states.
     */
    private final int[] TAB_COLORS = {R.color.main_bottom_tab_textcolor_normal, R.color.main_bottom_tab_textcolor_selected};
    /**
     * Created once per activity; array indexes are the pager positions that onPageSelected
     * compares against.
     */
    private Fragment[] fragments = {
            new FragmentImportantList(),
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = ImportantListInfoActivity.this;
        mam.pushOneActivity(instance);
        activity = this;
        try {
            // System bar colouring needs API 21; any failure is only logged, so the activity still
            // opens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                //由窗口绘制系统栏背景，以便设置状态栏颜色
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor("#289CFF"));
                getWindow().setNavigationBarColor(Color.parseColor("#FFFFFF"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The layout's own head views, with back, title and right buttons, take the place of the
        // action bar.
        getSupportActionBar().hide();
        setContentView(R.layout.activity_hournal_info);
        ButterKnife.bind(this);

        initViews();

    }



    private void initViews()
    {
        String mImportantType = SpUtils.getSpUserValue("mImportantType");

        // A type that matches no case leaves the layout's default title.
        switch (mImportantType){
            case "ImportantFinance":
                tvTitle.setText("财务重要事项");
                break;
            case "ImportantProduce":
                tvTitle.setText("生产重要事项");
                break;
            case "ImportantOffice":
                tvTitle.setText("行政重要事项");
                break;
            case "ImportantBusiness":
                tvTitle.setText("业务重要事项");
                break;
            case "Important":
                tvTitle.setText("人事重要事项");
                break;
        }


        imageRight.setImageResource(R.mipmap.money_upload);

        TabFragmentAdapter adapter = new TabFragmentAdapter(
                getSupportFragmentManager(),
                fragments);

        ViewPager viewPager = (ViewPager) findViewById(R.id.tab_pager);
        // Keeps one page on each side alive; with a single fragment this changes nothing.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(adapter);

        //添加tab选项卡
        TabContainerView mTabContainer = (TabContainerView) findViewById(R.id.ll_tab_container);
        mTabContainer.setOnPageChangeListener(this);//为选项卡绑定默认的ViewPager动作
        //初始化容器，添加选项卡文本内容，以数组形式传入，再添加图标，最后添加title颜色
        mTabContainer.initContainer(getResources().getStringArray(R.array.tab_main_title2), ICONS_RES, TAB_COLORS, true);
        mTabContainer.setContainerLayout(R.layout.tab_container_view, R.id.iv_tab_icon, R.id.tv_tab_text,
                getResources().getDimensionPixelSize(R.dimen.tab_icon_width),
                getResources().getDimensionPixelSize(R.dimen.tab_icon_height));
        mTabContainer.setViewPager(viewPager);// 为containerView绑定ViewPager
        // Starts on the tab named by the "tab" extra, or 0 when the extra is absent; ViewPager
        // clamps a value beyond the last page.
        viewPager.setCurrentItem(getIntent().getIntExtra("tab", 0));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {

        // Every fragment except the one at position gets onHiddenChanged(true); for example,
        // position 0 with one fragment calls onHiddenChanged(false) on it.
        int length = fragments.length;
        for (int i = 0; i < length; i++) {
            fragments[i].onHiddenChanged(i != position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }
    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.head_back, R.id.head_image_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                //返回
                finish();
                break;
            case R.id.head_image_right:
                // Opens the form for submitting a new report.
                startActivity(new Intent(instance, ImportantReportActivity.class));
                break;
        }
    }


}
