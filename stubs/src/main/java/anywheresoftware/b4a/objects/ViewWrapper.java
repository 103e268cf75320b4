// Stand-in for the B4A runtime's ViewWrapper: a view's box (Left, Top, Width, Height) is the box
// in its BALayout parent's LayoutParams, so it reads back before Android lays the view out.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/**
 * Keeps each view's box in its BALayout.LayoutParams, starting every view at a zero box.
 */
public abstract class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;

    /** Creates the view and lets it raise its events as eventName_Xxx through ba. */
    public void Initialize(BA ba, String eventName) {
        setObject(createView(ba));
        getObject().setId(++lastId);
        getObject().setLayoutParams(new BALayout.LayoutParams(0, 0, 0, 0));
        addEvents(ba, eventName.toLowerCase(BA.cul));
    }

    protected abstract T createView(BA ba);

    /**
     * No listeners are added here, so labels and image views raise no Click or LongClick, unlike
     * B4A's views.
     */
    protected void addEvents(BA ba, String eventName) {
    }

    private BALayout.LayoutParams box() {
        return (BALayout.LayoutParams) getObject().getLayoutParams();
    }

    public int getLeft() {
        return box().left;
    }

    public int getTop() {
        return box().top;
    }

    public int getWidth() {
        return box().width;
    }

    public int getHeight() {
        return box().height;
    }

    public void setLeft(int left) {
        box().left = left;
        getObject().requestLayout();
    }

    public void setTop(int top) {
        box().top = top;
        getObject().requestLayout();
    }

    public void setWidth(int width) {
        box().width = width;
        getObject().requestLayout();
    }

    public void setHeight(int height) {
        box().height = height;
        getObject().requestLayout();
    }

    public void SetLayout(int left, int top, int width, int height) {
        getObject().setLayoutParams(new BALayout.LayoutParams(left, top, width, height));
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public void SetBackgroundImage(Bitmap bitmap) {
        getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
    }

    public void Invalidate() {
        getObject().invalidate();
    }

    public void RemoveView() {
        ((ViewGroup) getObject().getParent()).removeView(getObject());
    }
}
