package example.example.example.Util;

import java.time.LocalDate;
import java.time.Period;

/** Age, weekday, time to the next birthday and zodiac sign of a birth date, as of today. */
public class DateHelper {
    /** The sign before each month's cusp day, January first; the one after is the next month's. */
    private static final String[] SIGNS = {"Capricorn", "Aquarius", "Pisces", "Aries", "Taurus", "Gemini",
            "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius"};
    /** The day of each month on which the next sign begins. */
    private static final int[] CUSPS = {20, 19, 21, 20, 21, 21, 23, 23, 23, 23, 22, 22};
    /** Set by formatDate(). */
    LocalDate today;
    private LocalDate birthDate;

    /** Takes today's date as the date the age is counted to. */
    public void formatDate() {
        today = LocalDate.now();
    }

    /** month is zero based. */
    public void setDate(int year, int month, int day) {
        // LocalDate months run 1 to 12; an impossible day such as 30 February throws.
        birthDate = LocalDate.of(year, month + 1, day);
    }

    /** {years, months, days} from the birth date to today. */
    public int[] getAge() {
        // Needs formatDate() and setDate() first. Born 15 January 2000, today 20 April 2020, gives
        // {20, 3, 5}.
        return toArray(Period.between(birthDate, today));
    }

    /** The birth date's weekday, "1" for Sunday to "7" for Saturday. */
    public String getDayOfWeek() {
        // getValue runs Monday 1 to Sunday 7. Saturday 6 becomes 6 % 7 + 1 = 7; Sunday 7 becomes
        // 1.
        return String.valueOf(birthDate.getDayOfWeek().getValue() % 7 + 1);
    }

    /**
     * {years, months, days} from today to the next birthday, all 0 on the birthday. A 29 February
     * birthday falls on 1 March in other years, the day the age in years grows.
     */
    public int[] getTimeToNextBirthday() {
        Period age = Period.between(birthDate, today);
        // No months and no days over whole years means today is the birthday.
        if (age.getMonths() == 0 && age.getDays() == 0) {
            return new int[]{0, 0, 0};
        }
        LocalDate next = birthDate.plusYears(age.getYears() + 1);
        // plusYears turns 29 February into 28 February in a common year; the day then differs, so
        // one day on reaches 1 March.
        if (next.getDayOfMonth() != birthDate.getDayOfMonth()) {
            next = next.plusDays(1);
        }
        return toArray(Period.between(today, next));
    }

    /** The tropical zodiac sign of a date; month is one based. */
    public String getZodiacSign(int month, int day) {
        // 20 March: CUSPS[2] is 21, so Pisces; 21 March gives SIGNS[3], Aries. month % 12 wraps
        // late December to Capricorn.
        return day < CUSPS[month - 1] ? SIGNS[month - 1] : SIGNS[month % 12];
    }

    private static int[] toArray(Period period) {
        return new int[]{period.getYears(), period.getMonths(), period.getDays()};
    }
}
