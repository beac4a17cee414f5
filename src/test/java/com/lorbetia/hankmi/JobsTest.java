/*
 * Robolectric tests that launch the app the way the launcher would and drive it with synthetic
 * touch events. Each job is checked by what it leaves behind: the texts on screen, the
 * shared-preference counters, the vibrator's last pattern and the next intent the activity
 * recorded. The static touch, idle, tap and fling helpers build every gesture from timed
 * MotionEvents and let the main looper run, and RulesTest reuses them.
 */
package com.lorbetia.hankmi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

/** The app's jobs, started from the launcher activity and driven by touches. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
 private final Context app = RuntimeEnvironment.getApplication();

 /**
  * Building from the package's launch intent checks that MainActivity is the launcher entry, and
  * setup() runs onCreate through onResume, so the layout, the first refresh and the start toast
  * all exist before the test asserts.
  */
 private MainActivity start() {
  Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
  return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
 }

 /**
  * An upward fling on the counter only records the start intent under Robolectric, so the about
  * screen is built from that captured intent.
  */
 private ShanghymActivity openAbout(MainActivity main) {
  fling(main.counterText, 0, -150);
  Intent next = shadowOf(main).getNextStartedActivity();
  assertEquals(ShanghymActivity.class.getName(), next.getComponent().getClassName());
  return Robolectric.buildActivity(ShanghymActivity.class, next).setup().get();
 }

 /**
  * These are the preferences the main screen keeps its records in; tests seed and read them
  * directly.
  */
 private SharedPreferences prefs() {
  return app.getSharedPreferences("com.example.timewaster", Context.MODE_PRIVATE);
 }

 /** Sends DOWN at the first point, MOVE at the middle ones and UP at the last, step ms apart. */
 static void touch(View view, long step, float... xy) {
  // Every event shares this down time, and each point's event time is down plus step times the
  // point index (i / 2). For example, a four-point fling with step 10 spans 30 ms.
  long down = SystemClock.uptimeMillis();
  for (int i = 0; i < xy.length; i += 2) {
   int action = i == 0 ? MotionEvent.ACTION_DOWN
     : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
   MotionEvent event = MotionEvent.obtain(down, down + step * i / 2, action, xy[i], xy[i + 1], 0);
   view.dispatchTouchEvent(event);
   event.recycle();
  }
 }

 /**
  * Advances the paused main looper's clock, so delayed callbacks posted by the gesture handling
  * run before the next assertion.
  */
 static void idle(long ms) {
  shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
 }

 static void tap(Widget widget) {
  // Pressing and lifting at the same point 10 ms apart gives a tap; the 1000 ms idle afterwards
  // keeps the next touch from pairing with this one.
  touch(widget.view, 10, 50, 50, 50, 50);
  idle(1000);
 }

 static void fling(Widget widget, float dx, float dy) {
  // Moves dx, dy from (100, 200) in three equal steps over 30 ms. For example, dy = -150 is 150 px
  // upward, fast enough to count as a fling.
  touch(widget.view, 10, 100, 200, 100 + dx / 3, 200 + dy / 3, 100 + 2 * dx / 3,
    200 + 2 * dy / 3, 100 + dx, 200 + dy);
  idle(1000);
 }

 private static String text(Widget widget) {
  return ((TextView) widget.view).getText().toString();
 }

 private void assertVibratedOnce() {
  ShadowVibrator vibrator = shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE));
  // A single 15 ms pulse with repeat -1, so it plays once; the reset clears the shadow so the next
  // check starts empty.
  assertArrayEquals(new long[] {0, 15}, vibrator.getPattern());
  assertEquals(-1, vibrator.getRepeat());
  ShadowVibrator.reset();
 }

 @Test
 public void startShowsZeroTheRecordsAndTheToast() {
  MainActivity main = start();
  assertTrue(app instanceof MyApplication);
  View root = ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
  // The root view's background is a GradientDrawable filled with opaque black.
  assertEquals(0xFF000000, ((GradientDrawable) root.getBackground()).getColor().getDefaultColor());
  assertEquals("0", text(main.counterText));
  assertEquals("最佳纪录: 0\n历史累计点击: 0\n\n▲", text(main.statsText));
  assertEquals("OPlusSans3-Medium.ttf",
    shadowOf(main.statsText.getTextView().getTypeface()).getFontDescription().getFamilyName());
  assertEquals("点击改变数字吧，没人管你。", ShadowToast.getTextOfLatestToast());
 }

 @Test
 public void tapsOnEitherTextCountAndStoreTheRecords() {
  // Seeds best 5 and total 7. The first tap makes the counter 1 and the total 8; the five further
  // taps alternate between both texts, ending with counter 6, total 13 and best max(5, 6) = 6.
  prefs().edit().putInt("最佳", 5).putInt("总计", 7).commit();
  MainActivity main = start();
  tap(main.counterText);
  assertVibratedOnce();
  for (int i = 0; i < 5; i++) {
   tap(i % 2 == 0 ? main.statsText : main.counterText);
  }
  assertEquals("6", text(main.counterText));
  assertEquals("最佳纪录: 6\n历史累计点击: 13\n\n▲", text(main.statsText));
  assertEquals(6, prefs().getInt("最佳", 0));
  assertEquals(13, prefs().getInt("总计", 0));

  ShadowVibrator.reset();
  // Two taps 60 ms apart, a left fling and a slow 300 ms-per-step left drag on the stats text must
  // change nothing, start nothing and not vibrate.
  touch(main.counterText.view, 10, 50, 50, 50, 50);
  idle(60);
  touch(main.counterText.view, 10, 52, 52, 52, 52);
  idle(1000);
  fling(main.counterText, -150, 0);
  touch(main.statsText.view, 300, 150, 50, 90, 50, 30, 50, 30, 50);
  idle(1000);
  assertEquals("6", text(main.counterText));
  assertEquals(13, prefs().getInt("总计", 0));
  assertNull(shadowOf(main).getNextStartedActivity());
  assertNull(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getPattern());
 }

 @Test
 public void recordsLastIntoTheNextStart() {
  MainActivity first = start();
  for (int i = 0; i < 3; i++) {
   tap(first.counterText);
  }
  first.finish();
  MainActivity second = start();
  assertEquals("0", text(second.counterText));
  assertEquals("最佳纪录: 3\n历史累计点击: 3\n\n▲", text(second.statsText));
  tap(second.counterText);
  assertEquals("1", text(second.counterText));
  assertEquals("最佳纪录: 3\n历史累计点击: 4\n\n▲", text(second.statsText));
 }

 @Test
 public void flingUpOpensAbout() {
  ShanghymActivity about = openAbout(start());
  assertVibratedOnce();
  // The about screen's two texts carry view ids 3 and 5.
  assertEquals("▼", ((TextView) about.findViewById(3)).getText().toString());
  assertEquals("浪费时间器 (手表版)\n由SampleDev开发\n\nV1.0版本\nsampledev.example",
    ((TextView) about.findViewById(5)).getText().toString());
 }

 private void assertFlingRightOpensMain(Activity activity, View view) {
  // Each view's tag holds its Widget, which is how the test reaches the about screen's widgets.
  fling((Widget) view.getTag(), 150, 0);
  assertVibratedOnce();
  Intent next = shadowOf(activity).getNextStartedActivity();
  assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
 }

 @Test
 public void flingRightOpensMainOnBothScreens() {
  MainActivity main = start();
  assertFlingRightOpensMain(main, main.counterText.view);
  assertFlingRightOpensMain(main, main.statsText.view);
  ShanghymActivity about = openAbout(main);
  assertFlingRightOpensMain(about, about.findViewById(3));
  assertFlingRightOpensMain(about, about.findViewById(5));
  // Opening the main screen from about leaves the about activity running.
  assertFalse(about.isFinishing());
 }

 @Test
 public void flingDownOnEitherTextClosesAbout() {
  // A fresh main and about screen is needed per id, since a downward fling finishes the about
  // activity.
  for (int id : new int[] {3, 5}) {
   ShanghymActivity about = openAbout(start());
   ShadowVibrator.reset();
   fling((Widget) about.findViewById(id).getTag(), 0, 150);
   assertVibratedOnce();
   assertTrue(about.isFinishing());
  }
 }
}
