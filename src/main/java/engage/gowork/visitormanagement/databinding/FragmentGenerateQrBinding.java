/*
 * Gives typed access to the views of the fragment_generate_qr layout and holds one bindable
 * GenerateQRFragment variable. The static inflate and bind methods go through ViewDataBinding with
 * this layout id, which builds the concrete subclass. That subclass finds the views and passes
 * them into the constructor here. Callers store the fragment with setGenerateqrfragment, which the
 * subclass implements so it also schedules a rebind, and read it back with getGenerateqrfragment.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import engage.gowork.visitormanagement.R;
import engage.gowork.visitormanagement.ui.components.fragments.generateqr.GenerateQRFragment;

public abstract class FragmentGenerateQrBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor from the views the subclass finds, so
   * it refers to the same view for the binding's whole life.
   */
  @NonNull
  public final TextView checkinDateTime;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView hostName;

  @NonNull
  public final Button print;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final ConstraintLayout qrLayout;

  @NonNull
  public final ImageView visitorImg;

  @NonNull
  public final TextView visitorName;

  @Bindable
  protected GenerateQRFragment mGenerateqrfragment;

  protected FragmentGenerateQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkinDateTime, Guideline guideline, TextView hostName, Button print,
      ImageView qrImage, ConstraintLayout qrLayout, ImageView visitorImg, TextView visitorName) {
    // The superclass must be set up before the views are stored; _localFieldCount is how many
    // observable fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkinDateTime = checkinDateTime;
    this.guideline = guideline;
    this.hostName = hostName;
    this.print = print;
    this.qrImage = qrImage;
    this.qrLayout = qrLayout;
    this.visitorImg = visitorImg;
    this.visitorName = visitorName;
  }

  /**
   * It is abstract so the implementing subclass can mark the binding dirty and request a rebind,
   * not only store the value.
   */
  public abstract void setGenerateqrfragment(@Nullable GenerateQRFragment generateqrfragment);

  @Nullable
  public GenerateQRFragment getGenerateqrfragment() {
    return mGenerateqrfragment;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the views are not added to it.
   */
  @NonNull
  public static FragmentGenerateQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentGenerateQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGenerateQrBinding>inflateInternal(inflater, R.layout.fragment_generate_qr, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static FragmentGenerateQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentGenerateQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGenerateQrBinding>inflateInternal(inflater, R.layout.fragment_generate_qr, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_generate_qr instead of inflating a new one,
   * then casts the result to this type.
   */
  public static FragmentGenerateQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentGenerateQrBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGenerateQrBinding)bind(component, view, R.layout.fragment_generate_qr);
  }
}
