/*
 * Shows one editable purchase row, with a category, a quantity and up to two photos, and keeps a
 * PurchaseBean in step with it. The category comes from a two-level linked OptionsPickerView that
 * setOptionList fills. The quantity entry and the delete confirmation share one IPhoneDialog, and
 * isDelete chooses which submit branch runs. Each photo slot opens the gallery through
 * ImagePicker, previews the local file with Glide and uploads it to Upyun, and completeListener
 * stores the returned URL in the slot tagged last. The host must call setParent before a photo tap
 * and forward permission and activity results; upLoad then copies the slot paths into the bean.
 */
package com.melnoro.baseapp.base.view.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.Const;
import com.melnoro.baseapp.base.view.dialog.IPhoneDialog;
import com.melnoro.baseapp.bean.CategoryBean;
import com.melnoro.baseapp.bean.PurchaseBean;
import com.melnoro.baseapp.util.T;
import com.melnoro.baseapp.util.UpyunUtil;
import com.linchaolong.android.imagepicker.ImagePicker;
import com.upyun.library.listener.UpCompleteListener;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 采购单编辑控件
 */
public class PurchaseItem extends LinearLayout {
    /**
     * Cast to Activity for the gallery, permission and result calls, so this view must be created
     * with an Activity context.
     */
    private Context mContext;
    //当前下标
    private int index;

    private ImageView mIvEditType;
    private ImageView mIvEditNum;
    private LinearLayout mLlDelete;

    private TextView mTvType;
    private TextView mTvNum;

    /**
     * One dialog serves both the quantity entry and the delete confirmation; the tap that opens it
     * sets isDelete and toggles the input field first.
     */
    private IPhoneDialog mDialog;
    private OptionsPickerView mTypePickerView;
    //是否是删除弹窗
    private boolean isDelete;
    //是否不可编辑
    private boolean isNoEdit;

    //类型列表
    private List<CategoryBean.OneCategory> mOptionList;
    /**
     * Picker columns built by setOptionList: mOneList holds first-level names and mTwoList, at the
     * same index, the third-level names under that entry, so a picker position maps straight back
     * into mOptionList.
     */
    private List<String> mOneList;
    private List<List<String>> mTwoList;

    /**
     * Sibling rows on the same screen; a photo tap walks this list to flag only this row, so it
     * must be set before either photo slot is tapped.
     */
    private List<PurchaseItem> mParentList;

    //图片选择器
    private ImagePicker mPicker;

    private RelativeLayout mRlUp1, mRlUp2;
    private ImageView mIvUp1, mIvUp2, mIvDel1, mIvDel2;

    /**
     * Local files picked for each slot, used for the preview and counted by getSize.
     */
    private File mUpFile1, mUpFile2;
    /**
     * Remote URLs for each slot, written by completeListener after an upload or loaded from a
     * bean, and read by upLoad; null means the slot has no photo.
     */
    private String mImgPath1, mImgPath2;
    /**
     * True only on the row whose photo slot was tapped last among mParentList; isClick() exposes
     * it.
     */
    private boolean isClick;
    /**
     * Slot (1 or 2) that completeListener files the next finished upload under; it is read when
     * the upload ends, not when it starts.
     */
    private int upLoadIndex;

    /**
     * Starts as an empty bean with an empty image list, so upLoad can clear and refill it before
     * any bean is set.
     */
    private PurchaseBean mPurchaseBean;

    public OnPurchaseItemListener listener;

    /**
     * Every constructor runs init before initSetting, because the listeners attached there need
     * the views and the dialog that init creates.
     */
    public PurchaseItem(Context context) {
        super(context);
        init(context);
        initSetting(context);
    }

