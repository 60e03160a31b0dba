/*
 * Base for presenters: it holds its view weakly, so the presenter does not keep the screen alive,
 * and collects Rx subscriptions for bulk disposal. getView returns null once the view has been
 * collected and throws if setView was never called.
 */
package engage.gowork.visitormanagement.ui.base;

import android.os.Bundle;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

public abstract class BasePresenter<T extends BaseView> {
    private WeakReference<T> view;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public void setView(T view) {
        this.view = new WeakReference<>(view);
    }


    public T getView() {
        return view.get();
    }

    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    public void disposeAll() {
        compositeDisposable.dispose();
        compositeDisposable.clear();
    }

    public void initialize(Bundle extras) {

    }
}
