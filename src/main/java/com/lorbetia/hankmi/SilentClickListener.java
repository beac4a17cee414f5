/*
 * Click listener that does nothing when the view is clicked.
 */
package com.lorbetia.hankmi;

import android.view.View;

final class SilentClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {

    }
}
