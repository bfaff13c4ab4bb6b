/*
 * Checks what app sets up when Robolectric creates it: two notification channels, an enabled
 * BootReciver and two repeating alarms to AlertReciver. Rerunning onCreate with notifications
 * turned off must leave no alarms and a disabled receiver. It also flips each unit and consent
 * setting, reads the raw values back from the "meer" preferences, and shows the hourly list
 * rebinding with the temperature and clock units in force. alarms() is shared with AlarmsTest.
 */
package com.dorsarix.weather.forecast;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;

import com.dorsarix.weather.forecast.Adapters.HourlyAdapter;
import com.dorsarix.weather.forecast.Notification.AlertReciver;
import com.dorsarix.weather.forecast.Notification.BootReciver;
import com.dorsarix.weather.forecast.Notification.app;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What app sets up when it starts, and the settings that it keeps in "meer".
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Reads the shadow of the application's AlarmManager, so it lists every alarm scheduled
     * through that context, whatever its request code.
     */
    static List<ScheduledAlarm> alarms() {
        Context context = RuntimeEnvironment.getApplication();
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    @Test
    public void startSchedulesNotificationsUntilTheyAreTurnedOff() {
        Application application = RuntimeEnvironment.getApplication();
        NotificationManager notifications = application.getSystemService(NotificationManager.class);
        assertEquals(NotificationManager.IMPORTANCE_MIN, notifications.getNotificationChannel(app.CHANNEL_1).getImportance());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, notifications.getNotificationChannel(app.CHANNEL_2).getImportance());

        PackageManager packageManager = application.getPackageManager();
        ComponentName bootReceiver = new ComponentName(application, BootReciver.class);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, packageManager.getComponentEnabledSetting(bootReceiver));
        List<ScheduledAlarm> scheduled = alarms();
        // Exactly two: the daily RTC and hourly ELAPSED_REALTIME pair that NotificationHelper's
        // two schedule methods build.
        assertEquals(2, scheduled.size());
        for (ScheduledAlarm alarm : scheduled) {
            assertEquals(AlertReciver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
            assertTrue(alarm.operation.isBroadcast());
        }
        assertTrue(scheduled.stream().anyMatch(alarm -> alarm.type == AlarmManager.ELAPSED_REALTIME && alarm.interval == AlarmManager.INTERVAL_HOUR));
        assertTrue(scheduled.stream().anyMatch(alarm -> alarm.type == AlarmManager.RTC && alarm.interval == AlarmManager.INTERVAL_DAY));

        // onCreate is called directly to rerun startup after the notification setting is saved as
        // off; the checks below expect it to cancel both alarms and disable BootReciver.
        app.TurnOFFNotification();
        application.onCreate();
        assertTrue(alarms().isEmpty());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, packageManager.getComponentEnabledSetting(bootReceiver));
    }

    private static String firstRow(RecyclerView recyclerView) {
        // Rebinding is needed because the unit settings take effect when a row is bound; the
        // layout pass then refreshes the view holders before position 0 is read.
        recyclerView.getAdapter().notifyDataSetChanged();
        ForecastTest.layOut(recyclerView);
        return ForecastTest.text(recyclerView, 0, R.id.tttemp) + " " + ForecastTest.text(recyclerView, 0, R.id.tthour);
    }

    @Test
    public void settingsAreStoredAndTheUnitsShowInTheHourlyList() {
        RecyclerView recyclerView = ForecastTest.list(
                new HourlyAdapter(ForecastTest.forecast().hourly, RuntimeEnvironment.getApplication(), pos -> { }));
        app.ChangeToC();
        app.ChangeTo12();
        // In 12-hour form 14:05 is 2:05 PM, and the first hour's 50°F becomes (50 − 32) × 5 / 9 =
        // 10°C.
        assertEquals("2:05 PM 10°C", firstRow(recyclerView));
        app.ChangeToF();
        app.ChangeTo24();
        assertEquals("14:05 50°F", firstRow(recyclerView));

        app.ChangeTokms();
        app.ChangeTokpa();
        app.agreedPrivacy();
        app.agreedSlider();
        app.setLocation("Lahore");
        app.setlat(31);
        app.setllong(74);
        // Each getter's default is the opposite of the expected value, so a missing key fails the
        // assertion instead of passing by default.
        SharedPreferences meer = RuntimeEnvironment.getApplication().getSharedPreferences("meer", Context.MODE_PRIVATE);
        assertTrue(meer.getBoolean("wind", false));
        assertTrue(meer.getBoolean("pressure", false));
        assertFalse(meer.getBoolean("PrivacyCheck", true));
        assertFalse(meer.getBoolean("IntroSlider", true));
        assertEquals("Lahore", meer.getString("location", null));
        // getLong throws ClassCastException when the key holds another type, so this also checks
        // that setlat and setllong store longs.
        assertEquals(31, meer.getLong("lat", 0));
        assertEquals(74, meer.getLong("lon", 0));
        app.ChangeToms();
        app.ChangeTohpa();
        app.TurnOFFNotification();
        assertFalse(meer.getBoolean("wind", true));
        assertFalse(meer.getBoolean("pressure", true));
        assertFalse(meer.getBoolean("notification", true));
        app.TurnOnNotification();
        assertTrue(meer.getBoolean("notification", false));
    }
}
