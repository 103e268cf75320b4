package bage.binoculars.cn;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class actcamera extends Activity implements B4AActivity{
	public static actcamera mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    public static WeakReference<Activity> previousOne;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	
public anywheresoftware.b4a.keywords.Common __c = null;
public static boolean _frontcamera = false;
public static anywheresoftware.b4a.objects.collections.Map _sensorsmap = null;
public static boolean _showscale = false;
public bage.binoculars.cn.cameraexclass _camex = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelcamera = null;
public static boolean _paneladjusted = false;
public static int _zoomscale = 0;
public static int _maxzoom = 0;
public static String _outputfolder = "";
public anywheresoftware.b4a.objects.ButtonWrapper _buttontake = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _imgbtntake = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonzoomin = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonzoomout = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _imgbtnzoomin = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _imgbtnzoomout = null;
public bage.binoculars.cn.mbvseekbar _seekbarzoom = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltemp = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgmask = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelright = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblblack1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblblack2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblinit = null;
public static boolean _nightvision = false;
public anywheresoftware.b4a.objects.LabelWrapper _lblnight = null;
public static boolean _monoeffect = false;
public static boolean _negativeeffect = false;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgscale = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnscale = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _imgbtnscale = null;
public anywheresoftware.b4a.objects.collections.Map _sensorslabels = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelmeter = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _imgmeter1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _imgmeter2 = null;
public bage.binoculars.cn.main _main = null;
public bage.binoculars.cn.starter _starter = null;

@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // processBA is created only once per process, for the first instance. Later instances
        // reuse it and instead finish the previous instance if that one was paused without
        // finishing.
        if (isFirst) {
		    processBA = new BA(this.getApplicationContext(), null, null, "bage.binoculars.cn", "bage.binoculars.cn.actcamera");
		    processBA.loadHtSubs(this.getClass());
		    float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
		    BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (actcamera).");
				p.finish();
			}
        }
        processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
            this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        mostCurrent = this;
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first layout check is scheduled only when startFromActivity returns true. Otherwise
        // the layout is started later from elsewhere.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the BALayout has a non-zero width. The measured size is then fixed
	 * into the layout params, so that later percentage-based positioning uses real dimensions. The
	 * poll stops if the activity was paused (mostCurrent null) or the layout was already handled.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		// The activity BA can only be built after layout, because it is bound to the measured
		// BALayout.
		activityBA = new BA(this, layout, processBA, "bage.binoculars.cn", "bage.binoculars.cn.actcamera");

        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids are reset so that each new instance numbers its views from the start.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "bage.binoculars.cn.actcamera", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals from main run before this activity's Globals, and both run before
        // activity_create, which reads main's fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (actcamera) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// isFirst is cleared only after activity_create has seen it. So FirstTime is true exactly
		// once per process.
		isFirst = false;
		// Activity_Create may pause or replace this instance. In that case the resume step is skipped
		// because mostCurrent no longer points here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actcamera) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				// invalidateOptionsMenu is called through reflection and only from SDK 11, so that
				// onCreateOptionsMenu runs again after activity_create may have added items.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
	}
	 public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	 @Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
             super.onCreateOptionsMenu(menu);
	        	try {
		        	if (processBA.subExists("activity_actionbarhomeclick")) {
		        		// The ActionBar is reached through reflection, so the code still runs on
		        		// platform levels without it. Any failure is only printed.
		        		Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
		        				getClass().getMethod("getActionBar").invoke(this), true);
		        	}
	        	}
	        	catch (Exception e) {
            		e.printStackTrace();
				}
            // A hook that returns true takes over the menu, and the B4A items are not added.
            if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
                return true;
			if (menuItems == null)
				return false;
			for (B4AMenuItem bmi : menuItems) {
				android.view.MenuItem mi = menu.add(bmi.title);
				if (bmi.drawable != null)
					mi.setIcon(bmi.drawable);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
					try {
                        if (bmi.addToBar) {
				            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                        }
					} catch (Exception e) {
						e.printStackTrace();
					}
                }
				// Event names are lowercased with BA.cul so that they match the lowercased sub
				// names.
				mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
			}

       return true;
	 }
	   @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
	        // Selections of this item id are raised as activity_actionbarhomeclick and consumed.
	        // All other ids go to the default handling.
	        if (item.getItemId() == android.R.id.home) {
	        	processBA.raiseEvent(null, "activity_actionbarhomeclick");
	        	return true;
	        }
           else
            return super.onOptionsItemSelected(item); 
       }
        @Override
		 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
            super.onPrepareOptionsMenu(menu);
            processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
            return true;
			
		 }
		 protected void onStart() {
            super.onStart();
            processBA.runHook("onstart", this, null);
		}
		 protected void onStop() {
		    super.onStop();
            processBA.runHook("onstop", this, null);
		}
        public void onWindowFocusChanged(boolean hasFocus) {
       	 super.onWindowFocusChanged(hasFocus);
       	 if (processBA.subExists("activity_windowfocuschanged"))
       	    processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }

	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return actcamera.class;
	}
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// The keypress lookup is done once and cached in onKeySubExist.
		if (onKeySubExist) {
			// On SDK 18 and later, Back is consumed immediately and handled on a later loop pass,
			// where the handler's result decides whether to finish.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A handler that returns nothing (null) or true consumes the key. A false result lets
			// Back finish the activity. Any other key falls through to the default handling.
			if (res == null || res == true) {
		        return true;
		    }
			else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    @Override
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
    	if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// Same rule as for keypress: a null or true result consumes the key-up.
			if (res == null || res == true)
		        return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // If the pause comes before the first layout finished, nothing was created, so no pause
        // event is raised.
        if (_activity == null)
            return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (actcamera) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // A paused but unfinished instance is remembered so that the next onCreate can finish it.
        // An instance that is finishing is not remembered.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On the first creation, activityBA is still null and the resume event is raised from
        // afterFirstLayout instead. Posting it here keeps a single resume per cycle.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// The resume is dropped if a different instance became current, or this one was
			// paused, before the posted message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (actcamera) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Runs main's process globals through reflection. Any failure is rethrown unchecked and stops
 * activity creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
/**
 * Builds the screen for the current mask: button images, the output folder, the mask fit,
 * per-sensor labels, the meter canvas and the effect flags. It runs on every creation, while
 * sensors are registered only on FirstTime.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneSensors _s = null;
anywheresoftware.b4a.objects.LabelWrapper _label = null;
 //BA.debugLineNum = 60;BA.debugLine="Sub Activity_Create(FirstTime As Boolean)		'ignore";
 //BA.debugLineNum = 61;BA.debugLine="Activity.LoadLayout(\"camera\")";
mostCurrent._activity.LoadLayout("camera",mostCurrent.activityBA);
 //BA.debugLineNum = 63;BA.debugLine="Activity.Color = Colors.Black";
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //BA.debugLineNum = 65;BA.debugLine="imgbtntake(0).Initialize(File.DirAssets,\"take1.pn";
mostCurrent._imgbtntake[(int) (0)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"take1.png");
 //BA.debugLineNum = 66;BA.debugLine="imgbtntake(1).Initialize(File.DirAssets,\"take2.pn";
mostCurrent._imgbtntake[(int) (1)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"take2.png");
 //BA.debugLineNum = 67;BA.debugLine="imgbtnzoomin(0).Initialize(File.DirAssets,\"zoomin";
mostCurrent._imgbtnzoomin[(int) (0)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"zoomin1.png");
 //BA.debugLineNum = 68;BA.debugLine="imgbtnzoomin(1).Initialize(File.DirAssets,\"zoomin";
mostCurrent._imgbtnzoomin[(int) (1)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"zoomin2.png");
 //BA.debugLineNum = 69;BA.debugLine="imgbtnzoomout(0).Initialize(File.DirAssets,\"zoomo";
mostCurrent._imgbtnzoomout[(int) (0)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"zoomout1.png");
 //BA.debugLineNum = 70;BA.debugLine="imgbtnzoomout(1).Initialize(File.DirAssets,\"zoomo";
mostCurrent._imgbtnzoomout[(int) (1)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"zoomout2.png");
 //BA.debugLineNum = 71;BA.debugLine="imgbtnscale(0).Initialize(File.DirAssets,\"btnscal";
mostCurrent._imgbtnscale[(int) (0)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnscale1.png");
 //BA.debugLineNum = 72;BA.debugLine="imgbtnscale(1).Initialize(File.DirAssets,\"btnscal";
mostCurrent._imgbtnscale[(int) (1)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnscale2.png");
 //BA.debugLineNum = 74;BA.debugLine="buttontake.SetBackgroundImage(imgbtntake(0))";
mostCurrent._buttontake.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._imgbtntake[(int) (0)].getObject()));
 //BA.debugLineNum = 75;BA.debugLine="buttonzoomin.SetBackgroundImage(imgbtnzoomin(0))";
mostCurrent._buttonzoomin.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._imgbtnzoomin[(int) (0)].getObject()));
 //BA.debugLineNum = 76;BA.debugLine="buttonzoomout.SetBackgroundImage(imgbtnzoomout(0))";
mostCurrent._buttonzoomout.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._imgbtnzoomout[(int) (0)].getObject()));
 //BA.debugLineNum = 77;BA.debugLine="btnscale.SetBackgroundImage(imgbtnscale(0))";
mostCurrent._btnscale.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._imgbtnscale[(int) (0)].getObject()));
 //BA.debugLineNum = 80;BA.debugLine="outputfolder = File.DirRootExternal & \"/DCIM/\" & Ap";
_outputfolder = anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/DCIM/"+anywheresoftware.b4a.keywords.Common.Application.getLabelName();
 //BA.debugLineNum = 83;BA.debugLine="If File.Exists(File.DirRootExternal & \"/DCIM/\", Ap";
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/DCIM/",anywheresoftware.b4a.keywords.Common.Application.getLabelName())==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLineNum = 84;BA.debugLine="File.MakeDir(File.DirRootExternal,\"DCIM/\" & Appli";
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"DCIM/"+anywheresoftware.b4a.keywords.Common.Application.getLabelName());
 };
 //BA.debugLineNum = 88;BA.debugLine="imgmask.Bitmap = LoadBitmap(File.DirAssets,\"mask\"";
mostCurrent._imgmask.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mask"+BA.NumberToString(mostCurrent._main._maskno)+".png").getObject());
 //BA.debugLineNum = 89;BA.debugLine="labeltemp.Visible = False";
mostCurrent._labeltemp.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 90;BA.debugLine="seekbarzoom.Initialize(activitymain,panelright,Me";
mostCurrent._seekbarzoom._initialize(mostCurrent.activityBA,mostCurrent._panelright,getObject(),"SeekBarZoom_Click",mostCurrent._labeltemp.getLeft(),mostCurrent._labeltemp.getTop(),mostCurrent._labeltemp.getWidth(),mostCurrent._labeltemp.getHeight(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,false,0,100,anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 93;BA.debugLine="If (imgmask.Width/imgmask.Height) > 1.6222222222222222 Then";
// The horizontal centring leaves out panelright, so the mask is centred in the area to its left.
// lblblack1 and lblblack2 then cover the bars on each side, each as wide as imgmask.Left.
if ((mostCurrent._imgmask.getWidth()/(double)mostCurrent._imgmask.getHeight())>1.6222222222222222) { 
 //BA.debugLineNum = 94;BA.debugLine="imgmask.Width = imgmask.Height * 1.6222222222222222";
mostCurrent._imgmask.setWidth((int) ((mostCurrent._imgmask.getHeight()*1.6222222222222222)));
 //BA.debugLineNum = 95;BA.debugLine="imgmask.Left = (PerXToCurrent(100,activitymain)";
mostCurrent._imgmask.setLeft((int) (((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._panelright.getWidth()-mostCurrent._imgmask.getWidth())/(double)2)));
 //BA.debugLineNum = 96;BA.debugLine="lblblack1.SetLayout(0,0,imgmask.Left,PerYToCurre";
mostCurrent._lblblack1.SetLayout((int) (0),(int) (0),mostCurrent._imgmask.getLeft(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
 //BA.debugLineNum = 97;BA.debugLine="lblblack2.SetLayout(imgmask.Left+imgmask.Width,0";
mostCurrent._lblblack2.SetLayout((int) (mostCurrent._imgmask.getLeft()+mostCurrent._imgmask.getWidth()),(int) (0),mostCurrent._imgmask.getLeft(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
 }else {
 //BA.debugLineNum = 100;BA.debugLine="imgmask.Height = imgmask.Width / 1.6222222222222222";
mostCurrent._imgmask.setHeight((int) ((mostCurrent._imgmask.getWidth()/1.6222222222222222)));
 //BA.debugLineNum = 101;BA.debugLine="imgmask.Top = (PerYToCurrent(100,activitymain) -";
mostCurrent._imgmask.setTop((int) (((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._imgmask.getHeight())/(double)2)));
 //BA.debugLineNum = 102;BA.debugLine="lblblack1.SetLayout(0,0,panelcamera.Width,imgmas";
mostCurrent._lblblack1.SetLayout((int) (0),(int) (0),mostCurrent._panelcamera.getWidth(),mostCurrent._imgmask.getTop());
 //BA.debugLineNum = 103;BA.debugLine="lblblack2.SetLayout(0,imgmask.Top+imgmask.Height";
mostCurrent._lblblack2.SetLayout((int) (0),(int) (mostCurrent._imgmask.getTop()+mostCurrent._imgmask.getHeight()),mostCurrent._panelcamera.getWidth(),(int) (mostCurrent._imgmask.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
 };
 //BA.debugLineNum = 106;BA.debugLine="imgscale.SetLayout(imgmask.Left,imgmask.Top,imgma";
mostCurrent._imgscale.SetLayout(mostCurrent._imgmask.getLeft(),mostCurrent._imgmask.getTop(),mostCurrent._imgmask.getWidth(),mostCurrent._imgmask.getHeight());
 //BA.debugLineNum = 108;BA.debugLine="If FirstTime Then";
if (_firsttime) { 
 //BA.debugLineNum = 109;BA.debugLine="sensorsmap.Initialize";
_sensorsmap.Initialize();
 //BA.debugLineNum = 110;BA.debugLine="AddSensor(Sensor.TYPE_ACCELEROMETER, \"ACCELEROME";
_addsensor(anywheresoftware.b4a.phone.Phone.PhoneSensors.TYPE_ACCELEROMETER,"ACCELEROMETER",anywheresoftware.b4a.keywords.Common.True);
 };
 //BA.debugLineNum = 113;BA.debugLine="sensorslabels.Initialize";
mostCurrent._sensorslabels.Initialize();
 //BA.debugLineNum = 114;BA.debugLine="For i =0 To sensorsmap.Size - 1";
{
// With an empty sensorsmap the limit is -1 and the loop body never runs.
final int step5 = 1;
final int limit5 = (int) (_sensorsmap.getSize()-1);
for (int i = (int) (0); (step5 > 0 && i <= limit5) || (step5 < 0 && i >= limit5); i = ((int)(0 + i + step5))) {
 //BA.debugLineNum = 115;BA.debugLine="Dim s As Sensor = sensorsmap.GetKeyAt(i)";
_s = (anywheresoftware.b4a.phone.Phone.PhoneSensors)(_sensorsmap.GetKeyAt(i));
 //BA.debugLineNum = 116;BA.debugLine="Dim label As Label";
_label = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 117;BA.debugLine="label.Initialize(\"\")";
_label.Initialize(mostCurrent.activityBA,"");
 //BA.debugLineNum = 118;BA.debugLine="label.TextColor = Colors.White";
_label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLineNum = 119;BA.debugLine="Activity.AddView(label,DipToCurrent(10),DipToCurr";
mostCurrent._activity.AddView((android.view.View)(_label.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))*i),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
 //BA.debugLineNum = 120;BA.debugLine="sensorslabels.Put(s,label)";
mostCurrent._sensorslabels.Put((Object)(_s),(Object)(_label.getObject()));
 }
};
 //BA.debugLineNum = 123;BA.debugLine="cv.Initialize(panelmeter)";
mostCurrent._cv.Initialize((android.view.View)(mostCurrent._panelmeter.getObject()));
 //BA.debugLineNum = 124;BA.debugLine="imgmeter1.Initialize(File.DirAssets,\"backg.png\")";
mostCurrent._imgmeter1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"backg.png");
 //BA.debugLineNum = 125;BA.debugLine="imgmeter2.Initialize(File.DirAssets,\"water.png\")";
mostCurrent._imgmeter2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"water.png");
 //BA.debugLineNum = 127;BA.debugLine="lblnight.Visible = False";
mostCurrent._lblnight.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 129;BA.debugLine="If NormalVision Then";
if (mostCurrent._main._normalvision) { 
 //BA.debugLineNum = 130;BA.debugLine="nightvision = False : monoeffect = False : negati";
_nightvision = anywheresoftware.b4a.keywords.Common.False;
_monoeffect = anywheresoftware.b4a.keywords.Common.False;
_negativeeffect = anywheresoftware.b4a.keywords.Common.False;
 };
 //BA.debugLineNum = 131;BA.debugLine="If MonoEffect Then";
if (mostCurrent._main._monoeffect) { 
 //BA.debugLineNum = 132;BA.debugLine="nightvision = False : monoeffect = True : negativ";
_nightvision = anywheresoftware.b4a.keywords.Common.False;
_monoeffect = anywheresoftware.b4a.keywords.Common.True;
_negativeeffect = anywheresoftware.b4a.keywords.Common.False;
 };
 //BA.debugLineNum = 133;BA.debugLine="If NegativeEffect Then";
if (mostCurrent._main._negativeeffect) { 
 //BA.debugLineNum = 134;BA.debugLine="nightvision = False : monoeffect = False : negati";
_nightvision = anywheresoftware.b4a.keywords.Common.False;
_monoeffect = anywheresoftware.b4a.keywords.Common.False;
_negativeeffect = anywheresoftware.b4a.keywords.Common.True;
 };
 //BA.debugLineNum = 135;BA.debugLine="If NightVision Then";
if (mostCurrent._main._nightvision) { 
 //BA.debugLineNum = 136;BA.debugLine="nightvision = True : monoeffect = False : negativ";
_nightvision = anywheresoftware.b4a.keywords.Common.True;
_monoeffect = anywheresoftware.b4a.keywords.Common.False;
_negativeeffect = anywheresoftware.b4a.keywords.Common.True;
 };
 //BA.debugLineNum = 139;BA.debugLine="ScaleOnOff";
_scaleonoff();
 //BA.debugLineNum = 141;BA.debugLine="End Sub";
return "";
}
/**
 * Releases the camera and stops every sensor, so neither stays active while the activity is
 * paused.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneSensors _s = null;
 //BA.debugLineNum = 149;BA.debugLine="Sub Activity_Pause (UserClosed As Boolean)";
 //BA.debugLineNum = 150;BA.debugLine="camex.Release";
mostCurrent._camex._release();
 //BA.debugLineNum = 151;BA.debugLine="For i = 0 To sensorsmap.Size - 1";
{
final int step2 = 1;
final int limit2 = (int) (_sensorsmap.getSize()-1);
for (int i = (int) (0); (step2 > 0 && i <= limit2) || (step2 < 0 && i >= limit2); i = ((int)(0 + i + step2))) {
 //BA.debugLineNum = 152;BA.debugLine="Dim s As Sensor = sensorsmap.GetKeyAt(i)";
_s = (anywheresoftware.b4a.phone.Phone.PhoneSensors)(_sensorsmap.GetKeyAt(i));
 //BA.debugLineNum = 153;BA.debugLine="s.StopListening";
_s.StopListening(processBA);
 }
};
 //BA.debugLineNum = 156;BA.debugLine="End Sub";
return "";
}
/**
 * Reopens the camera and starts every registered sensor. A sensor that cannot start is only logged
 * by name.
 */
public static String  _activity_resume() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneSensors _s = null;
bage.binoculars.cn.actcamera._sensordata _sd = null;
 //BA.debugLineNum = 143;BA.debugLine="Sub Activity_Resume";
 //BA.debugLineNum = 144;BA.debugLine="InitializeCamera";
_initializecamera();
 //BA.debugLineNum = 145;BA.debugLine="For i = 0 To sensorsmap.Size - 1";
{
final int step2 = 1;
final int limit2 = (int) (_sensorsmap.getSize()-1);
for (int i = (int) (0); (step2 > 0 && i <= limit2) || (step2 < 0 && i >= limit2); i = ((int)(0 + i + step2))) {
 //BA.debugLineNum = 146;BA.debugLine="Dim s As Sensor = sensorsmap.GetKeyAt(i), sd As S";
_s = (anywheresoftware.b4a.phone.Phone.PhoneSensors)(_sensorsmap.GetKeyAt(i));
_sd = new bage.binoculars.cn.actcamera._sensordata();
_sd = (bage.binoculars.cn.actcamera._sensordata)(_sensorsmap.GetValueAt(i));
 //BA.debugLineNum = 147;BA.debugLine="If s.StartListening(\"Sensor\") = False Then Log(s";
if (_s.StartListening(processBA,"Sensor")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Log(_sd.Name+" is not supported.");};
 }
};
 //BA.debugLineNum = 149;BA.debugLine="End Sub";
return "";
}
/**
 * Registers one sensor type in sensorsmap together with its SensorData. The return value is always
 * null.
 */
