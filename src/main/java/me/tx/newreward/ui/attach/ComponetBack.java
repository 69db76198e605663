/*
 * Single-method callback that the attach components receive to request dismissal.
 */
package me.tx.newreward.ui.attach;

public interface ComponetBack {
    void dismiss();
}
