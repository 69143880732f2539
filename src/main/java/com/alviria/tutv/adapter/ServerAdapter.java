/*
 * Shows a list of MenuModel titles as selectable rows and reports clicks and focus changes through
 * two callbacks, each given the item and its position. All rows share one selected index. A click
 * moves it and rebinds the old and new rows. On phones, binding then paints the selected row with
 * a background color; on TV it replays the scale-in animation. A row scales up when it gains focus
 * and scales back down when it loses focus, unless it is the selected row.
 */
package com.alviria.tutv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alviria.tutv.MyApp;
import com.alviria.tutv.R;
import com.alviria.tutv.models.MenuModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ServerAdapter extends RecyclerView.Adapter<ServerAdapter.CategoryViewHolder> {
    List<MenuModel> list;
    Context context;
    Function2<MenuModel, Integer, Unit> clickListener, onFocusListener;
    /**
     * Position of the last clicked row, or -1 until the first click.
     */
    int selected = -1;
    /**
     * Set once row 0 has asked for focus, so later rebinds of row 0 do not pull focus back to it.
     */
    boolean isFocusAsked = false;

    public ServerAdapter(List<MenuModel> categoryList, Context context, Function2<MenuModel, Integer, Unit> clickListener, Function2<MenuModel, Integer, Unit> onFocusListener) {
        this.list = categoryList;
        this.context = context;
        this.clickListener = clickListener;
        this.onFocusListener = onFocusListener;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_server, parent, false));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final CategoryViewHolder holder, final int position) {

        holder.name.setText(list.get(position).getTitle());

        // Focus gain scales the row up and then fires the focus callback. Focus loss scales it
        // back down, except for the selected row, which keeps its enlarged look.
        holder.itemView.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                try {
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.scale_in_tv);
                    holder.itemView.startAnimation(animation);
                    // setFillAfter keeps the row at the animation's end size after it finishes,
                    // instead of snapping back.
                    animation.setFillAfter(true);
                } catch (Exception e) {
                }
                // This call sits outside the try, so an exception thrown by the callback is not
                // swallowed.
                onFocusListener.invoke(list.get(position), position);
            } else {
                try {
                    if (selected != position) {
                        Animation animation = AnimationUtils.loadAnimation(context, R.anim.scale_out_tv);
                        holder.itemView.startAnimation(animation);
                        animation.setFillAfter(true);
                    }
                } catch (Exception e) {
                }
            }
        });

        // The listener keeps the position it was bound with. The click callback runs first, then
        // the previous and the new selected rows are both rebound so their look updates.
        holder.itemView.setOnClickListener(v -> {
            clickListener.invoke(list.get(position), position);
            int lastSelected = selected;
            selected = position;
            notifyItemChanged(lastSelected);
            notifyItemChanged(selected);
        });

        // The first row asks for focus when first bound, giving a D-pad a starting point.
        if (position == 0 && !isFocusAsked) {
            isFocusAsked = true;
            holder.itemView.requestFocus();
        }
        // On non-TV devices the color is set on every bind, so a recycled view never keeps a stale
        // selection color. On TV only the selected row is touched, and other rows are left as they
        // are.
        if (!MyApp.instance.isTV) {
            if (selected == position) {
                holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.colorSelected));
            } else {
                holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.colorUnSelected));
            }
        } else {
            if (selected == position) {
                try {
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.scale_in_tv);
                    holder.itemView.startAnimation(animation);
                    animation.setFillAfter(true);
                } catch (Exception e) {
                }
            }
        }
    }


    class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        public CategoryViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.txt_server);
        }
    }
}
