/*
 * Formats a millisecond duration as clock text: both methods add it to a cleared Calendar and
 * print the result as a time of day, showing hours only when the duration reaches one hour.
 */
package kaixin1.jiri1.utils;

import android.text.format.DateFormat;

import java.util.Calendar;
import java.util.Date;

public class XETimeUtil {
	/**
	 * 格式化时间
	 * @param durationInMillis	缺省以毫秒为单位
	 */
	public static CharSequence formatLong(long durationInMillis) {
		// 组装格式化的日期
		String format;
		Calendar calendar = Calendar.getInstance();

		calendar.clear();
		calendar.add(Calendar.MILLISECOND, (int) durationInMillis);
		Date date = calendar.getTime();

		// Example: 3,725,000 ms gives hours 1 and "01:02:05"; 125,000 ms gives hours 0 and
		// "02:05". Durations of a day or more wrap, since only the time of day is printed.
		int hours = (int) (durationInMillis / 1000 / 60 / 60);
		if (hours > 0) {
			format = "kk:mm:ss";
		} else {
			format = "mm:ss";
		}

		return DateFormat.format(format, date);
	}
	
	/**
	 * 格式化时间
	 * @param durationInMillis	缺省以毫秒为单位，且为int型的时间
	 */
	public static CharSequence formatInt(int durationInMillis) {
		// 组装格式化的日期
		String format;
		Calendar calendar = Calendar.getInstance();

		calendar.clear();
		calendar.add(Calendar.MILLISECOND, durationInMillis);
		Date date = calendar.getTime();

		int hours = durationInMillis / 1000 / 60 / 60;
		if (hours > 0) {
			format = "kk:mm:ss";
		} else {
			format = "mm:ss";
		}

		return DateFormat.format(format, date);
	}

}
