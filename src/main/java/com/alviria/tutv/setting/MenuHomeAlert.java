/*
 * Shows a full-screen, transparent, undimmed window titled "Menu" over a vertical list of
 * SettingModel rows. Rows can be given before show, when onCreate hands them to a new
 * SettingAdapter, or later through setDataList, which swaps them into the live adapter. Each click
 * is forwarded as a position only, so the listener looks the row up in the list it supplied. It
 * must be set before a row is clicked.
 */
package com.alviria.tutv.setting;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alviria.tutv.R;
import com.alviria.tutv.databinding.AlertSettingBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Options menu of the player and list screens: the given SettingModel rows in a SettingAdapter.
 * A click hands the row's index to the listener, which decides whether the menu closes.
 */
public class MenuHomeAlert extends Dialog {
    AlertSettingBinding mBinding;
    /**
     * Starts empty, so a menu shown without setDataList has no rows.
     */
    List<SettingModel> dataList = new ArrayList<>();
    SettingAdapter adapter;
    MenuAlertListener listener;

    public MenuHomeAlert(@NonNull Context context) {
        super(context);
    }

    public void setListener(MenuAlertListener listener) {
        this.listener = listener;
    }

    /**
     * Can be called before show and again while the menu is open; an open menu redraws its rows
     * and keeps the highlighted one.
     */
    public void setDataList(List<SettingModel> dataList) {
        this.dataList = dataList;
        // Before onCreate there is no adapter yet; the list is only kept in dataList and used when
        // the adapter is built.
        if (adapter != null) {
            adapter.list = dataList;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.alert_setting, null, false);
        setContentView(mBinding.getRoot());

        dilogSetting();
        mBinding.lblTitle.setText("Menu");
        // The Java lambda has to return a value for Kotlin's Unit; it returns null.
        adapter = new SettingAdapter(dataList, getContext(), (data, position) -> {
            listener.onItemClick(position);
            return null;
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * Same window setup as the other alerts: centred, not dimmed, and filling the screen.
     */
    private void dilogSetting() {
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
