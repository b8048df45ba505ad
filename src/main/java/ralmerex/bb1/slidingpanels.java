/*
 * Slides full-width panels in a ring, to the left or right, through static helpers that share one
 * _slidingdata holding the panels, two pairs of translate animations and the index shown. The
 * caller fills Panels and calls _initialize once to park every panel off screen and set up the
 * animations. It then calls _changepanel for each move, and _animationend lays the panels out
 * again with only the current one at left 0.
 */
package ralmerex.bb1;

import anywheresoftware.b4a.BA;

public class slidingpanels {
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Panels starts empty and must be filled before _initialize. In each animation pair, index 0 moves
 * the current panel out and index 1 brings the next one in. currentPanel -1 means none is shown
 * yet.
 */
public static class _slidingdata{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.PanelWrapper[] Panels;
public anywheresoftware.b4a.objects.AnimationWrapper[] LeftAnimations;
public anywheresoftware.b4a.objects.AnimationWrapper[] RightAnimations;
public int currentPanel;
public int targetPanel;
public void Initialize() {
IsInitialized = true;
Panels = new anywheresoftware.b4a.objects.PanelWrapper[0];
LeftAnimations = new anywheresoftware.b4a.objects.AnimationWrapper[2];
RightAnimations = new anywheresoftware.b4a.objects.AnimationWrapper[2];
for (int i0 = 0;i0 < 2;i0++) {
LeftAnimations[i0] = new anywheresoftware.b4a.objects.AnimationWrapper();
RightAnimations[i0] = new anywheresoftware.b4a.objects.AnimationWrapper();
}
currentPanel = -1;
targetPanel = -1;
}
}
public static String  _animationend(anywheresoftware.b4a.BA _ba,ralmerex.bb1.slidingpanels._slidingdata _sd) throws Exception{
int _i = 0;
// the panel shown stays in place, the others wait off screen on the right
{
final int step1 = 1;
final int limit1 = (int) (_sd.Panels.length-1);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
if (_i==_sd.currentPanel) { 
_sd.Panels[_i].setLeft((int) (0));
 }else {
_sd.Panels[_i].setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),_ba));
 };
 }
};
return "";
}
public static String  _changepanel(anywheresoftware.b4a.BA _ba,ralmerex.bb1.slidingpanels._slidingdata _sd,boolean _movingleft) throws Exception{
int _nextpanel = 0;
if (_movingleft) { 
// Wraps round: with 3 panels, 2 goes to 0, and the first call, from -1, shows panel 0 with no
// outgoing animation.
_nextpanel = (int) ((_sd.currentPanel+1)%_sd.Panels.length);
if (_sd.currentPanel>=0) { 
_sd.LeftAnimations[(int) (0)].Start((android.view.View)(_sd.Panels[_sd.currentPanel].getObject()));
 };
_sd.Panels[_nextpanel].setLeft((int) (0));
_sd.LeftAnimations[(int) (1)].Start((android.view.View)(_sd.Panels[_nextpanel].getObject()));
 }else {
// Adding the length keeps the index non-negative: with 3 panels, 0 goes to 2 and -1 goes to 1.
_nextpanel = (int) ((_sd.currentPanel-1+_sd.Panels.length)%_sd.Panels.length);
if (_sd.currentPanel>=0) { 
_sd.RightAnimations[(int) (0)].Start((android.view.View)(_sd.Panels[_sd.currentPanel].getObject()));
 };
_sd.Panels[_nextpanel].setLeft((int) (0));
_sd.RightAnimations[(int) (1)].Start((android.view.View)(_sd.Panels[_nextpanel].getObject()));
 };
_sd.currentPanel = _nextpanel;
return "";
}
public static String  _initialize(anywheresoftware.b4a.BA _ba,ralmerex.bb1.slidingpanels._slidingdata _sd,int _duration) throws Exception{
int _i = 0;
int _width = 0;
// Every panel starts at left = full width, off screen to the right. Left moves the old panel from
// 0 to -width and brings the new one from width to 0, and Right is the mirror image.
_width = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),_ba);
{
final int step2 = 1;
final int limit2 = (int) (_sd.Panels.length-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_sd.Panels[_i].setLeft(_width);
 }
};
// only the panel that slides in raises Animation1_AnimationEnd, once per change
_sd.LeftAnimations[(int) (0)].InitializeTranslate(_ba,"",(float) (0),(float) (0),(float) (-_width),(float) (0));
_sd.LeftAnimations[(int) (1)].InitializeTranslate(_ba,"Animation1",(float) (_width),(float) (0),(float) (0),(float) (0));
_sd.RightAnimations[(int) (0)].InitializeTranslate(_ba,"",(float) (0),(float) (0),(float) (_width),(float) (0));
_sd.RightAnimations[(int) (1)].InitializeTranslate(_ba,"Animation1",(float) (-_width),(float) (0),(float) (0),(float) (0));
{
final int step8 = 1;
final int limit8 = (int) (1);
_i = (int) (0) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
// All four animations get the same duration, in milliseconds.
_sd.LeftAnimations[_i].setDuration((long) (_duration));
_sd.RightAnimations[_i].setDuration((long) (_duration));
 }
};
return "";
}
/**
 * There is no module state; all state lives in the _slidingdata passed to each helper.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
