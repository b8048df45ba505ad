package ralmerex.bb1;

import static org.junit.Assert.assertEquals;

import android.os.Environment;
import android.widget.ListView;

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
			ListView list = (ListView) ((android.view.ViewGroup) Device.content().getChildAt(6)).getChildAt(1);
			shown[0] = "";
			for (int p = 0; p < list.getCount(); p++)
				shown[0] += list.getItemAtPosition(p) + ";";
		};
		Device.answers(Device.pick(".."), Device.pick("a"), Device.pick("b"), look, Device.pick(".."), Device.pick("b"), Device.pick("doc.bb1"));
		assertEquals(b + "/doc.bb1", main._ulvfileexplorergetfile("", ".bb1"));
		assertEquals("..;doc.bb1;", shown[0]);
		assertEquals(6, Device.content().getChildCount());
	}

	@Test
	public void cancelChoosesNothing() throws Exception {
		Device.start(Device.launcher(), true);
		Device.answers(Device.pick("EasyContentWriter"), Device.pick("Cancel"));
		assertEquals("", main._ulvfileexplorergetfolder(""));
		assertEquals(6, Device.content().getChildCount());
	}
}
