/*
 * Shows a text message in an untitled dialog, optionally with a button that opens the phone dialer
 * for a given number. The constructor chosen fixes the state: the phone constructor sets
 * mPhoneStr, while the other leaves it null, which hides the phone button. onCreate inflates the
 * layout and calls initview to look up and wire the views, then fills in the text. Tapping the
 * text or the background dismisses the dialog.
 */
package com.xc.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xc.utils.R;

public class TitleDialog extends Dialog {
    private Context mContext;
    private String content;
    private TextView tvContent, tvPhone;
    private RelativeLayout mRel;
    private String mPhoneStr;
    private BasicDialogClick clickListener;

    public TitleDialog(Context context, String content, BasicDialogClick clickListener) {
        super(context);
        this.mContext = context;
        this.content = content;
        this.clickListener = clickListener;
    }

    /**
     * A null or empty phone behaves like having no number: the button is hidden, and taps on it do
     * nothing.
     */
    public TitleDialog(Context context, String content, String phone) {
        super(context);
        this.mContext = context;
        this.content = content;
        this.mPhoneStr = phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView. The message is set after
        // initview because tvContent is only looked up there.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(com.xc.utils.R.layout.xc_txt_dialog);
        initview();
        tvContent.setText(content);
        setCanceledOnTouchOutside(true);
    }

    private void initview() {
        tvPhone = findViewById(com.xc.utils.R.id.xtd_btnPhone);
        mRel = findViewById(com.xc.utils.R.id.xtd_bgrel);
        tvContent = findViewById(com.xc.utils.R.id.xtd_txt);

        tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TitleDialog.this.dismiss();
            }
        });

        mRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TitleDialog.this.dismiss();
            }
        });

        tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the dialer with the number filled in through a tel: URI rather than
                // placing the call, and the dialog stays open.
                if (mPhoneStr != null && !mPhoneStr.equals("")) {
                    Intent dialIntent = new Intent();
                    dialIntent.setAction(Intent.ACTION_DIAL);
                    dialIntent.setData(Uri.parse("tel:" + mPhoneStr));
                    mContext.startActivity(dialIntent);
                }
            }
        });

        // The phone button is only shown when a number was given
        if (mPhoneStr == null || mPhoneStr.equals("")) {
            tvPhone.setVisibility(View.GONE);
        } else {
            tvPhone.setText("打电话：" + mPhoneStr);
            tvPhone.setVisibility(View.VISIBLE);
        }

    }

    public interface BasicDialogClick {
        void onClick();
    }
}
