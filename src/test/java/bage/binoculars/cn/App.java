/*
 * Resets the app's statics to those of a fresh process and drives main and actcamera under
 * Robolectric. newProcess must run before each launch. startMain and openCamera walk main's two
 * pages, and tilt, touch and release feed input. Each of these ends with idle, so posted work such
 * as the 5 ms layout polling and delayed events runs before the test looks.
 */
package bage.binoculars.cn;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.util.ReflectionHelpers;

import device.CameraDevice;

/** The host's side of the tests: a new process on a device with a back camera and an accelerometer. */
class App {
    /**
     * Clearing isFirst and processGlobalsRun makes the next onCreate rebuild processBA and rerun
     * the process globals. A default CameraInfo faces back, so withCamera gives one back camera at
     * index 0.
     */
    static void newProcess(boolean withCamera) {
        main.isFirst = true;
        actcamera.isFirst = true;
        ReflectionHelpers.setStaticField(main.class, "processGlobalsRun", false);
        CameraDevice.parameters = CameraDevice.DEVICE;
        ShadowCamera.clearCameraInfo();
        if (withCamera)
            ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        sensors().addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
    }

    static SensorManager sensorManager() {
        return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    }

    static ShadowSensorManager sensors() {
        return shadowOf(sensorManager());
    }

    /** An accelerometer event with the device tilted so that gravity reads (x, y). */
    static void tilt(float x, float y) {
        sensors().sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensorManager().getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(new float[] {x, y, 0}).build());
        idle();
    }

    static void idle() {
        // 50 ms of main-looper time covers several of the 5 ms layout polls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    static main startMain() {
        main m = Robolectric.buildActivity(main.class).setup().get();
        idle();
        return m;
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        idle();
    }

    /** A press and a release on a pnlview button. */
    static void release(pnlview button) {
        View v = button._pnlbase.getObject();
        // (5, 5) lies inside the button's panel.
        touch(v, MotionEvent.ACTION_DOWN, 5, 5);
        touch(v, MotionEvent.ACTION_UP, 5, 5);
    }

    /** Picks the mask and the effect on main's screens and opens the camera screen they start. */
    static ActivityController<actcamera> openCamera(int mask, int effect) {
        main m = startMain();
        // The field name is built from the number: mask 2 reads _btnsel2.
        release(ReflectionHelpers.<pnlview>getField(m, "_btnsel" + mask));
        release(ReflectionHelpers.<pnlview>getField(m, "_btneffct" + effect));
        // main only records the intent it started, so the test builds actcamera from that intent.
        ActivityController<actcamera> c = Robolectric.buildActivity(actcamera.class, shadowOf(m).getNextStartedActivity()).setup();
        idle();
        return c;
    }

    static Bitmap asset(String name) throws Exception {
        return BitmapFactory.decodeStream(RuntimeEnvironment.getApplication().getAssets().open(name));
    }

    static Bitmap background(View view) {
        return ((BitmapDrawable) view.getBackground()).getBitmap();
    }
}
