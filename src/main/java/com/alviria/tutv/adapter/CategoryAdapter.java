/*
 * Shows category names in a list and tracks one selected row, which starts at index 0. A click
 * reports the item, its position and true to the listener. It then moves the selection and rebinds
 * the old and new rows, so their colours update and the newly selected row takes focus.
 */
package com.alviria.tutv.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alviria.tutv.R;
import com.alviria.tutv.models.CategoryModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    private List<CategoryModel> list;
    private Function3<CategoryModel,Integer, Boolean, Unit> itemActionListener;
    private int selected =0;

    public CategoryAdapter(List<CategoryModel> list, Function3<CategoryModel, Integer, Boolean, Unit> itemActionListener) {
        this.list = list;
        this.itemActionListener = itemActionListener;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(final CategoryViewHolder holder, final int position) {
        holder.name.setText(list.get(position).getCategoryName());



        // These colours apply only when focus changes later. Each bind sets the row to the
        // selected or unselected colour below.
        holder.itemView.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus){
                holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorFocused));
            }else {
                holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorFocusedClear));
            }
        });

        // Example: with row 0 selected, clicking row 3 calls the listener with (item 3, 3, true)
        // and sets selected to 3. Rows 0 and 3 are then rebound as unselected and selected.
        // Clicking the row that is already selected rebinds it twice.
        holder.itemView.setOnClickListener(view -> {
            itemActionListener.invoke(list.get(position),position,true);
            int old = selected;
            selected = position;
            notifyItemChanged(old);
            notifyItemChanged(selected);
        });


        if (selected==position){
            holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorSelected));
        }else {
            holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorUnSelected));
        }

        // The selected row asks for focus on every bind, so rebinding it after a click, or as it
        // scrolls back into view, pulls focus to it.
        if (position==selected){
            holder.itemView.requestFocus();
        }
        if (selected==-1 && position == 0){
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
