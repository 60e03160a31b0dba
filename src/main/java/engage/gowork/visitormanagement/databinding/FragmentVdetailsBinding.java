/*
 * Declares the binding type for the fragment_vdetails layout. It holds final references to the
 * layout's views and the bindable VDetailsFragment variable, and provides static factories that
 * inflate or bind that layout. Subclasses such as FragmentVdetailsBindingImpl look the views up,
 * pass them to the protected constructor and implement setVdetailsfragment. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_vdetails, and
 * uses the default component from DataBindingUtil unless one is passed.
 */
package engage.gowork.visitormanagement.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import engage.gowork.visitormanagement.custom.views.CustomTextInputLayout;
import engage.gowork.visitormanagement.ui.components.fragments.vdetails.VDetailsFragment;

public abstract class FragmentVdetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView addVisitor;
    @NonNull
    public final TextInputEditText companyName;
    @NonNull
    public final TextInputEditText email;
    @NonNull
    public final TextInputEditText fullName;
    @NonNull
    public final CustomTextInputLayout inputLayoutCompanyName;
    @NonNull
    public final CustomTextInputLayout inputLayoutEmail;
    @NonNull
    public final CustomTextInputLayout inputLayoutFullName;
    @NonNull
    public final CustomTextInputLayout inputLayoutPhone;
    @NonNull
    public final Button nextButton;
    @NonNull
    public final TextInputEditText phone;
    @NonNull
    public final ImageView removeVisitor;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView visitorCount;
    @Bindable
    protected VDetailsFragment mVdetailsfragment;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and the subclass passes 0. Parameters
     * follow the alphabetical order of the fields, and callers must keep it exactly: several share
     * a type, so swapping, e.g., email and fullName would still compile but bind the wrong views.
     */
    protected FragmentVdetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView addVisitor
        , TextInputEditText companyName
        , TextInputEditText email
        , TextInputEditText fullName
        , CustomTextInputLayout inputLayoutCompanyName
        , CustomTextInputLayout inputLayoutEmail
        , CustomTextInputLayout inputLayoutFullName
        , CustomTextInputLayout inputLayoutPhone
        , Button nextButton
        , TextInputEditText phone
        , ImageView removeVisitor
        , TextView textView4
        , TextView title
        , TextView visitorCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addVisitor = addVisitor;
        this.companyName = companyName;
        this.email = email;
        this.fullName = fullName;
        this.inputLayoutCompanyName = inputLayoutCompanyName;
        this.inputLayoutEmail = inputLayoutEmail;
        this.inputLayoutFullName = inputLayoutFullName;
        this.inputLayoutPhone = inputLayoutPhone;
        this.nextButton = nextButton;
        this.phone = phone;
        this.removeVisitor = removeVisitor;
        this.textView4 = textView4;
        this.title = title;
        this.visitorCount = visitorCount;
    }
    /**
     * The implementation stores the fragment, sets a dirty bit and notifies observers; null is
     * allowed and makes every click handler do nothing.
     */
    public abstract void setVdetailsfragment(@Nullable VDetailsFragment vdetailsfragment);
    @Nullable
    public VDetailsFragment getVdetailsfragment() {
        return mVdetailsfragment;
    }
    @NonNull
    public static FragmentVdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil; attachToRoot follows
        // LayoutInflater rules, so when it is true the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentVdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The fragment_vdetails layout id passed here ties the result to this binding type; in
        // this overload bindingComponent is typed as Object.
        return (FragmentVdetailsBinding) ViewDataBinding.inflateInternal(inflater, engage.gowork.visitormanagement.R.layout.fragment_vdetails, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentVdetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentVdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the inflated root is not attached and gets no layout params from
        // a container; the caller must add it to a view tree.
        return (FragmentVdetailsBinding) ViewDataBinding.inflateInternal(inflater, engage.gowork.visitormanagement.R.layout.fragment_vdetails, null, false, bindingComponent);
    }
    public static FragmentVdetailsBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_vdetails instead of inflating a new one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVdetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentVdetailsBinding)bind(bindingComponent, view, engage.gowork.visitormanagement.R.layout.fragment_vdetails);
    }
}
