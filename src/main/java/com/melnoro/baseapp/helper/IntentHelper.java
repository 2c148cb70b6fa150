/*
 * Handles navigation between the app's screens. Each open method builds an explicit Intent for one
 * target activity, attaches that screen's arguments as extras under fixed string keys, and starts
 * it, either plainly or for a result tagged with a RequestCode constant. Many targets also have a
 * static reader, which the started screen calls on its own incoming Intent. The reader pulls the
 * same keys back out, substitutes a default for missing ints and booleans, and returns the values
 * wrapped in a Tuple. Key strings and value types are repeated literally in each open/read pair,
 * so both sides must change together: a mismatched key yields null or the default, not an error.
 */
package com.melnoro.baseapp.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.melnoro.baseapp.api.RequestCode;
import com.melnoro.baseapp.base.bean.Tuple;
import com.melnoro.baseapp.bean.ChainBean;
import com.melnoro.baseapp.bean.OrderBean;
import com.melnoro.baseapp.bean.OrderDetailBean;
import com.melnoro.baseapp.bean.PayResultBean;
import com.melnoro.baseapp.bean.PurChasePlanBean;
import com.melnoro.baseapp.bean.RatioBean;
import com.melnoro.baseapp.bean.ShopListBean;
import com.melnoro.baseapp.bean.StoreBean;
import com.melnoro.baseapp.bean.WorkListBean;
import com.melnoro.baseapp.bean.ZeroBean;
import com.melnoro.baseapp.commodity.activity.AccessoriesActivity;
import com.melnoro.baseapp.commodity.activity.CommodityDetailActivity;
import com.melnoro.baseapp.commodity.activity.EvaluateActivity;
import com.melnoro.baseapp.commodity.activity.ZeroCommodityActivity;
import com.melnoro.baseapp.login.activity.BindTelActivity;
import com.melnoro.baseapp.login.activity.ChangeBindTelActivity;
import com.melnoro.baseapp.login.activity.ForgetPwdActivity;
import com.melnoro.baseapp.login.activity.LoginActivity;
import com.melnoro.baseapp.main.model.Commodity;
import com.melnoro.baseapp.notice.activity.NoticeActivity;
import com.melnoro.baseapp.notice.activity.NoticeDetailActivity;
import com.melnoro.baseapp.order.activity.BusinessCardActivity;
import com.melnoro.baseapp.order.activity.BuyAnotherActivity;
import com.melnoro.baseapp.order.activity.CancelOrderActivity;
import com.melnoro.baseapp.order.activity.CancelZeroOrderActivity;
import com.melnoro.baseapp.order.activity.ConfirmCartActivity;
import com.melnoro.baseapp.order.activity.ConfirmOrderActivity;
import com.melnoro.baseapp.order.activity.InsertBusinessCardActivity;
import com.melnoro.baseapp.order.activity.InsertEvaluateActivity;
import com.melnoro.baseapp.order.activity.OrderActivity;
import com.melnoro.baseapp.order.activity.OrderDetailActivity;
import com.melnoro.baseapp.order.activity.OrderTrackActivity;
import com.melnoro.baseapp.order.activity.PercentActivity;
import com.melnoro.baseapp.order.activity.QuickBuyActivity;
import com.melnoro.baseapp.order.activity.ReplenishmentActivity;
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
import com.melnoro.baseapp.pay.activity.ChoosePayTypeActivity;
import com.melnoro.baseapp.pay.activity.RecordActivity;
import com.melnoro.baseapp.pay.activity.UploadVouchersActivity;
import com.melnoro.baseapp.personal.activity.AfterSaleActivity;
import com.melnoro.baseapp.personal.activity.ChangePwdActivity;
import com.melnoro.baseapp.personal.activity.CheckChainActivity;
import com.melnoro.baseapp.personal.activity.FunctionActivity;
import com.melnoro.baseapp.personal.activity.InsertLocationActivity;
import com.melnoro.baseapp.personal.activity.InsertPurchaseActivity;
import com.melnoro.baseapp.personal.activity.InsertShopActivity;
import com.melnoro.baseapp.personal.activity.InsertWorkListActivity;
import com.melnoro.baseapp.personal.activity.LocationControllerActivity;
import com.melnoro.baseapp.personal.activity.ModifyLocationActivity;
import com.melnoro.baseapp.personal.activity.ModifyNewsActivity;
import com.melnoro.baseapp.personal.activity.ModifyNnActivity;
import com.melnoro.baseapp.personal.activity.ModifyPurchaseActivity;
import com.melnoro.baseapp.personal.activity.ModifyPwdActivity;
import com.melnoro.baseapp.personal.activity.ModifyShopActivity;
import com.melnoro.baseapp.personal.activity.MyAfterSaleActivity;
import com.melnoro.baseapp.personal.activity.MyCollectionActivity;
import com.melnoro.baseapp.personal.activity.MyFootprintsActivity;
import com.melnoro.baseapp.personal.activity.PurchaseActivity;
import com.melnoro.baseapp.personal.activity.SeasonActivity;
import com.melnoro.baseapp.personal.activity.SelectLocationActivity;
import com.melnoro.baseapp.personal.activity.SettingActivity;
import com.melnoro.baseapp.personal.activity.ShopControllerActivity;
import com.melnoro.baseapp.personal.activity.WorkListDetailActivity;
import com.melnoro.baseapp.search.activity.SearchResultActivity;
import com.melnoro.baseapp.supply.activity.FirstSupplyActivity;
import com.melnoro.baseapp.supply.activity.UpSupplyActivity;
import com.melnoro.baseapp.util.T;

