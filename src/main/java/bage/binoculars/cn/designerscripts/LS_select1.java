/*
 * Lays out a selection screen made of a top bar 56*scale tall with a title label, a 1*scale
 * divider line at the bar's bottom edge, and six buttons in two rows of three. Every button copies
 * its size and column from `btnsel1`, so `btnsel1`'s final width and left must be set before the
 * others are placed.
 */
package bage.binoculars.cn.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_select1 
{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) 
{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("paneltop1").vw.setTop((int)(0d));
views.get("paneltop1").vw.setHeight((int)((56d * scale) - (0d)));
views.get("paneltop1").vw.setLeft((int)(0d));
views.get("paneltop1").vw.setWidth((int)((1d * width) - (0d)));
views.get("labelselect").vw.setLeft((int)(10d * scale));
views.get("labelselect").vw.setWidth((int)((1d * width) - (10d * scale)));
views.get("labelselect").vw.setTop((int)(0d));
views.get("labelselect").vw.setHeight((int)((56d * scale) - (0d)));
views.get("labelline").vw.setLeft((int)(0d));
views.get("labelline").vw.setWidth((int)((1d * width) - (0d)));
views.get("labelline").vw.setTop((int)((views.get("paneltop1").vw.getHeight()) - (1d * scale)));
// The divider's top is the bar height minus 1*scale, and its height expression reduces to 1*scale,
// so it covers the last pixel rows of the bar.
views.get("labelline").vw.setHeight((int)((views.get("paneltop1").vw.getHeight()) - ((views.get("paneltop1").vw.getHeight()) - (1d * scale))));
views.get("btnsel1").vw.setTop((int)((views.get("paneltop1").vw.getHeight()) + (10d * scale)));
// The space under the bar is split into two rows, after reserving 30*scale for the gap above,
// between and below the rows; with height 720 and scale 2, this gives (720-112-60)/2 = 274. The
// width then becomes 1.5 times that, which is 411.
views.get("btnsel1").vw.setHeight((int)(((1d * height) - (views.get("paneltop1").vw.getHeight()) - (30d * scale)) / 2d));
views.get("btnsel1").vw.setWidth((int)((views.get("btnsel1").vw.getHeight()) * 1.5d));
// shrink the buttons when three of them do not fit across the screen
if ((views.get("btnsel1").vw.getWidth()) * 3d > (1d * width) - (40d * scale))
{
// With width 1280 and scale 2, the test 1233 > 1200 holds and the width becomes 426.67-26,
// truncated to 400; the height stays at 274, so the 1.5 ratio is not kept.
views.get("btnsel1").vw.setWidth((int)((1d * width) / 3d - (13d * scale)));
}
// Leftover width is split into four equal gaps around the three columns; (1280-1200)/4 gives 20.
views.get("btnsel1").vw.setLeft((int)(((1d * width) - (views.get("btnsel1").vw.getWidth()) * 3d) / 4d));
views.get("btnsel2").vw.setTop((int)(views.get("btnsel1").vw.getTop()));
views.get("btnsel2").vw.setHeight((views.get("btnsel1").vw.getHeight()));
views.get("btnsel2").vw.setWidth((views.get("btnsel1").vw.getWidth()));
// The second column starts one button width and two gaps in, at 400+40 = 440, and the third starts
// at 800+60 = 860, which leaves 20 at the right edge.
views.get("btnsel2").vw.setLeft((int)((views.get("btnsel1").vw.getWidth()) + (views.get("btnsel1").vw.getLeft()) + (views.get("btnsel1").vw.getLeft())));
views.get("btnsel3").vw.setTop((int)(views.get("btnsel1").vw.getTop()));
views.get("btnsel3").vw.setHeight((views.get("btnsel1").vw.getHeight()));
views.get("btnsel3").vw.setWidth((views.get("btnsel1").vw.getWidth()));
views.get("btnsel3").vw.setLeft((int)((views.get("btnsel1").vw.getWidth()) + (views.get("btnsel1").vw.getWidth()) + (views.get("btnsel1").vw.getLeft()) + (views.get("btnsel1").vw.getLeft()) + (views.get("btnsel1").vw.getLeft())));
// The second row starts 10*scale below the first row and reuses the three column lefts.
views.get("btnsel4").vw.setTop((int)((views.get("btnsel1").vw.getTop()) + (views.get("btnsel1").vw.getHeight()) + (10d * scale)));
views.get("btnsel4").vw.setHeight((views.get("btnsel1").vw.getHeight()));
views.get("btnsel4").vw.setWidth((views.get("btnsel1").vw.getWidth()));
views.get("btnsel4").vw.setLeft((views.get("btnsel1").vw.getLeft()));
views.get("btnsel5").vw.setTop((views.get("btnsel4").vw.getTop()));
views.get("btnsel5").vw.setHeight((views.get("btnsel1").vw.getHeight()));
views.get("btnsel5").vw.setWidth((views.get("btnsel1").vw.getWidth()));
views.get("btnsel5").vw.setLeft((views.get("btnsel2").vw.getLeft()));
views.get("btnsel6").vw.setTop((views.get("btnsel4").vw.getTop()));
views.get("btnsel6").vw.setHeight((views.get("btnsel1").vw.getHeight()));
views.get("btnsel6").vw.setWidth((views.get("btnsel1").vw.getWidth()));
views.get("btnsel6").vw.setLeft((views.get("btnsel3").vw.getLeft()));
}
}
