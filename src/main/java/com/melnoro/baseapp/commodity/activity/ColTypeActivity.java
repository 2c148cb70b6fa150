/*
 * Shows a ColTypeFragment for a category type read from the launching intent, under a search bar
 * that opens the search history screen.
 */
package com.melnoro.baseapp.commodity.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.commodity.fragment.ColTypeFragment;
import com.melnoro.baseapp.util.Router;

public class ColTypeActivity extends BaseMCVActivity {

    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.text_hint_text)
    TextView textHintText;
    @BindView(R.id.text_search_text)
    TextView textSearchText;

    private String mCategoryType;

    @Override
    protected int getLayoutId() {
        return R.layout.commodity_activity_type;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init(){
        hideActionBar();

        // Takes item1 of the tuple that Router builds from the intent and casts it to String; a
        // value of another type throws ClassCastException here.
        mCategoryType = (String) Router.TypeActivityTuple(getIntent()).getItem1();

        FragmentManager fragmentManager = getSupportFragmentManager();
        // Puts the fragment into fl_content, passing the category type through its constructor.
        fragmentManager.beginTransaction()
                .replace(R.id.fl_content, new ColTypeFragment(mCategoryType))
                .commit();

        // Shows the search icon and the hint and hides the search text, so the bar acts as a
        // button rather than showing a query.
        imgSearch.setVisibility(View.VISIBLE);
        textHintText.setVisibility(View.VISIBLE);
        textSearchText.setVisibility(View.GONE);
    }

    @OnClick(R.id.img_search)
    public void onSearchClick(){
        // Starts the search history screen for a result, using request code 1.
        Router.openSearchHistoryActivityForResult(this,1);
    }

}
