// Stand-in for material-dialogs 0.9.x DialogAction (the served 0.9.6.0 AAR is built on the old android.support
// library and can't run on androidx): which button of a MaterialDialog was tapped.
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE, NEUTRAL, NEGATIVE
}
