/*
 * Gson wrapper around the list of employees matched by a search.
 */
package engage.gowork.visitormanagement.apimodel.components.searchusers;

import java.util.List;

public class SearchUsersResponse {

    private List<UsersList> usersList;

    public List<UsersList> getUsersList() {
        return usersList;
    }
}
