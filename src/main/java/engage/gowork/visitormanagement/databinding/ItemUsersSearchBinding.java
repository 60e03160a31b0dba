/*
 * Declares the users search row's typed view handles and its UsersList variable, and supplies
 * static inflate and bind helpers. Each helper ends in ViewDataBinding.inflateInternal or bind
 * with the item_users_search layout, so the object returned is whatever the data binding library
 * maps that layout to. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * Subclasses supply the views through the protected constructor and implement setUserslist.
 */
package engage.gowork.visitormanagement.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import engage.gowork.visitormanagement.R;
import engage.gowork.visitormanagement.apimodel.components.searchusers.UsersList;

public abstract class ItemUsersSearchBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final TextView employeeCompanyDetails;

  @NonNull
  public final TextView employeeName;

  @NonNull
  public final TextView separatorOneTextView;

  @NonNull
  public final ConstraintLayout usersSearchLayout;

  @Bindable
  protected UsersList mUserslist;

  /**
   * The views arrive already found and cast; _localFieldCount is the number of observable fields
   * the subclass tracks.
   */
  protected ItemUsersSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView employeeCompanyDetails, TextView employeeName, TextView separatorOneTextView,
      ConstraintLayout usersSearchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.employeeCompanyDetails = employeeCompanyDetails;
    this.employeeName = employeeName;
    this.separatorOneTextView = separatorOneTextView;
    this.usersSearchLayout = usersSearchLayout;
  }

  /**
   * Null is accepted; ItemUsersSearchBindingImpl stores the value, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setUserslist(@Nullable UsersList userslist);

  @Nullable
  public UsersList getUserslist() {
    // Returns the last value passed to setUserslist, or null if none was set.
    return mUserslist;
  }

  @NonNull
  public static ItemUsersSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUsersSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root, as with LayoutInflater.
    return ViewDataBinding.<ItemUsersSearchBinding>inflateInternal(inflater, R.layout.item_users_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUsersSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUsersSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the row is not added to any view group.
    return ViewDataBinding.<ItemUsersSearchBinding>inflateInternal(inflater, R.layout.item_users_search, null, false, component);
  }

  public static ItemUsersSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUsersSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated; the cast relies on it coming from item_users_search.
    return (ItemUsersSearchBinding)bind(component, view, R.layout.item_users_search);
  }
}
