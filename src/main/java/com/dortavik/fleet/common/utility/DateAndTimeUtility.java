/*
 * Converts epoch milliseconds to and from calendar values in the Asia/Kolkata (IST) zone. It
 * covers same-day checks, formatted date strings, start of day or hour, week, month and year
 * fields, and day windows counted back from today's midnight. Most methods pin the zone to IST so
 * results do not depend on the server's default zone. getTimeInMillSeconds takes the zone as an
 * argument, and getStartAndEndTime calls it with IST to build a checked start/end pair. The class
 * holds no state apart from the constant zones and cannot be instantiated.
 */
package com.dortavik.fleet.common.utility;

import com.telrenor.athena.base.utils.Pair;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DateAndTimeUtility {

  private static final Logger log = LoggerFactory.getLogger(DateAndTimeUtility.class);

  /**
   * Shared zone used by the Calendar-based methods; IST_ZONE_ID is the same zone for the java.time
   * methods.
   */
  public static final TimeZone IST_TIME_ZONE = TimeZone.getTimeZone("Asia/Kolkata");
  public static final ZoneId IST_ZONE_ID = IST_TIME_ZONE.toZoneId();

  /**
   * Returns true when the instant falls on a different IST calendar date than now, whether earlier
   * or later. A null argument throws NullPointerException.
   */
  public static boolean isDateChanged(Long milliSeconds) {
    Objects.requireNonNull(milliSeconds);
    LocalDate currentDate = LocalDate.now(IST_ZONE_ID);
    LocalDate givenDate =
        Instant.ofEpochMilli(milliSeconds).atZone(IST_ZONE_ID).toLocalDate();
    return !currentDate.equals(givenDate);
  }

  public static String getCurrentDateString(final DateTimeFormatter formatter) {
    LocalDate currentDate = LocalDate.now(IST_ZONE_ID);
    return currentDate.format(formatter);
  }

  public static String getDateStringFromTimeStamp(final long timeStamp,
      final DateTimeFormatter formatter) {
    LocalDate date =
        Instant.ofEpochMilli(timeStamp).atZone(IST_ZONE_ID).toLocalDate();
    return date.format(formatter);
  }

  /**
   * Unlike getDateStringFromTimeStamp, this keeps the time of day, so the formatter may use hour
   * and minute fields. A null timestamp throws when it is unboxed.
   */
  public static String getDateTimeStringFromTimeStamp(Long timestamp, DateTimeFormatter formatter) {
    LocalDateTime date =
        LocalDateTime.ofInstant(Instant.ofEpochMilli(timestamp), IST_ZONE_ID);
    return date.format(formatter);
  }

  public static boolean isDateSame(Long milliSeconds) {
    return !isDateChanged(milliSeconds);
  }

  /* Start of the current day in the given time zone, moved back by numDaysAgo days, in millis */
  public static Long getTimeInMillSeconds(int numDaysAgo, TimeZone timeZone) {
    Long currentTime = System.currentTimeMillis();
    log.info("current time in millis {}", currentTime);
    DateTime currentDateTime = new DateTime(currentTime);
    log.info("currentDateTime in UTC {}", currentDateTime.toString());
    //tz from param
    DateTime currentDateTimeInZone = currentDateTime.withZone(DateTimeZone.forTimeZone(timeZone));
    currentDateTimeInZone = currentDateTimeInZone.withTimeAtStartOfDay();
    log.info("currentDateTime {} in timezone {}", currentDateTimeInZone, timeZone);
    Long startOfDayInMillis = currentDateTimeInZone.getMillis();
    log.info("startOfDay in millis {}", startOfDayInMillis);

    // Subtracts whole 24-hour blocks rather than calendar days. For example, numDaysAgo 2
    // subtracts 172,800,000 ms, and a negative value moves forward.
    return startOfDayInMillis - (numDaysAgo * 24L * 3600 * 1000L);
  }

  /**
   * Both arguments count days back from today's IST midnight, so startDay must be at least endDay.
   * For example, (7, 0) spans the seven days ending at today's midnight.
   */
  public static Pair<Long, Long> getStartAndEndTime(final int startDay, final int endDay) {
    Long startTime = getTimeInMillSeconds(startDay, IST_TIME_ZONE);
    Long endTime = getTimeInMillSeconds(endDay, IST_TIME_ZONE);
    // Reached when startDay is less than endDay, for example (0, 7).
    if (startTime > endTime) {
      throw new IllegalArgumentException("startTime > endTime");
    }
    return new Pair<>(startTime, endTime);
  }

  /**
   * Rounds the absolute gap up to whole 24-hour days, so direction is ignored. For example, 25
   * hours gives quotient 1 with a remainder of 3,600,000, so the result is 2. Exactly 48 hours
   * gives 2, and the current instant gives 0.
   */
  public static int getNumberOfDaysBetweenCurrentTimeAndGivenTime(long time) {
    long currentTime = System.currentTimeMillis();
    long milliSeconds = Math.abs(currentTime - time);
    long remainder = milliSeconds % (24 * 3600 * 1000L);
    long quotient = milliSeconds / (24 * 3600 * 1000L);
    if (remainder == 0) {
      return (int) quotient;
    }
    return (int) quotient + 1;
  }

  /**
   * Week numbering follows the default locale's first-day-of-week and minimal-days rules, because
   * only the zone is passed to Calendar.
   */
  public static int getWeek(long time) {
    Calendar cal = Calendar.getInstance(IST_TIME_ZONE);
    cal.setTimeInMillis(time);
    return cal.get(Calendar.WEEK_OF_YEAR);
  }

  public static int getMonth(long time) {
    Calendar cal = Calendar.getInstance(IST_TIME_ZONE);
    cal.setTimeInMillis(time);
    // Calendar months are zero-based, so January returns 0.
    return cal.get(Calendar.MONTH);
  }

  public static int getYear(long time) {
    Calendar cal = Calendar.getInstance(IST_TIME_ZONE);
    cal.setTimeInMillis(time);
    return cal.get(Calendar.YEAR);
  }

  public static long getStartOfDay(long time) {
    Calendar cal = Calendar.getInstance(IST_TIME_ZONE);
    cal.setTimeInMillis(time);
    cal.set(Calendar.HOUR_OF_DAY, 0);
    cal.set(Calendar.MINUTE, 0);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);
    return cal.getTimeInMillis();
  }

  public static long getStartOfHour(long time) {
    long start = getStartOfDay(time);
    Calendar cal = Calendar.getInstance(IST_TIME_ZONE);
    cal.setTimeInMillis(time);
    int hour = cal.get(Calendar.HOUR_OF_DAY);

    // Adds whole hours to the IST day start. For example, 14:37 IST gives start plus 14 ×
    // 3,600,000 = 50,400,000. The largest value, 23 hours, still fits in int arithmetic.
    return start + hour * 60 * 60 * 1000;
  }

  /**
   * Returns null when the text does not parse, and the failure is only logged at debug level. No
   * zone is set on the formatter, so the text is read in the JVM's default zone.
   */
  public static Long convertDatePatterToLong(final String date, final String datePattern) {
    SimpleDateFormat f = new SimpleDateFormat(datePattern);
    Date parsedDate = null;
    Long dateInMillis = null;

    try {
      parsedDate = f.parse(date);
      dateInMillis = parsedDate.getTime();
    } catch (ParseException e) {
      log.debug(e.getMessage(), e);
    }

    return dateInMillis;
  }

  /**
   * Throws even when the constructor is called through reflection.
   */
  private DateAndTimeUtility() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }
}
