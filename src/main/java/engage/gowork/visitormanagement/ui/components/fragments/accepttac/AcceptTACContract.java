/*
 * Declares the terms screen's pair: a presenter that fetches terms for a location id string, and a
 * view that receives the response.
 */
package engage.gowork.visitormanagement.ui.components.fragments.accepttac;

import engage.gowork.visitormanagement.apimodel.components.terms.TermsResponse;
import engage.gowork.visitormanagement.ui.base.BaseView;

public interface AcceptTACContract {
    public interface View extends BaseView {
        void onFetchTAC(TermsResponse termsResponse);
    }

    public interface Presenter {


        void doFetchTAC(String locationId);
    }
}
