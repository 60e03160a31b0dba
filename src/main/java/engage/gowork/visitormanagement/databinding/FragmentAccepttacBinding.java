/*
 * Declares the seven typed views of the fragment_accepttac layout and its accepttacfragment
 * variable. The views include the clear and next buttons, a SignaturePad and an ImageView. Static
 * factories inflate the layout or bind an inflated root. A subclass finds the views and hands them
 * to the constructor, which only stores them, and it implements setAccepttacfragment. Factories
 * that take no component use DataBindingUtil's default component.
 */
package engage.gowork.visitormanagement.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.gcacace.signaturepad.views.SignaturePad;

import engage.gowork.visitormanagement.R;
import engage.gowork.visitormanagement.ui.components.fragments.accepttac.AcceptTACFragment;

/**
 * Typed access to the views of fragment_accepttac plus one bindable variable. Subclasses decide how
 * setting that variable reaches the views.
 */
public abstract class FragmentAccepttacBinding extends ViewDataBinding {
  @NonNull
  public final Button clear;

  @NonNull
  public final Button next;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ImageView signImageView;

  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final ShimmerFrameLayout tacShimmerView;

  @NonNull
  public final TextView termsText;

  /**
   * Read at click time by the subclass callbacks. While it is null, taps on next and clear do
   * nothing.
   */
  @Bindable
  protected AcceptTACFragment mAccepttacfragment;

  /**
   * Views come in this parameter order, which differs from slot order. For example, signImageView
   * comes before signaturePad, though its slot is 6 and the pad's is 5.
   */
  protected FragmentAccepttacBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button clear, Button next, LinearLayout parentLayout, ImageView signImageView,
      SignaturePad signaturePad, ShimmerFrameLayout tacShimmerView, TextView termsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.next = next;
    this.parentLayout = parentLayout;
    this.signImageView = signImageView;
    this.signaturePad = signaturePad;
    this.tacShimmerView = tacShimmerView;
    this.termsText = termsText;
  }

  /**
   * Abstract; the subclass stores the value in mAccepttacfragment, which the click callbacks read
   * on each tap.
   */
  public abstract void setAccepttacfragment(@Nullable AcceptTACFragment accepttacfragment);

  @Nullable
  public AcceptTACFragment getAccepttacfragment() {
    // Returns null until a fragment has been set.
    return mAccepttacfragment;
  }

  @NonNull
  public static FragmentAccepttacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccepttacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_accepttac, adding the view to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentAccepttacBinding>inflateInternal(inflater, R.layout.fragment_accepttac, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccepttacBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccepttacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is created detached and without parent layout params.
    return ViewDataBinding.<FragmentAccepttacBinding>inflateInternal(inflater, R.layout.fragment_accepttac, null, false, component);
  }

  public static FragmentAccepttacBinding bind(@NonNull View view) {
    // view must be an inflated fragment_accepttac root, since the overload it calls casts the
    // result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccepttacBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_accepttac.
    return (FragmentAccepttacBinding)bind(component, view, R.layout.fragment_accepttac);
  }
}
