// Stand-in for the TimePickerDialog library (com.jzxiang.pickerview, not served by any registry): which wheels the dialog shows.
package com.jzxiang.pickerview.data;

public enum Type {
    YEAR_MONTH_DAY
}
