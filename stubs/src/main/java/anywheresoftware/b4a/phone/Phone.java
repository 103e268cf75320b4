// Stand-in for the B4A Phone library (Phone, PhoneSensors): broadcasts, and a sensor that raises
// eventName_SensorChanged(Values) with itself as the sender.
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import anywheresoftware.b4a.BA;

/**
 * PhoneSensors looks up the default sensor of its type on each call and raises
 * eventName_SensorChanged with a copy of each reading's values.
 */
public class Phone {
    public void SendBroadcastIntent(Intent intent) {
        BA.applicationContext.sendBroadcast(intent);
    }

    public static class PhoneSensors {
        public static final int TYPE_ACCELEROMETER = Sensor.TYPE_ACCELEROMETER;
        private int type;
        private SensorEventListener listener;

        public void Initialize(int sensorType) {
            type = sensorType;
        }

        private static SensorManager manager() {
            return (SensorManager) BA.applicationContext.getSystemService(Context.SENSOR_SERVICE);
        }

        public float getMaxValue() {
            Sensor sensor = manager().getDefaultSensor(type);
            return sensor == null ? 0 : sensor.getMaximumRange();
        }

        /** False when the device has no such sensor. */
        public boolean StartListening(final BA ba, String eventName) {
            Sensor sensor = manager().getDefaultSensor(type);
            if (sensor == null)
                return false;
            final String event = eventName + "_SensorChanged";
            listener = new SensorEventListener() {
                public void onSensorChanged(SensorEvent e) {
                    ba.raiseEvent(PhoneSensors.this, event, (Object) e.values.clone());
                }

                public void onAccuracyChanged(Sensor s, int accuracy) {
                }
            };
            return manager().registerListener(listener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }

        public void StopListening(BA ba) {
            manager().unregisterListener(listener);
        }
    }
}
