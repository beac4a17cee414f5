/*
 * Builds the about screen: a small arrow row above a text block that fills the rest. Both are
 * routed to listeners that call showMain on a right fling and finish this activity on a downward
 * fling, each with a short vibration.
 */
package com.lorbetia.hankmi;

import android.os.Bundle;
import android.view.Gravity;

public class ShanghymActivity extends BaseActivity { private LinearContainer layout; public VibrateView vibrator; private TextWidget arrowText; private TextWidget aboutText;

 @Override public void onCreate(Bundle savedInstanceState) {
 super.onCreate(savedInstanceState);
 }

 @Override public final void refresh() {
 super.refresh();
 }

 @Override public final void bindListeners() {
 arrowText.gestureListener = new ShanghymGestureListener(this);
 aboutText.gestureListener = new ShanghymExitListener(this);
 }

 @Override public final Widget buildLayout() {
 AbsoluteContainer root = new AbsoluteContainer(this); 
 // Same 175 by 190 dp black frame as the counter screen.
 root.setBackgroundColor("#000000"); 
 root.setWidth(175); 
 root.setHeight(190);
 layout = new LinearContainer(this); 
 root.addChild(layout); 
 layout.getLayout().setId(1); 
 layout.setWidth(-1); 
 layout.setVertical(); 
 layout.setHeight(-1);
 arrowText = new TextWidget(this); 
 layout.addChild(arrowText); 
 arrowText.getTextView().setId(3); 
 arrowText.setText("▼"); 
 arrowText.applyPadding(); 
 arrowText.setFont("OPlusSans3-Medium.ttf"); 
 arrowText.setTextSize(13); 
 arrowText.setTextColor("#FFC0C0C0"); 
 arrowText.setWidth(-1); 
 arrowText.enableClick(); 
 arrowText.setTouchListener(); 
 arrowText.setGravity(Gravity.CENTER);
 // Wrap height keeps the arrow row as short as its text, leaving the remaining space to
 // aboutText's MATCH_PARENT height.
 arrowText.setHeight(-2);
 aboutText = new TextWidget(this); 
 layout.addChild(aboutText); 
 aboutText.getTextView().setId(5); 
 aboutText.setText("浪费时间器 (手表版)\n由SampleDev开发\n\nV1.0版本\nsampledev.example"); 
 aboutText.setFont("OPlusSans3-Medium.ttf"); 
 aboutText.setTextSize(16); 
 aboutText.setTextColor("#FFFFFF"); 
 aboutText.setWidth(-1); 
 
 // Without enableClick, clickable stays false, so this touch listener consumes every touch on
 // aboutText.
 aboutText.setTouchListener(); 
 aboutText.setGravity(Gravity.CENTER);
 aboutText.setHeight(-1);
 vibrator = new VibrateView(this); 
 layout.addChild(vibrator); 
 vibrator.getView().setId(4); 
 vibrator.setWidth(0); 
 vibrator.setHeight(0);

 return root;
 }

}
