// Stand-in for the Jude utils library (com.jude.utils): a point in time in seconds since the epoch,
// parsed from and formatted to SimpleDateFormat patterns in the default time zone, and a "recent"
// format (刚刚 / N分钟前 / N小时前, else the pattern).
package com.jude.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class JTimeTransform {
    private long timestamp;

    public JTimeTransform() {
        this(System.currentTimeMillis() / 1000);
    }

    public JTimeTransform(long timestamp) {
        this.timestamp = timestamp;
    }

    /** Reads text by pattern into this object; null when the text does not match. */
    public JTimeTransform parse(String pattern, String text) {
        try {
            timestamp = new SimpleDateFormat(pattern, Locale.getDefault()).parse(text).getTime() / 1000;
            return this;
        } catch (Exception e) {
            return null;
        }
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String toString(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timestamp * 1000));
    }

    /** Month of the year, 1 to 12. */
    public int getMonth() {
        return calendar().get(Calendar.MONTH) + 1;
    }

    /** Day of the month. */
    public int getDay() {
        return calendar().get(Calendar.DAY_OF_MONTH);
    }

    private Calendar calendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp * 1000);
        return calendar;
    }

    /** Says how long ago a time was when that is under a day, else formats it by the pattern. */
    public static class RecentDateFormat {
        private final String pattern;

        public RecentDateFormat(String pattern) {
            this.pattern = pattern;
        }

        public String format(JTimeTransform time, long secondsAgo) {
            if (secondsAgo >= 0 && secondsAgo < 60) {
                return "刚刚";
            }
            if (secondsAgo >= 60 && secondsAgo < 3600) {
                return secondsAgo / 60 + "分钟前";
            }
            if (secondsAgo >= 3600 && secondsAgo < 86400) {
                return secondsAgo / 3600 + "小时前";
            }
            return time.toString(pattern);
        }
    }
}
