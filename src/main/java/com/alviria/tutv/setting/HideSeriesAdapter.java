/*
 * Binds a caller-owned list of series categories into focusable rows of item_setting_hide. The
 * adapter holds the same list object the caller passed in. So a category whose visibility the
 * click listener flips shows the new state as soon as its row is rebound. Focus changes only the
 * row's background; clicks report the category and its position.
 */
package com.alviria.tutv.setting;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alviria.tutv.R;
import com.alviria.tutv.databinding.ItemSettingHideBinding;
import com.alviria.tutv.models.CategorySeriesModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Series categories in VisibilityAlert. A hidden category shows the hide mark; a click is handed
 * to the listener, which flips the category and rebinds its row.
 */
public class HideSeriesAdapter extends RecyclerView.Adapter<HideSeriesAdapter.ViewHolder> {
    ArrayList<CategorySeriesModel> list;
    Context context;
    Function2<CategorySeriesModel, Integer, Unit> clickListener;

    public HideSeriesAdapter(ArrayList<CategorySeriesModel> list, Context context,
            Function2<CategorySeriesModel, Integer, Unit> clickListener) {
        this.list = list;
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Created with the parent's layout params but left unattached; RecyclerView adds the row
        // itself.
        ItemSettingHideBinding b = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_setting_hide, parent, false);
        return new ViewHolder(b);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        CategorySeriesModel category = list.get(position);
        holder.binding.title.setText(category.getCategoryName());
        holder.binding.imgItem.setImageResource(R.drawable.ic_hide);
        // INVISIBLE rather than GONE keeps the mark's space reserved, so hiding a category does
        // not change the row's layout.
        holder.binding.imgItem.setVisibility(category.isVisible() ? View.INVISIBLE : View.VISIBLE);
        // Reinstalled per bind, as holders move between categories when rows are recycled.
        holder.itemView.setOnFocusChangeListener((v, focused) -> {
            if (focused) {
                holder.itemView.setBackgroundColor(Color.parseColor("#2962FF"));
            } else {
                // The focus colour with alpha 00, so the unfocused row shows no background.
                holder.itemView.setBackgroundColor(Color.parseColor("#002962FF"));
            }
        });
        // The position of this bind goes to the listener along with the category, so the listener
        // can rebind exactly this row.
        holder.itemView.setOnClickListener(view -> clickListener.invoke(category, position));
        // D-pad navigation starts at the top row.
        if (position == 0) {
            holder.itemView.requestFocus();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemSettingHideBinding binding;

        public ViewHolder(ItemSettingHideBinding b) {
            super(b.getRoot());
            this.binding = b;
        }
    }
}
