// Stand-in for the "id" (improved dialogs) library: a modal list dialog.
package com.maximus.id;

import android.app.AlertDialog;
import android.content.DialogInterface;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.collections.List;

public class id {
	/** Waits for a choice and returns its index; DialogResponse.CANCEL when the dialog is cancelled. */
	public static int InputList1(List items, String title, BA ba) {
		CharSequence[] texts = new CharSequence[items.getSize()];
		for (int i = 0; i < texts.length; i++)
			texts[i] = String.valueOf(items.Get(i));
		return Msgbox.showModal(new AlertDialog.Builder(ba.context).setTitle(title).setItems(texts, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				Msgbox.answer(which);
			}
		}).create());
	}
}
