/*
 * Receives integer gesture codes 0 to 9 produced by GestureListener.
 */
package com.lorbetia.hankmi;

public interface GestureCallback {
 void onGesture(int type);
}
