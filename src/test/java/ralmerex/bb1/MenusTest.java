/*
 * Tests the Back Text menu items and the Options dialog. Settings are read back from
 * ECWSettings.txt in the app's files folder. The document map keys a page's text as index plus "c"
 * and its hint as index plus "h".
 */
package ralmerex.bb1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import anywheresoftware.b4a.keywords.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {
	@Test
	public void backTextIsSetFromThePageAndShown() throws Exception {
		Device.start(Device.launcher(), true);
		Device.clickMenu("Show Back Text");
		assertEquals("Write Something..", ShadowToast.getTextOfLatestToast());
		Device.page().setText("remember this");
		// Set Back Text moves the page's text into its hint and clears the text, in the view and
		// in the map alike.
		Device.clickMenu("Set Back Text");
		assertEquals("", Device.page().getText().toString());
		assertEquals("remember this", Device.page().getHint().toString());
		assertEquals("remember this", main._xdocument.Get("0h"));
		assertEquals("", main._xdocument.Get("0c"));
		// The toast record is cleared first, so null proves that Show Back Text showed nothing
		// after the back text was set from an empty page.
		ShadowToast.reset();
		Device.clickMenu("Set Back Text");
		Device.clickMenu("Show Back Text");
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	private static String setting(main m, String key) throws Exception {
		return (String) Common.File.ReadMap(m.getFilesDir().toString(), "ECWSettings.txt").Get(key);
	}

	@Test
	public void optionsSetTheFontSizeAndToggleTheFolderSetting() throws Exception {
		main m = Device.start(Device.launcher(), true);
		// Options item 0 sets the font size within 10 to 50: 75 is stored as 50, an empty answer
		// leaves 50, and 4 becomes 10. The size applies to all three text boxes.
		Device.clickMenu("Options", Device.choose(0), Device.type("75"));
		assertEquals("50", setting(m, "fontSize"));
		for (int i = 0; i < 3; i++)
			assertEquals(50f, m._edits[i].getTextSize(), 0.01);
		Device.clickMenu("Options", Device.choose(0), Device.type(""));
		assertEquals("50", setting(m, "fontSize"));
		Device.clickMenu("Options", Device.choose(0), Device.type("4"));
		assertEquals("10", setting(m, "fontSize"));
		// Item 1 toggles folder remembering, toasting and storing the new state.
		Device.clickMenu("Options", Device.choose(1));
		assertEquals("On", ShadowToast.getTextOfLatestToast());
		assertEquals("1", setting(m, "rememberFolder"));
		Device.clickMenu("Options", Device.choose(1));
		assertEquals("Off", ShadowToast.getTextOfLatestToast());
		assertEquals("0", setting(m, "rememberFolder"));
		// A new process reads the stored size back, so the text box starts at 10.
		m = Device.start(Device.launcher(), true);
		assertEquals(10f, m._edits[0].getTextSize(), 0.01);
	}
}
