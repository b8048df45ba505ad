// Stand-in for B4A's ListView: single-line items; a touch raises <event>_itemclick(position, value).
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import anywheresoftware.b4a.BA;

public class ListViewWrapper extends ViewWrapper<ListView> {
	private ArrayAdapter<String> items;

	public void Initialize(final BA ba, String eventName) {
		innerInitialize(ba, eventName, new ListView(ba.context));
		items = new ArrayAdapter<String>(ba.context, android.R.layout.simple_list_item_1);
		getObject().setAdapter(items);
		final String itemClick = this.eventName + "_itemclick";
		// Only ItemClick is raised here, while B4A's ListView also raises ItemLongClick.
		getObject().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ba.raiseEvent(getObject(), itemClick, position, items.getItem(position));
			}
		});
	}

	public void AddSingleLine(String text) {
		items.add(text);
	}

	public void Clear() {
		items.clear();
	}

	public void setFastScrollEnabled(boolean enabled) {
		getObject().setFastScrollEnabled(enabled);
	}
}
