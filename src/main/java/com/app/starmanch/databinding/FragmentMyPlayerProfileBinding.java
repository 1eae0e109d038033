/*
 * Declares the player profile layout's views and its two bindable variables, a click listener and
 * a PlayerProfileViewmodel. The setters are left abstract for the implementation, which marks
 * dirty bits and requests a rebind, and the getters return the stored fields directly. The static
 * inflate and bind helpers all target R.layout.fragment_my_player_profile, and the short forms
 * pass the default component.
 */
package com.app.starmanch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.starmanch.R;
import com.app.starmanch.player.viewmodel.PlayerProfileViewmodel;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMyPlayerProfileBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civProfileImage;

  /**
   * Held as a plain View; the implementation finds it by id rather than by binding tag.
   */
  @NonNull
  public final View dividerChangePwd;

  @NonNull
  public final RelativeLayout rlMusicLanguages;

  @NonNull
  public final RelativeLayout rlNotificationSettings;

  @NonNull
  public final RelativeLayout rlShowLyrics;

  /**
   * The two switches show values read from the view model's profile data during a bind; the
   * clickable rows around them are separate fields.
   */
  @NonNull
  public final SwitchCompat tbNotificationSettings;

  @NonNull
  public final SwitchCompat tbShowLyrics;

  @NonNull
  public final MaterialTextView tvAllArtist;

  @NonNull
  public final MaterialTextView tvChangePassword;

  @NonNull
  public final MaterialTextView tvEditProfile;

  @NonNull
  public final MaterialTextView tvGoPremium;

  @NonNull
  public final MaterialTextView tvLogout;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvPrivacyPolicy;

  @NonNull
  public final MaterialTextView tvSavedArtists;

  /**
   * The implementation finds this by id, and no binding writes to it.
   */
  @NonNull
  public final MaterialTextView tvSelectedLanguages;

  /**
   * Shows either the subscription plan or a free-plan string, chosen in the implementation's bind.
   */
  @NonNull
  public final MaterialTextView tvSubscription;

  @NonNull
  public final MaterialTextView tvTermsCondition;

  /**
   * Stored by setClickListener; reading it right after a set does not mean the views have been
   * rebound.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The implementation observes this view model's model LiveData, so replacing the view model also
   * moves that observation.
   */
  @Bindable
  protected PlayerProfileViewmodel mViewmodel;

  /**
   * The parameter order is fixed: the implementation passes its slots in exactly this order, so
   * the two must change together.
   */
  protected FragmentMyPlayerProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civProfileImage,
      View dividerChangePwd,
      RelativeLayout rlMusicLanguages,
      RelativeLayout rlNotificationSettings,
      RelativeLayout rlShowLyrics,
      SwitchCompat tbNotificationSettings,
      SwitchCompat tbShowLyrics,
      MaterialTextView tvAllArtist,
      MaterialTextView tvChangePassword,
      MaterialTextView tvEditProfile,
      MaterialTextView tvGoPremium,
      MaterialTextView tvLogout,
      MaterialTextView tvName,
      MaterialTextView tvPrivacyPolicy,
      MaterialTextView tvSavedArtists,
      MaterialTextView tvSelectedLanguages,
      MaterialTextView tvSubscription,
      MaterialTextView tvTermsCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civProfileImage = civProfileImage;
    this.dividerChangePwd = dividerChangePwd;
    this.rlMusicLanguages = rlMusicLanguages;
    this.rlNotificationSettings = rlNotificationSettings;
    this.rlShowLyrics = rlShowLyrics;
    this.tbNotificationSettings = tbNotificationSettings;
    this.tbShowLyrics = tbShowLyrics;
    this.tvAllArtist = tvAllArtist;
    this.tvChangePassword = tvChangePassword;
    this.tvEditProfile = tvEditProfile;
    this.tvGoPremium = tvGoPremium;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSavedArtists = tvSavedArtists;
    this.tvSelectedLanguages = tvSelectedLanguages;
    this.tvSubscription = tvSubscription;
    this.tvTermsCondition = tvTermsCondition;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Implementations store the view model, set its dirty bit and request a rebind; the profile
   * views update on the next bind.
   */
  public abstract void setViewmodel(@Nullable PlayerProfileViewmodel viewmodel);

  @Nullable
  public PlayerProfileViewmodel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentMyPlayerProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or whether root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPlayerProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPlayerProfileBinding>inflateInternal(inflater, R.layout.fragment_my_player_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyPlayerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPlayerProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the returned root is detached.
    return ViewDataBinding.<FragmentMyPlayerProfileBinding>inflateInternal(inflater, R.layout.fragment_my_player_profile, null, false, component);
  }

  public static FragmentMyPlayerProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyPlayerProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (FragmentMyPlayerProfileBinding)bind(component, view, R.layout.fragment_my_player_profile);
  }
}
