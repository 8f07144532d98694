// Stand-in for BottomBar 2.x (com.roughike:bottom-bar, not served). It reads its tabs (id, title)
// from the XML named by app:bb_tabXmlResource, shows one button each, and tells the listener of the
// selected tab as soon as the listener is set, then on every tap.
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.xmlpull.v1.XmlPullParser;

public class BottomBar extends LinearLayout {
    private OnTabSelectListener listener;
    private int selectedId = View.NO_ID;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int attr = context.getResources().getIdentifier("bb_tabXmlResource", "attr", context.getPackageName());
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
        int xml = a.getResourceId(0, 0);
        a.recycle();
        if (xml != 0) {
            readTabs(context, xml);
        }
    }

    private void readTabs(Context context, int xml) {
        try (XmlResourceParser parser = context.getResources().getXml(xml)) {
            for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
                if (e == XmlPullParser.START_TAG && "tab".equals(parser.getName())) {
                    addTab(context, parser.getAttributeResourceValue(null, "id", View.NO_ID),
                            parser.getAttributeValue(null, "title"));
                }
            }
            select(getChildAt(0).getId());
        } catch (Exception e) {
            throw new IllegalStateException("BottomBar tabs unreadable", e);
        }
    }

    /**
     * Each tab is a plain text button, and the colours set in select are fixed. The icons and
     * colour attributes that the real BottomBar reads from its tab XML and layout are ignored
     * here.
     */
    private void addTab(Context context, int id, String title) {
        TextView tab = new TextView(context);
        tab.setId(id);
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTabWithId(v.getId());
            }
        });
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }

    private void select(int id) {
        selectedId = id;
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            boolean on = tab.getId() == id;
            tab.setSelected(on);
            tab.setBackgroundColor(on ? Color.rgb(0x15, 0x65, 0xC0) : Color.rgb(0xEE, 0xEE, 0xEE));
            ((TextView) tab).setTextColor(on ? Color.WHITE : Color.rgb(0x21, 0x21, 0x21));
        }
    }

    /**
     * Tapping the tab that is already selected reports it to onTabSelected again, unlike
     * BottomBar, which then calls only an OnTabReselectListener.
     */
    private void selectTabWithId(int id) {
        select(id);
        if (listener != null) {
            listener.onTabSelected(id);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
        if (selectedId != View.NO_ID) {
            listener.onTabSelected(selectedId);
        }
    }
}
