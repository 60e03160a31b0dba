/*
 * Holds the accepted ID card types of a location; null if the field is missing.
 */
package engage.gowork.visitormanagement.apimodel.components.idcards;

import java.util.List;

public class IdCardsResponse {

    private List<IdentityList> identityList;

    public List<IdentityList> getIdentityList() {
        return identityList;
    }
}
