/*
 * Concrete binding for fragment_enquire_success that makes the layout root clickable through one
 * callback. Each click is forwarded to SuccessEnquireFragment.loadHomeFragment on the fragment
 * bound at that moment. The constructor maps five views, creates the callback and calls
 * invalidateAll, which sets dirty bit 0x2 and requests a rebind. executeBindings then clears the
 * flags and, when 0x2 is set, puts the listener on parentLayout. Setting the fragment sets bit
 * 0x1, which executeBindings does not act on.
 */
package engage.gowork.visitormanagement.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import engage.gowork.visitormanagement.R;

public class FragmentEnquireSuccessBindingImpl extends FragmentEnquireSuccessBinding implements engage.gowork.visitormanagement.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 are found by id. Slot 0, the root, is not listed and is found through its
        // binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.congrats, 1);
        sViewsWithIds.put(R.id.thanks_tv, 2);
        sViewsWithIds.put(R.id.textView3, 3);
        sViewsWithIds.put(R.id.guideline3, 4);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    public FragmentEnquireSuccessBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the array: the root at 0 plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEnquireSuccessBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed as parentLayout, so the root and parentLayout are the same
        // view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.support.constraint.Guideline) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Resets the tag that mapBindings used to find the root.
        this.parentLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new engage.gowork.visitormanagement.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x2, so the first pass installs the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 23 is accepted; other ids return false and change nothing.
        boolean variableSet = true;
        // variable id of successenquirefragment
        if (23 == variableId) {
            setSuccessenquirefragment((engage.gowork.visitormanagement.ui.components.fragments.successenquire.SuccessEnquireFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSuccessenquirefragment(@Nullable engage.gowork.visitormanagement.ui.components.fragments.successenquire.SuccessEnquireFragment Successenquirefragment) {
        this.mSuccessenquirefragment = Successenquirefragment;
        synchronized(this) {
            // Bit 0x1 alone does not make executeBindings reset the listener; the callback reads
            // the field at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes made during binding set new
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        engage.gowork.visitormanagement.ui.components.fragments.successenquire.SuccessEnquireFragment successenquirefragment = mSuccessenquirefragment;
        // Only a full invalidation attaches the root listener; each pass reuses the same listener
        // object.
        if ((dirtyFlags & 0x2L) != 0) {

            this.parentLayout.setOnClickListener(mCallback21);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the fragment once per click; a null fragment makes the click do nothing.
        engage.gowork.visitormanagement.ui.components.fragments.successenquire.SuccessEnquireFragment successenquirefragment = mSuccessenquirefragment;
        // successenquirefragment != null
        boolean successenquirefragmentJavaLangObjectNull = false;



        successenquirefragmentJavaLangObjectNull = (successenquirefragment) != (null);
        if (successenquirefragmentJavaLangObjectNull) {



            successenquirefragment.loadHomeFragment();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