public static bage.binoculars.cn.actcamera._sensordata  _addsensor(int _sensortype,String _name,boolean _threevalues) throws Exception{
bage.binoculars.cn.actcamera._sensordata _sd = null;
anywheresoftware.b4a.phone.Phone.PhoneSensors _s = null;
 //BA.debugLineNum = 170;BA.debugLine="Private Sub AddSensor(SensorType As Int, Name As S";
 //BA.debugLineNum = 171;BA.debugLine="Dim sd As SensorData : sd.Initialize";
_sd = new bage.binoculars.cn.actcamera._sensordata();
_sd.Initialize();
 //BA.debugLineNum = 172;BA.debugLine="sd.Name = Name";
_sd.Name = _name;
 //BA.debugLineNum = 173;BA.debugLine="sd.ThreeValues = ThreeValues";
_sd.ThreeValues = _threevalues;
 //BA.debugLineNum = 174;BA.debugLine="Dim s As Sensor : s.Initialize(SensorType)";
_s = new anywheresoftware.b4a.phone.Phone.PhoneSensors();
_s.Initialize(_sensortype);
 //BA.debugLineNum = 175;BA.debugLine="sensorsmap.Put(s, sd)";
_sensorsmap.Put((Object)(_s),(Object)(_sd));
 //BA.debugLineNum = 176;BA.debugLine="Log(Name & \" MaxValue = \" & s.MaxValue)";
anywheresoftware.b4a.keywords.Common.Log(_name+" MaxValue = "+BA.NumberToString(_s.getMaxValue()));
 //BA.debugLineNum = 177;BA.debugLine="End Sub";
return null;
}
/**
 * Toggles the scale overlay; the new state is applied by ScaleOnOff.
 */
