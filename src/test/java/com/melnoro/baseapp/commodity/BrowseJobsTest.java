/*
 * Drives the browsing screens end to end under Robolectric: each test opens MainActivity, reaches
 * a screen by clicking visible texts, and checks what the list adapters hold or what the views
 * show. Lists are read through the adapter's data list, not the laid-out rows, so goods scrolled
 * off screen still count. Countdown checks wait real time through tick, because the timers sleep
 * on their own threads. The static helpers at the end build on each other: detail goes through
 * leafList, and currentPage, goods and names read whatever screen a test has reached.
 */
package com.melnoro.baseapp.commodity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melnoro.baseapp.AppTestBase;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.adapter.BaseRcvAdapter;
import com.melnoro.baseapp.category.fragment.CategoryFragment;
import com.melnoro.baseapp.commodity.activity.ColTypeActivity;
import com.melnoro.baseapp.commodity.activity.CommodityDetailActivity;
import com.melnoro.baseapp.commodity.activity.CommonCommodityListActivity;
import com.melnoro.baseapp.commodity.activity.RecommendActivity;
import com.melnoro.baseapp.commodity.activity.RushActivity;
import com.melnoro.baseapp.commodity.viewholder.FullRowCommodityViewHolder;
import com.melnoro.baseapp.main.activity.MainActivity;
import com.melnoro.baseapp.main.fragment.HomeFragment;
import com.melnoro.baseapp.main.fragment.RushPageFragment;
import com.melnoro.baseapp.bean.CommodityListBean;
import com.melnoro.baseapp.main.model.Commodity;
import com.melnoro.baseapp.search.SearchJobsTest;
import com.melnoro.baseapp.search.activity.SearchResultActivity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import android.app.Dialog;
import android.webkit.WebView;

import com.melnoro.baseapp.api.Const;
import com.melnoro.baseapp.commodity.dialog.CategoryDialogFragment;
import com.melnoro.baseapp.commodity.dialog.ListFilterDialogFragment;

import java.io.File;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Home, channels, flash sales, categories, lists and the commodity detail. */
@Config(qualifiers = "w360dp-h2400dp")
public class BrowseJobsTest extends AppTestBase {

    @Test
    public void homeFeed() {
        login();
        View home = home();
        List<String> shown = texts(home);
        assertTrue(shown.toString(), shown.containsAll(List.of("新品上市", "热销爆款", "零库存", "女装", "抢购商品", "促销商品", "￥70.0", "新货上市", "为你推荐")));
        // The sales total depends on the seeded data, so only its shape is matched: the fixed text
        // followed by one or more digits.
        assertTrue(shown.stream().anyMatch(t -> t.matches("总共卖出\\d+件")));
        assertTrue(shown.contains("宽松落肩T恤")); // new goods (channel 4)
        RecyclerView rcv = home.findViewById(R.id.rcv);
        // The first page holds six goods. The pull-up at 132 must append a second page of six, and
        // the distinct-id check at 135 proves that page did not repeat the first.
        assertEquals(6, goods(rcv).size());
        // Comparing the sell counts with the same counts sorted in reverse checks that they only
        // descend: [90, 40, 40, 10] passes and [40, 90, 10] fails. Equal neighbours are allowed.
        assertTrue(sells(goods(rcv)).equals(sells(goods(rcv)).stream().sorted(Comparator.reverseOrder()).toList())); // best sellers first
        pullUp(rcv, home.findViewById(R.id.smd_refresh));
        List<Commodity> all = goods(rcv);
        assertEquals(12, all.size());
        assertEquals(12, all.stream().map(Commodity::getGoodsId).distinct().count());
        clickText(home, "宽松落肩T恤");
        // The home fragment's view context is cast to the activity that hosts it, which is the
        // activity that starts the detail screen.
        CommodityDetailActivity detail = next((Activity) home.getContext(), CommodityDetailActivity.class);
        assertTrue(texts(detail).contains("宽松落肩T恤"));
    }

