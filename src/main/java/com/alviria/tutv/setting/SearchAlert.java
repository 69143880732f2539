/*
 * Full-screen dialog that lists every EPGChannel stored in Realm and narrows the list as the user
 * types, using a case-insensitive substring match on the channel name. loadData fills the master
 * list and builds the adapter before onCreate attaches it, and each text change rebuilds
 * dataFilter from dataChannel and hands it to the adapter. Tapping a channel reports it through
 * the SearchAlertListener, asking for a password through PasswordAlert first when the channel's
 * category id is in the stored adult category list.
 */
package com.alviria.tutv.setting;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alviria.tutv.MyApp;
import com.alviria.tutv.R;
import com.alviria.tutv.adapter.ChannelAdapter;
import com.alviria.tutv.databinding.AlertSearchBinding;
import com.alviria.tutv.models.EPGChannel;

import java.util.ArrayList;
import java.util.List;

public class SearchAlert extends Dialog {
    AlertSearchBinding mBinding;

    public SearchAlert(@NonNull Context context) {
        super(context);
    }

    /**
     * Master list of all channels. loadData replaces it, and it is only read afterwards, so
     * filtering never loses entries.
     */
    List<EPGChannel> dataChannel = new ArrayList<>();
    SearchAlertListener listener;
    ChannelAdapter channelAdapter;
    /**
     * Rows that match the current search text. The list is cleared and refilled on each text
     * change.
     */
    List<EPGChannel> dataFilter = new ArrayList<>();

    public void setListener(SearchAlertListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setContentView, because Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.alert_search, null, false);
        setContentView(mBinding.getRoot());

        dilogSetting();

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // loadData has to run before setAdapter, since channelAdapter stays null until loadData
        // builds it.
        loadData();
        mBinding.recyclerView.setAdapter(channelAdapter);

        mBinding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both sides are lowercased, so typing "ne" matches a channel named "News 24". An
                // empty query matches every name, and the branch below restores the full list in
                // master order.
                dataFilter.clear();
                for (int i = 0; i < dataChannel.size(); i++) {
                    if (dataChannel.get(i).getName().toLowerCase().contains(s.toString().toLowerCase())) {
                        dataFilter.add(dataChannel.get(i));
                    }
                }
                if (s.length() == 0) {
                    dataFilter.clear();
                    dataFilter.addAll(dataChannel);
                }
                channelAdapter.setList(dataFilter);
            }
        });
    }

    private void loadData() {
        // The adult category ids are read once here, so changes made to that preference while the
        // dialog is open are not seen by the click handler.
        List<String> adultCategory = MyApp.instance.pref.getAdultCategory();
        dataChannel = new ArrayList<>(MyApp.instance.realm.where(EPGChannel.class).findAll());
        dataFilter.addAll(dataChannel);
        // A channel whose category id is in the adult list reaches the listener only after
        // PasswordAlert reports onYes, and onNo just closes the password dialog. setListener must
        // be called before any row is clicked, because both paths call listener directly.
        channelAdapter = new ChannelAdapter(dataChannel, (channel, pos) -> {
            if (adultCategory.contains(channel.getCategoryId())) {
                final PasswordAlert alert = new PasswordAlert(getContext());
                alert.setListener(new PasswordAlert.PwdAlertListener() {
                    @Override
                    public void onYes() {
                        alert.dismiss();
                        listener.clickedItem(channel);
                    }

                    @Override
                    public void onNo() {
                        alert.dismiss();
                    }
                });
                alert.show();
            } else {
                listener.clickedItem(channel);
            }
            return null;
        },
                (channel, pos) -> {
                    return null;
                }
        );
    }

    private void dilogSetting() {
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.CENTER;
        // Clearing FLAG_DIM_BEHIND keeps the screen behind the transparent dialog from being
        // darkened, and MATCH_PARENT then stretches the window over the whole screen.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
