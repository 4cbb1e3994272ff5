/*
 * A one-shot global layout listener that waits until the toolbar has a nonzero measured width and
 * height. It then unregisters itself and asks the activity to refresh its toolbar and window
 * state.
 */
package com.telteno.ui.main;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.Toolbar;

public final class MainNavigationActivity$ToolbarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final View view;
    final MainNavigationActivity activity;

    public MainNavigationActivity$ToolbarLayoutListener(View view, MainNavigationActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // Wait until the toolbar has been measured before updating the UI
        if (this.view.getMeasuredWidth() > 0 && this.view.getMeasuredHeight() > 0) {
            // Removing itself first keeps later layout passes from triggering more refreshes.
            this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            Toolbar toolbar = (Toolbar) this.view;
            MainNavigationActivity.requestUiUpdate(this.activity);
        }
    }
}
