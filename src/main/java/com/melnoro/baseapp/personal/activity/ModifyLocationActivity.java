/*
 * Edits one saved delivery address that belongs to a chain store and sends the change to the
 * server. init reads a chain, a chain index and a place index from the launching intent, fills the
 * form from the chosen PlaceBean, and builds the region picker and the new-chain dialog;
 * initSetting then connects that dialog to PlaceModel.insertChain. The chain can be replaced by
 * one picked in another activity (see onActivityResult) or by one created in the dialog.
 * onClickSubmit validates the form, writes it into the PlaceBean and calls modifyPlace; on success
 * it returns the bean and both indices to the caller and finishes.
 */
package com.melnoro.baseapp.personal.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.melnoro.baseapp.api.RequestCode;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.bean.Tuple;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.base.view.dialog.IPhoneDialog;
import com.melnoro.baseapp.base.view.widget.ChainItemView;
import com.melnoro.baseapp.base.view.widget.CityPickerView;
import com.melnoro.baseapp.bean.ChainBean;
import com.melnoro.baseapp.bean.PlaceBean;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.model.PlaceModel;
import com.melnoro.baseapp.model.impl.PlaceModelImpl;
import com.melnoro.baseapp.util.T;
import com.nex3z.flowlayout.FlowLayout;

public class ModifyLocationActivity extends BaseMCVActivity {

    @BindView(R.id.personal_insertlocation_flow)
    FlowLayout mFlowLayout;
    @BindView(R.id.personal_insertlocation_ll_add)
    LinearLayout mLlAdd;
    @BindView(R.id.personal_insertlocation_et_input)
    EditText mEtInput;
    @BindView(R.id.personal_insertlocation_iv_submit)
    ImageView mIvSubmit;
    @BindView(R.id.et_insertlocation_receiver)
    EditText mEtReceiver;
    @BindView(R.id.et_insertlocation_tel)
    EditText mEtTel;
    @BindView(R.id.tv_insertlocation_place)
    TextView mTvPlace;
    @BindView(R.id.ll_insertlocation_place)
    LinearLayout mLlPlace;
    @BindView(R.id.et_insertlocation_detailPlace)
    EditText mEtDetailPlace;
    @BindView(R.id.tv_insertlocation_chain)
    TextView mTvChain;
    @BindView(R.id.ll_insertlocation_chain)
    LinearLayout mLlChain;
    @BindView(R.id.tv_insertlocation_add)
    TextView mTvAdd;
    @BindView(R.id.btn_insertlocation_submit)
    Button mBtnSubmit;

    /**
     * Sends the chain-insert and place-modify requests; onStart(this) in init opens it and
     * onDestroy closes it.
     */
    private PlaceModel mPlaceModel;
    private CityPickerView mCityOptions;

    /**
     * The region parts are kept apart from the mTvPlace label so submit can write each one into
     * the bean; they start from the edited place and change only when the picker makes a
     * selection.
     */
    private String mProvince;
    private String mCity;
    private String mDistrict;
    /**
     * The chain the address is saved under, whose store id goes with the modify request; a chain
     * picked in the chain activity or created in the dialog replaces it.
     */
    private ChainBean mDefaultChain;
    private ChainItemView.ChainItemViewManager mChainManager;
    private IPhoneDialog mInputChainDialog;
    private ViewGroup.LayoutParams mParams;

    /**
     * The address being edited, taken from mDefaultChain's list at mPlaceIndex; submit writes the
     * form into it and sends it back in the result.
     */
    private PlaceBean mPlaceBean;
    /**
     * Both indices come unchanged from the launch intent and are returned as the ChainIndex and
     * PlaceIndex extras on success.
     */
    private int mChainIndex;
    private int mPlaceIndex;
    /**
     * Set only after a new chain is created, so that onBackPressed then reports RESULT_OK even
     * though no address was saved.
     */
    private boolean isUpdata;

