/*
 * Hides the soft keyboard for the given view's window, skipping that step when the input service
 * is missing, and always clears the view's focus.
 */
package me.tx.newreward.chat;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Soft keyboard helper. */
public class KeyboardUtils {
  public static void closeSoftKeyboard(View view) {
    InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    view.clearFocus();
  }
}
