/*
 * Shows a TV guide grid of live channels with a small player above it. It loads channels, guide
 * events and categories from the IPTV client, stores them in the shared Realm, and plays the
 * chosen channel with LibVLC on a SurfaceView. Loading runs on plain threads and posts each Realm
 * write and view change back to the UI thread, chaining streams, then guide events, then setUI,
 * which fills the grid for currentCategory. Picks reach playChannelProtect, which asks for a
 * password for channels of a stored adult category in the all view, then playChannel, which builds
 * the stream URL and restarts the player. Playback is released on pause and destroy and rebuilt on
 * resume.
 */
package com.alviria.tutv.tvguide;

import android.app.ProgressDialog;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alviria.tutv.MyApp;
import com.alviria.tutv.R;
import com.alviria.tutv.adapter.CategoryAdapter;
import com.alviria.tutv.databinding.ActivityTvGuideBinding;
import com.alviria.tutv.models.CategoryModel;
import com.alviria.tutv.models.EPGChannel;
import com.alviria.tutv.setting.PasswordAlert;
import com.alviria.tutv.tvguide.epg.EPGClickListener;
import com.alviria.tutv.tvguide.epg.misc.EPGDataImpl;
import com.alviria.tutv.utils.Constants;
import com.alviria.tutv.utils.Utils;

import java.io.IOException;
import java.io.StringReader;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import io.realm.RealmResults;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.videolan.libvlc.IVLCVout;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Of the three callback interfaces, only onStopTrackingTouch has a body; it moves playback to the
 * position the seek bar was dragged to.
 */
public class TvGuideActivity extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener, SurfaceHolder.Callback, IVLCVout.Callback {
    ActivityTvGuideBinding mBinding;
    ProgressDialog pd;
    /**
     * Channel shown in the detail panel and toggled by the star; set by playChannel and
     * playFirstVideo, null until one of them runs.
     */
    EPGChannel epgChannel;
    /**
     * Player layout params saved on entering fullscreen and put back on leaving; assigned only
     * while isFullScreen turns true.
     */
    ConstraintLayout.LayoutParams lp;
    private boolean isFullScreen;
    /**
     * Seconds left in the controller hide countdown; startTimer sets it to 10 and each tick takes
     * one off.
     */
    int maxTime;
    /**
     * Category id the grid is filtered by; empty or the all id shows every channel, the favourite
     * id shows starred ones, anything else matches categoryId.
     */
    String currentCategory = "";
    /**
     * Stream URL that playVideo opens; it is set just before each playVideo call.
     */
    String cont_url;
    /**
     * Channels in grid order, so a grid row index is also an index into this list.
     */
    List<EPGChannel> dataChannel;
    /**
     * Posts mUpdateTimeTask, which refreshes the time labels and seek bar.
     */
    Handler mHandler = new Handler();
    /**
     * Runs mTicker, the countdown that hides the controllers.
     */
    Handler handler = new Handler();
    Runnable mTicker;
    private String ratio;

    /**
     * Aspect ratios to choose from; the last one is the screen size written as a ratio, for
     * example 1920:1080.
     */
    private String[] resolutions;
    /**
     * Padding in pixels around the player outside fullscreen; fullscreen sets it to zero and
     * leaving puts it back.
     */
    private int paddingOfPlayerView = 0;

    /**
     * Stream id of the channel last started by playChannel; 0 means none yet, and onResume
     * restarts it when it is nonzero.
     */
    private int lastPlayed = 0;

    /**
     * Favourite stream ids as strings, loaded from preferences in onCreate and saved back after
     * each star toggle.
     */
    List<String> dataFav;
    /**
     * Category ids that need the password, read from preferences when the activity object is
     * built.
     */
    List<String> dataAdult = MyApp.instance.pref.getAdultCategory();

    /**
     * Grid row of the channel last picked, used by playNextChannel and playPreviousChannel to step
     * through dataChannel.
     */
    int lastPlayedItemPosition = 0;

    /**
     * True once the category menu adapter has been built, so later menu toggles only show the view
     * instead of loading it again.
     */
    private boolean isMenuLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the screen awake while the guide is open, so screen timeout does not cut into
        // playback.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_tv_guide);

        mBinding.viewMain.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // A missing extra gives null, which setUI treats as the all view because TextUtils.isEmpty
        // is true for null.
        currentCategory = getIntent().getStringExtra("cat_id");
        MyApp.instance.setAppBgImage(mBinding.imgBg);

        // The dialog has to exist before loadChannels, which shows it at once.
        initProgressDialog();
        loadChannels();
        initPlayer();
        initListener();

        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // On TV the on-screen controller bar stays hidden; remote keys drive playback through
        // dispatchKeyEvent instead.
        if (MyApp.instance.isTV) {
            mBinding.viewMain.viewController.setVisibility(View.GONE);
        }

