package com.alviria.tutv.tvguide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alviria.tutv.R;
import com.alviria.tutv.databinding.ItemTvguideTimelineBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Timeline header of the guide. Each item is a point in time in epoch milliseconds.
 */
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

    @Override
    public void onBindViewHolder(final EpgTimeLineAdapter.ViewHolder holder, final int position) {
        holder.mBinding.textView5.setText("" + String.valueOf(list.get(position)));
        Date time = new Date();
        time.setTime(time.getTime() - 0);
        // "HH:mm a" is a 24-hour clock followed by an AM/PM marker, so 14:30 shows as "14:30 PM".
        // It uses the default locale and time zone. This call overwrites the raw number set above.
        holder.mBinding.textView5.setText(new SimpleDateFormat("HH:mm a").format(list.get(position)));
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemTvguideTimelineBinding mBinding;

        ViewHolder(ItemTvguideTimelineBinding b) {
            super(b.getRoot());
            this.mBinding = b;
        }
    }
}
