/*
 * Base for all widgets: holds the Context, with no-op size setters and a hidden placeholder view.
 */
package com.lorbetia.hankmi;

import android.content.Context;
import android.view.View;

public class BaseWidget {
 public Context context;

 public BaseWidget(Context context) {
  this.context = context;
 }

 public void setWidth(int width) {

 }

 public void setHeight(int height) {

 }

 public final int dpToPx(int dp) {

  final float scale = context.getResources().getDisplayMetrics().density;
  // Rounds to the nearest pixel: 5 dp at density 1.5 gives 7.5 + 0.5 = 8 px.
  return (int) (dp * scale + 0.5f);
 }

 public View getView() {

  if (context != null) {
   View view = new View(context);
   view.setVisibility(View.GONE);
   return view;
  }
  return null;
 }
}
