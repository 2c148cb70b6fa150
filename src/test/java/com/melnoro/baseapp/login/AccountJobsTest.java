/*
 * Runs the account flows: the start tab, password login, SMS registration, password reset,
 * password and phone-number changes, logout and the update prompt. Each test drives the screens by
 * typing and clicking, then checks the result directly against the backend with call, loginAnswer
 * and sms. Flows that change an account start from a number returned by register, so they do not
 * change the account used by login(). The private helpers at the end walk 我的 → 设置 → … and find the
 * dialog or step fragment now shown.
 */
package com.melnoro.baseapp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.melnoro.baseapp.AppTestBase;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.Const;
import com.melnoro.baseapp.base.adapter.FragmentViewPagerAdapter;
import com.melnoro.baseapp.base.view.dialog.IPhoneDialog;
import com.melnoro.baseapp.login.activity.ChangeBindTelActivity;
import com.melnoro.baseapp.login.activity.ForgetPwdActivity;
import com.melnoro.baseapp.login.activity.LoginActivity;
import com.melnoro.baseapp.login.activity.RegisterActivity;
import com.melnoro.baseapp.main.activity.MainActivity;
import com.melnoro.baseapp.personal.activity.ChangePwdActivity;
import com.melnoro.baseapp.personal.activity.ModifyNewsActivity;
import com.melnoro.baseapp.personal.activity.ModifyPwdActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The start and the account jobs. */
public class AccountJobsTest extends AppTestBase {

    @Test
    public void start_opensOnCategoryWithServedCategories() {
        MainActivity main = start(MainActivity.class);
        ViewPager pager = main.findViewById(R.id.vp_mainPager);
        // The app opens on pager index 1, the category page.
        assertEquals(1, pager.getCurrentItem());
        List<String> shown = texts(((FragmentViewPagerAdapter) pager.getAdapter()).getItem(1).getView());
        // Every level-1 name the category endpoint serves must appear on that page, so the check
        // follows the seed data rather than fixed strings.
        for (Object one : (List<?>) ((Map<?, ?>) call("GET", "/api/category?searchType=2", null).get("data")).get("category")) {
            assertTrue(shown.contains(((Map<?, ?>) one).get("oneName")));
        }
        ViewGroup tabs = main.findViewById(R.id.ctl_mainTab);
        // The order 0, 2, 3, 1 visits every tab and ends back on the start tab. Each click must
        // move the pager and mark that tab selected.
        for (int i : new int[]{0, 2, 3, 1}) {
            click(tabs.getChildAt(i));
            assertEquals(i, pager.getCurrentItem());
            assertTrue(tabs.getChildAt(i).isSelected());
        }
    }

    @Test
    public void loginWithPassword() {
        MainActivity main = mainTab(3);   // 我的: /api/user/center answers "log in"
        assertEquals("请重新登录", ShadowToast.getTextOfLatestToast());
        LoginActivity login = next(main, LoginActivity.class);
        type(login, R.id.et_tel, "13800000000");
        type(login, R.id.et_pwd, "wrong-password");
        click(login, R.id.btn_login);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        // After the wrong password the login screen must stay open for another try.
        assertFalse(login.isFinishing());
        type(login, R.id.et_pwd, "123456");
        List<String> sent = new ArrayList<>();
        // The recorder is installed only after the failed attempt, so it lists just the requests
        // of the successful login.
        interceptFirst(chain -> {
            sent.add(chain.request().url().toString());
            return chain.proceed(chain.request());
        });
        click(login, R.id.btn_login);
        assertTrue(login.isFinishing());
        assertTrue(sent.toString(), sent.contains("https://backend.store.example/api/user/login"));   // over TLS
        assertEquals("13800000000", Const.getMobile());
        // The stored token is sent back to the user-center endpoint, which must answer with the
        // same number.
        assertEquals("13800000000", ((Map<?, ?>) call("GET", "/api/user/center", Const.getToken()).get("data")).get("mobile"));
    }

