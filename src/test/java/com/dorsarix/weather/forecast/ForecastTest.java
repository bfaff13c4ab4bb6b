/*
 * Builds forecast JSON in code, parses it with Gson into RootObject and into
 * WeatherForecastResult, and checks what HourlyAdapter and DailyAdapter show. All times come from
 * today at 14:05, so the expected clock strings and weekday hold on any day. list(), layOut() and
 * text() are shared with AppTest to lay out a RecyclerView and read a TextView from a bound row.
 */
package com.dorsarix.weather.forecast;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsarix.weather.forecast.Adapters.DailyAdapter;
import com.dorsarix.weather.forecast.Adapters.HourlyAdapter;
import com.dorsarix.weather.forecast.DataModel.ModelOpenWeather.WeatherForecastResult;
import com.dorsarix.weather.forecast.DataModel.ModelOpenWeather.ForecastItem;
import com.dorsarix.weather.forecast.DataModel.RootObject;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Forecast JSON into the models, and the models into the hourly and daily lists.
 */
@RunWith(RobolectricTestRunner.class)
public class ForecastTest {

    /** Today at 14:05:00 local time, in Unix seconds: the first hour of the forecast below. */
    static long firstHour() {
        // MILLISECOND is left as now, but the division by 1000 drops it, so the result is a whole
        // second.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 14);
        calendar.set(Calendar.MINUTE, 5);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTimeInMillis() / 1000;
    }

    /** 23 hours from 14:05 today at 50°F and up, clear then rain; 8 days with highs from 60.4°F. */
    static RootObject forecast() {
        long first = firstHour();
        StringBuilder hours = new StringBuilder();
        // Row i has time first + i × 3600 and temperature 50 + i, so row 1 is 15:05 at 51.0; even
        // rows are "clear-day" and odd rows "rain". The %d.0 pattern writes each integer as a JSON
        // number such as 50.0.
        for (int i = 0; i < 23; i++) {
            hours.append(i == 0 ? "" : ",").append(String.format("{\"time\":%d,\"temperature\":%d.0,\"icon\":\"%s\"}",
                    first + i * 3600, 50 + i, i % 2 == 0 ? "clear-day" : "rain"));
        }
        StringBuilder days = new StringBuilder();
        // Day i starts at first + i × 86400 with a high of 60 + i plus .4, so day 1 has 61.4;
        // every day's low is 41.6.
        for (int i = 0; i < 8; i++) {
            days.append(i == 0 ? "" : ",").append(String.format("{\"time\":%d,\"apparentTemperatureHigh\":%d.4,"
                    + "\"apparentTemperatureLow\":41.6,\"icon\":\"snow\"}", first + i * 86400, 60 + i));
        }
        // "nearest-station" is hyphenated, and the test expects it to land in
        // flags.nearestStation; Gson ignores any key that has no matching field.
        return new Gson().fromJson("{\"latitude\":31.5,\"longitude\":74.3,\"timezone\":\"Asia/Karachi\","
                + "\"currently\":{\"time\":" + first + ",\"temperature\":55.5,\"icon\":\"clear-day\"},"
                + "\"minutely\":{\"data\":[{\"time\":" + first + ",\"precipProbability\":0.2}]},"
                + "\"hourly\":{\"summary\":\"Clear\",\"data\":[" + hours + "]},\"daily\":{\"data\":[" + days + "]},"
                + "\"flags\":{\"sources\":[\"isd\"],\"nearest-station\":2.1,\"units\":\"us\"},\"offset\":5}", RootObject.class);
    }

    static RecyclerView list(RecyclerView.Adapter<?> adapter) {
        RecyclerView recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        recyclerView.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        recyclerView.setAdapter(adapter);
        layOut(recyclerView);
        return recyclerView;
    }

    static void layOut(RecyclerView recyclerView) {
        // The exact 5000 px height fits all eight daily rows; findViewHolderForAdapterPosition
        // returns null for rows that are not laid out, and text() would then throw.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 5000);
    }

