/*
 * Builds two repeating broadcasts to AlertReciver, one daily on the wall clock and one hourly on
 * time since boot, lets callers cancel each, and switches BootReciver's enabled state. The static
 * fields keep the manager and PendingIntent from the last schedule call, and the cancel methods
 * reuse them. A cancel therefore acts only after its schedule method has run in the same process;
 * before that, the fields are null and it does nothing.
 */
package com.dorsarix.weather.forecast.NotificationF;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;

import com.dorsarix.weather.forecast.Notification.AlertReciver;
import com.dorsarix.weather.forecast.Notification.BootReciver;

import java.util.Calendar;

/**
 * Schedules and cancels the repeating weather notification alarms, and switches BootReciver on or
 * off. The alarms use request codes of their own, so the alarm of request code 1 that
 * NotificationSettingActivity and AlarmSetHelperClass set is left alone.
 */
public class NotificationHelper {

    /**
     * Request codes passed to getBroadcast; because they differ, the two PendingIntents stay
     * distinct even though both wrap the same AlertReciver intent.
     */
    private static final int ALARM_TYPE_RTC = 100;
    private static final int ALARM_TYPE_ELAPSED = 101;
    private static AlarmManager alarmManagerRTC;
    private static PendingIntent alarmIntentRTC;
    private static AlarmManager alarmManagerElapsed;
    private static PendingIntent alarmIntentElapsed;

    /**
     * Every day from the next midnight, local time.
     */
    public static void scheduleRepeatingRTCNotification(Context context) {
        Calendar calendar = Calendar.getInstance();
        // The date is moved before the time is zeroed, so the first trigger is always the next
        // 00:00:00: at 22:15 or at 00:05 it is the coming midnight. MILLISECOND is not reset, so
        // the trigger keeps the current milliseconds.
        calendar.add(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        alarmManagerRTC = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmIntentRTC = PendingIntent.getBroadcast(context, ALARM_TYPE_RTC, new Intent(context, AlertReciver.class), 0);
        // RTC does not wake a sleeping device; an alarm that falls due is delivered when the
        // device next wakes. Scheduling again with an equal PendingIntent replaces the earlier
        // alarm rather than adding a second.
        alarmManagerRTC.setRepeating(AlarmManager.RTC, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarmIntentRTC);
    }

    /**
     * Every hour of elapsed time since boot, the first an hour from now.
     */
    public static void scheduleRepeatingElapsedNotification(Context context) {
        alarmManagerElapsed = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmIntentElapsed = PendingIntent.getBroadcast(context, ALARM_TYPE_ELAPSED, new Intent(context, AlertReciver.class), 0);
        // ELAPSED_REALTIME counts from boot and ignores changes to the wall clock; INTERVAL_HOUR
        // is 3,600,000 ms.
        alarmManagerElapsed.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_HOUR,
                AlarmManager.INTERVAL_HOUR, alarmIntentElapsed);
    }

    public static void cancelAlarmRTC() {
        if (alarmManagerRTC != null) {
            alarmManagerRTC.cancel(alarmIntentRTC);
        }
    }

    public static void cancelAlarmElapsed() {
        if (alarmManagerElapsed != null) {
            alarmManagerElapsed.cancel(alarmIntentElapsed);
        }
    }

    public static void enableBootReceiver(Context context) {
        setBootReceiverState(context, PackageManager.COMPONENT_ENABLED_STATE_ENABLED);
    }

    public static void disableBootReceiver(Context context) {
        setBootReceiverState(context, PackageManager.COMPONENT_ENABLED_STATE_DISABLED);
    }

    private static void setBootReceiverState(Context context, int state) {
        // DONT_KILL_APP keeps the running process alive while the component's enabled state
        // changes.
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, BootReciver.class),
                state, PackageManager.DONT_KILL_APP);
    }
}
