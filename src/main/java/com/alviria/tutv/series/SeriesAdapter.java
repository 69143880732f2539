/*
 * Binds each series to a card with its name and an icon loaded by Glide, and reports clicks
 * through a Kotlin Function3 callback. One row at a time is tracked as selected; it is drawn with
 * the selected color and takes focus when it is bound. Focus changes change the background color
 * and play a scale-in or scale-out animation on the card.
 */
package com.alviria.tutv.series;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alviria.tutv.MyApp;
import com.alviria.tutv.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public class SeriesAdapter extends RecyclerView.Adapter<SeriesAdapter.CategoryViewHolder> {
    private List<SeriesModel> list;
    private Function3<SeriesModel, Integer, Boolean, Unit> itemActionListener;
    /**
     * Adapter position of the last clicked row; -1 means no row is selected yet.
     */
    private int selected = -1;

    public SeriesAdapter(List<SeriesModel> list, Function3<SeriesModel, Integer, Boolean, Unit> itemActionListener) {
        this.list = list;
        this.itemActionListener = itemActionListener;
    }

    public void setSelected(int selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }

    /**
     * Swaps the whole backing list and redraws every row, which is how the activity's search
     * results reach the grid.
     */
    public void setList(List<SeriesModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_movie, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, final int position) {
        holder.name.setText(list.get(position).getName());


        // The app logo is loaded as the thumbnail, so it shows while the series icon loads and
        // stays if the icon cannot be loaded.
        Glide.with(holder.img).load(list.get(position).getStream_icon())
                .thumbnail(Glide.with(holder.img).load(MyApp.instance.getAppLogo()))
                .into(holder.img);

        holder.itemView.setOnFocusChangeListener((view, hasFocus) -> {
            if(hasFocus){
                holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorFocused));

                try {
                    Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), R.anim.scale_in_tv);
                    holder.card.startAnimation(animation);
                    // With fill-after set, the card keeps its scaled size once the animation ends
                    // instead of snapping back.
                    animation.setFillAfter(true);
                } catch (Exception e) { }

            }else{
                holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorFocusedClear));
                try {
                    Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), R.anim.scale_out_tv);
                    holder.card.startAnimation(animation);
                    animation.setFillAfter(true);
                } catch (Exception e) { }
            }
        });

        holder.itemView.setOnClickListener((view) -> {
            // The position captured at bind time is used; the callback gets the item, its position
            // and true.
            itemActionListener.invoke(list.get(position), position, true);
            int before = selected;
            selected = position;
            // Rebinding both the old and the new row repaints them and moves focus to the new
            // selection.
            notifyItemChanged(before);
            notifyItemChanged(selected);

        });
        // This bind-time color stands until the next focus change, which replaces it with the
        // focused or clear color.
        if(selected == position){
            holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorSelected));
        }else{
            holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorUnSelected));
        }

        if(position == selected){
            holder.itemView.requestFocus();
        }
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView img;
        CardView card;
        public CategoryViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.movie_name);
            img = itemView.findViewById(R.id.movie_image);
            card = itemView.findViewById(R.id.card);
        }
    }
}
