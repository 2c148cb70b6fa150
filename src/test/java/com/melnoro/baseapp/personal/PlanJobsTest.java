/*
 * Robolectric tests for purchase business cards, purchase plans, the after-sales FAQ and
 * after-sales work orders. They reuse PlaceJobsTest's static helpers through the wildcard import.
 * Data is seeded with the API helpers card, plan, chain and completedOrder, and screens are
 * reached through openTile. Each test ends by reading the user's records back from the API. The
 * card-editing test uses tap rather than click, which runs main-looper tasks one at a time while
 * watching the OkHttp dispatcher.
 */
package com.melnoro.baseapp.personal;

import static com.melnoro.baseapp.personal.PlaceJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.melnoro.baseapp.AppTestBase;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.main.activity.MainActivity;
import com.melnoro.baseapp.order.activity.BusinessCardActivity;
import com.melnoro.baseapp.order.activity.OrderActivity;
import com.melnoro.baseapp.personal.activity.AfterSaleActivity;
import com.melnoro.baseapp.personal.activity.InsertPurchaseActivity;
import com.melnoro.baseapp.personal.activity.InsertWorkListActivity;
import com.melnoro.baseapp.personal.activity.ModifyPurchaseActivity;
import com.melnoro.baseapp.personal.activity.MyAfterSaleActivity;
import com.melnoro.baseapp.personal.activity.PurchaseActivity;
import com.melnoro.baseapp.personal.activity.SeasonActivity;
import com.melnoro.baseapp.personal.activity.ServiceWebActivity;
import com.melnoro.baseapp.personal.activity.WorkListDetailActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.Dispatcher;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowToast;

/** Purchase business cards, purchase plans and after-sales work orders. */
@SuppressWarnings("unchecked")
public class PlanJobsTest extends AppTestBase {

