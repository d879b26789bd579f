/*
 * Stand-in for PickerView (not served): a time picker laid over the activity's window (at the
 * bottom, or centred as a dialog) holding the caller's layout, whose wheels with the ids year,
 * month, day, hour, min and second pick a time within the range (1900-2100 by default); each
 * wheel's range follows the ones above it. returnData() hands the picked time to the listener.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.contrarywind.view.WheelView;
import java.util.Calendar;

public class TimePickerView {
    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private final PickerOptions options;
    private final FrameLayout root;
    private final WheelView[] wheels = new WheelView[6];
    private final int[] values = new int[6];
    private final int[] mins = new int[6];
    private final int[] start;
    private final int[] end;
    private OnDismissListener dismissListener;

    public TimePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        root = new FrameLayout(context);
        root.setBackgroundColor(0x60000000);
        root.setOnClickListener(v -> {
            if (options.cancelable) dismiss();
        });
        View content = LayoutInflater.from(context).inflate(options.layoutRes, root, false);
        content.setClickable(true);
        ((FrameLayout.LayoutParams) content.getLayoutParams()).gravity = options.isDialog ? Gravity.CENTER : Gravity.BOTTOM;
        root.addView(content);
        if (options.customListener != null) options.customListener.customLayout(content);
        start = fields(options.startDate != null ? options.startDate : at(1900, 0, 1, 0, 0, 0));
        end = fields(options.endDate != null ? options.endDate : at(2100, 11, 31, 23, 59, 59));
        int[] initial = fields(options.date != null ? options.date : Calendar.getInstance());
        System.arraycopy(initial, 0, values, 0, 6);
        for (int i = 0; i < 6; i++) {
            int id = context.getResources().getIdentifier(WHEEL_IDS[i], "id", context.getPackageName());
            WheelView wheel = id == 0 ? null : content.findViewById(id);
            wheels[i] = wheel;
            if (wheel == null) continue;
            wheel.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheel.setCyclic(options.cyclic);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setTextColorOut(options.textColorOut);
            wheel.setTextSize(options.textSizeContent);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheel.setLabel(options.labels[i]);
            wheel.isCenterLabel(options.isCenterLabel);
            final int field = i;
            wheel.setOnItemSelectedListener(index -> {
                values[field] = mins[field] + index;
                updateRanges();
            });
        }
        updateRanges();
    }

    /** Keeps each value within the range its wheel allows, given the values above it. */
    private void updateRanges() {
        boolean atStart = true, atEnd = true;
        for (int i = 0; i < 6; i++) {
            int naturalMin = i == 1 || i == 2 ? 1 : 0;
            int naturalMax = i == 1 ? 12 : i == 2 ? daysIn(values[0], values[1]) : i == 3 ? 23 : 59;
            int min = i == 0 ? start[0] : atStart ? Math.max(start[i], naturalMin) : naturalMin;
            int max = i == 0 ? end[0] : atEnd ? Math.min(end[i], naturalMax) : naturalMax;
            values[i] = Math.max(min, Math.min(values[i], max));
            mins[i] = min;
            if (wheels[i] != null) {
                wheels[i].setAdapter(new NumericWheelAdapter(min, max));
                wheels[i].setCurrentItem(values[i] - min);
            }
            atStart &= values[i] == start[i];
            atEnd &= values[i] == end[i];
        }
    }

    public void returnData() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(at(values[0], values[1] - 1, values[2], values[3], values[4], values[5]).getTime(), null);
        }
    }

    public void show() {
        if (root.getParent() != null) return;
        Activity activity = activity(options.context);
        if (activity != null) ((ViewGroup) activity.getWindow().getDecorView()).addView(root,
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (root.getParent() == null) return;
        ((ViewGroup) root.getParent()).removeView(root);
        if (dismissListener != null) dismissListener.onDismiss(this);
    }

    public void setOnDismissListener(OnDismissListener listener) {
        dismissListener = listener;
    }

    /** year, month (1-12), day, hour, minute, second of a date. */
    private static int[] fields(Calendar c) {
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)};
    }

    private static Calendar at(int year, int month0, int day, int hour, int minute, int second) {
        Calendar c = Calendar.getInstance();
        c.set(year, month0, day, hour, minute, second);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    private static int daysIn(int year, int month) {
        return at(year, month - 1, 1, 0, 0, 0).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
