/*
 * Robolectric tests of ordering: buy-now, chains and addresses, accessories, payment, the order
 * tabs and their actions, buy-again, quick replenishment, payment records and evaluations. Setup
 * places orders straight through the backend with order() and orderAll(), and advance() repeats
 * the staff step to move an order through its states. Most tests then open an order entry on the
 * 我的 tab and act on rows of the current OrderActivity page. The two tests that tie up stock with
 * unpaid orders release it in a finally block through cancelUnpaid(), and CartJobsTest's static
 * helpers are reused throughout.
 */
package com.melnoro.baseapp.order;

import static com.melnoro.baseapp.order.CartJobsTest.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.melnoro.baseapp.AppTestBase;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.Const;
import com.melnoro.baseapp.commodity.activity.AccessoriesActivity;
import com.melnoro.baseapp.commodity.activity.CommodityDetailActivity;
import com.melnoro.baseapp.base.adapter.FragmentViewPagerAdapter;
import com.melnoro.baseapp.main.activity.MainActivity;
import com.melnoro.baseapp.order.activity.ConfirmOrderActivity;
import com.melnoro.baseapp.commodity.activity.EvaluateActivity;
import com.melnoro.baseapp.commodity.dialog.CategoryDialogFragment;
import com.melnoro.baseapp.order.activity.BuyAnotherActivity;
import com.melnoro.baseapp.order.activity.CancelOrderActivity;
import com.melnoro.baseapp.order.activity.InsertEvaluateActivity;
import com.melnoro.baseapp.order.activity.QuickBuyActivity;
import com.melnoro.baseapp.pay.activity.RecordActivity;
import com.melnoro.baseapp.shoppingCar.activity.ModifyCommodityCountActivity;
import com.melnoro.baseapp.order.activity.OrderActivity;
import com.melnoro.baseapp.order.activity.OrderDetailActivity;
import com.melnoro.baseapp.order.activity.OrderTrackActivity;
import com.melnoro.baseapp.pay.activity.ChoosePayTypeActivity;
import com.melnoro.baseapp.pay.activity.PayResultActivity;
import com.melnoro.baseapp.pay.activity.UploadVouchersActivity;
import com.melnoro.baseapp.personal.activity.InsertWorkListActivity;
import com.melnoro.baseapp.personal.activity.SelectLocationActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Same tall qualifiers as the cart tests, so child views taken by index cover every row.
 */
@Config(qualifiers = "w360dp-h3000dp")
public class OrderJobsTest extends AppTestBase {

    static View item(Activity a, int rv, int i) {
        return ((RecyclerView) a.findViewById(rv)).getChildAt(i);
    }