    @Test
    public void registerWithSmsCode() {
        LoginActivity login = loginScreen();
        click(login, R.id.tv_register);
        RegisterActivity register = next(login, RegisterActivity.class);
        // The count comes from the backend, so the label is checked against whatever number it
        // serves.
        assertTrue(texts(register).contains("当前注册人数" + ((Number) call("GET", "/api/system/get_user_count", null).get("data")).intValue() + "人"));
        String mobile = freshMobile();
        type(register, R.id.input_tel, mobile);
        click(register, R.id.text_get_captcha);
        assertEquals("获取成功", ShadowToast.getTextOfLatestToast());
        String code = sms(mobile, "register");
        // The wrong code must differ from the real one: if the real code is 000000, 111111 is
        // typed, otherwise 000000.
        type(register, R.id.input_captcha, code.equals("000000") ? "111111" : "000000");
        type(register, R.id.input_pwd1, "secret1");
        type(register, R.id.input_pwd2, "secret1");
        click(register, R.id.linearLayout3);   // agree to the terms
        click(register, R.id.btn_register);
        assertEquals("注册失败验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(register.isFinishing());
        // Typing the right code into the same field and submitting again must succeed without
        // reopening the screen.
        type(register, R.id.input_captcha, code);
        click(register, R.id.btn_register);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertTrue(register.isFinishing());
        login(mobile, "secret1");
    }

    @Test
    public void resetForgottenPassword() {
        String mobile = register("secret1");
        LoginActivity login = loginScreen();
        click(login, R.id.tv_forget);
        ForgetPwdActivity forget = next(login, ForgetPwdActivity.class);
        type(forget, R.id.et_tel, mobile);
        click(forget, R.id.tv_get_CheckCode);
        type(forget, R.id.et_checkCode, sms(mobile, "resetpwd"));
        click(forget, R.id.btn_submit);
        ModifyPwdActivity modify = next(forget, ModifyPwdActivity.class);
        type(modify, R.id.et_pwd, "secret2");
        type(modify, R.id.et_repwd, "secret2");
        click(modify, R.id.btn_submit);
        assertEquals("修改成功，请重新登录", ShadowToast.getTextOfLatestToast());
        next(modify, LoginActivity.class);
        // The old password is refused afterwards: the backend's code is 0, and login with the new
        // one must then work.
        assertEquals(0, loginAnswer(mobile, "secret1"));
        login(mobile, "secret2");

        // The code was asked for on an earlier visit of the screen: the number verified now is reset.
        ok("GET", "/api/sms/send", null, "mobile", mobile, "event", "resetpwd");
        click(login, R.id.tv_forget);
        forget = next(login, ForgetPwdActivity.class);
        type(forget, R.id.et_tel, mobile);
        type(forget, R.id.et_checkCode, sms(mobile, "resetpwd"));
        click(forget, R.id.btn_submit);
        // ModifyPwdActivity gets the number typed on this visit through its Tel extra.
        assertEquals(mobile, next(forget, ModifyPwdActivity.class).getIntent().getStringExtra("Tel"));
    }

    @Test
    public void changePasswordThenLogInWithIt() {
        String mobile = register("secret1");
        login(mobile, "secret1");
        ModifyNewsActivity settings = settings();
        click(settings, R.id.personal_modify_rl_pwd);
        ChangePwdActivity change = next(settings, ChangePwdActivity.class);
        type(change, R.id.et_oldPwd, "secret1");
        type(change, R.id.et_pwd, "secret3");
        type(change, R.id.et_repwd, "secret3");
        click(change, R.id.btn_submit);
        assertEquals("密码修改成功，请重新登录", ShadowToast.getTextOfLatestToast());
        // The token is cleared at once, so the next login starts from nothing.
        assertEquals("", Const.getToken());
        LoginActivity login = next(change, LoginActivity.class);
        type(login, R.id.et_tel, mobile);
        type(login, R.id.et_pwd, "secret3");
        click(login, R.id.btn_login);
        assertTrue(login.isFinishing());
        assertEquals(mobile, Const.getMobile());
    }

    @Test
    public void changeBoundPhoneWithSmsToOldNumber() {
        String mobile = register("secret1");
        login(mobile, "secret1");
        ChangeBindTelActivity change = changeBindTel();
        click(shown(change).findViewById(R.id.ll_choose_tel));
        // The masked number keeps the first three digits and everything from index 7, with four
        // stars between them. An 11-digit number shows 3 + 4 digits.
        assertTrue(texts(shown(change)).contains("验证码将发送到" + mobile.substring(0, 3) + "****" + mobile.substring(7)));
        click(shown(change).findViewById(R.id.tv_getCaptcha));
        // The old number's code uses the event changemobile1. The new number's code in
        // bindNewMobile uses changemobile.
        type(shown(change), R.id.et_Captcha, sms(mobile, "changemobile1"));
        click(shown(change).findViewById(R.id.btn_submit));
        String newMobile = bindNewMobile(change);
        assertTrue(change.isFinishing());
        // Afterwards the old number no longer logs in (code 0), while the new number logs in (code
        // 1) with the unchanged password.
        assertEquals(0, loginAnswer(mobile, "secret1"));
        assertEquals(1, loginAnswer(newMobile, "secret1"));
    }

    /** The second step of both ways: a fresh number confirmed by its SMS code; answers the number. */
    static String bindNewMobile(ChangeBindTelActivity change) {
        // A fresh number is used so the binding cannot clash with an account already registered.
        String newMobile = freshMobile();
        type(shown(change), R.id.et_tel, newMobile);
        click(shown(change).findViewById(R.id.tv_getCaptcha));
        type(shown(change), R.id.et_Captcha, sms(newMobile, "changemobile"));
        click(shown(change).findViewById(R.id.btn_submit));
        assertEquals("手机号修改成功", ShadowToast.getTextOfLatestToast());
        return newMobile;
    }

    /** The other way to prove who one is: the login password instead of an SMS to the old number. */
    @Test
    public void changeBoundPhoneWithPassword() {
        String mobile = register("secret1");
        login(mobile, "secret1");
        ChangeBindTelActivity change = changeBindTel();
        // Choosing the password way shows the password field in place of the SMS step for the old
        // number.
        click(shown(change).findViewById(R.id.ll_choose_pwd));
        type(shown(change), R.id.et_pwd, "secret1");
        click(shown(change).findViewById(R.id.btn_submit));
        String newMobile = bindNewMobile(change);
        assertEquals(1, loginAnswer(newMobile, "secret1"));
    }

    @Test
    public void logout() {
        login();
        ModifyNewsActivity settings = settings();
        click(settings, R.id.personal_modify_tv_logout);
        IPhoneDialog dialog = shownIPhoneDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("退出登录?"));
        click(dialog.findViewById(R.id.tv_iphone_submit));
        assertEquals("退出登录成功", ShadowToast.getTextOfLatestToast());
        // Logout clears the token, the stored mobile and the login flag, then returns to the login
        // screen.
        assertEquals("", Const.getToken());
        assertEquals("", Const.getMobile());
        assertFalse(Const.getIsLogin());
        assertTrue(settings.isFinishing());
        next(settings, LoginActivity.class);
    }

