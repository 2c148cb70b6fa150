/*
 * Collects the fields of a new work order in a form and submits them through a WorkListModel. An
 * order number and a verification number taken from the launching intent pre-fill their fields.
 * The model is created and started in init and released in onDestroy, so it is live for every
 * clickSubmit. On submit each field is checked in form order, and the first empty one stops the
 * request with a short toast. Only a reply that succeeded with code 1 closes the screen.
 */
package com.melnoro.baseapp.personal.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.bean.Tuple;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.model.WorkListModel;
import com.melnoro.baseapp.model.impl.WorkListModelImpl;
import com.melnoro.baseapp.util.T;

public class InsertWorkListActivity extends BaseMCVActivity {

    @BindView(R.id.et_authNumber)
    EditText mEtAuthNumber;
    @BindView(R.id.et_orderNumber)
    EditText mEtOrderNumber;
    @BindView(R.id.et_tel)
    EditText mEtTel;
    @BindView(R.id.et_person)
    EditText mEtPerson;
    @BindView(R.id.et_title)
    EditText mEtTitle;
    @BindView(R.id.et_detail)
    EditText mEtDetail;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    /**
     * Set in init and released in onDestroy; clickSubmit uses it without a null check.
     */
    private WorkListModel mWorkListModel;

    @Override
    protected int getLayoutId() {
        return R.layout.personal_activity_insert_worklist;
    }
    @Override
    protected View getContentView() {
        // Returns no view, so getLayoutId is the only content this class supplies.
        return null;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }
    private void init(){
        setTextTitle("新增工单");

        // The first two tuple items are the order number and the verification number; the other
        // two are not read here. A null item leaves its field as the layout set it.
        Tuple<String,String,?,?> tuple = IntentHelper.InsertWorkListActivityTuple(getIntent());
        String orderNumber = tuple.getItem1();
        String authNumber = tuple.getItem2();
        if(orderNumber != null) {
            mEtOrderNumber.setText(orderNumber);
        }
        if(authNumber != null){
            mEtAuthNumber.setText(authNumber);
        }

        mWorkListModel = new WorkListModelImpl();
        // The activity is handed to the model here, and the pairing onDestroy call in onDestroy
        // ends that use.
        mWorkListModel.onStart(this);
    }
    @OnClick(R.id.btn_submit)
    public void clickSubmit(){
        // Newlines become commas, so "A1\nA2" typed on two lines is sent as "A1,A2". The emptiness
        // check below runs after this, so a lone newline becomes "," and passes.
        String authNumber = mEtAuthNumber.getText().toString().replaceAll("\n",",");
        String orderNumber = mEtOrderNumber.getText().toString();
        String tel = mEtTel.getText().toString();
        String contactName = mEtPerson.getText().toString();
        String title = mEtTitle.getText().toString();
        String detail = mEtDetail.getText().toString();
        // TextUtils.isEmpty only rejects null or zero length, so a field holding only spaces
        // counts as filled and is sent.
        if (TextUtils.isEmpty(authNumber)){
            T.showShort(this,"请输入验证编号");
            return;
        }
        if (TextUtils.isEmpty(orderNumber)){
            T.showShort(this,"请输入订单号");
            return;
        }
        if (TextUtils.isEmpty(tel)){
            T.showShort(this,"请输入联系人电话");
            return;
        }
        if (TextUtils.isEmpty(contactName)){
            T.showShort(this,"请输入联系人称呼");
            return;
        }
        if (TextUtils.isEmpty(title)){
            T.showShort(this,"请输入工单标题");
            return;
        }
        if (TextUtils.isEmpty(detail)){
            T.showShort(this,"请输入问题描述");
            return;
        }
        if (TextUtils.isEmpty(authNumber)){
            T.showShort(this,"请输入验证编号");
            return;
        }

        // Success needs both the transport flag and code 1. finish then leaves the form; on any
        // other reply the server message is shown and the typed values stay for a retry.
        mWorkListModel.addWorkList(authNumber, orderNumber, tel, contactName, title, detail, new BeanCallback<BaseJson>() {
            @Override
            public void response(boolean isSuccess, BaseJson response, int id) {
                if (isSuccess && response.getCode() == 1){
                    T.showShort(InsertWorkListActivity.this,"创建成功");
                    finish();
                }else {
                    T.showShort(InsertWorkListActivity.this,response.getMsg());
                }
            }
        });
    }
    @Override
    protected void onDestroy() {
        // The model is stopped before the base class tears the activity down.
        mWorkListModel.onDestroy();
        super.onDestroy();
    }
}
