/*
 * Declares the binding for the pick-up and delivery layout. It holds final references to the
 * recycler view, the phone-number input layout and its edit text, plus a nullable
 * PickUpDeliveryFragment that subclasses set through setPickupdeliveryfragment. The static inflate
 * overloads build a binding by inflating R.layout.fragment_pick_up_delivery, and the bind
 * overloads attach one to a view already inflated from that layout. The shorter forms each pass
 * DataBindingUtil's default component to the longer ones.
 */
package engage.gowork.visitormanagement.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import engage.gowork.visitormanagement.R;
import engage.gowork.visitormanagement.custom.views.CustomTextInputLayout;
import engage.gowork.visitormanagement.ui.components.fragments.pickupdelivery.PickUpDeliveryFragment;

public abstract class FragmentPickUpDeliveryBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView deliveryRecyclerView;

    @NonNull
    public final CustomTextInputLayout inputLayoutPhoneNumber;

    @NonNull
    public final TextInputEditText phoneNumber;

    /**
     * Written by subclass implementations of setPickupdeliveryfragment; getPickupdeliveryfragment
     * returns it unchanged and may return null.
     */
    @Bindable
    protected PickUpDeliveryFragment mPickupdeliveryfragment;

    /**
     * _localFieldCount is handed straight to ViewDataBinding; the view arguments are stored as
     * given, without checks.
     */
    protected FragmentPickUpDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView deliveryRecyclerView, CustomTextInputLayout inputLayoutPhoneNumber,
        TextInputEditText phoneNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deliveryRecyclerView = deliveryRecyclerView;
        this.inputLayoutPhoneNumber = inputLayoutPhoneNumber;
        this.phoneNumber = phoneNumber;
    }

    public abstract void setPickupdeliveryfragment(@Nullable PickUpDeliveryFragment pickupdeliveryfragment);

    @Nullable
    public PickUpDeliveryFragment getPickupdeliveryfragment() {
        return mPickupdeliveryfragment;
    }

    @NonNull
    public static FragmentPickUpDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPickUpDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot follow LayoutInflater's rules; the cast expects the layout to
        // produce this binding type.
        return (FragmentPickUpDeliveryBinding)ViewDataBinding.<FragmentPickUpDeliveryBinding>inflateInternal(inflater, R.layout.fragment_pick_up_delivery, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPickUpDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPickUpDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (FragmentPickUpDeliveryBinding)ViewDataBinding.<FragmentPickUpDeliveryBinding>inflateInternal(inflater, R.layout.fragment_pick_up_delivery, null, false, bindingComponent);
    }
    public static FragmentPickUpDeliveryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPickUpDeliveryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view; the view must come from R.layout.fragment_pick_up_delivery for
        // the cast to hold.
        return (FragmentPickUpDeliveryBinding)bind(bindingComponent, view, R.layout.fragment_pick_up_delivery);
    }
}
