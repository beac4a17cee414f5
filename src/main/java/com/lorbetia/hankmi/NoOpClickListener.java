/*
 * Click listener that does nothing; installing it still makes the view clickable.
 */
package com.lorbetia.hankmi;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {

    }
}
