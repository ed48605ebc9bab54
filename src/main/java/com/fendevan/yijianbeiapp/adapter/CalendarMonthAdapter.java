/*
 * Renders a list of months, each as a header above a seven-column day grid with its own
 * CalendarDaysAdapter. For each month it gets the day entries from TimeUtil.dayReport and pads the
 * front with blank cells so the first day falls under its weekday. It also sizes the header to
 * match, then hands the list to the day adapter. Every day grid shares one OnDayClick, but a tap
 * clears the selection only within its own month.
 */
package com.fendevan.yijianbeiapp.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendevan.yijianbeiapp.R;
import com.fendevan.yijianbeiapp.bean.CalendarDaysBean;
import com.fendevan.yijianbeiapp.utils.DisplayUtils;
import com.fendevan.yijianbeiapp.utils.OnDayClick;
import com.fendevan.yijianbeiapp.utils.TimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarMonthAdapter extends BaseQuickAdapter<Date, BaseViewHolder> {
    private OnDayClick onDayClick;
    private Context context;

    public CalendarMonthAdapter(Context context, OnDayClick onDayClick) {
        super(R.layout.item_calendar_month);
        this.context = context;
        this.onDayClick = onDayClick;
    }

    @Override
    protected void convert(BaseViewHolder helper, Date item) {
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        LinearLayout llMonth = helper.getView(R.id.llMonth);
        TextView tvMonth = helper.getView(R.id.tvMonth);
        // Date.getMonth is zero-based, so January shows as 1月.
        tvMonth.setText((item.getMonth() + 1) + "月");
        // Vertical scrolling is turned off on the inner grid, so it never scrolls by itself.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 7) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        CalendarDaysAdapter calendarDaysAdapter = new CalendarDaysAdapter(context, onDayClick);
        recyclerView.setAdapter(calendarDaysAdapter);
        List<CalendarDaysBean> calendarDaysBeans = TimeUtil.dayReport(item);

        if (calendarDaysBeans.size() > 0) {

            String firstDay = calendarDaysBeans.get(0).getValue();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date(TimeUtil.date2Time(firstDay, "yyyy-MM-dd")));
            // DAY_OF_WEEK counts from Sunday as 1, so day runs from 0 for Sunday to 6 for
            // Saturday. It is both the first date's column and the number of blank cells added.
            int day = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            int width = DisplayUtils.getScreenWidth(context) / 14;

            // On a 1080px screen a column is 154 and half a column is 77. A month starting on
            // Wednesday (day 3) gets 1080 - 462 - 77 = 541.
            int finWidth = DisplayUtils.getScreenWidth(context) - (DisplayUtils.getScreenWidth(context) / 7) * day - width;


            ViewGroup.LayoutParams params = llMonth.getLayoutParams();
            if (day == 6) {
                // Months starting on Saturday skip the half-column cut: 1080 - 924 = 156.
                params.width = DisplayUtils.getScreenWidth(context) - (DisplayUtils.getScreenWidth(context) / 7) * day;
            } else {
                params.width = finWidth;
            }
            llMonth.setLayoutParams(params);

            List<CalendarDaysBean> fakes = new ArrayList<>();
            for (int i = 0; i < day; i++) {
                fakes.add(new CalendarDaysBean(""));
            }
            calendarDaysBeans.addAll(0, fakes);
        }


        calendarDaysAdapter.setNewData(calendarDaysBeans);
    }
}
