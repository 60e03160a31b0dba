/*
 * Concrete binding for activity_capture that turns taps on five image views into calls on the
 * bound CaptureActivity. The constructor gets a twelve-slot view array from mapBindings and passes
 * the slots to the parent. It then builds five OnClickListener callbacks, each tagged with a
 * source id, and marks everything dirty. On the full-rebind flag, executeBindings attaches those
 * callbacks to the views. Every tap comes back through _internalCallbackOnClick, which dispatches
 * on the source id to close, retake, captureImage or proceed on whatever activity is bound at that
 * moment.
 */
package engage.gowork.visitormanagement.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import engage.gowork.visitormanagement.CaptureActivity;
import engage.gowork.visitormanagement.R;
import engage.gowork.visitormanagement.generated.callback.OnClickListener;

public class ActivityCaptureBindingImpl extends ActivityCaptureBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the views without click handling are mapped by id, in slots 6 to 11. Slots 1 to 5
        // are the five clickable views and slot 0 is the root, which makes 12 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preview_layout, 6);
        sViewsWithIds.put(R.id.display_img, 7);
        sViewsWithIds.put(R.id.capture_layout, 8);
        sViewsWithIds.put(R.id.frameLayout, 9);
        sViewsWithIds.put(R.id.surfaceView, 10);
        sViewsWithIds.put(R.id.message_textView, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback12;
    /**
     * The number in each callback's name differs from the source id it is built with: mCallback8
     * carries id 1, mCallback9 id 2, mCallback10 id 3, mCallback11 id 4 and mCallback12 id 5.
     */
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback8;

    public ActivityCaptureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCaptureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: retake is slot 1, proceed 2, dummyImg 3,
        // captureImg 4 and closeImg 5.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[9]
            , (TextView) bindings[11]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (SurfaceView) bindings[10]
            );
        // Tags are cleared on the five clickable views and on the root before setRootTag records
        // the root.
        this.captureImg.setTag(null);
        this.closeImg.setTag(null);
        this.dummyImg.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.proceed.setTag(null);
        this.retake.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new engage.gowork.visitormanagement.generated.callback.OnClickListener(this, 5);
        mCallback10 = new engage.gowork.visitormanagement.generated.callback.OnClickListener(this, 3);
        mCallback11 = new engage.gowork.visitormanagement.generated.callback.OnClickListener(this, 4);
        mCallback9 = new engage.gowork.visitormanagement.generated.callback.OnClickListener(this, 2);
        mCallback8 = new engage.gowork.visitormanagement.generated.callback.OnClickListener(this, 1);
        // Runs after every callback field is assigned, because the rebind it schedules attaches
        // those callbacks to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag. Assigning it discards any pending 0x1, and it is
                // the only flag that makes executeBindings attach listeners.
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
        // Binding id 13 is the only id accepted. Any other id changes nothing and returns false,
        // and a value of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        // 13 is the binding id of the "captureactivity" variable
        if (13 == variableId) {
            setCaptureactivity((CaptureActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCaptureactivity(@Nullable CaptureActivity Captureactivity) {
        // The field is stored first, then flag 0x1 is set, id 13 is notified and a rebind is
        // requested. Because executeBindings acts only on 0x2, that rebind attaches nothing. The
        // new activity still receives later taps, because each callback reads mCaptureactivity
        // when it fires.
        this.mCaptureactivity = Captureactivity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
            mDirtyFlags = 0;
        }
        engage.gowork.visitormanagement.CaptureActivity captureactivity = mCaptureactivity;
        // Listeners are attached only on a full rebind (0x2). A rebind triggered only by
        // setCaptureactivity (0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.captureImg.setOnClickListener(mCallback11);
            this.closeImg.setOnClickListener(mCallback12);
            this.dummyImg.setOnClickListener(mCallback10);
            this.proceed.setOnClickListener(mCallback9);
            this.retake.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch re-reads mCaptureactivity at click time and skips the call when it is null,
        // so a tap before the activity is set does nothing. Ids map to calls as follows: 1 (retake
        // view) and 3 (dummyImg) both call retake, 2 (proceed) calls proceed, 4 (captureImg) calls
        // captureImage, and 5 (closeImg) calls close.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // captureactivity
                engage.gowork.visitormanagement.CaptureActivity captureactivity = mCaptureactivity;
                // captureactivity != null
                boolean captureactivityJavaLangObjectNull = false;



                captureactivityJavaLangObjectNull = (captureactivity) != (null);
                if (captureactivityJavaLangObjectNull) {



                    captureactivity.close();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // captureactivity
                engage.gowork.visitormanagement.CaptureActivity captureactivity = mCaptureactivity;
                // captureactivity != null
                boolean captureactivityJavaLangObjectNull = false;



                captureactivityJavaLangObjectNull = (captureactivity) != (null);
                if (captureactivityJavaLangObjectNull) {



                    captureactivity.retake();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // captureactivity
                engage.gowork.visitormanagement.CaptureActivity captureactivity = mCaptureactivity;
                // captureactivity != null
                boolean captureactivityJavaLangObjectNull = false;



                captureactivityJavaLangObjectNull = (captureactivity) != (null);
                if (captureactivityJavaLangObjectNull) {



                    captureactivity.captureImage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // captureactivity
                engage.gowork.visitormanagement.CaptureActivity captureactivity = mCaptureactivity;
                // captureactivity != null
                boolean captureactivityJavaLangObjectNull = false;



                captureactivityJavaLangObjectNull = (captureactivity) != (null);
                if (captureactivityJavaLangObjectNull) {



                    captureactivity.proceed();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // captureactivity
                engage.gowork.visitormanagement.CaptureActivity captureactivity = mCaptureactivity;
                // captureactivity != null
                boolean captureactivityJavaLangObjectNull = false;



                captureactivityJavaLangObjectNull = (captureactivity) != (null);
                if (captureactivityJavaLangObjectNull) {



                    captureactivity.retake();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): captureactivity
        flag 1 (0x2L): null
    flag mapping end*/
}
