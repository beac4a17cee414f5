/*
 * Plain Intent subclass with an empty constructor and a copying one.
 */
package com.lorbetia.hankmi;

import android.content.Intent;

public final class AppIntent extends Intent {
 public AppIntent() {
  super();
 }

 public AppIntent(Intent intent) {
  super(intent);
 }
}
