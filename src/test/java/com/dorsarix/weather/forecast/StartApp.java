/*
 * Opens NotificationSettingActivity and then LocationSearchDemo, draws each window into a PNG
 * under target/screens, and prints each file's path.
 */
package com.dorsarix.weather.forecast;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.dorsarix.weather.forecast.LocationSearch.LocationSearchDemo;
import com.dorsarix.weather.forecast.Notification.NotificationSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The README's start command (mvn -B test -Dtest=StartApp), not a test: Robolectric loads the
 * manifest and creates app, then each screen opens and its picture goes to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    /**
     * Native graphics mode makes drawing produce real pixels, and the qualifiers give a 720 × 1280
     * px window, since xhdpi is 2× density on 360 × 640 dp.
     */
    @Test
    public void openScreens() throws IOException {
        save(Robolectric.setupActivity(NotificationSettingActivity.class), "notification-setting.png");
        save(Robolectric.setupActivity(LocationSearchDemo.class), "location-search.png");
    }

    private static void save(Activity activity, String name) throws IOException {
        View screen = activity.getWindow().getDecorView();
        // setupActivity has already laid out the window, so the decor view has its final size;
        // createBitmap throws if either side is 0.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target/screens", name);
        // mkdirs creates target/screens on the first run and does nothing once it exists.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + file.getAbsolutePath());
    }
}
