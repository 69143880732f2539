/*
 * Binds each SettingModel to a menu row that shows its title, an optional icon and an optional
 * on/off switch, and forwards clicks to the caller's Function2 callback. The adapter tracks the
 * selected row index itself. A click invokes the callback, moves selected to the clicked index and
 * rebinds both the old and the new row, so only one row shows the selected colour. Focus changes
 * recolour a row without rebinding it.
 */
package com.alviria.tutv.setting;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alviria.tutv.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Settings menu rows. Exactly one row, by index, is drawn as selected, and the first row takes
 * focus when first bound.
 */
public class SettingAdapter extends RecyclerView.Adapter<SettingAdapter.ViewHolder> {

    List<SettingModel> list;
    Context context;
    Function2<SettingModel, Integer, Unit> clickListener;
    /**
     * Index of the highlighted row. It starts at 0 and changes only on click.
     */
    int selected = 0;
    /**
     * Set once the first row has asked for focus, so later rebinds of row 0 do not pull focus
     * back.
     */
    boolean isFocusAsked = false;

    public SettingAdapter(List<SettingModel> list, Context context,
            Function2<SettingModel, Integer, Unit> clickListener) {
        this.list = list;
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_setting_menu, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // An image id of 0 means no icon: the icon is hidden and two leading spaces pad the title
        // instead.
        if (list.get(position).getImage() == 0) {
            holder.image.setVisibility(View.GONE);
            holder.name.setText("  " + list.get(position).getTitle());
        } else {
            holder.image.setVisibility(View.VISIBLE);
            holder.name.setText(list.get(position).getTitle());
            holder.image.setImageResource(list.get(position).getImage());
        }
        // Focused rows get a solid blue background. On losing focus the selected row gets its
        // colour back; "#002962FF" is the same blue with alpha 00, which makes it fully transparent.
        holder.itemView.setOnFocusChangeListener((v, focused) -> {
            if (focused) {
                holder.itemView.setBackgroundColor(Color.parseColor("#2962FF"));
            } else {
                holder.itemView.setBackgroundColor(selected == position
                        ? context.getResources().getColor(R.color.colorSelected) : Color.parseColor("#002962FF"));
            }
        });
        // position is the bind-time index captured here. The callback runs before selected moves,
        // and notifying the previous index repaints that row as unselected: moving from row 2 to
        // row 5 rebinds rows 2 and 5.
        holder.itemView.setOnClickListener(view -> {
            clickListener.invoke(list.get(position), position);
            int previuosSelected = selected;
            selected = position;
            notifyItemChanged(previuosSelected);
            notifyItemChanged(selected);
        });
        // viewAction 1 marks a toggle row. When isActive is set, the switch shows the on icon
        // tinted with the accent colour; otherwise it shows the off icon in white. Any other
        // viewAction hides the switch.
        if (list.get(position).getViewAction() == 1) {
            holder.imgSwitch.setVisibility(View.VISIBLE);
            if (list.get(position).isActive) {
                holder.imgSwitch.setImageResource(R.drawable.ic_switch_on);
                holder.imgSwitch.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent));
            } else {
                holder.imgSwitch.setImageResource(R.drawable.ic_switch_off);
                holder.imgSwitch.setColorFilter(ContextCompat.getColor(context, R.color.colorWhite));
            }
        } else {
            holder.imgSwitch.setVisibility(View.GONE);
        }
        // Requests focus on the first bind of row 0 so D-pad navigation starts at the top.
        if (position == 0 && !isFocusAsked) {
            isFocusAsked = true;
            holder.itemView.requestFocus();
        }
        // Runs on every bind, so after notifyItemChanged the row's background matches the current
        // selected index.
        if (selected == position) {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.colorSelected));
        } else {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.colorUnSelected));
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView image;
        ImageView imgSwitch;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.title);
            image = itemView.findViewById(R.id.img_item);
            imgSwitch = itemView.findViewById(R.id.img_switch);
        }
    }
}
