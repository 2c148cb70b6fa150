/*
 * Robolectric tests of the notice centre and of push notifications. userWithNotices makes a fresh
 * user and runs the supplier application and its staff approval n times on the backend.
 * noticeCentre opens the notice list from the personal tab, where the tests check paging and the
 * detail screen. push() sends a JPush-style broadcast carrying PUSH, and pushOpensCommodity sets
 * up the running task list before its first push.
 */
package com.melnoro.baseapp.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.melnoro.baseapp.AppTestBase;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.commodity.activity.CommodityDetailActivity;
import com.melnoro.baseapp.main.activity.MainActivity;
import com.melnoro.baseapp.main.fragment.HomeFragment;
import com.melnoro.baseapp.notice.activity.NoticeActivity;
import com.melnoro.baseapp.notice.activity.NoticeDetailActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A tall screen, so that lists show all their rows. */
@Config(qualifiers = "h1600dp")
public class NoticeJobsTest extends AppTestBase {
    /**
     * JSON carried in the push extra. Its goodsId 7 is the GoodsId the opened commodity screen
     * must receive, and its goodsName is the text looked for in the dialog.
     */
    static final String PUSH = "{\"goodsId\":7,\"goodsName\":\"高腰直筒牛仔裤\",\"goodsImg\":\"http://cdn.example/img/goods/7.png\"}";

    /** A fresh user with n supplier-audit notices: the supplier application is submitted (then resubmitted) and the staff pass it, n times. */
    static String userWithNotices(int n) {
        String m = register(), token = token(m);
        for (int i = 0; i < n; i++) {
            // Only the first submission sends the company name and the three licence images; later
            // rounds resend just the name, mobile and goods image.
            if (i == 0) call("POST", "/api/zero/submit", token, "name", "供货人", "mobile", m, "goodsImg", "/usr/1/a.png", "companyName", "服装厂",
                    "businessLicense", "/usr/1/b.png", "legalMan", "王五", "accountsLicense", "/usr/1/c.png");
            else call("POST", "/api/zero/submit", token, "name", "供货人", "mobile", m, "goodsImg", "/usr/1/a.png");
            advance(m, "supplier");
        }
        return m;
    }

    static NoticeActivity noticeCentre(String mobile) {
        MainActivity main = personalTab(mobile);
        click(main, R.id.personal_iv_notice);
        return next(main, NoticeActivity.class);
    }

    static long count(List<String> texts, String text) {
        // Counts exact matches only, so a row whose text merely contains the title is not counted.
        return texts.stream().filter(text::equals).count();
    }

    @Test
    public void noticeCentrePaged() {
        NoticeActivity notices = noticeCentre(userWithNotices(11));
        View list = notices.findViewById(R.id.rv_content);
        // The first page holds 10 of the 11 notices. A pull by -800 loads the next page with the
        // eleventh, and a further pull finds nothing and toasts 没有更多数据.
        assertEquals(10, count(texts(list), "供应商审核通过"));
        pull(list, -800);
        assertEquals(11, count(texts(list), "供应商审核通过"));
        pull(list, -800);
        assertEquals("没有更多数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noticeDetail() {
        String m = userWithNotices(1);
        NoticeActivity notices = noticeCentre(m);
        // Clicks the first child view of the first row, which opens the detail of the only notice.
        click(((ViewGroup) ((ViewGroup) notices.findViewById(R.id.rv_content)).getChildAt(0)).getChildAt(0));
        NoticeDetailActivity detail = next(notices, NoticeDetailActivity.class);
        assertEquals(Arrays.asList("消息中心", "零库存供应商申请已通过，\n请将联系以下负责人进行认证操作：", "负责人", "供货人", "联系方式:", m), texts(detail));
        // The tip is checked in the HTML last loaded into the WebView through loadDataWithBaseURL.
        String html = Shadows.shadowOf((WebView) detail.findViewById(R.id.wv_tip)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("您的零库存供应商申请已通过审核"));
    }

    static void push(String action) {
        Context app = RuntimeEnvironment.getApplication();
        // The category is the app package, and the extra key is the one JPush uses for its message
        // JSON. settle() is called so the receiver's effects are in place before the checks.
        app.sendBroadcast(new Intent(action).addCategory("com.melnoro.baseapp").putExtra("cn.jpush.android.EXTRA", PUSH));
        settle();
    }

    @Test
    public void pushOpensCommodity() {
        MainActivity main = start(MainActivity.class);
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(main, MainActivity.class);
        // Gives the shadow ActivityManager one running task whose top activity is MainActivity, so
        // code asking for running tasks finds the app in front.
        Shadows.shadowOf((ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED");
        // The received notification shows a DialogFragment tagged with HomeFragment's class name.
        // Its btn_submit starts CommodityDetailActivity with the goods id from PUSH.
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        assertTrue(texts(dialog.getDialog().getWindow().getDecorView()).contains("高腰直筒牛仔裤"));
        click(dialog.getDialog().findViewById(R.id.btn_submit));
        assertEquals("7", next(main, CommodityDetailActivity.class).getIntent().getStringExtra("GoodsId"));

        push("cn.jpush.android.intent.NOTIFICATION_OPENED");
        // The intent started by the opened notification is read from the application's shadow. It
        // must name CommodityDetailActivity and carry GoodsId 7 from PUSH.
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommodityDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("7", opened.getStringExtra("GoodsId"));
    }
}
