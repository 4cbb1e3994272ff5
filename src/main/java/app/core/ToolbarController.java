package app.core;

import android.graphics.drawable.Drawable;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

/**
 * What an AppActivity's screens change on its action bar: colour, title, home button,
 * visibility and the icon at the trailing end of the toolbar.
 */
public final class ToolbarController {
    private final ActionBar actionBar;
    private final Toolbar toolbar;

    public ToolbarController(ActionBar actionBar, Toolbar toolbar) {
        this.actionBar = actionBar;
        this.toolbar = toolbar;
    }

    public void setBackgroundDrawable(Drawable drawable) {
        this.actionBar.setBackgroundDrawable(drawable);
    }

    /** The space the toolbar takes above the content. */
    public int getTopPadding() {
        return this.actionBar.getHeight();
    }

    public void hide() {
        this.actionBar.hide();
    }

    public void show() {
        this.actionBar.show();
    }

    public void setTitleVisible(boolean visible) {
        this.actionBar.setDisplayShowTitleEnabled(visible);
    }

    public void setTitle(CharSequence title) {
        this.actionBar.setTitle(title);
    }

    /** The home (up) button at the leading end. */
    public void setHomeVisible(boolean visible) {
        this.actionBar.setDisplayHomeAsUpEnabled(visible);
    }

    /** The icon at the trailing end of the toolbar (its overflow icon). */
    public void setRightIcon(Drawable icon) {
        if (this.toolbar != null) {
            this.toolbar.setOverflowIcon(icon);
        }
    }
}