import java.util.ArrayList;

/**
 * The class has no fields, and every member is static. Openers are spelled with both "open" and
 * "Open" prefixes, and readers end in Tuple, Para or GetPara, so search for both spellings when
 * looking for a screen's entry points.
 */
public class IntentHelper {
    /**
     * Java picks this overload over the Context one whenever the argument's static type is
     * Activity. The new screen then starts from the caller's activity and needs no extra flags.
     */
    public static void openLoginActivity(Activity activity) {
        Intent intent = getIntent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }

    /**
     * This overload is for callers whose argument's static type is only Context. It differs from
     * the Activity overload by setting a task flag and passing a prompt to T.showShort before
     * launching.
     */
    public static void openLoginActivity(Context context) {
        Intent intent = getIntent(context, LoginActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called on a Context that
        // is not an Activity; without it the launch is rejected with a runtime exception.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The fixed string asks the user to log in again. It is passed to T.showShort before
        // startActivity is called.
        T.showShort(context, "请重新登录");
        context.startActivity(intent);
    }

    public static void OpenFunctionActivity(Activity activity) {
        Intent intent = getIntent(activity, FunctionActivity.class);
        activity.startActivity(intent);
    }


    /**
     * The outcome comes back to the caller's onActivityResult tagged with RequestCode.Setting, and
     * the caller must compare against that constant to recognise it.
     */
    public static void OpenSettingActivityForResult(Activity activity) {
        Intent intent = getIntent(activity, SettingActivity.class);
        activity.startActivityForResult(intent, RequestCode.Setting);
    }

    /**
     * Maps selector 1, 2 or 3 to RequestCode.Name, Nick or Gender. The same constant is used both
     * as the NnCode extra and as the request code, so the opened screen and the caller's
     * onActivityResult agree on the field. Example: requset 2 puts NnCode = RequestCode.Nick and
     * starts for result with RequestCode.Nick.
     */
    public static void OpenModifyNnActivityForResult(Activity activity, int requset) {
        Intent intent = getIntent(activity, ModifyNnActivity.class);
        // A selector other than 1, 2 or 3 matches no case, so no activity is started and the call
        // returns without any signal.
        switch (requset) {
            case 1:
                intent.putExtra("NnCode", RequestCode.Name);
                activity.startActivityForResult(intent, RequestCode.Name);
                break;
            case 2:
                intent.putExtra("NnCode", RequestCode.Nick);
                activity.startActivityForResult(intent, RequestCode.Nick);
                break;
            case 3:
                intent.putExtra("NnCode", RequestCode.Gender);
                activity.startActivityForResult(intent, RequestCode.Gender);
                break;
        }
    }

    /**
     * This is the read side of OpenModifyNnActivityForResult and returns only the NnCode value. If
     * the extra is absent, it falls back to RequestCode.Name, the same value selector 1 would have
     * sent.
     */
    public static Tuple ModifyNnActivityGetPara(Intent intent) {
        int code = intent.getIntExtra("NnCode", RequestCode.Name);
        return new Tuple<>(code);
    }

    public static void openForgetPwdActivity(Activity activity,int type) {
        Intent intent = getIntent(activity, ForgetPwdActivity.class);
        intent.putExtra("Type", type);
        activity.startActivity(intent);
    }

    /**
     * Returns the Type extra written by openForgetPwdActivity. When the extra is absent the result
     * is 4, which looks exactly as if a caller had passed 4.
     */
    public static Tuple ForgetPwdActivityTuple(Intent intent) {
        int type = intent.getIntExtra("Type", 4);
        return new Tuple<>(type);
    }

    /**
     * The phone number and captcha are forwarded unchanged as strings. ModifyPwdActivityTuple
     * returns them as (tel, captcha), and either one is null if the screen was started without it.
     */
    public static void openModifyPwdActivity(Activity activity, String tel, String captcha) {
        Intent intent = getIntent(activity, ModifyPwdActivity.class);
        intent.putExtra("Tel", tel);
        intent.putExtra("Captcha", captcha);
        activity.startActivity(intent);
    }

    public static void openChangePwdActivity(Activity activity) {
        Intent intent = getIntent(activity, ChangePwdActivity.class);
        activity.startActivity(intent);
    }

    public static Tuple ModifyPwdActivityTuple(Intent intent) {
        String tel = intent.getStringExtra("Tel");
        String captcha = intent.getStringExtra("Captcha");
        return new Tuple<>(tel, captcha);
    }

    public static void OpenModifyManagerActivity(Activity activity) {
        Intent intent = getIntent(activity, ShopControllerActivity.class);
        activity.startActivity(intent);
    }

    public static void openModifyNewsActivity(Activity activity) {
        Intent intent = new Intent(activity, ModifyNewsActivity.class);
        activity.startActivity(intent);
    }

    public static void OpenMyCollectionActivity(Activity activity) {
        Intent intent = getIntent(activity, MyCollectionActivity.class);
        activity.startActivity(intent);
    }

    public static void OpenLocationControllerActivity(Activity activity) {
        Intent intent = getIntent(activity, LocationControllerActivity.class);
        activity.startActivity(intent);
    }

    public static void OpenMyFootprintsActivity(Activity activity) {
        Intent intent = getIntent(activity, MyFootprintsActivity.class);
        activity.startActivity(intent);
    }

    public static void OpenPurchaseActivity(Activity activity) {
        Intent intent = getIntent(activity, PurchaseActivity.class);
        activity.startActivity(intent);
    }

    public static void OpenBusinessCardActivity(Activity activity) {
        Intent intent = getIntent(activity, BusinessCardActivity.class);
        activity.startActivity(intent);
    }

    /**
     * This overload attaches no ShopListBean extra, so ConfirmOrderActivityTuple yields a Tuple
     * holding null for screens opened through it.
     */
    public static void OpenConfirmOrderActivity(Activity activity, int code) {
        Intent intent = getIntent(activity, ConfirmOrderActivity.class);
        activity.startActivity(intent);
    }

    public static void OpenInsertBusinessCardActivity(Activity activity) {
        Intent intent = getIntent(activity, InsertBusinessCardActivity.class);
        activity.startActivity(intent);
    }

    public static void OpenReplenishmentActivity(Activity activity) {
        Intent intent = getIntent(activity, ReplenishmentActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The page index travels as an int under the Page key, so any reader must use getIntExtra with
     * that exact key.
     */
    public static void OpenOrderActivity(Activity activity, int page) {
        Intent intent = getIntent(activity, OrderActivity.class);
        intent.putExtra("Page", page);
        activity.startActivity(intent);
    }

    /**
     * isModify travels as a boolean extra. OrderDetailActivityTuple reads it with a default of
     * false, so a screen opened without the extra sees false.
     */
    public static void OpenOrderDetailActivity(Activity activity, String orderNo,boolean isModify) {
        Intent intent = getIntent(activity, OrderDetailActivity.class);
        intent.putExtra("OrderNo", orderNo);
        intent.putExtra("IsModify", isModify);
        activity.startActivity(intent);
    }
    /**
     * Returns (orderNo, isModify) in that order. orderNo is null when the OrderNo extra is
     * missing.
     */
    public static Tuple OrderDetailActivityTuple(Intent intent) {
        String orderNo = intent.getStringExtra("OrderNo");
        boolean isModify = intent.getBooleanExtra("IsModify", false);
        return new Tuple<>(orderNo,isModify);
    }

    public static void OpenMyAfteSaleActivity(Activity activity) {
        Intent intent = getIntent(activity, MyAfterSaleActivity.class);
        activity.startActivity(intent);
    }

    public static void OpenAfterSaleActivity(Activity activity) {
        Intent intent = getIntent(activity, AfterSaleActivity.class);
        activity.startActivity(intent);
    }

    public static void openConfirmOrderActivity(Activity activity, ShopListBean data) {
        Intent intent = getIntent(activity, ConfirmOrderActivity.class);
        intent.putExtra("ShopListBean", data);
        activity.startActivity(intent);
    }

    /**
     * The value is read with getParcelableExtra, so ShopListBean must travel as a Parcelable for
     * this reader to get it back. A missing extra gives a Tuple holding null.
     */
    public static Tuple ConfirmOrderActivityTuple(Intent intent) {
        ShopListBean data = (ShopListBean) intent.getParcelableExtra("ShopListBean");
        return new Tuple<>(data);
    }
    public static void openConfirmCartActivity(Activity activity, ArrayList<ShopListBean> data) {
        Intent intent = getIntent(activity, ConfirmCartActivity.class);
        intent.putExtra("ShopList", data);
        activity.startActivity(intent);
    }

    /**
     * The list is read back under the same ShopList key that openConfirmCartActivity writes.
     * Renaming the key on one side leaves the reader with null.
     */
    public static Tuple ConfirmCartActivityTuple(Intent intent) {
        ArrayList<ShopListBean> data = intent.getParcelableArrayListExtra("ShopList");
        return new Tuple<>(data);
    }

    public static void openChangeBindTelActivity(Activity activity) {
        Intent intent = getIntent(activity, ChangeBindTelActivity.class);
        activity.startActivity(intent);
    }

    public static void openInsertShopActivity(Activity activity) {
        Intent intent = getIntent(activity, InsertShopActivity.class);
        activity.startActivity(intent);
    }

    public static void openModifyShopActivity(Activity activity, StoreBean shop) {
        Intent intent = getIntent(activity, ModifyShopActivity.class);
        intent.putExtra("ShopData", shop);
        activity.startActivity(intent);
    }

    public static Tuple ModifyShopActivityTuple(Intent intent) {
        // The bean is read with getSerializableExtra and a cast, so StoreBean must stay
        // Serializable for ModifyShopActivity to receive it under ShopData.
        StoreBean shop = (StoreBean) intent.getSerializableExtra("ShopData");
        return new Tuple<>(shop);
    }

    //相关商品界面
    public static void OpenCommodityDetailActivity(Activity activity, String goodsId) {
        Intent intent = getIntent(activity, CommodityDetailActivity.class);
        intent.putExtra("GoodsId", goodsId);
        activity.startActivity(intent);
    }

    /**
     * Context overload of the detail opener. It writes the same GoodsId extra and adds
     * FLAG_ACTIVITY_NEW_TASK so it can be called with a non-Activity Context. The parameter is
     * named activity but is typed Context.
     */
    public static void OpenCommodityDetailActivity(Context activity, String goodsId) {
        Intent intent = getIntent(activity, CommodityDetailActivity.class);
        intent.putExtra("GoodsId", goodsId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Serves both OpenCommodityDetailActivity overloads, since they write the same key. It returns
     * only the GoodsId string, or null if the extra is absent.
     */
    public static Tuple CommodityDetailActivityPara(Intent intent) {
        return new Tuple<>(intent.getStringExtra("GoodsId"));
    }


    /**
     * putParcelableArrayListExtra requires every Commodity in the list to be Parcelable.
     */
    public static void openSearchResultActivity(Activity activity, ArrayList<Commodity> list) {
        Intent intent = getIntent(activity, SearchResultActivity.class);
        intent.putParcelableArrayListExtra("SearchResult", list);
        activity.startActivity(intent);
    }

    public static Tuple SearchResultActivityTuple(Intent intent) {
        // The list is read as a raw ArrayList, so its elements come out typed as Object and need a
        // cast to Commodity before use.
        ArrayList list = intent.getParcelableArrayListExtra("SearchResult");
        return new Tuple<>(list);
    }

    /**
     * The current chain is passed as a Serializable extra under DefaultChain, and the outcome
     * returns to the caller under RequestCode.ChainActivity.
     */
    public static void openCheckChainActivityForResult(Activity activity, ChainBean chain) {
        Intent intent = getIntent(activity, CheckChainActivity.class);
        intent.putExtra("DefaultChain", chain);
        activity.startActivityForResult(intent, RequestCode.ChainActivity);
    }

    public static Tuple CheckChainActivityTuple(Intent intent) {
        ChainBean chainBean = (ChainBean) intent.getSerializableExtra("DefaultChain");
        return new Tuple<>(chainBean, android.R.attr.type);
    }

    /**
     * This opener also uses the DefaultChain key, but here the value is an ArrayList of ChainBean
     * rather than a single bean. Because each reader casts to its own type,
     * SelectLocationActivityTuple and CheckChainActivityTuple must each be used only by their own
     * screen.
     */
    public static void openSelectLocationActivity(Activity activity, ArrayList<ChainBean> mDefaultLis) {
        Intent intent = getIntent(activity, SelectLocationActivity.class);
        intent.putExtra("DefaultChain", mDefaultLis);
        activity.startActivityForResult(intent, RequestCode.SelectLocation_Code);
    }

    public static Tuple SelectLocationActivityTuple(Intent intent) {
        // The generic cast is unchecked, so a list holding some other element type would fail only
        // when an element is used, not here.
        ArrayList<ChainBean> mDefaultLis = (ArrayList<ChainBean>) intent.getSerializableExtra("DefaultChain");
        return new Tuple<>(mDefaultLis);
    }

    /**
     * No extras are attached. The caller learns the outcome only through onActivityResult with
     * RequestCode.Accessories_Code.
     */
    public static void openAccessoriesActivity(Activity activity) {
        Intent intent = getIntent(activity, AccessoriesActivity.class);
        activity.startActivityForResult(intent, RequestCode.Accessories_Code);
    }

    /**
     * Both indexes travel as ints. ModifyChainActivityTuple returns them after the bean, as
     * (chain, chainIndex, placeIndex).
     */
    public static void openModifyLocationActivity(Activity activity, ChainBean chain, int chainIndex, int placeIndex) {
        Intent intent = getIntent(activity, ModifyLocationActivity.class);
        intent.putExtra("ModifyChain", chain);
        intent.putExtra("ChainIndex", chainIndex);
        intent.putExtra("PlaceIndex", placeIndex);
        activity.startActivityForResult(intent, RequestCode.ModifyChain_Code);
    }

    public static Tuple ModifyChainActivityTuple(Intent intent) {
        // Both indexes default to 0 when absent, which cannot be told apart from a real index 0,
        // so callers must always pass them.
        return new Tuple<>((ChainBean) intent.getSerializableExtra("ModifyChain"), intent.getIntExtra("ChainIndex", 0), intent.getIntExtra("PlaceIndex", 0));
    }

    public static void openInsertLocationActivityR(Activity activity) {
        Intent intent = getIntent(activity, InsertLocationActivity.class);
        activity.startActivityForResult(intent, RequestCode.InsertLocation_Code);
    }

    /**
     * The whole ArrayList of RatioBean goes in as one Serializable extra under PercentRatio.
     * PercentActivityTuple casts it back without checking the element type.
     */
    public static void openPercentActivity(Activity activity, ArrayList<RatioBean> data) {
        Intent intent = getIntent(activity, PercentActivity.class);
        intent.putExtra("PercentRatio", data);
        activity.startActivity(intent);
    }

    public static Tuple PercentActivityTuple(Intent intent) {
        ArrayList<RatioBean> data = (ArrayList<RatioBean>) intent.getSerializableExtra("PercentRatio");
        return new Tuple<>(data);
    }

    public static void openMyAfterSaleActivity(Activity activity) {
        Intent intent = new Intent(activity, MyAfterSaleActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The season string goes out under the Season key, and the screen is started for result with
     * RequestCode.Season_Code. SeasonActivityTuple returns the string, or null if it is absent.
     */
    public static void openSeasonActivity(Activity activity, String season) {
        Intent intent = getIntent(activity, SeasonActivity.class);
        intent.putExtra("Season", season);
        activity.startActivityForResult(intent, RequestCode.Season_Code);
    }

    public static Tuple SeasonActivityTuple(Intent intent) {
        String season = intent.getStringExtra("Season");
        return new Tuple<>(season);
    }

    public static void openInsertWorkListActivity(Activity activity) {
        Intent intent = new Intent(activity, InsertWorkListActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Two overloads open the same screen. With the no-argument overload,
     * InsertWorkListActivityTuple returns (null, null); this one fills both values.
     */
    public static void openInsertWorkListActivity(Activity activity, String orderNo, String authNo) {
        Intent intent = new Intent(activity, InsertWorkListActivity.class);
        intent.putExtra("OrderNo", orderNo);
        intent.putExtra("AuthNo", authNo);
        activity.startActivity(intent);
    }

    /**
     * Returns (orderNo, authNo) in the order they were put.
     */
    public static Tuple InsertWorkListActivityTuple(Intent intent) {
        String orderNo = intent.getStringExtra("OrderNo");
        String authNo = intent.getStringExtra("AuthNo");
        return new Tuple<>(orderNo, authNo);
    }

    public static void openWorkListDetailActivity(Activity activity, WorkListBean item) {
        Intent intent = new Intent(activity, WorkListDetailActivity.class);
        intent.putExtra("WorkListItem", item);
        activity.startActivity(intent);
    }

    /**
     * Casts the WorkListItem extra back to WorkListBean, so the bean must remain Serializable. A
     * missing extra gives null.
     */
    public static Tuple WorkListDetailActivityTuple(Intent intent) {
        WorkListBean item = (WorkListBean) intent.getSerializableExtra("WorkListItem");
        return new Tuple<>(item);
    }

    /**
     * The plan bean travels as Serializable under PurChasePlanBean. The outcome returns to the
     * caller's onActivityResult under RequestCode.ModifyPurchase_Code.
     */
    public static void openModifyPurchaseActivity(Activity activity, PurChasePlanBean planBean) {
        Intent intent = getIntent(activity, ModifyPurchaseActivity.class);
        intent.putExtra("PurChasePlanBean", planBean);
        activity.startActivityForResult(intent, RequestCode.ModifyPurchase_Code);
    }

    public static Tuple ModifyPurchaseActivityTuple(Intent intent) {
        PurChasePlanBean planBean = (PurChasePlanBean) intent.getSerializableExtra("PurChasePlanBean");
        return new Tuple<>(planBean);
    }

    public static void openInsertPurchaseActivity(Activity activity) {
        activity.startActivity(getIntent(activity, InsertPurchaseActivity.class));
    }

    public static void openPartnerCenterActivity(Activity activity) {
        activity.startActivity(new Intent(activity, PartnerCenterActivity.class));
    }

    /**
     * openTobePartnerActivity and openBindBankActivity write InviteUserId under the same key, so
     * renaming it here means changing all three openers and their readers.
     */
    public static void openSupplyActivity(Activity activity, String inviteUserId) {
        Intent intent = getIntent(activity, SupplyActivity.class);
        intent.putExtra("InviteUserId", inviteUserId);
        activity.startActivity(intent);
    }

    public static Tuple SupplyActivityTuple(Intent intent) {
        String inviteUserId = intent.getStringExtra("InviteUserId");
        return new Tuple<>(inviteUserId);
    }

    public static void openAuditStateActivity(Activity activity, int levelId) {
        Intent intent = getIntent(activity, AuditStateActivity.class);
        intent.putExtra("PartnerLevel", levelId);
        activity.startActivity(intent);
    }

    public static Tuple AuditStateActivityTuple(Intent intent) {
        // PartnerLevel is an int here and in the become-partner, voucher and upload-pay-bank
        // pairs. Each of those readers defaults it to 1 when absent.
        int levelId = intent.getIntExtra("PartnerLevel", 1);
        return new Tuple<>(levelId);
    }

    public static void openTobePartnerActivity(Activity activity, int levelId, String inviteUserId) {
        Intent intent = getIntent(activity, TobePartnerActivity.class);
        intent.putExtra("PartnerLevel", levelId);
        intent.putExtra("InviteUserId", inviteUserId);
        activity.startActivity(intent);
    }

    /**
     * Returns (level, inviteUserId). level is 1 if the PartnerLevel extra is missing.
     */
    public static Tuple TobePartnerActivityTuple(Intent intent) {
        int level = intent.getIntExtra("PartnerLevel", 1);
        String inviteUserId = intent.getStringExtra("InviteUserId");
        return new Tuple<>(level, inviteUserId);
    }

    public static void openBindBankActivity(Activity activity, String inviteUserId) {
        Intent intent = getIntent(activity, BindBankActivity.class);
        intent.putExtra("InviteUserId", inviteUserId);
        activity.startActivity(intent);
    }

    public static Tuple BindBankActivityTuple(Intent intent) {
        String inviteUserId = intent.getStringExtra("InviteUserId");
        String levelId = intent.getStringExtra("PartnerLevel");
        return new Tuple<>(levelId, inviteUserId);
    }

    /**
     * needFee is carried as a String, not a number, so the voucher screen receives it exactly as
     * the caller formatted it.
     */
    public static void openVoucherActivity(Activity activity, int levelId, String applyId, String needFee) {
        Intent intent = getIntent(activity, VoucherActivity.class);
        intent.putExtra("PartnerLevel", levelId);
        intent.putExtra("ApplyId", applyId);
        intent.putExtra("NeedFee", needFee);
        activity.startActivity(intent);
    }

    /**
     * Returns (levelId, applyId, needFee) in that order. applyId and needFee are null when absent,
     * and levelId falls back to 1.
     */
    public static Tuple VoucherActivityTuple(Intent intent) {
        int levelId = intent.getIntExtra("PartnerLevel", 1);
        String applyId = intent.getStringExtra("ApplyId");
        String needFee = intent.getStringExtra("NeedFee");
        return new Tuple<>(levelId, applyId, needFee);
    }

    /**
     * Uses the same PartnerLevel and ApplyId keys as the voucher screen, but without the fee.
     */
    public static void openUploadPayBankActivity(Activity activity, int levelId, String applyId) {
        Intent intent = getIntent(activity, UploadPayBankActivity.class);
        intent.putExtra("PartnerLevel", levelId);
        intent.putExtra("ApplyId", applyId);
        activity.startActivity(intent);
    }

    public static Tuple UploadPayBankActivityTuple(Intent intent) {
        int levelId = intent.getIntExtra("PartnerLevel", 1);
        String applyId = intent.getStringExtra("ApplyId");
        return new Tuple<>(levelId, applyId);
    }

    /**
     * The OrderNo key is also used by the order detail, cancel, insert-evaluate, track, buy-again
     * and work-list screens. Each has its own reader, so the key must stay the same across all of
     * them.
     */
    public static void openUploadVouchersActivity(Activity activity, String orderNo) {
        Intent intent = getIntent(activity, UploadVouchersActivity.class);
        intent.putExtra("OrderNo", orderNo);
        activity.startActivity(intent);
    }

    public static Tuple UploadVouchersActivityTuple(Intent intent) {
        String orderNo = intent.getStringExtra("OrderNo");
        return new Tuple<>(orderNo);
    }

    public static void openEvaluateActivity(Activity activity, String goodsId) {
        Intent intent = new Intent(activity, EvaluateActivity.class);
        intent.putExtra("GoodsId", goodsId);
        activity.startActivity(intent);
    }

    public static Tuple EvaluateActivityTuple(Intent intent) {
        String goodId = intent.getStringExtra("GoodsId");
        return new Tuple<>(goodId);
    }

    /**
     * orderData is an inner class of OrderBean placed under OrderItem. The reader uses
     * getSerializableExtra, so it must be Serializable.
     */
    public static void openInsertEvaluateActivity(Activity activity, String orderNo, OrderBean.OrderData orderData) {
        Intent intent = getIntent(activity, InsertEvaluateActivity.class);
        intent.putExtra("OrderNo", orderNo);
        intent.putExtra("OrderItem", orderData);
        activity.startActivity(intent);
    }

    public static Tuple InsertEvaluateActivityTuple(Intent intent) {
        String orderNo = intent.getStringExtra("OrderNo");
        // Returns (orderNo, orderData). Either value is null if its extra is missing.
        OrderBean.OrderData orderData = (OrderBean.OrderData) intent.getSerializableExtra("OrderItem");
        return new Tuple<>(orderNo, orderData);
    }

    public static void openCancelOrderActivity(Activity activity, String orderNo) {
        Intent intent = getIntent(activity, CancelOrderActivity.class);
        intent.putExtra("OrderNo", orderNo);
        activity.startActivity(intent);
    }

    public static Tuple CancelOrderActivityTuple(Intent intent) {
        String orderNo = intent.getStringExtra("OrderNo");
        return new Tuple<>(orderNo);
    }

    public static void openChoosePayTypeActivity(Activity activity, PayResultBean result) {
        Intent intent = getIntent(activity, ChoosePayTypeActivity.class);
        intent.putExtra("PayResult", result);
        activity.startActivity(intent);
    }

    public static Tuple ChoosePayTypeActivityTuple(Intent intent) {
        // PayResultBean is read back with getSerializableExtra and cast, so it must remain
        // Serializable for the pay-type screen to receive it.
        PayResultBean result = (PayResultBean) intent.getSerializableExtra("PayResult");
        return new Tuple<>(result);
    }

    public static void openRecordActivity(Activity activity) {
        activity.startActivity(getIntent(activity, RecordActivity.class));
    }

    public static void openAgreementActivity(Activity activity, int type) {
        Intent intent = getIntent(activity, AgreementActivity.class);
        intent.putExtra("Type", type);
        activity.startActivity(intent);
    }

    public static Tuple AgreementActivityTuple(Intent intent) {
        // Type defaults to 0 here, while the forget-password reader defaults its Type key to 4.
        // The two screens share only the key name, not its meaning or default.
        int type = intent.getIntExtra("Type", 0);
        return new Tuple<>(type);
    }

    public static void openFirstSupplyActivity(Activity activity) {
        Intent intent = new Intent(activity, FirstSupplyActivity.class);
        activity.startActivity(intent);
    }

    public static void openUpSupplyActivity(Activity activity, ZeroBean zeroBean) {
        Intent intent = new Intent(activity, UpSupplyActivity.class);
        intent.putExtra("ZeroItem", zeroBean);
        activity.startActivity(intent);
    }

    public static Tuple UpSupplyActivityTuple(Intent intent) {
        // Returns the ZeroItem extra without a cast, typed as Serializable, so whoever reads the
        // Tuple must cast it to ZeroBean.
        return new Tuple<>(intent.getSerializableExtra("ZeroItem"));
    }

    /**
     * This opener has only a Context overload, so it always sets FLAG_ACTIVITY_NEW_TASK. setFlags
     * returns the same Intent, which lets the call be chained inline, and it replaces any existing
     * flags rather than adding to them.
     */
    public static void openZeroCommodityActivity(Context context) {
        context.startActivity(new Intent(context, ZeroCommodityActivity.class).setFlags(Intent
                .FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Here OrderItem carries an OrderDetailBean, while the insert-evaluate screen uses the same
     * key for an OrderBean.OrderData. Each reader casts to its own type.
     */
    public static void openBuyAnotherActivity(Activity activity, String orderNo,boolean isNet,OrderDetailBean orderDetail,boolean isModify){
        Intent intent = new Intent(activity,BuyAnotherActivity.class);
        intent.putExtra("OrderNo",orderNo);
        intent.putExtra("IsNet",isNet);
        intent.putExtra("OrderItem",orderDetail);
        intent.putExtra("IsModify",isModify);
        activity.startActivity(intent);
    }

    public static Tuple BuyAnotherActivityTuple(Intent intent){
        String orderNo = intent.getStringExtra("OrderNo");
        boolean isNet = intent.getBooleanExtra("IsNet",false);
        OrderDetailBean orderDetail = (OrderDetailBean) intent.getSerializableExtra("OrderItem");
        boolean isModify = intent.getBooleanExtra("IsModify",false);
        // The Tuple order (isNet, orderNo, orderDetail, isModify) differs from the order the
        // extras are put in. Code reading the Tuple must follow this order, not the parameter
        // order of openBuyAnotherActivity. Both booleans fall back to false when absent.
        return new Tuple<>(isNet,orderNo,orderDetail,isModify);
    }

    public static void openQuickBuyActivity(Activity activity){
        Intent intent = new Intent(activity,QuickBuyActivity.class);
        activity.startActivity(intent);
    }

    public static void openInvitationActivity(Activity activity){
        Intent intent = new Intent(activity,InvitationActivity.class);
        activity.startActivity(intent);
    }

    public static void openRankingActivity(Activity activity){
        Intent intent = new Intent(activity,RankingActivity.class);
        activity.startActivity(intent);
    }

    public static void openSearchInvitaterActivity(Activity activity){
        Intent intent = new Intent(activity,SearchInvitaterActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The tracking screen takes only OrderNo, and OrderTrackActivityTuple returns it, or null if
     * it is absent.
     */
    public static void openOrderTrackActivity(Activity activity,String orderNo){
        Intent intent = new Intent(activity,OrderTrackActivity.class);
        intent.putExtra("OrderNo",orderNo);
        activity.startActivity(intent);
    }

    public static Tuple OrderTrackActivityTuple(Intent intent){
        String orderNo = intent.getStringExtra("OrderNo");
        return new Tuple<>(orderNo);
    }

    public static void openBindTelActivity(Activity activity){
        activity.startActivity(getIntent(activity,BindTelActivity.class));
    }

    public static void openNoticeActivity(Activity activity){
        activity.startActivity(getIntent(activity,NoticeActivity.class));
    }
    public static void openNoticeDetailActivity(Activity activity,String id,String msgType){
        Intent intent = new Intent(activity,NoticeDetailActivity.class);
        intent.putExtra("NoticeId",id);
        intent.putExtra("MsgType",msgType);
        activity.startActivity(intent);
    }

    /**
     * Returns (id, msgType) from the NoticeId and MsgType keys. Both stay as strings, and no
     * parsing is done here.
     */
    public static Tuple NoticeDetailActivityTuple(Intent intent){
        String id = intent.getStringExtra("NoticeId");
        String msgType = intent.getStringExtra("MsgType");
        return new Tuple<>(id,msgType);
    }

    /**
     * Uses the key OrderID, not OrderNo like the other order screens, so
     * CancelZeroOrderActivityTuple is the only reader that finds this value.
     */
    public static void openCancelZeroOrderActivity(Activity activity,String orderId){
        Intent intent = getIntent(activity,CancelZeroOrderActivity.class);
        intent.putExtra("OrderID",orderId);
        activity.startActivity(intent);
    }

    public static Tuple CancelZeroOrderActivityTuple(Intent intent){
        String orderId = intent.getStringExtra("OrderID");
        return new Tuple<>(orderId);
    }

    /**
     * Builds an empty Intent with no target component and no extras.
     */
    public static Intent getIntent() {
        return new Intent();
    }

    /**
     * Builds an explicit Intent naming the target class, so Android starts that exact component
     * without matching intent filters. The raw Class parameter accepts any class, so nothing
     * checks at compile time that it is an Activity. Openers that call new Intent directly produce
     * the same kind of Intent.
     */
    public static Intent getIntent(Context context, Class activityClass) {
        return new Intent(context, activityClass);
    }
}
