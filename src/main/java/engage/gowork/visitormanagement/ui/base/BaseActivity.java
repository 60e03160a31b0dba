/*
 * Shared base for screens: it wraps the context for font handling, builds the presenter before the
 * subclass builds its views, and routes progress, error and exception reports from presenters or
 * fragments to one dialog and one snackbar. onCreate runs initializePresenter before onCreateView,
 * so a subclass that calls setBasePresenter there gets its presenter initialized with the launch
 * extras before any view work. Unauthorized errors clear stored login and cache data and restart
 * at the splash screen. It also runs fragment transactions in one container, tracks Rx
 * subscriptions for bulk disposal, and offers store and keyboard helpers.
 */
package engage.gowork.visitormanagement.ui.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import engage.gowork.visitormanagement.ui.components.splash.SplashScreenActivity;
import engage.gowork.visitormanagement.R;
import engage.gowork.visitormanagement.utils.AppConstants;
import engage.gowork.visitormanagement.utils.AppUtils;
import engage.gowork.visitormanagement.utils.Logger;
import engage.gowork.visitormanagement.utils.SharedPrefsUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class BaseActivity extends AppCompatActivity implements BaseView, ActionBarView, AppConstants {

    public static final int TRANSACTION_TYPE_ADD = 0;

    /**
     * Any transactionType other than the add or remove values, this one included, is treated as
     * replace.
     */
    public static final int TRANSACTION_TYPE_REPLACE = 1;

    public static final int TRANSACTION_TYPE_REMOVE = 2;

    /**
     * Stays null unless a subclass calls setBasePresenter.
     */
    protected BasePresenter presenter;

    /**
     * Holds only the latest dialog; showProgress cancels it before creating another.
     */
    private ProgressDialog mProgressDialog;

    private String userPhoneNumber = "";

    /**
     * Collects subscriptions from addDisposable so that disposeAll can cancel them together.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializePresenter();
        onCreateView(savedInstanceState);
    }

    public void setBasePresenter(BasePresenter presenter) {
        this.presenter = presenter;
        // Extras are null when the activity was started without any, and initialize receives them
        // as they are.
        if (this.presenter != null)
            this.presenter.initialize(getIntent().getExtras());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void showProgress(String msg) {
        // Cancelling first keeps two dialogs from stacking when calls overlap.
        hideProgress();
        mProgressDialog = new ProgressDialog(this, R.style.MyProgressBarDialogStyle);
        mProgressDialog.setMessage(msg);
        // The back key cannot dismiss it, so only hideProgress closes it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        // Does nothing if no dialog was ever shown; the reference is kept after cancel, so
        // repeated calls just cancel the same dialog again.
        if (mProgressDialog != null) {
            mProgressDialog.cancel();
        }
    }

    @Override
    public void showErrorMessage(String msg) {
        // The snackbar is anchored on the first child of the content frame, which is the root of
        // the layout the subclass set.
        AppUtils.showSnackBar(((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0), msg);
    }

    @Override
    public void handleException(Pair<Integer, String> error) {
        // The unboxed code picks the branch: app-update errors are ignored here, unauthorized ones
        // log out, and any other code shows the text, so a pair holding some other code and
        // "Timeout" shows a snackbar reading Timeout.
        switch (error.first) {

            case HttpErrorCodeConstants.ERROR_APP_UPDATE:
                break;
            case HttpErrorCodeConstants.ERROR_UNAUTHORIZED:
                Logger.e("handleException","onLogoutCalled() from BE ");
                onLogoutClick();
                break;
            default:
                showErrorMessage(error.second);
        }
    }

    public void onLogoutClick() {
        // Both stores are cleared before the splash screen starts, in a fresh task so no earlier
        // screen stays below it, and then this activity finishes.
        clearData();
        Intent intent = new Intent(this, SplashScreenActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Wipes both preference stores that SharedPrefsUtils provides, login and cache.
     */
    public void clearData() {
        SharedPrefsUtils.loginProvider().clear();
        SharedPrefsUtils.cacheProvider().clear();
    }

    protected abstract int getLayoutId();

    protected abstract void initializePresenter();

    protected abstract void onCreateView(@Nullable Bundle savedInstanceState);

    /**
     * Empty default: the call has no effect unless a subclass overrides it.
     */
    @Override
    public void setUpIconVisibility(boolean isIconVisible) {

    }

    @Override
    public void setTitle(String title) {

    }

    /**
     * Targets R.id.fragment_container and tags each fragment with its simple class name, so a
     * lookup by tag finds the newest instance of that class. Arguments are replaced only when the
     * bundle is not null.
     */
    public void replaceFragment(Fragment fragment, boolean addToBackStack, Bundle bundle, int transactionType) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (bundle != null)
            fragment.setArguments(bundle);

        if (transactionType == TRANSACTION_TYPE_ADD) {
            transaction.add(R.id.fragment_container, fragment, fragment.getClass().getSimpleName());
        } else if (transactionType == TRANSACTION_TYPE_REMOVE) {
            transaction.remove(fragment);
        } else {
            transaction.replace(R.id.fragment_container, fragment, fragment.getClass().getSimpleName());
        }

        // The back-stack entry is named with the same simple class name.
        if (addToBackStack)
            transaction.addToBackStack(fragment.getClass().getSimpleName());
        // Allowing state loss avoids the exception a commit throws after onSaveInstanceState,
        // though the change may then be lost on restore; executePendingTransactions runs it at
        // once so the fragment is attached when this returns.
        transaction.commitAllowingStateLoss();
        manager.executePendingTransactions();
    }


    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    /**
     * A disposed CompositeDisposable disposes anything added later right away, so an addDisposable
     * after this call cancels the new subscription at once.
     */
    public void disposeAll() {
        compositeDisposable.dispose();
        compositeDisposable.clear();
    }

    /**
     * Tries the market scheme first and, when no app handles it, falls back to the web store page
     * for the same package.
     */
    public void openPlayStore() {
        final String appPackageName = this.getPackageName();
        try {
            this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * The context must be an Activity or the cast fails; nothing happens when no view has focus,
     * because the window token comes from the focused view.
     */
    public void hideKeyboard(Context context) {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = ((Activity) context).getCurrentFocus();
        if (v == null)
            return;
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Uses this activity's input manager but the focused view of the given context.
     */
    public void showKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = ((Activity) context).getCurrentFocus();
        if (v == null)
            return;
        imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Like the four-argument version, but it can also set a target fragment for results and
     * returns the fragment it was given. The target is set only when one is passed and requestCode
     * is not -1.
     */
    @Nullable
    public Fragment replaceFragment(Fragment fragment, boolean addToBackStack, Fragment targetFragment, int requestCode, Bundle bundle, int transactionType) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (bundle != null)
            fragment.setArguments(bundle);

        if (targetFragment != null && requestCode != -1)
            fragment.setTargetFragment(targetFragment, requestCode);

        if (transactionType == TRANSACTION_TYPE_ADD) {
            transaction.add(R.id.fragment_container, fragment, fragment.getClass().getSimpleName());
        } else if (transactionType == TRANSACTION_TYPE_REMOVE) {
            transaction.remove(fragment);
        } else {
            transaction.replace(R.id.fragment_container, fragment, fragment.getClass().getSimpleName());
        }

        if (addToBackStack)
            transaction.addToBackStack(fragment.getClass().getSimpleName());
        transaction.commitAllowingStateLoss();
        manager.executePendingTransactions();

        return fragment;
    }

}
