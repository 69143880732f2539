/*
 * Full-screen settings menu dialog that builds a fixed list of eight SettingModel rows and shows
 * them through SettingAdapter. The click callback dispatches on the row index, so each case in the
 * switch belongs to the row added at the same position in loadSettingData. Rows 0 to 3 open
 * further dialogs, rows 4, 5 and 7 act and then close this dialog, and row 6 flips the 12-hour
 * time preference in place.
 */
package com.alviria.tutv.setting;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alviria.tutv.MyApp;
import com.alviria.tutv.R;
import com.alviria.tutv.initialization.SpeedTestActivity;
import com.alviria.tutv.login.LoginActivity;
import com.alviria.tutv.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class SettingAlert extends Dialog {
    List<SettingModel> dataList;
    SettingAdapter adapter;
    RecyclerView recyclerView;

    public SettingAlert(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, as Android refuses window features once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.alert_setting);

        dilogSetting();
        recyclerView = findViewById(R.id.recyclerView);
        loadSettingData();
        // The lambda reads the adapter field only when a row is clicked, which is after this
        // assignment finishes, so case 6 can notify it.
        adapter = new SettingAdapter(dataList, getContext(), (data, position) -> {
            switch (position) {
                case 0:
                    PasswordChangeAlert alert = new PasswordChangeAlert(getContext());
                    alert.show();
                    break;
                case 1:
                    // Rows 1 to 3 pass their own index as the VisibilityAlert mode: 1 for live TV,
                    // 2 for movies, 3 for series.
                    new VisibilityAlert(getContext(), 1).show();
                    break;
                case 2:
                    new VisibilityAlert(getContext(), 2).show();
                    break;
                case 3:
                    new VisibilityAlert(getContext(), 3).show();
                    break;
                case 4:
                    MyApp.instance.refreshData();
                    dismiss();
                    break;

                case 5:
                    getContext().startActivity(new Intent(getContext(), SpeedTestActivity.class));
                    dismiss();
                    break;
                case 6:
                    // The new value is read back from the preference and stored in the row model,
                    // and then only this row is rebound so its switch icon flips.
                    // Constants.setTimeFormateZone is called after the save.
                    MyApp.instance.pref.save12Hours(!MyApp.instance.pref.is12Hours());
                    data.setActive(MyApp.instance.pref.is12Hours());
                    adapter.notifyItemChanged(position);
                    Constants.setTimeFormateZone();
                    break;
                case 7:
                    MyApp.instance.logout();
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    // CLEAR_TASK together with NEW_TASK starts LoginActivity in a fresh task and
                    // drops the existing activities, so Back cannot return to screens from the
                    // logged-out session.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    getContext().startActivity(intent);
                    dismiss();
                    break;
            }
            return null;
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    private void dilogSetting() {
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.CENTER;
        // Clearing FLAG_DIM_BEHIND leaves the background undimmed, and MATCH_PARENT sizes the
        // window to the whole screen.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void loadSettingData() {
        // The row order here is the index contract used by the click switch in onCreate.
        // Reordering or inserting rows means renumbering those cases.
        dataList = new ArrayList<>();
        dataList.add(new SettingModel(getContext().getString(R.string.setting_parent_control), R.drawable.ic_lock));
        dataList.add(new SettingModel(getContext().getString(R.string.setting_hide_live_category), R.drawable.ic_hide));
        dataList.add(new SettingModel(getContext().getString(R.string.setting_hide_movies_category), R.drawable.ic_hide));
        dataList.add(new SettingModel(getContext().getString(R.string.setting_hide_series_category), R.drawable.ic_hide));
        dataList.add(new SettingModel(getContext().getString(R.string.setting_refresh_server), R.drawable.ic_refresh_server));
        dataList.add(new SettingModel(getContext().getString(R.string.setting_speed_test), R.drawable.ic_speed_test));
        // This is the only row built with viewAction 1, so it alone shows a switch, starting in
        // the state of the saved 12-hour preference.
        dataList.add(new SettingModel(getContext().getString(R.string.setting_time_format), R.drawable.ic_timer, 1, MyApp.instance.pref.is12Hours()));
        dataList.add(new SettingModel(getContext().getString(R.string.setting_logout), R.drawable.ic_lock));

    }
}
