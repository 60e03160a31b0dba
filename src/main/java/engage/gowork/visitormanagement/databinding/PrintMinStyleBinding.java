/*
 * Declares the views of the print_min_style layout (text views, image views, a guideline, a
 * constraint layout and a print button) and holds the GenerateQRFragment that the button's click
 * reaches. Static inflate and bind helpers all resolve through ViewDataBinding with the
 * print_min_style layout, using DataBindingUtil.getDefaultComponent() when no component is given.
 * Subclasses supply the views through the protected constructor and implement
 * setGenerateqrfragment.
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

public abstract class PrintMinStyleBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final TextView checkinDateTime;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView hostName;

  @NonNull
  public final Button print;

  @NonNull
  public final ConstraintLayout qrLayout;

  @NonNull
  public final ImageView visitorImg;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final TextView visitorName;

  /**
   * Target of the print button's click; PrintMinStyleBindingImpl ignores clicks while this is
   * null.
   */
  @Bindable
  protected GenerateQRFragment mGenerateqrfragment;

  /**
   * Parameter order differs from field order (qrImage comes before qrLayout); values are assigned
   * by name, so the order matters only to callers.
   */
  protected PrintMinStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkinDateTime, Guideline guideline, TextView hostName, Button print,
      ImageView qrImage, ConstraintLayout qrLayout, ImageView visitorImg, TextView visitorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkinDateTime = checkinDateTime;
    this.guideline = guideline;
    this.hostName = hostName;
    this.print = print;
    this.qrLayout = qrLayout;
    this.qrImage = qrImage;
    this.visitorImg = visitorImg;
    this.visitorName = visitorName;
  }

  /**
   * Null is accepted and leaves the print button wired but without effect.
   */
  public abstract void setGenerateqrfragment(@Nullable GenerateQRFragment printback);

  @Nullable
  public GenerateQRFragment getGenerateqrfragment() {
    // Returns the fragment last set, or null.
    return mGenerateqrfragment;
  }

  @NonNull
  public static PrintMinStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrintMinStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, as with LayoutInflater.
    return ViewDataBinding.<PrintMinStyleBinding>inflateInternal(inflater, R.layout.print_min_style, root, attachToRoot, component);
  }

  @NonNull
  public static PrintMinStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrintMinStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<PrintMinStyleBinding>inflateInternal(inflater, R.layout.print_min_style, null, false, component);
  }

  public static PrintMinStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrintMinStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from print_min_style.
    return (PrintMinStyleBinding)bind(component, view, R.layout.print_min_style);
  }
}
