/*
 * Gesture callback for the about text: code 5 vibrates and calls showMain, and code 3 vibrates and
 * finishes the activity. Code 3 also covers a fling with no net movement; other codes are ignored.
 */
package com.lorbetia.hankmi;

final class ShanghymExitListener implements GestureCallback {
    private ShanghymActivity activity;

    ShanghymExitListener(ShanghymActivity activity) {
        this.activity = activity;
    }

    @Override public final void onGesture(int type) {


        if(type == 5) {
            activity.vibrator.vibrate();
            activity.showMain();

        } else {
            if(type == 3) {
                activity.vibrator.vibrate();
                activity.finish();
            }
        }

    }
}
