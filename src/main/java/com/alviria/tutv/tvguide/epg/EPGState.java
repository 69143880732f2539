/*
 * Saved view state that carries one selected programme next to the parent state it wraps; the
 * programme stays null until setCurrentEvent is called.
 */
package com.alviria.tutv.tvguide.epg;

import android.os.Parcelable;
import android.view.View;

import com.alviria.tutv.tvguide.TvGuideEPGEventModel;

public class EPGState extends View.BaseSavedState {

    private TvGuideEPGEventModel currentEvent = null;

    public EPGState(Parcelable superState) {
        super(superState);
    }

    public TvGuideEPGEventModel getCurrentEvent() {
        return currentEvent;
    }

    public void setCurrentEvent(TvGuideEPGEventModel event) {
        currentEvent = event;
    }
}