public static String  _btnscale_click() throws Exception{
 //BA.debugLineNum = 290;BA.debugLine="Sub btnscale_Click";
 //BA.debugLineNum = 291;BA.debugLine="If showscale Then showscale = False Else showscal";
if (_showscale) { 
_showscale = anywheresoftware.b4a.keywords.Common.False;}
else {
_showscale = anywheresoftware.b4a.keywords.Common.True;};
 //BA.debugLineNum = 292;BA.debugLine="ScaleOnOff";
_scaleonoff();
 //BA.debugLineNum = 293;BA.debugLine="End Sub";
return "";
}
public static String  _btnscale_down() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _button = null;
 //BA.debugLineNum = 196;BA.debugLine="Sub btnscale_down";
 //BA.debugLineNum = 197;BA.debugLine="Dim Button As Button : Button = Sender";
_button = new anywheresoftware.b4a.objects.ButtonWrapper();
_button.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
 //BA.debugLineNum = 198;BA.debugLine="Button.SetBackgroundImage(imgbtnscale(1))";
_button.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._imgbtnscale[(int) (1)].getObject()));
 //BA.debugLineNum = 199;BA.debugLine="End Sub";
return "";
}
public static String  _btnscale_up() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _button = null;
 //BA.debugLineNum = 201;BA.debugLine="Sub btnscale_up";
 //BA.debugLineNum = 202;BA.debugLine="Dim Button As Button : Button = Sender";
