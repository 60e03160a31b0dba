/*
 * Concrete fragment_accepttac binding that wires the clear and next buttons to the fragment. The
 * constructor reads eight slots from the inflated tree, passes seven views to the base class,
 * clears the tags used to find them and creates listeners with source ids 1 and 2. The first
 * executeBindings, triggered by flag 1 from invalidateAll, sets those listeners on the buttons.
 * Each tap returns through _internalCallbackOnClick, which picks the fragment method by source id
 * and reads mAccepttacfragment at that moment.
 */
package engage.gowork.visitormanagement.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.gcacace.signaturepad.views.SignaturePad;

import engage.gowork.visitormanagement.R;
import engage.gowork.visitormanagement.generated.callback.OnClickListener;
import engage.gowork.visitormanagement.ui.components.fragments.accepttac.AcceptTACFragment;

/**
 * Routes two clickable views to AcceptTACFragment: clear calls clear() and next calls next(), told
 * apart by source id.
 */
public class FragmentAccepttacBindingImpl extends FragmentAccepttacBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, slots 1 and 2 the clear and next buttons found by their binding
        // tags; ids fill slots 3 to 7.
        sViewsWithIds.put(R.id.parent_layout, 3);
        sViewsWithIds.put(R.id.terms_text, 4);
        sViewsWithIds.put(R.id.signaturePad, 5);
        sViewsWithIds.put(R.id.sign_image_view, 6);
        sViewsWithIds.put(R.id.tac_shimmer_view, 7);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Source id 1, set on clear; mCallback29 is source id 2, set on next. Both ids must match the
     * branches of _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public FragmentAccepttacBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight array slots, 0 to 7: the root, the two tagged buttons and the five id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAccepttacBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow sViewsWithIds, for example slot 6 is the ImageView and slot 5 the
        // SignaturePad, passed in the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[6]
            , (SignaturePad) bindings[5]
            , (ShimmerFrameLayout) bindings[7]
            , (TextView) bindings[4]
            );
        // Clears the tags mapBindings used to locate clear, the root and next.
        this.clear.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.next.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new OnClickListener(this, 1);
        mCallback29 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 alone drives the listener pass. The variable's flag 0 is not needed,
                // since the callbacks read the variable per tap.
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
        // 10 is the id of the accepttacfragment variable.
        if (10 == variableId) {
            setAccepttacfragment((AcceptTACFragment) variable);
        }
        else {
            // Unknown ids yield false and leave the variable unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccepttacfragment(@Nullable AcceptTACFragment Accepttacfragment) {
        this.mAccepttacfragment = Accepttacfragment;
        synchronized(this) {
            // Flag 0 only keeps hasPendingBindings true; executeBindings acts on flag 1 alone, so
            // no view changes here.
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's property-change listeners with the variable's id, 10.
        notifyPropertyChanged(10);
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
            // Taking and clearing the flags under the lock keeps bits set by a concurrent setter
            // for the next pass.
            mDirtyFlags = 0;
        }
        // field/variable
        AcceptTACFragment accepttacfragment = mAccepttacfragment;
        // Flag 1 is set only by invalidateAll, so the listeners are installed on the first pass
        // and after each full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.clear.setOnClickListener(mCallback28);
            this.next.setOnClickListener(mCallback29);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // inline accepttacfragment.clear()
        if (sourceId == 1) {
            // accepttacfragment
            AcceptTACFragment accepttacfragment1 = mAccepttacfragment;
            // accepttacfragment != null
            boolean accepttacfragmentJavaLangObjectNull1 = false;



            // The local copy means the null check and the call use one reference.
            accepttacfragmentJavaLangObjectNull1 = (accepttacfragment1) != (null);
            if (accepttacfragmentJavaLangObjectNull1) {


                accepttacfragment1.clear();
            }
        }
        // inline accepttacfragment.next()
        else if (sourceId == 2) {
            // accepttacfragment
            AcceptTACFragment accepttacfragment2 = mAccepttacfragment;
            // accepttacfragment != null
            boolean accepttacfragmentJavaLangObjectNull2 = false;



            // Same pattern for next. A source id other than 1 or 2 matches neither branch and is
            // ignored.
            accepttacfragmentJavaLangObjectNull2 = (accepttacfragment2) != (null);
            if (accepttacfragmentJavaLangObjectNull2) {


                accepttacfragment2.next();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accepttacfragment
        flag 1 (0x2L): null
    flag mapping end*/
}
