/*
 * Places child widgets in an AbsoluteLayout and raises each to the front. It then copies the
 * params the layout assigned back into the widget, so later size calls edit them.
 */
package com.lorbetia.hankmi;

import android.content.Context;
import android.view.View;
import android.widget.AbsoluteLayout;

public final class AbsoluteContainer extends ContainerWidget {

 public AbsoluteContainer(Context context) {
  super(context);
 }

 @Override
 public final View createView() {
  return new AbsoluteLayout(context);
 }

 @Override
 public final void addChild(BaseWidget child) {
  if (child instanceof Widget) {
   Widget w = (Widget) child;
   ((AbsoluteLayout) super.getContainer()).addView(w.getView());

   w.view.bringToFront();
   // Net effect of this toggle: a VISIBLE child stays VISIBLE, while an INVISIBLE or GONE child
   // ends up INVISIBLE.
   if (w.view.getVisibility() == View.VISIBLE) {
    w.view.setVisibility(View.INVISIBLE); 
    w.view.setVisibility(View.VISIBLE);
   } else {

    w.view.setVisibility(View.VISIBLE); 
    w.view.setVisibility(View.INVISIBLE);
   }
   w.syncLayoutParams();

   children.add(w);
  }
 }

 @Override
 public final View getView() {

  return super.getContainer();
 }
}
