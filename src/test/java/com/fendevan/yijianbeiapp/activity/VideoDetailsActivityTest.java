/*
 * Tests VideoDetailsActivity: the video it plays and shows in its list header, the watch record it
 * saves, switching to another video from its list, and the favourite and watch-later toggles with
 * their icons, toasts and stored lists. Expected videos are parsed from the same JSON assets
 * through Tools.parseFile and fastjson. setUp gives every ShadowMediaPlayer data source a 1000 ms
 * duration. It also stores the shadow of each newly created player in media, so assertPlays always
 * checks the most recently created player.
 */
package com.fendevan.yijianbeiapp.activity;

import static com.fendevan.yijianbeiapp.activity.HomeActivityTest.click;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.fendevan.yijianbeiapp.R;
import com.fendevan.yijianbeiapp.bean.*;
import com.fendevan.yijianbeiapp.utils.*;

import java.time.LocalDate;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VideoDetailsActivityTest {
    private ShadowMediaPlayer media;

    @Before
    public void setUp() {
        // MediaInfo(1000, 0) describes each source as 1000 ms long with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> media = shadow);
    }

    private void assertPlays(View header, HomeTabVideoBean video) {
        // The player must have been given the video's URL, and the header must show that video's
        // title and tips.
        assertEquals(DataSource.toDataSource(video.getVideoUrl()), media.getDataSource());
        assertEquals(video.getTitle(), ((TextView) header.findViewById(R.id.video_tv1)).getText());
        assertEquals(video.getTips(), ((TextView) header.findViewById(R.id.video_tv2)).getText());
    }

    @Test
    public void aCourseVideoPlaysIsRecordedAndListedOthersSwitchIt() {
        Intent intent = new Intent().putExtra("name", "初学入门").putExtra("type", 3);
        RunDetailsActivity course = Robolectric.buildActivity(RunDetailsActivity.class, intent).setup().visible().get();
        // Opens the third video of the "初学入门" course, whose list comes from rumen.json.
        click(((RecyclerView) course.findViewById(R.id.recyclerView)).getChildAt(2).findViewById(R.id.tvClick));
        VideoDetailsActivity page = open(shadowOf(course).getNextStartedActivity());
        List<HomeTabVideoBean> videos = JSON.parseArray(Tools.parseFile("rumen.json"), HomeTabVideoBean.class);
        RecyclerView others = page.findViewById(R.id.video_detail_ty);
        View header = others.getChildAt(0);
        assertPlays(header, videos.get(2));
        List<TakeVideoBean> taken = SharedPreferencesUtil.getTakeVideo();
        // Opening the page saved exactly one watch record, dated today, holding the video that
        // plays.
        assertEquals(1, taken.size());
        assertEquals(LocalDate.now().toString(), taken.get(0).getDate());
        assertEquals(videos.get(2), taken.get(0).getHomeTabVideoBean());

        // The adapter holds 4 items, the header counted.
        assertEquals(4, others.getAdapter().getItemCount());
        others.scrollBy(0, 1000);
        View row = null;
        String title = null;
        // Walks back from the last attached child until it finds a row whose title differs from
        // the playing video; the row == null check forces the first pass.
        for (int i = others.getChildCount() - 1; videos.get(2).getTitle().equals(title) || row == null; i--) {
            row = others.getChildAt(i);
            title = ((TextView) row.findViewById(R.id.coll_tv1)).getText().toString();
        }
        int n = 0;
        while (!videos.get(n).getTitle().equals(title)) n++;
        // The current video is favourited first, so the unfavourited icon after the switch shows
        // that the button follows the newly playing video.
        click(header.findViewById(R.id.coll_tv));
        click(row);
        assertPlays(header, videos.get(n));
        assertIcon(header.findViewById(R.id.coll_tv), R.drawable.coll);
    }

    private static VideoDetailsActivity open(Intent intent) {
        return Robolectric.buildActivity(VideoDetailsActivity.class, intent).setup().visible().get();
    }

    private static void assertIcon(TextView button, int icon) {
        // Index 1 of the compound drawables is the top one; drawables loaded from the same
        // resource share a constant state, so assertSame matches the icon.
        assertSame(button.getResources().getDrawable(icon).getConstantState(), button.getCompoundDrawables()[1].getConstantState());
    }

    @Test
    public void favouriteAndWatchLaterToggleWithIconsAndToastsAndPersist() {
        Intent intent = new Intent().putExtra("title", "开合跳").putExtra("type", 1);
        int[][] buttons = {{R.id.coll_tv, R.drawable.coll, R.drawable.coll1}, {R.id.later_tv, R.drawable.later, R.drawable.later1}};
        String[][] toasts = {{"收藏成功！", "取消收藏！"}, {"添加至稍后看！", "取消至稍后看！"}};
        // With on = 1 each button starts at icon index 1 (coll, later), a click turns it to index
        // 2 (coll1, later1) and shows toast 0, and both stored lists hold 1. With on = 0 a fresh
        // page starts at index 2 because the state persisted, and the click reverses it, shows
        // toast 1 and empties both lists.
        for (int on = 1; on >= 0; on--) {
            VideoDetailsActivity page = open(intent);
            for (int b = 0; b < 2; b++) {
                TextView button = page.findViewById(buttons[b][0]);
                assertIcon(button, buttons[b][2 - on]);
                click(button);
                assertIcon(button, buttons[b][1 + on]);
                assertEquals(toasts[b][1 - on], ShadowToast.getTextOfLatestToast());
            }
            assertEquals(on, SharedPreferencesUtil.getCollVideo().size());
            assertEquals(on, SharedPreferencesUtil.getLaterVideo().size());
        }
    }

    @Test
    public void aFavouriteOpensAndPlaysFromMyCollection() {
        // Favourites "开合跳" with type 1, which matches the first entry of hiit.json read below.
        click(open(new Intent().putExtra("title", "开合跳").putExtra("type", 1)).findViewById(R.id.coll_tv));
        // Type 0 makes the collection screen list the favourites.
        PersonCollActivity coll = Robolectric.buildActivity(PersonCollActivity.class, new Intent().putExtra("type", 0)).setup().visible().get();
        assertEquals("我的收藏", ((TextView) coll.findViewById(R.id.head_title_tv)).getText());
        click(((RecyclerView) coll.findViewById(R.id.video_ry)).getChildAt(0));
        VideoDetailsActivity page = open(shadowOf(coll).getNextStartedActivity());
        HomeTabVideoBean video = JSON.parseArray(Tools.parseFile("hiit.json"), HomeTabVideoBean.class).get(0);
        assertPlays(((RecyclerView) page.findViewById(R.id.video_detail_ty)).getChildAt(0), video);
        assertIcon(page.findViewById(R.id.coll_tv), R.drawable.coll1);
    }
}