        dataFav = MyApp.instance.pref.getFavLiveTv();
        // Flips isFav on the current channel inside a Realm transaction, then mirrors it into the
        // stored favourite ids. For example, stream 1234 adds or removes the string "1234". It
        // needs epgChannel to have been set by a played channel.
        mBinding.viewMain.imgStar.setOnClickListener(view -> {
            MyApp.instance.realm.beginTransaction();
            epgChannel.setFav(!epgChannel.isFav());
            MyApp.instance.realm.commitTransaction();
            if (epgChannel.isFav()) {
                dataFav.add(epgChannel.getStreamId() + "");
                mBinding.viewMain.imgStar.setImageResource(R.drawable.ic_star_fill);
            } else {
                dataFav.remove(epgChannel.getStreamId() + "");

                mBinding.viewMain.imgStar.setImageResource(R.drawable.ic_star);
            }
            MyApp.instance.pref.saveFavLiveTv(dataFav);
        });
    }

    private void initProgressDialog() {
        pd = new ProgressDialog(this);
        pd.setCancelable(false);
        pd.setMessage("Please wait while we install your EPG");
    }

    /**
     * Categories are downloaded on a background thread when none are stored or today's flag is
     * unset; otherwise the menu is built from Realm at once. Either way setTvGuideAdapter ends up
     * showing the menu.
     */
    private void loadMenuView() {
        CategoryModel firstCategory = MyApp.instance.realm.where(CategoryModel.class).findFirst();

        if (firstCategory == null || !MyApp.instance.isTodayLoadLiveCategory) {
            new Thread(() -> {
                callLiveCategory();
            }).start();
        } else {
            setTvGuideAdapter();
        }
    }

    /**
     * Loading is chained: streams if needed, then guide events if needed, then setUI. The dialog
     * shown here is dismissed in setUI or when a download fails.
     */
    void loadChannels() {
        pd.show();
        EPGChannel firstChannel = MyApp.instance.realm.where(EPGChannel.class).findFirst();

        // A fresh download runs when the channel table is empty or today's flag is unset;
        // callLiveStreams then goes on to loadEpg on the UI thread.
        if (firstChannel == null || !MyApp.instance.isTodayLoadLiveStreaming) {
            new Thread(() -> {
                callLiveStreams();
            }).start();
        } else {
            loadEpg();
        }
    }

    private void loadEpg() {
        // Once the flag is set, setUI draws the grid from stored events without a download.
        if (!MyApp.instance.isTodayLoadTvGuideStreaming) {
            new Thread(() -> {
                callAllEpg();
            }).start();
        } else {
            setUI();
        }
    }

    /**
     * Builds the category menu from the visible categories in Realm. Picking one hides the menu,
     * sets currentCategory and redraws the grid through setUI.
     */
    private void setTvGuideAdapter() {
        mBinding.menuRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        RealmResults<CategoryModel> categoryModelList = MyApp.instance.realm.where(CategoryModel.class).equalTo("isVisible", true).findAll();

        ArrayList<CategoryModel> categoryIconModelList = new ArrayList<>(categoryModelList);

        // Categories named with "adult" or "xxx", in any case, need the password before the guide
        // switches to them.
        // So do the categories in the stored adult list.
        CategoryAdapter adapter = new CategoryAdapter(categoryIconModelList, (model, integer, search) -> {
            String name = model.getCategoryName().toLowerCase();
            if (name.contains("adult") || name.contains("xxx") || dataAdult.contains(model.getCategoryId())) {
                PasswordAlert alert = new PasswordAlert(this);
                alert.setListener(new PasswordAlert.PwdAlertListener() {
                    @Override
                    public void onYes() {
                        alert.dismiss();
                        mBinding.viewMenu.setVisibility(View.GONE);
                        currentCategory = model.getCategoryId();
                        setUI();
                    }

                    @Override
                    public void onNo() {
                        alert.dismiss();
                    }
                });
                alert.show();
            } else {
                mBinding.viewMenu.setVisibility(View.GONE);
                currentCategory = model.getCategoryId();
                setUI();
            }
            return null;
        });
        mBinding.menuRecyclerview.setAdapter(adapter);
        mBinding.viewMenu.setVisibility(View.VISIBLE);
        isMenuLoaded = true;
    }

    /**
     * Rebuilds dataChannel for currentCategory, rewires the grid clicks, hides both progress
     * indicators and hands the list to the guide view. The list is a copy of the query results
     * taken at this call.
     */
    final void setUI() {
        if (TextUtils.isEmpty(currentCategory) || currentCategory.contentEquals(Constants.CATEGORY_ALL_ID + "")) {
            dataChannel = new ArrayList<>(MyApp.instance.realm.where(EPGChannel.class).findAll());
        } else if (currentCategory.contentEquals(Constants.CATEGORY_FAVOURITE_ID + "")) {
            // Favourites come from the isFav field in Realm, not from the preference list.
            dataChannel = new ArrayList<>(MyApp.instance.realm.where(EPGChannel.class).equalTo("isFav", true).findAll());

        } else {
            dataChannel = new ArrayList<>(MyApp.instance.realm.where(EPGChannel.class).equalTo("categoryId", currentCategory).findAll());
        }

        mBinding.viewMain.epg.setEPGClickListener(new EPGClickListener() {
            @Override
            public void onChannelClicked(int channelPosition, EPGChannel channel) {
                // The row index is saved first so the D-pad next and previous keys continue from
                // the clicked row.
                lastPlayedItemPosition = channelPosition;
                playChannelProtect(channel);
            }

            @Override
            public void onEventClicked(int channelPosition, int eventPosition, TvGuideEPGEventModel event) {
                lastPlayedItemPosition = channelPosition;
                // An event click plays its channel's live stream; the event itself is not opened.
                playChannelProtect(dataChannel.get(channelPosition));
            }

            @Override
            public void onResetButtonClicked() {
                mBinding.viewMain.epg.recalculateAndRedraw(true);
                Log.e("onResetButtonClicked", "true");

            }

        });
        mBinding.layoutProgress.progressView.setVisibility(View.GONE);
        // The dialog may already be closed when setUI is reached from the category menu, hence the
        // isShowing check.
        if (pd.isShowing())
            pd.dismiss();
        EPGDataImpl epgData = new EPGDataImpl(dataChannel);

        // Data is set before recalculateAndRedraw so the redraw lays out the new channels.
        mBinding.viewMain.epg.setEPGData(epgData);
        mBinding.viewMain.epg.recalculateAndRedraw(false);

        // With no channels, get(0) throws and is swallowed, so nothing is selected or played.
        // In the all view a first channel of a stored adult category waits for a pick and the password.
        try {
            mBinding.viewMain.epg.setSelectedChannel(0);
            if (!TextUtils.isEmpty(currentCategory) && !currentCategory.contentEquals(Constants.CATEGORY_ALL_ID + "")
                    || !dataAdult.contains(dataChannel.get(0).getCategoryId()))
                playFirstVideo(dataChannel.get(0));
        } catch (Exception ignored) {
        }

    }

    /**
     * Asks for the password only in the all view, and only when the channel's category is in the
     * stored adult list; inside any single category the channel plays at once. Cancelling the
     * password leaves the current playback as it is.
     */
    private void playChannelProtect(EPGChannel channel) {
        if (TextUtils.isEmpty(currentCategory) || currentCategory.contentEquals(Constants.CATEGORY_ALL_ID + "")) {
            if (dataAdult.contains(channel.getCategoryId())) {
                PasswordAlert passwordAlert = new PasswordAlert(TvGuideActivity.this);
                passwordAlert.setListener(new PasswordAlert.PwdAlertListener() {
                    @Override
                    public void onYes() {
                        passwordAlert.dismiss();
                        playChannel(channel);
                    }

                    @Override
                    public void onNo() {
                        passwordAlert.dismiss();
                    }
                });
                passwordAlert.show();
            } else {
                playChannel(channel);
            }
        } else {
            playChannel(channel);
        }
    }

    /**
     * Picking the channel that is already playing toggles fullscreen instead of restarting the
     * stream. Otherwise it records the channel and its stream id, fills the detail panel with the
     * guide's live event, builds a ts stream URL from the login and restarts the player.
     */
    void playChannel(EPGChannel epgChannel) {
        if (lastPlayed == epgChannel.getStreamId()) {
            toggleFullScreen();
            return;
        }
        this.epgChannel = epgChannel;
        lastPlayed = epgChannel.getStreamId();

        setDescription(epgChannel, mBinding.viewMain.epg.getLiveEpg());

        cont_url = MyApp.instance.getIptvclient().buildLiveStreamURL(MyApp.instance.loginModel.getUser_name(), MyApp.instance.loginModel.getPassword(), epgChannel.getStreamId() + "", "ts");
        playVideo();

        // The star icon follows the new channel's favourite flag.
        if (epgChannel.isFav())
            mBinding.viewMain.imgStar.setImageResource(R.drawable.ic_star_fill);
        else
            mBinding.viewMain.imgStar.setImageResource(R.drawable.ic_star);

    }

    /**
     * Shows the last of the channel's events and plays it, but leaves lastPlayed unchanged. So a
     * later click on this channel restarts the stream rather than toggling fullscreen, and
     * onResume restarts whatever lastPlayed holds rather than this channel.
     */
    private void playFirstVideo(EPGChannel epgChannel) {
        this.epgChannel = epgChannel;
        setDescription(epgChannel, epgChannel.getEvents().last());

        cont_url = MyApp.instance.getIptvclient().buildLiveStreamURL(MyApp.instance.loginModel.getUser_name(), MyApp.instance.loginModel.getPassword(), epgChannel.getStreamId() + "", "ts");
        playVideo();

    }

    private void setDescription(EPGChannel item, TvGuideEPGEventModel model) {
        // Loads the channel logo and shows the app logo as its thumbnail while it loads, with disk
        // caching for both stages.
        Glide.with(mBinding.viewMain.imgChannel).load(item.getStreamIcon()).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(Glide.with(mBinding.viewMain.imgChannel).load(MyApp.instance.getAppLogo())).into(mBinding.viewMain.imgChannel);

        mBinding.viewMain.lblTitle.setText(item.getName());
        // With no event, the program, description and time labels are cleared so text from the
        // previous channel does not stay.
        if (model == null) {
            mBinding.viewMain.txtProgram.setText("");
            mBinding.viewMain.txtDesc.setText("");
            mBinding.viewMain.txtDateTime.setText("");
            return;
        }
        mBinding.viewMain.txtProgram.setText(model.getTitle());
        mBinding.viewMain.txtDesc.setText(model.getDec());

        // Start and end are formatted with two different formats from Constants.
        mBinding.viewMain.txtDateTime.setText(Constants.detailPageTimeFormat.format(model.getStartTime()) + " - " + Constants.clockFormat.format(model.getEndTime()));
    }

    /**
     * Runs on a background thread, downloading the whole guide as XML and parsing it with SAX.
     * Events are kept in memory and written only when the closing tv element is reached. There a
     * single transaction deletes all stored events and inserts the new ones, so a parse that fails
     * part way leaves the stored guide unchanged.
     */
    private void callAllEpg() {
        runOnUiThread(() -> pd.show());
        try {
            long time = System.nanoTime();
            String result = MyApp.instance.getIptvclient().getAllEPG(MyApp.instance.loginModel.getUser_name(), MyApp.instance.loginModel.getPassword());

            Log.e("BugCheck", "getAllEPG success " + (System.nanoTime() - time));

            // An empty or null download closes the dialog and stops; setUI is not reached from
            // this path.
            if (result == null || result.length() == 0) {
                runOnUiThread(() -> pd.dismiss());
                return;
            }
            SAXParserFactory spf = SAXParserFactory.newInstance();
            // Namespace awareness makes the parser fill localName, which the handler compares
            // against.
            spf.setNamespaceAware(true);
            // Do not resolve external entities from the downloaded guide
            try {
                spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
                spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (Exception ignored) {
            }
            try {
                SAXParser sp = spf.newSAXParser();

                DefaultHandler dh = new DefaultHandler() {
                    // Text of the element being read. It is reset on each start tag and added to
                    // in characters, because SAX may deliver one text node in several chunks.
                    String currentValue = "";
                    boolean currentElement = false;

                    String channel = "";
                    String cat_id = "";

                    EPGChannel epgChannel = null;
                    TvGuideEPGEventModel currentEvent = null;
                    ArrayList<TvGuideEPGEventModel> epgModels = new ArrayList<>();

                    @Override
                    public void startElement(String uri, String localName, String qName, Attributes attributes) {
                        currentElement = true;
                        currentValue = "";
                        // Attributes are taken by position: the first as start, the second as
                        // stop, the third as channel id.
                        if (localName.equals("programme")) {
                            currentEvent = new TvGuideEPGEventModel();
                            String start = attributes.getValue(0);
                            String stop = attributes.getValue(1);
                            currentEvent.setStart_timestamp(start);
                            currentEvent.setStop_timestamp(stop);
                            currentEvent.setCategoryId(cat_id);
                            // A time that fails to parse leaves that timestamp unset instead of
                            // dropping the event.
                            try {
                                currentEvent.setS_timestamp(Constants.epgFormat.parse(start).getTime());
                            } catch (Exception ignored) {
                            }
                            try {
                                currentEvent.setE_timestamp(Constants.epgFormat.parse(stop).getTime());
                            } catch (Exception ignored) {
                            }

                            if (channel.equals(attributes.getValue(2))) {
                            }
                            channel = attributes.getValue(2);
                            currentEvent.setChannel_id(channel);
                            currentEvent.setChannel(epgChannel);
                        }

                    }

                    @Override
                    public void endElement(String uri, String localName, String qName) {
                        currentElement = false;

                        // Title and desc are matched ignoring case and go to the most recent
                        // programme; the end of a programme adds that event to the batch.
                        if (localName.equalsIgnoreCase("title")) {
                            currentEvent.setTitle(currentValue);
                        } else if (localName.equalsIgnoreCase("desc")) {
                            currentEvent.setDec(currentValue);
                        } else if (localName.equalsIgnoreCase("programme")) {
                            epgModels.add(currentEvent);
                        } else if (localName.equalsIgnoreCase("tv")) {
                            // The closing tv element ends the document, so the collected batch is
                            // stored on the UI thread, where the shared realm is used everywhere
                            // else here, and the grid is redrawn.
                            runOnUiThread(() -> {
                                MyApp.instance.realm.beginTransaction();
                                MyApp.instance.realm.delete(TvGuideEPGEventModel.class);
                                MyApp.instance.realm.insertOrUpdate(epgModels);
                                MyApp.instance.realm.commitTransaction();
                                MyApp.instance.isTodayLoadTvGuideStreaming = true;
                                setUI();
                            });
                        }
                    }

                    @Override
                    public void characters(char[] ch, int start, int length) {
                        // Text after a closing tag is ignored because endElement clears the flag.
                        if (currentElement) {
                            currentValue = currentValue + new String(ch, start, length);
                        }
                    }

                };
                sp.parse(new InputSource(new StringReader(result)), dh);

            } catch (ParserConfigurationException | SAXException | IOException e1) {
                // A parser error only closes the dialog; nothing has been written yet, since
                // writing happens at the closing tv element.
                e1.printStackTrace();
                runOnUiThread(() -> pd.dismiss());
            }

        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(() -> pd.dismiss());
        }
    }

    private void checkAddedRecent(EPGChannel channel) {
    }

    /**
     * Runs on a background thread, downloading all live streams as JSON, storing them and going on
     * with loadEpg on the UI thread. Any failure shows the exception message, hides both progress
     * indicators and ends the loading chain.
     */
    private void callLiveStreams() {
        try {
            runOnUiThread(() -> mBinding.layoutProgress.progressView.setVisibility(View.VISIBLE));
            long time = System.nanoTime();
            String result = MyApp.instance.getIptvclient().getLiveStreams(MyApp.instance.loginModel.getUser_name(), MyApp.instance.loginModel.getPassword());

            Log.e("BugCheck", "getLiveStreams success " + (System.nanoTime() - time));

            Gson gson = new Gson();

            // Removes every character above 0x7F before parsing; for example "Café TV" becomes
            // "Caf TV". A null result throws here and lands in the outer catch.
            result = result.replaceAll("[^\\x00-\\x7F]", "");

            List<EPGChannel> channelArrayList = new ArrayList<>();
            try {
                // The whole list is parsed first. If Gson rejects the text, each array element is
                // parsed on its own from a JSONArray, and text that is not a JSON array rethrows
                // to the outer catch.
                channelArrayList = new ArrayList<>(gson.fromJson(result, new TypeToken<List<EPGChannel>>() {
                        }.getType()));
            } catch (Exception ignored) {
                channelArrayList.clear();
                try {
                    JSONArray jArray = new JSONArray(result);
                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject jsonObject = jArray.getJSONObject(i);
                        channelArrayList.add(new Gson().fromJson(jsonObject.toString(), EPGChannel.class));
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                    throw ex;
                }
            }

            List<EPGChannel> finalChannelList = channelArrayList;
            // Nothing is deleted first, so stored channels missing from this download stay in
            // Realm.
            runOnUiThread(() -> {
                MyApp.instance.realm.beginTransaction();
                MyApp.instance.realm.insertOrUpdate(finalChannelList);
                MyApp.instance.realm.commitTransaction();
                MyApp.instance.isTodayLoadLiveStreaming = true;
                mBinding.layoutProgress.progressView.setVisibility(View.GONE);
                loadEpg();
            });
        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(() -> {
                Toast.makeText(TvGuideActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                mBinding.layoutProgress.progressView.setVisibility(View.GONE);
                pd.dismiss();
            });
        }
    }

    /**
     * Downloads live categories on a background thread, puts an all entry first, stores the list
     * and builds the menu on the UI thread.
     */
    private void callLiveCategory() {
        runOnUiThread(() -> mBinding.layoutProgress.progressView.setVisibility(View.VISIBLE));

        try {
            long time = System.nanoTime();
            String result = MyApp.instance.getIptvclient().getLiveCategories(MyApp.instance.loginModel.getUser_name(), MyApp.instance.loginModel.getPassword());
            Log.e("BugCheck", "getLiveCategories success " + (System.nanoTime() - time));

            Gson gson = new Gson();

            result = result.replaceAll("[^\\x00-\\x7F]", "");

            List<CategoryModel> categoryModels = new ArrayList<>();

            // The all entry uses Constants.CATEGORY_ALL_ID, the id that setUI treats as every
            // channel.
            categoryModels.add(new CategoryModel(Constants.CATEGORY_ALL_ID + "", Constants.CATEGORY_ALL, 0));

            categoryModels.addAll(gson.fromJson(result, new TypeToken<List<CategoryModel>>() {
            }.getType()));

            runOnUiThread(() -> {
                MyApp.instance.realm.beginTransaction();
                MyApp.instance.realm.insertOrUpdate(categoryModels);
                MyApp.instance.realm.commitTransaction();
                MyApp.instance.isTodayLoadLiveCategory = true;
                setTvGuideAdapter();
                mBinding.layoutProgress.progressView.setVisibility(View.GONE);
            });

        } catch (Exception e) {
            e.printStackTrace();
            // On failure the menu is not shown and isMenuLoaded stays false, so the next menu
            // toggle tries the download again.
            runOnUiThread(() -> Toast.makeText(TvGuideActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show());
            runOnUiThread(() -> mBinding.layoutProgress.progressView.setVisibility(View.GONE));
        }
    }

    /**
     * Sets up the video surface at screen size and the list of aspect ratios; playback itself
     * starts in playVideo.
     */
    private void initPlayer() {
        if (MyApp.instance.isTV) {
            mBinding.viewMain.imgFullScreen.setVisibility(View.GONE);
        }
        // The same padding is put back when leaving fullscreen.
        paddingOfPlayerView = getResources().getDimensionPixelSize(R.dimen._4sdp);

        mBinding.viewMain.viewPlayer.setPadding(paddingOfPlayerView, paddingOfPlayerView, paddingOfPlayerView, paddingOfPlayerView);

        mBinding.viewMain.surfaceView.getHolder().addCallback(this);
        mBinding.viewMain.surfaceView.getHolder().setFormat(PixelFormat.RGBX_8888);
        mBinding.viewMain.surfaceView.getHolder().setFixedSize(MyApp.SCREEN_WIDTH, MyApp.SCREEN_HEIGHT);

        resolutions = new String[]{"16:9", "4:3", (ratio = MyApp.SCREEN_WIDTH + ":" + MyApp.SCREEN_HEIGHT)};
    }

    /**
     * imgClose toggles the category menu and loads it on first use; tapping the video toggles the
     * controller bar.
     */
    private void initListener() {
        mBinding.viewMain.imgClose.setOnClickListener(view -> {
            if (mBinding.viewMenu.getVisibility() == View.GONE) {
                if (isMenuLoaded) {
                    mBinding.viewMenu.setVisibility(View.VISIBLE);
                } else {
                    loadMenuView();
                }
            } else {
                mBinding.viewMenu.setVisibility(View.GONE);
            }
        });
        mBinding.viewMain.imgFullScreen.setOnClickListener(view -> toggleFullScreen());

        mBinding.viewMain.surfaceView.setOnClickListener(view -> toggleControllers());
    }

    /**
     * Releases the player before super.onDestroy; the guide's image cache is cleared when the view
     * exists.
     */
    @Override
    public void onDestroy() {
        releaseMediaPlayer();

        if (mBinding.viewMain.epg != null)
            mBinding.viewMain.epg.clearEPGImageCache();
        super.onDestroy();
    }

    /**
     * Back leaves fullscreen first. Outside fullscreen, a hidden menu is shown, and loaded on
     * first use; only when the menu is already visible does back close the activity.
     */
    @Override
    public void onBackPressed() {
        if (isFullScreen) {
            toggleFullScreen();
        } else {
            if (mBinding.viewMenu.getVisibility() == View.GONE) {
                if (isMenuLoaded) {
                    mBinding.viewMenu.setVisibility(View.VISIBLE);
                } else {
                    loadMenuView();
                }
            } else {
                super.onBackPressed();
            }
        }
    }

    public void toggleFullScreen() {
        if (isFullScreen) {
            mBinding.viewMain.viewTitle.setVisibility(View.VISIBLE);
            mBinding.viewMain.imgFullScreen.setImageResource(R.drawable.ic_fullscreen);
            mBinding.viewMain.viewPlayer.setPadding(paddingOfPlayerView, paddingOfPlayerView, paddingOfPlayerView, paddingOfPlayerView);
            mBinding.viewMain.viewPlayer.setLayoutParams(lp);

            isFullScreen = false;
        } else {
            // The menu is hidden so it does not cover the fullscreen player.
            mBinding.viewMenu.setVisibility(View.GONE);
            mBinding.viewMain.viewPlayer.setPadding(0, 0, 0, 0);

            mBinding.viewMain.viewTitle.setVisibility(View.GONE);
            mBinding.viewMain.imgFullScreen.setImageResource(R.drawable.ic_fullscreen_exit);
            // Current params are saved before the player is set to fill its parent, and the other
            // branch puts them back; that branch runs only after this one, so lp is set by then.
            lp = (ConstraintLayout.LayoutParams) mBinding.viewMain.viewPlayer.getLayoutParams();
            mBinding.viewMain.viewPlayer.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            isFullScreen = true;
        }
    }

    /**
     * Each call releases the old pair, then builds a new LibVLC and MediaPlayer for cont_url,
     * draws onto surfaceView at screen size and starts the progress and hide timers. Errors while
     * creating the player show a toast.
     */
    public void playVideo() {
        releaseMediaPlayer();
        try {
            ArrayList<String> options = new ArrayList<>();
            options.add("--aout=opensles");
            options.add("--audio-time-stretch");
            options.add("-vvv");
            options.add("0");
            options.add("--subsdec-encoding");
            libvlc = new LibVLC(this, options);

            mMediaPlayer = new MediaPlayer(libvlc);
            mMediaPlayer.setEventListener(mPlayerListener);
            mMediaPlayer.setAspectRatio(MyApp.SCREEN_WIDTH + ":" + MyApp.SCREEN_HEIGHT);

            final IVLCVout vlcVout = mMediaPlayer.getVLCVout();
            vlcVout.setVideoView(mBinding.viewMain.surfaceView);

            vlcVout.setWindowSize(MyApp.SCREEN_WIDTH, MyApp.SCREEN_HEIGHT);
            vlcVout.addCallback(this);
            vlcVout.attachViews();

            Media m = new Media(libvlc, Uri.parse(cont_url));

            mMediaPlayer.setMedia(m);
            m.release();
            mMediaPlayer.play();
            startPlaybackTimers();

        } catch (Exception e) {
            Toast.makeText(this, "Error in creating player!", Toast.LENGTH_LONG).show();
        }
    }

    private void startPlaybackTimers() {
        updateProgressBar();
        updateTimer();
    }

    /**
     * Removing pending posts first keeps a single update loop; its first run is 100 ms away.
     */
    public void updateProgressBar() {
        mHandler.removeCallbacks(mUpdateTimeTask);
        mHandler.postDelayed(mUpdateTimeTask, 100);
    }

    /**
     * Every 500 ms while a player exists, it shows the stream length and position and sets the
     * seek bar to the percentage from Utils. Once the player is released and set to null, the loop
     * stops because it no longer posts itself again.
     */
    private Runnable mUpdateTimeTask = new Runnable() {
        @Override
        public void run() {
            if (mMediaPlayer != null) {
                long totalDuration = mMediaPlayer.getLength();
                long currentDuration = mMediaPlayer.getTime();

                // Displaying Total Duration time
                mBinding.viewMain.lblEndTime.setText(Utils.milliSecondsToTimer(totalDuration));
                // Displaying time completed playing
                mBinding.viewMain.lblStartTime.setText(Utils.milliSecondsToTimer(currentDuration));

                int progress = Utils.getProgressPercentage(currentDuration, totalDuration);
                mBinding.viewMain.seekbar.setProgress(progress);

                // Running this again after 500 milliseconds
                mHandler.postDelayed(this, 500);
            }
        }
    };

    /**
     * The listener reaches the activity through a WeakReference.
     */
    private MediaPlayer.EventListener mPlayerListener = new MediaPlayerListener(this);

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

    }

    @Override
    public void onSurfacesCreated(IVLCVout vlcVout) {

    }

    @Override
    public void onSurfacesDestroyed(IVLCVout vlcVout) {

    }

    /**
     * Library instance that the player is built from; playVideo creates both and
     * releaseMediaPlayer releases both.
     */
    private LibVLC libvlc;
    private MediaPlayer mMediaPlayer = null;

    /**
     * Restarts the hide countdown, dropping any tick that is still pending.
     */
    private void updateTimer() {
        handler.removeCallbacks(mTicker);
        startTimer();
    }

    /**
     * The first tick runs at once and each later one a second after the one before. With maxTime
     * 10, ticks seeing 10 down to 1 count down and post again, and the tick that sees 0 hides the
     * controllers, about ten seconds after the start.
     */
    private void startTimer() {
        maxTime = 10;
        mTicker = () -> {
            if (maxTime < 1) {
                hideControllers();
            } else {
                runNextTicker();
            }
        };
        mTicker.run();
    }

    /**
     * postAtTime with uptimeMillis plus 1000 schedules the next tick one second ahead.
     */
    private void runNextTicker() {
        maxTime--;
        final long now = SystemClock.uptimeMillis();
        final long next = now + 1000;
        handler.postAtTime(mTicker, next);
    }

    /**
     * Only acts while a LibVLC instance exists. Setting it to null makes a second call do nothing.
     * The player lets go of its views and is released with its media.
     */
    public void releaseMediaPlayer() {
        if (libvlc == null)
            return;
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.getVLCVout().detachViews();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }

        // LibVLC is released after the player that was made from it.
        libvlc.release();
        libvlc = null;
    }

    /**
     * An error event shows a toast. The end of a stream calls onResume, which restarts the stream
     * for lastPlayed when that id is nonzero.
     */
    private class MediaPlayerListener implements MediaPlayer.EventListener {
        private WeakReference<TvGuideActivity> mOwner;

        public MediaPlayerListener(TvGuideActivity owner) {
            mOwner = new WeakReference<>(owner);
        }

        @Override
        public void onEvent(MediaPlayer.Event event) {
            TvGuideActivity player = mOwner.get();

            switch (event.type) {
                case MediaPlayer.Event.EncounteredError:
                    Toast.makeText(player, "Not able to play video", Toast.LENGTH_SHORT).show();
                    break;
                case MediaPlayer.Event.EndReached:
                    player.onResume();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Stops the update loop during the jump so it does not overwrite the bar, turns the bar
     * position into a time within the stream length, seeks there, and restarts the loop.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mHandler.removeCallbacks(mUpdateTimeTask);
        long totalDuration = mMediaPlayer.getLength();
        int currentPosition = Utils.progressToTimer(seekBar.getProgress(), totalDuration);

        // forward or backward to certain seconds
        mMediaPlayer.setTime(currentPosition);

        // update timer progress again
        updateProgressBar();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }


    private final int TIME_SKIP = 30;

    /**
     * Moves one row down and plays that channel through the password check; on the last row, for
     * example index 4 of 5 channels, nothing happens.
     */
    public void playNextChannel() {
        if (lastPlayedItemPosition < dataChannel.size() - 1) {
            mBinding.viewMain.epg.setSelectedChannel(lastPlayedItemPosition + 1);
            playChannelProtect(dataChannel.get(++lastPlayedItemPosition));
        }
    }

    /**
     * Moves one row up through the same path; at row 0 nothing happens.
     */
    public void playPreviousChannel() {
        if (lastPlayedItemPosition > 0) {
            mBinding.viewMain.epg.setSelectedChannel(lastPlayedItemPosition - 1);
            playChannelProtect(dataChannel.get(--lastPlayedItemPosition));
        }

    }

    /**
     * Reads time and length first. With no player these throw, the catch swallows it and the key
     * goes to default handling, so the routing below does nothing until something plays. Only
     * key-down events are routed. Back always goes to onBackPressed and a visible menu gets normal
     * dispatch. In fullscreen, D-pad right, left and center give next channel, previous channel,
     * and play or pause. Otherwise the guide grid takes the key.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        try {
            mMediaPlayer.getTime();
            mMediaPlayer.getLength();

            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    onBackPressed();
                    return false;
                } else if (mBinding.viewMenu.getVisibility() == View.VISIBLE) {
                    super.dispatchKeyEvent(event);
                    return false;
                } else if (isFullScreen) {
                    // After this switch the event also reaches super.dispatchKeyEvent at the end
                    // of the method.
                    switch (event.getKeyCode()) {
                        case KeyEvent.KEYCODE_BACK:
                            hideControllers();
                            break;
                        case KeyEvent.KEYCODE_DPAD_RIGHT:
                            playNextChannel();
                            updateProgressBar();
                            showControllers();
                            break;
                        case KeyEvent.KEYCODE_DPAD_LEFT:
                            playPreviousChannel();
                            updateProgressBar();
                            showControllers();
                            break;
                        case KeyEvent.KEYCODE_DPAD_CENTER:
                            if (mMediaPlayer.isPlaying()) {
                                mMediaPlayer.pause();
                                mBinding.viewMain.imgPlay.setImageResource(R.drawable.ic_play);
                            } else {
                                mMediaPlayer.play();
                                mBinding.viewMain.imgPlay.setImageResource(R.drawable.ic_pause);
                            }
                            showControllers();
                            break;
                        default:
                            break;
                    }

                } else {
                    if (mBinding.viewMain.epg == null) return false;
                    boolean isDataSet = mBinding.viewMain.epg.isDataSet;
                    try {
                        // The grid gets the key only once its data is set and has a first channel;
                        // any error in this check returns false.
                        if (isDataSet && mBinding.viewMain.epg.getEpgData() != null && mBinding.viewMain.epg.getEpgData().getChannel(0) != null) {
                            return mBinding.viewMain.epg.dispatchKeyEvent(event);
                        }
                    } catch (Exception ignored) {
                    }
                    return false;
                }

            }
        } catch (Exception ignored) {
        }

        return super.dispatchKeyEvent(event);
    }

    private void hideControllers() {
        if (mBinding.viewMain.viewController.getVisibility() == View.VISIBLE)
            mBinding.viewMain.viewController.setVisibility(View.GONE);
    }

    private void showControllers() {
        if (mBinding.viewMain.viewController.getVisibility() == View.GONE)
            mBinding.viewMain.viewController.setVisibility(View.VISIBLE);
        updateTimer();
    }

    /**
     * Showing also restarts the hide countdown through showControllers; hiding does not stop a
     * countdown that is already running.
     */
    private void toggleControllers() {
        if (mBinding.viewMain.viewController.getVisibility() == View.VISIBLE)
            mBinding.viewMain.viewController.setVisibility(View.GONE);
        else
            showControllers();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is torn down whenever the activity leaves the foreground, and onResume builds
        // it again.
        releaseMediaPlayer();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Builds a fresh URL for the last channel started by playChannel; nothing plays when
        // lastPlayed is 0.
        if (lastPlayed != 0) {
            cont_url = MyApp.instance.getIptvclient().buildLiveStreamURL(MyApp.instance.loginModel.getUser_name(), MyApp.instance.loginModel.getPassword(), lastPlayed + "", "ts");
            playVideo();
        }
    }
}
