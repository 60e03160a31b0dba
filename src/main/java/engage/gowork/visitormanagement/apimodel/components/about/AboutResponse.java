/*
 * Gson wrapper around the about object of a location's answer.
 */
package engage.gowork.visitormanagement.apimodel.components.about;

public class AboutResponse {

    private About about;

    public About getAbout() {
        return about;
    }
}
