/*
 * Renders one month's day cells and keeps at most one selected day within that month. Blank
 * padding cells stay invisible and inert. Real days show their day number, or 今日 for today, with
 * past unselected days greyed. Tapping today or a past day clears every cell's selection, marks
 * the tapped one, redraws the grid and reports the day to OnDayClick. Future days ignore taps.
 */
package com.fendevan.yijianbeiapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendevan.yijianbeiapp.R;
import com.fendevan.yijianbeiapp.bean.CalendarDaysBean;
import com.fendevan.yijianbeiapp.utils.OnDayClick;
import com.fendevan.yijianbeiapp.utils.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CalendarDaysAdapter extends BaseQuickAdapter<CalendarDaysBean, BaseViewHolder> {
    private OnDayClick onDayClick;
    private Context context;

    public CalendarDaysAdapter(Context context, OnDayClick onDayClick) {
        super(R.layout.item_calendar_days);
        this.context = context;
        this.onDayClick = onDayClick;
    }

    @Override
    protected void convert(BaseViewHolder helper, CalendarDaysBean item) {
        TextView view = helper.getView(R.id.tvCount);
        // An empty value marks a leading padding cell added by CalendarMonthAdapter. It gets no
        // text and no listener.
        if (TextUtils.isEmpty(item.getValue())) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
            String today = TimeUtil.timeToFormatTime(new Date().getTime());
            Date date = new Date(TimeUtil.date2Time(item.getValue(), "yyyy-MM-dd"));
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd");
            // Today is found by an exact string match between the formatted current time and the
            // value, so both must share one text form.
            if (today.equals(item.getValue())) {
                view.setText("今日");
            } else {
                view.setText(simpleDateFormat.format(date));
            }

            if (item.isCheck()) {
                view.setBackgroundResource(R.drawable.bg_btn);
                view.setTextColor(Color.parseColor("#ffffff"));
            } else {
                view.setBackgroundResource(R.color.white);
                view.setTextColor(Color.parseColor("#000000"));
                // Unselected days before today get grey text, while today and future days stay
                // black.
                if (date.getTime() < TimeUtil.date2Time(today, "yyyy-MM-dd")) {
                    view.setTextColor(Color.parseColor("#6a6a6a"));
                }
            }

            view.setOnClickListener(view1 -> {
                if (date.getTime() > TimeUtil.date2Time(today, "yyyy-MM-dd")) {
                    return;
                }
                if (item.isCheck()) {
                    view.setBackgroundResource(R.color.white);
                    view.setTextColor(Color.parseColor("#000000"));
                } else {
                    view.setBackgroundResource(R.drawable.bg_btn);
                    view.setTextColor(Color.parseColor("#ffffff"));
                }
                // setNotSelect also clears this item, so the toggle below always leaves it
                // selected. Tapping the already selected day keeps it selected rather than
                // deselecting it.
                setNotSelect();
                item.setCheck(!item.isCheck());
                // notifyDataSetChanged rebinds every cell from the beans, which replaces the
                // styling set directly above.
                notifyDataSetChanged();
                // The callback gets -1 with the date for a past day and 0 for today.
                if (date.getTime() < TimeUtil.date2Time(today, "yyyy-MM-dd")) {
                    onDayClick.dayClick(-1, item.getValue());
                }else if (date.getTime() == TimeUtil.date2Time(today, "yyyy-MM-dd")){
                    onDayClick.dayClick(0, item.getValue());
                }
            });
        }

    }


    private void setNotSelect() {
        for (CalendarDaysBean calendarDaysBean : getData()) {
            calendarDaysBean.setCheck(false);
        }
    }
}
