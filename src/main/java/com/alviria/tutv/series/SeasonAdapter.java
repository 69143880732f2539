/*
 * Binds the seasons list to the grid and, on a tap, opens EpisodeActivity with a title and the
 * position. The position is an index, which points at the right season only because SeasonActivity
 * hands this adapter and seasonModelList the same list.
 */
package com.alviria.tutv.series;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alviria.tutv.R;
import com.alviria.tutv.databinding.ItemSeasonBinding;

import java.util.List;

/**
 * Grid of item_season: a season's cover, or the series' when it has none, and its name.
 */
public class SeasonAdapter extends RecyclerView.Adapter<SeasonAdapter.ViewHolder> {
    private SeasonActivity activity;
    private List<SeasonModel> list;

    SeasonAdapter(SeasonActivity activity, List<SeasonModel> list) {
        this.activity = activity;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_season, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SeasonModel season = list.get(position);
        holder.binding.lblTitle.setText(season.getName());
        // TextUtils.isEmpty covers both null and "", and either falls back to the series cover.
        Glide.with(holder.binding.imgBanner).load(TextUtils.isEmpty(season.getCover()) ? SeasonActivity.seriesModel.getStream_icon() : season.getCover()).into(holder.binding.imgBanner);
        holder.binding.viewRoot.setOnClickListener(view -> {
            Intent intent = new Intent(activity, EpisodeActivity.class);
            // For example, a series named X and season "Season 2" give "X - Season 2".
            intent.putExtra("title", SeasonActivity.seriesModel.getName() + " - " + season.getName());
            // The position captured at bind time stays valid, because the list is not changed
            // after setAdapter.
            intent.putExtra("i", position);
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemSeasonBinding binding;

        ViewHolder(ItemSeasonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
