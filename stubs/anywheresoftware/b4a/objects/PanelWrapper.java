// Stand-in for B4A's Panel: a BALayout that reports the touches made over it, its children's included,
// to <event>_touch(action, x, y) without taking them from the children.
package anywheresoftware.b4a.objects;

import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<BALayout> {
	public void Initialize(final BA ba, String eventName) {
		final String touch = eventName.toLowerCase(BA.cul) + "_touch";
		innerInitialize(ba, eventName, new BALayout(ba.context) {
			@Override
			public boolean dispatchTouchEvent(MotionEvent ev) {
				boolean handled = super.dispatchTouchEvent(ev);
				if (!ba.subExists(touch))
					return handled;
				ba.raiseEvent(this, touch, ev.getAction(), ev.getX(), ev.getY());
				return true;
			}
		});
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}
}
