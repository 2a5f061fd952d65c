/*
 * Fills grid cells with a title and an image resource taken from two parallel arrays by index, the
 * count coming from titles. On each bind it also sets a layout animation on the cell's igi_lin
 * container, so that container's children fade in while sliding down into place one after another.
 */
package com.syvetra.adapter;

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

public class MoneyGridAdapter extends BaseAdapter {
    private Context mContext;
    private String[] titles;
    private int[] images;
    /**
     * images must be at least as long as titles, or binding a cell past its end throws.
     */
    public MoneyGridAdapter(Context mContext ,String[] titles,int[] images){
        this.mContext = mContext;
        this.titles = titles;
        this.images = images;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Object getItem(int i) {
        return titles[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        if (null == convertView){
            convertView= LayoutInflater.from(mContext).inflate(R.layout.grid_money_item,viewGroup,false);
        }
        LinearLayout lin = (LinearLayout) VHUtils.ViewHolder.get(convertView, R.id.igi_lin);
        TextView txt = (TextView) VHUtils.ViewHolder.get(convertView,R.id.igi_txt);
        ImageView image = (ImageView) VHUtils.ViewHolder.get(convertView,R.id.igi_image);
        txt.setText(titles[position]);
        image.setImageResource(images[position]);
        // A new controller is built on each bind, so cells share no animation state.
        lin.setLayoutAnimation(getListAnim());
        return convertView;

    }
    private LayoutAnimationController getListAnim() {
        // true makes the fade and the slide share a single interpolator, so they move in step.
        AnimationSet set = new AnimationSet(true);

        // Alpha from 0 to 1 over 900 ms fades each child in.
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(900);
        set.addAnimation(animation);

        // Y moves from -1 to 0 of the child's own height, so each child starts one full height
        // above its place and slides down, while X stays put.
        animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(900);
        set.addAnimation(animation);

        // A 0.5 delay starts each child half the 900 ms duration, 450 ms, after the one before it.
        return new LayoutAnimationController(
                set, 0.5f);
    }
}
