/*
 * Runs a form screen that creates a delivery address from a receiver, a phone number, a region, a
 * detail address and a chain. The region comes from a linked three-level picker whose callback
 * fills mProvince, mCity and mDistrict. The chain comes either from a chooser activity (handled in
 * onActivityResult) or from a dialog that creates a new chain on the server; both paths set
 * mDefaultChain. Submit checks every field, then sends them through mPlaceModel and finishes with
 * RESULT_OK on success. mPlaceModel is started in init and released in onDestroy.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.melnoro.baseapp.api.RequestCode;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.base.view.dialog.IPhoneDialog;
import com.melnoro.baseapp.base.view.widget.ChainItemView;
import com.melnoro.baseapp.base.view.widget.CityPickerView;
import com.melnoro.baseapp.bean.ChainBean;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.model.PlaceModel;
import com.melnoro.baseapp.model.impl.PlaceModelImpl;
import com.melnoro.baseapp.util.DensityUtil;
import com.melnoro.baseapp.util.SoftInputUtil;
import com.melnoro.baseapp.util.T;
import com.nex3z.flowlayout.FlowLayout;

public class InsertLocationActivity extends BaseMCVActivity {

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
     * Used by InsertLocation to track the chain item views added to mFlowLayout.
     */
    private ChainItemView.ChainItemViewManager mChainManager;
    private ViewGroup.LayoutParams mParams;
    private ImageView mIvAdd;
    private IPhoneDialog mInputChainDialog;
    private PlaceModel mPlaceModel;
    /**
     * Stays null until the region picker confirms a selection. The picker callback sets it
     * together with mCity and mDistrict.
     */
    private String mProvince;
    private String mCity;
    private String mDistrict;
    /**
     * Set once a chain is created through the dialog, so that pressing back also reports RESULT_OK
     * even if no address was submitted.
     */
    private boolean isUpdata;
    /**
     * The chain that will be submitted. It is null until one is picked or created, and submit
     * refuses to run while it is null.
     */
    private ChainBean mDefaultChain;
    private CityPickerView mCityOptions;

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
        // init must run before initSetting, because initSetting attaches a listener to the dialog
        // that init creates.
        init();
        initSetting();
    }

    private void init() {
        setTextTitle("新增地址");
        mPlaceModel = new PlaceModelImpl();
        mPlaceModel.onStart(this);

        mInputChainDialog = new IPhoneDialog(this);
        mInputChainDialog.setTitle("请输入新连锁名称");
        mInputChainDialog.setHint("请输入新连锁名称");

        // The three option indices select a province, then a city within it, then a district
        // within that city. setLinkage(true) ties each column to the one before it.
        mCityOptions = new CityPickerView(this,
                new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        mProvince = mCityOptions.getProvince(options1);
                        mCity = mCityOptions.getCity(options1, options2);
                        mDistrict = mCityOptions.getArea(options1, options2, options3);
                        // The names are joined with no separator, so a province "A", city "B" and
                        // district "C" show as "ABC".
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
                        .setOutSideCancelable(true));
    }

    private void initSetting() {

        mInputChainDialog.setOnIPhoneClickListener(new IPhoneDialog.OnIPhoneClickListener() {
            @Override
            public void ClickSubmit(boolean isShow, final String input) {
                // An empty name is rejected here, so the dialog stays open and no request is sent.
                if (TextUtils.isEmpty(input)) {
                    T.showShort(InsertLocationActivity.this, "连锁名称不可为空");
                    return;
                }
                mPlaceModel.insertChain(input, new BeanCallback<BaseJson<String>>() {
                    @Override
                    public void response(boolean success, BaseJson<String> response, int id) {
                        // Only code 1 counts as success. Any other code, or a failed request,
                        // leaves the dialog open with its text intact.
                        if (success && response.getCode() == 1) {
                            mInputChainDialog.dismiss();
                            // Clearing the input after dismissing means the next time the dialog
                            // opens, it starts empty.
                            mInputChainDialog.clearInput();

                            // The response data is parsed as the new chain's numeric id, so data
                            // "42" gives store id 42. The typed name becomes the chain's display
                            // name.
                            mDefaultChain = new ChainBean(Integer.valueOf(response.getData()), input, "0");
                            mTvChain.setText(input);
                            T.showShort(InsertLocationActivity.this, "新增连锁成功");
                            isUpdata = true;

                        } else {
                            T.showShort(InsertLocationActivity.this, "新增连锁失败");
                        }
                    }
                });
            }

            @Override
            public void ClickCancel() {
                
            }
        });

    }

    @OnClick(R.id.ll_insertlocation_place)
    public void onClickPlace() {
        // Hiding the keyboard first stops it from staying open over the picker.
        SoftInputUtil.hideSoftKeyboard(this);
        mCityOptions.show();
    }

    @OnClick(R.id.ll_insertlocation_chain)
    public void onClickChain() {
        // Passes the current chain, which may be null, to the chooser. The selection comes back in
        // onActivityResult.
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

        // The checks run in a fixed order: receiver, phone, region, detail address, chain. The
        // first empty one shows its own message and stops the submit.
        if (TextUtils.isEmpty(receriver)) {
            T.showShort(this, "请输入收货人");
            return;
        }
        if (TextUtils.isEmpty(tel)) {
            T.showShort(this, "请输入收货人联系方式");
            return;
        }
        // Only the province is checked, because the picker callback sets the province, city and
        // district together.
        if (TextUtils.isEmpty(mProvince)) {
            T.showShort(this, "请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(detailPlace)) {
            T.showShort(this, "请输入详细地址");
            return;
        }
        if(mDefaultChain == null) {
            T.showShort(this, "请选择连锁");
            return;
        }

        // The store id is sent as a string, so id 42 becomes "42".
        mPlaceModel.insertPlace(receriver, tel, mProvince, mCity, mDistrict, detailPlace, mDefaultChain.getStoreId()+"", new BeanCallback<BaseJson>(this, true, null) {
            @Override
            public void response(boolean success, BaseJson response, int id) {
                if(success && response.getCode() == 1) {
                    T.showShort(InsertLocationActivity.this, "创建成功");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // On failure, the server's message is shown and the screen stays open so the
                    // user can correct the input.
                    T.showShort(InsertLocationActivity.this, response.getMsg());
                }
            }
        });
    }

    @OnClick(R.id.personal_insertlocation_iv_submit)
    public void InsertLocation() {
        String text = mEtInput.getText().toString();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, "不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // The input is cleared before the item view is built, so the next entry starts empty.
        mEtInput.setText("");
        ChainItemView itemView = new ChainItemView(this, text);
        mChainManager.add(itemView);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dpToPx(this, 30));
        // Each item is added 30 dp tall with its width fitted to its content. mIvAdd is then
        // re-added after the item so it sits at the end of the flow.
        mFlowLayout.addView(itemView, params);
        mFlowLayout.addView(mIvAdd, mParams);
        mLlAdd.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        if(isUpdata) {
            // The result has to be set before super.onBackPressed finishes the activity.
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 105: result of the chain picker
        if(resultCode == RESULT_OK && requestCode == RequestCode.ChainActivity) {
            // The chooser returns its selection as a serialized ChainBean under the "DefaultChain"
            // extra. That selection replaces any chain created or picked earlier.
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
