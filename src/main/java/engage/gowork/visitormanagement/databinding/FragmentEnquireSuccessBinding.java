/*
 * Declares the typed binding for the fragment_enquire_success layout. It holds final references to
 * an image, a guideline, the parent ConstraintLayout and two text views, plus a bindable
 * SuccessEnquireFragment variable. The static inflate and bind methods resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_enquire_success layout
 * id and return the subclass instance; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package engage.gowork.visitormanagement.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import engage.gowork.visitormanagement.R;
import engage.gowork.visitormanagement.ui.components.fragments.successenquire.SuccessEnquireFragment;

public abstract class FragmentEnquireSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView congrats;

  @NonNull
  public final Guideline guideline3;

  /**
   * The subclass fills this from slot 0, the layout root, and puts the click listener on it, so
   * the whole root view is the click target.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView thanksTv;

  /**
   * The root's click callback reads this. It is null until the setter is called, and a click while
   * it is null does nothing.
   */
  @Bindable
  protected SuccessEnquireFragment mSuccessenquirefragment;

  /**
   * The arguments are stored as given; the subclass passes them in exactly this order from its
   * bindings array.
   */
  protected FragmentEnquireSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView congrats, Guideline guideline3, ConstraintLayout parentLayout,
      TextView textView3, TextView thanksTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.congrats = congrats;
    this.guideline3 = guideline3;
    this.parentLayout = parentLayout;
    this.textView3 = textView3;
    this.thanksTv = thanksTv;
  }

  public abstract void setSuccessenquirefragment(@Nullable SuccessEnquireFragment successenquirefragment);

  @Nullable
  public SuccessEnquireFragment getSuccessenquirefragment() {
    return mSuccessenquirefragment;
  }

  @NonNull
  public static FragmentEnquireSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnquireSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return (FragmentEnquireSuccessBinding)ViewDataBinding.<FragmentEnquireSuccessBinding>inflateInternal(inflater, R.layout.fragment_enquire_success, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentEnquireSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnquireSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the returned root is detached.
    return (FragmentEnquireSuccessBinding)ViewDataBinding.<FragmentEnquireSuccessBinding>inflateInternal(inflater, R.layout.fragment_enquire_success, null, false, bindingComponent);
  }

  public static FragmentEnquireSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnquireSuccessBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view tree that was already inflated from fragment_enquire_success.
    return (FragmentEnquireSuccessBinding)bind(bindingComponent, view, R.layout.fragment_enquire_success);
  }
}
