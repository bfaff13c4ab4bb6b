/*
 * Sets up app-wide state when the process starts: notification channels, the preference file meer
 * with one shared editor, and alarm scheduling that follows the stored notification flag. Static
 * fields and setters let any screen read settings and stage or save changes, so initShared must
 * run before any setter is called. Most setters write one key and apply it; the location setters
 * only stage their values.
 */
package com.dorsarix.weather.forecast.Notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Build;
import android.support.multidex.MultiDexApplication;

import com.dorsarix.weather.forecast.DataModel.RootObject;
import com.dorsarix.weather.forecast.NotificationF.NotificationHelper;

/**
 * Will run when the app is opened
 *
 * Can be used to set any settings used by all fragments or activities
 *
 * Settings currently are saved in a shared preference file "meer".
 * Location information is saved to the shared prefernce file
 *
 * --public void createChannels()  creates the notification channels
 *
 * --public static void setLocation(String location) is used when setting the current location
 * so other activities or fragments can know the current location
 *
 * ChangeToC,ChangeToF,ChangeTo24,ChangeTo12,ChangeTohpa,ChangeTokpa,ChangeToms,ChangeTokms
 * Am used to make changes to the preference file were unit measurements are selected
 *
 */
public class app extends MultiDexApplication {
    /**
     * Channel IDs that notifications post to; on API 26 and up they exist only after
     * createChannels.
     */
    public static final String CHANNEL_1="channel1";
    public static final String CHANNEL_2="channel2";
   /**
    * Static so any screen can reach them without the Application instance; this class never
    * assigns searchURL, mainObject or curent_location.
    */
   public static String searchURL;
    public static RootObject mainObject;
    public static SharedPreferences getPrefs;
    public static SharedPreferences.Editor editor;
    public static Location curent_location;
    @Override
    public void onCreate() {
        super.onCreate();



        // initShared must come before the flag check below, since getPrefs stays null until it
        // runs.
        createChannels();

         initShared();

        // The flag defaults to true, so a first run enables the boot receiver and schedules both
        // repeating alarms; after TurnOFFNotification, the next start runs the cancel calls
        // instead.
        if(getPrefs.getBoolean("notification",true)){
            NotificationHelper.enableBootReceiver(this);
            NotificationHelper.scheduleRepeatingElapsedNotification(this);
            NotificationHelper.scheduleRepeatingRTCNotification(this);
        } else {
            NotificationHelper.cancelAlarmElapsed();
            NotificationHelper.cancelAlarmRTC();
            NotificationHelper.disableBootReceiver(this);
        }

    }

