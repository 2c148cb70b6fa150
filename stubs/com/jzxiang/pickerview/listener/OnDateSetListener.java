// Stand-in for the TimePickerDialog library (com.jzxiang.pickerview, not served by any registry): reports the chosen time.
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

public interface OnDateSetListener {
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
