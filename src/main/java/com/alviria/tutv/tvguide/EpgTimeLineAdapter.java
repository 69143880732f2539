/*
 * Fills the guide's timeline strip, one cell for each entry of a list of epoch-millisecond times,
 * each shown with Constants.clockFormat. The list given to the constructor replaces the empty
 * default and nothing here changes it afterwards, so the cell count and the labels follow that
 * list.
 */
package com.alviria.tutv.tvguide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alviria.tutv.R;
import com.alviria.tutv.databinding.ItemTvguideTimelineBinding;
import com.alviria.tutv.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class EpgTimeLineAdapter extends RecyclerView.Adapter<EpgTimeLineAdapter.ViewHolder> {

    private Context context;
    private List<Long> list = new ArrayList<>();

    public EpgTimeLineAdapter(Context context, List<Long> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public EpgTimeLineAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTvguideTimelineBinding b = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_tvguide_timeline, parent, false);
        return new EpgTimeLineAdapter.ViewHolder(b);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The Long from the list goes to DateFormat.format(Object), which takes a Number as
     * milliseconds since the epoch.
     */
    @Override
    public void onBindViewHolder(final EpgTimeLineAdapter.ViewHolder holder, final int position) {
        // In the app's clock format, as the programmes show their times: "14:30", or "02:30 PM" on
        // the 12-hour clock.
        holder.mBinding.textView5.setText(Constants.clockFormat.format(list.get(position)));
    }

    /**
     * Keeps the generated binding so onBindViewHolder reaches the label without looking up views.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ItemTvguideTimelineBinding mBinding;

        ViewHolder(ItemTvguideTimelineBinding b) {
            super(b.getRoot());
            this.mBinding = b;
        }
    }
}
