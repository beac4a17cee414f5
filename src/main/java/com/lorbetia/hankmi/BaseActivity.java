package com.lorbetia.hankmi;

import android.app.Activity;
import android.os.Bundle;

/**
 * A screen built in code: buildLayout makes the widgets, bindListeners joins their gesture
 * callbacks, refresh fills in what changes.
 */
public abstract class BaseActivity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(buildLayout().getView());
  bindListeners();
  refresh();
 }

 public void refresh() {

 }

 public abstract void bindListeners();

 public abstract Widget buildLayout();

 /**
  * Opens the screen of the given activity's class; the given instance itself is never started.
  */
 public final void showActivity(BaseActivity activity) {
  AppIntent intent = new AppIntent();
  intent.setClass(this, activity.getClass());
  startActivity(intent);
 }

 /**
  * Opens the launcher activity, as the package's launch intent names it.
  */
 public final void showMain() {
  startActivity(new AppIntent(getPackageManager().getLaunchIntentForPackage(getPackageName())));
 }
}
