/*
 * Gesture callback for the stats text, with the same dispatch as CounterListener: code 5 calls
 * showMain, code 2 shows aboutActivity, and code 0 counts a tap, each with a short vibration.
 */
package com.lorbetia.hankmi;

final class MainGestureListener implements GestureCallback {
    private MainActivity activity;

    MainGestureListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override public final void onGesture(int type) {

        if(type == 5) {
            activity.vibrator.vibrate();
            activity.showMain();

        } else {
            if(type == 2) {
                activity.vibrator.vibrate();
                activity.showActivity(activity.aboutActivity);
            } else {
                if(type == 0) {
                    activity.vibrator.vibrate();
                    activity.clickCount = activity.clickCount + 1;
                    activity.counterText.setText(CounterListener.stringify(activity.clickCount));
                    // The total is read, incremented and written back on every tap.
                    CounterListener.saveCount("总计", CounterListener.getCount("总计") + 1);
                    // A session count that reaches or passes the stored best replaces it; e.g.
                    // with a best of 7, a tap taking the session from 7 to 8 stores 8.
                    if(activity.clickCount >= CounterListener.getCount("最佳")) {
                        CounterListener.saveCount("最佳", activity.clickCount);
                    }
                    activity.statsText.setText("最佳纪录: " + CounterListener.getCount("最佳") + "\n" + "历史累计点击: " + CounterListener.getCount("总计") + "\n" + "\n" + "▲");

                }
            }
        }

    }
}
