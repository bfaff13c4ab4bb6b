package com.dorsarix.weather.forecast;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.dorsarix.weather.forecast.Notification.BootReciver;
import com.dorsarix.weather.forecast.Notification.app;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startSchedulesNotificationsUntilTheyAreTurnedOff() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof app);
        NotificationManager notifications = application.getSystemService(NotificationManager.class);
        assertEquals(NotificationManager.IMPORTANCE_MIN, notifications.getNotificationChannel(app.CHANNEL_1).getImportance());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, notifications.getNotificationChannel(app.CHANNEL_2).getImportance());

        PackageManager packageManager = application.getPackageManager();
        ComponentName bootReceiver = new ComponentName(application, BootReciver.class);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) application.getSystemService(Context.ALARM_SERVICE));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, packageManager.getComponentEnabledSetting(bootReceiver));
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        assertEquals(2, scheduled.size());

        app.TurnOFFNotification();
        application.onCreate();
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, packageManager.getComponentEnabledSetting(bootReceiver));
    }
}
