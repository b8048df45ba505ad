/*
 * Tests shares that arrive while the app runs, and clipboard text picked up on resume. share()
 * delivers an ACTION_SEND with a stream URI, then answers main's menu: item 0 adds a page to the
 * current document, and item 3 appends a page to a chosen .bb1 file. Content URIs become paths
 * through the Gallery provider's _data column. Failures show an error toast.
 */
package ralmerex.bb1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
	/** A gallery's provider: each item's file path in the _data column; an item named "none" has no row. */
	public static class Gallery extends ContentProvider {
		/**
		 * The last cursor is kept so the test can check that the import closed it.
		 */
		static MatrixCursor last;

		public boolean onCreate() {
			return true;
		}

		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
			last = new MatrixCursor(new String[] {"_data"});
			// An item named "none" gets an empty cursor, to test the case of no row.
			if (!uri.getPath().endsWith("/none"))
				last.addRow(new Object[] {"/gallery/" + (args == null ? uri.getLastPathSegment() : selection + args[0])});
			return last;
		}

		public String getType(Uri uri) {
			return null;
		}

		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	/** The running app receives a share (singleTask: onNewIntent, then resume), then the menu's answers. */
	private static void share(String uri, Runnable... answers) {
		Intent send = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, Uri.parse(uri)).setType("image/*");
		// Pause, new intent, then resume, as a running singleTask activity receives one.
		Device.controller.pause().newIntent(send).resume();
		Device.answers(answers);
		Device.idle(2000);
	}

	private static Object lastPage() {
		// Each page has two keys, "c" and "h", so the last page's index is size / 2 - 1; for
		// example, 8 keys give page 3.
		return main._xdocument.Get(((main._xdocument.getSize() / 2) - 1) + "c");
	}

	@Test
	public void extendHereAddsAPageOnce() throws Exception {
		Device.start(Device.launcher(), true);
		share("/pictures/cat.jpg", Device.choose(0));
		assertEquals("Extended Current Document", ShadowToast.getTextOfLatestToast());
		assertEquals("/pictures/cat.jpg", lastPage());
		assertEquals(3, main._documentmaxindex);
		// Resuming again must not import the same share twice: 8 keys stay, for 4 pages.
		Device.controller.pause().resume();
		Device.idle(1000);
		assertEquals(8, main._xdocument.getSize());
	}

	@Test
	public void pasteInExistingFileAppendsAPageToIt() throws Exception {
		main m = Device.start(Device.launcher(), true);
		String root = Environment.getExternalStorageDirectory().toString();
		Map other = new Map();
		other.Initialize();
		other.Put("0c", "old text");
		other.Put("0h", "");
		Common.File.WriteMap(root, "other.bb1", other);
		share("/pictures/cat.jpg", Device.choose(3), Device.pick("other.bb1"));
		assertEquals("Saved to External File", ShadowToast.getTextOfLatestToast());
		other = Common.File.ReadMap(root, "other.bb1");
		assertEquals("old text", other.Get("0c"));
		assertEquals("/pictures/cat.jpg", other.Get("1c"));
		// The open document keeps its 3 pages and stays unnamed.
		assertEquals(6, main._xdocument.getSize());
		assertEquals("", m._filename);
	}

	@Test
	public void contentUrisResolveThroughTheDataColumn() throws Exception {
		Device.start(Device.launcher(), true);
		Gallery gallery = Robolectric.setupContentProvider(Gallery.class, "gallery");
		// Registered also under the "media" authority, where the documents URI is resolved.
		ShadowContentResolver.registerProviderInternal("media", gallery);
		share("content://gallery/items/cat.jpg", Device.choose(0));
		assertEquals("/gallery/cat.jpg", lastPage());
		share("content://com.android.providers.media.documents/document/image%3A42", Device.choose(0));
		// The documents id "image:42" is looked up as _id with argument 42.
		assertEquals("/gallery/_id = ?42", lastPage());
		// No provider answers "nobody", so no menu comes and no answers are given.
		share("content://nobody/items/1");
		assertEquals("Error Importing the Share", ShadowToast.getTextOfLatestToast());
		share("content://gallery/items/none");
		assertEquals("Error Importing the Share", ShadowToast.getTextOfLatestToast());
		assertTrue(Gallery.last.isClosed());
	}

	@Test
	public void clipboardTextIsAppendedOnResume() throws Exception {
		main m = Device.start(Device.launcher(), true);
		ClipboardManager clipboard = (ClipboardManager) m.getSystemService(Context.CLIPBOARD_SERVICE);
		clipboard.setPrimaryClip(ClipData.newPlainText("", "copied"));
		Device.controller.pause().resume();
		Device.idle(100);
		// The clip is added to page 0's empty text after a newline.
		assertEquals("\ncopied", Device.page().getText().toString());
		assertEquals("\ncopied", main._xdocument.Get("0c"));
		// The clip is cleared afterwards, so it is not added again on the next resume.
		assertEquals(false, clipboard.hasPrimaryClip());
	}
}
