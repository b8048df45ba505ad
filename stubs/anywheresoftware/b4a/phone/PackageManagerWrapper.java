// Stand-in for B4A's PackageManager object: an installed app's launch intent.
package anywheresoftware.b4a.phone;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;

public class PackageManagerWrapper {
	/** The app's launch intent; not initialized when the app isn't installed. */
	public IntentWrapper GetApplicationIntent(String packageName) {
		IntentWrapper in = new IntentWrapper();
		in.setObject(BA.applicationContext.getPackageManager().getLaunchIntentForPackage(packageName));
		return in;
	}
}
