/*
 * Declares typed access to the accepttac_placeholder layout: six final fields hold its views, five
 * as plain View and one as Guideline. Static inflate and bind factories pass
 * R.layout.accepttac_placeholder to ViewDataBinding and return the result typed as this class. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take one. No bindable variable is declared, so callers
 * get view references only.
 */
package engage.gowork.visitormanagement.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import engage.gowork.visitormanagement.R;

public abstract class AccepttacPlaceholderBinding extends ViewDataBinding {
    @NonNull
    public final View clear;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final View registerDevice;
    @NonNull
    public final View signaturePad;
    @NonNull
    public final View termsText;
    @NonNull
    public final View title;
    
    /**
     * Receives views that a subclass has already located, in this order: clear, guideline,
     * registerDevice, signaturePad, termsText, title. It passes _localFieldCount through to
     * ViewDataBinding unchanged.
     */
    protected AccepttacPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View clear, Guideline guideline, View registerDevice, View signaturePad, View termsText
        , View title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clear = clear;
        this.guideline = guideline;
        this.registerDevice = registerDevice;
        this.signaturePad = signaturePad;
        this.termsText = termsText;
        this.title = title;
    }
    
    @NonNull
    public static AccepttacPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the caller's parent, which is attached only when attachToRoot is true, and
        // uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static AccepttacPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AccepttacPlaceholderBinding>inflateInternal(inflater, R.layout.accepttac_placeholder, root, attachToRoot, component);
    }

    
    @NonNull
    public static AccepttacPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent: the delegate passes a null root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static AccepttacPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AccepttacPlaceholderBinding>inflateInternal(inflater, R.layout.accepttac_placeholder, null, false, component);
    }
    /**
     * Wraps a view that is already inflated instead of creating one, again using the default
     * component.
     */
    public static AccepttacPlaceholderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static AccepttacPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes ViewDataBinding.bind returns the binding for
        // R.layout.accepttac_placeholder, whose id is passed here.
        return (AccepttacPlaceholderBinding)bind(component, view, R.layout.accepttac_placeholder);
    }

    
}
