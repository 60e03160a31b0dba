/*
 * Concrete binding for fragment_enquire that maps the layout's twelve views, attaches one click
 * callback to the submit button, and forwards each click to EnquireFragment.submit on whatever
 * fragment is bound at that moment. The constructor builds the bindings array, passes eleven views
 * to the base class in parameter order, creates the callback with id 1, and calls invalidateAll.
 * invalidateAll sets dirty bit 0x2 and requests a rebind; executeBindings then clears the flags
 * and, when 0x2 is set, installs the submit listener. Setting the fragment only sets bit 0x1,
 * which executeBindings does not act on.
 */
package engage.gowork.visitormanagement.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import engage.gowork.visitormanagement.R;

public class FragmentEnquireBindingImpl extends FragmentEnquireBinding implements engage.gowork.visitormanagement.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their slots 2 to 11 in the bindings array. Slot 0 (the root) and slot 1
        // (the submit button) are not listed and are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.plans_spinner, 2);
        sViewsWithIds.put(R.id.team_size, 3);
        sViewsWithIds.put(R.id.input_layout_phone, 4);
        sViewsWithIds.put(R.id.phone, 5);
        sViewsWithIds.put(R.id.input_layout_email, 6);
        sViewsWithIds.put(R.id.email, 7);
        sViewsWithIds.put(R.id.input_layout_company_name, 8);
        sViewsWithIds.put(R.id.company_name, 9);
        sViewsWithIds.put(R.id.input_layout_full_name, 10);
        sViewsWithIds.put(R.id.full_name, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public FragmentEnquireBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the array: the root at 0, the submit button at 1, and the ten
        // id-mapped views at 2 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentEnquireBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. For example,
        // companyName comes from slot 9 and submitButton from slot 1.
        super(bindingComponent, root, 0
            , (android.support.design.widget.TextInputEditText) bindings[9]
            , (android.support.design.widget.TextInputEditText) bindings[7]
            , (android.support.design.widget.TextInputEditText) bindings[11]
            , (engage.gowork.visitormanagement.custom.views.CustomTextInputLayout) bindings[8]
            , (engage.gowork.visitormanagement.custom.views.CustomTextInputLayout) bindings[6]
            , (engage.gowork.visitormanagement.custom.views.CustomTextInputLayout) bindings[10]
            , (engage.gowork.visitormanagement.custom.views.CustomTextInputLayout) bindings[4]
            , (android.support.design.widget.TextInputEditText) bindings[5]
            , (com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner) bindings[2]
            , (android.widget.Button) bindings[1]
            , (com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Resets the tags that mapBindings used to locate the root and the submit button.
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new engage.gowork.visitormanagement.generated.callback.OnClickListener(this, 1);
        // mDirtyFlags is all ones after field initialization; invalidateAll replaces it with 0x2,
        // so the first executeBindings sets the listener.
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
        // Any id other than 20 returns false and leaves the binding unchanged.
        boolean variableSet = true;
        // variable id of enquirefragment
        if (20 == variableId) {
            setEnquirefragment((engage.gowork.visitormanagement.ui.components.fragments.enquire.EnquireFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEnquirefragment(@Nullable engage.gowork.visitormanagement.ui.components.fragments.enquire.EnquireFragment Enquirefragment) {
        this.mEnquirefragment = Enquirefragment;
        synchronized(this) {
            // executeBindings never tests bit 0x1. The callback reads mEnquirefragment at click
            // time, so no listener has to change.
            mDirtyFlags |= 0x1L;
        }
        // 20 is the same variable id that setVariable accepts.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the constructor passes a count of 0), so there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a change made
            // during binding sets new bits and causes a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        engage.gowork.visitormanagement.ui.components.fragments.enquire.EnquireFragment enquirefragment = mEnquirefragment;
        // Only a full invalidation installs the listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.submitButton.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the fragment once per click. sourceId is not checked, so any id calls submit, and
        // a null fragment makes the click do nothing.
        engage.gowork.visitormanagement.ui.components.fragments.enquire.EnquireFragment enquirefragment = mEnquirefragment;
        // enquirefragment != null
        boolean enquirefragmentJavaLangObjectNull = false;



        enquirefragmentJavaLangObjectNull = (enquirefragment) != (null);
        if (enquirefragmentJavaLangObjectNull) {



            enquirefragment.submit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
