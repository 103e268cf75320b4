// Stand-in for the B4A runtime's PanelWrapper: a BALayout; raises eventName_Touch(Action, X, Y),
// and the touch is handled unless the sub returns False.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/**
 * Touch is hooked only when eventName_Touch exists, and no Click or LongClick event is raised,
 * unlike B4A's Panel.
 */
public class PanelWrapper extends ViewWrapper<ViewGroup> {
    @Override
    protected ViewGroup createView(BA ba) {
        return new BALayout(ba.context);
    }

    @Override
    protected void addEvents(final BA ba, final String eventName) {
        if (!ba.subExists(eventName + "_touch"))
            return;
        getObject().setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, android.view.MotionEvent event) {
                Object r = ba.raiseEvent(getObject(), eventName + "_touch", event.getAction(), event.getX(), event.getY());
                return !Boolean.FALSE.equals(r);
            }
        });
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }
}
