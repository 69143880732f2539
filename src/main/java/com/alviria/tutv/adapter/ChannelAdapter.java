/*
 * Shows a list of EPGChannel rows, each with a name, a logo loaded by Glide and a favourite star,
 * and reports clicks and focus changes to two callbacks that receive the channel and its position.
 * Two positions survive across binds: selected, the clicked row drawn with a translucent
 * highlight, and focus, the row that last held focus. Each bind redraws the highlight and requests
 * focus for the selected or focused row, so a rebind from notifyItemChanged leaves focus where it
 * was. setList clears both, since old positions no longer point at the same channels.
 */
package com.alviria.tutv.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alviria.tutv.MyApp;
import com.alviria.tutv.R;
import com.alviria.tutv.models.EPGChannel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Channel list of the live TV screens and the search dialog: logo, name and a star for
 * favourites. The clicked row stays highlighted; the clicked or last focused row takes focus
 * again when rebound.
 */
public class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.ChannelViewHolder> {
    private List<EPGChannel> list;
    private Function2<EPGChannel, Integer, Unit> clickListener;
    private Function2<EPGChannel, Integer, Unit> onFocusListener;

    /**
     * Position of the clicked row, -1 while no row has been clicked.
     */
    private int selected = -1;
    /**
     * Starts at 0 so the first row takes focus on the first bind.
     */
    private int focus = 0;

    public ChannelAdapter(List<EPGChannel> list, Function2<EPGChannel, Integer, Unit> clickListener,
            Function2<EPGChannel, Integer, Unit> onFocusListener) {
        this.list = list;
        this.clickListener = clickListener;
        this.onFocusListener = onFocusListener;
    }

    /**
     * Replaces the list by reference and redraws every row. Positions now mean other channels, so
     * the highlight and the remembered focus are dropped and focus stays where it is.
     */
    public void setList(List<EPGChannel> list) {
        this.list = list;
        selected = -1;
        focus = -1;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ChannelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChannelViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel, parent, false));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ChannelViewHolder holder, final int position) {
        EPGChannel channel = list.get(position);
        holder.name.setText(channel.getName());
        holder.fav.setVisibility(channel.isFav() ? View.VISIBLE : View.GONE);
        // The app logo shows until the channel icon loads.
        Glide.with(holder.logo).load(channel.getStreamIcon()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .thumbnail(Glide.with(holder.logo).load(MyApp.instance.getAppLogo())).into(holder.logo);

        // Both this listener and the click listener use the position captured at bind time; both
        // are replaced on every bind.
        holder.itemView.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                focus = position;
                holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorFocused));
                onFocusListener.invoke(list.get(position), position);
            } else if (selected == position) {
                // Losing focus brings back the selected highlight, which differs from the plain
                // background set below only in its alpha byte (60 against a fully transparent 00).
                // Other rows get colorFocusedClear.
                holder.itemView.setBackgroundColor(Color.parseColor("#602962FF"));
            } else {
                holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorFocusedClear));
            }
        });
        // The listener is told first, then the old and new rows are rebound to move the highlight.
        holder.itemView.setOnClickListener(v -> {
            clickListener.invoke(list.get(position), position);
            int lastSelected = selected;
            selected = position;
            if (lastSelected != -1) {
                notifyItemChanged(lastSelected);
            }
            // Rebinding the new row redraws its highlight and, through the requestFocus at the end
            // of onBindViewHolder, keeps focus on it.
            notifyItemChanged(selected);
        });

        if (selected == position) {
            holder.itemView.setBackgroundColor(Color.parseColor("#602962FF"));
        } else {
            holder.itemView.setBackgroundColor(Color.parseColor("#002962FF"));
        }
        if (selected == position || focus == position) {
            holder.itemView.requestFocus();
        }
    }

    class ChannelViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView logo;
        ImageView fav;

        ChannelViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.title);
            logo = view.findViewById(R.id.img_logo);
            fav = view.findViewById(R.id.img_fav);
        }
    }
}
