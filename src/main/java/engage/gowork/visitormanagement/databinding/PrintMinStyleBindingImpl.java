/*
 * Routes clicks on the print button of print_min_style to the bound GenerateQRFragment. The
 * constructor maps nine views, creates a click listener with source id 1 that calls back into
 * _internalCallbackOnClick, and invalidates all bindings. The first executeBindings pass,
 * triggered by bit 0x2, attaches that listener to the button. Each click reads the fragment field
 * at that moment, so setGenerateqrfragment can swap or clear the fragment without re-attaching the
 * listener. No text or image is set by this binding.
 */
package engage.gowork.visitormanagement.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import engage.gowork.visitormanagement.R;
import engage.gowork.visitormanagement.generated.callback.OnClickListener;

public class PrintMinStyleBindingImpl extends PrintMinStyleBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Seven views are found by id at indices 2 to 8; the root (0) and print button (1) are the
        // views whose tags are cleared below.
        sViewsWithIds.put(R.id.qr_layout, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.visitor_img, 4);
        sViewsWithIds.put(R.id.visitor_name, 5);
        sViewsWithIds.put(R.id.host_name, 6);
        sViewsWithIds.put(R.id.checkin_date_time, 7);
        sViewsWithIds.put(R.id.qr_image, 8);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener printCallback;

    public PrintMinStyleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, the print button and the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PrintMinStyleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in superclass parameter order, e.g. checkinDateTime from slot 7 and
        // qrImage from slot 8.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.support.constraint.Guideline) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.support.constraint.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.print.setTag(null);
        setRootTag(root);
        // listeners
        printCallback = new engage.gowork.visitormanagement.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2, the only bit executeBindings checks before attaching the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x2 is enough; the fragment bit 0x1 drives nothing in
                // executeBindings.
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
        // 21 is this layout's id for the fragment variable; other ids return false.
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
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 21 are told first; the rebind that follows sets only bit 0x1 and
        // so changes nothing on screen.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying then clearing under the lock keeps a flag set during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        engage.gowork.visitormanagement.ui.components.fragments.generateqr.GenerateQRFragment generateqrfragment = mGenerateqrfragment;

        // Only an invalidate-all pass attaches printCallback; a later fragment change needs no
        // re-attachment because the click reads the field directly.
        if ((dirtyFlags & 0x2L) != 0) {
                    this.print.setOnClickListener(printCallback);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only one callback, id 1, is created in this binding, so every call here comes from the
        // print button.
        engage.gowork.visitormanagement.ui.components.fragments.generateqr.GenerateQRFragment generateqrfragment = mGenerateqrfragment;
        // generateqrfragment != null
        boolean generateqrfragmentJavaLangObjectNull = false;

        generateqrfragmentJavaLangObjectNull = (generateqrfragment) != (null);
        // A click before any fragment is set, or after null was set, does nothing.
        if (generateqrfragmentJavaLangObjectNull) {
            generateqrfragment.print();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field ever reports a change.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): generateqrfragment
        flag 1 (0x2L): null
    flag mapping end*/
}
