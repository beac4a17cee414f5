/*
 * Handles gestures on the counter text and owns the static preferences handles behind the stored
 * total and best counts. Each handled code first gives a short vibration. Code 5 calls showMain
 * and code 2 shows aboutActivity. Code 0, a single tap, raises the session count, adds one to the
 * total, updates the best and redraws both texts. MainActivity.refresh assigns prefs and
 * prefsEditor, so it must run before any read or write.
 */
package com.lorbetia.hankmi;

import android.content.SharedPreferences;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;

public final class CounterListener implements GestureCallback { static SharedPreferences.Editor prefsEditor;  static SharedPreferences prefs;  private MainActivity activity;

 CounterListener(MainActivity activity) {
  this.activity = activity;
 }

 @Override
 public final void onGesture(int type) {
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
  activity.counterText.setText(stringify(activity.clickCount));
  saveCount("总计", getCount("总计") + 1);
  // Uses >= so a tie rewrites the same value; e.g. with a stored best of 12, a tap taking the
  // session from 12 to 13 stores 13.
  if(activity.clickCount >= getCount("最佳")) {
  saveCount("最佳", activity.clickCount);
 }
  activity.statsText.setText("最佳纪录: " + getCount("最佳") + "\n" + "历史累计点击: " + getCount("总计") + "\n" + "\n" + "▲");

 }
 }
 }
 }

 // 存储计数值
 public static boolean saveCount(String key, int value) {
 prefsEditor.putInt(key, value);
 // 提交保存到文件
 return prefsEditor.commit();
 }

 
 // 读取存储的计数值，默认返回0
 public static int getCount(String key) {
 return prefs.getInt(key, 0);
 }
 
 public static String stringify(Object o) {
 // Integers such as clickCount arrive boxed and fall through to String.valueOf, so 13 becomes
 // "13".
 if (o instanceof String) {
 return (String) o;
 }
 if (o instanceof Throwable) {
 Throwable t = (Throwable) o;
 StringWriter sw = new StringWriter();
 PrintWriter pw = new PrintWriter(sw);
 t.printStackTrace(pw);
 return sw.toString();
 } else if (o.getClass().isArray()) {
 return Arrays.deepToString((Object[]) o);
 } else {
 return String.valueOf(o);
 }
 }

}
