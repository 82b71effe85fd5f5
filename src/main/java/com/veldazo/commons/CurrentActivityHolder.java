package com.veldazo.commons;

import android.app.Activity;

/**
 * Gives the activity that is currently shown.
 */
public interface CurrentActivityHolder {

    /**
     * @return the current activity, or null when there is none (not started yet, or already garbage collected)
     */
    Activity getCurrentActivity();
}
