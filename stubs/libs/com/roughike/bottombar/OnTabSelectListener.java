// Stand-in for BottomBar 2.x (com.roughike:bottom-bar, not served): the listener the app implements.
package com.roughike.bottombar;

public interface OnTabSelectListener {
    void onTabSelected(int tabId);
}
