package com.melnoro.baseapp.personal;

import static com.melnoro.baseapp.personal.PlaceJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.melnoro.baseapp.AppTestBase;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.order.activity.BusinessCardActivity;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Jobs J1–J3 (purchase business cards), K1–K3 (purchase plans), H1–H3 (after-sales). */
@SuppressWarnings("unchecked")
public class PlanJobsTest extends AppTestBase {

    /**
     * Taps like click(), but runs the main looper task by task: while a card is being filled in, its endless
     * fade keeps ShadowLooper.idleMainLooper (and so settle()) from returning.
     */
    static void tap(android.view.View view) {
        view.performClick();
        org.robolectric.shadows.ShadowPausedLooper looper = (org.robolectric.shadows.ShadowPausedLooper)
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper());
        okhttp3.Dispatcher calls = com.zhy.http.okhttp.OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 10000;
        for (int quiet = 0; quiet < 30 && System.currentTimeMillis() < end; ) {
            boolean busy = calls.runningCallsCount() + calls.queuedCallsCount() > 0;
            quiet = busy ? 0 : quiet + 1;
            if (busy) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
            if (!looper.getNextScheduledTaskTime().isZero()) looper.runOneTask();
        }
    }

    /** A card's 身份 as it shows: industry and identity. */
    static String shown(android.view.View card) {
        return ((android.widget.TextView) card.findViewById(R.id.order_holder_tv_industry)).getText() + "/"
                + ((android.widget.TextView) card.findViewById(R.id.order_holder_tv_identity)).getText();
    }

    static String card(String token, String coneId, String ctwoId, String range) {
        return data("/api/user_card/handle", token, "coneId", coneId, "ctwoId", ctwoId, "area", "20-50平米", "year", "1-3年",
                "address", "广东省广州市天河区", "monSellPrice", "5-20万", "teamCount", "1-3人", "businessRange", range);
    }

    static BusinessCardActivity cards(String mobile) {
        return openTile(personalTab(mobile), "采购名片", BusinessCardActivity.class);
    }

    @Test
    public void j1_myCardsAndMatches() {
        String other = register();
        card(token(other), "1", "11", "女装");
        String m = register();
        card(token(m), "1", "11", "连衣裙");
        BusinessCardActivity a = cards(m);
        assertTrue(texts(a.findViewById(R.id.tv_people_num)).contains("1+"));
        assertEquals("零售店主/女装店", shown(((ViewGroup) a.findViewById(R.id.order_activity_card)).getChildAt(0)));
    }

    @Test
    public void j2_createAndEditCard() {
        String m = register();
        String token = token(m);
        BusinessCardActivity a = cards(m);
        tap(a.findViewById(R.id.order_activity_businesscard_add));
        ViewGroup cardsView = a.findViewById(R.id.order_activity_card);
        tap(cardsView.getChildAt(0));
        tap(turn(1, 0));
        assertEquals("网店店主/淘宝店", shown(cardsView.getChildAt(0)));
        type(a, R.id.et_range, "女装批发");
        tap(a.findViewById(R.id.rl_location));
        tap(turn(2, 0, 3));
        for (int id : new int[]{R.id.rl_years, R.id.rl_proportion, R.id.rl_month_sell, R.id.rl_team_num}) {
            tap(a.findViewById(id));
            tap(turn(2));
        }
        tap(a.findViewById(R.id.btn_submit));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        List<Map<String, Object>> mine = (List<Map<String, Object>>) PlaceJobsTest.<Map<String, Object>>data("/api/user_card", token).get("myCard");
        assertEquals(1, mine.size());
        assertEquals("2 21 广东省广州市天河区 3-5年 50-100平米 20-50万 10人以上 女装批发", String.join(" ", Arrays.asList("coneId", "ctwoId", "address", "year", "area",
                "monSellPrice", "teamCount", "businessRange").stream().map(k -> String.valueOf(mine.get(0).get(k))).toArray(String[]::new)));

        tap(cardsView.getChildAt(0).findViewById(R.id.order_holder_tv_edit));
        tap(a.findViewById(R.id.rl_years));
        tap(turn(0));
        tap(a.findViewById(R.id.btn_submit));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        List<Map<String, Object>> edited = (List<Map<String, Object>>) PlaceJobsTest.<Map<String, Object>>data("/api/user_card", token).get("myCard");
        assertEquals(1, edited.size());
        assertEquals("1年以下", edited.get(0).get("year"));
    }

    @Test
    public void j3_deleteCards() {
        String m = register();
        String token = token(m);
        card(token, "1", "11", "女装");
        card(token, "3", "31", "童装");
        BusinessCardActivity a = cards(m);
        ViewGroup cardsView = a.findViewById(R.id.order_activity_card);
        click(cardsView.getChildAt(0).findViewById(R.id.order_holder_tv_delete));
        answerDialog(null);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("批发商/一级批发", shown(cardsView.getChildAt(0)));
        click(cardsView.getChildAt(0).findViewById(R.id.order_holder_tv_delete));
        answerDialog(null);
        assertEquals(0, cardsView.getChildCount());
        assertTrue(((List<?>) PlaceJobsTest.<Map<String, Object>>data("/api/user_card", token).get("myCard")).isEmpty());
    }
}
