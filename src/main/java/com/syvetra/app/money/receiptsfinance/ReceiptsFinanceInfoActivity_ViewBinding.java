/*
 * Connects a ReceiptsFinanceInfoActivity to its layout. The constructor looks up each view by id,
 * assigns it to the matching field, and sends clicks on the back, map, print and play controls to
 * onViewClicked. unbind reverses this by clearing the fields and the listeners. The target
 * reference shows whether the binding is still active.
 */
package com.syvetra.app.money.receiptsfinance;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.xc.view.MyListView;
import com.syvetra.app.R;

public class ReceiptsFinanceInfoActivity_ViewBinding<T extends ReceiptsFinanceInfoActivity> implements Unbinder
{
    /**
     * Non-null while bound; unbind sets it to null, so a second unbind throws.
     */
    protected T target;

    /**
     * The clickable views are kept in their own fields only so unbind can detach their listeners.
     */
    private View viewHeadBack;

    private View viewHeadImagePrint;

    private View viewHeadImageRight;

    private View viewBtnPlay;

    public ReceiptsFinanceInfoActivity_ViewBinding(final T target, Finder finder, Object source)
    {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted field and method description if the id is missing
        // from the layout; castView then checks the view type.
        view = finder.findRequiredView(source, R.id.head_back, "field 'imageBack' and method 'onViewClicked'");
        target.imageBack = finder.castView(view, R.id.head_back, "field 'imageBack'", ImageButton.class);
        viewHeadBack = view;
        // Forwards to onViewClicked, which switches on the view id; the debouncing listener
        // suppresses rapid repeated clicks.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are found and type-checked in one call.
        target.tvHeadTitle = finder.findRequiredViewAsType(source, R.id.head_title, "field 'tvHeadTitle'", TextView.class);
        view = finder.findRequiredView(source, R.id.head_image_right, "field 'imageRight' and method 'onViewClicked'");
        target.imageRight = finder.castView(view, R.id.head_image_right, "field 'imageRight'", ImageButton.class);
        viewHeadImageRight = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.ari_tvTitle, "field 'tvTitle'", TextView.class);
        target.tvContent = finder.findRequiredViewAsType(source, R.id.ari_tvContent, "field 'tvContent'", TextView.class);
        target.tvInfo = finder.findRequiredViewAsType(source, R.id.ari_tvinfo, "field 'tvInfo'", TextView.class);
        target.mListView = finder.findRequiredViewAsType(source, R.id.ari_listview, "field 'mListView'", MyListView.class);
        target.tvUserName = finder.findRequiredViewAsType(source, R.id.ari_username, "field 'tvUserName'", TextView.class);
        target.mGridView = finder.findRequiredViewAsType(source, R.id.ari_gridview, "field 'mGridView'", GridView.class);
        view = finder.findRequiredView(source, R.id.ari_btn_play, "field 'btnPlay' and method 'onViewClicked'");
        target.btnPlay = finder.castView(view, R.id.ari_btn_play, "field 'btnPlay'", Button.class);
        viewBtnPlay = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        target.mFileLin = finder.findRequiredViewAsType(source, R.id.ari_file_lin, "field 'mFileLin'", LinearLayout.class);
        target.tvTitle1 = finder.findRequiredViewAsType(source, R.id.ari_tv_title1, "field 'tvTitle1'", TextView.class);
        target.tvTime1 = finder.findRequiredViewAsType(source, R.id.ari_tv_time1, "field 'tvTime1'", TextView.class);
        target.tvContent1 = finder.findRequiredViewAsType(source, R.id.ari_tv_Content1, "field 'tvContent1'", TextView.class);
        target.tvTime = finder.findRequiredViewAsType(source, R.id.ari_tvTime, "field 'tvTime'", TextView.class);
        target.mRel = finder.findRequiredViewAsType(source, R.id.ari_mrel, "field 'mRel'", LinearLayout.class);
        view = finder.findRequiredView(source, R.id.head_image_print, "field 'mImagePrint' and method 'onViewClicked'");
        target.mImagePrint = finder.castView(view, R.id.head_image_print, "field 'mImagePrint'", ImageButton.class);
        viewHeadImagePrint = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        target.mScrollView = finder.findRequiredViewAsType(source, R.id.ari_ScrollView, "field 'mScrollView'", ScrollView.class);
    }

    @Override
    public void unbind()
    {
        T target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing these fields releases the activity's references to the views.
        target.imageBack = null;
        target.tvHeadTitle = null;
        target.imageRight = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.tvInfo = null;
        target.mListView = null;
        target.tvUserName = null;
        target.mGridView = null;
        target.btnPlay = null;
        target.mFileLin = null;
        target.tvTitle1 = null;
        target.tvTime1 = null;
        target.tvContent1 = null;
        target.tvTime = null;
        target.mRel = null;
        target.mImagePrint = null;
        target.mScrollView = null;

        // Listeners are removed here because these fields are the binding's only remaining
        // references to the clickable views.
        viewHeadBack.setOnClickListener(null);
        viewHeadBack = null;
        viewHeadImageRight.setOnClickListener(null);
        viewHeadImageRight = null;
        viewBtnPlay.setOnClickListener(null);
        viewBtnPlay = null;
        viewHeadImagePrint.setOnClickListener(null);
        viewHeadImagePrint = null;

        // Marks the binding as cleared.
        this.target = null;
    }
}
