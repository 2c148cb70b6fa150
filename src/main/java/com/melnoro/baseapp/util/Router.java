/*
 * Centralizes activity navigation: each open method builds a fresh Intent through getIntent,
 * points it at one target activity with setClass, attaches any extras under fixed string keys, and
 * starts it from the given Context, Activity or Fragment. Companion readers such as
 * RecommendActivityPara, TypeActivityTuple and parseSearchHistoryResult pull those same keys back
 * out, so a key renamed on one side must be renamed on the other. Result-returning routes use
 * startActivityForResult, so the caller's onActivityResult must match the request code it passed
 * or RequestCode.EditPlaceData.
 */
package com.melnoro.baseapp.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.melnoro.baseapp.api.RequestCode;
import com.melnoro.baseapp.base.bean.Tuple;
import com.melnoro.baseapp.bean.CartListBean;
import com.melnoro.baseapp.commodity.activity.ColTypeActivity;
import com.melnoro.baseapp.commodity.activity.CommonCommodityListActivity;
import com.melnoro.baseapp.commodity.activity.RecommendActivity;
import com.melnoro.baseapp.commodity.activity.RushActivity;
import com.melnoro.baseapp.commodity.activity.ZeroTypedActivity;
import com.melnoro.baseapp.login.activity.AccountSettingActivity;
import com.melnoro.baseapp.login.activity.ChangeBindTelActivity;
import com.melnoro.baseapp.login.activity.ForgetPwdActivity;
import com.melnoro.baseapp.login.activity.RegisterActivity;
import com.melnoro.baseapp.main.activity.MainActivity;
import com.melnoro.baseapp.pay.activity.PayResultActivity;
import com.melnoro.baseapp.pay.activity.UploadPayCertificateActivity;
import com.melnoro.baseapp.personal.activity.ModifyPwdActivity;
import com.melnoro.baseapp.search.activity.SearchHistoryActivity;
import com.melnoro.baseapp.shoppingCar.activity.ModifyCommodityCountActivity;

/**
 * activity间跳转route统一管理
 */
public class Router {

    public static void openMainActivity(Context context){
        context.startActivity(getIntent().setClass(context, MainActivity.class));
    }
    public static void openForgetPwdActivity(Context context) {
        context.startActivity(getIntent().setClass(context, ForgetPwdActivity.class));
    }

    public static void openAccountSettingActivity(Context context) {
        context.startActivity(getIntent().setClass(context, AccountSettingActivity.class));
    }

    public static void openModifyPwdActivity(Context context) {
        context.startActivity(getIntent().setClass(context, ModifyPwdActivity.class));
    }

    public static void openChangeBindTelActivity(Context context) {
        context.startActivity(getIntent().setClass(context, ChangeBindTelActivity.class));
    }

    public static void openRegisterActivity(Context context) {
        context.startActivity(getIntent().setClass(context,RegisterActivity.class));
    }

    /**
     * Writes the type under CategoryType, the same key RecommendActivityPara reads back.
     */
    public static void openRecommendActivity(Context context,String type){
        Intent intent = getIntent().setClass(context,RecommendActivity.class);
        intent.putExtra("CategoryType",type);
        context.startActivity(intent);
    }

    /**
     * ConeId and Page are stored as int extras, so the receiver must read them with int getters.
     */
    public static void openRushActivity(Context context, int coneId, int page) {
        Intent intent = getIntent().setClass(context, RushActivity.class);
        intent.putExtra("ConeId", coneId);
        intent.putExtra("Page", page);
        context.startActivity(intent);
    }

    /**
     * Reads CategoryType from the launching intent; if the extra was never set, getStringExtra
     * yields null and the Tuple holds null.
     */
    public static Tuple RecommendActivityPara(Intent intent){
        String type = intent.getStringExtra("CategoryType");
        return new Tuple(type);
    }

    /**
     * Shares the CategoryType key with openRecommendActivity, so TypeActivityTuple and
     * RecommendActivityPara can read either intent.
     */
    public static void openTypeActivity(Context context,String type){
        Intent intent = getIntent().setClass(context,ColTypeActivity.class);
        intent.putExtra("CategoryType",type);
        context.startActivity(intent);
    }

    public static Tuple TypeActivityTuple(Intent intent) {
        String category = intent.getStringExtra("CategoryType");
        return new Tuple(category);
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK because a plain Context such as an application context has no
     * task of its own to launch into.
     */
    public static void openZeroTypedActivity(Context context){
        Intent intent = getIntent().setClass(context,ZeroTypedActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    /**
     * Chosen over the Context overload when the argument's static type is Activity; launching from
     * an Activity needs no new-task flag, so none is set.
     */
    public static void openZeroTypedActivity(Activity activity){
        Intent intent = getIntent().setClass(activity,ZeroTypedActivity.class);
        activity.startActivity(intent);
    }

    public static void openSearchHistoryActivityForResult(Activity activity,int requestCode){
        activity.startActivityForResult(getIntent().setClass(activity,SearchHistoryActivity.class),requestCode);
    }

    /**
     * getContext builds the intent, so the fragment must be attached; the result returns to the
     * fragment's own onActivityResult.
     */
    public static void openSearchHistoryActivityForResult(Fragment fragment,int requestCode){
        fragment.startActivityForResult(getIntent().setClass(fragment.getContext(),SearchHistoryActivity.class),requestCode);
    }

    /**
     * Returns the keyword extra from the result intent, or null when the returned intent lacks it.
     */
    public static String parseSearchHistoryResult(Intent intent) {
        return intent.getStringExtra("keyword");
    }

    /**
     * Passes the cart entry under PlaceData and always uses RequestCode.EditPlaceData, so callers
     * match that constant when handling the result.
     */
    public static void openModifyCommodityCountActivity(Fragment fragment,CartListBean.CartListData data){
        Intent intent = getIntent().setClass(fragment.getContext(),ModifyCommodityCountActivity.class);
        intent.putExtra("PlaceData",data);
        fragment.startActivityForResult(intent,RequestCode.EditPlaceData);
    }

    public static void openModifyCommodityCountActivity(Activity activity,CartListBean.CartListData data){
        Intent intent = new Intent(activity,ModifyCommodityCountActivity.class);
        intent.putExtra("PlaceData", data);
        activity.startActivityForResult(intent, RequestCode.EditPlaceData);
    }

    public static void openCommonCommodityListActivity(Context context){
        context.startActivity(getIntent().setClass(context, CommonCommodityListActivity.class));
    }

    /**
     * setFlags replaces rather than adds flags; here the new-task flag lets a non-Activity context
     * start the list, and cid, sid and isCreatePlace are chained on as extras.
     */
    public static void openCommonCommodityListActivity2(Context context, String sid,String cid,boolean isCreatePlace){
        context.startActivity(getIntent().setClass(context, CommonCommodityListActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("cid",cid).putExtra("sid",sid).putExtra("isCreatePlace",isCreatePlace));
    }

    public static void openCommonCommodityListActivity(Context context,String searchText){
        context.startActivity(getIntent().setClass(context, CommonCommodityListActivity.class).putExtra("searchText", searchText));
    }
    public static void openPayResultActivity(Context context){
        context.startActivity(getIntent().setClass(context, PayResultActivity.class));
    }
    public static void openUpLoadPayCertificateActivity(Context context){
        context.startActivity(getIntent().setClass(context, UploadPayCertificateActivity.class));
    }
    /**
     * Returns a new Intent on every call, so flags and extras set by one route never carry into
     * another.
     */
    public static Intent getIntent() {
        return new Intent();
    }

}
