/*
 * Declares typed references to the views of the fragment_effect layout, and static factories that
 * inflate or bind it. The layout has five numbered bands; each band is a RelativeLayout, a
 * VerticalSeekBarWrapper, a VerticalSeekBar and a label. It also has a RecyclerView, three value
 * labels, and the back, effectName and invisible views. There are no bindable variables. A
 * subclass passes the views through the protected constructor, and callers get instances from
 * inflate or bind.
 */
package com.app.starmanch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.starmanch.R;
import com.google.android.material.textview.MaterialTextView;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBarWrapper;

public abstract class FragmentEffectBinding extends ViewDataBinding {
  /**
   * Every field is final and assigned once in the constructor from the slot the subclass passes.
   */
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final MaterialTextView effectName;

  @NonNull
  public final AppCompatImageView ivInvisible;

  @NonNull
  public final LinearLayout llBottomTitle;

  @NonNull
  public final LinearLayout llSeekBarParent;

  /**
   * Band containers. FragmentEffectBindingImpl fills band n from four consecutive slots: band 1
   * takes 9 (container), 10 (wrapper), 11 (seek bar) and 12 (label), and band 5 takes 25 to 28.
   */
  @NonNull
  public final RelativeLayout rlFrequency1;

  @NonNull
  public final RelativeLayout rlFrequency2;

  @NonNull
  public final RelativeLayout rlFrequency3;

  @NonNull
  public final RelativeLayout rlFrequency4;

  @NonNull
  public final RelativeLayout rlFrequency5;

  @NonNull
  public final RelativeLayout rlFrequencyValues;

  @NonNull
  public final RelativeLayout rlParentEqualizerBands;

  @NonNull
  public final RecyclerView rvEffectsFilter;

  /**
   * Per-band labels, at slots 12, 16, 20, 24 and 28, the last of each band's four.
   */
  @NonNull
  public final MaterialTextView tvFrequency1;

  @NonNull
  public final MaterialTextView tvFrequency2;

  @NonNull
  public final MaterialTextView tvFrequency3;

  @NonNull
  public final MaterialTextView tvFrequency4;

  @NonNull
  public final MaterialTextView tvFrequency5;

  @NonNull
  public final MaterialTextView tvInvisible;

  /**
   * The lower, middle and upper labels come from slots 7, 6 and 5, the reverse of their order in
   * this class.
   */
  @NonNull
  public final MaterialTextView tvLowerFrequencyValue;

  @NonNull
  public final MaterialTextView tvMiddleFrequencyValue;

  @NonNull
  public final MaterialTextView tvUpperFrequencyValue;

  /**
   * Seek bars at slots 11, 15, 19, 23 and 27, each one slot after its wrapper.
   */
  @NonNull
  public final VerticalSeekBar vsbFrequency1;

  @NonNull
  public final VerticalSeekBar vsbFrequency2;

  @NonNull
  public final VerticalSeekBar vsbFrequency3;

  @NonNull
  public final VerticalSeekBar vsbFrequency4;

  @NonNull
  public final VerticalSeekBar vsbFrequency5;

  @NonNull
  public final VerticalSeekBarWrapper vsbFrequencyWrapper1;

  @NonNull
  public final VerticalSeekBarWrapper vsbFrequencyWrapper2;

  @NonNull
  public final VerticalSeekBarWrapper vsbFrequencyWrapper3;

  @NonNull
  public final VerticalSeekBarWrapper vsbFrequencyWrapper4;

  @NonNull
  public final VerticalSeekBarWrapper vsbFrequencyWrapper5;

  /**
   * The parameter order must match the cast order in the subclass constructor. _localFieldCount is
   * the number of observed fields, which FragmentEffectBindingImpl passes as 0.
   */
  protected FragmentEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, MaterialTextView effectName, AppCompatImageView ivInvisible,
      LinearLayout llBottomTitle, LinearLayout llSeekBarParent, RelativeLayout rlFrequency1,
      RelativeLayout rlFrequency2, RelativeLayout rlFrequency3, RelativeLayout rlFrequency4,
      RelativeLayout rlFrequency5, RelativeLayout rlFrequencyValues,
      RelativeLayout rlParentEqualizerBands, RecyclerView rvEffectsFilter,
      MaterialTextView tvFrequency1, MaterialTextView tvFrequency2, MaterialTextView tvFrequency3,
      MaterialTextView tvFrequency4, MaterialTextView tvFrequency5, MaterialTextView tvInvisible,
      MaterialTextView tvLowerFrequencyValue, MaterialTextView tvMiddleFrequencyValue,
      MaterialTextView tvUpperFrequencyValue, VerticalSeekBar vsbFrequency1,
      VerticalSeekBar vsbFrequency2, VerticalSeekBar vsbFrequency3, VerticalSeekBar vsbFrequency4,
      VerticalSeekBar vsbFrequency5, VerticalSeekBarWrapper vsbFrequencyWrapper1,
      VerticalSeekBarWrapper vsbFrequencyWrapper2, VerticalSeekBarWrapper vsbFrequencyWrapper3,
      VerticalSeekBarWrapper vsbFrequencyWrapper4, VerticalSeekBarWrapper vsbFrequencyWrapper5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.effectName = effectName;
    this.ivInvisible = ivInvisible;
    this.llBottomTitle = llBottomTitle;
    this.llSeekBarParent = llSeekBarParent;
    this.rlFrequency1 = rlFrequency1;
    this.rlFrequency2 = rlFrequency2;
    this.rlFrequency3 = rlFrequency3;
    this.rlFrequency4 = rlFrequency4;
    this.rlFrequency5 = rlFrequency5;
    this.rlFrequencyValues = rlFrequencyValues;
    this.rlParentEqualizerBands = rlParentEqualizerBands;
    this.rvEffectsFilter = rvEffectsFilter;
    this.tvFrequency1 = tvFrequency1;
    this.tvFrequency2 = tvFrequency2;
    this.tvFrequency3 = tvFrequency3;
    this.tvFrequency4 = tvFrequency4;
    this.tvFrequency5 = tvFrequency5;
    this.tvInvisible = tvInvisible;
    this.tvLowerFrequencyValue = tvLowerFrequencyValue;
    this.tvMiddleFrequencyValue = tvMiddleFrequencyValue;
    this.tvUpperFrequencyValue = tvUpperFrequencyValue;
    this.vsbFrequency1 = vsbFrequency1;
    this.vsbFrequency2 = vsbFrequency2;
    this.vsbFrequency3 = vsbFrequency3;
    this.vsbFrequency4 = vsbFrequency4;
    this.vsbFrequency5 = vsbFrequency5;
    this.vsbFrequencyWrapper1 = vsbFrequencyWrapper1;
    this.vsbFrequencyWrapper2 = vsbFrequencyWrapper2;
    this.vsbFrequencyWrapper3 = vsbFrequencyWrapper3;
    this.vsbFrequencyWrapper4 = vsbFrequencyWrapper4;
    this.vsbFrequencyWrapper5 = vsbFrequencyWrapper5;
  }

  @NonNull
  public static FragmentEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_effect into root, attaching it only when
    // attachToRoot is true, and returns the binding for the result.
    return ViewDataBinding.<FragmentEffectBinding>inflateInternal(inflater, R.layout.fragment_effect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and its layout params are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEffectBinding>inflateInternal(inflater, R.layout.fragment_effect, null, false, component);
  }

  public static FragmentEffectBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_effect. The cast assumes that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEffectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEffectBinding)bind(component, view, R.layout.fragment_effect);
  }
}
