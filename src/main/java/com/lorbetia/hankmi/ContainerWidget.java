/*
 * Widget whose view is a ViewGroup; other widgets' views are added to it and listed in children.
 */
package com.lorbetia.hankmi;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ContainerWidget extends Widget {
 List children = new ArrayList();

 public ContainerWidget(Context context) {
  super(context);
 }

 public void addChild(BaseWidget child) {
  // BaseWidgets that are not Widgets are skipped. syncLayoutParams must follow addView so the
  // child keeps the params its new parent assigned.
  if (child instanceof Widget) {
   Widget w = (Widget) child;
   getContainer().addView(w.getView());
   w.syncLayoutParams();
   children.add(w);
  }
 }

 @Override
 public View getView() {
  return getContainer();
 }

 public ViewGroup getContainer() {
  return (ViewGroup) super.getView();
 }

}
