/*
 * Shows a rotating five-slot home menu (Live TV, Movies, Series, TV Guide, Settings) and, beside
 * it, a category list for the selected entry. The D-pad left and right keys or the arrow images
 * move currentSelected around the menu list with wraparound. changeMenuSelection then redraws the
 * slots and either fills the list from categories cached in Realm or fetches them on a worker
 * thread. Picking a category opens the live, movie or series screen, behind a password dialog when
 * its name looks adult. A clock loop updates the time and date labels between onResume and
 * onPause.
 */
package com.alviria.tutv.initialization;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alviria.tutv.MyApp;
import com.alviria.tutv.R;
import com.alviria.tutv.adapter.CategoryAdapter;
import com.alviria.tutv.databinding.ActivityHomeNewBinding;
import com.alviria.tutv.livetv.LiveTvActivity;
import com.alviria.tutv.models.CategoryModel;
import com.alviria.tutv.models.CategoryMovieModel;
import com.alviria.tutv.models.CategorySeriesModel;
import com.alviria.tutv.models.MenuModel;
import com.alviria.tutv.movie.CategoryMovieAdapter;
import com.alviria.tutv.movie.MoviesActivity;
import com.alviria.tutv.series.CategorySeriesAdapter;
import com.alviria.tutv.series.SeriesActivity;
import com.alviria.tutv.setting.AlertListener;
import com.alviria.tutv.setting.BasicAlert;
import com.alviria.tutv.setting.PasswordAlert;
import com.alviria.tutv.setting.SettingAlert;
import com.alviria.tutv.tvguide.TvGuideActivity;
import com.alviria.tutv.utils.ApiCaller;
import com.alviria.tutv.utils.Constants;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HomeActivityNew extends AppCompatActivity {

    ActivityHomeNewBinding mBinding;
    /**
     * Filled once by setMenuData. Positions 0 to 4 hold ids 0, 1, 2, 3 and 5, so from the fourth
     * entry on a list index and a menu id are different numbers.
     */
    List<MenuModel> menuModels = new ArrayList<>();
    /**
     * Index into menuModels, not a menu id. selectNext and selectPrev keep it in 0..size-1, and
     * the entry at this index is drawn in slot menu3.
     */
    int currentSelected = 0;
    /**
     * Created with the activity on the main thread and used only to start and cancel the clock
     * runnable.
     */
    Handler handler = new Handler();
    /**
     * True while the settings dialog opened from the D-pad is showing, and live-category taps are
     * ignored while it holds. changeMenuSelection and that dialog's dismiss listener both clear
     * it.
     */
    boolean isAlertOpen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_home_new);
        // Must run before changeMenuSelection(0) further down, which indexes into menuModels.
        setMenuData();
        // The vertical layout manager is set once here. The set*Adapter methods only swap adapters
        // on this RecyclerView.
        mBinding.menuRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        try {
            // With no configured background image, the plain overlay is shown and the image view
            // is hidden. Otherwise the second overlay sits over the image that MyApp loads into
            // imgBg. Any exception is swallowed and leaves the layout as inflated.
            if (TextUtils.isEmpty(MyApp.instance.getAppBgImage())){
                mBinding.viewOverlap1.setVisibility(View.VISIBLE);
                mBinding.viewOverlap2.setVisibility(View.GONE);
                mBinding.imgBg.setVisibility(View.GONE);
            }else{
                mBinding.viewOverlap1.setVisibility(View.GONE);
                mBinding.viewOverlap2.setVisibility(View.VISIBLE);
                mBinding.imgBg.setVisibility(View.VISIBLE);
                MyApp.instance.setAppBgImage(mBinding.imgBg);
            }
        }catch (Exception ex){

        }
        try {
        // The bundled app_logo shows while the configured logo loads. DiskCacheStrategy.ALL keeps
        // both the fetched data and the decoded image on disk.
        Glide.with(this).load(MyApp.instance.getAppLogo())
                .placeholder(R.drawable.app_logo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mBinding.imgAppLogo);}catch (Exception e){

        }

        // The same icon-background URL goes into both the menu and list backgrounds, and only when
        // dataModel exists and the URL is non-empty.
        if(MyApp.instance.dataModel!=null)
        if(!TextUtils.isEmpty(MyApp.instance.dataModel.getSbt_icon_background())){
            Glide.with(this).load(MyApp.instance.dataModel.getSbt_icon_background())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mBinding.imgMenuBg);

            Glide.with(this).load(MyApp.instance.dataModel.getSbt_icon_background())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mBinding.imgListBg);
        }

        try
        {
            // All five tints share one try. An unparsable colour string or a missing dataModelMac
            // stops at the failing line, so that panel and every later one stay untinted. lnr3
            // gets the selected colour and the other four the normal menu colour.
            mBinding.lnr1.getBackground().setColorFilter(Color.parseColor(MyApp.instance.dataModelMac.getAppInfo().getMenuColor()), PorterDuff.Mode.SRC_ATOP);
            mBinding.lnr2.getBackground().setColorFilter(Color.parseColor(MyApp.instance.dataModelMac.getAppInfo().getMenuColor()), PorterDuff.Mode.SRC_ATOP);
            mBinding.lnr3.getBackground().setColorFilter(Color.parseColor(MyApp.instance.dataModelMac.getAppInfo().getMenuSelectedColor()), PorterDuff.Mode.SRC_ATOP);
            mBinding.lnr4.getBackground().setColorFilter(Color.parseColor(MyApp.instance.dataModelMac.getAppInfo().getMenuColor()), PorterDuff.Mode.SRC_ATOP);
            mBinding.lnr5.getBackground().setColorFilter(Color.parseColor(MyApp.instance.dataModelMac.getAppInfo().getMenuColor()), PorterDuff.Mode.SRC_ATOP);
        }catch (Exception e){

        }
        // Starts on index 0, Live TV, which also triggers the first category load.
        changeMenuSelection(0);
        initActionBtn();

    }

    @Override
    public void onBackPressed() {

        BasicAlert basicAlert =new BasicAlert(this,"","DO YOU WISH TO EXIT APP?");
        basicAlert.setListener(new AlertListener() {
            @Override
            public void onYes() {
                basicAlert.dismiss();
                finish();
            }

            @Override
            public void onNo() {
                basicAlert.dismiss();
            }
        });
        basicAlert.show();

    }

    /**
     * Fills the five slots starting from currentSelected and stepping forward with wraparound.
     * menu3 gets the selected entry, menu4 and menu5 the next two, and menu1 and menu2 the two
     * after that. With currentSelected 3 (TV Guide), menu3 shows TV Guide, menu4 Settings, menu5
     * Live TV, menu1 Movies and menu2 Series. Each step goes at most one past the end, so a single
     * reset to 0 is enough. An empty list throws on the first get, and a list shorter than five
     * repeats entries.
     */
    private void setMenuImages() {
        int offset = currentSelected;

        mBinding.menu3.setImageDrawable(menuModels.get(offset).getDrawable());
        mBinding.menuLbl3.setText(menuModels.get(offset).getTitle());

        offset = offset + 1;
        if (offset >= menuModels.size()) {
            offset = 0;
        }
        mBinding.menu4.setImageDrawable(menuModels.get(offset).getDrawable());
        mBinding.menuLbl4.setText(menuModels.get(offset).getTitle());

        offset = offset + 1;
        if (offset >= menuModels.size()) {
            offset = 0;
        }
        mBinding.menu5.setImageDrawable(menuModels.get(offset).getDrawable());
        mBinding.menuLbl5.setText(menuModels.get(offset).getTitle());

        offset = offset + 1;
        if (offset >= menuModels.size()) {
            offset = 0;
        }
        mBinding.menu1.setImageDrawable(menuModels.get(offset).getDrawable());
        mBinding.menuLbl1.setText(menuModels.get(offset).getTitle());

        offset = offset + 1;
        if (offset >= menuModels.size()) {
            offset = 0;
        }
        mBinding.menu2.setImageDrawable(menuModels.get(offset).getDrawable());
        mBinding.menuLbl2.setText(menuModels.get(offset).getTitle());

    }

    /**
     * Redraws the slots, then picks the side list's source by menu id. For ids 0, 1 and 2 the
     * cached Realm rows are used only when at least one row exists and MyApp's matching
     * today-loaded flag is set; otherwise a new thread fetches them. Ids without a case, such as 3
     * and 5, leave the adapter the list already had.
     */
    private void changeMenuSelection(int pos) {
        currentSelected = pos;
        setMenuImages();
        // Any rotation clears the flag, so live-category taps work again after it.
        isAlertOpen = false;
        int menuId = menuModels.get(currentSelected).getId();
        switch (menuId) {
            case 0:
                // Live TV and case 4 read the same CategoryModel table and the same today flag.
                // The argument 1 or 2 tells callLiveCategory which list to build after the fetch.
                CategoryModel categoryModel = MyApp.instance.realm.where(CategoryModel.class).findFirst();
                if (categoryModel != null && MyApp.instance.isTodayLoadLiveCategory) {
                    setLiveCategoryAdapter();
                } else {
                    new Thread(() -> callLiveCategory(1)).start();
                }
                break;

            case 1:
                CategoryMovieModel movieCategory = MyApp.instance.realm.where(CategoryMovieModel.class).findFirst();
                if (movieCategory != null && MyApp.instance.isTodayLoadMovieCategory) {
                    setMovieCategoryAdapter();
                } else {
                    new Thread(() -> callMovieCategory()).start();

                }
                break;

            case 2:
                CategorySeriesModel categorySeriesModel = MyApp.instance.realm.where(CategorySeriesModel.class).findFirst();
                if (categorySeriesModel != null && MyApp.instance.isTodayLoadSeriesCategory) {
                    setSeriesCategoryAdapter();
                } else {
                    new Thread(() -> callSeriesCategory()).start();
                }
                break;
            // Builds the catch-up list from the live categories, and its fetch passes action 2.
            case 4:
                CategoryModel category = MyApp.instance.realm.where(CategoryModel.class).findFirst();
                if (category != null && MyApp.instance.isTodayLoadLiveCategory) {
                    setCatchUpAdapter();
                } else {
                    new Thread(() -> callLiveCategory(2)).start();
                }
                break;
        }
    }

    /**
     * Ids, not positions, drive every switch in the class: 0 live, 1 movies, 2 series, 3 guide and
     * 5 settings.
     */
    private void setMenuData() {
        menuModels.add(new MenuModel(0, "Live TV", getResources().getDrawable(R.drawable.ic_tv_icon)));
        menuModels.add(new MenuModel(1, "Movies", getResources().getDrawable(R.drawable.ic_tv_movie)));
        menuModels.add(new MenuModel(2, "Series", getResources().getDrawable(R.drawable.ic_tv_serires)));
        menuModels.add(new MenuModel(3, "TV Guide", getResources().getDrawable(R.drawable.ic_tv_guide)));
        menuModels.add(new MenuModel(5, "Settings", getResources().getDrawable(R.drawable.ic_tv_setting)));
    }

    /**
     * The arrow images rotate the menu the same way as the D-pad keys. A tap on slot menu3 acts
     * only when the selected entry is TV Guide or Settings, and this settings dialog leaves
     * isAlertOpen unchanged.
     */
    private void initActionBtn() {
        mBinding.imgPrev.setOnClickListener(view -> selectPrev());
        mBinding.imgNext.setOnClickListener(view -> selectNext());
        mBinding.menu3.setOnClickListener(view -> {
            if (menuModels.get(currentSelected).getId() == 3) {
                startActivity(new Intent(HomeActivityNew.this, TvGuideActivity.class));
            } else if (menuModels.get(currentSelected).getId() == 5) {
                SettingAlert alert = new SettingAlert(HomeActivityNew.this);
                alert.show();
            }
        });
    }

    /**
     * Wraps from the last index to 0, so with five entries index 4 goes to 0.
     */
    private void selectNext() {
        currentSelected++;
        if (currentSelected >= menuModels.size()) {
            currentSelected = 0;
        }
        changeMenuSelection(currentSelected);
    }

    /**
     * Wraps below 0 to the last index, which is 4 with five entries.
     */
    private void selectPrev() {
        currentSelected--;
        if (currentSelected < 0) {
            currentSelected = menuModels.size() - 1;
        }
        changeMenuSelection(currentSelected);
    }

    /**
     * Copies the visible live categories out of the Realm results into a plain list for
     * CategoryAdapter. A category whose lowercased name contains adult or xxx is opened only from
     * PasswordAlert's onYes; any other category opens at once. The callback returns null because
     * the adapter's listener type expects a return value.
     */
    private void setLiveCategoryAdapter() {
        ArrayList<CategoryModel> categoryModels = new ArrayList<>(MyApp.instance.realm.where(CategoryModel.class)
                .equalTo("isVisible", true).findAll());
        CategoryAdapter categoryAdapter = new CategoryAdapter(categoryModels, (categoryObj, position, isClicked) -> {
            String category_name = categoryObj.getCategoryName().toLowerCase();
            if (category_name.contains("adult") || category_name.contains("xxx")) {
                PasswordAlert alert = new PasswordAlert(HomeActivityNew.this);
                alert.setListener(new PasswordAlert.PwdAlertListener() {
                    @Override
                    public void onYes() {
                        alert.dismiss();
                        onCategoryClicked(isClicked, position, categoryObj);
                    }

                    @Override
                    public void onNo() {
                        alert.dismiss();
                    }
                });
                alert.show();
            } else {
                onCategoryClicked(isClicked, position, categoryObj);
            }
            return null;
        });
        mBinding.menuRecyclerview.setAdapter(categoryAdapter);
    }


    /**
     * Uses the same visibility filter and adult gate as the live list, but opens MoviesActivity
     * with cat_id and cat_name extras.
     */
    private void setMovieCategoryAdapter() {
        ArrayList<CategoryMovieModel> models = new ArrayList<>(MyApp.instance.realm.where(CategoryMovieModel.class)
                .equalTo("isVisible", true).findAll());
        CategoryMovieAdapter adapter = new CategoryMovieAdapter(models, (categoryModel, position, isClicked) -> {
            String category_name = categoryModel.getCategoryName().toLowerCase();
            if (category_name.contains("adult") || category_name.contains("xxx")) {
                PasswordAlert alert = new PasswordAlert(HomeActivityNew.this);
                alert.setListener(new PasswordAlert.PwdAlertListener() {
                    @Override
                    public void onYes() {
                        alert.dismiss();
                        Intent movieIntent = new Intent(HomeActivityNew.this, MoviesActivity.class);
                        movieIntent.putExtra("cat_id", categoryModel.getCategoryId());
                        movieIntent.putExtra("cat_name", categoryModel.getCategoryName());
                        startActivity(movieIntent);
                    }

                    @Override
                    public void onNo() {
                        alert.dismiss();
                    }
                });
                alert.show();
            } else {
                Intent intent = new Intent(HomeActivityNew.this, MoviesActivity.class);
                intent.putExtra("cat_id", categoryModel.getCategoryId());
                intent.putExtra("cat_name", categoryModel.getCategoryName());
                startActivity(intent);
            }
            return null;
        });
        mBinding.menuRecyclerview.setAdapter(adapter);
    }

    private void setSeriesCategoryAdapter() {
        ArrayList<CategorySeriesModel> models = new ArrayList<>(MyApp.instance.realm.where(CategorySeriesModel.class)
                .equalTo("isVisible", true).findAll());
        // The SeriesActivity intent is built before the adult check, so both branches start the
        // same intent.
        CategorySeriesAdapter adapter = new CategorySeriesAdapter(models, (model, position, isClicked) -> {
            Intent intent = new Intent(HomeActivityNew.this, SeriesActivity.class);
            intent.putExtra("cat_id", model.getCategoryId());
            intent.putExtra("cat_name", model.getCategoryName());
            String category_name = model.getCategoryName().toLowerCase();
            if (category_name.contains("adult") || category_name.contains("xxx")) {
                PasswordAlert alert = new PasswordAlert(HomeActivityNew.this);
                alert.setListener(new PasswordAlert.PwdAlertListener() {
                    @Override
                    public void onYes() {
                        alert.dismiss();
                        startActivity(intent);
                    }

                    @Override
                    public void onNo() {
                        alert.dismiss();
                    }
                });
                alert.show();
            } else {
                startActivity(intent);
            }
            return null;
        });
        mBinding.menuRecyclerview.setAdapter(adapter);
    }

    /**
     * Shows the same visible live categories as the live list, but taps go to onCatchupClicked.
     */
    private void setCatchUpAdapter() {
        ArrayList<CategoryModel> categoryModels = new ArrayList<>(MyApp.instance.realm.where(CategoryModel.class)
                .equalTo("isVisible", true).findAll());
        CategoryAdapter adapter = new CategoryAdapter(categoryModels, (categoryModel, position, isClicked) -> {
            String category_name = categoryModel.getCategoryName().toLowerCase();
            if (category_name.contains("adult") || category_name.contains("xxx")) {
                PasswordAlert alert = new PasswordAlert(HomeActivityNew.this);
                alert.setListener(new PasswordAlert.PwdAlertListener() {
                    @Override
                    public void onYes() {
                        alert.dismiss();
                        onCatchupClicked(categoryModel);
                    }

                    @Override
                    public void onNo() {
                        alert.dismiss();
                    }
                });
                alert.show();
            } else {
                onCatchupClicked(categoryModel);
            }
            return null;
        });
        mBinding.menuRecyclerview.setAdapter(adapter);
    }

    final void onCatchupClicked(CategoryModel categoryModel) {
    }

    /**
     * Live TV receives the id under categoryId, while the movie and series screens get cat_id and
     * cat_name. Taps do nothing while isAlertOpen is true.
     */
    final void onCategoryClicked(boolean is_clicked, int position, CategoryModel categoryObj) {
        if (!isAlertOpen) {
            Intent intent = new Intent(HomeActivityNew.this, LiveTvActivity.class);
            intent.putExtra("categoryId", categoryObj.getCategoryId());
            startActivity(intent);
        }
    }

    /**
     * Clearing this flag is what ends the clock chain. Each repost goes through a new Handler, and
     * handler.removeCallbacks cannot reach those posts.
     */
    boolean isTimer = true;
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Updates the labels once a second. Because the repost sits inside the try, any
                // exception ends the loop until the next onResume.
                String currentTime = Constants.currentTimeFormat.format(Calendar.getInstance().getTime());
                mBinding.lblCurrentTime.setText(currentTime);
                mBinding.lblCurrentDay.setText(Constants.currentDateFormat.format(Calendar.getInstance().getTime()));
                if (isTimer) {
                    new Handler().postDelayed(this, 1000);
                }
            } catch (Exception e) {
            }
        }
    };

    /**
     * Called on a worker thread, so the progress view is shown through runOnUiThread. The listener
     * bodies touch views directly and so must run on the main thread. A finished fetch fills the
     * side list only while its entry is still selected; the movie and series fetches do the same.
     */
    private void callLiveCategory(int action) {
        runOnUiThread(() -> mBinding.layoutProgress.progressView.setVisibility(View.VISIBLE));
        new ApiCaller().loadTvCategory(HomeActivityNew.this, new ApiCaller.ApiResponseListener() {
            @Override
            public void onSuccess() {
                if (action == 1 && menuModels.get(currentSelected).getId() == 0) {
                    setLiveCategoryAdapter();
                } else if (action == 2 && menuModels.get(currentSelected).getId() == 4) {
                    setCatchUpAdapter();
                }
                // The progress view is hidden on success even when the list is not refilled.
                mBinding.layoutProgress.progressView.setVisibility(View.GONE);
            }

            @Override
            public void onFail(Exception e) {
                // The empty-string concatenation makes a null exception message show as the text
                // null.
                Toast.makeText(HomeActivityNew.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                mBinding.layoutProgress.progressView.setVisibility(View.GONE);
            }
        });
    }

    private void callMovieCategory() {
        runOnUiThread(() -> mBinding.layoutProgress.progressView.setVisibility(View.VISIBLE));
        new ApiCaller().loadMovieCategory(HomeActivityNew.this, new ApiCaller.ApiResponseListener() {
            @Override
            public void onSuccess() {
                if (menuModels.get(currentSelected).getId() == 1)
                    setMovieCategoryAdapter();
                mBinding.layoutProgress.progressView.setVisibility(View.GONE);
            }

            @Override
            public void onFail(Exception e) {
                Toast.makeText(HomeActivityNew.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                mBinding.layoutProgress.progressView.setVisibility(View.GONE);
            }
        });
    }

    private void callSeriesCategory() {
        runOnUiThread(() -> mBinding.layoutProgress.progressView.setVisibility(View.VISIBLE));
        new ApiCaller().loadSeriesCategory(HomeActivityNew.this, new ApiCaller.ApiResponseListener() {
            @Override
            public void onSuccess() {
                if (menuModels.get(currentSelected).getId() == 2)
                    setSeriesCategoryAdapter();
                mBinding.layoutProgress.progressView.setVisibility(View.GONE);
            }

            @Override
            public void onFail(Exception e) {
                Toast.makeText(HomeActivityNew.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                mBinding.layoutProgress.progressView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Drops any pending first post from handler and starts a fresh loop with no delay, so the
        // labels are correct as soon as the screen returns.
        handler.removeCallbacks(runnable);
        isTimer = true;
        handler.postDelayed(runnable, 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The running loop stops at its next tick, when it finds isTimer false.
        isTimer = false;
        handler.removeCallbacks(runnable);
    }

    /**
     * Acts only on key-down events, and every event is still passed to super afterwards so default
     * key and focus handling keep working. Right and left rotate the menu. Center opens the guide
     * for id 3 or the settings dialog for id 5. Exceptions are swallowed.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        try {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (event.getKeyCode()) {
                    case KeyEvent.KEYCODE_DPAD_RIGHT: {
                        selectNext();
                        break;
                    }
                    case KeyEvent.KEYCODE_DPAD_LEFT: {
                        selectPrev();
                        break;
                    }
                    case KeyEvent.KEYCODE_DPAD_CENTER:
                        if (menuModels.get(currentSelected).getId() == 3) {
                            startActivity(new Intent(HomeActivityNew.this, TvGuideActivity.class));
                        } else if (menuModels.get(currentSelected).getId() == 5) {
                            SettingAlert alert = new SettingAlert(HomeActivityNew.this);
                            alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                    isAlertOpen = false;
                                }
                            });
                            // Set just before show so the flag stays true for the whole time the
                            // dialog is up, and the dismiss listener clears it.
                            isAlertOpen = true;
                            alert.show();
                        }
                        break;
                }
            }
        } catch (Exception ex) {
        }
        return super.dispatchKeyEvent(event);
    }

}
