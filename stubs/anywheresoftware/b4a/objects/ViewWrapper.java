// Stand-in for B4A's View: wires a view's Click and LongClick to the module's <event>_click and <event>_longclick.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;
	protected BA ba;
	protected String eventName;

	protected void innerInitialize(final BA ba, String eventName, final T view) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		setObject(view);
		view.setId(++lastId);
		final String click = this.eventName + "_click", longClick = this.eventName + "_longclick";
		if (ba.subExists(click))
			view.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(view, click);
				}
			});
		if (ba.subExists(longClick))
			view.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View v) {
					ba.raiseEvent(view, longClick);
					return true;
				}
			});
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}

	public boolean getEnabled() {
		return getObject().isEnabled();
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void setLeft(int left) {
		((BALayout.LayoutParams) getObject().getLayoutParams()).left = left;
		getObject().requestLayout();
	}

	public void RemoveView() {
		((ViewGroup) getObject().getParent()).removeView(getObject());
	}
}
