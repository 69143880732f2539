/*
 * Full-screen dialog where the user hides or shows content categories of one kind, chosen by the
 * mode passed to the constructor: 1 for live TV, 2 for movies, 3 for series. onCreate loads the
 * stored list of hidden category ids for that kind and all its categories from Realm. A toggle
 * flips one category's visible flag in Realm, then updates and saves the id list. The Show all
 * button makes every category of the kind visible and saves an empty hidden list. Realm holds the
 * flags and the preferences hold the ids, and both are written on every change.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alviria.tutv.MyApp;
import com.alviria.tutv.R;
import com.alviria.tutv.databinding.AlertSettingHideBinding;
import com.alviria.tutv.models.CategoryModel;
import com.alviria.tutv.models.CategoryMovieModel;
import com.alviria.tutv.models.CategorySeriesModel;

import java.util.ArrayList;
import java.util.List;

public class VisibilityAlert extends Dialog {
    RecyclerView recyclerView;
    /**
     * Mode from the constructor. It decides both which data onCreate loads and which branch Show
     * all runs.
     */
    int currentView;
    /**
     * Hidden category ids for the current mode, kept in step with the visible flags on the Realm
     * objects.
     */
    List<String> dataHided;
    List<CategoryModel> dataTv;
    List<CategoryMovieModel> dataMovies;
    List<CategorySeriesModel> dataSeries;

    public VisibilityAlert(@NonNull Context context, int view) {
        super(context);
        currentView = view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AlertSettingHideBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.alert_setting_hide, null, false);
        setContentView(mBinding.getRoot());

        dilogSetting();
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Any value other than 1 or 2 falls through to the series branch here.
        if (currentView == 1) {
            dataHided = MyApp.instance.pref.getHideLiveTv();
            mBinding.title.setText(getContext().getString(R.string.setting_hide_live_category));
            loadLiveTv();
        } else if (currentView == 2) {
            dataHided = MyApp.instance.pref.getHideMovies();
            mBinding.title.setText(getContext().getString(R.string.setting_hide_movies_category));
            loadMovies();
        } else {
            dataHided = MyApp.instance.pref.getHideSeries();
            mBinding.title.setText(getContext().getString(R.string.setting_hide_series_category));
            loadSeries();
        }
        mBinding.btnDone.setOnClickListener(view -> {
            dismiss();
        });
        mBinding.btnAll.setOnClickListener(view -> {
            // All category writes share one Realm transaction, because Realm requires a write
            // transaction for changes to managed objects. notifyDataSetChanged afterwards redraws
            // every row with its new state.
            dataHided.clear();
            MyApp.instance.realm.beginTransaction();
            if (currentView == 1) {
                for (CategoryModel categoryModel : dataTv) {
                    categoryModel.setVisible(true);
                }
                MyApp.instance.pref.saveHideLiveTv(dataHided);
            } else if (currentView == 2) {
                for (CategoryMovieModel categoryModel : dataMovies) {
                    categoryModel.setVisible(true);
                }
                MyApp.instance.pref.saveHideMovies(dataHided);
            } else if (currentView == 3) {
                for (CategorySeriesModel categoryModel : dataSeries) {
                    categoryModel.setVisible(true);
                }
                MyApp.instance.pref.saveHideSeries(dataHided);
            }
            MyApp.instance.realm.commitTransaction();
            recyclerView.getAdapter().notifyDataSetChanged();
        });
    }


    private void loadLiveTv() {
        // The ArrayList holds the Realm-managed CategoryModel objects returned by findAll, so the
        // toggle below changes the stored rows. The cast to ArrayList holds because the field was
        // just assigned one.
        dataTv = new ArrayList<>(MyApp.instance.realm.where(CategoryModel.class).findAll());
        HideLiveTvAdapter adapter = new HideLiveTvAdapter((ArrayList<CategoryModel>) dataTv, getContext(), (category, position) -> {
            // The id list is updated from the state before the flip: a hidden category loses its
            // id because it is about to become visible, and a visible one gains it. The flag is
            // then flipped inside a write transaction, the row is rebound and the whole list is
            // saved.
            if (!category.isVisible()) {
                dataHided.remove(category.getCategoryId());
            } else {
                dataHided.add(category.getCategoryId());
            }
            MyApp.instance.realm.beginTransaction();
            category.setVisible(!category.isVisible());
            MyApp.instance.realm.commitTransaction();
            recyclerView.getAdapter().notifyItemChanged(position);
            MyApp.instance.pref.saveHideLiveTv(dataHided);
            return null;
        });
        recyclerView.setAdapter(adapter);
    }

    private void loadMovies() {
        // Same flow as loadLiveTv, but for movie categories and the movies preference.
        dataMovies = new ArrayList<>(MyApp.instance.realm.where(CategoryMovieModel.class).findAll());
        HideMoviesAdapter adapter = new HideMoviesAdapter((ArrayList<CategoryMovieModel>) dataMovies, getContext(), (category, position) -> {
            if (!category.isVisible()) {
                dataHided.remove(category.getCategoryId());
            } else {
                dataHided.add(category.getCategoryId());
            }
            MyApp.instance.realm.beginTransaction();
            category.setVisible(!category.isVisible());
            MyApp.instance.realm.commitTransaction();
            recyclerView.getAdapter().notifyItemChanged(position);
            MyApp.instance.pref.saveHideMovies(dataHided);
            return null;
        });
        recyclerView.setAdapter(adapter);
    }

    private void loadSeries() {
        // Same flow as loadLiveTv, for series categories and the series preference.
        dataSeries = new ArrayList<>(MyApp.instance.realm.where(CategorySeriesModel.class).findAll());
        HideSeriesAdapter adapter = new HideSeriesAdapter((ArrayList<CategorySeriesModel>) dataSeries, getContext(), (category, position) -> {
            if (!category.isVisible()) {
                dataHided.remove(category.getCategoryId());
            } else {
                dataHided.add(category.getCategoryId());
            }
            MyApp.instance.realm.beginTransaction();
            category.setVisible(!category.isVisible());
            MyApp.instance.realm.commitTransaction();
            recyclerView.getAdapter().notifyItemChanged(position);
            MyApp.instance.pref.saveHideSeries(dataHided);
            return null;
        });
        recyclerView.setAdapter(adapter);
    }

    private void dilogSetting() {
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        // Clearing FLAG_DIM_BEHIND leaves the screen behind undimmed, and the window then fills
        // the screen.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
