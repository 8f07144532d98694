/*
 * Wraps a PopupWindow whose view, size, focus and outside-touch setting are gathered by
 * PopupWindowBuilder and then applied once in create. Use it by building, then showAtLocation,
 * then dismiss.
 */
package com.example.carInfChange.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A PopupWindow made with a builder.
 */
public class CustomPopWindow {
    private final PopupWindow mPopupWindow;

    private CustomPopWindow(PopupWindowBuilder builder) {
        // Takes the builder's values at this moment; later changes to the builder don't affect
        // this window.
        mPopupWindow = new PopupWindow(builder.mView, builder.mWidth, builder.mHeight, builder.mFocusable);
        mPopupWindow.setOutsideTouchable(builder.mOutsideTouchable);
    }

    /**
     * Returns this, so the call can follow create() directly.
     */
    public CustomPopWindow showAtLocation(View anchor, int gravity, int x, int y) {
        mPopupWindow.showAtLocation(anchor, gravity, x, y);
        return this;
    }

    public void dismiss() {
        mPopupWindow.dismiss();
    }

    /**
     * Collects the settings; the width and height default to wrap_content, and focus and outside
     * touch default to off.
     */
    public static class PopupWindowBuilder {
        private View mView;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean mFocusable;
        private boolean mOutsideTouchable;

        public PopupWindowBuilder(Context context) {
        }

        /**
         * Must be called before create; the window has no content otherwise.
         */
        public PopupWindowBuilder setView(View view) {
            mView = view;
            return this;
        }

        public PopupWindowBuilder setFocusable(boolean focusable) {
            mFocusable = focusable;
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean outsideTouchable) {
            mOutsideTouchable = outsideTouchable;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            mWidth = width;
            mHeight = height;
            return this;
        }

        public CustomPopWindow create() {
            return new CustomPopWindow(this);
        }
    }
}
