/*
 * Serves guide data from a channel list given at construction plus programmes queried from the
 * app-wide realm. Channel lookups index that list directly. Programme lookups run a fresh query on
 * every call for events whose channel_id equals the channel's EPG id, sorted by start_timestamp
 * ascending.
 */
package com.alviria.tutv.tvguide.epg.misc;

import com.google.common.collect.Lists;
import com.alviria.tutv.MyApp;
import com.alviria.tutv.models.EPGChannel;
import com.alviria.tutv.tvguide.TvGuideEPGEventModel;
import com.alviria.tutv.tvguide.epg.EPGData;

import java.util.List;

public class EPGDataImpl implements EPGData {

    private List<EPGChannel> channels;
    private List<List<TvGuideEPGEventModel>> events;

    public EPGDataImpl(List<EPGChannel> dataChannel) {

        channels = Lists.newArrayList();
        events = Lists.newArrayList();
        // The given list is kept by reference, so later changes to it show up in getChannel,
        // getChannelCount and hasData.
        channels = dataChannel;


    }

    @Override
    public EPGChannel getChannel(int adapterChannelIndex) {
        return channels.get(adapterChannelIndex);
    }

    @Override
    public List<TvGuideEPGEventModel> getEvents(int adapterChannelIndex) {
        return MyApp.instance.realm.where(TvGuideEPGEventModel.class)
                .equalTo("channel_id", channels.get(adapterChannelIndex).getEpgChannelId())
                .sort("start_timestamp")
                .findAll();
    }

    @Override
    public TvGuideEPGEventModel getEvent(int adapterChannelIndex, int adapterProgramIndex) {
        // Programme index k is the k-th event by start time, so index 0 is the earliest for that
        // channel.
        return MyApp.instance.realm.where(TvGuideEPGEventModel.class)
                .equalTo("channel_id", channels.get(adapterChannelIndex).getEpgChannelId()).sort("start_timestamp")
                .findAll().get(adapterProgramIndex);
    }

    @Override
    public int getChannelCount() {
        return channels.size();
    }

    @Override
    public boolean hasData() {
        return !channels.isEmpty();
    }

}
