/*
 * Date helpers and bottom-sheet wheel pickers for choosing a viewing time or a calendar date. The
 * helpers parse and format date strings with SimpleDateFormat, count days and months from today,
 * and convert between date text and Unix seconds. The build*Options methods produce the label
 * lists that the show*Picker methods load into WheelView instances. Each confirm handler reads the
 * selected indexes back against those same lists, checks the choice against the current time, and
 * on success dismisses the dialog and passes the text to OnTimeChooseListener.onTimeChosen. In the
 * date picker the day list object is shared, so wheel listeners refill it in place and the confirm
 * handler sees the new labels.
 */
package com.bradevik.elvalio.componentmodule.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.bottomsheet.BottomSheetDialogFx;
import com.bradevik.elvalio.componentmodule.listener.OnTimeChooseListener;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.view.base.WheelView;
import com.bradevik.elvalio.coremodule.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {

    /**
     * Only year and month count; the day of month is ignored. With the current month November of
     * one year and a target of February the next year, MONTH values are 10 and 1, so the result is
     * 1 * 12 + (1 - 10) = 3. Past months give negative values, and text that does not parse as
     * yyyy-MM-dd gives 0.
     */
    public static int monthDiffFromNow(String strDate) {
        int result = 0;
        try {
            final DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            final Calendar c1 = Calendar.getInstance();
            c1.setTime(new Date());
            final Calendar c2 = Calendar.getInstance();
            c2.setTime(df.parse(strDate));
            result = (c2.get(Calendar.YEAR) - c1.get(Calendar.YEAR)) * 12 + (c2.get(Calendar.MONTH) - c1.get(
                    Calendar.MONTH));
        } catch (final ParseException e) {
            e.printStackTrace();
            return 0;
        }
        return result;
    }

    /**
     * 从当前日期到指定的日期(yyyy-MM-dd)相隔天数,包括当前时间那天和指定时间那天
     *
     * @param targetDate pattern:yyyy-MM-dd
     * @return days difference from current date
     */
    @SuppressLint("SimpleDateFormat")
    public static String daysFromToday(@NonNull String targetDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        Date targetTime = null;
        try {
            targetTime = sdf.parse(targetDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Both calendars are cut to local midnight so that the time of day never affects the
        // count.
        Calendar todayCalendar = Calendar.getInstance();
        todayCalendar.set(Calendar.HOUR_OF_DAY, 0);
        todayCalendar.set(Calendar.MINUTE, 0);
        todayCalendar.set(Calendar.SECOND, 0);
        todayCalendar.set(Calendar.MILLISECOND, 0);

        Calendar targetCalendar = Calendar.getInstance();
        targetCalendar.setTime(targetTime);
        targetCalendar.set(Calendar.HOUR_OF_DAY, 0);
        targetCalendar.set(Calendar.MINUTE, 0);
        targetCalendar.set(Calendar.SECOND, 0);
        targetCalendar.set(Calendar.MILLISECOND, 0);

        long todayMilliseconds = todayCalendar.getTimeInMillis();
        long targetMilliseconds = targetCalendar.getTimeInMillis();

        final int ONE_DAY = 24 * 60 * 60 * 1000;
        long diffMilliseconds = targetMilliseconds - todayMilliseconds;

        // Rounding absorbs days that are 23 or 25 hours long, and the +1 makes the count
        // inclusive: today gives 1, tomorrow gives 2 and yesterday gives 0.
        int days = (int) Math.round((double) diffMilliseconds / ONE_DAY) + 1;

        return String.valueOf(days);
    }

    //计算两个时间的间隔天数
    public static int daysBetween(String day1, String day2) {
        long days = 0;
        final DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // In UTC both parsed dates fall exactly on midnight with no daylight-saving shift, so the
        // integer division below is exact.
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            final Date date1 = df.parse(day1);
            final Date date2 = df.parse(day2);
            final long time1 = date1.getTime();
            final long time2 = date2.getTime();
            final long diff = time1 - time2;
            days = diff / (1000 * 60 * 60 * 24);
            // Taking the absolute value makes argument order irrelevant: March 1 and February 27
            // of a non-leap year give 2 either way. If either string fails to parse, days stays 0.
            days = Math.abs(days);
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        return (int) days;

    }

    public static String toUnixTimeSeconds(String content){
        // The locale only affects text symbols. The date is read in the device's default time
        // zone, so the seconds mark local midnight of that day.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            Date date = format.parse(content);
            // Dividing the millisecond count by 1000 gives whole seconds,
            // e.g. 1700000000123 becomes "1700000000". On a parse failure the input string comes
            // back unchanged.
            return String.valueOf(date.getTime() / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
            return content;
        }
    }

    /**
     * pattern:yyyy-MM-dd HH:mm
     */
    public static String toTimestamp(String time,String pattern){
        // The literal text "null" is treated like a missing value, and all three cases return an
        // empty string rather than "0".
        if(time == null || time.isEmpty() || "null".equals(time)){
            return "";
        }
        long millis = 0;
        try {
            if (pattern == null || pattern.isEmpty()){
                pattern = "yyyy-MM-dd HH:mm";
            }
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.CHINA);
            Date date = simpleDateFormat.parse(time);
            millis = date.getTime();
        } catch (ParseException e) {
            // After a parse failure millis stays 0, so the method returns "0" instead of the empty
            // string.
            e.printStackTrace();
        }

        return millis/1000+"";
    }

    /**
     * 比较日期。
     * @param pattern 日期格式
     * @return date1<=date2:1   date1>date2:-1
     */
    public static int compareDates(String date1, String date2, String pattern) throws Exception {


        SimpleDateFormat simpleDateFormat;
        // When Util.isNotEmpty(pattern) is false, the pattern falls back to yyyy-MM-dd HH:mm, the
        // same fallback formatCurrentTime uses.
        if (Util.isNotEmpty(pattern)){
            simpleDateFormat = new SimpleDateFormat(pattern, Locale.CHINA);
        }else {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        }

        Date firstDate = simpleDateFormat.parse(date1);
        Date secondDate = simpleDateFormat.parse(date2);
        if (firstDate.getTime() <= secondDate.getTime()) {
            return 1;
        }
        return -1;
    }

    /**
     * @param pattern  yyyy-MM-dd HH:mm
     */
    public static String formatCurrentTime(String pattern) {
        SimpleDateFormat simpleDateFormat;
        if (Util.isNotEmpty(pattern)){
            simpleDateFormat = new SimpleDateFormat(pattern, Locale.CHINA);
        }else {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        }

        // The time is formatted in the device's default time zone.
        return simpleDateFormat.format(new Date());
    }

    /**
     * Builds the first-wheel labels: a start entry chosen by wheelType, then num - 1 further
     * entries, one day or one year apart. Type 1 starts today with weekday names, type 2 starts
     * two days back as yyyy-MM-dd, types 3 and 6 start two years back, type 4 starts fifty years
     * back, and type 5 starts at the current year. Type 4 with num 51 therefore runs from fifty
     * years ago up to the current year. Any other type leaves the formatter null, and the list
     * comes back empty.
     */
    public static List<String> buildDateOptions(int wheelType, int num, String defSelDate) {
        List<String> optionList = new ArrayList<>();

        Calendar calendar = Calendar.getInstance();
        // Day and year steps are taken on a calendar set to GMT+8. The formatters below keep the
        // device's default zone for the text they produce.
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        SimpleDateFormat simpleDateFormat = null;
        switch (wheelType) {
            case 1: // 看房时间
                // Adding zero days leaves the calendar at now, so the first entry is today's
                // weekday name.
                calendar.add(Calendar.DATE, 0);
                simpleDateFormat = new SimpleDateFormat("E", Locale.getDefault());
                optionList.add(simpleDateFormat.format(calendar.getTime()));
                break;
            case 2:
                calendar.add(Calendar.DATE, -2);
                simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                optionList.add(simpleDateFormat.format(calendar.getTime()));
                // Types 2 and 5 return just this single entry when Util.isNotEmpty(defSelDate) is false.
                if (!Util.isNotEmpty(defSelDate)) return optionList;
                break;
            case 3:
            case 6:
                calendar.add(Calendar.YEAR, -2);
                simpleDateFormat = new SimpleDateFormat("yyyy年", Locale.getDefault());
                optionList.add(simpleDateFormat.format(calendar.getTime()));
                break;
            case 4:
                calendar.add(Calendar.YEAR, -50);
                simpleDateFormat = new SimpleDateFormat("yyyy年", Locale.getDefault());
                optionList.add(simpleDateFormat.format(calendar.getTime()));
                break;
            case 5:
                simpleDateFormat = new SimpleDateFormat("yyyy年", Locale.getDefault());
                optionList.add(simpleDateFormat.format(calendar.getTime()));
                if (!Util.isNotEmpty(defSelDate)) return optionList;
                break;
        }
        // The loop starts at 1 because the switch above already added the first entry, so each
        // type ends with num entries in total.
        for (int i = 1; i < num; i++) {
            switch (wheelType) {
                case 1:
                case 2:
                    calendar.add(Calendar.DATE, 1);
                    optionList.add(simpleDateFormat.format(calendar.getTime()));
                    break;
                case 4:
                case 3:
                case 5:
                case 6:
                    calendar.add(Calendar.YEAR, 1);
                    optionList.add(simpleDateFormat.format(calendar.getTime()));
                    break;
            }
        }
        // Type 1 needs num of at least 2, because the second entry is read here. The first two
        // characters of each of the first two weekday labels are replaced by the words for today
        // and tomorrow; a two-character weekday name becomes just that word.
        if (wheelType == 1) {
            String todayDesc = "今天" + optionList.get(0).substring(Math.min(2, optionList.get(0).length()));
            optionList.set(0, todayDesc);
            String tomorrowDesc = "明天" + optionList.get(1).substring(Math.min(2, optionList.get(1).length()));
            optionList.set(1, tomorrowDesc);
        }
        return optionList;
    }

    public static List<String> buildHourOptions(String position) {
        List<String> result = new ArrayList<>();
        // The house_detail position gets 24 entries from 00:00 to 23:00, so the index equals the
        // hour. Every other position gets 11 entries from 09:00 to 19:00, so the index is the hour
        // minus 9.
        if ("house_detail".equals(position)) {
            for (int i = 0; i <= 23; i++) {
                // Hours below 10 get a leading zero, so every label is five characters long, e.g.
                // 07:00.
                if (i < 10) {
                    result.add(String.format("0%s:00", String.valueOf(i)));
                } else {
                    result.add(String.format("%s:00", String.valueOf(i)));
                }
            }
        } else {
            for (int i = 9; i <= 19; i++) {
                if (i < 10) {
                    result.add(String.format("0%s:00", String.valueOf(i)));
                } else {
                    result.add(String.format("%s:00", String.valueOf(i)));
                }
            }
        }
        return result;
    }

    /**
     * Only the characters at 0–4 (year) and 5–7 (month) are read. Both "yyyy-MM-dd" and
     * "yyyy年MM月dd日" fit, because in each a single character sits between year and month. Input
     * shorter than seven characters or with non-digits there throws.
     */
    public static List<String> buildDayOptions(String strTime) {
        List<String> result = new ArrayList<>();
        if(!Util.isNotEmpty(strTime))
            return result;

        //按所给年月计算当月天数
        Calendar c = Calendar.getInstance();
        // The day is set to 1 before the month changes. Otherwise a current day of 31 combined
        // with a shorter month would roll over into the next month, and the wrong month's length
        // would be read.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.YEAR, Integer.parseInt(strTime.substring(0, 4)));
        c.set(Calendar.MONTH, Integer.parseInt(strTime.substring(5, 7)) - 1);

        // Example: February of a leap year gives 29, so the labels run from 01日 to 29日.
        int daySize = c.getActualMaximum(Calendar.DAY_OF_MONTH);

        for (int i = 1; i <= daySize; i++) {
            result.add(String.format("%s日", i < 10 ? "0" + i : i));
        }

        return result;
    }

    public static List<String> buildPeriodOptions(int wheelType, String strTime) {
        List<String> result = new ArrayList<>();
        // Type 1 gets the three parts of the day. Types 3 to 6 get twelve zero-padded months
        // (01月…12月) unless Util.isNotEmpty(strTime) is false, and every other type gets an empty list.
        if (wheelType == 1) {
            result.add("上午");
            result.add("下午");
            result.add("晚上");
        } else if (wheelType == 3 || wheelType == 4
                || wheelType == 5 || wheelType == 6) {
            if (!Util.isNotEmpty(strTime)) {
                return result;
            }
            // The month labels are zero-padded so that showDateWheelPicker can find the default
            // month with indexOf on the two-digit month text plus 月.
            for (int i = 1; i <= 12; i++) {
                result.add(String.format("%s月", i < 10 ? "0" + i : i));
            }

        }
        return result;
    }

    public static long getTodayStartMillis(){

        // The calendar is pinned to GMT+8, so the result is the start of the current GMT+8 day
        // whatever zone the device uses. The three set calls that follow write back the values
        // already there.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTimeInMillis();
    }

    /**
     * Unlike getTodayStartMillis, this uses the device's default zone and returns a new Calendar
     * on each call, so callers may change it.
     */
    public static Calendar getTodayCalendar() {

        Calendar today = Calendar.getInstance();

        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);

        return today;
    }

    public static boolean isSameDay(long timeInMillis) {

        boolean isSameDay = false;

        // tz database ids invert the sign, so this zone is UTC+8.
        final String timeZone = "Etc/GMT-8";

        // The same Time object first holds the given instant and then the current one, so its date
        // fields must be copied out before the second set call.
        Time time = new Time(timeZone);
        time.set(timeInMillis);

        int recordYear = time.year;
        int recordMon = time.month;
        int recordDay = time.monthDay;

        time.set(System.currentTimeMillis());

        // The comparison is of the calendar date in UTC+8, not a span of 24 hours: two instants a
        // minute apart on either side of midnight there count as different days.
        if (recordYear == time.year && recordMon == time.month && recordDay == time.monthDay) {
            isSameDay = true;
        }

        return isSameDay;
    }

    /**
     * Handles the confirm button of the apartment time picker. On the first day (index 0 is
     * today), an hour index below startIndex is earlier than allowed; a warning snackbar is shown
     * and the dialog stays open. trackViewOnClick runs once on each exit path, so the early return
     * must call it itself.
     */
    @SensorsDataInstrumented
    public static void onApartmentTimeConfirm(WheelView weekWheel, WheelView timeWheel, final int startIndex, Activity activity,
                                               BottomSheetDialogFx dialog, OnTimeChooseListener onTimeChooseListener, View v) {
        try{
            int weekNum = weekWheel.getSeletedIndex();
            if (weekNum == 0 && timeWheel.getSeletedIndex() < startIndex) {
                SnackbarUtil.showSnackbar(activity, "请选择正确的看房时间", Prompt.WARNING);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // The selected day is found by adding the week-wheel index, as days, to the current
            // moment. This matches the order in which buildDateOptions lists the days.
            Calendar targetDayCalendar = Calendar.getInstance();
            targetDayCalendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
            targetDayCalendar.add(Calendar.DATE, weekNum);
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd（E）", Locale.getDefault());
            String strNextDay = formatter.format(targetDayCalendar.getTime());
            dialog.dismiss();
            // The result is the date with its weekday in full-width brackets, directly followed by
            // the hour label, e.g. date（weekday）15:00. It is reported with type 1. Any exception
            // is only printed, and the dialog then stays open.
            onTimeChooseListener.onTimeChosen(String.format("%s%s", strNextDay, timeWheel.getSeletedItem()), 1);
        }catch (Exception e){
            e.printStackTrace();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Same check and output as onApartmentTimeConfirm, but the day offset is added to the calendar
     * passed in. That calendar is the one created when the house picker opened, so the date counts
     * from that moment and the calendar itself is changed.
     */
    @SensorsDataInstrumented
    public static void onHouseTimeConfirm(WheelView weekWheel, WheelView timeWheel, final int startIndex, Activity activity,
                                           Calendar targetDayCalendar, BottomSheetDialogFx dialog, OnTimeChooseListener onTimeChooseListener, View v) {
        try{
            int weekNum = weekWheel.getSeletedIndex();
            if (weekNum == 0 && timeWheel.getSeletedIndex() < startIndex) {
                SnackbarUtil.showSnackbar(activity, "请选择正确的看房时间", Prompt.WARNING);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            targetDayCalendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
            targetDayCalendar.add(Calendar.DATE, weekNum);
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd（E）", Locale.getDefault());
            String strNextDay = formatter.format(targetDayCalendar.getTime());
            dialog.dismiss();
            onTimeChooseListener.onTimeChosen(String.format("%s%s", strNextDay, timeWheel.getSeletedItem()), 1);

        }catch (Exception e){
            e.printStackTrace();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void onDateWheelConfirm(WheelView wheel1, WheelView wheel2, WheelView wheel3,
                                           List<String> optionList1, List<String> optionList2, List<String> optionList3, int wheelType, Activity activity,
                                           BottomSheetDialogFx dialog, OnTimeChooseListener onTimeChooseListener, View v) {
        // Only the view with id wheel_yes leads to a result; any other click is only tracked.
        if (v.getId() == R.id.wheel_yes) {

            int index1 = wheel1.getSeletedIndex();
            int index2 = wheel2.getSeletedIndex();
            int index3 = wheel3.getSeletedIndex();

            // A negative index means a wheel has no selection, so the click is ignored without a
            // message.
            if (index1 < 0 || index2 < 0 || index3 < 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            try {
                //获取当前时间
                String currentTime = formatCurrentTime("yyyy年MM月dd");
                //校验所选时间与当前时间的先后
                StringBuilder sb = new StringBuilder();
                sb.append(optionList1.get(index1)).append(optionList2.get(index2)).append(optionList3.get(index3));
                // The labels join to text such as the year with 年, the month with 月 and the day
                // with 日. Parsing with the yyyy年MM月dd pattern stops before the trailing 日, so it
                // is compared at day precision with today, formatted the same way.
                String timeString = sb.toString();
                // Type 3 accepts today or later; an earlier day gives -1 and a warning. Type 4
                // accepts only days strictly before today, since today itself gives 1. Every other
                // type is passed on without a check.
                if (wheelType == 3
                        && compareDates(currentTime, timeString, "yyyy年MM月dd") == -1) {
                    SnackbarUtil.showSnackbar(activity, "选择的时间应大于当前时间",
                            Prompt.WARNING);
                } else if (wheelType == 4
                        && compareDates(currentTime, timeString, "yyyy年MM月dd") == 1) {
                    SnackbarUtil.showSnackbar(activity, "选择的时间应小于当前时间",
                            Prompt.WARNING);
                } else {
                    dialog.dismiss();
                    onTimeChooseListener.onTimeChosen(timeString, wheelType);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public static void showApartmentTimePicker(@NonNull Activity activity, OnTimeChooseListener onTimeChooseListener) {
        // Type 1 never reads the third argument, so this pattern text has no effect on the list.
        List<String> options_week = buildDateOptions(1, 7, "yyyy-MM-dd HH:ss");
        // Any position other than house_detail yields the 09:00–19:00 list, so here the index is
        // the hour minus 9.
        final List<String> options_time = buildHourOptions("apartment_detail");

        View contentView = LayoutInflater.from(activity).inflate(R.layout.arrange_online_time_picker, (ViewGroup) activity.getWindow().getDecorView(), false);
        final BottomSheetDialogFx dialog = new BottomSheetDialogFx(activity);
        dialog.setContentView(contentView);

        TextView tvConfirm = contentView.findViewById(R.id.wheel_yes);
        final WheelView weekWheel = contentView.findViewById(R.id.single_wheel_view);
        final WheelView timeWheel = contentView.findViewById(R.id.single_wheel_view1);
        weekWheel.setOffset(1);
        weekWheel.setItems(options_week);
        timeWheel.setOffset(1);
        timeWheel.setItems(options_time);
        String strHour = new SimpleDateFormat("HH", Locale.getDefault()).format(new Date());
        final int cur_h = Integer.parseInt(strHour);
        int seleItme1 = 0;
        // The default is the next full hour, clamped to the list. Before 10 o'clock the index is 0
        // (09:00), from 19 o'clock on it is 10 (19:00), and otherwise it is cur_h - 8, so at 14
        // o'clock the index is 6, which is 15:00.
        if (cur_h - 9 <= 0) {
            timeWheel.setSeletion(seleItme1);
        } else if (cur_h - 19 >= 0) {
            seleItme1 = 10;
            timeWheel.setSeletion(seleItme1);
        } else {
            seleItme1 = cur_h - 8;
            timeWheel.setSeletion(seleItme1);
        }
        weekWheel.setSeletion(0);
        timeWheel.setSeletion(seleItme1);
        // This index also becomes the earliest hour allowed for today in onApartmentTimeConfirm.
        final int finalSeleItme = seleItme1;

        tvConfirm.setOnClickListener(v->onApartmentTimeConfirm(weekWheel, timeWheel, finalSeleItme, activity, dialog, onTimeChooseListener, v));
        dialog.show();
    }

    public static void showHouseTimePicker(@NonNull Activity activity, OnTimeChooseListener onTimeChooseListener) {
        final List<String> options_week = buildDateOptions(1, 7, "yyyy-MM-dd HH:ss");
        // In the 24-hour list the index equals the hour, so cur_h + 1 below selects the next hour
        // directly.
        final List<String> options_time = buildHourOptions("house_detail");

        View contentView = LayoutInflater.from(activity).inflate(R.layout.arrange_online_time_picker, (ViewGroup) activity.getWindow().getDecorView(), false);
        final BottomSheetDialogFx dialog = new BottomSheetDialogFx(activity);
        dialog.setContentView(contentView);

        TextView tvConfirm = contentView.findViewById(R.id.wheel_yes);
        final WheelView weekWheel = contentView.findViewById(R.id.single_wheel_view);
        final WheelView timeWheel = contentView.findViewById(R.id.single_wheel_view1);

        weekWheel.setOffset(1);
        weekWheel.setItems(options_week);
        timeWheel.setOffset(1);
        timeWheel.setItems(options_time);

        // This calendar is read by the weekday listener and then changed when onHouseTimeConfirm
        // adds the selected offset to it.
        final Calendar calendar = Calendar.getInstance();
        weekWheel.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onItemSelected(int index, String item) {
                // When the third entry is picked, DAY_OF_WEEK runs from 1 for Sunday to 7 for
                // Saturday, so minus 1 gives 5 for Friday and 6 for Saturday. On those days the
                // time wheel jumps to index 17, which is 17:00.
                if (index == 2) {
                    if (calendar.get(Calendar.DAY_OF_WEEK) - 1 == 5 || calendar.get(Calendar.DAY_OF_WEEK) - 1 == 6) {
                        //周五、周六时间设置为17点
                        timeWheel.setSeletion(17);
                    }
                }
            }
        });


        String strHour = new SimpleDateFormat("HH", Locale.getDefault()).format(new Date());
        final int cur_h = Integer.parseInt(strHour);
        int seleItme1 = 0;
        // During the last hour of the day there is no later hour today, so the picker moves to
        // tomorrow (index 1) at 00:00 and the same-day check no longer applies.
        if (cur_h + 1 >= 24) {
            weekWheel.setSeletion(1);
            seleItme1 = 0;
            timeWheel.setSeletion(seleItme1);
        } else {
            weekWheel.setSeletion(0);
            seleItme1 = cur_h + 1;
            timeWheel.setSeletion(seleItme1);
        }
        final int finalSeleItme = seleItme1;

        tvConfirm.setOnClickListener(v->onHouseTimeConfirm(weekWheel, timeWheel, finalSeleItme, activity, calendar, dialog, onTimeChooseListener, v));
        dialog.show();
    }

    //显示日期选项的底部对话框
    public static void showDateWheelPicker(@NonNull final Activity activity, final int wheelType, final int num,
                                           OnTimeChooseListener onTimeChooseListener, String defSelDate) {
        // defSelDate must hold three parts split by hyphens, as in yyyy-MM-dd, or the split below
        // fails. It also seeds the month and day lists, so an empty value leaves those lists
        // empty.
        final List<String> optionList1 = buildDateOptions(wheelType, num, defSelDate);
        final List<String> optionList2 = buildPeriodOptions(wheelType, defSelDate);
        final List<String> optionList3 = DateUtil.buildDayOptions(defSelDate);

        View contentView = LayoutInflater.from(activity).inflate(R.layout.more_wheel, (ViewGroup)activity.getWindow().getDecorView(),false);

        final BottomSheetDialogFx dialog = new BottomSheetDialogFx(activity);
        dialog.setContentView(contentView);

        TextView tvConfirm = (TextView) contentView.findViewById(R.id.wheel_yes);
        final WheelView wheelView1 = (WheelView) contentView.findViewById(R.id.single_wheel_view);
        final WheelView wheelView2 = (WheelView) contentView.findViewById(R.id.single_wheel_view1);
        final WheelView wheelView3 = (WheelView) contentView.findViewById(R.id.single_wheel_view2);
        wheelView1.setOffset(1);
        wheelView1.setItems(optionList1);
        wheelView2.setOffset(1);
        wheelView2.setItems(optionList2);
        wheelView3.setOffset(1);
        wheelView3.setItems(optionList3);

        // indexOf gives -1 when a label is missing, for example for type 2, whose labels are
        // yyyy-MM-dd rather than years with 年, so that wheel gets selection -1.
        String[] seles = defSelDate.split("-");
        int seleIndex1 = optionList1.indexOf(seles[0] + "年");
        int seleIndex2 = optionList2.indexOf(seles[1] + "月");
        int seleIndex3 = optionList3.indexOf(seles[2] + "日");
        wheelView1.setSeletion(seleIndex1);
        wheelView2.setSeletion(seleIndex2);
        wheelView3.setSeletion(seleIndex3);

        // The confirm handler keeps the same three list objects. Because the listeners below
        // refill optionList3 in place, the confirm step reads the current day labels.
        tvConfirm.setOnClickListener(v->onDateWheelConfirm(wheelView1,wheelView2,wheelView3,optionList1,optionList2,optionList3,wheelType,activity,dialog,onTimeChooseListener,v));

        //滚轮控件联动
        wheelView1.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onItemSelected(int position, String s) {
                int index1 = wheelView1.getSeletedIndex();
                int index2 = wheelView2.getSeletedIndex();

                if (index1 >= 0 && index2 >= 0) {
                    // The joined labels look like year 年, month 月, 01日, which buildDayOptions
                    // reads by position. The day list is rebuilt for the chosen month and the day
                    // selection goes back to the first entry.
                    List<String> sel = DateUtil.buildDayOptions(optionList1.get(index1) + optionList2.get(index2) + "01日");
                    optionList3.clear();
                    optionList3.addAll(sel);
                    wheelView3.setItems(optionList3);
                    wheelView3.setSeletion(0);
                }
            }
        });
        wheelView2.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onItemSelected(int position, String s) {
                int index1 = wheelView1.getSeletedIndex();
                int index2 = wheelView2.getSeletedIndex();
                if (index1 >= 0 && index2 >= 0) {
                    // Same rebuild as in the year listener, because a change of month can also
                    // change the number of days.
                    List<String> sel = DateUtil.buildDayOptions(optionList1.get(index1) + optionList2.get(index2) + "01日");
                    optionList3.clear();
                    optionList3.addAll(sel);
                    wheelView3.setItems(optionList3);
                    wheelView3.setSeletion(0);
                }
            }
        });
        dialog.show();
    }


    public static String formatTimestamp(String seconds, String pattern) {
        // The input must be whole seconds as decimal text; other text throws
        // NumberFormatException. The result is formatted in the device's default zone.
        long timeMillis = Long.parseLong(seconds) * 1000L;
        SimpleDateFormat sf = new SimpleDateFormat(pattern, Locale.CHINA);
        return sf.format(new Date(timeMillis));
    }

    public static void handleDateWheelConfirm(WheelView wheel1, WheelView wheel2, WheelView wheel3,
                                             List<String> optionList1, List<String> optionList2, List<String> optionList3, int wheelType, Activity activity,
                                             BottomSheetDialogFx dialog, OnTimeChooseListener onTimeChooseListener, View v) {
        // Forwards every argument unchanged to onDateWheelConfirm, which does the checks and the
        // click tracking.
        onDateWheelConfirm(wheel1,wheel2,wheel3,optionList1,optionList2,
                optionList3,wheelType,activity,dialog,onTimeChooseListener,v);
    }


    public static String getCurrentDate() {
        // Formats with the device's default zone and locale, giving the yyyy-MM-dd form that
        // daysFromToday, daysBetween and toUnixTimeSeconds parse.
        SimpleDateFormat sb = new SimpleDateFormat("yyyy-MM-dd");
        Date d = new Date(System.currentTimeMillis());
        return sb.format(d);
    }

}