    @Test
    public void goodsTypeChannel() {
        View home = home();
        clickText(home, "热销爆款");
        RecommendActivity channel = next((Activity) home.getContext(), RecommendActivity.class);
        // The goods are read from the page the pager shows now. Each channel tab has its own page.
        View page = currentPage(channel);
        List<String> names = names(page.findViewById(R.id.rcv_content));
        assertTrue(names.toString(), names.containsAll(List.of("纯棉圆领T恤", "加绒连帽卫衣", "男士基础T恤")));
        assertFalse(names.contains("宽松落肩T恤")); // only in 新品上市
        // Clicking a title tab moves the pager, so the current page is looked up again rather than
        // reusing the earlier view.
        clickText(channel.findViewById(R.id.stl_title), "特价清仓");
        names = names(currentPage(channel).findViewById(R.id.rcv_content));
        assertTrue(names.toString(), names.containsAll(List.of("条纹通勤衬衫", "牛仔夹克")));
        assertFalse(names.contains("男士基础T恤"));
    }

    @Test
    public void categoryChannel() {
        View home = home();
        clickText(home, "男装");
        ColTypeActivity channel = next((Activity) home.getContext(), ColTypeActivity.class);
        RecyclerView rcv = channel.findViewById(R.id.rcv_content);
        List<String> names = names(rcv);
        assertTrue(names.toString(), names.containsAll(List.of("男士基础T恤", "工装夹克", "运动短裤")));
        // A women's item missing from the men's channel shows the list is filtered by category and
        // is not the whole catalogue.
        assertFalse(names.contains("纯棉圆领T恤"));
    }

