/*
 * Binds per-order carton business records to table-like rows, one record per row, read by position
 * from the caller's list. getView reuses a recycled row or inflates one and fills 23 text fields.
 * It then adjusts the look: alternating backgrounds, a smaller font for long carton names, and two
 * sections whose visibility depends on stored user values read on every call. The background, the
 * custom block and the cost fields are set in both branches so a recycled row never keeps the
 * previous record's look.
 */
package com.syvetra.adapter.carton;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xc.utils.VHUtils;
import com.syvetra.app.R;
import com.syvetra.entity.cartonreport.CartonBusinessManOrderInfoEntity;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.power.PowerConfig;

import java.text.NumberFormat;
import java.util.List;

public class ListCartonBusinessManAdapter extends BaseAdapter {
    /**
     * Formatter that the constructor caps at two fraction digits. For example, 3.14159 formats as
     * 3.14 in a locale that uses a dot separator.
     */
    private NumberFormat numberFormat = NumberFormat.getInstance();
    private Context mContext;
    /**
     * The caller's list, held by reference rather than copied; the adapter only reads it.
     */
    private List<CartonBusinessManOrderInfoEntity> listEntity;

    public ListCartonBusinessManAdapter(Context mContext, List<CartonBusinessManOrderInfoEntity> listEntity) {
        this.mContext = mContext;
        this.listEntity = listEntity;
        numberFormat.setMaximumFractionDigits(2);
    }

    @Override
    public int getCount() {
        return listEntity.size();
    }

