// Stand-in for B4A's Animation library: a view translation that raises <event>_animationend when it ends.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AnimationWrapper extends AbsObjectWrapper<Animation> {
	public void InitializeTranslate(final BA ba, String eventName, float fromDX, float fromDY, float toDX, float toDY) {
		final String end = eventName.toLowerCase(BA.cul) + "_animationend";
		setObject(new TranslateAnimation(fromDX, toDX, fromDY, toDY));
		getObject().setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation a) {
			}

			public void onAnimationRepeat(Animation a) {
			}

			public void onAnimationEnd(Animation a) {
				ba.raiseEvent(AnimationWrapper.this, end);
			}
		});
	}

	public void setDuration(long duration) {
		getObject().setDuration(duration);
	}

	public void Start(View view) {
		view.startAnimation(getObject());
	}
}
