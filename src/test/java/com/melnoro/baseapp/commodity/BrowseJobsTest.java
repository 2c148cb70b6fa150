package com.melnoro.baseapp.commodity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.melnoro.baseapp.main.model.Commodity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Home, channels, flash sales, categories, lists and the commodity detail (jobs B1–B5, C1–C7). */
@Config(qualifiers = "w360dp-h2400dp")
public class BrowseJobsTest extends AppTestBase {

    @Test
    public void b1_homeFeed() {
        login();
        View home = home();
        List<String> shown = texts(home);
        assertTrue(shown.toString(), shown.containsAll(List.of("新品上市", "热销爆款", "零库存", "女装", "抢购商品", "促销商品", "新货上市", "为你推荐")));
        assertTrue(shown.stream().anyMatch(t -> t.matches("总共卖出\\d+件")));
        assertTrue(shown.contains("宽松落肩T恤")); // new goods (channel 4)
        RecyclerView rcv = home.findViewById(R.id.rcv);
        assertEquals(6, goods(rcv).size());
        assertEquals("男士基础T恤", goods(rcv).get(0).getGoodsName()); // best seller first
        pullUp(rcv, home.findViewById(R.id.smd_refresh));
        List<Commodity> all = goods(rcv);
        assertEquals(12, all.size());
        assertEquals(12, all.stream().map(Commodity::getGoodsId).distinct().count());
        clickText(home, "宽松落肩T恤");
        CommodityDetailActivity detail = next((Activity) home.getContext(), CommodityDetailActivity.class);
        assertTrue(texts(detail).contains("宽松落肩T恤"));
    }

    @Test
    public void b2_goodsTypeChannel() {
        View home = home();
        clickText(home, "热销爆款");
        RecommendActivity channel = next((Activity) home.getContext(), RecommendActivity.class);
        View page = currentPage(channel);
        List<String> names = names(page.findViewById(R.id.rcv_content));
        assertTrue(names.toString(), names.containsAll(List.of("纯棉圆领T恤", "加绒连帽卫衣", "男士基础T恤")));
        assertFalse(names.contains("宽松落肩T恤")); // only in 新品上市
        clickText(channel.findViewById(R.id.stl_title), "特价清仓");
        names = names(currentPage(channel).findViewById(R.id.rcv_content));
        assertTrue(names.toString(), names.containsAll(List.of("条纹通勤衬衫", "牛仔夹克")));
        assertFalse(names.contains("男士基础T恤"));
    }

    @Test
    public void b3_categoryChannel() {
        View home = home();
        clickText(home, "男装");
        ColTypeActivity channel = next((Activity) home.getContext(), ColTypeActivity.class);
        RecyclerView rcv = channel.findViewById(R.id.rcv_content);
        List<String> names = names(rcv);
        assertTrue(names.toString(), names.containsAll(List.of("男士基础T恤", "工装夹克", "运动短裤")));
        assertFalse(names.contains("纯棉圆领T恤"));
    }

    @Test
    public void b4_flashSales() throws Exception {
        View home = home();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the home starts its countdown a second later
        tick();
        List<String> shown = texts(home);
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("距离结束:")));
        assertTrue(shown.containsAll(List.of("抢购·冰丝T恤", "抢购·女士风衣(已结束)")));
        clickText(home.findViewById(R.id.tab_layout), "男装");
        RushActivity rush = next((Activity) home.getContext(), RushActivity.class);
        assertEquals(List.of("全部", "女装", "男装", "童装"), texts(rush.findViewById(R.id.stl_title)));
        assertEquals(2, ((ViewPager) rush.findViewById(R.id.vp_content)).getCurrentItem());
        View page = currentPage(rush);
        RecyclerView rcv = page.findViewById(R.id.rcv_content);
        assertEquals(List.of("抢购·男士POLO衫"), names(rcv));
        tick();
        assertTrue(texts(page).stream().anyMatch(t -> t.startsWith("距离结束:")));
        clickText(rush.findViewById(R.id.stl_title), "全部");
        page = currentPage(rush);
        rcv = page.findViewById(R.id.rcv_content);
        assertEquals(4, goods(rcv).size());
        pullUp(rcv, page.findViewById(R.id.v_refresh)); // no further page: nothing is repeated
        assertEquals(4, goods(rcv).size());
    }

    @Test
    public void b5_rushNotice() {
        login();
        CommodityDetailActivity detail = detail("23"); // starts in two hours
        TextView notice = detail.findViewById(R.id.tv_rush_notice);
        assertTrue(texts(detail).stream().anyMatch(t -> t.startsWith("距离开抢还有")));
        assertEquals("通知我", notice.getText().toString());
        click(notice);
        assertEquals("取消通知", notice.getText().toString());
        assertEquals("取消通知", ((TextView) detail("23").findViewById(R.id.tv_rush_notice)).getText().toString());
        click(notice);
        assertEquals("通知我", notice.getText().toString());
        assertEquals("通知我", ((TextView) detail("23").findViewById(R.id.tv_rush_notice)).getText().toString());
    }

    private CommodityDetailActivity detail(String goodsId) {
        return start(CommodityDetailActivity.class, new android.content.Intent().putExtra("GoodsId", goodsId));
    }

    // ---- helpers ----

    /** MainActivity on its 首页 tab; the home fragment's view. */
    static View home() {
        MainActivity main = start(MainActivity.class);
        clickText(main.findViewById(R.id.ctl_mainTab), "首页");
        return fragment(main, HomeFragment.class).getView();
    }

    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The view of the pager page now shown (vp_content). */
    static View currentPage(FragmentActivity activity) {
        ViewPager pager = activity.findViewById(R.id.vp_content);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    /** Clicks the view showing the text (or its nearest clickable parent). */
    static void clickText(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view shows " + text + " in " + texts(root), view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The goods the list holds, in order. */
    static List<Commodity> goods(RecyclerView rcv) {
        List<Commodity> out = new ArrayList<>();
        for (Object o : ((BaseRcvAdapter) rcv.getAdapter()).getDataList()) {
            if (o instanceof Commodity) {
                out.add((Commodity) o);
            }
        }
        return out;
    }

    static List<String> names(RecyclerView rcv) {
        List<String> out = new ArrayList<>();
        for (Commodity c : goods(rcv)) {
            out.add(c.getGoodsName());
        }
        return out;
    }

    /** Scrolls the list to its end and pulls it up past the threshold, as a finger would. */
    static void pullUp(RecyclerView rcv, View refresh) {
        rcv.scrollToPosition(rcv.getAdapter().getItemCount() - 1);
        settle();
        long t = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f, y = refresh.getHeight() - 10;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y - i * 80, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y - 800, 0));
        settle();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        settle();
    }

    /** Lets the countdown threads tick once (they sleep a real second). */
    static void tick() throws InterruptedException {
        Thread.sleep(1100);
        settle();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
