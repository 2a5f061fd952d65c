/*
 * Filters a caller-supplied list by substring match on each item's toString and shows the matches
 * in a ListPopupWindow anchored to the field. showSpinner is reached three ways: a click and
 * gaining focus pass an empty filter, which matches every item, and each text change while focused
 * passes the trimmed text. mShown holds the last filtered list, so popup positions are looked up
 * there, and mPicking keeps the text-change path quiet while a chosen item's text is written.
 */
package com.syvetra.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * EditText with a drop-down of items (shown by their toString). Once setNeedShowSpinner(true) is
 * called, a tap or gaining focus lists every item and typing lists the items containing the typed
 * text; picking one puts its text in the field and tells the listener.
 */
public class SpinnerEditText<T> extends EditText {
    private boolean needShowSpinner;
    private List<T> mList = new ArrayList<>();
    private List<T> mShown = new ArrayList<>();
    private OnItemClickListener<T> mListener;
    private ListPopupWindow mPopup;
    /**
     * True while a picked item's text is set, so that setText does not open the list again.
     */
    private boolean mPicking;

    public SpinnerEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPopup = new ListPopupWindow(context);
        mPopup.setAnchorView(this);
        mPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes mShown, the list the adapter was built on, not mList.
                T item = mShown.get(position);
                mPicking = true;
                setText(item.toString());
                // Moves the cursor to the end of the picked text.
                setSelection(getText().length());
                mPicking = false;
                mPopup.dismiss();
                if (mListener != null) {
                    // The listener receives the item, this field, the row view, position and id,
                    // plus the item's text as the last argument.
                    mListener.onItemClick(item, SpinnerEditText.this, view, position, id, item.toString());
                }
            }
        });
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Requiring focus keeps a setText on an unfocused field from opening the list.
                if (!mPicking && hasFocus()) {
                    // Trimming means typing " ab " filters by "ab".
                    showSpinner(s.toString().trim());
                }
            }
        });
    }

    private void showSpinner(String filter) {
        // Until setNeedShowSpinner(true) is called, no path opens the popup.
        if (!needShowSpinner) {
            return;
        }
        // A fresh list is built on each call, and the adapter created below wraps this one.
        mShown = new ArrayList<>();
        for (T item : mList) {
            // contains is case-sensitive, and an empty filter matches every item; for example,
            // "ab" keeps "cab" but not "AB".
            if (item.toString().contains(filter)) {
                mShown.add(item);
            }
        }
        // With no matches the popup is closed rather than shown empty.
        if (mShown.size() == 0) {
            mPopup.dismiss();
            return;
        }
        // A new adapter is built per call, so the popup always lists the current mShown.
        mPopup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, mShown));
        mPopup.show();
    }

    @Override
    public boolean performClick() {
        showSpinner("");
        // The list opens before the normal click handling runs.
        return super.performClick();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Only gaining focus opens the list; losing focus leaves an open popup as it is.
        if (focused) {
            showSpinner("");
        }
    }

    public void setNeedShowSpinner(boolean needShowSpinner) {
        this.needShowSpinner = needShowSpinner;
    }

    public void setList(List<T> list) {
        // The list is kept by reference, so later changes to the caller's list appear at the next
        // filter.
        mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mListener = listener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T t, SpinnerEditText<T> searchEditText, View view, int position, long id, String info);
    }
}