    /** Detail → 立即购买 → hands per colour in the property dialog → its buy button → ConfirmOrderActivity. */
    static ConfirmOrderActivity buyNow(String goodsId, int... hands) {
        // Counts are typed into the first hands.length colour rows; any later rows keep what the
        // dialog set.
        CommodityDetailActivity d = detail(goodsId);
        click(d, R.id.text_buy_now);
        View dlg = dialog(d);
        ViewGroup grid = (ViewGroup) ((ViewGroup) dlg.findViewById(R.id.ll_content)).getChildAt(1);
        for (int i = 0; i < hands.length; i++) {
            hands(grid, i).setText(String.valueOf(hands[i]));
        }
        click(dlg.findViewById(R.id.text_buy_button));
        return next(d, ConfirmOrderActivity.class);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> detailOf(String orderNo) {
        return (Map<String, Object>) call("GET", "/api/order/detail", Const.getToken(), "orderNo", orderNo).get("data");
    }

    @Test
    public void buyNow() {
        freshUser();
        ConfirmOrderActivity c = buyNow("3", 2, 1);
        // Goods 3: 2 + 1 hands of 5 pieces each give 3手 and 15件, and at 260 a hand ￥780.0.
        assertTrue(texts(c).containsAll(Arrays.asList("测试店", "法式碎花衬衫", "3手", "15件", "￥780.0", "货到付款", "2款/色3手")));
        ((EditText) c.findViewById(R.id.order_activity_confirm_et_mark)).setText("加急");
        click(c, R.id.order_activity_detail_btn_submit);
        assertEquals("提交成功，请上传付款凭证", ShadowToast.getTextOfLatestToast());
        ChoosePayTypeActivity pay = next(c, ChoosePayTypeActivity.class);
        assertTrue(texts(pay).containsAll(Arrays.asList("请在24小时内通过线下转账付款，并上传付款凭证", "中国工商银行")));
        Map<String, Object> order = detailOf((String) orders("1").get(0).get("orderNo"));
        // 803.4 is 780 plus 2% and 1% of it, 15.6 and 7.8.
        assertEquals("803.4", order.get("payFee"));
        assertEquals("加急", order.get("remarks"));
        // Goods 3's first colour row has inventory id 31, the goods id followed by 1, the same id
        // order() and orderAll() build.
        assertTrue(String.valueOf(order.get("goodsList")).contains("buyTable=[{inventoryId=31, color=蓝花, buyNum=2"));
    }

    /** Adds the user's chain 第二店 with one address in 杭州 (文三路3号); returns the chain id. */
    static String secondStore(String mobile) {
        String storeId = String.valueOf(call("POST", "/api/address/addStoreName", Const.getToken(), "storeName", "第二店").get("data"));
        call("POST", "/api/address/handle", Const.getToken(), "storeId", storeId, "contactPerson", "王五", "contactMobile", mobile,
                "province", "浙江省", "city", "杭州市", "district", "西湖区", "address", "文三路3号");
        return storeId;
    }

    @Test
    public void chooseChainsAndAddresses() {
        String mobile = freshUser();
        String storeId = secondStore(mobile);
        // A second address under 第二店, so that chain's address list has two rows.
        call("POST", "/api/address/handle", Const.getToken(), "storeId", storeId, "contactPerson", "赵六", "contactMobile", mobile,
                "province", "浙江省", "city", "杭州市", "district", "西湖区", "address", "文二路9号");
        ConfirmOrderActivity c = buyNow("1", 1, 1, 0);
        // 第二店 is not shown until it is picked in SelectLocationActivity.
        assertFalse(texts(c).contains("第二店"));
        click(c, R.id.order_activity_confirm_add_location);
        SelectLocationActivity s = next(c, SelectLocationActivity.class);
        assertTrue(texts(s).containsAll(Arrays.asList("测试店", "第二店")));
        // The arrow of the second chain row opens its addresses. Idling the main looper for a
        // second lets posted work run before the inner list is read.
        click(item(s, R.id.personal_location_controller_rv, 1).findViewById(R.id.personal_location_controller_iv_jiantou));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecyclerView places = item(s, R.id.personal_location_controller_rv, 1).findViewById(R.id.personal_location_controller_rv);
        assertTrue(texts(places).containsAll(Arrays.asList("王五", "赵六")));
        // The two addresses may come in either order, so the 赵六 row is found by its text.
        View extra = texts(places.getChildAt(0)).contains("赵六") ? places.getChildAt(0) : places.getChildAt(1);
        click(extra.findViewById(R.id.personal_locationdetail_tv_delete));
        answerDialog(null);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(String.valueOf(call("GET", "/api/address", Const.getToken()).get("data")).contains("文二路9号"));
        // Both chains are checked, then base_tv_function confirms and result() hands the choice
        // back to the confirm screen.
        click(item(s, R.id.personal_location_controller_rv, 0).findViewById(R.id.iv_check));
        click(item(s, R.id.personal_location_controller_rv, 1).findViewById(R.id.iv_check));
        click(s, R.id.base_tv_function);
        result(c, s);
        // Each of the two addresses takes goods 1's 1 + 1 hands, giving 2款/色4手. 4 × 180 = ￥720.0,
        // and 14.4 is 2% of it.
        assertTrue(texts(c).containsAll(Arrays.asList("测试店", "第二店", "2款/色4手", "￥720.0", "14.4")));
        click(c, R.id.order_activity_detail_btn_submit);
        assertEquals("提交成功，请上传付款凭证", ShadowToast.getTextOfLatestToast());
        String addresses = String.valueOf(detailOf((String) orders("1").get(0).get("orderNo")).get("order_address"));
        // The address of each picked chain goes into the order.
        assertTrue(addresses.contains("北京路2号") && addresses.contains("文三路3号"));
    }

    @Test
    public void accessories() {
        freshUser();
        ConfirmOrderActivity c = buyNow("1", 1, 1, 0);
        click(c, R.id.order_activity_confirm_rl_nofu);
        AccessoriesActivity a = next(c, AccessoriesActivity.class);
        assertTrue(texts(a).containsAll(Arrays.asList("吊牌(100个)", "包装袋(100个)", "衣架(50个)")));
        // Picks the first accessory, 吊牌(100个), and returns it to the confirm screen.
        click(item(a, R.id.rcv, 0));
        result(c, a);
        assertTrue(texts(c).containsAll(Arrays.asList("吊牌(100个)", "￥20.0", "￥30.8")));
        click(c, R.id.order_activity_detail_btn_submit);
        assertEquals("提交成功，请上传付款凭证", ShadowToast.getTextOfLatestToast());
        // 2 hands of goods 1 cost 360; adding the ￥30.8 shown gives 390.8.
        assertEquals("390.8", orders("1").get(0).get("payFee"));
    }

    /** Buys goods 1 now (1+1 hands) and submits: the pay-type screen. */
    static ChoosePayTypeActivity ordered() {
        // Counts 1, 1, 0 cover three colour rows, so the third is set to zero rather than left as
        // the dialog set it.
        ConfirmOrderActivity c = buyNow("1", 1, 1, 0);
        click(c, R.id.order_activity_detail_btn_submit);
        return next(c, ChoosePayTypeActivity.class);
    }

    @Test
    public void payByTransferAndVoucher() throws Exception {
        freshUser();
        ChoosePayTypeActivity pay = ordered();
        click(pay, R.id.ll_offline_pay);
        UploadVouchersActivity up = next(pay, UploadVouchersActivity.class);
        // Submitting without a voucher is refused with 请选择支付凭证.
        click(up, R.id.btn_submit);
        assertEquals("请选择支付凭证", ShadowToast.getTextOfLatestToast());
        click(up, R.id.img_sel_img);
        File img = File.createTempFile("voucher", ".png");
        // A few bytes are enough: the test only compares the upload with what the voucher URL
        // serves.
        Files.write(img.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 7});
        pick(up, img);
        click(up, R.id.btn_submit);
        assertEquals("凭证上传成功", ShadowToast.getTextOfLatestToast());
        // A successful upload finishes both the upload and the pay-type screens.
        assertTrue(up.isFinishing() && pay.isFinishing());
        Map<String, Object> order = orders("1").get(0);
        assertEquals("1", order.get("vouchers"));
        assertEquals("3", detailOf((String) order.get("orderNo")).get("payType"));
        String url = String.valueOf(detailOf((String) order.get("orderNo")).get("voucherUrl"));
        assertTrue(url, url.startsWith("http://cdn.example/usr/"));
        // The returned URL is cut to its path after the host, then fetched and compared byte for
        // byte with the file.
        assertArrayEquals(Files.readAllBytes(img.toPath()), get(url.substring("http://cdn.example".length())));
    }

