/*
 * Wires the OTP screen's layout to an OtpFragment. The constructor maps fourteen view slots,
 * creates three click listeners and marks all bindings dirty. executeBindings then attaches those
 * listeners, and _internalCallbackOnClick routes each click to a method of whatever fragment
 * mOtpfragment holds at that moment. mDirtyFlags is shared by the setter, invalidateAll and
 * executeBindings, and is only read or written under the object's lock; clicks do nothing until a
 * non-null fragment has been set.
 */
package engage.gowork.visitormanagement.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import engage.gowork.visitormanagement.R;

public class FragmentOtpBindingImpl extends FragmentOtpBinding implements engage.gowork.visitormanagement.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 13 are found by view id; slots 0 to 3 are not listed, so mapBindings fills
        // them without an id lookup.
        sViewsWithIds.put(R.id.enter_mobile_number, 4);
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.ccp, 6);
        sViewsWithIds.put(R.id.input_layout_phone_number, 7);
        sViewsWithIds.put(R.id.phone_number, 8);
        sViewsWithIds.put(R.id.otp_layout, 9);
        sViewsWithIds.put(R.id.timer_text_view, 10);
        sViewsWithIds.put(R.id.seconds_remaining, 11);
        sViewsWithIds.put(R.id.contact_number, 12);
        sViewsWithIds.put(R.id.pinview, 13);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;

    public FragmentOtpBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length, one more than the highest slot, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentOtpBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view type at each slot, or construction fails with a
        // ClassCastException; 0 is the count of observed local fields, consistent with
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.hbb20.CountryCodePicker) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (engage.gowork.visitormanagement.custom.views.CustomTextInputLayout) bindings[7]
            , (android.widget.Button) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[9]
            , (android.support.design.widget.TextInputEditText) bindings[8]
            , (com.goodiebag.pinview.Pinview) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.resendOtp.setTag(null);
        this.verifyButton.setTag(null);
        // setRootTag records this binding on the root view after the tags of the root and the
        // three clickable views have been cleared.
        setRootTag(root);
        // listeners
        mCallback5 = new engage.gowork.visitormanagement.generated.callback.OnClickListener(this, 3);
        mCallback3 = new engage.gowork.visitormanagement.generated.callback.OnClickListener(this, 1);
        mCallback4 = new engage.gowork.visitormanagement.generated.callback.OnClickListener(this, 2);
        // Has to follow the listener setup, because the rebind it requests attaches those
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving just bit 0x2, the bit executeBindings checks
                // before attaching listeners.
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
        // Only variable id 25 is handled; another id returns false with nothing changed, and a
        // value that is not an OtpFragment fails the cast.
        if (25 == variableId) {
            setOtpfragment((engage.gowork.visitormanagement.ui.components.fragments.otp.OtpFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOtpfragment(@Nullable engage.gowork.visitormanagement.ui.components.fragments.otp.OtpFragment Otpfragment) {
        this.mOtpfragment = Otpfragment;
        synchronized(this) {
            // Bit 0x1 is set, but executeBindings tests only 0x2, so a new fragment needs no
            // rebinding: click handlers read mOtpfragment at the moment of the click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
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
            // Snapshot and reset happen in one locked step, so a setter running meanwhile leaves
            // its bit for the next pass. Example: a fresh binding given a fragment holds 0x3; 0x3
            // & 0x2 is nonzero, so the listeners attach; a later setOtpfragment leaves only 0x1,
            // which attaches nothing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        engage.gowork.visitormanagement.ui.components.fragments.otp.OtpFragment Otpfragment = mOtpfragment;
        if ((dirtyFlags & 0x2L) != 0) {
            this.nextButton.setOnClickListener(mCallback3);
            this.resendOtp.setOnClickListener(mCallback5);
            this.verifyButton.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown sourceId matches no case, and a null fragment makes each case a no-op.
        switch(sourceId) {
            case 3: {
                // otpfragment != null
                boolean otpfragmentJavaLangObjectNull = false;
                // otpfragment
                engage.gowork.visitormanagement.ui.components.fragments.otp.OtpFragment otpfragment = mOtpfragment;



                otpfragmentJavaLangObjectNull = (otpfragment) != (null);
                if (otpfragmentJavaLangObjectNull) {




                    otpfragment.onResendOtpClick();
                }
                break;
            }
            case 1: {
                // otpfragment != null
                boolean otpfragmentJavaLangObjectNull = false;
                // otpfragment
                engage.gowork.visitormanagement.ui.components.fragments.otp.OtpFragment otpfragment = mOtpfragment;



                otpfragmentJavaLangObjectNull = (otpfragment) != (null);
                if (otpfragmentJavaLangObjectNull) {




                    otpfragment.requestOtp();
                }
                break;
            }
            case 2: {
                // otpfragment
                engage.gowork.visitormanagement.ui.components.fragments.otp.OtpFragment otpfragment = mOtpfragment;
                // otpfragment != null
                boolean otpfragmentJavaLangObjectNull = false;



                otpfragmentJavaLangObjectNull = (otpfragment) != (null);
                if (otpfragmentJavaLangObjectNull) {




                    otpfragment.verifyOtp();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): otpfragment
        flag 1 (0x2L): null
    flag mapping end*/
}
