/*
 * Binds item_appointments and shows the appointment's contact person in idCardName. The image and
 * time views are only located, never written. setAppointment and invalidateAll set bits in a
 * lock-guarded flag word and request a rebind, and executeBindings later consumes those bits and
 * writes the text.
 */
package engage.gowork.visitormanagement.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import engage.gowork.visitormanagement.apimodel.components.appointments.Appointment;

public class ItemAppointmentsBindingImpl extends ItemAppointmentsBinding  {

	@Nullable
	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		// Slots for views found by id. Slot 1, idCardName, is absent because it carries a binding
		// tag, and slot 0 is the root.
		sViewsWithIds.put(engage.gowork.visitormanagement.R.id.imageView6, 2);
		sViewsWithIds.put(engage.gowork.visitormanagement.R.id.time, 3);
	}
	// views
	@NonNull
	private final android.support.constraint.ConstraintLayout mboundView0;

	public ItemAppointmentsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
		// Four slots in total: the highest index, 3, plus one.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private ItemAppointmentsBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.TextView) bindings[1]
			, (android.widget.ImageView) bindings[2]
			, (android.widget.TextView) bindings[3]
			);
		this.idCardName.setTag(null);
		this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Marks only the constant-binding bit. Because executeBindings tests the mask 0x3,
				// this alone still rewrites the text from the current appointment.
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
		// Any other id returns false, which tells the caller the variable does not belong to this
		// layout.
		if (4 == variableId) {
			setAppointment((Appointment) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setAppointment(@Nullable Appointment Appointment) {
		this.mAppointment = Appointment;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(4);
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
			mDirtyFlags = 0;
		}
		// localize variables for thread safety
		// appointment
		Appointment appointment = mAppointment;
		// appointment.getToContactPerson()
		String appointmentGetToContactPerson = null;
		// appointment != null
		boolean appointmentJavaLangObjectNull = false;

		// Mask 0x3 covers both an appointment change (0x1) and a full invalidate (0x2). For
		// example, after setAppointment the flags are 0x1, 0x1 & 0x3 is nonzero, and the text
		// becomes that appointment's contact person.
		if ((dirtyFlags & 0x3L) != 0) {

			appointmentJavaLangObjectNull = (appointment) != (null);
			// A null appointment leaves the value null, so the text view is set to null and shows
			// nothing.
			if (appointmentJavaLangObjectNull) {


				appointmentGetToContactPerson = appointment.getToContactPerson();
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			android.databinding.adapters.TextViewBindingAdapter.setText(this.idCardName, appointmentGetToContactPerson);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): appointment
        flag 1 (0x2L): null
    flag mapping end*/
}
