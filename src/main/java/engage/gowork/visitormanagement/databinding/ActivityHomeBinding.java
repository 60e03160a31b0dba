/*
 * Declares typed access to the activity_home layout, whose DrawerLayout root and two FrameLayouts,
 * containerToolbar and fragmentContainer, are final fields. A bindable HomeActivity variable is
 * also declared. Subclasses pass in the located views and implement setHomeActivity, and
 * getHomeActivity reads back mHomeActivity. The static inflate and bind factories name
 * R.layout.activity_home and use DataBindingUtil.getDefaultComponent() when no component is given.
 */
package engage.gowork.visitormanagement.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import engage.gowork.visitormanagement.R;
import engage.gowork.visitormanagement.ui.components.home.HomeActivity;

public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout containerToolbar;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FrameLayout fragmentContainer;
    @Bindable
    protected HomeActivity mHomeActivity;
    
    /**
     * Views arrive as containerToolbar, drawerLayout, fragmentContainer, and the subclass must
     * pass them in exactly this order.
     */
    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout containerToolbar, DrawerLayout drawerLayout, FrameLayout fragmentContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerToolbar = containerToolbar;
        this.drawerLayout = drawerLayout;
        this.fragmentContainer = fragmentContainer;
    }
    /**
     * Implementations keep the value in mHomeActivity, which getHomeActivity returns.
     */
    public abstract void setHomeActivity(@Nullable HomeActivity homeActivity);

    @Nullable
    public HomeActivity getHomeActivity() {
        return mHomeActivity;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates into the caller's parent, attaching only when attachToRoot is true, with the
        // default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The fixed layout id ties the returned binding to activity_home.
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
    }

    
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: the delegate passes a null root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
    }
    /**
     * Wraps a view that is already inflated instead of creating one, using the default component.
     */
    public static ActivityHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes ViewDataBinding.bind yields the binding for R.layout.activity_home.
        return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
    }

    
}
