/*
 * Wires the appointments layout to FragmentAppointmentsBinding, tracks pending work in a bit mask
 * and routes taps on proceedBtn to the fragment's proceed(). The constructor maps the inflated
 * views into the parent's fields and then calls invalidateAll. The next executeBindings pass sees
 * bit 0x2 and attaches mCallback19 to the button. setAppointmentsfragment only stores the fragment
 * and sets bit 0x1. The click callback reads mAppointmentsfragment at tap time, so a fragment set
 * after the listener was attached is still reached.
 */
package engage.gowork.visitormanagement.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import engage.gowork.visitormanagement.R;
import engage.gowork.visitormanagement.generated.callback.OnClickListener;
import engage.gowork.visitormanagement.ui.components.fragments.appointments.AppointmentsFragment;

/**
 * Implementing OnClickListener.Listener lets this one object receive every click callback built
 * with it, told apart by sourceId.
 */
public class FragmentAppointmentsBindingImpl extends FragmentAppointmentsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the array filled by mapBindings. Slots 0 (root layout) and 1
     * (proceedBtn) are not listed here, but the constructor still reads them from that array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.no_feed_text_view, 2);
        sViewsWithIds.put(R.id.appointments_layout, 3);
        sViewsWithIds.put(R.id.appointments, 4);
        sViewsWithIds.put(R.id.textView5, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Built once and reused, so attaching it again on a later pass creates no new object.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public FragmentAppointmentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indexes 0 to 5 read by the private constructor; mapBindings fills them
        // from the view tree under root before any field is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAppointmentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on the slot numbers: 4 and 3 come from sViewsWithIds, 1 is the button,
        // 2 and 5 the text views.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[2]
            , (Button) bindings[1]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags on the bound views after mapping; setRootTag then records this binding
        // on root.
        this.mboundView0.setTag(null);
        this.proceedBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 1);
        // Id 1 becomes the sourceId seen by _internalCallbackOnClick; invalidateAll comes after it
        // so the first executeBindings has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; nothing changes, since
                // executeBindings has no work for 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the all-ones start value, means a change has not yet
            // been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the only variable id accepted here; any other id returns false and leaves the
        // binding untouched.
        if (22 == variableId) {
            setAppointmentsfragment((AppointmentsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppointmentsfragment(@Nullable AppointmentsFragment Appointmentsfragment) {
        this.mAppointmentsfragment = Appointmentsfragment;
        synchronized(this) {
            // Done under the same lock that executeBindings uses to read and clear the mask, so
            // this bit cannot fall between that read and the clear.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told using the same id 22, and requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(22);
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
            // Copying and zeroing the mask in one locked step means a change made during this pass
            // sets fresh bits for the next pass rather than being wiped.
            mDirtyFlags = 0;
        }
        // field/variable
        AppointmentsFragment appointmentsfragment = mAppointmentsfragment;
        // Only bit 0x2 does view work. After the constructor the mask is 0x2 and the listener is
        // attached; after a later setAppointmentsfragment the mask is 0x1 and nothing is written.
        if ((dirtyFlags & 0x2L) != 0) {
            this.proceedBtn.setOnClickListener(mCallback19);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // appointmentsfragment
        AppointmentsFragment appointmentsfragment = mAppointmentsfragment;
        // appointmentsfragment != null
        boolean appointmentsfragmentJavaLangObjectNull = false;



        // The field was copied to a local first, so the null check and the call see the same
        // reference. A null fragment turns the tap into a no-op, and sourceId is not checked
        // because this binding builds only one callback.
        appointmentsfragmentJavaLangObjectNull = (appointmentsfragment) != (null);
        if (appointmentsfragmentJavaLangObjectNull) {


            appointmentsfragment.proceed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appointmentsfragment
        flag 1 (0x2L): null
    flag mapping end*/
}
