/*
 * Runs a paged note editor as an Android activity on the B4A runtime. The upper part turns
 * lifecycle, menu, key and permission callbacks into named events raised through processBA, and
 * the lower part holds the handlers and helpers those events reach. A document is a Map with a
 * content entry and a hint entry per page, shown through three panels that each hold one
 * multi-line editor; slidingpanels moves the panels, and control comes back through
 * _animation1_animationend and _postanimationend, which step the page and panel indexes. Documents
 * are saved as .bb1 map files, exported as text, extended from shared content, and files named in
 * a page can be moved into a folder beside the document. Process-wide state lives in static fields
 * set once by _process_globals, while views, pickers and per-activity values are rebuilt by
 * _globals and _activity_create for each new instance, and flows that wait on dialogs, permissions
 * or timers run as resumable state machines.
 */
package ralmerex.bb1;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ContentResolverWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import com.maximus.id.id;

import de.donmanfred.storage;

import java.lang.ref.WeakReference;

/**
 * Only one instance is treated as live at a time: mostCurrent points at it from onCreate or
 * onResume until onPause clears it, and most callbacks return early for any other instance so a
 * stale activity raises no events.
 */
public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	/**
	 * Set once WaitForLayout has seen a measured layout; reset in each onCreate so the poll runs
	 * again for the new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised, and passed to it as
	 * FirstTime; it is static, so a recreated activity receives false.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so _process_globals and the sliding panel globals run once
     * per process, not on each activity creation.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean includeTitle = true;
    /**
     * Weak handle to an instance that paused without finishing; the next onCreate finishes it so
     * two live copies do not stack, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but leaves the process marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    public static final boolean fullScreen = false;
    	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        main.mostCurrent = this;
        // processBA is static, so it is built only for the first activity in the process; it
        // resolves event subs from this class and fixes the device scale used for dip sizes.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "ralmerex.bb1", "ralmerex.bb1.main");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// A restart while a paused, unfinished instance is still held finishes that older one;
			// the check against this keeps the new instance from finishing itself.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The process counts as paused, and the weak activityBA link is dropped, until creation
        // finishes, so nothing runs as resumed before the views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Events need a measured layout, so creation is completed later by WaitForLayout; the
        // runnable is handed to the starter helper, and when the helper returns true it is posted
        // here after 5 ms.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width, then pins the layout params to the
	 * measured size and completes creation once; the flag and the mostCurrent checks stop a late
	 * tick from running it twice or for an instance that is gone.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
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
	 * Completes creation in a fixed order: activity-level BA and wrapper, then process globals,
	 * then per-activity globals, then activity_create and finally activity_resume, so each handler
	 * finds the fields the earlier steps set.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ralmerex.bb1", "ralmerex.bb1.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views added during this creation.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ralmerex.bb1.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run only once per process, while the globals event runs for every new
        // instance and rebuilds the views and per-activity fields before activity_create reads
        // them.
        initializeProcessGlobals();        
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create led to a pause, which clears mostCurrent, the resume steps are
		// skipped for this instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Menu items are added during activity_create, so the options menu is rebuilt afterwards;
        // the call goes through reflection and only on API 11 or later, with failures just
        // printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
    /**
     * Collects items from AddMenuItem calls before the menu is built; onCreateOptionsMenu turns
     * each one into a real menu item.
     */
    public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a handler for its click exists; the
            // reflective call keeps older API levels working, and any failure is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true takes over the menu entirely; with no items collected, false tells
        // the platform not to show a menu.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Each click raises the item's event name in lower case with _click appended; for
            // example the item added with event MenuOptions reaches the handler
            // _menuoptions_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick and consumes the selection; other items
    // fall to the platform default, since their clicks already go through the listeners set in
    // onCreateOptionsMenu.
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
	/**
	 * Holds the lower-cased event name fixed when the menu was built and raises it with the item
	 * title as sender, always consuming the click.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Cached results of the subExists checks for the key handlers; null means not checked yet, so
     * each lookup happens on the first matching key only.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// With a keypress handler, Back on API 18 and later is consumed at once and handled on a
		// later message loop pass through HandleKeyDelayed; other keys are handled inline and go
		// on to the platform when the handler returns false.
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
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
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null or true result from activity_keyup consumes the key; only an explicit false
			// lets the platform default run.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replacing the stored intent lets later reads of the starting intent, such as the share
		// check in _activity_resume, see this new delivery.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // There is nothing to pause when creation has not finished, since the wrapper does not
        // exist yet, or when a newer instance has already taken over.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        // The pause event gets isFinishing as UserClosed; _activity_pause uses it to choose
        // between remembering the panel and keeping the editor text.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Clearing mostCurrent makes isAnyActivityVisible false and makes queued ResumeMessage
        // runs for this instance do nothing.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered so that, if the system creates a new
        // one, onCreate can finish this one.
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
        // Taking mostCurrent back here lets a resumed instance receive events again after onPause
        // cleared it.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here, and ResumeMessage drops it if
        	// another instance has become current by the time it runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // The hook receives only the request and result codes, not the returned intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event, which reaches _globals and rebuilds the per-activity fields for
     * each new instance.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Holds the activity weakly so a queued message does not keep a finished instance alive; run
     * raises activity_resume only if that instance is still mostCurrent, checked both before and
     * after the process is marked running.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Runs the activity_keypress handler from a posted message for Back, using kc, or inline for
	 * other keys; a null or true result consumes the key, and a false result for Back finishes the
	 * activity as the platform default would.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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

/**
 * Each permission in the result raises its own activity_permissionresult event with a granted
 * flag, which can resume the WaitFor in _activity_create or reach _activity_permissionresult.
 */
public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
        
}

/**
 * True from the moment an instance becomes current until its onPause, when dontPause is not set,
 * clears mostCurrent.
 */
public static boolean isAnyActivityVisible() {
    return mostCurrent != null;
}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * One-shot timer (10 ms, event tmrAnimation) that spaces out the steps of a multi-panel jump;
 * _tmranimation_tick disables it before each step.
 */
public static Timer _tmranimation = null;
/**
 * Sliding-data panel index saved by _activity_pause when the system pauses the activity;
 * _activity_create starts the sliding data one below it.
 */
public static int _currentpanelbeforepaused = 0;
// page N is stored under the keys "Nc" (text) and "Nh" (hint)
public static Map _xdocument = null;
/**
 * Page shown in the current panel; -1 until the first transition completes, then moved by one in
 * _postanimationend.
 */
public static int _currpageindex = 0;
/**
 * Which of the three editors shows the current page, stepped modulo 3 together with
 * _currpageindex; -1 before the first transition.
 */
public static int _currpanelindex = 0;
/**
 * Direction of the transition in progress, set by _navigatenext and _navigateprev and read by
 * _postanimationend to step the indexes forward or back.
 */
public static boolean _waslefttransition = false;
/**
 * Index of the last page; moving past it appends a page, and moving back from page 0 wraps to it.
 */
public static int _documentmaxindex = 0;
public slidingpanels._slidingdata _sd = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnlivetranscribe = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnleft = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnright = null;
/**
 * Touch-down position used by _panels_touch to measure a swipe.
 */
public static float _startx = 0f;
public static float _starty = 0f;
/**
 * Full slide duration in ms (500 from _globals); jumps halve it and _continuejumping restores it.
 */
public static int _slidingduration = 0;
public anywheresoftware.b4a.objects.EditTextWrapper[] _edits = null;
public anywheresoftware.b4a.objects.PanelWrapper[] _panels = null;
/**
 * False until the first transition after a load has ended; _postanimationend skips its wrap and
 * append checks for that first move.
 */
public static boolean _defaulttransitiontakenplace = false;
public anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
/**
 * Set only from the write-storage permission result; the picker handlers refuse to read or write
 * while it is false.
 */
public static boolean _externalreadwritepermission = false;
public static anywheresoftware.b4a.objects.IntentWrapper _oldintent = null;
/**
 * Second document, loaded or built without replacing _xdocument, used to add text to another file
 * while the open one stays on screen.
 */
public static Map _virtualnonopendocument = null;
/**
 * While true, file chooser and picker results act on _virtualnonopendocument instead of
 * _xdocument; each such path resets it after writing.
 */
public static boolean _virtualnonopensavemode = false;
/**
 * Text waiting to be appended as a new page of an existing file chosen in virtual mode; cleared
 * after _loadvirtualbbandextendandsave writes it.
 */
public static String _virtualtexttoappendforexistingdoc = "";
public de.donmanfred.FilePickerDialogWrapper _fpe = null;
public de.donmanfred.FilePickerDialogWrapper _fpi = null;
public de.donmanfred.FilePickerDialogWrapper _fpesave = null;
public static String _exportimportfilename = "";
/**
 * Full path of the open .bb1 document; empty means the document has not been saved, which makes
 * the save paths ask for a folder.
 */
public static String _filename = "";
public b4a.util.BClipboard _myclipboard = null;
/**
 * Holds clipboard text pulled in on resume; cleared once it has been appended.
 */
public static String _cliptextref = "";
/**
 * Set when saving was started from the Back prompt, so a successful save of a new file also closes
 * the app.
 */
public static boolean _lastsavewhileexit = false;
public static String _apppackagebit = "";
public static String _playstoreurl = "";
public static String _contactemail = "";
public static String _instagram = "";
public static String _linktreeurl = "";
/**
 * Folder last used for .bb1 files; mirrors the lastDir setting and seeds both kinds of file
 * chooser.
 */
public static String _lastsaveddirectorypath = "";
/**
 * Copy of the rememberFolder setting: "1" starts choosers in _lastsaveddirectorypath and lets an
 * empty picker selection fall back to it, "0" starts at the external root.
 */
public static String _lastrememberfolder = "";
/**
 * Settings persisted to a file in the internal folder under the keys fontSize, lastDir and
 * rememberFolder, all stored as strings.
 */
public Map _settingsmap = null;
public de.donmanfred.FilePickerDialogWrapper _fpe_root = null;
public de.donmanfred.FilePickerDialogWrapper _fpi_root = null;
public de.donmanfred.FilePickerDialogWrapper _fpesave_root = null;
/**
 * True from _globals until the end of the first _activity_resume, so page restoring and clipboard
 * import skip the resume that follows creation.
 */
public static boolean _isfirstresume = false;
public slidingpanels _slidingpanels = null;
/**
 * Runs the create steps as a resumable sub so it can wait for a permission result; parent is null,
 * and every member reached through it is static, so those calls resolve without an instance.
 */
public static void _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(ralmerex.bb1.main parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
ralmerex.bb1.main parent;
boolean _firsttime;
anywheresoftware.b4a.phone.Phone _p = null;
String _permission = "";
boolean _result = false;
int _i = 0;
de.donmanfred.DialogPropertiesWrapper _propsexport = null;
de.donmanfred.DialogPropertiesWrapper _propsimport = null;
de.donmanfred.DialogPropertiesWrapper _propsexportsave = null;
de.donmanfred.DialogPropertiesWrapper _propsexport_root = null;
de.donmanfred.DialogPropertiesWrapper _propsimport_root = null;
de.donmanfred.DialogPropertiesWrapper _propsexportsave_root = null;
int step1;
int limit1;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case is one step; state names the next one and break loops back. At a WaitFor the
    // method returns with state saved, the next resume call brings the event arguments in result
    // and continues from there, and state -1 ends the sub.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
// Added in the first step, before any wait, so the items exist when afterFirstLayout rebuilds the
// menu after this sub first returns.
parent.mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Set Back Text"),"MenuSetBackText");
parent.mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Show Back Text"),"MenuDisplayBackText");
parent.mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Options"),"MenuOptions");
parent.mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Instagram"),"Instagram");
parent.mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Email Me"),"Email");
parent.mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Share App With Friend/Family"),"Share");
parent.mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Update App"),"Update");
parent.mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("More Goodness You might be Missing.."),"Linktree");
 if (true) break;

