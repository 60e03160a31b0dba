/*
 * Typed view handle for the item_id_cards layout. It keeps a name text view, an image view and a
 * bindable IdentityList, and creates instances either by inflating the layout or by wrapping an
 * already inflated view. All factory overloads end in the data binding base class, which
 * constructs the binding for this layout and passes the located views to the protected
 * constructor.
 */
package engage.gowork.visitormanagement.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import engage.gowork.visitormanagement.apimodel.components.idcards.IdentityList;

public abstract class ItemIdCardsBinding extends android.databinding.ViewDataBinding {
	// variables
	@Bindable protected IdentityList mIdentitylist;
	/**
	 * The views arrive already cast and must be non-null. Each is assigned once to the final
	 * fields below.
	 */
	protected ItemIdCardsBinding(Object bindingComponent, View root, int localFieldCount,
		@NonNull android.widget.TextView idCardName,
		@NonNull android.widget.ImageView imageView6) {
		super(bindingComponent, root, localFieldCount);
		this.idCardName = idCardName;
		this.imageView6 = imageView6;
	}
	// views
	@NonNull public final android.widget.TextView idCardName;
	@NonNull public final android.widget.ImageView imageView6;
	// variables
	public abstract void setIdentitylist(@Nullable IdentityList identitylist);

	@Nullable
	public IdentityList getIdentitylist() {
		return mIdentitylist;
	}

	@NonNull
	public static ItemIdCardsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ItemIdCardsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// With a parent and attachToRoot false, the root gets layout parameters for that parent
		// but is not added to it.
		return (ItemIdCardsBinding)android.databinding.ViewDataBinding
			.<ItemIdCardsBinding>inflateInternal(inflater, engage.gowork.visitormanagement.
			R.layout.item_id_cards, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static ItemIdCardsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ItemIdCardsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Both inflate paths pass the same layout id, so they yield the same binding type and
		// differ only in parent handling.
		return (ItemIdCardsBinding)android.databinding.ViewDataBinding
			.<ItemIdCardsBinding>inflateInternal(inflater, engage.gowork.visitormanagement.
			R.layout.item_id_cards, null, false, bindingComponent);
	}
	public static ItemIdCardsBinding bind(@NonNull android.view.View view) {
		return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ItemIdCardsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
		// Returns the binding for a view already inflated from item_id_cards instead of inflating
		// again.
		return (ItemIdCardsBinding)bind(bindingComponent, view, engage.gowork.visitormanagement.R.layout.item_id_cards);
	}
}
