/*
 * Non-view widget that holds the system vibrator service.
 */
package com.lorbetia.hankmi;

import android.content.Context;
import android.os.Vibrator;

public final class VibrateView extends BaseWidget { private Vibrator vibrator;

 public VibrateView(Context context) {
  super(context);
  this.vibrator = (Vibrator) super.context.getSystemService(Context.VIBRATOR_SERVICE);
 }

 public final void vibrate() {

 // Pattern {0, 15} with repeat -1: start at once, buzz for 15 ms and play only once.
 vibrator.vibrate(new long[]{0, 15},-1);

 }

}
