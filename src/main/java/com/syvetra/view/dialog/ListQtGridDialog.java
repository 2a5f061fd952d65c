/*
 * Bottom sheet that lists monitoring entries through MonitorListAdater, built from a list of area
 * names and a list of VideoInfoEntity. It closes when the background layout or the area outside
 * the sheet is tapped, or when a broadcast with the action "edit.dialog" arrives. The receiver
 * lives on the context passed in, and onStart and onStop pair its registration with the dialog's
 * visibility.
 */
package com.syvetra.view.dialog;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.syvetra.adapter.monitor.MonitorListAdater;
import com.syvetra.app.R;
import com.syvetra.entity.hkvideo.VideoInfoEntity;

import java.util.List;

public class ListQtGridDialog extends Dialog{

    private Context context;
    private ListView mListView;
    private RelativeLayout mBgRel;
    private MonitorListAdater mAdapter = null;
    private List<String> mAreas;
    private List<VideoInfoEntity> listEntity;
    /**
     * This constructor leaves context and the lists null, so onStart fails at registerReceiver if
     * this instance is shown.
     */
    public ListQtGridDialog(@NonNull Context context) {
        super(context);
    }
    /**
     * A single receiver instance per dialog, so the object registered in onStart is the same one
     * unregistered in onStop. Unregistering an instance that was never registered throws
     * IllegalArgumentException.
     */
    private EditDialogReceiver receiver = new EditDialogReceiver();

    public ListQtGridDialog(Context context, List<String> mAreas, List<VideoInfoEntity> listEntity){
        super(context);
        this.context = context;
        this.mAreas = mAreas;
        this.listEntity = listEntity;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_bottom_listgrid_item);
        // Touching outside the sheet also dismisses it, which leads through onStop.
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        initview();
    }

    // The receiver is registered while the dialog shows and unregistered however it closes.
    @Override
    protected void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter();
        // Only intents with the action "edit.dialog" reach the receiver, and any such broadcast
        // closes this dialog.
        filter.addAction("edit.dialog");
        context.registerReceiver(receiver, filter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        context.unregisterReceiver(receiver);
    }

    private void initview(){
        mListView = (ListView) findViewById(R.id.lblgi_listview);
        mBgRel = (RelativeLayout) findViewById(R.id.lblgi_rel);
        // The adapter takes the context and both lists from the three-argument constructor. With
        // the one-argument constructor all three are null here.
        mAdapter = new MonitorListAdater(context, mAreas, listEntity);
        mListView.setAdapter(mAdapter);

        // The background layout acts as a close target, so taps on it dismiss the sheet.
        mBgRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private class EditDialogReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Closing the dialog unregisters the receiver in onStop.
            dismiss();
        }
    }
}
