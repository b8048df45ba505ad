// Stand-in for B4A's Intent object.
package anywheresoftware.b4a.objects;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
	public static final String ACTION_VIEW = Intent.ACTION_VIEW;
	public static final String ACTION_SEND = Intent.ACTION_SEND;

	public void Initialize(String action, String uri) {
		setObject(new Intent(action));
		if (!uri.equals(""))
			getObject().setData(Uri.parse(uri));
	}

	public String getAction() {
		return getObject().getAction();
	}

	public void PutExtra(String name, Object value) {
		// Values are stored as text here; B4A keeps each value's own type.
		getObject().putExtra(name, String.valueOf(value));
	}

	/** Sets the type, keeping the data uri. */
	public void SetType(String type) {
		getObject().setDataAndType(getObject().getData(), type);
	}

	public void SetPackage(String packageName) {
		getObject().setPackage(packageName);
	}

	/** "package/class" names the activity; a bare package name sets the package. */
	public void SetComponent(String component) {
		if (component.contains("/"))
			getObject().setComponent(ComponentName.unflattenFromString(component));
		else
			getObject().setPackage(component);
	}

	public void WrapAsIntentChooser(String title) {
		setObject(Intent.createChooser(getObject(), title));
	}
}