case 1:
//if
this.state = 14;
// Document seeding, timer setup and permission requests happen only on the first create in the
// process; later creates keep the static document and go straight to building views.
if (_firsttime) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
// Seeds three empty pages with placeholder hints, so _documentmaxindex is 2.
parent._xdocument.Initialize();
parent._xdocument.Put((Object)("0c"),(Object)(""));
parent._xdocument.Put((Object)("0h"),(Object)("Write Something.."));
parent._xdocument.Put((Object)("1c"),(Object)(""));
parent._xdocument.Put((Object)("1h"),(Object)("Here Again..."));
parent._xdocument.Put((Object)("2c"),(Object)(""));
parent._xdocument.Put((Object)("2h"),(Object)("Some More..."));
parent._documentmaxindex = (int) (2);
parent._tmranimation.Initialize(processBA,"tmrAnimation",(long) (10));
// Write access is requested on every API level; on 23 and later a fresh RuntimePermissions also
// asks for read access and the sub waits for a permission result.
parent.mostCurrent._rp.CheckAndRequest(processBA,"android.permission.WRITE_EXTERNAL_STORAGE");
_p = new anywheresoftware.b4a.phone.Phone();
 if (true) break;

case 4:
//if
this.state = 13;
if (_p.getSdkVersion()>=23) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
parent.mostCurrent._rp = new anywheresoftware.b4a.objects.RuntimePermissions();
parent.mostCurrent._rp.CheckAndRequest(processBA,"android.permission.READ_EXTERNAL_STORAGE");
// Execution stops here; the first activity_permissionresult event resumes at step 27 with the
// permission name and granted flag in result.
anywheresoftware.b4a.keywords.Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 27;
return;
case 27:
//C
this.state = 7;
_permission = (String) result[0];
_result = (Boolean) result[1];
;
 if (true) break;

case 7:
//if
this.state = 12;
// A refused permission finishes the activity; a granted one continues to the view setup.
if (anywheresoftware.b4a.keywords.Common.Not(_result)) { 
this.state = 9;
}if (true) break;

case 9:
//C
this.state = 12;
parent.mostCurrent._activity.Finish();
 if (true) break;

case 12:
//C
this.state = 13;
 if (true) break;

case 13:
//C
this.state = 14;
// The second document starts empty; only the virtual extend paths fill it.
parent._virtualnonopendocument.Initialize();
 if (true) break;

case 14:
//C
this.state = 15;
// Both indexes start at -1 so that, when the first transition ends, _postanimationend lands on
// page 0 in editor 0.
parent._currpageindex = (int) (-1);
parent._currpanelindex = (int) (-1);
parent._defaulttransitiontakenplace = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 15:
//for
this.state = 18;
step1 = 1;
// Loop over the three panels; states 28, 29 and 17 are the test, the increment and the body.
limit1 = (int) (parent.mostCurrent._panels.length-1);
_i = (int) (0) ;
this.state = 28;
if (true) break;

case 28:
//C
this.state = 18;
if ((step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1)) this.state = 17;
if (true) break;

case 29:
//C
this.state = 28;
_i = ((int)(0 + _i + step1)) ;
if (true) break;

case 17:
//C
this.state = 29;
parent.mostCurrent._panels[_i].Initialize(parent.mostCurrent.activityBA,"panels");
// Each panel gets a random background color, drawn again on every creation.
parent.mostCurrent._panels[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (255)),anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (255)),anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (255))));
parent.mostCurrent._edits[_i].Initialize(parent.mostCurrent.activityBA,"edits");
parent.mostCurrent._edits[_i].setSingleLine(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._edits[_i].setTextSize((float) (30));
parent.mostCurrent._edits[_i].setText(BA.ObjectToCharSequence(parent._xdocument.Get((Object)(BA.NumberToString(_i)+"c"))));
parent.mostCurrent._edits[_i].setHint(BA.ObjectToString(parent._xdocument.Get((Object)(BA.NumberToString(_i)+"h"))));
parent.mostCurrent._edits[_i].setHintColor(anywheresoftware.b4a.keywords.Common.Colors.White);
parent.mostCurrent._edits[_i].setGravity((int) (0));
// The editor fills its panel, which is as wide as the screen and 120 dip shorter than it, leaving
// room for the button row; for example a 800 px high activity at density 2 gives 800 - 240 = 560
// px.
parent.mostCurrent._panels[_i].AddView((android.view.View)(parent.mostCurrent._edits[_i].getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),parent.mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),parent.mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120))));
// Panels start at x = 100%x, one screen width to the right, so they are off screen until slid in.
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._panels[_i].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),parent.mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),parent.mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),parent.mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120))));
 if (true) break;

case 18:
//C
this.state = 19;
// The button with event Left is labelled Next and the one with event Right is labelled Previous;
// both sit 110 dip above the bottom at 18.5%x and 59%x, with LiveTranscribe at 2%x.
parent.mostCurrent._btnleft.Initialize(parent.mostCurrent.activityBA,"Left");
parent.mostCurrent._btnleft.setText(BA.ObjectToCharSequence("Next"));
parent.mostCurrent._btnleft.setTextSize((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._btnleft.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18.5),parent.mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),parent.mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (110))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
parent.mostCurrent._btnright.Initialize(parent.mostCurrent.activityBA,"Right");
parent.mostCurrent._btnright.setText(BA.ObjectToCharSequence("Previous"));
parent.mostCurrent._btnright.setTextSize((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._btnright.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (59),parent.mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),parent.mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (110))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (148)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
parent.mostCurrent._btnlivetranscribe.Initialize(parent.mostCurrent.activityBA,"LiveTranscribe");
parent.mostCurrent._btnlivetranscribe.setText(BA.ObjectToCharSequence("LT/Long Press For More"));
parent.mostCurrent._btnlivetranscribe.setTextSize((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._btnlivetranscribe.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),parent.mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),parent.mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (110))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
parent.mostCurrent._sd.Initialize();
// The sliding data shares the same panel array, so its transitions move the panels built above.
parent.mostCurrent._sd.Panels = parent.mostCurrent._panels;
slidingpanels._initialize(parent.mostCurrent.activityBA,parent.mostCurrent._sd,parent._slidingduration);
parent.mostCurrent._sd.targetPanel = (int) (-1);
// currentPanel is set one below the panel saved at pause before a leftward change starts; on a
// first launch the saved value is 0, so it begins at -1.
parent.mostCurrent._sd.currentPanel = (int) (parent._currentpanelbeforepaused-1);
parent._waslefttransition = anywheresoftware.b4a.keywords.Common.True;
parent._changepanel(parent._waslefttransition);
if (true) break;

case 19:
//C
this.state = 26;
this.state = 21;
if (true) break;

case 21:
//C
this.state = 22;
// Settings are read or created before the pickers are built because they give the start folder; an
// empty lastDir is replaced by a default folder.
parent._lastsaveddirectorypath = parent._readpopulatesettingsmapactuateandgivelastpath();
 if (true) break;

case 22:
//if
this.state = 25;
if (parent._lastsaveddirectorypath.equals("")) { 
this.state = 24;
}if (true) break;

case 24:
//C
this.state = 25;
parent._lastsaveddirectorypath = parent._parsepathsforcustomfolderstart2();
 if (true) break;

case 25:
//C
this.state = 26;
_propsexport = new de.donmanfred.DialogPropertiesWrapper();
_propsimport = new de.donmanfred.DialogPropertiesWrapper();
_propsexportsave = new de.donmanfred.DialogPropertiesWrapper();
// Each picker pair shares one event name: the first three start in the remembered folder, the
// _root copies at the external root, and the handlers dismiss both of a pair. Export and save
// pickers pass no extension filter; import filters to .bb1.
_propsexport.Initialize(parent.processBA,"",parent._lastsaveddirectorypath,(int) (0),(int) (1),(java.lang.String[])(anywheresoftware.b4a.keywords.Common.Null));
parent.mostCurrent._fpe.Initialize(parent.mostCurrent.activityBA,"FilePickerE");
parent.mostCurrent._fpe.setProperties(_propsexport.getObject());
_propsimport.Initialize(parent.processBA,"",parent._lastsaveddirectorypath,(int) (0),(int) (0),new String[]{".bb1"});
parent.mostCurrent._fpi.Initialize(parent.mostCurrent.activityBA,"FilePickerI");
parent.mostCurrent._fpi.setProperties(_propsimport.getObject());
_propsexportsave.Initialize(parent.processBA,"",parent._lastsaveddirectorypath,(int) (0),(int) (1),(java.lang.String[])(anywheresoftware.b4a.keywords.Common.Null));
parent.mostCurrent._fpesave.Initialize(parent.mostCurrent.activityBA,"FilePickerESave");
parent.mostCurrent._fpesave.setProperties(_propsexportsave.getObject());
_propsexport_root = new de.donmanfred.DialogPropertiesWrapper();
_propsimport_root = new de.donmanfred.DialogPropertiesWrapper();
_propsexportsave_root = new de.donmanfred.DialogPropertiesWrapper();
_propsexport_root.Initialize(parent.processBA,"",anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),(int) (0),(int) (1),(java.lang.String[])(anywheresoftware.b4a.keywords.Common.Null));
parent.mostCurrent._fpe_root.Initialize(parent.mostCurrent.activityBA,"FilePickerE");
parent.mostCurrent._fpe_root.setProperties(_propsexport_root.getObject());
_propsimport_root.Initialize(parent.processBA,"",anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),(int) (0),(int) (0),new String[]{".bb1"});
parent.mostCurrent._fpi_root.Initialize(parent.mostCurrent.activityBA,"FilePickerI");
parent.mostCurrent._fpi_root.setProperties(_propsimport_root.getObject());
_propsexportsave_root.Initialize(parent.processBA,"",anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),(int) (0),(int) (1),(java.lang.String[])(anywheresoftware.b4a.keywords.Common.Null));
parent.mostCurrent._fpesave_root.Initialize(parent.mostCurrent.activityBA,"FilePickerESave");
parent.mostCurrent._fpesave_root.setProperties(_propsexportsave_root.getObject());
 if (true) break;

case 26:
//C
this.state = -1;
parent._cliptextref = "";
 if (true) break;

            }
        }
    }
}
/**
 * Back is always consumed and turned into the save prompt; returning false for other keys lets
 * HandleKeyDelayed pass them to the platform.
 */
