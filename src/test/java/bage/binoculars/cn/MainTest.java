/*
 * Robolectric tests of the main activity on a 1280 x 720 px landscape screen at density 2, each
 * beginning with App.newProcess(true) in setUp. They check that the six mask buttons show the
 * matching mask assets, and that releasing a mask sets main._maskno and replaces the mask panel
 * with the effect panels until Back restores it. They also check that each effect button sets
 * exactly one of four static flags and starts actcamera. The rest cover a button's border colours,
 * the fit of its image, and the grid that the layout gives the buttons at two screen sizes.
 */
package bage.binoculars.cn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The mask and effect screens (1280 x 720 px at density 2) and their pnlview buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-xhdpi")
public class MainTest {
    @Before
    public void setUp() {
        App.newProcess(true);
    }

    /**
     * Index i holds the button for mask i + 1, matching the asset names mask1.png to mask6.png
     * that the first test compares against.
     */
    private static pnlview[] masks(main m) {
        return new pnlview[] {m._btnsel1, m._btnsel2, m._btnsel3, m._btnsel4, m._btnsel5, m._btnsel6};
    }

    /**
     * Searches depth first and returns the first Button whose text matches exactly, looking inside
     * nested ViewGroups, or null when none matches; a missing "Back" button therefore makes the
     * click throw a NullPointerException rather than fail an assertion.
     */
    private static Button find(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v instanceof Button && ((Button) v).getText().toString().equals(text))
                return (Button) v;
            Button inside = v instanceof ViewGroup ? find((ViewGroup) v, text) : null;
            if (inside != null)
                return inside;
        }
        return null;
    }

    @Test
    public void maskButtonShowsEffectsAndBackReturns() throws Exception {
        main m = App.startMain();
        for (int i = 0; i < 6; i++)
            assertTrue(masks(m)[i]._img.getBitmap().sameAs(App.asset("mask" + (i + 1) + ".png")));
        // _maskno is 1-based: releasing the third button gives 3, and a panel that is off screen
        // is recognised by its null parent.
        App.release(m._btnsel3);
        assertEquals(3, main._maskno);
        assertSame(m.layout, m._btneffct1._pnlbase.getObject().getParent());
        assertNull(m._btnsel3._pnlbase.getObject().getParent());
        find(m.layout, "Back").performClick();
        assertSame(m.layout, m._btnsel3._pnlbase.getObject().getParent());
        assertNull(m._btneffct1._pnlbase.getObject().getParent());
    }

    @Test
    public void eachEffectButtonSetsItsFlagAloneAndStartsTheCamera() {
        main m = App.startMain();
        App.release(m._btnsel1);
        pnlview[] effects = {m._btneffct1, m._btneffct2, m._btneffct3, m._btneffct4};
        for (int e = 0; e < 4; e++) {
            App.release(effects[e]);
            // The static flags are copied afresh after every release, and the order here must
            // match the effects array, since e == f requires effect e + 1 to set flag e + 1 and
            // clear the other three.
            boolean[] flags = {main._normalvision, main._monoeffect, main._negativeeffect, main._nightvision};
            for (int f = 0; f < 4; f++)
                assertEquals("effect " + (e + 1) + ", flag " + (f + 1), e == f, flags[f]);
            // getNextStartedActivity takes the intent off the queue, so each pass checks only the
            // activity started by that pass's release.
            assertEquals(actcamera.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void pnlviewIsBlackWithGreyBorderGreenWhilePressedAndFitsItsImage() {
        main m = App.startMain();
        pnlview b = m._btnsel1;
        View v = b._pnlbase.getObject();
        int w = b._pnlbase.getWidth(), h = b._pnlbase.getHeight();
        // x = 1 lies in the grey border and (w / 2, 10) in the black interior; the same border
        // pixel turns green on ACTION_DOWN and grey again on ACTION_UP.
        assertEquals(Color.rgb(116, 116, 116), App.background(v).getPixel(1, h / 2));
        assertEquals(Color.BLACK, App.background(v).getPixel(w / 2, 10));
        App.touch(v, MotionEvent.ACTION_DOWN, 5, 5);
        assertEquals(Color.rgb(85, 255, 26), App.background(v).getPixel(1, h / 2));
        App.touch(v, MotionEvent.ACTION_UP, 5, 5);
        assertEquals(Color.rgb(116, 116, 116), App.background(v).getPixel(1, h / 2));
        // the 292 x 180 mask fitted inside 10 dip margins, centred vertically
        Bitmap mask = b._img.getBitmap();
        // A 10 dip margin is 20 px at density 2; with the 400 x 274 box of the next test, the
        // image is 360 wide, (int) (180 / 292.0 * 360) = 221 high and (274 - 221) / 2 = 26 from
        // the top.
        assertEquals(20, b._img.getLeft());
        assertEquals(w - 40, b._img.getWidth());
        assertEquals((int) (mask.getHeight() / (double) mask.getWidth() * (w - 40)), b._img.getHeight());
        assertEquals((h - b._img.getHeight()) / 2, b._img.getTop());
    }

    @Test
    public void select1ShrinksTooWideButtonsIntoThreeColumnsAndTwoRows() {
        main m = App.startMain();
        // (720 - 112 - 60) / 2 = 274 high; 1.5 times that is 411, and three of them don't fit: 1280 / 3 - 26
        int[][] boxes = {{20, 132}, {440, 132}, {860, 132}, {20, 426}, {440, 426}, {860, 426}};
        // The column pitch is 420 = 400 + 20 and the row pitch is 294 = 274 + 20, so buttons are
        // 20 px apart with 20 px on the left.
        for (int i = 0; i < 6; i++) {
            pnlview b = masks(m)[i];
            assertArrayEquals("btnsel" + (i + 1), new int[] {boxes[i][0], boxes[i][1], 400, 274},
                    new int[] {b._pnlbase.getLeft(), b._pnlbase.getTop(), b._pnlbase.getWidth(), b._pnlbase.getHeight()});
        }
    }

    @Test
    @Config(qualifiers = "w1000dp-h400dp-land-mdpi")
    public void select1KeepsTheRatioWhereThreeButtonsFit() {
        main m = App.startMain();
        // (400 - 56 - 30) / 2 = 157 high, 235 wide; the four gaps share 1000 - 705
        assertEquals(235, m._btnsel1._pnlbase.getWidth());
        // 1.5 * 157 = 235.5 truncates to 235; the four gaps of (1000 - 705) / 4 = 73.75 are
        // truncated to 73, so the lefts are 73, 73 + 235 + 73 = 381 and 381 + 308 = 689, with
        // btnsel6 sharing btnsel3's third column.
        assertEquals(73, m._btnsel1._pnlbase.getLeft());
        assertEquals(381, m._btnsel2._pnlbase.getLeft());
        assertEquals(689, m._btnsel6._pnlbase.getLeft());
    }
}
