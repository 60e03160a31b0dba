/*
 * Binds fragment_vnotify by locating its views and wiring the send button to the fragment supplied
 * through setVnotifyfragment. A long of dirty flags, guarded by locking on the instance, records
 * what changed. Setters and invalidateAll set bits and request a rebind, and executeBindings later
 * takes the bits and applies them. Each click passes through one callback object into
 * _internalCallbackOnClick, which reads the current fragment at click time.
 */
package engage.gowork.visitormanagement.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import engage.gowork.visitormanagement.ui.components.fragments.vnotify.VNotifyFragment;

public class FragmentVnotifyBindingImpl extends FragmentVnotifyBinding implements engage.gowork.visitormanagement.generated.callback.OnClickListener.Listener {

	@Nullable
	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Maps view ids to slots in the bindings array. Slots 0 and 1, the root and the send
		// button, are not listed because they are found by their binding tags.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(engage.gowork.visitormanagement.R.id.whom, 2);
		sViewsWithIds.put(engage.gowork.visitormanagement.R.id.search_results, 3);
		sViewsWithIds.put(engage.gowork.visitormanagement.R.id.input_layout_employee_name, 4);
		sViewsWithIds.put(engage.gowork.visitormanagement.R.id.employee_name, 5);
		sViewsWithIds.put(engage.gowork.visitormanagement.R.id.input_layout_visit_purpose, 6);
		sViewsWithIds.put(engage.gowork.visitormanagement.R.id.visit_purpose, 7);
	}
	// views
	@NonNull
	private final android.support.constraint.ConstraintLayout mboundView0;
	// listeners
	@Nullable
	private final android.view.View.OnClickListener mCallback27;

	public FragmentVnotifyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
		// Eight slots: 0 is the root, 1 is the send button, and 2 to 7 are the views in
		// sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	private FragmentVnotifyBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.support.design.widget.TextInputEditText) bindings[5]
			, (engage.gowork.visitormanagement.custom.views.CustomTextInputLayout) bindings[4]
			, (engage.gowork.visitormanagement.custom.views.CustomTextInputLayout) bindings[6]
			, (android.support.v7.widget.RecyclerView) bindings[3]
			, (android.widget.Button) bindings[1]
			, (android.support.design.widget.TextInputEditText) bindings[7]
			, (android.widget.TextView) bindings[2]
			);
		this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
		// Clears the lookup tags from the root and the send button now that fields hold them.
		this.mboundView0.setTag(null);
		this.sendNotify.setTag(null);
		setRootTag(root);
		// listeners
		mCallback27 = new engage.gowork.visitormanagement.generated.callback.OnClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Sets only bit 0x2, which is enough to attach the click listener. Nothing reads
				// the fragment while binding.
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
		if (3 == variableId) {
			setVnotifyfragment((VNotifyFragment) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setVnotifyfragment(@Nullable VNotifyFragment Vnotifyfragment) {
		this.mVnotifyfragment = Vnotifyfragment;
		synchronized(this) {
			// Sets bit 0x1, but executeBindings tests only 0x2, so this rebind pass changes no
			// view. Clicks still see the new fragment by reading the field.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(3);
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
			// Copies and clears the flags in one locked step. A setter called during binding then
			// marks fresh work instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// localize variables for thread safety
		// vnotifyfragment
		VNotifyFragment vnotifyfragment = mVnotifyfragment;
		if ((dirtyFlags & 0x2L) != 0) {

			this.sendNotify.setOnClickListener(mCallback27);
		}
	}
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		// vnotifyfragment
		VNotifyFragment vnotifyfragment = mVnotifyfragment;
		// vnotifyfragment != null
		boolean vnotifyfragmentJavaLangObjectNull = false;



		vnotifyfragmentJavaLangObjectNull = (vnotifyfragment) != (null);
		// A click before any fragment is set, or after it is set to null, does nothing.
		if (vnotifyfragmentJavaLangObjectNull) {


			vnotifyfragment.sendNotify();
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): vnotifyfragment
        flag 1 (0x2L): null
    flag mapping end*/
}
