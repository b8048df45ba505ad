/*
 * Tests the first launch: the six-view layout, the first page shown, the default settings written
 * to ECWSettings.txt and the sample folder created. It also tests that refusing the storage
 * permission closes the app.
 */
package ralmerex.bb1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.widget.Button;
import android.widget.EditText;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void startShowsPageZeroAndWritesTheSettings() throws Exception {
		main m = Device.start(Device.launcher(), true);
		assertFalse(m.isFinishing());
		assertEquals(6, Device.content().getChildCount());
		assertEquals(0, m._panels[0].getObject().getLeft());
		// Panel 1 waits one screen width to the right; Robolectric's default display is 320 pixels
		// wide.
		assertEquals(320, m._panels[1].getObject().getLeft());
		EditText page = Device.page();
		assertEquals("Write Something..", page.getHint().toString());
		for (int i = 3; i < 6; i++)
			assertTrue(Device.content().getChildAt(i).isEnabled());
		assertEquals("Next", ((Button) m._btnleft.getObject()).getText().toString());
		assertEquals(8, Device.menu().size());
		Map settings = Common.File.ReadMap(m.getFilesDir().toString(), "ECWSettings.txt");
		assertEquals("30", settings.Get("fontSize"));
		assertEquals("", settings.Get("lastDir"));
		assertEquals("0", settings.Get("rememberFolder"));
		assertTrue(new File(Environment.getExternalStorageDirectory(), "EasyContentWriter/SampleFolder").isDirectory());
	}

	@Test
	public void refusedPermissionFinishes() throws Exception {
		main m = Device.start(Device.launcher(), false);
		// Request code 1 with result -1, PERMISSION_DENIED, for the read permission makes main
		// finish.
		m.onRequestPermissionsResult(1, new String[] {"android.permission.READ_EXTERNAL_STORAGE"}, new int[] {-1});
		Device.idle(1000);
		assertTrue(m.isFinishing());
		m.onRequestPermissionsResult(1, new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"}, new int[] {-1});
		Device.idle(1000);
		// Denying the write permission leaves the permission flag false.
		assertFalse(main._externalreadwritepermission);
	}
}
