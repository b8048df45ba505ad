/*
 * Shows a full-screen folder browser over an activity and blocks the caller until the user ends
 * it. _initialize builds a black panel with a path label, a list and OK and Cancel buttons.
 * _explorer resets _selection, adds the panel, lists a folder through _showfolder and pumps
 * DoEvents so the click handlers below can run. Picking a file, OK and Cancel each fill _selection
 * and set _done, which ends the loop and removes the panel, so the caller reads _selection after
 * _explorer returns.
 */
package ralmerex.bb1;

import anywheresoftware.b4a.BA;

public class clsexplorerforulv {
public BA ba;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ActivityWrapper _activity = null;
public String _rootfolder = "";
/**
 * Held in lower case and matched against the end of each lower-cased file name, so ".jpg" lists
 * "Photo.JPG" and an empty filter lists every file.
 */
public String _filefilter = "";
/**
 * When false, _showfolder lists folders only, so no file can be picked and only OK (if enabled) or
 * Cancel end the browse.
 */
public boolean _showfiles = false;
public boolean _choosefolder = false;
public String _currentfolder = "";
public boolean _fastscrollenabled = false;
public boolean _done = false;
public ralmerex.bb1.clsexplorerforulv._explorerselection _selection = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlexplorer = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfolder = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lstfolder = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnok = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncancel = null;
/**
 * Result of one _explorer call: Canceled is set only by Cancel, ChosenPath is a folder, and
 * ChosenFile stays empty when OK picked the folder itself.
 */
public static class _explorerselection{
public boolean IsInitialized;
public boolean Canceled;
public String ChosenPath;
public String ChosenFile;
public void Initialize() {
IsInitialized = true;
Canceled = false;
ChosenPath = "";
ChosenFile = "";
}
}
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this);
ba.loadHtSubs(this.getClass());
}
}
/**
 * _filter must not be null, since it is lower-cased at once; the event prefixes given to the views
 * tie their events to _lstfolder_itemclick, _btnok_click and _btncancel_click.
 */
public String  _initialize(BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _act,String _root,String _filter,boolean _files,boolean _folders,String _oktext) throws Exception{
innerInitialize(_ba);
_activity = _act;
_rootfolder = _root;
_filefilter = _filter.toLowerCase();
_showfiles = _files;
_choosefolder = _folders;
_selection = new ralmerex.bb1.clsexplorerforulv._explorerselection();
_selection.Initialize();
_pnlexplorer = new anywheresoftware.b4a.objects.PanelWrapper();
_lblfolder = new anywheresoftware.b4a.objects.LabelWrapper();
_lstfolder = new anywheresoftware.b4a.objects.ListViewWrapper();
_btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
_btncancel = new anywheresoftware.b4a.objects.ButtonWrapper();
_pnlexplorer.Initialize(ba,"pnlExplorer");
_pnlexplorer.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblfolder.Initialize(ba,"lblFolder");
_lstfolder.Initialize(ba,"lstFolder");
_btnok.Initialize(ba,"btnOK");
_btnok.setText(BA.ObjectToCharSequence(_oktext));
// OK chooses the folder shown, so it only serves when choosing folders
_btnok.setEnabled(_choosefolder);
_btncancel.Initialize(ba,"btnCancel");
_btncancel.setText(BA.ObjectToCharSequence("Cancel"));
// Layout: the label is 40 dip high at the top, and the list runs from 40 dip to 100 dip above the
// bottom; on a 1000-px-high view at scale 1 the list spans 40 to 940 and the buttons 945 to 995.
_pnlexplorer.AddView((android.view.View)(_lblfolder.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_pnlexplorer.AddView((android.view.View)(_lstfolder.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
_pnlexplorer.AddView((android.view.View)(_btnok.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (47),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_pnlexplorer.AddView((android.view.View)(_btncancel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (51),ba),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (47),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
return "";
}
public String  _explorer(String _folder) throws Exception{
if (_folder.equals("")) { 
_folder = _rootfolder;
 };
// Clears the previous call's result, so Canceled starts false and the chosen names start empty.
_selection.Initialize();
_done = anywheresoftware.b4a.keywords.Common.False;
_lstfolder.setFastScrollEnabled(_fastscrollenabled);
_activity.AddView((android.view.View)(_pnlexplorer.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_showfolder(_folder);
// modal: the app's messages run until a choice or Cancel
while (anywheresoftware.b4a.keywords.Common.Not(_done)) {
anywheresoftware.b4a.keywords.Common.DoEvents();
}
_pnlexplorer.RemoveView();
return "";
}
/**
 * Makes the folder current, which the item-click handler uses to resolve names. ".." always comes
 * first, even at the root, where clicking it does nothing. Within each group, names keep the order
 * that ListFiles gives.
 */
public String  _showfolder(String _folder) throws Exception{
anywheresoftware.b4a.objects.collections.List _names = null;
String _name = "";
int _i = 0;
_currentfolder = _folder;
_lblfolder.setText(BA.ObjectToCharSequence(_folder));
_lstfolder.Clear();
_lstfolder.AddSingleLine("..");
_names = anywheresoftware.b4a.keywords.Common.File.ListFiles(_folder);
// folders first, then the files whose names end in the filter
for (_i = 0;_i <= (int) (_names.getSize()-1);_i++) {
_name = BA.ObjectToString(_names.Get(_i));
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(_folder,_name)) { 
_lstfolder.AddSingleLine(_name);
 };
 }
if (_showfiles) { 
for (_i = 0;_i <= (int) (_names.getSize()-1);_i++) {
_name = BA.ObjectToString(_names.Get(_i));
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.IsDirectory(_folder,_name)) && _name.toLowerCase().endsWith(_filefilter)) { 
_lstfolder.AddSingleLine(_name);
 };
 }
 };
return "";
}
public String  _lstfolder_itemclick(int _position,Object _value) throws Exception{
String _name = "";
_name = BA.ObjectToString(_value);
if (_name.equals("..")) { 
// never above the root folder
if (anywheresoftware.b4a.keywords.Common.Not(_currentfolder.equals(_rootfolder))) { 
// The parent is everything before the last "/": "/sdcard/Download" becomes "/sdcard".
_showfolder(_currentfolder.substring((int) (0),_currentfolder.lastIndexOf("/")));
 };
 }else if(anywheresoftware.b4a.keywords.Common.File.IsDirectory(_currentfolder,_name)) { 
_showfolder(anywheresoftware.b4a.keywords.Common.File.Combine(_currentfolder,_name));
 }else {
// Folder and file name are kept apart, and the caller joins them if it needs one path.
_selection.ChosenPath = _currentfolder;
_selection.ChosenFile = _name;
_done = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
public String  _btnok_click() throws Exception{
// OK picks the folder on screen; emptying ChosenFile marks that no file was chosen.
_selection.ChosenPath = _currentfolder;
_selection.ChosenFile = "";
_done = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public String  _btncancel_click() throws Exception{
// ChosenPath and ChosenFile keep the empty values that _explorer gave them.
_selection.Canceled = anywheresoftware.b4a.keywords.Common.True;
_done = anywheresoftware.b4a.keywords.Common.True;
return "";
}
}
