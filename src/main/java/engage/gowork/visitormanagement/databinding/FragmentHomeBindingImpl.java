/*
 * Concrete binding for the home layout: it finds its views once and turns taps on three layouts
 * into calls on the current HomeFragment. The constructor fills a twelve-slot view array, clears
 * the binding tags, and creates one listener per layout with source ids 1, 2 and 3. It then calls
 * invalidateAll so the first executeBindings pass attaches them. Every tap lands in
 * _internalCallbackOnClick, which uses the source id to pick checkOut, hadInvitation or
 * pickUpDelivery. Setting the fragment only marks a dirty bit, since handlers read the field when
 * the tap happens; a bitmask guarded by synchronizing on this records pending work.
 */
package engage.gowork.visitormanagement.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager;

import engage.gowork.visitormanagement.R;
import engage.gowork.visitormanagement.generated.callback.OnClickListener;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements engage.gowork.visitormanagement.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 5 to 11. Slots 0 to 4 (the root, the three clickable
        // layouts and a LinearLayout) hold views found through their binding tags instead.
        sViewsWithIds.put(R.id.parent_layout, 5);
        sViewsWithIds.put(R.id.app_logo, 6);
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.hicvp, 8);
        sViewsWithIds.put(R.id.home_recyler_view, 9);
        sViewsWithIds.put(R.id.floatingActionButton, 10);
        sViewsWithIds.put(R.id.home_shimmer_view, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indexes 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow parameter order: for example, checkOutLayout is slot 1,
        // invitationLayout 2, pickUpDeliveryLayout 3 and parentLayout 5.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (FloatingActionButton) bindings[10]
            , (Guideline) bindings[7]
            , (HorizontalInfiniteCycleViewPager) bindings[8]
            , (RecyclerView) bindings[9]
            , (ShimmerFrameLayout) bindings[11]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[3]
            );
        this.checkOutLayout.setTag(null);
        this.invitationLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView4 is kept only so its binding tag can be cleared; nothing else is set on it.
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.pickUpDeliveryLayout.setTag(null);
        // Stores this binding on the root view so a later bind() on the same view can return it.
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 3);
        // Source ids pair each listener with a layout, as executeBindings attaches them: 1 to
        // checkOutLayout, 2 to invitationLayout and 3 to pickUpDeliveryLayout.
        mCallback23 = new OnClickListener(this, 1);
        mCallback24 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 asks for the listeners to be attached, and bit 0x1 marks the fragment
                // variable. Plain assignment replaces the all-ones starting value.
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
        // 5 is this layout's variable id, the same one setHomefragment reports; any other id
        // returns false.
        if (5 == variableId) {
            setHomefragment((engage.gowork.visitormanagement.ui.components.fragments.home.HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomefragment(@Nullable engage.gowork.visitormanagement.ui.components.fragments.home.HomeFragment Homefragment) {
        this.mHomefragment = Homefragment;
        synchronized(this) {
            // executeBindings does not test bit 0x1, so no listener is re-attached; handlers read
            // mHomefragment when the tap happens, so they still see the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            // Copying and clearing under the lock keeps any bit a concurrent setter sets for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        engage.gowork.visitormanagement.ui.components.fragments.home.HomeFragment homefragment = mHomefragment;
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only when bit 0x2 is set, for example on the first pass after the
            // constructor's invalidateAll.
            this.checkOutLayout.setOnClickListener(mCallback23);
            this.invitationLayout.setOnClickListener(mCallback24);
            this.pickUpDeliveryLayout.setOnClickListener(mCallback25);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        engage.gowork.visitormanagement.ui.components.fragments.home.HomeFragment homefragment = mHomefragment;
        // homefragment != null
        boolean homefragmentJavaLangObjectNull = false;



        // For example, a tap on invitationLayout arrives with sourceId 2 and calls hadInvitation;
        // any id other than 1 to 3 does nothing.
        switch(sourceId) {
            case 3: {
                // homefragment != null
                homefragmentJavaLangObjectNull = (homefragment) != (null);
                // When no fragment has been set, the tap is dropped without any call; the other
                // two cases do the same.
                if (homefragmentJavaLangObjectNull) {




                    homefragment.pickUpDelivery();
                }
                break;
            }
            case 1: {
                // homefragment != null
                homefragmentJavaLangObjectNull = (homefragment) != (null);
                if (homefragmentJavaLangObjectNull) {




                    homefragment.checkOut();
                }
                break;
            }
            case 2: {
                // homefragment != null
                homefragmentJavaLangObjectNull = (homefragment) != (null);
                if (homefragmentJavaLangObjectNull) {




                    homefragment.hadInvitation();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
