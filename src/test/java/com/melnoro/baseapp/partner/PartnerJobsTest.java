/*
 * Drives the partner programme end to end through Robolectric, using the screens and backend calls
 * that AppTestBase provides. Static helpers reach each state a test needs: bindBank, then apply,
 * then advance calls on the "partner" track. After one advance the partner tile routes to the
 * voucher screen, and after three it routes to the partner centre. Const holds the logged-in user,
 * so each newUser or member call changes whose token, ID and nick later calls use. The ranking
 * tests read the second tab's fragment view and drive its pickers through the dialog Robolectric
 * saw last.
 */
package com.melnoro.baseapp.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.melnoro.baseapp.AppTestBase;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.Const;
import com.melnoro.baseapp.main.activity.MainActivity;
import com.melnoro.baseapp.notice.activity.NoticeActivity;
import com.melnoro.baseapp.partner.activity.AgreementActivity;
import com.melnoro.baseapp.partner.activity.AuditStateActivity;
import com.melnoro.baseapp.partner.activity.BindBankActivity;
import com.melnoro.baseapp.partner.activity.InvitationActivity;
import com.melnoro.baseapp.partner.activity.PartnerCenterActivity;
import com.melnoro.baseapp.partner.activity.RankingActivity;
import com.melnoro.baseapp.partner.activity.SearchInvitaterActivity;
import com.melnoro.baseapp.partner.activity.SupplyActivity;
import com.melnoro.baseapp.partner.activity.TobePartnerActivity;
import com.melnoro.baseapp.partner.activity.UploadPayBankActivity;
import com.melnoro.baseapp.partner.activity.VoucherActivity;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * The partner programme. Each test registers its own users; the staff's steps are the
 * backend's admin path.
 */
public class PartnerJobsTest extends AppTestBase {
    // ---- helpers (test-only) ----

    /** Presses the submit text of the picker dialog shown last. */
    public static void pickerSubmit() {
        // Only the dialog ShadowDialog recorded last is searched, so this must follow the click
        // that opens the picker, before any other dialog appears.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> partnerState() {
        // The cast is unchecked: the body of GET /api/partner is taken to be a JSON object, and
        // the tests read keys such as userBank, doApply and apply from it.
        return (Map<String, Object>) ok("GET", "/api/partner", Const.getToken());
    }

    /** Opens the partner tile of 我的 (the user puts it there first, as FunctionActivity saves it). */
    static MainActivity partnerTile() {
        // The function list is saved on each call, so a freshly registered user has the tile
        // before tab 3 is opened.
        ok("POST", "/api/user/saveFunction", Const.getToken(), "userFunction", "0,1,2,3,7,10");
        MainActivity main = mainTab(3);
        clickText(main.findViewById(R.id.personal_flow_function), "合伙人");
        return main;
    }

    static void bindBank(String mobile) {
        // The event name "pertner" must match the one passed to sms() below, or the captcha lookup
        // reads a different code.
        ok("GET", "/api/sms/send", null, "mobile", mobile, "event", "pertner");
        ok("POST", "/api/partner/bind_bank", Const.getToken(), "mobile", mobile, "captcha", sms(mobile, "pertner"), "bankNo", "6222000011112222", "person", "张三");
    }

    static void apply(String level) {
        // Sends the form's fields straight to the backend, skipping TobePartnerActivity; level is
        // passed through as the caller's string.
        ok("POST", "/api/partner/submit", Const.getToken(), "level", level, "province", "广东省", "city", "广州市", "district", "天河区", "address", "体育西路1号");
    }

    /** Fills the application form's address (the first province the picker offers) and submits it. */
    static void submit(TobePartnerActivity form, String address) {
        // The picker's first offered province is accepted unchanged, so the address is whatever
        // the list starts with.
        click(form, R.id.rl_province);
        pickerSubmit();
        type(form, R.id.et_locationDetail, address);
        click(form, R.id.btn_submit);
        assertEquals("申请成功，请耐心等待", toast());
    }

    /** A fresh user that is a partner of the given level (bank bound, applied, audited, paid). */
    static String member(String level) {
        String mobile = newUser();
        bindBank(mobile);
        apply(level);
        // One advance audits the application and shows VoucherActivity, as
        // enterPartnerProgrammeRoutedByState traces; two more reach PartnerCenterActivity.
        for (int i = 0; i < 3; i++) advance(mobile, "partner");
        return mobile;
    }

    /** A partner made through the backend alone (no screen), for lists that need many of them. */
    static void memberByHttp() {
        String mobile = register();
        // Works with a token held locally instead of Const.getToken(); unlike apply(), no district
        // is sent.
        String token = token(mobile);
        ok("GET", "/api/sms/send", null, "mobile", mobile, "event", "pertner");
        ok("POST", "/api/partner/bind_bank", token, "mobile", mobile, "captcha", sms(mobile, "pertner"), "bankNo", "6222000011112222", "person", "张三");
        ok("POST", "/api/partner/submit", token, "level", "1", "province", "广东省", "city", "广州市", "address", "体育西路1号");
        for (int i = 0; i < 3; i++) advance(mobile, "partner");
    }