    @Test
    public void onlinePaymentChoices() {
        freshUser();
        ChoosePayTypeActivity pay = ordered();
        for (int id : new int[]{R.id.ll_union_pay, R.id.ll_wechat_pay, R.id.ll_ali_pay}) {
            click(pay, id);
            // Each online choice opens PayResultActivity without finishing it. The order stays
            // unpaid and no payment log appears.
            assertFalse(next(pay, PayResultActivity.class).isFinishing());
        }
        assertEquals("1", orders("1").get(0).get("orderStatus"));
        assertTrue(((List<?>) call("GET", "/api/user/payLog", Const.getToken()).get("data")).isEmpty());
    }

    /** The id of the user's default address. */
    @SuppressWarnings("unchecked")
    static String addressId() {
        Map<String, Object> chain = (Map<String, Object>) call("GET", "/api/address/get_default", Const.getToken()).get("data");
        // The default chain's first address id, read through Number since it need not come back as
        // an integer.
        return String.valueOf(((Number) ((List<Map<String, Object>>) chain.get("list")).get(0).get("addressId")).intValue());
    }

    /** Orders several goods in one order straight at the backend (setup): "goodsId:hands" of each goods' first colour. */
    static String orderAll(String... lines) {
        StringBuilder json = new StringBuilder();
        for (String line : lines) {
            String[] p = line.split(":");
            // Each "goodsId:hands" line becomes one JSON goods entry, with "[" opening the array
            // before the first and "," before the rest. Example: "44:2" gives goodsId "44", buyNum
            // "2" and one buyTable row with inventoryId "441". At least one line is needed for the
            // array to close well formed.
            json.append(json.length() == 0 ? "[" : ",").append(String.format(
                    "{\"goodsId\":\"%s\",\"buyNum\":\"%s\",\"buyTable\":[{\"inventoryId\":\"%s1\",\"buyNum\":\"%s\"}]}", p[0], p[1], p[0], p[1]));
        }
        // Type "2" and the goods list go to the cart's createOrder path. The new order is then
        // taken as the first unpaid order listed.
        call("POST", "/api/shop_car/createOrder", Const.getToken(), "type", "2", "addressId", addressId(), "remarks", "setup", "goodsList", json + "]");
        return (String) orders("1").get(0).get("orderNo");
    }

