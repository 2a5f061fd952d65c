/*
 * Shows a list of strings as a grid in a full-screen dialog aligned to the right edge, and reports
 * the tapped cell's position to a RightDialogClick callback. The window is configured before the
 * content view is set. initview then attaches an SxGridAdapter over the list, along with the click
 * handler.
 */
package com.xc.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;

import com.syvetra.adapter.report.SxGridAdapter;
import com.xc.utils.R;

import java.util.List;

public class XcRightDialog extends Dialog {
    private Context mContext;
    private List<String> listStr;
    private RightDialogClick dialogClick;
    private GridView mGridView;

    /**
     * dialogClick must be non-null, since the grid click handler calls it without checking.
     */
    public XcRightDialog(Context context, List<String> listStr, RightDialogClick dialogClick) {
        super(context);
        this.mContext = context;
        this.listStr = listStr;
        this.dialogClick = dialogClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requesting no title must come before setContentView, which this order keeps. The window
        // gravity, size, background and animation are also applied before the content is inflated.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        window.setGravity(Gravity.RIGHT);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        setContentView(R.layout.xc_right_dialog);
        initview();
    }

    private void initview() {
        mGridView = findViewById(R.id.xrd_gridview);
        mGridView.setAdapter(new SxGridAdapter(mContext, listStr));
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The callback gets the grid position, and the dialog closes after it returns, so
                // every tap ends the selection.
                dialogClick.onClick(position);
                XcRightDialog.this.dismiss();
            }
        });
    }

    public interface RightDialogClick {
        void onClick(int position);
    }

}