    @Test
    public void flashSales() throws Exception {
        View home = home();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the home starts its countdown a second later
        // After the one-second idle, one real tick lets the countdown thread post its first text.
        tick();
        List<String> shown = texts(home);
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("距离结束:")));
        assertTrue(shown.containsAll(List.of("抢购·冰丝T恤", "抢购·女士风衣(已结束)")));
        clickText(home.findViewById(R.id.tab_layout), "男装");
        RushActivity rush = next((Activity) home.getContext(), RushActivity.class);
        assertEquals(List.of("全部", "女装", "男装", "童装"), texts(rush.findViewById(R.id.stl_title)));
        // Clicking 男装 on the home tab bar opens RushActivity at that category's index in its own
        // titles: 全部 is 0, 女装 is 1, 男装 is 2.
        assertEquals(2, ((ViewPager) rush.findViewById(R.id.vp_content)).getCurrentItem());
        View page = currentPage(rush);
        RecyclerView rcv = page.findViewById(R.id.rcv_content);
        assertEquals(List.of("抢购·男士POLO衫"), names(rcv));
        tick();
        assertTrue(texts(page).stream().anyMatch(t -> t.startsWith("距离结束:")));
        clickText(rush.findViewById(R.id.stl_title), "全部");
        page = currentPage(rush);
        rcv = page.findViewById(R.id.rcv_content);
        // The 全部 page shows all four rush goods across categories.
        assertEquals(4, goods(rcv).size());
        pullUp(rcv, page.findViewById(R.id.v_refresh)); // no further page: nothing is repeated
        assertEquals(4, goods(rcv).size());
    }

    @Test
    public void rushCountdownAfterAFailedFirstLoad() throws Exception {
        View home = home();
        // The flag sits in a one-element array so the interceptor lambda can read it while the
        // test flips it at 202.
        boolean[] offline = {true};
        interceptFirst(chain -> {
            // Only the goods endpoint fails. Every other request proceeds, so the rush screen
            // opens but its first list load fails.
            if (offline[0] && chain.request().url().encodedPath().equals("/api/goods/")) throw new java.io.IOException("offline");
            return chain.proceed(chain.request());
        });
        clickText(home.findViewById(R.id.tab_layout), "男装");
        View page = currentPage(next((Activity) home.getContext(), RushActivity.class));
        offline[0] = false;
        // Once back online, an 800-pixel pull on the refresh view loads the list again. The
        // countdown at 206 must run from this second load.
        pull(page.findViewById(R.id.v_refresh), 800);
        assertEquals(List.of("抢购·男士POLO衫"), names(page.findViewById(R.id.rcv_content)));
        tick();
        assertTrue(texts(page).stream().anyMatch(t -> t.startsWith("距离结束:")));
    }

    @Test
    public void homeRefreshKeepsRushCountdownPace() throws Exception {
        View home = home();
        View refresh = home.findViewById(R.id.smd_refresh);
        pull(refresh, 800);   // a finger pulls the home down: it loads again
        RecyclerView rcv = fragment((FragmentActivity) home.getContext(), RushPageFragment.class).getView().findViewById(R.id.rv_content);
        // The first row of the home rush page is the commodity whose end time the countdown
        // changes in place.
        CommodityListBean rush = (CommodityListBean) ((BaseRcvAdapter) rcv.getAdapter()).getDataList().get(0);
        long end = rush.getEndTime(), start = System.currentTimeMillis();
        for (int i = 0; i < 3; i++) {
            tick();
        }
        // The end time may drop by at most one per real second, plus one of slack. After three
        // ticks of 1.1 s, about 3300 ms have passed, so the allowed drop is 3300 / 1000 + 1 = 4. A
        // countdown running twice as fast would drop about 6 and fail.
        assertTrue(end - rush.getEndTime() <= (System.currentTimeMillis() - start) / 1000 + 1);   // one second a second
    }

    @Test
    public void rushNotice() {
        login();
        View home = home();
        clickText(home.findViewById(R.id.tab_layout), "童装");
        RushActivity rush = next((Activity) home.getContext(), RushActivity.class);
        // The 童装 page opens on the commodity whose sale has not started, so the detail shows the
        // notice button.
        clickText(currentPage(rush), "抢购·童装卫衣"); // starts in two hours
        CommodityDetailActivity detail = next(rush, CommodityDetailActivity.class);
        TextView notice = detail.findViewById(R.id.tv_rush_notice);
        assertTrue(texts(detail).stream().anyMatch(t -> t.startsWith("距离开抢还有")));
        // The starting label depends on what the server already stores, so the expected label
        // after one click is the other of the two texts.
        String before = notice.getText().toString(), after = before.equals("通知我") ? "取消通知" : "通知我";
        click(notice);
        assertEquals(after, notice.getText().toString());
        // Reopening the commodity builds a new detail screen from the server, so its label shows
        // whether the change was stored.
        clickText(currentPage(rush), "抢购·童装卫衣"); // opened again: the server keeps it
        assertEquals(after, ((TextView) next(rush, CommodityDetailActivity.class).findViewById(R.id.tv_rush_notice)).getText().toString());
        click(notice);
        assertEquals(before, notice.getText().toString());
        clickText(currentPage(rush), "抢购·童装卫衣");
        assertEquals(before, ((TextView) next(rush, CommodityDetailActivity.class).findViewById(R.id.tv_rush_notice)).getText().toString());
    }

    /** A rush commodity can be bought only while its sale runs. */
    @Test
    public void rushNotStartedOrEndedIsNotSold() {
        login();
        View home = home();
        clickText(home.findViewById(R.id.tab_layout), "童装");
        RushActivity rush = next((Activity) home.getContext(), RushActivity.class);
        // Switching to 全部 puts the not-started 童装卫衣 and the ended 女士风衣 on the same page.
        clickText(rush.findViewById(R.id.stl_title), "全部");
        clickText(currentPage(rush), "抢购·童装卫衣");
        // The add-to-cart button is refused before the start, and the buy-now button at 258 after
        // the end. Both answer with a toast.
        click(next(rush, CommodityDetailActivity.class), R.id.text_add_to_shopping_car);
        assertEquals("未到开抢时间", ShadowToast.getTextOfLatestToast());
        clickText(currentPage(rush), "抢购·女士风衣(已结束)");
        CommodityDetailActivity ended = next(rush, CommodityDetailActivity.class);
        assertTrue(texts(ended).contains("抢购已结束"));
        click(ended, R.id.text_buy_now);
        assertEquals("抢购已结束", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void categoryTreeAndOrigins() {
        MainActivity main = start(MainActivity.class); // opens on 分类
        View category = fragment(main, CategoryFragment.class).getView();
        // 产地 is the first level-1 entry, and the level-2 grid shows origins before any click.
        assertEquals(List.of("产地", "女装", "男装", "童装"), texts(category.findViewById(R.id.rcv_category1)));
        assertTrue(texts(category.findViewById(R.id.rcv_category2)).containsAll(List.of("热门产地", "广州", "杭州", "虎门")));
        clickText(category.findViewById(R.id.rcv_category1), "女装");
        View grid = category.findViewById(R.id.rcv_category2);
        assertTrue(texts(grid).containsAll(List.of("女士上装", "女士T恤", "衬衫", "卫衣", "女士下装", "牛仔裤", "半身裙")));
        // The next started activity is captured before the click. assertSame afterwards proves the
        // header click queued nothing new.
        Object opened = Shadows.shadowOf(main).peekNextStartedActivity();
        clickText(grid, "女士上装"); // a level-2 group header opens nothing
        assertSame(opened, Shadows.shadowOf(main).peekNextStartedActivity());
        clickText(grid, "衬衫");
        CommonCommodityListActivity list = next(main, CommonCommodityListActivity.class);
        assertEquals(List.of("法式碎花衬衫", "条纹通勤衬衫"), names(list.findViewById(R.id.rcv_content)));
        // Clicking 产地 again must swap the grid back to origins before 虎门 can be found in it.
        clickText(category.findViewById(R.id.rcv_category1), "产地");
        clickText(category.findViewById(R.id.rcv_category2), "虎门");
        list = next(main, CommonCommodityListActivity.class);
        List<String> names = names(list.findViewById(R.id.rcv_content));
        assertTrue(names.toString(), names.containsAll(List.of("加绒连帽卫衣", "工装夹克", "印花短袖T恤")));
        assertFalse(names.contains("纯棉圆领T恤")); // from 广州
    }

    @Test
    public void sortFilterToggleAndPage() {
        CommonCommodityListActivity list = leafList("女装", "女士T恤");
        RecyclerView rcv = list.findViewById(R.id.rcv_content);
        // The first page of this leaf list holds ten goods. The page after the pull-up at 296 adds
        // two, making twelve distinct names.
        assertEquals(10, goods(rcv).size());
        // Each click on the price header flips the direction: the first gives low to high, the
        // second high to low.
        clickFilter(rcv, R.id.ll_price_order); // price, low to high
        assertEquals("抢购·冰丝T恤", names(rcv).get(0));
        clickFilter(rcv, R.id.ll_price_order); // high to low
        assertEquals("加厚长袖T恤", names(rcv).get(0));
        clickFilter(rcv, R.id.ll_sales_order); // sales, low to high
        assertEquals(List.of("加厚长袖T恤", "短款露脐T恤"), names(rcv).subList(0, 2));
        pullUp(rcv, list.findViewById(R.id.csr_refresh));
        List<String> all = names(rcv);
        assertEquals(12, all.size());
        assertEquals(12, all.stream().distinct().count());
        // Natural ascending order must hold across both loaded pages, so the second page continues
        // the chosen sales order.
        assertTrue(sells(goods(rcv)).equals(sells(goods(rcv)).stream().sorted().toList()));
        clickFilter(rcv, R.id.ll_display_type);
        assertTrue(texts(rcv).contains("列表样式"));
        // The filter bar is the list's first row, which is why clickFilter finds its buttons
        // inside the list. Position 1 is therefore the first commodity, and it must use the
        // full-row holder after the toggle.
        assertTrue(rcv.findViewHolderForAdapterPosition(1) instanceof FullRowCommodityViewHolder);
        clickFilter(rcv, R.id.ll_filter);
        View panel = fragment(list, ListFilterDialogFragment.class).getDialog().getWindow().getDecorView();
        assertTrue(texts(panel).containsAll(List.of("季节", "春夏", "秋冬", "风格", "面料")));
        clickText(panel, "秋冬");
        ((EditText) panel.findViewById(R.id.et_screen_maxMoney)).setText("220");
        click(panel.findViewById(R.id.btn_screen_submit));
        assertEquals(List.of("长袖打底T恤"), names(rcv)); // 秋冬 and at most 220 a hand
    }

    /** On a short screen the filter panel scrolls; a group row bound again shows its own items once. */
    @Test
    @Config(qualifiers = "w640dp-h360dp")
    public void filterRowsShownAgainKeepOnlyTheirItems() {
        CommonCommodityListActivity list = leafList("女装", "女士T恤");
        clickFilter(list.findViewById(R.id.rcv_content), R.id.ll_filter);
        RecyclerView rows = fragment(list, ListFilterDialogFragment.class).getDialog().findViewById(R.id.rv_screen);
        // On this short screen the panel scrolls. Going 3000 pixels down and back recycles the
        // rows, so row 0 is bound again.
        rows.scrollBy(0, 3000);
        settle();
        rows.scrollBy(0, -3000);
        settle();
        // The rebound season row must list exactly its own four entries, with none carried over
        // from another group.
        assertEquals(List.of("季节", "春夏", "秋冬", "四季"), texts(rows.findViewHolderForAdapterPosition(0).itemView));
    }

    @Test
    public void commodityDetail() {
        CommodityDetailActivity detail = detail("女装", "女士T恤", "纯棉圆领T恤");
        List<String> shown = texts(detail);
        // The texts cover price, batch rules, monthly sales, colour shares, sizes, certificate,
        // shop and a review, all taken from the seeded commodity.
        assertTrue(shown.toString(), shown.containsAll(List.of("纯棉圆领T恤", "30.0/件 180/手", "2手起批 6件一手", "月销320手",
                "广州仓", "广州", "黑色40.0%", "白色35.0%", "灰色25.0%", "黑色、白色、灰色", "女士T恤", "S/M/L/XL", "1/2",
                "认证编号：CERT100001", "小林服饰", "面料舒服，做工不错，回头客多", "阿红")));
        assertTrue(shown.stream().anyMatch(t -> t.startsWith("距离下架还有")));
        // The detail HTML goes into the WebView through loadDataWithBaseURL. The shadow keeps the
        // last data passed, which must hold the seeded description text.
        assertTrue(Shadows.shadowOf((WebView) detail.findViewById(R.id.wv_detail)).getLastLoadDataWithBaseURL().data.contains("商品实拍"));
        // The zero-stock discount pack is reached through the search helpers of SearchJobsTest and
        // not through the category tree.
        SearchResultActivity found = SearchJobsTest.search(SearchJobsTest.openSearch(), "男装折扣包");
        clickText(found.findViewById(R.id.rcv_content), "零库存·男装折扣包");
        shown = texts(next(found, CommodityDetailActivity.class)); // a zero-stock discount pack shows its portions
        assertTrue(shown.toString(), shown.containsAll(List.of("折扣：80%", "原价：600.0元 折后价：480元", "分份比例", "每份8件")));
        assertTrue(shown.stream().anyMatch(t -> t.startsWith("款A-POLO60元")));
    }

    @Test
    public void categoryDrawer() {
        CommodityDetailActivity detail = detail("女装", "衬衫", "法式碎花衬衫");
        click(detail, R.id.tv_category_dialog);
        View drawer = fragment(detail, CategoryDialogFragment.class).getView();
        assertTrue(texts(drawer).containsAll(List.of("女装", "男装", "童装")));
        clickText(drawer, "女装");
        clickText(drawer, "卫衣");
        CommonCommodityListActivity list = next(detail, CommonCommodityListActivity.class);
        List<String> names = names(list.findViewById(R.id.rcv_content));
        assertTrue(names.toString(), names.containsAll(List.of("加绒连帽卫衣", "字母印花卫衣")));
        assertFalse(names.contains("纯棉圆领T恤"));
        // Recreating the activity while the drawer fragment is attached must not crash. The old
        // instance ends up destroyed.
        detail.recreate();   // the phone turns while the drawer is open
        settle();
        assertTrue(detail.isDestroyed());
    }

    @Test
    public void saveImageWithQrCode() {
        CommodityDetailActivity detail = detail("女装", "卫衣", "加绒连帽卫衣");
        File folder = new File(Const.mMainFile);
        // Files already in the folder are counted first, so the check at 370 only needs exactly
        // one new file.
        int before = folder.exists() ? folder.list().length : 0;
        ((ViewPager) detail.findViewById(R.id.vp_imgs)).getChildAt(0).performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("保存图片", ((TextView) dialog.findViewById(R.id.tv_iphone_title)).getText().toString());
        click(dialog.findViewById(R.id.tv_iphone_submit));
        assertEquals("图片已保存至pi文件夹", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, folder.list().length);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void collectAndUncollect() throws Exception {
        login();
        CommodityDetailActivity detail = detail("女装", "女士T恤", "泡泡袖T恤");
        click(detail, R.id.ll_like);
        assertTrue(collection().contains("泡泡袖T恤"));
        click(detail, R.id.ll_like);
        assertFalse(collection().contains("泡泡袖T恤"));
        // The detail is opened directly by intent with a GoodsId, not through the category tree.
        detail = start(CommodityDetailActivity.class, new Intent().setClassName("com.melnoro.baseapp", CommodityDetailActivity.class.getName()).putExtra("GoodsId", "19"));
        click(detail, R.id.ll_like);   // off the shelf: the detail does not load, and the heart does nothing
        assertFalse(collection().contains("旧款牛仔背带裤"));
    }

    @Test
    public void detailToCart() {
        login();
        MainActivity main = start(MainActivity.class);
        View category = fragment(main, CategoryFragment.class).getView();
        clickText(category.findViewById(R.id.rcv_category1), "男装");
        clickText(category.findViewById(R.id.rcv_category2), "夹克");
        CommonCommodityListActivity list = next(main, CommonCommodityListActivity.class);
        clickText(list.findViewById(R.id.rcv_content), "工装夹克");
        CommodityDetailActivity detail = next(list, CommodityDetailActivity.class);
        click(detail, R.id.ll_shopping_car);
        // The cart button finishes both the detail and the list that opened it, and the main pager
        // lands on index 2.
        assertTrue(detail.isFinishing());
        assertTrue(list.isFinishing());
        assertEquals(2, ((ViewPager) main.findViewById(R.id.vp_mainPager)).getCurrentItem());
    }

    static List<Long> sells(List<Commodity> goods) {
        // Each sell count becomes a Long, so lists compare by value with equals and sort in
        // natural order.
        return goods.stream().map(c -> Long.valueOf(c.getSellCount())).toList();
    }

    /** The names of the seeded user's collection, from the backend. */
    public static String collection() throws Exception {
        // The token header makes the backend answer with the current user's collection.
        Request request = new Request.Builder().url(BACKEND + "/api/collection").header("token", Const.getToken()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The raw body is returned, so callers test a name with a plain substring check.
            return response.body().string();
        }
    }

    /** 分类 → level 1 → level 3: the commodity list it opens. */
    public static CommonCommodityListActivity leafList(String one, String three) {
        MainActivity main = start(MainActivity.class);
        View category = fragment(main, CategoryFragment.class).getView();
        clickText(category.findViewById(R.id.rcv_category1), one);
        clickText(category.findViewById(R.id.rcv_category2), three);
        return next(main, CommonCommodityListActivity.class);
    }

    public static void clickFilter(RecyclerView rcv, int id) {
        // The filter bar is the first row. After scrolling away it may not be attached, and
        // findViewById searches only attached child views, so the list goes back to the top and
        // settles before the lookup.
        rcv.scrollToPosition(0);
        settle();
        click(rcv.findViewById(id));
    }

    /** 分类 → level 1 → level 3 → the commodity's tile: its detail. */
    public static CommodityDetailActivity detail(String one, String three, String name) {
        CommonCommodityListActivity list = leafList(one, three);
        clickText(list.findViewById(R.id.rcv_content), name);
        return next(list, CommodityDetailActivity.class);
    }

    // ---- helpers ----

    /** MainActivity on its 首页 tab; the home fragment's view. */
    public static View home() {
        MainActivity main = start(MainActivity.class);
        // MainActivity opens on the 分类 tab, so 首页 is clicked first.
        clickText(main.findViewById(R.id.ctl_mainTab), "首页");
        return fragment(main, HomeFragment.class).getView();
    }

    /** The view of the pager page now shown (vp_content). */
    public static View currentPage(FragmentActivity activity) {
        ViewPager pager = activity.findViewById(R.id.vp_content);
        // The fragment at the pager's current index is read; its view is null if that fragment has
        // not been created yet.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    /** The goods the list holds, in order. */
    public static List<Commodity> goods(RecyclerView rcv) {
        List<Commodity> out = new ArrayList<>();
        for (Object o : ((BaseRcvAdapter) rcv.getAdapter()).getDataList()) {
            // Rows that are not Commodity, such as the filter bar, are skipped. Positions in this
            // list therefore differ from adapter positions.
            if (o instanceof Commodity) {
                out.add((Commodity) o);
            }
        }
        return out;
    }

    public static List<String> names(RecyclerView rcv) {
        List<String> out = new ArrayList<>();
        for (Commodity c : goods(rcv)) {
            // The names keep the adapter's order, so index checks such as get(0) follow the
            // current sort.
            out.add(c.getGoodsName());
        }
        return out;
    }

    /** Lets the countdown threads tick once (they sleep a real second). */
    public static void tick() throws InterruptedException {
        // 1100 ms is a little more than a countdown's one-second sleep, so one tick has posted its
        // update before settle runs the main thread's queued work.
        Thread.sleep(1100);
        settle();
    }
}
