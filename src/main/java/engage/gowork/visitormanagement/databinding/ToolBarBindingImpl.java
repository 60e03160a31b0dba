/*
 * Binds the tool_bar layout's views to ToolBarBinding without writing any data to them: the
 * Toolbar is the root at index 0 and three child views are found by id. setToolbar, and
 * setVariable with id 16, only store the fragment, with no dirty bit and no rebind request.
 * executeBindings just clears the dirty flags, so the variable has no visible effect through this
 * binding.
 */
package engage.gowork.visitormanagement.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import engage.gowork.visitormanagement.R;

public class ToolBarBindingImpl extends ToolBarBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Indices 1 to 3 match the casts in the private constructor; index 0 is the toolbar root.
        sViewsWithIds.put(R.id.toolbar_left_image_view, 1);
        sViewsWithIds.put(R.id.toolbar_title_text_view, 2);
        sViewsWithIds.put(R.id.support_image_view, 3);
    }

    public ToolBarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolBarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root's tag is cleared; the child views were found by id.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a pending pass, and that pass only resets the flags here.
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
        // 16 is this layout's id for the fragment; other ids return false.
        if (16 == variableId) {
            setToolbar((engage.gowork.visitormanagement.ui.base.BaseFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbar(@Nullable engage.gowork.visitormanagement.ui.base.BaseFragment Toolbar) {
        // No flag is set and no rebind is requested, so hasPendingBindings is unaffected by this
        // call.
        this.mToolbar = Toolbar;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Nothing in the layout reads the variable, so the pass only consumes the flags; after
            // it hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever watched.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