    /** The partners' ranking page of a partner's centre. */
    static View partnersRanking() {
        PartnerCenterActivity centre = next(partnerTile(), PartnerCenterActivity.class);
        click(centre, R.id.ll_ranking);
        RankingActivity ranking = next(centre, RankingActivity.class);
        // Tab index 1 is the partners' ranking, and the pager's item 1 is the matching fragment,
        // whose view is returned.
        click(((ViewGroup) ranking.findViewById(R.id.tab_rankings)).getChildAt(1));
        android.support.v4.view.ViewPager pager = ranking.findViewById(R.id.vp_rankings);
        return ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
    }

    // ---- jobs ----

    @Test
    public void enterPartnerProgrammeRoutedByState() {
        String mobile = newUser();
        // A user with no bound bank card is routed to the bank binding screen first.
        next(partnerTile(), BindBankActivity.class);

        bindBank(mobile);
        apply("2");
        AuditStateActivity audit = next(partnerTile(), AuditStateActivity.class);
        // Level "2" is shown as 公·司·合·伙·人 in the audit notice.
        assertTrue(texts(audit).toString(), texts(audit).contains("您申请的 公·司·合·伙·人正在审核中\n请耐心等待审核通过"));

        advance(mobile, "partner");
        next(partnerTile(), VoucherActivity.class);

        // a member (fee paid) applies for a higher level from 去升级; the new application is audited again
        advance(mobile, "partner");
        advance(mobile, "partner");
        PartnerCenterActivity centre = next(partnerTile(), PartnerCenterActivity.class);
        click(centre, R.id.btn_apply);
        SupplyActivity supply = next(centre, SupplyActivity.class);
        // The level label's parent is the whole row, so its btn_supply belongs to that level.
        click(((View) find(supply.findViewById(R.id.ll_content), "金牌合伙人").getParent()).findViewById(R.id.btn_supply));
        submit(next(supply, TobePartnerActivity.class), "体育西路1号");
        // The new application moves the user back to the audit state screen even though they are
        // already a member.
        next(partnerTile(), AuditStateActivity.class);
    }

    @Test
    public void bindBankCardWithSmsCode() {
        String mobile = newUser();
        BindBankActivity bind = next(partnerTile(), BindBankActivity.class);
        type(bind, R.id.et_person, "张三");
        type(bind, R.id.et_bankCode, "6222000011112222");
        type(bind, R.id.et_tel, mobile);
        click(bind, R.id.tv_getCaptcha);
        // The countdown text appears at once after the click, starting at 59 seconds.
        assertEquals("59秒后重新获取", ((TextView) bind.findViewById(R.id.tv_getCaptcha)).getText().toString());
        type(bind, R.id.et_Captcha, sms(mobile, "pertner"));
        click(bind, R.id.btn_submit);

        assertEquals("绑定成功", toast());
        // Binding finishes the bind screen and opens the level choice, so the next screen is
        // SupplyActivity.
        assertTrue(bind.isFinishing());
        next(bind, SupplyActivity.class);
        assertEquals(true, partnerState().get("userBank"));
    }

    @Test
    public void chooseLevelAndReadItsIntro() {
        bindBank(newUser());
        SupplyActivity supply = next(partnerTile(), SupplyActivity.class);
        List<String> shown = texts(supply);
        assertTrue(shown.toString(), shown.containsAll(List.of("普通合伙人", "银牌合伙人", "金牌合伙人", "钻石合伙人")));

        // Same row lookup as above: the parent of the gold label holds both the introduce and
        // apply buttons.
        View gold = (View) find(supply.findViewById(R.id.ll_content), "金牌合伙人").getParent();
        click(gold.findViewById(R.id.btn_introduce));
        AgreementActivity intro = next(supply, AgreementActivity.class);
        assertTrue(texts(intro).contains("等级介绍"));
        ShadowWebView web = Shadows.shadowOf((android.webkit.WebView) intro.findViewById(R.id.wv_content));
        // The intro is loaded through loadDataWithBaseURL, so the shadow's last call carries the
        // HTML text.
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("合伙人介绍"));

