/*
 * Main screen with three tabs: tv_home, tv_video and tv_person each select one of HomeFragment,
 * AnalyzeFragment and PersonFragment inside main_content. The three fragment fields are shared
 * state. initFragment fills them from the fragment manager, getFragment creates and adds a
 * fragment the first time its field is null and only shows it afterwards, and hideFragments hides
 * each non-null one. A tab switch clears the selection, hides all fragments, selects the tapped
 * tab and shows its fragment. The screen has no title: titleName is empty and isShowTitle returns
 * false.
 */
package com.fendevan.yijianbeiapp.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fendevan.yijianbeiapp.R;
import com.fendevan.yijianbeiapp.base.BaseActivity;
import com.fendevan.yijianbeiapp.base.BaseEventBean;
import com.fendevan.yijianbeiapp.fragment.AnalyzeFragment;
import com.fendevan.yijianbeiapp.fragment.HomeFragment;
import com.fendevan.yijianbeiapp.fragment.PersonFragment;

public class HomeActivity extends BaseActivity {
    @BindView(R.id.main_content)
    FrameLayout mainContent;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    /**
     * Set in initFragment, which must run before hideFragments or getFragment use it.
     */
    private FragmentManager fragmentManager;
    private HomeFragment homeFragment;
    private AnalyzeFragment analyzeFragment;
    private PersonFragment personFragment;

    protected String titleName() {
        return "";
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        initFragment();
        // The home tab starts selected to match fragment 0 shown next; fragments restored after a
        // recreation are hidden first.
        tvHome.setSelected(true);
        hideFragments();
        getFragment(0);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_home;
    }

    /**
     * Takes back the fragments that the fragment manager restored when the activity is recreated,
     * so they are shown and hidden again rather than added twice.
     */
    private void initFragment() {
        fragmentManager = getSupportFragmentManager();
        // getFragments is empty on a fresh start, which leaves all three fields null so that
        // getFragment adds new instances.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof HomeFragment) {
                homeFragment = (HomeFragment) fragment;
            } else if (fragment instanceof AnalyzeFragment) {
                analyzeFragment = (AnalyzeFragment) fragment;
            } else if (fragment instanceof PersonFragment) {
                personFragment = (PersonFragment) fragment;
            }
        }
    }

    /**
     * 0, 1 and 2 map to home, analyze and person. The first visit adds the fragment, later ones
     * show it. Any other position commits an empty transaction.
     */
    private void getFragment(int position) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (position) {
            case 0:
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    // Added fragments stay attached, and later tab changes hide them rather than
                    // remove them, so each keeps its view.
                    transaction.add(R.id.main_content, homeFragment);
                } else {
                    transaction.show(homeFragment);
                }
                break;
            case 1:
                if (analyzeFragment == null) {
                    analyzeFragment = new AnalyzeFragment();
                    transaction.add(R.id.main_content, analyzeFragment);
                } else {
                    transaction.show(analyzeFragment);
                }
                break;
            case 2:
                if (personFragment == null) {
                    personFragment = new PersonFragment();
                    transaction.add(R.id.main_content, personFragment);
                } else {
                    transaction.show(personFragment);
                }
                break;
        }
        // commitAllowingStateLoss lets the switch go through even after the activity's state is
        // saved, but the change may then be lost if the activity is recreated.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Each tab switch runs this as its own transaction before getFragment, so the hide and the
     * show commit separately and in that order.
     */
    private void hideFragments() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (analyzeFragment != null) {
            transaction.hide(analyzeFragment);
        }
        if (personFragment != null) {
            transaction.hide(personFragment);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Deselects all three tabs so that the following setSelected(true) leaves only one selected.
     */
    private void clear() {
        tvHome.setSelected(false);
        tvVideo.setSelected(false);
        tvPerson.setSelected(false);
    }

    /**
     * Tapping the tab that is already active hides and reshows its fragment; the fragment is kept,
     * not recreated.
     */
    @OnClick({R.id.tv_home, R.id.tv_video, R.id.tv_person})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_home:
                clear();
                hideFragments();
                tvHome.setSelected(true);
                getFragment(0);
                break;
            case R.id.tv_video:
                clear();
                hideFragments();
                tvVideo.setSelected(true);
                // tv_video maps to position 1, which is AnalyzeFragment.
                getFragment(1);
                break;
            case R.id.tv_person:
                clear();
                hideFragments();
                tvPerson.setSelected(true);
                getFragment(2);
                break;
        }
    }

    @Override
    public boolean onEventBus(BaseEventBean baseEventBean) {
        return false;
    }

    public boolean isShowTitle() {
        return false;
    }
}
