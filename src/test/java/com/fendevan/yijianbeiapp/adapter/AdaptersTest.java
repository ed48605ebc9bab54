/*
 * Robolectric tests that drive the app's list adapters through a real RecyclerView. Each test
 * fills an adapter with beans through setNewData and hosts it with host(), which lays the list out
 * so that a holder exists for every row. Row text is then read back through
 * findViewHolderForAdapterPosition. After a tap, the test runs lay() again, because the adapter's
 * redraw only shows in the holders after the next layout pass.
 */
package com.fendevan.yijianbeiapp.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fendevan.yijianbeiapp.R;
import com.fendevan.yijianbeiapp.bean.CalendarDaysBean;
import com.fendevan.yijianbeiapp.bean.ExerciseBean;
import com.fendevan.yijianbeiapp.bean.StepBean;
import com.fendevan.yijianbeiapp.bean.VideoBean;
import com.fendevan.yijianbeiapp.utils.TimeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    /** Shows the adapter in a RecyclerView of a plain activity and lays it out. */
    private static RecyclerView host(RecyclerView.Adapter<?> adapter) {
        // setup() takes the activity through create, start and resume, so the list can be set as
        // its content view.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        return lay(list);
    }

    private static RecyclerView lay(RecyclerView list) {
        // 1080 by 6000 pixels, both EXACTLY, is tall enough for every row in these tests to be
        // laid out in one pass. A row left outside the laid-out area would have no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list;
    }

    private static TextView text(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition gives null for a position that has not been laid out,
        // so a missing row fails here with a NullPointerException rather than a failed assertion.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String textOf(RecyclerView list, int position, int id) {
        return text(list, position, id).getText().toString();
    }

    @Test
    public void homeVideoAndStepRowsShowTheirBeans() {
        HomeAdapter home = new HomeAdapter();
        VideoFragmentAdapter video = new VideoFragmentAdapter();
        StepAdapter step = new StepAdapter();
        List<VideoBean.ListBean> homeBeans = new ArrayList<>();
        List<ExerciseBean.ListBean> videoBeans = new ArrayList<>();
        List<StepBean> stepBeans = new ArrayList<>();
        // Each adapter gets two rows, and row i carries values that end in i, so the assertions
        // below can rebuild the expected text from i alone.
        for (int i = 0; i < 2; i++) {
            VideoBean.ListBean h = new VideoBean.ListBean();
            h.setThumb("images/hiit.png");
            h.setName("home" + i);
            h.setPlay(i + "次播放");
            homeBeans.add(h);
            ExerciseBean.ListBean e = new ExerciseBean.ListBean();
            e.setThumb("images/rumen.png");
            e.setName("move" + i);
            e.setTitle("30秒" + i);
            videoBeans.add(e);
            StepBean s = new StepBean();
            s.setCount(1000 + i);
            s.setTime("2024-05-0" + (i + 1));
            stepBeans.add(s);
        }
        home.setNewData(homeBeans);
        video.setNewData(videoBeans);
        step.setNewData(stepBeans);
        RecyclerView homeList = host(home);
        RecyclerView videoList = host(video);
        RecyclerView stepList = host(step);
        for (int i = 0; i < 2; i++) {
            assertEquals("home" + i, textOf(homeList, i, R.id.home_title_tv));
            assertEquals(i + "次播放", textOf(homeList, i, R.id.home_play_tv));
            assertEquals("move" + i, textOf(videoList, i, R.id.video_name));
            assertEquals("30秒" + i, textOf(videoList, i, R.id.video_title));
            // The row number is expected to count from 1 against a fixed total of 4, keeping the
            // spaces as written: row 0 reads "1 /4 ".
            assertEquals((i + 1) + " /4 ", textOf(videoList, i, R.id.tvTile));
            // The step count is expected with 步 appended: a count of 1000 reads "1000步".
            assertEquals((1000 + i) + "步", textOf(stepList, i, R.id.weight_num_tv));
            assertEquals("2024-05-0" + (i + 1), textOf(stepList, i, R.id.weight_time_tv));
        }
    }

    @Test
    public void aMonthShowsItsDaysAfterOneBlankCellPerWeekdayBeforeThe1st() {
        // The activity is only built, not set up, because it serves just as a Context. The date
        // listener does nothing because this test taps no day.
        CalendarMonthAdapter months = new CalendarMonthAdapter(
                Robolectric.buildActivity(Activity.class).get(), (type, date) -> { });
        // 1 Feb 2024 is a Thursday (4 blanks, 29 days); 1 Mar 2025 a Saturday (6 blanks, 31 days).
        months.setNewData(Arrays.asList(new GregorianCalendar(2024, 1, 15).getTime(),
                new GregorianCalendar(2025, 2, 1).getTime()));
        RecyclerView list = host(months);
        // Each row holds the month shown, the blank cells and the day count. GregorianCalendar
        // months count from 0, so (2024, 1, 15) is February and reads "2月". The 15th shows that
        // the adapter must find the 1st of the month by itself. Blanks count from Sunday as 0, so
        // a Thursday gives 4.
        int[][] expected = {{2, 4, 29}, {3, 6, 31}};
        for (int i = 0; i < 2; i++) {
            int month = expected[i][0], blanks = expected[i][1], days = expected[i][2];
            assertEquals(month + "月", textOf(list, i, R.id.tvMonth));
            RecyclerView grid = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.recyclerView);
            // The inner grid holds one cell per blank plus one per day: February 2024 gives 4 + 29
            // = 33.
            assertEquals(blanks + days, grid.getAdapter().getItemCount());
            for (int p = 0; p < blanks; p++) {
                // Blank cells still have holders, but their text is INVISIBLE, so they keep their
                // grid slot.
                assertEquals(View.INVISIBLE, text(grid, p, R.id.tvCount).getVisibility());
            }
            assertEquals(View.VISIBLE, text(grid, blanks, R.id.tvCount).getVisibility());
            // The first day sits at position blanks and is zero-padded to "01". The last day sits
            // at blanks + days - 1: for February 2024 that is position 32, which reads "29".
            assertEquals("01", textOf(grid, blanks, R.id.tvCount));
            assertEquals(String.valueOf(days), textOf(grid, blanks + days - 1, R.id.tvCount));
        }
    }

    @Test
    public void tappingAPastDayOrTodaySelectsAndReportsItButAFutureDayDoesNothing() {
        // A single Calendar is moved -1 and then +2 days, so it yields today, yesterday and
        // tomorrow in turn. The dates come from the current time, so the adapter is expected to
        // compare each day with the real today.
        Calendar day = Calendar.getInstance();
        String today = TimeUtil.timeToFormatTime(day.getTimeInMillis());
        day.add(Calendar.DAY_OF_MONTH, -1);
        String yesterday = TimeUtil.timeToFormatTime(day.getTimeInMillis());
        day.add(Calendar.DAY_OF_MONTH, 2);
        String tomorrow = TimeUtil.timeToFormatTime(day.getTimeInMillis());
        List<String> reports = new ArrayList<>();
        CalendarDaysAdapter days = new CalendarDaysAdapter(
                Robolectric.buildActivity(Activity.class).get(), (type, date) -> reports.add(type + " " + date));
        days.setNewData(new ArrayList<>(Arrays.asList(new CalendarDaysBean(yesterday),
                new CalendarDaysBean(today), new CalendarDaysBean(tomorrow))));
        RecyclerView list = host(days);
        // Past and future days show the formatted date from index 8 onward. Today shows 今日
        // instead.
        assertEquals(yesterday.substring(8), textOf(list, 0, R.id.tvCount));
        assertEquals("今日", textOf(list, 1, R.id.tvCount));
        assertEquals(tomorrow.substring(8), textOf(list, 2, R.id.tvCount));

        // The future day is tapped first: it must neither report nor become checked.
        text(list, 2, R.id.tvCount).performClick();
        // The list is laid out again so the holders are rebound from the changed beans before text
        // and colour are read.
        lay(list);
        assertEquals(0, reports.size());
        assertFalse(days.getData().get(2).isCheck());

        text(list, 0, R.id.tvCount).performClick();
        lay(list);
        // A report is "type date": type -1 for a past day, 0 for today.
        assertEquals(Arrays.asList("-1 " + yesterday), reports);
        assertTrue(days.getData().get(0).isCheck());
        assertEquals(Color.WHITE, text(list, 0, R.id.tvCount).getCurrentTextColor());

        text(list, 1, R.id.tvCount).performClick();
        lay(list);
        assertEquals(Arrays.asList("-1 " + yesterday, "0 " + today), reports);
        assertTrue(days.getData().get(1).isCheck());
        // Selecting today clears yesterday's check, so only one day is checked at a time.
        assertFalse(days.getData().get(0).isCheck());
        assertEquals(Color.WHITE, text(list, 1, R.id.tvCount).getCurrentTextColor());
    }
}
