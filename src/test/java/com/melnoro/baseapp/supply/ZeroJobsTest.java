/*
 * Tests the zero-stock flows: entering each side through its agreement screen, browsing purchase
 * goods by type tab, applying as a supplier, uploading more sample photos, and returning goods
 * from a finished order. Each test starts with newUser and sets up or reads server state with
 * direct API calls (ok) and with advance, which returns the record it moves on. zero() opens the
 * programme from home tab 0; its left entry leads to the purchase side and its right entry to the
 * supplier side, each gated by the agreement state the server holds.
 */
package com.melnoro.baseapp.supply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melnoro.baseapp.AppTestBase;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.Const;
import com.melnoro.baseapp.commodity.activity.ZeroCommodityActivity;
import com.melnoro.baseapp.commodity.activity.ZeroTypedActivity;
import com.melnoro.baseapp.main.activity.MainActivity;
import com.melnoro.baseapp.order.activity.CancelZeroOrderActivity;
import com.melnoro.baseapp.order.activity.OrderActivity;
import com.melnoro.baseapp.order.activity.OrderDetailActivity;
import com.melnoro.baseapp.partner.activity.AgreementActivity;
import com.melnoro.baseapp.supply.activity.FirstSupplyActivity;
import com.melnoro.baseapp.supply.activity.UpSupplyActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;
import java.util.Map;

import okhttp3.Dispatcher;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The zero-stock programme.
 */
public class ZeroJobsTest extends AppTestBase {

    /** The home screen's 零库存 menu. */
    static ZeroCommodityActivity zero() {
        // The 零库存 menu entry is on main tab 0.
        MainActivity main = mainTab(0);
        clickText(main, "零库存");
        return next(main, ZeroCommodityActivity.class);
    }

    static void agree(String deal) {
        // Records the agreement through the API so a test can skip the agreement screen; the deal
        // names used are purchaseDeal and supplierDeal.
        ok("POST", "/api/system/confirm_deal", Const.getToken(), "deal", deal);
    }

    @Test
    public void enterZeroStockThroughItsAgreementGate() {
        newUser();
        ZeroCommodityActivity zero = zero();
        // A new user has not agreed, so the left entry first opens the purchase agreement; after
        // agreeing, the same tap goes straight to the typed goods.
        click(zero, R.id.ll_left);
        AgreementActivity deal = next(zero, AgreementActivity.class);
        assertTrue(texts(deal).contains("采购协议"));
        click(deal, R.id.btn_agree);
        assertTrue(deal.isFinishing());
        click(zero, R.id.ll_left);
        next(zero, ZeroTypedActivity.class);

        // The supplier side is gated on its own: agreeing to the purchase deal does not open it.
        click(zero, R.id.ll_right);
        deal = next(zero, AgreementActivity.class);
        assertTrue(texts(deal).contains("供应商协议"));
        click(deal, R.id.btn_agree);
        click(zero, R.id.ll_right);
        next(zero, FirstSupplyActivity.class);
    }

    @Test
    public void browseZeroPurchaseGoodsByType() {
        newUser();
        agree("purchaseDeal");
        ZeroCommodityActivity zero = zero();
        click(zero, R.id.ll_left);
        ZeroTypedActivity typed = next(zero, ZeroTypedActivity.class);
        assertTrue(texts(typed).containsAll(List.of("女装", "男装", "童装")));
        // The first tab shows 女装 goods, so the menswear pack must be absent.
        List<String> shown = page(typed);
        assertTrue(shown.toString(), shown.contains("零库存·女装混款包") && !shown.contains("零库存·男装折扣包"));
        // The price sort control is part of the shown page, not of the activity.
        click(shownPage(typed).findViewById(R.id.ll_price_order));
        shown = page(typed);   // sorted by price, from the first page again
        assertTrue(shown.toString(), shown.containsAll(List.of("零库存·女装混款包", "零库存·秋冬卫衣包")));

        clickText(typed, "男装");
        shown = page(typed);
        assertTrue(shown.toString(), shown.contains("零库存·男装折扣包") && !shown.contains("零库存·女装混款包"));
        typed.recreate();   // the phone turns
        settle();
        assertTrue(typed.isDestroyed());
    }

