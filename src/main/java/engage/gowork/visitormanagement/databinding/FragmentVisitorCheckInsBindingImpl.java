/*
 * Wires proceedBtn in fragment_visitor_check_ins to a VCheckInsFragment, so that each press calls
 * checkOut on whichever fragment is set at that moment. The constructor fills a six-slot array
 * through mapBindings, passes the views to FragmentVisitorCheckInsBinding, creates one click
 * callback and sets the 0x2 dirty bit. executeBindings attaches that callback whenever the bit is
 * set. setVcheckinsfragment and invalidateAll update mDirtyFlags under synchronized(this), and
 * executeBindings takes and clears them.
 */
package engage.gowork.visitormanagement.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import engage.gowork.visitormanagement.R;

public class FragmentVisitorCheckInsBindingImpl extends FragmentVisitorCheckInsBinding implements engage.gowork.visitormanagement.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 2 to 5; slot 0 is the root and slot 1 is proceedBtn, both reached by
        // binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_feed_text_view, 2);
        sViewsWithIds.put(R.id.appointments_layout, 3);
        sViewsWithIds.put(R.id.textView5, 4);
        sViewsWithIds.put(R.id.appointments, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public FragmentVisitorCheckInsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: e.g. appointments is slot 5 and appointmentsLayout is slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentVisitorCheckInsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must match sViewsWithIds; the RecyclerView comes from bindings[5] because
        // appointments maps to 5, and a wrong index would fail the cast or give a field the wrong
        // view.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tag-located views, the root and proceedBtn, have their tags cleared.
        this.proceedBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new engage.gowork.visitormanagement.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initial flags with 0x2, so the first pass attaches the listener.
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
        boolean variableSet = true;
        // 12 is the only accepted id; any other id returns false without storing anything.
        if (12 == variableId) {
            setVcheckinsfragment((engage.gowork.visitormanagement.ui.components.fragments.vcheckins.VCheckInsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVcheckinsfragment(@Nullable engage.gowork.visitormanagement.ui.components.fragments.vcheckins.VCheckInsFragment Vcheckinsfragment) {
        // Clicks read this field when they happen, so the new fragment takes effect at once; the
        // 0x1 bit does not reattach the listener.
        this.mVcheckinsfragment = Vcheckinsfragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
            // Flags are copied and cleared together under the lock, so a concurrent setter's bits
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        engage.gowork.visitormanagement.ui.components.fragments.vcheckins.VCheckInsFragment vcheckinsfragment = mVcheckinsfragment;
        // e.g. after construction the flags are 0x2 and the listener is attached; after
        // setVcheckinsfragment the flags are only 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.proceedBtn.setOnClickListener(mCallback31);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vcheckinsfragment
        engage.gowork.visitormanagement.ui.components.fragments.vcheckins.VCheckInsFragment vcheckinsfragment = mVcheckinsfragment;
        // vcheckinsfragment != null
        boolean vcheckinsfragmentJavaLangObjectNull = false;



        // The field was read once into a local; if no fragment is set, the click does nothing,
        // otherwise checkOut runs on that local.
        vcheckinsfragmentJavaLangObjectNull = (vcheckinsfragment) != (null);
        if (vcheckinsfragmentJavaLangObjectNull) {



            vcheckinsfragment.checkOut();
        }
    }
    /**
     * Created once in the constructor and reused on every pass that sees 0x2.
     */
    private final android.view.View.OnClickListener mCallback31;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vcheckinsfragment
        flag 1 (0x2L): null
    flag mapping end*/
}
