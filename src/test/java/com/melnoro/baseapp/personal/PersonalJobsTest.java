/*
 * Robolectric tests that drive the personal-centre screens end to end. Each test registers a new
 * user and opens the 我的 tab of MainActivity. It then taps through tiles, settings, the collection
 * and footprint lists and the agreement pages. Each check covers both the toasts and text on
 * screen and what the server API returns for that user's token. The helpers tile and row find a
 * child view by the text it shows, and assertAgreement checks a screen title and the HTML last
 * loaded into its WebView. The tall-screen qualifier lets every list row be laid out and found as
 * a child.
 */
package com.melnoro.baseapp.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.view.ViewGroup;

import com.melnoro.baseapp.AppTestBase;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.main.activity.MainActivity;
import com.melnoro.baseapp.order.activity.OrderActivity;
import com.melnoro.baseapp.api.Const;
import com.melnoro.baseapp.personal.activity.FunctionActivity;
import com.melnoro.baseapp.personal.activity.SettingActivity;
import com.melnoro.baseapp.login.activity.LoginActivity;
import com.melnoro.baseapp.login.activity.RegisterActivity;
import com.melnoro.baseapp.partner.activity.AgreementActivity;
import com.melnoro.baseapp.personal.activity.ModifyNewsActivity;
import com.melnoro.baseapp.personal.activity.ModifyNnActivity;
import com.melnoro.baseapp.personal.activity.MyCollectionActivity;
import com.melnoro.baseapp.personal.activity.MyFootprintsActivity;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** A tall screen, so that lists show all their rows. */
@Config(qualifiers = "h1600dp")
@SuppressWarnings("unchecked")
public class PersonalJobsTest extends AppTestBase {
    /** The function tile (personal centre or FunctionActivity grid) that shows the text. */
    static View tile(android.app.Activity a, String text) {
        // The personal-centre flow is searched first, then FunctionActivity's current and addable
        // flows. A flow id missing from the given activity yields null and is skipped by the loop
        // condition, so one helper serves both screens. The first child whose texts contain the
        // text wins.
        for (int id : new int[]{R.id.personal_flow_function, R.id.personal_function_flow_current, R.id.personal_function_flow_add}) {
            ViewGroup flow = (ViewGroup) a.findViewById(id);
            for (int i = 0; flow != null && i < flow.getChildCount(); i++)
                if (texts(flow.getChildAt(i)).contains(text)) return flow.getChildAt(i);
        }
        // Throwing an AssertionError instead of returning null makes a missing tile fail the test
        // at the lookup itself.
        throw new AssertionError("no tile " + text);
    }

    @Test
    public void personalCentre() {
        String m = register();
        MainActivity main = personalTab(m);
        // The user label is 用户 followed by the registered number from index 7 on; for an
        // 11-character number, that is its last four characters.
        assertTrue(texts(main).contains("用户" + m.substring(7)));
        assertTrue(texts(main).contains(m));
        // The default tile order in the personal centre, with 更多 last; 更多 opens FunctionActivity.
        assertEquals(Arrays.asList("购物指南", "支付记录", "我的收藏", "地址管理", "我的足迹", "更多"), texts(main.findViewById(R.id.personal_flow_function)));
        click(main, R.id.personal_fragment_content_ll_tp3);
        // The order shortcut must start OrderActivity with the int extra Page set to 3. The
        // default of -1 makes a missing extra fail the check.
        Intent orders = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(3, orders.getIntExtra("Page", -1));
        click(tile(main, "我的收藏"));
        next(main, MyCollectionActivity.class);
    }

