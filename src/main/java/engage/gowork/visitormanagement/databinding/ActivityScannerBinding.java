/*
 * Declares a bindable ScannerActivity for the activity_scanner layout and exposes no view fields,
 * so the constructor only forwards to ViewDataBinding. Subclasses implement setScanneractivity,
 * and getScanneractivity returns the stored mScanneractivity. The static inflate and bind
 * factories name R.layout.activity_scanner and fall back to DataBindingUtil.getDefaultComponent()
 * when no component is given.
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

import engage.gowork.visitormanagement.R;
import engage.gowork.visitormanagement.ScannerActivity;

public abstract class ActivityScannerBinding extends ViewDataBinding {
    @Bindable
    protected ScannerActivity mScanneractivity;
    
    protected ActivityScannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations must keep the value in mScanneractivity, because the getter reads that
     * field.
     */
    public abstract void setScanneractivity(@Nullable ScannerActivity scanneractivity);

    @Nullable
    public ScannerActivity getScanneractivity() {
        return mScanneractivity;
    }

    @NonNull
    public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The fixed layout id ties the returned binding to activity_scanner; the view is attached
        // to root only when attachToRoot is true.
        return ViewDataBinding.<ActivityScannerBinding>inflateInternal(inflater, R.layout.activity_scanner, root, attachToRoot, component);
    }

    
    @NonNull
    public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null root and attachToRoot false.
        return ViewDataBinding.<ActivityScannerBinding>inflateInternal(inflater, R.layout.activity_scanner, null, false, component);
    }
    /**
     * Wraps a view that is already inflated instead of creating one, using the default component.
     */
    public static ActivityScannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivityScannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes ViewDataBinding.bind yields the binding for R.layout.activity_scanner.
        return (ActivityScannerBinding)bind(component, view, R.layout.activity_scanner);
    }

    
}
