/*
 * Read access to guide content by adapter index: channels by position, and each channel's
 * programmes as a list or singly.
 */
package com.alviria.tutv.tvguide.epg;

import com.alviria.tutv.models.EPGChannel;
import com.alviria.tutv.tvguide.TvGuideEPGEventModel;

import java.util.List;

public interface EPGData {
    EPGChannel getChannel(int adapterChannelIndex);

    boolean hasData();

    List<TvGuideEPGEventModel> getEvents(int adapterChannelIndex);

    TvGuideEPGEventModel getEvent(int adapterChannelIndex, int adapterProgramIndex);

    int getChannelCount();
}
