/*
 * Bottom sheet where the user types a free-text name, picks one entry from a grid of business
 * names, and confirms. Grid taps record the chosen index and tell SxGridAdapter which cell to
 * highlight. OK reads both inputs, requires a grid choice, maps the entry "全部" to an empty string,
 * and passes the name and the choice to OnGridItemClick before closing. Cancel closes without a
 * callback.
 */
package com.syvetra.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import com.syvetra.adapter.report.SxGridAdapter;
import com.syvetra.app.R;
import com.syvetra.utils.TsUtils;

import java.util.List;

public class CustomBusinessDialog extends Dialog{
    private Context mContext;
    private Button btnOk, btnCancel;
    private EditText edCustom;
    private List<String> listBusinessStr;
    private GridView mGridBusiness;
    private OnGridItemClick itemClick;
    private SxGridAdapter mBusinessAdapter;
    private String customName = "";
    private String businessName = "";
    /**
     * Index of the tapped grid cell. It stays -1 until the user taps a cell, and the OK handler
     * uses -1 to refuse confirmation.
     */
    private int businessPosition = -1;
    public CustomBusinessDialog(@NonNull Context context, List<String> business, OnGridItemClick click) {
        super(context, R.style.MyDialog);
        this.mContext = context;
        this.listBusinessStr = business;
        this.itemClick = click;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grid_custom_business_item);

        initview();

        // Window styling runs after initview here. Both steps follow setContentView, which
        // findViewById in initview depends on.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
    }

    private void initview(){
        mBusinessAdapter = new SxGridAdapter(mContext, listBusinessStr);
        edCustom = (EditText)findViewById(R.id.gcbi_edcustom);
        btnOk = (Button)findViewById(R.id.gcbi_btnOk);
        btnCancel = (Button)findViewById(R.id.gcbi_btnCancel);
        mGridBusiness = (GridView)findViewById(R.id.gcbi_business_gridview);

        // A transparent selector removes the grid's default press highlight, so the adapter's
        // selection state is the only visual cue.
        mGridBusiness.setSelector(new ColorDrawable(Color.TRANSPARENT));
        mGridBusiness.setAdapter(mBusinessAdapter);
        mGridBusiness.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mBusinessAdapter.setSeclection(position);
                // Redraws the cells so the newly selected position's appearance takes effect at
                // once.
                mBusinessAdapter.notifyDataSetChanged();
                businessPosition = position;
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
                // The name is passed exactly as typed, without trimming, and may be empty.
                customName = edCustom.getText().toString();
                // If no cell has been tapped, a toast is shown and the dialog stays open, so the
                // user can pick a cell and press OK again.
                if(businessPosition == -1){
                    TsUtils.Ts("请选择业务员");
                }else {
                    businessName = listBusinessStr.get(businessPosition).toString();
                    // The "全部" entry is sent as an empty business name. For a list like ["全部",
                    // "A"], choosing index 0 calls itemClick(name, "").
                    if(businessName.equals("全部")){
                        businessName = "";
                    }
                    itemClick.itemClick(customName, businessName);
                    dismiss();
                }
            }
        });

    }

    public interface OnGridItemClick{
        public void itemClick( String customName, String conmpany);
    }
}
