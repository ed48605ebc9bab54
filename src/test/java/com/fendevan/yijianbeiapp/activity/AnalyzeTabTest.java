/*
 * Drives the analyze tab of HomeActivity under Robolectric and checks what it derives from stored
 * height, weight records and the daily kcal total: the BMI gauge, the weight-status line, the
 * normal-weight range and the intake level. Tests seed state through SharedPreferencesUtil or
 * through the screens the tab opens. They then either build a fresh tab with tab() or read a tab
 * built earlier, to see whether it refreshed live. Screen helpers click a control, idle the main
 * looper, take the started Intent and build that activity. RecyclerView helpers force a layout
 * first, so rows exist before they are read.
 */
package com.fendevan.yijianbeiapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fendevan.yijianbeiapp.R;
import com.fendevan.yijianbeiapp.base.BaseEventBean;
import com.fendevan.yijianbeiapp.bean.CurrentBean;
import com.fendevan.yijianbeiapp.bean.HomeTabVideoBean;
import com.fendevan.yijianbeiapp.bean.TakeVideoBean;
import com.fendevan.yijianbeiapp.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AnalyzeTabTest {
    /**
     * Shared preference singleton that the tests write height, target and diet totals through and
     * read them back from.
     */
    private static final SharedPreferencesUtil SP = SharedPreferencesUtil.getInstance();

    /**
     * Runs every task queued on the main looper; clicks and EventBus posts may hand work to the
     * looper instead of running it inline, so assertions made before this could see old values.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The gauges expose their value only as a content description, so that string is what gets
     * compared, for example "22.86".
     */
    private static String gauge(Activity a, int id) {
        return a.findViewById(id).getContentDescription().toString();
    }

    /** HomeActivity with the analyze tab selected. */
    private static HomeActivity tab() {
        // Each call builds a fresh HomeActivity that reads whatever is stored at that moment;
        // comparing it with an instance built earlier shows whether the earlier one refreshed
        // live.
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.findViewById(R.id.tv_video).performClick();
        idle();
        return home;
    }

    private static <T extends Activity> T open(HomeActivity home, int id, Class<T> cls) {
        home.findViewById(id).performClick();
        idle();
        // getNextStartedActivity removes the Intent from the queue, so each click can be opened
        // only once; the activity is then built from that same Intent so its extras carry over.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void lay(RecyclerView list) {
        // Robolectric does not lay out a list that is not in a shown window, so it is measured and
        // laid out at 480 by 4000 px; the tall height lets every row in these tests be bound at
        // once.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
    }

    private static View row(RecyclerView list, int position) {
        // Laid out again before every lookup because a click may have changed the adapter; a
        // position that is not laid out has no view holder, and the dereference would throw.
        lay(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of view id in every row. */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        // Rows are read in adapter position order, so the result can be compared directly with an
        // expected list.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) row(list, i).findViewById(id)).getText().toString());
        }
        return out;
    }

    /**
     * Replaces all weight records with a single entry, so kg becomes the latest weight; both
     * values are stored as strings.
     */
    private static void store(String height, String kg) {
        SP.setHeight(height);
        CurrentBean weight = new CurrentBean();
        weight.setCurrent(kg);
        weight.setTime("2024-05-01");
        SharedPreferencesUtil.putCurrent(Arrays.asList(weight));
    }

    @Test
    public void analyzeTabShowsBmiNormalWeightAndDietLevel() {
        HomeActivity home = tab();
        // With nothing stored, BMI is 0, which falls in the lowest weight band, the normal weight
        // is 0kg, and the missing diet total counts as too little.
        assertEquals("0", gauge(home, R.id.BMIView1));
        assertEquals("体重：体重不足", text(home, R.id.bmi_tv));
        assertEquals("正常重量：0kg", text(home, R.id.normal_weight_tv));
        assertEquals("kcal摄入水平：摄入不足", text(home, R.id.kcal_tv));

        // 70 / 1.75² = 70 / 3.0625 ≈ 22.857, shown to two decimals as 22.86, which lies inside the
        // normal band.
        store("175.0", "70.0");
        home = tab();
        assertEquals("22.86", gauge(home, R.id.BMIView1));
        assertEquals("体重：体重正常", text(home, R.id.bmi_tv));
        assertEquals("正常重量：58.0-73.0kg", text(home, R.id.normal_weight_tv));
    }

    @Test
    public void bmi18AndDiet1500AreNormalAtStartAndOnRefresh() {
        HomeActivity home = tab();
        // BMI is 18 / 1.0² = 18 and the intake is 1500 kcal; the test expects both boundary values
        // to count as normal.
        store("100", "18");
        SP.setDietNum(1500);
        // Posting both event codes makes the tab built above recompute, and idle lets any posted
        // handling run; the loop then checks that tab and a freshly built one.
        EventBus.getDefault().post(new BaseEventBean<>(3));
        EventBus.getDefault().post(new BaseEventBean<>(4));
        idle();
        for (HomeActivity h : new HomeActivity[] {home, tab()}) {
            assertEquals("体重：体重正常", text(h, R.id.bmi_tv));
            assertEquals("kcal摄入水平：摄入正常", text(h, R.id.kcal_tv));
        }
    }

    /** Opens the ruler popup with view id, drags the ruler by units (to the left raises) and confirms. */
    private static String pick(Activity a, int id, int units) {
        a.findViewById(id).performClick();
        idle();
        Dialog pop = ShadowDialog.getLatestDialog();
        assertTrue(pop.isShowing());
        View ruler = pop.findViewById(R.id.rulerView_weight);
        // The drag length is units × 10 dp in pixels, so at density 1, 40 units move the finger
        // from 2000 to 1600, 400 px to the left; a negative count drags right and lowers the
        // value.
        float x = 2000 - units * 10 * ruler.getResources().getDisplayMetrics().density;
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 2000, 0, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, 0, 0));
        // Read before confirming, because the sure button dismisses the popup.
        String shown = ((TextView) pop.findViewById(R.id.num_tv)).getText().toString();
        pop.findViewById(R.id.sure_btn).performClick();
        idle();
        assertFalse(pop.isShowing());
        return shown;
    }

    private static String shown(Activity a) {
        // Joins the current weight, target and height, as the weight screen shows them, with
        // spaces.
        return text(a, R.id.current_weight_tv) + " " + text(a, R.id.target_tv) + " " + text(a, R.id.shengao_tv);
    }

    @Test
    public void weightScreenRecordsThroughTheRulerAndRefreshesTheTab() {
        SP.setHeight("175.0");
        HomeActivity home = tab();
        WeightActivity screen = open(home, R.id.weight_tv, WeightActivity.class);
        RecyclerView list = screen.findViewById(R.id.weight_ry);
        // Lays out the empty list so its placeholder row is attached; exactly one view must read
        // "暂无数据" before anything is recorded.
        lay(list);
        ArrayList<View> empty = new ArrayList<>();
        list.findViewsWithText(empty, "暂无数据", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, empty.size());

        // Picking 40 units gives 70 and a further 2 gives 72, so the weight ruler starts from the
        // last picked value; the BMI check shows the already open tab updated after the first
        // record (70 at 175 cm is 22.86).
        assertEquals("70", pick(screen, R.id.record_tv, 40));
        assertEquals("22.86", gauge(home, R.id.BMIView1));
        assertEquals("72", pick(screen, R.id.record_tv, 2));
        // add_img sets the target (72 dragged right by 7 gives 65) and add_shengao_img sets the
        // height to 180.
        assertEquals("65", pick(screen, R.id.add_img, -7));
        assertEquals("180", pick(screen, R.id.add_shengao_img, 115));
        String today = LocalDate.now().toString();
        // Only the two record_tv picks became records, both dated today; target and height changes
        // add none.
        assertEquals(Arrays.asList("70.0kg", "72.0kg"), texts(list, R.id.weight_num_tv));
        assertEquals(Arrays.asList(today, today), texts(list, R.id.weight_time_tv));
        assertEquals("72.0", SharedPreferencesUtil.getCurrent().get(1).getCurrent());
        assertEquals("65.0 180.0", SP.getTarget() + " " + SP.getHeight());
        // 72 / 1.8² = 72 / 3.24 ≈ 22.22, so the open tab also followed the height change.
        assertEquals("22.22", gauge(home, R.id.BMIView1));
        assertEquals("正常重量：61.0-77.0kg", text(home, R.id.normal_weight_tv));

        // The open screen shows the height as picked, "180", while a newly built WeightActivity
        // reads the stored string "180.0".
        assertEquals("72.0 65.0 180", shown(screen));
        assertEquals("72.0 65.0 180.0", shown(Robolectric.setupActivity(WeightActivity.class)));
    }

    @Test
    public void dietRecordSumsTheFoodsForTheAnalyzeTab() {
        SP.setDietNum(3000);
        HomeActivity home = tab();
        // A stored total of 3000 kcal is shown as excessive intake.
        assertEquals("kcal摄入水平：摄入过量", text(home, R.id.kcal_tv));
        RecyclerView list = open(home, R.id.diet_tv, DietRecordActivity.class).findViewById(R.id.diet_ry);
        // Row 0 plus once gives 1; row 1 plus twice then minus once gives 1; row 2 minus at 0
        // stays 0, so a count never goes below zero.
        int[][] taps = {{0, R.id.max_img}, {1, R.id.max_img}, {1, R.id.max_img}, {1, R.id.mim_img}, {2, R.id.mim_img}};
        for (int[] tap : taps) {
            row(list, tap[0]).findViewById(tap[1]).performClick();
        }
        assertEquals(Arrays.asList("1", "1", "0"), texts(list, R.id.num_tv).subList(0, 3));
        // The total is replaced, not added to: 1 × 144 + 1 × 54 = 198 (the kcal of the first two
        // foods), and the earlier 3000 is gone.
        assertEquals(144 + 54, SP.getDietNum());
        assertEquals("198", gauge(home, R.id.BMIView2));
        // BMIView2 shows the kcal total, and 198 falls into the insufficient intake level.
        assertEquals("kcal摄入水平：摄入不足", text(home, R.id.kcal_tv));
    }

    @Test
    public void foodScreenShowsBreakfastInTwoColumns() {
        RecyclerView grid = open(tab(), R.id.food_tv, FootActivity.class).findViewById(R.id.foot_ry);
        assertEquals(Arrays.asList("鸡蛋", "牛奶", "全麦面包", "燕麦片", "香蕉", "苹果", "小米粥", "玉米"),
                texts(grid, R.id.foot_name_tv));
        assertEquals(Arrays.asList("144kcal/100g", "54kcal/100ml", "246kcal/100g", "367kcal/100g",
                "93kcal/100g", "53kcal/100g", "46kcal/100g", "112kcal/100g"), texts(grid, R.id.foot_content_tv));
        // Rows 0 and 1 share a top and rows 0 and 2 share a left edge, so the grid has two
        // columns.
        assertEquals(row(grid, 0).getTop(), row(grid, 1).getTop());
        assertEquals(row(grid, 0).getLeft(), row(grid, 2).getLeft());
        assertTrue(row(grid, 2).getTop() > row(grid, 0).getTop());
    }

    /**
     * Builds one watch record for a day; only the date and the title matter to the assertions, and
     * the image is just an asset path the row can load.
     */
    private static TakeVideoBean watched(LocalDate day, String title) {
        HomeTabVideoBean video = new HomeTabVideoBean();
        video.setTitle(title);
        video.setImage("images/hiit.png");
        TakeVideoBean record = new TakeVideoBean();
        record.setDate(day.toString());
        record.setHomeTabVideoBean(video);
        return record;
    }

    @Test
    public void exerciseRecordsListTheSelectedDaysVideosOnce() {
        LocalDate today = LocalDate.now();
        // The other day stays in the current month (day 1, or day 2 when today is the 1st), so its
        // cell is on the calendar page shown first.
        LocalDate other = today.withDayOfMonth(today.getDayOfMonth() == 1 ? 2 : 1);
        SharedPreferencesUtil.putTakeVideo(Arrays.asList(watched(today, "A"), watched(other, "B"),
                watched(today, "A"), watched(today, "C")));
        TakeRecordsActivity screen = open(tab(), R.id.take_record_tv, TakeRecordsActivity.class);
        RecyclerView list = screen.findViewById(R.id.ncalender_recyview_id);
        assertEquals(today.toString("yyyy年MM月dd日"), text(screen, R.id.tv_data));
        // Today's list shows A once, although it was stored twice, plus C, and leaves out B from
        // the other day.
        assertEquals(Arrays.asList("A", "C"), texts(list, R.id.coll_tv1));

        // Day cells are found by the LocalDate set as their tag.
        screen.findViewById(R.id.miui10Calendar).findViewWithTag(other).performClick();
        idle();
        assertEquals(other.toString("yyyy年MM月dd日"), text(screen, R.id.tv_data));
        assertEquals(Arrays.asList("B"), texts(list, R.id.coll_tv1));
    }
}
