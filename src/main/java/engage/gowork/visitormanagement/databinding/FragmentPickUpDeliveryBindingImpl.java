/*
 * Implements the pick-up and delivery binding. The constructor maps four view slots from the
 * inflated layout, stores three of them in the base class and schedules a first binding pass. The
 * fragment variable is only stored and no view reads it. executeBindings therefore has nothing to
 * apply and merely clears the dirty flags, which are all that hasPendingBindings checks.
 */
package engage.gowork.visitormanagement.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import engage.gowork.visitormanagement.R;

public class FragmentPickUpDeliveryBindingImpl extends FragmentPickUpDeliveryBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 are found by view id; slot 0 holds the ConstraintLayout kept in
        // mboundView0.
        sViewsWithIds.put(R.id.input_layout_phone_number, 1);
        sViewsWithIds.put(R.id.phone_number, 2);
        sViewsWithIds.put(R.id.delivery_recycler_view, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public FragmentPickUpDeliveryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array length, one past the highest slot, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPickUpDeliveryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (engage.gowork.visitormanagement.custom.views.CustomTextInputLayout) bindings[1]
            , (android.support.design.widget.TextInputEditText) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x2 set, so hasPendingBindings reports true until
                // executeBindings runs.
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
        boolean variableSet = true;
        // Only id 15 is handled; any other id returns false without changes, and a value of
        // another type fails the cast.
        if (15 == variableId) {
            setPickupdeliveryfragment((engage.gowork.visitormanagement.ui.components.fragments.pickupdelivery.PickUpDeliveryFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPickupdeliveryfragment(@Nullable engage.gowork.visitormanagement.ui.components.fragments.pickupdelivery.PickUpDeliveryFragment Pickupdeliveryfragment) {
        // Stores the reference and nothing else: no dirty bit, notification or rebind follows, and
        // executeBindings reads no variable.
        this.mPickupdeliveryfragment = Pickupdeliveryfragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under the lock is the whole pass here; once it runs,
            // hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pickupdeliveryfragment
        flag 1 (0x2L): null
    flag mapping end*/
}
