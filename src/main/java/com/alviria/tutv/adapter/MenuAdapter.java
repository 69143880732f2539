/*
 * Lists menu entries with a title and an icon and keeps one selected row, starting at index 0. A
 * click passes the entry and its position to the listener, moves the selection and rebinds the old
 * and new rows. Focus shows a blue background and an enlarged title. Row 0 takes focus on its
 * first bind, once per adapter.
 */
package com.alviria.tutv.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alviria.tutv.R;
import com.alviria.tutv.models.MenuModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.CategoryViewHolder> {
    List<MenuModel> list;
    Context context;
    int selected =0;
    /**
     * Set once row 0 has made its first focus request and never cleared, so only a new adapter
     * requests the initial focus again.
     */
    boolean isFocusAsked = false;
    Function2<MenuModel,Integer, Unit> clickListener;

    public MenuAdapter(List<MenuModel> list, Context context, Function2<MenuModel,Integer, Unit> clickListener) {
        this.list = list;
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu, parent, false));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(final CategoryViewHolder holder, final int position) {
        holder.name.setText(list.get(position).getTitle());
        // Any exception while setting the icon is ignored, leaving whatever image the recycled
        // holder showed before.
        try {
            holder.imgIcon.setImageResource(list.get(position).getImg());
        }catch (Exception e){

        }

        holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    // Focus enlarges the title by 10%. Losing focus restores the scale and gives
                    // the selected row its colour back, or sets the same blue with alpha 00, which
                    // is fully transparent.
                    holder.itemView.setBackgroundColor(Color.parseColor("#2962FF"));
                    holder.name.setScaleX(1.1f);
                    holder.name.setScaleY(1.1f);
                }else {
                    holder.itemView.setBackgroundColor(selected == position
                            ? context.getResources().getColor(R.color.colorSelected) : Color.parseColor("#002962FF"));
                    holder.name.setScaleX(1);
                    holder.name.setScaleY(1);
                }
            }
        });

        // The handler uses the position from the bind that installed it. Example: clicking row 2
        // while row 0 is selected calls the listener with (entry 2, 2) and rebinds rows 0 and 2.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.invoke(list.get(position),position);
                int old = selected;
                selected = position;
                notifyItemChanged(old);
                notifyItemChanged(selected);
            }
        });

        // Row 0 asks for focus on its first bind only, so a rebind leaves focus where it is.
        if (position==0 && !isFocusAsked){
            isFocusAsked = true;
            holder.itemView.requestFocus();
        }

        // Runs on every bind, after the listeners are set. A rebind therefore resets the
        // background by selection alone, even while the row has focus. The title scale set on
        // focus is left unchanged.
        if (selected==position){
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.colorSelected));
        }else {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.colorUnSelected));
        }
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView imgIcon;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.title);
            imgIcon = itemView.findViewById(R.id.img_icon);
        }
    }
}
