/*
 * Shows a full-width dialog anchored at the bottom with yes and no buttons plus an agreement link.
 * The caller passes an OnClickItem; pressing a button reports 1 or 0 through it and then closes
 * the dialog. Tapping the link opens AgreementActivity and leaves the dialog open.
 */
package com.syvetra.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvetra.app.R;
import com.syvetra.app.user.AgreementActivity;

/**
 * 用户协议弹出框
 */
public class AgreementDialog extends Dialog {
    private TextView btnNo, btnYes;
    private Context mContext;
    /**
     * Must not be null: both buttons call it unconditionally.
     */
    private OnClickItem itemClick;
    private TextView tvAgreement;

    public AgreementDialog(Context context, OnClickItem listener) {
        super(context);
        this.mContext = context;
        this.itemClick = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initview, which looks up its views in this layout.
        setContentView(R.layout.dialog_user_agreement);
        //设置布局充满宽度
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出的位置
        getWindow().setGravity(Gravity.BOTTOM);
        //设置window背景
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        //设置进入退出动画效果
        getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        initview();

    }

    private void initview() {
        btnYes = (TextView) findViewById(R.id.btnYes);
        btnNo = (TextView) findViewById(R.id.btnNo);
        tvAgreement = (TextView)findViewById(R.id.tvAgreement);

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1 means yes; the listener runs before dismiss, so the dialog is still showing
                // when it is called.
                itemClick.itemClick(1);
                dismiss();
            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0 means no.
                itemClick.itemClick(0);
                dismiss();
            }
        });
        tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the context given to the constructor; the dialog is not dismissed.
                mContext.startActivity(new Intent(mContext, AgreementActivity.class));
            }
        });
    }

    /**
     * Receives 1 for the yes button and 0 for the no button.
     */
    public interface OnClickItem{
        void itemClick(int type);
    }
}
