/*
 * Single callback through which MenuHomeAlert reports a clicked row by its list index.
 */
package com.alviria.tutv.setting;

/**
 * Receives the index of the row clicked in a MenuHomeAlert. The menu stays open until the listener
 * dismisses it.
 */
public interface MenuAlertListener {
    void onItemClick(int position);
}
