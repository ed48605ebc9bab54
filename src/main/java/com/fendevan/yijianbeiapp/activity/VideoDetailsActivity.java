/*
 * Plays one exercise video, logs a dated record of the play, and lists other videos under a header
 * with favourite and watch-later toggles. initView settles on the current video, listBean, from a
 * course file or the intent. It then starts the player, appends today's record to the stored
 * take-video list, thins the remaining list at random and shows it. addHeader builds the header
 * and keeps the favourite and watch-later lists in SharedPreferencesUtil, matching entries by
 * title. A tap on a list item plays that video, copies its fields into listBean and rebuilds the
 * header. The player is paused, resumed and released together with the activity.
 */
package com.fendevan.yijianbeiapp.activity;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendevan.yijianbeiapp.R;
import com.fendevan.yijianbeiapp.adapter.PersonCollAdapter;
import com.fendevan.yijianbeiapp.base.BaseActivity;
import com.fendevan.yijianbeiapp.base.BaseEventBean;
import com.fendevan.yijianbeiapp.bean.HomeTabVideoBean;
import com.fendevan.yijianbeiapp.bean.TakeVideoBean;
import com.fendevan.yijianbeiapp.utils.SharedPreferencesUtil;
import com.fendevan.yijianbeiapp.utils.ToastUtils;
import com.fendevan.yijianbeiapp.utils.Tools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * The activity is itself the list's item click listener, registered in initView.
 */
