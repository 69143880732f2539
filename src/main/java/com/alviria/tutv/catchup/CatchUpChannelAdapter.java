/*
 * Shows catch-up channels as rows with a name and an icon and reports clicks and focus changes
 * through two callbacks. It tracks two indices. selected moves on a click, which then rebinds the
 * old and new rows. focus moves whenever a row gains focus. On bind, a row matching either index
 * gets the highlight background and requests focus. setList swaps the whole list and rebinds every
 * row.
 */
package com.alviria.tutv.catchup;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alviria.tutv.MyApp;
import com.alviria.tutv.R;
import com.alviria.tutv.models.EPGChannel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class CatchUpChannelAdapter extends RecyclerView.Adapter<CatchUpChannelAdapter.CategoryViewHolder> {
    private List<EPGChannel> list;

    private Function2<EPGChannel, Integer, Unit> channelActionListener;
    private Function2<EPGChannel, Integer, Unit> onFocusListener;

    /**
     * Stays -1 until the first click. focus starts at 0, so the first row is highlighted and asks
     * for focus when it is first bound.
     */
    private int selected = -1;
    private int focus = 0;

    /**
     * Swaps the list reference and rebinds all rows. selected and focus keep their old indices, so
     * they may now point at different channels.
     */
    public void setList(List<EPGChannel> epgChannels) {
        this.list = epgChannels;
        notifyDataSetChanged();
    }

    public CatchUpChannelAdapter(List<EPGChannel> epgChannels, Function2<EPGChannel, Integer, Unit> clickListener, Function2<EPGChannel, Integer, Unit> onFocusListener) {
        this.list = epgChannels;
        this.channelActionListener = clickListener;
        this.onFocusListener = onFocusListener;
    }

    // Newest channels first
    private void sortList(List<EPGChannel> channels) {
        // Copies the input so the caller's list is not reordered. Comparing p2 to p1 sorts
        // getAdded() in descending order.
        list = new ArrayList<>(channels);
        Collections.sort(list, (p1, p2) -> p2.getAdded().compareTo(p1.getAdded()));
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_catchup, parent, false));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, final int position) {
        holder.name.setText(list.get(position).getName());
        // Focus gain records the position in focus, colors the row and fires the focus callback.
        // Focus loss only clears the color.
        holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    focus = position;
                    holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorFocused));
                    onFocusListener.invoke(list.get(position), position);
                } else {
                    holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorFocusedClear));
                }

            }
        });
        // Fires the click callback before moving selected, then rebinds both the previous and the
        // new selected rows.
        holder.itemView.setOnClickListener(v -> {

            channelActionListener.invoke(list.get(position), position);
            int lastSelected = selected;
            selected = position;
            notifyItemChanged(lastSelected);
            notifyItemChanged(selected);
        });

        holder.image_play.setVisibility(View.VISIBLE);
        // Loads the channel's stream icon with full disk caching, showing the app logo as a
        // thumbnail until the icon arrives.
        Glide.with(holder.image_play).load(list.get(position).getStreamIcon()).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(Glide.with(holder.image_play).load(MyApp.instance.getAppLogo())).into(holder.image_play);
        // A row that is selected or was last focused gets the highlight color and requests focus,
        // so focus returns to that row after a rebind. Every other row gets the plain color.
        if (selected == position || focus == position) {
            holder.itemView.setBackgroundColor(Color.parseColor("#602962FF"));
            holder.itemView.requestFocus();
        } else {
            holder.itemView.setBackgroundColor(Color.parseColor("#002962FF"));
            Glide.with(holder.image_play).load(list.get(position).getStreamIcon()).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(Glide.with(holder.image_play).load(MyApp.instance.getAppLogo())).into(holder.image_play);
        }
    }


    class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView image_play;

        CategoryViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.title);
            image_play = view.findViewById(R.id.img_play);
        }
    }
}
