/*
 * Shows a titled page of five entries. initView binds their clicks and hides the bar's back icon,
 * whose click would otherwise finish the host activity. Each click builds a Bundle and opens the
 * matching screen. A type value lets one activity serve either of two lists or either of two
 * documents.
 */
package com.fendevan.yijianbeiapp.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fendevan.yijianbeiapp.R;
import com.fendevan.yijianbeiapp.activity.FeedBackActivity;
import com.fendevan.yijianbeiapp.activity.PersonCollActivity;
import com.fendevan.yijianbeiapp.activity.UserServiceActivity;
import com.fendevan.yijianbeiapp.base.BaseEventBean;
import com.fendevan.yijianbeiapp.base.BaseFragment;

/**
 * The 我的 tab: saved videos (type 0 collection, 1 watch-later), feedback, and the user agreement
 * (type 0) and privacy policy (type 1) pages.
 */
public class PersonFragment extends BaseFragment {

    @Override
    protected int initContentView() {
        return R.layout.person_fragment;
    }

    @Override
    public boolean isShowTitle() {
        // Turns on the BaseFragment title bar, so mHeadView is set by the time initView runs.
        return true;
    }

    @Override
    protected String titleName() {
        return "我的";
    }

    @Override
    protected void initView(View inflate) {
        // Binds to the inflated content, where the five entry ids live.
        ButterKnife.bind(this, inflate);
        // Relies on isShowTitle returning true; otherwise mHeadView would be null here.
        mHeadView.setLeftIconVisibility(View.GONE);
    }

    @Override
    public boolean onEventBus(BaseEventBean event) {
        return false;
    }

    @OnClick({R.id.coll_entry_tv, R.id.later_entry_tv, R.id.feedback_entry_tv, R.id.user_entry_tv, R.id.privacy_entry_tv})
    public void onclick(View v) {
        // A fresh Bundle for each click. The feedback entry ignores it and opens with no extras.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.coll_entry_tv:
                // The same type key takes 0 or 1 for both PersonCollActivity and
                // UserServiceActivity, and each activity reads it in its own sense.
                bundle.putInt("type", 0);
                openActivity(PersonCollActivity.class, bundle);
                break;
            case R.id.later_entry_tv:
                bundle.putInt("type", 1);
                openActivity(PersonCollActivity.class, bundle);
                break;
            case R.id.feedback_entry_tv:
                openActivity(FeedBackActivity.class);
                break;
            case R.id.user_entry_tv:
                bundle.putInt("type", 0);
                openActivity(UserServiceActivity.class, bundle);
                break;
            case R.id.privacy_entry_tv:
                bundle.putInt("type", 1);
                openActivity(UserServiceActivity.class, bundle);
                break;
        }
    }
}