public static boolean _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_handlebackkey();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
public static void  _handlebackkey() throws Exception{
// Starts the Back prompt as a resumable sub so it can wait for the dialog result.
ResumableSub_HandleBackKey rsub = new ResumableSub_HandleBackKey(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_HandleBackKey extends BA.ResumableSub {
public ResumableSub_HandleBackKey(ralmerex.bb1.main parent) {
this.parent = parent;
}
ralmerex.bb1.main parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
// The positive button is Yes and the cancel button is No; the dialog is not cancelable, and the
// answer arrives as msgbox_result.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Save File"),BA.ObjectToCharSequence("BBNotes"),"Yes","No","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) anywheresoftware.b4a.keywords.Common.Null),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 13;
return;
case 13:
//C
this.state = 1;
_result = (Integer) result[0];
;
if (true) break;

case 1:
//if
this.state = 12;
// No closes every activity without saving. Yes on an unsaved document stores the editor text and
// opens the folder chooser, flagging that the save should also close the app; on a saved document
// it writes the file and closes at once.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
this.state = 3;
}else if(_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 5;
}if (true) break;

case 3:
//C
this.state = 12;
_closeactivities();
 if (true) break;

case 5:
//C
this.state = 6;
if (true) break;

case 6:
//if
this.state = 11;
if (parent.mostCurrent._filename.equals("")) { 
this.state = 8;
}else {
this.state = 10;
}if (true) break;

case 8:
//C
this.state = 11;
_saveinmemorycurrentpanelnonnavigationalexit();
parent._lastsavewhileexit = anywheresoftware.b4a.keywords.Common.True;
_ulvfileexplorergetfolderouterforbbsavenew();
 if (true) break;

case 10:
//C
this.state = 11;
_saveinmemorycurrentpanelnonnavigationalexit();
_hardsavetofilename();
_closeactivities();
 if (true) break;

case 11:
//C
this.state = 12;
 if (true) break;

case 12:
//C
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public static void _msgbox_result(int _result) throws Exception{
}
/**
 * A system pause remembers the sliding panel so the next create returns to it; a user close resets
 * that to 0 and keeps the current editor text in the in-memory document only.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed==anywheresoftware.b4a.keywords.Common.False) { 
_currentpanelbeforepaused = mostCurrent._sd.currentPanel;
 }else {
_currentpanelbeforepaused = (int) (0);
_saveinmemorycurrentpanelnonnavigationalexit();
 };
return "";
}
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
// The flag tracks only the write permission: its own result sets it, and a result for any other
// permission clears it.
if (_permission.equals("android.permission.WRITE_EXTERNAL_STORAGE")) { 
_externalreadwritepermission = _result;
 }else {
_externalreadwritepermission = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * On resumes after the first, page _currpageindex is reloaded into editor 0 and font size and the
 * remember setting are reapplied; then a new shared item is imported, and any clipboard text is
 * appended to the current page.
 */
public static String  _activity_resume() throws Exception{
String _url = "";
String _out = "";
List _popup = null;
int _r = 0;
if (anywheresoftware.b4a.keywords.Common.Not(_isfirstresume)) { 
if (_currpageindex>-1 && _currpanelindex>-1) { 
mostCurrent._edits[0].setText(BA.ObjectToCharSequence(_xdocument.Get((Object)(BA.NumberToString(_currpageindex)+"c"))));
mostCurrent._edits[0].setHint(BA.ObjectToString(_xdocument.Get((Object)(BA.NumberToString(_currpageindex)+"h"))));
// Font size is stored as a string, so it is converted to a number before use.
mostCurrent._edits[0].setTextSize((float) (BA.ObjectToNumber(mostCurrent._settingsmap.Get((Object)("fontSize")))+0));
mostCurrent._edits[1].setTextSize((float) (BA.ObjectToNumber(mostCurrent._settingsmap.Get((Object)("fontSize")))+0));
mostCurrent._edits[2].setTextSize((float) (BA.ObjectToNumber(mostCurrent._settingsmap.Get((Object)("fontSize")))+0));
_lastrememberfolder = BA.ObjectToString(mostCurrent._settingsmap.Get((Object)("rememberFolder")));
 };
 };
// a shared file arrives as a stream extra on a SEND intent
if (_isrelevantintent(mostCurrent._activity.GetStartingIntent())) { 
// The stream extra is resolved to a file path, and that path string is what the chosen menu entry
// passes on.
_url = BA.ObjectToString(((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._activity.GetStartingIntent().getObject())).RunMethod("getParcelableExtra",new Object[]{"android.intent.extra.STREAM"}));
try {
_out = _getpathfromcontentresult(_url);
_popup = new List();
_popup.Initialize();
_popup.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Extend Here","Paste Here","Paste in New File Without Leaving","Paste in Existing File Without Leaving"}));
// InputList1 returns the chosen index: 0 adds the text as a new page, 1 appends it to the current
// page, 2 saves it as the only page of a new file, 3 appends it as a page of an existing file; any
// other value does nothing.
_r = id.InputList1(_popup,"Menu",mostCurrent.activityBA);
if (_r==0) { 
_extendtextincurrentfile(_out);
 }else if(_r==1) { 
_appendtexttocurrentpanel(_out);
 }else if(_r==2) { 
_withoutleavingextendinnewfile(_out);
 }else if(_r==3) { 
_withoutleavingextendinexistingfile(_out);
 };
 } 
       catch (Exception e44) {
			// Any failure while resolving or handling the share is recorded and reported with a
			// short toast.
			processBA.setLastException(e44);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error Importing the Share"),anywheresoftware.b4a.keywords.Common.False);
 };
 };
if (anywheresoftware.b4a.keywords.Common.Not(_isfirstresume)) { 
// Clipboard text is moved into the document once: it is appended and the clipboard cleared, so the
// next resume does not import it again.
if (mostCurrent._myclipboard.hasText(mostCurrent.activityBA)) { 
mostCurrent._cliptextref = mostCurrent._myclipboard.getText(mostCurrent.activityBA);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cliptextref.equals(""))) { 
_appendtexttocurrentpanel(mostCurrent._cliptextref);
mostCurrent._myclipboard.clrText(mostCurrent.activityBA);
mostCurrent._cliptextref = "";
 };
 };
 };
_isfirstresume = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Called when a slide ends. During a jump (target 0 or above) the timer schedules the next step;
 * otherwise the buttons are unlocked and _postanimationend is queued to run after this event.
 */
public static String  _animation1_animationend() throws Exception{
slidingpanels._animationend(mostCurrent.activityBA,mostCurrent._sd);
if (mostCurrent._sd.targetPanel>=0) { 
_tmranimation.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._btnlivetranscribe.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnleft.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnright.setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,"Main","PostAnimationEnd");
 };
return "";
}
/**
 * Ignored before the first transition, while the indexes are -1. Example: editor text "abc" and
 * text "xyz" give "abc", a newline and "xyz", written to both the page entry and the editor.
 */
public static String  _appendtexttocurrentpanel(String _text) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _basebuilder = null;
if (_currpanelindex>=0 && _currpageindex>=0) { 
_basebuilder = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_basebuilder.Initialize();
_basebuilder.Append(mostCurrent._edits[_currpanelindex].getText()+"\n");
_basebuilder.Append(_text);
_xdocument.Put((Object)(BA.NumberToString(_currpageindex)+"c"),(Object)(_basebuilder.ToString()));
mostCurrent._edits[_currpanelindex].setText(BA.ObjectToCharSequence(_basebuilder.ToString()));
 };
return "";
}
/**
 * Shows a blocking input dialog preset to the default text; returns the entry on OK and an empty
 * string otherwise. Callers append an extension, so a cancelled dialog yields just ".bb1" or
 * ".txt", which they test for.
 */
public static String  _askinputtext(String _defaulttext,String _textname) throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog _inputdialog1 = null;
String _resultintextfield = "";
_inputdialog1 = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
_resultintextfield = "";
_inputdialog1.setInput(_defaulttext);
if (_inputdialog1.Show("Enter "+_textname,"BBNotes","ok","","",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_resultintextfield = _inputdialog1.getInput();
 }else {
_resultintextfield = "";
 };
if (true) return _resultintextfield;
return "";
}
public static String  _btnnewdocument_click() throws Exception{
mostCurrent._filename = "";
return "";
}
/**
 * Locks all three buttons so no second transition starts mid-slide; _animation1_animationend
 * unlocks them.
 */
public static String  _changepanel(boolean _movingleft) throws Exception{
mostCurrent._btnlivetranscribe.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnleft.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnright.setEnabled(anywheresoftware.b4a.keywords.Common.False);
slidingpanels._changepanel(mostCurrent.activityBA,mostCurrent._sd,_movingleft);
return "";
}
/**
 * Calls finishAffinity through reflection on the process context, closing this task's activities.
 */
public static String  _closeactivities() throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo.InitializeContext(processBA);
_jo.RunMethod("finishAffinity",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
public static String  _committosettingsfile() throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ECWSettings.txt",mostCurrent._settingsmap);
return "";
}
/**
 * One jump step: while a target is set and not reached, slide one panel toward it, leftward when
 * the target is higher. When reached, the target is cleared, the end handling runs directly and
 * both animation pairs get the full duration back. Example: current 0 and target 2 take two
 * slides, the second started by the timer tick calling back here.
 */
public static String  _continuejumping() throws Exception{
if (mostCurrent._sd.targetPanel>=0 && mostCurrent._sd.targetPanel!=mostCurrent._sd.currentPanel) { 
slidingpanels._changepanel(mostCurrent.activityBA,mostCurrent._sd,mostCurrent._sd.targetPanel>mostCurrent._sd.currentPanel);
 }else {
mostCurrent._sd.targetPanel = (int) (-1);
_animation1_animationend();
for (int _i = 0;_i <= 1;_i++) {
mostCurrent._sd.LeftAnimations[_i].setDuration(_slidingduration);
mostCurrent._sd.RightAnimations[_i].setDuration(_slidingduration);
 }
 };
return "";
}
/**
 * Returns the folder beside the open document, creating it, or an empty string when unsaved.
 * Example: /a/b/Notes.bb1 gives /a/b/Notes.
 */
public static String  _createadjacentdirorsafe() throws Exception{
String _fulldir = "";
String _nameonly = "";
if (mostCurrent._filename.equals("")) { 
if (true) return "";
 };
_fulldir = mostCurrent._filename.substring((int) (0),mostCurrent._filename.lastIndexOf("/"));
_nameonly = mostCurrent._filename.substring((int) (mostCurrent._filename.lastIndexOf("/")+1));
_nameonly = _nameonly.substring((int) (0),_nameonly.lastIndexOf("."));
// the adjacent folder is named like the document without its extension
anywheresoftware.b4a.keywords.Common.File.MakeDir(_fulldir,_nameonly);
return _fulldir+"/"+_nameonly;
}
/**
 * Moves every file named in the pages into the adjacent folder, then rewrites those page lines to
 * bare names.
 */
