/*
 * Robolectric tests for 地址管理 (address chains and their addresses) and for the shop manager under
 * 个人信息. The class also holds the static helpers that PlanJobsTest imports. openTile reaches a
 * function tile from MainActivity, tile and row find views by text or adapter position, and turn
 * and choose drive the wheels of the latest picker dialog. Tests seed data through the API with
 * the user's token, act on the screens, then check both what is shown and what the API returns.
 */
package com.melnoro.baseapp.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.melnoro.baseapp.AppTestBase;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.main.activity.MainActivity;
import com.melnoro.baseapp.personal.activity.CheckChainActivity;
import com.melnoro.baseapp.personal.activity.FunctionActivity;
import com.melnoro.baseapp.personal.activity.InsertLocationActivity;
import com.melnoro.baseapp.personal.activity.InsertShopActivity;
import com.melnoro.baseapp.personal.activity.LocationControllerActivity;
import com.melnoro.baseapp.personal.activity.ModifyLocationActivity;
import com.melnoro.baseapp.personal.activity.ModifyShopActivity;
import com.melnoro.baseapp.personal.activity.SettingActivity;
import com.melnoro.baseapp.personal.activity.ShopControllerActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Addresses by chain, shops. Also holds the helpers PlanJobsTest uses. */
@SuppressWarnings("unchecked")
public class PlaceJobsTest extends AppTestBase {
    /** Taps the function tile with the text on 我的 (or, for the tiles not shown there, through 更多). */
    static <T extends Activity> T openTile(MainActivity main, String text, Class<T> type) {
        // A tile already in the personal-centre flow is tapped there. Any other tile is reached
        // through 更多 and FunctionActivity's addable flow. The target activity is then expected as
        // the next start from whichever screen was tapped.
        Activity from = main;
        if (!texts(main.findViewById(R.id.personal_flow_function)).contains(text)) {
            click(tile(main, R.id.personal_flow_function, "更多"));
            from = next(main, FunctionActivity.class);
            click(tile(from, R.id.personal_function_flow_add, text));
        } else {
            click(tile(main, R.id.personal_flow_function, text));
        }
        return next(from, type);
    }

    /**
     * Only the given flow is searched, so a text present in several flows is found in the intended
     * one. The flow must exist on the activity, since it is used without a null check.
     */
    static View tile(Activity a, int flowId, String text) {
        ViewGroup flow = a.findViewById(flowId);
        for (int i = 0; i < flow.getChildCount(); i++)
            if (texts(flow.getChildAt(i)).contains(text)) return flow.getChildAt(i);
        throw new AssertionError("no tile " + text);
    }

