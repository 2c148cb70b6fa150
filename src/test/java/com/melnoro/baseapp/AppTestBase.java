package com.melnoro.baseapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.melnoro.baseapp.login.activity.LoginActivity;
import com.melnoro.baseapp.main.activity.MainActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Test helper: runs the app against the backend stand-in (AppTestRunner starts it) and lets the app's
 * calls and the main looper settle.
 */
@RunWith(AppTestRunner.class)
public abstract class AppTestBase {
    /** The backend stand-in that AppTestRunner started. */
    public static final String BACKEND = System.getProperty("backend.url");

    /** Runs the main looper until no call is in flight and nothing is left to run (10 s at most). */
    public static void settle() {
        Dispatcher dispatcher = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 10000;
        int quiet = 0;
        while (quiet < 3 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); // one frame: lets views lay out
            if (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0) {
                quiet = 0;
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            } else {
                quiet++;
            }
        }
    }

    /** Puts an interceptor in front of the app's own, so it sees each request and answer as the app does. */
    public static void interceptFirst(Interceptor interceptor) {
        OkHttpClient.Builder builder = OkHttpUtils.getInstance().getOkHttpClient().newBuilder();
        builder.interceptors().add(0, interceptor);
        OkHttpUtils.initClient(builder.build());
    }

    public static <T extends Activity> T start(Class<T> type) {
        return start(type, null);
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = intent == null ? Robolectric.buildActivity(type) : Robolectric.buildActivity(type, intent);
        T activity = controller.setup().get();
        settle();
        return activity;
    }

    /** The activity that the given one started last, started in its turn. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return start(type, intent);
    }

    /** Logs in through the login screen, as a user would. */
    public static void login(String mobile, String password) {
        LoginActivity login = start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_tel)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(password);
        click(login, R.id.btn_login);
        if (!login.isFinishing()) {
            throw new AssertionError("login failed");
        }
    }

    /** The seeded user. */
    public static void login() {
        login("13800000000", "123456");
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static void click(View view) {
        view.performClick();
        settle();
    }

    /** The texts that are shown under the view, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    // ---- the backend, directly (test set-up and checks) ----

    /** The password of the users that register() makes. */
    public static final String PWD = "123456";
    private static final AtomicLong PHONE = new AtomicLong(13900000000L + Math.floorMod(System.nanoTime(), 90000000L));

    /** Calls the backend stand-in (form params as name, value pairs; a GET sends them in the query) and answers its JSON. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> call(String method, String path, String token, String... kv) {
        try {
            FormBody.Builder form = new FormBody.Builder();
            StringBuilder query = new StringBuilder();
            for (int i = 0; i < kv.length; i += 2) {
                form.add(kv[i], kv[i + 1]);
                query.append(i == 0 ? "?" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            }
            Request.Builder b = new Request.Builder().header("token", token == null ? "" : token);
            b = method.equals("GET") ? b.url(BACKEND + path + query) : b.url(BACKEND + path).method(method, form.build());
            return new Gson().fromJson(new OkHttpClient().newCall(b.build()).execute().body().string(), Map.class);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** GET of a path on the backend stand-in (the storage host's files). */
    public static byte[] get(String path) {
        try {
            return new OkHttpClient().newCall(new Request.Builder().url(BACKEND + path).build()).execute().body().bytes();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Like call, but fails unless the answer's code is 1; answers its data. */
    @SuppressWarnings("unchecked")
    public static <T> T ok(String method, String path, String token, String... kv) {
        Map<String, Object> r = call(method, path, token, kv);
        assertEquals(path + " " + r, 1.0, r.get("code"));
        return (T) r.get("data");
    }

    /** Makes a chain with one address through the backend; returns the chain id. */
    public static String chain(String token, String name, String person) {
        String id = ok("POST", "/api/address/addStoreName", token, "storeName", name);
        ok("POST", "/api/address/handle", token, "storeId", id, "contactPerson", person, "contactMobile", "13900000000",
                "province", "广东省", "city", "广州市", "district", "天河区", "address", "体育西路1号");
        return id;
    }

    /** The addressId of the user's first address, as the order calls take it. */
    @SuppressWarnings("unchecked")
    public static String firstPlace(String token) {
        List<Map<String, Object>> chains = ok("GET", "/api/address", token);
        return String.valueOf(((Number) ((List<Map<String, Object>>) chains.get(0).get("list")).get(0).get("addressId")).longValue());
    }

    /** The last SMS code the backend "sent". */
    public static String sms(String mobile, String event) {
        return ok("GET", "/admin/sms", null, "mobile", mobile, "event", event);
    }

    /** A mobile number no user has yet. */
    public static String freshMobile() {
        return String.valueOf(PHONE.incrementAndGet());
    }

    /** Registers a fresh user with the SMS code (through the backend); answers its mobile. */
    public static String register(String pwd) {
        String mobile = freshMobile();
        ok("GET", "/api/sms/send", null, "mobile", mobile, "event", "register");
        ok("POST", "/api/user/register", null, "phoneNum", mobile, "msgCode", sms(mobile, "register"), "pwd", pwd, "repwd", pwd);
        return mobile;
    }

    public static String register() {
        return register(PWD);
    }

    /** Registers a fresh user and logs in as it through the login screen; answers its mobile. */
    public static String newUser() {
        String mobile = register();
        login(mobile, PWD);
        return mobile;
    }

    /** The token of a login through the backend. */
    public static String token(String mobile) {
        return (String) AppTestBase.<Map<?, ?>>ok("POST", "/api/user/login", null, "account", mobile, "password", PWD).get("token");
    }

    /** The staff's step (admin path): moves the user's record of the kind one state on; answers its data. */
    public static <T> T advance(String mobile, String kind, String... kv) {
        String[] all = new String[kv.length + 4];
        all[0] = "mobile";
        all[1] = mobile;
        all[2] = "kind";
        all[3] = kind;
        System.arraycopy(kv, 0, all, 4, kv.length);
        return ok("POST", "/admin/advance", null, all);
    }

    // ---- screens ----

    /** A new MainActivity on its tab i (0 首页, 1 分类, 2 购物车, 3 我的). */
    public static MainActivity mainTab(int i) {
        MainActivity main = start(MainActivity.class);
        click(((ViewGroup) main.findViewById(R.id.ctl_mainTab)).getChildAt(i));
        return main;
    }

    /** Logs the user (password PWD) in through LoginActivity, starts MainActivity and opens the 我的 tab. */
    public static MainActivity personalTab(String mobile) {
        login(mobile, PWD);
        return mainTab(3);
    }

    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The first visible view under root that shows exactly this text. */
    public static View find(View view, String text) {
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

    /** The view or its nearest clickable parent. */
    public static View clickable(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Clicks the view showing the text (or its nearest clickable parent). */
    public static void clickText(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view shows " + text + " in " + texts(root), view);
        click(clickable(view));
    }

    public static void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    /** The first RecyclerView under the view. */
    public static RecyclerView recycler(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView rv = recycler(((ViewGroup) v).getChildAt(i));
            if (rv != null) {
                return rv;
            }
        }
        return null;
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void type(View view, int id, String text) {
        ((EditText) view.findViewById(id)).setText(text);
    }

    /** Types the text into the latest IPhoneDialog (null: no input) and taps its submit. */
    public static void answerDialog(String input) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (input != null) {
            ((EditText) d.findViewById(R.id.et_iphone_input)).setText(input);
        }
        click(d.findViewById(R.id.tv_iphone_submit));
    }

    /** Hands the finished child's result back to the parent that started it for a result. */
    public static void result(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        Shadows.shadowOf(parent).receiveResult(child.getIntent(), Shadows.shadowOf(child).getResultCode(), Shadows.shadowOf(child).getResultIntent());
        settle();
    }

    /** Answers the image picker the activity started last (for a result) with the file. */
    public static void pick(Activity activity, File file) {
        ShadowActivity shadow = Shadows.shadowOf(activity);
        Intent request = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        settle();
    }

    /** Answers the image picker the activity started last with a small PNG file written here. */
    public static void pick(Activity activity) {
        try {
            File png = File.createTempFile("pick", ".png");
            try (OutputStream o = new FileOutputStream(png)) {
                o.write(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
            }
            pick(activity, png);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** A finger drags the refresh layout by dy (down &gt; 0: refresh, up &lt; 0: load more) and lets go. */
    public static void pull(View refresh, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f, y = dy > 0 ? 10 : refresh.getHeight() - 10;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + dy, 0));
        settle();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        settle();
    }

    /** Scrolls the list to its end and pulls it up past the threshold (load more), as a finger would. */
    public static void pullUp(RecyclerView rcv, View refresh) {
        rcv.scrollToPosition(rcv.getAdapter().getItemCount() - 1);
        settle();
        pull(refresh, -800);
    }
}
