/*
 * Widget wrapping a TextView, with setters for text, color, typeface and size.
 */
package com.lorbetia.hankmi;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

public final class TextWidget extends Widget {
 public TextWidget(Context context) {
  super(context);
 }

 @Override
 public final View createView() {
  return new TextView(context);
 }

 public final void setText(String text) {
  ((TextView) super.getView()).setText(text);
 }

 public final void setTextColor(String color){
  // parseColor accepts #RRGGBB or #AARRGGBB and throws IllegalArgumentException for text it cannot
  // parse.
  int textColor = Color.parseColor(color);

  ((TextView) super.getView()).setTextColor(textColor);
 } 

 public final void setFont(String path) {

  // Relative paths load from the app's assets; paths starting with a slash load from the file
  // system.
  if (!path.startsWith("/")) {
   ((TextView) super.getView()).setTypeface(Typeface.createFromAsset(context.getAssets(), path));
  } else {
   ((TextView) super.getView()).setTypeface(Typeface.createFromFile(path));
   }
 }

 /**
  * TextView reads this number in scaled pixels (sp), so 70 means 70 sp.
  */
 public final void setTextSize(int size) {
  ((TextView) super.getView()).setTextSize(size);
 }

 public final TextView getTextView() {
  return (TextView) super.getView();
 }
}
