// Stand-in for B4A's text views (Label, Button, EditText): text, size in sp, gravity.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
	public void setText(CharSequence text) {
		getObject().setText(text);
	}

	public String getText() {
		return getObject().getText().toString();
	}

	public void setTextSize(float size) {
		getObject().setTextSize(size);
	}

	/** The size that setTextSize set, in sp. */
	public float getTextSize() {
		return getObject().getTextSize() / getObject().getResources().getDisplayMetrics().scaledDensity;
	}

	public void setGravity(int gravity) {
		getObject().setGravity(gravity);
	}
}
