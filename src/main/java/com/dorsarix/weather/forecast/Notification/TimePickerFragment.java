/*
 * Shows a time picker that starts at the current time and reports the choice to its host activity.
 */
package com.dorsarix.weather.forecast.Notification;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.format.DateFormat;

import java.util.Calendar;

public class TimePickerFragment extends DialogFragment {

    @Override
    public @NonNull
    Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Calendar calendar=Calendar.getInstance();
        int hour=calendar.get(Calendar.HOUR_OF_DAY);
        int minute=calendar.get(Calendar.MINUTE);

        // Follows the device's 24-hour setting; a host that does not implement OnTimeSetListener
        // throws ClassCastException here.
        return new TimePickerDialog(getActivity(),(TimePickerDialog.OnTimeSetListener)getActivity(),hour,minute, DateFormat.is24HourFormat(getActivity()));
    }

    /**
     * Android re-creates fragments through this public no-argument constructor.
     */
    public TimePickerFragment(){

    }


}
