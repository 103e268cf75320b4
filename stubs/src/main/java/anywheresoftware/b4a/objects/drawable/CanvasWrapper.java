// Stand-in for the B4A runtime's CanvasWrapper (with BitmapWrapper and RectWrapper): draws on a
// mutable Bitmap, which is a view's background when the canvas was made for a view.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BALayout;

/**
 * Initialize(View) sizes its bitmap from the view's BALayout box, so a view still at the zero box
 * from ViewWrapper.Initialize makes Bitmap.createBitmap throw IllegalArgumentException.
 */
public class CanvasWrapper extends AbsObjectWrapper<Canvas> {
    private BitmapWrapper bitmap;

    /** Draws on a new bitmap of the view's size, set as the view's background. */
    public void Initialize(View view) {
        BALayout.LayoutParams box = (BALayout.LayoutParams) view.getLayoutParams();
        BitmapWrapper bw = new BitmapWrapper();
        bw.InitializeMutable(box.width, box.height);
        view.setBackground(new BitmapDrawable(view.getResources(), bw.getObject()));
        Initialize2(bw.getObject());
    }

    public void Initialize2(Bitmap bmp) {
        bitmap = new BitmapWrapper();
        bitmap.setObject(bmp);
        setObject(new Canvas(bmp));
    }

    public BitmapWrapper getBitmap() {
        return bitmap;
    }

    public void DrawBitmap(Bitmap bmp, Rect src, Rect dest) {
        getObject().drawBitmap(bmp, src, dest, null);
    }

    /** Draws the bitmap into dest, turned by degrees around dest's centre. */
    public void DrawBitmapRotated(Bitmap bmp, Rect src, Rect dest, float degrees) {
        getObject().save();
        getObject().rotate(degrees, dest.exactCenterX(), dest.exactCenterY());
        getObject().drawBitmap(bmp, src, dest, null);
        getObject().restore();
    }

    public void DrawColor(int color) {
        getObject().drawColor(color);
    }

    public void DrawLine(float x1, float y1, float x2, float y2, int color, float strokeWidth) {
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        getObject().drawLine(x1, y1, x2, y2, paint);
    }

    public void DrawCircle(float x, float y, float radius, int color, boolean filled, float strokeWidth) {
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(filled ? android.graphics.Paint.Style.FILL : android.graphics.Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        getObject().drawCircle(x, y, radius, paint);
    }

    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public void Initialize(String dir, String fileName) throws java.io.IOException {
            java.io.InputStream in = anywheresoftware.b4a.keywords.Common.File.OpenInput(dir, fileName);
            try {
                Initialize2(in);
            } finally {
                in.close();
            }
        }

        public void Initialize2(java.io.InputStream in) {
            setObject(BitmapFactory.decodeStream(in));
        }

        public void InitializeMutable(int width, int height) {
            setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        }

        public int getWidth() {
            return getObject().getWidth();
        }

        public int getHeight() {
            return getObject().getHeight();
        }

        public void WriteToStream(java.io.OutputStream out, int quality, Bitmap.CompressFormat format) {
            getObject().compress(format, quality, out);
        }
    }

    /**
     * Exposes only the four edges; B4A's Rect also has Width, Height, CenterX and CenterY.
     */
    public static class RectWrapper extends AbsObjectWrapper<Rect> {
        public void Initialize(int left, int top, int right, int bottom) {
            setObject(new Rect(left, top, right, bottom));
        }

        public int getLeft() {
            return getObject().left;
        }

        public int getTop() {
            return getObject().top;
        }

        public int getRight() {
            return getObject().right;
        }

        public int getBottom() {
            return getObject().bottom;
        }
    }
}
