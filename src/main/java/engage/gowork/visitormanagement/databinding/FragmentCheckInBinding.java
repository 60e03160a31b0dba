/*
 * Gives typed access to the check-in layout: a phone number field inside a CustomTextInputLayout,
 * a next button, a scan-QR text, and another text view. A CheckInFragment is the bindable
 * variable. The inflate overloads create R.layout.fragment_check_in, and the bind overloads wrap
 * an existing root. The versions without a component pass DataBindingUtil.getDefaultComponent().
 * Setter behaviour and click dispatch come from FragmentCheckInBindingImpl.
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
import engage.gowork.visitormanagement.ui.components.fragments.checkin.CheckInFragment;

public abstract class FragmentCheckInBinding extends ViewDataBinding {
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
   * Null until setCheckinfragment runs; while null, taps on nextButton and scanQr are ignored.
   */
  @Bindable
  protected CheckInFragment mCheckinfragment;

  /**
   * Only stores the views already found in the inflated layout; _localFieldCount is the number of
   * observed fields, which the subclass passes as 0.
   */
  protected FragmentCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * The subclass stores the fragment, sets its dirty bit and notifies property listeners.
   */
  public abstract void setCheckinfragment(@Nullable CheckInFragment checkinfragment);

  @Nullable
  public CheckInFragment getCheckinfragment() {
    return mCheckinfragment;
  }

  @NonNull
  public static FragmentCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so most callers pass only inflater, parent and attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_check_in and returns its binding; root gives layout
    // parameters, and the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentCheckInBinding>inflateInternal(inflater, R.layout.fragment_check_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag produce a detached view with no parent layout
    // parameters.
    return ViewDataBinding.<FragmentCheckInBinding>inflateInternal(inflater, R.layout.fragment_check_in, null, false, component);
  }

  public static FragmentCheckInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckInBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast expects view to be the root of a
    // fragment_check_in layout.
    return (FragmentCheckInBinding)bind(component, view, R.layout.fragment_check_in);
  }
}
