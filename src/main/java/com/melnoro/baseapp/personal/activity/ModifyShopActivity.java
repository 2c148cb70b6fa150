/*
 * Lets the user edit a store's contact person, store name, phone and address, and sends the change
 * to the server. onCreate runs init, which reads the StoreBean from the launching intent and
 * starts the shop model. It then runs initSetting, which fills the four fields from that bean.
 * Tapping the title-bar function button checks that every field is non-empty and calls modifyShop
 * with the bean's store id. On success it posts a ModifyStore event on the default EventBus and
 * closes; onDestroy stops the model before the base teardown.
 */
package com.melnoro.baseapp.personal.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.melnoro.baseapp.api.EventCode;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.bean.Tuple;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.bean.EventBean;
import com.melnoro.baseapp.bean.StoreBean;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.model.ShopModel;
import com.melnoro.baseapp.model.impl.ShopModelImpl;
import com.melnoro.baseapp.util.T;

import org.greenrobot.eventbus.EventBus;

public class ModifyShopActivity extends BaseMCVActivity {

    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_shopName)
    EditText mEtShopName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_location)
    EditText mEtLocation;

    private StoreBean mStoreBean;
    private ShopModel mShopModel;

    @Override
    protected int getLayoutId() {
        return R.layout.personal_activity_insert_shop;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initSetting();
    }

    private void init() {
        setTextTitle("店铺修改");
        setFunctionText("保存");
        // The first item of the tuple from the intent must be a StoreBean: the cast fails
        // otherwise, and initSetting reads from it right after.
        Tuple tuple = IntentHelper.ModifyShopActivityTuple(getIntent());
        mStoreBean = (StoreBean) tuple.getItem1();
        mShopModel = new ShopModelImpl();
        // Paired with mShopModel.onDestroy in onDestroy, so the model lives exactly as long as
        // this activity.
        mShopModel.onStart(this);
    }

    private void initSetting() {
        mEtName.setText(mStoreBean.getContactPerson());
        mEtShopName.setText(mStoreBean.getStoreName());
        mEtPhone.setText(mStoreBean.getContactMobile());
        mEtLocation.setText(mStoreBean.getAddress());
    }

    @Override
    public void onFunctionClick() {
        String name = mEtName.getText().toString();
        String shopName = mEtShopName.getText().toString();
        String phone = mEtPhone.getText().toString();
        String location = mEtLocation.getText().toString();

        // Checks run in field order and stop at the first empty field, so at most one toast shows.
        // A field holding only spaces is not empty to TextUtils.isEmpty and passes.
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

        // The store id comes from the bean passed in, while the four values are sent exactly as
        // typed. mStoreBean itself is not changed here.
        mShopModel.modifyShop(mStoreBean.getStoreId(), name, shopName, phone, location, new BeanCallback<BaseJson>() {
            @Override
            public void response(boolean isSuccess, BaseJson response, int id) {
                // Success needs both a delivered response and code 1. Any other code shows the
                // fixed failure text with the server's message appended.
                if (isSuccess && response.getCode() == 1) {
                    T.showShort(ModifyShopActivity.this, "修改成功");
                    EventBus.getDefault().post(new EventBean<>(EventCode.ModifyStore));
                    ModifyShopActivity.this.finish();
                } else {
                    T.showShort(ModifyShopActivity.this, "修改失败，" + response.getMsg());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        mShopModel.onDestroy();
        super.onDestroy();
    }
}
