/*
 * Drives the main screen: a menu list in a RecyclerView whose adapter is swapped as the user moves
 * from the top menu into live, catch-up, TV guide, movie or series categories and then into
 * channels, while content is shown in a fragment container beside it. currentStateOfMenu records
 * which list is showing, and changeMenuView, the search icon and onBackPressed all read it to
 * decide header visibility and where back leads. Category data comes from Realm. When no row is
 * stored or the matching MyApp isTodayLoad flag is false, a new thread calls ApiCaller, and the
 * matching set...Adapter method runs from the success callback. lastFragment holds the live or
 * catch-up fragment so later taps reuse it, and its player is released on pause and restarted on
 * resume.
 */
package com.alviria.tutv.initialization;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alviria.tutv.MyApp;
import com.alviria.tutv.R;
import com.alviria.tutv.adapter.CategoryAdapter;
import com.alviria.tutv.adapter.ChannelAdapter;
import com.alviria.tutv.adapter.MenuAdapter;
import com.alviria.tutv.catchup.CatchUpFragment;
import com.alviria.tutv.databinding.ActivityHomeBinding;
import com.alviria.tutv.livetv.LiveTvFragment;
import com.alviria.tutv.models.CategoryModel;
import com.alviria.tutv.models.CategoryMovieModel;
import com.alviria.tutv.models.CategorySeriesModel;
import com.alviria.tutv.models.EPGChannel;
import com.alviria.tutv.models.MenuModel;
import com.alviria.tutv.movie.CategoryMovieAdapter;
import com.alviria.tutv.movie.MoviesActivity;
import com.alviria.tutv.push.NotificationActivity;
import com.alviria.tutv.series.CategorySeriesAdapter;
import com.alviria.tutv.series.SeriesActivity;
import com.alviria.tutv.setting.AlertListener;
import com.alviria.tutv.setting.BasicAlert;
import com.alviria.tutv.setting.MenuAlertListener;
import com.alviria.tutv.setting.MenuHomeAlert;
import com.alviria.tutv.setting.PasswordAlert;
import com.alviria.tutv.setting.SearchAlert;
import com.alviria.tutv.setting.SearchAlertListener;
import com.alviria.tutv.setting.SettingAlert;
import com.alviria.tutv.setting.SettingModel;
import com.alviria.tutv.tvguide.TvGuideActivity;
import com.alviria.tutv.utils.ApiCaller;
import com.alviria.tutv.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends AppCompatActivity {
    ActivityHomeBinding mBinding;
    /**
     * Fragment placed in R.id.container. Callers check it with instanceof, so a tap on the same
     * kind of item updates it in place instead of replacing it, and the live player can be
     * released on pause or before catch-up.
     */
    private Fragment lastFragment;
    /**
     * Top-menu entries in the order built by setMenuData. The click switch in setMenuAdapter and
     * the btnBack titles read them by position, so reordering entries changes which action each
     * row runs.
     */
    List<MenuModel> menuModels = new ArrayList<>();
    private int currentStateOfMenu = 0; //0 main menu  1 live categories  2 channels  3 movie categories  4 series categories  5 tv_guide  6 catch up categories
    /**
     * Container layout params saved on entering full screen and restored on leaving it; null until
     * the first toggle.
     */
    ConstraintLayout.LayoutParams lp;
    /**
     * Set only by toggleFullScreen. onBackPressed and dispatchKeyEvent check it before anything
     * else, so back leaves full screen before any menu navigation happens.
     */
    public boolean isFullScreen = false;

    /**
     * Returns to state 0 and installs the top-level list. For each category entry, the tap first
     * looks for any stored row and the day's load flag. If either check fails, the list is fetched
     * on a new thread; otherwise the stored Realm rows are shown at once.
     */
    private void setMenuAdapter() {
        currentStateOfMenu = 0;
        changeMenuView();
        mBinding.menuRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // pos is the row index in menuModels: 0 Live TV, 1 Movies, 2 Series, 3 TV Guide, 4 Catch
        // Up, 5 Setting and 6 Notification, the last present only when dataModelMac is set.
        MenuAdapter adapter = new MenuAdapter(menuModels, this, (menuModel, pos) -> {
            switch (pos) {
                case 0:
                    CategoryModel categoryModel = MyApp.instance.realm.where(CategoryModel.class).findFirst();
                    // A null first row means nothing has been saved yet; a false flag triggers a
                    // reload even when rows exist.
                    if (categoryModel == null || !MyApp.instance.isTodayLoadLiveCategory)
                        new Thread(() -> callLiveCategory(1)).start();
                    else {
                        setLiveCategoryAdapter();
                    }
                    break;
                case 1:
                    CategoryMovieModel cm = MyApp.instance.realm.where(CategoryMovieModel.class).findFirst();
                    if (cm == null || !MyApp.instance.isTodayLoadMovieCategory)
                        new Thread(() -> callMovieCategory()).start();
                    else {
                        setMovieCategoryAdapter();
                    }
                    break;
                case 2:
                    CategorySeriesModel cs = MyApp.instance.realm.where(CategorySeriesModel.class).findFirst();
                    if (cs == null || !MyApp.instance.isTodayLoadSeriesCategory)
                        new Thread(() -> callSeriesCategory()).start();
                    else {
                        setSeriesCategoryAdapter();
                    }
                    break;
                case 3:
                    // TV Guide opens its own activity straight away, with no category chosen in
                    // this list.
                    startActivity(new Intent(this, TvGuideActivity.class));

                    break;
                case 4:
                    // Catch Up reads the live category table; action 2 tells callLiveCategory to
                    // show the catch-up list once loading finishes.
                    CategoryModel cml = MyApp.instance.realm.where(CategoryModel.class).findFirst();
                    if (cml == null || !MyApp.instance.isTodayLoadLiveCategory)
                        new Thread(() -> callLiveCategory(2)).start();
                    else {
                        setCatchUpAdapter();
                    }


                    break;
                case 5:

                    new SettingAlert(this).show();
                    break;
                case 6:
                    startActivity(new Intent(this, NotificationActivity.class));

                    break;
            }
            return null;
        });
        mBinding.menuRecyclerview.setAdapter(adapter);
    }

    /**
     * State 1 shows the visible live categories, with the back button labelled with the Live TV
     * entry's title.
     */
    private void setLiveCategoryAdapter() {
        currentStateOfMenu = 1;
        changeMenuView();
        mBinding.btnBack.setText(menuModels.get(0).getTitle());
        // Only rows with isVisible true are listed, copied into an ArrayList for the adapter.
        ArrayList<CategoryModel> categoryModelList = new ArrayList<>(MyApp.instance.realm.where(CategoryModel.class).equalTo("isVisible", true).findAll());
        CategoryAdapter adapter = new CategoryAdapter(categoryModelList, (categoryModel, pos, isClicked) -> {

            String temp_name = categoryModel.getCategoryName().toLowerCase();
            // The match is case-insensitive because of toLowerCase: "XXX Cinema" becomes "xxx
            // cinema" and asks for the password, while "Sports" opens directly.
            if (temp_name.contains("adult") || temp_name.contains("xxx")) {
                PasswordAlert passwordAlert = new PasswordAlert(this);
                passwordAlert.setListener(new PasswordAlert.PwdAlertListener
                        () {
                    @Override
                    public void onYes() {
                        passwordAlert.dismiss();
                        // The category opens only from onYes; onNo just closes the prompt and
                        // leaves the list as it was.
                        onCategoryClicked(isClicked, pos, categoryModel);

                    }

                    @Override
                    public void onNo() {
                        passwordAlert.dismiss();

                    }
                });
                passwordAlert.show();
            } else {
                onCategoryClicked(isClicked, pos, categoryModel);

            }
            return null;
        });
        mBinding.menuRecyclerview.setAdapter(adapter);
    }

    /**
     * State 6 uses the same visible live categories as state 1. A tap opens catch-up content for
     * the category instead of its channel list, behind the same name-based password check.
     */
    private void setCatchUpAdapter() {
        currentStateOfMenu = 6;
        changeMenuView();
        mBinding.btnBack.setText(menuModels.get(4).getTitle());
        ArrayList<CategoryModel> categoryModelList = new ArrayList<>(MyApp.instance.realm.where(CategoryModel.class).equalTo("isVisible", true).findAll());
        CategoryAdapter adapter = new CategoryAdapter(categoryModelList, (categoryModel, pos, isClicked) -> {
            String temp_name = categoryModel.getCategoryName().toLowerCase();
            if (temp_name.contains("adult") || temp_name.contains("xxx")) {
                PasswordAlert passwordAlert = new PasswordAlert(this);
                passwordAlert.setListener(new PasswordAlert.PwdAlertListener
                        () {
                    @Override
                    public void onYes() {
                        passwordAlert.dismiss();
                        onCatchupClicked(categoryModel);
                    }

                    @Override
                    public void onNo() {
                        passwordAlert.dismiss();

                    }
                });
                passwordAlert.show();
            } else {
                onCatchupClicked(categoryModel);
            }

            return null;
        });
        mBinding.menuRecyclerview.setAdapter(adapter);
    }

    /**
     * Stops live playback before leaving it. It then either hands the category to an existing
     * CatchUpFragment, or creates one, passes the category through modifyData before
     * changeFragment attaches it, and swaps it in.
     */
    private void onCatchupClicked(CategoryModel categoryModel) {

        if (lastFragment != null && lastFragment instanceof LiveTvFragment) {
            ((LiveTvFragment) lastFragment).releaseMediaPlayer();
        }
        if (lastFragment instanceof CatchUpFragment) {
            ((CatchUpFragment) lastFragment).notifyData(categoryModel);
        } else {
            lastFragment = new CatchUpFragment();
            ((CatchUpFragment) lastFragment).modifyData(categoryModel);
            changeFragment(lastFragment);
        }
    }

    /**
     * State 5 lists every stored live category, not only visible ones. Each tap stops live
     * playback and starts TvGuideActivity with the category id and name as extras.
     */
    private void setTvGuideAdapter() {
        currentStateOfMenu = 5;
        changeMenuView();
        mBinding.btnBack.setText(menuModels.get(3).getTitle());

        ArrayList<CategoryModel> categoryModelList = new ArrayList<>(MyApp.instance.realm.where(CategoryModel.class).findAll());
        CategoryAdapter adapter = new CategoryAdapter(categoryModelList, (categoryModel, pos, ignore) -> {
            if (lastFragment != null && lastFragment instanceof LiveTvFragment) {
                ((LiveTvFragment) lastFragment).releaseMediaPlayer();
            }
            Intent intent = new Intent(this, TvGuideActivity.class);
            intent.putExtra("cat_id", categoryModel.getCategoryId());
            intent.putExtra("cat_name", categoryModel.getCategoryName());
            startActivity(intent);
            return null;
        });
        mBinding.menuRecyclerview.setAdapter(adapter);
    }

    /**
     * State 2 shows the channels for one category id. The id is compared as a string with the
     * constants: the favourite id selects rows with isFav true, the all id selects every
     * EPGChannel, and any other value filters on categoryId.
     */
    private void setChannelAdapter(String category_id) {
        currentStateOfMenu = 2;
        changeMenuView();
        // Adult category ids from preferences, read once when the list is built and used by the
        // click check below.
        List<String> adultCat = MyApp.instance.pref.getAdultCategory();
        ArrayList<EPGChannel> channelModelList;
        if (category_id.contentEquals(Constants.CATEGORY_FAVOURITE_ID + ""))
            channelModelList = new ArrayList<>(MyApp.instance.realm.where(EPGChannel.class).equalTo("isFav", true).findAll());
        else if (category_id.contentEquals(Constants.CATEGORY_ALL_ID + ""))
            channelModelList = new ArrayList<>(MyApp.instance.realm.where(EPGChannel.class).findAll());
        else
            channelModelList = new ArrayList<>(MyApp.instance.realm.where(EPGChannel.class).equalTo("categoryId", category_id).findAll());
        ChannelAdapter adapter = new ChannelAdapter(channelModelList, (channelModel, pos) -> {


            // Mixed lists (all / favourites) may hold adult channels that need the password
            if (category_id.contentEquals(Constants.CATEGORY_ALL_ID + "") || category_id.contentEquals(Constants.CATEGORY_FAVOURITE_ID + "")) {
                // A channel whose own categoryId is in the adult list asks for the password first;
                // lists for a single category skip this lookup.
                if (adultCat.contains(channelModel.getCategoryId())) {
                    PasswordAlert passwordAlert = new PasswordAlert(this);
                    passwordAlert.setListener(new PasswordAlert.PwdAlertListener
                            () {
                        @Override
                        public void onYes() {
                            passwordAlert.dismiss();
                            onChannelClicked(channelModel);
                        }

                        @Override
                        public void onNo() {
                            passwordAlert.dismiss();

                        }
                    });
                    passwordAlert.show();
                } else {
                    onChannelClicked(channelModel);
                }
            } else {
                onChannelClicked(channelModel);
            }


            return null;
        }, ((channelModel, pos) -> {
            if (lastFragment instanceof LiveTvFragment) {
                ((LiveTvFragment) lastFragment).notifyEpgTime(channelModel);
            } else {
                lastFragment = new LiveTvFragment();
                ((LiveTvFragment) lastFragment).notifyEpgTime(channelModel);
                changeFragment(lastFragment);
            }

            return null;
        }));

        mBinding.menuRecyclerview.setAdapter(adapter);
    }

    /**
     * Plays a channel. An existing LiveTvFragment gets notifyData; otherwise a new one receives
     * the channel through modifyData before changeFragment attaches it.
     */
    final void onChannelClicked(EPGChannel channelModel) {

        if (lastFragment instanceof LiveTvFragment) {
            ((LiveTvFragment) lastFragment).notifyData(channelModel);
        } else {
            lastFragment = new LiveTvFragment();
            ((LiveTvFragment) lastFragment).modifyData(channelModel);
            changeFragment(lastFragment);
        }
    }

    /**
     * Sets header visibility per state: the logo only on the main menu, the back button everywhere
     * else, and the search icon only for live categories or channels on non-TV devices.
     */
    private void changeMenuView() {
        if (currentStateOfMenu == 0) {
            mBinding.imgAppLogo.setVisibility(View.VISIBLE);
            mBinding.btnBack.setVisibility(View.GONE);
            mBinding.imgSearch.setVisibility(View.GONE);
        } else {
            mBinding.btnBack.setVisibility(View.VISIBLE);
            if (currentStateOfMenu == 1 || currentStateOfMenu == 2) {
                // On TV devices the icon keeps its current visibility; search there is reached
                // through the key menu in openMenu.
                if (!MyApp.instance.isTV) {
                    mBinding.imgSearch.setVisibility(View.VISIBLE);
                }
            } else {
                mBinding.imgSearch.setVisibility(View.GONE);
            }
            mBinding.imgAppLogo.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        // Releases the live player when the activity leaves the foreground; onResume restarts it
        // with playVideo, so the two stay paired.
        if (lastFragment != null && lastFragment instanceof LiveTvFragment) {
            ((LiveTvFragment) lastFragment).releaseMediaPlayer();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (lastFragment != null && lastFragment instanceof LiveTvFragment) {
            ((LiveTvFragment) lastFragment).playVideo();
        }
    }

    /**
     * Replaces whatever fragment is in R.id.container. Every caller assigns lastFragment first, so
     * it always names the fragment just committed.
     */
    private void changeFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    /**
     * Opens a category's channel list. When no EPGChannel is stored or isTodayLoadLiveStreaming is
     * false, live streams are first loaded on a new thread, and the success callback then calls
     * setChannelAdapter with the same id.
     */
    final void onCategoryClicked(boolean isClicked, int pos, CategoryModel categoryModel) {
        EPGChannel channelModel = MyApp.instance.realm.where(EPGChannel.class).findFirst();
        if (channelModel == null || !MyApp.instance.isTodayLoadLiveStreaming)
            new Thread(() -> callLiveStreams(categoryModel.getCategoryId())).start();
        else {
            setChannelAdapter(categoryModel.getCategoryId());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is full screen and the screen is kept on while this activity is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        // Menu entries must exist before setMenuAdapter builds the list from them.
        setMenuData();

        // The dimension resource, the larger one on TV, is read with getDimension and passed to
        // applyDimension as dip. The minimum width is therefore that value multiplied by the
        // display density.
        int minWidthPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, MyApp.instance.isTV ? getResources().getDimension(R.dimen._130sdp) : getResources().getDimension(R.dimen._120sdp), getResources().getDisplayMetrics());
        mBinding.viewMenu.setMinWidth(minWidthPx);
        setMenuAdapter();
        // Starts with a new LiveTvFragment that has no channel passed in, so lastFragment is set
        // from creation on.
        lastFragment = new LiveTvFragment();
        changeFragment(lastFragment);
        mBinding.btnBack.setOnClickListener(v -> onBackPressed());

        // Logo and background loading errors are ignored, so an image problem does not stop the
        // screen from opening.
        try {
            Glide.with(this)
                    .load(MyApp.instance.getAppLogo())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mBinding.imgAppLogo);
            MyApp.instance.setAppBgImage(mBinding.imgBg);

        } catch (Exception ignored) {
        }
        // Search opens only from live categories or channels, the same states in which
        // changeMenuView can show the icon.
        mBinding.imgSearch.setOnClickListener(v -> {
            if (currentStateOfMenu == 1 || currentStateOfMenu == 2)
                openSearchDialog();
        });

    }


    /**
     * This order defines the positions used by the setMenuAdapter switch and by the btnBack title
     * lookups at indexes 0 to 4.
     */
    private void setMenuData() {
        menuModels.add(new MenuModel("Live TV", R.drawable.ic_livetv));
        menuModels.add(new MenuModel("Movies", R.drawable.ic_movie));
        menuModels.add(new MenuModel("Series", R.drawable.ic_series));
        menuModels.add(new MenuModel("TV Guide", R.drawable.ic_catchup));
        menuModels.add(new MenuModel("Catch Up", R.drawable.ic_catchup));
        menuModels.add(new MenuModel("Setting", R.drawable.ic_setting));
        // The Notification entry, at position 6, is added only when dataModelMac is present.
        if (MyApp.instance.dataModelMac != null)
            menuModels.add(new MenuModel("Notification", R.drawable.ic_notification));
    }

    private void callLiveStreams(String id) {
        // Runs on the thread started by onCategoryClicked, so showing the progress view is posted
        // to the UI thread; both listener branches hide it again.
        runOnUiThread(() -> mBinding.layoutProgress.progressView.setVisibility(View.VISIBLE));
        new ApiCaller().loadLiveStreams(this, new ApiCaller.ApiResponseListener() {
            @Override
            public void onSuccess() {

                setChannelAdapter(id);
                mBinding.layoutProgress.progressView.setVisibility(View.GONE);
            }

            @Override
            public void onFail(Exception e) {
                // Failures show the exception message; appending "" turns a null message into the
                // text "null".
                Toast.makeText(HomeActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();

                mBinding.layoutProgress.progressView.setVisibility(View.GONE);

            }
        });
    }

    /**
     * action picks the list shown after loading: 1 shows live categories, 2 shows catch-up
     * categories, and any other value shows the TV guide categories.
     */
    private void callLiveCategory(int action) {
        runOnUiThread(() -> mBinding.layoutProgress.progressView.setVisibility(View.VISIBLE));
        new ApiCaller().loadTvCategory(this, new ApiCaller.ApiResponseListener() {
            @Override
            public void onSuccess() {

                if (action == 1)
                    setLiveCategoryAdapter();
                else if (action == 2) {
                    setCatchUpAdapter();
                } else
                    setTvGuideAdapter();
                mBinding.layoutProgress.progressView.setVisibility(View.GONE);
            }

            @Override
            public void onFail(Exception e) {
                Toast.makeText(HomeActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();

                mBinding.layoutProgress.progressView.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Back unwinds one level at a time. It leaves full screen first, then goes from channels back
     * to live categories, then from any category list back to the main menu, and from the main
     * menu asks before finishing.
     */
    @Override
    public void onBackPressed() {
        Log.e("Home", "Back");
        if (isFullScreen) {
            // In full screen, back acts only through the LiveTvFragment toggle; with another
            // fragment shown, nothing changes.
            if (lastFragment instanceof LiveTvFragment)
                ((LiveTvFragment) lastFragment).toggleFullScreen();
        } else if (currentStateOfMenu == 2) {
            setLiveCategoryAdapter();
        } else if (currentStateOfMenu == 1 || currentStateOfMenu == 3 || currentStateOfMenu == 4 || currentStateOfMenu == 5 || currentStateOfMenu == 6) {
            setMenuAdapter();
        } else {
            // State 0 is the only state that reaches the exit prompt; onYes finishes the activity.
            BasicAlert basicAlert = new BasicAlert(this, "", "DO YOU WISH TO EXIT APP?");
            basicAlert.setListener(new AlertListener() {
                @Override
                public void onYes() {
                    finish();
                    basicAlert.dismiss();
                }

                @Override
                public void onNo() {
                    basicAlert.dismiss();
                }
            });
            basicAlert.show();
        }
    }



    /*------movie------*/

    private void callMovieCategory() {
        // Loads movie categories on the thread started from the menu, and shows them in state 3 on
        // success.
        runOnUiThread(() -> mBinding.layoutProgress.progressView.setVisibility(View.VISIBLE));
        new ApiCaller().loadMovieCategory(this, new ApiCaller.ApiResponseListener() {
            @Override
            public void onSuccess() {

                setMovieCategoryAdapter();
                mBinding.layoutProgress.progressView.setVisibility(View.GONE);
            }

            @Override
            public void onFail(Exception e) {
                Toast.makeText(HomeActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();

                mBinding.layoutProgress.progressView.setVisibility(View.GONE);

            }
        });
    }

    /**
     * State 3 shows visible movie categories. A tap starts MoviesActivity with cat_id and
     * cat_name, with no password check.
     */
    private void setMovieCategoryAdapter() {
        currentStateOfMenu = 3;
        changeMenuView();
        mBinding.btnBack.setText(menuModels.get(1).getTitle());
        ArrayList<CategoryMovieModel> categoryModelList = new ArrayList<>(MyApp.instance.realm.where(CategoryMovieModel.class).equalTo("isVisible", true).findAll());
        CategoryMovieAdapter adapter = new CategoryMovieAdapter(categoryModelList, (categoryModel, pos, ignore) -> {
            Intent intent = new Intent(this, MoviesActivity.class);
            intent.putExtra("cat_id", categoryModel.getCategoryId());
            intent.putExtra("cat_name", categoryModel.getCategoryName());
            startActivity(intent);
            return null;
        });
        mBinding.menuRecyclerview.setAdapter(adapter);
    }

    /*------series------*/
    private void callSeriesCategory() {
        // Same pattern as the movie loader: progress is posted to the UI thread, and state 4 is
        // shown on success.
        runOnUiThread(() -> mBinding.layoutProgress.progressView.setVisibility(View.VISIBLE));
        new ApiCaller().loadSeriesCategory(this, new ApiCaller.ApiResponseListener() {
            @Override
            public void onSuccess() {

                setSeriesCategoryAdapter();
                mBinding.layoutProgress.progressView.setVisibility(View.GONE);
            }

            @Override
            public void onFail(Exception e) {
                Toast.makeText(HomeActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();

                mBinding.layoutProgress.progressView.setVisibility(View.GONE);

            }
        });
    }

    /**
     * State 4 shows visible series categories. The intent is built before the name check, so the
     * same intent is started either directly or from the password prompt's onYes.
     */
    private void setSeriesCategoryAdapter() {
        currentStateOfMenu = 4;
        changeMenuView();
        mBinding.btnBack.setText(menuModels.get(2).getTitle());
        ArrayList<CategorySeriesModel> categoryModelList = new ArrayList<>(MyApp.instance.realm.where(CategorySeriesModel.class).equalTo("isVisible", true).findAll());
        CategorySeriesAdapter adapter = new CategorySeriesAdapter(categoryModelList, (categoryModel, pos, ignore) -> {
            Intent intent = new Intent(this, SeriesActivity.class);
            intent.putExtra("cat_id", categoryModel.getCategoryId());
            intent.putExtra("cat_name", categoryModel.getCategoryName());
            String temp_name = categoryModel.getCategoryName().toLowerCase();
            if (temp_name.contains("adult") || temp_name.contains("xxx")) {
                PasswordAlert passwordAlert = new PasswordAlert(this);
                passwordAlert.setListener(new PasswordAlert.PwdAlertListener() {
                    @Override
                    public void onYes() {
                        passwordAlert.dismiss();
                        startActivity(intent);
                    }

                    @Override
                    public void onNo() {
                        passwordAlert.dismiss();
                    }
                });
                passwordAlert.show();
            } else {
                startActivity(intent);
            }
            return null;
        });
        mBinding.menuRecyclerview.setAdapter(adapter);
    }

    /**
     * Swaps the container between its own layout params and a MATCH_PARENT pair. Entering saves
     * the current params in lp and leaving restores them, so calls must alternate, which
     * isFullScreen tracks.
     */
    public void toggleFullScreen() {
        if (isFullScreen) {
            isFullScreen = false;
            mBinding.container.setLayoutParams(lp);
        } else {
            isFullScreen = true;
            lp = (ConstraintLayout.LayoutParams) mBinding.container.getLayoutParams();
            mBinding.container.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Picking a channel in the search dialog plays it through onChannelClicked, then closes the
     * dialog.
     */
    void openSearchDialog() {
        SearchAlert searchAlert = new SearchAlert(this);
        searchAlert.setListener(new SearchAlertListener() {
            @Override
            public void clickedItem(EPGChannel channelModel) {
                onChannelClicked(channelModel);
                searchAlert.dismiss();
            }
        });
        searchAlert.show();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        try {
            // Acts only on key-down, so each press is handled once. The event is then passed on to
            // the default dispatch, so focus moves and other keys still work.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (event.getKeyCode()) {
                    case KeyEvent.KEYCODE_MENU:
                        openMenu();
                        break;
                    case KeyEvent.KEYCODE_DPAD_UP:
                        // DPAD_UP opens the menu only in full screen; otherwise it just moves
                        // focus.
                        if (isFullScreen) {
                            openMenu();
                        }
                        break;
                }
            }
        } catch (Exception ignored) {
        }
        return super.dispatchKeyEvent(event);
    }


    /**
     * Builds the key menu. The listener is attached before the items are added, but it reads
     * dataList by reference when an item is picked, and by then the list is filled.
     */
    private void openMenu() {
        List<SettingModel> dataList = new ArrayList<>();
        MenuHomeAlert menuHomeAlert = new MenuHomeAlert(this);
        menuHomeAlert.setListener(new MenuAlertListener() {
            @Override
            public void onItemClick(int pos) {
                if (pos == 0) {
                    openSearchDialog();
                    menuHomeAlert.dismiss();
                } else if (pos == 1) {
                    if (lastFragment instanceof LiveTvFragment) {
                        ((LiveTvFragment) lastFragment).toggleFullScreen();
                        menuHomeAlert.dismiss();
                    }
                } else if (pos == 2) {
                    if (lastFragment != null && lastFragment instanceof LiveTvFragment) {
                        ((LiveTvFragment) lastFragment).openDelayDialog();
                        menuHomeAlert.dismiss();
                    }
                } else if (pos == 3) {
                    if (lastFragment != null && lastFragment instanceof LiveTvFragment) {
                        EPGChannel channelModel = ((LiveTvFragment) lastFragment).epgChannel;

                        // With no channel loaded, no favourite entry exists, so the tap does
                        // nothing.
                        if (channelModel == null) {
                            return;
                        }
                        ((LiveTvFragment) lastFragment).addToFav();
                        // The items are Search, Full Screen, Audio Delay and, when a channel is
                        // loaded, the favourite entry at index 3. After addToFav that entry is
                        // removed and the new label appended, which lands back at index 3 because
                        // three items remain.
                        dataList.remove(3);
                        if (((LiveTvFragment) lastFragment).epgChannel.isFav())
                            dataList.add(new SettingModel(getString(R.string.remove_favourite), 0));
                        else
                            dataList.add(new SettingModel(getString(R.string.add_favourite), 0));
                        menuHomeAlert.setDataList(dataList);

                    }
                }
            }
        });
        dataList.add(new SettingModel("Search", 0));
        // The label reflects the state when the menu opens; the list is rebuilt on every openMenu
        // call.
        dataList.add(new SettingModel(isFullScreen ? "Exit Full Screen" : "Full Screen", 0));
        dataList.add(new SettingModel("Audio Delay", 0));
        // The favourite item is offered only when a LiveTvFragment holds a non-null epgChannel, so
        // otherwise the menu has three items.
        if (lastFragment != null && lastFragment instanceof LiveTvFragment) {
            if (((LiveTvFragment) lastFragment).epgChannel != null) {
                if (((LiveTvFragment) lastFragment).epgChannel.isFav()) {
                    dataList.add(new SettingModel(getString(R.string.remove_favourite), 0));
                } else {
                    dataList.add(new SettingModel(getString(R.string.add_favourite), 0));
                }
            }
        }
        menuHomeAlert.setDataList(dataList);
        menuHomeAlert.show();
    }
}
