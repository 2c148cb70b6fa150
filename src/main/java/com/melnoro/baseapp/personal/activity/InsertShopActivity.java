/*
 * Lets the user enter a new shop's contact name, shop name, phone and address, and saves it
 * through ShopModel. init titles the screen and sets the function button label. The base
 * activity's function action, overridden in onFunctionClick, reads all four fields, stops at the
 * first empty one with a toast, then calls insertShop. On success it posts ModifyStore for other
 * screens and closes; on failure it shows the server's message.
 */
package com.melnoro.baseapp.personal.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.melnoro.baseapp.api.EventCode;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.bean.EventBean;
import com.melnoro.baseapp.model.ShopModel;
import com.melnoro.baseapp.model.impl.ShopModelImpl;
import com.melnoro.baseapp.util.T;

import org.greenrobot.eventbus.EventBus;

public class InsertShopActivity extends BaseMCVActivity {

    @BindView(R.id.et_name)
    EditText mEtName;

    @BindView(R.id.et_shopName)
    EditText mEtShopName;

    @BindView(R.id.et_phone)
    EditText mEtPhone;

    @BindView(R.id.et_location)
    EditText mEtLocation;

    /**
     * Started in init with this activity and released in onDestroy.
     */
    private ShopModel mShopModel;

    @Override
    protected int getLayoutId() {
        return R.layout.personal_activity_insert_shop;
    }

    @Nullable
    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initSetting();
    }

    private void init() {
        setTextTitle("新增店铺");
        setFunctionText("保存");

        mShopModel = new ShopModelImpl();
        mShopModel.onStart(this);
    }

    private void initSetting() {

    }

    @Override
    public void onFunctionClick() {
        String name = mEtName.getText().toString();
        String shopName = mEtShopName.getText().toString();
        String phone = mEtPhone.getText().toString();
        String location = mEtLocation.getText().toString();

        // Fields are checked in the order name, shop name, phone, address, and only for emptiness,
        // so any non-empty phone text passes.
        if (TextUtils.isEmpty(name)) {
            T.showShort(this, "联系人不能为空");
            return;
        }

        if (TextUtils.isEmpty(shopName)) {
            T.showShort(this, "店铺名不能为空");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            T.showShort(this, "联系方式不能为空");
            return;
        }

        if (TextUtils.isEmpty(location)) {
            T.showShort(this, "地址不能为空");
            return;
        }

        mShopModel.insertShop(name, shopName, phone, location, new BeanCallback<BaseJson>() {
            @Override
            public void response(boolean success, BaseJson response, int id) {
                // Success needs both the transport flag and code 1; otherwise the toast appends
                // response.getMsg() to a fixed prefix.
                if (success && response.getCode() == 1) {
                    T.showShort(InsertShopActivity.this, "新增成功");
                    EventBus.getDefault().post(new EventBean<>(EventCode.ModifyStore));
                    finish();
                } else {
                    T.showShort(InsertShopActivity.this, "新增失败，" + response.getMsg());
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        // The model is released before the base class teardown.
        mShopModel.onDestroy();
        super.onDestroy();
    }
}
