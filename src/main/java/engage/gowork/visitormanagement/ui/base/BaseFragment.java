/*
 * Base for screens hosted in a BaseActivity: onCreateView runs initializePresenter first, then
 * builds the view through onPrepareView, and each resume refreshes the toolbar. Progress, errors
 * and fragment swaps are forwarded to the host, so the host must be a BaseActivity, and the
 * capture, scanner and restart helpers also require a HomeActivity or their casts fail.
 */
package engage.gowork.visitormanagement.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import engage.gowork.visitormanagement.ui.components.home.HomeActivity;
import engage.gowork.visitormanagement.utils.AppConstants;
import engage.gowork.visitormanagement.utils.Logger;

public abstract class BaseFragment extends Fragment implements BaseView, AppConstants {
    protected BasePresenter basePresenter;
    private View view;

    public void setBasePresenter(BasePresenter basePresenter) {
        this.basePresenter = basePresenter;
        // Unlike the activity version, initialize receives null instead of launch extras, so
        // presenters used here must accept null.
        if (basePresenter != null)
            basePresenter.initialize(null);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        initializePresenter();
        view = onPrepareView(inflater, container, savedInstanceState);
        Logger.e("onCreateView", "BaseFragment=\n" + this + "\n" + view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so coming back from another screen redraws the toolbar.
        initializeToolBar();
    }

    protected abstract void initializePresenter();

    protected abstract View onPrepareView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initializeToolBar();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    /**
     * getActivity is null while the fragment is detached, so these forwarding calls then throw a
     * null pointer exception.
     */
    @Override
    public void showProgress(String msg) {
        ((BaseActivity) getActivity()).showProgress(msg);
    }

    @Override
    public void hideProgress() {
        ((BaseActivity) getActivity()).hideProgress();
    }

    @Override
    public void showErrorMessage(String msg) {
        ((BaseActivity) getActivity()).showErrorMessage(msg);
    }

    @Override
    public void handleException(Pair<Integer, String> error) {
        ((BaseActivity) getActivity()).handleException(error);
    }

    /**
     * Always replaces, never adds or removes.
     */
    public void replaceFragment(Fragment fragment, boolean addToBackStack, Bundle bundle) {
        ((BaseActivity) getActivity()).replaceFragment(fragment, addToBackStack, bundle, BaseActivity.TRANSACTION_TYPE_REPLACE);
    }

    public void startCaptureActivity(Bundle b) {
        ((HomeActivity) getActivity()).loadCaptureActivity(b);
    }

    public void startScannerActivity() {
        ((HomeActivity) getActivity()).loadScannerActivity();
    }

    public void restartApp() {
        ((HomeActivity) getActivity()).resetApp();
    }


}
