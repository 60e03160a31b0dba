/*
 * Connects the fragment_vdetails views to a VDetailsFragment. The constructor creates three click
 * callbacks, and executeBindings attaches them to nextButton, addVisitor and removeVisitor; each
 * click calls next, addVisitorCount or removeVisitorCount on whichever fragment is set at that
 * moment. mapBindings puts the views into a 15-slot array, and they are handed to
 * FragmentVdetailsBinding. setVdetailsfragment and invalidateAll set bits in mDirtyFlags under
 * synchronized(this), and executeBindings takes and clears those bits. Only the 0x2 bit leads to
 * work, which is attaching the listeners.
 */
package engage.gowork.visitormanagement.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import engage.gowork.visitormanagement.R;

public class FragmentVdetailsBindingImpl extends FragmentVdetailsBinding implements engage.gowork.visitormanagement.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 4 to 14; slots 0 to 3 (the root, nextButton, addVisitor and
        // removeVisitor) are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.input_layout_email, 5);
        sViewsWithIds.put(R.id.email, 6);
        sViewsWithIds.put(R.id.input_layout_phone, 7);
        sViewsWithIds.put(R.id.phone, 8);
        sViewsWithIds.put(R.id.input_layout_full_name, 9);
        sViewsWithIds.put(R.id.full_name, 10);
        sViewsWithIds.put(R.id.input_layout_company_name, 11);
        sViewsWithIds.put(R.id.company_name, 12);
        sViewsWithIds.put(R.id.visitor_count, 13);
        sViewsWithIds.put(R.id.textView4, 14);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public FragmentVdetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: index 0 is the root, 1 to 3 are the clickable views, and 4 to 14 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentVdetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must agree with sViewsWithIds and with the superclass parameter order; e.g.
        // company_name maps to 12, so companyName is bindings[12], and its layout
        // input_layout_company_name is bindings[11].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.support.design.widget.TextInputEditText) bindings[12]
            , (android.support.design.widget.TextInputEditText) bindings[6]
            , (android.support.design.widget.TextInputEditText) bindings[10]
            , (engage.gowork.visitormanagement.custom.views.CustomTextInputLayout) bindings[11]
            , (engage.gowork.visitormanagement.custom.views.CustomTextInputLayout) bindings[5]
            , (engage.gowork.visitormanagement.custom.views.CustomTextInputLayout) bindings[9]
            , (engage.gowork.visitormanagement.custom.views.CustomTextInputLayout) bindings[7]
            , (android.widget.Button) bindings[1]
            , (android.support.design.widget.TextInputEditText) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            );
        // Tags are reset only on the views reached by tag: addVisitor, the root, nextButton and
        // removeVisitor.
        this.addVisitor.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.removeVisitor.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new engage.gowork.visitormanagement.generated.callback.OnClickListener(this, 1);
        mCallback17 = new engage.gowork.visitormanagement.generated.callback.OnClickListener(this, 2);
        mCallback18 = new engage.gowork.visitormanagement.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings attaches all
        // three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 from setVdetailsfragment is dropped;
                // executeBindings acts only on 0x2, so nothing is lost.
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
        // 6 is the only variable id accepted; any other id stores nothing and returns false.
        if (6 == variableId) {
            setVdetailsfragment((engage.gowork.visitormanagement.ui.components.fragments.vdetails.VDetailsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVdetailsfragment(@Nullable engage.gowork.visitormanagement.ui.components.fragments.vdetails.VDetailsFragment Vdetailsfragment) {
        // Each click case reads mVdetailsfragment at click time, so the new fragment is used at
        // once; the 0x1 bit and requestRebind only schedule a pass that attaches nothing.
        this.mVdetailsfragment = Vdetailsfragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with the same id 6 that setVariable checks.
        notifyPropertyChanged(6);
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
            // Copying and zeroing under the lock means bits set by a concurrent setter after this
            // point are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        engage.gowork.visitormanagement.ui.components.fragments.vdetails.VDetailsFragment vdetailsfragment = mVdetailsfragment;
        // e.g. the constructor leaves 0x2, so all three listeners are attached; a later
        // setVdetailsfragment leaves only 0x1, this test is false, and the attached listeners stay
        // in place.
        if ((dirtyFlags & 0x2L) != 0) {

            // The pairing must match the callback ids: nextButton gets mCallback16 (id 1),
            // addVisitor gets mCallback17 (id 2), and removeVisitor gets mCallback18 (id 3).
            this.addVisitor.setOnClickListener(mCallback17);
            this.nextButton.setOnClickListener(mCallback16);
            this.removeVisitor.setOnClickListener(mCallback18);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId picks the action, and an id outside 1 to 3 matches no case, so nothing happens;
        // no case uses the clicked view passed in callbackArg_0.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vdetailsfragment != null
                boolean vdetailsfragmentJavaLangObjectNull1 = false;
                // vdetailsfragment
                engage.gowork.visitormanagement.ui.components.fragments.vdetails.VDetailsFragment vdetailsfragment1 = mVdetailsfragment;



                // Each case reads the field once into its own local and checks that local, so a
                // fragment cleared between check and call cannot throw; with no fragment set, the
                // click is ignored.
                vdetailsfragmentJavaLangObjectNull1 = (vdetailsfragment1) != (null);
                if (vdetailsfragmentJavaLangObjectNull1) {



                    vdetailsfragment1.next();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vdetailsfragment != null
                boolean vdetailsfragmentJavaLangObjectNull2 = false;
                // vdetailsfragment
                engage.gowork.visitormanagement.ui.components.fragments.vdetails.VDetailsFragment vdetailsfragment2 = mVdetailsfragment;



                vdetailsfragmentJavaLangObjectNull2 = (vdetailsfragment2) != (null);
                if (vdetailsfragmentJavaLangObjectNull2) {





                    vdetailsfragment2.addVisitorCount();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vdetailsfragment != null
                boolean vdetailsfragmentJavaLangObjectNull3 = false;
                // vdetailsfragment
                engage.gowork.visitormanagement.ui.components.fragments.vdetails.VDetailsFragment vdetailsfragment3 = mVdetailsfragment;



                vdetailsfragmentJavaLangObjectNull3 = (vdetailsfragment3) != (null);
                if (vdetailsfragmentJavaLangObjectNull3) {





                    vdetailsfragment3.removeVisitorCount();
                }
                break;
            }
        }
    }
    /**
     * Final and created once in the constructor, so each pass that sees 0x2 reattaches the same
     * three listener objects.
     */
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback18;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vdetailsfragment
        flag 1 (0x2L): null
    flag mapping end*/
}
