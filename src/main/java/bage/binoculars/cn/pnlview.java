/*
 * Builds a clickable panel that shows one bitmap inside a rounded, bordered frame and reports taps
 * to a caller. _initialize must run first: it sets up the runtime context, which raises
 * class_globals to create fresh wrappers, then stores the callback and event name and sets the
 * default size and colour fields. _designercreateview moves pnlBase into the placeholder's spot,
 * and _addimage adds the scaled image and draws the frame. Touches switch between _drawdown and
 * _drawup, which share _drawroundedrectangle and the border fields, and a release calls the
 * caller's "<eventname>_Click" sub.
 */
package bage.binoculars.cn;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class pnlview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table is loaded from the class once and reused by every later instance.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The context is built only once per instance; in shell mode the CREATE event is raised
        // and class_globals is skipped.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "bage.binoculars.cn.pnlview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            if (BA.isShellModeRuntimeCheck(ba)) {
                ba.raiseEvent2(null, true, "CREATE", true, "bage.binoculars.cn.pnlview", ba);
                return;
            }
        }
        // Runs on every call to _initialize, so calling it again replaces _pnlbase and _img with
        // new, uninitialized wrappers.
        ba.raiseEvent2(null, true, "class_globals", false);
    }

       public anywheresoftware.b4a.keywords.Common __c = null;
public Object _callback = null;
public String _eventname = "";
public anywheresoftware.b4a.objects.PanelWrapper _pnlbase = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
public double _borderwidth = 0;
public int _panelbackground = 0;
public int _bordercolorup = 0;
public int _bordercolordown = 0;
public double _borderradius = 0;
public bage.binoculars.cn.main _main = null;
public bage.binoculars.cn.actcamera _actcamera = null;
public bage.binoculars.cn.starter _starter = null;
public String  _addimage(String _file,String _dir) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
int _margin = 0;
int _width = 0;
int _height = 0;
int _newwidth = 0;
int _newheight = 0;
// Worked example where 10dip is 10 px: a 300x200 panel and a 400x200 bitmap give a new width of
// 300-20=280, a new height of 200/400*280=140, and a top of (200-140)/2=30, so the image is
// centred vertically.
_margin = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.setObject((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(_file,_dir).getObject()));
_img.Initialize(ba,"");
_img.setBitmap((android.graphics.Bitmap)(_bmp.getObject()));
_width = _bmp.getWidth();
_height = _bmp.getHeight();
_newwidth = (int) (_pnlbase.getWidth()-2*_margin);
// Keep the bitmap's aspect ratio at the new width
_newheight = (int) (_height/(double)_width*_newwidth);
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_pnlbase.AddView((android.view.View)(_img.getObject()),_margin,(int) ((_pnlbase.getHeight()-_newheight)/(double)2),_newwidth,_newheight);
// Draws the frame in its released state once the image view is in place.
_drawup();
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _asview() throws Exception{
return _pnlbase;
}
public String  _class_globals() throws Exception{
_callback = new Object();
_eventname = "";
_pnlbase = new anywheresoftware.b4a.objects.PanelWrapper();
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_borderwidth = 0;
_panelbackground = 0;
_bordercolorup = 0;
_bordercolordown = 0;
_borderradius = 0;
return "";
}
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _parent = null;
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
_parent = new anywheresoftware.b4a.objects.PanelWrapper();
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ref.Target = (Object)(_base.getObject());
// The parent comes from the placeholder's view through reflection, so the placeholder must already
// be attached to a parent.
_parent.setObject((android.view.ViewGroup)(_ref.RunMethod("getParent")));
// Replace the designer's placeholder with pnlBase at the same position and size
_base.RemoveView();
// Reads the placeholder's bounds after RemoveView, and pnlBase takes over the same left, top,
// width and height.
_parent.AddView((android.view.View)(_pnlbase.getObject()),_base.getLeft(),_base.getTop(),_base.getWidth(),_base.getHeight());
return "";
}
/**
 * The pressed look: same steps as _drawup, but the border uses _bordercolordown.
 */
