/*
 * Forwards each touch to the widget's gesture detector and returns false, so the view's own touch
 * handling also runs.
 */
package com.lorbetia.hankmi;

import android.view.MotionEvent;
import android.view.View;

final class PassThroughTouchListener implements View.OnTouchListener {
    private Widget widget;

    PassThroughTouchListener(Widget widget) {
        this.widget = widget;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        widget.gestureDetector.onTouchEvent(event);
        return false;
    }
}