_button = new anywheresoftware.b4a.objects.ButtonWrapper();
_button.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
 //BA.debugLineNum = 203;BA.debugLine="Button.SetBackgroundImage(imgbtnscale(0))";
_button.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._imgbtnscale[(int) (0)].getObject()));
 //BA.debugLineNum = 204;BA.debugLine="End Sub";
return "";
}
/**
 * The button is hidden until Camera1_PictureTaken shows it again, so only one capture runs at a
 * time.
 */
public static String  _buttontake_click() throws Exception{
 //BA.debugLineNum = 180;BA.debugLine="Sub buttontake_Click";
 //BA.debugLineNum = 181;BA.debugLine="buttontake.Visible = False";
mostCurrent._buttontake.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 183;BA.debugLine="camex.TakePicture";
mostCurrent._camex._takepicture();
 //BA.debugLineNum = 184;BA.debugLine="End Sub";
return "";
}
public static String  _buttontake_down() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _button = null;
 //BA.debugLineNum = 186;BA.debugLine="Sub buttontake_down";
 //BA.debugLineNum = 187;BA.debugLine="Dim Button As Button : Button = Sender";
_button = new anywheresoftware.b4a.objects.ButtonWrapper();
_button.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
 //BA.debugLineNum = 188;BA.debugLine="Button.SetBackgroundImage(imgbtntake(1))";
_button.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._imgbtntake[(int) (1)].getObject()));
 //BA.debugLineNum = 189;BA.debugLine="End Sub";
return "";
}
public static String  _buttontake_up() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _button = null;
 //BA.debugLineNum = 191;BA.debugLine="Sub buttontake_up";
 //BA.debugLineNum = 192;BA.debugLine="Dim Button As Button : Button = Sender";
_button = new anywheresoftware.b4a.objects.ButtonWrapper();
_button.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
 //BA.debugLineNum = 193;BA.debugLine="Button.SetBackgroundImage(imgbtntake(0))";
_button.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._imgbtntake[(int) (0)].getObject()));
 //BA.debugLineNum = 194;BA.debugLine="End Sub";
return "";
}
/**
 * Zoom only changes when the camera supports it, and it is capped at maxzoom. For example, with
 * maxzoom 30 a value of 31 is set back to 30.
 */
public static String  _buttonzoomin_click() throws Exception{
 //BA.debugLineNum = 402;BA.debugLine="Sub buttonzoomin_Click";
 //BA.debugLineNum = 403;BA.debugLine="If camex.IsZoomSupported Then";
if (mostCurrent._camex._iszoomsupported()) { 
 //BA.debugLineNum = 404;BA.debugLine="zoomscale = zoomscale + 1";
_zoomscale = (int) (_zoomscale+1);
 //BA.debugLineNum = 405;BA.debugLine="If zoomscale > maxzoom Then zoomscale = maxzoom";
if (_zoomscale>_maxzoom) { 
_zoomscale = _maxzoom;};
 //BA.debugLineNum = 406;BA.debugLine="camex.SetZoom(zoomscale)";
mostCurrent._camex._setzoom(_zoomscale);
 //BA.debugLineNum = 407;BA.debugLine="camex.CommitParameters";
mostCurrent._camex._commitparameters();
 //BA.debugLineNum = 408;BA.debugLine="seekbarzoom.SetValue(zoomscale)";
mostCurrent._seekbarzoom._setvalue(_zoomscale);
 };
 //BA.debugLineNum = 410;BA.debugLine="End Sub";
return "";
}
public static String  _buttonzoomin_down() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _button = null;
 //BA.debugLineNum = 390;BA.debugLine="Sub buttonzoomin_down";
 //BA.debugLineNum = 391;BA.debugLine="Dim Button As Button : Button = Sender";
_button = new anywheresoftware.b4a.objects.ButtonWrapper();
_button.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
 //BA.debugLineNum = 392;BA.debugLine="Button.SetBackgroundImage(imgbtnzoomin(1))";
_button.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._imgbtnzoomin[(int) (1)].getObject()));
 //BA.debugLineNum = 393;BA.debugLine="End Sub";
return "";
}
public static String  _buttonzoomin_up() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _button = null;
 //BA.debugLineNum = 395;BA.debugLine="Sub buttonzoomin_up";
 //BA.debugLineNum = 396;BA.debugLine="Dim Button As Button : Button = Sender";
_button = new anywheresoftware.b4a.objects.ButtonWrapper();
_button.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
 //BA.debugLineNum = 397;BA.debugLine="Button.SetBackgroundImage(imgbtnzoomin(0))";
_button.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._imgbtnzoomin[(int) (0)].getObject()));
 //BA.debugLineNum = 398;BA.debugLine="End Sub";
return "";
}
/**
 * The zoom value never goes below 0.
 */
