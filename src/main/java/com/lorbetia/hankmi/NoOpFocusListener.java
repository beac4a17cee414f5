/*
 * Focus-change listener that ignores every focus change.
 */
package com.lorbetia.hankmi;

import android.view.View;

final class NoOpFocusListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {

    }
}
