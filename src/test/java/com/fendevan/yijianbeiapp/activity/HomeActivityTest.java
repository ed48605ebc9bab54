/*
 * Checks HomeActivity's bottom tabs and their fragments, the home page carousels and section
 * labels, and the path from a carousel card to its course screen. The tab tests rely on the
 * fragment manager listing fragments in the order they were first added. They compare each tab
 * view's selected state with its fragment's visibility. click is also used by
 * VideoDetailsActivityTest. It idles the main looper after the click, so fragment transactions and
 * scrolls started by the click have run before the assertions.
 */
package com.fendevan.yijianbeiapp.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.fendevan.yijianbeiapp.R;
import com.fendevan.yijianbeiapp.bean.HomeTabVideoBean;
import com.fendevan.yijianbeiapp.fragment.*;
import com.fendevan.yijianbeiapp.utils.Tools;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static HomeActivity home() {
        // visible() attaches the window so views get a real layout, which child counts and getTop
        // readings depend on.
        return Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
    }

    @Test
    public void homeShowsFirstAndTabsShowTheirFragmentCreatedOnce() {
        HomeActivity home = home();
        View[] tabs = {home.findViewById(R.id.tv_home), home.findViewById(R.id.tv_video), home.findViewById(R.id.tv_person)};
        Class<?>[] kinds = {HomeFragment.class, AnalyzeFragment.class, PersonFragment.class};
        List<Fragment> fragments = home.getSupportFragmentManager().getFragments();
        assertTrue(tabs[0].isSelected());
        // At start only the home fragment exists; the other two are created when their tab is
        // first chosen.
        assertEquals(1, fragments.size());
        Fragment first = fragments.get(0);
        // The visits go analyze, person, home, analyze: the list grows to 2 and then 3 and the
        // last two visits add nothing; assertSame checks that the home fragment is never replaced.
        for (int t : new int[] {1, 2, 0, 1}) {
            click(tabs[t]);
            fragments = home.getSupportFragmentManager().getFragments();
            assertSame(first, fragments.get(0));
            for (int i = 0; i < 3; i++) {
                assertEquals(i == t, tabs[i].isSelected());
                // The guard skips fragments that do not exist yet, because early in the sequence
                // the list is shorter than three.
                if (i < fragments.size()) {
                    assertEquals(kinds[i], fragments.get(i).getClass());
                    assertEquals(i == t, fragments.get(i).isVisible());
                }
            }
        }
        assertEquals(3, fragments.size());
    }

    @Test
    public void aRecreatedHomeShowsItsRestoredFragmentsWithoutAddingThemAgain() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup().visible();
        click(controller.get().findViewById(R.id.tv_person));
        // Recreation restores the fragments from saved state; only home and person had been added,
        // so 2 come back, and the new activity shows home even though person was selected before.
        HomeActivity home = controller.recreate().get();
        List<Fragment> fragments = home.getSupportFragmentManager().getFragments();
        assertEquals(2, fragments.size());
        assertTrue(fragments.get(0) instanceof HomeFragment && fragments.get(0).isVisible());
        assertFalse(fragments.get(1).isVisible());
        // Clicking person shows the restored instance instead of adding another one.
        click(home.findViewById(R.id.tv_person));
        assertEquals(2, home.getSupportFragmentManager().getFragments().size());
        assertTrue(fragments.get(1).isVisible());
    }

    @Test
    public void carouselsShowThreeCardsAPageAndLabelsScrollToTheirSection() {
        HomeActivity home = home();
        int[] pagers = {R.id.viewPage, R.id.viewPage2, R.id.viewPage3, R.id.viewPage4};
        // Expected page counts for the four pagers in order; only the second pager's last page
        // holds 2 cards, the rest hold 3.
        int[] pages = {3, 2, 3, 3};
        for (int p = 0; p < 4; p++) {
            ViewPager pager = home.findViewById(pagers[p]);
            assertEquals(pages[p], pager.getAdapter().getCount());
            // A pager's first two children are the RecyclerViews of its first two pages.
            assertEquals(3, ((RecyclerView) pager.getChildAt(0)).getChildCount());
            assertEquals(p == 1 ? 2 : 3, ((RecyclerView) pager.getChildAt(1)).getChildCount());
        }
        NestedScrollView nested = home.findViewById(R.id.nested);
        // Pairs of a label and the section header it should scroll to, visited out of order so the
        // view scrolls both down and up.
        int[][] labels = {{R.id.tvTab3, R.id.tv3}, {R.id.tvTab1, R.id.tv1}, {R.id.tvTab2, R.id.tv2}};
        for (int[] label : labels) {
            click(home.findViewById(label[0]));
            // The smooth scroll runs over time; one second of looper time finishes it, and
            // computeScroll applies the scroller's final position before scrollY is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            nested.computeScroll();
            assertEquals(home.findViewById(label[1]).getTop(), nested.getScrollY());
        }
    }

    @Test
    public void aCardOpensItsCourseWithItsVideosUnderItsTips() {
        HomeActivity home = home();
        // First page of the second carousel; the card at index 1 should open the course titled
        // "短时高效".
        ViewGroup cards = (ViewGroup) ((ViewPager) home.findViewById(R.id.viewPage2)).getChildAt(0);
        click(cards.getChildAt(1).findViewById(R.id.tvClick));
        Intent intent = shadowOf(home).getNextStartedActivity();
        RunDetailsActivity course = Robolectric.buildActivity(RunDetailsActivity.class, intent).setup().visible().get();
        assertEquals("短时高效", ((TextView) course.findViewById(R.id.head_title_tv)).getText());
        TextView tips = course.findViewById(R.id.tvTips);
        assertTrue(tips.getText().toString().startsWith("全方位纠正体态"));
        // The expected videos come from the same asset the course screen reads, so the rows can be
        // compared title by title.
        List<HomeTabVideoBean> videos = JSON.parseArray(Tools.parseFile("duanshi.json"), HomeTabVideoBean.class);
        RecyclerView list = course.findViewById(R.id.recyclerView);
        // The list must be laid out below the tips text, not over it.
        assertTrue(list.getTop() >= tips.getBottom());
        assertEquals(videos.size(), list.getChildCount());
        for (int i = 0; i < videos.size(); i++) {
            assertEquals(videos.get(i).getTitle(), ((TextView) list.getChildAt(i).findViewById(R.id.tvTitle)).getText());
        }
    }
}
