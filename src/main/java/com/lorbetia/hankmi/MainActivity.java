/*
 * Builds the counter screen: a black frame holding a vertical column with a large tap counter
 * above a stats text, and binds a gesture callback to each. refresh opens the private preferences
 * that CounterListener's static helpers use, then shows the stored best and total. clickCount is
 * the per-instance session count that the callbacks raise.
 */
package com.lorbetia.hankmi;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * instance is reassigned by each constructor, and refresh opens preferences through it.
 */
public class MainActivity extends BaseActivity { private static MainActivity instance;
 public int clickCount = 0;
 public BaseActivity aboutActivity = new ShanghymActivity(); private LinearContainer layout; public VibrateView vibrator; public TextWidget counterText; public TextWidget statsText;

 public MainActivity() { instance = this; }

 @Override public void onCreate(Bundle savedInstanceState) {
 super.onCreate(savedInstanceState);
 }

 @Override public final void refresh() {
 super.refresh();

Toast.makeText(this, "点击改变数字吧，没人管你。", Toast.LENGTH_SHORT).show();

 // Must come before the getCount calls below and before any tap, since CounterListener's static
 // helpers read these fields.
 CounterListener.prefs = instance.getSharedPreferences("com.example.timewaster", Context.MODE_PRIVATE);
 CounterListener.prefsEditor = CounterListener.prefs.edit();

 statsText.setText("最佳纪录: " + CounterListener.getCount("最佳") + "\n" + "历史累计点击: " + CounterListener.getCount("总计") + "\n" + "\n" + "▲");

 }

 @Override public final void bindListeners() {
 counterText.gestureListener = new CounterListener(this);
 statsText.gestureListener = new MainGestureListener(this);
 }

 @Override public final Widget buildLayout() {
 AbsoluteContainer root = new AbsoluteContainer(this); 
 root.setBackgroundColor("#000000"); 
 root.setWidth(175); 
 root.setHeight(190);
 layout = new LinearContainer(this); 
 // Added before sizing, so setWidth and setHeight edit the AbsoluteLayout params that addChild
 // copied back.
 root.addChild(layout); 
 layout.getLayout().setId(1); 
 layout.setWidth(-1); 
 layout.setVertical(); 
 layout.setHeight(-1);
 counterText = new TextWidget(this); 
 layout.addChild(counterText); 
 counterText.getTextView().setId(2); 
 counterText.setText("0"); 
 counterText.getTextView().setSingleLine(true); 
 counterText.setFont("OPlusSans3-Medium.ttf"); 
 counterText.setTextSize(70); 
 counterText.setTextColor("#FFFFFF"); 
 counterText.setWidth(-1); 
 // enableClick makes the touch listener return false, so the view's own pressed state and click
 // handling still run.
 counterText.enableClick(); 
 counterText.setTouchListener(); 
 counterText.getTextView().setMaxLines(1); 
 counterText.getTextView().setMinLines(1); 
 counterText.setWeight(1);
 {
 // 使用主题的可点击背景作为前景
 TypedValue outValue = new TypedValue(); getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true); TypedArray typedArray = getTheme().obtainStyledAttributes(outValue.resourceId, new int[]{android.R.attr.selectableItemBackground}); Drawable drawable = typedArray.getDrawable(0); typedArray.recycle(); counterText.view.setForeground(drawable);
 }
 {
 TextView t = counterText.getTextView();
 // The marquee scrolls only while the TextView is focused or selected, hence the focus settings
 // below; a count wider than the view then scrolls instead of being cut.
 t.setMarqueeRepeatLimit(Integer.MAX_VALUE);

 t.setFocusable(true); 
 t.setEllipsize(TextUtils.TruncateAt.MARQUEE); 
 t.setSingleLine(); 
 t.setFocusableInTouchMode(true); 
 t.setHorizontallyScrolling(true);
 }
 counterText.setGravity(Gravity.CENTER); 
 counterText.setHeight(-1);
 statsText = new TextWidget(this); 
 layout.addChild(statsText); 
 statsText.getTextView().setId(3); 
 statsText.setText("最佳记录: 0\n历史累计点击: 0\n▲"); 
 statsText.applyPadding(); 
 statsText.setFont("OPlusSans3-Medium.ttf"); 
 statsText.setTextSize(13); 
 statsText.setTextColor("#FFC0C0C0"); 
 statsText.setWidth(-1); statsText.enableClick(); 
 statsText.setTouchListener(); statsText.setWeight(2); 
 statsText.setGravity(Gravity.CENTER | Gravity.TOP);
 // With both rows at MATCH_PARENT height, LinearLayout shares the negative leftover by weight: in
 // a column H tall, counterText keeps H − H/3 = 2H/3 and statsText keeps H − 2H/3 = H/3.
 statsText.setHeight(-1);
 vibrator = new VibrateView(this); 
 layout.addChild(vibrator); 
 vibrator.getView().setId(4); 
 vibrator.setWidth(0); 
 vibrator.setHeight(0);

 return root;
 }

}
