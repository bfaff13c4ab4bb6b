/*
 * Lets the user pick a time for a repeating alert to AlertReciver, and cancel it. The first button
 * opens TimePickerFragment, which calls back onTimeSet on this activity. onTimeSet shows the time
 * and schedules the alarm, and the second button cancels it. The bottom sheet is looked up, but
 * its callback does nothing.
 */
package com.dorsarix.weather.forecast.Notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.TimePicker;

import com.dorsarix.weather.forecast.R;

import java.text.DateFormat;
import java.util.Calendar;

public class NotificationSettingActivity extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener {

    BottomSheetBehavior bottomSheetBehavior;
    Button btn;
    Button btn2;
    TextView txt;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_setting);


        bottomSheetBehavior=BottomSheetBehavior.from(findViewById(R.id.bottom_sheet));
        btn= findViewById(R.id.button);
        btn2= findViewById(R.id.button2);
        txt=  findViewById(R.id.textView);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TimePickerFragment casts its host to OnTimeSetListener, so this activity must
                // keep implementing it.
                DialogFragment timePicker = new TimePickerFragment();
                timePicker.show(getSupportFragmentManager(), "time picker");
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
           cancelAlarm();
            }
        });

        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });


    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        // Keeps today's date and sets the picked time, so a time that has already passed gives a
        // past trigger, which AlarmManager fires at once.
        Calendar calendar=Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY,hourOfDay);
        calendar.set(Calendar.MINUTE,minute);
        calendar.set(Calendar.SECOND,0);

        updateTimeText(calendar);
        startAlarm(calendar);
    }
    /**
     * Repeats every 20000 ms (20 seconds) by wall clock. With the same request code 1 and intent,
     * a new call replaces any earlier alarm for this PendingIntent.
     */
    private void startAlarm(Calendar calendar){
        AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        Intent intent = new Intent(this, AlertReciver.class);

        PendingIntent pendingIntent = PendingIntent.getBroadcast(this,1,intent,0);
        am.setRepeating(AlarmManager.RTC,calendar.getTimeInMillis(),20000,pendingIntent);
    }

    /**
     * Builds a label such as Alarm set for :7:05 AM, using the current locale's short time format.
     */
    private void updateTimeText(Calendar c){
        String timeText="Alarm set for :";
        timeText+= DateFormat.getTimeInstance(DateFormat.SHORT).format(c.getTime());

        txt.setText(timeText);
    }
    private void cancelAlarm(){
        // Rebuilds a PendingIntent equal to startAlarm's (same receiver, request code 1), which is
        // how cancel finds the scheduled alarm; the one AlarmSetHelperClass sets matches as well.
        AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(this, AlertReciver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this,1,intent,0);
        am.cancel(pendingIntent);
        txt.setText("Alarm is canceled");
    }

}
