/*
 * Shows movies as a grid of cards with a title and poster, and tracks one selected item. Binding
 * loads each poster with Glide, recolors the row and scales the card on focus changes. A click
 * reports the movie to the listener and rebinds the previous and new selected rows. setList swaps
 * in a new list, such as search results, and refreshes every row.
 */
package com.alviria.tutv.movie;

import android.content.Context;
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
import com.alviria.tutv.models.MovieModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public class MoviesAdapter extends RecyclerView.Adapter<MoviesAdapter.CategoryViewHolder> {

    /**
     * Used only to load the focus animations.
     */
    private Context context;
    private List<MovieModel> list;
    /**
     * Starts at -1, so no movie is marked selected or asks for focus until one is clicked or
     * setSelected is called.
     */
    private int selected = -1;
    private Function3<MovieModel, Integer, Boolean, Unit> itemActionListener;
    public MoviesAdapter(Context context, List<MovieModel> list, Function3<MovieModel, Integer, Boolean, Unit> itemActionListener) {
        this.context = context;
        this.list = list;
        this.itemActionListener = itemActionListener;
    }

    public void setSelected(int selected) {
        this.selected = selected;
        notifyDataSetChanged();;
    }

    /**
     * The adapter keeps the given list itself, so later changes to that list show after the next
     * notify.
     */
    public void setList(List<MovieModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_movie ,parent, false));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final CategoryViewHolder holder, final int position) {
        holder.name.setText(list.get(position).getName());
        // The thumbnail request loads the app logo and is shown until the stream icon is ready.
        Glide.with(holder.img).load(list.get(position).getStream_icon())
                .thumbnail(Glide.with(holder.img).load(MyApp.instance.getAppLogo()))
                .into(holder.img);
        holder.itemView.setOnFocusChangeListener((view,hasFocus) ->{
            if (hasFocus) {
                holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorFocused));
                try {
                    // setFillAfter keeps the card at the animation's end scale instead of snapping
                    // back; any failure to load or start the animation is ignored and only the
                    // color changes.
                    Animation anim = AnimationUtils.loadAnimation(context, R.anim.scale_in_tv);
                    holder.card.startAnimation(anim);
                    anim.setFillAfter(true);
                }catch (Exception e) {}
            } else {
                holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorFocusedClear));
                try {
                    Animation anim = AnimationUtils.loadAnimation(context, R.anim.scale_out_tv);
                    holder.card.startAnimation(anim);
                    anim.setFillAfter(true);
                }catch (Exception e) {}
            }
        });
        holder.itemView.setOnClickListener(view -> {
            // After reporting the click, the old and new selected rows are rebound so only they
            // change color.
            itemActionListener.invoke(list.get(position), position, true);
            int lastSelected = selected;
            selected = position;
            notifyItemChanged(lastSelected);
            notifyItemChanged(selected);
        });
        if (selected == position) {
            holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorSelected));
        } else {
            holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorUnSelected));
        }
        // The selected row asks for focus when bound, so it keeps focus after a rebind.
        if  (position == selected) {
            holder.itemView.requestFocus();
        }
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        ImageView img;
        CardView card;
        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.movie_name);
            img = itemView.findViewById(R.id.movie_image);
            card = itemView.findViewById(R.id.card);
        }
    }
}
