/*
 * Lays out a second selection screen with a top bar, a title label, a back button at the bar's
 * right end, a 1*scale divider line, and four effect buttons in a two-by-two grid. Every effect
 * button copies its size from `btneffct1`, so that button's final width and left must be settled
 * first.
 */
package bage.binoculars.cn.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_select2 
{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) 
{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("paneltop2").vw.setTop((int)(0d));
views.get("paneltop2").vw.setHeight((int)((56d * scale) - (0d)));
views.get("paneltop2").vw.setLeft((int)(0d));
views.get("paneltop2").vw.setWidth((int)((1d * width) - (0d)));
views.get("labelselect2").vw.setLeft((int)(10d * scale));
views.get("labelselect2").vw.setWidth((int)((1d * width) - (10d * scale)));
views.get("labelselect2").vw.setTop((int)(0d));
views.get("labelselect2").vw.setHeight((int)((56d * scale) - (0d)));
views.get("btnback").vw.setTop((int)(5d * scale));
// The back button is 41*scale high at top 5*scale, and its width expression reduces to 90*scale,
// which leaves a 10*scale margin at the right edge.
views.get("btnback").vw.setHeight((int)((46d * scale) - (5d * scale)));
views.get("btnback").vw.setLeft((int)((1d * width) - (100d * scale)));
views.get("btnback").vw.setWidth((int)((1d * width) - (10d * scale) - ((1d * width) - (100d * scale))));
views.get("labelline2").vw.setLeft((int)(0d));
views.get("labelline2").vw.setWidth((int)((1d * width) - (0d)));
views.get("labelline2").vw.setTop((int)((views.get("paneltop2").vw.getHeight()) - (1d * scale)));
views.get("labelline2").vw.setHeight((int)((views.get("paneltop2").vw.getHeight()) - ((views.get("paneltop2").vw.getHeight()) - (1d * scale))));
views.get("btneffct1").vw.setTop((int)((views.get("paneltop2").vw.getHeight()) + (10d * scale)));
// The row height uses the same split as the six-button screen; with width 1280, height 720 and
// scale 2, the height is 274 and the initial width is 411.
views.get("btneffct1").vw.setHeight((int)(((1d * height) - (views.get("paneltop2").vw.getHeight()) - (30d * scale)) / 2d));
views.get("btneffct1").vw.setWidth((int)((views.get("btneffct1").vw.getHeight()) * 1.5d));
// shrink the buttons when they would be too wide for the screen
if ((views.get("btneffct1").vw.getWidth()) * 3d > (1d * width) - (40d * scale))
{
// Both the test and the shrunken width use one third of the screen; here 1233 > 1200, so the width
// becomes 400 while the height stays 274.
views.get("btneffct1").vw.setWidth((int)((1d * width) / 3d - (13d * scale)));
}
// The grid has two columns, so leftover width is split into three equal gaps; (1280-800)/3 gives
// 160.
views.get("btneffct1").vw.setLeft((int)(((1d * width) - (views.get("btneffct1").vw.getWidth()) * 2d) / 3d));
views.get("btneffct2").vw.setTop((int)(views.get("btneffct1").vw.getTop()));
views.get("btneffct2").vw.setHeight((views.get("btneffct1").vw.getHeight()));
views.get("btneffct2").vw.setWidth((views.get("btneffct1").vw.getWidth()));
// The second column starts at 400+320 = 720, ends at 1120, and leaves the same 160 gap at the
// right edge.
views.get("btneffct2").vw.setLeft((int)((views.get("btneffct1").vw.getWidth()) + (views.get("btneffct1").vw.getLeft()) + (views.get("btneffct1").vw.getLeft())));
// The second row sits 10*scale below the first and reuses both column lefts.
views.get("btneffct3").vw.setTop((int)((views.get("btneffct1").vw.getTop()) + (views.get("btneffct1").vw.getHeight()) + (10d * scale)));
views.get("btneffct3").vw.setHeight((views.get("btneffct1").vw.getHeight()));
views.get("btneffct3").vw.setWidth((views.get("btneffct1").vw.getWidth()));
views.get("btneffct3").vw.setLeft((views.get("btneffct1").vw.getLeft()));
views.get("btneffct4").vw.setTop((int)(views.get("btneffct3").vw.getTop()));
views.get("btneffct4").vw.setHeight((views.get("btneffct1").vw.getHeight()));
views.get("btneffct4").vw.setWidth((views.get("btneffct1").vw.getWidth()));
views.get("btneffct4").vw.setLeft((int)(views.get("btneffct2").vw.getLeft()));
}
}