    @Override
    public Object getItem(int position) {
        return listEntity.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not stay fixed across reorderings.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 自定义视图
        if (convertView == null) {
            // Inflation happens only when no row is available to recycle, so the rest of getView
            // must overwrite everything a previous record may have left.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.rel_carton_item_businessman, parent, false);
        }
        // Each view is looked up by id inside the row through VHUtils.ViewHolder.get and cast to
        // its widget type. A different widget type under an id throws ClassCastException.
        TextView tv_item_businessman_abbreviation = (TextView) VHUtils.ViewHolder.get(convertView, R.id.tvAbbreviation);
        TextView tv_item_businessman_amount = (TextView) VHUtils.ViewHolder.get(convertView, R.id.tvAmount);
        TextView tv_item_businessman_priceCarton = (TextView) VHUtils.ViewHolder.get(convertView, R.id.tvPriceCarton);
        TextView tv_item_businessman_cartonName = (TextView) VHUtils.ViewHolder.get(convertView, R.id.tvCartonName);
        TextView tv_item_businessman_moneyNotDiscounted = (TextView) VHUtils.ViewHolder.get(convertView, R.id.tvMoneyNotDistcounted);
        TextView tv_item_businessman_moneyDistcounted = (TextView) VHUtils.ViewHolder.get(convertView, R.id.tvMoneyDistcounted);
        TextView tv_item_businessman_moneyCost = (TextView) VHUtils.ViewHolder.get(convertView, R.id.tvMoneyCost);
        TextView tv_item_businessman_costRate = (TextView) VHUtils.ViewHolder.get(convertView, R.id.tvCostRate);
        TextView tv_item_businessman_profit = (TextView) VHUtils.ViewHolder.get(convertView, R.id.tvProfit);
        TextView tv_item_businessman_cartonSpec = (TextView) VHUtils.ViewHolder.get(convertView, R.id.tvCartonSpec);
        TextView tv_item_businessman_billSquare = (TextView) VHUtils.ViewHolder.get(convertView, R.id.tvBillSquare);
        TextView tv_item_businessman_billVolume = (TextView) VHUtils.ViewHolder.get(convertView, R.id.tvBillVolume);
        TextView tv_item_businessman_deliveryDate = (TextView) VHUtils.ViewHolder.get(convertView, R.id.tvDeliveryDate);
        TextView tv_item_businessman_stockCode = (TextView) VHUtils.ViewHolder.get(convertView, R.id.tvStockCode);
        TextView tv_item_businessman_cartonInAmount = (TextView) VHUtils.ViewHolder.get(convertView, R.id.tvCartonInAmount);
        TextView tv_item_businessman_cartonAmountDelivery = (TextView) VHUtils.ViewHolder.get(convertView, R.id.tvCartonAmountDelivery);
        TextView tv_item_businessman_cartonReturnAmount = (TextView) VHUtils.ViewHolder.get(convertView, R.id.tvCartonReturnAmount);
        TextView tv_item_businessman_cartonAmountAdjust = (TextView) VHUtils.ViewHolder.get(convertView, R.id.tvCartonAmountAdjust);
        TextView tv_item_businessman_cartonAmountOtherOut = (TextView) VHUtils.ViewHolder.get(convertView, R.id.tvCartonAmountOtherOut);
        TextView tv_item_businessman_cartonInventoryAmount = (TextView) VHUtils.ViewHolder.get(convertView, R.id.tvCartonInventoryAmount);
        TextView tv_item_businessman_TallyAmount = (TextView) VHUtils.ViewHolder.get(convertView, R.id.tvTallyAmount);
        TextView tv_item_businessman_SignBackAmount = (TextView) VHUtils.ViewHolder.get(convertView, R.id.tvSignBackAmount);
        TextView tv_item_businessman_BusinessMan = (TextView) VHUtils.ViewHolder.get(convertView, R.id.tvBusinessMan);

        // Values go straight to setText with no formatting, so each getter's text appears exactly
        // as the record holds it.
        tv_item_businessman_abbreviation.setText(listEntity.get(position).getAbbreviation());
        tv_item_businessman_amount.setText(listEntity.get(position).getAmount());
        tv_item_businessman_priceCarton.setText(listEntity.get(position).getPriceCarton());
        tv_item_businessman_cartonName.setText(listEntity.get(position).getCartonName());
        tv_item_businessman_moneyNotDiscounted.setText(listEntity.get(position).getMoneyNotDistcounted());
        tv_item_businessman_moneyDistcounted.setText(listEntity.get(position).getMoneyDistcounted());
        tv_item_businessman_moneyCost.setText(listEntity.get(position).getMoneyCost());
        // Appends a percent sign to the raw value, so a cost rate of 12.5 is shown as 12.5%.
        tv_item_businessman_costRate.setText(listEntity.get(position).getCostRate() + "%");
        tv_item_businessman_profit.setText(listEntity.get(position).getProfit());

        tv_item_businessman_cartonSpec.setText(listEntity.get(position).getCartonSpec());
        tv_item_businessman_billSquare.setText(listEntity.get(position).getBillSquare());
        tv_item_businessman_billVolume.setText(listEntity.get(position).getBillVolume());
        tv_item_businessman_deliveryDate.setText(listEntity.get(position).getDeliveryDate());
        tv_item_businessman_stockCode.setText(listEntity.get(position).getStockCode());

        tv_item_businessman_cartonInAmount.setText(listEntity.get(position).getCartonInAmount());
        tv_item_businessman_cartonAmountDelivery.setText(listEntity.get(position).getCartonAmountDelivery());
        tv_item_businessman_cartonReturnAmount.setText(listEntity.get(position).getCartonReturnAmount());
        tv_item_businessman_cartonAmountAdjust.setText(listEntity.get(position).getCartonAmountAdjust());
        tv_item_businessman_cartonAmountOtherOut.setText(listEntity.get(position).getCartonAmountOtherOut());
        tv_item_businessman_cartonInventoryAmount.setText(listEntity.get(position).getCartonInventoryAmount());
        tv_item_businessman_TallyAmount.setText(listEntity.get(position).getTallyAmount());
        tv_item_businessman_SignBackAmount.setText(listEntity.get(position).getSignBackAmount());
        tv_item_businessman_BusinessMan.setText(listEntity.get(position).getBusinessMan());

        // These two containers are fetched after the text is set. The order does not matter, since
        // nothing in between depends on them.
        LinearLayout rel_mlin = (LinearLayout) VHUtils.ViewHolder.get(convertView, R.id.rel_mlin);
        LinearLayout linCustom = (LinearLayout) VHUtils.ViewHolder.get(convertView, R.id.rcib_lin_custom);
        // Zebra striping by position: rows 0, 2 and 4 get gray2, and rows 1, 3 and 5 get bai.
        // Setting both cases also resets a recycled row's background.
        if (position % 2 == 0) {
            rel_mlin.setBackgroundResource(R.color.gray2);
        } else {
            rel_mlin.setBackgroundResource(R.color.bai);
        }
        // Names longer than eight characters drop to 10sp and others use 14sp, so a nine-character
        // name gets 10sp and an eight-character one gets 14sp. A null name skips both branches,
        // leaving whatever size the reused row had.
        if (listEntity.get(position).getCartonName() != null) {
            if (listEntity.get(position).getCartonName().length() > 8) {
                tv_item_businessman_cartonName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            } else {
                tv_item_businessman_cartonName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }
        }

        // The custom block appears only when the stored value is exactly "1". The value must be
        // non-null, since equals is called on it.
        if (SpUtils.getSpUserValue("iscartoncustom").equals("1")) {
            linCustom.setVisibility(View.VISIBLE);
        } else {
            linCustom.setVisibility(View.GONE);
        }
        // Cost, cost rate and profit are shown only when the stored permission string contains
        // PowerConfig.ZX_LR anywhere, because contains matches a substring. All three fields are
        // toggled together.
        if (SpUtils.getSpUserValue("powerstr").contains(PowerConfig.ZX_LR)) {
            tv_item_businessman_moneyCost.setVisibility(View.VISIBLE);
            tv_item_businessman_costRate.setVisibility(View.VISIBLE);
            tv_item_businessman_profit.setVisibility(View.VISIBLE);
        } else {
            tv_item_businessman_moneyCost.setVisibility(View.GONE);
            tv_item_businessman_costRate.setVisibility(View.GONE);
            tv_item_businessman_profit.setVisibility(View.GONE);
        }
        return convertView;
    }


}
