package engage.gowork.visitormanagement.ui.base;

import android.util.Pair;

/**
 * This interface is implemented by all the views in this application.
 */

public interface BaseView {

    /**
     * Show the progress dialog
     */
    void showProgress(String msg);

    /**
     * Hide the progress dialog
     */
    void hideProgress();

    /**
     * Show the error message
     *
     * @param msg error message
     */
    void showErrorMessage(String msg);

    /**
     * Generic method to handle exception with display certain message upon catching exceptions
     */
    void handleException(Pair<Integer, String> error);
}
