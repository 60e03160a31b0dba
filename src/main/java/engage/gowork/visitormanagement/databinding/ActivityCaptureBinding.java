/*
 * Declares typed access to the activity_capture layout: eleven of its views are final fields, and
 * one bindable CaptureActivity variable is held in mCaptureactivity. Subclasses supply the views
 * through the constructor and implement setCaptureactivity, and getCaptureactivity reads the field
 * back. The static inflate and bind factories name R.layout.activity_capture. When no component is
 * given, they fill in DataBindingUtil.getDefaultComponent() and then delegate to the deprecated
 * overloads that take one.
 */
package engage.gowork.visitormanagement.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import engage.gowork.visitormanagement.CaptureActivity;
import engage.gowork.visitormanagement.R;

public abstract class ActivityCaptureBinding extends ViewDataBinding {
    @NonNull
    public final ImageView captureImg;
    @NonNull
    public final ConstraintLayout captureLayout;
    @NonNull
    public final ImageView closeImg;
    @NonNull
    public final ImageView displayImg;
    @NonNull
    public final ImageView dummyImg;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView messageTextView;
    @NonNull
    public final ConstraintLayout previewLayout;
    @NonNull
    public final ImageView proceed;
    @NonNull
    public final ImageView retake;
    @NonNull
    public final SurfaceView surfaceView;
    @Bindable
    protected CaptureActivity mCaptureactivity;
    
    /**
     * Views arrive in this fixed order: captureImg, captureLayout, closeImg, displayImg, dummyImg,
     * frameLayout, messageTextView, previewLayout, proceed, retake, surfaceView. The order must
     * match the subclass's call.
     */
    protected ActivityCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView captureImg, ConstraintLayout captureLayout, ImageView closeImg
        , ImageView displayImg, ImageView dummyImg, FrameLayout frameLayout, TextView messageTextView
        , ConstraintLayout previewLayout, ImageView proceed, ImageView retake, SurfaceView surfaceView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.captureImg = captureImg;
        this.captureLayout = captureLayout;
        this.closeImg = closeImg;
        this.displayImg = displayImg;
        this.dummyImg = dummyImg;
        this.frameLayout = frameLayout;
        this.messageTextView = messageTextView;
        this.previewLayout = previewLayout;
        this.proceed = proceed;
        this.retake = retake;
        this.surfaceView = surfaceView;
    }
    /**
     * Implementations must store the value in mCaptureactivity, because getCaptureactivity returns
     * that field directly.
     */
    public abstract void setCaptureactivity(@Nullable CaptureActivity captureactivity);

    @Nullable
    public CaptureActivity getCaptureactivity() {
        // Returns null until an implementation stores an activity.
        return mCaptureactivity;
    }

    @NonNull
    public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates into the caller's parent, attaching only when attachToRoot is true, with the
        // default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixed here is what ties the returned binding to activity_capture.
        return ViewDataBinding.<ActivityCaptureBinding>inflateInternal(inflater, R.layout.activity_capture, root, attachToRoot, component);
    }

    
    @NonNull
    public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: the delegate passes a null root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCaptureBinding>inflateInternal(inflater, R.layout.activity_capture, null, false, component);
    }
    /**
     * Wraps a view that is already inflated instead of creating one, using the default component.
     */
    public static ActivityCaptureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivityCaptureBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes ViewDataBinding.bind yields the binding for R.layout.activity_capture.
        return (ActivityCaptureBinding)bind(component, view, R.layout.activity_capture);
    }

    
}
