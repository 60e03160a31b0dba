/*
 * Declares the five typed views of the fragment_about layout and its aboutfragment variable, plus
 * static factories that inflate the layout or bind an inflated root. A subclass locates the views
 * and passes them to the constructor, which only stores them. The subclass also implements
 * setAboutfragment to record the value in mAboutfragment and schedule a rebind. Factories without
 * a component argument fill in DataBindingUtil's default component.
 */
package engage.gowork.visitormanagement.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;

import engage.gowork.visitormanagement.R;
import engage.gowork.visitormanagement.ui.components.fragments.about.AboutFragment;

/**
 * Typed access to the views of fragment_about plus one bindable variable. Subclasses decide how
 * setting that variable reaches the views.
 */
public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout aboutShimmerView;

  @NonNull
  public final TextView aboutText;

  @NonNull
  public final ViewPager gallery;

  @NonNull
  public final Button getInTouchButton;

  @NonNull
  public final LinearLayout parentLayout;

  /**
   * Read at click time by the subclass callback. While it is null, taps on getInTouchButton do
   * nothing.
   */
  @Bindable
  protected AboutFragment mAboutfragment;

  /**
   * The views arrive in this parameter order, not in slot order, so the subclass must cast each
   * one from the right slot of its mapped array.
   */
  protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout aboutShimmerView, TextView aboutText, ViewPager gallery,
      Button getInTouchButton, LinearLayout parentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutShimmerView = aboutShimmerView;
    this.aboutText = aboutText;
    this.gallery = gallery;
    this.getInTouchButton = getInTouchButton;
    this.parentLayout = parentLayout;
  }

  /**
   * Abstract so that the subclass can flag the change and request a rebind as well as store the
   * value.
   */
  public abstract void setAboutfragment(@Nullable AboutFragment aboutfragment);

  @Nullable
  public AboutFragment getAboutfragment() {
    // Returns null until a fragment has been set.
    return mAboutfragment;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_about through ViewDataBinding, adding the view to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is created detached and without parent layout params.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }

  public static FragmentAboutBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_about layout, because the overload it calls
    // casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_about.
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}
