/*
 * Wraps the location/settings answer, whose locationSettings object carries the location's
 * check-in flags.
 */
package engage.gowork.visitormanagement.apimodel.components.settings;

public class SettingsResponse {

    private LocationSettings locationSettings;

    public LocationSettings getLocationSettings() {
        return locationSettings;
    }
}