public static String  _buttonzoomout_click() throws Exception{
 //BA.debugLineNum = 415;BA.debugLine="Sub buttonzoomout_Click";
 //BA.debugLineNum = 416;BA.debugLine="If camex.IsZoomSupported Then";
if (mostCurrent._camex._iszoomsupported()) { 
 //BA.debugLineNum = 417;BA.debugLine="zoomscale = zoomscale - 1";
_zoomscale = (int) (_zoomscale-1);
 //BA.debugLineNum = 418;BA.debugLine="If zoomscale < 0 Then zoomscale = 0";
if (_zoomscale<0) { 
_zoomscale = (int) (0);};
 //BA.debugLineNum = 419;BA.debugLine="camex.SetZoom(zoomscale)";
mostCurrent._camex._setzoom(_zoomscale);
 //BA.debugLineNum = 420;BA.debugLine="camex.CommitParameters";
mostCurrent._camex._commitparameters();
 //BA.debugLineNum = 421;BA.debugLine="seekbarzoom.SetValue(zoomscale)";
mostCurrent._seekbarzoom._setvalue(_zoomscale);
 };
 //BA.debugLineNum = 423;BA.debugLine="End Sub";
return "";
}
public static String  _buttonzoomout_down() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _button = null;
 //BA.debugLineNum = 413;BA.debugLine="Sub buttonzoomout_down";
 //BA.debugLineNum = 414;BA.debugLine="Dim Button As Button : Button = Sender";
_button = new anywheresoftware.b4a.objects.ButtonWrapper();
_button.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
 //BA.debugLineNum = 415;BA.debugLine="Button.SetBackgroundImage(imgbtnzoomout(1))";
_button.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._imgbtnzoomout[(int) (1)].getObject()));
 //BA.debugLineNum = 416;BA.debugLine="End Sub";
return "";
}
public static String  _buttonzoomout_up() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _button = null;
 //BA.debugLineNum = 418;BA.debugLine="Sub buttonzoomout_up";
 //BA.debugLineNum = 419;BA.debugLine="Dim Button As Button : Button = Sender";
_button = new anywheresoftware.b4a.objects.ButtonWrapper();
_button.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
 //BA.debugLineNum = 420;BA.debugLine="Button.SetBackgroundImage(imgbtnzoomout(0))";
_button.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._imgbtnzoomout[(int) (0)].getObject()));
 //BA.debugLineNum = 421;BA.debugLine="End Sub";
return "";
}
/**
 * Combines the captured picture with the overlays: the centred crop, an optional green tint, the
 * mask and the optional scale. The result is saved as JPEG at quality 90 and announced to the
 * media scanner, and then the camera is reopened.
 */
public static String  _camera1_picturetaken(byte[] _data) throws Exception{
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _img = null;
int _dest_width = 0;
int _dest_height = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _combined = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _target_rect = null;
double _dest_scale = 0;
double _img_scale = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _ri = null;
int _i = 0;
String _outputfilename = "";
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.objects.IntentWrapper _in1 = null;
anywheresoftware.b4a.phone.Phone _ph = null;
 //BA.debugLineNum = 218;BA.debugLine="Sub Camera1_PictureTaken (Data() As Byte)";
 //BA.debugLineNum = 219;BA.debugLine="Dim in As InputStream";
_in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
 //BA.debugLineNum = 220;BA.debugLine="in.InitializeFromBytesArray(Data, 0, Data.Length)";
_in.InitializeFromBytesArray(_data,(int) (0),_data.length);
 //BA.debugLineNum = 221;BA.debugLine="Dim img As Bitmap : img.Initialize2(in)";
_img = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_img.Initialize2((java.io.InputStream)(_in.getObject()));
 //BA.debugLineNum = 224;BA.debugLine="Dim dest_width As Int  : dest_width = imgmask.Widt";
_dest_width = 0;
_dest_width = mostCurrent._imgmask.getWidth();
 //BA.debugLineNum = 225;BA.debugLine="Dim dest_height As Int : dest_height = imgmask.Hei";
_dest_height = 0;
_dest_height = mostCurrent._imgmask.getHeight();
 //BA.debugLineNum = 226;BA.debugLine="Dim combined As Bitmap : combined.InitializeMutab";
_combined = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The output bitmap has the mask's on-screen size, not the camera picture's resolution.
_combined.InitializeMutable(_dest_width,_dest_height);
 //BA.debugLineNum = 227;BA.debugLine="Dim cv As Canvas : cv.Initialize2(combined)";
_cv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cv.Initialize2((android.graphics.Bitmap)(_combined.getObject()));
 //BA.debugLineNum = 228;BA.debugLine="Dim target_rect As Rect : target_rect.Initialize(";
_target_rect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_target_rect.Initialize((int) (0),(int) (0),_dest_width,_dest_height);
 //BA.debugLineNum = 230;BA.debugLine="Dim dest_scale As Double : dest_scale = imgmask.W";
_dest_scale = 0;
// The ratio is read from imgmask after Activity_Create has fitted it to about 1.6222. The crop and
// the target rectangle therefore share one shape. A mask height of 0 would make this ratio
// infinite or NaN.
_dest_scale = mostCurrent._imgmask.getWidth()/(double)mostCurrent._imgmask.getHeight();
 //BA.debugLineNum = 231;BA.debugLine="Dim img_scale As Double  : img_scale = img.Width /";
_img_scale = 0;
_img_scale = _img.getWidth()/(double)_img.getHeight();
 //BA.debugLineNum = 232;BA.debugLine="Dim ri As Rect";
_ri = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
 //BA.debugLineNum = 233;BA.debugLine="If img_scale > dest_scale Then";
if (_img_scale>_dest_scale) { 
 //BA.debugLineNum = 234;BA.debugLine="Dim i As Int : i = img.Height * dest_scale";
_i = (int) (_img.getHeight()*_dest_scale);
 //BA.debugLineNum = 235;BA.debugLine="ri.Initialize((img.Width-i)/2,0,(img.Width-i)/2+i";
_ri.Initialize((int) ((_img.getWidth()-_i)/(double)2),(int) (0),(int) ((_img.getWidth()-_i)/(double)2+_i),_img.getHeight());
 }else {
 //BA.debugLineNum = 237;BA.debugLine="Dim i As Int : i = img.Width / dest_scale";
_i = (int) (_img.getWidth()/_dest_scale);
 //BA.debugLineNum = 238;BA.debugLine="ri.Initialize(0,(img.Height-i)/2,img.Width,(img.H";
_ri.Initialize((int) (0),(int) ((_img.getHeight()-_i)/(double)2),_img.getWidth(),(int) ((_img.getHeight()-_i)/(double)2+_i));
 };
 //BA.debugLineNum = 240;BA.debugLine="cv.DrawBitmap(img, ri, target_rect)";
_cv.DrawBitmap((android.graphics.Bitmap)(_img.getObject()),(android.graphics.Rect)(_ri.getObject()),(android.graphics.Rect)(_target_rect.getObject()));
 //BA.debugLineNum = 242;BA.debugLine="If nightvision Then";
if (_nightvision) { 
 //BA.debugLineNum = 243;BA.debugLine="cv.DrawColor(Colors.ARGB(110,0,255,0))";
_cv.DrawColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (110),(int) (0),(int) (255),(int) (0)));
 };
 //BA.debugLineNum = 245;BA.debugLine="cv.DrawBitmap(imgmask.Bitmap,Null,target_rect)";
_cv.DrawBitmap((android.graphics.Bitmap)(mostCurrent._imgmask.getBitmap()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_target_rect.getObject()));
 //BA.debugLineNum = 246;BA.debugLine="If showscale Then";
if (_showscale) { 
 //BA.debugLineNum = 247;BA.debugLine="cv.DrawBitmap(imgscale.Bitmap,Null,target_rect)";
_cv.DrawBitmap((android.graphics.Bitmap)(mostCurrent._imgscale.getBitmap()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_target_rect.getObject()));
 };
 //BA.debugLineNum = 250;BA.debugLine="Dim OutFileName As String";
