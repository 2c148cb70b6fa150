/*
 * Robolectric tests of the cart and checkout. freshUser gives each test a new logged-in user with
 * one chain and address, and toCart fills the cart straight through the backend. The tests then
 * drive the detail property dialog, the cart tab, the count editor and ConfirmCartActivity,
 * checking toasts, screen texts and the backend's cart and orders. Views are reached by child
 * index, which relies on the tall screen and on the grid layout that hands() assumes. The static
 * helpers here are imported by OrderJobsTest as well.
 */
package com.melnoro.baseapp.order;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.melnoro.baseapp.AppTestBase;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.Const;
import com.melnoro.baseapp.bean.CartListBean;
import com.melnoro.baseapp.commodity.activity.CommodityDetailActivity;
import com.melnoro.baseapp.commodity.dialog.ShowCommodityPropertyDialogFragment;
import com.melnoro.baseapp.main.activity.MainActivity;
import com.melnoro.baseapp.order.activity.ConfirmCartActivity;
import com.melnoro.baseapp.order.activity.PercentActivity;
import com.melnoro.baseapp.pay.activity.ChoosePayTypeActivity;
import com.melnoro.baseapp.shoppingCar.fragment.ShoppingCarFragment;
import com.melnoro.baseapp.shoppingCar.activity.ModifyCommodityCountActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The narrow width and very tall height let every list row lay out, because row(), hands() and the
 * loops read laid-out child views by index.
 */
@Config(qualifiers = "w360dp-h3000dp")
public class CartJobsTest extends AppTestBase {
    /** Registers a fresh user, logs in through the app and gives the user one chain with one address. */
    static String freshUser() {
        String mobile = newUser();
        // addStoreName answers with the new chain's id in data. The address is then filed under
        // that id, with the user's own mobile as contact.
        String storeId = String.valueOf(call("POST", "/api/address/addStoreName", Const.getToken(), "storeName", "测试店").get("data"));
        call("POST", "/api/address/handle", Const.getToken(), "storeId", storeId, "contactPerson", "李四", "contactMobile", mobile,
                "province", "广东省", "city", "广州市", "district", "越秀区", "address", "北京路2号");
        return mobile;
    }

    static CommodityDetailActivity detail(String goodsId) {
        Intent intent = new Intent().setClassName("com.melnoro.baseapp", CommodityDetailActivity.class.getName());
        intent.putExtra("GoodsId", goodsId);
        return start(CommodityDetailActivity.class, intent);
    }

    static View dialog(CommodityDetailActivity d) {
        // The property dialog is found by the tag set to its class name; the cast and getDialog()
        // fail if it is not showing.
        Fragment f = d.getSupportFragmentManager().findFragmentByTag(ShowCommodityPropertyDialogFragment.class.getName());
        return ((DialogFragment) f).getDialog().getWindow().getDecorView();
    }

    /** Puts goods into the user's cart (setup) as the app's add-to-cart sends it: hands per colour row of the goods, in order. */
    @SuppressWarnings("unchecked")
    static void toCart(String goodsId, int... hands) {
        // The goods detail supplies the inventory rows whose ids and stock the cart entry echoes.
        // Values are read through Number because these untyped maps need not hold integers.
        Map<String, Object> goods = (Map<String, Object>) call("GET", "/api/goods/detail", Const.getToken(), "goodsId", goodsId).get("data");
        List<Map<String, Object>> inv = (List<Map<String, Object>>) goods.get("goods_inventory");
        List<Map<String, Object>> table = new ArrayList<>();
        int all = 0;
        // hands[i] goes to colour row i, so there must be no more hand counts than inventory rows.
        // Example: toCart("1", 2, 1) sends two rows with buyNum "2" and "1" and a total buyNum of
        // "3".
        for (int i = 0; i < hands.length; i++) {
            Map<String, Object> row = new HashMap<>();
            row.put("inventoryId", String.valueOf(((Number) inv.get(i).get("id")).intValue()));
            row.put("color", inv.get(i).get("color"));
            row.put("buyNum", String.valueOf(hands[i]));
            // num is the row's stock, sent as an int while the other values are strings.
            row.put("num", ((Number) inv.get(i).get("num")).intValue());
            table.add(row);
            all += hands[i];
        }
        call("POST", "/api/goods/addShopCar", Const.getToken(), "goodsId", goodsId, "buyNum", String.valueOf(all), "buyTable", new Gson().toJson(table));
    }