    static View row(Activity a, int recyclerId, int position) {
        // findViewHolderForAdapterPosition only returns holders for laid-out rows, so the position
        // must be on screen.
        return ((RecyclerView) a.findViewById(recyclerId)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Turns the wheels of the latest picker dialog to the given values and taps 确定. */
    static void choose(int... values) {
        click(turn(values));
    }

    /** Turns the wheels of the latest picker dialog to the given values; returns its 确定. */
    static View turn(int... values) {
        // All NumberPickers under the dialog's decor view are collected in layout order, and
        // values[i] goes to the i-th wheel. Wheels beyond the given values keep their current
        // value.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<View> wheels = new ArrayList<>();
        collect(root, NumberPicker.class, wheels);
        for (int i = 0; i < values.length; i++) {
            NumberPicker wheel = (NumberPicker) wheels.get(i);
            int old = wheel.getValue();
            wheel.setValue(values[i]);
            // NumberPicker.setValue does not notify the change listener, so the listener is called
            // by hand. It is called only when the value actually changed. Whatever the listener
            // updates therefore happens before the next wheel is set, in the order a user would
            // turn them.
            NumberPicker.OnValueChangeListener changed = Shadows.shadowOf(wheel).getOnValueChangeListener();
            if (old != values[i] && changed != null) changed.onValueChange(wheel, old, values[i]);
        }
        List<View> texts = new ArrayList<>();
        collect(root, TextView.class, texts);
        // The confirm button is found by its text 确定 among all TextViews. contentEquals compares
        // the text with the CharSequence as it is.
        for (View t : texts) if ("确定".contentEquals(((TextView) t).getText())) return t;
        throw new AssertionError("no 确定 in the picker");
    }

    static void collect(View v, Class<?> type, List<View> out) {
        // Pre-order, depth-first: a view is added before its children, which keeps the wheels in
        // their on-screen order.
        if (type.isInstance(v)) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, out);
    }

    @Test
    public void addressesByChain() {
        String m = register();
        String token = token(m);
        // Two chains are created through the API before the screen opens. Row 0 is 一号店 and row 1
        // is 二号店, as the checks below bear out.
        chain(token, "一号店", "张三");
        chain(token, "二号店", "李四");
        LocationControllerActivity a = openTile(personalTab(m), "地址管理", LocationControllerActivity.class);
        int rv = R.id.personal_location_controller_rv;
        assertTrue(texts(a).containsAll(Arrays.asList("一号店", "二号店")));

        // Ticking row 1's check mark makes 二号店 the default chain, read back from get_default.
        click(row(a, rv, 1).findViewById(R.id.iv_chain_check));
        assertEquals("默认连锁修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("二号店", AppTestBase.<Map<String, Object>>ok("GET", "/api/address/get_default", token).get("storeName"));

        click(row(a, rv, 0).findViewById(R.id.iv_chain_edit));
        // answerDialog with a text types the new name into the rename dialog and confirms it.
        answerDialog("一号旗舰店");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(a).contains("一号旗舰店"));

        // Deleting row 1 removes 二号店, leaving one chain on the server under its new name.
        click(row(a, rv, 1).findViewById(R.id.tv_chain_delete));
        answerDialog(null);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(texts(a).contains("二号店"));
        List<Map<String, Object>> left = ok("GET", "/api/address", token);
        assertEquals(1, left.size());
        assertEquals("一号旗舰店", left.get(0).get("storeName"));
    }

    @Test
    public void addAddressWithNewChain() {
        String m = register();
        String token = token(m);
        // ok returns the new chain's id as a string. It is compared later with a storeId whose .0
        // suffix is stripped, since JSON numbers arrive as doubles.
        String old = ok("POST", "/api/address/addStoreName", token, "storeName", "老店");
        LocationControllerActivity lc = openTile(personalTab(m), "地址管理", LocationControllerActivity.class);
        click(lc, R.id.personal_location_controller_btn_insert);
        InsertLocationActivity a = next(lc, InsertLocationActivity.class);
        // The add-chain area starts hidden on a new address.
        assertEquals(View.GONE, a.findViewById(R.id.personal_insertlocation_ll_add).getVisibility());
        type(a, R.id.et_insertlocation_receiver, "王五");
        type(a, R.id.et_insertlocation_tel, "13911112222");
        type(a, R.id.et_insertlocation_detailPlace, "科技园1栋");
        click(a, R.id.ll_insertlocation_place);
        // Wheels 2, 1, 2 select 广东省深圳市南山区, shown as one joined string.
        choose(2, 1, 2);
        assertTrue(texts(a).contains("广东省深圳市南山区"));
        // tv_insertlocation_add creates a new chain through a text dialog, and the address form
        // stays open.
        click(a, R.id.tv_insertlocation_add);
        answerDialog("新连锁");
        assertEquals("新增连锁成功", ShadowToast.getTextOfLatestToast());

        click(a, R.id.ll_insertlocation_chain);
        CheckChainActivity check = next(a, CheckChainActivity.class);
        int rv = R.id.rv_checkchain_content;
        // In CheckChainActivity the new chain, row 1, shows as checked. Tapping row 0 and
        // confirming hands 老店 back to the form through result().
        assertEquals(View.VISIBLE, row(check, rv, 1).findViewById(R.id.iv_chain_check).getVisibility());
        click(row(check, rv, 0));
        click(check, R.id.base_tv_function);
        result(a, check);
        assertTrue(texts(a).contains("老店"));

        click(a, R.id.btn_insertlocation_submit);
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        // result delivers InsertLocationActivity's result to LocationControllerActivity, which
        // then lists both chains.
        result(lc, a);
        assertTrue(texts(lc).containsAll(Arrays.asList("老店", "新连锁")));
        List<Map<String, Object>> chains = ok("GET", "/api/address", token);
        // The address is saved as the only entry of the first chain, 老店, whose storeId must equal
        // the id returned when it was created.
        Map<String, Object> place = ((List<Map<String, Object>>) chains.get(0).get("list")).get(0);
        assertEquals(old, chains.get(0).get("storeId").toString().replace(".0", ""));
        assertEquals("王五 广东省 深圳市 南山区 科技园1栋", place.get("contactPerson") + " " + place.get("province") + " "
                + place.get("city") + " " + place.get("district") + " " + place.get("address"));
    }

    @Test
    public void editAddress() {
        String m = register();
        String token = token(m);
        chain(token, "一号店", "张三");
        // chain returns the created chain's id, kept to check that the address ends up there.
        String second = chain(token, "二号店", "李四");
        LocationControllerActivity lc = openTile(personalTab(m), "地址管理", LocationControllerActivity.class);
        int rv = R.id.personal_location_controller_rv;
        // The arrow expands chain row 0. After a second of looper time, the nested RecyclerView,
        // which shares the outer list's id, holds that chain's addresses.
        click(row(lc, rv, 0).findViewById(R.id.personal_location_controller_iv_jiantou));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View place = ((RecyclerView) row(lc, rv, 0).findViewById(rv)).getChildAt(0);
        assertTrue(texts(place).contains("张三"));
        click(place.findViewById(R.id.personal_locationdetail_tv_edit));
        ModifyLocationActivity a = next(lc, ModifyLocationActivity.class);
        assertEquals("张三", ((EditText) a.findViewById(R.id.et_insertlocation_receiver)).getText().toString());
        type(a, R.id.et_insertlocation_receiver, "张三丰");
        click(a, R.id.ll_insertlocation_place);
        // Wheels 1, 0, 3 select 上海市 上海市 静安区, asserted at the end.
        choose(1, 0, 3);
        click(a, R.id.ll_insertlocation_chain);
        CheckChainActivity check = next(a, CheckChainActivity.class);
        // Row 1 is 二号店, so the edited address moves to the second chain.
        click(row(check, R.id.rv_checkchain_content, 1));
        click(check, R.id.base_tv_function);
        result(a, check);
        assertTrue(texts(a).contains("二号店"));
        click(a, R.id.btn_insertlocation_submit);
        assertEquals("地址修改成功", ShadowToast.getTextOfLatestToast());
        result(lc, a);
        List<Map<String, Object>> chains = ok("GET", "/api/address", token);
        // The first chain's list is now empty. The moved address is the second entry of the second
        // chain, behind the address that chain already had.
        assertTrue(((List<?>) chains.get(0).get("list")).isEmpty());
        Map<String, Object> moved = ((List<Map<String, Object>>) chains.get(1).get("list")).get(1);
        assertEquals(second, chains.get(1).get("storeId").toString().replace(".0", ""));
        assertEquals("张三丰 上海市 上海市 静安区", moved.get("contactPerson") + " " + moved.get("province") + " " + moved.get("city") + " " + moved.get("district"));
    }

    /** 我的 → avatar → 个人信息 → 管理. */
    static ShopControllerActivity shops(String mobile) {
        MainActivity main = personalTab(mobile);
        click(main, R.id.personal_iv_hpic);
        SettingActivity setting = next(main, SettingActivity.class);
        // The 管理 row under 个人信息 opens the shop list.
        click(setting, R.id.personal_setting_rl_manager);
        return next(setting, ShopControllerActivity.class);
    }

    @Test
    public void viewAndDeleteShops() {
        String m = register();
        String token = token(m);
        // Two shops are posted whose contact and address are derived from the name, such as 甲店店主
        // and 甲店地址.
        for (String name : new String[]{"甲店", "乙店"})
            ok("POST", "/api/store/handle", token, "storeName", name, "contactPerson", name + "店主", "contactMobile", "13900000000", "address", name + "地址");
        ShopControllerActivity a = shops(m);
        assertTrue(texts(a).containsAll(Arrays.asList("甲店店主", "13900000000", "甲店地址", "乙店店主")));
        // A long press on row 0, 甲店, asks for deletion and is confirmed without input.
        row(a, R.id.personal_mm_rv, 0).performLongClick();
        answerDialog(null);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(texts(a).contains("甲店店主"));
        List<Map<String, Object>> left = ok("GET", "/api/store", token);
        assertEquals(1, left.size());
        assertEquals("乙店", left.get(0).get("storeName"));
    }

    @Test
    public void addAndEditShop() {
        String m = register();
        String token = token(m);
        ShopControllerActivity a = shops(m);
        click(a, R.id.base_tv_function);
        InsertShopActivity add = next(a, InsertShopActivity.class);
        type(add, R.id.et_name, "赵六");
        type(add, R.id.et_shopName, "赵记服饰");
        type(add, R.id.et_phone, "13933334444");
        // With the other three fields filled, submitting without et_location is refused with
        // 地址不能为空, and the form stays open.
        click(add, R.id.base_tv_function);
        assertEquals("地址不能为空", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_location, "北京路8号");
        click(add, R.id.base_tv_function);
        assertEquals("新增成功", ShadowToast.getTextOfLatestToast());
        // A successful add closes the form, and the shop list behind it already shows the new
        // shop.
        assertTrue(add.isFinishing());
        assertTrue(texts(a).containsAll(Arrays.asList("赵六", "13933334444", "北京路8号")));

        // Tapping a shop row opens ModifyShopActivity, prefilled from that shop.
        click(row(a, R.id.personal_mm_rv, 0));
        ModifyShopActivity edit = next(a, ModifyShopActivity.class);
        assertEquals("赵记服饰", ((EditText) edit.findViewById(R.id.et_shopName)).getText().toString());
        type(edit, R.id.et_location, "中山路9号");
        click(edit, R.id.base_tv_function);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(a).contains("中山路9号"));
        List<Map<String, Object>> shops = ok("GET", "/api/store", token);
        assertEquals(1, shops.size());
        // The edit updates the single shop in place, with name and new address read back together.
        assertEquals("赵记服饰 中山路9号", shops.get(0).get("storeName") + " " + shops.get(0).get("address"));
    }
}
