// Stand-in for the B4A runtime's ServiceHelper: the app's starter service has nothing to start.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        /** True: nothing is started first, so the activity goes on with its layout wait now. */
        public static boolean startFromActivity(BA ba, Runnable afterStart, boolean isService) {
            return true;
        }
    }
}