public static void  _aggregateembeddedfiles() throws Exception{
ResumableSub_AggregateEmbeddedFiles rsub = new ResumableSub_AggregateEmbeddedFiles(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_AggregateEmbeddedFiles extends BA.ResumableSub {
public ResumableSub_AggregateEmbeddedFiles(ralmerex.bb1.main parent) {
this.parent = parent;
}
ralmerex.bb1.main parent;
String _adjfolderpath = "";
boolean _noerrorencountered = false;
anywheresoftware.b4a.objects.collections.List _listoffiles = null;
int _i = 0;
int step9;
int limit9;
int step15;
int limit15;
int step26;
int limit26;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
_adjfolderpath = _createadjacentdirorsafe();
if (true) break;

case 1:
//if
this.state = 4;
// An unsaved document has no adjacent folder; the sub ends after the toast without reaching state
// -1.
if (_adjfolderpath.equals("")) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("First Save the File, need Adjacent Folder"),anywheresoftware.b4a.keywords.Common.False);
if (true) return ;

case 4:
//C
this.state = 5;
_noerrorencountered = anywheresoftware.b4a.keywords.Common.True;
_listoffiles = new anywheresoftware.b4a.objects.collections.List();
_listoffiles.Initialize();
if (true) break;

case 5:
//for
this.state = 8;
step9 = 1;
// Pages run from 0 to size / 2 - 1; for 6 map entries that is 0 to 2.
limit9 = (int) ((parent._xdocument.getSize()/(double)2)-1);
_i = (int) (0) ;
this.state = 30;
if (true) break;

case 30:
//C
this.state = 8;
if ((step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9)) this.state = 7;
if (true) break;

case 31:
//C
this.state = 30;
_i = ((int)(0 + _i + step9)) ;
if (true) break;

case 7:
//C
this.state = 31;
parent._populatelistfromcurrentpage(BA.ObjectToString(parent._xdocument.Get((Object)(BA.NumberToString(_i)+"c"))),_listoffiles);
 if (true) break;

case 8:
//if
this.state = 29;
if (_listoffiles.getSize()==0) { 
this.state = 10;
}else {
this.state = 12;
}if (true) break;

case 10:
//C
this.state = 29;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("No Embedded Files Remaining for Aggregation"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 12:
//C
this.state = 13;
if (true) break;

case 13:
//for
this.state = 20;
step15 = 1;
limit15 = (int) (_listoffiles.getSize()-1);
_i = (int) (0) ;
this.state = 32;
if (true) break;

case 32:
//C
this.state = 20;
if ((step15 > 0 && _i <= limit15) || (step15 < 0 && _i >= limit15)) this.state = 15;
if (true) break;

case 33:
//C
this.state = 32;
_i = ((int)(0 + _i + step15)) ;
if (true) break;

case 15:
//C
this.state = 16;
if (true) break;

case 16:
//if
this.state = 19;
if (!_listoffiles.Get(_i).equals("")) { 
this.state = 18;
}if (true) break;

case 18:
//C
this.state = 19;
// Success is ANDed, so one failed move leaves the flag false; the 500 ms sleep between moves hands
// control back to the message loop.
_noerrorencountered = parent._fileaggregatetoadjacentfolder(BA.ObjectToString(_listoffiles.Get(_i)),_adjfolderpath) && _noerrorencountered;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 34;
return;
case 34:
//C
this.state = 19;
;
if (true) break;

case 19:
//C
this.state = 33;
if (true) break;

case 20:
//if
this.state = 25;
if (_noerrorencountered) { 
this.state = 22;
}else {
this.state = 24;
}if (true) break;

case 22:
//C
this.state = 25;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Done Moving to Adjacent Folder"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 24:
//C
this.state = 25;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Some Files Could Not be Moved"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 25:
//for
this.state = 28;
step26 = 1;
limit26 = (int) ((parent._xdocument.getSize()/(double)2)-1);
_i = (int) (0) ;
this.state = 35;
if (true) break;

case 35:
//C
this.state = 28;
if ((step26 > 0 && _i <= limit26) || (step26 < 0 && _i >= limit26)) this.state = 27;
if (true) break;

case 36:
//C
this.state = 35;
_i = ((int)(0 + _i + step26)) ;
if (true) break;

case 27:
//C
this.state = 36;
// Each page is rewritten so that lines for files no longer at their path keep just the name, which
// _openvideofilewithexternalplayerapp resolves in the adjacent folder.
parent._shortennonexistingfilesfromcurrentpage(BA.ObjectToString(parent._xdocument.Get((Object)(BA.NumberToString(_i)+"c"))),_i);
 if (true) break;

case 28:
//C
this.state = 29;
// A backward transition is started; when it ends, _postanimationend loads the page it lands on
// from the rewritten map.
parent._navigateprev();
parent._changepanel(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 29:
//C
this.state = -1;
;
 if (true) break;

            }
        }
    }
}
public static String  _edits_textchanged(String _old,String _new) throws Exception{
return "";
}
public static String  _email_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _iw = null;
try {
_iw = new anywheresoftware.b4a.objects.IntentWrapper();
// SENDTO with a mailto address targets mail apps only; without one StartActivity fails and a long
// toast is shown.
_iw.Initialize("android.intent.action.SENDTO","mailto:"+mostCurrent._contactemail);
_iw.PutExtra("android.intent.extra.SUBJECT","Re: App");
_iw.PutExtra("android.intent.extra.TEXT","Hi,...");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_iw.getObject()));
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("No mail apps"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Appends the text as a new page after the last one without moving the view. Example: 6 entries
 * give index 2 + 1 = 3, stored as "3c" with an empty "3h".
 */
public static String  _extendtextincurrentfile(String _textopened) throws Exception{
int _index = 0;
_index = (int) ((_xdocument.getSize()/(double)2)-1);
_index = (int) (_index+1);
_xdocument.Put((Object)(BA.NumberToString(_index)+"c"),(Object)(_textopened));
_xdocument.Put((Object)(BA.NumberToString(_index)+"h"),(Object)(""));
_documentmaxindex = _index;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Extended Current Document"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Moves one file under its own name into the folder; any exception counts as failure and returns
 * false.
 */
public static boolean  _fileaggregatetoadjacentfolder(String _embeddedfilefullpath,String _adjfolderpath) throws Exception{
boolean _finalresult = false;
String _fulldir = "";
String _filenamebit = "";
_finalresult = anywheresoftware.b4a.keywords.Common.False;
_fulldir = _embeddedfilefullpath.substring((int) (0),_embeddedfilefullpath.lastIndexOf("/"));
_filenamebit = _embeddedfilefullpath.substring((int) (_embeddedfilefullpath.lastIndexOf("/")+1));
try {
_finalresult = _filemove(_fulldir,_filenamebit,_adjfolderpath,_filenamebit);
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
 };
if (true) return _finalresult;
return false;
}
/**
 * Uses java.io.File.renameTo, which reports a failed move by returning false; that result is
 * passed through.
 */
public static boolean  _filemove(String _sourcedir,String _sourcefilename,String _destinationdir,String _destinationfilename) throws Exception{
JavaObject _javafilesource = null;
JavaObject _javafiledestination = null;
_javafilesource = new JavaObject();
_javafiledestination = new JavaObject();
_javafilesource.InitializeNewInstance("java.io.File",new Object[]{(Object)(_sourcedir),(Object)(_sourcefilename)});
_javafiledestination.InitializeNewInstance("java.io.File",new Object[]{(Object)(_destinationdir),(Object)(_destinationfilename)});
if (true) return BA.ObjectToBoolean(_javafilesource.RunMethod("renameTo",new Object[]{_javafiledestination.getObject()}));
return false;
}
/**
 * Export picker callback. An empty selection uses the remembered folder when remembering is on and
 * stops with a toast when it is off; otherwise the first selected path is the target folder, and
 * text is written only with write permission.
 */
public static String  _filepickere_onselectedfilepaths(String[] _files) throws Exception{
String _odf = "";
String _newfilename = "";
String _nameonly = "";
String _thisdir = "";
_odf = "";
if (_files.length==0 && _lastrememberfolder.equals("1")) { 
_odf = _lastsaveddirectorypath;
 }else if(_files.length==0 && _lastrememberfolder.equals("0")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("please select a folder"),anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 }else {
_odf = _files[(int) (0)];
 };
if (!anywheresoftware.b4a.keywords.Common.Not(_externalreadwritepermission) && anywheresoftware.b4a.keywords.Common.Not(_odf.equals(""))) { 
_newfilename = "";
_nameonly = "";
_thisdir = "";
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._filename.equals(""))) { 
_thisdir = mostCurrent._filename.substring((int) (0),mostCurrent._filename.lastIndexOf("/"));
_nameonly = mostCurrent._filename.substring((int) (mostCurrent._filename.lastIndexOf("/")+1));
_nameonly = _nameonly.substring((int) (0),_nameonly.lastIndexOf("."));
 }else {
// With no open document the suggested name starts from a random number from 0 to 255.
_nameonly = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (256)));
 };
// Entering "notes" writes notes.txt; cancelling gives ".txt" and nothing is written.
_newfilename = _askinputtext(_nameonly+"-text","Text File Name")+".txt";
if (anywheresoftware.b4a.keywords.Common.Not(_newfilename.equals(".txt"))) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(_odf,_newfilename,_getreadabletextfrommap());
mostCurrent._fpe.dismiss();
mostCurrent._fpe_root.dismiss();
// lastDir is compared with the open document's folder and rewritten only when they differ, so
// settings are not saved without need.
if (anywheresoftware.b4a.keywords.Common.Not(_thisdir.equals(BA.ObjectToString(mostCurrent._settingsmap.Get((Object)("lastDir")))))) { 
mostCurrent._lastsaveddirectorypath = _thisdir;
mostCurrent._settingsmap.Put((Object)("lastDir"),(Object)(mostCurrent._lastsaveddirectorypath));
_committosettingsfile();
 };
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Permission Not Granted or Invalid Selection"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._fpe.dismiss();
mostCurrent._fpe_root.dismiss();
 };
return "";
}
/**
 * Save picker callback for a new .bb1: the chosen folder becomes lastDir first, then a name is
 * asked. In normal mode the open document is written and becomes the current file; in virtual mode
 * the second document is written and the mode ends.
 */