_outputfilename = "";
 //BA.debugLineNum = 251;BA.debugLine="OutFileName = genoutputfilename";
_outputfilename = _genoutputfilename();
 //BA.debugLineNum = 254;BA.debugLine="Dim out As OutputStream";
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
 //BA.debugLineNum = 255;BA.debugLine="out = File.OpenOutput(outputfolder,OutFileName,Fa";
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_outputfolder,_outputfilename,anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 256;BA.debugLine="cv.Bitmap.WriteToStream(out,90,BA.getEnumFromStri";
try {
_cv.getBitmap().WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (90),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
 //BA.debugLineNum = 257;BA.debugLine="out.Flush";
_out.Flush();
} finally {
 //BA.debugLineNum = 258;BA.debugLine="out.Close";
_out.Close();
}
 //BA.debugLineNum = 259;BA.debugLine="Dim In1 As Intent";
_in1 = new anywheresoftware.b4a.objects.IntentWrapper();
 //BA.debugLineNum = 260;BA.debugLine="In1.Initialize(\"android.intent.action.MEDIA_SCANN";
_in1.Initialize("android.intent.action.MEDIA_SCANNER_SCAN_FILE","file://"+anywheresoftware.b4a.keywords.Common.File.Combine(_outputfolder,_outputfilename));
 //BA.debugLineNum = 261;BA.debugLine="Dim ph As Phone : ph.SendBroadcastIntent(In1)";
_ph = new anywheresoftware.b4a.phone.Phone();
_ph.SendBroadcastIntent((android.content.Intent)(_in1.getObject()));
 //BA.debugLineNum = 264;BA.debugLine="ToastMessageShow(\"照片已保存.\" & CRLF & File.Combine(out";
anywheresoftware.b4a.keywords.Common.ToastMessageShow("照片已保存."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.File.Combine(_outputfolder,_outputfilename),anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 265;BA.debugLine="buttontake.Visible = True";
mostCurrent._buttontake.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 266;BA.debugLine="camex.Release";
mostCurrent._camex._release();
 //BA.debugLineNum = 267;BA.debugLine="InitializeCamera";
_initializecamera();
 //BA.debugLineNum = 268;BA.debugLine="camex.StartPreview";
mostCurrent._camex._startpreview();
 //BA.debugLineNum = 269;BA.debugLine="End Sub";
return "";
}
/**
 * Handles the camera open result: it sets focus, JPEG quality and zoom limits, fits the panel
 * once, and then applies the selected colour effect.
 */
