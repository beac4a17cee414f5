/*
 * Converts raw gestures into codes for the widget's GestureCallback: 0 for a single tap, 1 for a
 * double tap, 2 to 5 for flings and 6 to 9 for scroll steps. Every handler returns true to claim
 * the event.
 */
package com.lorbetia.hankmi;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    private Widget widget;

    GestureListener(Widget widget) {
        this.widget = widget;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        if (widget.gestureListener != null) {
            widget.gestureListener.onGesture(0);
        }
        return true;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        if (widget.gestureListener != null) {
            widget.gestureListener.onGesture(1);
        }
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        int dx = (int) (e1.getRawX() - e2.getRawX());
        int dy = (int) (e1.getRawY() - e2.getRawY());
        int direction;
        if (Math.abs(dx) > Math.abs(dy)) {
            // dx is start minus end, so positive means the finger moved left (4) and negative
            // right (5); e.g. a move from x 100 to 40 gives dx 60 and code 4. Equal sizes go to
            // the vertical branch, where no movement at all gives 3.
            direction = dx > 0 ? 4 : 5;
        } else {
            direction = dy > 0 ? 2 : 3;
        }
        if (widget.gestureListener != null) {
            widget.gestureListener.onGesture(direction);
        }
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        int direction;
        if (Math.abs(distanceX) > Math.abs(distanceY)) {
            // Android's distanceX and distanceY are the previous position minus the current one,
            // so positive means a move left (8) or up (6). This fires many times during one drag.
            direction = distanceX > 0 ? 8 : 9;
        } else {
            direction = distanceY > 0 ? 6 : 7;
        }
        if (widget.gestureListener != null) {
            widget.gestureListener.onGesture(direction);
        }
        return true;
    }
}