public static String  _filepickeresave_onselectedfilepaths(String[] _files) throws Exception{
String _odf = "";
String _filename1 = "";
_odf = "";
if (_files.length==0 && _lastrememberfolder.equals("1")) { 
_odf = _lastsaveddirectorypath;
 }else if(_files.length==0 && _lastrememberfolder.equals("0")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("please select a folder"),anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 }else {
_odf = _files[(int) (0)];
 };
if (!anywheresoftware.b4a.keywords.Common.Not(_externalreadwritepermission) && anywheresoftware.b4a.keywords.Common.Not(_odf.equals(""))) { 
if (anywheresoftware.b4a.keywords.Common.Not(_odf.equals(BA.ObjectToString(mostCurrent._settingsmap.Get((Object)("lastDir")))))) { 
mostCurrent._lastsaveddirectorypath = _odf;
mostCurrent._settingsmap.Put((Object)("lastDir"),(Object)(mostCurrent._lastsaveddirectorypath));
_committosettingsfile();
 };
_filename1 = _askinputtext("BBDocument","BB File Name")+".bb1";
if (anywheresoftware.b4a.keywords.Common.Not(_filename1.equals(".bb1"))) { 
if (_virtualnonopensavemode==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteMap(_odf,_filename1,_xdocument);
mostCurrent._fpesave.dismiss();
mostCurrent._fpesave_root.dismiss();
mostCurrent._filename = _odf+"/"+_filename1;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Saved"),anywheresoftware.b4a.keywords.Common.False);
// Set by the Back prompt: a finished save also closes the app.
if (_lastsavewhileexit) { 
_closeactivities();
 };
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteMap(_odf,_filename1,_virtualnonopendocument);
mostCurrent._fpesave.dismiss();
mostCurrent._fpesave_root.dismiss();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Saved to External Document"),anywheresoftware.b4a.keywords.Common.False);
_virtualnonopensavemode = anywheresoftware.b4a.keywords.Common.False;
 };
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Permission Not Granted or Invalid Selection"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._fpesave.dismiss();
mostCurrent._fpesave_root.dismiss();
 };
return "";
}
/**
 * Import picker callback: the chosen path is split at its last slash, both pickers close, and the
 * file is either opened or receives the pending text as a new page; its folder becomes lastDir.
 */
public static String  _filepickeri_onselectedfilepaths(String[] _files) throws Exception{
String _odf = "";
String _odfonly = "";
_odf = "";
if (_files.length==0 && _lastrememberfolder.equals("1")) { 
_odf = _lastsaveddirectorypath;
 }else if(_files.length==0 && _lastrememberfolder.equals("0")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("please select a folder"),anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 }else {
_odf = _files[(int) (0)];
 };
if (!anywheresoftware.b4a.keywords.Common.Not(_externalreadwritepermission) && anywheresoftware.b4a.keywords.Common.Not(_odf.equals(""))) { 
if (anywheresoftware.b4a.keywords.Common.Not(_odf.equals(""))) { 
_odfonly = _odf.substring((int) (0),_odf.lastIndexOf("/"));
_odf = _odf.substring((int) (_odf.lastIndexOf("/")+1));
mostCurrent._fpi.dismiss();
mostCurrent._fpi_root.dismiss();
if (_virtualnonopensavemode==anywheresoftware.b4a.keywords.Common.False) { 
_loadbbfile(_odfonly,_odf);
 }else {
_loadvirtualbbandextendandsave(_odfonly,_odf);
_virtualnonopensavemode = anywheresoftware.b4a.keywords.Common.False;
 };
if (anywheresoftware.b4a.keywords.Common.Not(_odfonly.equals(BA.ObjectToString(mostCurrent._settingsmap.Get((Object)("lastDir")))))) { 
mostCurrent._lastsaveddirectorypath = _odfonly;
mostCurrent._settingsmap.Put((Object)("lastDir"),(Object)(mostCurrent._lastsaveddirectorypath));
_committosettingsfile();
 };
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Permission Not Granted or Invalid Selection"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._fpi.dismiss();
mostCurrent._fpi_root.dismiss();
 };
return "";
}
/**
 * Returns the part from the last dot on, e.g. "/x/clip.mp4" gives ".mp4". Empty when there is no
 * dot, the dot is the first character, or the path contains "..".
 */
public static String  _getfileext(String _thispath) throws Exception{
int _dotlocation = 0;
int _filelength = 0;
_dotlocation = _thispath.lastIndexOf(".");
_filelength = _thispath.length();
if (_dotlocation>0 && anywheresoftware.b4a.keywords.Common.Not(_thispath.contains(".."))) { 
if (true) return _thispath.substring(_dotlocation,_filelength);
 }else {
if (true) return "";
 };
return "";
}
public static int  _getnextpage() throws Exception{
return 0;
}
/**
 * Editor to the right in the cycle: (currpanel + 1) mod 3, so 2 gives 0 and -1 gives 0.
 */
public static int  _getnextpanel() throws Exception{
int _arithmeticrightindex = 0;
_arithmeticrightindex = (int) (_pymod(_currpanelindex+1,3));
if (true) return _arithmeticrightindex;
return 0;
}
/**
 * Resolves a shared uri to a file path. A media-documents uri carries an encoded id after "%3A"
 * that is looked up by _id among external images, e.g. one ending in image%3A42 gives id 42; other
 * content uris are queried directly. Exceptions reach the caller.
 */
public static String  _getpathfromcontentresult(String _result) throws Exception{
ContentResolverWrapper _cr = null;
ContentResolverWrapper.UriWrapper _uri = null;
String[] _projection = null;
SQL.CursorWrapper _cur = null;
String _id = "";
// plain file paths are returned unchanged; content uris are resolved through the _data column
if (_result.startsWith("/")==anywheresoftware.b4a.keywords.Common.False) { 
_cur = new SQL.CursorWrapper();
_uri = new ContentResolverWrapper.UriWrapper();
_projection = new String[]{"_data"};
_cr = new ContentResolverWrapper();
_cr.Initialize("");
if (_result.startsWith("content://com.android.providers.media.documents")) { 
_id = _result.substring((int) (_result.indexOf("%3A")+3));
_uri.Parse("content://media/external/images/media");
_cur = _cr.Query(_uri,_projection,"_id = ?",new String[]{_id},"");
 }else {
_uri.Parse(_result);
_cur = _cr.Query(_uri,_projection,"",(String[])(anywheresoftware.b4a.keywords.Common.Null),"");
 };
// The cursor is closed even when reading the first row or the _data column throws.
try {
_cur.setPosition((int) (0));
_result = _cur.GetString("_data");
 } 
       finally {
_cur.Close();
 };
 };
if (true) return _result;
return "";
}
public static int  _getprevpage() throws Exception{
return 0;
}
/**
 * (currpanel - 1) mod 3 kept non-negative: 0 gives 2 and -1 gives 1.
 */
public static int  _getprevpanel() throws Exception{
int _arithmeticrightindex = 0;
_arithmeticrightindex = (int) (_pymod(_currpanelindex-1,3));
if (true) return _arithmeticrightindex;
return 0;
}
/**
 * Builds plain text page by page: hint line, content, then a blank line. Example: page 0 with hint
 * H and text T gives H, a newline, T and two newlines.
 */
public static String  _getreadabletextfrommap() throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _base = null;
int _sizeof = 0;
int _i = 0;
_base = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_base.Initialize();
_sizeof = (int) ((_xdocument.getSize()/(double)2)-1);
{
final int step3 = 1;
final int limit3 = _sizeof;
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_base.Append(BA.ObjectToString(_xdocument.Get((Object)(BA.NumberToString(_i)+"h")))+"\n");
_base.Append(BA.ObjectToString(_xdocument.Get((Object)(BA.NumberToString(_i)+"c")))+"\n\n");
 }
};
if (true) return _base.ToString();
return "";
}
/**
 * Runs for every new activity instance through the globals event: fresh wrappers for three editors
 * and panels, the pickers and clipboard, and fixed app strings; static values reset here include
 * the slide duration and the first-resume flag.
 */
