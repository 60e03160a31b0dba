/*
 * Typed view handle for the item_appointments layout. It holds three views and a bindable
 * Appointment, and it builds instances either by inflating the layout or by attaching to an
 * existing view. All factory overloads end in the data binding base class, which creates the
 * binding and passes the located views to the protected constructor. After that, setAppointment
 * drives what the views show.
 */
package engage.gowork.visitormanagement.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import engage.gowork.visitormanagement.apimodel.components.appointments.Appointment;

public abstract class ItemAppointmentsBinding extends android.databinding.ViewDataBinding {
	// variables
	@Bindable protected Appointment mAppointment;
	protected ItemAppointmentsBinding(Object bindingComponent, View root, int localFieldCount,
		@NonNull android.widget.TextView idCardName,
		@NonNull android.widget.ImageView imageView6,
		@NonNull android.widget.TextView time) {
		super(bindingComponent, root, localFieldCount);
		this.idCardName = idCardName;
		this.imageView6 = imageView6;
		this.time = time;
	}
	// views
	@NonNull public final android.widget.TextView idCardName;
	@NonNull public final android.widget.ImageView imageView6;
	@NonNull public final android.widget.TextView time;
	// variables
	public abstract void setAppointment(@Nullable Appointment appointment);

	@Nullable
	public Appointment getAppointment() {
		return mAppointment;
	}

	@NonNull
	public static ItemAppointmentsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ItemAppointmentsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// With a parent and attachToRoot false, the root gets layout parameters for that parent
		// but is not added to it.
		return (ItemAppointmentsBinding)android.databinding.ViewDataBinding
			.<ItemAppointmentsBinding>inflateInternal(inflater, engage.gowork.visitormanagement.
			R.layout.item_appointments, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static ItemAppointmentsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ItemAppointmentsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Passes a null parent, so no container layout parameters are applied to the inflated
		// root.
		return (ItemAppointmentsBinding)android.databinding.ViewDataBinding
			.<ItemAppointmentsBinding>inflateInternal(inflater, engage.gowork.visitormanagement.
			R.layout.item_appointments, null, false, bindingComponent);
	}
	public static ItemAppointmentsBinding bind(@NonNull android.view.View view) {
		return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ItemAppointmentsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
		// The layout id selects the item_appointments binding for a view that is already inflated.
		return (ItemAppointmentsBinding)bind(bindingComponent, view, engage.gowork.visitormanagement.R.layout.item_appointments);
	}
}
