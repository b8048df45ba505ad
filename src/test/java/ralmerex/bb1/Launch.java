/*
 * Prints the starting screen for a reader: the title and activity class, then each view of the
 * content tree with its position, size, text, hint and a disabled mark, then the option menu's
 * titles.
 */
package ralmerex.bb1;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts BBNotes as Android's launcher does and prints what the screen shows (the README's start command). */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() throws Exception {
		main m = Device.start(Device.launcher(), true);
		System.out.println("== " + m.getTitle() + " (" + m.getClass().getName() + ")");
		print(Device.content(), 0, 0, "");
		// Device.menu() builds a new menu on each call, so every pass creates it again.
		for (int i = 0; i < Device.menu().size(); i++)
			System.out.println("menu: " + Device.menu().getItem(i).getTitle());
	}

	private static void print(View v, int x, int y, String indent) {
		// Adding each parent's left and top gives positions relative to the content view's parent.
		x += v.getLeft();
		y += v.getTop();
		Class<?> kind = v.getClass();
		// Anonymous view classes have an empty simple name, so the nearest named superclass is
		// printed instead.
		while (kind.isAnonymousClass())
			kind = kind.getSuperclass();
		String line = indent + kind.getSimpleName() + " at " + x + "," + y + " size " + v.getWidth() + "x" + v.getHeight();
		if (v instanceof TextView)
			line += " text \"" + ((TextView) v).getText() + "\" hint \"" + (((TextView) v).getHint() == null ? "" : ((TextView) v).getHint()) + "\"";
		System.out.println(line + (v.isEnabled() ? "" : " (disabled)"));
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(((ViewGroup) v).getChildAt(i), x, y, indent + "  ");
	}
}