public String  _drawdown() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rc = null;
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize((android.view.View)(_pnlbase.getObject()));
_rc = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_rc.Initialize((int) (0),(int) (0),_pnlbase.getWidth(),_pnlbase.getHeight());
// The fill is drawn first so that the border stroke lands on top of it and stays visible.
_drawroundedrectangle(_cvs,_rc,(float) (_borderradius),(float) (_borderradius),_panelbackground,anywheresoftware.b4a.keywords.Common.True,(float) (_borderwidth));
_drawroundedrectangle(_cvs,_rc,(float) (_borderradius),(float) (_borderradius),_bordercolordown,anywheresoftware.b4a.keywords.Common.False,(float) (_borderwidth));
// Invalidate makes the panel repaint with what was drawn on its canvas.
_pnlbase.Invalidate();
return "";
}
/**
 * Draws one rounded rectangle covering rc, either filled or as an outline. Both callers pass the
 * same radius for both axes and the border width as the stroke width.
 */
public String  _drawroundedrectangle(anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs,anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rc,float _radius_width,float _radius_height,int _color,boolean _setfill,float _strokewidth) throws Exception{
com.AB.ABExtDrawing.ABExtDrawing _abe = null;
com.AB.ABExtDrawing.ABExtDrawing.ABRectF _rcf = null;
com.AB.ABExtDrawing.ABExtDrawing.ABPaint _paint = null;
_abe = new com.AB.ABExtDrawing.ABExtDrawing();
_rcf = new com.AB.ABExtDrawing.ABExtDrawing.ABRectF();
_paint = new com.AB.ABExtDrawing.ABExtDrawing.ABPaint();
_rcf.Initialize(_rc.getLeft(),_rc.getTop(),_rc.getRight(),_rc.getBottom());
_paint.Initialize();
_paint.SetStrokeWidth(_strokewidth);
_paint.SetColor(_color);
// _setfill picks between the two style codes passed to ABPaint.
if (_setfill) { 
_paint.SetStyle(0);
 }else {
_paint.SetStyle(2);
 };
_abe.drawRoundRect(_cvs,_rcf,_radius_width,_radius_height,_paint);
return "";
}
public String  _drawup() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rc = null;
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize((android.view.View)(_pnlbase.getObject()));
_rc = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_rc.Initialize((int) (0),(int) (0),_pnlbase.getWidth(),_pnlbase.getHeight());
_drawroundedrectangle(_cvs,_rc,(float) (_borderradius),(float) (_borderradius),_panelbackground,anywheresoftware.b4a.keywords.Common.True,(float) (_borderwidth));
_drawroundedrectangle(_cvs,_rc,(float) (_borderradius),(float) (_borderradius),_bordercolorup,anywheresoftware.b4a.keywords.Common.False,(float) (_borderwidth));
_pnlbase.Invalidate();
return "";
}
/**
 * Defaults: a 2dip border, a 15dip corner radius, a black background, grey for the released border
 * and green for the pressed one.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback1,String _eventname1) throws Exception{
innerInitialize(_ba);
_eventname = _eventname1;
_callback = _callback1;
_pnlbase.Initialize(ba,"PnlBase");
_borderwidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2));
_panelbackground = anywheresoftware.b4a.keywords.Common.Colors.Black;
_bordercolorup = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (116),(int) (116),(int) (116));
_bordercolordown = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (85),(int) (255),(int) (26));
_borderradius = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15));
return "";
}
public String  _pnlbase_touch(int _action,float _x,float _y) throws Exception{
// Only press and release are handled; other actions change nothing on screen.
if (_action==android.view.MotionEvent.ACTION_DOWN) { 
_drawdown();};
if (_action==android.view.MotionEvent.ACTION_UP) { 
_drawup();
// SubExists is checked first, so a callback without a "<eventname>_Click" sub is passed over
// without error.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_callback,_eventname+"_Click")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_callback,_eventname+"_Click");};
 };
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and returns SubNotFound, so no sub is run from here.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