    /**
     * Taps like click(), but runs the main looper task by task: while a card is being filled in, its endless
     * fade keeps ShadowLooper.idleMainLooper (and so settle()) from returning.
     */
    static void tap(View view) {
        view.performClick();
        ShadowPausedLooper looper = (ShadowPausedLooper)
                Shadows.shadowOf(Looper.getMainLooper());
        Dispatcher calls = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        // The loop ends after 30 passes in a row with no running or queued OkHttp call, or after
        // 10 seconds of wall time, whichever comes first. Any busy pass resets the count to 0.
        long end = System.currentTimeMillis() + 10000;
        for (int quiet = 0; quiet < 30 && System.currentTimeMillis() < end; ) {
            boolean busy = calls.runningCallsCount() + calls.queuedCallsCount() > 0;
            quiet = busy ? 0 : quiet + 1;
            if (busy) {
                try {
                    // While calls are in flight, the thread sleeps 5 ms so responses from the
                    // background threads can arrive.
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
            // A zero next-task time is taken to mean nothing is scheduled. Otherwise exactly one
            // task runs per pass, so the dispatcher is rechecked between tasks instead of the loop
            // waiting for the queue to drain.
            if (!looper.getNextScheduledTaskTime().isZero()) looper.runOneTask();
        }
    }

    /** A card's 身份 as it shows: industry and identity. */
    static String shown(View card) {
        // For example, a card with coneId 1 and ctwoId 11 shows 零售店主/女装店, as myCardsAndMatches
        // expects.
        return ((TextView) card.findViewById(R.id.order_holder_tv_industry)).getText() + "/"
                + ((TextView) card.findViewById(R.id.order_holder_tv_identity)).getText();
    }

    static String card(String token, String coneId, String ctwoId, String range) {
        // Only the two category ids and the business range vary. Area, years, address, monthly
        // sales and team size are fixed.
        return ok("POST", "/api/user_card/handle", token, "coneId", coneId, "ctwoId", ctwoId, "area", "20-50平米", "year", "1-3年",
                "address", "广东省广州市天河区", "monSellPrice", "5-20万", "teamCount", "1-3人", "businessRange", range);
    }

    static BusinessCardActivity cards(String mobile) {
        return openTile(personalTab(mobile), "采购名片", BusinessCardActivity.class);
    }

    @Test
    public void myCardsAndMatches() {
        // Another user with a card in categories 1 and 11 is registered first. The current user's
        // card in the same categories then shows 1+ in tv_people_num.
        String other = register();
        card(token(other), "1", "11", "女装");
        String m = register();
        card(token(m), "1", "11", "连衣裙");
        BusinessCardActivity a = cards(m);
        assertTrue(texts(a.findViewById(R.id.tv_people_num)).contains("1+"));
        assertEquals("零售店主/女装店", shown(((ViewGroup) a.findViewById(R.id.order_activity_card)).getChildAt(0)));
    }

    @Test
    public void createAndEditCard() {
        String m = register();
        String token = token(m);
        BusinessCardActivity a = cards(m);
        // The add button appends a card at position 0. Tapping it opens the category picker, where
        // wheels 1, 0 give 网店店主/淘宝店.
        tap(a.findViewById(R.id.order_activity_businesscard_add));
        ViewGroup cardsView = a.findViewById(R.id.order_activity_card);
        tap(cardsView.getChildAt(0));
        tap(turn(1, 0));
        assertEquals("网店店主/淘宝店", shown(cardsView.getChildAt(0)));
        type(a, R.id.et_range, "女装批发");
        tap(a.findViewById(R.id.rl_location));
        // Wheels 2, 0, 3 give 广东省广州市天河区 as the card's address.
        tap(turn(2, 0, 3));
        // Each of the four option pickers is set to index 2. This is stored as 3-5年, 50-100平米,
        // 20-50万 and 10人以上 in the check below.
        for (int id : new int[]{R.id.rl_years, R.id.rl_proportion, R.id.rl_month_sell, R.id.rl_team_num}) {
            tap(a.findViewById(id));
            tap(turn(2));
        }
        tap(a.findViewById(R.id.btn_submit));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        List<Map<String, Object>> mine = (List<Map<String, Object>>) AppTestBase.<Map<String, Object>>ok("GET", "/api/user_card", token).get("myCard");
        assertEquals(1, mine.size());
        // Category wheels 1, 0 are stored as coneId 2 and ctwoId 21. The keys are read in a fixed
        // order and joined with spaces.
        assertEquals("2 21 广东省广州市天河区 3-5年 50-100平米 20-50万 10人以上 女装批发", String.join(" ", Arrays.asList("coneId", "ctwoId", "address", "year", "area",
                "monSellPrice", "teamCount", "businessRange").stream().map(k -> String.valueOf(mine.get(0).get(k))).toArray(String[]::new)));

        // The edit link reopens the card form. Setting the years wheel to 0 stores 1年以下, while the
        // card count stays 1, so the card is updated in place.
        tap(cardsView.getChildAt(0).findViewById(R.id.order_holder_tv_edit));
        tap(a.findViewById(R.id.rl_years));
        tap(turn(0));
        tap(a.findViewById(R.id.btn_submit));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        List<Map<String, Object>> edited = (List<Map<String, Object>>) AppTestBase.<Map<String, Object>>ok("GET", "/api/user_card", token).get("myCard");
        assertEquals(1, edited.size());
        assertEquals("1年以下", edited.get(0).get("year"));
    }

    @Test
    public void deleteCards() {
        String m = register();
        String token = token(m);
        card(token, "1", "11", "女装");
        card(token, "3", "31", "童装");
        BusinessCardActivity a = cards(m);
        ViewGroup cardsView = a.findViewById(R.id.order_activity_card);
        // The first card is deleted. The remaining card, seeded with categories 3 and 31, moves to
        // position 0 and shows 批发商/一级批发.
        click(cardsView.getChildAt(0).findViewById(R.id.order_holder_tv_delete));
        answerDialog(null);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("批发商/一级批发", shown(cardsView.getChildAt(0)));
        click(cardsView.getChildAt(0).findViewById(R.id.order_holder_tv_delete));
        answerDialog(null);
        // The last delete leaves the card container with no children and the server's myCard list
        // empty.
        assertEquals(0, cardsView.getChildCount());
        assertTrue(((List<?>) AppTestBase.<Map<String, Object>>ok("GET", "/api/user_card", token).get("myCard")).isEmpty());
    }

    /**
     * The plan date in Unix seconds, sent as intentionTime and expected on screen as day(DAY).
     */
    static final long DAY = 1767225600L; // 2026-01-01 00:00 UTC

    static String plan(String token, String fee, String category) {
        ok("POST", "/api/intention/handle", token, "intentionTime", String.valueOf(DAY), "province", "浙江省", "city", "杭州市",
                "season", "秋", "fee", fee, "category", category);
        // The first listed plan's id is returned, which is the new plan when the user has no
        // others, as in editPlan.
        List<Map<String, Object>> plans = (List<Map<String, Object>>) AppTestBase.<Map<String, Object>>ok("GET", "/api/intention", token).get("intention");
        return (String) plans.get(0).get("intentionId");
    }

    static List<Map<String, Object>> plans(String token) {
        return (List<Map<String, Object>>) AppTestBase.<Map<String, Object>>ok("GET", "/api/intention", token).get("intention");
    }

    static String day(long seconds) {
        // Seconds are multiplied by 1000 for Date and formatted in the default time zone.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(seconds * 1000));
    }

    /** Picks a season on SeasonActivity (started for a result by the given screen) and hands it back. */
    static void season(Activity from, int rowId) {
        // SeasonActivity must be the next activity started by from. Its chosen season is delivered
        // back through result().
        SeasonActivity s = next(from, SeasonActivity.class);
        click(s, rowId);
        click(s, R.id.base_tv_function);
        result(from, s);
    }

    @Test
    public void viewAndDeletePlans() {
        String m = register();
        String token = token(m);
        // category is a JSON array of cthreeId and buyNum pairs. 112 shows as 衬衫, 211 as 男士T恤 and
        // 221 as 休闲裤.
        plan(token, "3000", "[{\"cthreeId\":112,\"buyNum\":4}]");
        plan(token, "8000", "[{\"cthreeId\":211,\"buyNum\":10},{\"cthreeId\":221,\"buyNum\":6}]");
        PurchaseActivity a = openTile(personalTab(m), "采购计划", PurchaseActivity.class);
        int rv = R.id.personal_purchase_rv;
        List<String> first = texts(row(a, rv, 0));
        // The later plan is row 0, showing its date, fee, place, season and both item names with
        // their counts.
        assertTrue(first.toString(), first.containsAll(Arrays.asList(day(DAY), "8000", "浙江省杭州市", "秋", "男士T恤", "10", "休闲裤", "6")));
        click(row(a, rv, 0).findViewById(R.id.tv_delete));
        answerDialog(null);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // One adapter item is left after deleting row 0, and the 3000 plan moves up to position 0.
        assertEquals(1, ((RecyclerView) a.findViewById(rv)).getAdapter().getItemCount());
        assertTrue(texts(row(a, rv, 0)).containsAll(Arrays.asList("3000", "衬衫", "4")));
        assertEquals(Arrays.asList("3000"), Arrays.asList(plans(token).stream().map(p -> (String) p.get("fee")).toArray()));
    }

    @Test
    public void createPlan() {
        String m = register();
        String token = token(m);
        PurchaseActivity list = openTile(personalTab(m), "采购计划", PurchaseActivity.class);
        click(list, R.id.personal_purchase_btn_addItem);
        InsertPurchaseActivity a = next(list, InsertPurchaseActivity.class);
        click(a, R.id.personal_purchase_rl_time);
        // The date wheels take the year itself (current year plus one), month 3 and day 15. The
        // screen and intentionTime both give year-03-15.
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        choose(year, 3, 15);
        click(a, R.id.personal_purchase_rl_city);
        // City wheels 2, 0 give 广东省广州市.
        choose(2, 0);
        click(a, R.id.personal_purchase_rl_season);
        season(a, R.id.rl_summer);
        type(a, R.id.et_money, "5000");
        // ll_add appends an item row. Its type picker at 1, 0 is 男士T恤, stored as cthreeId 211, and
        // the count dialog takes 12.
        click(a, R.id.personal_purchase_ll_add);
        ViewGroup item = (ViewGroup) ((ViewGroup) a.findViewById(R.id.personal_purchase_ll_item)).getChildAt(0);
        click(item.findViewById(R.id.view_purchase_iv_type));
        choose(1, 0);
        click(item.findViewById(R.id.view_purchase_iv_num));
        answerDialog("12");
        assertTrue(texts(a).toString(), texts(a).containsAll(Arrays.asList(year + "-03-15", "广东省广州市", "夏", "男士T恤", "12")));
        click(a, R.id.personal_purchase_btn_submit);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        assertTrue(texts(row(list, R.id.personal_purchase_rv, 0)).containsAll(Arrays.asList(year + "-03-15", "5000", "广东省广州市", "夏", "男士T恤", "12")));
        Map<String, Object> p = plans(token).get(0);
        assertEquals("广东省 广州市 夏 5000", p.get("province") + " " + p.get("city") + " " + p.get("season") + " " + p.get("fee"));
        // intentionTime comes back as a string of seconds, and day() turns it back into the picked
        // date.
        assertEquals(year + "-03-15", day(Long.parseLong((String) p.get("intentionTime"))));
        Map<String, Object> c = ((List<Map<String, Object>>) p.get("category")).get(0);
        assertEquals(Arrays.asList(211.0, 12.0), Arrays.asList(c.get("cthreeId"), c.get("buyNum")));
    }

    @Test
    public void editPlan() {
        String m = register();
        String token = token(m);
        String id = plan(token, "3000", "[{\"cthreeId\":112,\"buyNum\":4},{\"cthreeId\":113,\"buyNum\":7}]");
        PurchaseActivity list = openTile(personalTab(m), "采购计划", PurchaseActivity.class);
        click(row(list, R.id.personal_purchase_rv, 0).findViewById(R.id.tv_edit));
        ModifyPurchaseActivity a = next(list, ModifyPurchaseActivity.class);
        assertTrue(texts(a).containsAll(Arrays.asList(day(DAY), "浙江省杭州市", "秋", "3000", "衬衫", "4")));
        type(a, R.id.et_money, "4500");
        click(a, R.id.personal_purchase_rl_season);
        season(a, R.id.rl_winter);
        ViewGroup rows = a.findViewById(R.id.personal_purchase_ll_item);
        // Item row 1 is the 衬衫 row. Row 0 is the other item, which after this edit is stored as
        // cthreeId 113 with buyNum 6.
        ViewGroup shirts = (ViewGroup) rows.getChildAt(1);
        assertTrue(texts(shirts).contains("衬衫"));
        click(shirts.findViewById(R.id.view_purchase_ll_delete));
        answerDialog(null);
        // The deleted row is set to GONE, and the submitted plan holds only the one remaining
        // item.
        assertEquals(View.GONE, shirts.getVisibility());
        ViewGroup item = (ViewGroup) rows.getChildAt(0);
        // up2 starts an ACTION_GET_CONTENT picker for a result. Only the intent is checked, and no
        // image is returned.
        click(item.findViewById(R.id.view_purchase_rl_up2));
        assertEquals(Intent.ACTION_GET_CONTENT, Shadows.shadowOf(a).peekNextStartedActivityForResult().intent.getAction());
        click(item.findViewById(R.id.view_purchase_iv_num));
        answerDialog("6");
        click(a, R.id.personal_purchase_btn_submit);
        assertTrue(a.isFinishing());
        assertTrue(texts(row(list, R.id.personal_purchase_rv, 0)).containsAll(Arrays.asList("4500", "冬", "卫衣", "6")));
        List<Map<String, Object>> all = plans(token);
        assertEquals(1, all.size());
        // The intentionId is unchanged, so the edit replaces the existing plan rather than adding
        // one.
        assertEquals(id + " 4500 冬 浙江省杭州市", all.get(0).get("intentionId") + " " + all.get(0).get("fee") + " " + all.get(0).get("season") + " "
                + all.get(0).get("province") + all.get(0).get("city"));
        List<Map<String, Object>> rowsSent = (List<Map<String, Object>>) all.get(0).get("category");
        assertEquals(Arrays.asList(113.0, 6.0), Arrays.asList(rowsSent.get(0).get("cthreeId"), rowsSent.get(0).get("buyNum")));
        assertEquals(1, rowsSent.size());
    }

    @Test
    public void readFaq() {
        AfterSaleActivity a = openTile(personalTab(register()), "售后服务", AfterSaleActivity.class);
        ViewGroup rows = a.findViewById(R.id.ll_content);
        // The FAQ rows come in this order. Tapping row 1 loads its answer HTML into
        // ServiceWebActivity's WebView.
        assertEquals(Arrays.asList("如何申请售后？", "多久发货？", "可以混色拿货吗？"), texts(rows));
        click(rows.getChildAt(1));
        ServiceWebActivity web = next(a, ServiceWebActivity.class);
        assertEquals("<p>付款凭证审核通过后48小时内发货。</p>",
                Shadows.shadowOf((WebView) web.findViewById(R.id.wv_detail)).getLastLoadDataWithBaseURL().data);
    }

    /** An order of the user's, moved on by the admin path to 已完成; returns its number. */
    static String completedOrder(String mobile, String token) {
        // A chain is created first because createOrder takes the addressId from firstPlace.
        // orderNo comes back as a list, of which the first entry is used, and advance runs three
        // times on it.
        chain(token, "一号店", "张三");
        Map<String, Object> pay = ok("POST", "/api/goods/createOrder", token, "goodsId", "1", "buyNum", "2", "category", "女士T恤",
                "buyTable", "[{\"inventoryId\":\"11\",\"buyNum\":2}]", "addressId", firstPlace(token));
        String no = (String) ((List<?>) pay.get("orderNo")).get(0);
        for (int i = 0; i < 3; i++) advance(mobile, "order", "orderNo", no);
        return no;
    }

    @Test
    public void workOrderFromCompletedOrder() {
        String m = register();
        String token = token(m);
        String no = completedOrder(m, token);
        MainActivity main = personalTab(m);
        // tp4 opens OrderActivity. The current page's view is taken from the adapter's fragment
        // for the pager's current item, and its first order offers 申请售后.
        click(main, R.id.personal_fragment_content_ll_tp4);
        OrderActivity orders = next(main, OrderActivity.class);
        ViewPager pager = orders.findViewById(R.id.order_content_vp);
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        View apply = page.findViewById(R.id.order_holder_tv_op2);
        assertEquals("申请售后", ((TextView) apply).getText().toString());
        click(apply);
        InsertWorkListActivity a = next(orders, InsertWorkListActivity.class);
        // The work order form opens prefilled with the order number.
        assertEquals(no, ((EditText) a.findViewById(R.id.et_orderNumber)).getText().toString());
        type(a, R.id.et_tel, "13955556666");
        type(a, R.id.et_person, "周七");
        type(a, R.id.et_title, "色差");
        click(a, R.id.btn_submit);
        // Submitting without a description is refused with 请输入问题描述.
        assertEquals("请输入问题描述", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_detail, "收到的黑色偏灰");
        click(a, R.id.btn_submit);
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        Map<String, Object> w = AppTestBase.<List<Map<String, Object>>>ok("GET", "/api/service/myself", token).get(0);
        // For order number N the work order's certNo is C, then N, then 0, and a new work order
        // has status 1.
        assertEquals(no + " C" + no + "0 周七 13955556666 色差 收到的黑色偏灰 1", String.join(" ", Arrays.asList("orderNo", "certNo", "person", "mobile",
                "title", "desc", "status").stream().map(k -> String.valueOf(w.get(k))).toArray(String[]::new)));
    }

    @Test
    public void followAndMarkWorkOrder() {
        String m = register();
        String token = token(m);
        // The work order is posted directly with two certNo values joined by a comma and an empty
        // orderNo. One advance on the service record follows before the list opens.
        ok("POST", "/api/service/add", token, "certNo", "C1,C2", "orderNo", "", "mobile", "13955556666", "person", "周七", "title", "色差", "desc", "偏灰");
        advance(m, "service");
        MyAfterSaleActivity list = openTile(personalTab(m), "我的售后", MyAfterSaleActivity.class);
        List<String> shown = texts(row(list, R.id.personal_myaftersale_rv, 0));
        String sNo = (String) AppTestBase.<List<Map<String, Object>>>ok("GET", "/api/service/myself", token).get(0).get("sNo");
        // The expected labels differ: 工单号 uses an ASCII colon and a space, and 工单描述 uses a
        // full-width colon.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("工单号: " + sNo, "工单描述：偏灰", "未解决")));
        click(row(list, R.id.personal_myaftersale_rv, 0));
        WorkListDetailActivity a = next(list, WorkListDetailActivity.class);
        // The two certNo values show as separate entries C1 and C2, next to the reply text.
        assertTrue(texts(a).containsAll(Arrays.asList(sNo, "13955556666", "周七", "偏灰", "您好，已安排客服跟进，请留意电话。", "C1", "C2", "问题已解决")));
        // btn_ifSolve marks the work order solved, closes the screen and sets the server status to
        // "2".
        click(a, R.id.btn_ifSolve);
        assertEquals("已反馈为已解决", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        assertEquals("2", AppTestBase.<List<Map<String, Object>>>ok("GET", "/api/service/myself", token).get(0).get("status"));
        // A newly started MyAfterSaleActivity is used to see 已解决 in the list.
        assertTrue(texts(row(start(MyAfterSaleActivity.class), R.id.personal_myaftersale_rv, 0)).contains("已解决"));
    }
}
