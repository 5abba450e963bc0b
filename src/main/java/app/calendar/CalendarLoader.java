/*
 * Builds a 91-week calendar of per-day flags from the WeekTables arrays and turns each week into a
 * WeekViewModel. The rows are published together with the index of the week that holds today. Day
 * numbers run from 1 to 637 after the stored due date, and that one numbering links the flag
 * lists, the timeline segments and the date comparison. It then publishes the face icon for the
 * first selected day. Last, it publishes the length of the run of days, starting there, whose
 * wonder-weeks-or-danger status stays the same.
 */
package app.calendar;

import android.content.Context;

import app.model.week.WeekViewModel;
import app.alarm.core.mvvm.binding.NotificationData;
import app.remote.ResultNotifier;
import app.util.WeekTables;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kr.co.calberix.wonderweeksalarm.R;
import kr.co.calberix.wonderweeksalarm.database.PreferenceHelper;

public class CalendarLoader extends ResultNotifier {


    /**
     * True when day lies within three days, inclusive, on either side of any week start day. For a
     * start day of 35, days 32 through 38 match.
     */
    private boolean isNearFirstGroup(int day) {
        for (int startDay : WeekTables.weekStartDays) {
            if (startDay - 3 <= day) {
                if (startDay + 3 >= day) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Exact match only, unlike the three-day window above.
     */
    private boolean isInFirstGroup(int day) {
        for (int startDay : WeekTables.weekStartDays) {
            if (startDay == day) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same inclusive three-day window as isNearFirstGroup, but around the week end days.
     */
    private boolean isNearSecondGroup(int day) {
        for (int endDay : WeekTables.weekEndDays) {
            if (endDay - 3 <= day) {
                if (endDay + 3 >= day) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isInSecondGroup(int day) {
        for (int endDay : WeekTables.weekEndDays) {
            if (endDay == day) {
                return true;
            }
        }
        return false;
    }


    /**
     * Each span is a start day and a length, and both ends count. For example, span {10, 2} covers
     * days 10, 11 and 12.
     */
    private boolean isInRange(int day) {
        for (int[] span : WeekTables.weekSpans) {
            if (span[0] <= day && span[0] + span[1] >= day) {
                return true;
            }
        }
        return false;
    }


    public void loadCalendar(final Context context){


        /** Load Info Dates */
        List<Boolean> isInRangeList = new ArrayList<>();
        List<Boolean> isNearSecondList = new ArrayList<>();
        List<Boolean> isNearFirstList = new ArrayList<>();
        List<Boolean> isInSecondList = new ArrayList<>();
        List<Boolean> isInFirstList = new ArrayList<>();

        // The day number is week*7+day+1, so list index i holds day i+1. Week 0 covers days 1 to 7
        // and week 90 covers days 631 to 637.
        for (int week = 0; week < 91; week++) {
            for (int day = 0; day <= 6; day++) {
                isInRangeList.add(isInRange(week*7+day+1));
                isNearSecondList.add(isNearSecondGroup(week*7+day+1));
                isNearFirstList.add(isNearFirstGroup(week*7+day+1));
                isInSecondList.add(isInSecondGroup(week*7+day+1));
                isInFirstList.add(isInFirstGroup(week*7+day+1));
            }
        }

        /** Load Timeline Dates */
        List<Boolean> isRangeList0 = new ArrayList<>();
        List<Boolean> isRangeList1 = new ArrayList<>();
        List<Boolean> isRangeList2 = new ArrayList<>();

        List<Boolean> isSecondList0 = new ArrayList<>();
        List<Boolean> isSecondList1 = new ArrayList<>();
        List<Boolean> isSecondList2 = new ArrayList<>();

        List<Boolean> isFirstList0 = new ArrayList<>();
        List<Boolean> isFirstList1 = new ArrayList<>();
        List<Boolean> isFirstList2 = new ArrayList<>();

        // 637 = 91*7 must match the list sizes above.
        for (int day = 0; day < 637; day++) {

            boolean calRange = isInRangeList.get(day);
            boolean calSecond = isNearSecondList.get(day);
            boolean calFirst = isNearFirstList.get(day);

            boolean before0 = false;
            boolean before1 = false;
            boolean before2 = false;

            boolean next0 = false;
            boolean next1 = false;
            boolean next2 = false;

            // Neighbours outside the 637 days count as false, so a run touching either end still
            // gets its opening or closing segment.
            if(day != 0) {
                before0 = isInRangeList.get(day - 1);
                before1 = isNearSecondList.get(day - 1);
                before2 = isNearFirstList.get(day - 1);

            }

            if(day != 636) {
                next0 = isInRangeList.get(day + 1);
                next1 = isNearSecondList.get(day + 1);
                next2 = isNearFirstList.get(day + 1);
            }

            // Each run of true days is split into first, middle and last segments. With days 10 to
            // 12 in range, index 9 sets isRangeList0, index 10 sets isRangeList1 and index 11 sets
            // isRangeList2. An isolated day sets both the first and last flags but not the middle
            // one.
            isRangeList0.add(!before0 && calRange);
            isRangeList1.add(before0 && calRange && next0);
            isRangeList2.add(calRange && !next0);

            isSecondList0.add(!before1 && calSecond);
            isSecondList1.add(before1 && calSecond && next1);
            isSecondList2.add(calSecond && !next1);

            isFirstList0.add(!before2 && calFirst);
            isFirstList1.add(before2 && calFirst && next2);
            isFirstList2.add(calFirst && !next2);

        }

        Calendar today = Calendar.getInstance();
        int yearToday = today.get(Calendar.YEAR);
        int monToday = today.get(Calendar.MONTH);
        int dayToday = today.get(Calendar.DAY_OF_MONTH);


        Calendar calendar = Calendar.getInstance();
        // The week loop advances this calendar before each comparison, so it must start at the due
        // date itself.
        calendar.setTimeInMillis(PreferenceHelper.getPrefLong(context, "pre_due_Date", 0L));

        String[] descriptions = context.getResources().getStringArray(R.array.wonderweeks_descriptions);

        // Each description is split on ";;": field 0 is the week number and fields 1 to 4 fill the
        // labels. A non-numeric field 0 throws NumberFormatException here. An entry with fewer
        // than five fields throws when its week is reached.
        int[] dangerWeeks = new int[descriptions.length];
        int i = 0;
        for (String s : descriptions) {
            dangerWeeks[i] = Integer.parseInt(s.split(";;")[0]);
            i++;
        }

        /** load day datas */
        ArrayList<WeekViewModel> items = new ArrayList<>();

        int currentIndex = 0;

        for (int week = 0; week < 91; week++) {

            WeekViewModel item = new WeekViewModel();
            // subList gives views of the full lists, so each week passes its own seven-day slice.
            // For example, week 2 gets indices 14 to 20, which are days 15 to 21.
            item.setCircleStyles(
                    isInRangeList.subList(week * 7, week * 7 + 7).toArray(new Boolean[7]),
                    isNearSecondList.subList(week * 7, week * 7 + 7).toArray(new Boolean[7]),
                    isNearFirstList.subList(week * 7, week * 7 + 7).toArray(new Boolean[7])
            );
            item.setWonderweeksTimelines(
                    isRangeList0.subList(week * 7, week * 7 + 7),
                    isRangeList1.subList(week * 7, week * 7 + 7),
                    isRangeList2.subList(week * 7, week * 7 + 7)
            );
            item.setHappyTimelines(
                    isSecondList0.subList(week * 7, week * 7 + 7),
                    isSecondList1.subList(week * 7, week * 7 + 7),
                    isSecondList2.subList(week * 7, week * 7 + 7)
            );
            item.setDangerTimelines(
                    isFirstList0.subList(week * 7, week * 7 + 7),
                    isFirstList1.subList(week * 7, week * 7 + 7),
                    isFirstList2.subList(week * 7, week * 7 + 7)
            );
            item.setSelectionLists(
                    isInSecondList.subList(week * 7, week * 7 + 7),
                    isInFirstList.subList(week * 7, week * 7 + 7)
            );

            // Runs before the calendar is advanced, so it sees the date just before the week's
            // first day.
            item.setWeekInfo(context, week, calendar);

            Boolean[] isToday = new Boolean[7];
            for (int day = 0; day <= 6; day++) {
                // Advancing first makes each compared date equal the due date plus the day number.
                // For week 2, day 3, that is the due date plus 18 days.
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                isToday[day] = yearToday == calendar.get(Calendar.YEAR) && monToday == calendar.get(Calendar.MONTH) && dayToday == calendar.get(Calendar.DAY_OF_MONTH);
                // If today falls in none of the 637 days, currentIndex stays 0.
                if(isToday[day]){
                    currentIndex = week; /** Week that contains today */
                }
            }

            // When several descriptions share a week number, the later one's labels overwrite the
            // earlier one's.
            for (int index = 0, dangerWeeksLength = dangerWeeks.length; index < dangerWeeksLength; index++) {
                if(week == dangerWeeks[index]){
                    String[] fields = descriptions[index].split(";;");
                    item.mTopLabel.set(fields[1]);
                    item.mBottomLabel.set(fields[2]);
                    item.mNoteLabel.set(fields[3]);
                    item.mStatusLabel.set(String.format(context.getString(R.string.format_weeks_string), fields[4]));
                }
            }

            item.setFaceIcons(isToday);

            items.add(item);
        }

        // Code 4003 carries the rows and the today index together as a two-element Object array.
        NotificationData data = new NotificationData();
        data.put("noti_code", 4003);
        data.put("noti_code_result", 1);
        data.put("noti_code_data", new Object[]{items, currentIndex});
        publish(data);

        /** Timeline Notify Dates */
        boolean isInitDanger = false;
        boolean hasDanger = false;
        int foundCount = 0;
        // Finds the earliest day whose isSelectedDay is true and publishes its face under code
        // 4006. From that same day it counts forward while the wonder-weeks-or-danger status
        // equals that first day's status. The labelled break leaves both loops at the first
        // change.
        init:for (int week = 0; week < items.size(); week++) {
            for (int day = 0; day <= 6; day++) {
                if(!hasDanger){
                    hasDanger = items.get(week).isSelectedDay(day);
                    if(hasDanger){
                        isInitDanger = (items.get(week).isWonderWeeksDay(day) || items.get(week).isDangerDay(day));
                        NotificationData faceData = new NotificationData();
                        int face = R.mipmap.baby_face_normal;

                        // The order sets the priority: happy wins over danger, danger over wonder
                        // weeks, and any other day keeps the normal face.
                        if(items.get(week).isHappyDay(day)){
                            face = R.mipmap.face_1;
                        } else if(items.get(week).isDangerDay(day)){
                            face = R.mipmap.baby_face_danger;
                        } else if(items.get(week).isWonderWeeksDay(day)){
                            face = R.mipmap.baby_face_wonderweeks;
                        }

                        faceData.put("noti_code", 4006);
                        faceData.put("noti_code_result", 1);
                        faceData.put("noti_code_data", face);
                        publish(faceData);
                    }
                }
                if(hasDanger){
                    // Counts only the days before the one that breaks the run.
                    if((isInitDanger && !(items.get(week).isWonderWeeksDay(day) || items.get(week).isDangerDay(day))) ||
                            (!isInitDanger && (items.get(week).isWonderWeeksDay(day) || items.get(week).isDangerDay(day))) )
                        break init;
                    // The selected day matches its own status and is counted, so foundCount is at
                    // least 1 once a selected day is found.
                    foundCount++;

                }
            }
        }


        // If no day is selected, this still publishes false and 0.
        data = new NotificationData();
        data.put("noti_code", 4005);
        data.put("noti_code_result", 1);
        data.put("noti_code_data", new Object[]{isInitDanger, foundCount});
        publish(data);
    }

}
