/*
 * Gives typed access to the appointments screen layout. Each view the layout names becomes a
 * public final field, and an AppointmentsFragment is held as the one bindable variable. The static
 * inflate overloads create the layout R.layout.fragment_appointments, and the bind overloads wrap
 * a view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one. The setter is abstract, so
 * dirty tracking and click routing come from FragmentAppointmentsBindingImpl.
 */
package engage.gowork.visitormanagement.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import engage.gowork.visitormanagement.R;
import engage.gowork.visitormanagement.ui.components.fragments.appointments.AppointmentsFragment;

public abstract class FragmentAppointmentsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView appointments;

  @NonNull
  public final ConstraintLayout appointmentsLayout;

  @NonNull
  public final TextView noFeedTextView;

  @NonNull
  public final Button proceedBtn;

  @NonNull
  public final TextView textView5;

  /**
   * Stays null until setAppointmentsfragment runs; while it is null, a tap on proceedBtn does
   * nothing.
   */
  @Bindable
  protected AppointmentsFragment mAppointmentsfragment;

  /**
   * The views arrive already looked up from the inflated layout, and the constructor only stores
   * them; _localFieldCount is the number of observed fields, which the subclass passes as 0.
   */
  protected FragmentAppointmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView appointments, ConstraintLayout appointmentsLayout, TextView noFeedTextView,
      Button proceedBtn, TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointments = appointments;
    this.appointmentsLayout = appointmentsLayout;
    this.noFeedTextView = noFeedTextView;
    this.proceedBtn = proceedBtn;
    this.textView5 = textView5;
  }

  /**
   * The subclass stores the value, marks it dirty and notifies property listeners.
   */
  public abstract void setAppointmentsfragment(@Nullable AppointmentsFragment appointmentsfragment);

  @Nullable
  public AppointmentsFragment getAppointmentsfragment() {
    return mAppointmentsfragment;
  }

  @NonNull
  public static FragmentAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it; with attachToRoot false,
    // root only supplies layout parameters and the new view is not added to it.
    return ViewDataBinding.<FragmentAppointmentsBinding>inflateInternal(inflater, R.layout.fragment_appointments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppointmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view with no parent layout parameters.
    return ViewDataBinding.<FragmentAppointmentsBinding>inflateInternal(inflater, R.layout.fragment_appointments, null, false, component);
  }

  public static FragmentAppointmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppointmentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build for view, so the cast relies on view being
    // the root of a fragment_appointments layout.
    return (FragmentAppointmentsBinding)bind(component, view, R.layout.fragment_appointments);
  }
}
