/*
 * Bottom filter sheet that collects an applicant, a review type, a begin date, an end date and a
 * remark, then hands them to the OnSxClick callback. The type spinner is filled from
 * CostUtils.getListType() and records its index in mPosition. The applicant spinner is filled from
 * the caller's list and records the name in userName. Tapping either date text opens a
 * DatePickerDialog set to today and writes the picked date back. OK turns placeholder and
 * catch-all values into empty strings, calls back, and closes.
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
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.xc.utils.DateHelp;
import com.syvetra.app.R;
import com.syvetra.utils.CostUtils;

import java.util.List;

public class SxBottomDialog extends Dialog {
    private Context mContext;
    private TextView btnOk, btnCancel;
    private EditText edRemark;
    private TextView beginTime, endTime;
    private Spinner mSpinner;
    private Spinner mSpinnerUser;
    private OnSxClick onSxClick;
    /**
     * mYear, mMonth and mDay hold the date a picker opens on, with mMonth zero-based as
     * DatePickerDialog expects. mPosition is the selected type index and is 0 until the spinner
     * reports a selection.
     */
    private int mYear, mMonth, mDay, mPosition = 0;
    private List<String> listUser;
    /**
     * The selected applicant name. It stays "" if the applicant spinner never reports a selection,
     * as happens with an empty list.
     */
    private String userName = "";

    public SxBottomDialog(Context context, List<String> user, OnSxClick sxClick) {
        super(context);
        this.mContext = context;
        this.onSxClick = sxClick;
        this.listUser = user;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sx_bottom);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        initview();
    }

    private void initview() {
        btnOk = (TextView) findViewById(R.id.dsb_ok);
        btnCancel = (TextView) findViewById(R.id.dsb_cancel);
        edRemark = (EditText) findViewById(R.id.dsb_edremark);
        beginTime = (TextView) findViewById(R.id.dsb_begintime);
        endTime = (TextView) findViewById(R.id.dsb_endtime);
        mSpinner = (Spinner) findViewById(R.id.dsb_spinner);
        mSpinnerUser = (Spinner) findViewById(R.id.dsb_user_spinner);

        // An empty applicant list hides that spinner. userName then remains "", and the callback
        // receives an empty applicant.
        if(listUser.size() == 0){
            mSpinnerUser.setVisibility(View.GONE);
        }


        // The OK handler calls CostUtils.getListType() again and indexes it with mPosition. Both
        // calls must return the same order, or the value sent will not match the entry shown.
        ArrayAdapter arr_adapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, CostUtils.getListType());
        arr_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinner.setAdapter(arr_adapter);
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the index is kept here. The OK handler turns it back into text.
                mPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mSpinnerUser = (Spinner)findViewById(R.id.dsb_user_spinner);
        ArrayAdapter user_adapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, listUser);
        user_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinnerUser.setAdapter(user_adapter);
        mSpinnerUser.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The name is stored directly, so OK does not need the user list again.
                userName = listUser.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String begin = beginTime.getText().toString();
                String end = endTime.getText().toString();
                // Date text still containing "时间" counts as the unpicked placeholder and is sent
                // as an empty string.
                if (begin.contains("时间")) {
                    begin = "";
                }

                if (end.contains("时间")) {
                    end = "";
                }
                String type = CostUtils.getListType().get(mPosition);
                // The catch-all type "全部审核" is sent as an empty string, so picking it gives type
                // "".
                if (type.equals("全部审核")) {
                    type = "";
                }
                // This overwrites the field itself. After "所有申请人" is mapped to "", userName keeps
                // "" until the spinner reports another selection.
                if(userName.equals("所有申请人")){
                    userName = "";
                }
                // Passes the applicant as lingdao, then the type, begin date and end date, and the
                // trimmed remark as step. The dialog closes only after the callback returns.
                onSxClick.sxInfo(userName,type, begin, end, edRemark.getText().toString().trim());
                dismiss();
            }
        });

        endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Today is read as yyyy-MM-dd and split on '-'. One is subtracted from the month
                // part because DatePickerDialog months are zero-based, so month part 3 becomes 2.
                String date = DateHelp.getNowDate("yyyy-MM-dd");
                mYear = Integer.parseInt(date.split("-")[0]);
                mMonth = Integer.parseInt(date.split("-")[1]) - 1;
                mDay = Integer.parseInt(date.split("-")[2]);
                DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        // The picked values, with the month still zero-based as the picker gives
                        // it, go to DateHelp.getTime. The result replaces the end text, which OK
                        // reads later.
                        String nowDate = DateHelp.getTime(year, month, day);
                        endTime.setText(nowDate);
                    }
                }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });

        beginTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Seeding works as for the end date. Today is recomputed on each tap, so the
                // picker opens on the current date, not on an earlier pick.
                String date = DateHelp.getNowDate("yyyy-MM-dd");
                mYear = Integer.parseInt(date.split("-")[0]);
                mMonth = Integer.parseInt(date.split("-")[1]) - 1;
                mDay = Integer.parseInt(date.split("-")[2]);
                DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        String nowDate = DateHelp.getTime(year, month, day);
                        // The formatted date replaces the placeholder, so OK no longer maps the
                        // begin date to an empty string unless the result contains "时间".
                        beginTime.setText(nowDate);
                    }
                }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });
    }


    /**
     * Callback for the confirmed filter. Empty strings stand for unpicked dates, the catch-all
     * type, all applicants, or an empty remark.
     */
    public interface OnSxClick {
        public void sxInfo(String lingdao, String type, String begin, String end, String step);
    }

}
