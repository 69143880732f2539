/*
 * Binds a list of channels into guide rows: each row shows the channel name, its icon loaded by
 * Glide, and a nested horizontal list of the channel's programmes drawn by EpgProgramsListAdapter.
 * Horizontal scrolls of any row's programmes are passed on to devScrollListener. Focus and clicks
 * on the channel cell go to onFocusListener and onClickListener with the channel's last programme,
 * while programme clicks go to onClickListener with their own index. The selected index is shared
 * across rows: a click moves it and rebinds the old and new rows, and it is binding that requests
 * focus and paints the selected row.
 */
package com.alviria.tutv.tvguide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alviria.tutv.R;
import com.alviria.tutv.databinding.ItemTvguideBinding;
import com.alviria.tutv.models.EPGChannel;
import com.alviria.tutv.utils.DevScrollListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public class EpgAdapter extends RecyclerView.Adapter<EpgAdapter.ViewHolder> {

    private Context context;
    private List<EPGChannel> list;
    /**
     * Row index of the last clicked channel, -1 until the first click; onBindViewHolder compares
     * it with each position to decide which row requests focus and gets the focused colour.
     */
    private int selected = -1;
    private int focus = 0;

    /**
     * Both callbacks take the channel row, the programme index (-1 when the channel cell itself is
     * the source), the channel and a programme, and return Unit so Kotlin lambdas can be passed
     * in.
     */
    private Function4<Integer, Integer, EPGChannel, TvGuideEPGEventModel, Unit> onClickListener;
    private Function4<Integer, Integer, EPGChannel, TvGuideEPGEventModel, Unit> onFocusListener;
    private DevScrollListener devScrollListener;

    public EpgAdapter(
            List<EPGChannel> list,
            Context context,
            Function4<Integer, Integer, EPGChannel, TvGuideEPGEventModel, Unit> onClickListener,
            Function4<Integer, Integer, EPGChannel, TvGuideEPGEventModel, Unit> onFocusListener,
            DevScrollListener devScrollListener
    ) {
        this.list = list;
        this.context = context;
        this.onClickListener = onClickListener;
        this.onFocusListener = onFocusListener;
        this.devScrollListener = devScrollListener;
    }

    /**
     * Swaps in a new list and rebinds every row; selected keeps its old index, so after a swap it
     * points at whatever channel now sits at that position.
     */
    public void setList(List<EPGChannel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public EpgAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTvguideBinding b = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_tvguide, parent, false);
        return new EpgAdapter.ViewHolder(b);
    }

    @Override
    public void onBindViewHolder(final EpgAdapter.ViewHolder holder, final int position) {
        // position indexes the list directly, so the list must not be null and must match
        // getItemCount.
        final EPGChannel item = list.get(position);

        holder.binding.txtChannel.setText(item.getName());

        Glide.with(context).load(item.getStreamIcon()).into(holder.binding.imgChannel);

        // Each bind gives the nested list a new horizontal, non-reversed manager, so programmes
        // run left to right in list order.
        holder.binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        List<TvGuideEPGEventModel> events = item.getEvents();

        // A click on a programme reaches onClickListener with its index; programme focus does
        // nothing. Focus and click for the channel are handled on viewChannel below.
        holder.binding.recyclerView.setAdapter(new EpgProgramsListAdapter(events, (eventPosition, event) -> onClickListener.invoke(position, eventPosition, item, event), (eventPosition, event) -> { return null; }));
        // Row holders are reused, so listeners from earlier binds are removed first; otherwise one
        // scroll would reach devScrollListener once for every past bind of this holder.
        holder.binding.recyclerView.clearOnScrollListeners();
        holder.binding.recyclerView.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);

                        // Every scroll of this row's programmes is passed on with its pixel
                        // deltas.
                        devScrollListener.onScrolled(dx, dy);
                    }
                }
        );

        holder.binding.viewChannel.setOnFocusChangeListener((view, b) -> {
            if (b) {
                focus = position;
                holder.binding.viewChannel.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorFocused));
                // The channel cell reports programme index -1 together with the last programme in
                // the list: with 5 events that is events.get(4), and with none it is null.
                onFocusListener.invoke(position, -1, item, (events.size()) > 0 ? events.get(events.size() - 1) : null);
            } else {
                holder.binding.viewChannel.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorFocusedClear));
            }
        });

        // Calls the click listener first, then moves the selection and rebinds both rows: from
        // selected 3, a click on row 7 redraws row 3 in the clear colour and row 7 in the focused
        // colour, with row 7 requesting focus.
        holder.binding.viewChannel.setOnClickListener(view -> {
            onClickListener.invoke(position, -1, item, (events.size()) > 0 ? events.get(events.size() - 1) : null);
            int selectedPrev = selected;
            selected = position;
            notifyItemChanged(selectedPrev);
            notifyItemChanged(selected);
        });

        // Both branches are needed because holders are reused: without the else, a row could keep
        // the focused colour left there by another channel.
        if (selected == position) {
            holder.binding.viewChannel.requestFocus();
            holder.binding.viewChannel.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorFocused));
        } else {
            holder.binding.viewChannel.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorFocusedClear));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemTvguideBinding binding;

        public ViewHolder(ItemTvguideBinding b) {
            super(b.getRoot());
            this.binding = b;
        }
    }

}
