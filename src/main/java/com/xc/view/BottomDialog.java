/*
 * Builds a sheet anchored to the bottom of the screen in code: a list of the given strings above a
 * cancel label, in a full-width window with a slide style. The constructor wires cancellation to
 * itemClick(-1), and onCreate builds the views. A row click reports its position and dismisses.
 * The cancel label, the back key and outside touches all go through cancel(). Each of these ways
 * of closing therefore reports exactly once.
 */
package com.xc.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.xc.utils.DensityUtils;
import com.xc.utils.R;

import java.util.List;

/**
 * 底部弹出的选项列表。点第 i 项回调 itemClick(i)；点"取消"、返回键或点外面关闭时回调 itemClick(-1)。
 */
public class BottomDialog extends Dialog {
    private List<String> items;
    private OnClickItem onClickItem;

    public BottomDialog(Context context, List<String> items, final OnClickItem onClickItem) {
        super(context);
        this.items = items;
        this.onClickItem = onClickItem;
        // onClickItem must not be null, because both this listener and the row clicks call it
        // without a check.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                onClickItem.itemClick(-1);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        // 14dp in pixels, used as the cancel label's padding on every side.
        int padding = DensityUtils.dp2px(context, 14);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);

        ListView listView = new ListView(context);
        // The platform's one-line row layout has a TextView as its root, which is why the result
        // of super.getView can be cast. Each row is then centred and recoloured.
        listView.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView tv = (TextView) super.getView(position, convertView, parent);
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(Color.parseColor("#4B4B56"));
                return tv;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Positions count from 0 in the order of items, so they never collide with the -1
                // that a cancel reports.
                onClickItem.itemClick(position);
                // dismiss, not cancel, so the cancel listener does not also report -1.
                BottomDialog.this.dismiss();
            }
        });
        // 选项多时列表在取消按钮上面滚动
        layout.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        TextView tvCancel = new TextView(context);
        tvCancel.setText("取消");
        tvCancel.setTextSize(16);
        tvCancel.setTextColor(Color.parseColor("#289CFF"));
        tvCancel.setGravity(Gravity.CENTER);
        tvCancel.setPadding(padding, padding, padding, padding);
        tvCancel.setBackgroundColor(Color.parseColor("#EEEEEE"));
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // cancel runs the cancel listener, which gives itemClick(-1), and then dismisses.
                BottomDialog.this.cancel();
            }
        });
        layout.addView(tvCancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(layout);

        Window window = getWindow();
        // BOTTOM gravity together with a full-width layout pins the sheet to the foot of the
        // screen. The transparent background replaces the default dialog frame.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Enter and exit animations come from the library's BottomDialog_Animation style.
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        // Outside touches cancel, so they also report -1.
        setCanceledOnTouchOutside(true);
    }

    public interface OnClickItem {
        //position为所选的项，-1为没有选就关闭了
        void itemClick(int position);
    }
}
