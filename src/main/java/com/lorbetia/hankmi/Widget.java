/*
 * Base for widgets that wrap a single Android view. Subclasses supply the view through createView,
 * which this constructor calls before their own fields are set. The view is tagged with its
 * widget, and a gesture detector turns touches into codes for gestureListener. layoutParams is the
 * object that size and weight calls edit. Before the view joins a container, numeric sizes create
 * plain ViewGroup params in dp. After addChild, syncLayoutParams swaps in the parent's own params.
 */
package com.lorbetia.hankmi;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

public class Widget extends BaseWidget {
 /**
  * Starts null; the first size call creates it, or syncLayoutParams replaces it.
  */
 private ViewGroup.LayoutParams layoutParams;
 public View view;
 GestureDetector gestureDetector;
 public GestureCallback gestureListener;
/**
 * Read by GestureTouchListener to decide whether the view's own touch handling runs.
 */
boolean clickable = false;

 /**
  * One drawable per widget; setBackgroundColor recolors it and sets it again.
  */
 private GradientDrawable background = new GradientDrawable();

 public Widget(Context context) {
  super(context);
  View view = createView();
  if(view != null) {
   this.view = view;
  }
  this.view.setTag(this);

  // Both touch listeners forward events to this detector, whose GestureListener produces the
  // codes.
  gestureDetector = new GestureDetector(new GestureListener(this));

  if (this.view instanceof Button) {
   this.view.setOnClickListener(new SilentClickListener());
   this.view.setOnLongClickListener(new NoOpLongClickListener());
   this.view.setOnTouchListener(new PassThroughTouchListener(this));
   this.view.setOnFocusChangeListener(new NoOpFocusListener());
    clickable = true;
  }


 }

 public View createView() {
  return null;
 }

 @Override
 public final void setWidth(int width){
  if (width == -1) {
   
  if (layoutParams == null) {
   layoutParams = new ViewGroup.LayoutParams
    (-1, -2);
  } else {
   layoutParams.width = -1;
  }
 } else if (width == -2) {
 if(layoutParams == null) {
 layoutParams = new ViewGroup.LayoutParams
 (-2, -2);
 } else {
 layoutParams.width = -2;
 }
 } else {
  if (layoutParams == null) {
  layoutParams = new ViewGroup.LayoutParams(dpToPx(width), ViewGroup.LayoutParams.WRAP_CONTENT);
  } else if(layoutParams instanceof AbsoluteLayout.LayoutParams) {
   layoutParams.width = width;
   } else {
  layoutParams.width = dpToPx(width);
  }
 }
 
  view.setLayoutParams(layoutParams);

 }

 public final void setBackgroundColor(String color) {
  background.setColor(Color.parseColor(color));
  view.setBackgroundDrawable(background);
 }


 public final void applyPadding() {

  int left = dpToPx(5);
  int top = dpToPx(5);
  int right = dpToPx(5);
  int bottom = dpToPx(5);

  view.setPadding(left, top, right, bottom);
 }

 @Override
 public final void setHeight(int height) {
  // Mirrors setWidth. New params created for -1 default the width to wrap content.
  if (height == -1) {
 
  if (layoutParams == null) {
   layoutParams = new ViewGroup.LayoutParams
    (-2, -1);
  } else {
   layoutParams.height = -1;
  }
 } else if (height == -2) {
 if(layoutParams == null) {
 layoutParams = new ViewGroup.LayoutParams
 (-2, -2);
 } else {
 layoutParams.height = -2;
 }
 } else {
  if (layoutParams == null) {
   layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx(height));
   } else if(layoutParams instanceof AbsoluteLayout.LayoutParams) {
    layoutParams.height = height;
   } else {
  layoutParams.height = dpToPx(height);
  }
 }

  view.setLayoutParams(layoutParams);
 }

 public final void enableClick() {
  view.setClickable(true);
  clickable = true;
  view.setOnClickListener(new NoOpClickListener());
 }

 public final void setWeight(int value) {
  // Takes effect only once the widget sits in a LinearContainer and syncLayoutParams has copied
  // LinearLayout params; otherwise it does nothing.
  if (layoutParams instanceof LinearLayout.LayoutParams) {
   LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
   params.weight = value;

   view.setLayoutParams(layoutParams);
  }
 }

 public final void setTouchListener() {
  view.setOnTouchListener(new GestureTouchListener(this));
 }
 
 public final void setGravity(int value) {
  // Views other than TextView, LinearLayout, RelativeLayout or Spinner ignore the call; a Button
  // counts as a TextView.
  if (view instanceof TextView) {
         TextView text = (TextView) view;
   text.setGravity(value);
  } else {
   if (view instanceof LinearLayout) {            
   LinearLayout layout = (LinearLayout) view;
    layout.setGravity(value);
    } else {
    if (view instanceof RelativeLayout) {
     RelativeLayout layout = (RelativeLayout) view;
     layout.setGravity(value);
     } else {
    if (view instanceof Spinner) {
    Spinner spinner = (Spinner) view;
   spinner.setGravity(value);
 
 }
 }
  }
  }
 }

 public final void syncLayoutParams() {
  // Replaces the widget's own params with whatever the view now holds, usually the params its new
  // parent assigned in addView.
  layoutParams = view.getLayoutParams();
 }

@Override
public View getView() {
  return view;
 }
}
