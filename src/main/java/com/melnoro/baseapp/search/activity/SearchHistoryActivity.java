/*
 * Runs a search screen with a keyword box, four option pickers that fill one shared ConditionBean,
 * and a list showing the newest past searches. onCreate loads the saved history, builds the
 * pickers and asks SearchModel for option data, then fills the pickers from the SearchBean it
 * returns. Typed searches and tapped history rows both end in returnSearchText, which sends
 * mConditionBean to the search model. On a non-empty result it opens the result screen and puts a
 * copy of the condition at the front of the history. Picking a gallery image decodes a QR code and
 * looks its text up as a commodity id, and onDestroy writes the full history back through
 * SearchHelper.
 */
package com.melnoro.baseapp.search.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.google.zxing.Result;
import com.melnoro.baseapp.util.LwUtil;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.bean.CommodityListBean;
import com.melnoro.baseapp.bean.ConditionBean;
import com.melnoro.baseapp.bean.SearchBean;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.helper.SearchHelper;
import com.melnoro.baseapp.model.CommodityModel;
import com.melnoro.baseapp.model.SearchModel;
import com.melnoro.baseapp.model.impl.CommodityModelImpl;
import com.melnoro.baseapp.model.impl.SearchModelImpl;
import com.melnoro.baseapp.search.adapter.SearchHistoryRcvAdapter;
import com.melnoro.baseapp.util.QRCodeUtil;
import com.melnoro.baseapp.util.T;
import com.melnoro.baseapp.util.ToastUtil;
import com.linchaolong.android.imagepicker.ImagePicker;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class SearchHistoryActivity extends BaseMCVActivity {
    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;
    @BindView(R.id.input_search_text)
    EditText    inputSearchText;
    @BindView(R.id.ll_del_all)
    LinearLayout llDelAll;
    @BindView(R.id.tv_createPlace)
    TextView     mTvCreatePlace;
    @BindView(R.id.rl_createPlace)
    RelativeLayout mRlCreatePlace;
    @BindView(R.id.tv_sendPlace)
    TextView     mTvSendPlace;
    @BindView(R.id.rl_sendPlace)
    RelativeLayout mRlSendPlace;
    @BindView(R.id.tv_rangePrice)
    TextView     mTvRangePrice;
    @BindView(R.id.rl_rangePrice)
    RelativeLayout mRlRangePrice;
    @BindView(R.id.tv_type)
    TextView     mTvType;
    @BindView(R.id.rl_type)
    RelativeLayout mRlType;

    SearchHistoryRcvAdapter adapter;
    /**
     * Full search history loaded from SearchHelper. New entries are inserted at index 0, and this
     * list is what onDestroy saves.
     */
    List       dataList;
    /**
     * The entries the adapter displays: at most the first three of dataList. getHistory must
     * refill it after dataList changes.
     */
    List       historyList;
    private OptionsPickerView mOptionsPriceRange;
    /**
     * Option data from SearchModel.getOptions, set only when that call succeeds. Each picker
     * listener reads its labels and ids from it by the selected index.
     */
    private SearchBean        mSearchBean;
    private ImagePicker       mImagePicker;
    /**
     * A single condition object reused for every search. Picker choices set its filter fields and
     * each search overwrites its keyword, so chosen filters carry over to later searches.
     */
    private ConditionBean     mConditionBean;
    private CommodityModel    mCommodityModel;
    private OptionsPickerView mOptionsCreatePlace;
    private OptionsPickerView mOptionsSendPlace;
    private OptionsPickerView mOptionsType;
    private SearchModel       mSearchModel;

    @Override
    protected int getLayoutId() {
        return R.layout.search_activity_search_hisroty;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideActionBar();
        mImagePicker = new ImagePicker();
        // Cropping is off, so the picked image goes straight to QR scanning.
        mImagePicker.setCropImage(false);
        mSearchModel = new SearchModelImpl();
        // Both models are started with this activity and stopped again in onDestroy.
        mSearchModel.onStart(this);
        mCommodityModel = new CommodityModelImpl();
        mCommodityModel.onStart(this);
        mConditionBean = new ConditionBean();
        adapter = new SearchHistoryRcvAdapter();
        adapter.setOnViewHolderClickListener(new BaseViewHolder.OnViewHolderClickListener() {
            @Override
            public void onClick(BaseViewHolder holder) {
                // A tapped history row supplies only its keyword. The search still uses the
                // filters currently held in mConditionBean, not the filters stored in that row.
                returnSearchText((ConditionBean) holder.getData());
            }
        });
        adapter.setOnDelClickListener(new BaseViewHolder.OnViewHolderClickListener() {
            @Override
            public void onClick(BaseViewHolder holder) {
                // The row's data is removed from both the full and the visible list.
                // notifyItemRemoved uses the holder's current adapter position, so only that row
                // animates out.
                dataList.remove(holder.getData());
                historyList.remove(holder.getData());
                adapter.notifyItemRemoved(holder.getAdapterPosition());
            }
        });
        // Must be loaded before getHistory, which copies from dataList.
        dataList = SearchHelper.getSearchHistory();
        historyList = new ArrayList();
        getHistory();

        rcvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rcvContent.setAdapter(adapter);
        // Later refreshes change historyList in place and then notify the adapter.
        adapter.setDataList(historyList);
        inputSearchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Both the Done and the Next keyboard actions start a search. Returning false
                // leaves the event unconsumed, so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                    searchClick();
                }
                return false;
            }
        });
        // The pickers must exist before the options callback below calls setPicker on them.
        initOptions();

        //获取商品类型填充控件数据源
        mSearchModel.getOptions(new BeanCallback<BaseJson<SearchBean>>() {
            @Override
            public void response(boolean success, BaseJson<SearchBean> response, int id) {
                // A response code of 1 marks success. On any other code, or on failure,
                // mSearchBean is not set and the pickers get no items.
                if (success && response.getCode() == 1) {
                    mSearchBean = response.getData();
                    // transList runs before any of the list getters used below are read.
                    mSearchBean.transList();
                    mOptionsCreatePlace.setPicker(mSearchBean.getCreatePlaceList());
                    mOptionsSendPlace.setPicker(mSearchBean.getSendPlaceList());
                    mOptionsPriceRange.setPicker(mSearchBean.getPriceRangeList());
                    // The type picker gets two columns: first-level categories, and for each
                    // first-level index a list of second-level names.
                    mOptionsType.setPicker(mSearchBean.getCategoryOne(), mSearchBean.getCategoryTwo());
                }
            }
        });
    }

    // Refills the list shown by the adapter with the latest three entries
    private void getHistory() {
        historyList.clear();
        // Example: with five saved entries, length stays 3 and entries 0 to 2 are copied. With two
        // entries, length becomes 2. With none, the list stays empty.
        int length = 3;
        if (dataList.size() < 3) {
            length = dataList.size();
        }
        for (int i = 0; i < length; i++) {
            historyList.add(dataList.get(i));
        }
    }

    private void initOptions() {
        mOptionsCreatePlace = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The condition stores the chosen entry's id as text, while the label shows the
                // display string at the same index. Both lists from mSearchBean must therefore
                // keep the same order.
                mConditionBean.setCreatePlace(mSearchBean.getCreatePlace().get(options1).getOriginId() + "");
                mTvCreatePlace.setText(mSearchBean.getCreatePlaceList().get(options1));
            }
        }).setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("产地")//标题
                .setSubCalSize(18)//确定和取消文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleColor(Color.WHITE)//标题文字颜色
                .setSubmitColor(Color.WHITE)//确定按钮文字颜色
                .setCancelColor(Color.WHITE)//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.tx_col_red))//标题背景颜色
                .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色
                .setContentTextSize(18)//滚轮文字大小
                .setLinkage(false)//设置是否联动，默认true
                .setCyclic(false, false, false)
                .setOutSideCancelable(false)//点击外部dismiss，默认true
                .build();

        mOptionsSendPlace = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Same index pairing as the origin picker, with the id taken from getrId.
                mConditionBean.setSendPlace(mSearchBean.getSendPlace().get(options1).getrId() + "");
                mTvSendPlace.setText(mSearchBean.getSendPlaceList().get(options1));
            }
        }).setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("发货地")//标题
                .setSubCalSize(18)//确定和取消文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleColor(Color.WHITE)//标题文字颜色
                .setSubmitColor(Color.WHITE)//确定按钮文字颜色
                .setCancelColor(Color.WHITE)//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.tx_col_red))//标题背景颜色
                .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色
                .setContentTextSize(18)//滚轮文字大小
                .setLinkage(false)//设置是否联动，默认true
                .setCyclic(false, false, false)
                .setOutSideCancelable(false)//点击外部dismiss，默认true
                .build();

        mOptionsPriceRange = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // For price, the display string itself is stored in the condition rather than an
                // id.
                mTvRangePrice.setText(mSearchBean.getPriceRangeList().get(options1));
                mConditionBean.setPriceRange(mSearchBean.getPriceRangeList().get(options1));
            }
        }).setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("价格区间")//标题
                .setSubCalSize(18)//确定和取消文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleColor(Color.WHITE)//标题文字颜色
                .setSubmitColor(Color.WHITE)//确定按钮文字颜色
                .setCancelColor(Color.WHITE)//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.tx_col_red))//标题背景颜色
                .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色
                .setContentTextSize(18)//滚轮文字大小
                .setLinkage(false)//设置是否联动，默认true
                .setCyclic(false, false, false)
                .setOutSideCancelable(false)//点击外部dismiss，默认true
                .build();

        // A two-column picker. Unlike the other three, it does not call setLinkage(false).
        mOptionsType = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The label comes from the second column's names, and the id comes from the
                // category tree at the same two indexes. For example, indexes (1, 2) take the
                // third child of the second category.
                mTvType.setText(mSearchBean.getCategoryTwo().get(options1).get(option2));
                mConditionBean.setCategory(mSearchBean.getCategory().get(options1).getCategory_three().get(option2).getCthreeId() + "");
            }
        }).setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("类别")//标题
                .setSubCalSize(18)//确定和取消文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleColor(Color.WHITE)//标题文字颜色
                .setSubmitColor(Color.WHITE)//确定按钮文字颜色
                .setCancelColor(Color.WHITE)//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.tx_col_red))//标题背景颜色
                .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色
                .setContentTextSize(18)//滚轮文字大小
                .setCyclic(false, false, false)
                .setOutSideCancelable(false)//点击外部dismiss，默认true
                .build();

    }

    public void searchClick() {
        // Empty input shows a toast and stops. Filter choices alone never start a search from
        // here.
        if (TextUtils.isEmpty(inputSearchText.getText().toString())) {
            ToastUtil.showShort(getContext(), "请输入搜索内容");
            return;
        }
        mConditionBean.setKeyWord(inputSearchText.getText().toString());
        returnSearchText(mConditionBean);
    }

    private void returnSearchText(ConditionBean condition) {
        // Called from searchClick, the argument is mConditionBean itself, so this sets the keyword
        // to its own value. Called from a history row, it swaps in that row's keyword while
        // keeping the current filters.
        mConditionBean.setKeyWord(condition.getKeyWord());
        mSearchModel.search(mConditionBean, new BeanCallback<BaseJson<CommodityListBean>>() {
            @Override
            public void response(boolean success, BaseJson<CommodityListBean> response, int id) {
                if (success && response.getCode() == 1) {
                    // Missing data or an empty goods list counts as no result. A toast is shown
                    // and nothing is added to the history.
                    if (response.getData() == null || response.getData().getGoodsData().size() == 0) {
                        T.showShort(SearchHistoryActivity.this, "查无结果");
                    } else {
                        // The result screen receives the goods list from this response directly.
                        IntentHelper.openSearchResultActivity(SearchHistoryActivity.this, response.getData().getGoodsData());
                        // The entry added is a copy of mConditionBean, so later searches leave it
                        // as it is. Inserting at index 0 keeps the newest first, and getHistory
                        // plus notifyDataSetChanged refresh the three visible rows.
                        dataList.add(0, new Gson().fromJson(new Gson().toJson(mConditionBean), ConditionBean.class));
                        getHistory();
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });


    }


    @OnClick(R.id.iv_search_photo)
    public void onClickSearchPhoto() {
        mImagePicker.startGallery(this, new ImagePicker.Callback() {
            @Override
            public void onPickImage(Uri imageUri) {
                try {
                    // java.net.URI plus new File(URI) only accepts absolute file-scheme URIs, so
                    // other schemes are copied into a cache file first.
                    File file;
                    if ("file".equals(imageUri.getScheme())) {
                        file = new File(new URI(imageUri.toString()));
                    } else {
                        file = LwUtil.copyToCache(SearchHistoryActivity.this, imageUri, "search_qr_image");
                    }
                    // The image is scanned by its file path. A null result means no code could be
                    // read from it.
                    final Result result = QRCodeUtil.scanningImage(file.getAbsolutePath());
                    if (result != null) {
                        // The decoded text is used as a commodity id. The detail screen opens only
                        // when the lookup returns code 1.
                        mCommodityModel.getCommodityDetail(result.getText(), new BeanCallback<BaseJson>(SearchHistoryActivity.this, true, null) {
                            @Override
                            public void response(boolean success, BaseJson response, int id) {
                                if (success && response.getCode() == 1) {
                                    IntentHelper.OpenCommodityDetailActivity(SearchHistoryActivity.this, result.getText());
                                } else {
                                    T.showShort(SearchHistoryActivity.this, "查无此商品");
                                }
                            }
                        });
                    } else {
                        T.showShort(SearchHistoryActivity.this, "无法识别该图片");
                    }
                } catch (URISyntaxException e) {
                    // URI or copy failures are only logged, and the user sees no message.
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @OnClick(R.id.btn_search)
    public void onClickSearch() {
        searchClick();
    }

    @OnClick(R.id.ll_del_all)
    public void onClickDel() {
        // This clears the saved history as well as the visible rows, so onDestroy saves an empty
        // list.
        dataList.clear();
        historyList.clear();
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.rl_createPlace)
    public void onClickCreatePlace() {
        // Its items come from the options response. Before that response, the picker has nothing
        // to show.
        mOptionsCreatePlace.show();
    }

    @OnClick(R.id.rl_sendPlace)
    public void onClicksendPlace() {
        mOptionsSendPlace.show();
    }

    @OnClick(R.id.rl_rangePrice)
    public void onClickRangePrice() {
        mOptionsPriceRange.show();
    }

    @OnClick(R.id.rl_type)
    public void onClickType() {
        mOptionsType.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The gallery pick started in onClickSearchPhoto returns here, so it is passed on to
        // ImagePicker.
        mImagePicker.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results for the gallery request are passed on to ImagePicker in the same way.
        mImagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        // The history is saved before the models stop, including this session's new entries and
        // deletions.
        SearchHelper.updataHistory(dataList);
        mSearchModel.onDestroy();
        mCommodityModel.onDestroy();
        super.onDestroy();
    }
}
