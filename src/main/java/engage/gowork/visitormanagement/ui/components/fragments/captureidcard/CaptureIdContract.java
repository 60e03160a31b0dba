/*
 * Pairs the ID card screen's presenter, which requests the ID card types for a branch, with the
 * view that receives them.
 */
package engage.gowork.visitormanagement.ui.components.fragments.captureidcard;

import engage.gowork.visitormanagement.apimodel.components.idcards.IdCardsResponse;
import engage.gowork.visitormanagement.ui.base.BaseView;

public interface CaptureIdContract {

    interface View extends BaseView {
        void onFetchIdCardsList(IdCardsResponse idCardsResponse);
    }

    interface Presenter {
        void doFetchIdCardsList(String branchId);

    }
}
