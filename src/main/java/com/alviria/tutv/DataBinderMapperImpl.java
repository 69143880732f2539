/*
 * Maps the app's layout resource ids to generated binding classes, in both directions.
 * getDataBinder first turns a resource id into a small private number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that number, checks the root view's tag against
 * the one tag expected for that layout, and constructs the binding. getLayoutId goes the other
 * way, from a root tag to the resource id, through the map in InnerLayoutIdLookup, which is built
 * on first use. The lookup array, the switch and the tag map list the same 36 layouts. A layout
 * added to one of them must also get a constant and an entry in the other two, or binding will
 * fail in one direction.
 */
package com.alviria.tutv;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alviria.tutv.databinding.ActivityCatchupBindingImpl;
import com.alviria.tutv.databinding.ActivityCatchupDetailBindingImpl;
import com.alviria.tutv.databinding.ActivityEmptyBindingImpl;
import com.alviria.tutv.databinding.ActivityEpisodeBindingImpl;
import com.alviria.tutv.databinding.ActivityHomeBindingImpl;
import com.alviria.tutv.databinding.ActivityHomeNewBindingImpl;
import com.alviria.tutv.databinding.ActivityInitializeBindingImpl;
import com.alviria.tutv.databinding.ActivityLiveTvNewBindingImpl;
import com.alviria.tutv.databinding.ActivityLoginBindingImpl;
import com.alviria.tutv.databinding.ActivityLoginMacBindingImpl;
import com.alviria.tutv.databinding.ActivityMoviesBindingImpl;
import com.alviria.tutv.databinding.ActivityNotificationBindingImpl;
import com.alviria.tutv.databinding.ActivitySeriesBindingImpl;
import com.alviria.tutv.databinding.ActivitySpeedTestBindingImpl;
import com.alviria.tutv.databinding.ActivityTvGuideBindingImpl;
import com.alviria.tutv.databinding.FragmentLiveTvBindingImpl;
import com.alviria.tutv.databinding.ActivityVlcPlayBindingImpl;
import com.alviria.tutv.databinding.ActivitySeasonBindingImpl;
import com.alviria.tutv.databinding.ActivityMoviesDetailBindingImpl;
import com.alviria.tutv.databinding.AlertBasicBindingImpl;
import com.alviria.tutv.databinding.AlertPasswordBindingImpl;
import com.alviria.tutv.databinding.AlertSearchBindingImpl;
import com.alviria.tutv.databinding.AlertSettingBindingImpl;
import com.alviria.tutv.databinding.AlertSettingHideBindingImpl;
import com.alviria.tutv.databinding.ContentTvGuideBindingImpl;
import com.alviria.tutv.databinding.FgCatchupBindingImpl;
import com.alviria.tutv.databinding.ItemEpisodeBindingImpl;
import com.alviria.tutv.databinding.ItemLivetvProgramBindingImpl;
import com.alviria.tutv.databinding.ItemLivetvProgramCatchupBindingImpl;
import com.alviria.tutv.databinding.ItemSeasonBindingImpl;
import com.alviria.tutv.databinding.ItemSettingHideBindingImpl;
import com.alviria.tutv.databinding.ItemTvguideBindingImpl;
import com.alviria.tutv.databinding.ItemTvguideProgramBindingImpl;
import com.alviria.tutv.databinding.ItemTvguideTimelineBindingImpl;
import com.alviria.tutv.databinding.ViewProgressDialogBindingImpl;
import com.alviria.tutv.databinding.ViewToolbarBindingImpl;

import java.util.HashMap;

