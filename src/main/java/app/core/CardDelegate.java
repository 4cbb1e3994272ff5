/*
 * Declares the contract for managing a card's look through a DrawableHost: reading and setting its
 * background colours, corner radius, elevation and maximum elevation, reporting minimum width and
 * height, and refreshing padding, shadow and drawing. Every method except clearCache receives the
 * host, so one implementation can be shared across hosts.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;

interface CardDelegate {
    ColorStateList getBackgroundColor(DrawableHost drawableHost);

    float getElevation(DrawableHost drawableHost);

    float getMaxElevation(DrawableHost drawableHost);

    float getMinHeight(DrawableHost drawableHost);

    float getMinWidth(DrawableHost drawableHost);

    float getRadius(DrawableHost drawableHost);

    /**
     * Sets up a host in one call with its starting colours, radius, elevation and maximum
     * elevation.
     */
    void initialize(DrawableHost drawableHost, Context context, ColorStateList colorStateList, float radius, float elevation, float maxElevation);

    void invalidate(DrawableHost drawableHost);

    void setBackgroundColor(DrawableHost drawableHost, ColorStateList colorStateList);

    void setElevation(DrawableHost drawableHost, float elevation);

    void setMaxElevation(DrawableHost drawableHost, float maxElevation);

    void setRadius(DrawableHost drawableHost, float radius);

    void updatePadding(DrawableHost drawableHost);

    void updateShadow(DrawableHost drawableHost);

    void clearCache();
}
