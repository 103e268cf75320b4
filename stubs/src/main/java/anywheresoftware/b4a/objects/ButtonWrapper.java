// Stand-in for the B4A runtime's ButtonWrapper: raises eventName_Click, _Down and _Up with the
// android Button as the sender.
package anywheresoftware.b4a.objects;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import anywheresoftware.b4a.BA;

/**
 * Raises Click, Down and Up only; B4A's Button also raises LongClick, which this stub never
 * raises.
 */
public class ButtonWrapper extends ViewWrapper<Button> {
    @Override
    protected Button createView(BA ba) {
        return new Button(ba.context);
    }

    @Override
    protected void addEvents(final BA ba, final String eventName) {
        getObject().setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ba.raiseEvent(v, eventName + "_click");
            }
        });
        getObject().setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                    ba.raiseEvent(v, eventName + "_down");
                else if (event.getAction() == MotionEvent.ACTION_UP)
                    ba.raiseEvent(v, eventName + "_up");
                return false;
            }
        });
    }
}