public static String  _globals() throws Exception{
mostCurrent._sd = new slidingpanels._slidingdata();
mostCurrent._btnlivetranscribe = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnleft = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnright = new anywheresoftware.b4a.objects.ButtonWrapper();
_startx = 0f;
_starty = 0f;
_slidingduration = (int) (0);
// The 500 ms set here is the full slide duration that jumps halve.
_slidingduration = (int) (500);
mostCurrent._edits = new anywheresoftware.b4a.objects.EditTextWrapper[(int) (3)];
{
int d0 = mostCurrent._edits.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._edits[i0] = new anywheresoftware.b4a.objects.EditTextWrapper();
}
}
;
mostCurrent._panels = new anywheresoftware.b4a.objects.PanelWrapper[(int) (3)];
{
int d0 = mostCurrent._panels.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._panels[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
_defaulttransitiontakenplace = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._rp = new anywheresoftware.b4a.objects.RuntimePermissions();
// fpe: folder mode, fpi: file mode, fpeSave: folder for saving
mostCurrent._fpe = new de.donmanfred.FilePickerDialogWrapper();
mostCurrent._fpi = new de.donmanfred.FilePickerDialogWrapper();
mostCurrent._fpesave = new de.donmanfred.FilePickerDialogWrapper();
mostCurrent._exportimportfilename = "xDocument.txt";
mostCurrent._filename = "";
mostCurrent._myclipboard = new b4a.util.BClipboard();
mostCurrent._cliptextref = "";
_lastsavewhileexit = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._apppackagebit = "ralmerex.bb1";
mostCurrent._playstoreurl = "http://play.google.com/store/apps/details?id="+mostCurrent._apppackagebit;
mostCurrent._contactemail = "contact@mail.example";
mostCurrent._instagram = "https://profile.example/app-maker";
mostCurrent._linktreeurl = "https://links.example/free-apps";
mostCurrent._lastsaveddirectorypath = "";
mostCurrent._lastrememberfolder = "0";
mostCurrent._settingsmap = new Map();
mostCurrent._fpe_root = new de.donmanfred.FilePickerDialogWrapper();
mostCurrent._fpi_root = new de.donmanfred.FilePickerDialogWrapper();
mostCurrent._fpesave_root = new de.donmanfred.FilePickerDialogWrapper();
_isfirstresume = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Overwrites the open document's file using _filename; it needs a saved document, since it splits
 * that path at its last slash.
 */
public static String  _hardsavetofilename() throws Exception{
String _odfonly = "";
String _nameonly = "";
_odfonly = mostCurrent._filename.substring((int) (0),mostCurrent._filename.lastIndexOf("/"));
_nameonly = mostCurrent._filename.substring((int) (mostCurrent._filename.lastIndexOf("/")+1));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_odfonly,_nameonly,_xdocument);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Saved"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _instagram_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _iw = null;
_iw = new anywheresoftware.b4a.objects.IntentWrapper();
// Opens the profile link with an intent pinned to one browser package.
_iw.Initialize(_iw.ACTION_VIEW,mostCurrent._instagram);
_iw.SetComponent("com.android.chrome");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_iw.getObject()));
return "";
}
public static boolean  _isrelevantintent(IntentWrapper _in) throws Exception{
// only a new SEND intent is handled, each one just once
if (_in.IsInitialized() && !_in.equals(_oldintent) && _in.getAction().equals("android.intent.action.SEND")) { 
_oldintent = _in;
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
/**
 * Sets the target, then halves both animation pairs' durations (500 ms becomes 250) so multi-step
 * jumps run faster; _continuejumping restores the full time when the target is reached.
 */
public static String  _jumptopanel(int _targetpanel) throws Exception{
mostCurrent._sd.targetPanel = _targetpanel;
for (int _i = 0;_i <= 1;_i++) {
mostCurrent._sd.LeftAnimations[_i].setDuration((long) (_slidingduration/(double)2));
mostCurrent._sd.RightAnimations[_i].setDuration((long) (_slidingduration/(double)2));
 }
_continuejumping();
return "";
}
public static String  _left_click() throws Exception{
// The save is queued while the slide starts now; the indexes only change later in
// _postanimationend, so the queued save still writes the page being left.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,"Main","SaveCurrentPage");
_navigatenext();
_changepanel(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _linktree_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _iw = null;
_iw = new anywheresoftware.b4a.objects.IntentWrapper();
_iw.Initialize(_iw.ACTION_VIEW,mostCurrent._linktreeurl);
_iw.SetComponent("com.android.chrome");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_iw.getObject()));
return "";
}
public static String  _livetranscribe_click() throws Exception{
// Opens another app by package name through its launch intent.
_myactivitylaunch("com.google.audio.hearing.visualization.accessibility.scribe");
return "";
}
/**
 * Long-press menu; the current editor text is stored in the map first so share, export and save
 * see it.
 */
public static void  _livetranscribe_longclick() throws Exception{
ResumableSub_LiveTranscribe_LongClick rsub = new ResumableSub_LiveTranscribe_LongClick(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_LiveTranscribe_LongClick extends BA.ResumableSub {
public ResumableSub_LiveTranscribe_LongClick(ralmerex.bb1.main parent) {
this.parent = parent;
}
ralmerex.bb1.main parent;
anywheresoftware.b4a.objects.collections.List _options = null;
int _selection = 0;
id _inputdialogselect = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
int _y = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
_saveinmemorycurrentpanelnonnavigationalexit();
_options = new anywheresoftware.b4a.objects.collections.List();
_selection = (int) (0);
_options.Initialize();
_options.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Launch Media","Aggregate Embedded Files","Share Note","Export as Text File","New File","Load File","Save File"}));
_inputdialogselect = new id();
_selection = id.InputList1(_options,"Menu",mostCurrent.activityBA);
if (true) break;

case 1:
//select
this.state = 46;
// The list index picks a branch; any other value, such as a dismissed list, matches no case and
// the sub ends at step 46.
switch (BA.switchObjectToInt(_selection,(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6))) {
case 0: {
this.state = 3;
if (true) break;
}
case 1: {
this.state = 5;
if (true) break;
}
case 2: {
this.state = 7;
if (true) break;
}
case 3: {
this.state = 9;
if (true) break;
}
case 4: {
this.state = 17;
if (true) break;
}
case 5: {
this.state = 25;
if (true) break;
}
case 6: {
this.state = 33;
if (true) break;
}
}
if (true) break;

case 3:
//C
this.state = 46;
_playembeddedmedia();
 if (true) break;

case 5:
//C
this.state = 46;
_aggregateembeddedfiles();
 if (true) break;

case 7:
//C
this.state = 46;
// Shares the whole document as plain text through a chooser.
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_SEND,"");
_in.PutExtra("android.intent.extra.TEXT",_getreadabletextfrommap());
_in.SetType("text/plain");
_in.WrapAsIntentChooser("Share Via");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 if (true) break;

case 9:
//C
this.state = 10;
if (true) break;

case 10:
//if
this.state = 15;
if (parent._lastrememberfolder.equals("0")) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
//C
this.state = 15;
_ulvfileexplorergetfolderouterfortextexport();
 if (true) break;

case 14:
//C
this.state = 15;
_ulvfileexplorergetfolderouterfortextexport();
 if (true) break;

case 15:
//C
this.state = 46;
;
 if (true) break;

case 17:
//C
this.state = 18;
_y = 0;
// New File asks for confirmation; only OK replaces the document with the blank template.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Unsaved changes If any will be lost"),BA.ObjectToCharSequence("BBWriter"),"Ok","Cancel","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) anywheresoftware.b4a.keywords.Common.Null),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 47;
return;
case 47:
//C
this.state = 18;
_y = (Integer) result[0];
;
if (true) break;

case 18:
//if
this.state = 23;
if (_y==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 20;
}else if(_y==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
this.state = 22;
}if (true) break;

case 20:
//C
this.state = 23;
_loadblanknewunsavedbbfile();
 if (true) break;

case 22:
//C
this.state = 23;
;
 if (true) break;

case 23:
//C
this.state = 46;
;
 if (true) break;

case 25:
//C
this.state = 26;
if (true) break;

case 26:
//if
this.state = 31;
if (parent._lastrememberfolder.equals("0")) { 
this.state = 28;
}else {
this.state = 30;
}if (true) break;

case 28:
//C
this.state = 31;
_ulvfileexplorergetfileouter();
 if (true) break;

case 30:
//C
this.state = 31;
_ulvfileexplorergetfileouter();
 if (true) break;

case 31:
//C
this.state = 46;
;
 if (true) break;

case 33:
//C
this.state = 34;
if (true) break;

case 34:
//if
this.state = 45;
// Saving an unsaved document opens the folder chooser and asks for a name; a saved one is
// overwritten in place.
if (parent.mostCurrent._filename.equals("")) { 
this.state = 36;
}else {
this.state = 44;
}if (true) break;

case 36:
//C
this.state = 37;
if (true) break;

case 37:
//if
this.state = 42;
if (parent._lastrememberfolder.equals("0")) { 
this.state = 39;
}else {
this.state = 41;
}if (true) break;

case 39:
//C
this.state = 42;
_ulvfileexplorergetfolderouterforbbsavenew();
 if (true) break;

case 41:
//C
this.state = 42;
_ulvfileexplorergetfolderouterforbbsavenew();
 if (true) break;

case 42:
//C
this.state = 45;
;
 if (true) break;

case 44:
//C
this.state = 45;
_hardsavetofilename();
 if (true) break;

case 45:
//C
this.state = 46;
;
 if (true) break;

case 46:
//C
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Opens a .bb1 file: records its path, replaces the document with the stored map and rebuilds the
 * panels.
 */
public static String  _loadbbfile(String _odf,String _nameonly) throws Exception{
mostCurrent._filename = _odf+"/"+_nameonly;
_xdocument.Clear();
_xdocument = anywheresoftware.b4a.keywords.Common.File.ReadMap(_odf,_nameonly);
_loadpanelsandstarttransitionaftermapdefined();
return "";
}
/**
 * Clears the file path, so the next save asks for a folder, and loads a fixed three-page template
 * with empty hints.
 */
public static String  _loadblanknewunsavedbbfile() throws Exception{
mostCurrent._filename = "";
_xdocument.Clear();
_xdocument.Put((Object)("0c"),(Object)("0 - Here Too.."));
_xdocument.Put((Object)("0h"),(Object)(""));
_xdocument.Put((Object)("1c"),(Object)("1 - Write Something.."));
_xdocument.Put((Object)("1h"),(Object)(""));
_xdocument.Put((Object)("2c"),(Object)("2 - What are your thoughts.."));
_xdocument.Put((Object)("2h"),(Object)(""));
_loadpanelsandstarttransitionaftermapdefined();
return "";
}
/**
 * Needs both indexes at 0 or above, as they are once the first transition has ended.
 */
public static String  _loadcurrentpagetocurrentpanel() throws Exception{
mostCurrent._edits[_currpanelindex].setText(BA.ObjectToCharSequence(_xdocument.Get((Object)(BA.NumberToString(_currpageindex)+"c"))));
mostCurrent._edits[_currpanelindex].setHint(BA.ObjectToString(_xdocument.Get((Object)(BA.NumberToString(_currpageindex)+"h"))));
return "";
}
/**
 * Rebuilds the view for a newly loaded map: it jumps to panel 2, waits 2 s, fills the three
 * editors from pages 0 to 2 and starts a fresh first transition.
 */
public static void  _loadpanelsandstarttransitionaftermapdefined() throws Exception{
ResumableSub_LoadPanelsAndStartTransitionAfterMapDefined rsub = new ResumableSub_LoadPanelsAndStartTransitionAfterMapDefined(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_LoadPanelsAndStartTransitionAfterMapDefined extends BA.ResumableSub {
public ResumableSub_LoadPanelsAndStartTransitionAfterMapDefined(ralmerex.bb1.main parent) {
this.parent = parent;
}
ralmerex.bb1.main parent;
int _i = 0;
int step1;
int limit1;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
parent._waslefttransition = anywheresoftware.b4a.keywords.Common.True;
parent._jumptopanel((int) (2));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (2000));
this.state = 5;
return;
case 5:
//C
this.state = 1;
;
// The last page index is recomputed from the new map, e.g. 10 entries give 4.
parent._documentmaxindex = (int) ((parent._xdocument.getSize()/(double)2)-1);
 if (true) break;

case 1:
//for
this.state = 4;
step1 = 1;
limit1 = (int) (parent.mostCurrent._panels.length-1);
_i = (int) (0) ;
this.state = 6;
if (true) break;

case 6:
//C
this.state = 4;
if ((step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1)) this.state = 3;
if (true) break;

case 7:
//C
this.state = 6;
_i = ((int)(0 + _i + step1)) ;
if (true) break;

case 3:
//C
this.state = 7;
parent.mostCurrent._edits[_i].setText(BA.ObjectToCharSequence(parent._xdocument.Get((Object)(BA.NumberToString(_i)+"c"))));
parent.mostCurrent._edits[_i].setHint(BA.ObjectToString(parent._xdocument.Get((Object)(BA.NumberToString(_i)+"h"))));
 if (true) break;

case 4:
//C
this.state = -1;
// Resetting to -1 and clearing the first-transition flag makes the leftward move below land on
// page 0 in editor 0 once _postanimationend adds one to each index and skips the wrap checks.
parent._currpageindex = (int) (-1);
parent._currpanelindex = (int) (-1);
parent._defaulttransitiontakenplace = anywheresoftware.b4a.keywords.Common.False;
parent._waslefttransition = anywheresoftware.b4a.keywords.Common.True;
parent._changepanel(parent._waslefttransition);
 if (true) break;

            }
        }
    }
}
/**
 * Reads another .bb1 file, appends the pending text as page size / 2 with an empty hint, writes it
 * back and clears the pending text; the open document is left alone.
 */
public static String  _loadvirtualbbandextendandsave(String _odf,String _nameonly) throws Exception{
int _index = 0;
_virtualnonopendocument.Clear();
_virtualnonopendocument = anywheresoftware.b4a.keywords.Common.File.ReadMap(_odf,_nameonly);
_index = (int) ((_virtualnonopendocument.getSize()/(double)2)-1);
_index = (int) (_index+1);
_virtualnonopendocument.Put((Object)(BA.NumberToString(_index)+"c"),(Object)(_virtualtexttoappendforexistingdoc));
_virtualnonopendocument.Put((Object)(BA.NumberToString(_index)+"h"),(Object)(""));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_odf,_nameonly,_virtualnonopendocument);
_virtualtexttoappendforexistingdoc = "";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Saved to External File"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _lvrecentfiles_itemclick(int _position,Object _value) throws Exception{
return "";
}
/**
 * Handles menu items whose caption is "Panel #" plus a number: "Panel #2" jumps to panel 2, with
 * the buttons locked during the jump.
 */
public static String  _menu_click() throws Exception{
String _caption = "";
_caption = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA));
mostCurrent._btnlivetranscribe.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnleft.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnright.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_jumptopanel((int)(Double.parseDouble(_caption.substring("Panel #".length()))));
return "";
}
/**
 * Shows the page's back text, held as the editor hint, in a long toast when there is any.
 */
public static String  _menudisplaybacktext_click() throws Exception{
String _hintvalue = "";
_hintvalue = mostCurrent._edits[_currpanelindex].getHint();
if (anywheresoftware.b4a.keywords.Common.Not(_hintvalue.equals(""))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_hintvalue),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Option 0 sets the font size and option 1 toggles the remembered folder; each change is applied
 * and saved to the settings file.
 */
public static String  _menuoptions_click() throws Exception{
List _popup = null;
int _r = 0;
int _orgfontsize = 0;
String _n = "";
int _num = 0;
String _v = "";
_popup = new List();
_popup.Initialize();
_popup.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Set Font Size","Toggle Remember & Restrict Folder","About","Help","Remove Ads, Unlock Everything"}));
_r = id.InputList1(_popup,"Menu",mostCurrent.activityBA);
if (_r==0) { 
_orgfontsize = (int) (mostCurrent._edits[(int) (0)].getTextSize());
_n = _askinputtext(""+BA.NumberToString(_orgfontsize),"Font Size (Default 30)");
if (anywheresoftware.b4a.keywords.Common.Not(_n.equals(""))) { 
// Entries are clamped to 10 through 50, e.g. 70 becomes 50 and 5 becomes 10; a non-numeric entry
// makes parseDouble throw.
_num = (int) (Double.parseDouble(_n)+0);
if (_num<10) { 
_num = 10;
 }else if(_num>50) { 
_num = 50;
 };
// Settings are written only when the size changed.
if (_num!=_orgfontsize) { 
mostCurrent._settingsmap.Put((Object)("fontSize"),(Object)(""+BA.NumberToString(_num)));
mostCurrent._edits[(int) (0)].setTextSize((float) (_num));
mostCurrent._edits[(int) (1)].setTextSize((float) (_num));
mostCurrent._edits[(int) (2)].setTextSize((float) (_num));
_committosettingsfile();
 };
 };
 }else if(_r==1) { 
_v = BA.ObjectToString(mostCurrent._settingsmap.Get((Object)("rememberFolder")));
// Flips "0" and "1"; any other stored value is kept as it is and still written back.
if (_v.equals("0")) { 
_v = "1";
 }else if(_v.equals("1")) { 
_v = "0";
 };
mostCurrent._settingsmap.Put((Object)("rememberFolder"),(Object)(_v));
mostCurrent._lastrememberfolder = _v;
if (_v.equals("0")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Off"),anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("On"),anywheresoftware.b4a.keywords.Common.False);
 };
_committosettingsfile();
 };
return "";
}
/**
 * Moves the current editor text into the page's hint, its back text, and empties the content, in
 * both the map and the editor.
 */
public static String  _menusetbacktext_click() throws Exception{
String _t = "";
_t = mostCurrent._edits[_currpanelindex].getText();
_xdocument.Put((Object)(BA.NumberToString(_currpageindex)+"c"),(Object)(""));
_xdocument.Put((Object)(BA.NumberToString(_currpageindex)+"h"),(Object)(_t));
mostCurrent._edits[_currpanelindex].setText(BA.ObjectToCharSequence(""));
mostCurrent._edits[_currpanelindex].setHint(_t);
return "";
}
/**
 * GetApplicationIntent fails for an app that is not installed; the error is recorded and shown as
 * a long toast.
 */
public static String  _myactivitylaunch(String _packagename) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
try {
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in = new PackageManagerWrapper().GetApplicationIntent(_packagename);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Failed to launch app!  Is it installed?"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Only sets the direction flag; the slide and the index update happen in _changepanel and
 * _postanimationend.
 */
public static String  _navigatenext() throws Exception{
_waslefttransition = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _navigateprev() throws Exception{
_waslefttransition = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _openvideofilewithexternalplayerapp(String _thevideopath) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
String _adjpath = "";
// a bare file name refers to the document's adjacent folder
if (anywheresoftware.b4a.keywords.Common.Not(_thevideopath.contains("/"))) { 
_adjpath = _createadjacentdirorsafe();
if (_adjpath.equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("File Not Saved Yet"),anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 };
_thevideopath = _adjpath+"/"+_thevideopath;
 };
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,_thevideopath);
_i.SetType("video/*");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
public static String  _openvideofilewithvlc(String _thevideopath) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,_thevideopath);
_i.SetType("video/*");
// Limits the view intent to one player package.
_i.SetPackage("org.videolan.vlc");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
/**
 * Swipe detection on the panels: down records the start; on up, a horizontal move over 30%x runs
 * the matching button click, but only while that button is enabled, so swipes are ignored
 * mid-slide. Example: on a 1080 px wide screen a rightward drag over 324 px acts as Previous.
 */
public static String  _panels_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,ActivityWrapper.ACTION_DOWN,ActivityWrapper.ACTION_UP)) {
case 0:
_startx = _x;
_starty = _y;
 break;
case 1:
// reject vertical movement (scrolling)
if (anywheresoftware.b4a.keywords.Common.Abs(_y-_starty)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA)) { 
if (true) return "";
 };