    @Test
    public void updatePromptWhenServedVersionDiffers() {
        // The backend serves its version (seed.json); the installed app is an older build.
        Map<?, ?> served = (Map<?, ?>) call("GET", "/api/index/get_version", null).get("data");
        // The package's version name is set before MainActivity starts, because the comparison
        // with the served version happens when the activity starts.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "0.9.0";
        MainActivity main = start(MainActivity.class);
        IPhoneDialog prompt = shownIPhoneDialog();
        assertTrue(texts(prompt.getWindow().getDecorView()).contains((String) served.get("desc")));
        click(prompt.findViewById(R.id.tv_iphone_submit));
        Intent download = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        // Confirming starts an ACTION_VIEW intent whose data is the download address the backend
        // serves.
        assertEquals(served.get("android"), download.getDataString());
        assertFalse(prompt.isShowing());
    }

    /** The equal-version branch: the app's version name is what the backend serves, so no prompt. */
    @Test
    public void noUpdatePromptWhenVersionsMatch() {
        // The precondition is checked first: the installed version name must equal the served
        // android_version, or the missing prompt would prove nothing.
        assertEquals(((Map<?, ?>) call("GET", "/api/index/get_version", null).get("data")).get("android_version"),
                appVersion());
        start(MainActivity.class);
        // A null result means no IPhoneDialog is showing.
        assertEquals(null, shownIPhoneDialog());
    }

    // ---- helpers ----

    private static String appVersion() {
        try {
            return RuntimeEnvironment.getApplication().getPackageManager()
                    .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), 0).versionName;
        } catch (Exception e) {
            // The checked exception from getPackageInfo is rethrown as an AssertionError, so
            // callers need no throws clause.
            throw new AssertionError(e);
        }
    }

    private static IPhoneDialog shownIPhoneDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // The shown-dialogs list can hold dialogs that were shown earlier and dismissed, so
            // only one still showing counts.
            if (d instanceof IPhoneDialog && d.isShowing()) {
                return (IPhoneDialog) d;
            }
        }
        return null;
    }

    /** The login screen as a new user reaches it: 我的 answers "log in". */
    private static LoginActivity loginScreen() {
        // Tab 3 is 我的. A visitor who is not logged in is sent on to the login screen.
        return next(mainTab(3), LoginActivity.class);
    }

    /** 我的 → 设置. */
    private static ModifyNewsActivity settings() {
        MainActivity main = mainTab(3);
        click(main, R.id.personal_tv_setting);
        return next(main, ModifyNewsActivity.class);
    }

    /** 我的 → 设置 → 修改号码. */
    private static ChangeBindTelActivity changeBindTel() {
        ModifyNewsActivity settings = settings();
        click(settings, R.id.personal_modify_rl_phone);
        return next(settings, ChangeBindTelActivity.class);
    }

    /** The view of the step ChangeBindTelActivity shows now. */
    private static View shown(ChangeBindTelActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // ChangeBindTelActivity shows each step as a fragment, and only the visible one is the
            // current step. With none visible the test fails.
            if (f.isVisible()) {
                return f.getView();
            }
        }
        throw new AssertionError("no step shown");
    }

    /** The code the backend answers to a login with these credentials. */
    private static int loginAnswer(String mobile, String pwd) {
        // Only the answer's code is read: 1 for accepted credentials and 0 for refused ones, as
        // the tests above expect.
        return ((Number) call("POST", "/api/user/login", null, "account", mobile, "password", pwd).get("code")).intValue();
    }
}
