/*
 * Lets callers reach a view, set its padding, background and minimum size, and read its
 * background, padding and clipping flags.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.view.View;

interface DrawableHost {
    void setPadding(int left, int top, int right, int bottom);

    boolean isPaddingEnabled();

    void setBackground(Drawable drawable);

    View getView();

    boolean isClippingEnabled();

    Drawable getBackground();

    void setMinimumSize(int width, int height);
}