    /** Orders goods straight at the backend (setup) to the user's default address: hands of the goods' first colour. */
    @SuppressWarnings("unchecked")
    static String order(String goodsId, int hands) {
        String addressId = addressId();
        // The first colour's inventory id is the goods id followed by 1, e.g. "41" for goods 4.
        // Its colour is read from the detail because buyTable carries it.
        String inventoryId = goodsId + "1";
        String color = (String) ((List<Map<String, Object>>) ((Map<String, Object>) call("GET", "/api/goods/detail", Const.getToken(), "goodsId", goodsId).get("data")).get("goods_inventory")).get(0).get("color");
        Map<String, Object> r = call("POST", "/api/goods/createOrder", Const.getToken(), "addressId", addressId, "goodsId", goodsId, "buyNum", String.valueOf(hands),
                "buyTable", "[{\"inventoryId\":\"" + inventoryId + "\",\"color\":\"" + color + "\",\"buyNum\":\"" + hands + "\"}]", "remarks", "setup");
        // orderNo comes back as a list, and its first element is the new order's number.
        return String.valueOf(((List<Object>) ((Map<String, Object>) r.get("data")).get("orderNo")).get(0));
    }

    /** The staff's steps: moves the order on n states (1 unpaid → 2 paid → 3 shipped → 4 received). */
    static void advance(String mobile, String orderNo, int n) {
        for (int i = 0; i < n; i++) {
            // Each step calls the varargs advance with kind "order". This int overload is chosen
            // whenever the third argument is a number.
            advance(mobile, "order", "orderNo", orderNo);
        }
    }

    /** 我的 tab → the order entry with the given id → OrderActivity. */
    static OrderActivity myOrders(int entry) {
        MainActivity main = mainTab(3);
        click(main, entry);
        return next(main, OrderActivity.class);
    }

    /** OrderActivity's current page: its order list. */
    static RecyclerView page(OrderActivity o) {
        ViewPager vp = o.findViewById(R.id.order_content_vp);
        // The adapter's fragment for the current page supplies the view holding the list.
        return recycler(((FragmentViewPagerAdapter) vp.getAdapter()).getItem(vp.getCurrentItem()).getView());
    }

    static void tab(OrderActivity o, int i) {
        // Child i of the tab bar. The tests use 0 for all orders, 1 for unpaid, 3 for awaiting
        // receipt and 4 for completed.
        click(((ViewGroup) o.findViewById(R.id.order_content_tb)).getChildAt(i));
    }

    static View row(OrderActivity o, int i) {
        // Overloads CartJobsTest.row for OrderActivity, reading the current page instead of
        // rcv_content.
        return page(o).getChildAt(i);
    }

    @Test
    public void myOrdersByStatus() {
        String mobile = freshUser();
        // One unpaid order of 1 hand, and one of 2 hands moved two states on to shipped.
        order("4", 1);
        advance(mobile, order("4", 2), 2);
        OrderActivity o = myOrders(R.id.personal_fragment_content_ll_tp1);
        // One hand of goods 4 is 240 plus 3%, 247.2; two hands make 494.4.
        assertEquals(Arrays.asList("等待付款", "条纹通勤衬衫", "共1款1手", "￥247.2", "去支付", "取消订单"), texts(page(o)));
        tab(o, 3);
        assertEquals(Arrays.asList("等待收货", "条纹通勤衬衫", "共1款2手", "￥494.4", "确认收货", "查看物流"), texts(page(o)));
        tab(o, 0);
        assertEquals(2, page(o).getChildCount());
        tab(o, 2);
        // Tab 2 is empty because no order is left in the paid state.
        assertEquals(0, page(o).getChildCount());
    }

    @Test
    public void orderDetail() {
        String mobile = freshUser();
        String no = order("4", 1);
        OrderActivity o = myOrders(R.id.personal_fragment_content_tv_tp0);
        click(row(o, 0));
        OrderDetailActivity d = next(o, OrderDetailActivity.class);
        assertTrue(texts(d).containsAll(Arrays.asList("待付款", "订单编号：" + no, "测试店", "条纹通勤衬衫", "衬衫 100%", "1色/款1手",
                "247.2", "7.2", "买家留言：setup", "去支付", "取消订单")));
        // The copy puts the order number, order time and buyer message on the clipboard. Only both
        // ends are checked because the time varies.
        click(d, R.id.order_activity_detail_tv_copy);
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        String copied = String.valueOf(((ClipboardManager) d.getSystemService(Context.CLIPBOARD_SERVICE)).getText());
        assertTrue(copied, copied.startsWith("订单编号：" + no + "下单时间：") && copied.endsWith("买家留言：setup"));
        advance(mobile, no, 3);   // a completed order: op3 cancels it
        o = myOrders(R.id.personal_fragment_content_ll_tp4);
        click(row(o, 0));
        d = next(o, OrderDetailActivity.class);
        // On a received order, op3 reads 取消订单.
        assertEquals(Arrays.asList("取消订单"), texts(d.findViewById(R.id.order_activity_detail_tv_op3)));
        click(d, R.id.order_activity_detail_tv_op3);
        click(next(d, CancelOrderActivity.class), R.id.btn_submit);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        // Status 5 is the cancelled state, as cancelUnpaidOrder also checks.
        assertEquals("5", detailOf(no).get("orderStatus"));
    }

