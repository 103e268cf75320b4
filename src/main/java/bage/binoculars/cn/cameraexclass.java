/*
 * Wraps one android.hardware.Camera for a B4A class. _initialize must run first. It records the
 * target module and event name, lets openCamera pick a camera and fill the caller's panel with a
 * SurfaceView, then posts <EventName>_Ready with the outcome. The setters only edit the cached
 * _parameters object, so their changes reach the device only when _commitparameters hands that
 * object back through setParameters. _startpreview, _takepicture and _release act on _camera
 * itself. After _release, _camera is null but _parameters still holds the last object.
 */
package bage.binoculars.cn;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * The camera of one side, shown in a panel. It raises <EventName>_Ready(Success) and
 * <EventName>_PictureTaken(Data) on the target module.
 */
public class cameraexclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance. The first innerInitialize fills it by reflection over this class,
     * and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "bage.binoculars.cn.cameraexclass");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // This runs on every call, not only the first, so the fields are reset each time. That is
        // why _initialize stores its arguments only after calling innerInitialize.
        ba.raiseEvent2(null, true, "class_globals", false);
    }

       public anywheresoftware.b4a.keywords.Common __c = null;
public Object _target = null;
public String _event = "";
public boolean _front = false;
public android.hardware.Camera _camera = null;
/**
 * The copy of the camera's settings that the getters read and the setters change. It stays null
 * until a camera opens.
 */
public android.hardware.Camera.Parameters _parameters = null;
public bage.binoculars.cn.main _main = null;
public bage.binoculars.cn.actcamera _actcamera = null;
public bage.binoculars.cn.starter _starter = null;
public static class _camerasize{
public boolean IsInitialized;
public int Width;
public int Height;
public void Initialize() {
IsInitialized = true;
Width = 0;
Height = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public String  _class_globals() throws Exception{
_target = new Object();
_event = "";
_front = false;
_camera = null;
_parameters = null;
return "";
}
/**
 * Needs an open camera. This is the one step that applies the setters' pending changes to the
 * device.
 */
public String  _commitparameters() throws Exception{
_camera.setParameters(_parameters);
return "";
}
public int  _getmaxzoom() throws Exception{
return _parameters.getMaxZoom();
}
public _camerasize  _getpreviewsize() throws Exception{
_camerasize _cs = null;
_cs = new _camerasize();
_cs.Initialize();
_cs.Width = _parameters.getPreviewSize().width;
_cs.Height = _parameters.getPreviewSize().height;
return _cs;
}
/**
 * Not initialized when the camera lists no colour effects.
 */
public anywheresoftware.b4a.objects.collections.List  _getsupportedcoloreffects() throws Exception{
anywheresoftware.b4a.objects.collections.List _effects = null;
_effects = new anywheresoftware.b4a.objects.collections.List();
_effects.setObject(_parameters.getSupportedColorEffects());
return _effects;
}
public int  _getzoom() throws Exception{
return _parameters.getZoom();
}
/**
 * Opens the camera of the requested side, or another one when that side has none; Front then
 * tells which side was opened. Ready is raised on a later pass of the main loop.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panel,boolean _frontcamera,Object _targetmodule,String _eventname) throws Exception{
boolean _success = false;
innerInitialize(_ba);
_target = _targetmodule;
_event = _eventname;
_front = _frontcamera;
_success = openCamera(_panel);
// Posted rather than called, so the caller's _initialize finishes before its Ready sub runs.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_target,_event+"_Ready",(Object)(_success));
return "";
}
/**
 * False when no camera was opened.
 */
public boolean  _iszoomsupported() throws Exception{
return _parameters != null && _parameters.isZoomSupported();
}
/**
 * Opens the camera and shows its preview in a SurfaceView that fills the panel. False when the
 * device has no camera or it cannot be opened.
 */
private boolean openCamera(anywheresoftware.b4a.objects.PanelWrapper _panel) {
int n = android.hardware.Camera.getNumberOfCameras();
if (n == 0)
	return false;
android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
int id = 0;
// Takes the first camera whose facing matches _front. With no match, id stays 0. For example, on a
// device with only a back camera at index 0, asking for the front opens camera 0, and the next
// lines set _front to false.
for (int i = 0; i < n; i++) {
	android.hardware.Camera.getCameraInfo(i, info);
	if ((info.facing == android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT) == _front) {
		id = i;
		break;
	}
}
android.hardware.Camera.getCameraInfo(id, info);
_front = info.facing == android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT;
try {
	_camera = android.hardware.Camera.open(id);
} catch (RuntimeException e) {
	return false;
}
_parameters = _camera.getParameters();
android.view.SurfaceView sv = new android.view.SurfaceView(ba.context);
sv.getHolder().addCallback(new android.view.SurfaceHolder.Callback() {
	public void surfaceCreated(android.view.SurfaceHolder holder) {
		try {
			// The surface can be created after _release has cleared _camera, so the preview
			// display is attached only to a live camera.
			if (_camera != null)
				_camera.setPreviewDisplay(holder);
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
	}
	public void surfaceChanged(android.view.SurfaceHolder holder, int format, int width, int height) {
	}
	public void surfaceDestroyed(android.view.SurfaceHolder holder) {
	}
});
// Clears earlier views so that a repeated open leaves exactly one SurfaceView in the panel.
_panel.RemoveAllViews();
_panel.AddView(sv, 0, 0, _panel.getWidth(), _panel.getHeight());
return true;
}
public String  _release() throws Exception{
if (_camera != null) {
// The preview is stopped before the camera is released. _camera is then cleared, so a second
// _release or a _takepicture does nothing.
_camera.stopPreview();
_camera.release();
_camera = null;
}
return "";
}
public String  _setcoloreffect(String _effect) throws Exception{
_parameters.setColorEffect(_effect);
return "";
}
/**
 * Continuous picture focus, where the camera lists it.
 */
public String  _setcontinuousautofocus() throws Exception{
// indexOf returns -1 when the mode is absent, and the focus mode is then left unchanged.
if (_parameters.getSupportedFocusModes().indexOf("continuous-picture") > -1) {
_parameters.setFocusMode("continuous-picture");
}
return "";
}
public String  _setjpegquality(int _quality) throws Exception{
_parameters.setJpegQuality(_quality);
return "";
}
public String  _setzoom(int _zoom) throws Exception{
_parameters.setZoom(_zoom);
return "";
}
public String  _startpreview() throws Exception{
_camera.startPreview();
return "";
}
/**
 * Does nothing when no camera was opened.
 */
public String  _takepicture() throws Exception{
if (_camera == null)
	return "";
// The third callback receives the JPEG bytes. Android stops the preview once the picture is taken,
// so the caller has to start it again or reopen the camera.
_camera.takePicture(null, null, new android.hardware.Camera.PictureCallback() {
	public void onPictureTaken(byte[] data, android.hardware.Camera camera) {
		try {
			// Raises PictureTaken directly from the callback. Failures are rethrown unchecked
			// because onPictureTaken declares no checked exceptions.
			anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_target,_event+"_PictureTaken",(Object)(data));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
});
return "";
}
/**
 * Dispatches no sub by name: every call gets SubNotFound, after the sender is recorded.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
