/*
 * Builds a growing list of input rows inside one LinearLayout and logs their contents.
 * sortHotelViewItem relabels each row's button so that only the last row offers an add action
 * routed to this activity. Earlier rows remove themselves when their button is tapped. printData
 * walks the rows in order and logs each row's four fields.
 */
package com.syvetra.app;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xc.utils.XcLog;

public class TestActivity extends AppCompatActivity implements View.OnClickListener {

	/**
	 * Holds only inflated row views. The loops below treat every child as a row with the same ids.
	 */
	@BindView(R.id.ll_addView)
	LinearLayout addHotelNameView;
	@BindView(R.id.btn_getData)
	Button btnGetData;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_test_info);
		ButterKnife.bind(this);
		btnGetData.setOnClickListener(this);
		// 动态添加第一个view
		addViewItem(null);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_getData:// 点击获取数据
				printData();
				break;
			// Only row buttons whose listener is this activity reach this case. addViewItem acts
			// only when the tag is "add".
			case R.id.lsi_tv_delete: // 新增和删除
				addViewItem(v);
				break;
			default:
				break;
		}
	}

	/**
	 * 对动态生成的酒店名称的view进行排序
	 */
	private void sortHotelViewItem() {
		for (int i = 0; i < addHotelNameView.getChildCount(); i++) {
			View childAt = addHotelNameView.getChildAt(i);

			Button textView = (Button) childAt.findViewById(R.id.lsi_tv_delete);
			textView.setText("删除");
			textView.setTag("remove");
			// 移除当前view
			textView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Removes just this row. The other rows keep their labels, and the last row
					// still adds because its listener is replaced below.
					addHotelNameView.removeView(childAt);
				}
			});
			// 当为最后一个的时候,设置点击为add操作
			if (i == (addHotelNameView.getChildCount() - 1)) {
				Button textView2 = (Button) childAt.findViewById(R.id.lsi_tv_delete);
				textView2.setText("+新增");
				textView2.setTag("add");
				textView2.setOnClickListener(this);
			}
		}
	}

	/**
	 * 动态添加view
	 */
	private void addViewItem(View v) {
		if (addHotelNameView.getChildCount() == 0) { // 第一个view
			View inflate = View.inflate(this, R.layout.add_stock_item_info, null);
			Button textView = (Button) inflate.findViewById(R.id.lsi_tv_delete);
			textView.setText("+新增");
			textView.setTag("add");
			textView.setOnClickListener(this);
			addHotelNameView.addView(inflate);
		} else {
			// v must be non-null here. Only the first call, made when no rows exist, may pass
			// null.
			String tag = (String) v.getTag();
			if (tag.equals("add")) { // 判断是否为“+”
				View inflate = View.inflate(this, R.layout.add_stock_item_info, null);
				addHotelNameView.addView(inflate);
				// Relabels every row so the new last row carries the add button. With two rows,
				// for example, row 0 shows 删除 and row 1 shows +新增.
				sortHotelViewItem();
			}
		}


	}


	/**
	 * 打印数据
	 */
	private void printData() {

		String shunXu = "";

		for (int i = 0; i < addHotelNameView.getChildCount(); i++) {
			View childAt = addHotelNameView.getChildAt(i);

			EditText titleTv = (EditText) childAt.findViewById(R.id.lsi_tv_title);
			EditText unitTv = (EditText) childAt.findViewById(R.id.lsi_tv_unit);
			EditText amountTv = (EditText) childAt.findViewById(R.id.lsi_tv_amount);
			EditText remarkTv = (EditText) childAt.findViewById(R.id.lsi_tv_remark);
			// Each pass overwrites shunXu, so every row is logged as its own line. Fields are
			// trimmed and separated by three spaces, for example "Rice   kg   3   none".
			shunXu = titleTv.getText().toString().trim() + "   " +
					unitTv.getText().toString().trim() + "   " +
					amountTv.getText().toString().trim() + "   " +
					remarkTv.getText().toString().trim();
			XcLog.e(shunXu);
		}

	}


}
