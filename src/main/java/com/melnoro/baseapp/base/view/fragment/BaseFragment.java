/*
 * Caches the fragment's root view, so later onCreateView calls return that same view and neither
 * binding nor firstInit runs again.
 */
package com.melnoro.baseapp.base.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Inflates getLayoutId() once, binds it with ButterKnife and runs firstInit(); later views reuse that root.
 */
public abstract class BaseFragment extends Fragment {
    private View mRootView;

    protected abstract int getLayoutId();

    protected abstract void firstInit();

    public Fragment getFragment() {
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null) {
            // attachToRoot is false because the FragmentManager adds the returned view to the
            // container itself.
            mRootView = inflater.inflate(getLayoutId(), container, false);
            ButterKnife.bind(this, mRootView);
            firstInit();
        }
        return mRootView;
    }
}
