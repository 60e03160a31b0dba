/*
 * Declares the two sides of the about screen: a presenter that starts a fetch for a location id
 * string, and a view that receives the resulting response.
 */
package engage.gowork.visitormanagement.ui.components.fragments.about;

import engage.gowork.visitormanagement.apimodel.components.about.AboutResponse;
import engage.gowork.visitormanagement.ui.base.BaseView;

public interface AboutContract {
    public interface View extends BaseView {

        void onFetchAboutGallery(AboutResponse aboutResponse);
    }

    public interface Presenter {


        void doFetchAboutGallery(String locationId);
    }
}
