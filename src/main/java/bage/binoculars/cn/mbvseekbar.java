package bage.binoculars.cn;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * A seek bar drawn in a panel: a track and a thumb. A touch or drag sets the value from the
 * position and calls the module's sub with the value as text.
 */
public class mbvseekbar extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "bage.binoculars.cn.mbvseekbar");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

       public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
public Object _module = null;
public String _subname = "";
public int _linewidth = 0;
public int _linecolor = 0;
public int _thumbcolor = 0;
public int _minvalue = 0;
public int _maxvalue = 0;
public int _value = 0;
public boolean _vertical = false;
public bage.binoculars.cn.main _main = null;
public bage.binoculars.cn.actcamera _actcamera = null;
public bage.binoculars.cn.starter _starter = null;
public String  _class_globals() throws Exception{
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_module = new Object();
_subname = "";
_linewidth = 0;
_linecolor = 0;
_thumbcolor = 0;
_minvalue = 0;
_maxvalue = 0;
_value = 0;
_vertical = false;
return "";
}
/**
 * Redraws the track along the bar's length and the thumb at the value. Vertical bars have their
 * maximum at the top.
 */
public String  _draw() throws Exception{
int _length = 0;
int _cross = 0;
float _radius = 0f;
float _pos = 0f;
if (_vertical) {
_length = _pnl.getHeight();
_cross = _pnl.getWidth();
 }else {
_length = _pnl.getWidth();
_cross = _pnl.getHeight();
 };
_radius = (float) (_cross/(double)2);
_pos = (float) (_radius+(_value-_minvalue)/(double)(_maxvalue-_minvalue)*(_length-2*_radius));
_cvs.Initialize((android.view.View)(_pnl.getObject()));
if (_vertical) {
_cvs.DrawLine(_radius,_radius,_radius,(float) (_length-_radius),_linecolor,(float) (_linewidth));
_cvs.DrawCircle(_radius,(float) (_length-_pos),_radius,_thumbcolor,anywheresoftware.b4a.keywords.Common.True,(float) (0));
 }else {
_cvs.DrawLine(_radius,_radius,(float) (_length-_radius),_radius,_linecolor,(float) (_linewidth));
_cvs.DrawCircle(_pos,_radius,_radius,_thumbcolor,anywheresoftware.b4a.keywords.Common.True,(float) (0));
 };
_pnl.Invalidate();
return "";
}
/**
 * The last argument lays the bar out vertically. Flag is False in the app's call, and the bar
 * has no use for it.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _parent,Object _module1,String _subname1,int _left,int _top,int _width,int _height,int _linewidth1,int _linecolor1,int _thumbcolor1,boolean _flag,int _min,int _max,boolean _vertical1) throws Exception{
innerInitialize(_ba);
_module = _module1;
_subname = _subname1;
_linewidth = _linewidth1;
_linecolor = _linecolor1;
_thumbcolor = _thumbcolor1;
_minvalue = _min;
_maxvalue = _max;
_value = _min;
_vertical = _vertical1;
_pnl.Initialize(ba,"pnl");
_parent.AddView((android.view.View)(_pnl.getObject()),_left,_top,_width,_height);
_draw();
return "";
}
/**
 * A press or a drag sets the value from the position, rounded and kept in the range, and calls
 * the module's sub with it as text.
 */
public String  _pnl_touch(int _action,float _x,float _y) throws Exception{
double _fraction = 0;
float _radius = 0f;
if (_action==android.view.MotionEvent.ACTION_DOWN || _action==android.view.MotionEvent.ACTION_MOVE) { 
if (_vertical) {
_radius = (float) (_pnl.getWidth()/(double)2);
_fraction = (_pnl.getHeight()-_radius-_y)/(double)(_pnl.getHeight()-2*_radius);
 }else {
_radius = (float) (_pnl.getHeight()/(double)2);
_fraction = (_x-_radius)/(double)(_pnl.getWidth()-2*_radius);
 };
_fraction = anywheresoftware.b4a.keywords.Common.Max(0,anywheresoftware.b4a.keywords.Common.Min(1,_fraction));
_value = (int) (anywheresoftware.b4a.keywords.Common.Round(_minvalue+_fraction*(_maxvalue-_minvalue)));
_draw();
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_module,_subname,(Object)(BA.NumberToString(_value)));
 };
return "";
}
/**
 * Moves the thumb without calling the module.
 */
public String  _setvalue(int _v) throws Exception{
_value = _v;
_draw();
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
