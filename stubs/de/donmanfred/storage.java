// Stand-in for DonManfred's storage library: the standard folder names of android.os.Environment.
package de.donmanfred;

import android.os.Environment;

import java.lang.reflect.Field;

import anywheresoftware.b4a.objects.collections.Map;

public class storage {
	/** DIRECTORY_* name to folder name, e.g. DIRECTORY_DOWNLOADS=Download. */
	public Map Initialize() throws IllegalAccessException {
		Map dirs = new Map();
		dirs.Initialize();
		for (Field f : Environment.class.getFields()) {
			if (f.getName().startsWith("DIRECTORY_") && f.getType() == String.class)
				dirs.Put(f.getName(), f.get(null));
		}
		return dirs;
	}
}
