/*
 * Declares the typed binding for the fragment_enquire layout. It holds final references to eleven
 * views (four text inputs, four input layouts, two spinners and a submit button) plus a bindable
 * EnquireFragment variable that is set through the abstract setter. Instances come through the
 * static inflate and bind methods, which resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the fragment_enquire layout id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import engage.gowork.visitormanagement.R;
import engage.gowork.visitormanagement.custom.views.CustomTextInputLayout;
import engage.gowork.visitormanagement.ui.components.fragments.enquire.EnquireFragment;

public abstract class FragmentEnquireBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText companyName;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputEditText fullName;

  @NonNull
  public final CustomTextInputLayout inputLayoutCompanyName;

  @NonNull
  public final CustomTextInputLayout inputLayoutEmail;

  @NonNull
  public final CustomTextInputLayout inputLayoutFullName;

  @NonNull
  public final CustomTextInputLayout inputLayoutPhone;

  @NonNull
  public final TextInputEditText phone;

  /**
   * A spinner from the betterspinner library; the subclass only stores the reference and sets
   * nothing on it.
   */
  @NonNull
  public final MaterialBetterSpinner plansSpinner;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final MaterialBetterSpinner teamSize;

  /**
   * The submit callback reads this at click time. It is null until setEnquirefragment is called,
   * and a click while it is null does nothing.
   */
  @Bindable
  protected EnquireFragment mEnquirefragment;

  /**
   * Each view argument is stored as given. The subclass supplies them from its bindings array in
   * this parameter order, so reordering the parameters would bind the wrong views.
   */
  protected FragmentEnquireBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText companyName, TextInputEditText email, TextInputEditText fullName,
      CustomTextInputLayout inputLayoutCompanyName, CustomTextInputLayout inputLayoutEmail,
      CustomTextInputLayout inputLayoutFullName, CustomTextInputLayout inputLayoutPhone,
      TextInputEditText phone, MaterialBetterSpinner plansSpinner, Button submitButton,
      MaterialBetterSpinner teamSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyName = companyName;
    this.email = email;
    this.fullName = fullName;
    this.inputLayoutCompanyName = inputLayoutCompanyName;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutFullName = inputLayoutFullName;
    this.inputLayoutPhone = inputLayoutPhone;
    this.phone = phone;
    this.plansSpinner = plansSpinner;
    this.submitButton = submitButton;
    this.teamSize = teamSize;
  }

  /**
   * The subclass implements this; it also marks the binding dirty and notifies property listeners.
   */
  public abstract void setEnquirefragment(@Nullable EnquireFragment enquirefragment);

  @Nullable
  public EnquireFragment getEnquirefragment() {
    return mEnquirefragment;
  }

  @NonNull
  public static FragmentEnquireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnquireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return (FragmentEnquireBinding)ViewDataBinding.<FragmentEnquireBinding>inflateInternal(inflater, R.layout.fragment_enquire, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentEnquireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnquireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the returned root view is detached and has no layout params from a
    // parent.
    return (FragmentEnquireBinding)ViewDataBinding.<FragmentEnquireBinding>inflateInternal(inflater, R.layout.fragment_enquire, null, false, bindingComponent);
  }

  public static FragmentEnquireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnquireBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an existing view tree inflated from fragment_enquire instead of inflating a new one.
    return (FragmentEnquireBinding)bind(bindingComponent, view, R.layout.fragment_enquire);
  }
}
