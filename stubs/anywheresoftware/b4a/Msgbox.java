// Stand-in for B4A's Msgbox: shows a modal dialog and runs the app's messages until a click answers it.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import anywheresoftware.b4a.keywords.Common;

public class Msgbox {
	public static boolean isDismissing;
	private static Dialog visible;
	private static Integer answer;

	/** The positive, cancel (neutral) and negative buttons; empty texts are left out. */
	public static AlertDialog.Builder addButtons(AlertDialog.Builder b, String positive, String cancel, String negative,
			DialogInterface.OnClickListener click) {
		if (!positive.equals(""))
			b.setPositiveButton(positive, click);
		if (!cancel.equals(""))
			b.setNeutralButton(cancel, click);
		if (!negative.equals(""))
			b.setNegativeButton(negative, click);
		return b;
	}

	/** Shows the dialog and returns the DialogResponse that answer() gave; a cancel answers CANCEL. */
	public static int showModal(Dialog dialog) {
		visible = dialog;
		answer = null;
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface d) {
				answer(Common.DialogResponse.CANCEL);
			}
		});
		dialog.show();
		while (answer == null)
			Common.DoEvents();
		visible = null;
		return answer;
	}

	/** Answers the modal dialog showing and closes it. */
	public static void answer(int response) {
		if (answer == null)
			answer = response;
		if (visible != null)
			visible.dismiss();
	}

	/** Closes the modal dialog still showing (the activity pauses): it answers CANCEL. */
	public static void dismiss(boolean addToList) {
		if (visible != null) {
			isDismissing = true;
			answer(Common.DialogResponse.CANCEL);
		}
	}
}