    public void createChannels(){
        // Channels exist only from API 26, so older devices skip this.
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.O){

            NotificationChannel channel1=new NotificationChannel(CHANNEL_1,"Channel 1", NotificationManager.IMPORTANCE_LOW);
            // Lowers channel1 from LOW to MIN before registering it, so it is created with minimum
            // importance.
            channel1.setImportance(NotificationManager.IMPORTANCE_MIN);
            channel1.setDescription("Weather Notification");

            NotificationChannel channel2=new NotificationChannel(CHANNEL_2,"Channel 2",NotificationManager.IMPORTANCE_HIGH);

            channel2.setDescription("Weather Notification");

          NotificationManager notificationManager=getSystemService(NotificationManager.class);

          notificationManager.createNotificationChannel(channel1);
            notificationManager.createNotificationChannel(channel2);

        }
    }

    void initShared()
    {   // Reads each setting with its default value
        getPrefs = getSharedPreferences("meer", MODE_PRIVATE);

        // false means Fahrenheit, 24-hour, m/s and hPa, matching the ChangeTo setters.
        Boolean temp=getPrefs.getBoolean("temp",false);
        Boolean time=getPrefs.getBoolean("time",false);
        Boolean wind=getPrefs.getBoolean("wind",false);
        Boolean pressure=getPrefs.getBoolean("pressure",false);
        // IntroSlider and PrivacyCheck start true and become false through agreedSlider and
        // agreedPrivacy, so true means that step is still pending.
        boolean IntroSlider=getPrefs.getBoolean("IntroSlider",true);
        Integer nextday = getPrefs.getInt("nextday",0);
        Boolean agreed=getPrefs.getBoolean("PrivacyCheck",true);
        // Coordinates are stored as whole numbers, with defaults 34 and 74; setlat and setllong
        // take long, so 34.7 must be converted by the caller and keeps only 34.
        Long lat=getPrefs.getLong("lat",34);
        Long lon=getPrefs.getLong("lon",74);
        String Location=getPrefs.getString("location","...");
        Boolean notification=getPrefs.getBoolean("notification",true);
        int recent=getPrefs.getInt("recent",0);
        int recentnew=getPrefs.getInt("recentnew",0);


        String Location1 = getPrefs.getString("Location1", "current");
        Long lat1=getPrefs.getLong("lat1",0);
        Long lon1=getPrefs.getLong("lon1",0);

        String Location2 = getPrefs.getString("Location2", "..");
        Long lat2=getPrefs.getLong("lat2",0);
        Long lon2=getPrefs.getLong("lon2",0);
        String Location3 = getPrefs.getString("Location3", "..");
        Long lat3=getPrefs.getLong("lat3",0);
        Long lon3=getPrefs.getLong("lon3",0);

         Boolean OnLocation2=getPrefs.getBoolean("OnLocation2",false);
         Boolean OnLocation3=getPrefs.getBoolean("OnLocation3",false);


        // Created once and shared by every static setter, so values staged by one setter are
        // written by the next apply from any other.
        editor = getPrefs.edit();

    }


    /**
     * Writes Location1, lat1 and lon1 without apply, so they reach the file only when a later
     * setter applies the shared editor.
     */
    void setCurrentLocation(String Location1, Long current_lte, Long current_lne){
      editor.putString("Location1",Location1);
      editor.putLong("lat1",current_lte);
      editor.putLong("lon1",current_lne);
    }
    /**
     * Writes the slot 2 keys (Location2, lat2, lon2); like setLocation2, which writes slot 3, it
     * only stages them.
     */
    void setLocation1(String Location2,Long lt, Long lon){
        editor.putString("Location2",Location2);
        editor.putLong("lat2",lt);
        editor.putLong("lon2",lon);
     }
    void setLocation2(String Location3, Long lte, Long lo){
        editor.putString("Location3",Location3);
        editor.putLong("lat3",lte);
        editor.putLong("lon3",lo);

    }

    /**
     * temp true means Celsius; apply saves asynchronously, along with anything other setters have
     * staged.
     */
    public static void ChangeToC(){
        editor.putBoolean("temp",true);
        editor.apply();

    }

    /**
     * Stages the place name without apply; it is saved by the next setter that applies.
     */
    public static void setLocation(String Location){
        editor.putString("location",Location);
    }
    public static void ChangeToF(){
        editor.putBoolean("temp",false);
        editor.apply();

    }
    public static void ChangeTo24(){
        editor.putBoolean("time",false);
        editor.apply();
    }
    public static void ChangeTo12(){
        editor.putBoolean("time",true);
        editor.apply();
    }

    /**
     * wind is false through ChangeToms and true through ChangeTokms; pressure below is true
     * through ChangeTokpa and false through ChangeTohpa.
     */
    public static void ChangeToms(){
        editor.putBoolean("wind",false);
        editor.apply();
    }
    public static void ChangeTokms(){
        editor.putBoolean("wind",true);
        editor.apply();
    }
    public static void ChangeTokpa(){
        editor.putBoolean("pressure",true);
        editor.apply();
    }

    public static void ChangeTohpa(){
        editor.putBoolean("pressure",false);
        editor.apply();
    }

    public static void agreedPrivacy(){
        editor.putBoolean("PrivacyCheck",false);
        editor.apply();
    }
    public static void agreedSlider(){
        editor.putBoolean("IntroSlider",false);
        editor.apply();
    }
    public static void setlat(long lat){
        editor.putLong("lat",lat);
        editor.apply();
    }
    public static void setllong(long lon){
        editor.putLong("lon",lon);
        editor.apply();
    }
    public static void TurnOnNotification(){
        editor.putBoolean("notification",true);
        editor.apply();
    }
    public static void TurnOFFNotification(){
        editor.putBoolean("notification",false);
        editor.apply();
    }

}
