// Stand-in for DonManfred's FilePicker library DialogProperties: the settings of a file picker.
package de.donmanfred;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class DialogPropertiesWrapper extends AbsObjectWrapper<Object[]> {
	/** root folder, selection mode, selection type and extensions, in that order. */
	public void Initialize(BA ba, String eventName, String root, int selectionMode, int selectionType, String[] extensions) {
		setObject(new Object[] {root, selectionMode, selectionType, extensions});
	}
}
