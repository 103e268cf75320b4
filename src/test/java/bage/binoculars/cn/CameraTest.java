/*
 * Checks actcamera end to end. Each test starts from a fresh process with one back camera and
 * picks a mask and an effect on main. It then reads the views' boxes, the camera's parameters,
 * saved pictures, toasts, dialogs and sensor listeners. Pictures are found by listing the output
 * folder before and after a click, and colours are compared per channel with a tolerance.
 */
package bage.binoculars.cn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import device.CameraDevice;

/** The camera screen on a 1600 x 720 px screen at density 2: the mask is 1168 x 720, 160 px from the left. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h360dp-land-xhdpi")
public class CameraTest {
    @Before
    public void setUp() {
        App.newProcess(true);
    }

    /**
     * Left, top, width and height, which is the order of every expected array below.
     */
    private static int[] box(anywheresoftware.b4a.objects.ViewWrapper<?> v) {
        return new int[] {v.getLeft(), v.getTop(), v.getWidth(), v.getHeight()};
    }

    /** Clicks buttontake and reads the picture it saved, which must be the only one there. */
    private static Bitmap takePicture(actcamera a) throws Exception {
        // Listing the folder before and after finds the new file. It is deleted once read, so the
        // next call again sees exactly one new file.
        File[] before = new File(actcamera._outputfolder).listFiles();
        a._buttontake.getObject().performClick();
        App.idle();
        List<File> files = new java.util.ArrayList<>(java.util.Arrays.asList(new File(actcamera._outputfolder).listFiles()));
        files.removeAll(java.util.Arrays.asList(before));
        assertEquals(1, files.size());
        byte[] data = Files.readAllBytes(files.get(0).toPath());
        files.get(0).delete();
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    private static void assertColour(String where, int expected, int actual) {
        // Shifts 0, 8 and 16 pick blue, green and red. Alpha is ignored, and each channel may
        // differ by up to 24.
        for (int shift = 0; shift <= 16; shift += 8)
            assertEquals(where + ": " + Integer.toHexString(actual), (expected >> shift) & 0xff, (actual >> shift) & 0xff, 24);
    }

    @Test
    public void opensWithTheMaskFittedBetweenBlackBarsAndStartsThePreview() throws Exception {
        actcamera a = App.openCamera(2, 1).get();
        assertTrue(a._imgmask.getBitmap().sameAs(App.asset("mask2.png")));
        // The bars flank the mask: 160 + 1168 = 1328, which is where the right bar starts.
        assertArrayEquals(new int[] {160, 0, 1168, 720}, box(a._imgmask));
        assertArrayEquals(new int[] {0, 0, 160, 720}, box(a._lblblack1));
        assertArrayEquals(new int[] {1328, 0, 160, 720}, box(a._lblblack2));
        assertArrayEquals(box(a._imgmask), box(a._imgscale));
        Camera camera = a._camex._camera;
        assertTrue(shadowOf(camera).isPreviewing());
        Camera.Parameters p = camera.getParameters();
        assertEquals(90, p.getJpegQuality());
        assertEquals("continuous-picture", p.getFocusMode());
        assertEquals("none", p.getColorEffect());
        // the 640 x 480 preview: the panel keeps its width and grows to the preview's ratio
        assertArrayEquals(new int[] {0, -198, 1488, 1116}, box(a._panelcamera));
        assertEquals(View.GONE, a._lblinit.getObject().getVisibility());
        assertEquals(View.GONE, a._lblnight.getObject().getVisibility());
        assertEquals(1, a._sensorslabels.getSize());
        assertEquals(1, App.sensors().getListeners().size());
        assertEquals(new File(android.os.Environment.getExternalStorageDirectory(), "DCIM/Binoculars").getPath(), actcamera._outputfolder);
        assertTrue(new File(actcamera._outputfolder).isDirectory());
    }

    @Test
    @Config(qualifiers = "w640dp-h480dp-land-xhdpi")
    public void aNarrowerScreenPutsTheBlackBarsAboveAndBelowTheMask() {
        actcamera a = App.openCamera(1, 1).get();
        // Here the bars stack vertically instead: 120 above, then the mask 720 high, then a bar
        // 140 high from 840.
        assertArrayEquals(new int[] {0, 120, 1168, 720}, box(a._imgmask));
        assertArrayEquals(new int[] {0, 0, 1168, 120}, box(a._lblblack1));
        assertArrayEquals(new int[] {0, 840, 1168, 140}, box(a._lblblack2));
    }

    @Test
    public void takePictureSavesTheCentredCropUnderTheMaskAndReopensTheCamera() throws Exception {
        actcamera a = App.openCamera(1, 1).get();
        Camera first = a._camex._camera;
        // the device's 1024 x 768 picture is blue in a red frame an eighth of each side wide
        CameraDevice.parameters = CameraDevice.DEVICE.replace("1024x768", "2048x768");
        Bitmap tall = takePicture(a);
        assertEquals(1168, tall.getWidth());
        assertEquals(720, tall.getHeight());
        // For the 1024 x 768 picture cropped to 1168 x 720, the width scales by 1168 / 1024,
        // giving 876 rows, so 78 rows are cut from the top. The red bands, 128 and 96 source
        // pixels, become about 146 and 109.
        assertColour("mask", Color.RED, tall.getPixel(20, 360));
        assertColour("centre", Color.BLUE, tall.getPixel(584, 360));
        // x = 100 lies inside the 146 px left band, so it stays red.
        assertColour("left band, kept", Color.RED, tall.getPixel(100, 360));
        // y = 75 is about 153 in the scaled picture, past the 109 px top band, so it reads blue.
        assertColour("top band, cropped", Color.BLUE, tall.getPixel(584, 75));
        String[] toast = ShadowToast.getTextOfLatestToast().split("\n");
        assertEquals("照片已保存.", toast[0]);
        // The second line is the saved path: a date and a six-digit time in the output folder.
        assertTrue(toast[1], toast[1].matches(java.util.regex.Pattern.quote(actcamera._outputfolder) + "/\\d{4}-\\d\\d-\\d\\d \\d{6}\\.png"));
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", scan.getAction());
        assertEquals("file://" + toast[1], scan.getDataString());
        assertEquals(View.VISIBLE, a._buttontake.getObject().getVisibility());
        // Taking a picture released the first camera and opened a new one that is previewing.
        assertTrue(shadowOf(first).isReleased());
        assertTrue(shadowOf(a._camex._camera).isPreviewing());
        // the reopened camera's 2048 x 768 picture is cropped at the sides instead
        Bitmap wide = takePicture(a);
        // x = 100 is about 476 in the scaled picture, past the 240 px band, so it reads blue. y =
        // 75 is inside the 90 px top band, so it reads red.
        assertColour("left band, cropped", Color.BLUE, wide.getPixel(100, 360));
        assertColour("top band, kept", Color.RED, wide.getPixel(584, 75));
    }

    @Test
    public void nightVisionShowsTheGreenLabelAndTintsThePicture() throws Exception {
        actcamera a = App.openCamera(1, 4).get();
        assertEquals(View.VISIBLE, a._lblnight.getObject().getVisibility());
        assertEquals("negative", a._camex._camera.getParameters().getColorEffect());
        // Night vision uses the negative effect plus a tint, so the tinted blue centre must read
        // (0, 110, 145).
        assertColour("tinted centre", Color.rgb(0, 110, 145), takePicture(a).getPixel(584, 360));
    }

    @Test
    public void monoAndNegativeSetTheCameraEffect() {
        assertEquals("mono", App.openCamera(1, 2).get()._camex._camera.getParameters().getColorEffect());
        // Each launch needs its own fresh process state.
        App.newProcess(true);
        assertEquals("negative", App.openCamera(1, 3).get()._camex._camera.getParameters().getColorEffect());
    }

    @Test
    public void anEffectTheCameraLacksShowsTheErrorAndFinishes() {
        // The first case removes the whole list, leaving the camera with no effects. The second
        // keeps the list but drops negative. Both end with the activity finishing.
        CameraDevice.parameters = CameraDevice.DEVICE.replace("effect-values=none,mono,negative;", "");
        ActivityController<actcamera> c = App.openCamera(1, 2);
        assertEquals("Your camera doesn't support this effect", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertTrue(c.get().isFinishing());
        App.newProcess(true);
        CameraDevice.parameters = CameraDevice.DEVICE.replace("none,mono,negative", "none,mono");
        c = App.openCamera(1, 3);
        assertTrue(c.get().isFinishing());
    }

    @Test
    public void withoutACameraAToastTellsTheUser() {
        // With no CameraInfo, getNumberOfCameras is 0, so Ready reports False.
        App.newProcess(false);
        actcamera a = App.openCamera(1, 1).get();
        assertEquals("无法打开相机.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, a._lblinit.getObject().getVisibility());
        // the zoom and take buttons have no camera to act on, and do nothing
        a._buttonzoomin.getObject().performClick();
        a._buttontake.getObject().performClick();
    }

    @Test
    public void theScaleToggleShowsTheMasksScaleOverThePicture() throws Exception {
        // Indexed by mask number, with index 0 unused. Masks 2, 3, 4 and 6 share scale2.png.
        String[] scaleOfMask = {null, "scale1.png", "scale2.png", "scale2.png", "scale2.png", "scale3.png", "scale2.png"};
        for (int mask : new int[] {1, 5, 6}) {
            App.newProcess(true);
            actcamera a = App.openCamera(mask, 1).get();
            assertEquals(View.GONE, a._imgscale.getObject().getVisibility());
            a._btnscale.getObject().performClick();
            assertEquals(View.VISIBLE, a._imgscale.getObject().getVisibility());
            assertTrue("mask " + mask, a._imgscale.getBitmap().sameAs(App.asset(scaleOfMask[mask])));
        }
        // scale3's mark at the centre of the picture
        assertColour("scale", Color.WHITE, takePicture(actcamera.mostCurrent).getPixel(584, 360));
        actcamera.mostCurrent._btnscale.getObject().performClick();
        assertEquals(View.GONE, actcamera.mostCurrent._imgscale.getObject().getVisibility());
    }

    @Test
    public void pressedButtonsShowTheirSecondImage() {
        actcamera a = App.openCamera(1, 1).get();
        // Each button is paired with its two images: index 1 shows while pressed, index 0
        // otherwise.
        Object[][] buttons = {{a._buttontake, a._imgbtntake}, {a._buttonzoomin, a._imgbtnzoomin},
                {a._buttonzoomout, a._imgbtnzoomout}, {a._btnscale, a._imgbtnscale}};
        for (Object[] b : buttons) {
            View v = ((anywheresoftware.b4a.objects.ButtonWrapper) b[0]).getObject();
            anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] images = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[]) b[1];
            App.touch(v, MotionEvent.ACTION_DOWN, 1, 1);
            assertSame(images[1].getObject(), App.background(v));
            App.touch(v, MotionEvent.ACTION_UP, 1, 1);
            assertSame(images[0].getObject(), App.background(v));
        }
    }

    @Test
    public void theLevelMeterTurnsTheWaterAgainstTheTiltAndEachReadingCoversTheLast() {
        actcamera a = App.openCamera(1, 1).get();
        // A first reading, which the second reading must fully replace.
        App.tilt(9.8f, 0);
        // -90 degrees: water.png is turned by 90, its lower half (the water) to the left
        App.tilt(0, -9.8f);
        Bitmap meter = App.background(a._panelmeter.getObject());
        int w = meter.getWidth(), h = meter.getHeight();
        // At a quarter and at three quarters of the height, the left quarter shows water and the
        // right quarter air.
        for (int y : new int[] {h / 4, h * 3 / 4}) {
            assertColour("water", Color.rgb(0x21, 0x96, 0xF3), meter.getPixel(w / 4, y));
            assertColour("air", Color.WHITE, meter.getPixel(w * 3 / 4, y));
        }
        // The corner pixel belongs to the meter's frame.
        assertColour("frame", Color.rgb(0x42, 0x42, 0x42), meter.getPixel(1, 1));
    }

    @Test
    public void pauseReleasesTheCameraAndSensorsAndResumeReopensThem() {
        ActivityController<actcamera> c = App.openCamera(1, 1);
        Camera camera = c.get()._camex._camera;
        c.pause();
        assertTrue(shadowOf(camera).isReleased());
        assertTrue(App.sensors().getListeners().isEmpty());
        c.resume();
        // idle lets posted work, such as the delayed Ready event, run before the checks.
        App.idle();
        assertTrue(shadowOf(c.get()._camex._camera).isPreviewing());
        assertEquals(1, App.sensors().getListeners().size());
    }
}