    public PurchaseItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        initSetting(context);
    }

    public PurchaseItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        initSetting(context);
    }


    /**
     * Creates the bean, the numeric one-line dialog and the no-crop picker, inflates the row
     * layout, looks up its views and builds the type picker, which stays empty until setOptionList
     * runs.
     */
    private void init(Context context) {
        mContext = context;
        mPurchaseBean = new PurchaseBean();
        mPurchaseBean.setImgList(new ArrayList<>());

        mDialog = new IPhoneDialog(context);
        mDialog.setInputLine(1);
        mDialog.setInputTypeByNumber();

        mPicker = new ImagePicker();
        mPicker.setCropImage(false);

        View.inflate(context, R.layout.view_purchase, this);
        mIvEditType = (ImageView) findViewById(R.id.view_purchase_iv_type);
        mIvEditNum = (ImageView) findViewById(R.id.view_purchase_iv_num);

        mLlDelete = (LinearLayout) findViewById(R.id.view_purchase_ll_delete);

        mTvType = (TextView) findViewById(R.id.view_purchase_tv_type);
        mTvNum = (TextView) findViewById(R.id.view_purchase_tv_num);
        mRlUp1 = (RelativeLayout) findViewById(R.id.view_purchase_rl_up1);
        mRlUp2 = (RelativeLayout) findViewById(R.id.view_purchase_rl_up2);
        mIvUp1 = (ImageView) findViewById(R.id.view_purchase_iv_upImg1);
        mIvUp2 = (ImageView) findViewById(R.id.view_purchase_iv_upImg2);

        mIvDel1 = (ImageView) findViewById(R.id.view_purchase_iv_upDel1);
        mIvDel2 = (ImageView) findViewById(R.id.view_purchase_iv_upDel2);

        mTypePickerView = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes the first-level list and options2 the third-level names under
                // it. For example, options1 = 1 and options2 = 0 show mTwoList[1][0] and store the
                // cthreeId of the first third-level entry of mOptionList[1]; this works because
                // both lists are built in the same order.
                mTvType.setText(mTwoList.get(options1).get(options2));
                mPurchaseBean.setCthreeId(mOptionList.get(options1).getCategory_three().get(options2).getCthreeId());

                if (listener != null) {
                    listener.onEditType(index, mTwoList.get(options1).get(options2));
                }
            }
        }).setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("类型")//标题
                .setSubCalSize(18)//确定和取消文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleColor(0xFFFFFFFF)//标题文字颜色
                .setSubmitColor(0xFFFFFFFF)//确定按钮文字颜色
                .setCancelColor(0xFFFFFFFF)//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.tx_col_red))//标题背景颜色
                .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色
                .setContentTextSize(18)
                .setLinkage(true)//设置是否联动
                .setCyclic(false, false, false)//循环与否
                .setOutSideCancelable(false)//点击外部dismiss
                .build();
    }

    /**
     * Wires the dialog submit and every tap target; relies on init having built mDialog, the
     * picker and all views.
     */
    private void initSetting(Context context) {
        //输入框点击回调
        mDialog.setOnIPhoneClickListener(new IPhoneDialog.OnIPhoneClickListener() {
            @Override
            public void ClickSubmit(boolean isShow, String input) {
                // In delete mode the row asks the listener to remove it by index, and any input is
                // ignored.
                if (isDelete) {
                    if (listener != null) {
                        listener.onDelete(index);
                    }
                    mDialog.dismiss();
                } else {
                    // Empty input leaves the dialog open and changes nothing. Otherwise the text,
                    // the bean and the listener all get the same number, and the input is reset so
                    // the next open starts blank.
                    if (!TextUtils.isEmpty(input)) {
                        mTvNum.setText(input);
                        mPurchaseBean.setBuyNum(Integer.valueOf(input));
                        if (listener != null) {
                            listener.onEditNum(index, input);
                        }
                        mDialog.setInputText("");
                        mDialog.dismiss();
                    }
                }
            }

            @Override
            public void ClickCancel() {

            }
        });

        //修改类型
        mIvEditType.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNoEdit) {
                    return;
                }
                mTypePickerView.show();
            }
        });

        //修改数量
        mIvEditNum.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNoEdit) {
                    return;
                }
                // Switch the shared dialog to quantity mode before showing it, so ClickSubmit
                // takes the number branch.
                isDelete = false;
                mDialog.setTitle("请输入采购数量");
                mDialog.setInputShow(true);
                mDialog.show();

            }
        });

        //删除
        mLlDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNoEdit) {
                    return;
                }
                // Delete mode hides the input; ClickSubmit then only reports the index.
                isDelete = true;
                mDialog.setTitle("确认删除?");
                mDialog.setInputShow(false);
                mDialog.show();
            }
        });

        //上传图片
        mRlUp1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNoEdit) {
                    return;
                }

                // Flag this row as the one that opened the gallery and clear the flag on every
                // other non-null sibling.
                for (PurchaseItem item : mParentList) {
                    if (item == null) {
                        continue;
                    }
                    if (item == PurchaseItem.this) {
                        item.setClick(true);
                    } else {
                        item.setClick(false);
                    }
                }

                // The picked image is previewed from the local file and uploaded at once; the
                // remote URL arrives later through completeListener.
                mPicker.startGallery((Activity) mContext, new ImagePicker.Callback() {
                    @Override
                    public void onPickImage(Uri imageUri) {
                        try {
                            mIvUp1.setVisibility(VISIBLE);
                            // File(URI) accepts only file: URIs; another URI is only logged.
                            mUpFile1 = new File(new URI(imageUri.toString()));
                            // Set before the upload starts, so completeListener files the URL
                            // under slot 1.
                            upLoadIndex = 1;
                            Glide.with(mContext).load(mUpFile1.getAbsolutePath()).asBitmap().into(mIvUp1);
                            UpyunUtil.upLoadUpyun(mUpFile1, completeListener);
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

        mRlUp2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNoEdit) {
                    return;
                }

                for (PurchaseItem item : mParentList) {
                    if (item == null) {
                        continue;
                    }
                    if (item == PurchaseItem.this) {
                        item.setClick(true);
                    } else {
                        item.setClick(false);
                    }
                }

                // Same flow as the first slot, writing mUpFile2 and tagging the upload as slot 2.
                mPicker.startGallery((Activity) mContext, new ImagePicker.Callback() {
                    @Override
                    public void onPickImage(Uri imageUri) {
                        try {
                            mIvUp2.setVisibility(VISIBLE);
                            mUpFile2 = new File(new URI(imageUri.toString()));
                            upLoadIndex = 2;
                            Glide.with(mContext).load(mUpFile2.getAbsolutePath()).asBitmap().into(mIvUp2);
                            UpyunUtil.upLoadUpyun(mUpFile2, completeListener);
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

        //删除照片
        mIvDel1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the path drops this photo from the image list that the next upLoad
                // builds.
                mImgPath1 = null;
                mIvUp1.setVisibility(GONE);
            }
        });
        mIvDel2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mImgPath2 = null;
                mIvUp2.setVisibility(GONE);
            }
        });
    }

    /**
     * 设置列表
     *
     * @param list
     */
    public void setOptionList(List<CategoryBean.OneCategory> list) {
        // Rebuilds both picker columns from the category tree; an empty list gives empty columns,
        // and a second call replaces the earlier lists.
        mOptionList = list;
        mOneList = new ArrayList<>();
        mTwoList = new ArrayList<>();
        for (CategoryBean.OneCategory itemOne : mOptionList) {
            List<String> item = new ArrayList<>();
            mOneList.add(itemOne.getOneName());
            for (CategoryBean.ThreeCategory itemTwo : itemOne.getCategory_three()) {
                item.add(itemTwo.getThreeName());
            }
            mTwoList.add(item);
        }
        mTypePickerView.setPicker(mOneList, mTwoList);
    }

    /**
     * 设置数据
     *
     * @param index
     */
    public void setData(int index) {
        // Index passed to every listener callback so the owner can tell rows apart.
        this.index = index;
    }

    /**
     * 设置监听
     *
     * @param listener
     */
    public void setOnPurchaseItemListener(OnPurchaseItemListener listener) {
        this.listener = listener;
    }

    /**
     * 开启编辑模式
     */
    public void openEditMode() {
        mIvEditType.setVisibility(VISIBLE);
        mIvEditNum.setVisibility(VISIBLE);
        mLlDelete.setVisibility(VISIBLE);

    }

    /**
     * 关闭编辑模式
     */
    public void closeEditMode() {
        // GONE here, unlike the INVISIBLE used by setNoEdit, also removes the controls' layout
        // space.
        mIvEditType.setVisibility(GONE);
        mIvEditNum.setVisibility(GONE);
        mLlDelete.setVisibility(GONE);
    }

    public void setParent(List<PurchaseItem> parent) {
        this.mParentList = parent;
    }

    /**
     * 权限
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Forwarded from the host Activity so the picker can continue a gallery request after a
        // permission prompt.
        mPicker.onRequestPermissionsResult((Activity) mContext, requestCode, permissions, grantResults);
    }

    /**
     * 回调
     *
     * @param requestCode
     * @param resultCode
     * @param intent
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The picker's result reaches onPickImage only if the host forwards its onActivityResult
        // here.
        mPicker.onActivityResult((Activity) mContext, requestCode, resultCode, intent);
    }

    public void onDestroy() {

    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }


    /**
     * Locks the row for good. isNoEdit stops type, quantity, delete and photo-slot taps, and
     * INVISIBLE hides the controls while keeping their space. The photo delete icons have no
     * isNoEdit check, so hiding them is what blocks them.
     */
    public void setNoEdit() {
        this.isNoEdit = true;
        mIvEditType.setVisibility(INVISIBLE);
        mIvEditNum.setVisibility(INVISIBLE);
        mIvDel1.setVisibility(INVISIBLE);
        mIvDel2.setVisibility(INVISIBLE);
    }

    public PurchaseBean getPurchaseBean() {
        return mPurchaseBean;
    }

    /**
     * Loads an existing bean for display: hides the delete control, greys both photo slots, runs
     * transImgList on the bean and shows at most its first two non-null images.
     */
    public void setPurchaseBean(PurchaseBean purchaseBean) {
        mTvType.setText(purchaseBean.getName());
        mTvNum.setText(String.valueOf(purchaseBean.getBuyNum()));
        mPurchaseBean = purchaseBean;
        mPurchaseBean.transImgList();
        mLlDelete.setVisibility(GONE);

        mIvUp1.setBackgroundColor(getResources().getColor(R.color.divider));
        mIvUp2.setBackgroundColor(getResources().getColor(R.color.divider));

        // The size checks guard a short list; for example, a list with one URL fills slot 1 and
        // leaves slot 2 and mImgPath2 as they were.
        if (mPurchaseBean.getImgList().size() > 0 && mPurchaseBean.getImgList().get(0) != null) {
            mImgPath1 = mPurchaseBean.getImgList().get(0);
            Glide.with(mContext).load(mImgPath1).asBitmap().into(mIvUp1);
        }
        if (mPurchaseBean.getImgList().size() > 1 && mPurchaseBean.getImgList().get(1) != null) {
            mImgPath2 = mPurchaseBean.getImgList().get(1);
            Glide.with(mContext).load(mImgPath2).asBitmap().into(mIvUp2);
        }
    }

    /**
     * Same loading as setPurchaseBean but leaves the delete control and the slot backgrounds
     * unchanged.
     */
    public void setModifyBean(PurchaseBean purchaseBean) {
        mTvType.setText(purchaseBean.getName());
        mTvNum.setText(String.valueOf(purchaseBean.getBuyNum()));
        mPurchaseBean = purchaseBean;
        mPurchaseBean.transImgList();

        if (mPurchaseBean.getImgList().size() > 0 && mPurchaseBean.getImgList().get(0) != null) {
            mImgPath1 = mPurchaseBean.getImgList().get(0);
            Glide.with(mContext).load(mImgPath1).asBitmap().into(mIvUp1);
        }
        if (mPurchaseBean.getImgList().size() > 1 && mPurchaseBean.getImgList().get(1) != null) {
            mImgPath2 = mPurchaseBean.getImgList().get(1);
            Glide.with(mContext).load(mImgPath2).asBitmap().into(mIvUp2);
        }
    }

    /**
     * 为上传做准备
     */
    public void upLoad() {
        // Rebuilds the image list from the slots in order and skips empty ones; slot 1 null and
        // slot 2 set gives a one-entry list holding the second URL. The list is then handed to
        // transImgArray, so call this before reading the bean for submission.
        mPurchaseBean.getImgList().clear();
        if (mImgPath1 != null) {
            mPurchaseBean.getImgList().add(mImgPath1);
        }

        if (mImgPath2 != null) {
            mPurchaseBean.getImgList().add(mImgPath2);
        }
        mPurchaseBean.transImgArray();
    }


    public interface OnPurchaseItemListener {
        void onEditType(int index, String name);

        void onEditNum(int index, String num);

        void onDelete(int index);
    }

    /**
     * Runs when an Upyun upload ends. A failure shows a toast and keeps the slot's old URL. On
     * success the JSON url field is appended to Const.getUpyunPath(); for example,
     * {"url":"/a.jpg"} gives the prefix plus "/a.jpg". An upLoadIndex of 1 fills slot 1, and any
     * other value fills slot 2.
     */
    UpCompleteListener completeListener = new UpCompleteListener() {
        @Override
        public void onComplete(boolean isSuccess, String result) {
            Log.e("@#", isSuccess + ":" + result);

            if (!isSuccess) {
                T.showShort(getContext(), "上传失败,请重新上传");
                return;
            }
            // If parsing fails, path stays empty and the slot gets only the prefix.
            String path = "";
            try {
                JSONObject jsonObject = new JSONObject(result);
                path = jsonObject.getString("url");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (upLoadIndex == 1) {
                mImgPath1 = Const.getUpyunPath() + path;
            } else {
                mImgPath2 = Const.getUpyunPath() + path;
            }
        }
    };

    /**
     * Counts the slots that have a picked local file (0 to 2); photos loaded from a bean have no
     * file and are not counted.
     */
    public int getSize() {
        int size = 0;
        if (mUpFile1 != null) {
            size++;
        }
        if (mUpFile2 != null) {
            size++;
        }

        return size;
    }
}
