// Stand-in for MPAndroidChart (not served here): a y value with an optional icon.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

/**
 * Carries no data object, unlike MPAndroidChart's getData and setData.
 */
public abstract class BaseEntry {

    private float y;
    private Drawable icon;

    public BaseEntry(float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }
}
