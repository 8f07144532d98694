/*
 * Drives a custom plate keyboard on the activity's keyboard_view for a single EditText. It starts
 * on the province keyboard, moves to letters and digits after the first character is typed, and
 * toggles on the mode key. Delete removes the character before the cursor, and cancel hides the
 * view.
 */
package com.example.carInfChange.utils;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.example.carInfChange.R;

/**
 * The plate keyboard: province abbreviations first, then letters and digits, on the layout's
 * keyboard_view.
 */
public class KeyboardUtil {
    private final EditText mEditText;
    private final KeyboardView mKeyboardView;
    private final Keyboard mProvince;
    private final Keyboard mLetters;

    /**
     * The activity must already have its content view set, or findViewById returns null here.
     */
    public KeyboardUtil(Activity activity, EditText editText) {
        mEditText = editText;
        mProvince = new Keyboard(activity, R.xml.keyboard_province);
        mLetters = new Keyboard(activity, R.xml.keyboard_letters);
        mKeyboardView = activity.findViewById(R.id.keyboard_view);
        mKeyboardView.setKeyboard(mProvince);
        // Key previews are off, so pressing a key shows no pop-up.
        mKeyboardView.setPreviewEnabled(false);
        mKeyboardView.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {
            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
                Editable text = mEditText.getText();
                int start = mEditText.getSelectionStart();
                // getSelectionStart is -1 when the field has no cursor.
                if (primaryCode == Keyboard.KEYCODE_DELETE) {
                    // At position 0 there is nothing to the left, so delete does nothing.
                    if (start > 0) {
                        text.delete(start - 1, start);
                    }
                } else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
                    hideKeyboard();
                } else if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE) {
                    // Toggles: province → letters, letters → province.
                    switchKeyboard(mKeyboardView.getKeyboard() == mProvince);
                } else {
                    // The key code is inserted as a Unicode code point, so a province key's code
                    // gives that character. Inserting at -1 is avoided by using 0. After any typed
                    // character, the letters keyboard shows.
                    text.insert(Math.max(start, 0), new String(Character.toChars(primaryCode)));
                    switchKeyboard(true);
                }
            }

            @Override
            public void onPress(int primaryCode) {
            }

            @Override
            public void onRelease(int primaryCode) {
            }

            @Override
            public void onText(CharSequence text) {
            }

            @Override
            public void swipeLeft() {
            }

            @Override
            public void swipeRight() {
            }

            @Override
            public void swipeDown() {
            }

            @Override
            public void swipeUp() {
            }
        });
    }

    private void switchKeyboard(boolean letters) {
        mKeyboardView.setKeyboard(letters ? mLetters : mProvince);
    }

    public void hideSoftInputMethod() {
        // Keeps the system keyboard from opening when the field gets focus (API 21 and later).
        mEditText.setShowSoftInputOnFocus(false);
    }

    public void showKeyboard() {
        // An empty field starts on the province keyboard; for example, text "A" gives letters.
        switchKeyboard(mEditText.length() > 0);
        mKeyboardView.setVisibility(View.VISIBLE);
    }

    public void hideKeyboard() {
        mKeyboardView.setVisibility(View.GONE);
    }
}
