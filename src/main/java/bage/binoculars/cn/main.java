/*
 * Runs the app's first screen through the B4A activity life cycle. On the first start, onCreate
 * builds the process-wide BA. WaitForLayout then polls until the layout has a size, and only then
 * does afterFirstLayout create this instance's BA, run the globals and raise activity_create and
 * activity_resume. Activity_create shows the mask page. A mask button stores its number in _maskno
 * and swaps in the effect page, and an effect button sets one of four flags and starts actcamera.
 * Those five values are static, so they outlast this activity while the next screen runs.
 */
package bage.binoculars.cn;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * The launcher: the user picks a mask (layout select1) and then an effect (layout select2), which
 * opens actcamera.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * The instance in front: set in onCreate and onResume, cleared in onPause. The static subs
	 * reach the views through it, and the posted runnables check it to drop work meant for a
	 * paused or replaced instance.
	 */
	public static main mostCurrent;
	/**
	 * True once WaitForLayout has finished for the current instance. Each onCreate resets it.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process, which receives it as FirstTime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * An instance paused without finishing. The next onCreate finishes it if it is still alive, so
     * only one main remains.
     */
    public static WeakReference<Activity> previousOne;
	public static BA processBA;
    /**
     * Per instance, and null until afterFirstLayout. onResume uses this to tell a first start from
     * a return.
     */
    BA activityBA;
    ActivityWrapper _activity;

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The mask chosen on the first page, 1 to 6. It is 0 until a mask button is pressed.
 */
public static int _maskno = 0;
public static boolean _normalvision = false;
public static boolean _monoeffect = false;
public static boolean _negativeeffect = false;
public static boolean _nightvision = false;
/**
 * Created anew in _globals for each instance. _showmasks and _selectmask give them their images
 * after loading the layout that shows them.
 */
public bage.binoculars.cn.pnlview _btnsel1 = null;
public bage.binoculars.cn.pnlview _btnsel2 = null;
public bage.binoculars.cn.pnlview _btnsel3 = null;
public bage.binoculars.cn.pnlview _btnsel4 = null;
public bage.binoculars.cn.pnlview _btnsel5 = null;
public bage.binoculars.cn.pnlview _btnsel6 = null;
public bage.binoculars.cn.pnlview _btneffct1 = null;
public bage.binoculars.cn.pnlview _btneffct2 = null;
public bage.binoculars.cn.pnlview _btneffct3 = null;
public bage.binoculars.cn.pnlview _btneffct4 = null;
public bage.binoculars.cn.actcamera _actcamera = null;
public bage.binoculars.cn.starter _starter = null;

