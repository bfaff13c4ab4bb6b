package com.dorsarix.weather.forecast.Notification;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Calendar;

/** Helper method
 *
 *
 * setAlarm - will set an alert starting at midnight tomorrow
 * test Alarm - will set and alert 10 seconds from now for testing
 */
public class AlarmSetHelperClass {

     /**
      * First fire is 10 seconds from now, then it repeats like setAlarm.
      */
     public static void testAlarm(Context context)
    {
        Calendar calendar=Calendar.getInstance();

        calendar.add(Calendar.SECOND,10);
        setAlarm(context,calendar);
    }
    /**
     * First fire is at 00:00:00 tomorrow, local time.
     */
    public static void setAlarm(Context context)
    {
        Calendar calendar=Calendar.getInstance();
        calendar.add(Calendar.DATE,1);

        calendar.set(Calendar.HOUR_OF_DAY,0);
        calendar.set(Calendar.MINUTE,0);
        calendar.set(Calendar.SECOND,0);

        setAlarm(context,calendar);
    }
    @SuppressLint("SimpleDateFormat")
    private static void setAlarm(Context context,Calendar calendar)
    {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext()) ;
        // Nothing is scheduled when PREF_SHOW_NOTIFICATIONS is false; it is true when unset.
        Boolean notification=sharedPreferences.getBoolean("PREF_SHOW_NOTIFICATIONS",true);

        if (notification) {
            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

            Intent intent = new Intent(context, AlertReciver.class);

            // Request code 1 and this intent match NotificationSettingActivity, so both replace or
            // cancel the same alarm.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 1, intent, 0);
            // Repeats once a day by wall clock; RTC does not wake a sleeping device.
            am.setRepeating(AlarmManager.RTC, calendar.getTimeInMillis(),  AlarmManager.INTERVAL_DAY, pendingIntent);
        }
    }

}
