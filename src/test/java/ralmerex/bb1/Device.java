package ralmerex.bb1;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

/** The host's part in the tests: starts main as Android does, and answers as a user does. */
class Device {
	/**
	 * The activity of the latest start. Every helper here reads views or the menu through it, so a
	 * test must call start before using them.
	 */
	static ActivityController<main> controller;

	/** The launcher's intent for the app, from its manifest. */
	static Intent launcher() {
		return RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("ralmerex.bb1");
	}

	/** Starts main in a new process with the storage permission granted or not; the first slide ends. */
	static main start(Intent intent, boolean granted) throws Exception {
		// main keeps its process state in statics, and a test run never ends the JVM. Resetting
		// them here makes each start behave like a new process, so a later start in the same test
		// rereads everything from files.
		main.processBA = null;
		main.mostCurrent = null;
		main.isFirst = true;
		main.previousOne = null;
		main.afterFirstLayout = false;
		// processGlobalsRun is private, so reflection is the only way to reset it.
		java.lang.reflect.Field run = main.class.getDeclaredField("processGlobalsRun");
		run.setAccessible(true);
		run.set(null, false);
		String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
		if (granted)
			shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
		else
			shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(storage);
		// setup runs create, start, resume and visible. The idle after it lets posted work up to
		// one second ahead run before the activity is returned.
		controller = Robolectric.buildActivity(main.class, intent).setup();
		idle(1000);
		return controller.get();
	}

	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Posts the answers: each runs at a later message, inside the modal dialog shown by then. */
	static void answers(Runnable... answers) {
		// All answers go to the one main looper in the given order, so list them in the order the
		// dialogs appear.
		for (Runnable answer : answers)
			new Handler(Looper.getMainLooper()).post(answer);
	}

	static Runnable choose(int item) {
		return () -> shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
	}

	static Runnable type(String text) {
		return () -> {
			AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
			((EditText) shadowOf(d).getView()).setText(text);
			d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		};
	}

	/** In the explorer shown: touches the named entry ("OK" and "Cancel" press the buttons). */
	static Runnable pick(String name) {
		return () -> {
			// Assumes the explorer is the last view added to the content view.
			ViewGroup explorer = (ViewGroup) content().getChildAt(content().getChildCount() - 1);
			for (int i = 0; i < explorer.getChildCount(); i++) {
				View v = explorer.getChildAt(i);
				if (v instanceof ListView) {
					ListView list = (ListView) v;
					// Every row equal to the name is clicked, not just the first.
					for (int p = 0; p < list.getCount(); p++)
						if (list.getItemAtPosition(p).equals(name))
							list.performItemClick(null, p, p);
				} else if (v instanceof TextView && ((TextView) v).getText().toString().equals(name))
					v.performClick();
			}
		};
	}

	static ViewGroup content() {
		// The first child of android.R.id.content is the layout main set.
		return (ViewGroup) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
	}

	static RoboMenu menu() {
		// A new menu is built on each call, so it follows main's current onCreateOptionsMenu.
		RoboMenu menu = new RoboMenu(controller.get());
		controller.get().onCreateOptionsMenu(menu);
		return menu;
	}

	/** Clicks the option menu item, then answers the dialogs it shows. */
	static void clickMenu(String title, Runnable... then) {
		// The answers are posted only after the click. This fits a menu item whose dialogs are
		// shown after the click returns.
		menu().findMenuItem(title).click();
		answers(then);
		idle(100);
	}

	/** The text box of the page shown. */
	static EditText page() {
		// The page's EditText is the first child of the panel named by the static _currpanelindex.
		return (EditText) ((ViewGroup) controller.get()._panels[main._currpanelindex].getObject()).getChildAt(0);
	}
}
