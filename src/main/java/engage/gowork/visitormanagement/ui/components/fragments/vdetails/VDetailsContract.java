/*
 * Pairs an empty view role, built on BaseView, with an empty presenter role.
 */
package engage.gowork.visitormanagement.ui.components.fragments.vdetails;

import engage.gowork.visitormanagement.ui.base.BaseView;

public interface VDetailsContract {

    interface View extends BaseView {

    }

    interface Presenter{

    }
}
