/*
 * Shows the after-sale service screen: on creation it builds a WorkListModelImpl, asks it for the
 * service entries, and appends one tappable row per entry to the mLlContent container. Tapping a
 * row opens ServiceWebActivity with that entry's content text, while the tv_insertWorkList button
 * hands off to IntentHelper. The model is started in init and released in onDestroy, and
 * getService relies on init having set mWorkListModel first.
 */
package com.melnoro.baseapp.personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.bean.AfterServiceBean;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.model.WorkListModel;
import com.melnoro.baseapp.model.impl.WorkListModelImpl;
import com.melnoro.baseapp.util.DensityUtil;

import java.util.List;

public class AfterSaleActivity extends BaseMCVActivity {

    @BindView(R.id.tv_insertWorkList)
    TextView mTvInsertWorkList;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;

    private WorkListModel mWorkListModel;

    @Override
    protected int getLayoutId() {
        return R.layout.personal_activity_after_sale;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must come before initSetting, which dereferences the model that init creates.
        init();
        initSetting();
    }

    private void init() {
        setTextTitle("售后服务");

        mWorkListModel = new WorkListModelImpl();
        mWorkListModel.onStart(this);
    }

    private void initSetting() {
        mWorkListModel.getService(new BeanCallback<BaseJson<AfterServiceBean>>() {
            @Override
            public void response(boolean success, BaseJson<AfterServiceBean> response, int id) {
                // Rows are added only when the request succeeded and the server code is 1; any
                // other result leaves the container empty and shows no message.
                if (success && response.getCode() == 1) {
                    List<AfterServiceBean.AfterServiceData> list = response.getData().getCommon();
                    // Rows are appended in the order the server lists them, one per entry.
                    for (AfterServiceBean.AfterServiceData data : list) {
                        createTextView(data.getTitle(), data.getContent());
                    }
                }
            }
        });
    }

    /**
     * content is final because the click listener captures it; each call appends one more row and
     * never clears old ones, so loading the entries twice would show each row twice.
     */
    private void createTextView(String title, final String content) {
        TextView textView = new TextView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                DensityUtil.dpToPx(this, 50));
        // The 1dp top margin leaves a thin gap between consecutive white rows.
        layoutParams.setMargins(0, DensityUtil.dpToPx(this, 1), 0, 0);
        textView.setLayoutParams(layoutParams);
        textView.setText(title);
        textView.setTextSize(15);
        textView.setBackgroundColor(getResources().getColor(R.color.white));
        // Only the left padding is converted from dp; the right padding of 5 is in raw pixels.
        textView.setPadding(DensityUtil.dpToPx(this, 16), 0, 5, 0);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AfterSaleActivity.this, ServiceWebActivity.class);
                // ServiceWebActivity reads the text back under the key "content".
                intent.putExtra("content", content);
                startActivity(intent);
            }
        });
        mLlContent.addView(textView);
    }

    @OnClick(R.id.tv_insertWorkList)
    public void clickInsertWorkList() {
        IntentHelper.openInsertWorkListActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the model started in init, after the base class's own teardown.
        mWorkListModel.onDestroy();
    }
}
