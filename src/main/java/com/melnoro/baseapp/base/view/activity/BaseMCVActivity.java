/*
 * A base activity that places a subclass's content under a shared title bar, binds views with
 * ButterKnife and registers itself with FinishActivityManager for its lifetime. onCreate inflates
 * the frame, adds the content, binds and then registers; onDestroy unbinds and unregisters. The
 * title-bar helpers work only between those two points, because unbinding sets the bound fields to
 * null.
 */
package com.melnoro.baseapp.base.view.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.util.FinishActivityManager;

/**
 * Base of the app's screens: a title bar (back, left text, title, function text or image) above the
 * subclass's layout, which is inflated into the content frame before ButterKnife binds it.
 */
public abstract class BaseMCVActivity extends AppCompatActivity {
    /**
     * Package-private so that BaseMCVActivity_ViewBinding can assign them.
     */
    View mTitleBar;
    TextView mTvLeft;
    TextView mTvTitle;
    TextView mTvFunction;
    ImageView mIvFunction;

    private Unbinder mUnbinder;

    protected abstract int getLayoutId();

    /** A content view built in code; when null the layout of getLayoutId() is used. */
    protected abstract View getContentView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_mcv);
        ViewGroup content = findViewById(R.id.base_fl_content);
        // Asked first; when it returns a view, getLayoutId() is never called.
        View contentView = getContentView();
        if (contentView != null) {
            content.addView(contentView);
        } else {
            getLayoutInflater().inflate(getLayoutId(), content, true);
        }
        // Must come after the content is in place, or ButterKnife cannot find the subclass's views
        // and the required ones throw.
        mUnbinder = ButterKnife.bind(this);
        FinishActivityManager.getManager().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnbinder.unbind();
        FinishActivityManager.getManager().removeActivity(this);
    }

    /**
     * Does nothing here; both the function text and the function image call it, so subclasses
     * override it.
     */
    public void onFunctionClick() {
    }

    public void onBackClick() {
        onBackPressed();
    }

    public int getStatusBarHeight() {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Reads the platform's status_bar_height dimension and returns 0 when that resource is not
        // found.
        return resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public Context getContext() {
        return this;
    }

    public Activity getActivity() {
        return this;
    }

    public void setTextTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setFunctionText(String text) {
        mTvFunction.setText(text);
        mTvFunction.setVisibility(View.VISIBLE);
    }

    /**
     * Does not make the image visible; call showFunctionImage as well.
     */
    public void setFunctionImage(int resId) {
        mIvFunction.setImageResource(resId);
    }

    public void showFunctionImage() {
        mIvFunction.setVisibility(View.VISIBLE);
    }

    public void setLfetText(String text) {
        mTvLeft.setText(text);
        mTvLeft.setVisibility(View.VISIBLE);
    }

    public void hideActionBar() {
        mTitleBar.setVisibility(View.GONE);
    }
}
