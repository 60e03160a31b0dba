/*
 * Declares the binding type for the fragment_visitor_check_ins layout. It holds final references
 * to the layout's RecyclerView, inner ConstraintLayout, two TextViews and proceed Button, plus the
 * bindable VCheckInsFragment variable. Subclasses locate the views, pass them to the protected
 * constructor and implement setVcheckinsfragment. The static inflate and bind overloads all go
 * through ViewDataBinding with R.layout.fragment_visitor_check_ins, using the default
 * DataBindingUtil component unless one is passed.
 */
package engage.gowork.visitormanagement.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import engage.gowork.visitormanagement.ui.components.fragments.vcheckins.VCheckInsFragment;

public abstract class FragmentVisitorCheckInsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView appointments;
    @NonNull
    public final ConstraintLayout appointmentsLayout;
    @NonNull
    public final TextView noFeedTextView;
    @NonNull
    public final Button proceedBtn;
    @NonNull
    public final TextView textView5;
    /**
     * Starts null and is assigned by the subclass setter; getVcheckinsfragment returns it
     * unchanged, so callers must handle null.
     */
    @Bindable
    protected VCheckInsFragment mVcheckinsfragment;

    /**
     * Parameters follow the alphabetical order of the fields; noFeedTextView and textView5 share a
     * type and would compile if swapped, so their order matters.
     */
    protected FragmentVisitorCheckInsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView appointments
        , ConstraintLayout appointmentsLayout
        , TextView noFeedTextView
        , Button proceedBtn
        , TextView textView5
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appointments = appointments;
        this.appointmentsLayout = appointmentsLayout;
        this.noFeedTextView = noFeedTextView;
        this.proceedBtn = proceedBtn;
        this.textView5 = textView5;
    }
    public abstract void setVcheckinsfragment(@Nullable VCheckInsFragment vcheckinsfragment);
    @Nullable
    public VCheckInsFragment getVcheckinsfragment() {
        return mVcheckinsfragment;
    }
    @NonNull
    public static FragmentVisitorCheckInsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root, following LayoutInflater
        // rules.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentVisitorCheckInsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentVisitorCheckInsBinding) ViewDataBinding.inflateInternal(inflater, engage.gowork.visitormanagement.R.layout.fragment_visitor_check_ins, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentVisitorCheckInsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentVisitorCheckInsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root is neither attached nor given layout params from a container.
        return (FragmentVisitorCheckInsBinding) ViewDataBinding.inflateInternal(inflater, engage.gowork.visitormanagement.R.layout.fragment_visitor_check_ins, null, false, bindingComponent);
    }
    public static FragmentVisitorCheckInsBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVisitorCheckInsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentVisitorCheckInsBinding)bind(bindingComponent, view, engage.gowork.visitormanagement.R.layout.fragment_visitor_check_ins);
    }
}
