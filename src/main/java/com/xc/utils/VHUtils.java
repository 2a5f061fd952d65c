/*
 * Caches child-view lookups in a SparseArray kept as the parent view's tag, so repeated gets for
 * the same id skip findViewById.
 */
package com.xc.utils;

import android.util.SparseArray;
import android.view.View;

public class VHUtils {
    @SuppressWarnings("unchecked")
    public static class ViewHolder {
        public static <T extends View> T get(View contentView, int id) {
            // Assumes the tag is unused or already this cache; any other tag object fails the
            // cast.
            SparseArray<View> children = (SparseArray<View>) contentView.getTag();
            if (null == children) {
                children = new SparseArray<View>();
                contentView.setTag(children);
            }
            View childView = children.get(id);
            if (null == childView) {
                childView = contentView.findViewById(id);
                // A missing id caches null, so later calls search again.
                children.put(id, childView);
            }
            return (T) childView;
        }
    }
}