public static String  _camera1_ready(boolean _success) throws Exception{
bage.binoculars.cn.cameraexclass._camerasize _ps = null;
int _w = 0;
int _h = 0;
double _dest_scale = 0;
anywheresoftware.b4a.objects.collections.List _ce = null;
 //BA.debugLineNum = 272;BA.debugLine="Sub Camera1_Ready (Success As Boolean)";
 //BA.debugLineNum = 273;BA.debugLine="If Success Then";
if (_success) { 
 //BA.debugLineNum = 274;BA.debugLine="camex.SetContinuousAutoFocus";
mostCurrent._camex._setcontinuousautofocus();
 //BA.debugLineNum = 276;BA.debugLine="camex.StartPreview";
mostCurrent._camex._startpreview();
 //BA.debugLineNum = 277;BA.debugLine="camex.SetJpegQuality(90)";
mostCurrent._camex._setjpegquality((int) (90));
 //BA.debugLineNum = 278;BA.debugLine="camex.CommitParameters";
mostCurrent._camex._commitparameters();
 //BA.debugLineNum = 280;BA.debugLine="maxzoom = camex.getMaxZoom";
_maxzoom = mostCurrent._camex._getmaxzoom();
 //BA.debugLineNum = 281;BA.debugLine="seekbarzoom.maxvalue = maxzoom";
mostCurrent._seekbarzoom._maxvalue = _maxzoom;
 //BA.debugLineNum = 282;BA.debugLine="If camex.IsZoomSupported Then";
if (mostCurrent._camex._iszoomsupported()) { 
 //BA.debugLineNum = 283;BA.debugLine="zoomscale = camex.GetZoom";
_zoomscale = mostCurrent._camex._getzoom();
 //BA.debugLineNum = 284;BA.debugLine="seekbarzoom.SetValue(zoomscale)";
mostCurrent._seekbarzoom._setvalue(_zoomscale);
 };
 //BA.debugLineNum = 287;BA.debugLine="If paneladjusted = False Then";
if (_paneladjusted==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLineNum = 288;BA.debugLine="Dim ps As cameraSize : ps = camex.GetPreviewSiz";
_ps = mostCurrent._camex._getpreviewsize();
 //BA.debugLineNum = 290;BA.debugLine="If ps.Height > 0 And ps.Width > 0 Then";
if (_ps.Height>0 && _ps.Width>0) { 
 //BA.debugLineNum = 291;BA.debugLine="Dim w, h As Int";
_w = 0;
_h = 0;
 //BA.debugLineNum = 292;BA.debugLine="If ps.Height < ps.Width Then";
if (_ps.Height<_ps.Width) { 
 //BA.debugLineNum = 293;BA.debugLine="w = ps.Width : h = ps.Height";
_w = _ps.Width;
_h = _ps.Height;
 }else {
 //BA.debugLineNum = 295;BA.debugLine="w = ps.Height : h = ps.Width";
_w = _ps.Height;
_h = _ps.Width;
 };
 //BA.debugLineNum = 297;BA.debugLine="Dim dest_scale As Double : dest_scale = w/h";
_dest_scale = 0;
_dest_scale = _w/(double)_h;
 //BA.debugLineNum = 300;BA.debugLine="If dest_scale > panelcamera.Width/panelcamera.H";
if (_dest_scale>mostCurrent._panelcamera.getWidth()/(double)mostCurrent._panelcamera.getHeight()) { 
 //BA.debugLineNum = 302;BA.debugLine="panelcamera.Width = panelcamera.Height * dest_s";
mostCurrent._panelcamera.setWidth((int) ((mostCurrent._panelcamera.getHeight()*_dest_scale)));
 //BA.debugLineNum = 303;BA.debugLine="panelcamera.Left = (PerXToCurrent(100,activitya";
mostCurrent._panelcamera.setLeft((int) (((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._panelright.getWidth()-mostCurrent._panelcamera.getWidth())/(double)2)));
 }else {
 //BA.debugLineNum = 305;BA.debugLine="panelcamera.Height = panelcamera.Width / dest_s";
mostCurrent._panelcamera.setHeight((int) ((mostCurrent._panelcamera.getWidth()/_dest_scale)));
 //BA.debugLineNum = 306;BA.debugLine="panelcamera.Top = (PerYToCurrent(100,activityma";
mostCurrent._panelcamera.setTop((int) (((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._panelcamera.getHeight())/(double)2)));
 };
 //BA.debugLineNum = 309;BA.debugLine="paneladjusted = True";
_paneladjusted = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 311;BA.debugLine="camex.Release";
mostCurrent._camex._release();
 //BA.debugLineNum = 312;BA.debugLine="InitializeCamera";
_initializecamera();
 //BA.debugLineNum = 313;BA.debugLine="Return";
if (true) return "";
 };
 };
 //BA.debugLineNum = 317;BA.debugLine="lblinit.Visible = False";
mostCurrent._lblinit.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 319;BA.debugLine="Dim ce As List = camex.GetSupportedColorEffects";
_ce = new anywheresoftware.b4a.objects.collections.List();
_ce = mostCurrent._camex._getsupportedcoloreffects();
 //BA.debugLineNum = 320;BA.debugLine="camex.SetColorEffect(\"none\")";
mostCurrent._camex._setcoloreffect("none");
 //BA.debugLineNum = 321;BA.debugLine="camex.CommitParameters";
mostCurrent._camex._commitparameters();
 //BA.debugLineNum = 323;BA.debugLine="If NightVision Then";
if (_nightvision) { 
 //BA.debugLineNum = 324;BA.debugLine="lblnight.Visible = True";
mostCurrent._lblnight.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 //BA.debugLineNum = 326;BA.debugLine="If MonoEffect Then";
if (_monoeffect) { 
 //BA.debugLineNum = 327;BA.debugLine="If ce.IsInitialized = False Then ErrorNoEffect Else";
if (_ce.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_errornoeffect();}
else {
 //BA.debugLineNum = 328;BA.debugLine="If ce.IndexOf(\"mono\") = -1 Then ErrorNoEffect : R";
if (_ce.IndexOf((Object)("mono"))==-1) { 
_errornoeffect();
if (true) return "";};
 //BA.debugLineNum = 329;BA.debugLine="camex.SetColorEffect(\"mono\")";
mostCurrent._camex._setcoloreffect("mono");
 //BA.debugLineNum = 330;BA.debugLine="camex.CommitParameters";
mostCurrent._camex._commitparameters();
 };
 };
 //BA.debugLineNum = 332;BA.debugLine="If NegativeEffect Then";
if (_negativeeffect) { 
 //BA.debugLineNum = 333;BA.debugLine="If ce.IsInitialized = False Then ErrorNoEffect Else";
if (_ce.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_errornoeffect();}
else {
 //BA.debugLineNum = 334;BA.debugLine="If ce.IndexOf(\"negative\") = -1 Then ErrorNoEffec";
if (_ce.IndexOf((Object)("negative"))==-1) { 
_errornoeffect();
if (true) return "";};
 //BA.debugLineNum = 335;BA.debugLine="camex.SetColorEffect(\"negative\")";
mostCurrent._camex._setcoloreffect("negative");
 //BA.debugLineNum = 336;BA.debugLine="camex.CommitParameters";
mostCurrent._camex._commitparameters();
 };
 };
 }else {
 //BA.debugLineNum = 339;BA.debugLine="ToastMessageShow(\"无法打开相机.\",True)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow("无法打开相机.",anywheresoftware.b4a.keywords.Common.True);
 };
 //BA.debugLineNum = 342;BA.debugLine="End Sub";
return "";
}
/**
 * Shows the error box and finishes the activity.
 */
public static String  _errornoeffect() throws Exception{
 //BA.debugLineNum = 344;BA.debugLine="Sub ErrorNoEffect";
 //BA.debugLineNum = 345;BA.debugLine="Msgbox(\"Your camera doesn't support this effect\",";
anywheresoftware.b4a.keywords.Common.Msgbox("Your camera doesn't support this effect","Error",mostCurrent.activityBA);
 //BA.debugLineNum = 346;BA.debugLine="activitymain.finish";
mostCurrent._activity.Finish();
 //BA.debugLineNum = 348;BA.debugLine="End Sub";
return "";
}
/**
 * Sets the global DateTime formats, which also changes them for every later Date and Time call in
 * the process. The result looks like "yyyy-MM-dd HHmmss.png".
 */
public static String  _genoutputfilename() throws Exception{
 //BA.debugLineNum = 350;BA.debugLine="Sub genoutputfilename As String";
 //BA.debugLineNum = 351;BA.debugLine="DateTime.DateFormat = \"yyyy-MM-dd\"";
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
 //BA.debugLineNum = 352;BA.debugLine="DateTime.TimeFormat = \"HHmmss\"";
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HHmmss");
 //BA.debugLineNum = 353;BA.debugLine="Return DateTime.Date(DateTime.Now) & \" \" & DateTi";
if (true) return anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+".png";
 //BA.debugLineNum = 354;BA.debugLine="End Sub";
return "";
}
/**
 * Runs on every activity creation. It makes new view wrappers and resets paneladjusted, zoom and
 * the effect flags, so each instance fits its panel again.
 */
public static String  _globals() throws Exception{
 //BA.debugLineNum = 20;BA.debugLine="Sub Globals";
 //BA.debugLineNum = 21;BA.debugLine="Private camex As cameraExClass";
mostCurrent._camex = new bage.binoculars.cn.cameraexclass();
 //BA.debugLineNum = 22;BA.debugLine="Private panelcamera As Panel";
mostCurrent._panelcamera = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 23;BA.debugLine="Private paneladjusted As Boolean = False";
_paneladjusted = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 24;BA.debugLine="Private zoomscale As Int = 0";
_zoomscale = (int) (0);
 //BA.debugLineNum = 25;BA.debugLine="Private maxzoom As Int = 0";
_maxzoom = (int) (0);
 //BA.debugLineNum = 26;BA.debugLine="Private outputfolder As String = \"\"";
_outputfolder = "";
 //BA.debugLineNum = 28;BA.debugLine="Private buttontake As Button";
mostCurrent._buttontake = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLineNum = 29;BA.debugLine="Private imgbtntake(2) As Bitmap";
mostCurrent._imgbtntake = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (2)];
{
int d0 = mostCurrent._imgbtntake.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgbtntake[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
 //BA.debugLineNum = 30;BA.debugLine="Private buttonzoomin,buttonzoomout As Button";
mostCurrent._buttonzoomin = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttonzoomout = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLineNum = 31;BA.debugLine="Private imgbtnzoomin(2),imgbtnzoomout(2) As Bitmap";
mostCurrent._imgbtnzoomin = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (2)];
{
int d0 = mostCurrent._imgbtnzoomin.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgbtnzoomin[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._imgbtnzoomout = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (2)];
{
int d0 = mostCurrent._imgbtnzoomout.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgbtnzoomout[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
 //BA.debugLineNum = 32;BA.debugLine="Private seekbarzoom As mbvSeekBar";
mostCurrent._seekbarzoom = new bage.binoculars.cn.mbvseekbar();
 //BA.debugLineNum = 33;BA.debugLine="Private labeltemp As Label";
mostCurrent._labeltemp = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 34;BA.debugLine="Private imgmask As ImageView";
mostCurrent._imgmask = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLineNum = 35;BA.debugLine="Private panelright As Panel";
mostCurrent._panelright = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 36;BA.debugLine="Private lblblack1, lblblack2 As Label";
mostCurrent._lblblack1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblblack2 = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 37;BA.debugLine="Private lblinit As Label";
mostCurrent._lblinit = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 38;BA.debugLine="Private nightvision As Boolean = False";
_nightvision = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 39;BA.debugLine="Private lblnight As Label";
mostCurrent._lblnight = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 40;BA.debugLine="Private monoeffect As Boolean = False";
_monoeffect = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 41;BA.debugLine="Private negativeeffect As Boolean = False";
_negativeeffect = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 43;BA.debugLine="Private imgscale As ImageView";
mostCurrent._imgscale = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLineNum = 44;BA.debugLine="Private btnscale As Button";
mostCurrent._btnscale = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLineNum = 45;BA.debugLine="Private imgbtnscale(2) As Bitmap";
mostCurrent._imgbtnscale = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (2)];
{
int d0 = mostCurrent._imgbtnscale.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgbtnscale[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
 //BA.debugLineNum = 47;BA.debugLine="Private sensorslabels As Map";
mostCurrent._sensorslabels = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLineNum = 48;BA.debugLine="Private panelmeter As Panel";
mostCurrent._panelmeter = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 49;BA.debugLine="Private cv As Canvas";
mostCurrent._cv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
 //BA.debugLineNum = 50;BA.debugLine="Private imgmeter1,imgmeter2 As Bitmap";
mostCurrent._imgmeter1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._imgmeter2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
 //BA.debugLineNum = 51;BA.debugLine="End Sub";
return "";
}
/**
 * The requested camera side is passed in and then replaced by camex.Front, so later reopenings use
 * the side that was actually opened.
 */
public static String  _initializecamera() throws Exception{
 //BA.debugLineNum = 160;BA.debugLine="Sub InitializeCamera";
 //BA.debugLineNum = 161;BA.debugLine="camex.Initialize(activitymain,panelcamera,frontce";
mostCurrent._camex._initialize(mostCurrent.activityBA,mostCurrent._panelcamera,_frontcamera,getObject(),"Camera1");
 //BA.debugLineNum = 162;BA.debugLine="frontcamera = camex.Front";
_frontcamera = mostCurrent._camex._front;
 //BA.debugLineNum = 164;BA.debugLine="End Sub";
return "";
}
/**
 * Runs once per process. sensorsmap and showscale survive when the activity is recreated.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLineNum = 14;BA.debugLine="Sub Process_Globals";
 //BA.debugLineNum = 15;BA.debugLine="Type sensordata(Name As String,ThreeValues As Boo";
;
 //BA.debugLineNum = 17;BA.debugLine="Private frontcamera As Boolean = False";
_frontcamera = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 18;BA.debugLine="Private sensorsmap As Map";
_sensorsmap = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLineNum = 19;BA.debugLine="Private showscale As Boolean = False";
_showscale = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 52;BA.debugLine="End Sub";
return "";
}
/**
 * Shows or hides imgscale. The bitmap that matches the current mask is loaded only when the
 * overlay is shown.
 */
public static String  _scaleonoff() throws Exception{
 //BA.debugLineNum = 366;BA.debugLine="Sub ScaleOnOff";
 //BA.debugLineNum = 367;BA.debugLine="If showscale Then";
if (_showscale) { 
 //BA.debugLineNum = 368;BA.debugLine="imgscale.Visible = True";
mostCurrent._imgscale.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 369;BA.debugLine="Select Case Mask";
switch (BA.switchObjectToInt(mostCurrent._main._maskno,1,2,3,4,6,5)) {
case 0: {
 //BA.debugLineNum = 370;BA.debugLine="Case 1 : imgscale.Bitmap = LoadBitmap(File.";
mostCurrent._imgscale.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"scale1.png").getObject());
 break; }
case 1: 
case 2: 
case 3: 
case 4: {
 //BA.debugLineNum = 371;BA.debugLine="Case 2, 3, 4, 6 : imgscale.Bitmap = LoadBitmap(File.";
mostCurrent._imgscale.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"scale2.png").getObject());
 break; }
case 5: {
 //BA.debugLineNum = 372;BA.debugLine="Case 5 : imgscale.Bitmap = LoadBitmap(File.";
mostCurrent._imgscale.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"scale3.png").getObject());
 break; }
}
;
 }else {
 //BA.debugLineNum = 375;BA.debugLine="imgscale.Visible = False";
mostCurrent._imgscale.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 //BA.debugLineNum = 377;BA.debugLine="End Sub";
return "";
}
/**
 * NewValue arrives as text and is parsed and truncated. For example, "12.7" sets zoom 12. Text
 * that is not a number throws NumberFormatException.
 */
