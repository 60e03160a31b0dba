/*
 * Fills a users search row from a UsersList item: the name goes into employeeName and the company
 * name into employeeCompanyDetails. The constructor finds four views, clears tags on the bound
 * ones and calls invalidateAll, so the first binding pass runs even before an item is set.
 * setUserslist, and setVariable with id 18, store the item, set a dirty bit and request a rebind.
 * executeBindings later consumes the bits under the object lock and writes both texts together.
 */
package engage.gowork.visitormanagement.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import engage.gowork.visitormanagement.R;

public class ItemUsersSearchBindingImpl extends ItemUsersSearchBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the separator is found by id, at index 3; root, name and company views take indices
        // 0, 1 and 2.
        sViewsWithIds.put(R.id.separator_one_text_view, 3);
    }

    public ItemUsersSearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size, one slot for each view the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUsersSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow superclass parameter order, not array order: company details comes from
        // slot 2 and the name from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            );
        this.employeeCompanyDetails.setTag(null);
        this.employeeName.setTag(null);
        // The separator is skipped here since executeBindings never writes to it.
        this.usersSearchLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone triggers a full pass, because every check in executeBindings uses
                // mask 0x3.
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
        // 18 is this layout's id for the user item; other ids return false.
        if (18 == variableId) {
            setUserslist((engage.gowork.visitormanagement.apimodel.components.searchusers.UsersList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserslist(@Nullable engage.gowork.visitormanagement.apimodel.components.searchusers.UsersList Userslist) {
        this.mUserslist = Userslist;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying then clearing under the lock keeps a concurrent setUserslist from being
            // lost: its bit lands after the clear and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String userslistName = null;
        engage.gowork.visitormanagement.apimodel.components.searchusers.UsersList userslist = mUserslist;
        java.lang.String userslistCompanyName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item both strings stay null, and both setText calls still run with null.
            if (userslist != null) {
                // read Userslist.name
                userslistName = userslist.getName();
                // read Userslist.companyName
                userslistCompanyName = userslist.getCompanyName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.employeeCompanyDetails, userslistCompanyName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.employeeName, userslistName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no change ever arrives
        // here.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userslist
        flag 1 (0x2L): null
    flag mapping end*/
}
