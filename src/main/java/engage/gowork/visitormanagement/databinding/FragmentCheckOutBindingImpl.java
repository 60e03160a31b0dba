/*
 * Concrete binding for fragment_check_out that locates the layout's views, wires the next button
 * and the scan QR text to click callbacks, and forwards those clicks to the bound
 * CheckOutFragment. Construction maps the view tree into an array, hands the views to the base
 * class, creates two callbacks and calls invalidateAll, which sets dirty bit 0x2 and requests a
 * rebind. executeBindings later clears the dirty bits and installs the click listeners only when
 * 0x2 is set. Clicks arrive in _internalCallbackOnClick with the callback's id: 1 calls search and
 * 2 calls launchQr, each on the fragment read at click time.
 */
package engage.gowork.visitormanagement.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import engage.gowork.visitormanagement.R;

public class FragmentCheckOutBindingImpl extends FragmentCheckOutBinding implements engage.gowork.visitormanagement.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their slots in the bindings array. Slots 0, 1 and 2 (root, next button,
        // scan QR) are not listed, so mapBindings finds them through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dummy_texy, 3);
        sViewsWithIds.put(R.id.input_layout_phone_number, 4);
        sViewsWithIds.put(R.id.phone_number, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FragmentCheckOutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: the root at 0, the next button at 1, scan QR at 2,
        // and the id-mapped views at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCheckOutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (engage.gowork.visitormanagement.custom.views.CustomTextInputLayout) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.support.design.widget.TextInputEditText) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.scanQr.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new engage.gowork.visitormanagement.generated.callback.OnClickListener(this, 2);
        mCallback6 = new engage.gowork.visitormanagement.generated.callback.OnClickListener(this, 1);
        // Field initializers run after super returns, so mDirtyFlags is all ones at this point.
        // invalidateAll replaces it with 0x2, so the first executeBindings installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and is the only bit executeBindings acts on.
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
        // Any id other than 1 returns false and leaves the binding unchanged.
        boolean variableSet = true;
        // variable id of checkoutfragment
        if (1 == variableId) {
            setCheckoutfragment((engage.gowork.visitormanagement.ui.components.fragments.checkout.CheckOutFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCheckoutfragment(@Nullable engage.gowork.visitormanagement.ui.components.fragments.checkout.CheckOutFragment Checkoutfragment) {
        this.mCheckoutfragment = Checkoutfragment;
        synchronized(this) {
            // executeBindings never tests bit 0x1, and no listener needs resetting, because the
            // callbacks read mCheckoutfragment when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so there is never an observed field change
        // that should trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change made while bindings run sets
            // fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        engage.gowork.visitormanagement.ui.components.fragments.checkout.CheckOutFragment checkoutfragment = mCheckoutfragment;
        // Only a full invalidation sets the listeners; each pass reuses the same two listener
        // objects.
        if ((dirtyFlags & 0x2L) != 0) {

            this.nextButton.setOnClickListener(mCallback6);
            this.scanQr.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // Reads the field once into a local; if it is null, the QR click does nothing.
                engage.gowork.visitormanagement.ui.components.fragments.checkout.CheckOutFragment checkoutfragment = mCheckoutfragment;
                // checkoutfragment != null
                boolean checkoutfragmentJavaLangObjectNull = false;



                checkoutfragmentJavaLangObjectNull = (checkoutfragment) != (null);
                if (checkoutfragmentJavaLangObjectNull) {



                    checkoutfragment.launchQr();
                }
                break;
            }
            case 1: {
                // Same pattern for the next button: a null fragment makes the click do nothing.
                engage.gowork.visitormanagement.ui.components.fragments.checkout.CheckOutFragment checkoutfragment = mCheckoutfragment;
                // checkoutfragment != null
                boolean checkoutfragmentJavaLangObjectNull = false;



                checkoutfragmentJavaLangObjectNull = (checkoutfragment) != (null);
                if (checkoutfragmentJavaLangObjectNull) {



                    checkoutfragment.search();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
