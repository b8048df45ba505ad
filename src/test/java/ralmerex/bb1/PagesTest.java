/*
 * Tests turning pages with the Next and Previous buttons and with horizontal swipes. Three panels
 * are reused for the pages, and the panel shown is the page index modulo 3, so page 3 is on panel
 * 0. Turning back from page 0 wraps to the last page. Text typed on a page is kept across turns.
 */
package ralmerex.bb1;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {
	private static void press(anywheresoftware.b4a.objects.ButtonWrapper button) {
		button.getObject().performClick();
		// The idle lets the sliding animation end before the indexes are read.
		Device.idle(1000);
	}

	@Test
	public void nextAndPreviousTurnPagesAndKeepTheText() throws Exception {
		main m = Device.start(Device.launcher(), true);
		Device.page().setText("first page");
		press(m._btnleft);
		assertEquals(1, main._currpageindex);
		assertEquals("Here Again...", Device.page().getHint().toString());
		press(m._btnleft);
		assertEquals("Some More...", Device.page().getHint().toString());
		press(m._btnleft);
		assertEquals(3, main._currpageindex);
		assertEquals(0, main._currpanelindex);
		// Page 3 reuses panel 0, moved back on screen.
		assertEquals(0, m._panels[0].getObject().getLeft());
		assertEquals("Waiting For Input...", Device.page().getHint().toString());
		for (int i = 0; i < 3; i++)
			press(m._btnright);
		assertEquals(0, main._currpageindex);
		assertEquals("first page", Device.page().getText().toString());
		// Previous from page 0 wraps round to page 3, the last page.
		press(m._btnright);
		assertEquals(3, main._currpageindex);
		assertEquals("Waiting For Input...", Device.page().getHint().toString());
	}

	private static void swipe(View panel, float dx, float dy) {
		long t = SystemClock.uptimeMillis();
		// A press at (200, 100) and a release 50 ms later, moved by dx and dy.
		panel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 100, 0));
		panel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 200 + dx, 100 + dy, 0));
		Device.idle(1000);
	}

	@Test
	public void swipesTurnPagesLikeTheButtonsAndVerticalOnesDoNot() throws Exception {
		main m = Device.start(Device.launcher(), true);
		Device.page().setText("typed");
		// A 150-pixel move to the left turns to the next page, as Next does.
		swipe(m._panels[0].getObject(), -150, 10);
		assertEquals(1, main._currpageindex);
		assertEquals(1, main._currpanelindex);
		// A mostly vertical move turns no page.
		swipe(m._panels[1].getObject(), 20, 150);
		assertEquals(1, main._currpageindex);
		swipe(m._panels[1].getObject(), 150, -10);
		assertEquals(0, main._currpageindex);
		assertEquals(0, main._currpanelindex);
		assertEquals("typed", Device.page().getText().toString());
	}
}