@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Only the first creation in a process builds processBA and its sub table and records the
        // screen density. A later creation inherits them and closes the stale instance instead.
        if (isFirst) {
		    processBA = new BA(this.getApplicationContext(), null, null, "bage.binoculars.cn", "bage.binoculars.cn.main");
		    processBA.loadHtSubs(this.getClass());
		    float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
		    BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
        }
        processBA.runHook("oncreate", this, null);
        // Window features must be requested before setContentView, so these steps come first.
        if (!includeTitle) {
            this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        mostCurrent = this;
        // No activity BA is reachable until afterFirstLayout sets the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is also handed to startFromActivity, and it is posted here after 5 ms only when that
        // call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms while the layout has width 0. Once the layout has a size, it
	 * fixes the layout's parameters to the measured size and runs afterFirstLayout once. It stops
	 * early if that already ran or if no instance is in front, for example after a pause.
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
	/**
	 * Order matters here. The process globals run before the activity globals, and _globals writes
	 * into mostCurrent's fields, so the guard above keeps a replaced instance from running it.
	 * activity_create receives isFirst before it is cleared.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "bage.binoculars.cn", "bage.binoculars.cn.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have left this instance no longer in front. In that case no resume
		// is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
    public static Class<?> getObject() {
		return main.class;
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that comes before afterFirstLayout has nothing to report.
        if (_activity == null)
            return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        // UserClosed is isFinishing. It is true when the activity is closing and false for a pause
        // such as starting actcamera.
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes a pending WaitForLayout or ResumeMessage return without
        // acting.
        mostCurrent = null;
        // Only an instance that may come back is remembered, so that the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance does not need to be finished again by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here. On arrival, ResumeMessage checks
        	// that this instance is still in front.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	/**
    	 * Weak, so a queued message does not keep a finished activity alive.
    	 */
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Raising globals runs _globals, which fills mostCurrent's button fields.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Runs the process globals of main and actcamera, once per process.
 */
public static void initializeProcessGlobals() {
    
   if (main.processGlobalsRun == false) {
	    // The flag is set before the calls, so a failing call is not retried. Its checked
	    // exception is rethrown unchecked.
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
actcamera._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Every creation, first or not, starts on the mask page, so a recreated activity loses whatever
 * page it was showing.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
 //BA.debugLineNum = 30;BA.debugLine="Sub Activity_Create(FirstTime As Boolean)";
 //BA.debugLineNum = 31;BA.debugLine="ShowMasks";
_showmasks();
 //BA.debugLineNum = 32;BA.debugLine="End Sub";
return "";
}
/**
 * Goes back from the effect page. _maskno keeps its value until another mask is picked.
 */
public static String  _btnback_click() throws Exception{
 //BA.debugLineNum = 60;BA.debugLine="Sub btnback_Click";
 //BA.debugLineNum = 61;BA.debugLine="ShowMasks";
_showmasks();
 //BA.debugLineNum = 62;BA.debugLine="End Sub";
return "";
}
/**
 * The four effect buttons map in order to normal, mono, negative and night. For example, btneffct2
 * passes True only in the mono position.
 */
public static String  _btneffct1_click() throws Exception{
 //BA.debugLineNum = 87;BA.debugLine="Sub btneffct1_Click : SelectEffect(True, False, False, False) : End Sub";
_selecteffect(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _btneffct2_click() throws Exception{
 //BA.debugLineNum = 90;BA.debugLine="Sub btneffct2_Click : SelectEffect(False, True, False, False) : End Sub";
_selecteffect(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _btneffct3_click() throws Exception{
 //BA.debugLineNum = 93;BA.debugLine="Sub btneffct3_Click : SelectEffect(False, False, True, False) : End Sub";
_selecteffect(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _btneffct4_click() throws Exception{
 //BA.debugLineNum = 96;BA.debugLine="Sub btneffct4_Click : SelectEffect(False, False, False, True) : End Sub";
_selecteffect(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Mask buttons 1 to 6 pass their own number. For example, btnsel3 stores 3 in _maskno.
 */
public static String  _btnsel1_click() throws Exception{
 //BA.debugLineNum = 65;BA.debugLine="Sub btnsel1_Click : SelectMask(1) : End Sub";
_selectmask((int) (1));
return "";
}
public static String  _btnsel2_click() throws Exception{
 //BA.debugLineNum = 68;BA.debugLine="Sub btnsel2_Click : SelectMask(2) : End Sub";
_selectmask((int) (2));
return "";
}
public static String  _btnsel3_click() throws Exception{
 //BA.debugLineNum = 71;BA.debugLine="Sub btnsel3_Click : SelectMask(3) : End Sub";
_selectmask((int) (3));
return "";
}
public static String  _btnsel4_click() throws Exception{
 //BA.debugLineNum = 74;BA.debugLine="Sub btnsel4_Click : SelectMask(4) : End Sub";
_selectmask((int) (4));
return "";
}
public static String  _btnsel5_click() throws Exception{
 //BA.debugLineNum = 77;BA.debugLine="Sub btnsel5_Click : SelectMask(5) : End Sub";
_selectmask((int) (5));
return "";
}
public static String  _btnsel6_click() throws Exception{
 //BA.debugLineNum = 80;BA.debugLine="Sub btnsel6_Click : SelectMask(6) : End Sub";
_selectmask((int) (6));
return "";
}
public static String  _globals() throws Exception{
 //BA.debugLineNum = 20;BA.debugLine="Sub Globals";
mostCurrent._btnsel1 = new bage.binoculars.cn.pnlview();
mostCurrent._btnsel2 = new bage.binoculars.cn.pnlview();
mostCurrent._btnsel3 = new bage.binoculars.cn.pnlview();
mostCurrent._btnsel4 = new bage.binoculars.cn.pnlview();
mostCurrent._btnsel5 = new bage.binoculars.cn.pnlview();
mostCurrent._btnsel6 = new bage.binoculars.cn.pnlview();
mostCurrent._btneffct1 = new bage.binoculars.cn.pnlview();
mostCurrent._btneffct2 = new bage.binoculars.cn.pnlview();
mostCurrent._btneffct3 = new bage.binoculars.cn.pnlview();
mostCurrent._btneffct4 = new bage.binoculars.cn.pnlview();
 //BA.debugLineNum = 24;BA.debugLine="End Sub";
return "";
}
/**
 * Resets the choice to no mask and no effect. initializeProcessGlobals runs this once per process.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLineNum = 14;BA.debugLine="Sub Process_Globals";
 //BA.debugLineNum = 15;BA.debugLine="Dim maskno As Int";
_maskno = 0;
 //BA.debugLineNum = 16;BA.debugLine="Dim NormalVision, MonoEffect, NegativeEffect, Nig";
_normalvision = false;
_monoeffect = false;
_negativeeffect = false;
_nightvision = false;
 //BA.debugLineNum = 17;BA.debugLine="End Sub";
return "";
}
/**
 * Sets exactly one effect flag and opens the camera screen.
 */
public static String  _selecteffect(boolean _normal,boolean _mono,boolean _negative,boolean _night) throws Exception{
 //BA.debugLineNum = 100;BA.debugLine="Sub SelectEffect(Normal As Boolean, Mono As Boolean, Negative As Boolean, Night As Boolean)";
 //BA.debugLineNum = 101;BA.debugLine="NormalVision = Normal : MonoEffect = Mono : NegativeEffect = Negative : NightVision = Night";
_normalvision = _normal;
_monoeffect = _mono;
_negativeeffect = _negative;
_nightvision = _night;
 //BA.debugLineNum = 102;BA.debugLine="StartActivity(actcamera)";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._actcamera.getObject()));
 //BA.debugLineNum = 103;BA.debugLine="End Sub";
return "";
}
/**
 * Removing all views drops the mask buttons before select2 is loaded. The effect buttons then get
 * effect1.png to effect4.png from the assets.
 */
public static String  _selectmask(int _mask) throws Exception{
 //BA.debugLineNum = 50;BA.debugLine="Sub SelectMask(Mask As Int)";
 //BA.debugLineNum = 51;BA.debugLine="maskno = Mask";
_maskno = _mask;
 //BA.debugLineNum = 52;BA.debugLine="Activity.RemoveAllViews";
mostCurrent._activity.RemoveAllViews();
 //BA.debugLineNum = 53;BA.debugLine="Activity.LoadLayout(\"select2\")";
mostCurrent._activity.LoadLayout("select2",mostCurrent.activityBA);
 //BA.debugLineNum = 54;BA.debugLine="btneffct1.AddImage(File.DirAssets, \"effect1.png\") ...";
mostCurrent._btneffct1._addimage(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"effect1.png");
mostCurrent._btneffct2._addimage(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"effect2.png");
mostCurrent._btneffct3._addimage(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"effect3.png");
mostCurrent._btneffct4._addimage(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"effect4.png");
 //BA.debugLineNum = 58;BA.debugLine="End Sub";
return "";
}
/**
 * Same steps for select1, giving the six mask buttons mask1.png to mask6.png.
 */
public static String  _showmasks() throws Exception{
 //BA.debugLineNum = 34;BA.debugLine="Sub ShowMasks";
 //BA.debugLineNum = 35;BA.debugLine="Activity.RemoveAllViews";
mostCurrent._activity.RemoveAllViews();
 //BA.debugLineNum = 36;BA.debugLine="Activity.LoadLayout(\"select1\")";
mostCurrent._activity.LoadLayout("select1",mostCurrent.activityBA);
 //BA.debugLineNum = 37;BA.debugLine="btnsel1.AddImage(File.DirAssets, \"mask1.png\") ...";
mostCurrent._btnsel1._addimage(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mask1.png");
mostCurrent._btnsel2._addimage(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mask2.png");
mostCurrent._btnsel3._addimage(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mask3.png");
mostCurrent._btnsel4._addimage(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mask4.png");
mostCurrent._btnsel5._addimage(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mask5.png");
mostCurrent._btnsel6._addimage(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mask6.png");
 //BA.debugLineNum = 43;BA.debugLine="End Sub";
return "";
}
}
