/*
 * Binds each episode to a card showing its title, plot, release date, a season/episode tag cut
 * from the title, and a banner image. Clicks go to an IMyViewHolderClicks listener. The adapter
 * keeps one selected position: a click calls the listener, moves the mark and rebinds the old and
 * new rows. Each bind colours the selected row and requests focus for it, and installs a focus
 * listener that switches the background between colorFocused and colorFocusedClear.
 */
package com.alviria.tutv.series;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alviria.tutv.MyApp;
import com.alviria.tutv.R;
import com.alviria.tutv.databinding.ItemEpisodeBinding;

import java.util.List;

public class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.ViewHolder> {
    private List<EpisodeModel> list;
    /**
     * -1 means no episode is selected, so on the first bind no row gets the selected colour or a
     * focus request.
     */
    private int selected = -1;
    private IMyViewHolderClicks itemActionListener;

    public EpisodeAdapter(List<EpisodeModel> nameList, IMyViewHolderClicks itemActionListener) {
        this.list = nameList;
        this.itemActionListener = itemActionListener;
    }

    public void setSelected(int selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemEpisodeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_episode, viewGroup, false);
        return new ViewHolder(binding.getRoot());
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.binding.txtName.setText(list.get(position).getTitle());
        // getEpisodeInfoModel must be non-null for every item, because plot, date and image are
        // all read from it with no check.
        holder.binding.txtDesc.setText(list.get(position).getEpisodeInfoModel().getPlot());
        holder.binding.txtDate.setText(list.get(position).getEpisodeInfoModel().getReleasedate());

        // show the first dash-separated part of the title that is "S" and a number (season/episode tag)
        holder.binding.txtSE.setText("");
        try {
            // Example: "Show - S01E02 - Pilot" gives "S01E02", and "Sunny Side - S01E01" gives
            // "S01E01". A null title throws, and the catch blanks the tag.
            String[] sArray = list.get(position).getTitle().split("-");
            for (int i = 0; i < sArray.length; i++) {
                // "(?i)" makes the match ignore case, so "s2e3" counts. A part must start with S
                // followed by a digit, so a word such as "Special" is skipped.
                if (sArray[i].trim().matches("(?i)S\\d.*")) {
                    holder.binding.txtSE.setText(sArray[i].trim());
                    break;
                }
            }
        } catch (Exception e) {
            holder.binding.txtSE.setText("");
        }

        // The app logo is loaded as the thumbnail request, so it stays shown until the episode
        // image arrives.
        Glide.with(holder.binding.imgBanner).load(list.get(position).getEpisodeInfoModel().getMovie_image()).thumbnail(Glide.with(holder.binding.imgBanner).load(MyApp.instance.getAppLogo())).into(holder.binding.imgBanner);
        holder.itemView.setOnFocusChangeListener((view, b) -> {
            if (b) {
                holder.binding.viewRoot.setBackgroundColor(holder.binding.viewRoot.getContext().getResources().getColor(R.color.colorFocused));

            } else {
                holder.binding.viewRoot.setBackgroundColor(holder.binding.viewRoot.getContext().getResources().getColor(R.color.colorFocusedClear));
            }
        });
        holder.itemView.setOnClickListener(v -> {
            // The listener gets the position captured at bind time. After it runs, only the
            // previous and new selected rows are rebound: going from 1 to 4 repaints rows 1 and 4.
            itemActionListener.onClick(position, list.get(position));
            int prevSelected = selected;
            selected = position;
            notifyItemChanged(prevSelected);
            notifyItemChanged(selected);
        });

        if (selected == position) {
            holder.binding.viewRoot.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorSelected));
        } else {
            holder.binding.viewRoot.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorUnSelected));
        }
        if (position == selected) {
            holder.itemView.requestFocus();
        }
    }

    public interface IMyViewHolderClicks {
        void onClick(int pos, EpisodeModel dataObj);

        void onFocus(int pos, EpisodeModel dataObj);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemEpisodeBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // Gets the generated binding for the inflated item_episode root, so onBindViewHolder
            // can reach its views by name.
            binding = DataBindingUtil.bind(itemView);

        }
    }

}
