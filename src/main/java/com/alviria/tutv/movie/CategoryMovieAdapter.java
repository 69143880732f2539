/*
 * Shows category names as a list of cards and tracks one selected row. onBindViewHolder paints
 * each row from the shared selected index and gives that row focus. A click reports the item to
 * the listener passed in, then moves selected and rebinds only the old and new rows. Focus changes
 * repaint a row's elevation and background separately from selection.
 */
package com.alviria.tutv.movie;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alviria.tutv.R;
import com.alviria.tutv.models.CategoryMovieModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public class CategoryMovieAdapter extends RecyclerView.Adapter<CategoryMovieAdapter.CategoryViewHolder> {

    private List<CategoryMovieModel> list;
    /**
     * Starts at 0, so the first category is shown selected and takes focus when it is bound.
     */
    private int selected = 0;
    private Function3<CategoryMovieModel, Integer, Boolean, Unit> itemActionListener;
    public CategoryMovieAdapter(List<CategoryMovieModel> list, Function3<CategoryMovieModel, Integer, Boolean, Unit> itemActionListener) {
        this.list = list;
        this.itemActionListener = itemActionListener;
    }

    /**
     * Rebinds every row so the new index gets the selected color and focus.
     */
    public void setSelected(int selected) {
        this.selected = selected;
        notifyDataSetChanged();;
    }
    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category ,parent, false));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final CategoryViewHolder holder, final int position) {
        holder.name.setText(list.get(position).getCategoryName());
        holder.itemView.setOnFocusChangeListener((view,hasFocus) ->{
            if (hasFocus) {
                holder.card.setCardElevation(8f);
                holder.itemView.setBackgroundColor(Color.parseColor("#2962FF"));
            } else {
                holder.card.setCardElevation(0f);
                holder.itemView.setBackgroundColor(Color.parseColor("#000096a6"));
            }
        });
        holder.itemView.setOnClickListener(view -> {
            // The listener is called with the item, its position and true before the selection
            // moves.
            itemActionListener.invoke(list.get(position), position, true);
            int lastSelected = selected;
            selected = position;
            // Notifying both rows repaints the previous row as unselected and the new one as
            // selected; other rows are left alone.
            notifyItemChanged(lastSelected);
            notifyItemChanged(selected);
        });
        if (selected == position) {
            holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorSelected));
        } else {
            holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorUnSelected));
        }
        // Only the selected row asks for focus, so after a rebind D-pad focus lands on it.
        if  (position == selected) {
            holder.itemView.requestFocus();
        }
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        CardView card;
        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.title);
            card = itemView.findViewById(R.id.card);
        }
    }
}
