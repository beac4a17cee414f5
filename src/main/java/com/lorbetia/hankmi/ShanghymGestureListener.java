/*
 * Arrow-row callback with the same dispatch as ShanghymExitListener: code 5 vibrates and calls
 * showMain, and code 3 vibrates and finishes the activity. Every other code does nothing.
 */
package com.lorbetia.hankmi;

final class ShanghymGestureListener implements GestureCallback {
    private ShanghymActivity activity;

    ShanghymGestureListener(ShanghymActivity activity) {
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
