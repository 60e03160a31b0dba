/*
 * Concrete binding that connects the printBadge button to the SuccessFragment variable, so that
 * each press calls getBadge on whichever fragment is set at that moment. The constructor uses
 * mapBindings to fill a seven-slot view array, passes the views to FragmentSucessBinding, creates
 * one click callback and marks the 0x2 dirty bit. executeBindings then attaches that callback to
 * printBadge whenever the 0x2 bit is set. mDirtyFlags, guarded by synchronized(this), is the state
 * shared by the setter, invalidateAll and executeBindings.
 */
package engage.gowork.visitormanagement.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import engage.gowork.visitormanagement.R;

public class FragmentSucessBindingImpl extends FragmentSucessBinding implements engage.gowork.visitormanagement.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 and 1 are absent because the root
        // and printBadge are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.congrats, 2);
        sViewsWithIds.put(R.id.textView3, 3);
        sViewsWithIds.put(R.id.textView4, 4);
        sViewsWithIds.put(R.id.congrats_tv, 5);
        sViewsWithIds.put(R.id.guideline3, 6);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public FragmentSucessBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: index 0 is the root layout, 1 is printBadge, and 2 to 6 come from
        // sViewsWithIds above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSucessBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index here must agree with sViewsWithIds; e.g. congrats maps to 2, so bindings[2]
        // is cast to ImageView, and a mismatched index would fail the cast or give a field the
        // wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.support.constraint.Guideline) bindings[6]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Only the views reached by tag, the root and printBadge, have their tags reset; the
        // id-mapped views keep theirs.
        this.mboundView0.setTag(null);
        this.printBadge.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new engage.gowork.visitormanagement.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer has set mDirtyFlags to all ones and replaces that with
        // 0x2, so the first executeBindings attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1 from setSuccessfragment;
                // executeBindings tests only 0x2, so nothing is lost.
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
        // 19 is the only variable id this binding accepts; any other id stores nothing and returns
        // false.
        if (19 == variableId) {
            setSuccessfragment((engage.gowork.visitormanagement.ui.components.fragments.success.SuccessFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSuccessfragment(@Nullable engage.gowork.visitormanagement.ui.components.fragments.success.SuccessFragment Successfragment) {
        // Clicks read mSuccessfragment when they happen, so the new fragment takes effect at once;
        // the 0x1 bit does not reattach the listener.
        this.mSuccessfragment = Successfragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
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
            // The flags are copied and cleared under the same lock the setters use, so bits set by
            // a concurrent setter after this point wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        engage.gowork.visitormanagement.ui.components.fragments.success.SuccessFragment successfragment = mSuccessfragment;
        // e.g. after the constructor the flags are 0x2 and the listener is attached; after a later
        // setSuccessfragment the flags are only 0x1, this block is skipped, and the existing
        // listener keeps working.
        if ((dirtyFlags & 0x2L) != 0) {

            this.printBadge.setOnClickListener(mCallback13);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // successfragment != null
        boolean successfragmentJavaLangObjectNull = false;
        // successfragment
        engage.gowork.visitormanagement.ui.components.fragments.success.SuccessFragment successfragment = mSuccessfragment;



        // The field is read once into a local and then checked, so a fragment cleared between
        // check and call cannot throw; with no fragment set, the click does nothing.
        successfragmentJavaLangObjectNull = (successfragment) != (null);
        if (successfragmentJavaLangObjectNull) {





            successfragment.getBadge();
        }
    }
    /**
     * Created once in the constructor and reused by every executeBindings pass that sees the 0x2
     * bit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): successfragment
        flag 1 (0x2L): null
    flag mapping end*/
}