    @Test
    public void customiseTiles() {
        String m = register();
        MainActivity main = personalTab(m);
        click(tile(main, "更多"));
        FunctionActivity f = next(main, FunctionActivity.class);
        // FunctionActivity's current flow holds only the chosen tiles. The personal centre later
        // shows 购物指南 before them and 更多 after them.
        assertEquals(Arrays.asList("支付记录", "我的收藏", "地址管理", "我的足迹"), texts(f.findViewById(R.id.personal_function_flow_current)));
        // The title-bar function button toggles edit mode, in which each tile's personal_iv_ad
        // icon adds or removes that tile.
        click(f, R.id.base_tv_function);
        // With four current tiles, the first two additions bring the count to six. The third,
        // 快速补货, is refused with the 至多保留6个 toast checked next.
        for (String t : new String[]{"采购计划", "采购名片", "快速补货"}) click(tile(f, t).findViewById(R.id.personal_iv_ad));
        assertEquals("至多保留6个", ShadowToast.getTextOfLatestToast());
        for (String t : new String[]{"支付记录", "我的收藏", "地址管理", "我的足迹"}) click(tile(f, t).findViewById(R.id.personal_iv_ad));
        // After tapping all four original tiles, only 我的足迹 is still listed, ahead of the two added
        // tiles.
        assertEquals(Arrays.asList("我的足迹", "采购计划", "采购名片"), texts(f.findViewById(R.id.personal_function_flow_current)));
        // Leaving edit mode saves the tiles. MainActivity, still alive behind FunctionActivity,
        // rebuilds its flow at once with 购物指南 first and 更多 last.
        click(f, R.id.base_tv_function);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("购物指南", "我的足迹", "采购计划", "采购名片", "更多"), texts(main.findViewById(R.id.personal_flow_function)));
        click(f, R.id.base_tv_function);
        // Entering edit mode again and tapping 我的足迹's icon leaves the three tiles exactly as they
        // were.
        click(tile(f, "我的足迹").findViewById(R.id.personal_iv_ad));
        assertEquals(Arrays.asList("我的足迹", "采购计划", "采购名片"), texts(f.findViewById(R.id.personal_function_flow_current)));

