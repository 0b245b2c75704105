/*
 * Builds the day grid and selection rules for a month calendar view. getDayLabels and
 * buildCalendarDays lay out a month the same way: blank leading cells up to the weekday of the
 * 1st, then one cell per date. buildCalendarDays also marks each date as enabled, disabled, today,
 * tomorrow or the day after, measured from the real current date and a count of allowed days. The
 * static current-date fields are shared by every call and are rewritten at the start of each
 * build. The remaining helpers count days in a month, across the next months or to the end of this
 * month.
 */
package com.peldeza.fastpay.view.calendar;

import java.util.ArrayList;
import java.util.Calendar;

public class CalendarUtils {

    /**
     * Refreshed at the start of each buildCalendarDays call, so the calendar compares against the
     * date at the time it is built.
     */
    private static int currentYear = Calendar.getInstance().get(Calendar.YEAR);
    private static int currentMonth = Calendar.getInstance().get(Calendar.MONTH);
    private static int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

    /**
     * Takes a 0-based Calendar month constant, so 0 is January. February has 29 days whenever year
     * is divisible by 4 and 28 otherwise: year 2024 gives 29, 2023 gives 28. A value outside 0–11
     * throws IllegalArgumentException.
     */
    public static int getDaysInMonth(int month, int year) {
        switch (month) {
            case Calendar.JANUARY:
            case Calendar.MARCH:
            case Calendar.MAY:
            case Calendar.JULY:
            case Calendar.AUGUST:
            case Calendar.OCTOBER:
            case Calendar.DECEMBER:
                return 31;
            case Calendar.APRIL:
            case Calendar.JUNE:
            case Calendar.SEPTEMBER:
            case Calendar.NOVEMBER:
                return 30;
            case Calendar.FEBRUARY:
                return (year % 4 == 0) ? 29 : 28;
            default:
                throw new IllegalArgumentException("Invalid Month");
        }
    }