public static String  _seekbarzoom_click(String _newvalue) throws Exception{
 //BA.debugLineNum = 425;BA.debugLine="Sub SeekBarZoom_Click(NewValue As String)";
 //BA.debugLineNum = 426;BA.debugLine="If camex.IsZoomSupported Then";
if (mostCurrent._camex._iszoomsupported()) { 
 //BA.debugLineNum = 427;BA.debugLine="camex.SetZoom(NewValue)";
mostCurrent._camex._setzoom((int)(Double.parseDouble(_newvalue)));
 //BA.debugLineNum = 428;BA.debugLine="camex.CommitParameters";
mostCurrent._camex._commitparameters();
 //BA.debugLineNum = 429;BA.debugLine="zoomscale = NewValue";
_zoomscale = (int)(Double.parseDouble(_newvalue));
 };
 //BA.debugLineNum = 431;BA.debugLine="End Sub";
return "";
}
/**
 * The sensor that raised the event is found through Sender and is used as the key into sensorsmap.
 */
public static String  _sensor_sensorchanged(float[] _values) throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneSensors _s = null;
bage.binoculars.cn.actcamera._sensordata _sd = null;
double _angle = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
 //BA.debugLineNum = 209;BA.debugLine="Sub Sensor_SensorChanged (Values() As Float)";
 //BA.debugLineNum = 210;BA.debugLine="Dim s As Sensor = Sender";
_s = new anywheresoftware.b4a.phone.Phone.PhoneSensors();
_s = (anywheresoftware.b4a.phone.Phone.PhoneSensors)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA));
 //BA.debugLineNum = 211;BA.debugLine="Dim sd As SensorData = sensorsmap.Get(s)";
_sd = new bage.binoculars.cn.actcamera._sensordata();
_sd = (bage.binoculars.cn.actcamera._sensordata)(_sensorsmap.Get((Object)(_s)));
 //BA.debugLineNum = 213;BA.debugLine="If sd.ThreeValues Then";
if (_sd.ThreeValues) { 
 //BA.debugLineNum = 214;BA.debugLine="Dim angle As Double : angle = ATan2D(Values(1),Val";
_angle = 0;
// The angle is in degrees from the first two values. For example, values 0 and 9.8 give 90, and
// the water image is drawn rotated by -90.
_angle = anywheresoftware.b4a.keywords.Common.ATan2D(_values[(int) (1)],_values[(int) (0)]);
 //BA.debugLineNum = 216;BA.debugLine="Dim r As Rect : r.Initialize(0,0,panelmeter.Width";
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_r.Initialize((int) (0),(int) (0),mostCurrent._panelmeter.getWidth(),mostCurrent._panelmeter.getHeight());
 //BA.debugLineNum = 217;BA.debugLine="cv.DrawBitmapRotated(imgmeter2,Null,r,(angle * -1";
mostCurrent._cv.DrawBitmapRotated((android.graphics.Bitmap)(mostCurrent._imgmeter2.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r.getObject()),(float) ((_angle*-1)));
 //BA.debugLineNum = 218;BA.debugLine="cv.DrawBitmap(imgmeter1,Null,r)";
mostCurrent._cv.DrawBitmap((android.graphics.Bitmap)(mostCurrent._imgmeter1.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r.getObject()));
 //BA.debugLineNum = 219;BA.debugLine="panelmeter.Invalidate";
mostCurrent._panelmeter.Invalidate();
 };
 //BA.debugLineNum = 222;BA.debugLine="End Sub";
return "";
}
/**
 * Per-sensor settings stored as the value for each sensor in sensorsmap. Initialize sets an empty
 * name and ThreeValues false.
 */
public static class _sensordata{
public boolean IsInitialized;
public String Name;
public boolean ThreeValues;
public void Initialize() {
IsInitialized = true;
Name = "";
ThreeValues = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
