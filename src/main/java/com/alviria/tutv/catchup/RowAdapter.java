/*
 * Adapts a list of two-string rows into clickable RecyclerView items with one highlighted row.
 * Each bind writes entry 0 to the name view and entry 1 to the time view, and picks the background
 * by comparing the position with selected. A click moves selected, rebinds every row, then reports
 * the position to the callback.
 */
package com.alviria.tutv.catchup;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alviria.tutv.R;
import com.alviria.tutv.databinding.ItemLivetvProgramCatchupBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Rows of item_livetv_program_catchup, a name and a time each, for the days and the
 * programmes. The chosen row is highlighted.
 */
public class RowAdapter extends RecyclerView.Adapter<RowAdapter.ViewHolder> {
    /**
     * Each array needs at least two entries; a shorter one throws ArrayIndexOutOfBoundsException
     * in onBindViewHolder.
     */
    private List<String[]> rows;
    private Function1<Integer, Unit> clickListener;
    /**
     * -1 matches no position, so no row is highlighted until one is chosen.
     */
    private int selected = -1;

    RowAdapter(List<String[]> rows, Function1<Integer, Unit> clickListener) {
        this.rows = rows;
        this.clickListener = clickListener;
    }

    void setSelected(int selected) {
        this.selected = selected;
        // Rebinding all rows is what clears the highlight from the previously selected row.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_livetv_program_catchup, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.name.setText(rows.get(position)[0]);
        holder.binding.time.setText(rows.get(position)[1]);
        holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(
                selected == position ? R.color.colorSelected : R.color.colorUnSelected));
        holder.itemView.setOnClickListener(v -> {
            // The highlight moves before the callback runs, so the callback already sees the new
            // selection.
            setSelected(position);
            clickListener.invoke(position);
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemLivetvProgramCatchupBinding binding;

        ViewHolder(ItemLivetvProgramCatchupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
