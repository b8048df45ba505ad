// Stand-in for B4A's RuntimePermissions: a granted permission answers at once (through the queue),
// otherwise the activity asks and its onRequestPermissionsResult answers.
package anywheresoftware.b4a.objects;

import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
	public void CheckAndRequest(BA ba, String permission) {
		if (BA.applicationContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED)
			ba.raiseEventFromUI(null, "activity_permissionresult", permission, true);
		else
			ba.currentActivity().requestPermissions(new String[] {permission}, 1);
	}
}
