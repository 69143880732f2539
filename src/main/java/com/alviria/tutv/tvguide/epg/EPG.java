/*
 * Holds an EPGData source and turns it into two RecyclerViews: a horizontal time line and a
 * vertical list of channel rows. setEPGData must come before recalculateAndRedraw, which computes
 * the time line's first mark and builds both adapters. Two pieces of state tie the rest together.
 * The selection (selectedChannel, selectedEvent) is written by key handling, row clicks, focus and
 * state restore, and read by showSelection. scrollX is kept by onRowScrolled and used by alignRow,
 * so rows recycled into view match the others. Clicks reach the EPGClickListener, which must be
 * set before the first click.
 */
package com.alviria.tutv.tvguide.epg;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alviria.tutv.R;
import com.alviria.tutv.models.EPGChannel;
import com.alviria.tutv.tvguide.EpgAdapter;
import com.alviria.tutv.tvguide.EpgTimeLineAdapter;
import com.alviria.tutv.tvguide.TvGuideEPGEventModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The TV guide: a time line over one row per channel, each row with its programmes. Rows come
 * from EpgAdapter, the time line from EpgTimeLineAdapter, and the time line follows the rows'
 * horizontal scrolling. Programme cells are as wide as they last at the time line's scale, each row
 * starting at the time line's first mark, and a row scrolled sideways moves the time line and the
 * other rows with it, so programmes stand under their times. The selection is a channel position
 * plus a programme position, where programme -1 is the channel cell; the D-pad moves it and
 * centre/enter clicks it.
 */
public class EPG extends LinearLayout {

    /**
     * Time line marks are half an hour apart.
     */
    private static final long TIME_LINE_STEP = 30 * 60 * 1000;

    /**
     * True once setEPGData has run.
     */
    public boolean isDataSet;

    private EPGData epgData;
    private EPGClickListener clickListener;
    private RecyclerView timeLine;
    private RecyclerView rows;
    private int selectedChannel = 0;
    /**
     * -1 selects the row's channel cell; 0 and up index into that channel's programmes.
     */
    private int selectedEvent = -1;
    /**
     * Time of the first time line mark, in the programmes' time unit. recalculateAndRedraw rounds
     * it down to a multiple of TIME_LINE_STEP, and the pixel offsets in alignRow and onRowScrolled
     * are measured from it.
     */
    private long timeLineStart;
    /**
     * How far the time line and the rows are scrolled sideways, in pixels.
     */
    private int scrollX;
    /**
     * Set while onRowScrolled moves the other rows; their own scroll reports coming back into it
     * are dropped, so they are not counted again.
     */
    private boolean aligning;

    public EPG(Context context) {
        this(context, null);
    }

    public EPG(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        timeLine = new RecyclerView(context);
        timeLine.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        LayoutParams timeLineParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Starts where the programme lists start, right of the channel cells.
        timeLineParams.setMarginStart(getResources().getDimensionPixelSize(R.dimen._120sdp));
        addView(timeLine, timeLineParams);

        rows = new RecyclerView(context);
        rows.setLayoutManager(new LinearLayoutManager(context));
        // Height 0 with weight 1 lets the rows fill whatever the time line leaves.
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        // Rows recycled into view missed earlier onRowScrolled calls, so each one is aligned as it
        // attaches.
        rows.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View row) {
                alignRow(row);
            }

