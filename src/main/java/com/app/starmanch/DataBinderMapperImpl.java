/*
 * Turns Android layout resource ids into data binding objects, and answers reverse lookups from
 * view tag strings to layout ids and from numeric binding-variable ids to their names. A call to
 * getDataBinder maps the R.layout id through INTERNAL_LAYOUT_ID_LOOKUP to a dense internal id from
 * 1 to 76. It then reads the root view's tag and hands both to one of two switch helpers, chosen
 * by which block of 50 ids the internal id falls in. Each helper constructs the matching binding
 * class only when the tag equals the expected "layout/<name>_0" string, and throws otherwise. The
 * internal constants, the three static tables and the switch cases must stay in step, since a
 * layout missing from any of them resolves to null or 0.
 */
package com.app.starmanch;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.starmanch.databinding.ActivityAlbumArtistSeeAllBindingImpl;
import com.app.starmanch.databinding.ActivityArtistListingBindingImpl;
import com.app.starmanch.databinding.ActivityCategoryDetailBindingImpl;
import com.app.starmanch.databinding.ActivityGenresArtistLanguageBindingImpl;
import com.app.starmanch.databinding.ActivityGlobalSearchBindingImpl;
import com.app.starmanch.databinding.ActivityMainPlayerBindingImpl;
import com.app.starmanch.databinding.ActivityOnBoardBindingImpl;
import com.app.starmanch.databinding.ActivityPaymentBindingImpl;
import com.app.starmanch.databinding.ActivityPlayerProfileBindingImpl;
import com.app.starmanch.databinding.ActivityPlaylistDetailBindingImpl;
import com.app.starmanch.databinding.ActivitySelectCountryBindingImpl;
import com.app.starmanch.databinding.ActivitySubscriptionBindingImpl;
import com.app.starmanch.databinding.ActivityVerifyOtpBindingImpl;
import com.app.starmanch.databinding.ActivityWebviewBindingImpl;
import com.app.starmanch.databinding.AppbarLayoutBindingImpl;
import com.app.starmanch.databinding.AppbarLayoutNoScrollBindingImpl;
import com.app.starmanch.databinding.BottomSheetAddSongToPlaylistBindingImpl;
import com.app.starmanch.databinding.BottomSheetCountrySelectionBindingImpl;
import com.app.starmanch.databinding.BottomSheetPlaylistInfoBindingImpl;
import com.app.starmanch.databinding.BottomSheetSelectGenderBindingImpl;
import com.app.starmanch.databinding.BottomSheetSongInfoBindingImpl;
import com.app.starmanch.databinding.DialogAddPlaylistBindingImpl;
import com.app.starmanch.databinding.DialogAlertFragmentBindingImpl;
import com.app.starmanch.databinding.DialogBottomSheetBindingImpl;
import com.app.starmanch.databinding.DialogEffectBottomSheetBindingImpl;
import com.app.starmanch.databinding.DialogLogOutBindingImpl;
import com.app.starmanch.databinding.FragmentChangePasswordBindingImpl;
import com.app.starmanch.databinding.FragmentDownloadedSongBindingImpl;
import com.app.starmanch.databinding.FragmentEditProfileBindingImpl;
import com.app.starmanch.databinding.FragmentEffectBindingImpl;
import com.app.starmanch.databinding.FragmentForgotPasswordBindingImpl;
import com.app.starmanch.databinding.FragmentLoginBindingImpl;
import com.app.starmanch.databinding.FragmentMiniPlayerBindingImpl;
import com.app.starmanch.databinding.FragmentMyPlayerProfileBindingImpl;
import com.app.starmanch.databinding.FragmentOtpBindingImpl;
import com.app.starmanch.databinding.FragmentParentSignupSigninBindingImpl;
import com.app.starmanch.databinding.FragmentPitchBindingImpl;
import com.app.starmanch.databinding.FragmentPlayerBindingImpl;
import com.app.starmanch.databinding.FragmentPlayerHomeBindingImpl;
import com.app.starmanch.databinding.FragmentPlayerNotificationBindingImpl;
import com.app.starmanch.databinding.FragmentPlaylistBindingImpl;
import com.app.starmanch.databinding.FragmentPlaylistNavBindingImpl;
import com.app.starmanch.databinding.FragmentSelectCountriesBindingImpl;
import com.app.starmanch.databinding.FragmentSelectMediaBindingImpl;
import com.app.starmanch.databinding.FragmentSignupBindingImpl;
import com.app.starmanch.databinding.FragmentSocialSigninBindingImpl;
import com.app.starmanch.databinding.ItemCountryHeaderListBindingImpl;
import com.app.starmanch.databinding.ItemCountryListBindingImpl;
import com.app.starmanch.databinding.LayoutProgressDialogBindingImpl;
import com.app.starmanch.databinding.ListItemAddToPlaylistBindingImpl;
import com.app.starmanch.databinding.ListItemAlbumCategoryBindingImpl;
import com.app.starmanch.databinding.ListItemAlbumSliderBindingImpl;
import com.app.starmanch.databinding.ListItemArtistBindingImpl;
import com.app.starmanch.databinding.ListItemCategoryDetailBindingImpl;
import com.app.starmanch.databinding.ListItemCountrySelectionBindingImpl;
import com.app.starmanch.databinding.ListItemDownloadBindingImpl;
import com.app.starmanch.databinding.ListItemEffectBindingImpl;
import com.app.starmanch.databinding.ListItemGenreBindingImpl;
import com.app.starmanch.databinding.ListItemHomeCategoryBindingImpl;
import com.app.starmanch.databinding.ListItemLanguageBindingImpl;
import com.app.starmanch.databinding.ListItemLoadingLayoutBindingImpl;
import com.app.starmanch.databinding.ListItemNotificationBindingImpl;
import com.app.starmanch.databinding.ListItemPlaylistBindingImpl;
import com.app.starmanch.databinding.ListItemPlaylistCategoryBindingImpl;
import com.app.starmanch.databinding.ListItemPlaylistLoadingLayoutBindingImpl;
import com.app.starmanch.databinding.ListItemSearchArtistBindingImpl;
import com.app.starmanch.databinding.ListItemSearchHeaderBindingImpl;
import com.app.starmanch.databinding.ListItemSearchPlaylistBindingImpl;
import com.app.starmanch.databinding.ListItemSearchTracksBindingImpl;
import com.app.starmanch.databinding.ListItemSearchUserBindingImpl;
import com.app.starmanch.databinding.ListItemSubscriptionBindingImpl;
import com.app.starmanch.databinding.SlidingPlayerPanelLayoutBindingImpl;
import com.app.starmanch.databinding.ToolbarMainBindingImpl;
import com.app.starmanch.databinding.ToolbarPlayerBindingImpl;
import com.app.starmanch.databinding.ToolbarPlayerFragmentBindingImpl;
import com.app.starmanch.databinding.ToolbarSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every table is static and filled once during class initialization, so
 * all instances share the same lookups and each call only reads them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Internal ids start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder treats any value not above 0 as an unknown layout. The 76 constants run
   * without gaps, ordered by layout name. That gap-free numbering is what lets the block
   * arithmetic in getDataBinder send ids 1 to 50 to the first helper and 51 to 76 to the second.
   */
  private static final int LAYOUT_ACTIVITYALBUMARTISTSEEALL = 1;
  
  private static final int LAYOUT_ACTIVITYARTISTLISTING = 2;
  
  private static final int LAYOUT_ACTIVITYCATEGORYDETAIL = 3;
  
  private static final int LAYOUT_ACTIVITYGENRESARTISTLANGUAGE = 4;
  
  private static final int LAYOUT_ACTIVITYGLOBALSEARCH = 5;
  
  private static final int LAYOUT_ACTIVITYMAINPLAYER = 6;
  
  private static final int LAYOUT_ACTIVITYONBOARD = 7;
  
  private static final int LAYOUT_ACTIVITYPAYMENT = 8;
  
  private static final int LAYOUT_ACTIVITYPLAYERPROFILE = 9;
  
  private static final int LAYOUT_ACTIVITYPLAYLISTDETAIL = 10;
  
  private static final int LAYOUT_ACTIVITYSELECTCOUNTRY = 11;
  
  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 12;
  
  private static final int LAYOUT_ACTIVITYVERIFYOTP = 13;
  
  private static final int LAYOUT_ACTIVITYWEBVIEW = 14;
  
  private static final int LAYOUT_APPBARLAYOUT = 15;
  
  private static final int LAYOUT_APPBARLAYOUTNOSCROLL = 16;
  
  private static final int LAYOUT_BOTTOMSHEETADDSONGTOPLAYLIST = 17;
  
  private static final int LAYOUT_BOTTOMSHEETCOUNTRYSELECTION = 18;
  
  private static final int LAYOUT_BOTTOMSHEETPLAYLISTINFO = 19;
  
  private static final int LAYOUT_BOTTOMSHEETSELECTGENDER = 20;
  
  private static final int LAYOUT_BOTTOMSHEETSONGINFO = 21;
  
  private static final int LAYOUT_DIALOGADDPLAYLIST = 22;
  
  private static final int LAYOUT_DIALOGALERTFRAGMENT = 23;
  
  private static final int LAYOUT_DIALOGBOTTOMSHEET = 24;
  
  private static final int LAYOUT_DIALOGEFFECTBOTTOMSHEET = 25;
  
  private static final int LAYOUT_DIALOGLOGOUT = 26;
  
  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 27;
  
  private static final int LAYOUT_FRAGMENTDOWNLOADEDSONG = 28;
  
  private static final int LAYOUT_FRAGMENTEDITPROFILE = 29;
  
  private static final int LAYOUT_FRAGMENTEFFECT = 30;
  
  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 31;
  
  private static final int LAYOUT_FRAGMENTLOGIN = 32;
  
  private static final int LAYOUT_FRAGMENTMINIPLAYER = 33;
  
  private static final int LAYOUT_FRAGMENTMYPLAYERPROFILE = 34;
  
  private static final int LAYOUT_FRAGMENTOTP = 35;
  
  private static final int LAYOUT_FRAGMENTPARENTSIGNUPSIGNIN = 36;
  
  private static final int LAYOUT_FRAGMENTPITCH = 37;
  
  private static final int LAYOUT_FRAGMENTPLAYER = 38;
  
  private static final int LAYOUT_FRAGMENTPLAYERHOME = 39;
  
  private static final int LAYOUT_FRAGMENTPLAYERNOTIFICATION = 40;
  
  private static final int LAYOUT_FRAGMENTPLAYLIST = 41;
  
  private static final int LAYOUT_FRAGMENTPLAYLISTNAV = 42;
  
  private static final int LAYOUT_FRAGMENTSELECTCOUNTRIES = 43;
  
  private static final int LAYOUT_FRAGMENTSELECTMEDIA = 44;
  
  private static final int LAYOUT_FRAGMENTSIGNUP = 45;
  
  private static final int LAYOUT_FRAGMENTSOCIALSIGNIN = 46;
  
  private static final int LAYOUT_ITEMCOUNTRYHEADERLIST = 47;
  
  private static final int LAYOUT_ITEMCOUNTRYLIST = 48;
  
  private static final int LAYOUT_LAYOUTPROGRESSDIALOG = 49;
  
  /**
   * Value 50 is the last id of the first block: (50 - 1) / 50 = 0. This layout is therefore served
   * by internalGetViewDataBinding0, and its case must stay in that helper.
   */
  private static final int LAYOUT_LISTITEMADDTOPLAYLIST = 50;
  
  /**
   * Value 51 opens the second block: (51 - 1) / 50 = 1. This constant and every later one up to 76
   * must have its case in internalGetViewDataBinding1 rather than in the first helper.
   */
  private static final int LAYOUT_LISTITEMALBUMCATEGORY = 51;
  
  private static final int LAYOUT_LISTITEMALBUMSLIDER = 52;
  
  private static final int LAYOUT_LISTITEMARTIST = 53;
  
  private static final int LAYOUT_LISTITEMCATEGORYDETAIL = 54;
  
  private static final int LAYOUT_LISTITEMCOUNTRYSELECTION = 55;
  
  private static final int LAYOUT_LISTITEMDOWNLOAD = 56;
  
  private static final int LAYOUT_LISTITEMEFFECT = 57;
  
  private static final int LAYOUT_LISTITEMGENRE = 58;
  
  private static final int LAYOUT_LISTITEMHOMECATEGORY = 59;
  
  private static final int LAYOUT_LISTITEMLANGUAGE = 60;
  
  private static final int LAYOUT_LISTITEMLOADINGLAYOUT = 61;
  
  private static final int LAYOUT_LISTITEMNOTIFICATION = 62;
  
  private static final int LAYOUT_LISTITEMPLAYLIST = 63;
  
  private static final int LAYOUT_LISTITEMPLAYLISTCATEGORY = 64;
  
  private static final int LAYOUT_LISTITEMPLAYLISTLOADINGLAYOUT = 65;
  
  private static final int LAYOUT_LISTITEMSEARCHARTIST = 66;
  
  private static final int LAYOUT_LISTITEMSEARCHHEADER = 67;
  
  private static final int LAYOUT_LISTITEMSEARCHPLAYLIST = 68;
  
  private static final int LAYOUT_LISTITEMSEARCHTRACKS = 69;
  
  private static final int LAYOUT_LISTITEMSEARCHUSER = 70;
  
  private static final int LAYOUT_LISTITEMSUBSCRIPTION = 71;
  
  private static final int LAYOUT_SLIDINGPLAYERPANELLAYOUT = 72;
  
  private static final int LAYOUT_TOOLBARMAIN = 73;
  
  private static final int LAYOUT_TOOLBARPLAYER = 74;
  
  private static final int LAYOUT_TOOLBARPLAYERFRAGMENT = 75;
  
  /**
   * This is the highest internal id in use. A new layout numbered 77 to 100 would still land in
   * block 1. One numbered above 100, for example 101 giving 100 / 50 = 2, would compute a block
   * that getDataBinder has no branch for, and so would return null.
   */
  private static final int LAYOUT_TOOLBARSEARCH = 76;
  
  /**
   * Maps R.layout resource ids to the internal ids 1 to 76 that the switch statements use. The
   * capacity of 76 matches the number of entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(76);
  
  static {
    // Keys are R.layout resource ids and values are the internal constants. Every key here also
    // needs a matching case in the helper for its block. Without one, getDataBinder finds an
    // internal id and still returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_album_artist_see_all, LAYOUT_ACTIVITYALBUMARTISTSEEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_artist_listing, LAYOUT_ACTIVITYARTISTLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_detail, LAYOUT_ACTIVITYCATEGORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_genres_artist_language, LAYOUT_ACTIVITYGENRESARTISTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_global_search, LAYOUT_ACTIVITYGLOBALSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_player, LAYOUT_ACTIVITYMAINPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_board, LAYOUT_ACTIVITYONBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player_profile, LAYOUT_ACTIVITYPLAYERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_playlist_detail, LAYOUT_ACTIVITYPLAYLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_country, LAYOUT_ACTIVITYSELECTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_otp, LAYOUT_ACTIVITYVERIFYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbar_layout, LAYOUT_APPBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbar_layout_no_scroll, LAYOUT_APPBARLAYOUTNOSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_add_song_to_playlist, LAYOUT_BOTTOMSHEETADDSONGTOPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_country_selection, LAYOUT_BOTTOMSHEETCOUNTRYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_playlist_info, LAYOUT_BOTTOMSHEETPLAYLISTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_select_gender, LAYOUT_BOTTOMSHEETSELECTGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_song_info, LAYOUT_BOTTOMSHEETSONGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_playlist, LAYOUT_DIALOGADDPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert_fragment, LAYOUT_DIALOGALERTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet, LAYOUT_DIALOGBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_effect_bottom_sheet, LAYOUT_DIALOGEFFECTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_log_out, LAYOUT_DIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_downloaded_song, LAYOUT_FRAGMENTDOWNLOADEDSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_effect, LAYOUT_FRAGMENTEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mini_player, LAYOUT_FRAGMENTMINIPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_player_profile, LAYOUT_FRAGMENTMYPLAYERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp, LAYOUT_FRAGMENTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parent_signup_signin, LAYOUT_FRAGMENTPARENTSIGNUPSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pitch, LAYOUT_FRAGMENTPITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player, LAYOUT_FRAGMENTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_home, LAYOUT_FRAGMENTPLAYERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_notification, LAYOUT_FRAGMENTPLAYERNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playlist, LAYOUT_FRAGMENTPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playlist_nav, LAYOUT_FRAGMENTPLAYLISTNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_countries, LAYOUT_FRAGMENTSELECTCOUNTRIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_media, LAYOUT_FRAGMENTSELECTMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_signin, LAYOUT_FRAGMENTSOCIALSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country_header_list, LAYOUT_ITEMCOUNTRYHEADERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country_list, LAYOUT_ITEMCOUNTRYLIST);
    // Internal id 49, one below the block boundary, so this layout still belongs to the first
    // helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress_dialog, LAYOUT_LAYOUTPROGRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_add_to_playlist, LAYOUT_LISTITEMADDTOPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_album_category, LAYOUT_LISTITEMALBUMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_album_slider, LAYOUT_LISTITEMALBUMSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_artist, LAYOUT_LISTITEMARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_category_detail, LAYOUT_LISTITEMCATEGORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_country_selection, LAYOUT_LISTITEMCOUNTRYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_download, LAYOUT_LISTITEMDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_effect, LAYOUT_LISTITEMEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_genre, LAYOUT_LISTITEMGENRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_home_category, LAYOUT_LISTITEMHOMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_language, LAYOUT_LISTITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_loading_layout, LAYOUT_LISTITEMLOADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_notification, LAYOUT_LISTITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_playlist, LAYOUT_LISTITEMPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_playlist_category, LAYOUT_LISTITEMPLAYLISTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_playlist_loading_layout, LAYOUT_LISTITEMPLAYLISTLOADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_search_artist, LAYOUT_LISTITEMSEARCHARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_search_header, LAYOUT_LISTITEMSEARCHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_search_playlist, LAYOUT_LISTITEMSEARCHPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_search_tracks, LAYOUT_LISTITEMSEARCHTRACKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_search_user, LAYOUT_LISTITEMSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_subscription, LAYOUT_LISTITEMSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sliding_player_panel_layout, LAYOUT_SLIDINGPLAYERPANELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_main, LAYOUT_TOOLBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_player, LAYOUT_TOOLBARPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_player_fragment, LAYOUT_TOOLBARPLAYERFRAGMENT);
    // This is the last of the 76 entries. SparseIntArray.put replaces the value for an existing
    // key, so if two puts ever used the same resource id, the earlier internal id could no longer
    // be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_search, LAYOUT_TOOLBARSEARCH);
  }
  
  /**
   * Builds the binding for internal ids 1 to 50. getDataBinder has already rejected a null tag, so
   * each case only compares the tag with its single expected "layout/<name>_0" literal. It then
   * either constructs the binding from the given component and view, or throws.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases are keyed on the internal constants, not on R.layout ids. Reordering cases has no
    // effect, but moving one into the other helper would leave it unreached, because getDataBinder
    // picks the helper from the id's block.
    switch(internalId) {
      case  LAYOUT_ACTIVITYALBUMARTISTSEEALL: {
        // The literal is the receiver of equals, so a tag of any type is compared without calling
        // a method on the tag itself. A tag that is not a String, or a String with another name or
        // suffix, falls through to the throw below.
        if ("layout/activity_album_artist_see_all_0".equals(tag)) {
          return new ActivityAlbumArtistSeeAllBindingImpl(component, view);
        }
        // The message concatenates the received tag, so its toString value appears in the
        // exception. A view whose tag names a different layout is reported here rather than
        // getting a binding class that does not fit its layout.
        throw new IllegalArgumentException("The tag for activity_album_artist_see_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYARTISTLISTING: {
        if ("layout/activity_artist_listing_0".equals(tag)) {
          return new ActivityArtistListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_artist_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCATEGORYDETAIL: {
        if ("layout/activity_category_detail_0".equals(tag)) {
          return new ActivityCategoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_category_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGENRESARTISTLANGUAGE: {
        if ("layout/activity_genres_artist_language_0".equals(tag)) {
          return new ActivityGenresArtistLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_genres_artist_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGLOBALSEARCH: {
        if ("layout/activity_global_search_0".equals(tag)) {
          return new ActivityGlobalSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_global_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINPLAYER: {
        if ("layout/activity_main_player_0".equals(tag)) {
          return new ActivityMainPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARD: {
        if ("layout/activity_on_board_0".equals(tag)) {
          return new ActivityOnBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_board is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENT: {
        if ("layout/activity_payment_0".equals(tag)) {
          return new ActivityPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYERPROFILE: {
        if ("layout/activity_player_profile_0".equals(tag)) {
          return new ActivityPlayerProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_player_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYLISTDETAIL: {
        if ("layout/activity_playlist_detail_0".equals(tag)) {
          return new ActivityPlaylistDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_playlist_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTCOUNTRY: {
        if ("layout/activity_select_country_0".equals(tag)) {
          return new ActivitySelectCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_country is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIPTION: {
        if ("layout/activity_subscription_0".equals(tag)) {
          return new ActivitySubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYOTP: {
        if ("layout/activity_verify_otp_0".equals(tag)) {
          return new ActivityVerifyOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      // appbar_layout and appbar_layout_no_scroll, in the next case, have separate bindings.
      // equals compares the whole string, so neither tag is accepted by the other's case even
      // though one name is a prefix of the other.
      case  LAYOUT_APPBARLAYOUT: {
        if ("layout/appbar_layout_0".equals(tag)) {
          return new AppbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARLAYOUTNOSCROLL: {
        if ("layout/appbar_layout_no_scroll_0".equals(tag)) {
          return new AppbarLayoutNoScrollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appbar_layout_no_scroll is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETADDSONGTOPLAYLIST: {
        if ("layout/bottom_sheet_add_song_to_playlist_0".equals(tag)) {
          return new BottomSheetAddSongToPlaylistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_add_song_to_playlist is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCOUNTRYSELECTION: {
        if ("layout/bottom_sheet_country_selection_0".equals(tag)) {
          return new BottomSheetCountrySelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_country_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETPLAYLISTINFO: {
        if ("layout/bottom_sheet_playlist_info_0".equals(tag)) {
          return new BottomSheetPlaylistInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_playlist_info is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSELECTGENDER: {
        if ("layout/bottom_sheet_select_gender_0".equals(tag)) {
          return new BottomSheetSelectGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_select_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSONGINFO: {
        if ("layout/bottom_sheet_song_info_0".equals(tag)) {
          return new BottomSheetSongInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_song_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDPLAYLIST: {
        if ("layout/dialog_add_playlist_0".equals(tag)) {
          return new DialogAddPlaylistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_playlist is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALERTFRAGMENT: {
        if ("layout/dialog_alert_fragment_0".equals(tag)) {
          return new DialogAlertFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMSHEET: {
        if ("layout/dialog_bottom_sheet_0".equals(tag)) {
          return new DialogBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEFFECTBOTTOMSHEET: {
        if ("layout/dialog_effect_bottom_sheet_0".equals(tag)) {
          return new DialogEffectBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_effect_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGOUT: {
        if ("layout/dialog_log_out_0".equals(tag)) {
          return new DialogLogOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_log_out is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOWNLOADEDSONG: {
        if ("layout/fragment_downloaded_song_0".equals(tag)) {
          return new FragmentDownloadedSongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_downloaded_song is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPROFILE: {
        if ("layout/fragment_edit_profile_0".equals(tag)) {
          return new FragmentEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEFFECT: {
        if ("layout/fragment_effect_0".equals(tag)) {
          return new FragmentEffectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_effect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new FragmentForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      // Worked path: getDataBinder receives R.layout.fragment_login, and the lookup yields 32. (32
      // - 1) / 50 = 0 selects this helper, and with the tag "layout/fragment_login_0" this case
      // returns a new FragmentLoginBindingImpl.
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINIPLAYER: {
        if ("layout/fragment_mini_player_0".equals(tag)) {
          return new FragmentMiniPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mini_player is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPLAYERPROFILE: {
        if ("layout/fragment_my_player_profile_0".equals(tag)) {
          return new FragmentMyPlayerProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_player_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTP: {
        if ("layout/fragment_otp_0".equals(tag)) {
          return new FragmentOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARENTSIGNUPSIGNIN: {
        if ("layout/fragment_parent_signup_signin_0".equals(tag)) {
          return new FragmentParentSignupSigninBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_signup_signin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPITCH: {
        if ("layout/fragment_pitch_0".equals(tag)) {
          return new FragmentPitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pitch is invalid. Received: " + tag);
      }
      // fragment_player and fragment_player_home, in the next case, differ only in the text before
      // the _0 suffix. The exact comparison keeps a view tagged for one from being bound as the
      // other.
      case  LAYOUT_FRAGMENTPLAYER: {
        if ("layout/fragment_player_0".equals(tag)) {
          return new FragmentPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYERHOME: {
        if ("layout/fragment_player_home_0".equals(tag)) {
          return new FragmentPlayerHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYERNOTIFICATION: {
        if ("layout/fragment_player_notification_0".equals(tag)) {
          return new FragmentPlayerNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYLIST: {
        if ("layout/fragment_playlist_0".equals(tag)) {
          return new FragmentPlaylistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playlist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYLISTNAV: {
        if ("layout/fragment_playlist_nav_0".equals(tag)) {
          return new FragmentPlaylistNavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playlist_nav is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTCOUNTRIES: {
        if ("layout/fragment_select_countries_0".equals(tag)) {
          return new FragmentSelectCountriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_countries is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTMEDIA: {
        if ("layout/fragment_select_media_0".equals(tag)) {
          return new FragmentSelectMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_media is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUP: {
        if ("layout/fragment_signup_0".equals(tag)) {
          return new FragmentSignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIALSIGNIN: {
        if ("layout/fragment_social_signin_0".equals(tag)) {
          return new FragmentSocialSigninBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_signin is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUNTRYHEADERLIST: {
        if ("layout/item_country_header_list_0".equals(tag)) {
          return new ItemCountryHeaderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_country_header_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUNTRYLIST: {
        if ("layout/item_country_list_0".equals(tag)) {
          return new ItemCountryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_country_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROGRESSDIALOG: {
        if ("layout/layout_progress_dialog_0".equals(tag)) {
          return new LayoutProgressDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_progress_dialog is invalid. Received: " + tag);
      }
      // Internal id 50, the last one this helper handles. (50 - 1) / 50 = 0, so it belongs here
      // and not in the second helper.
      case  LAYOUT_LISTITEMADDTOPLAYLIST: {
        if ("layout/list_item_add_to_playlist_0".equals(tag)) {
          return new ListItemAddToPlaylistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_add_to_playlist is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id with no case in this switch. getDataBinder's block
    // arithmetic does not send any of 1 to 50 here without a case. The null passes straight back
    // to the caller of getDataBinder.
    return null;
  }

  /**
   * Handles internal ids 51 to 76 under the same rule as the first helper: construct the binding
   * on an exact tag match, or throw IllegalArgumentException naming the layout and the tag
   * received.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Worked path: R.layout.list_item_album_category maps to 51, and (51 - 1) / 50 = 1.
      // getDataBinder therefore calls this helper, and this first case compares the tag with
      // "layout/list_item_album_category_0".
      case  LAYOUT_LISTITEMALBUMCATEGORY: {
        if ("layout/list_item_album_category_0".equals(tag)) {
          return new ListItemAlbumCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_album_category is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMALBUMSLIDER: {
        if ("layout/list_item_album_slider_0".equals(tag)) {
          return new ListItemAlbumSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_album_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMARTIST: {
        if ("layout/list_item_artist_0".equals(tag)) {
          return new ListItemArtistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_artist is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCATEGORYDETAIL: {
        if ("layout/list_item_category_detail_0".equals(tag)) {
          return new ListItemCategoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_category_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCOUNTRYSELECTION: {
        if ("layout/list_item_country_selection_0".equals(tag)) {
          return new ListItemCountrySelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_country_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDOWNLOAD: {
        if ("layout/list_item_download_0".equals(tag)) {
          return new ListItemDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_download is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEFFECT: {
        if ("layout/list_item_effect_0".equals(tag)) {
          return new ListItemEffectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_effect is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMGENRE: {
        if ("layout/list_item_genre_0".equals(tag)) {
          return new ListItemGenreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_genre is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHOMECATEGORY: {
        if ("layout/list_item_home_category_0".equals(tag)) {
          return new ListItemHomeCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_category is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLANGUAGE: {
        if ("layout/list_item_language_0".equals(tag)) {
          return new ListItemLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_language is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLOADINGLAYOUT: {
        if ("layout/list_item_loading_layout_0".equals(tag)) {
          return new ListItemLoadingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_loading_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNOTIFICATION: {
        if ("layout/list_item_notification_0".equals(tag)) {
          return new ListItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_notification is invalid. Received: " + tag);
      }
      // list_item_playlist, list_item_playlist_category and list_item_playlist_loading_layout
      // share a prefix. Each case still accepts only its own complete tag, so a view's tag must
      // name exactly the layout it was inflated from.
      case  LAYOUT_LISTITEMPLAYLIST: {
        if ("layout/list_item_playlist_0".equals(tag)) {
          return new ListItemPlaylistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_playlist is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPLAYLISTCATEGORY: {
        if ("layout/list_item_playlist_category_0".equals(tag)) {
          return new ListItemPlaylistCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_playlist_category is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPLAYLISTLOADINGLAYOUT: {
        if ("layout/list_item_playlist_loading_layout_0".equals(tag)) {
          return new ListItemPlaylistLoadingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_playlist_loading_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEARCHARTIST: {
        if ("layout/list_item_search_artist_0".equals(tag)) {
          return new ListItemSearchArtistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_artist is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEARCHHEADER: {
        if ("layout/list_item_search_header_0".equals(tag)) {
          return new ListItemSearchHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEARCHPLAYLIST: {
        if ("layout/list_item_search_playlist_0".equals(tag)) {
          return new ListItemSearchPlaylistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_playlist is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEARCHTRACKS: {
        if ("layout/list_item_search_tracks_0".equals(tag)) {
          return new ListItemSearchTracksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_tracks is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEARCHUSER: {
        if ("layout/list_item_search_user_0".equals(tag)) {
          return new ListItemSearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_user is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSUBSCRIPTION: {
        if ("layout/list_item_subscription_0".equals(tag)) {
          return new ListItemSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_SLIDINGPLAYERPANELLAYOUT: {
        if ("layout/sliding_player_panel_layout_0".equals(tag)) {
          return new SlidingPlayerPanelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sliding_player_panel_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARMAIN: {
        if ("layout/toolbar_main_0".equals(tag)) {
          return new ToolbarMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_main is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARPLAYER: {
        if ("layout/toolbar_player_0".equals(tag)) {
          return new ToolbarPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_player is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARPLAYERFRAGMENT: {
        if ("layout/toolbar_player_fragment_0".equals(tag)) {
          return new ToolbarPlayerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_player_fragment is invalid. Received: " + tag);
      }
      // Internal id 76, the highest in use. A constant added after it needs its case in this
      // helper as long as its value stays within 51 to 100.
      case  LAYOUT_TOOLBARSEARCH: {
        if ("layout/toolbar_search_0".equals(tag)) {
          return new ToolbarSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_search is invalid. Received: " + tag);
      }
    }
    // Same fallback as the first helper: an id this switch does not list yields null instead of an
    // exception.
    return null;
  }

  /**
   * Resolves one root view to its binding. An unknown layout id gives null. A known id with a null
   * tag throws RuntimeException. A known id with a non-matching tag throws
   * IllegalArgumentException from the helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. So any resource id absent from
    // INTERNAL_LAYOUT_ID_LOOKUP becomes 0 and goes straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 test also excludes negative values, though every stored internal id is between 1 and
    // 76.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be listed, so views for unknown layouts are
      // never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown as a plain RuntimeException, not IllegalArgumentException. A caller catching only
        // IllegalArgumentException for a wrong tag will not catch a missing one. The null check
        // also gives a missing tag its own message instead of the per-layout invalid-tag message.
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 internal layout ids
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Integer division puts ids 1 to 50 in block 0 and ids 51 to 76 in block 1. For example, 50
      // gives 49 / 50 = 0 and 76 gives 75 / 50 = 1. No other block value has a branch, so such an
      // id falls through to the null return.
      switch(methodIndex) {
        case  0:
        // Ids 1 to 50 go here. The helper returns a binding or throws, and returns null only for
        // an id it has no case for.
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case  1:
        // Ids 51 to 76 go here. For example, internal id 73 gives (73 - 1) / 50 = 1.
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    return null;
  }

  /**
   * Overload for a binding built from several root views. A null or empty array returns null
   * before the lookup is consulted.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that reading views[0] below cannot fail on a null or zero-length array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-internal id mapping as the single-view overload, with 0 again meaning
    // unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined. Later entries in the array do not affect the outcome.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same null-tag rule as the single-view overload, applied to the first view's tag.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Returned for a null or empty array, for an unknown layout id, and also after a non-null tag,
    // since no case above returns a binding.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to its R.layout id. A null tag returns 0 before the map
   * is read, so it does not cause InnerLayoutIdLookup to be loaded. An unknown tag also returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for a missing key, and the null test must come before unboxing.
    // Returning the Integer straight as an int would throw NullPointerException for an unknown
    // tag. Example: "layout/toolbar_search_0" returns R.layout.toolbar_search, while
    // "layout/toolbar_search_1" returns 0 because only the _0 form is stored.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name stored for a numeric id, such as "model" for 8. It returns null for
   * any id outside 0 to 12, because SparseArray.get yields null for a missing key and the value is
   * passed back unchanged. The first call is also what triggers InnerBrLookup's initialization.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call, holding a fresh mapper from the data binding
   * library's baseAdapters package. The initial capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class. Java initializes it, and so runs its static block, only when sKeys is
   * first read, which here happens on the first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 12 are contiguous, giving 13 entries for the capacity of 13. Key 0 holds "_all",
     * and every other key holds one variable name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // After "_all" at 0, the names are numbered in alphabetical order. Inserting a new name in
      // the middle would change the id of every later name in this table.
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "data");
      sKeys.put(3, "editMode");
      sKeys.put(4, "headerName");
      sKeys.put(5, "isSearch");
      sKeys.put(6, "isSongCountVisible");
      sKeys.put(7, "itemSelectCountryViewModel");
      sKeys.put(8, "model");
      sKeys.put(9, "position");
      sKeys.put(10, "title");
      sKeys.put(11, "type");
      sKeys.put(12, "viewmodel");
    }
  }

  /**
   * Second lazy holder. Its 76-entry map is built on the first getLayoutId call with a non-null
   * tag, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Maps each tag string to its R.layout id, the inverse of the tag checks in the helpers. The
     * strings here must match those case literals character for character, or a tag accepted there
     * would not resolve here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(76);

    static {
      // Keys follow the form "layout/<layout name>_0". HashMap.put overwrites on a repeated key,
      // so a duplicated tag would keep only the last layout id put for it.
      sKeys.put("layout/activity_album_artist_see_all_0", R.layout.activity_album_artist_see_all);
      sKeys.put("layout/activity_artist_listing_0", R.layout.activity_artist_listing);
      sKeys.put("layout/activity_category_detail_0", R.layout.activity_category_detail);
      sKeys.put("layout/activity_genres_artist_language_0", R.layout.activity_genres_artist_language);
      sKeys.put("layout/activity_global_search_0", R.layout.activity_global_search);
      sKeys.put("layout/activity_main_player_0", R.layout.activity_main_player);
      sKeys.put("layout/activity_on_board_0", R.layout.activity_on_board);
      sKeys.put("layout/activity_payment_0", R.layout.activity_payment);
      sKeys.put("layout/activity_player_profile_0", R.layout.activity_player_profile);
      sKeys.put("layout/activity_playlist_detail_0", R.layout.activity_playlist_detail);
      sKeys.put("layout/activity_select_country_0", R.layout.activity_select_country);
      sKeys.put("layout/activity_subscription_0", R.layout.activity_subscription);
      sKeys.put("layout/activity_verify_otp_0", R.layout.activity_verify_otp);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/appbar_layout_0", R.layout.appbar_layout);
      sKeys.put("layout/appbar_layout_no_scroll_0", R.layout.appbar_layout_no_scroll);
      sKeys.put("layout/bottom_sheet_add_song_to_playlist_0", R.layout.bottom_sheet_add_song_to_playlist);
      sKeys.put("layout/bottom_sheet_country_selection_0", R.layout.bottom_sheet_country_selection);
      sKeys.put("layout/bottom_sheet_playlist_info_0", R.layout.bottom_sheet_playlist_info);
      sKeys.put("layout/bottom_sheet_select_gender_0", R.layout.bottom_sheet_select_gender);
      sKeys.put("layout/bottom_sheet_song_info_0", R.layout.bottom_sheet_song_info);
      sKeys.put("layout/dialog_add_playlist_0", R.layout.dialog_add_playlist);
      sKeys.put("layout/dialog_alert_fragment_0", R.layout.dialog_alert_fragment);
      sKeys.put("layout/dialog_bottom_sheet_0", R.layout.dialog_bottom_sheet);
      sKeys.put("layout/dialog_effect_bottom_sheet_0", R.layout.dialog_effect_bottom_sheet);
      sKeys.put("layout/dialog_log_out_0", R.layout.dialog_log_out);
      sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      sKeys.put("layout/fragment_downloaded_song_0", R.layout.fragment_downloaded_song);
      sKeys.put("layout/fragment_edit_profile_0", R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_effect_0", R.layout.fragment_effect);
      sKeys.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_mini_player_0", R.layout.fragment_mini_player);
      sKeys.put("layout/fragment_my_player_profile_0", R.layout.fragment_my_player_profile);
      sKeys.put("layout/fragment_otp_0", R.layout.fragment_otp);
      sKeys.put("layout/fragment_parent_signup_signin_0", R.layout.fragment_parent_signup_signin);
      sKeys.put("layout/fragment_pitch_0", R.layout.fragment_pitch);
      sKeys.put("layout/fragment_player_0", R.layout.fragment_player);
      sKeys.put("layout/fragment_player_home_0", R.layout.fragment_player_home);
      sKeys.put("layout/fragment_player_notification_0", R.layout.fragment_player_notification);
      sKeys.put("layout/fragment_playlist_0", R.layout.fragment_playlist);
      sKeys.put("layout/fragment_playlist_nav_0", R.layout.fragment_playlist_nav);
      sKeys.put("layout/fragment_select_countries_0", R.layout.fragment_select_countries);
      sKeys.put("layout/fragment_select_media_0", R.layout.fragment_select_media);
      sKeys.put("layout/fragment_signup_0", R.layout.fragment_signup);
      sKeys.put("layout/fragment_social_signin_0", R.layout.fragment_social_signin);
      sKeys.put("layout/item_country_header_list_0", R.layout.item_country_header_list);
      sKeys.put("layout/item_country_list_0", R.layout.item_country_list);
      sKeys.put("layout/layout_progress_dialog_0", R.layout.layout_progress_dialog);
      sKeys.put("layout/list_item_add_to_playlist_0", R.layout.list_item_add_to_playlist);
      sKeys.put("layout/list_item_album_category_0", R.layout.list_item_album_category);
      sKeys.put("layout/list_item_album_slider_0", R.layout.list_item_album_slider);
      sKeys.put("layout/list_item_artist_0", R.layout.list_item_artist);
      sKeys.put("layout/list_item_category_detail_0", R.layout.list_item_category_detail);
      sKeys.put("layout/list_item_country_selection_0", R.layout.list_item_country_selection);
      sKeys.put("layout/list_item_download_0", R.layout.list_item_download);
      sKeys.put("layout/list_item_effect_0", R.layout.list_item_effect);
      sKeys.put("layout/list_item_genre_0", R.layout.list_item_genre);
      sKeys.put("layout/list_item_home_category_0", R.layout.list_item_home_category);
      sKeys.put("layout/list_item_language_0", R.layout.list_item_language);
      sKeys.put("layout/list_item_loading_layout_0", R.layout.list_item_loading_layout);
      sKeys.put("layout/list_item_notification_0", R.layout.list_item_notification);
      sKeys.put("layout/list_item_playlist_0", R.layout.list_item_playlist);
      sKeys.put("layout/list_item_playlist_category_0", R.layout.list_item_playlist_category);
      sKeys.put("layout/list_item_playlist_loading_layout_0", R.layout.list_item_playlist_loading_layout);
      sKeys.put("layout/list_item_search_artist_0", R.layout.list_item_search_artist);
      sKeys.put("layout/list_item_search_header_0", R.layout.list_item_search_header);
      sKeys.put("layout/list_item_search_playlist_0", R.layout.list_item_search_playlist);
      sKeys.put("layout/list_item_search_tracks_0", R.layout.list_item_search_tracks);
      sKeys.put("layout/list_item_search_user_0", R.layout.list_item_search_user);
      sKeys.put("layout/list_item_subscription_0", R.layout.list_item_subscription);
      sKeys.put("layout/sliding_player_panel_layout_0", R.layout.sliding_player_panel_layout);
      sKeys.put("layout/toolbar_main_0", R.layout.toolbar_main);
      sKeys.put("layout/toolbar_player_0", R.layout.toolbar_player);
      sKeys.put("layout/toolbar_player_fragment_0", R.layout.toolbar_player_fragment);
      // This is the last of the 76 tags. It ends on the same layout as the last constant, the last
      // put in INTERNAL_LAYOUT_ID_LOOKUP and the last helper case, which keeps the tables aligned
      // entry for entry.
      sKeys.put("layout/toolbar_search_0", R.layout.toolbar_search);
    }
  }
}
