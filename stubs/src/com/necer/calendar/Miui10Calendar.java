// Stand-in for the ncalendar library (com.necer), written for this app; only the members it calls.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;

import org.joda.time.LocalDate;

/**
 * Month view of the current month: a "yyyy年M月" header, the week-day labels 日一二三四五六 and rows
 * of 7 day cells starting on Sunday. Each day cell is a clickable TextView whose text is the day
 * number and whose tag is its LocalDate; blank cells have empty text and are not clickable.
 * Today is selected at start; tapping a day selects it and reports it with CLICK.
 */
public class Miui10Calendar extends BaseCalendar {

    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SELECTED_BACKGROUND = 0xFF3F7FE0;
    private static final int TEXT_COLOR = 0xFF333333;

    private final LinearLayout grid;
    private CheckModel checkModel = CheckModel.SINGLE_DEFAULT_CHECKED;
    private OnCalendarChangedListener listener;
    private LocalDate selectedDate;
    private TextView selectedCell;

    public Miui10Calendar(Context context) {
        this(context, null);
    }

    public Miui10Calendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LocalDate today = LocalDate.now();

        TextView header = new TextView(context);
        header.setText(today.getYear() + "年" + today.getMonthOfYear() + "月");
        header.setGravity(Gravity.CENTER);
        header.setTextColor(TEXT_COLOR);
        header.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, dp(40)));

        LinearLayout weekRow = newRow();
        for (String day : WEEK_DAYS) {
            TextView label = newCell();
            label.setText(day);
            weekRow.addView(label, cellParams());
        }
        addView(weekRow);

        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        buildMonth(today);
    }

    public void setCheckMode(CheckModel checkModel) {
        this.checkModel = checkModel;
    }

    /** Nothing to do: this stand-in never stretches. */
    public void setStretchCalendarEnable(boolean enable) {
    }

    /** With SINGLE_DEFAULT_CHECKED the current selection (today) is reported at once as INITIALIZE. */
    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
        if (checkModel == CheckModel.SINGLE_DEFAULT_CHECKED && selectedDate != null) {
            notifyChanged(DateChangeBehavior.INITIALIZE);
        }
    }

    private void buildMonth(LocalDate today) {
        LocalDate first = today.withDayOfMonth(1);
        int blanks = first.getDayOfWeek() % 7; // joda: Monday=1 .. Sunday=7, the grid starts on Sunday
        int days = first.dayOfMonth().getMaximumValue();
        LinearLayout row = null;
        for (int i = 0; i < blanks + days; i++) {
            if (i % 7 == 0) {
                row = newRow();
                grid.addView(row);
            }
            TextView cell = newCell();
            if (i >= blanks) {
                final LocalDate date = first.plusDays(i - blanks);
                cell.setText(String.valueOf(date.getDayOfMonth()));
                cell.setTag(date);
                cell.setClickable(true);
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        select((TextView) v, date);
                        notifyChanged(DateChangeBehavior.CLICK);
                    }
                });
                if (date.equals(today)) {
                    select(cell, date);
                }
            }
            row.addView(cell, cellParams());
        }
        // Fill the last row so every cell keeps the same width.
        while (row != null && row.getChildCount() < 7) {
            row.addView(newCell(), cellParams());
        }
    }

    private void select(TextView cell, LocalDate date) {
        if (selectedCell != null) {
            selectedCell.setBackgroundColor(Color.TRANSPARENT);
            selectedCell.setTextColor(TEXT_COLOR);
        }
        cell.setBackgroundColor(SELECTED_BACKGROUND);
        cell.setTextColor(Color.WHITE);
        selectedCell = cell;
        selectedDate = date;
    }

    private void notifyChanged(DateChangeBehavior behavior) {
        if (listener != null) {
            listener.onCalendarChange(this, selectedDate.getYear(), selectedDate.getMonthOfYear(),
                    selectedDate, behavior);
        }
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView newCell() {
        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        cell.setTextColor(TEXT_COLOR);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return cell;
    }

    private LayoutParams cellParams() {
        return new LayoutParams(0, dp(40), 1f);
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
