package bage.binoculars.cn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h360dp-land-xhdpi")
public class CameraTest {
    @Before
    public void setUp() {
        App.newProcess(true);
    }

    @Test
    public void opensWithMaskOverPreview() {
        actcamera a = App.openCamera(2, 1);
        assertTrue(shadowOf(App.camera(a)).isPreviewing());
        assertEquals(1168, a._imgmask.getWidth());
        assertEquals(160, a._imgmask.getLeft());
    }
}
