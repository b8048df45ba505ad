/*
 * Tests saving, opening, starting a new document, exporting and the back key, all reached through
 * the LT button's long-press menu. In these tests, items 3, 4, 5 and 6 of that menu export, start
 * a new document, open and save. The answers for the dialogs each action opens are posted first
 * and run in order once the dialogs are up. Device.start is called again mid-test to begin a new
 * process, so each reload proves what reached storage rather than what stayed in memory.
 */
package ralmerex.bb1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.os.Environment;
import android.view.KeyEvent;

import anywheresoftware.b4a.keywords.Common;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DocumentsTest {
	/** The LT button's long press, then the answers to the dialogs it shows. */
	static void longPress(main m, Runnable... answers) {
		// Posted before the click, because the modal dialog the long press opens keeps the click
		// running until it is answered, so answers posted after it would come too late.
		Device.answers(answers);
		m._btnlivetranscribe.getObject().performLongClick();
		// The long idle lets the toasts and file writes triggered by the chosen item finish before
		// the test asserts on them.
		Device.idle(3000);
	}

	/** Presses the dialog's button, then answers the dialogs that follow. */
	static void click(int button, Runnable... answers) {
		// The latest dialog is the question still open, such as the one New or Back asks before
		// going on.
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		Device.answers(answers);
		Device.idle(3000);
	}

	@Test
	public void savedDocumentLoadsBackInANewProcess() throws Exception {
		main m = Device.start(Device.launcher(), true);
		String root = Environment.getExternalStorageDirectory().toString();
		Device.page().setText("line one\nkey=value");
		// Save, then OK in the explorer at the storage root, then the name: the file becomes
		// root/mydoc.bb1, and its folder is stored as lastDir.
		longPress(m, Device.choose(6), Device.pick("OK"), Device.type("mydoc"));
		assertEquals("Saved", ShadowToast.getTextOfLatestToast());
		assertEquals(root + "/mydoc.bb1", m._filename);
		assertEquals(root, Common.File.ReadMap(m.getFilesDir().toString(), "ECWSettings.txt").Get("lastDir"));
		Device.page().setText("changed");
		// Once the document has a file name, saving asks nothing more, so choosing the item alone
		// overwrites mydoc.bb1 with "changed".
		longPress(m, Device.choose(6));
		m = Device.start(Device.launcher(), true);
		longPress(m, Device.choose(5), Device.pick("mydoc.bb1"));
		assertEquals(0, main._currpageindex);
		assertEquals(0, main._currpanelindex);
		assertEquals("changed", Device.page().getText().toString());
		assertEquals("Here Again...", ((android.widget.EditText) m._edits[1].getObject()).getHint().toString());
		assertEquals(root + "/mydoc.bb1", m._filename);
		// Text with a newline and an '=' must come back unchanged after another save and restart.
		Device.page().setText("line one\nkey=value");
		longPress(m, Device.choose(6));
		m = Device.start(Device.launcher(), true);
		longPress(m, Device.choose(5), Device.pick("mydoc.bb1"));
		assertEquals("line one\nkey=value", Device.page().getText().toString());
	}

	@Test
	public void emptyNameSavesNothingAndARememberedFolderIsWhereSavingStarts() throws Exception {
		main m = Device.start(Device.launcher(), true);
		String root = Environment.getExternalStorageDirectory().toString();
		// The explorer goes into EasyContentWriter and OK is pressed there, but the name is empty,
		// so no file name is set and the folder still holds only the one entry it started with.
		longPress(m, Device.choose(6), Device.pick("EasyContentWriter"), Device.pick("OK"), Device.type(""));
		assertEquals("", m._filename);
		assertEquals(1, new File(root, "EasyContentWriter").list().length);
		// Options item 1 turns folder remembering on, so the next save opens in EasyContentWriter
		// and a bare OK saves there.
		Device.clickMenu("Options", Device.choose(1));
		longPress(m, Device.choose(6), Device.pick("OK"), Device.type("kept"));
		assertTrue(new File(root, "EasyContentWriter/kept.bb1").exists());
	}

	@Test
	public void newFileAsksFirst() throws Exception {
		main m = Device.start(Device.launcher(), true);
		String root = Environment.getExternalStorageDirectory().toString();
		Device.page().setText("keep me");
		longPress(m, Device.choose(4));
		// The neutral button leaves the document as it was.
		click(AlertDialog.BUTTON_NEUTRAL);
		assertEquals("keep me", main._xdocument.Get("0c"));
		longPress(m, Device.choose(4));
		// The positive button gives a fresh document back on page 0, with each page's numbered
		// default text.
		click(AlertDialog.BUTTON_POSITIVE);
		assertEquals(0, main._currpageindex);
		assertEquals(0, m._sd.currentPanel);
		assertEquals("0 - Here Too..", Device.page().getText().toString());
		assertEquals("1 - Write Something..", main._xdocument.Get("1c"));
		assertTrue(m._btnleft.getEnabled());
	}

	@Test
	public void exportWritesTheReadableText() throws Exception {
		main m = Device.start(Device.launcher(), true);
		String root = Environment.getExternalStorageDirectory().toString();
		Device.page().setText("hello");
		longPress(m, Device.choose(3), Device.pick("OK"), Device.type("notes"));
		// Each page gives its hint, a newline, its text and two newlines; for example, page 1
		// holds no text, so it gives "Here Again...\n\n\n".
		assertEquals("Write Something..\nhello\n\nHere Again...\n\n\nSome More...\n\n\n",
				new String(Files.readAllBytes(new File(root, "notes.txt").toPath()), "UTF-8"));
	}

	@Test
	public void backKeyAsksToSaveThenCloses() throws Exception {
		main m = Device.start(Device.launcher(), true);
		String root = Environment.getExternalStorageDirectory().toString();
		// The back key is delivered straight to onKeyDown, and the short idle lets its question
		// appear.
		m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Device.idle(100);
		// Neutral closes the app without saving.
		click(AlertDialog.BUTTON_NEUTRAL);
		assertTrue(m.isFinishing());
		assertFalse(new File(root, "exit.bb1").exists());
		m = Device.start(Device.launcher(), true);
		m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Device.idle(100);
		// Positive goes through the save dialogs first, and the app closes only after exit.bb1 is
		// written.
		click(AlertDialog.BUTTON_POSITIVE, Device.pick("OK"), Device.type("exit"));
		assertTrue(new File(root, "exit.bb1").exists());
		assertTrue(m.isFinishing());
	}
}
