/*
 * Exercises the decision screens for special prices, account opening and purchases against the
 * test server's store. Each test submits a record through send with a URL built from the module's
 * config constant, then stores a login and starts the info activity with the record's SID and
 * flags in the Intent. It waits until the screen text shows the loaded data, taps a decision
 * button and checks the rows the server wrote. The screenshot test instead follows the share
 * chooser to the cached image file it points to.
 */
package com.syvetra.jobs;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.syvetra.AppTestBase;
import com.syvetra.app.R;
import com.syvetra.app.administration.stock.StockInfoActivity;
import com.syvetra.app.business.cardboardopening.CustomRegestInfoActivity;
import com.syvetra.app.business.specialprice.SpecialOfferInfoActivity;
import com.syvetra.utils.urlconfig.CustomRegestConfig;
import com.syvetra.utils.urlconfig.SpecialOfferConfig;
import com.syvetra.utils.urlconfig.StockConfig;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.util.Map;

import static com.syvetra.jobs.ApprovalChainTest.screen;
import static com.syvetra.jobs.ApprovalChainTest.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The special-price, account-opening and purchase decision screens, and the shared screenshot. */
public class ApprovalScreensTest extends AppTestBase {

    /**
     * Builds the special-price request from fixed fields plus the caller's remark, submitted as
     * user 1001 in company 1; the value send returns is the SID used afterwards to open the offer
     * and look up its row.
     */
    private static String submitOffer(String remark) {
        return send(SpecialOfferConfig.NEW_PRICE + "Abbreviation=宏远商贸&Layer=3&PitCode=A&CodePaperEquip=K250,L120,C170,"
                + "&PriceOffer=2.50&Remark=" + remark + "&UserCode=1001&CoID=1&Latitude=&Longitude=&EndDate=");
    }

    /**
     * isgone is passed as a string: the tests use "1" for the approver, whose screen has a
     * decision bar, and "0" for the submitter, whose screen has none, as the screenshot test
     * asserts.
     */
    private static SpecialOfferInfoActivity openOffer(String alias, String sid, String isgone) {
        storeLogin(alias);
        Intent intent = new Intent(app(), SpecialOfferInfoActivity.class);
        intent.putExtra("SID", sid);
        intent.putExtra("isgone", isgone);
        intent.putExtra("isprice", "1");
        return Robolectric.buildActivity(SpecialOfferInfoActivity.class, intent).setup().get();
    }

    @Test
    public void specialPriceIsApprovedWithTheCostShownToTheApprover() {
        String remark = "老客户返单" + System.nanoTime();
        String sid = submitOffer(remark);
        SpecialOfferInfoActivity offer = openOffer("lihua", sid, "1");
        // Waiting on the reporter line makes sure the offer has loaded before the whole screen
        // text is read.
        waitFor("the offer", () -> screen(offer).contains("上报人： 张明"));
        String shown = screen(offer);
        Map<String, String> record = server.store.first("Offer", "SID", sid);
        // The reference and cost prices are not part of the request, so the expected text is taken
        // from the stored Offer row, for example 参考价： followed by its PriceRefer value.
        assertTrue(shown, shown.contains("宏远商贸") && shown.contains("3层A楞") && shown.contains("上报价：2.50")
                && shown.contains("参考价：" + record.get("PriceRefer")) && shown.contains("成本价：" + record.get("PriceCost"))
                && shown.contains("永远") && shown.contains(remark));

        ((EditText) offer.findViewById(R.id.asi_edremork)).setText("同意特价");
        // Approving here does not close the offer: State stays 审批中, NextLeaderCode moves to 1003,
        // and the typed remark lands in the Flow row for this SID.
        tap(offer.findViewById(R.id.asi_btnYes));
        waitFor("the decision", offer::isFinishing);
        record = server.store.first("Offer", "SID", sid);
        assertEquals("审批中", record.get("State"));
        assertEquals("1003", record.get("NextLeaderCode"));
        assertEquals("同意特价", server.store.first("Flow", "Module", "Offer", "ReportSID", sid).get("Remark"));
    }

