/*
 * Declares the tool_bar layout's four views and a BaseFragment variable, plus static inflate and
 * bind helpers that resolve the tool_bar layout through ViewDataBinding. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). Subclasses supply the views through the
 * protected constructor and implement setToolbar; the getter only returns the stored field.
 */
package engage.gowork.visitormanagement.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import engage.gowork.visitormanagement.R;
import engage.gowork.visitormanagement.ui.base.BaseFragment;

public abstract class ToolBarBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final ImageView supportImageView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarLeftImageView;

  @NonNull
  public final TextView toolbarTitleTextView;

  /**
   * Holds the BaseFragment given to setToolbar; it is separate from the toolbar view field of the
   * same name.
   */
  @Bindable
  protected BaseFragment mToolbar;

  /**
   * The views arrive already found and cast; _localFieldCount is the number of observable fields
   * tracked.
   */
  protected ToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView supportImageView, Toolbar toolbar, ImageView toolbarLeftImageView,
      TextView toolbarTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.supportImageView = supportImageView;
    this.toolbar = toolbar;
    this.toolbarLeftImageView = toolbarLeftImageView;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  /**
   * Null is accepted.
   */
  public abstract void setToolbar(@Nullable BaseFragment baseActivity);

  @Nullable
  public BaseFragment getToolbar() {
    return mToolbar;
  }

  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, as with LayoutInflater.
    return ViewDataBinding.<ToolBarBinding>inflateInternal(inflater, R.layout.tool_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attachment; the caller must add the root view itself.
    return ViewDataBinding.<ToolBarBinding>inflateInternal(inflater, R.layout.tool_bar, null, false, component);
  }

  public static ToolBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from tool_bar.
    return (ToolBarBinding)bind(component, view, R.layout.tool_bar);
  }
}