    /** MainActivity on its cart tab. */
    static MainActivity cartTab() {
        return mainTab(2);
    }

    static View row(Activity a, int i) {
        // getChildAt counts laid-out child views, not adapter positions; the tall screen makes the
        // two agree.
        RecyclerView rv = a.findViewById(R.id.rcv_content);
        return rv.getChildAt(i);
    }

    /** The hands field of colour row i in a property grid (colour, stock, "- n +"). */
    static EditText hands(ViewGroup grid, int i) {
        // Three cells come before the first colour row, then three per row, so the counter of row
        // i is cell 3 + 3i + 2 (5 for row 0, 8 for row 1). The counter's middle child is the
        // field.
        return (EditText) ((ViewGroup) grid.getChildAt(3 + 3 * i + 2)).getChildAt(1);
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> cart() {
        return (List<Map<String, Object>>) ((Map<String, Object>) call("GET", "/api/shop_car", Const.getToken()).get("data")).get("shopCar");
    }

    @Test
    public void addToCart() {
        freshUser();
        CommodityDetailActivity d = detail("1");
        click(d, R.id.text_add_to_shopping_car);
        View dlg = dialog(d);
        // Goods 1 costs ￥180 a hand, and the cart totals 360, 540 and 720 elsewhere are multiples
        // of it.
        assertEquals("￥180", ((TextView) dlg.findViewById(R.id.text_price)).getText().toString());
        ViewGroup grid = (ViewGroup) ((ViewGroup) dlg.findViewById(R.id.ll_content)).getChildAt(1);
        hands(grid, 0).setText("4");
        hands(grid, 1).setText("0");
        hands(grid, 2).setText("1");
        // 4 + 0 + 1 gives 5 hands. The colour left at zero is not counted, so 2 colours.
        assertTrue(texts(dlg).contains("共5手2色"));
        click(dlg.findViewById(R.id.text_buy_button));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> row = cart().get(0);
        // buyNum comes back as a double, hence 5.0. The stored buyTable keeps the per-colour
        // counts as strings.
        assertEquals(5.0, row.get("buyNum"));
        assertTrue(String.valueOf(row.get("buyTable")).contains("\"color\":\"黑色\",\"buyNum\":\"4\""));

        d = detail("7");   // 浅蓝: share 50, stock 45
        click(d, R.id.text_add_to_shopping_car);
        dlg = dialog(d);
        grid = (ViewGroup) ((ViewGroup) dlg.findViewById(R.id.ll_content)).getChildAt(1);
        // Cell 5 is row 0's counter, and its child 0 is the minus button. Stepping down from the
        // share of 50 gives 49, still above the stock of 45, so the field is clamped to 45.
        click(((ViewGroup) grid.getChildAt(5)).getChildAt(0));   // 浅蓝 -: 49 is above the stock
        assertEquals("超过库存", ShadowToast.getTextOfLatestToast());
        assertEquals("45", hands(grid, 0).getText().toString());
        // 45 hands of 浅蓝 plus 50 of the second colour make 95.
        assertTrue(texts(dlg).contains("共95手2色"));
        ShadowToast.reset();
        hands(grid, 0).setText("99999999999");   // too long for an int: above the stock
        assertEquals("超过库存", ShadowToast.getTextOfLatestToast());
        assertEquals("45", hands(grid, 0).getText().toString());
    }

    @Test
    public void rushLimitRefused() {
        freshUser();
        CommodityDetailActivity d = detail("21");
        click(d, R.id.text_add_to_shopping_car);
        View dlg = dialog(d);
        click(dlg.findViewById(R.id.text_buy_button));
        // Sending the dialog as it opens, without typing hands, is refused with the limit toast
        // and leaves the cart empty; 3 + 2 = 5 hands is then accepted.
        assertEquals("该商品最多可购买10件", ShadowToast.getTextOfLatestToast());
        assertTrue(cart().isEmpty());
        ViewGroup grid = (ViewGroup) ((ViewGroup) dlg.findViewById(R.id.ll_content)).getChildAt(1);
        hands(grid, 0).setText("3");
        hands(grid, 1).setText("2");
        click(dlg.findViewById(R.id.text_buy_button));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(5.0, cart().get(0).get("buyNum"));
    }

    @Test
    public void cartSelectionTotalRatio() {
        freshUser();
        toCart("1", 2, 1);
        toCart("11", 3);
        MainActivity main = cartTab();
        View list = main.findViewById(R.id.rcv_content);
        TextView total = main.findViewById(R.id.text_total_price);
        assertTrue(texts(list).containsAll(Arrays.asList("男士基础T恤", "纯棉圆领T恤", "3手")));
        // Row 0 is goods 11 with 3 hands, and 360.0 means 120 a hand. Selecting all adds goods 1's
        // 2 + 1 hands at 180 (540), for 900.0.
        click(row(main, 0).findViewById(R.id.img_sel));
        assertEquals("360.0", total.getText().toString());
        assertTrue(texts(list).contains("男士T恤 100%"));   // of the selected goods, as checkout shows it
        click(main, R.id.ll_selAll);
        assertEquals("900.0", total.getText().toString());
        // Both goods hold 3 hands, so the two categories split 50% each.
        assertTrue(texts(list).containsAll(Arrays.asList("男士T恤 50%", "女士T恤 50%")));
        // The ratio view of the row at index 2 opens PercentActivity with the same split.
        click(row(main, 2).findViewById(R.id.v_ratio));
        PercentActivity p = next(main, PercentActivity.class);
        assertTrue(texts(p).containsAll(Arrays.asList("分类比例", "男士T恤 50%", "女士T恤 50%")));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void editCartItem() {
        freshUser();
        toCart("1", 2, 1);
        MainActivity main = cartTab();
        click(row(main, 0).findViewById(R.id.ll_edit));
        ModifyCommodityCountActivity m = next(main, ModifyCommodityCountActivity.class);
        ViewGroup grid = (ViewGroup) ((ViewGroup) m.findViewById(R.id.ll_content)).getChildAt(0);
        // In this editor's grid, cell 3 is the first colour's counter and its child 2 the plus
        // button. 黑色 goes from 2 to 3, so the goods has 4 hands: 4 × 180 = 720.0.
        click(((ViewGroup) grid.getChildAt(3)).getChildAt(2));   // 黑色 +
        assertEquals("720.0", ((TextView) m.findViewById(R.id.text_total_price)).getText().toString());
        click(m, R.id.text_done);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Saving toasts 修改成功, finishes the editor, and changes both the backend entry and the cart
        // list still held by main.
        assertTrue(m.isFinishing());
        assertEquals(4.0, cart().get(0).get("buyNum"));
        assertTrue(texts(main.findViewById(R.id.rcv_content)).containsAll(Arrays.asList("4手", "3手")));

        click(row(main, 0).findViewById(R.id.ll_edit));
        m = next(main, ModifyCommodityCountActivity.class);
        grid = (ViewGroup) ((ViewGroup) m.findViewById(R.id.ll_content)).getChildAt(0);
        EditText black = (EditText) ((ViewGroup) grid.getChildAt(3)).getChildAt(1);
        black.setText("99999999999");   // too long for an int: above the stock
        assertEquals("超过库存", ShadowToast.getTextOfLatestToast());
        Map<String, Object> goods = (Map<String, Object>) call("GET", "/api/goods/detail", Const.getToken(), "goodsId", "1").get("data");
        Number stock = (Number) ((List<Map<String, Object>>) goods.get("goods_inventory")).get(0).get("num");
        // The over-long input is clamped to the first colour's current stock, read back from the
        // backend rather than written into the test.
        assertEquals(String.valueOf(stock.intValue()), black.getText().toString());

        // A readjusted-price row (goodsType 3) moves by its jump step, and not below it.
        Intent re = new Intent().setClassName("com.melnoro.baseapp", ModifyCommodityCountActivity.class.getName());
        // A CartListData built straight from JSON is passed as PlaceData, so no cart entry is
        // needed. It has price 100, 3 hands, jump step 2 and one colour with stock 60.
        re.putExtra("PlaceData", new Gson().fromJson("{\"goodsType\":\"3\",\"price\":\"100\",\"buyNum\":3,\"jumpNum\":2,"
                + "\"carList\":[{\"color\":\"黑色\",\"buyNum\":\"3\",\"num\":60}]}", CartListBean.CartListData.class));
        m = start(ModifyCommodityCountActivity.class, re);
        TextView sum = m.findViewById(R.id.text_total_price);
        click(m, R.id.img_add);
        // One plus moves 3 to 5 hands by the jump step: 5 × 100 = 500.0.
        assertEquals("500.0", sum.getText().toString());
        for (int i = 0; i < 3; i++) {
            click(m, R.id.img_sub);
        }
        assertEquals("100.0", sum.getText().toString());
    }

    @Test
    public void removeCartItem() {
        freshUser();
        toCart("1", 2);
        toCart("11", 3);
        MainActivity main = cartTab();
        // tv_delete asks for confirmation; answerDialog(null) answers it before the backend and
        // the list are checked.
        click(row(main, 0).findViewById(R.id.tv_delete));
        answerDialog(null);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, cart().size());
        List<String> shown = texts(main.findViewById(R.id.rcv_content));
        assertTrue(shown.contains("纯棉圆领T恤"));
        assertFalse(shown.contains("男士基础T恤"));
    }

    /** Cart tab with everything selected, then 去结算. */
    static ConfirmCartActivity checkout(MainActivity main) {
        // Selects every row so that all cart goods go to checkout.
        click(main, R.id.ll_selAll);
        click(main, R.id.text_to_clearing);
        return next(main, ConfirmCartActivity.class);
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> orders(String status) {
        // Orders filtered by a status string. The tests pass "1" for orders awaiting payment and
        // "0" where every order is meant.
        return (List<Map<String, Object>>) call("GET", "/api/order", Const.getToken(), "orderStatus", status).get("data");
    }

    @Test
    public void checkOut() {
        freshUser();
        toCart("1", 2, 1);
        MainActivity main = cartTab();
        ConfirmCartActivity c = checkout(main);
        // 3 hands of goods 1 at 180 make ￥540.0. The further amounts 10.8 and 5.4 are 2% and 1% of
        // it, and 2款/色3手 counts two colour rows.
        assertTrue(texts(c).containsAll(Arrays.asList("测试店", "纯棉圆领T恤", "￥540.0", "货到付款", "10.8", "5.4", "2款/色3手")));
        ((EditText) c.findViewById(R.id.order_activity_confirm_et_mark)).setText("周五前发货");
        click(c, R.id.order_activity_detail_btn_submit);
        assertEquals("提交成功，请上传付款凭证", ShadowToast.getTextOfLatestToast());
        ChoosePayTypeActivity pay = next(c, ChoosePayTypeActivity.class);
        assertTrue(texts(pay).containsAll(Arrays.asList("请在24小时内通过线下转账付款，并上传付款凭证", "线下支付", "6222 0000 1111 2222")));
        Map<String, Object> order = orders("1").get(0);
        // payFee is the sum of the three amounts, returned as a string: 540 + 10.8 + 5.4 = 556.2.
        assertEquals("556.2", order.get("payFee"));
        assertEquals("周五前发货", ((Map<?, ?>) call("GET", "/api/order/detail", Const.getToken(), "orderNo", (String) order.get("orderNo")).get("data")).get("remarks"));
        // A successful order empties the cart, both on the backend and in the list still held by
        // main.
        assertTrue(cart().isEmpty());
        assertTrue(texts(main.findViewById(R.id.rcv_content)).isEmpty());
    }

    @Test
    public void checkOutPastAnEmptyCartEntry() {
        freshUser();
        toCart("1", 2, 1);
        interceptFirst(chain -> {   // the server's cart answer carries a null entry
            okhttp3.Response r = chain.proceed(chain.request());
            // Only the cart answer is altered; every other response passes through unchanged.
            if (!chain.request().url().encodedPath().equals("/api/shop_car/")) return r;
            okhttp3.MediaType type = r.body().contentType();
            // body().string() consumes the body, so the altered JSON goes back in a new
            // ResponseBody with the same content type.
            com.google.gson.JsonObject json = new Gson().fromJson(r.body().string(), com.google.gson.JsonObject.class);
            json.getAsJsonObject("data").getAsJsonArray("shopCar").add(com.google.gson.JsonNull.INSTANCE);
            return r.newBuilder().body(okhttp3.ResponseBody.create(type, json.toString())).build();
        });
        MainActivity main = cartTab();
        ConfirmCartActivity c = checkout(main);
        // The null entry adds nothing: the total stays 540.0, the 3 hands of goods 1.
        assertEquals("540.0", ((TextView) main.findViewById(R.id.text_total_price)).getText().toString());
        assertTrue(texts(c).containsAll(Arrays.asList("纯棉圆领T恤", "￥540.0")));
    }

    @Test
    public void checkOutRatioOther() {
        freshUser();
        toCart("44", 1);
        toCart("3", 1);
        toCart("6", 1);
        toCart("8", 1);   // four categories: the fourth goes to 其他
        List<String> legend = texts(checkout(cartTab()).findViewById(R.id.order_activity_detail_ll_proportion));
        // The legend list is the failure message, so a wrong count shows what was drawn.
        assertEquals(legend.toString(), 4, legend.size());
        assertEquals("其他 25%", legend.get(3));
    }

    @Test
    public void stockShortAndRushEnded() {
        String mobile = freshUser();
        toCart("2", 1, 3);   // 粉色 has 2 hands in stock
        MainActivity main = cartTab();
        ConfirmCartActivity c = checkout(main);
        // Submitting asks for 1 + 3 hands of goods 2. The stock check answers with a dialog tagged
        // with ShoppingCarFragment's class name.
        click(c, R.id.order_activity_detail_btn_submit);
        Fragment f = c.getSupportFragmentManager().findFragmentByTag(ShoppingCarFragment.class.getName());
        View dlg = ((DialogFragment) f).getDialog().getWindow().getDecorView();
        assertTrue(texts(dlg).contains("宽松落肩T恤 粉色 库存不足"));
        click(dlg.findViewById(R.id.btn_submit));   // buy what is in stock
        // Taking what is in stock cuts 粉色 from 3 to 2 hands: 1 + 2 = 3.
        assertTrue(texts(c).contains("2款/色3手"));
        click(c, R.id.order_activity_detail_btn_submit);
        assertEquals("提交成功，请上传付款凭证", ShadowToast.getTextOfLatestToast());
        assertEquals("3", orders("1").get(0).get("buyNumCount"));

        toCart("1", 2);
        toCart("2", 0, 1);   // 粉色 is sold out now; 白色 has 0 hands
        c = checkout(cartTab());
        click(c, R.id.order_activity_detail_btn_submit);
        f = c.getSupportFragmentManager().findFragmentByTag(ShoppingCarFragment.class.getName());
        dlg = ((DialogFragment) f).getDialog().getWindow().getDecorView();
        assertTrue(texts(dlg).contains("删除商品"));
        click(dlg.findViewById(R.id.btn_submit));   // 删除商品: the goods has no hands left and is dropped
        click(c, R.id.order_activity_detail_btn_submit);
        assertEquals("提交成功，请上传付款凭证", ShadowToast.getTextOfLatestToast());
        // Only goods 1's 2 hands remain in this order.
        assertEquals("2", orders("1").get(0).get("buyNumCount"));

        toCart("22", 1);
        // Ends the rush of goods 22 through the staff step. The finally block runs the second
        // step, with end "4", even when an assertion fails.
        advance(mobile, "rush", "goodsId", "22");
        try {
            c = checkout(cartTab());
            click(c, R.id.order_activity_detail_btn_submit);
            assertEquals("抢购已结束", ShadowToast.getTextOfLatestToast());
            // The refused submit leaves the confirm screen open.
            assertFalse(c.isFinishing());
        } finally {
            advance(mobile, "rush", "goodsId", "22", "end", "4");
        }
    }
}
