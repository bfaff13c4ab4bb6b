/*
 * Feeds a Daily forecast into a RecyclerView, one dailyrow per DailyDatum, showing the weekday,
 * the apparent high, a high|low pair and a weather icon. The adapter keeps one selected_position,
 * and onBindViewHolder gives only that row a background drawable while clearing it on the others.
 * Each ViewHolder holds the shared OnDayClick callback and reports taps to it. It then moves the
 * selection by rebinding the old row and the new row.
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

import com.dorsarix.weather.forecast.DataModel.Daily;
import com.dorsarix.weather.forecast.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DailyAdapter extends RecyclerView.Adapter<DailyAdapter.ViewHolder> {
    /**
     * Must hold a non-null data list; its size sets the row count, one row per DailyDatum.
     */
    Daily days;
    Context mContext;
     /**
      * Starts at 0, so the first day is highlighted before any tap.
      */
     int   selected_position = 0;
    private OnDayClick mOnDayClick;

    public DailyAdapter(Daily days, Context mContext, OnDayClick mOnDayClick) {
        this.days = days;
        this.mContext = mContext;
        this.mOnDayClick = mOnDayClick;
    }

    @NonNull
    @Override
    public DailyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dailyrow, viewGroup, false);
        return new DailyAdapter.ViewHolder(view, mOnDayClick);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.txtday.setText(convertUnixTime(days.data.get(i).time));
        // Both labels use the apparent high rounded to a whole number and always marked
        // Fahrenheit. With 71.6 this reads 72°F, and with a low of 55.2 the pair line reads
        // 72°|55°.
        viewHolder.txttemp.setText(Math.round(days.data.get(i).apparentTemperatureHigh)+"°F");
        viewHolder.txthighlow.setText(Math.round(days.data.get(i).apparentTemperatureHigh)+"°|"+ Math.round(days.data.get(i).apparentTemperatureLow)+"°");
        // highlight the selected day with the drawable, clear the others
        viewHolder.itemView.setBackgroundResource(selected_position == i ? R.drawable.abc:0);


            // Maps the icon string to a drawable, and sleet and cloudy share d_cloud. Any other
            // string sets nothing, so a recycled row keeps its previous image. A null icon throws,
            // because a Java String switch cannot take null.
            switch (days.data.get(i).icon) {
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
        // Multiplying by 1000L does the math in long; an int product would overflow for any recent
        // Unix timestamp in seconds.
        long dv = time_stamp * 1000L;// its need to be in milisecond
        Date df = new Date(dv);
        // EEE gives the abbreviated weekday name in the device's default locale and time zone.
        return new SimpleDateFormat("EEE").format(df);
    }
    @Override
    public int getItemCount() {
        return  days.data.size();
    }

    public    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtday,txttemp,txthighlow;
        ImageView img;
        private   OnDayClick onDayClick;

        public ViewHolder(@NonNull View itemView, OnDayClick onDayClick) {
            super(itemView);
            txtday=itemView.findViewById(R.id.n_day1_name);
            txttemp=itemView.findViewById(R.id.n_day1_temp);
            txthighlow=itemView.findViewById(R.id.n_day1_highlow);
            img=itemView.findViewById(R.id.n_day1_img);

            this.onDayClick = onDayClick;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The callback hears of the tap before the highlight moves.
            onDayClick.onDayClick(getAdapterPosition());
            // The old row must be notified before selected_position changes, so it rebinds without
            // the background; the new row then rebinds with it.
            notifyItemChanged(selected_position);
            selected_position = getAdapterPosition();
            notifyItemChanged(selected_position);

        }

    }
    public interface   OnDayClick {
        void onDayClick(int pos);

    }

}
