/*
 * Typed view handle for the fragment_vnotify layout. It holds final references to seven views and
 * one bindable VNotifyFragment variable, and its static factories either inflate the layout or
 * attach to a view that is already inflated. Every inflate and bind path ends in the Android data
 * binding base class, which builds the binding for this layout and hands the located views to the
 * protected constructor. Callers then pass a fragment through setVnotifyfragment so that the
 * layout's click handling can reach it.
 */
package engage.gowork.visitormanagement.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import engage.gowork.visitormanagement.ui.components.fragments.vnotify.VNotifyFragment;

public abstract class FragmentVnotifyBinding extends android.databinding.ViewDataBinding {
	// variables
	@Bindable protected VNotifyFragment mVnotifyfragment;
	/**
	 * Receives views already found in the inflated tree. Each one must be non-null, because the
	 * public fields below are final and are assigned only here.
	 */
	protected FragmentVnotifyBinding(Object bindingComponent, android.view.View root, int localFieldCount,
		@NonNull android.support.design.widget.TextInputEditText employeeName,
		@NonNull engage.gowork.visitormanagement.custom.views.CustomTextInputLayout inputLayoutEmployeeName,
		@NonNull engage.gowork.visitormanagement.custom.views.CustomTextInputLayout inputLayoutVisitPurpose,
		@NonNull android.support.v7.widget.RecyclerView searchResults,
		@NonNull android.widget.Button sendNotify,
		@NonNull android.support.design.widget.TextInputEditText visitPurpose,
		@NonNull android.widget.TextView whom) {
		super(bindingComponent, root, localFieldCount);
		this.employeeName = employeeName;
		this.inputLayoutEmployeeName = inputLayoutEmployeeName;
		this.inputLayoutVisitPurpose = inputLayoutVisitPurpose;
		this.searchResults = searchResults;
		this.sendNotify = sendNotify;
		this.visitPurpose = visitPurpose;
		this.whom = whom;
	}
	// views
	@NonNull public final android.support.design.widget.TextInputEditText employeeName;
	@NonNull public final engage.gowork.visitormanagement.custom.views.CustomTextInputLayout inputLayoutEmployeeName;
	@NonNull public final engage.gowork.visitormanagement.custom.views.CustomTextInputLayout inputLayoutVisitPurpose;
	@NonNull public final android.support.v7.widget.RecyclerView searchResults;
	@NonNull public final android.widget.Button sendNotify;
	@NonNull public final android.support.design.widget.TextInputEditText visitPurpose;
	@NonNull public final android.widget.TextView whom;
	// variables
	public abstract void setVnotifyfragment(@Nullable VNotifyFragment vnotifyfragment);

	@Nullable
	public VNotifyFragment getVnotifyfragment() {
		return mVnotifyfragment;
	}

	@NonNull
	public static FragmentVnotifyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		// Uses the app-wide default binding component, so callers need not supply one.
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static FragmentVnotifyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (FragmentVnotifyBinding)android.databinding.ViewDataBinding
			.<FragmentVnotifyBinding>inflateInternal(inflater, engage.gowork.visitormanagement.
			R.layout.fragment_vnotify, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static FragmentVnotifyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		// With no parent, the layout is inflated detached (null root, attachToRoot false), so the
		// caller must add the returned root view to a container.
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static FragmentVnotifyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
		return (FragmentVnotifyBinding)android.databinding.ViewDataBinding
			.<FragmentVnotifyBinding>inflateInternal(inflater, engage.gowork.visitormanagement.
			R.layout.fragment_vnotify, null, false, bindingComponent);
	}
	public static FragmentVnotifyBinding bind(@NonNull android.view.View view) {
		// Wraps a view already inflated from fragment_vnotify instead of inflating a new one. The
		// layout id tells the base bind call which binding to return.
		return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static FragmentVnotifyBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
		return (FragmentVnotifyBinding)bind(bindingComponent, view, engage.gowork.visitormanagement.R.layout.fragment_vnotify);
	}
}
