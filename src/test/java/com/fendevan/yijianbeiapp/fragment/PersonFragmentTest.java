/*
 * Robolectric tests of the screens reached from the personal tab of HomeActivity. open() taps the
 * tab and then an entry, checks which screen the started Intent names, and builds that screen from
 * the same Intent, so it gets whatever extras the tap put there. Work that a click posts to the
 * main looper runs only when the test idles the looper, so each click is followed by idle().
 * Within one test, videos saved through SharedPreferencesUtil stay visible to every screen opened
 * afterwards.
 */
package com.fendevan.yijianbeiapp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.fendevan.yijianbeiapp.R;
import com.fendevan.yijianbeiapp.activity.FeedBackActivity;
import com.fendevan.yijianbeiapp.activity.HomeActivity;
import com.fendevan.yijianbeiapp.activity.PersonCollActivity;
import com.fendevan.yijianbeiapp.activity.UserServiceActivity;
import com.fendevan.yijianbeiapp.activity.VideoDetailsActivity;
import com.fendevan.yijianbeiapp.bean.HomeTabVideoBean;
import com.fendevan.yijianbeiapp.utils.LoadingDialog;
import com.fendevan.yijianbeiapp.utils.SharedPreferencesUtil;
import com.fendevan.yijianbeiapp.utils.Tools;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import xyz.doikki.videoplayer.player.VideoView;

@RunWith(RobolectricTestRunner.class)
public class PersonFragmentTest {
    private static void idle() {
        // Runs the main-looper tasks that are already due, so the effects of a click land before
        // the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Opens the third tab of the home screen, taps the entry and builds the screen it starts. */
    private static <T extends Activity> T open(int entry, Class<T> screen) {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        click(home, R.id.tv_person);
        click(home, entry);
        // getNextStartedActivity removes the Intent it returns. If the tap started nothing it
        // gives null, and the next line then throws.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // visible() attaches the window so that views are laid out; the RecyclerView child counts
        // checked later depend on that.
        return Robolectric.buildActivity(screen, intent).setup().visible().get();
    }

    private static CharSequence text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText();
    }

    @Test
    public void eachEntryOpensItsScreenWithItsTitle() {
        int[] entries = {R.id.coll_entry_tv, R.id.later_entry_tv, R.id.feedback_entry_tv, R.id.user_entry_tv, R.id.privacy_entry_tv};
        Class<?>[] screens = {PersonCollActivity.class, PersonCollActivity.class, FeedBackActivity.class, UserServiceActivity.class, UserServiceActivity.class};
        String[] titles = {"我的收藏", "稍后再看", "意见反馈", "用户协议", "隐私政策"};
        // Arrays are matched by index. Both collection entries open PersonCollActivity, and both
        // agreement entries open UserServiceActivity, so only the title tells each pair apart.
        for (int i = 0; i < 5; i++) {
            Activity screen = open(entries[i], (Class<? extends Activity>) screens[i]);
            assertEquals(titles[i], text(screen, R.id.head_title_tv));
        }
    }

    @Test
    public void savedVideosAreListedOrTheEmptyPageAndATapPlaysOne() {
        // Every data source gets a 1000 ms duration and no preparation delay, so the shadow player
        // can prepare and start for the play check at the end.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        int[] entries = {R.id.coll_entry_tv, R.id.later_entry_tv};
        for (int entry : entries) {
            RecyclerView list = open(entry, PersonCollActivity.class).findViewById(R.id.video_ry);
            // With nothing saved, the list shows only the empty row, whose first child reads 暂无数据.
            assertEquals(1, list.getChildCount());
            assertEquals("暂无数据", ((TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(0)).getText());
        }
        // The first two videos go to the collection list and the next three to the later list. So
        // entry i shows 2 + i rows, starting at video 2 * i: i = 0 gives videos 0 and 1, and i = 1
        // gives videos 2, 3 and 4.
        List<HomeTabVideoBean> videos = JSON.parseArray(Tools.parseFile("hiit.json"), HomeTabVideoBean.class);
        SharedPreferencesUtil.putCollVideo(videos.subList(0, 2));
        SharedPreferencesUtil.putLaterVideo(videos.subList(2, 5));
        for (int i = 0; i < 2; i++) {
            PersonCollActivity page = open(entries[i], PersonCollActivity.class);
            RecyclerView list = page.findViewById(R.id.video_ry);
            assertEquals(2 + i, list.getChildCount());
            for (int row = 0; row < 2 + i; row++) {
                assertEquals(videos.get(2 * i + row).getTitle(), ((TextView) list.getChildAt(row).findViewById(R.id.coll_tv1)).getText());
            }
            // The second row (child 1) is tapped, so the Intent must carry videos.get(2 * i + 1)
            // as "listbean".
            list.getChildAt(1).performClick();
            idle();
            Intent intent = shadowOf(page).getNextStartedActivity();
            assertEquals(videos.get(2 * i + 1), intent.getSerializableExtra("listbean"));
            VideoDetailsActivity details = Robolectric.buildActivity(VideoDetailsActivity.class, intent).setup().get();
            // Idling lets the player's preparation finish, so isPlaying can report true.
            idle();
            assertTrue(((VideoView) details.findViewById(R.id.player)).isPlaying());
        }
    }

    @Test
    public void feedbackNeedsBothFieldsThenSubmitsAndCloses() {
        FeedBackActivity page = open(R.id.feedback_entry_tv, FeedBackActivity.class);
        // The content field is checked before the phone field, so an empty form gets the
        // suggestion toast first.
        click(page, R.id.sure);
        assertEquals("请填写功能建议", ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.feed_content)).setText("夜间模式");
        click(page, R.id.sure);
        assertEquals("请填写联系方式", ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.feed_phone)).setText("13800000000");
        click(page, R.id.sure);
        // The third tap passes both checks and is expected to show a LoadingDialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LoadingDialog && dialog.isShowing());
        // 1499 ms leaves the page open, and 1 ms more reaches 1500 ms. The toast, the dismissal
        // and finish() are therefore all expected exactly 1500 ms after the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1499));
        assertFalse(page.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertTrue(page.isFinishing());
    }
}
