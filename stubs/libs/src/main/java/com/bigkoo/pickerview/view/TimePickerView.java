/* Stand-in for PickerView (not served): wheels for the date/time fields the type asks for (year, month, day,
 * hour, minute, second), limited to the range's years; confirm gives the listener the chosen date,
 * kept within the range. */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final WheelView[] wheels = new WheelView[FIELDS.length];
    private final int startYear;
    private final Calendar initial;

    public TimePickerView(PickerOptions options) {
        super(options);
        startYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        int endYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        initial = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();

        // Only the year wheel follows the range here; month, day and time wheels always run their
        // full spans, where the library also narrows them in the first and last year, so a date
        // outside the range is caught only by the clamp on confirm.
        int[][] ranges = {{startYear, endYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < FIELDS.length; i++) {
            wheels[i] = addWheel(false);
            wheels[i].setAdapter(new NumericWheelAdapter(ranges[i][0], ranges[i][1]));
            wheels[i].setVisibility(options.type.length > i && options.type[i] ? View.VISIBLE : View.GONE);
        }
        wheels[0].setCurrentItem(initial.get(Calendar.YEAR) - startYear);
        wheels[1].setCurrentItem(initial.get(Calendar.MONTH));
        updateDays();
        wheels[2].setCurrentItem(initial.get(Calendar.DAY_OF_MONTH) - 1);
        for (int i = 3; i < FIELDS.length; i++) {
            wheels[i].setCurrentItem(initial.get(FIELDS[i]));
        }
        wheels[0].setOnItemSelectedListener(index -> updateDays());
        wheels[1].setOnItemSelectedListener(index -> updateDays());
    }

    /** The day wheel offers the days of the chosen month. */
    private void updateDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(startYear + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), 1);
        int day = wheels[2].getCurrentItem();
        wheels[2].setAdapter(new NumericWheelAdapter(1, month.getActualMaximum(Calendar.DAY_OF_MONTH)));
        wheels[2].setCurrentItem(day);
    }

    @Override
    protected void onSubmit(View v) {
        Calendar chosen = (Calendar) initial.clone();
        chosen.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i].getVisibility() == View.VISIBLE) {
                chosen.set(FIELDS[i], (Integer) wheels[i].getAdapter().getItem(wheels[i].getCurrentItem()) - (i == 1 ? 1 : 0));
            }
        }
        if (options.startDate != null && chosen.before(options.startDate)) {
            chosen = (Calendar) options.startDate.clone();
        }
        if (options.endDate != null && chosen.after(options.endDate)) {
            chosen = (Calendar) options.endDate.clone();
        }
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(chosen.getTime(), v);
        }
    }
}