if (_x-_startx>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA) && mostCurrent._btnright.getEnabled()) { 
_right_click();
 }else if(_startx-_x>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA) && mostCurrent._btnleft.getEnabled()) { 
_left_click();
 };
 break;
}
;
return "";
}
/**
 * Chooses the default start folder: it logs the storage directory map, makes sure a fixed folder
 * with a sample subfolder exists under the external root, and returns the remembered folder, else
 * that fixed folder, else the downloads folder from the map.
 */
public static String  _parsepathsforcustomfolderstart2() throws Exception{
Map _stobjdirs = null;
int _i = 0;
storage _a = null;
String _dirrootexternal = "";
String _out = "";
_out = "";
_stobjdirs = new Map();
_a = new storage();
_stobjdirs = _a.Initialize();
{
final int step61 = 1;
final int limit61 = (int) (_stobjdirs.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit61 ;_i = _i + step61 ) {
anywheresoftware.b4a.keywords.Common.LogImpl("54456454",BA.ObjectToString(_stobjdirs.GetKeyAt(_i))+"="+BA.ObjectToString(_stobjdirs.GetValueAt(_i)),0);
 }
};
_dirrootexternal = anywheresoftware.b4a.keywords.Common.File.getDirRootExternal();
anywheresoftware.b4a.keywords.Common.LogImpl("54456458","DirRootExternal = "+_dirrootexternal,0);
if (anywheresoftware.b4a.keywords.Common.File.Exists(_dirrootexternal,"EasyContentWriter")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(_dirrootexternal,"EasyContentWriter/SampleFolder");
 };
if (_lastsaveddirectorypath.equals("")) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(_dirrootexternal,"EasyContentWriter")) { 
_out = _dirrootexternal+"/EasyContentWriter";
 }else {
_out = _dirrootexternal+"/"+BA.ObjectToString(_stobjdirs.Get((Object)("DIRECTORY_DOWNLOADS")));
 };
 }else {
_out = _lastsaveddirectorypath;
 };
if (true) return _out;
return "";
}
/**
 * Opens the first line of the current editor whose extension is .mp4 in any letter case, then
 * stops.
 */
public static String  _playembeddedmedia() throws Exception{
String[] _fileb = null;
String _i = "";
String _ext = "";
_fileb = new String[(int) (0)];
java.util.Arrays.fill(_fileb,"");
_fileb = Regex.Split("\n",mostCurrent._edits[_currpanelindex].getText());
{
final String[] group3 = _fileb;
final int groupLen3 = group3.length
;int index3 = 0;
;
for (; index3 < groupLen3;index3++){
_i = group3[index3];
if (anywheresoftware.b4a.keywords.Common.Not(_i.equals(""))) { 
_ext = _getfileext(_i);
if (anywheresoftware.b4a.keywords.Common.Not(_ext.equals("")) && _ext.toUpperCase().equals(".MP4")) { 
_openvideofilewithexternalplayerapp(_i);
if (true) return "";
 };
 };
 }
};
return "";
}
/**
 * Adds each trimmed line that contains a slash and has an extension, the same test that marks a
 * line as a file path in _shortennonexistingfilesfromcurrentpage.
 */
public static String  _populatelistfromcurrentpage(String _currenttext,anywheresoftware.b4a.objects.collections.List _listtopopulate) throws Exception{
String[] _fileb = null;
String _i = "";
String _localustextval = "";
_fileb = new String[(int) (0)];
java.util.Arrays.fill(_fileb,"");
_fileb = Regex.Split("\n",_currenttext);
{
final String[] group3 = _fileb;
final int groupLen3 = group3.length
;int index3 = 0;
;
for (; index3 < groupLen3;index3++){
_i = group3[index3];
_localustextval = _i;
_localustextval = _localustextval.trim();
if (_localustextval.equals("")==anywheresoftware.b4a.keywords.Common.False && _localustextval.contains("/") && anywheresoftware.b4a.keywords.Common.Not(_getfileext(_localustextval).equals(""))) { 
_listtopopulate.Add((Object)(_localustextval));
 };
 }
};
return "";
}
/**
 * Steps the indexes after a slide ends. Example from the reset state: a leftward move takes page
 * -1 to 0 and panel -1 to 0, then loads page 0 into editor 0. Later, moving back from page 0 wraps
 * to the last page, and moving past the last page adds an empty page with a waiting hint.
 */
public static String  _postanimationend() throws Exception{
if (_waslefttransition) { 
_currpageindex = (int) (_currpageindex+1);
_currpanelindex = (int) (_pymod(_currpanelindex+1,3));
 }else {
_currpageindex = (int) (_currpageindex-1);
_currpanelindex = (int) (_pymod(_currpanelindex-1,3));
 };
if (_defaulttransitiontakenplace) { 
// moving before the first page wraps to the last one, moving past the last one adds a page
if (_currpageindex<0) { 
_currpageindex = _documentmaxindex;
 }else if(_currpageindex>_documentmaxindex) { 
_documentmaxindex = (int) (_documentmaxindex+1);
_xdocument.Put((Object)(BA.NumberToString(_currpageindex)+"c"),(Object)(""));
_xdocument.Put((Object)(BA.NumberToString(_currpageindex)+"h"),(Object)("Waiting For Input..."));
 };
 }else {
_defaulttransitiontakenplace = anywheresoftware.b4a.keywords.Common.True;
 };
_loadcurrentpagetocurrentpanel();
return "";
}
/**
 * Runs the process-level initializers once; a failure is rethrown unchecked and stops creation.
 */
public static void initializeProcessGlobals() {
    if (!processGlobalsRun) {
        processGlobalsRun = true;
        try {
            _process_globals();
            slidingpanels._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
/**
 * Static state that survives activity recreation: the document, indexes, timer, last seen intent
 * and the virtual document.
 */
public static String  _process_globals() throws Exception{
_tmranimation = new anywheresoftware.b4a.objects.Timer();
_currentpanelbeforepaused = 0;
_xdocument = new Map();
_currpageindex = 0;
_currpanelindex = 0;
_waslefttransition = false;
_documentmaxindex = 0;
_externalreadwritepermission = false;
_oldintent = new anywheresoftware.b4a.objects.IntentWrapper();
_virtualnonopendocument = new Map();
_virtualnonopensavemode = false;
_virtualtexttoappendforexistingdoc = "";
return "";
}
/**
 * Example: _pymod(-1, 3) gives (-1 + 3) % 3 = 2, where Java's % alone would give -1.
 */
public static double  _pymod(double _x,double _y) throws Exception{
// modulo that is never negative for a positive divisor
if (true) return (double) ((_x%_y+_y)%_y);
return 0;
}
/**
 * Creates default settings when the file is missing, otherwise reads them; applies the font size
 * to all three editors, copies the remember setting and returns lastDir.
 */
public static String  _readpopulatesettingsmapactuateandgivelastpath() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ECWSettings.txt"))) { 
_writesettingsmapdefault();
 }else {
mostCurrent._settingsmap = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ECWSettings.txt");
 };
mostCurrent._edits[(int) (0)].setTextSize((float) (BA.ObjectToNumber(mostCurrent._settingsmap.Get((Object)("fontSize")))+0));
mostCurrent._edits[(int) (1)].setTextSize((float) (BA.ObjectToNumber(mostCurrent._settingsmap.Get((Object)("fontSize")))+0));
mostCurrent._edits[(int) (2)].setTextSize((float) (BA.ObjectToNumber(mostCurrent._settingsmap.Get((Object)("fontSize")))+0));
mostCurrent._lastrememberfolder = BA.ObjectToString(mostCurrent._settingsmap.Get((Object)("rememberFolder")));
if (true) return BA.ObjectToString(mostCurrent._settingsmap.Get((Object)("lastDir")));
return "";
}
/**
 * Jumps to the panel before the target in the cycle (target 0 jumps to 2), waits 2 s, then writes
 * the given page's text and hint into the target editor.
 */
public static void  _resumedisplayatpageindexpanelindex(int _pageind,int _panelind) throws Exception{
ResumableSub_ResumeDisplayAtPageIndexPanelIndex rsub = new ResumableSub_ResumeDisplayAtPageIndexPanelIndex(null,_pageind,_panelind);
rsub.resume(processBA, null);
}
public static class ResumableSub_ResumeDisplayAtPageIndexPanelIndex extends BA.ResumableSub {
public ResumableSub_ResumeDisplayAtPageIndexPanelIndex(ralmerex.bb1.main parent,int _pageind,int _panelind) {
this.parent = parent;
this._pageind = _pageind;
this._panelind = _panelind;
}
ralmerex.bb1.main parent;
int _arithmeticrightindex = 0;
int _pageind;
int _panelind;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = -1;
_arithmeticrightindex = (int) (0);
_arithmeticrightindex = (int) (_pymod(_panelind-1,3));
parent._waslefttransition = anywheresoftware.b4a.keywords.Common.True;
parent._jumptopanel(_arithmeticrightindex);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (2000));
this.state = 1;
return;
case 1:
//C
this.state = -1;
;
parent.mostCurrent._edits[_panelind].setText(BA.ObjectToCharSequence(parent._xdocument.Get((Object)(BA.NumberToString(_pageind)+"c"))));
parent.mostCurrent._edits[_panelind].setHint(BA.ObjectToString(parent._xdocument.Get((Object)(BA.NumberToString(_pageind)+"h"))));
 if (true) break;

            }
        }
    }
}
/**
 * Mirror of _left_click: queue the save, mark a backward move and slide right.
 */
public static String  _right_click() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,"Main","SaveCurrentPage");
_navigateprev();
_changepanel(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Writes both the text and the hint of the current page from the current editor.
 */
public static String  _savecurrentpage() throws Exception{
_xdocument.Put((Object)(BA.NumberToString(_currpageindex)+"c"),(Object)(mostCurrent._edits[_currpanelindex].getText()));
_xdocument.Put((Object)(BA.NumberToString(_currpageindex)+"h"),(Object)(mostCurrent._edits[_currpanelindex].getHint()));
return "";
}
/**
 * Stores only the text, leaving the page's hint as it is in the map.
 */
public static String  _saveinmemorycurrentpanelnonnavigationalexit() throws Exception{
_xdocument.Put((Object)(BA.NumberToString(_currpageindex)+"c"),(Object)(mostCurrent._edits[_currpanelindex].getText()));
return "";
}
public static String  _share_click() throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _basebuilder = null;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_basebuilder = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_basebuilder.Initialize();
// Shares a short line and the store link through a chooser.
_basebuilder.Append("Using This App").Append("\n").Append(mostCurrent._playstoreurl);
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_SEND,"");
_i.PutExtra("android.intent.extra.TEXT",_basebuilder.ToString());
_i.SetType("text/plain");
_i.WrapAsIntentChooser("Share Via");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
/**
 * Rebuilds page text line by line, each line trimmed and joined with a newline. A path line whose
 * file no longer exists is cut to its file name; other lines stay. Example: "/a/b/clip.mp4" after
 * the file was moved becomes "clip.mp4".
 */