public class VideoDetailsActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.player)
    VideoView player;
    @BindView(R.id.video_detail_ty)
    RecyclerView videoDetailTy;

    private String content;
    private String title;
    private TextView video_tv1;
    private TextView video_tv2;

    private PersonCollAdapter personCollAdapter;
    private int type;
    private List<TakeVideoBean> takeVideoBeans;
    private TextView coll_tv;
    private TextView later_tv;
    /**
     * Set only in addHeader when the current title is found among favourites; onItemClick resets
     * it before the header is rebuilt.
     */
    private boolean isColl = false;

    @Override
    protected String titleName() {
        return null;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setStatusTextColor(false);

        // For types 1 to 4, title must be non-null, since the loop below calls title.equals on
        // each course entry.
        title = getIntent().getStringExtra("title");
        // All four course files are read on every start, though only the one chosen by type is
        // parsed.
        String hiit = Tools.parseFile("hiit.json");
        String duanshi = Tools.parseFile("duanshi.json");
        String rumen = Tools.parseFile("rumen.json");
        String sleep = Tools.parseFile("sleep.json");
        type = getIntent().getIntExtra("type", 0);
        // Types 1 to 4 pick a course file; any other type plays the bean handed under "listbean".
        switch (type) {
            case 1:
                listBeans = JSON.parseArray(hiit, HomeTabVideoBean.class);
                break;
            case 2:
                listBeans = JSON.parseArray(duanshi, HomeTabVideoBean.class);
                break;
            case 3:
                listBeans = JSON.parseArray(rumen, HomeTabVideoBean.class);
                break;
            case 4:
                listBeans = JSON.parseArray(sleep, HomeTabVideoBean.class);
                break;
            default:
                listBeans = new ArrayList<>();
                listBean = (HomeTabVideoBean) getIntent().getSerializableExtra("listbean");
        }
        // If several entries share the title, the last match becomes listBean. For types 1 to 4 a
        // match is required, or listBean is still null when the player reads its URL. For other
        // types listBeans is empty and the intent's bean stays.
        for (HomeTabVideoBean homeTabVideoBean : listBeans) {
            if (title.equals(homeTabVideoBean.getTitle())) {
                listBean = homeTabVideoBean;
            }
        }

        player.setUrl(listBean.getVideoUrl()); //获取视频播放地址
        StandardVideoController controller = new StandardVideoController(this);
        controller.addDefaultControlComponent(listBean.getTitle(), false);
        player.setVideoController(controller);
        player.start();

        // The stored record list is fetched and, when absent, replaced with an empty list before
        // today's record is appended.
        if (SharedPreferencesUtil.getTakeVideo() != null) {
            takeVideoBeans = SharedPreferencesUtil.getTakeVideo();
        } else {
            takeVideoBeans = new ArrayList<>();
        }
        Calendar calendar = Calendar.getInstance();
        // Writes the same "yyyy-MM-dd" pattern that TakeRecordsActivity builds from its calendar,
        // since the two are compared with equals.
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd");
        String date = simpleDate.format(calendar.getTime());

        TakeVideoBean takeVideoBean = new TakeVideoBean();
        takeVideoBean.setDate(date);
        takeVideoBean.setHomeTabVideoBean(listBean);
        // Every start of this screen appends one record, even for a video already logged that day;
        // the records screen later runs distinct on its filtered list.
        takeVideoBeans.add(takeVideoBean);
        SharedPreferencesUtil.putTakeVideo(takeVideoBeans);

        Random random = new Random();

        // The playing video is taken out first, as a random removal below can shift it past i.
        // The list shrinks inside this loop, so both i and size() change after each removal. Each
        // non-matching position below 10 drops one randomly chosen entry, and a match with the
        // playing video's title drops that entry.
        listBeans.remove(listBean);
        // Worked counts: from 12 entries, iterations i = 0 to 5 each remove one, and at i = 6 the
        // size is 6, so the loop stops with 6 left. From 30 entries, ten removals happen at i = 0
        // to 9, leaving 20, and i = 10 to 19 remove nothing. nextInt always gets a positive bound
        // because the loop runs only while i < size.
        for (int i = 0; i < listBeans.size(); i++) {

            if (listBean.getTitle().equals(listBeans.get(i).getTitle())) {
                listBeans.remove(i);
            } else {
                if (i < 10) {
                    int x = random.nextInt(listBeans.size());
                    listBeans.remove(x);
                }
            }
        }

        // The adapter shows the thinned listBeans, and onItemClick indexes listBeans by the
        // clicked position.
        personCollAdapter = new PersonCollAdapter();
        videoDetailTy.setLayoutManager(new LinearLayoutManager(this));
        videoDetailTy.setAdapter(personCollAdapter);
        personCollAdapter.setNewData(listBeans);
        personCollAdapter.setOnItemClickListener(this);

        // Runs after the adapter is created, because the header is added to personCollAdapter.
        addHeader();
    }

    private void addHeader() {
        // The list's parent is passed only for layout params; attachToRoot is false because the
        // adapter takes ownership of the header.
        View header = LayoutInflater.from(this).inflate(R.layout.video_header, (ViewGroup) videoDetailTy.getParent(), false);
        video_tv1 = header.findViewById(R.id.video_tv1);
        video_tv2 = header.findViewById(R.id.video_tv2);
        coll_tv = header.findViewById(R.id.coll_tv);
        later_tv = header.findViewById(R.id.later_tv);
        video_tv1.setText(listBean.getTitle());
        video_tv2.setText(listBean.getTips());
        personCollAdapter.addHeaderView(header);

        // Toggles the favourite by title: the first stored entry with the current title is
        // removed, saved, given the empty icon, and the listener returns. With no match, listBean
        // is appended and the filled icon is shown.
        coll_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SharedPreferencesUtil.getCollVideo() != null) {
                    list = SharedPreferencesUtil.getCollVideo();
                    for (int i = 0; i < SharedPreferencesUtil.getCollVideo().size(); i++) {
                        HomeTabVideoBean homeTabVideoBean = SharedPreferencesUtil.getCollVideo().get(i);
                        if (listBean.getTitle().equals(homeTabVideoBean.getTitle())) {
                            list.remove(i);
                            SharedPreferencesUtil.putCollVideo(list);
                            Drawable top = getResources().getDrawable(R.drawable.coll);
                            // setCompoundDrawables draws using the drawable's bounds, so the
                            // bounds are set to its minimum size first.
                            top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
                            coll_tv.setCompoundDrawables(null, top, null, null);
                            ToastUtils.showToast("取消收藏！");
                            return;
                        }
                    }
                    list.add(listBean);
                    SharedPreferencesUtil.putCollVideo(list);
                    ToastUtils.showToast("收藏成功！");
                    Drawable top = getResources().getDrawable(R.drawable.coll1);
                    top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
                    coll_tv.setCompoundDrawables(null, top, null, null);
                } else {
                    list = new ArrayList<>();
                    list.add(listBean);
                    SharedPreferencesUtil.putCollVideo(list);
                    ToastUtils.showToast("收藏成功！");
                    Drawable top = getResources().getDrawable(R.drawable.coll1);
                    top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
                    coll_tv.setCompoundDrawables(null, top, null, null);
                }
            }
        });

        // Same title-keyed toggle as the favourite button, applied to the watch-later list and its
        // icons.
        later_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SharedPreferencesUtil.getLaterVideo() != null) {
                    list = SharedPreferencesUtil.getLaterVideo();
                    for (int i = 0; i < SharedPreferencesUtil.getLaterVideo().size(); i++) {
                        HomeTabVideoBean homeTabVideoBean = SharedPreferencesUtil.getLaterVideo().get(i);
                        if (listBean.getTitle().equals(homeTabVideoBean.getTitle())) {
                            list.remove(i);
                            SharedPreferencesUtil.putLaterVideo(list);
                            Drawable top = getResources().getDrawable(R.drawable.later);
                            top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
                            later_tv.setCompoundDrawables(null, top, null, null);

                            ToastUtils.showToast("取消至稍后看！");
                            return;
                        }
                    }
                    list.add(listBean);
                    SharedPreferencesUtil.putLaterVideo(list);
                    ToastUtils.showToast("添加至稍后看！");
                    Drawable top = getResources().getDrawable(R.drawable.later1);
                    top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
                    later_tv.setCompoundDrawables(null, top, null, null);

                } else {
                    list = new ArrayList<>();
                    list.add(listBean);
                    SharedPreferencesUtil.putLaterVideo(list);
                    ToastUtils.showToast("添加至稍后看！");
                    Drawable top = getResources().getDrawable(R.drawable.later1);
                    top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
                    later_tv.setCompoundDrawables(null, top, null, null);
                }
            }
        });

        // Initial favourite icon. isColl is only ever set to true here, and onItemClick resets it
        // before building a new header.
        if (SharedPreferencesUtil.getCollVideo() != null) {
            // list is a scratch field shared by both click listeners and this setup code; each use
            // overwrites it.
            list = SharedPreferencesUtil.getCollVideo();
            for (int i = 0; i < SharedPreferencesUtil.getCollVideo().size(); i++) {
                HomeTabVideoBean homeTabVideoBean = SharedPreferencesUtil.getCollVideo().get(i);
                if (listBean.getTitle().equals(homeTabVideoBean.getTitle())) {
                    Drawable top = getResources().getDrawable(R.drawable.coll1);
                    top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
                    coll_tv.setCompoundDrawables(null, top, null, null);
                    // Scanning continues after a match; isColl only records whether any entry
                    // matched.
                    isColl = true;
                }
            }
            if (!isColl) {
                Drawable top = getResources().getDrawable(R.drawable.coll);
                top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
                coll_tv.setCompoundDrawables(null, top, null, null);
            }
        } else {
            Drawable top = getResources().getDrawable(R.drawable.coll);
            top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
            coll_tv.setCompoundDrawables(null, top, null, null);
        }

        // The return on a match leaves addHeader, so this watch-later block has to stay at the end
        // of the method.
        if (SharedPreferencesUtil.getLaterVideo() != null) {
            list = SharedPreferencesUtil.getLaterVideo();
            for (int i = 0; i < SharedPreferencesUtil.getLaterVideo().size(); i++) {
                HomeTabVideoBean homeTabVideoBean = SharedPreferencesUtil.getLaterVideo().get(i);
                if (listBean.getTitle().equals(homeTabVideoBean.getTitle())) {
                    Drawable top = getResources().getDrawable(R.drawable.later1);
                    top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
                    later_tv.setCompoundDrawables(null, top, null, null);
                    return;
                }
            }
            Drawable top = getResources().getDrawable(R.drawable.later);
            top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
            later_tv.setCompoundDrawables(null, top, null, null);
        } else {
            Drawable top = getResources().getDrawable(R.drawable.later);
            top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
            later_tv.setCompoundDrawables(null, top, null, null);
        }
    }

    private List<HomeTabVideoBean> listBeans;
    /**
     * The same object is kept for the whole activity; onItemClick overwrites its fields instead of
     * replacing it.
     */
    private HomeTabVideoBean listBean;
    private List<HomeTabVideoBean> list;

    @OnClick(R.id.back)
    public void onclick() {
        finish();
    }

    @Override
    public boolean isShowTitle() {
        return false;
    }

    @Override
    protected int initContentView() {
        return R.layout.video_detail_activity;
    }

    @Override
    public boolean onEventBus(BaseEventBean event) {
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player follows the activity lifecycle: paused here, resumed in onResume and released
        // in onDestroy.
        player.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        player.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁视频
        player.release();
    }

    @Override
    public void onBackPressed() {
        // The activity handles back only when the player reports that it did not consume the
        // press.
        if (!player.onBackPressed()) {
            super.onBackPressed();
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The previous playback is released before the new URL and a new controller titled for the
        // new video are set.
        player.release();
        player.setUrl(listBeans.get(position).getVideoUrl()); //获取视频播放地址
        StandardVideoController controller = new StandardVideoController(this);
        controller.addDefaultControlComponent(listBeans.get(position).getTitle(), false);
        player.setVideoController(controller);
        player.start();

        // Copies the tapped video's four fields into listBean so addHeader shows it. Unlike
        // initView, no take-video record is added here.
        listBean.setTitle(listBeans.get(position).getTitle());
        listBean.setImage(listBeans.get(position).getImage());
        listBean.setTips(listBeans.get(position).getTips());
        listBean.setVideoUrl(listBeans.get(position).getVideoUrl());
        // The header is built again so its title, tips and icons show the new video and its
        // favourite and watch-later state.
        isColl = false;
        // Existing headers are removed first so the rebuilt header does not stack on top of the
        // old one.
        personCollAdapter.removeAllHeaderView();
        addHeader();
    }
}
