/*
 * Shows a full-screen panel pinned to the top of the window where the user picks a grid option, a
 * begin and end date, a person from listUser and, in one mode, a remark. Pressing btnOk sends
 * these values to OnSxClick, and pressing btnPl sends the same values to OnPiLiangClick. Both then
 * dismiss the dialog. The isShenPi flag given to the constructor decides which of the remark field
 * and btnPl is visible. All values are read from the labels' text at the moment of the click, so
 * no separate state holds the chosen dates or user.
 */
package com.syvetra.view.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xc.utils.DateHelp;
import com.xc.view.BottomDialog;
import com.xc.view.MyGridView;
import com.syvetra.adapter.ecamine.SxListAdapter;
import com.syvetra.app.R;

import java.util.List;

public class SxRightDialog extends Dialog {
    private OnSxClick onSxClick;
    private OnPiLiangClick onPiLiangClick;
    private Context mContext;
    private List<String> listUser;//人员集合
    private List<String> listStr;
    /**
     * Fixed at construction and read once in initview. When true, btnPl is visible and the remark
     * field is hidden; when false, the reverse holds.
     */
    private boolean isShenPi = false;
    private TextView btnOk, btnUser, btnCancel,btnPl;
    private TextView beginTime;
    private TextView endTime;
    private EditText edRemark;
    private MyGridView mGridView;
    private SxListAdapter mAdapter;
    private LinearLayout mLeftLin;
    /**
     * Must stay equal to the adapter's highlighted index, because it is the position passed to
     * both callbacks.
     */
    private int mPosition = 0;//默认选择第一个

    /**
     * These are refilled from the current date on each date-label tap and only seed the picker.
     * mMonth is zero-based, as DatePickerDialog expects.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    public SxRightDialog(boolean isShenPi, Context context, List<String> listUser, List<String> listStr, OnSxClick onSxClick, OnPiLiangClick onPiLiangClick) {
        super(context);
        this.mContext = context;
        this.listStr = listStr;
        this.listUser = listUser;
        this.onSxClick = onSxClick;
        this.onPiLiangClick = onPiLiangClick;
        this.isShenPi = isShenPi;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ecamine_info);
        getWindow().setGravity(Gravity.TOP);
        // The transparent background lets the layout draw its own, and tapping mLeftLin closes the
        // panel.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // This has to run after setContentView, because findViewById only finds the views once the
        // layout is inflated.
        initview();
    }


    private void initview() {
        btnOk = (TextView) findViewById(R.id.dei_btn_ok);
        btnPl = (TextView) findViewById(R.id.dei_btn_pl);
        edRemark = (EditText) findViewById(R.id.dei_ed_remark);
        mGridView = (MyGridView) findViewById(R.id.dei_gridview);
        beginTime = (TextView) findViewById(R.id.dei_btn_beginTime);
        endTime = (TextView) findViewById(R.id.dei_btn_endTime);
        btnUser = (TextView) findViewById(R.id.dei_btn_user);
        btnCancel = (TextView) findViewById(R.id.dei_btn_cancel);
        mLeftLin = (LinearLayout) findViewById(R.id.dei_left_lin);
        mAdapter = new SxListAdapter(mContext, listStr);
        // The first item starts highlighted so that the display matches mPosition's initial 0
        // before any tap.
        mAdapter.setPosition(0);
        mGridView.setAdapter(mAdapter);

        if (isShenPi) {
            edRemark.setVisibility(View.GONE);
            btnPl.setVisibility(View.VISIBLE);
        } else {
            edRemark.setVisibility(View.VISIBLE);
            btnPl.setVisibility(View.GONE);
        }
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The highlight and mPosition are updated together, so the index sent on confirm
                // is the one shown as selected.
                mAdapter.setPosition(position);
                mAdapter.notifyDataSetChanged();
                mPosition = position;
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The date and user values are the labels' current text, so an untouched label
                // sends whatever text the layout gave it. The remark is trimmed first.
                onSxClick.sxInfo(mPosition, beginTime.getText().toString(), endTime.getText().toString(), btnUser.getText().toString(), edRemark.getText().toString().trim());
                dismiss();
            }
        });
        endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String now = DateHelp.getNowDate("yyyy-MM-dd");
                // Splitting the yyyy-MM-dd string gives year, month and day. One is subtracted
                // from the month because DatePickerDialog counts months from 0, so "07" becomes 6.
                mYear = Integer.parseInt(now.split("-")[0]);
                mMonth = Integer.parseInt(now.split("-")[1]) - 1;
                mDay = Integer.parseInt(now.split("-")[2]);
                DatePickerDialog dialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // The picker reports a zero-based month, which is handed unchanged to
                        // DateHelp.getTime for formatting.
                        endTime.setText(DateHelp.getTime(year, month, dayOfMonth));
                    }
                }, mYear, mMonth, mDay);
                dialog.show();
            }
        });
        beginTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same seeding as the end-date picker, so both pickers always open on today rather
                // than on a previously chosen date.
                String now = DateHelp.getNowDate("yyyy-MM-dd");
                mYear = Integer.parseInt(now.split("-")[0]);
                mMonth = Integer.parseInt(now.split("-")[1]) - 1;
                mDay = Integer.parseInt(now.split("-")[2]);
                DatePickerDialog dialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        beginTime.setText(DateHelp.getTime(year, month, dayOfMonth));
                    }
                }, mYear, mMonth, mDay);
                dialog.show();
            }
        });
        btnUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new BottomDialog(mContext, listUser, new BottomDialog.OnClickItem() {
                    @Override
                    public void itemClick(int position) {
                        // A position of -1 resets the label to its placeholder text. Any other
                        // value indexes listUser directly, so it must lie within that list.
                        if (position == -1) {
                            btnUser.setText("点击选择");
                        } else {
                            btnUser.setText(listUser.get(position));
                        }
                    }
                }).show();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnPl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the same five values as btnOk, but to the other callback; the remark is
                // read even when its field is hidden.
                onPiLiangClick.pl(mPosition, beginTime.getText().toString(), endTime.getText().toString(), btnUser.getText().toString(), edRemark.getText().toString().trim());
                dismiss();
            }
        });
        mLeftLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    /**
     * The position is the grid index; the strings are label or field text taken as displayed.
     */
    public interface OnSxClick {
        void sxInfo(int position, String begin, String end, String username, String remark);
    }

    public interface OnPiLiangClick {
        void pl(int position, String begin, String end, String username, String remark);
    }
}
