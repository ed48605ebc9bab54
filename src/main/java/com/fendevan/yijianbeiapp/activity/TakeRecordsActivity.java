/*
 * Shows a calendar and, for the chosen day, lists the stored video play records whose date string
 * equals that day. initView binds the views, puts the calendar in single-select mode with a
 * default pick, attaches the adapter, and registers a change listener. Each date change writes the
 * date label and passes a "yyyy-MM-dd" key to loadData. loadData filters the stored record list
 * into takeVideoBeans and hands the adapter a de-duplicated copy.
 */
package com.fendevan.yijianbeiapp.activity;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendevan.yijianbeiapp.R;
import com.fendevan.yijianbeiapp.adapter.TakeRecordsAdapter;
import com.fendevan.yijianbeiapp.base.BaseActivity;
import com.fendevan.yijianbeiapp.base.BaseEventBean;
import com.fendevan.yijianbeiapp.bean.TakeVideoBean;
import com.fendevan.yijianbeiapp.utils.SharedPreferencesUtil;
import com.necer.calendar.BaseCalendar;
import com.necer.calendar.Miui10Calendar;
import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.joda.time.LocalDate;

public class TakeRecordsActivity extends BaseActivity {

    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.ncalender_recyview_id)
    RecyclerView ncalenderRecyviewId;
    @BindView(R.id.miui10Calendar)
    Miui10Calendar miui10Calendar;
    private String timeString;
    private TakeRecordsAdapter takeRecordsAdapter;
    /**
     * Reused on every loadData call, so it is cleared before each refill rather than replaced.
     */
    List<TakeVideoBean> takeVideoBeans = new ArrayList<>();
    @Override
    protected String titleName() {
        return "锻炼记录";
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        miui10Calendar.setCheckMode(CheckModel.SINGLE_DEFAULT_CHECKED);
        miui10Calendar.setStretchCalendarEnable(false);
        takeRecordsAdapter = new TakeRecordsAdapter();
        ncalenderRecyviewId.setLayoutManager(new LinearLayoutManager(this));
        ncalenderRecyviewId.setAdapter(takeRecordsAdapter);

        miui10Calendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior dateChangeBehavior) {


                if (localDate != null) {
                    tvData.setText(localDate.toString("yyyy年MM月dd日"));
                    // Uses the same "yyyy-MM-dd" pattern that VideoDetailsActivity writes into
                    // each record, because loadData matches the two with plain string equality.
                    timeString = localDate.toString("yyyy-MM-dd");
                    loadData(timeString);


                } else {
                    // With no date, only the label is cleared; the list keeps the previous day's
                    // records.
                    tvData.setText("");
                }
            }
        });
    }

    public void loadData(String str) {

        // A null or empty key returns early, leaving both takeVideoBeans and the adapter
        // unchanged.
        if (TextUtils.isEmpty(str)) {
            return;
        }

        List<TakeVideoBean> listBeans;
        // When nothing is stored, an empty list is used, so the adapter receives an empty list.
        if (SharedPreferencesUtil.getTakeVideo() != null) {
            listBeans = SharedPreferencesUtil.getTakeVideo();
        } else {
            listBeans = new ArrayList<>();
        }
        takeVideoBeans.clear();
        for (int i = 0; i < listBeans.size(); i++) {
            TakeVideoBean takeVideoBean = listBeans.get(i);
            if (str.equals(takeVideoBean.getDate())) {
                takeVideoBeans.add(takeVideoBean);
            }
        }

        // distinct() uses TakeVideoBean.equals, so which records count as repeats depends on how
        // that class defines equality.
        takeRecordsAdapter.setNewData(takeVideoBeans.stream().distinct().collect(Collectors.toList()));
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_take_records;
    }

    @Override
    public boolean onEventBus(BaseEventBean event) {
        return false;
    }
}
