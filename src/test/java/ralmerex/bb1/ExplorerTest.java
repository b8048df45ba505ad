/*
 * Tests the file and folder explorer that main's _ulvfileexplorergetfile and
 * _ulvfileexplorergetfolder show. Those calls block until the explorer is answered, so every
 * answer is posted before the call is made. The explorer sits as child 6 of the content view, on
 * top of the six views of the main layout. A child count back at 6 after the call shows it was
 * removed.
 */
package ralmerex.bb1;

import static org.junit.Assert.assertEquals;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExplorerTest {
	@Test
	public void picksAFileTwoFoldersDown() throws Exception {
		Device.start(Device.launcher(), true);
		File root = Environment.getExternalStorageDirectory();
		File b = new File(root, "a/b");
		b.mkdirs();
		new File(b, "doc.bb1").createNewFile();
		new File(b, "photo.jpg").createNewFile();
		final String[] shown = new String[1];
		Runnable look = () -> {
			// Child 1 of the explorer is its list; this reads the entries shown in folder b.
			ListView list = (ListView) ((android.view.ViewGroup) Device.content().getChildAt(6)).getChildAt(1);
			shown[0] = "";
			for (int p = 0; p < list.getCount(); p++)
				shown[0] += list.getItemAtPosition(p) + ";";
		};
		// ".." first climbs from the explorer's starting folder to the one holding "a". The test
		// then goes down into a and b, reads the list, goes back up and into b again, and picks
		// the file.
		Device.answers(Device.pick(".."), Device.pick("a"), Device.pick("b"), look, Device.pick(".."), Device.pick("b"), Device.pick("doc.bb1"));
		assertEquals(b + "/doc.bb1", main._ulvfileexplorergetfile("", ".bb1"));
		// Only ".." and doc.bb1 are listed: photo.jpg is left out by the ".bb1" filter.
		assertEquals("..;doc.bb1;", shown[0]);
		assertEquals(6, Device.content().getChildCount());
	}

	@Test
	public void cancelChoosesNothing() throws Exception {
		Device.start(Device.launcher(), true);
		Device.answers(Device.pick("EasyContentWriter"), Device.pick("Cancel"));
		// Cancel returns an empty string even after a folder was entered.
		assertEquals("", main._ulvfileexplorergetfolder(""));
		assertEquals(6, Device.content().getChildCount());
	}

	@Test
	public void okTakesATouchInTheWindow() throws Exception {
		Device.start(Device.launcher(), true);
		Runnable touchOk = () -> {
			// The touch is dispatched at the OK label's centre through the decor view, so the test
			// checks that hit-testing reaches the button, not just that a click handler exists.
			ViewGroup explorer = (ViewGroup) Device.content().getChildAt(6);
			for (int i = 0; i < explorer.getChildCount(); i++) {
				View v = explorer.getChildAt(i);
				if (v instanceof TextView && ((TextView) v).getText().toString().equals("OK")) {
					int[] at = new int[2];
					v.getLocationInWindow(at);
					View decor = Device.controller.get().getWindow().getDecorView();
					long now = SystemClock.uptimeMillis();
					for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
						decor.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 2, 0));
				}
			}
			// after the posted click: an explorer still open is cancelled, so a missed touch fails and does not hang
			Device.answers(() -> { if (Device.content().getChildCount() > 6) Device.pick("Cancel").run(); });
		};
		// the touch waits for the explorer's first layout
		Device.answers(Device.pick("EasyContentWriter"), () -> new Handler(Looper.getMainLooper()).postDelayed(touchOk, 100));
		assertEquals(new File(Environment.getExternalStorageDirectory(), "EasyContentWriter").toString(), main._ulvfileexplorergetfolder(""));
	}
}
