package com.jzxiang.pickerview.data;

/**
 * Stand-in for jzxiang pickerview's Type (no registry serves the library): which fields a time
 * picker shows.
 */
public enum Type {
    ALL, YEAR_MONTH_DAY, HOURS_MINS, MONTH_DAY_HOUR_MIN, YEAR_MONTH, YEAR
}
