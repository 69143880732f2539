/*
 * Adapts a list of EPGEvent to rows of item_livetv_program. onCreateViewHolder inflates a row
 * binding and wraps it in a ViewHolder, and onBindViewHolder fills its name and time views from
 * the event at that position. getItemCount reads the same list, so the owner must change it on the
 * main thread and then notify the adapter.
 */
package com.alviria.tutv.livetv;

import android.util.Base64;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alviria.tutv.R;
import com.alviria.tutv.databinding.ItemLivetvProgramBinding;
import com.alviria.tutv.models.EPGEvent;
import com.alviria.tutv.utils.Constants;

import java.util.Date;
import java.util.List;

/**
 * Short guide of the current channel: each row shows the start and end time and the decoded
 * title. The list is the activity's own, refilled in place before notifyDataSetChanged.
 */
public class LiveTvProgramsAdapter extends RecyclerView.Adapter<LiveTvProgramsAdapter.ViewHolder> {
    private List<EPGEvent> list;

    public LiveTvProgramsAdapter(List<EPGEvent> list) {
        // The adapter keeps the caller's list itself, not a copy, so edits by the owner show after
        // a notify call.
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemLivetvProgramBinding b = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_livetv_program, parent, false);
        return new ViewHolder(b);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        EPGEvent event = list.get(position);
        // Titles arrive Base64-encoded; one that does not decode is shown as it came.
        try {
            holder.binding.name.setText(new String(Base64.decode(event.getTitle(), Base64.DEFAULT), "UTF-8"));
        } catch (Exception e) {
            holder.binding.name.setText(event.getTitle());
        }
        // The timestamps are Unix seconds, so the times show in the device's zone.
        try {
            // For example, "60" becomes 60000 ms; a null or non-numeric value throws, and the
            // row's time is blanked below.
            Date start = new Date(Long.parseLong(event.getStart_timestamp()) * 1000);
            Date end = new Date(Long.parseLong(event.getStop_timestamp()) * 1000);
            holder.binding.time.setText(Constants.clockFormat.format(start) + " - " + Constants.clockFormat.format(end));
        } catch (Exception e) {
            // Blanking matters because rows are recycled: without it, the time from an earlier
            // event would stay on the row.
            holder.binding.time.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemLivetvProgramBinding binding;

        public ViewHolder(ItemLivetvProgramBinding b) {
            super(b.getRoot());
            this.binding = b;
        }
    }
}