public static String  _shortennonexistingfilesfromcurrentpage(String _currenttext,int _currentindex) throws Exception{
String[] _fileb = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _basebuilder = null;
String _fulldir = "";
String _filenamebit = "";
String _i = "";
String _localustextval = "";
_fileb = new String[(int) (0)];
java.util.Arrays.fill(_fileb,"");
_fileb = Regex.Split("\n",_currenttext);
_basebuilder = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_basebuilder.Initialize();
_fulldir = "";
_filenamebit = "";
{
final String[] group8 = _fileb;
final int groupLen8 = group8.length
;int index8 = 0;
;
for (; index8 < groupLen8;index8++){
_i = group8[index8];
_localustextval = _i;
_localustextval = _localustextval.trim();
if (index8>0) { 
_basebuilder.Append("\n");
 };
if (_localustextval.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.Not(_getfileext(_localustextval).equals("")) && _localustextval.contains("/")) { 
_fulldir = _localustextval.substring((int) (0),_localustextval.lastIndexOf("/"));
_filenamebit = _localustextval.substring((int) (_localustextval.lastIndexOf("/")+1));
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(_fulldir,_filenamebit))) { 
// file was moved away, keep only its name
_basebuilder.Append(_filenamebit);
 }else {
_basebuilder.Append(_localustextval);
 };
 }else {
_basebuilder.Append(_localustextval);
 };
 }else {
_basebuilder.Append(_localustextval);
 };
 }
};
_xdocument.Put((Object)(BA.NumberToString(_currentindex)+"c"),(Object)(_basebuilder.ToString()));
return "";
}
/**
 * One-shot: disabling first means each jump step is scheduled again only by
 * _animation1_animationend.
 */
public static String  _tmranimation_tick() throws Exception{
_tmranimation.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_continuejumping();
return "";
}
/**
 * Opens the in-app explorer for a .bb1 file, starting in the remembered folder or the external
 * root, then opens it or, in virtual mode, appends the pending text to it; its folder becomes
 * lastDir.
 */
public static String  _ulvfileexplorergetfileouter() throws Exception{
String _fpath = "";
String _odfonly = "";
String _odf = "";
_fpath = "";
if (_lastrememberfolder.equals("1")) { 
_fpath = _ulvfileexplorergetfile(_lastsaveddirectorypath,".bb1");
 }else if(_lastrememberfolder.equals("0")) { 
_fpath = _ulvfileexplorergetfile("",".bb1");
 };
if (_fpath.equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Permission Not Granted or Invalid Selection"),anywheresoftware.b4a.keywords.Common.False);
 }else if(anywheresoftware.b4a.keywords.Common.Not(_fpath.equals(""))) { 
_odfonly = _fpath.substring((int) (0),_fpath.lastIndexOf("/"));
_odf = _fpath.substring((int) (_fpath.lastIndexOf("/")+1));
if (_virtualnonopensavemode==anywheresoftware.b4a.keywords.Common.False) { 
_loadbbfile(_odfonly,_odf);
 }else {
_loadvirtualbbandextendandsave(_odfonly,_odf);
_virtualnonopensavemode = anywheresoftware.b4a.keywords.Common.False;
 };
if (anywheresoftware.b4a.keywords.Common.Not(_odfonly.equals(BA.ObjectToString(mostCurrent._settingsmap.Get((Object)("lastDir")))))) { 
mostCurrent._lastsaveddirectorypath = _odfonly;
mostCurrent._settingsmap.Put((Object)("lastDir"),(Object)(mostCurrent._lastsaveddirectorypath));
_committosettingsfile();
 };
 };
return "";
}
/**
 * Folder chooser counterpart of the save picker: an empty result shows a toast; otherwise the
 * folder becomes lastDir, a name is asked and the open or the virtual document is written there.
 */
public static String  _ulvfileexplorergetfolderouterforbbsavenew() throws Exception{
String _fpath = "";
String _newfilename = "";
_fpath = "";
if (_lastrememberfolder.equals("1")) { 
_fpath = _ulvfileexplorergetfolder(_lastsaveddirectorypath);
 }else if(_lastrememberfolder.equals("0")) { 
_fpath = _ulvfileexplorergetfolder("");
 };
if (_fpath.equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Permission Not Granted or Invalid Selection"),anywheresoftware.b4a.keywords.Common.False);
 }else {
if (anywheresoftware.b4a.keywords.Common.Not(_fpath.equals(BA.ObjectToString(mostCurrent._settingsmap.Get((Object)("lastDir")))))) { 
mostCurrent._lastsaveddirectorypath = _fpath;
mostCurrent._settingsmap.Put((Object)("lastDir"),(Object)(mostCurrent._lastsaveddirectorypath));
_committosettingsfile();
 };
_newfilename = "";
_newfilename = _askinputtext("BBDocument","BB File Name")+".bb1";
if (anywheresoftware.b4a.keywords.Common.Not(_newfilename.equals(".bb1"))) { 
if (_virtualnonopensavemode==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteMap(_fpath,_newfilename,_xdocument);
mostCurrent._filename = _fpath+"/"+_newfilename;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Saved"),anywheresoftware.b4a.keywords.Common.False);
if (_lastsavewhileexit) { 
_closeactivities();
 };
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteMap(_fpath,_newfilename,_virtualnonopendocument);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Saved to External Document"),anywheresoftware.b4a.keywords.Common.False);
_virtualnonopensavemode = anywheresoftware.b4a.keywords.Common.False;
 };
 };
 };
return "";
}
/**
 * Folder chooser for text export: the name defaults to the open document's name plus -text, or a
 * random number when unsaved, and the readable text is written as .txt.
 */
public static String  _ulvfileexplorergetfolderouterfortextexport() throws Exception{
String _fpath = "";
String _newfilename = "";
String _odfonly = "";
String _nameonly = "";
_fpath = "";
if (_lastrememberfolder.equals("1")) { 
_fpath = _ulvfileexplorergetfolder(_lastsaveddirectorypath);
 }else if(_lastrememberfolder.equals("0")) { 
_fpath = _ulvfileexplorergetfolder("");
 };
if (_fpath.equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Permission Not Granted or Invalid Selection"),anywheresoftware.b4a.keywords.Common.False);
 }else {
_odfonly = "";
_nameonly = "";
if (anywheresoftware.b4a.keywords.Common.Not(_filename.equals(""))) { 
_odfonly = _filename.substring((int) (0),_filename.lastIndexOf("/"));
_nameonly = _filename.substring((int) (_filename.lastIndexOf("/")+1));
_nameonly = _nameonly.substring((int) (0),_nameonly.lastIndexOf("."));
 }else {
_nameonly = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (256)));
 };
_newfilename = "";
_newfilename = _askinputtext(_nameonly+"-text","Text File Name")+".txt";
if (anywheresoftware.b4a.keywords.Common.Not(_newfilename.equals(".txt"))) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(_fpath,_newfilename,_getreadabletextfrommap());
if (anywheresoftware.b4a.keywords.Common.Not(_odfonly.equals(BA.ObjectToString(mostCurrent._settingsmap.Get((Object)("lastDir")))))) { 
mostCurrent._lastsaveddirectorypath = _odfonly;
mostCurrent._settingsmap.Put((Object)("lastDir"),(Object)(mostCurrent._lastsaveddirectorypath));
_committosettingsfile();
 };
 };
 };
return "";
}
/**
 * Returns the chosen file's full path, or an empty string on cancel; the selection is read as soon
 * as _explorer returns.
 */
public static String  _ulvfileexplorergetfile(String _initialfolder,String _extgot) throws Exception{
clsexplorerforulv _explorer = null;
String _myroot = "";
String _finalout = "";
_myroot = "";
if (_initialfolder.equals("")) { 
_myroot = anywheresoftware.b4a.keywords.Common.File.getDirRootExternal();
 }else {
_myroot = _initialfolder;
 };
_explorer = new clsexplorerforulv();
_explorer._initialize(mostCurrent.activityBA,mostCurrent._activity,_myroot,_extgot,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,"OK");
_explorer._fastscrollenabled = anywheresoftware.b4a.keywords.Common.True;
_explorer._explorer("");
_finalout = "";
if (_explorer._selection.Canceled || _explorer._selection.ChosenFile.equals("")) { 
 }else {
_finalout = _explorer._selection.ChosenPath+"/"+_explorer._selection.ChosenFile;
 };
if (true) return _finalout;
return "";
}
/**
 * Returns the chosen folder, or an empty string when cancelled or when no folder is chosen.
 */
public static String  _ulvfileexplorergetfolder(String _initialfolder) throws Exception{
clsexplorerforulv _explorer = null;
String _myroot = "";
String _finalout = "";
_myroot = "";
if (_initialfolder.equals("")) { 
_myroot = anywheresoftware.b4a.keywords.Common.File.getDirRootExternal();
 }else {
_myroot = _initialfolder;
 };
_explorer = new clsexplorerforulv();
_explorer._initialize(mostCurrent.activityBA,mostCurrent._activity,_myroot,"",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,"OK");
_explorer._explorer(_myroot);
_finalout = "";
if (_explorer._selection.Canceled || _explorer._selection.ChosenPath.equals("")) { 
 }else {
_finalout = _explorer._selection.ChosenPath;
 };
if (true) return _finalout;
return "";
}
public static String  _update_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _iw = null;
_iw = new anywheresoftware.b4a.objects.IntentWrapper();
// Opens the store page with an intent pinned to one browser package.
_iw.Initialize(_iw.ACTION_VIEW,mostCurrent._playstoreurl);
_iw.SetComponent("com.android.chrome");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_iw.getObject()));
return "";
}
/**
 * Keeps the shared text and enters virtual mode; the file chooser then appends it to the chosen
 * file.
 */
public static String  _withoutleavingextendinexistingfile(String _oldfiletexttoappend) throws Exception{
_virtualtexttoappendforexistingdoc = "";
_virtualtexttoappendforexistingdoc = _oldfiletexttoappend;
_virtualnonopensavemode = anywheresoftware.b4a.keywords.Common.True;
_ulvfileexplorergetfileouter();
return "";
}
/**
 * Builds a one-page second document from the text and enters virtual mode; the folder chooser then
 * saves it as a new file.
 */
public static String  _withoutleavingextendinnewfile(String _oldfiletexttoappend) throws Exception{
_virtualnonopendocument.Clear();
_virtualnonopendocument.Put((Object)(BA.NumberToString(0)+"c"),(Object)(_oldfiletexttoappend));
_virtualnonopendocument.Put((Object)(BA.NumberToString(0)+"h"),(Object)(""));
_virtualnonopensavemode = anywheresoftware.b4a.keywords.Common.True;
_ulvfileexplorergetfolderouterforbbsavenew();
return "";
}
/**
 * Default settings: font 30, no last folder, remembering off; written to disk at once.
 */
public static String  _writesettingsmapdefault() throws Exception{
mostCurrent._settingsmap.Initialize();
mostCurrent._settingsmap.Put((Object)("fontSize"),(Object)(""+BA.NumberToString(30)));
mostCurrent._settingsmap.Put((Object)("lastDir"),(Object)(""));
mostCurrent._settingsmap.Put((Object)("rememberFolder"),(Object)("0"));
_committosettingsfile();
return "";
}
}
