package com.melnoro.baseapp.order;

import static com.melnoro.baseapp.order.CartJobsTest.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melnoro.baseapp.AppTestBase;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.commodity.activity.AccessoriesActivity;
import com.melnoro.baseapp.commodity.activity.CommodityDetailActivity;
import com.melnoro.baseapp.order.activity.ConfirmOrderActivity;
import com.melnoro.baseapp.pay.activity.ChoosePayTypeActivity;
import com.melnoro.baseapp.pay.activity.PayResultActivity;
import com.melnoro.baseapp.pay.activity.UploadVouchersActivity;
import com.melnoro.baseapp.personal.activity.SelectLocationActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@Config(qualifiers = "w360dp-h3000dp")
public class OrderJobsTest extends AppTestBase {

    /** Hands the finished child's result back to the parent that started it for a result. */
    static void result(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        Shadows.shadowOf(parent).receiveResult(child.getIntent(), Shadows.shadowOf(child).getResultCode(), Shadows.shadowOf(child).getResultIntent());
        settle();
    }

    static View item(Activity a, int rv, int i) {
        return ((RecyclerView) a.findViewById(rv)).getChildAt(i);
    }

    /** Detail → 立即购买 → hands per colour in the property dialog → its buy button → ConfirmOrderActivity. */
    static ConfirmOrderActivity buyNow(String goodsId, int... hands) {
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

    /** GET of a path on the backend stand-in (the storage host's files). */
    static byte[] get(String path) {
        try {
            return new OkHttpClient().newCall(new Request.Builder().url(BACKEND + path).build()).execute().body().bytes();
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> detailOf(String orderNo) {
        return (Map<String, Object>) call("GET", "/api/order/detail", "orderNo", orderNo).get("data");
    }

    @Test
    public void f1_buyNow() {
        freshUser();
        ConfirmOrderActivity c = buyNow("3", 2, 1);
        assertTrue(texts(c).containsAll(Arrays.asList("测试店", "法式碎花衬衫", "3手", "15件", "￥780.0", "货到付款", "2款/色3手")));
        ((EditText) c.findViewById(R.id.order_activity_confirm_et_mark)).setText("加急");
        click(c, R.id.order_activity_detail_btn_submit);
        assertEquals("提交成功，请上传付款凭证", ShadowToast.getTextOfLatestToast());
        ChoosePayTypeActivity pay = next(c, ChoosePayTypeActivity.class);
        assertTrue(texts(pay).containsAll(Arrays.asList("请在24小时内通过线下转账付款，并上传付款凭证", "中国工商银行")));
        Map<String, Object> order = detailOf((String) orders("1").get(0).get("orderNo"));
        assertEquals("803.4", order.get("payFee"));
        assertEquals("加急", order.get("remarks"));
        assertTrue(String.valueOf(order.get("goodsList")).contains("buyTable=[{inventoryId=31, color=蓝花, buyNum=2"));
    }

    @Test
    public void f2_chooseChainsAndAddresses() {
        String mobile = freshUser();
        String storeId = String.valueOf(call("POST", "/api/address/addStoreName", "storeName", "第二店").get("data"));
        call("POST", "/api/address/handle", "storeId", storeId, "contactPerson", "王五", "contactMobile", mobile,
                "province", "浙江省", "city", "杭州市", "district", "西湖区", "address", "文三路3号");
        ConfirmOrderActivity c = buyNow("1", 1, 1, 0);
        assertFalse(texts(c).contains("第二店"));
        click(c, R.id.order_activity_confirm_add_location);
        SelectLocationActivity s = next(c, SelectLocationActivity.class);
        assertTrue(texts(s).containsAll(Arrays.asList("测试店", "第二店")));
        click(item(s, R.id.personal_location_controller_rv, 0).findViewById(R.id.iv_check));
        click(item(s, R.id.personal_location_controller_rv, 1).findViewById(R.id.iv_check));
        click(s, R.id.base_tv_function);
        result(c, s);
        assertTrue(texts(c).containsAll(Arrays.asList("测试店", "第二店", "2款/色4手", "￥720.0", "14.4")));
        click(c, R.id.order_activity_detail_btn_submit);
        assertEquals("提交成功，请上传付款凭证", ShadowToast.getTextOfLatestToast());
        String addresses = String.valueOf(detailOf((String) orders("1").get(0).get("orderNo")).get("order_address"));
        assertTrue(addresses.contains("北京路2号") && addresses.contains("文三路3号"));
    }

    @Test
    public void f3_accessories() {
        freshUser();
        ConfirmOrderActivity c = buyNow("1", 1, 1, 0);
        click(c, R.id.order_activity_confirm_rl_nofu);
        AccessoriesActivity a = next(c, AccessoriesActivity.class);
        assertTrue(texts(a).containsAll(Arrays.asList("吊牌(100个)", "包装袋(100个)", "衣架(50个)")));
        click(item(a, R.id.rcv, 0));
        result(c, a);
        assertTrue(texts(c).containsAll(Arrays.asList("吊牌(100个)", "￥20.0", "￥30.8")));
        click(c, R.id.order_activity_detail_btn_submit);
        assertEquals("提交成功，请上传付款凭证", ShadowToast.getTextOfLatestToast());
        assertEquals("390.8", orders("1").get(0).get("payFee"));
    }

    /** Buys goods 1 now (1+1 hands) and submits: the pay-type screen. */
    static ChoosePayTypeActivity ordered() {
        ConfirmOrderActivity c = buyNow("1", 1, 1, 0);
        click(c, R.id.order_activity_detail_btn_submit);
        return next(c, ChoosePayTypeActivity.class);
    }

    /** Picks the given file in the ImagePicker's chooser that the activity has just started. */
    static void pick(Activity a, File file) {
        Intent chooser = Shadows.shadowOf(a).getNextStartedActivity();
        Shadows.shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        settle();
    }

    @Test
    public void f4_payByTransferAndVoucher() throws Exception {
        freshUser();
        ChoosePayTypeActivity pay = ordered();
        click(pay, R.id.ll_offline_pay);
        UploadVouchersActivity up = next(pay, UploadVouchersActivity.class);
        click(up, R.id.btn_submit);
        assertEquals("请选择支付凭证", ShadowToast.getTextOfLatestToast());
        click(up, R.id.img_sel_img);
        File img = File.createTempFile("voucher", ".png");
        Files.write(img.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 7});
        pick(up, img);
        click(up, R.id.btn_submit);
        assertEquals("凭证上传成功", ShadowToast.getTextOfLatestToast());
        assertTrue(up.isFinishing() && pay.isFinishing());
        Map<String, Object> order = orders("1").get(0);
        assertEquals("1", order.get("vouchers"));
        assertEquals("3", detailOf((String) order.get("orderNo")).get("payType"));
        String url = String.valueOf(detailOf((String) order.get("orderNo")).get("voucherUrl"));
        assertTrue(url, url.startsWith("http://cdn.example/usr/"));
        assertArrayEquals(Files.readAllBytes(img.toPath()), get(url.substring("http://cdn.example".length())));
    }

    @Test
    public void f5_onlinePaymentChoices() {
        freshUser();
        ChoosePayTypeActivity pay = ordered();
        for (int id : new int[]{R.id.ll_union_pay, R.id.ll_wechat_pay, R.id.ll_ali_pay}) {
            click(pay, id);
            assertTrue(texts(next(pay, PayResultActivity.class)).contains("支付结果"));
        }
        assertEquals("1", orders("1").get(0).get("orderStatus"));
        assertTrue(((List<?>) call("GET", "/api/user/payLog").get("data")).isEmpty());
    }
}
