/*
 * Lays out the camera screen for a given width, height and density scale, after every view has
 * first been scaled by `LayoutBuilder`. A right-hand column 56*scale wide holds the zoom buttons,
 * the capture button and `labeltemp`, while the camera panel, `lblnight` and `imgmask` share the
 * area to its left. The statement order matters, because later views read sizes already set:
 * `panelright` comes before the buttons inside it, and `buttonzoomin` comes before `buttonzoomout`
 * and `labeltemp`.
 */
package bage.binoculars.cn.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_camera 
{

/**
 * Every key used below must exist in `views`, because `LinkedHashMap.get` returns null for a
 * missing key and the following `.vw` access would then throw a `NullPointerException`.
 */
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) 
{
// The scaling step runs before any explicit placement, so each left, top, width or height set
// below overwrites the scaled value for that property.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("lblinit").vw.setLeft((int)(0d));
views.get("lblinit").vw.setWidth((int)((1d * width) - (0d)));
views.get("lblinit").vw.setTop((int)(0d));
views.get("lblinit").vw.setHeight((int)((1d * height) - (0d)));
views.get("panelright").vw.setTop((int)(0d));
views.get("panelright").vw.setHeight((int)((1d * height) - (0d)));
// The column's left edge is 56*scale from the right, and its width expression reduces to 56*scale;
// with width 1280 and scale 2, left is 1168 and width is 112.
views.get("panelright").vw.setLeft((int)((1d * width) - (56d * scale)));
views.get("panelright").vw.setWidth((int)((1d * width) - ((1d * width) - (56d * scale))));
views.get("panelcamera").vw.setTop((int)(0d));
views.get("panelcamera").vw.setHeight((int)((1d * height) - (0d)));
views.get("panelcamera").vw.setLeft((int)(0d));
views.get("panelcamera").vw.setWidth((int)((1d * width) - (56d * scale) - (0d)));
views.get("lblnight").vw.setLeft((int)(0d));
views.get("lblnight").vw.setWidth((int)((1d * width) - (56d * scale) - (0d)));
views.get("lblnight").vw.setTop((int)(0d));
views.get("lblnight").vw.setHeight((int)((1d * height) - (0d)));
views.get("buttonzoomin").vw.setLeft((int)(8d * scale));
// The button keeps an 8*scale margin on both sides of the column and then copies its width into
// its height to form a square; 112-16-16 gives an 80 by 80 button.
views.get("buttonzoomin").vw.setWidth((int)((views.get("panelright").vw.getWidth()) - (8d * scale) - (8d * scale)));
views.get("buttonzoomin").vw.setTop((int)(5d * scale));
views.get("buttonzoomin").vw.setHeight((views.get("buttonzoomin").vw.getWidth()));
views.get("buttonzoomout").vw.setLeft((int)(8d * scale));
views.get("buttonzoomout").vw.setWidth((int)((views.get("panelright").vw.getWidth()) - (8d * scale) - (8d * scale)));
views.get("buttonzoomout").vw.setHeight((views.get("buttonzoomout").vw.getWidth()));
// The zoom-out button's top is placed four zoom-in heights above the bottom edge; with height 720
// and an 80 high zoom-in button, the top is 400.
views.get("buttonzoomout").vw.setTop((int)((1d * height) - ((views.get("buttonzoomin").vw.getHeight()) * 4d)));
views.get("buttontake").vw.setLeft((int)(0d));
views.get("buttontake").vw.setWidth((int)((views.get("panelright").vw.getWidth()) - (0d)));
views.get("buttontake").vw.setHeight((views.get("buttontake").vw.getWidth()));
// The capture button spans the full column width as a square and stays 5*scale above the bottom
// edge, giving a top of 720-112-10 = 598.
views.get("buttontake").vw.setTop((int)((1d * height) - (views.get("buttontake").vw.getHeight()) - (5d * scale)));
views.get("imgmask").vw.setTop((int)(0d));
views.get("imgmask").vw.setHeight((int)((1d * height) - (0d)));
views.get("imgmask").vw.setLeft((int)(0d));
views.get("imgmask").vw.setWidth((int)((1d * width) - (56d * scale) - (0d)));
// labeltemp fills the space between the zoom buttons
views.get("labeltemp").vw.setLeft((int)(14d * scale));
views.get("labeltemp").vw.setWidth((int)((views.get("panelright").vw.getWidth()) - (14d * scale) - (14d * scale)));
views.get("labeltemp").vw.setTop((int)((views.get("buttonzoomin").vw.getTop()) + (views.get("buttonzoomin").vw.getHeight()) + (5d * scale)));
// The height is the gap between the zoom-in button's bottom plus 5*scale and the zoom-out button's
// top minus 5*scale; with tops 10 and 400 and a height of 80, the label sits at 100 and is 290
// high.
views.get("labeltemp").vw.setHeight((int)((views.get("buttonzoomout").vw.getTop()) - (5d * scale) - ((views.get("buttonzoomin").vw.getTop()) + (views.get("buttonzoomin").vw.getHeight()) + (5d * scale))));
views.get("panelmeter").vw.setWidth((int)(60d * scale));
views.get("panelmeter").vw.setHeight((int)(60d * scale));
views.get("panelmeter").vw.setLeft((int)(10d * scale));
// The meter is a 60*scale square anchored 10*scale in from the left and bottom edges.
views.get("panelmeter").vw.setTop((int)((1d * height) - (views.get("panelmeter").vw.getHeight()) - (10d * scale)));
views.get("btnscale").vw.setLeft((int)(10d * scale));
views.get("btnscale").vw.setTop((int)(10d * scale));
views.get("btnscale").vw.setWidth((int)(56d * scale));
views.get("btnscale").vw.setHeight((int)(56d * scale));
}
}
