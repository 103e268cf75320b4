package bage.binoculars.cn;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start (`mvn -q test -Dtest=Launch`): starts the app on a device with a back camera and an
 * accelerometer, and saves its screen as target/main.png. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-xhdpi")
public class Launch {
    @Test
    public void start() throws Exception {
        App.newProcess(true);
        View screen = App.startMain().getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/main.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
