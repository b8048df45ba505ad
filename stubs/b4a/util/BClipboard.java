// Stand-in for the BClipboard library: text on Android's clipboard.
package b4a.util;

import android.content.ClipboardManager;
import android.content.Context;

import anywheresoftware.b4a.BA;

public class BClipboard {
	private static ClipboardManager clipboard(BA ba) {
		return (ClipboardManager) ba.context.getSystemService(Context.CLIPBOARD_SERVICE);
	}

	public boolean hasText(BA ba) {
		return clipboard(ba).hasPrimaryClip() && clipboard(ba).getPrimaryClip().getItemAt(0).getText() != null;
	}

	public String getText(BA ba) {
		return clipboard(ba).getPrimaryClip().getItemAt(0).coerceToText(ba.context).toString();
	}

	public void clrText(BA ba) {
		clipboard(ba).clearPrimaryClip();
	}
}
