/*
 * Callback pair through which BasicAlert reports which of its two buttons was pressed.
 */
package com.alviria.tutv.setting;

/**
 * Receives the answer of a BasicAlert: onYes for its first button, onNo for its second. The alert
 * stays open until the listener dismisses it.
 */
public interface AlertListener {
    void onYes();

    void onNo();
}
