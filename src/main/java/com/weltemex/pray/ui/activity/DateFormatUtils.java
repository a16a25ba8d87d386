package com.weltemex.pray.ui.activity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Static helpers that format and parse dates, either as Chinese month-day strings or as 24-hour
 * "HH:mm" times.
 */
public class DateFormatUtils {

	public static String formatSixDaysLater(Date currentDate) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(currentDate);
		// Calendar.add rolls the month and year over as needed. MONTH is zero-based, hence the +1
		// below: 28 March gives "4月3日".
		calendar.add(Calendar.DATE, 6);

		StringBuilder sb = new StringBuilder();
		sb.append(calendar.get(Calendar.MONTH) + 1).append("月")
				.append(calendar.get(Calendar.DATE)).append("日");
		return sb.toString();
	}

	public static String formatMonthDay(Date date) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("M月d日");
		return simpleDateFormat.format(date);
	}

	public static String formatHourMinute(Date date) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
		return simpleDateFormat.format(date);
	}

	/**
	 * If parsing fails, the calendar keeps the current time, so the result is now plus 30 minutes.
	 * Otherwise "06:45" gives 07:15 on the formatter's default day, not on today.
	 */
	public static Date parseTimePlus30(String time) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
		Calendar calendar = Calendar.getInstance();
		try {
			calendar.setTime(simpleDateFormat.parse(time));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		calendar.add(Calendar.MINUTE, 30);
		return calendar.getTime();
	}

	/**
	 * Returns null when the text does not parse. The year is the formatter's default, not the
	 * current year.
	 */
	public static Date parseMonthDay(String monthDay) {
		Date date = null;
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日");
		try {
			date = simpleDateFormat.parse(monthDay);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}

}