        click(gold.findViewById(R.id.btn_supply));
        TobePartnerActivity form = next(supply, TobePartnerActivity.class);
        // Choosing gold leads to a form titled 城·市·合·伙·人, the same title member("3") shows in the
        // centre.
        assertEquals("城·市·合·伙·人", ((TextView) form.findViewById(R.id.tv_level)).getText().toString());
    }

    @Test
    public void submitApplicationWithPhotos() {
        bindBank(newUser());
        SupplyActivity supply = next(partnerTile(), SupplyActivity.class);
        View silver = (View) find(supply.findViewById(R.id.ll_content), "银牌合伙人").getParent();
        click(silver.findViewById(R.id.btn_supply));
        TobePartnerActivity form = next(supply, TobePartnerActivity.class);

        for (int id : new int[]{R.id.rl_photo1, R.id.rl_photo2, R.id.rl_photo3}) {
            click(form, id);
            pick(form);
        }
        click(form, R.id.rl_province);
        pickerSubmit();
        // Only a non-empty province is checked, since the picker's first entry is not fixed here.
        assertTrue(((TextView) form.findViewById(R.id.tv_province)).getText().length() > 0);
        type(form, R.id.et_locationDetail, "体育西路1号");
        click(form, R.id.btn_submit);

        assertEquals("申请成功，请耐心等待", toast());
        // A successful submit closes both the form and the level list beneath it.
        assertTrue(form.isFinishing() && supply.isFinishing());
        next(form, AuditStateActivity.class);
        Map<String, Object> state = partnerState();
        assertEquals("1", state.get("doApply"));
        // Choosing silver is stored as level "2"; doApply "1" marks a submitted application.
        assertEquals("2", ((Map<?, ?>) state.get("apply")).get("level"));
    }

    @Test
    public void payFeeAndUploadVoucher() {
        String mobile = newUser();
        bindBank(mobile);
        apply("2");
        advance(mobile, "partner");
        VoucherActivity voucher = next(partnerTile(), VoucherActivity.class);
        List<String> shown = texts(voucher);
        // The level "2" fee is shown as 5000 yuan, together with the receiving bank.
        assertTrue(shown.toString(), shown.contains("汇款金额：5000元") && shown.contains("中国工商银行"));

        click(voucher, R.id.btn_submit);
        UploadPayBankActivity upload = next(voucher, UploadPayBankActivity.class);
        click(upload, R.id.fl_sel_img);
        pick(upload);
        click(upload, R.id.btn_submit);

        assertEquals("申请成功，请耐心等待", toast());
        next(upload, AuditStateActivity.class);
        Map<String, Object> state = partnerState();
        // After the voucher upload doApply becomes "2" and payStatus stays "0" until the payment
        // is advanced.
        assertEquals("2", state.get("doApply"));
        assertEquals("0", ((Map<?, ?>) state.get("apply")).get("payStatus"));
    }

    @Test
    public void partnerCentreStatistics() {
        member("3");
        PartnerCenterActivity centre = next(partnerTile(), PartnerCenterActivity.class);
        assertEquals("城·市·合·伙·人", ((TextView) centre.findViewById(R.id.tv_level)).getText().toString());
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence +1; for March it is 2, and %02d turns the 3 into
        // "03", so the prefix ends in /03/01.
        String first = String.format("%d/%02d/01", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1);
        assertTrue(((TextView) centre.findViewById(R.id.tv_time1)).getText().toString().startsWith(first + " - "));
        // A new member has no earnings yet, so both totals read "0".
        assertEquals("0", ((TextView) centre.findViewById(R.id.tv_money1)).getText().toString());
        assertEquals("0", ((TextView) centre.findViewById(R.id.tv_money2)).getText().toString());
    }

    @Test
    public void inviteUsers() {
        // The invitee is registered first; member() then logs in a new inviter, who does the
        // search.
        String invitee = newUser();
        member("1");
        PartnerCenterActivity centre = next(partnerTile(), PartnerCenterActivity.class);
        click(centre, R.id.btn_invitation);
        InvitationActivity invitation = next(centre, InvitationActivity.class);
        click(invitation, R.id.btn_submit);
        SearchInvitaterActivity search = next(invitation, SearchInvitaterActivity.class);

        click(search, R.id.v_mainView);
        EditText input = search.findViewById(R.id.input_text);
        input.setText(invitee);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        // The default nick is 用户 plus the mobile from index 7 on; an 11-character number leaves
        // its last four digits.
        String nick = "用户" + invitee.substring(7);
        assertTrue(texts(search).toString(), texts(search).contains(nick));
        clickText(search.findViewById(R.id.rv_inviter), nick);
        assertEquals("已发送邀请", toast());

        InvitationActivity again = start(InvitationActivity.class);
        // A freshly started invitation screen lists the invited user, so the invite persisted on
        // the backend.
        assertTrue(texts(again).toString(), texts(again).contains(nick));
    }

    @Test
    public void acceptInvitationFromItsNotice() {
        String invitee = newUser();
        // Saved now, because member() replaces Const's token with the inviter's.
        String inviteeToken = Const.getToken();
        member("1");
        String inviterId = String.valueOf(Const.getUserID());
        // The invitee's numeric user_id is read with their own saved token, then sent as a string
        // by the inviter.
        Number inviteeId = (Number) ((Map<?, ?>) ok("GET", "/api/user/center", inviteeToken)).get("user_id");
        ok("POST", "/api/partner/send_invite", Const.getToken(), "inviteUserId", String.valueOf(inviteeId.longValue()));

        login(invitee, "123456");
        MainActivity main = mainTab(3);
        click(main, R.id.personal_iv_notice);
        NoticeActivity notices = next(main, NoticeActivity.class);
        // Picks the first notice text ending in the invitation phrase; get() throws if no such
        // notice arrived.
        clickText(notices, texts(notices).stream().filter(t -> t.endsWith("邀请您成为合伙人")).findFirst().get());
        BindBankActivity bind = next(notices, BindBankActivity.class);
        type(bind, R.id.et_person, "李四");
        type(bind, R.id.et_bankCode, "6217000033334444");
        type(bind, R.id.et_tel, invitee);
        click(bind, R.id.tv_getCaptcha);
        type(bind, R.id.et_Captcha, sms(invitee, "pertner"));
        click(bind, R.id.btn_submit);
        SupplyActivity supply = next(bind, SupplyActivity.class);
        click(((View) find(supply.findViewById(R.id.ll_content), "普通合伙人").getParent()).findViewById(R.id.btn_supply));
        // No photos are picked here, yet the submit must still succeed and show the success toast.
        submit(next(supply, TobePartnerActivity.class), "体育西路2号"); // no photo: the application goes without one
        // The application records the inviter's ID, compared as a string.
        assertEquals(inviterId, partnerState().get("inviteUserId"));
    }

    @Test
    public void rankingByYearQuarterMonth() {
        member("2");
        String nick = Const.getUserNick();
        // a paid order this month
        chain(Const.getToken(), "一号店", "王五");
        // The order uses goods 31 and the user's first address; advancing the "order" track makes
        // it count as paid.
        ok("POST", "/api/goods/createOrder", Const.getToken(), "goodsId", "31", "buyNum", "1", "addressId", firstPlace(Const.getToken()));
        advance(Const.getMobile(), "order");

        View tab = partnersRanking();
        pullUp(recycler(tab.findViewById(R.id.rv_ranking)), tab.findViewById(R.id.rv_ranking));   // nothing loaded yet: the first page
        assertTrue(texts(tab.findViewById(R.id.rv_ranking)).contains(nick));
        pull(tab.findViewById(R.id.rv_ranking), 800);   // before a period is chosen: this year's ranking
        assertTrue(texts(tab.findViewById(R.id.rv_ranking)).contains(nick));
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR), month = c.get(Calendar.MONTH) + 1;

        click(tab.findViewById(R.id.rl_year));
        pickerSubmit();
        // A year alone is rejected with a toast asking for a quarter or month, and the list is not
        // reloaded.
        assertEquals("请选择季度或月份", toast());
        click(tab.findViewById(R.id.rl_month));
        // the month wheel starts on January; turn it to this month
        android.widget.NumberPicker wheel = wheel(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The wheel index is zero-based from January, so May (month 5) is set as 4.
        wheel.setValue(month - 1);
        pickerSubmit();
        List<String> rows = texts(tab.findViewById(R.id.rv_ranking));
        // Rows for a chosen month carry a heading such as year + "-5月", next to the member's nick.
        assertTrue(rows.toString(), rows.contains(nick) && rows.contains(year + "-" + month + "月"));
    }

    static android.widget.NumberPicker wheel(View root) {
        // Hidden pickers are skipped, so a dialog holding several wheels yields the first visible
        // one in depth-first order.
        if (root instanceof android.widget.NumberPicker && root.getVisibility() == View.VISIBLE) return (android.widget.NumberPicker) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                android.widget.NumberPicker p = wheel(((ViewGroup) root).getChildAt(i));
                if (p != null) return p;
            }
        }
        // Returns null when the tree holds no visible NumberPicker; the caller then fails on
        // setValue.
        return null;
    }
    @Test
    public void rankingLoadsTheNextPageBelowTheFirst() {
        // Twelve partners in all, one more than the list's first page can hold.
        for (int i = 0; i < 11; i++) memberByHttp();
        member("1");
        View tab = partnersRanking();
        click(tab.findViewById(R.id.rl_season));
        pickerSubmit();
        click(tab.findViewById(R.id.rl_year));
        pickerSubmit();
        RecyclerView list = recycler(tab.findViewById(R.id.rv_ranking));
        // The first page holds ten rows, so twelve partners leave a second page to load.
        assertEquals(10, list.getAdapter().getItemCount());

        pullUp(list, tab.findViewById(R.id.rv_ranking));
        // Pulling up below the first page appends the next page instead of replacing it.
        assertTrue(list.getAdapter().getItemCount() > 10);
    }
}
