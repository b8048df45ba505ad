// Stand-in for B4A's core keywords (anywheresoftware.b4a.keywords.Common), written from main.java's calls.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Properties;
import java.util.Random;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static float Density = 1f;
	public static anywheresoftware.b4a.keywords.constants.KeyCodes KeyCodes;
	private static final Random random = new Random();
	private static Method nextMessage;

	public static class Colors {
		public static final int White = Color.WHITE;
		public static final int Black = Color.BLACK;

		public static int RGB(int r, int g, int b) {
			return Color.rgb(r, g, b);
		}
	}

	public static class DialogResponse {
		public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
		public static final int CANCEL = DialogInterface.BUTTON_NEUTRAL;
		public static final int NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
	}

	public static class File {
		public static String getDirInternal() {
			return BA.applicationContext.getFilesDir().toString();
		}

		public static String getDirRootExternal() {
			return Environment.getExternalStorageDirectory().toString();
		}

		public static boolean Exists(String dir, String fileName) {
			return new java.io.File(dir, fileName).exists();
		}

		public static boolean IsDirectory(String dir, String fileName) {
			return new java.io.File(dir, fileName).isDirectory();
		}

		public static String Combine(String dir, String fileName) {
			return new java.io.File(dir, fileName).toString();
		}

		public static void MakeDir(String parent, String dir) {
			new java.io.File(parent, dir).mkdirs();
		}

		/** The names in the folder, sorted. */
		public static List ListFiles(String dir) {
			// A folder that cannot be listed gives null here and Arrays.sort throws, whereas B4A's
			// ListFiles returns an uninitialized list.
			String[] names = new java.io.File(dir).list();
			Arrays.sort(names);
			return ArrayToList(names);
		}

		public static void WriteString(String dir, String fileName, String text) throws java.io.IOException {
			try (Writer w = new OutputStreamWriter(new FileOutputStream(new java.io.File(dir, fileName)), StandardCharsets.UTF_8)) {
				w.write(text);
			}
		}

		public static void WriteMap(String dir, String fileName, Map map) throws java.io.IOException {
			Properties p = new Properties();
			for (int i = 0; i < map.getSize(); i++)
				p.put(String.valueOf(map.GetKeyAt(i)), String.valueOf(map.GetValueAt(i)));
			try (Writer w = new OutputStreamWriter(new FileOutputStream(new java.io.File(dir, fileName)), StandardCharsets.UTF_8)) {
				p.store(w, null);
			}
		}

		/** Reads a file written by WriteMap, the keys in the file's order. */
		public static Map ReadMap(String dir, String fileName) throws java.io.IOException {
			final Map map = new Map();
			map.Initialize();
			try (Reader r = new InputStreamReader(new FileInputStream(new java.io.File(dir, fileName)), StandardCharsets.UTF_8)) {
				new Properties() {
					@Override
					public synchronized Object put(Object key, Object value) {
						map.Put(key, value);
						return null;
					}
				}.load(r);
			}
			return map;
		}
	}

	public static boolean Not(boolean b) {
		return !b;
	}

	public static double Abs(double d) {
		return Math.abs(d);
	}

	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * BALayout.getDeviceScale());
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * ba.vg.getWidth());
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * ba.vg.getHeight());
	}

	public static List ArrayToList(Object[] array) {
		List list = new List();
		list.Initialize();
		for (Object o : array)
			list.Add(o);
		return list;
	}

	public static void LogImpl(String logId, String message, int color) {
		// logId and color are dropped here, while B4A uses the color in its IDE log.
		Log.i("B4A", message);
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void StartActivity(BA ba, Object intent) {
		if (intent == null)
			throw new NullPointerException("The intent is not initialized.");
		// Only an Intent is accepted here; B4A's StartActivity also takes an activity module or
		// its name.
		ba.currentActivity().startActivity((Intent) intent);
	}

	public static Object Sender(BA ba) {
		return ba.getSender();
	}

	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
		// senderFilter is ignored here, while B4A resumes only for events from that sender.
		ba.waitFor(event, rs);
	}

	public static void Sleep(final BA ba, final BA.ResumableSub rs, int milliseconds) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				try {
					rs.resume(ba, null);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		}, milliseconds);
	}

	public static void CallSubDelayed(final BA ba, Object component, final String sub) {
		BA.handler.post(new Runnable() {
			public void run() {
				// component is ignored here and the sub is raised on ba, while B4A calls it in the
				// given component.
				ba.raiseEvent2(null, true, sub, false);
			}
		});
	}

	/** Runs the next message waiting on this thread, or waits 1 ms when none is due. */
	public static void DoEvents() {
		MessageQueue queue = Looper.myQueue();
		if (queue.isIdle()) {
			SystemClock.sleep(1);
			return;
		}
		try {
			if (nextMessage == null) {
				nextMessage = MessageQueue.class.getDeclaredMethod("next");
				nextMessage.setAccessible(true);
			}
			Message m = (Message) nextMessage.invoke(queue);
			m.getTarget().dispatchMessage(m);
		} catch (java.lang.reflect.InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/** A dialog of up to three buttons (empty texts left out); a click raises msgbox_result on ba. */
	public static void Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel, String negative,
			CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
		// Returns nothing here, while B4A's Msgbox2Async returns an object meant as the sender
		// filter for Wait For msgbox_result.
		DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				ba.raiseEvent2(null, true, "msgbox_result", false, which);
			}
		};
		Msgbox.addButtons(new AlertDialog.Builder(ba.currentActivity()).setMessage(message).setTitle(title).setCancelable(cancelable),
				positive, cancel, negative, click).show();
	}
}
