// Stand-in for B4A's Phone library object: the device's SDK level.
package anywheresoftware.b4a.phone;

public class Phone {
	public int getSdkVersion() {
		return android.os.Build.VERSION.SDK_INT;
	}
}
