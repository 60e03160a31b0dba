/*
 * Connects the check-in layout to FragmentCheckInBinding and sends two kinds of tap to the
 * fragment. The constructor maps six view slots and builds two click callbacks, ids 1 and 2, then
 * calls invalidateAll. The first executeBindings pass sees bit 0x2 and attaches mCallback14 to
 * nextButton and mCallback15 to scanQr. A tap arrives at _internalCallbackOnClick with its
 * callback's id, which picks search() or launchQr() on the fragment read at that moment. Setting
 * the fragment only sets bit 0x1 and needs no view update.
 */
package engage.gowork.visitormanagement.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputEditText;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import engage.gowork.visitormanagement.R;
import engage.gowork.visitormanagement.custom.views.CustomTextInputLayout;
import engage.gowork.visitormanagement.generated.callback.OnClickListener;
import engage.gowork.visitormanagement.ui.components.fragments.checkin.CheckInFragment;

public class FragmentCheckInBindingImpl extends FragmentCheckInBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 to 5 are found by id; slots 0 (root), 1 (nextButton) and 2 (scanQr) are not
        // listed but are read from the same array.
        sViewsWithIds.put(R.id.dummy_texy, 3);
        sViewsWithIds.put(R.id.input_layout_phone_number, 4);
        sViewsWithIds.put(R.id.phone_number, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public FragmentCheckInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indexes 0 to 5 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCheckInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the parent constructor's parameters. Slot 1 goes to
        // nextButton and slot 2 to scanQr, the two views that get listeners.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (CustomTextInputLayout) bindings[4]
            , (Button) bindings[1]
            , (TextInputEditText) bindings[5]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.scanQr.setTag(null);
        // After the bound views' tags are cleared, root is tagged with this binding.
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 1);
        // The ids 1 and 2 are the sourceId values that _internalCallbackOnClick branches on. For
        // example, a tap on scanQr reaches it with 2.
        mCallback15 = new OnClickListener(this, 2);
        // Runs after both callbacks exist, so the first pass attaches non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with 0x2; a pending 0x1 is discarded, and since
                // executeBindings ignores that bit, nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero mask, including the all-ones start value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted; any other id returns false and changes nothing.
        if (11 == variableId) {
            setCheckinfragment((CheckInFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckinfragment(@Nullable CheckInFragment Checkinfragment) {
        this.mCheckinfragment = Checkinfragment;
        synchronized(this) {
            // Uses the lock shared with executeBindings, so the bit is not cleared by a pass that
            // had already copied the mask.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified with the same id 11 that setVariable matches;
        // requestRebind then queues a pass.
        notifyPropertyChanged(11);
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
            dirtyFlags = mDirtyFlags;
            // Copy and clear in one locked block; anything set during the pass waits for the next
            // one.
            mDirtyFlags = 0;
        }
        // field/variable
        CheckInFragment checkinfragment = mCheckinfragment;
        // Bit 0x2 attaches both listeners in one step. When only bit 0x1 is set after the setter,
        // nothing is written, because the callbacks read mCheckinfragment themselves.
        if ((dirtyFlags & 0x2L) != 0) {
            this.nextButton.setOnClickListener(mCallback14);
            this.scanQr.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // inline checkinfragment.search()
        if (sourceId == 1) {
            // checkinfragment
            CheckInFragment checkinfragment1 = mCheckinfragment;
            // checkinfragment != null
            boolean checkinfragmentJavaLangObjectNull1 = false;



            // The local copy keeps the check and the call on one reference; a null fragment makes
            // a tap on nextButton a no-op.
            checkinfragmentJavaLangObjectNull1 = (checkinfragment1) != (null);
            if (checkinfragmentJavaLangObjectNull1) {


                checkinfragment1.search();
            }
        }
        // inline checkinfragment.launchQr()
        else if (sourceId == 2) {
            // checkinfragment
            CheckInFragment checkinfragment2 = mCheckinfragment;
            // checkinfragment != null
            boolean checkinfragmentJavaLangObjectNull2 = false;



            // Same guard for scanQr: with no fragment set, launchQr is never reached. A sourceId
            // other than 1 or 2 matches neither branch and does nothing.
            checkinfragmentJavaLangObjectNull2 = (checkinfragment2) != (null);
            if (checkinfragmentJavaLangObjectNull2) {


                checkinfragment2.launchQr();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkinfragment
        flag 1 (0x2L): null
    flag mapping end*/
}
