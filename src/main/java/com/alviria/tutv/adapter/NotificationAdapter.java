/*
 * Lists notifications with a title, a message and a formatted timestamp, tracking one selected row
 * that starts at index 0. Clicks, focus colours and the one-time initial focus of row 0 follow the
 * same pattern as the menu list, but without scaling the title.
 */
package com.alviria.tutv.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alviria.tutv.R;
import com.alviria.tutv.models.NotifModel;
import com.alviria.tutv.utils.Constants;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.CategoryViewHolder> {
    List<NotifModel> list;
    Context context;
    int selected =0;
    boolean isFocusAsked = false;
    Function2<NotifModel,Integer, Unit> clickListener;

    public NotificationAdapter(List<NotifModel> list, Context context, Function2<NotifModel,Integer, Unit> clickListener) {
        this.list = list;
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(final CategoryViewHolder holder, final int position) {
        holder.title.setText(list.get(position).getTitle());
        holder.desc.setText(list.get(position).getMessage());
        // The timestamp string must hold a decimal long. A null or non-numeric value makes
        // parseLong throw NumberFormatException, and the bind fails. The parsed number goes to
        // Constants.catchupFormat as it is.
        holder.date.setText(Constants.catchupFormat.format(Long.parseLong(list.get(position).getTimestamp())));


        holder.itemView.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus){
                holder.itemView.setBackgroundColor(Color.parseColor("#2962FF"));
            }else {
                // The selected row gets its colour back; other rows get the blue with alpha 00,
                // which is fully transparent.
                holder.itemView.setBackgroundColor(selected == position
                        ? context.getResources().getColor(R.color.colorSelected) : Color.parseColor("#002962FF"));
            }
        });

        // Example: clicking row 1 while row 0 is selected calls the listener with (notification 1,
        // 1). It then makes row 1 selected and rebinds rows 0 and 1 so their colours swap.
        holder.itemView.setOnClickListener(view -> {
            clickListener.invoke(list.get(position),position);
            int old = selected;
            selected = position;
            notifyItemChanged(old);
            notifyItemChanged(selected);
        });

        // Row 0 requests focus the first time it is bound only.
        if (position==0 && !isFocusAsked){
            isFocusAsked = true;
            holder.itemView.requestFocus();
        }

        // Each bind sets the background by selection alone, replacing the focus colour until focus
        // next changes.
        if (selected==position){
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.colorSelected));
        }else {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.colorUnSelected));
        }
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView desc;
        TextView date;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            desc = itemView.findViewById(R.id.txt_message);
            date = itemView.findViewById(R.id.txt_date);
        }
    }
}
