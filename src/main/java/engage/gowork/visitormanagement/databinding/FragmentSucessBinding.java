/*
 * Declares the binding for the success layout. It holds the congrats image, the congratsTv text, a
 * guideline, the printBadge button, two further text views and a nullable SuccessFragment that
 * subclasses set through setSuccessfragment. Static inflate overloads create the binding from
 * R.layout.fragment_sucess, and bind overloads attach one to a view already inflated from it.
 * Overloads without a component pass DataBindingUtil's default.
 */
package engage.gowork.visitormanagement.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import engage.gowork.visitormanagement.R;
import engage.gowork.visitormanagement.ui.components.fragments.success.SuccessFragment;

public abstract class FragmentSucessBinding extends ViewDataBinding {

    @NonNull
    public final ImageView congrats;

    @NonNull
    public final TextView congratsTv;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final Button printBadge;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    /**
     * Returned unchanged by getSuccessfragment; it remains null until a subclass setter assigns
     * it.
     */
    @Bindable
    protected SuccessFragment mSuccessfragment;

    /**
     * The six view references are stored as passed, without checks; _localFieldCount goes straight
     * to ViewDataBinding.
     */
    protected FragmentSucessBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView congrats, TextView congratsTv, Guideline guideline3, Button printBadge,
        TextView textView3, TextView textView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.congrats = congrats;
        this.congratsTv = congratsTv;
        this.guideline3 = guideline3;
        this.printBadge = printBadge;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    public abstract void setSuccessfragment(@Nullable SuccessFragment successfragment);

    @Nullable
    public SuccessFragment getSuccessfragment() {
        return mSuccessfragment;
    }

    @NonNull
    public static FragmentSucessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSucessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot follow LayoutInflater's rules; the cast expects
        // R.layout.fragment_sucess to yield this binding type.
        return (FragmentSucessBinding)ViewDataBinding.<FragmentSucessBinding>inflateInternal(inflater, R.layout.fragment_sucess, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSucessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSucessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and unattached, so the caller has to place the returned root
        // view.
        return (FragmentSucessBinding)ViewDataBinding.<FragmentSucessBinding>inflateInternal(inflater, R.layout.fragment_sucess, null, false, bindingComponent);
    }
    public static FragmentSucessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSucessBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from R.layout.fragment_sucess.
        return (FragmentSucessBinding)bind(bindingComponent, view, R.layout.fragment_sucess);
    }
}