    @Test
    public void theSubmitterSharesAScreenshotOfTheOffer() {
        String sid = submitOffer("截图分享" + System.nanoTime());
        SpecialOfferInfoActivity offer = openOffer("zhangming", sid, "0");
        waitFor("the offer", () -> screen(offer).contains("上报人： 张明"));
        // The submitter opened the offer with isgone "0", so no text containing 同意 may appear on
        // the screen.
        assertFalse("no decision bar for the submitter", screen(offer).contains("同意"));
        tap(offer.findViewById(R.id.head_image_print));

        // Tapping the print icon starts a chooser that wraps an ACTION_SEND of an image; the
        // wrapped Intent is read from EXTRA_INTENT.
        Intent chooser = shadowOf(offer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The image Uri must use the app's FileProvider authority, and its last path segment names
        // a file in the cache directory; a non-empty file shows the screenshot was written.
        assertEquals("com.syvetra.app.fileprovider", image.getAuthority());
        File saved = new File(offer.getCacheDir(), image.getLastPathSegment());
        assertTrue(saved + " saved", saved.length() > 0);
    }

    @Test
    public void accountOpeningIsRejectedAndThePhoneDials() {
        // The request carries the contact's name and mobile number, which the screen must show and
        // which the dial check below relies on.
        String sid = send(CustomRegestConfig.CustomRegest_INSERT_INFO + "CustomName=鑫源包装&Address=嘉兴南湖路8号&Linkman=陈经理"
                + "&Mobile=13700000009&HasCertificate=1&HasEIA=0&ExpectOrderMoney=20&OutputValue=300&FixedAssets=500&ReceiptType=月结"
                + "&Remark=新客户开户&UserCode=1001&CoID=1&Longitude=&Latitude=");
        storeLogin("lihua");
        Intent intent = new Intent(app(), CustomRegestInfoActivity.class);
        intent.putExtra("SID", sid);
        // This screen takes ApproveName and isGone with a capital G, unlike the special-price
        // screen's isgone.
        intent.putExtra("ApproveName", "纸板开户");
        intent.putExtra("isGone", "1");
        CustomRegestInfoActivity regest = Robolectric.buildActivity(CustomRegestInfoActivity.class, intent).setup().get();
        waitFor("the request", () -> screen(regest).contains("鑫源包装"));
        assertTrue(screen(regest), screen(regest).contains("陈经理") && screen(regest).contains("13700000009"));

        // Tapping the phone field starts ACTION_DIAL with a tel: Uri of the stored mobile, so
        // 13700000009 becomes tel:13700000009.
        tap(regest.findViewById(R.id.aci_ed4));
        Intent dial = shadowOf(regest).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000009", dial.getDataString());

        ((EditText) regest.findViewById(R.id.ari_ed_bz)).setText("资料不全");
        // The toast reads 审批成功 for a rejection too; what marks the rejection is State 驳回 on the
        // record and the typed remark in its Flow row.
        tap(regest.findViewById(R.id.ari_btn_no));
        waitFor("the decision", regest::isFinishing);
        assertEquals("审批成功", latestToast());
        Map<String, String> record = server.store.first("CustomRegest", "SID", sid);
        assertEquals("驳回", record.get("State"));
        assertEquals("资料不全", server.store.first("Flow", "Module", "CustomRegest", "ReportSID", sid).get("Remark"));
    }

    /**
     * Opens the purchase screen under the given login and returns only once the item title 打印纸 is
     * shown, so callers can tap straight away.
     */
    private static StockInfoActivity openStock(String alias, String sid) {
        storeLogin(alias);
        Intent intent = new Intent(app(), StockInfoActivity.class);
        intent.putExtra("SID", sid);
        intent.putExtra("ApproveName", "采购申请");
        intent.putExtra("isGone", "1");
        StockInfoActivity stock = Robolectric.buildActivity(StockInfoActivity.class, intent).setup().get();
        waitFor("the purchase", () -> screen(stock).contains("打印纸"));
        return stock;
    }

    @Test
    public void purchaseGoesThroughTheWholeChainAndCannotBeDecidedTwice() {
        // nanoTime is appended to the remark only, which keeps the title 打印纸 that openStock waits
        // for.
        String sid = send(StockConfig.Stock_INSERT_INFO + "Title=打印纸&Unit=箱&Amount=20&Remark=办公用纸" + System.nanoTime()
                + "&UserCode=1001&CoID=1&Longitude=&Latitude=");
        StockInfoActivity first = openStock("lihua", sid);
        assertEquals("采购申请", ((TextView) first.findViewById(R.id.head_title)).getText().toString());
        tap(first.findViewById(R.id.aci_btn_yes));
        waitFor("李华's decision", first::isFinishing);
        assertEquals("审批成功", latestToast());
        // After the first approval the request points to 1003 and is not yet over.
        assertEquals("1003", server.store.first("Stock", "SID", sid).get("NextLeaderCode"));
        // 王强's device is sent a notice, and the queued message is deleted
        waitFor("the notice", () -> server.store.select("Push", "SenderCode", "1002", "RecordSID", sid).isEmpty()
                && !server.store.rows("PushRelay").isEmpty());

        // This approval is by the last approver in the chain, so State becomes 同意 and IsOver
        // becomes 1.
        StockInfoActivity second = openStock("wangqiang", sid);
        ((EditText) second.findViewById(R.id.aci_ed_bz)).setText("可以采购");
        tap(second.findViewById(R.id.aci_btn_yes));
        waitFor("王强's decision", second::isFinishing);
        Map<String, String> record = server.store.first("Stock", "SID", sid);
        assertEquals("同意", record.get("State"));
        assertEquals("1", record.get("IsOver"));

        // a decision on a finished request is refused by the server; the screen stays
        StockInfoActivity again = openStock("wangqiang", sid);
        // A third opening on the finished request must fail: the toast reads 审核失败, the activity
        // does not finish, and State stays 同意.
        tap(again.findViewById(R.id.aci_btn_no));
        waitFor("the refusal", () -> "审核失败".equals(latestToast()));
        assertFalse(again.isFinishing());
        assertEquals("同意", server.store.first("Stock", "SID", sid).get("State"));
    }
}