            @Override
            public void onChildViewDetachedFromWindow(View row) {
            }
        });
    }

    /**
     * Where a time stands on the guide, in pixels: a time line mark every _100sdp. The difference
     * of two is the width between them.
     */
    public static int timeToX(Context context, long time) {
        // The product is taken in long before dividing. With _100sdp at 200 px, a 45-minute span
        // is 2,700,000 ms, and 2,700,000 × 200 / 1,800,000 = 300 px.
        return (int) (time * context.getResources().getDimensionPixelSize(R.dimen._100sdp) / TIME_LINE_STEP);
    }

    public void setEPGClickListener(EPGClickListener epgClickListener) {
        clickListener = epgClickListener;
    }

    public void setEPGData(EPGData epgData) {
        this.epgData = epgData;
        isDataSet = true;
    }

    public EPGData getEpgData() {
        return epgData;
    }

    /**
     * Rebuilds the time line and the channel rows from the data. The time line runs in half-hour
     * marks from the earliest programme start to the latest programme end. withAnimation scrolls
     * back to the first channel smoothly instead of jumping.
     */
    public void recalculateAndRedraw(boolean withAnimation) {
        List<EPGChannel> channels = new ArrayList<>();
        long start = Long.MAX_VALUE;
        long end = 0;
        // Only each channel's first and last programmes are read, so each channel's list is taken
        // to be in time order.
        for (int i = 0; i < epgData.getChannelCount(); i++) {
            channels.add(epgData.getChannel(i));
            List<TvGuideEPGEventModel> events = epgData.getEvents(i);
            // Channels without programmes do not affect the range. With none at all, start stays
            // Long.MAX_VALUE, end stays 0 and the time line gets no marks.
            if (!events.isEmpty()) {
                start = Math.min(start, events.get(0).getStart());
                end = Math.max(end, events.get(events.size() - 1).getEnd());
            }
        }
        List<Long> times = new ArrayList<>();
        // Rounds down to a multiple of TIME_LINE_STEP: a start of 5,400,000 + 600,000 ms, ten
        // minutes past a mark, gives timeLineStart 5,400,000.
        timeLineStart = start - start % TIME_LINE_STEP;
        // The new adapters start unscrolled, so the shared offset starts again at 0.
        scrollX = 0;
        // Marks are added while they fall before the latest end: with marks at 0, 30 and 60
        // minutes and an end at 80 minutes, 60 is the last one.
        for (long time = timeLineStart; time < end; time += TIME_LINE_STEP) {
            times.add(time);
        }

        timeLine.setAdapter(new EpgTimeLineAdapter(getContext(), times));
        // Each call replaces both adapters; the method references route row clicks, channel focus
        // and sideways scrolls back into this class.
        rows.setAdapter(new EpgAdapter(channels, getContext(), this::onClick, this::onFocus, this::onRowScrolled));
        if (withAnimation) {
            rows.smoothScrollToPosition(0);
        } else {
            rows.scrollToPosition(0);
        }
    }

    /**
     * Selects the channel cell of the row at position and brings it into view.
     */
    public void setSelectedChannel(int position) {
        selectedChannel = position;
        selectedEvent = -1;
        showSelection();
    }

    /**
     * The programme on air now on the selected channel, or null when none is.
     */
    public TvGuideEPGEventModel getLiveEpg() {
        // The first programme whose isCurrent is true is returned.
        for (TvGuideEPGEventModel event : epgData.getEvents(selectedChannel)) {
            if (event.isCurrent()) return event;
        }
        return null;
    }

    /**
     * Channel logos in the rows are loaded with Glide; this drops Glide's memory cache.
     */
    public void clearEPGImageCache() {
        Glide.get(getContext()).clearMemory();
    }

    /**
     * Up/down moves to the neighbouring channel, onto its programme running at the start of the
     * selected one. Left/right moves between programmes, left of the first is the channel cell.
     * D-pad keys are consumed even at the ends, so focus does not leave the guide.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only key-down events are handled, so each press moves the selection once. Key-ups, and
        // every key before data is set, go the normal way.
        if (event.getAction() != KeyEvent.ACTION_DOWN || epgData == null) {
            return super.dispatchKeyEvent(event);
        }
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
                // Up is -1 and down is +1; outside 0 to channelCount-1 nothing changes, but the
                // key is still consumed.
                int channel = selectedChannel + (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP ? -1 : 1);
                if (channel >= 0 && channel < epgData.getChannelCount()) {
                    // A selected programme maps to the neighbour's programme covering its start; a
                    // channel cell stays a channel cell. For example, a 10:30 start over
                    // programmes ending 10:15 and 11:00 picks index 1.
                    if (selectedEvent >= 0) {
                        selectedEvent = eventAt(channel, epgData.getEvents(selectedChannel).get(selectedEvent).getStart());
                    }
                    selectedChannel = channel;
                    showSelection();
                }
                return true;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                // At -1 the channel cell is already selected, and left does nothing.
                if (selectedEvent >= 0) {
                    selectedEvent--;
                    showSelection();
                }
                return true;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                // From the channel cell this reaches programme 0. A channel with no programmes
                // gives size - 1 = -1, so right does nothing.
                if (selectedEvent < epgData.getEvents(selectedChannel).size() - 1) {
                    selectedEvent++;
                    showSelection();
                }
                return true;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                // Same path as a click from the rows, with a null event for the channel cell.
                onClick(selectedChannel, selectedEvent, epgData.getChannel(selectedChannel),
                        selectedEvent < 0 ? null : epgData.getEvents(selectedChannel).get(selectedEvent));
                return true;
            default:
                return super.dispatchKeyEvent(event);
        }
    }

    /**
     * Saves the selected programme, null while a channel cell is selected.
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        EPGState state = new EPGState(super.onSaveInstanceState());
        // Nothing extra is saved when there is no data or a channel cell is selected.
        if (epgData != null && selectedEvent >= 0) {
            state.setCurrentEvent(epgData.getEvents(selectedChannel).get(selectedEvent));
        }
        return state;
    }

    /**
     * Selects the saved programme again when the guide already holds its channel. The event is
     * not parcelled, so after the process was killed only the plain saved state comes back.
     */
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof EPGState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        EPGState epgState = (EPGState) state;
        super.onRestoreInstanceState(epgState.getSuperState());
        TvGuideEPGEventModel event = epgState.getCurrentEvent();
        // Without a saved programme or data there is nothing to look up, so only the plain state
        // is restored.
        if (event == null || epgData == null) return;
        for (int i = 0; i < epgData.getChannelCount(); i++) {
            // The channel is matched by EPG channel id, then the programme by its start time
            // through eventAt. So the programme is found even if the channel now sits at another
            // position.
            if (TextUtils.equals(event.getChannel_id(), epgData.getChannel(i).getEpgChannelId())) {
                selectedChannel = i;
                selectedEvent = eventAt(i, event.getStart());
                showSelection();
                return;
            }
        }
    }

    /**
     * Clicks from the rows and from the centre key. eventPosition -1 is a click on the channel.
     */
    private Unit onClick(Integer channelPosition, Integer eventPosition, EPGChannel channel, TvGuideEPGEventModel event) {
        // The selection is updated before the listener runs, so getLiveEpg already answers for the
        // clicked channel.
        selectedChannel = channelPosition;
        selectedEvent = eventPosition;
        if (eventPosition < 0) {
            clickListener.onChannelClicked(channelPosition, channel);
        } else {
            clickListener.onEventClicked(channelPosition, eventPosition, event);
        }
        return Unit.INSTANCE;
    }

    /**
     * A channel cell that gains focus becomes the selection.
     */
    private Unit onFocus(Integer channelPosition, Integer eventPosition, EPGChannel channel, TvGuideEPGEventModel event) {
        selectedChannel = channelPosition;
        selectedEvent = eventPosition;
        return Unit.INSTANCE;
    }

    /**
     * A row scrolled sideways by dx moves the time line by as much, and every other row in view to
     * the same place.
     */
    private void onRowScrolled(int dx, int dy) {
        if (aligning) return;
        aligning = true;
        // Accumulates every reported dx, so it holds the total sideways scroll since
        // recalculateAndRedraw.
        scrollX += dx;
        timeLine.scrollBy(dx, 0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            RecyclerView programmes = row.findViewById(R.id.recyclerView);
            View first = programmes.getChildAt(0);
            // Rows not bound to a position, or with no programme view laid out, are skipped;
            // alignRow sets them when they attach.
            if (first != null && rows.getChildAdapterPosition(row) >= 0) {
                long start = epgData.getEvents(rows.getChildAdapterPosition(row)).get(programmes.getChildAdapterPosition(first)).getStart();
                // How far this row is scrolled now: its first visible programme's place on the
                // time line minus where that programme's edge stands. A programme 60 px after the
                // first mark, with its edge at -40 and no margin, means 100 px. With scrollX at
                // 130 the row scrolls 30 more, and the row the user scrolled gets 0.
                int scrolled = timeToX(getContext(), start) - timeToX(getContext(), timeLineStart)
                        - first.getLeft() + ((MarginLayoutParams) first.getLayoutParams()).leftMargin;
                programmes.scrollBy(scrollX - scrolled, 0);
            }
        }
        aligning = false;
    }

    /**
     * A row coming into view starts its programmes at the time line's first mark, a later first
     * programme that much further right, and is scrolled as far as the time line.
     */
    private void alignRow(View row) {
        int channel = rows.getChildAdapterPosition(row);
        // Unbound rows and channels without programmes are left as they are.
        if (channel < 0 || epgData.getEvents(channel).isEmpty()) return;
        List<TvGuideEPGEventModel> events = epgData.getEvents(channel);
        RecyclerView programmes = row.findViewById(R.id.recyclerView);
        // Offset of the first programme from the first mark; used as left padding, it puts that
        // programme under its time.
        int first = timeToX(getContext(), events.get(0).getStart()) - timeToX(getContext(), timeLineStart);
        programmes.setPadding(first, 0, 0, 0);
        // scrollX turned back into time: at 200 px per mark, 300 px is 2,700,000 ms, or 45 minutes
        // after the first mark. The programme covering that moment is then scrolled to its place
        // relative to the time line, less the padding already applied.
        int position = eventAt(channel, timeLineStart + scrollX * TIME_LINE_STEP / getResources().getDimensionPixelSize(R.dimen._100sdp));
        ((LinearLayoutManager) programmes.getLayoutManager()).scrollToPositionWithOffset(position,
                timeToX(getContext(), events.get(position).getStart()) - timeToX(getContext(), timeLineStart) - scrollX - first);
    }

    /**
     * Position of the channel's first programme that ends after time, else its last one; -1 (the
     * channel cell) when it has none.
     */
    private int eventAt(int channel, long time) {
        List<TvGuideEPGEventModel> events = epgData.getEvents(channel);
        // Programmes ending 10:30, 11:00 and 11:30 with time 10:45 give index 1; a time after
        // 11:30 gives 2.
        for (int i = 0; i < events.size(); i++) {
            if (events.get(i).getEnd() > time) return i;
        }
        return events.size() - 1;
    }

    /**
     * Scrolls the selected row into view, then focuses its channel cell or selected programme;
     * the focus highlights it.
     */
    private void showSelection() {
        rows.scrollToPosition(selectedChannel);
        // Posted so the row scrolled to above has been laid out; if it still has no holder, focus
        // stays where it is.
        rows.post(() -> {
            RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(selectedChannel);
            if (holder == null) return;
            if (selectedEvent < 0) {
                holder.itemView.findViewById(R.id.view_channel).requestFocus();
            } else {
                focusProgramme(holder.itemView.findViewById(R.id.recyclerView), selectedEvent);
            }
        });
    }

    /**
     * A programme already laid out is focused at once, which also scrolls it fully into view.
     * Otherwise the list scrolls to it first. Both scroll the list itself, so the time line
     * follows.
     */
    private void focusProgramme(RecyclerView programmes, int position) {
        View view = programmes.getLayoutManager().findViewByPosition(position);
        if (view != null) {
            view.requestFocus();
            return;
        }
        // When the smooth scroll ends the target is looked up again; if it is still not laid out,
        // focus is not moved.
        LinearSmoothScroller scroller = new LinearSmoothScroller(getContext()) {
            @Override
            protected void onStop() {
                super.onStop();
                View target = findViewByPosition(getTargetPosition());
                if (target != null) target.requestFocus();
            }
        };
        scroller.setTargetPosition(position);
        programmes.getLayoutManager().startSmoothScroll(scroller);
    }
}
