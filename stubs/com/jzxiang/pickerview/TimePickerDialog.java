// Stand-in for the TimePickerDialog library (com.jzxiang.pickerview, not served by any registry): a
// DialogFragment with year, month and day NumberPicker wheels (Type.YEAR_MONTH_DAY) that reports
// the chosen date, at the time of day of the starting value, in epoch milliseconds.
package com.jzxiang.pickerview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {
    private static final int YEARS_AROUND = 10;

    private OnDateSetListener mCallBack;
    private String mTitle = "";
    private boolean mCyclic = true;
    private long mMillis = System.currentTimeMillis();
    private Type mType = Type.YEAR_MONTH_DAY;
    private int mWheelItemTextSize = 16;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mMillis);
        int year = calendar.get(Calendar.YEAR);
        final NumberPicker yearWheel = wheel(year - YEARS_AROUND, year + YEARS_AROUND, year);
        final NumberPicker monthWheel = wheel(1, 12, calendar.get(Calendar.MONTH) + 1);
        final NumberPicker dayWheel = wheel(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        NumberPicker.OnValueChangeListener monthLength = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                Calendar month = Calendar.getInstance();
                month.clear();
                month.set(yearWheel.getValue(), monthWheel.getValue() - 1, 1);
                dayWheel.setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
                dayWheel.setWrapSelectorWheel(mCyclic);
            }
        };
        yearWheel.setOnValueChangedListener(monthLength);
        monthWheel.setOnValueChangedListener(monthLength);

        LinearLayout wheels = new LinearLayout(getActivity());
        for (NumberPicker wheel : new NumberPicker[]{yearWheel, monthWheel, dayWheel}) {
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        return new AlertDialog.Builder(getActivity())
                .setTitle(mTitle)
                .setView(wheels)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        calendar.set(Calendar.DAY_OF_MONTH, 1);
                        calendar.set(Calendar.YEAR, yearWheel.getValue());
                        calendar.set(Calendar.MONTH, monthWheel.getValue() - 1);
                        calendar.set(Calendar.DAY_OF_MONTH, dayWheel.getValue());
                        mMillis = calendar.getTimeInMillis();
                        if (mCallBack != null) {
                            mCallBack.onDateSet(TimePickerDialog.this, mMillis);
                        }
                    }
                })
                .create();
    }

    private NumberPicker wheel(int min, int max, int value) {
        NumberPicker wheel = new NumberPicker(getActivity());
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
        wheel.setWrapSelectorWheel(mCyclic);
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    mWheelItemTextSize, getResources().getDisplayMetrics()));
        }
        return wheel;
    }

    public static class Builder {
        private final TimePickerDialog mDialog = new TimePickerDialog();

        public Builder setCallBack(OnDateSetListener callBack) {
            mDialog.mCallBack = callBack;
            return this;
        }

        public Builder setTitleStringId(String title) {
            mDialog.mTitle = title;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            mDialog.mCyclic = cyclic;
            return this;
        }

        public Builder setSelectorMillseconds(long millseconds) {
            mDialog.mMillis = millseconds;
            return this;
        }

        /**
         * The type is stored but never read in this stub, so the dialog always shows year, month
         * and day wheels, while the library shows other sets of wheels for its other types.
         */
        public Builder setType(Type type) {
            mDialog.mType = type;
            return this;
        }

        /** Text size of the wheels, in sp (applied from Android 10 on). */
        public Builder setWheelItemTextSize(int textSize) {
            mDialog.mWheelItemTextSize = textSize;
            return this;
        }

        public TimePickerDialog build() {
            return mDialog;
        }
    }
}
