// Stand-in for the B4A runtime's Common: the keywords that the app's code calls.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Toast;

import java.text.SimpleDateFormat;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    public static float Density = 1;
    public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();

    public static class Colors {
        public static final int Black = android.graphics.Color.BLACK;
        public static final int White = android.graphics.Color.WHITE;

        public static int ARGB(int alpha, int red, int green, int blue) {
            return android.graphics.Color.argb(alpha, red, green, blue);
        }

        public static int RGB(int red, int green, int blue) {
            return android.graphics.Color.rgb(red, green, blue);
        }
    }

    public static class Gravity {
        public static final int FILL = android.view.Gravity.FILL;
    }

    public static class Application {
        /** The manifest's android:label. */
        public static String getLabelName() {
            return BA.applicationContext.getApplicationInfo().loadLabel(BA.applicationContext.getPackageManager()).toString();
        }
    }

    public static class DateTime {
        private static SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
        private static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");

        public static void setDateFormat(String pattern) {
            dateFormat = new SimpleDateFormat(pattern);
        }

        public static void setTimeFormat(String pattern) {
            timeFormat = new SimpleDateFormat(pattern);
        }

        public static long getNow() {
            return System.currentTimeMillis();
        }

        public static String Date(long ticks) {
            return dateFormat.format(new java.util.Date(ticks));
        }

        public static String Time(long ticks) {
            return timeFormat.format(new java.util.Date(ticks));
        }
    }

    public static BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        BitmapWrapper bmp = new BitmapWrapper();
        bmp.Initialize(dir, fileName);
        return bmp;
    }

    public static int DipToCurrent(int length) {
        return (int) (length * Density);
    }

    /** Percent of the activity's width. */
    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getWidth() * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getHeight() * percent / 100);
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    public static void Log(String message) {
        BA.LogInfo(message);
    }

    public static double Max(double a, double b) {
        return Math.max(a, b);
    }

    public static double Min(double a, double b) {
        return Math.min(a, b);
    }

    public static long Round(double value) {
        return Math.round(value);
    }

    public static double ATan2D(double y, double x) {
        return Math.toDegrees(Math.atan2(y, x));
    }

    public static void ToastMessageShow(String message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /**
     * This stub shows the dialog and returns at once, whereas B4A's Msgbox waits until the user
     * dismisses the box.
     */
    public static void Msgbox(String message, String title, BA ba) {
        anywheresoftware.b4a.Msgbox.show(new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message)
                .setPositiveButton("OK", null).create());
    }

    public static void StartActivity(BA ba, Object activity) {
        ba.context.startActivity(new Intent(ba.context, (Class<?>) activity));
    }

    /** The BA that holds a module's subs: an activity's process BA, or a B4A class instance's own. */
    private static BA moduleBA(Object component) throws Exception {
        if (component instanceof Class)
            return (BA) ((Class<?>) component).getField("processBA").get(null);
        return ((B4AClass) component).getBA();
    }

    public static boolean SubExists(BA mine, Object component, String sub) throws Exception {
        return moduleBA(component).subExists(sub);
    }

    public static Object CallSubNew(BA mine, Object component, String sub) throws Exception {
        return moduleBA(component).raiseEvent(null, sub);
    }

    public static Object CallSubNew2(BA mine, Object component, String sub, Object argument) throws Exception {
        return moduleBA(component).raiseEvent(null, sub, argument);
    }

    /** Calls the sub on a later pass of the main loop. */
    public static void CallSubDelayed2(final BA mine, final Object component, final String sub, final Object argument) {
        // This stub only posts a raiseEvent to the handler, and that raiseEvent returns null while
        // the activity is paused, so a call to a paused activity is dropped; B4A's CallSubDelayed2
        // instead starts a paused target activity and delivers the call once it resumes.
        BA.handler.post(new Runnable() {
            public void run() {
                try {
                    CallSubNew2(mine, component, sub, argument);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }
}
