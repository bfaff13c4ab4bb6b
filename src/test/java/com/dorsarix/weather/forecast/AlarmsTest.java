/*
 * Drives the notification-time screen through its time picker and cancel button, and calls
 * AlarmSetHelperClass with PREF_SHOW_NOTIFICATIONS off and then on. It also fires a scheduled
 * alarm and reads back the notification that was posted. settingAlarm and assertRepeatingFrom pick
 * the alarm with request code 1 from Robolectric's shadow AlarmManager, so alarms with other
 * request codes, such as those app schedules at start, never affect these checks.
 */
package com.dorsarix.weather.forecast;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.dorsarix.weather.forecast.Notification.AlarmSetHelperClass;
import com.dorsarix.weather.forecast.Notification.NotificationSettingActivity;
import com.dorsarix.weather.forecast.Notification.TimePickerFragment;
import com.dorsarix.weather.forecast.Notification.app;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The alarm of request code 1 that the settings screen and AlarmSetHelperClass set, and what
 * AlertReciver posts when an alarm fires.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmsTest {

    /**
     * Returns null when no scheduled alarm carries request code 1; the tests use that to show an
     * alarm was cancelled or never set.
     */
    private static ScheduledAlarm settingAlarm() {
        return AppTest.alarms().stream().filter(alarm -> shadowOf(alarm.operation).getRequestCode() == 1).findFirst().orElse(null);
    }

    /**
     * Throws a NullPointerException when no request-code-1 alarm exists. The 1000 ms tolerance
     * absorbs the milliseconds the expected Calendar keeps and the time between scheduling and
     * building the expectation.
     */
    private static void assertRepeatingFrom(Calendar first, long interval) {
        ScheduledAlarm alarm = settingAlarm();
        assertEquals(AlarmManager.RTC, alarm.type);
        assertEquals(interval, alarm.interval);
        assertEquals(first.getTimeInMillis(), alarm.triggerAtTime, 1000);
    }

    @Test
    public void settingScreenSetsTheAlarmAtThePickedTimeAndCancelsIt() {
        NotificationSettingActivity activity = Robolectric.setupActivity(NotificationSettingActivity.class);
        activity.findViewById(R.id.button).performClick();
        // The click only queues the dialog fragment's transaction; running it now makes the "time
        // picker" tag findable.
        activity.getSupportFragmentManager().executePendingTransactions();
        TimePickerFragment picker = (TimePickerFragment) activity.getSupportFragmentManager().findFragmentByTag("time picker");
        TimePickerDialog dialog = (TimePickerDialog) picker.getDialog();
        assertTrue(dialog.isShowing());
        dialog.updateTime(7, 30);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // half7 keeps today's date even when 7:30 has already passed, so the test expects the
        // screen to use today's 7:30 as it stands, repeating every 20000 ms.
        Calendar half7 = Calendar.getInstance();
        half7.set(Calendar.HOUR_OF_DAY, 7);
        half7.set(Calendar.MINUTE, 30);
        half7.set(Calendar.SECOND, 0);
        assertRepeatingFrom(half7, 20000);
        TextView text = activity.findViewById(R.id.textView);
        assertTrue(text.getText().toString().startsWith("Alarm set for :7:30"));

        activity.findViewById(R.id.button2).performClick();
        assertNull(settingAlarm());
        assertEquals("Alarm is canceled", text.getText().toString());
    }

    @Test
    public void helperSetsTheAlarmFromMidnightOrInTenSecondsUnlessNotificationsAreOff() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // commit writes synchronously, so the helper reads the new value at once.
        preferences.edit().putBoolean("PREF_SHOW_NOTIFICATIONS", false).commit();
        AlarmSetHelperClass.setAlarm(context);
        AlarmSetHelperClass.testAlarm(context);
        assertNull(settingAlarm());

        preferences.edit().putBoolean("PREF_SHOW_NOTIFICATIONS", true).commit();
        AlarmSetHelperClass.setAlarm(context);
        Calendar midnight = Calendar.getInstance();
        midnight.add(Calendar.DATE, 1);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        assertRepeatingFrom(midnight, AlarmManager.INTERVAL_DAY);

        // settingAlarm returns the first match, so this check passes only if testAlarm replaced
        // the midnight alarm of the same request code instead of adding a second one.
        AlarmSetHelperClass.testAlarm(context);
        Calendar inTenSeconds = Calendar.getInstance();
        inTenSeconds.add(Calendar.SECOND, 10);
        assertRepeatingFrom(inTenSeconds, AlarmManager.INTERVAL_DAY);
    }

    @Test
    public void firedAlarmPostsTheSavedLocation() throws Exception {
        app.setLocation("Lahore");
        app.TurnOnNotification();
        // AppTest checks that every alarm scheduled at start targets AlertReciver, so firing the
        // first one is enough; idling the main looper delivers the broadcast before the
        // notification is read.
        AppTest.alarms().get(0).operation.send();
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(app.CHANNEL_2, notification.getChannelId());
        assertEquals("Lahore", notification.extras.getString(Notification.EXTRA_TEXT));
    }
}
