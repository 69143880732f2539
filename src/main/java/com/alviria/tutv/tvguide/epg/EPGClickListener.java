/*
 * Callbacks for a click on a programme, given by channel and programme positions, on a channel, or
 * on reset.
 */
package com.alviria.tutv.tvguide.epg;

import com.alviria.tutv.models.EPGChannel;
import com.alviria.tutv.tvguide.TvGuideEPGEventModel;

public interface EPGClickListener {

    void onEventClicked(int channelPosition, int programPosition, TvGuideEPGEventModel program);

    void onResetButtonClicked();

    void onChannelClicked(int position, EPGChannel channel);
}
