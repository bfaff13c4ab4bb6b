/*
 * Extends BroadcastReceiver with an onReceive that ignores its context and intent, so deliveries
 * change nothing.
 */
package com.dorsarix.weather.forecast.Notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Does nothing yet
 */
public class BootReciver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {

    }


}
