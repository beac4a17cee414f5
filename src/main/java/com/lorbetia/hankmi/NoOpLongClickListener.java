/*
 * Long-click listener returning true, consuming each long press without action.
 */
package com.lorbetia.hankmi;

import android.view.View;

final class NoOpLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
