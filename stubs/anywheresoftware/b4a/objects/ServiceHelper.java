// Stand-in for B4A's ServiceHelper: the app has no starter service, so the activity goes on at once.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** True: no starter service to wait for, the caller goes on with its own runnable. */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable whenReady, boolean fromActivity) {
			return true;
		}
	}
}
