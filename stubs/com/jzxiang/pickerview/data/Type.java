// Stand-in for jzxiang pickerview (com.jzxiang.pickerview), which no registry serves: which fields a time
// picker shows.
package com.jzxiang.pickerview.data;

public enum Type {
    YEAR_MONTH_DAY
}
