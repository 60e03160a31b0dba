/*
 * Declares the typed binding for the fragment_check_out layout: it holds final references to five
 * views of that layout and a bindable CheckOutFragment variable, while the concrete subclass fills
 * the views and reacts to the variable. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_check_out layout id,
 * so callers get a subclass instance through them rather than by construction. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package engage.gowork.visitormanagement.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import engage.gowork.visitormanagement.R;
import engage.gowork.visitormanagement.custom.views.CustomTextInputLayout;
import engage.gowork.visitormanagement.ui.components.fragments.checkout.CheckOutFragment;

public abstract class FragmentCheckOutBinding extends ViewDataBinding {
  @NonNull
  public final TextView dummyTexy;

  @NonNull
  public final CustomTextInputLayout inputLayoutPhoneNumber;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextInputEditText phoneNumber;

  @NonNull
  public final TextView scanQr;

  /**
   * The subclass's click callbacks read this at click time. It stays null until
   * setCheckoutfragment is called, and a click while it is null does nothing.
   */
  @Bindable
  protected CheckOutFragment mCheckoutfragment;

  /**
   * The subclass supplies the views already located and cast. _localFieldCount goes to the base
   * class as the number of observable fields it tracks.
   */
  protected FragmentCheckOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dummyTexy, CustomTextInputLayout inputLayoutPhoneNumber, Button nextButton,
      TextInputEditText phoneNumber, TextView scanQr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dummyTexy = dummyTexy;
    this.inputLayoutPhoneNumber = inputLayoutPhoneNumber;
    this.nextButton = nextButton;
    this.phoneNumber = phoneNumber;
    this.scanQr = scanQr;
  }

  /**
   * The subclass implements this; besides storing the value, it marks the binding dirty and
   * notifies property listeners.
   */
  public abstract void setCheckoutfragment(@Nullable CheckOutFragment checkoutfragment);

  @Nullable
  public CheckOutFragment getCheckoutfragment() {
    return mCheckoutfragment;
  }

  @NonNull
  public static FragmentCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return (FragmentCheckOutBinding)ViewDataBinding.<FragmentCheckOutBinding>inflateInternal(inflater, R.layout.fragment_check_out, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCheckOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the new view tree is detached and gets no
    // layout params from a parent.
    return (FragmentCheckOutBinding)ViewDataBinding.<FragmentCheckOutBinding>inflateInternal(inflater, R.layout.fragment_check_out, null, false, bindingComponent);
  }

  public static FragmentCheckOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckOutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Maps a view tree already inflated from fragment_check_out onto a new binding instead of
    // inflating a fresh one.
    return (FragmentCheckOutBinding)bind(bindingComponent, view, R.layout.fragment_check_out);
  }
}