    @Test
    public void cancelUnpaidOrder() {
        freshUser();
        String no = order("4", 1);
        OrderActivity o = myOrders(R.id.personal_fragment_content_ll_tp1);
        // op2 of an unpaid row opens the cancel screen.
        click(row(o, 0).findViewById(R.id.order_holder_tv_op2));
        CancelOrderActivity c = next(o, CancelOrderActivity.class);
        ((EditText) c.findViewById(R.id.et_input)).setText("不想要了");
        click(c, R.id.btn_submit);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertTrue(c.isFinishing());
        // The cancelled order leaves the unpaid page at once, and the all-orders page shows it as
        // 已取消.
        assertEquals(0, page(o).getChildCount());
        tab(o, 0);
        assertTrue(texts(page(o)).contains("已取消"));
        assertEquals("5", detailOf(no).get("orderStatus"));
        click(row(o, 0));
        assertTrue(texts(next(o, OrderDetailActivity.class)).contains("已取消"));
    }

    @Test
    public void cancelThenLoadMore() {
        freshUser();
        for (int i = 0; i < 12; i++) {   // the list comes 10 a page
            order("14", 1);
        }
        try {
            OrderActivity o = myOrders(R.id.personal_fragment_content_ll_tp1);
            click(row(o, 0).findViewById(R.id.order_holder_tv_op2));
            CancelOrderActivity c = next(o, CancelOrderActivity.class);
            click(c, R.id.btn_submit);
            assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
            // 12 unpaid orders less the cancelled one leave 11, and the first page still shows 10.
            assertEquals(10, page(o).getAdapter().getItemCount());
            ViewPager vp = o.findViewById(R.id.order_content_vp);
            // Pulls the unpaid page's list, the fragment at index 1, to load the eleventh.
            pull(((FragmentViewPagerAdapter) vp.getAdapter()).getItem(1).getView().findViewById(R.id.order_fragment_rv), -800);
            assertEquals(11, page(o).getAdapter().getItemCount());
        } finally {
            // Cancels the other unpaid orders even on failure, so goods 14's hands go back into
            // stock.
            cancelUnpaid();
        }
    }

