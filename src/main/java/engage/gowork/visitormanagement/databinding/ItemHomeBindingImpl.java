/*
 * Binds item_home, whose root is a CardView, and shows the Home value's title in homeTitle. The
 * image view is only located, never written here. Changes are tracked in a lock-guarded dirty-flag
 * word: setHome and invalidateAll set it and request a rebind, and executeBindings consumes it.
 */
package engage.gowork.visitormanagement.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import engage.gowork.visitormanagement.dto.home.Home;

public class ItemHomeBindingImpl extends ItemHomeBinding  {

	@Nullable
	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		// Only the image is found by id, at slot 2. The title at slot 1 and the root at slot 0 are
		// found through their binding tags.
		sViewsWithIds.put(engage.gowork.visitormanagement.R.id.home_image, 2);
	}
	// views
	@NonNull
	private final android.support.v7.widget.CardView mboundView0;

	public ItemHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private ItemHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (engage.gowork.visitormanagement.custom.views.SquareImageView) bindings[2]
			, (android.widget.TextView) bindings[1]
			);
		// Drops the lookup tag from the title now that the field holds it.
		this.homeTitle.setTag(null);
		this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Accepts only the home variable's id, the same id this class passes to
		// notifyPropertyChanged.
		if (14 == variableId) {
			setHome((Home) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setHome(@Nullable Home Home) {
		this.mHome = Home;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(14);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			// Clearing inside the lock means a setHome call that arrives during this pass sets a
			// bit that triggers the next pass.
			mDirtyFlags = 0;
		}
		// localize variables for thread safety
		// home.getTitle()
		String homeGetTitle = null;
		// home
		Home home = mHome;
		// home != null
		boolean homeJavaLangObjectNull = false;

		// Either bit makes the title refresh: 0x1 from setHome or 0x2 from invalidateAll. A null
		// home sets the title to null.
		if ((dirtyFlags & 0x3L) != 0) {

			homeJavaLangObjectNull = (home) != (null);
			if (homeJavaLangObjectNull) {


				homeGetTitle = home.getTitle();
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			android.databinding.adapters.TextViewBindingAdapter.setText(this.homeTitle, homeGetTitle);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): home
        flag 1 (0x2L): null
    flag mapping end*/
}
