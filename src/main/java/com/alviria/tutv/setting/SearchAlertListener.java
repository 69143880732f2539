/*
 * Callback through which SearchAlert reports the channel the user picked.
 */
package com.alviria.tutv.setting;

import com.alviria.tutv.models.EPGChannel;

public interface SearchAlertListener {
    void clickedItem(EPGChannel channel);
}
