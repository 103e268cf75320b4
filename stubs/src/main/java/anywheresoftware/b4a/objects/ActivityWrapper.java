// Stand-in for the B4A runtime's ActivityWrapper: the activity's BALayout, into which layouts load.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
    private final BA ba;

    public ActivityWrapper(BA ba, String name) {
        this.ba = ba;
        setObject(ba.vg);
    }

    /** Shell mode is never on here (BA.isShellModeRuntimeCheck), so there is nothing to redo. */
    public void reinitializeForShell(BA ba, String name) {
    }

    public void LoadLayout(String layoutFile, BA ba) throws Exception {
        anywheresoftware.b4a.keywords.LayoutBuilder.loadLayout(layoutFile, ba, getObject());
    }

    public void Finish() {
        ba.activity.finish();
    }
}
