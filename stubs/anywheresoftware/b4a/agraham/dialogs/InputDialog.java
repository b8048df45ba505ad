// Stand-in for agraham's Dialogs library InputDialog: a modal dialog with one text field.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.widget.EditText;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

public class InputDialog {
	private String input = "";

	public void setInput(String input) {
		this.input = input;
	}

	public String getInput() {
		return input;
	}

	/** Waits for a button and returns its DialogResponse; the text typed becomes the input. */
	public int Show(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
		// The icon is ignored here; the library shows it in the dialog's title.
		final EditText field = new EditText(ba.context);
		field.setText(input);
		DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				input = field.getText().toString();
				Msgbox.answer(which);
			}
		};
		return Msgbox.showModal(Msgbox.addButtons(new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message).setView(field),
				positive, cancel, negative, click).create());
	}
}
