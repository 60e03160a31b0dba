/*
 * Declares the binding for the device-registration layout. It holds the register-code text view,
 * the register button and a nullable RegDeviceFragment that subclasses set through
 * setRegdevicefragment. Static inflate overloads create the binding by inflating
 * R.layout.fragment_register_device, and bind overloads attach it to an already inflated view. The
 * overloads without a component pass DataBindingUtil's default one.
 */
package engage.gowork.visitormanagement.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import engage.gowork.visitormanagement.R;
import engage.gowork.visitormanagement.ui.components.fragments.regdevice.RegDeviceFragment;

public abstract class FragmentRegisterDeviceBinding extends ViewDataBinding {

    @NonNull
    public final TextView registerCode;

    @NonNull
    public final Button registerDevice;

    /**
     * Read back unchanged by getRegdevicefragment; it stays null until a subclass setter assigns
     * it.
     */
    @Bindable
    protected RegDeviceFragment mRegdevicefragment;

    /**
     * Both view references are stored exactly as passed; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected FragmentRegisterDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView registerCode, Button registerDevice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.registerCode = registerCode;
        this.registerDevice = registerDevice;
    }

    public abstract void setRegdevicefragment(@Nullable RegDeviceFragment regdevicefragment);

    @Nullable
    public RegDeviceFragment getRegdevicefragment() {
        return mRegdevicefragment;
    }

    @NonNull
    public static FragmentRegisterDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRegisterDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot follow LayoutInflater's rules; the cast expects the layout to
        // produce this binding type.
        return (FragmentRegisterDeviceBinding)ViewDataBinding.<FragmentRegisterDeviceBinding>inflateInternal(inflater, R.layout.fragment_register_device, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRegisterDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRegisterDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached with no parent, leaving the caller to place the returned root view.
        return (FragmentRegisterDeviceBinding)ViewDataBinding.<FragmentRegisterDeviceBinding>inflateInternal(inflater, R.layout.fragment_register_device, null, false, bindingComponent);
    }
    public static FragmentRegisterDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRegisterDeviceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from R.layout.fragment_register_device for the cast to
        // succeed.
        return (FragmentRegisterDeviceBinding)bind(bindingComponent, view, R.layout.fragment_register_device);
    }
}
