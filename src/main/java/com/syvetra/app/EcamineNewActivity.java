/*
 * Shows three review-related fragments in a ViewPager switched through a TabContainerView tab bar,
 * under a header with a title, a back button and a filter button on the right. onCreate colours
 * the system bars, hides the action bar, sets the layout, binds the header views and then builds
 * the pager and tabs, and that order matters because binding needs the views to be inflated. When
 * a page is selected, every fragment is told whether it is now hidden. The filter button stores
 * the current tab index through SpUtils under "issxremark" and sends a broadcast whose action
 * depends on the tab.
 */
package com.syvetra.app;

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

import com.syvetra.adapter.TabFragmentAdapter;
import com.syvetra.app.fragment.FragmentEcamineMy;
import com.syvetra.app.fragment.FragmentEcamineNo;
import com.syvetra.app.fragment.FragmentEcamineYes;
import com.syvetra.utils.SpUtils;
import com.syvetra.view.TabContainerView;

public class EcamineNewActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {

	private EcamineNewActivity activity;
	@BindView(R.id.head_title)
	TextView tvHeadTitle;
	@BindView(R.id.head_back)
	ImageButton imageBack;
	@BindView(R.id.head_image_right)
	ImageButton imageRight;
	private ViewPager mPager;

	/**
	 * One row per tab with two icon ids each, and the rows line up by index with the fragments
	 * array.
	 */
	private final int[][] ICONS_RES = new int[][] {
			{R.mipmap.eameine_yes_3, R.mipmap.eameine_yes_4},
			{R.mipmap.eameine_yes_1, R.mipmap.eameine_yes_2},
			{R.mipmap.eameine_yes_5, R.mipmap.eameine_yes_6},
	};
	private final int[] TAB_COLORS = new int[]{
			R.color.main_bottom_tab_textcolor_normal,
			R.color.main_bottom_tab_textcolor_selected,
	};
	/**
	 * Index order fixes the tab order, and it is the order the filter switch in onViewClicked
	 * relies on (0, 1, 2).
	 */
	private Fragment[] fragments = {
			new FragmentEcamineNo(),
			new FragmentEcamineYes(),
			new FragmentEcamineMy(),
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		// Styling failures are only logged, so layout setup still runs if setting the status bar
		// colour throws.
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				Window window = activity.getWindow();
				window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				//注意：是设置状态栏背景颜色，不是虚拟按键栏背景颜色
				window.setStatusBarColor(Color.parseColor("#289CFF"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The header in the content layout serves as the title bar instead of the action bar.
		getSupportActionBar().hide();

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			getWindow().setNavigationBarColor(android.graphics.Color.parseColor("#FFFFFF"));
		}

		setContentView(R.layout.activity_ecaminenew_info);
		// Binding has to follow setContentView, since the bound ids exist only after the layout is
		// inflated.
		ButterKnife.bind(this);
		initViews();
	}

	private void initViews() {
		tvHeadTitle.setText("审核");

		imageRight.setImageResource(R.mipmap.image_shenhe_sx);

		TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments);
		mPager = (ViewPager) findViewById(R.id.tab_pager);
		// Keeps one page on each side alive, so with three tabs all three fragments stay alive
		// while the middle tab is shown.
		mPager.setOffscreenPageLimit(1);
		mPager.setAdapter(adapter);
		TabContainerView tabView = (TabContainerView) findViewById(R.id.ll_tab_container);
		tabView.setOnPageChangeListener(this);

		tabView.initContainer(getResources().getStringArray(R.array.tab_main_title),
				ICONS_RES, TAB_COLORS, true);
		tabView.setContainerLayout(R.layout.tab_container_view, R.id.iv_tab_icon,
				R.id.tv_tab_text, getResources().getDimensionPixelSize(R.dimen.tab_icon_width),
				getResources().getDimensionPixelSize(R.dimen.tab_icon_height));
		// Called after initContainer and setContainerLayout have set up the tabs it links to the
		// pager.
		tabView.setViewPager(mPager);
		// The optional "tab" extra picks the first page and defaults to 0, and ViewPager clamps
		// out-of-range values, so 5 opens tab 2.
		int index = getIntent().getIntExtra("tab", 0);
		mPager.setCurrentItem(index);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// For example, selecting position 1 passes true (hidden) to fragments 0 and 2 and false to
		// fragment 1.
		int len = fragments.length;
		for (int i = 0; i < len; i++) {
			fragments[i].onHiddenChanged(i != position); // 通知每个fragment其显示/隐藏状态
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}


	/**
	 * Only calls super, so a new "tab" extra neither switches the page nor replaces what getIntent
	 * returns.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	@OnClick({R.id.head_back, R.id.head_image_right})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.head_back:
				finish();
				break;
			case R.id.head_image_right:   // 审核筛选
				Intent intent ;
				// Branches on the visible page, and each branch records its index before
				// broadcasting, so the receiver can read which tab asked for filtering.
				switch (mPager.getCurrentItem()){
					case 0:   // 待我审核
						SpUtils.setSpUserValue("issxremark","0");
						intent = new Intent("com.xc.ecamineno");
						intent.putExtra("code", "1");
						EcamineNewActivity.this.sendBroadcast(intent);
						break;
					case 1:   // 已审核
						SpUtils.setSpUserValue("issxremark","1");
						intent = new Intent("com.xc.ecamineyes");
						intent.putExtra("data", "nohttp");
						EcamineNewActivity.this.sendBroadcast(intent);
						break;
					case 2: // 我查询的:
						SpUtils.setSpUserValue("issxremark","2");
						intent = new Intent("com.xc.ecaminemy");
						EcamineNewActivity.this.sendBroadcast(intent);
						break;
				}
				break;
			default:
				break;
		}
	}

}
