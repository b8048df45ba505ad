// Stand-in for DonManfred's FilePicker library dialog. main sets pickers up and dismisses them, but
// shows none (its explorer is clsexplorerforulv), so this one holds its settings and shows nothing.
package de.donmanfred;

import anywheresoftware.b4a.BA;

public class FilePickerDialogWrapper {
	private Object properties;

	public void Initialize(BA ba, String eventName) {
	}

	public void setProperties(Object properties) {
		this.properties = properties;
	}

	public void dismiss() {
		// never shown, so nothing to close
	}
}