    static String text(RecyclerView recyclerView, int position, int id) {
        View row = recyclerView.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int resourceOf(Drawable drawable) {
        // Returns 0 when there is no drawable, otherwise the resource id Robolectric recorded when
        // the drawable was loaded.
        return drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void forecastJsonParsesIntoBothModels() {
        RootObject root = forecast();
        assertEquals(55.5, root.currently.temperature, 0);
        assertEquals(0.2, root.minutely.data.get(0).precipProbability, 0);
        assertEquals(23, root.hourly.data.size());
        // HourlyDatum.time is an int, so the long seconds are narrowed before comparing.
        assertEquals((int) firstHour() + 3600, root.hourly.data.get(1).time);
        assertEquals(8, root.daily.data.size());
        assertEquals(61.4, root.daily.data.get(1).apparentTemperatureHigh, 0);
        assertEquals(2.1, root.flags.nearestStation, 0);
        assertEquals("us", root.flags.units);

        // Fields absent from this JSON, such as temp_max, keep Java's default of 0.0.
        WeatherForecastResult result = new Gson().fromJson("{\"cod\":\"200\",\"cnt\":1,\"list\":[{\"dt\":1546300800,"
                + "\"main\":{\"temp\":281.5,\"temp_min\":280.1,\"pressure\":1021.3,\"humidity\":70},"
                + "\"weather\":[{\"id\":500,\"main\":\"Rain\",\"description\":\"light rain\",\"icon\":\"10d\"}],"
                + "\"clouds\":{\"all\":75},\"wind\":{\"speed\":3.6,\"deg\":250.5},\"rain\":{\"3h\":0.4},\"sys\":{\"pod\":\"d\"},"
                + "\"dt_txt\":\"2019-01-01 00:00:00\"}],\"city\":{\"id\":1172451,\"name\":\"Lahore\","
                + "\"coord\":{\"lat\":31.5497,\"lon\":74.3436},\"country\":\"PK\"}}", WeatherForecastResult.class);
        ForecastItem entry = result.list.get(0);
        assertEquals(281.5, entry.main.temp, 0);
        assertEquals(70, entry.main.humidity);
        assertEquals("10d", entry.weather.get(0).icon);
        assertEquals(75, entry.clouds.all);
        assertEquals(3.6, entry.wind.speed, 0);
        assertEquals("d", entry.sys.pod);
        assertEquals(31.5497, result.city.coord.lat, 0);
        assertEquals(74.3436, result.city.coord.lon, 0);
    }

    @Test
    public void hourlyListShowsTimeTemperatureAndIconAndReportsClicks() {
        List<Integer> clicks = new ArrayList<>();
        HourlyAdapter adapter = new HourlyAdapter(forecast().hourly, RuntimeEnvironment.getApplication(), clicks::add);
        RecyclerView recyclerView = list(adapter);

        assertEquals(23, adapter.getItemCount());
        // tttemp holds the clock time and tthour the temperature; the expected text is 24-hour
        // time and whole °F.
        assertEquals("14:05", text(recyclerView, 0, R.id.tttemp));
        assertEquals("50°F", text(recyclerView, 0, R.id.tthour));
        assertEquals("15:05", text(recyclerView, 1, R.id.tttemp));
        assertEquals("51°F", text(recyclerView, 1, R.id.tthour));
        View row = recyclerView.findViewHolderForAdapterPosition(1).itemView;
        // Row 1's "rain" icon is expected to map to d_cloud_rain.
        assertEquals(R.drawable.d_cloud_rain, resourceOf(((ImageView) row.findViewById(R.id.tticon)).getDrawable()));

        row.performClick();
        // The listener receives the adapter position of the clicked row.
        assertEquals(List.of(1), clicks);
    }

    @Test
    public void dailyListShowsOneRowADayAndMovesTheHighlightOnClick() {
        List<Integer> clicks = new ArrayList<>();
        DailyAdapter adapter = new DailyAdapter(forecast().daily, RuntimeEnvironment.getApplication(), clicks::add);
        RecyclerView recyclerView = list(adapter);

        assertEquals(8, adapter.getItemCount());
        // All eight rows are children because layOut's height fits them.
        assertEquals(8, recyclerView.getChildCount());
        String today = Calendar.getInstance().getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault());
        // Day 0's time is today at 14:05, so its name is today's short weekday in the default
        // locale.
        assertEquals(today, text(recyclerView, 0, R.id.n_day1_name));
        assertEquals("61°F", text(recyclerView, 1, R.id.n_day1_temp));
        // 61.4 shows as 61 and 41.6 as 42, so the expected text is rounded to the nearest degree,
        // not truncated.
        assertEquals("61°|42°", text(recyclerView, 1, R.id.n_day1_highlow));
        // Only position 0 starts with the abc background.
        assertEquals(R.drawable.abc, resourceOf(recyclerView.findViewHolderForAdapterPosition(0).itemView.getBackground()));
        assertNull(recyclerView.findViewHolderForAdapterPosition(3).itemView.getBackground());

        recyclerView.findViewHolderForAdapterPosition(3).itemView.performClick();
        // The layout pass applies the rebinding the click caused, so both rows show their new
        // backgrounds.
        layOut(recyclerView);
        assertEquals(List.of(3), clicks);
        assertNull(recyclerView.findViewHolderForAdapterPosition(0).itemView.getBackground());
        assertEquals(R.drawable.abc, resourceOf(recyclerView.findViewHolderForAdapterPosition(3).itemView.getBackground()));
    }
}
