/*
 * Concrete fragment_about binding that wires getInTouchButton to the fragment. The constructor
 * reads six slots from the inflated tree, passes five views to the base class, clears the tags it
 * used to find them and creates click listener 1. invalidateAll then schedules a pass in which
 * executeBindings sets that listener on the button. A tap comes back through
 * _internalCallbackOnClick, which reads mAboutfragment at that moment, so changing the variable
 * needs no rebind of the button.
 */
package engage.gowork.visitormanagement.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;

import engage.gowork.visitormanagement.R;
import engage.gowork.visitormanagement.generated.callback.OnClickListener;
import engage.gowork.visitormanagement.ui.components.fragments.about.AboutFragment;

/**
 * Routes taps on getInTouchButton to AboutFragment.getInTouch() through click callback 1.
 */
public class FragmentAboutBindingImpl extends FragmentAboutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root and slot 1 the button found by its binding tag; ids fill slots 2 to 5.
        sViewsWithIds.put(R.id.about_shimmer_view, 2);
        sViewsWithIds.put(R.id.parent_layout, 3);
        sViewsWithIds.put(R.id.gallery, 4);
        sViewsWithIds.put(R.id.about_text, 5);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public FragmentAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the array length: slots 0 to 5 hold the root, the button and the four id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShimmerFrameLayout) bindings[2]
            , (TextView) bindings[5]
            , (ViewPager) bindings[4]
            , (Button) bindings[1]
            , (LinearLayout) bindings[3]
            );
        // Clears the tags mapBindings used to find these views; setRootTag then keeps this binding
        // on the root.
        this.getInTouchButton.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the pass that installs the click listener. Flag 0 for the
                // variable is not needed because the callback reads the variable on each tap.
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
        // 9 is the id of the aboutfragment variable.
        if (9 == variableId) {
            setAboutfragment((AboutFragment) variable);
        }
        else {
            // Any other id returns false, so the caller learns that the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAboutfragment(@Nullable AboutFragment Aboutfragment) {
        this.mAboutfragment = Aboutfragment;
        synchronized(this) {
            // Flag 0 marks the variable. executeBindings tests only flag 1, so this bit just keeps
            // hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's property-change listeners that property 9, aboutfragment, changed.
        notifyPropertyChanged(9);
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
            // Flags are read and cleared under the lock, so bits that a concurrent setter sets
            // during the pass survive to the next one.
            mDirtyFlags = 0;
        }
        // field/variable
        AboutFragment aboutfragment = mAboutfragment;
        if ((dirtyFlags & 0x2L) != 0) {
            this.getInTouchButton.setOnClickListener(mCallback22);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // aboutfragment
        AboutFragment aboutfragment = mAboutfragment;
        // aboutfragment != null
        boolean aboutfragmentJavaLangObjectNull = false;



        // The local copy keeps the null check and the call on the same reference, even if the
        // variable is reset meanwhile.
        aboutfragmentJavaLangObjectNull = (aboutfragment) != (null);
        if (aboutfragmentJavaLangObjectNull) {


            aboutfragment.getInTouch();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): aboutfragment
        flag 1 (0x2L): null
    flag mapping end*/
}
