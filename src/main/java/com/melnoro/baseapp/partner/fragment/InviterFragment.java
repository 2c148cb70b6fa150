/*
 * Supplies the inviter screen layout and binds its refreshable list and submit button by view id;
 * the matching binding class fills these two fields and later clears them.
 */
package com.melnoro.baseapp.partner.fragment;

import android.widget.Button;

import butterknife.BindView;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.fragment.BaseFragment;
import com.melnoro.baseapp.base.view.widget.RefreshRecyclerView;

/** 邀请者Fragment */
public class InviterFragment extends BaseFragment {

    @BindView(R.id.rv_inviter)
    RefreshRecyclerView mRvInviter;//列表
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;//提交

    @Override
    protected int getLayoutId() {
        return R.layout.partner_fragment_inviter;
    }

    @Override
    protected void firstInit() {

    }
}
