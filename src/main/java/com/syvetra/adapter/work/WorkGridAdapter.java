/*
 * Fills a grid of work tiles, each showing a title from titles and an icon resource id from images
 * at the same position. One tile, chosen by a fixed title string, also shows a badge with the
 * stored "shnum" value. When the stored "isAnimation" value is "0", each tile's layout gets the
 * fade-and-slide layout animation built by getListAnim.
 */
package com.syvetra.adapter.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xc.utils.VHUtils;
import com.syvetra.app.R;
import com.syvetra.utils.SpUtils;

import java.util.List;

public class WorkGridAdapter extends BaseAdapter {
    private Context mContext;
    private List<Integer> images;
    private List<String> titles;

    /**
     * titles and datas are parallel lists, and getCount uses titles, so datas must have at least
     * as many entries.
     */
    public WorkGridAdapter(Context context, List<String> titles, List<Integer> datas) {
        this.mContext = context;
        this.titles = titles;
        this.images = datas;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Object getItem(int position) {
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.work_grid_item, parent, false);
        }
        LinearLayout linearLayout = VHUtils.ViewHolder.get(convertView, R.id.igi_lin);
        TextView textView = VHUtils.ViewHolder.get(convertView, R.id.igi_txt);
        TextView sh_txt = VHUtils.ViewHolder.get(convertView, R.id.igi_sh_txt);
        // On the matching tile the badge shows the stored count and is hidden when that count is
        // "0". Every other tile hides the badge explicitly, because a recycled view may have shown
        // it.
        if (titles.get(position).equals("\u5ba1\u6838")){
            sh_txt.setText(SpUtils.getSpUserValue("shnum"));
            if (SpUtils.getSpUserValue("shnum").equals("0")){
                sh_txt.setVisibility(View.GONE);
            }else{
                sh_txt.setVisibility(View.VISIBLE);
            }
        }else{
            sh_txt.setVisibility(View.GONE);
        }
        ImageView imageView = VHUtils.ViewHolder.get(convertView, R.id.igi_image);
        textView.setText(titles.get(position));
        imageView.setImageResource(images.get(position));
        // A new animation controller is attached on every getView call while the flag reads "0".
        if (SpUtils.getSpUserValue("isAnimation").equals("0")) {
            linearLayout.setLayoutAnimation(getListAnim());
        }
        return convertView;
    }

    private LayoutAnimationController getListAnim() {
        // Passing true makes the fade and the slide share the set's interpolator.
        AnimationSet set = new AnimationSet(true);

        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(1200);
        set.addAnimation(animation);

        // Slides from one own height above the final place down to it, over the same 1200 ms as
        // the fade.
        animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(1200);
        set.addAnimation(animation);

        // The 0.5 delay is a fraction of the animation duration, so each child in the tile's
        // layout starts 600 ms after the previous one.
        return new LayoutAnimationController(set, 0.5f);
    }
}
