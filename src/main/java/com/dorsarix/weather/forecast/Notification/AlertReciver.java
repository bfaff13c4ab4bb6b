/*
 * Posts one notification on app.CHANNEL_2 whenever a broadcast reaches this receiver, titled with
 * the app name and showing the location saved in app.getPrefs.
 */
package com.dorsarix.weather.forecast.Notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.dorsarix.weather.forecast.R;

/**
 * Target of every alarm: posts a weather notification for the saved location on channel 2.
 */
public class AlertReciver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The notification id is always 1, so each later firing replaces the one already shown
        // instead of adding another; "..." is shown when no location has been saved.
        NotificationManagerCompat.from(context).notify(1, new NotificationCompat.Builder(context, app.CHANNEL_2)
                .setSmallIcon(R.drawable.d_cloud_sun)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(app.getPrefs.getString("location", "..."))
                .build());
    }
}
