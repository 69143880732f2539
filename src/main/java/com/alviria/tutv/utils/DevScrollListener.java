/*
 * Callback that receives a scroll's horizontal and vertical distances.
 */
package com.alviria.tutv.utils;

public interface DevScrollListener {
    public void onScrolled(int dx, int dy);
}
