// Stand-in for the B4A runtime's Msgbox: keeps the message box that is showing, so that a pause
// can dismiss it.
package anywheresoftware.b4a;

import android.app.AlertDialog;

public class Msgbox {
    public static boolean isDismissing;
    static AlertDialog showing;

    public static void show(AlertDialog dialog) {
        showing = dialog;
        dialog.show();
    }

    public static void dismiss(boolean force) {
        if (showing != null && showing.isShowing()) {
            isDismissing = true;
            showing.dismiss();
        }
        showing = null;
    }
}
