/*
 * Binds the device-registration layout to a RegDeviceFragment. The constructor maps three view
 * slots, creates one click listener and marks all bindings dirty, and executeBindings attaches
 * that listener to registerDevice. A click then reaches the fragment's registerDevice method
 * through _internalCallbackOnClick. The fragment is read at click time, so a click does nothing
 * while it is null.
 */
package engage.gowork.visitormanagement.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import engage.gowork.visitormanagement.R;

public class FragmentRegisterDeviceBindingImpl extends FragmentRegisterDeviceBinding implements engage.gowork.visitormanagement.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slot 2 is found by view id; slots 0 and 1 are not listed, so mapBindings fills them
        // without an id lookup.
        sViewsWithIds.put(R.id.register_code, 2);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;

    public FragmentRegisterDeviceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterDeviceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.registerDevice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new engage.gowork.visitormanagement.generated.callback.OnClickListener(this, 1);
        // Comes after the listener is created, because the rebind it requests attaches mCallback2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 0x2 alone, the bit executeBindings tests before
                // attaching the listener.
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
        // Only id 24 is handled; any other id returns false unchanged, and a value that is not a
        // RegDeviceFragment fails the cast.
        if (24 == variableId) {
            setRegdevicefragment((engage.gowork.visitormanagement.ui.components.fragments.regdevice.RegDeviceFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRegdevicefragment(@Nullable engage.gowork.visitormanagement.ui.components.fragments.regdevice.RegDeviceFragment Regdevicefragment) {
        this.mRegdevicefragment = Regdevicefragment;
        synchronized(this) {
            // executeBindings checks only 0x2, so the new fragment needs no rebinding: clicks read
            // the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Example: a fresh binding given a fragment holds 0x3; 0x3 & 0x2 is nonzero, so the
            // listener is attached, while a later setter call leaves 0x1 and attaches nothing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        engage.gowork.visitormanagement.ui.components.fragments.regdevice.RegDeviceFragment Regdevicefragment = mRegdevicefragment;
        if ((dirtyFlags & 0x2L) != 0) {
            this.registerDevice.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // regdevicefragment
        engage.gowork.visitormanagement.ui.components.fragments.regdevice.RegDeviceFragment regdevicefragment = mRegdevicefragment;
        // regdevicefragment != null
        boolean regdevicefragmentJavaLangObjectNull = false;



        // A null fragment, whether never set or reset to null, turns the click into a no-op.
        regdevicefragmentJavaLangObjectNull = (regdevicefragment) != (null);
        if (regdevicefragmentJavaLangObjectNull) {




            regdevicefragment.registerDevice();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): regdevicefragment
        flag 1 (0x2L): null
    flag mapping end*/
}
