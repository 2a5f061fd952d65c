/*
 * Stand-in for ConvenientBanner (com.bigkoo.convenientbanner; served by no registry here): one
 * banner page, its view made once and then filled with the page's data.
 */
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
