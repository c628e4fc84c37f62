/*
 * Checks the IST helpers of DateAndTimeUtility against expected values built separately with
 * java.time in the utility's IST_ZONE_ID. Calendar fields, truncation and formatting are checked
 * on one fixed instant. Day counts, midnight and same-day checks use the live clock. One test
 * changes Joda's default zone, which is shared by the whole JVM, so it restores the old zone in a
 * finally block.
 */
package com.dortavik.fleet.common.utility;

import static org.assertj.core.api.Assertions.assertThat;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.telrenor.athena.base.utils.Pair;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTimeZone;
import org.junit.jupiter.api.Test;

/**
 * The IST date and time helpers.
 */
class DateAndTimeUtilityTest {

  /**
   * 14:37:12 IST is 09:07:12 UTC on the same date, so date and hour differ between the two zones
   * only where the code really applies IST.
   */
  private static final ZonedDateTime AFTERNOON_IST =
      ZonedDateTime.of(2024, 3, 15, 14, 37, 12, 0, DateAndTimeUtility.IST_ZONE_ID);

  /**
   * The utility takes and returns epoch milliseconds, so the fixed instant is kept in that form
   * too.
   */
  private static final long AFTERNOON = AFTERNOON_IST.toInstant().toEpochMilli();

  @Test
  void startAndEndTimeCountBackFromTodaysIstMidnight() {
    // Midnight is worked out in the IST zone, so the expected value does not depend on the JVM's
    // default zone.
    long midnight = LocalDate.now(DateAndTimeUtility.IST_ZONE_ID)
        .atStartOfDay(DateAndTimeUtility.IST_ZONE_ID).toInstant().toEpochMilli();

    // With (7, 0) the pair ends at today's IST midnight and starts 7 × 86,400,000 = 604,800,000 ms
    // earlier.
    Pair<Long, Long> week = DateAndTimeUtility.getStartAndEndTime(7, 0);

    assertThat(week.getSecond()).isEqualTo(midnight);
    assertThat(week.getFirst()).isEqualTo(midnight - TimeUnit.DAYS.toMillis(7));
    // With the arguments the other way round, the call must throw instead of returning a pair.
    assertThrows(IllegalArgumentException.class,
        () -> DateAndTimeUtility.getStartAndEndTime(0, 7));
  }

  @Test
  void todaysIstMidnightDoesNotDependOnTheServerZone() {
    long midnight = LocalDate.now(DateAndTimeUtility.IST_ZONE_ID)
        .atStartOfDay(DateAndTimeUtility.IST_ZONE_ID).toInstant().toEpochMilli();
    // Kept so the finally block can put back the JVM-wide Joda default after the loop changes it.
    DateTimeZone serverZone = DateTimeZone.getDefault();
    // A day started in the server's zone falls on the day before in IST: in UTC before 05:30
    // IST, and one minute ahead of IST at any time but the last minute of the IST day.
    try {
      for (DateTimeZone zone : new DateTimeZone[] {
          DateTimeZone.forOffsetHoursMinutes(5, 31), DateTimeZone.UTC}) {
        DateTimeZone.setDefault(zone);
        // With argument 0 and the IST zone, the result must equal the java.time midnight whatever
        // the default zone is; the as() label names the zone that failed.
        assertThat(DateAndTimeUtility.getTimeInMillSeconds(0, DateAndTimeUtility.IST_TIME_ZONE))
            .as("server zone %s", zone).isEqualTo(midnight);
      }
    } finally {
      DateTimeZone.setDefault(serverZone);
    }
  }

  @Test
  void calendarFieldsAndStartsInIst() {
    // 15 March 00:00 IST, which is 14 March 18:30 UTC, so UTC truncation would give a different
    // value.
    assertThat(DateAndTimeUtility.getStartOfDay(AFTERNOON))
        .isEqualTo(AFTERNOON_IST.toLocalDate().atStartOfDay(DateAndTimeUtility.IST_ZONE_ID)
            .toInstant().toEpochMilli());
    assertThat(DateAndTimeUtility.getStartOfHour(AFTERNOON))
        .isEqualTo(AFTERNOON_IST.withMinute(0).withSecond(0).toInstant().toEpochMilli());
    // March gives 2, so the month is counted from zero.
    assertThat(DateAndTimeUtility.getMonth(AFTERNOON)).isEqualTo(2);
    assertThat(DateAndTimeUtility.getYear(AFTERNOON)).isEqualTo(2024);
    // 20:00 UTC on 31 December is already 1 January in IST.
    assertThat(DateAndTimeUtility.getYear(ZonedDateTime.parse("2024-12-31T20:00:00Z")
        .toInstant().toEpochMilli())).isEqualTo(2025);
    // The formatter is applied in IST: the text shows 14:37, not the UTC 09:07.
    assertThat(DateAndTimeUtility.getDateTimeStringFromTimeStamp(AFTERNOON,
        DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm"))).isEqualTo("15/03/2024 14:37");
    assertThat(DateAndTimeUtility.getDateStringFromTimeStamp(AFTERNOON,
        DateTimeFormatter.ISO_LOCAL_DATE)).isEqualTo("2024-03-15");
  }

  @Test
  void sameDayAndDaysBetween() {
    long now = System.currentTimeMillis();

    // IST has no daylight saving, so a time exactly one day earlier always falls on the previous
    // IST date.
    assertThat(DateAndTimeUtility.isDateSame(now)).isTrue();
    assertThat(DateAndTimeUtility.isDateChanged(now - TimeUnit.DAYS.toMillis(1))).isTrue();
    assertThat(DateAndTimeUtility.getCurrentDateString(DateTimeFormatter.ISO_LOCAL_DATE))
        .isEqualTo(LocalDate.now(DateAndTimeUtility.IST_ZONE_ID).toString());
    // A part of a day counts as a whole one, either side of now.
    assertThat(DateAndTimeUtility.getNumberOfDaysBetweenCurrentTimeAndGivenTime(
        now + TimeUnit.HOURS.toMillis(25))).isEqualTo(2);
  }

  @Test
  void dateTextThatWontParseGivesNull() {
    // The text is parsed with the given pattern; when the text does not match, the result is null
    // and no exception is thrown.
    assertThat(DateAndTimeUtility.convertDatePatterToLong("15-03-2024", "dd-MM-yyyy")).isNotNull();
    assertThat(DateAndTimeUtility.convertDatePatterToLong("not a date", "dd-MM-yyyy")).isNull();
  }
}
