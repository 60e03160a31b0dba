/*
 * Typed view handle for the item_home layout. It keeps the square image view, the title text view
 * and a bindable Home value, and offers inflate and bind factories. Each factory ends in the data
 * binding base class, which builds the binding and hands the located views to the protected
 * constructor.
 */
package engage.gowork.visitormanagement.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import engage.gowork.visitormanagement.dto.home.Home;

public abstract class ItemHomeBinding extends android.databinding.ViewDataBinding {
	// variables
	@Bindable protected Home mHome;
	protected ItemHomeBinding(Object bindingComponent, View root, int localFieldCount,
		@NonNull engage.gowork.visitormanagement.custom.views.SquareImageView homeImage,
		@NonNull android.widget.TextView homeTitle) {
		super(bindingComponent, root, localFieldCount);
		this.homeImage = homeImage;
		this.homeTitle = homeTitle;
	}
	// views
	@NonNull public final engage.gowork.visitormanagement.custom.views.SquareImageView homeImage;
	@NonNull public final android.widget.TextView homeTitle;
	// variables
	public abstract void setHome(@Nullable Home home);

	@Nullable
	public Home getHome() {
		return mHome;
	}

	@NonNull
	public static ItemHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ItemHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (ItemHomeBinding)android.databinding.ViewDataBinding
			.<ItemHomeBinding>inflateInternal(inflater, engage.gowork.visitormanagement.
			R.layout.item_home, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static ItemHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		// Inflates without a parent, so no container layout parameters are applied and the caller
		// must attach the root itself.
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ItemHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
		return (ItemHomeBinding)android.databinding.ViewDataBinding
			.<ItemHomeBinding>inflateInternal(inflater, engage.gowork.visitormanagement.
			R.layout.item_home, null, false, bindingComponent);
	}
	public static ItemHomeBinding bind(@NonNull android.view.View view) {
		return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ItemHomeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
		// Reuses a view already inflated from item_home, and the layout id picks its binding.
		return (ItemHomeBinding)bind(bindingComponent, view, engage.gowork.visitormanagement.R.layout.item_home);
	}
}
