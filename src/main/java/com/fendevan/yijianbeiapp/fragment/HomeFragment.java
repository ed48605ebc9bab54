/*
 * Home screen with four horizontally paged carousels and four tab labels. Each ViewPager gets its
 * own HomeTabAdapter with a category number from 1 to 4. A tap on a tab measures where the
 * matching section header tv1 to tv4 sits on screen and scrolls the NestedScrollView by its
 * distance from the scroll view's top. That top position is measured once and then cached.
 */
package com.fendevan.yijianbeiapp.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fendevan.yijianbeiapp.R;
import com.fendevan.yijianbeiapp.adapter.HomeTabAdapter;
import com.fendevan.yijianbeiapp.base.BaseEventBean;
import com.fendevan.yijianbeiapp.base.BaseFragment;
import com.fendevan.yijianbeiapp.utils.DisplayUtils;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.viewPage)
    ViewPager viewPage;
    @BindView(R.id.viewPage2)
    ViewPager viewPage2;
    @BindView(R.id.viewPage3)
    ViewPager viewPage3;
    @BindView(R.id.viewPage4)
    ViewPager viewPage4;
    @BindView(R.id.nested)
    NestedScrollView nested;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    private boolean isBind = false;//绑定
    /**
     * Screen y of the scroll view; 0 means it has not been measured yet.
     */
    private int nestedScrollViewTop;//布局的位置

    @Override
    protected int initContentView() {
        return R.layout.home_fragment;
    }

    @Override
    protected void initView(View inflate) {
        ButterKnife.bind(this, inflate);
        //轮播图间距
        viewPage.setPageMargin(DisplayUtils.dp2px(20));
        viewPage2.setPageMargin(DisplayUtils.dp2px(20));
        viewPage3.setPageMargin(DisplayUtils.dp2px(20));
        viewPage4.setPageMargin(DisplayUtils.dp2px(20));
        //绑定adapter
        viewPage.setAdapter(new HomeTabAdapter(getChildFragmentManager(),1));
        viewPage2.setAdapter(new HomeTabAdapter(getChildFragmentManager(),2));
        viewPage3.setAdapter(new HomeTabAdapter(getChildFragmentManager(),3));
        viewPage4.setAdapter(new HomeTabAdapter(getChildFragmentManager(),4));
    }

    @Override
    public boolean onEventBus(BaseEventBean event) {
        return false;
    }

    @OnClick({R.id.tvTab1, R.id.tvTab2, R.id.tvTab3, R.id.tvTab4})
    public void onclick(View v) {
        // getLocationOnScreen fills x at index 0 and y at index 1, and only y is used.
        int[] location = new int[2];
        switch (v.getId()) {
            case R.id.tvTab1:
                tv1.getLocationOnScreen(location);
                scrollByDistance(location[1]);
                break;
            case R.id.tvTab2:
                tv2.getLocationOnScreen(location);
                scrollByDistance(location[1]);
                break;
            case R.id.tvTab3:
                tv3.getLocationOnScreen(location);
                scrollByDistance(location[1]);
                break;
            case R.id.tvTab4:
                tv4.getLocationOnScreen(location);
                scrollByDistance(location[1]);
                break;
        }
    }

    public void scrollByDistance(int y) {
        // The top is measured on the first tap, after layout has placed the view. A scroll view
        // that really sits at y 0 is simply measured again on each tap.
        if (nestedScrollViewTop == 0) {
            int[] location = new int[2];
            //获取scrollview在屏幕上的位置
            nested.getLocationOnScreen(location);
            //获取position（y轴的值）
            nestedScrollViewTop = location[1];
        }
        // Offset between the header and the scroll view's top. For example, a header at y 900 with
        // the top at 200 scrolls down by 700, and a header above the top gives a negative value
        // that scrolls up.
        int scrollY = y - nestedScrollViewTop;
        // fling takes scrollY as a vertical velocity, while smoothScrollBy animates a move of
        // scrollY pixels.
        nested.fling(scrollY);
        nested.smoothScrollBy(0, scrollY);
    }
}
