/*
 * Gives typed access to the ID-capture layout: a capture button, a shimmer placeholder, a card
 * list with its container, and a title text, plus a CaptureIdFragment as the bindable variable.
 * inflate creates R.layout.fragment_captureid and bind wraps a view that already exists. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the component-taking
 * ones. FragmentCaptureidBindingImpl supplies the setter and the click routing.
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

import com.facebook.shimmer.ShimmerFrameLayout;

import engage.gowork.visitormanagement.R;
import engage.gowork.visitormanagement.ui.components.fragments.captureidcard.CaptureIdFragment;

public abstract class FragmentCaptureidBinding extends ViewDataBinding {
  @NonNull
  public final Button captureBtn;

  @NonNull
  public final ShimmerFrameLayout captureShimmerView;

  @NonNull
  public final ConstraintLayout cardsConstraintlayout;

  @NonNull
  public final RecyclerView cardsRecyclerview;

  @NonNull
  public final TextView textView2;

  /**
   * Stays null until setCaptureidfragment is called; while null, tapping captureBtn calls nothing.
   */
  @Bindable
  protected CaptureIdFragment mCaptureidfragment;

  /**
   * Only stores views that the subclass has already pulled out of the inflated layout;
   * _localFieldCount counts observed fields and is passed as 0.
   */
  protected FragmentCaptureidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button captureBtn, ShimmerFrameLayout captureShimmerView,
      ConstraintLayout cardsConstraintlayout, RecyclerView cardsRecyclerview, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captureBtn = captureBtn;
    this.captureShimmerView = captureShimmerView;
    this.cardsConstraintlayout = cardsConstraintlayout;
    this.cardsRecyclerview = cardsRecyclerview;
    this.textView2 = textView2;
  }

  /**
   * The subclass stores the fragment, sets its dirty bit and fires a property change.
   */
  public abstract void setCaptureidfragment(@Nullable CaptureIdFragment captureidfragment);

  @Nullable
  public CaptureIdFragment getCaptureidfragment() {
    return mCaptureidfragment;
  }

  @NonNull
  public static FragmentCaptureidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so the usual call takes only the inflater, parent and attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCaptureidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_captureid and returns its binding; with attachToRoot
    // false, root only lends layout parameters.
    return ViewDataBinding.<FragmentCaptureidBinding>inflateInternal(inflater, R.layout.fragment_captureid, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCaptureidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCaptureidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentCaptureidBinding>inflateInternal(inflater, R.layout.fragment_captureid, null, false, component);
  }

  public static FragmentCaptureidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCaptureidBinding bind(@NonNull View view, @Nullable Object component) {
    // bind uses the layout id to choose the binding class, so the cast assumes view is the root of
    // a fragment_captureid layout.
    return (FragmentCaptureidBinding)bind(component, view, R.layout.fragment_captureid);
  }
}
