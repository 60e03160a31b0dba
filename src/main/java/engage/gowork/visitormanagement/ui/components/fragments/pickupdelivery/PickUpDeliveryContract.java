/*
 * Declares the empty View and Presenter pair for the pick-up and delivery screen.
 */
package engage.gowork.visitormanagement.ui.components.fragments.pickupdelivery;

import engage.gowork.visitormanagement.ui.base.BaseView;

public interface PickUpDeliveryContract {

    interface View extends BaseView {
    }

    interface Presenter {
    }
}
