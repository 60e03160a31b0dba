/*
 * Binds one IdentityList item to a row layout by copying the item's name into idCardName. The
 * constructor finds the views, clears tags on the bound ones and calls invalidateAll, so the first
 * binding pass runs even before an item is set. setIdentitylist, and setVariable with id 2, store
 * the item, set a dirty bit and request a rebind. executeBindings later takes and clears those
 * bits under the object lock and writes the text. The setters and executeBindings read or write
 * the dirty-flag field only inside synchronized(this).
 */
package engage.gowork.visitormanagement.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import engage.gowork.visitormanagement.R;

public class ItemIdCardsBindingImpl extends ItemIdCardsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the image view is found by id, at index 2; the root layout (0) and the name text
        // (1) fill the other slots of the bindings array.
        sViewsWithIds.put(R.id.imageView6, 2);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public ItemIdCardsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 3-slot array that the private constructor casts slot
        // by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemIdCardsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.idCardName.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces a first pass so the name view is written even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because bit 0x2 on its own already passes every 0x3
                // mask check in executeBindings.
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
        // 2 is this layout's id for the item variable; any other id returns false so callers know
        // the variable does not belong here.
        if (2 == variableId) {
            setIdentitylist((engage.gowork.visitormanagement.apimodel.components.idcards.IdentityList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIdentitylist(@Nullable engage.gowork.visitormanagement.apimodel.components.idcards.IdentityList Identitylist) {
        this.mIdentitylist = Identitylist;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2 before scheduling the view update, which waits for
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means a setter that runs during this pass sets a
            // fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String identitylistName = null;
        engage.gowork.visitormanagement.apimodel.components.idcards.IdentityList identitylist = mIdentitylist;

        // Mask 0x3 matches either the item bit or the invalidate-all bit; with a null item the
        // name stays null and setText still runs with null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (identitylist != null) {
                // read Identitylist.name
                identitylistName = identitylist.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idCardName, identitylistName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and there is never a
        // change to report.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): identitylist
        flag 1 (0x2L): null
    flag mapping end*/
}
