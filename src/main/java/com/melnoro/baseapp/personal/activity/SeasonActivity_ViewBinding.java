/*
 * Binds SeasonActivity's eight view fields under a layout root and routes taps on the four season
 * rows to onClickSeason. The constructor looks up each view by id through Utils, which fails if a
 * view is missing or has the wrong type. It keeps the four row views so that unbind can detach
 * their listeners. unbind clears the activity's fields and the listeners, then delegates to the
 * base binding. It can run only once, because a second call finds target null and throws.
 */
package com.melnoro.baseapp.personal.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;

public class SeasonActivity_ViewBinding extends BaseMCVActivity_ViewBinding {

    /**
     * Set only between construction and unbind. A null value marks the binding as already cleared.
     */
    private SeasonActivity target;

    /**
     * These row views are kept only so that unbind can remove the click listeners set here. unbind
     * uses them without null checks.
     */
    private View viewSpring;
    private View viewSummer;
    private View viewAutumn;
    private View viewWinter;

    @UiThread
    public SeasonActivity_ViewBinding(SeasonActivity target){
        // Uses the window's decor view as the search root, so every bound id must exist somewhere
        // in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SeasonActivity_ViewBinding(SeasonActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mIvCheck1 = Utils.findRequiredViewAsType(source, R.id.iv_check1, "field 'mIvCheck1'", ImageView.class);

        // The description names both the field and the method, so an error for a missing rl_spring
        // view reports both uses. The same view object is then cast for the field and given the
        // listener.
        View viewSpring = Utils.findRequiredView(source, R.id.rl_spring, "field 'mRlSpring' and method 'onClickSeason'");
        target.mRlSpring = Utils.castView(viewSpring, R.id.rl_spring, "field 'mRlSpring'", RelativeLayout.class);
        this.viewSpring = viewSpring;
        // DebouncingOnClickListener ignores further taps that arrive before it re-enables itself,
        // so a rapid double tap reaches onClickSeason only once.
        viewSpring.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The tapped view itself is passed on, so that onClickSeason can read its integer
                // tag.
                target.onClickSeason(v);
            }
        });

        target.mIvCheck2 = Utils.findRequiredViewAsType(source, R.id.iv_check2, "field 'mIvCheck2'", ImageView.class);

        View viewSummer = Utils.findRequiredView(source, R.id.rl_summer, "field 'mRlSummer' and method 'onClickSeason'");
        target.mRlSummer = Utils.castView(viewSummer, R.id.rl_summer, "field 'mRlSummer'", RelativeLayout.class);
        this.viewSummer = viewSummer;
        viewSummer.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSeason(v);
            }
        });

        target.mIvCheck3 = Utils.findRequiredViewAsType(source, R.id.iv_check3, "field 'mIvCheck3'", ImageView.class);

        View viewAutumn = Utils.findRequiredView(source, R.id.rl_autumn, "field 'mRlAutumn' and method 'onClickSeason'");
        target.mRlAutumn = Utils.castView(viewAutumn, R.id.rl_autumn, "field 'mRlAutumn'", RelativeLayout.class);
        this.viewAutumn = viewAutumn;
        viewAutumn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSeason(v);
            }
        });

        target.mIvCheck4 = Utils.findRequiredViewAsType(source, R.id.iv_check4, "field 'mIvCheck4'", ImageView.class);

        View viewWinter = Utils.findRequiredView(source, R.id.rl_winter, "field 'mRlWinter' and method 'onClickSeason'");
        target.mRlWinter = Utils.castView(viewWinter, R.id.rl_winter, "field 'mRlWinter'", RelativeLayout.class);
        this.viewWinter = viewWinter;
        viewWinter.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSeason(v);
            }
        });
    }

    @Override
    public void unbind() {
        SeasonActivity target = this.target;
        // target also serves as the bound flag. It is nulled right after this check, so a repeated
        // unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to the bound views.
        target.mIvCheck1 = null;
        target.mRlSpring = null;
        target.mIvCheck2 = null;
        target.mRlSummer = null;
        target.mIvCheck3 = null;
        target.mRlAutumn = null;
        target.mIvCheck4 = null;
        target.mRlWinter = null;

        // Each listener is removed before its view reference is nulled; the reverse order would
        // dereference null.
        viewSpring.setOnClickListener(null);
        viewSpring = null;
        viewSummer.setOnClickListener(null);
        viewSummer = null;
        viewAutumn.setOnClickListener(null);
        viewAutumn = null;
        viewWinter.setOnClickListener(null);
        viewWinter = null;

        // Base cleanup runs last, after this class's own fields and listeners are cleared.
        super.unbind();
    }
}
