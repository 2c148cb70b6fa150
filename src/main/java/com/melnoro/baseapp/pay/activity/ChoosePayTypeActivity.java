/*
 * Lets the user choose how to pay for the orders carried by a PayResultBean from the launching
 * intent. The bean supplies the title, the bank account list and the order numbers. The order
 * numbers are joined into one comma-separated string, which the offline payment request sends.
 * Long-pressing a bank row copies its details to the clipboard, and long-pressing its image offers
 * to download the image and add it to the system album. Both models are started in onCreate and
 * stopped in onDestroy.
 */
package com.melnoro.baseapp.pay.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.api.Const;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.bean.Tuple;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.base.view.dialog.IPhoneDialog;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.bean.BankBean;
import com.melnoro.baseapp.bean.PayResultBean;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.model.CommodityModel;
import com.melnoro.baseapp.model.impl.CommodityModelImpl;
import com.melnoro.baseapp.model.impl.DownLoadModelImpl;
import com.melnoro.baseapp.partner.adapter.BankAdapter;
import com.melnoro.baseapp.partner.viewholder.BankViewHolder;
import com.melnoro.baseapp.util.Router;
import com.melnoro.baseapp.util.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;

public class ChoosePayTypeActivity extends BaseMCVActivity {
    @BindView(R.id.ll_union_pay)
    LinearLayout llUnionPay;
    @BindView(R.id.ll_wechat_pay)
    LinearLayout llWechatPay;
    @BindView(R.id.ll_ali_pay)
    LinearLayout llAliPay;
    @BindView(R.id.ll_offline_pay)
    LinearLayout llOfflinePay;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv_bank)
    RecyclerView mRvBank;

    private BankAdapter mBankAdapter;
    private CommodityModel mCommodityModel;
    private PayResultBean mResultBean;
    private String mOrderNo;
    private DownLoadModelImpl mDownLoadModel;
    @Override
    protected int getLayoutId() {
        return R.layout.pay_activity_choose_pay_type;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tuple tuple = IntentHelper.ChoosePayTypeActivityTuple(getIntent());
        // Only the first tuple item is read, and it is expected to be a PayResultBean.
        mResultBean = (PayResultBean) tuple.getItem1();

        // 将orderNo数组拼接成字符串 提交
        StringBuilder builder=new StringBuilder();
        for (String s:mResultBean.getOrderNo()){
            builder.append(s+",");
        }
        // Drops the trailing comma: {"A01","B02"} builds "A01,B02," and becomes "A01,B02". At
        // least one order number is needed, because an empty list gives length 0 and substring(0,
        // -1) throws.
        mOrderNo=builder.substring(0,builder.length()-1);
        mBankAdapter = new BankAdapter();
        mCommodityModel = new CommodityModelImpl();
        mDownLoadModel=new DownLoadModelImpl();

        // Both models are started with this activity before any request below uses them.
        mCommodityModel.onStart(this);
        mDownLoadModel.onStart(this);
        mTvTitle.setText(mResultBean.getTipMsg());
        mBankAdapter.setDataList(mResultBean.getBankMsg());
        mRvBank.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvBank.setAdapter(mBankAdapter);

        mBankAdapter.setOnViewHolderLongClickListener(new BaseViewHolder.OnViewHolderClickListener() {
            @Override
            public void onClick(BaseViewHolder holder) {
                BankBean bean = (BankBean) holder.getData();
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The clipboard text holds the bank name, the person and the account number, in
                // that order, separated by two spaces.
                cm.setText(bean.getBankName()+"  "+bean.getPerson()+"  "+bean.getBankNo());
                Toast.makeText(ChoosePayTypeActivity.this, "复制成功", Toast.LENGTH_LONG).show();
            }
        });

        mBankAdapter.setOnBankImgLongClickListener(new BankViewHolder.OnBankImgLongClickListener(){
            @Override
            public void click(final String url) {

                final IPhoneDialog dialog = new IPhoneDialog(ChoosePayTypeActivity.this);
                dialog.setTitle("保存图片?");
                dialog.setOnClickSubmitListener(new IPhoneDialog.OnClickSubmitListener(){
                    @Override
                    public void onClickSubmit(final IPhoneDialog dialog, String input) {

                        // The file name is the current time in milliseconds plus ".jpg", so each
                        // save gets a new name. The same string is reused below to locate the
                        // saved file.
                        final String currentTimes = System.currentTimeMillis()+".jpg";
                        mDownLoadModel.downloadImg(url, currentTimes, new DownLoadModelImpl.OnDownloadFileListener(){

                            @Override
                            public void Before() {

                            }

                            @Override
                            public void Progress(int progress) {

                            }

                            @Override
                            public void Result(boolean isSuccess) {
                                if(isSuccess){
                                    // Rebuilds the path from Const.mMainFile and the name chosen
                                    // above.
                                    File file=new File(Const.mMainFile+File.separator+currentTimes);
                                    ToastUtil.showShort(ChoosePayTypeActivity.this,"图片已保存至pi文件夹,");
                                    refreshAlbum(getContext(),file);
                                }else{
                                    ToastUtil.showShort(ChoosePayTypeActivity.this,"保存失败");
                                }
                                // The dialog is dismissed after the download reports back, on both
                                // success and failure.
                                dialog.dismiss();
                            }
                        });


                    }
                });
                dialog.show();
            }
        });
    }
    /**
     * 刷新系统相册
     * @param mContext
     * @param path
     */
    public static void refreshAlbum(Context mContext, File path) {
        // Inserts the file into MediaStore's image collection under its own name. A missing file
        // is only logged, and the scan broadcast below is still sent.
        try {
            MediaStore.Images.Media.insertImage(mContext.getContentResolver(), path.getAbsolutePath(), path.getName(), null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        // Asks the media scanner to index the file at its own path, so gallery apps can find that
        // file as well.
        mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(path)));
    }

    @OnClick({R.id.ll_union_pay, R.id.ll_wechat_pay, R.id.ll_ali_pay, R.id.ll_offline_pay})
    public void onViewClicked(View view) {
        // The three online channels only open the pay result screen and send no request. Only
        // offline payment contacts the server.
        switch (view.getId()) {
            case R.id.ll_union_pay:
            case R.id.ll_wechat_pay:
            case R.id.ll_ali_pay:

                Router.openPayResultActivity(getContext());
                break;
            case R.id.ll_offline_pay:

                // Submits the joined order numbers. Only a successful call that returns code 1
                // moves on to uploading vouchers for the same orders. Any other outcome does
                // nothing further in this callback, so the user stays on this screen.
                mCommodityModel.payApply(mOrderNo, new BeanCallback<BaseJson>(getContext(), true, null) {
                    @Override
                    public void response(boolean isSuccess, BaseJson response, int id) {
                        if (isSuccess) {
                            if (response.getCode() == 1) {
                                IntentHelper.openUploadVouchersActivity(getActivity(),mOrderNo);
                            }
                        }
                    }
                });
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the models started in onCreate.
        mCommodityModel.onDestroy();
        mDownLoadModel.onDestroy();
    }
}
