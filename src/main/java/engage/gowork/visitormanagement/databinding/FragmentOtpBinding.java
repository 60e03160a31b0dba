/*
 * Gives typed access to thirteen views of the fragment_otp layout and holds one bindable
 * OtpFragment variable. The views are a CountryCodePicker, a TextInputEditText and its
 * CustomTextInputLayout, a Pinview, two ConstraintLayouts, five TextViews and two Buttons. The
 * static inflate and bind methods create instances through ViewDataBinding for this layout id. A
 * concrete subclass must pass the views it finds into the constructor and implement
 * setOtpfragment.
 */
package engage.gowork.visitormanagement.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.goodiebag.pinview.Pinview;
import com.hbb20.CountryCodePicker;

import engage.gowork.visitormanagement.R;
import engage.gowork.visitormanagement.custom.views.CustomTextInputLayout;
import engage.gowork.visitormanagement.ui.components.fragments.otp.OtpFragment;

public abstract class FragmentOtpBinding extends ViewDataBinding {
  /**
   * Every view field is final, marked non-null, and assigned once in the constructor.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final TextView contactNumber;

  @NonNull
  public final ConstraintLayout enterMobileNumber;

  @NonNull
  public final CustomTextInputLayout inputLayoutPhoneNumber;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ConstraintLayout otpLayout;

  @NonNull
  public final TextInputEditText phoneNumber;

  @NonNull
  public final Pinview pinview;

  @NonNull
  public final TextView resendOtp;

  @NonNull
  public final TextView secondsRemaining;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView timerTextView;

  @NonNull
  public final Button verifyButton;

  @Bindable
  protected OtpFragment mOtpfragment;

  protected FragmentOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountryCodePicker ccp, TextView contactNumber, ConstraintLayout enterMobileNumber,
      CustomTextInputLayout inputLayoutPhoneNumber, Button nextButton, ConstraintLayout otpLayout,
      TextInputEditText phoneNumber, Pinview pinview, TextView resendOtp,
      TextView secondsRemaining, TextView textView, TextView timerTextView, Button verifyButton) {
    // Superclass set-up runs before the view fields are assigned; _localFieldCount tells it how
    // many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ccp = ccp;
    this.contactNumber = contactNumber;
    this.enterMobileNumber = enterMobileNumber;
    this.inputLayoutPhoneNumber = inputLayoutPhoneNumber;
    this.nextButton = nextButton;
    this.otpLayout = otpLayout;
    this.phoneNumber = phoneNumber;
    this.pinview = pinview;
    this.resendOtp = resendOtp;
    this.secondsRemaining = secondsRemaining;
    this.textView = textView;
    this.timerTextView = timerTextView;
    this.verifyButton = verifyButton;
  }

  /**
   * Left abstract, so the implementing subclass decides how storing the fragment leads to a
   * rebind.
   */
  public abstract void setOtpfragment(@Nullable OtpFragment otpfragment);

  @Nullable
  public OtpFragment getOtpfragment() {
    return mOtpfragment;
  }

  /**
   * Fills in the default binding component, then inflates fragment_otp under root; with
   * attachToRoot false the views are not added to root.
   */
  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, root, attachToRoot, component);
  }

  /**
   * Passes no parent and does not attach, so the caller must place getRoot() in a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, null, false, component);
  }

  /**
   * Binds an existing fragment_otp view tree instead of inflating a new one, using the default
   * binding component.
   */
  public static FragmentOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentOtpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOtpBinding)bind(component, view, R.layout.fragment_otp);
  }
}
