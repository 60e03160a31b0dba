/*
 * Gson model of one employee match: the id, the name, and the id and name of the employee's
 * company, all read as strings through getters with no setters.
 */
package engage.gowork.visitormanagement.apimodel.components.searchusers;

/** An employee found by the host search. */
public class UsersList {

    private String id;
    private String name;
    private String companyName;
    private String companyId;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyId() {
        return companyId;
    }
}
