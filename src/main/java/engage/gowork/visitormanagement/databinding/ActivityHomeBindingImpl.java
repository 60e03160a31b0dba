/*
 * Concrete binding for activity_home. Its root DrawerLayout fills slot 0, and its two FrameLayouts
 * are found by id in slots 1 and 2 of a three-slot array from mapBindings. The homeActivity
 * variable, binding id 17, is only stored: setHomeActivity sets no dirty flag and requests no
 * rebind. With no expressions to evaluate, executeBindings only resets the flags.
 */
package engage.gowork.visitormanagement.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import engage.gowork.visitormanagement.R;
import engage.gowork.visitormanagement.ui.components.home.HomeActivity;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two FrameLayouts need id lookups; the root takes slot 0, so mapBindings is
        // asked for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_toolbar, 1);
        sViewsWithIds.put(R.id.fragment_container, 2);
    }

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // drawerLayout is slot 0, the inflated root itself, which is why its tag is cleared below
        // rather than through a separate root field.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (DrawerLayout) bindings[0]
            , (FrameLayout) bindings[2]
            );
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a full rebind with 0x2, overwriting the all-ones initial value and any
                // pending 0x1.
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
        // Binding id 17 is the only id accepted; any other id leaves state unchanged and returns
        // false.
        boolean variableSet = true;
        // 17 is the binding id of the "homeActivity" variable
        if (17 == variableId) {
            setHomeActivity((HomeActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHomeActivity(@Nullable HomeActivity HomeActivity) {
        // Stores the reference only; unlike a dirty-flag update, this call schedules no rebind.
        this.mHomeActivity = HomeActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock that invalidateAll uses.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeActivity
        flag 1 (0x2L): null
    flag mapping end*/
}
