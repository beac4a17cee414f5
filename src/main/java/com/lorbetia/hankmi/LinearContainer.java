/*
 * Container backed by a LinearLayout, with direct access to the layout and a switch to vertical
 * stacking.
 */
package com.lorbetia.hankmi;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public final class LinearContainer extends ContainerWidget {

 public LinearContainer(Context context) {
  super(context);
 }

 @Override
 public final View createView() {
  return new LinearLayout(context);
 }

 @Override
 public final View getView() {
  return super.getContainer();
 }

 /**
  * A LinearLayout starts horizontal; this makes it stack children top to bottom.
  */
 public final void setVertical() {

  ((LinearLayout) super.getContainer()).setOrientation(LinearLayout.VERTICAL);
 }

 public final LinearLayout getLayout() {

  return (LinearLayout) super.getContainer();
 }
}
