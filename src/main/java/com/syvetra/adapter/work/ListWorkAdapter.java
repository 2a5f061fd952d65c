/*
 * Shows one row per work item with a title, an icon and an on/off switch, and keeps the switch
 * states stored. The states live in two arrays: workStates, passed in, and spWorkStates, split
 * from the "workstates" user value read through SpUtils at construction. Flipping a switch updates
 * both arrays at that row and writes spWorkStates back joined with underscores. It then sends a
 * broadcast.
 */
package com.syvetra.adapter.work;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.suke.widget.SwitchButton;
import com.xc.utils.VHUtils;
import com.syvetra.app.R;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.TsUtils;

public class ListWorkAdapter extends BaseAdapter {
    private String[] titles;
    private int[] images;
    private String[] workStates;
    private Context mContext;
    /**
     * Parsed from the stored value split on "_", so "1_0_1" gives three entries. It is indexed by
     * row position, so it needs at least as many entries as titles.
     */
    private String[] spWorkStates;

    public ListWorkAdapter(Context context, String[] titles, int[] images, String[] workStates) {
        this.mContext = context;
        this.titles = titles;
        this.images = images;
        this.workStates = workStates;
        spWorkStates = SpUtils.getSpUserValue("workstates").split("_");
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        return titles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_work_item, parent, false);
        }
        TextView tvTitle = VHUtils.ViewHolder.get(convertView, R.id.lwi_title);
        ImageView imageView = VHUtils.ViewHolder.get(convertView, R.id.lwi_image);
        SwitchButton sbWork = VHUtils.ViewHolder.get(convertView, R.id.lwi_switch);

        tvTitle.setText(titles[position]);
        imageView.setImageResource(images[position]);
        // The old listener is removed before setChecked, so restoring a recycled row's state does
        // not run the saving code below.
        sbWork.setOnCheckedChangeListener(null);
        // Only the exact string "1" counts as on; any other value shows the switch off.
        if (workStates[position].equals("1")) {
            sbWork.setChecked(true);
        } else {
            sbWork.setChecked(false);
        }
        sbWork.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                String sp = "";
                if (isChecked) {
                    TsUtils.Ts("\u6253\u5f00");
                    spWorkStates[position] = "1";
                    workStates[position] = "1";
                    // Appends an underscore after each state, so ["1","0","1"] gives "1_0_1_".
                    for (int i = 0; i < spWorkStates.length; i++) {
                        sp = sp + spWorkStates[i] + "_";
                    }
                    SpUtils.setSpUserValue("workstates", sp);
                } else {
                    TsUtils.Ts("\u5173\u95ed");
                    spWorkStates[position] = "0";
                    workStates[position] = "0";
                    for (int i = 0; i < spWorkStates.length; i++) {
                        sp = sp + spWorkStates[i] + "_";
                    }
                }
                // Dropping the last character removes that trailing underscore, so the stored
                // value reads "1_0_1" and splits back into the same entries.
                SpUtils.setSpUserValue("workstates", sp.substring(0, sp.length() - 1));
                // A broadcast with action com.xc.workreciever and code "2" is sent after every
                // toggle, whichever way the switch moved.
                Intent intent = new Intent("com.xc.workreciever");
                intent.putExtra("code", "2");
                mContext.sendBroadcast(intent);
            }
        });
        return convertView;
    }
}
