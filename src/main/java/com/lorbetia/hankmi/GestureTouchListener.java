/*
 * Feeds every touch to the widget's gesture detector.
 */
package com.lorbetia.hankmi;

import android.view.MotionEvent;
import android.view.View;

final class GestureTouchListener implements View.OnTouchListener {
    private Widget widget;

    GestureTouchListener(Widget widget) {
        this.widget = widget;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        widget.gestureDetector.onTouchEvent(event);
        // Clickable widgets return false so the view's own click and pressed-state handling run;
        // other widgets consume the touch.
        return widget.clickable == false;
    }
}
