/*
 * Tests the long-press items that work on files named in pages. Item 1 moves each file a page
 * names by full path into a folder next to the saved document, named after it, and cuts the page's
 * path to the bare file name. Item 0 opens the current page's file with a viewer intent. Pages are
 * filled by typing a path and pressing Next, which keeps the text and turns the page.
 */
package ralmerex.bb1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {
	@Test
	public void aggregatedFilesLaunchByTheirBareName() throws Exception {
		main m = Device.start(Device.launcher(), true);
		File root = Environment.getExternalStorageDirectory(), media = new File(root, "media");
		media.mkdirs();
		new File(media, "pic.jpg").createNewFile();
		new File(media, "clip.MP4").createNewFile();
		Device.page().setText(media + "/pic.jpg");
		m._btnleft.getObject().performClick();
		Device.idle(1000);
		Device.page().setText("Intro line.\n" + media + "/clip.MP4\nThe end.");
		m._btnleft.getObject().performClick();
		Device.idle(1000);
		// Saving as agg.bb1 at the root makes root/agg the adjacent folder.
		DocumentsTest.longPress(m, Device.choose(6), Device.pick("OK"), Device.type("agg"));
		DocumentsTest.longPress(m, Device.choose(1));
		assertEquals("Done Moving to Adjacent Folder", ShadowToast.getTextOfLatestToast());
		assertTrue(new File(root, "agg/pic.jpg").exists());
		assertTrue(new File(root, "agg/clip.MP4").exists());
		assertEquals("pic.jpg", main._xdocument.Get("0c"));
		// The view stays on page 1, where only the path inside the text is shortened and the lines
		// around it are kept.
		assertEquals(1, main._currpageindex);
		assertEquals("Intro line.\nclip.MP4\nThe end.", Device.page().getText().toString());
		DocumentsTest.longPress(m, Device.choose(0));
		Intent view = shadowOf(m).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(root + "/agg/clip.MP4", view.getDataString());
		assertEquals("video/*", view.getType());
		DocumentsTest.longPress(m, Device.choose(1));
		assertEquals("No Embedded Files Remaining for Aggregation", ShadowToast.getTextOfLatestToast());
		new File(media, "kept.jpg").createNewFile();
		// gone.jpg does not exist, so the failure toast is shown, yet kept.jpg is still moved.
		Device.page().setText(media + "/gone.jpg\n" + media + "/kept.jpg");
		m._btnleft.getObject().performClick();
		Device.idle(1000);
		DocumentsTest.longPress(m, Device.choose(1));
		assertEquals("Some Files Could Not be Moved", ShadowToast.getTextOfLatestToast());
		assertTrue(new File(root, "agg/kept.jpg").exists());
	}

	@Test
	public void unsavedDocumentHasNoAdjacentFolder() throws Exception {
		main m = Device.start(Device.launcher(), true);
		// With no file name there is no adjacent folder, so neither item acts, and no intent is
		// started.
		DocumentsTest.longPress(m, Device.choose(1));
		assertEquals("First Save the File, need Adjacent Folder", ShadowToast.getTextOfLatestToast());
		Device.page().setText("clip.mp4");
		DocumentsTest.longPress(m, Device.choose(0));
		assertEquals("File Not Saved Yet", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(m).getNextStartedActivity());
	}
}
