/*
 * Checks the building blocks the screens rely on: which gesture code each touch pattern yields,
 * how widget sizes are converted under the container they sit in, how AbsoluteContainer treats
 * added children, and how stringify renders values. Gestures are replayed with JobsTest's
 * timed-touch helpers, and codes collects every code the listener reports, in order.
 */
package com.lorbetia.hankmi;

import static com.lorbetia.hankmi.JobsTest.fling;
import static com.lorbetia.hankmi.JobsTest.idle;
import static com.lorbetia.hankmi.JobsTest.tap;
import static com.lorbetia.hankmi.JobsTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The rules the jobs rest on: gesture codes, widget sizes, AbsoluteContainer, stringify. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
 private final Context context = RuntimeEnvironment.getApplication();
 private final List<Integer> codes = new ArrayList<>();

 private int lastCode() {
  return codes.get(codes.size() - 1);
 }

 @Test
 public void touchesGiveGestureCodes() {
  TextWidget widget = new TextWidget(context);
  widget.setTouchListener();
  // Each gesture code the widget reports is appended to codes.
  widget.gestureListener = codes::add;

  tap(widget);
  assertEquals(Arrays.asList(0), codes);
  codes.clear();
  touch(widget.view, 10, 50, 50, 50, 50);
  idle(60);
  touch(widget.view, 10, 52, 52, 52, 52);
  idle(1000);
  // Two taps 60 ms apart give the double-tap code 1 instead of two 0s.
  assertEquals(Arrays.asList(1), codes);

  fling(widget, 0, -150);
  assertEquals(2, lastCode());
  fling(widget, 0, 150);
  assertEquals(3, lastCode());
  fling(widget, -150, 0);
  assertEquals(4, lastCode());
  fling(widget, 150, 0);
  assertEquals(5, lastCode());
  // A diagonal fling with equal dx and dy reports down (3), not right (5).
  fling(widget, 150, 150);
  assertEquals(3, lastCode());

  // Slow drags scroll and don't fling: one code, repeated, per direction.
  int[][] drags = {{0, -60, 6}, {0, 60, 7}, {-60, 0, 8}, {60, 0, 9}};
  for (int[] drag : drags) {
   codes.clear();
   // With 300 ms steps the finger moves slowly, and the last point repeats the one before it, so
   // it stops before lifting; every code reported must then be the scroll code for that direction.
   touch(widget.view, 300, 100, 100, 100 + drag[0], 100 + drag[1], 100 + 2 * drag[0],
     100 + 2 * drag[1], 100 + 2 * drag[0], 100 + 2 * drag[1]);
   idle(1000);
   assertTrue(codes.size() > 1);
   for (int code : codes) {
    assertEquals(drag[2], code);
   }
  }
 }

 @Test
 @Config(qualifiers = "hdpi")
 public void widgetSizes() {
  TextWidget free = new TextWidget(context);
  free.setWidth(-1);
  assertEquals(-1, free.view.getLayoutParams().width);
  assertEquals(-2, free.view.getLayoutParams().height);
  free.setHeight(-1);
  free.setWidth(-2);
  assertEquals(-2, free.view.getLayoutParams().width);
  assertEquals(-1, free.view.getLayoutParams().height);
  free.setWidth(5);
  // At hdpi the density is 1.5, so 5 becomes 7.5 px and rounds to 8; -1 and -2 pass through
  // unchanged as match-parent and wrap-content.
  assertEquals(8, free.view.getLayoutParams().width);

  LinearContainer linear = new LinearContainer(context);
  TextWidget inLinear = new TextWidget(context);
  linear.addChild(inLinear);
  inLinear.setHeight(100);
  // Inside a LinearContainer, 100 is scaled by 1.5 to 150, while inside an AbsoluteContainer the
  // same 100 stays as 100 px.
  assertEquals(150, inLinear.view.getLayoutParams().height);

  AbsoluteContainer absolute = new AbsoluteContainer(context);
  TextWidget inAbsolute = new TextWidget(context);
  absolute.addChild(inAbsolute);
  inAbsolute.setWidth(100);
  inAbsolute.setHeight(100);
  assertEquals(100, inAbsolute.view.getLayoutParams().width);
  assertEquals(100, inAbsolute.view.getLayoutParams().height);
 }

 @Test
 public void absoluteContainerKeepsVisibleChildrenAndShowsNoOthers() {
  AbsoluteContainer root = new AbsoluteContainer(context);
  TextWidget visible = new TextWidget(context);
  TextWidget gone = new TextWidget(context);
  gone.view.setVisibility(View.GONE);
  root.addChild(visible);
  root.addChild(gone);
  root.addChild(new VibrateView(context));
  assertEquals(View.VISIBLE, visible.view.getVisibility());
  // The child added as GONE ends up INVISIBLE, and the VibrateView is not added as a view, so only
  // two children remain.
  assertEquals(View.INVISIBLE, gone.view.getVisibility());
  assertEquals(2, ((ViewGroup) root.getView()).getChildCount());
 }

 @Test
 public void stringifyBranches() {
  assertEquals("6", CounterListener.stringify(6));
  assertEquals("a", CounterListener.stringify("a"));
  // Arrays are printed in brackets, recursively, and a throwable is rendered as its stack trace,
  // so the test method's own frame appears in it.
  assertEquals("[a, [1, 2]]", CounterListener.stringify(new Object[] {"a", new Integer[] {1, 2}}));
  String trace = CounterListener.stringify(new IllegalStateException("broken"));
  assertTrue(trace.startsWith("java.lang.IllegalStateException: broken"));
  assertTrue(trace.contains("at com.lorbetia.hankmi.RulesTest.stringifyBranches"));
 }
}
