// Stand-in for the device's camera under Robolectric (the host): Robolectric's ShadowCamera with
// the parameters of a camera that zooms, has colour effects and focuses continuously, and whose
// pictures are real JPEGs. Like a device, it refuses a colour effect that it doesn't list.
package device;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

@Implements(Camera.class)
public class CameraDevice extends ShadowCamera {
    /** The parameters as Camera.Parameters.flatten writes them. */
    public static final String DEVICE = "zoom-supported=true;max-zoom=30;zoom=0;effect=none;effect-values=none,mono,negative;"
            + "focus-mode=auto;focus-mode-values=auto,continuous-picture;preview-size=640x480;preview-size-values=640x480;"
            + "picture-size=1024x768;picture-size-values=1024x768;jpeg-quality=100";
    /** The parameters that a camera opened next starts with; a test may set others. */
    public static String parameters = DEVICE;

    @RealObject
    private Camera camera;
    private boolean unflattened;

    @Implementation
    protected Camera.Parameters getParameters() {
        Camera.Parameters p = super.getParameters();
        if (!unflattened) {
            unflattened = true;
            p.unflatten(parameters);
        }
        return p;
    }

    @Implementation
    protected void setParameters(Camera.Parameters params) {
        java.util.List<String> effects = params.getSupportedColorEffects();
        if (effects != null && !effects.contains(params.getColorEffect()))
            throw new RuntimeException("setParameters failed");
        super.setParameters(params);
    }

    @Implementation
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        takePicture(shutter, raw, null, jpeg);
    }

    /**
     * Hands the JPEG callback, on the main loop, a picture of the picture size: blue, in a red frame
     * an eighth of each side wide.
     */
    @Implementation
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback postview,
            final Camera.PictureCallback jpeg) {
        Camera.Size size = getParameters().getPictureSize();
        Bitmap scene = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888);
        scene.eraseColor(Color.RED);
        Canvas canvas = new Canvas(scene);
        canvas.clipRect(size.width / 8, size.height / 8, size.width * 7 / 8, size.height * 7 / 8);
        canvas.drawColor(Color.BLUE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        scene.compress(Bitmap.CompressFormat.JPEG, 100, out);
        final byte[] data = out.toByteArray();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                jpeg.onPictureTaken(data, camera);
            }
        });
    }
}