    /** What the shown tab's page shows. */
    static List<String> page(ZeroTypedActivity typed) {
        return texts(shownPage(typed));
    }

    /**
     * Asks the pager's adapter for the fragment at the current tab and returns that fragment's
     * view, which page reads texts from.
     */
    static View shownPage(ZeroTypedActivity typed) {
        ViewPager pager = typed.findViewById(R.id.vp_content);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    @Test
    public void applyAsSupplierWithLicenceAndSamples() {
        String mobile = newUser();
        agree("supplierDeal");
        ZeroCommodityActivity zero = zero();
        click(zero, R.id.ll_right);
        FirstSupplyActivity first = next(zero, FirstSupplyActivity.class);
        // Each text row opens a dialog that answerDialog fills.
        click(first, R.id.rl_company);
        answerDialog("广州某某服饰有限公司");
        click(first, R.id.rl_name);
        answerDialog("赵六");
        click(first, R.id.rl_tel);
        answerDialog(mobile);
        click(first, R.id.btn_submit); // no licence photo yet: the upload fails, the form stays
        assertEquals("上传失败,请重新上传", ShadowToast.getTextOfLatestToast());
        // After each failed submit the latest dialog is no longer shown, so the form can be sent
        // again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // All three licence photo slots are filled before the sample check is reached.
        for (int id : new int[]{R.id.rl_photo1, R.id.rl_photo2, R.id.rl_photo3}) {
            click(first, id);
            pick(first);
        }
        click(first, R.id.btn_submit); // no sample yet
        assertEquals("请至少上传一张样板图片", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        for (int id : new int[]{R.id.rl_sample1, R.id.rl_sample2}) {
            click(first, id);
            pick(first);
        }
        click(first, R.id.btn_submit);

        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(first.isFinishing());
        // The server's zero-stock state then shows the application and the contact name given in
        // the form.
        Map<?, ?> state = (Map<?, ?>) ok("GET", "/api/zero", Const.getToken());
        assertEquals(true, state.get("applyStatus"));
        assertEquals("赵六", ((Map<?, ?>) state.get("goods")).get("name"));
    }

    @Test
    public void uploadMoreSamplePhotos() throws Exception {
        String mobile = newUser();
        agree("supplierDeal");
        // The application goes straight through the API with one sample image and is then
        // advanced, so the right entry opens the upload screen for an existing supplier.
        ok("POST", "/api/zero/submit", Const.getToken(), "companyName", "某某服饰", "name", "赵六", "mobile", mobile,
                "businessLicense", "http://cdn.example/a.png", "legalMan", "http://cdn.example/b.png", "accountsLicense", "http://cdn.example/c.png",
                "goodsImg", "http://cdn.example/d.png");
        advance(mobile, "supplier");
        ZeroCommodityActivity zero = zero();
        click(zero, R.id.ll_right);
        UpSupplyActivity up = next(zero, UpSupplyActivity.class);
        assertEquals("赵六", ((TextView) up.findViewById(R.id.tv_company)).getText().toString());
        assertEquals(mobile, ((TextView) up.findViewById(R.id.tv_tel)).getText().toString());
        for (int id : new int[]{R.id.rl_sample1, R.id.rl_sample1, R.id.rl_sample2}) { // slot 1 picked again: replaced
            click(up, id);
            pick(up);
        }
        click(up, R.id.btn_submit);

        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(up.isFinishing());
        // the new samples wait for the staff's audit again: the first one and the two slots
        Map<?, ?> audit = advance(mobile, "supplier");   // fails unless its code is 1
        // Three images: one from the API submit, slot 1 picked twice but counted once, and slot 2.
        assertEquals(3, ((List<?>) audit.get("goodsImg")).size());

        // one upload fails and the user submits again before the last upload of that try answers
        click(zero, R.id.ll_right);
        up = next(zero, UpSupplyActivity.class);
        for (int id : new int[]{R.id.rl_sample1, R.id.rl_sample2, R.id.rl_sample3}) {
            click(up, id);
            pick(up);
        }
        // The dispatcher comes from the OkHttpUtils instance, so its limits apply to the uploads
        // sent through it.
        Dispatcher net = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        net.setMaxRequests(1); // the uploads run and answer in turn
        up.findViewById(R.id.btn_submit).performClick();
        // With one request allowed, the first upload is running and the others wait, so index 0 of
        // the queue is the second upload.
        net.queuedCalls().get(0).cancel(); // the second upload fails
        while (net.runningCallsCount() + net.queuedCallsCount() > 0) Thread.sleep(5);
        // The failure is reported through the main looper, so at most 100 posted tasks are run
        // until the failure toast shows.
        for (int i = 0; i < 100 && !"上传失败，请重试".equals(ShadowToast.getTextOfLatestToast()); i++) ShadowLooper.shadowMainLooper().runOneTask();
        // Taken just before the retry, so each image sent by the retry must carry a time at or
        // after this.
        long retry = System.currentTimeMillis();
        click(up, R.id.btn_submit);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        // Indices 3 to 5: the first three images came from the earlier audit and the failed try
        // added none.
        List<String> sent = AppTestBase.<Map<String, List<String>>>advance(mobile, "supplier").get("goodsImg").subList(3, 6);
        for (String url : sent) { // each one uploaded by the second submit (the path starts with the upload's time)
            // The number before _pick_ in the URL is read as the upload time, so a URL ending
            // /123_pick_a.png gives 123.
            assertTrue(sent.toString(), Long.parseLong(url.replaceAll(".*/(\\d+)_pick_.*", "$1")) >= retry);
        }
    }

    @Test
    public void returnGoodsFromCompletedZeroOrder() {
        String mobile = newUser();
        // chain and firstPlace prepare the account; the order for goods 32 uses the address id
        // that firstPlace returns.
        chain(Const.getToken(), "一号店", "王五");
        ok("POST", "/api/goods/createOrder", Const.getToken(), "goodsId", "32", "buyNum", "1", "addressId", firstPlace(Const.getToken()));
        // The order is advanced three times before its detail screen is opened for the return.
        for (int i = 0; i < 3; i++) advance(mobile, "order");

        MainActivity main = mainTab(3);
        click(main, R.id.personal_fragment_content_tv_tp0);
        OrderActivity orders = next(main, OrderActivity.class);
        clickText(orders, "零库存·男装折扣包");
        OrderDetailActivity detail = next(orders, OrderDetailActivity.class);
        click(detail, R.id.order_activity_detail_tv_op4);
        CancelZeroOrderActivity ret = next(detail, CancelZeroOrderActivity.class);
        List<String> shown = texts(ret);
        assertTrue(shown.toString(), shown.containsAll(List.of("款A-POLO", "款B-长裤")));

        // Each et_num field is reached through the parent of the view that shows the item's name.
        View other = (View) find(ret.findViewById(R.id.sl_itemNews), "款A-POLO").getParent();
        ((EditText) other.findViewById(R.id.et_num)).setText("99999999999");   // too long for an int: counts as 0
        View row = (View) find(ret.findViewById(R.id.sl_itemNews), "款B-长裤").getParent();
        ((EditText) row.findViewById(R.id.et_num)).setText("2");
        type(ret, R.id.et_person, "王五");
        type(ret, R.id.et_tel, mobile);
        click(ret, R.id.btn_submit);

        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // A successful return closes both the form and the order detail behind it.
        assertTrue(ret.isFinishing() && detail.isFinishing());
        // Advancing the return on the server gives the state approved.
        assertEquals("approved", AppTestBase.<Map<?, ?>>advance(mobile, "return").get("state"));
    }
}
