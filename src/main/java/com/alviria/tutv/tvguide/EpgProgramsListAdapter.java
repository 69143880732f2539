/*
 * Binds one channel's programme list into cells sized in pixels by EPG.timeToX, so a row of cells
 * lines up with the guide's time line. Each bind sets the width, title and clock range and
 * installs fresh focus and click handlers, because holders are reused for other programmes. Focus
 * both recolours the cell and reports the programme; a click only reports it. Both pass the
 * adapter position and the model to the listeners given by the caller.
 */
package com.alviria.tutv.tvguide;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alviria.tutv.R;
import com.alviria.tutv.databinding.ItemTvguideProgramBinding;
import com.alviria.tutv.tvguide.epg.EPG;
import com.alviria.tutv.utils.Constants;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One channel's programmes in a TV guide row: title and start-end time, each cell as wide as the
 * programme lasts on the guide's time line. Clicks and focus hand the row's index and programme to
 * the listeners; a focused cell is highlighted.
 */
public class EpgProgramsListAdapter extends RecyclerView.Adapter<EpgProgramsListAdapter.ViewHolder> {
    private List<TvGuideEPGEventModel> list;
    private Function2<Integer, TvGuideEPGEventModel, Unit> onClickListener;
    private Function2<Integer, TvGuideEPGEventModel, Unit> onFocusListener;

    public EpgProgramsListAdapter(List<TvGuideEPGEventModel> list,
            Function2<Integer, TvGuideEPGEventModel, Unit> onClickListener,
            Function2<Integer, TvGuideEPGEventModel, Unit> onFocusListener) {
        this.list = list;
        this.onClickListener = onClickListener;
        this.onFocusListener = onFocusListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTvguideProgramBinding b = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_tvguide_program, parent, false);
        return new ViewHolder(b);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final TvGuideEPGEventModel item = list.get(position);
        // The cast holds because RecyclerView's item layout params extend MarginLayoutParams.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        // The time span in pixels less both margins, so the cell plus its margins fills the span.
        // For example, a 45-minute programme with _100sdp at 200 px spans 300 px; with 4 px
        // margins on each side the cell is 292 px.
        params.width = EPG.timeToX(holder.itemView.getContext(), item.getEnd()) - EPG.timeToX(holder.itemView.getContext(), item.getStart())
                - params.leftMargin - params.rightMargin;
        holder.binding.textView5.setText(item.getTitle());
        // A time that cannot be parsed leaves the time line empty.
        Date start = item.getStartTime();
        Date end = item.getEndTime();
        if (start != null && end != null) {
            holder.binding.textView6.setText(Constants.clockFormat.format(start) + " - " + Constants.clockFormat.format(end));
        } else {
            // Cleared explicitly so a reused cell does not keep the previous programme's times.
            holder.binding.textView6.setText("");
        }

        holder.itemView.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorFocused));
                // Reported only when focus is gained, not when it is lost.
                onFocusListener.invoke(position, item);
            } else {
                // Unfocused cells return to the plain programme colour.
                holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorProgram));
            }
        });
        holder.itemView.setOnClickListener(view -> onClickListener.invoke(position, item));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemTvguideProgramBinding binding;

        public ViewHolder(ItemTvguideProgramBinding b) {
            super(b.getRoot());
            this.binding = b;
        }
    }
}