    /**
     * Adds up the lengths of the monthCount months after the current one; the current month is not
     * counted. Each pass makes a fresh Calendar for now and moves it i+1 months ahead, so year
     * rollover is handled by Calendar. monthCount 0 or less returns 0.
     */
    public static int getDaysInNextMonths(int monthCount) {
        int days = 0;
        for (int i = 0; i < monthCount; i++) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.MONTH, i+1);
            days += getDaysInMonth(calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR));
        }
        return days;
    }


    public static int getRemainingDaysInMonth() {
        Calendar calendar = Calendar.getInstance();
        int month=calendar.get(Calendar.MONTH);
        int year=calendar.get(Calendar.YEAR);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        // Today is counted: day 28 of a 30-day month gives 30 - 28 + 1 = 3.
        return getDaysInMonth(month, year) - dayOfMonth+1;
    }

    /**
     * Returns how many calendar months lie between the given date and the date offSet - 1 days
     * later, so offSet 1 means the same day and gives 0. Example: the 30th of January with offSet
     * 3 lands on the 1st of February and gives 1. Across a year, the 31st of December with offSet
     * 2 gives (0 - 11) + 12 = 1. The clone leaves the caller's Calendar unchanged.
     */
    public static int getMonthOffset(Calendar calendar, int offSet) {
        Calendar newCalendar = (Calendar) calendar.clone();

        int month = newCalendar.get(Calendar.MONTH);
        int year = newCalendar.get(Calendar.YEAR);
        newCalendar.add(Calendar.DATE, offSet - 1);

        int yearOffset = 12 * (newCalendar.get(Calendar.YEAR) - year);
        return (newCalendar.get(Calendar.MONTH) - month) + yearOffset;
    }

    /**
     * Returns firstDay - 1 blank labels followed by "1" to the last date. Example: a 30-day month
     * whose 1st is a Wednesday (firstDay 4) gives 33 entries, indices 0–2 blank, "1" at index 3
     * and "30" at index 32. When the 1st is a Sunday there are no blanks.
     */
    public static String[] getDayLabels(Calendar cal) {
        cal = (Calendar)cal.clone();
        cal.set(Calendar.DATE, 1);
        int lastDate = cal.getActualMaximum(Calendar.DATE);

        int firstDay = cal.get(Calendar.DAY_OF_WEEK);
        String[] monthArr;
        if (firstDay == Calendar.SUNDAY) {
            monthArr= new String[lastDate+0];
        }else{
            monthArr= new String[lastDate+firstDay-1];
        }

        int daysCount = 1;
        int startDayInWeek = 1;

        if (firstDay > Calendar.SUNDAY) {
            // This loop blanks indices 0 through firstDay - 1 and leaves startDayInWeek at
            // firstDay. The number loop below then starts at firstDay - 1 and overwrites the last
            // blank with "1". In the Sunday case startDayInWeek stays 1, so numbering starts at
            // index 0.
            for (startDayInWeek = 0; startDayInWeek < (firstDay + 0); startDayInWeek++) {
                monthArr[startDayInWeek]= "";
            }
        }

        for(int i=startDayInWeek - 1; i<monthArr.length;i++){
            monthArr[i]=daysCount+"";
            daysCount++;
        }

        return monthArr;
    }


    /**
     * normalDayCount is the number of selectable days. In the current month, the window runs from
     * today through today + normalDayCount - 1. In any other month it covers dates 1 to
     * normalDayCount. dateSelected marks the one Day whose year, 1-based month and date all match
     * its three "-"-separated parts.
     */
    public static ArrayList<Day> buildCalendarDays(Calendar cal, int normalDayCount, String dateSelected) {

        Calendar today = Calendar.getInstance();
        currentYear = today.get(Calendar.YEAR);
        currentMonth = today.get(Calendar.MONTH);
        currentDay = today.get(Calendar.DAY_OF_MONTH);

        String[] dateSelectedArr=null;
        if(dateSelected!=null)
            dateSelectedArr = dateSelected.split("-");

        // Cloned so that moving to the 1st of the month does not change the caller's Calendar.
        cal = (Calendar) cal.clone();
        cal.set(Calendar.DATE, 1);
        int lastDate = cal.getActualMaximum(Calendar.DATE);

        int firstDay = cal.get(Calendar.DAY_OF_WEEK);
        ArrayList<Day> monthArr = new ArrayList<>();
        int cellCount;
        if (firstDay == Calendar.SUNDAY) {
            cellCount = lastDate + 0;
        }else{
            cellCount = lastDate+firstDay-1;
        }
        // Every cell is filled with a disabled blank first so the loops below can replace cells by
        // index with set().
        for(int i=0;i<cellCount;i++){
            monthArr.add(new Day("", Day.DayType.NOT_ENABLE, false));
        }

        int daysCount = 1;
        int startDayInWeek = 1;

        if (firstDay > Calendar.SUNDAY) {
            for (startDayInWeek = 0; startDayInWeek < (firstDay + 0); startDayInWeek++) {
                monthArr.set(startDayInWeek, new Day("", Day.DayType.NOT_ENABLE, false));
            }
        }

        for (int i = startDayInWeek - 1; i < monthArr.size(); i++) {
            Day.DayType dayType = Day.DayType.ENABLE;
            if (cal.get(Calendar.YEAR) == currentYear && cal.get(Calendar.MONTH) == currentMonth) {
                // Example: today is the 10th and normalDayCount is 5. Dates 10–14 are enabled; 10,
                // 11 and 12 become TODAY, TOMORROW and T_D_A_T. Dates before the 10th and from the
                // 15th on are NOT_ENABLE.
                if (daysCount >= currentDay && daysCount < currentDay + normalDayCount) {
                    if (daysCount == currentDay) {
                        dayType = Day.DayType.TODAY;
                    } else if (daysCount == currentDay + 1) {
                        dayType = Day.DayType.TOMORROW;
                    } else if (daysCount == currentDay + 2) {
                        dayType = Day.DayType.T_D_A_T;
                    }
                } else {
                    dayType = Day.DayType.NOT_ENABLE;
                }
            } else {

                // Reached for every month other than the current one, whether earlier or later.
                // Example: normalDayCount 5 enables dates 1–5 and disables the rest.
                if (daysCount <= normalDayCount) {
                    dayType = Day.DayType.ENABLE;

                    int daysInMonth = getDaysInMonth(currentMonth, currentYear);

                    // 本月剩余不足两天时，下月初的日期标为明天/后天
                    int remainingDays = daysInMonth - currentDay;
                    // Writing months as year*12 + month makes a December-to-January step count as
                    // 1: (Y+1)*12 + 0 - (Y*12 + 11) = 1. With remainingDays 0 (today is the last
                    // day), dates 1 and 2 of next month become TOMORROW and T_D_A_T. With
                    // remainingDays 1, only date 1 becomes T_D_A_T. These labels apply only to
                    // dates already within normalDayCount.
                    if (remainingDays < 2 && daysCount <= 2 && (cal.get(Calendar.YEAR) * 12 + cal.get(Calendar.MONTH)) - (currentYear * 12 + currentMonth) == 1) {
                        if (remainingDays == 1) {
                            if (daysCount == 1) {
                                dayType = Day.DayType.T_D_A_T;
                            }
                        } else if (remainingDays == 0) {
                            if (daysCount == 1) {
                                dayType = Day.DayType.TOMORROW;
                            }else if (daysCount == 2) {
                                dayType = Day.DayType.T_D_A_T;
                            }
                        }
                    }
                } else {
                    dayType = Day.DayType.NOT_ENABLE;
                }
            }

            boolean isDateSelected=false;
            // Input must split into exactly three parts; a part that is not numeric throws
            // NumberFormatException. The Integer values are unboxed, so == compares numbers. The
            // month part is compared 1-based, hence the +1 on Calendar.MONTH.
            if(dateSelectedArr!=null && dateSelectedArr.length==3){
                if(
                    Integer.valueOf(dateSelectedArr[0])==cal.get(Calendar.YEAR) &&
                    Integer.valueOf(dateSelectedArr[1])==cal.get(Calendar.MONTH)+1 &&
                    Integer.valueOf(dateSelectedArr[2])==daysCount
                )
                    isDateSelected=true;
            }

            // Replaces the placeholder at index i. A cell's position is firstDay - 1 + (date - 1).
            monthArr.set(i, new Day(daysCount + "", dayType, isDateSelected));
            daysCount++;

        }

        return monthArr;
    }

}
