/*
 * Gives typed access to ten views of the fragment_home layout and holds one bindable HomeFragment
 * variable. Instances come from the static inflate or bind methods, which go through
 * ViewDataBinding with this layout id. The concrete subclass finds the views and passes them into
 * the constructor. setHomefragment is implemented by that subclass so that storing the fragment
 * also schedules a rebind, and getHomefragment returns the current value, which may be null.
 */
package engage.gowork.visitormanagement.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager;

import engage.gowork.visitormanagement.R;
import engage.gowork.visitormanagement.ui.components.fragments.home.HomeFragment;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * All view fields are final and fixed at construction. The subclass gives three of them,
   * checkOutLayout, invitationLayout and pickUpDeliveryLayout, their click listeners.
   */
  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final ConstraintLayout checkOutLayout;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final HorizontalInfiniteCycleViewPager hicvp;

  @NonNull
  public final RecyclerView homeRecylerView;

  @NonNull
  public final ShimmerFrameLayout homeShimmerView;

  @NonNull
  public final ConstraintLayout invitationLayout;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ConstraintLayout pickUpDeliveryLayout;

  /**
   * It stays null until a HomeFragment is set, and the subclass click handling checks for that
   * before calling it.
   */
  @Bindable
  protected HomeFragment mHomefragment;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLogo, ConstraintLayout checkOutLayout, FloatingActionButton floatingActionButton,
      Guideline guideline, HorizontalInfiniteCycleViewPager hicvp, RecyclerView homeRecylerView,
      ShimmerFrameLayout homeShimmerView, ConstraintLayout invitationLayout,
      ConstraintLayout parentLayout, ConstraintLayout pickUpDeliveryLayout) {
    // Superclass set-up has to run before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appLogo = appLogo;
    this.checkOutLayout = checkOutLayout;
    this.floatingActionButton = floatingActionButton;
    this.guideline = guideline;
    this.hicvp = hicvp;
    this.homeRecylerView = homeRecylerView;
    this.homeShimmerView = homeShimmerView;
    this.invitationLayout = invitationLayout;
    this.parentLayout = parentLayout;
    this.pickUpDeliveryLayout = pickUpDeliveryLayout;
  }

  /**
   * The subclass supplies the body so that storing the fragment also flags it dirty and notifies
   * property listeners.
   */
  public abstract void setHomefragment(@Nullable HomeFragment homefragment);

  @Nullable
  public HomeFragment getHomefragment() {
    return mHomefragment;
  }

  /**
   * Uses the default binding component; when attachToRoot is false the new views are not added to
   * root, which then only supplies layout parameters.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Builds the home layout with no parent and does not attach it, so the caller must place
   * getRoot() itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Binds to an existing, already inflated home layout instead of inflating a new one, then casts
   * the result to this type.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
