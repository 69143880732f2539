/*
 * Shows series category names as a list and reports each tap to a Kotlin Function3 callback with
 * the item, its position and true. One row at a time is marked selected, and a click or
 * setSelected moves that mark. Each bind paints the selected row colorSelected and the others
 * colorUnSelected, and requests focus for the selected row. A focus listener then overrides that
 * colour with a highlight and card elevation as focus moves.
 */
package com.alviria.tutv.series;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alviria.tutv.R;
import com.alviria.tutv.models.CategorySeriesModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public class CategorySeriesAdapter extends RecyclerView.Adapter<CategorySeriesAdapter.CategoryViewHolder> {
    private List<CategorySeriesModel> list;
    private Function3<CategorySeriesModel, Integer, Boolean, Unit> itemActionListener;
    /**
     * Starts at 0, so the first category is coloured and focused on the first bind.
     */
    private int selected = 0;

    public CategorySeriesAdapter(List<CategorySeriesModel> nameList, Function3<CategorySeriesModel, Integer, Boolean, Unit> itemActionListener) {
        this.list = nameList;
        this.itemActionListener = itemActionListener;
    }

    public void setSelected(int selected) {
        this.selected = selected;
        // Rebinds every row, because the previously selected position is not passed in and must be
        // repainted too.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new CategoryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_category, viewGroup, false));
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public void onBindViewHolder(@NonNull final CategoryViewHolder holder, final int position) {
        holder.name.setText(list.get(position).getCategoryName());

        holder.itemView.setOnFocusChangeListener((view, b) -> {
            if (b) {
                holder.card.setCardElevation(8.0f);
                holder.itemView.setBackgroundColor(Color.parseColor("#2962FF"));
            } else {
                holder.card.setCardElevation(0.0f);
                // Eight hex digits are read as ARGB, so the leading 00 makes this colour fully
                // transparent.
                holder.itemView.setBackgroundColor(Color.parseColor("#000096a6"));
            }
        });
        holder.itemView.setOnClickListener(v -> {

            // The callback fires before the selection moves. After that, only the old and new rows
            // are rebound: moving from 2 to 5 repaints rows 2 and 5, and the rebind of row 5
            // requests focus for it.
            itemActionListener.invoke(list.get(position), position, true);

            int prevSelected = selected;
            selected = position;
            notifyItemChanged(prevSelected);
            notifyItemChanged(selected);
        });

        if (selected == position) {
            holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorSelected));
        } else {
            holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorUnSelected));
        }
        if (position == selected) {
            holder.itemView.requestFocus();
        }
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        CardView card;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.title);
            card = itemView.findViewById(R.id.card);
        }
    }
}