/**
 * The app's binding mapper: turns a layout id into a new binding of that layout, and a root tag
 * ("layout/<name>_0") into the layout id. It lists every layout of the app that is bound through
 * DataBindingUtil or included in a bound layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private layout numbers, used only as switch labels in getDataBinder. Each must be positive and
   * distinct. The lookup returns 0 for an unknown resource id, so a layout numbered 0 could never
   * reach its case.
   */
  private static final int LAYOUT_ACTIVITYCATCHUP = 1;

  private static final int LAYOUT_ACTIVITYCATCHUPDETAIL = 2;

  private static final int LAYOUT_ACTIVITYEMPTY = 3;

  private static final int LAYOUT_ACTIVITYEPISODE = 4;

  private static final int LAYOUT_ACTIVITYHOME = 5;

  private static final int LAYOUT_ACTIVITYHOMENEW = 6;

  private static final int LAYOUT_ACTIVITYINITIALIZE = 7;

  private static final int LAYOUT_ACTIVITYLIVETVNEW = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYLOGINMAC = 10;

  private static final int LAYOUT_ACTIVITYMOVIES = 11;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 12;

  private static final int LAYOUT_ACTIVITYSERIES = 13;

  private static final int LAYOUT_ACTIVITYSPEEDTEST = 14;

  private static final int LAYOUT_ACTIVITYTVGUIDE = 15;

  private static final int LAYOUT_ALERTBASIC = 16;

  private static final int LAYOUT_ALERTPASSWORD = 17;

  private static final int LAYOUT_ALERTSEARCH = 18;

  private static final int LAYOUT_ALERTSETTING = 19;

  private static final int LAYOUT_ALERTSETTINGHIDE = 20;

  private static final int LAYOUT_CONTENTTVGUIDE = 21;

  /**
   * The numbers need not be contiguous. No constant takes 23, 27 or 30, and since the switch only
   * matches values that are stored in the lookup, the gaps change nothing.
   */
  private static final int LAYOUT_FGCATCHUP = 22;

  private static final int LAYOUT_ITEMEPISODE = 24;

  private static final int LAYOUT_ITEMLIVETVPROGRAM = 25;

  private static final int LAYOUT_ITEMLIVETVPROGRAMCATCHUP = 26;

  private static final int LAYOUT_ITEMSEASON = 28;

  private static final int LAYOUT_ITEMSETTINGHIDE = 29;

  private static final int LAYOUT_ITEMTVGUIDE = 31;

  private static final int LAYOUT_ITEMTVGUIDEPROGRAM = 32;

  private static final int LAYOUT_ITEMTVGUIDETIMELINE = 33;

  private static final int LAYOUT_VIEWPROGRESSDIALOG = 34;

  private static final int LAYOUT_VIEWTOOLBAR = 35;

  /**
   * Declaration order does not matter either; these last four simply keep counting upward from 35.
   */
  private static final int LAYOUT_FRAGMENTLIVETV = 36;

  private static final int LAYOUT_ACTIVITYVLCPLAY = 37;

  private static final int LAYOUT_ACTIVITYSEASON = 38;

  private static final int LAYOUT_ACTIVITYMOVIESDETAIL = 39;

  /**
   * Resource id to private layout number. The initial capacity of 36 equals the number of entries
   * put below, so the array never has to grow. SparseIntArray looks up int keys without boxing
   * them.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Filled once when the class is initialised, before any getDataBinder call can read it. Each
    // line pairs an id from R.layout with its constant; if two lines used the same resource id,
    // the later number would replace the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alviria.tutv.R.layout.activity_catchup, LAYOUT_ACTIVITYCATCHUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alviria.tutv.R.layout.activity_catchup_detail, LAYOUT_ACTIVITYCATCHUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alviria.tutv.R.layout.activity_empty, LAYOUT_ACTIVITYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alviria.tutv.R.layout.activity_episode, LAYOUT_ACTIVITYEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alviria.tutv.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alviria.tutv.R.layout.activity_home_new, LAYOUT_ACTIVITYHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alviria.tutv.R.layout.activity_initialize, LAYOUT_ACTIVITYINITIALIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alviria.tutv.R.layout.activity_live_tv_new, LAYOUT_ACTIVITYLIVETVNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alviria.tutv.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alviria.tutv.R.layout.activity_login_mac, LAYOUT_ACTIVITYLOGINMAC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alviria.tutv.R.layout.activity_movies, LAYOUT_ACTIVITYMOVIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alviria.tutv.R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alviria.tutv.R.layout.activity_series, LAYOUT_ACTIVITYSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alviria.tutv.R.layout.activity_speed_test, LAYOUT_ACTIVITYSPEEDTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alviria.tutv.R.layout.activity_tv_guide, LAYOUT_ACTIVITYTVGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alviria.tutv.R.layout.alert_basic, LAYOUT_ALERTBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alviria.tutv.R.layout.alert_password, LAYOUT_ALERTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alviria.tutv.R.layout.alert_search, LAYOUT_ALERTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alviria.tutv.R.layout.alert_setting, LAYOUT_ALERTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alviria.tutv.R.layout.alert_setting_hide, LAYOUT_ALERTSETTINGHIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alviria.tutv.R.layout.content_tv_guide, LAYOUT_CONTENTTVGUIDE);
    // Example: R.layout.fg_catchup is stored with 22, so a call with that id lands in the
    // LAYOUT_FGCATCHUP case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alviria.tutv.R.layout.fg_catchup, LAYOUT_FGCATCHUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alviria.tutv.R.layout.item_episode, LAYOUT_ITEMEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alviria.tutv.R.layout.item_livetv_program, LAYOUT_ITEMLIVETVPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alviria.tutv.R.layout.item_livetv_program_catchup, LAYOUT_ITEMLIVETVPROGRAMCATCHUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alviria.tutv.R.layout.item_season, LAYOUT_ITEMSEASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alviria.tutv.R.layout.item_setting_hide, LAYOUT_ITEMSETTINGHIDE);
    // item_tvguide, item_tvguide_program and item_tvguide_timeline are three keys with three
    // numbers, 31 to 33; sharing a name prefix does not make them share a case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alviria.tutv.R.layout.item_tvguide, LAYOUT_ITEMTVGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alviria.tutv.R.layout.item_tvguide_program, LAYOUT_ITEMTVGUIDEPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alviria.tutv.R.layout.item_tvguide_timeline, LAYOUT_ITEMTVGUIDETIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alviria.tutv.R.layout.view_progress_dialog, LAYOUT_VIEWPROGRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alviria.tutv.R.layout.view_toolbar, LAYOUT_VIEWTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alviria.tutv.R.layout.fragment_live_tv, LAYOUT_FRAGMENTLIVETV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alviria.tutv.R.layout.activity_vlc_play, LAYOUT_ACTIVITYVLCPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alviria.tutv.R.layout.activity_season, LAYOUT_ACTIVITYSEASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alviria.tutv.R.layout.activity_movies_detail, LAYOUT_ACTIVITYMOVIESDETAIL);
  }

  /**
   * Builds the binding for a single root view. It goes from resource id to private number and from
   * number to case, checks the root's tag, and only then constructs the binding class with the
   * component and view it was given. It returns null for an id this mapper does not know.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Ids of other packages' layouts map to 0 here, and the caller then asks the next mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero is SparseIntArray's default for a missing key, and every constant is at least 1, so
    // this one test separates known from unknown ids. Unknown ids fall through to the null at the
    // end.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a missing tag fails the same way for every layout:
      // with a RuntimeException rather than the per-layout IllegalArgumentException below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: an exact string match on the tag returns a new binding, and
      // anything else throws. No case falls through, because each one either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCATCHUP: {
          // equals is called on the literal, so a tag that is not a String fails the match and
          // reaches the throw. Example: a root tagged "layout/activity_catchup_0" gets an
          // ActivityCatchupBindingImpl.
          if ("layout/activity_catchup_0".equals(tag)) {
            // A new binding object is made on every successful call; this mapper caches nothing.
            return new ActivityCatchupBindingImpl(component, view);
          }
          // A wrong tag means the root did not come from this layout, for instance a root tagged
          // for activity_empty passed with activity_catchup's id. The message names the expected
          // layout and shows the tag it received.
          throw new IllegalArgumentException("The tag for activity_catchup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATCHUPDETAIL: {
          // CatchupDetail reaches this case through DataBindingUtil.setContentView with
          // R.layout.activity_catchup_detail. Its root must carry exactly this tag, or its
          // onCreate stops with the exception below.
          if ("layout/activity_catchup_detail_0".equals(tag)) {
            return new ActivityCatchupDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_catchup_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMPTY: {
          if ("layout/activity_empty_0".equals(tag)) {
            return new ActivityEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEPISODE: {
          if ("layout/activity_episode_0".equals(tag)) {
            return new ActivityEpisodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_episode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          // activity_home and activity_home_new are separate layouts with separate tags, so
          // binding one's root with the other's id throws.
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMENEW: {
          if ("layout/activity_home_new_0".equals(tag)) {
            return new ActivityHomeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINITIALIZE: {
          if ("layout/activity_initialize_0".equals(tag)) {
            return new ActivityInitializeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_initialize is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVETVNEW: {
          if ("layout/activity_live_tv_new_0".equals(tag)) {
            return new ActivityLiveTvNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_tv_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINMAC: {
          if ("layout/activity_login_mac_0".equals(tag)) {
            return new ActivityLoginMacBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_mac is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIES: {
          if ("layout/activity_movies_0".equals(tag)) {
            return new ActivityMoviesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movies is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERIES: {
          if ("layout/activity_series_0".equals(tag)) {
            return new ActivitySeriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_series is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPEEDTEST: {
          if ("layout/activity_speed_test_0".equals(tag)) {
            return new ActivitySpeedTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_speed_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTVGUIDE: {
          if ("layout/activity_tv_guide_0".equals(tag)) {
            return new ActivityTvGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tv_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTBASIC: {
          // The alert layouts follow the same rule as the activities: the view passed in must be
          // the root inflated from that very layout.
          if ("layout/alert_basic_0".equals(tag)) {
            return new AlertBasicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_basic is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTPASSWORD: {
          if ("layout/alert_password_0".equals(tag)) {
            return new AlertPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTSEARCH: {
          if ("layout/alert_search_0".equals(tag)) {
            return new AlertSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTSETTING: {
          if ("layout/alert_setting_0".equals(tag)) {
            return new AlertSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTSETTINGHIDE: {
          if ("layout/alert_setting_hide_0".equals(tag)) {
            return new AlertSettingHideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_setting_hide is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTTVGUIDE: {
          if ("layout/content_tv_guide_0".equals(tag)) {
            return new ContentTvGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_tv_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FGCATCHUP: {
          if ("layout/fg_catchup_0".equals(tag)) {
            return new FgCatchupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_catchup is invalid. Received: " + tag);
        }
        // The tag is checked on every call, so a row root inflated from item_episode passes each
        // time it is bound with this id.
        case  LAYOUT_ITEMEPISODE: {
          if ("layout/item_episode_0".equals(tag)) {
            return new ItemEpisodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_episode is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVETVPROGRAM: {
          if ("layout/item_livetv_program_0".equals(tag)) {
            return new ItemLivetvProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_livetv_program is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVETVPROGRAMCATCHUP: {
          // Only the exact string matches: a root tagged "layout/item_livetv_program_0" throws
          // here, even though the two names share a prefix.
          if ("layout/item_livetv_program_catchup_0".equals(tag)) {
            return new ItemLivetvProgramCatchupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_livetv_program_catchup is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEASON: {
          // Case 28. The number comes from the lookup, so it does not matter that no constant is
          // 27.
          if ("layout/item_season_0".equals(tag)) {
            return new ItemSeasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_season is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGHIDE: {
          if ("layout/item_setting_hide_0".equals(tag)) {
            return new ItemSettingHideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_hide is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTVGUIDE: {
          if ("layout/item_tvguide_0".equals(tag)) {
            return new ItemTvguideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tvguide is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTVGUIDEPROGRAM: {
          // Likewise, a root tagged for item_tvguide throws when bound with item_tvguide_program's
          // id.
          if ("layout/item_tvguide_program_0".equals(tag)) {
            return new ItemTvguideProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tvguide_program is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTVGUIDETIMELINE: {
          if ("layout/item_tvguide_timeline_0".equals(tag)) {
            return new ItemTvguideTimelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tvguide_timeline is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROGRESSDIALOG: {
          if ("layout/view_progress_dialog_0".equals(tag)) {
            return new ViewProgressDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_progress_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOOLBAR: {
          if ("layout/view_toolbar_0".equals(tag)) {
            return new ViewToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
        }
        // These last cases match the constants declared last; the order of cases in a switch does
        // not change which one runs.
        case  LAYOUT_FRAGMENTLIVETV: {
          if ("layout/fragment_live_tv_0".equals(tag)) {
            return new FragmentLiveTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVLCPLAY: {
          if ("layout/activity_vlc_play_0".equals(tag)) {
            return new ActivityVlcPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vlc_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEASON: {
          if ("layout/activity_season_0".equals(tag)) {
            return new ActivitySeasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_season is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIESDETAIL: {
          // The final case. Adding a layout means adding a constant, a lookup entry, a case like
          // this one and a tag in InnerLayoutIdLookup.
          if ("layout/activity_movies_detail_0".equals(tag)) {
            return new ActivityMoviesDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movies_detail is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids absent from INTERNAL_LAYOUT_ID_LOOKUP, including layouts inflated without
    // data binding, such as the item_channel row that ChannelAdapter inflates.
    return null;
  }

  /**
   * Because this returns null for every id, no layout of this app can be bound from an array of
   * root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only a layout whose root is a merge tag binds several views, and the app has none.
    return null;
  }

  /**
   * Reverse lookup from a root tag to its resource id. A null tag and any tag not in the table
   * both give 0. For example, "layout/view_toolbar_0" gives R.layout.view_toolbar, while
   * "layout/view_toolbar_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. It also means InnerLayoutIdLookup is not initialised by a call
    // that could not use it.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing tag is turned into 0
    // first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class: the JVM initialises it, and so builds sKeys, only when getLayoutId first reads
   * it. Callers that never ask about tags never build the 36 string keys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Tag string to resource id. A capacity of 36 rounds up to a table of 64 buckets with a resize
     * threshold of 48, so the 36 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Keys are the same tags getDataBinder compares against. Each must match its case's literal
      // character for character, or a layout could be bound in one direction and not the other.
      sKeys.put("layout/activity_catchup_0", com.alviria.tutv.R.layout.activity_catchup);
      sKeys.put("layout/activity_catchup_detail_0", com.alviria.tutv.R.layout.activity_catchup_detail);
      sKeys.put("layout/activity_empty_0", com.alviria.tutv.R.layout.activity_empty);
      sKeys.put("layout/activity_episode_0", com.alviria.tutv.R.layout.activity_episode);
      sKeys.put("layout/activity_home_0", com.alviria.tutv.R.layout.activity_home);
      sKeys.put("layout/activity_home_new_0", com.alviria.tutv.R.layout.activity_home_new);
      sKeys.put("layout/activity_initialize_0", com.alviria.tutv.R.layout.activity_initialize);
      sKeys.put("layout/activity_live_tv_new_0", com.alviria.tutv.R.layout.activity_live_tv_new);
      sKeys.put("layout/activity_login_0", com.alviria.tutv.R.layout.activity_login);
      sKeys.put("layout/activity_login_mac_0", com.alviria.tutv.R.layout.activity_login_mac);
      sKeys.put("layout/activity_movies_0", com.alviria.tutv.R.layout.activity_movies);
      sKeys.put("layout/activity_notification_0", com.alviria.tutv.R.layout.activity_notification);
      sKeys.put("layout/activity_series_0", com.alviria.tutv.R.layout.activity_series);
      sKeys.put("layout/activity_speed_test_0", com.alviria.tutv.R.layout.activity_speed_test);
      sKeys.put("layout/activity_tv_guide_0", com.alviria.tutv.R.layout.activity_tv_guide);
      sKeys.put("layout/alert_basic_0", com.alviria.tutv.R.layout.alert_basic);
      sKeys.put("layout/alert_password_0", com.alviria.tutv.R.layout.alert_password);
      sKeys.put("layout/alert_search_0", com.alviria.tutv.R.layout.alert_search);
      sKeys.put("layout/alert_setting_0", com.alviria.tutv.R.layout.alert_setting);
      sKeys.put("layout/alert_setting_hide_0", com.alviria.tutv.R.layout.alert_setting_hide);
      sKeys.put("layout/content_tv_guide_0", com.alviria.tutv.R.layout.content_tv_guide);
      sKeys.put("layout/fg_catchup_0", com.alviria.tutv.R.layout.fg_catchup);
      sKeys.put("layout/item_episode_0", com.alviria.tutv.R.layout.item_episode);
      sKeys.put("layout/item_livetv_program_0", com.alviria.tutv.R.layout.item_livetv_program);
      sKeys.put("layout/item_livetv_program_catchup_0", com.alviria.tutv.R.layout.item_livetv_program_catchup);
      sKeys.put("layout/item_season_0", com.alviria.tutv.R.layout.item_season);
      sKeys.put("layout/item_setting_hide_0", com.alviria.tutv.R.layout.item_setting_hide);
      sKeys.put("layout/item_tvguide_0", com.alviria.tutv.R.layout.item_tvguide);
      sKeys.put("layout/item_tvguide_program_0", com.alviria.tutv.R.layout.item_tvguide_program);
      sKeys.put("layout/item_tvguide_timeline_0", com.alviria.tutv.R.layout.item_tvguide_timeline);
      sKeys.put("layout/view_progress_dialog_0", com.alviria.tutv.R.layout.view_progress_dialog);
      sKeys.put("layout/view_toolbar_0", com.alviria.tutv.R.layout.view_toolbar);
      sKeys.put("layout/fragment_live_tv_0", com.alviria.tutv.R.layout.fragment_live_tv);
      sKeys.put("layout/activity_vlc_play_0", com.alviria.tutv.R.layout.activity_vlc_play);
      sKeys.put("layout/activity_season_0", com.alviria.tutv.R.layout.activity_season);
      sKeys.put("layout/activity_movies_detail_0", com.alviria.tutv.R.layout.activity_movies_detail);
    }
  }
}