    @Test
    public void deleteOrder() {
        String mobile = freshUser();
        String no = order("4", 1);
        advance(mobile, no, 3);
        OrderActivity o = myOrders(R.id.personal_fragment_content_ll_tp4);
        click(row(o, 0).findViewById(R.id.order_holder_tv_delete));
        // The delete is confirmed in a dialog. Afterwards no order of any status remains.
        answerDialog(null);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, page(o).getChildCount());
        assertTrue(orders("0").isEmpty());
    }

    @Test
    public void confirmReceipt() {
        String mobile = freshUser();
        String no = order("4", 1);
        advance(mobile, no, 2);
        OrderActivity o = myOrders(R.id.personal_fragment_content_ll_tp3);
        // op1 on a shipped order confirms receipt after a dialog. The order moves to status 4 and
        // to the completed tab.
        click(row(o, 0).findViewById(R.id.order_holder_tv_op1));
        answerDialog(null);
        assertEquals("确认收货成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, page(o).getChildCount());
        tab(o, 4);
        assertTrue(texts(page(o)).containsAll(Arrays.asList("条纹通勤衬衫", "删除", "再次购买", "申请售后", "去评价")));
        assertEquals("4", detailOf(no).get("orderStatus"));
    }

    @Test
    public void trackShipment() {
        String mobile = freshUser();
        String no = order("4", 1);
        advance(mobile, no, 2);
        OrderActivity o = myOrders(R.id.personal_fragment_content_ll_tp3);
        click(row(o, 0).findViewById(R.id.order_holder_tv_op2));
        OrderTrackActivity t = next(o, OrderTrackActivity.class);
        List<String> shown = texts(t);
        assertTrue(shown.contains("订单编号:" + no));
        // The courier number varies, so only its pattern is checked.
        assertTrue(shown.stream().anyMatch(x -> x.matches("顺丰速运:SF\\d+")));
        // Tracking steps are listed newest first: the in-transit step comes before the pickup
        // step.
        assertTrue(shown.indexOf("快件运输中，发往收货地") < shown.indexOf("卖家已发货，快递已揽收"));
    }

    /** Picks every chain of the user in SelectLocationActivity and confirms. */
    static void pickAllChains(Activity confirm) {
        click(confirm, R.id.order_activity_confirm_add_location);
        SelectLocationActivity s = next(confirm, SelectLocationActivity.class);
        RecyclerView chains = s.findViewById(R.id.personal_location_controller_rv);
        // Only laid-out rows are clicked; the tall screen makes those all of the user's chains.
        for (int i = 0; i < chains.getChildCount(); i++) {
            click(chains.getChildAt(i).findViewById(R.id.iv_check));
        }
        click(s, R.id.base_tv_function);
        result(confirm, s);
    }

    @Test
    public void buyAgain() {
        String mobile = freshUser();
        advance(mobile, order("4", 2), 3);
        OrderActivity o = myOrders(R.id.personal_fragment_content_ll_tp4);
        click(row(o, 0).findViewById(R.id.order_holder_tv_op1));
        BuyAnotherActivity b = next(o, BuyAnotherActivity.class);
        assertTrue(texts(b).containsAll(Arrays.asList("条纹通勤衬衫", "2手", "setup")));
        // No chain is picked when buy-again opens.
        assertFalse(texts(b).contains("测试店"));
        secondStore(mobile);
        pickAllChains(b);
        // Two chains each get 2 hands of goods 4: 4 × 240 = ￥960.0, with 2% as 19.2 and 1% as 9.6.
        assertTrue(texts(b).containsAll(Arrays.asList("测试店", "第二店", "￥960.0", "19.2", "9.6")));
        click(item(b, R.id.order_activity_confirm_rv_location, 1).findViewById(R.id.order_holder_ll_open));
        // Lets the opened row settle before its delete button is clicked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        click(item(b, R.id.order_activity_confirm_rv_location, 1).findViewById(R.id.order_holder_tv_delete));
        answerDialog(null);   // deleting 第二店's address prices again for one address
        // Back to one address: ￥480.0, 9.6 and 4.8, which add up to the payFee of 494.4.
        assertTrue(texts(b).containsAll(Arrays.asList("测试店", "￥480.0", "9.6", "4.8")));
        assertFalse(texts(b).contains("￥960.0"));
        click(b, R.id.order_activity_detail_btn_submit);
        assertEquals("提交成功，请上传付款凭证", ShadowToast.getTextOfLatestToast());
        next(b, ChoosePayTypeActivity.class);
        Map<String, Object> again = orders("1").get(0);
        assertEquals("2", again.get("buyNumCount"));
        assertEquals("494.4", again.get("payFee"));
    }

    /** Hands in stock of the goods' first colour. */
    @SuppressWarnings("unchecked")
    static int stock(String goodsId) {
        Map<String, Object> g = (Map<String, Object>) call("GET", "/api/goods/detail", Const.getToken(), "goodsId", goodsId).get("data");
        // Stock of inventory row 0, the same row order() buys from.
        return ((Number) ((List<Map<String, Object>>) g.get("goods_inventory")).get(0).get("num")).intValue();
    }

    static View rushDialog(android.support.v4.app.FragmentActivity a) {
        // The stock dialog is tagged with ShoppingCarFragment's class name, as on the cart
        // checkout.
        Fragment f = a.getSupportFragmentManager().findFragmentByTag(com.melnoro.baseapp.shoppingCar.fragment.ShoppingCarFragment.class.getName());
        return ((DialogFragment) f).getDialog().getWindow().getDecorView();
    }

    @Test
    public void buyAgainStockShort() {
        String mobile = freshUser();
        // A completed order of 2 hands of goods 44 and 1 hand of goods 45, to buy again.
        advance(mobile, orderAll("44:2", "45:1"), 3);
        order("44", stock("44") - 1);   // 1 hand of 莫代尔T恤 left
        order("45", stock("45"));       // 条纹海魂T恤 sold out
        try {
            OrderActivity o = myOrders(R.id.personal_fragment_content_ll_tp4);
            click(row(o, 0).findViewById(R.id.order_holder_tv_op1));
            BuyAnotherActivity b = next(o, BuyAnotherActivity.class);
            pickAllChains(b);
            // 2 + 1 hands are asked for before the stock check.
            assertTrue(texts(b).contains("1款/色3手"));
            click(b, R.id.order_activity_detail_btn_submit);
            assertTrue(texts(rushDialog(b)).contains("莫代尔T恤 米白 库存不足"));
            click(rushDialog(b).findViewById(R.id.btn_submit));   // take the 1 hand left
            // Taking the 1 hand left lowers goods 44 from 2 to 1 hand: 1 + 1.
            assertTrue(texts(b).contains("1款/色2手"));
            click(b, R.id.order_activity_detail_btn_submit);
            assertTrue(texts(rushDialog(b)).contains("删除商品"));
            click(rushDialog(b).findViewById(R.id.btn_submit));   // drop the sold-out goods
            assertTrue(texts(b).contains("1款/色1手"));
            click(b, R.id.order_activity_detail_btn_submit);
            assertEquals("提交成功，请上传付款凭证", ShadowToast.getTextOfLatestToast());
            assertEquals("1", orders("1").get(0).get("buyNumCount"));
        } finally {
            // The unpaid setup orders hold the stock of goods 44 and 45, so they are cancelled
            // even when the test fails.
            cancelUnpaid();
        }
    }

    /** Cancels the user's unpaid orders (their hands go back into stock). */
    static void cancelUnpaid() {
        for (Map<String, Object> unpaid : orders("1")) {
            call("POST", "/api/order/cancel", Const.getToken(), "orderNo", (String) unpaid.get("orderNo"), "cancelReason", "setup");
        }
    }

    @Test
    public void buyAgainRatioOther() {
        String mobile = freshUser();
        advance(mobile, orderAll("44:1", "3:1", "6:1", "8:1"), 3);   // four categories: the fourth goes to 其他
        OrderActivity o = myOrders(R.id.personal_fragment_content_ll_tp4);
        click(row(o, 0).findViewById(R.id.order_holder_tv_op1));
        BuyAnotherActivity b = next(o, BuyAnotherActivity.class);
        // The proportion legend lumps the fourth category as checkout does, four entries in all.
        List<String> legend = texts(b.findViewById(R.id.order_activity_detail_ll_proportion));
        assertEquals(legend.toString(), 4, legend.size());
        assertEquals("其他 25%", legend.get(3));
    }

    /** 我的 tab → the function tile with the given name. */
    static MainActivity personalTile(String name) {
        MainActivity main = mainTab(3);
        // clickText finds the tile by its shown name, so the tile must be on the 我的 tab.
        clickText(main, name);
        return main;
    }

    @Test
    public void quickReplenishment() {
        String mobile = freshUser();
        // The function list is saved first, so that personalTile can then find 快速补货 by its text.
        call("POST", "/api/user/saveFunction", Const.getToken(), "userFunction", "[\"0\",\"6\"]");
        String no = order("4", 2);
        advance(mobile, no, 3);
        order("3", 1);
        QuickBuyActivity q = next(personalTile("快速补货"), QuickBuyActivity.class);
        RecyclerView rows = recycler(q.getWindow().getDecorView());
        // Only the completed order of goods 4 is listed; the unpaid order of goods 3 is not.
        assertEquals(Arrays.asList("条纹通勤衬衫", "共1款2手", "￥494.4", "删除", "再次购买", "申请售后", "去评价"), texts(rows));
        click(rows.getChildAt(0).findViewById(R.id.order_holder_tv_op2));   // 申请售后
        InsertWorkListActivity w = next(q, InsertWorkListActivity.class);
        // The work list is prefilled with the order number and an auth number made of "C", the
        // order number and "0".
        assertEquals(Arrays.asList(no, "C" + no + "0"), Arrays.asList(((EditText) w.findViewById(R.id.et_orderNumber)).getText().toString(),
                ((EditText) w.findViewById(R.id.et_authNumber)).getText().toString()));
        click(rows.getChildAt(0).findViewById(R.id.order_holder_tv_op1));
        BuyAnotherActivity b = next(q, BuyAnotherActivity.class);
        click(item(b, R.id.order_activity_confirm_rv_commodity, 0));
        ModifyCommodityCountActivity m = next(b, ModifyCommodityCountActivity.class);
        ViewGroup grid = (ViewGroup) ((ViewGroup) m.findViewById(R.id.ll_content)).getChildAt(0);
        click(((ViewGroup) grid.getChildAt(3)).getChildAt(2));   // 蓝条 +
        click(m, R.id.text_done);
        result(b, m);
        pickAllChains(b);
        // Back on buy-again the goods has 3 hands: 3 × 240 = 720, plus 14.4 and 7.2, paying 741.6.
        assertTrue(texts(b).containsAll(Arrays.asList("3手", "1款/色3手", "￥720.0", "14.4", "7.2")));
        click(b, R.id.order_activity_detail_btn_submit);
        assertEquals("提交成功，请上传付款凭证", ShadowToast.getTextOfLatestToast());
        Map<String, Object> again = orders("1").get(0);
        assertEquals("3", again.get("buyNumCount"));
        assertEquals("741.6", again.get("payFee"));
    }

    @Test
    public void paymentRecords() {
        String mobile = freshUser();
        String no = order("4", 1);
        // Goods 4's order is advanced once, to paid, and only that order shows up in the records.
        advance(mobile, no, 1);
        order("3", 1);
        RecordActivity r = next(personalTile("支付记录"), RecordActivity.class);
        List<String> shown = texts(r);
        assertEquals(Arrays.asList("支付记录", no, "247.2", "快速支付"), shown.subList(0, 4));
        assertEquals(5, shown.size());

        // The first page fails (the password was changed elsewhere); after a new login a pull shows the records.
        ok("POST", "/api/user/change_pwd", Const.getToken(), "oldpwd", PWD, "newPwd", PWD, "reNewPwd", PWD);
        r = start(RecordActivity.class);
        // A fresh login restores the token before the pull-down reloads the first page.
        login(mobile, PWD);
        pull(r.findViewById(R.id.rv_content), 800);
        assertTrue(texts(r).toString(), texts(r).contains(no));
    }

    @Test
    public void paymentRecordsPaging() {
        String mobile = freshUser();
        String newest = null;
        for (int i = 0; i < 11; i++) {   // the records come 10 a page
            // Each order of goods 18 is advanced to paid so it makes a record; newest keeps the
            // last order number.
            newest = order("18", 1);
            advance(mobile, newest, 1);
        }
        RecordActivity r = next(personalTile("支付记录"), RecordActivity.class);
        RecyclerView rv = recycler(r.getWindow().getDecorView());
        assertEquals(10, rv.getAdapter().getItemCount());
        pull(r.findViewById(R.id.rv_content), -800);
        assertEquals(11, rv.getAdapter().getItemCount());
        // A pull up has loaded the eleventh. A pull down reloads the first page of 10, with the
        // newest on top.
        pull(r.findViewById(R.id.rv_content), 800);
        assertEquals(10, rv.getAdapter().getItemCount());
        assertEquals(newest, texts(rv.getChildAt(0)).get(0));
    }

    @Test
    public void readEvaluations() {
        CommodityDetailActivity d = detail("5");
        click(d, R.id.btn_evaluation);
        EvaluateActivity e = next(d, EvaluateActivity.class);
        assertTrue(texts(e).containsAll(Arrays.asList("商品评价", "潮衣铺", "加绒很厚实，冬天走量款")));
        d = detail("19");   // off the shelf: the detail does not load, and 评价 opens nothing
        click(d, R.id.btn_evaluation);
        assertNull(Shadows.shadowOf(d).getNextStartedActivity());
    }

    @Test
    public void evaluatePurchase() {
        String mobile = freshUser();
        advance(mobile, order("12", 1), 3);
        OrderActivity o = myOrders(R.id.personal_fragment_content_ll_tp4);
        click(row(o, 0).findViewById(R.id.order_holder_tv_op3));
        Fragment f = o.getSupportFragmentManager().findFragmentByTag(CategoryDialogFragment.class.getName());
        View dlg = ((DialogFragment) f).getDialog().getWindow().getDecorView();
        // Submitting with no goods selected is refused.
        click(dlg.findViewById(R.id.btn_submit));
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        click(recycler(dlg).getChildAt(0).findViewById(R.id.img_sel));
        click(dlg.findViewById(R.id.btn_submit));
        InsertEvaluateActivity ins = next(o, InsertEvaluateActivity.class);
        assertTrue(texts(ins).contains("速干运动T恤"));
        ((EditText) ins.findViewById(R.id.et_input)).setText("速干面料，回购");
        click(ins, R.id.btn_submit);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertTrue(ins.isFinishing());
        CommodityDetailActivity d = detail("12");
        click(d, R.id.btn_evaluation);
        List<String> shown = texts(next(d, EvaluateActivity.class));
        // The evaluation text follows the reviewer name, which is 用户 plus the mobile from index 7
        // on.
        assertEquals("速干面料，回购", shown.get(shown.indexOf("用户" + mobile.substring(7)) + 1));

        // A rotation while the dialog shows (here on 快速补货) re-creates it without its order: it closes itself.
        ActivityController<QuickBuyActivity> q = Robolectric.buildActivity(QuickBuyActivity.class).setup();
        settle();
        click(recycler(q.get().getWindow().getDecorView()).getChildAt(0).findViewById(R.id.order_holder_tv_op3));
        assertNotNull(q.get().getSupportFragmentManager().findFragmentByTag(CategoryDialogFragment.class.getName()));
        q.recreate();
        settle();
        assertNull(q.get().getSupportFragmentManager().findFragmentByTag(CategoryDialogFragment.class.getName()));
    }
}
