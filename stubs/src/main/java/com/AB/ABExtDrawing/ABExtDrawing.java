// Stand-in for the B4A ABExtDrawing library: draws a rounded rectangle on a B4A Canvas.
package com.AB.ABExtDrawing;

import android.graphics.Paint;
import android.graphics.RectF;

import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class ABExtDrawing {
    public void drawRoundRect(CanvasWrapper canvas, ABRectF rect, float rx, float ry, ABPaint paint) {
        canvas.getObject().drawRoundRect(rect.rect, rx, ry, paint.paint);
    }

    public static class ABRectF {
        RectF rect;

        public void Initialize(float left, float top, float right, float bottom) {
            rect = new RectF(left, top, right, bottom);
        }
    }

    public static class ABPaint {
        Paint paint;

        public void Initialize() {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }

        public void SetStrokeWidth(float width) {
            paint.setStrokeWidth(width);
        }

        public void SetColor(int color) {
            paint.setColor(color);
        }

        /** 0 fills the shape; 2, the app's other style, strokes its outline. */
        public void SetStyle(int style) {
            paint.setStyle(style == 0 ? Paint.Style.FILL : Paint.Style.STROKE);
        }
    }
}
