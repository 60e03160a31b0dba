/*
 * Contract for the home screen: the presenter fetches settings for a location id passed as a
 * string, and the view receives the SettingsResponse.
 */
package engage.gowork.visitormanagement.ui.components.fragments.home;

import engage.gowork.visitormanagement.apimodel.components.settings.SettingsResponse;
import engage.gowork.visitormanagement.ui.base.BaseView;

public interface HomeContract {

    interface View extends BaseView {

        void onFetchLocationSettings(SettingsResponse responseData);
    }

    interface Presenter {

        void doFetchLocationSettings(String locId);
    }

}
