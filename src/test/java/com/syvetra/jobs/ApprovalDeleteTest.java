/*
 * Checks deleting requests from the applicant's own list. A long press asks for confirmation and
 * shows the remark. A payment that is still waiting is removed from both the list and the server
 * store, while one that already carries a decision is refused and kept. Both payments are
 * submitted straight to the backend, and one gets a first decision through Payment_STATE.
 * TypeListActivity is then opened with mIndex "5", the list where these payments appear.
 */
package com.syvetra.jobs;

import android.content.Intent;
import android.widget.ListView;

import com.syvetra.AppTestBase;
import com.syvetra.app.R;
import com.syvetra.app.list.TypeListActivity;
import com.syvetra.utils.urlconfig.PaymentConfig;
import com.xc.view.XcBasicDialog;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.syvetra.jobs.ApprovalChainTest.rowOf;
import static com.syvetra.jobs.ApprovalChainTest.send;
import static com.syvetra.jobs.ApprovalChainTest.submitAsZhangming;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Deleting one of my requests from its list (long press, confirm); a request in the chain stays. */
public class ApprovalDeleteTest extends AppTestBase {

    private static void longPressAndConfirm(ListView list, String text) {
        int i = rowOf(list, text);
        assertTrue("no row " + text, i >= 0);
        // The long-click listener is called directly with the row view, position and id.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getAdapter().getView(i, null, list), i, list.getItemIdAtPosition(i));
        XcBasicDialog confirm = (XcBasicDialog) latestDialog();
        String shown = texts(confirm.getWindow().getDecorView());
        // The confirmation must name the request by its remark, and the row's text is the remark
        // itself.
        assertTrue(shown, shown.contains("是否删除该审批流程") && shown.contains("备注：" + text));
        // The left button confirms the deletion.
        tap(confirm.findViewById(R.id.dialog_btn_left));
    }

    @Test
    public void aWaitingRequestIsDeletedButOneInTheChainStays() {
        String tag = "误报" + System.nanoTime();
        String mine = submitAsZhangming(PaymentConfig.NEW_Payment_POST, "20", tag + "作废");
        String decided = submitAsZhangming(PaymentConfig.NEW_Payment_POST, "30", tag + "已审");
        // State=1 with LeaderCode 1002 records a first agreement on the second payment, which puts
        // it in the chain.
        send(PaymentConfig.Payment_STATE + "PaymentSID=" + decided + "&Remark=&State=1&LeaderCode=1002&CoID=1");

        storeLogin("zhangming");
        Intent intent = new Intent(app(), TypeListActivity.class);
        intent.putExtra("mIndex", "5");
        TypeListActivity payments = Robolectric.buildActivity(TypeListActivity.class, intent).setup().get();
        ListView list = payments.findViewById(R.id.list_listview);
        waitFor("my requests", () -> rowOf(list, tag + "作废") >= 0 && rowOf(list, tag + "已审") >= 0);

        longPressAndConfirm(list, tag + "作废");
        // The deleted row leaves the list, a success toast is shown, and the store no longer holds
        // the record.
        waitFor("the deletion", () -> rowOf(list, tag + "作废") < 0);
        assertEquals("删除成功", latestToast());
        assertNull(server.store.first("Payment", "SID", mine));

        longPressAndConfirm(list, tag + "已审");
        // The request that has a decision is refused with a toast, and it stays both in the list
        // and in the store.
        waitFor("the refusal", () -> "已进入审批，不能删除".equals(latestToast()));
        assertTrue(rowOf(list, tag + "已审") >= 0);
        assertNotNull(server.store.first("Payment", "SID", decided));
    }
}