    @Override
    protected int getLayoutId() {
        return R.layout.personal_activity_insertlocation;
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

    /**
     * Order matters here: mDefaultChain must be read before mPlaceBean, which is indexed out of
     * its list. The picker listener reads mCityOptions, which this method assigns before any
     * selection can happen.
     */
    private void init() {
        setTextTitle("修改地址");
        Tuple<ChainBean, Integer, Integer, ?> args = IntentHelper.ModifyChainActivityTuple(getIntent());
        mDefaultChain = args.getItem1();
        mChainIndex = args.getItem2();
        mPlaceIndex = args.getItem3();
        mPlaceBean = mDefaultChain.getList().get(mPlaceIndex);
        mEtReceiver.setText(mPlaceBean.getContactPerson());
        mEtTel.setText(mPlaceBean.getContactMobile());
        mProvince = mPlaceBean.getProvince();
        mCity = mPlaceBean.getCity();
        mDistrict = mPlaceBean.getDistrict();
        mEtDetailPlace.setText(mPlaceBean.getAddress());
        // The label joins the three parts with no separator: province "A", city "B" and district
        // "C" show as "ABC". onOptionsSelect rebuilds it the same way.
        mTvPlace.setText(mPlaceBean.getProvince() + mPlaceBean.getCity() + mPlaceBean.getDistrict());
        mTvChain.setText(mDefaultChain.getStoreName());

        mPlaceModel = new PlaceModelImpl();
        mPlaceModel.onStart(this);
        mInputChainDialog = new IPhoneDialog(this);
        mInputChainDialog.setTitle("请输入新连锁名称");
        mInputChainDialog.setHint("请输入新连锁名称");
        // A picker selection maps the three wheel indices to names through CityPickerView and
        // overwrites all three region fields, so a new province never keeps the old city or
        // district.
        mCityOptions = new CityPickerView(this, new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mProvince = mCityOptions.getProvince(options1);
                mCity = mCityOptions.getCity(options1, option2);
                mDistrict = mCityOptions.getArea(options1, option2, options3);
                mTvPlace.setText(mProvince + mCity + mDistrict);
            }
        }).setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("所在地区")
                .setSubCalSize(18)
                .setTitleSize(20)
                .setTitleColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setTitleBgColor(getResources().getColor(R.color.tx_col_red))
                .setBgColor(getResources().getColor(R.color.white))
                .setContentTextSize(18)
                .setLinkage(true)
                .setOutSideCancelable(true)
        );


    }


    private void initSetting() {
        // Empty input is rejected with a toast and the dialog stays open; any other text is sent
        // to the server as a new chain name.
        mInputChainDialog.setOnIPhoneClickListener(new IPhoneDialog.OnIPhoneClickListener() {
            @Override
            public void ClickSubmit(boolean isShow, final String input) {
                if (TextUtils.isEmpty(input)) {
                    T.showShort(ModifyLocationActivity.this, "连锁名称不可为空");
                } else {
                    mPlaceModel.insertChain(input, new BeanCallback<BaseJson<String>>() {
                        @Override
                        public void response(boolean success, BaseJson<String> baseJson, int id) {
                            // Only a successful call with code 1 counts. The dialog is closed and
                            // cleared only then, so after a failed insert the typed name stays in
                            // the dialog for another try.
                            if (success && baseJson.getCode() == 1) {
                                mInputChainDialog.dismiss();
                                mInputChainDialog.clearInput();
                                // The response data holds the new chain's id as a string and is
                                // parsed with Integer.valueOf, which throws NumberFormatException
                                // on non-numeric data; the new chain becomes the one this address
                                // is saved under.
                                mDefaultChain = new ChainBean(Integer.valueOf(baseJson.getData()), input, "1");
                                mTvChain.setText(input);
                                T.showShort(ModifyLocationActivity.this, "新增连锁成功");
                                isUpdata = true;
                            } else {
                                T.showShort(ModifyLocationActivity.this, "新增连锁失败");
                            }
                        }
                    });
                }

            }

            @Override
            public void ClickCancel() {

            }
        });

    }


    @OnClick(R.id.ll_insertlocation_place)
    public void onClickPlace() {
        mCityOptions.show();
    }

    @OnClick(R.id.ll_insertlocation_chain)
    public void onClickChain() {
        // onActivityResult applies a returned chain only when the request code is
        // RequestCode.ChainActivity.
        IntentHelper.openCheckChainActivityForResult(this, mDefaultChain);
    }

    @OnClick(R.id.tv_insertlocation_add)
    public void onClickAddChain() {
        mInputChainDialog.show();
    }

    @OnClick(R.id.btn_insertlocation_submit)
    public void onClickSubmit() {
        String receriver = mEtReceiver.getText().toString();
        String tel = mEtTel.getText().toString();
        String detailPlace = mEtDetailPlace.getText().toString();


        // Checks run in order and stop at the first failure, each with its own toast. For the
        // region only the province is checked, so the city and district are taken as last set.
        // Whitespace-only text passes, because TextUtils.isEmpty checks only for null or zero
        // length.
        if (TextUtils.isEmpty(receriver)) {
            T.showShort(this, "请输入收货人");
        } else if (TextUtils.isEmpty(tel)) {
            T.showShort(this, "请输入收货人联系方式");
        } else if (TextUtils.isEmpty(mProvince)) {
            T.showShort(this, "请选择所在地区");
        } else if (TextUtils.isEmpty(detailPlace)) {
            T.showShort(this, "请输入详细地址");
        } else if (mDefaultChain == null) {
            T.showShort(this, "请选择连锁");
        } else {
            // The form is written into mPlaceBean before the request is sent, so after a rejected
            // request the bean already holds the new values; the next submit overwrites them
            // again.
            mPlaceBean.setContactPerson(receriver);
            mPlaceBean.setContactMobile(tel);
            mPlaceBean.setProvince(mProvince);
            mPlaceBean.setCity(mCity);
            mPlaceBean.setDistrict(mDistrict);
            mPlaceBean.setAddress(detailPlace);
            // The int store id becomes a String by concatenation; for example, 12 becomes "12".
            mPlaceModel.modifyPlace(mPlaceBean, mDefaultChain.getStoreId() + "", new BeanCallback<BaseJson>() {
                @Override
                public void response(boolean success, BaseJson baseJson, int id) {
                    // Any response other than code 1 shows the server's message and leaves the
                    // screen open so the user can try again.
                    if (success && baseJson.getCode() == 1) {
                        T.showShort(ModifyLocationActivity.this, "地址修改成功");
                        Intent intent = new Intent();
                        // The edited bean and both indices go back under the keys ModifyPlace,
                        // ChainIndex and PlaceIndex.
                        intent.putExtra("ModifyPlace", mPlaceBean);
                        intent.putExtra("ChainIndex", mChainIndex);
                        intent.putExtra("PlaceIndex", mPlaceIndex);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        T.showShort(ModifyLocationActivity.this, baseJson.getMsg());
                    }
                }
            });
        }
    }


    @Override
    public void onBackPressed() {
        // After a chain was created, going back still returns RESULT_OK, but with no data intent.
        if (isUpdata) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful chain pick is applied; a cancel keeps the current chain and label. The
        // picked chain arrives as the serializable extra DefaultChain.
        if (resultCode == RESULT_OK && requestCode == RequestCode.ChainActivity) {
            mDefaultChain = (ChainBean) data.getSerializableExtra("DefaultChain");
            mTvChain.setText(mDefaultChain.getStoreName());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the model that init started with onStart.
        mPlaceModel.onDestroy();
    }
}
