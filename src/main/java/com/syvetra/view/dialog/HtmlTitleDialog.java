/*
 * Shows a dialog with no title whose text view renders the given string as HTML through
 * Html.fromHtml. Tapping the text, the background layout, or the area outside the dialog closes
 * it.
 */
package com.syvetra.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xc.utils.XcLog;
import com.syvetra.app.R;

public class HtmlTitleDialog extends Dialog {

    private RelativeLayout mRel;
    private String content;
    private TextView tvContent;
    private Context context;
    public HtmlTitleDialog(Context context, String content) {
        super(context);
        this.context = context;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, because the framework throws once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.xc_txt_dialog);
        initview();
        // The text is set only after initview, because tvContent is looked up there. Without that
        // order the view would still be null.
        tvContent.setText(Html.fromHtml(content));
        setCanceledOnTouchOutside(true);
    }

    private void initview(){
        mRel = (RelativeLayout)findViewById(R.id.xtd_bgrel);
        tvContent = (TextView) findViewById(R.id.xtd_txt);
        tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XcLog.e("mrel");
                dismiss();
            }
        });
    }


}
