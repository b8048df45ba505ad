// Stand-in for B4A's EditText.
package anywheresoftware.b4a.objects;

import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
	public void Initialize(BA ba, String eventName) {
		// No TextChanged or EnterPressed events here, unlike B4A's EditText.
		innerInitialize(ba, eventName, new EditText(ba.context));
	}

	public void setSingleLine(boolean singleLine) {
		getObject().setSingleLine(singleLine);
	}

	public void setHint(String hint) {
		getObject().setHint(hint);
	}

	public String getHint() {
		CharSequence hint = getObject().getHint();
		return hint == null ? "" : hint.toString();
	}

	public void setHintColor(int color) {
		getObject().setHintTextColor(color);
	}
}
