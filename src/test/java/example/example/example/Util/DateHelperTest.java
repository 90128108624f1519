/*
 * Tests DateHelper's age, time to next birthday, weekday and zodiac results against fixed dates.
 * on() replaces the helper's today with the given date before setDate, so results do not depend on
 * the clock. Months given to setDate count from 0, as in Calendar, while LocalDate's months and
 * getZodiacSign's months count from 1.
 */
package example.example.example.Util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.time.LocalDate;

import org.junit.Test;

public class DateHelperTest {

    static DateHelper on(LocalDate today, int year, int month0, int day) {
        DateHelper helper = new DateHelper();
        helper.today = today;
        helper.setDate(year, month0, day);
        return helper;
    }

    @Test
    public void ageBorrowsDaysAcrossAMonthEnd() {
        // Born 31 Jan 2000 and checked on 1 Mar 2026: 26 years, 1 month and 1 day, with the day
        // borrowed across February's end. The next birthday, 31 Jan 2027, is 10 months and 30 days
        // away.
        assertArrayEquals(new int[]{26, 1, 1}, on(LocalDate.of(2026, 3, 1), 2000, 0, 31).getAge());
        assertArrayEquals(new int[]{0, 10, 30}, on(LocalDate.of(2026, 3, 1), 2000, 0, 31).getTimeToNextBirthday());
    }

    @Test
    public void birthdayTodayAndTomorrow() {
        DateHelper today = on(LocalDate.of(2026, 12, 12), 1996, 11, 12);
        assertArrayEquals(new int[]{30, 0, 0}, today.getAge());
        assertArrayEquals(new int[]{0, 0, 0}, today.getTimeToNextBirthday());
        DateHelper tomorrow = on(LocalDate.of(2026, 12, 12), 1996, 11, 13);
        // Born 13 Dec 1996, on 12 Dec 2026 the person is one day short of 30, so the age reads 29
        // y 11 m 29 d.
        assertArrayEquals(new int[]{29, 11, 29}, tomorrow.getAge());
        assertArrayEquals(new int[]{0, 0, 1}, tomorrow.getTimeToNextBirthday());
    }

    @Test
    public void twentyNinthOfFebruaryCountsFromFirstOfMarchInCommonYears() {
        // In the common year 2027 a 29 Feb birthday counts as 1 Mar, so on 28 Feb it is one day
        // away.
        DateHelper common = on(LocalDate.of(2027, 2, 28), 2000, 1, 29);
        assertArrayEquals(new int[]{26, 11, 30}, common.getAge());
        assertArrayEquals(new int[]{0, 0, 1}, common.getTimeToNextBirthday());
        DateHelper leap = on(LocalDate.of(2028, 2, 29), 2000, 1, 29);
        assertArrayEquals(new int[]{28, 0, 0}, leap.getAge());
        assertArrayEquals(new int[]{0, 0, 0}, leap.getTimeToNextBirthday());
    }

    @Test
    public void weekdayStartsOnSunday() {
        // Weekdays run from "1" for Sunday to "7" for Saturday: 15 Jan 2000 was a Saturday and 13
        // Dec 2026 is a Sunday.
        assertEquals("7", on(LocalDate.of(2026, 12, 12), 2000, 0, 15).getDayOfWeek());
        assertEquals("1", on(LocalDate.of(2026, 12, 12), 2026, 11, 13).getDayOfWeek());
    }

    @Test
    public void signsChangeOnTheirCuspDays() {
        DateHelper helper = new DateHelper();
        // Each pair checks the last day of one sign and the first day of the next, as in 19 Jan
        // Capricorn and 20 Jan Aquarius.
        assertEquals("Capricorn", helper.getZodiacSign(1, 19));
        assertEquals("Aquarius", helper.getZodiacSign(1, 20));
        assertEquals("Sagittarius", helper.getZodiacSign(12, 21));
        assertEquals("Capricorn", helper.getZodiacSign(12, 22));
        assertEquals("Pisces", helper.getZodiacSign(3, 20));
        assertEquals("Aries", helper.getZodiacSign(3, 21));
    }
}
