// Stand-in for the B4A runtime's LayoutBuilder. A layout is a text file in the assets,
// <name>.txt, one view a line: name|type|parent|text|background colour|text colour. The type is
// Panel, Label, Button, ImageView or a custom view class of the app; the parent is "activity" or
// a panel above it. B4A's binary layouts are not read.
package anywheresoftware.b4a.keywords;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class LayoutBuilder {
    /**
     * This stub fixes the variant at 320 x 480 dip, whereas B4A scales against the size of the
     * layout variant that was chosen.
     */
    private static final int variantWidth = 320, variantHeight = 480;
    private static double scaleRate;
    private static int pageWidth, pageHeight;

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Grows each view's box and text by the page's size against the variant's, damped by the rate. */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        double s = 1 + scaleRate * ((pageWidth + pageHeight) / Common.Density / (variantWidth + variantHeight) - 1);
        for (ViewWrapperAndAnchor v : views.values()) {
            ViewWrapper<?> vw = v.vw;
            vw.SetLayout((int) (vw.getLeft() * s), (int) (vw.getTop() * s), (int) (vw.getWidth() * s), (int) (vw.getHeight() * s));
            if (vw.getObject() instanceof TextView) {
                TextView tv = (TextView) vw.getObject();
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (tv.getTextSize() * s));
            }
        }
    }

    public static void loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        HashMap<String, ViewGroup> parents = new HashMap<String, ViewGroup>();
        parents.put("activity", parent);
        ArrayList<String[]> customViews = new ArrayList<String[]>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(
                Common.File.OpenInput(Common.File.getDirAssets(), name + ".txt"), "UTF-8"));
        try {
            for (String line; (line = reader.readLine()) != null;) {
                if (line.isEmpty() || line.startsWith("#"))
                    continue;
                String[] f = line.split("\\|", -1);
                ViewWrapper<?> vw;
                String eventName = f[0];
                switch (f[1]) {
                    case "Label": vw = new LabelWrapper(); break;
                    case "Button": vw = new ButtonWrapper(); break;
                    case "ImageView": vw = new ImageViewWrapper(); break;
                    case "Panel": vw = new PanelWrapper(); break;
                    default: vw = new PanelWrapper(); customViews.add(f); eventName = "";
                }
                vw.Initialize(ba, eventName);
                View view = vw.getObject();
                if (view instanceof TextView) {
                    ((TextView) view).setText(f[3]);
                    ((TextView) view).setGravity(Gravity.CENTER);
                    view.setPadding(0, 0, 0, 0);
                    if (!f[5].isEmpty())
                        ((TextView) view).setTextColor(Color.parseColor(f[5]));
                }
                if (!f[4].isEmpty())
                    view.setBackgroundColor(Color.parseColor(f[4]));
                parents.get(f[2]).addView(view);
                if (view instanceof ViewGroup)
                    parents.put(f[0], (ViewGroup) view);
                views.put(f[0], new ViewWrapperAndAnchor(vw));
                Field field = field(ba, f[0]);
                if (field != null && field.getType().isInstance(vw))
                    field.set(ba.activity, vw);
            }
        } finally {
            reader.close();
        }
        pageWidth = parent.getWidth();
        pageHeight = parent.getHeight();
        Class.forName(ba.packageName + ".designerscripts.LS_" + name)
                .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                .invoke(null, views, pageWidth, pageHeight, Common.Density);
        for (String[] f : customViews) {
            Class<?> cls = Class.forName(ba.packageName + "." + f[1]);
            Field field = field(ba, f[0]);
            Object view = field == null ? null : field.get(ba.activity);
            if (!cls.isInstance(view))
                view = cls.newInstance();
            if (field != null)
                field.set(ba.activity, view);
            LabelWrapper label = new LabelWrapper();
            label.Initialize(ba, "");
            label.getObject().setText(f[3]);
            // This stub passes an empty props map to _designercreateview, whereas B4A fills it
            // with the custom view's designer properties.
            Map props = new Map();
            props.Initialize();
            cls.getMethod("_initialize", BA.class, Object.class, String.class).invoke(view, ba, ba.activity.getClass(), f[0]);
            cls.getMethod("_designercreateview", PanelWrapper.class, LabelWrapper.class, Map.class)
                    .invoke(view, views.get(f[0]).vw, label, props);
        }
    }

    /** The activity's field for a view of the layout, or null. */
    private static Field field(BA ba, String name) {
        try {
            return ba.activity.getClass().getField("_" + name);
        } catch (NoSuchFieldException e) {
            return null;
        }
    }
}
