/*
 * Connects the ID-capture layout to FragmentCaptureidBinding and forwards taps on captureBtn to
 * the fragment's capture(). The constructor maps seven view slots into fields, clears their tags,
 * and calls invalidateAll. The next executeBindings pass therefore sees bit 0x2 and attaches
 * mCallback1. Setting the fragment only sets bit 0x1 and triggers no view work. The callback looks
 * the fragment up at tap time, so replacing it needs no rebinding.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;

import engage.gowork.visitormanagement.R;
import engage.gowork.visitormanagement.generated.callback.OnClickListener;
import engage.gowork.visitormanagement.ui.components.fragments.captureidcard.CaptureIdFragment;

public class FragmentCaptureidBindingImpl extends FragmentCaptureidBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 to 6 are located by id. Slots 0 (root), 1 (captureBtn) and 2 (an inner
        // LinearLayout) are not listed but are still read from the same array.
        sViewsWithIds.put(R.id.cards_constraintlayout, 3);
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.cards_recyclerview, 5);
        sViewsWithIds.put(R.id.capture_shimmer_view, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Kept only so its tag can be cleared; no public field exposes it.
     */
    @NonNull
    private final LinearLayout mboundView2;

    public FragmentCaptureidBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots match the highest index used, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCaptureidBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot mapBindings filled. For example, slot 6 is the shimmer
        // view registered above under capture_shimmer_view.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (ShimmerFrameLayout) bindings[6]
            , (ConstraintLayout) bindings[3]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[4]
            );
        this.captureBtn.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on root after the bound views have had their tags cleared.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // mCallback1 exists before invalidateAll, so the first pass attaches a real listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x2, the only bit executeBindings acts on; a pending
                // 0x1 is dropped with no visible effect.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction (all bits set) until a pass clears the mask, and again after
            // any setter or invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 7; any other id returns false without touching state.
        if (7 == variableId) {
            setCaptureidfragment((CaptureIdFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCaptureidfragment(@Nullable CaptureIdFragment Captureidfragment) {
        this.mCaptureidfragment = Captureidfragment;
        synchronized(this) {
            // The lock is shared with executeBindings, so this bit is either seen by the running
            // pass's copy or kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified with the same id 7 that setVariable matches;
        // requestRebind then schedules a pass.
        notifyPropertyChanged(7);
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
            // Taking a copy and clearing under one lock means changes that land mid-pass are not
            // lost.
            mDirtyFlags = 0;
        }
        // field/variable
        CaptureIdFragment captureidfragment = mCaptureidfragment;
        // Bit 0x2 (set by invalidateAll) attaches the listener. Bit 0x1 (set by the setter) does
        // nothing here, because the callback reads the fragment itself.
        if ((dirtyFlags & 0x2L) != 0) {
            this.captureBtn.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // captureidfragment
        CaptureIdFragment captureidfragment = mCaptureidfragment;
        // captureidfragment != null
        boolean captureidfragmentJavaLangObjectNull = false;



        // Copying the field to a local first makes the check and the call use the same reference.
        // A null fragment means the tap is ignored, and sourceId is not inspected because only
        // callback id 1 exists.
        captureidfragmentJavaLangObjectNull = (captureidfragment) != (null);
        if (captureidfragmentJavaLangObjectNull) {


            captureidfragment.capture();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): captureidfragment
        flag 1 (0x2L): null
    flag mapping end*/
}
