/*
 * Robolectric tests of actcamera's zoom controls, on a camera whose maximum zoom is 30. A touch on
 * the seek bar maps its vertical position linearly onto the zoom, with the top giving the maximum
 * and the bottom giving 0. The zoom buttons step the zoom by one and keep the camera and the seek
 * bar's value in step, stopping at 0 and at the maximum.
 */
package bage.binoculars.cn;

import static org.junit.Assert.*;

import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The zoom seek bar and buttons, on a camera whose max zoom is 30. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h360dp-land-xhdpi")
public class ZoomTest {
    private actcamera a;

    @Before
    public void setUp() {
        App.newProcess(true);
        // Opened afresh before each test and shared by the helpers below.
        a = App.openCamera(1, 1).get();
    }

    private int zoom() {
        // Reads the zoom back from the camera's parameters, so the assertions see what was applied
        // to the camera and not only what the seek bar holds.
        return a._camex._camera.getParameters().getZoom();
    }

    private void touchBar(float y) {
        App.touch(a._seekbarzoom._pnl.getObject(), MotionEvent.ACTION_DOWN, 5, y);
    }

    @Test
    public void theSeekBarSitsAtLabeltempsPlaceAndATouchSetsTheZoomFromItsPosition() {
        View bar = a._seekbarzoom._pnl.getObject();
        assertSame(a._panelright.getObject(), bar.getParent());
        assertEquals(a._labeltemp.getTop(), a._seekbarzoom._pnl.getTop());
        assertEquals(a._labeltemp.getHeight(), a._seekbarzoom._pnl.getHeight());
        int h = a._seekbarzoom._pnl.getHeight();
        // The mapping is inverted: y = 0 gives 30, y = h gives 0, and h / 2 gives 15, which is
        // also stored in actcamera._zoomscale.
        touchBar(0);
        assertEquals(30, zoom());
        touchBar(h);
        assertEquals(0, zoom());
        touchBar(h / 2f);
        assertEquals(15, zoom());
        assertEquals(15, actcamera._zoomscale);
        // A move above the bar, at y = -20, is clamped to the maximum instead of going past it.
        App.touch(bar, MotionEvent.ACTION_MOVE, 5, -20);
        assertEquals(30, zoom());
    }

    @Test
    public void theButtonsStepTheZoomAndTheThumbWithinZeroAndMax() {
        touchBar(a._seekbarzoom._pnl.getHeight() / 2f);
        a._buttonzoomin.getObject().performClick();
        assertEquals(16, zoom());
        assertEquals(16, a._seekbarzoom._value);
        touchBar(0);
        // At 30 a further step in stays at 30, and at 0 a step out stays at 0, with the thumb's
        // value following.
        a._buttonzoomin.getObject().performClick();
        assertEquals(30, zoom());
        touchBar(a._seekbarzoom._pnl.getHeight());
        a._buttonzoomout.getObject().performClick();
        assertEquals(0, zoom());
        assertEquals(0, a._seekbarzoom._value);
    }
}
