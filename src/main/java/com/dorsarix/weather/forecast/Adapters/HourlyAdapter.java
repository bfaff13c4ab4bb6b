/*
 * Feeds an Hourly forecast into a RecyclerView, with each hourlyrow showing a clock time, a
 * temperature and a weather icon. Two boolean preferences are read from app.getPrefs on every
 * bind. They choose Celsius over Fahrenheit and a 12-hour clock over a 24-hour one, so a change
 * shows once rows rebind. Taps pass the row position to the OnHourClick callback, and no row is
 * marked as selected.
 */
package com.dorsarix.weather.forecast.Adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsarix.weather.forecast.DataModel.Hourly;
import com.dorsarix.weather.forecast.Notification.app;
import com.dorsarix.weather.forecast.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HourlyAdapter extends RecyclerView.Adapter<HourlyAdapter.ViewHolder>{
    Hourly hours;
    Context mContext;
    private OnHourClick mOnHourClick;

    public HourlyAdapter(Hourly hours, Context mContext, OnHourClick mOnHourClick) {
        this.hours = hours;
        this.mContext = mContext;
        this.mOnHourClick = mOnHourClick;
    }

    @NonNull
    @Override
    public HourlyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.hourlyrow, viewGroup, false);
        return new HourlyAdapter.ViewHolder(view, mOnHourClick);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

        // The formatted time goes to txttime (view tttemp) and the temperature to txttemp (view
        // tthour).
        viewHolder.txttime.setText(convertUnixTime(hours.data.get(i).time));
        // With preference temp true the value shows in Celsius: (F - 32) * 0.5556 approximates
        // five ninths. For example, 68°F gives 36 * 0.5556 = 20.0016, shown as 20°C. With the
        // default false it stays in Fahrenheit.
        if (app.getPrefs.getBoolean("temp", false)){
            double cel=  (hours.data.get(i).temperature -32) *0.5556;
            viewHolder.txttemp.setText(Math.round(cel)+"°C");

        }else {
            viewHolder.txttemp.setText(Math.round(hours.data.get(i).temperature) + "°F");

        }
        // Uses the same icon mapping as the daily rows. Unknown strings leave the previous image
        // in a recycled row, and a null icon throws.
        switch (hours.data.get(i).icon) {
            case "clear-day":
                viewHolder.img.setImageResource(R.drawable.d_sun);

                break;
            case "clear-night":
                viewHolder.img.setImageResource(R.drawable.d_moon);
                break;

            case "rain":
                viewHolder.img.setImageResource(R.drawable.d_cloud_rain);
                break;
            case "snow":
                viewHolder.img.setImageResource(R.drawable.d_cloud_snow);
                break;

            case "sleet":
                viewHolder.img.setImageResource(R.drawable.d_cloud);
                break;
            case "wind":
                viewHolder.img.setImageResource(R.drawable.d_wind);
                break;
            case "fog":
                viewHolder.img.setImageResource(R.drawable.d_fog);
                break;
            case "cloudy":
                viewHolder.img.setImageResource(R.drawable.d_cloud);
                break;
            case "partly-cloudy-day":
                viewHolder.img.setImageResource(R.drawable.d_cloud_sun);
                break;
            case "partly-cloudy-night":
                viewHolder.img.setImageResource(R.drawable.d_cloud_moon);
                break;
            case "thunderstorm":
                viewHolder.img.setImageResource(R.drawable.d_thunder);
                break;
        }
    }

    String convertUnixTime(int time_stamp) {
        // The seconds are widened to milliseconds in long arithmetic, which avoids int overflow.
        long dv = time_stamp * 1000L;// its need to be in milisecond
        Date df = new Date(dv);
        // 24-hour HH:mm is the default, and preference time true swaps in h:mm a. So 13:05 becomes
        // 1:05 PM in an English locale, in the device's default time zone.
        SimpleDateFormat   simpleDateFormat= new SimpleDateFormat("HH:mm");
        if (app.getPrefs.getBoolean("time", false)){
            simpleDateFormat= new SimpleDateFormat("h:mm a");

        }
        return  simpleDateFormat.format(df);
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at 23, so data must hold at least 23 entries; binding reads
        // positions 0 through 22.
        return  23;
    }
    public    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txttemp,txttime;
        ImageView img;
        private   OnHourClick onHourClick;

        public ViewHolder(@NonNull View itemView, OnHourClick onHourClick) {
            super(itemView);
            txttemp=itemView.findViewById(R.id.tthour);
            txttime=itemView.findViewById(R.id.tttemp);
            img=itemView.findViewById(R.id.tticon);

            this.onHourClick = onHourClick;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // getAdapterPosition is the row's current index in the adapter, which the callback can
            // use to index hours.data.
            onHourClick.onClick(getAdapterPosition());

        }

    }
    public interface  OnHourClick {
        void onClick(int pos);

    }
}
