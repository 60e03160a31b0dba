/*
 * Concrete binding for the QR layout: it finds every view once, tracks pending work in a bitmask,
 * and sends taps on the print button to the current GenerateQRFragment. The constructor maps the
 * inflated views into a nine-slot array, clears their binding tags and calls invalidateAll, so the
 * first executeBindings pass attaches the click listener. Setting the fragment only marks a dirty
 * bit, because the listener reads the field when the tap happens. The setters and executeBindings
 * share the dirty flags, and each access synchronizes on this.
 */
package engage.gowork.visitormanagement.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import engage.gowork.visitormanagement.R;
import engage.gowork.visitormanagement.generated.callback.OnClickListener;

public class FragmentGenerateQrBindingImpl extends FragmentGenerateQrBinding implements engage.gowork.visitormanagement.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 to 8 of the bindings array. Slot 0 (the root) and slot 1
        // (print) are not listed, because mapBindings finds those views through the tags the
        // layout gives to views with bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.qr_layout, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.qr_image, 4);
        sViewsWithIds.put(R.id.visitor_name, 5);
        sViewsWithIds.put(R.id.host_name, 6);
        sViewsWithIds.put(R.id.checkin_date_time, 7);
        sViewsWithIds.put(R.id.visitor_img, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public FragmentGenerateQrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indexes 0 to 8, and 8 is the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentGenerateQrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (Guideline) bindings[3]
            , (TextView) bindings[6]
            , (Button) bindings[1]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[8]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the lookup tags once the views are found, then setRootTag stores this binding on
        // the root so a later bind() on the same view can find it.
        this.mboundView0.setTag(null);
        this.print.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new OnClickListener(this, 1);
        // Source id 1 from the listener above is how _internalCallbackOnClick knows the print
        // button was tapped. invalidateAll has to come after the listener exists, because
        // executeBindings attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones starting value: bit 0x2
                // means the listener must be attached, and bit 0x1 marks the fragment variable.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the variable id the setter also reports through notifyPropertyChanged; any other
        // id returns false, telling the caller this layout has no such variable.
        if (21 == variableId) {
            setGenerateqrfragment((engage.gowork.visitormanagement.ui.components.fragments.generateqr.GenerateQRFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGenerateqrfragment(@Nullable engage.gowork.visitormanagement.ui.components.fragments.generateqr.GenerateQRFragment Generateqrfragment) {
        this.mGenerateqrfragment = Generateqrfragment;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings does not test it, so the rebind re-attaches
            // nothing; the click handler still sees the new fragment because it reads the field
            // when the tap happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count is 0, so no observable field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass keeps
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        engage.gowork.visitormanagement.ui.components.fragments.generateqr.GenerateQRFragment generateqrfragment = mGenerateqrfragment;
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs on the first pass after construction and after each later invalidateAll, and
            // reuses the same listener instance each time.
            this.print.setOnClickListener(mCallback30);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        engage.gowork.visitormanagement.ui.components.fragments.generateqr.GenerateQRFragment generateqrfragment = mGenerateqrfragment;
        // generateqrfragment != null
        boolean generateqrfragmentJavaLangObjectNull = false;



        // Reads the field when the tap happens; if no fragment is set, the tap is dropped.
        generateqrfragmentJavaLangObjectNull = (generateqrfragment) != (null);
        if (generateqrfragmentJavaLangObjectNull) {




            generateqrfragment.print();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
