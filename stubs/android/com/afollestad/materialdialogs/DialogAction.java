/*
 * Stand-in for material-dialogs 0.9's DialogAction (com.afollestad.materialdialogs), written for
 * this project: the served 0.9.6.0 is built against android.support and cannot load here. Names
 * the button a MaterialDialog callback came from.
 */
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE
}