        // the session ends elsewhere, so the tiles don't load; logged in again, 编辑 then 保存 keeps the stored tiles
        Object stored = AppTestBase.<Map<?, ?>>ok("GET", "/api/user/center", token(m)).get("userFunction");
        // All three password fields take PWD, so the password is unchanged and login(m, PWD) below
        // still succeeds.
        ok("POST", "/api/user/change_pwd", token(m), "oldpwd", PWD, "newPwd", PWD, "reNewPwd", PWD);
        // FunctionActivity is started before logging in again, so its tile load runs without a
        // valid session.
        FunctionActivity again = start(FunctionActivity.class);
        login(m, PWD);
        // The two taps enter and leave edit mode with no change. The server's userFunction must
        // then still equal the value read earlier.
        click(again, R.id.base_tv_function);
        click(again, R.id.base_tv_function);
        assertEquals(stored, AppTestBase.<Map<?, ?>>ok("GET", "/api/user/center", token(m)).get("userFunction"));
    }

    @Test
    public void changeAvatar() throws Exception {
        String m = register();
        MainActivity main = personalTab(m);
        click(main, R.id.personal_iv_hpic);
        SettingActivity setting = next(main, SettingActivity.class);
        click(setting, R.id.personal_setting_rl_hpic);
        // The bytes written here are fetched back from the avatar URL after upload and compared
        // byte for byte.
        File png = new File(setting.getCacheDir(), "avatar.png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 1, 2, 3};
        Files.write(png.toPath(), bytes);
        pick(setting, png);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        String token = token(m);
        String avatar = (String) ((Map<String, Object>) call("GET", "/api/user/center", token).get("data")).get("avatar");
        // The app's Const.getHeadPic must hold the same avatar URL the server now returns.
        assertEquals(avatar, Const.getHeadPic());
        assertTrue(avatar.startsWith("http://cdn.example/usr/"));
        // Cutting the host prefix from the URL leaves the path that get() fetches.
        byte[] stored = get(avatar.substring("http://cdn.example".length()));
        assertTrue(Arrays.equals(bytes, stored));
    }

    @Test
    public void changeNameNickGender() {
        String m = register();
        MainActivity main = personalTab(m);
        click(main, R.id.personal_iv_hpic);
        SettingActivity setting = next(main, SettingActivity.class);
        // Each step holds the row id as a string (parsed back with Integer.parseInt), the text to
        // type, and the expected toast. A null text marks the gender step, which taps the 女 row
        // instead of typing.
        String[][] steps = {{"" + R.id.personal_setting_rl_name, "u" + m, "用户名修改成功"},
                {"" + R.id.personal_setting_rl_nick, "昵称" + m, "昵称修改成功"}, {"" + R.id.personal_setting_rl_gender, null, "性别修改成功"}};
        for (String[] step : steps) {
            click(setting, Integer.parseInt(step[0]));
            ModifyNnActivity nn = next(setting, ModifyNnActivity.class);
            if (step[1] != null) ((EditText) nn.findViewById(R.id.personal_nn_et_title)).setText(step[1]);
            else click(nn, R.id.personal_nn_rl_female);
            click(nn, R.id.base_tv_function);
            assertEquals(step[2], ShadowToast.getTextOfLatestToast());
        }
        // Both SettingActivity and the MainActivity behind it must show the new values without
        // being reopened.
        assertTrue(texts(setting).containsAll(Arrays.asList("u" + m, "昵称" + m, "女")));
        assertTrue(texts(main).containsAll(Arrays.asList("u" + m, "昵称" + m)));
        String token = token(m);
        Map<String, Object> user = (Map<String, Object>) call("GET", "/api/user/center", token).get("data");
        // Choosing 女 is stored on the server as gender "0".
        assertEquals(Arrays.asList("u" + m, "昵称" + m, "0"), Arrays.asList(user.get("username"), user.get("nickname"), user.get("gender")));
    }

    @Test
    public void clearCache() throws Exception {
        MainActivity main = personalTab(register());
        File junk = new File(main.getCacheDir(), "junk/glide.bin");
        junk.getParentFile().mkdirs();
        // 3 * 1048576 bytes is exactly 3 MiB, which the settings screen shows as 3.00MB.
        Files.write(junk.toPath(), new byte[3 * 1048576]);
        click(main, R.id.personal_tv_setting);
        ModifyNewsActivity news = next(main, ModifyNewsActivity.class);
        TextView size = (TextView) news.findViewById(R.id.personal_modify_tv_num);
        assertEquals("3.00MB", size.getText().toString());
        click(news, R.id.personal_modify_rl_clear);
        // answerDialog(null) confirms the clear dialog without input. The main looper is then
        // advanced by 4 seconds of scheduled tasks before the toast and size are checked.
        answerDialog(null);
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals("清除完毕", ShadowToast.getTextOfLatestToast());
        assertEquals("0MB", size.getText().toString());
        // The cache directory must be left empty, including the junk subfolder itself.
        assertEquals(0, main.getCacheDir().listFiles().length);
    }

    @Test
    public void readAgreements() {
        MainActivity main = personalTab(register());
        // Three routes open AgreementActivity: the 购物指南 tile, 关于商家 under settings, and the service
        // link on the register screen, reached from a freshly started LoginActivity.
        click(tile(main, "购物指南"));
        assertAgreement(next(main, AgreementActivity.class), "购物指南", "购买须知");
        click(main, R.id.personal_tv_setting);
        ModifyNewsActivity news = next(main, ModifyNewsActivity.class);
        click(news, R.id.personal_modify_rl_about);
        assertAgreement(next(news, AgreementActivity.class), "关于商家", "关于我们");
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_register);
        RegisterActivity reg = next(login, RegisterActivity.class);
        click(reg, R.id.tv_service);
        assertAgreement(next(reg, AgreementActivity.class), "服务协议", "用户注册协议");
    }

    static void assertAgreement(AgreementActivity a, String title, String text) {
        assertEquals(title, ((TextView) a.findViewById(R.id.base_tv_title)).getText().toString());
        // The content is read from the WebView shadow's last loadDataWithBaseURL call. The HTML is
        // also the failure message, so a mismatch prints it.
        String html = Shadows.shadowOf((WebView) a.findViewById(R.id.wv_content)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains(text));
    }

    /** The list row (a direct child of the list) that shows the text. */
    static View row(View list, String text) {
        // The list must be a ViewGroup whose direct children are the rows. The error message lists
        // every text in the list.
        ViewGroup g = (ViewGroup) list;
        for (int i = 0; i < g.getChildCount(); i++) if (texts(g.getChildAt(i)).contains(text)) return g.getChildAt(i);
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    @Test
    public void collections() {
        String m = register(), token = token(m);
        // Three goods are collected through the API before the screen opens. Goods 7 is the
        // 高腰直筒牛仔裤 row, as the GoodsId extra below confirms.
        for (String id : new String[]{"3", "7", "19"}) call("POST", "/api/collection/add", token, "goodsId", id);
        MainActivity main = personalTab(m);
        click(tile(main, "我的收藏"));
        MyCollectionActivity c = next(main, MyCollectionActivity.class);
        View list = c.findViewById(R.id.personal_mycontroller_rv);
        assertTrue(texts(list).containsAll(Arrays.asList("旧款牛仔背带裤(已下架)", "已下架", "高腰直筒牛仔裤", "上架中", "法式碎花衬衫")));
        click(row(list, "旧款牛仔背带裤(已下架)"));
        // An off-shelf row only toasts 商品无效. An on-shelf row starts the next activity with GoodsId
        // as a string extra.
        assertEquals("商品无效", ShadowToast.getTextOfLatestToast());
        click(row(list, "高腰直筒牛仔裤"));
        assertEquals("7", Shadows.shadowOf(c).getNextStartedActivity().getStringExtra("GoodsId"));
        // The function button switches the list into select mode. Each img_sel ticks a row, and
        // tv_delete asks for confirmation before removing the ticked rows.
        click(c, R.id.base_tv_function);
        click(row(list, "旧款牛仔背带裤(已下架)").findViewById(R.id.img_sel));
        click(row(list, "法式碎花衬衫").findViewById(R.id.img_sel));
        click(c, R.id.tv_delete);
        answerDialog(null);
        assertTrue(texts(list).contains("高腰直筒牛仔裤"));
        assertTrue(!texts(list).contains("法式碎花衬衫") && !texts(list).contains("旧款牛仔背带裤(已下架)"));
        List<Map<String, Object>> left = (List<Map<String, Object>>) call("GET", "/api/collection", token).get("data");
        assertEquals(1, left.size());
        // JSON numbers come back as Double, hence 7.0 for goods id 7.
        assertEquals(7.0, left.get(0).get("goodsId"));
    }

    @Test
    public void footprints() {
        // today uses the default time zone and the same yyyy-MM-dd pattern as the list's date
        // header.
        String m = register(), token = token(m), today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Opening three goods details with the token records three footprints for today.
        for (String id : new String[]{"3", "7", "11"}) call("GET", "/api/goods/detail?goodsId=" + id, token);
        MainActivity main = personalTab(m);
        click(tile(main, "我的足迹"));
        MyFootprintsActivity f = next(main, MyFootprintsActivity.class);
        View list = f.findViewById(R.id.personal_mycontroller_rv);
        List<String> shown = texts(list);
        // The list starts with a single date header for today, above all three goods.
        assertEquals(today, shown.get(0));
        assertEquals(1, shown.stream().filter(today::equals).count());
        assertTrue(shown.containsAll(Arrays.asList("男士基础T恤", "高腰直筒牛仔裤", "法式碎花衬衫")));
        click(row(list, "高腰直筒牛仔裤"));
        assertEquals("7", Shadows.shadowOf(f).getNextStartedActivity().getStringExtra("GoodsId"));
        click(f, R.id.base_tv_function);
        click(row(list, "男士基础T恤").findViewById(R.id.img_sel));
        click(row(list, "法式碎花衬衫").findViewById(R.id.img_sel));
        click(f, R.id.tv_delete);
        answerDialog(null);
        assertTrue(texts(list).contains("高腰直筒牛仔裤"));
        assertTrue(!texts(list).contains("法式碎花衬衫") && !texts(list).contains("男士基础T恤"));
        // viewHist with an empty date returns a list of days. The first day's value holds the
        // footprints that remain, here only goods 7.
        List<Map<String, Object>> days = (List<Map<String, Object>>) call("GET", "/api/user/viewHist?date=", token).get("data");
        List<Map<String, Object>> left = (List<Map<String, Object>>) days.get(0).get("value");
        assertEquals(1, left.size());
        assertEquals(7.0, left.get(0).get("goodsId"));
    }
}
