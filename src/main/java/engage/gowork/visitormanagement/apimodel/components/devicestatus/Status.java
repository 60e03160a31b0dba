/*
 * Gives the device's location id and authorization flag; if a field is missing, Gson leaves it at
 * 0 or false.
 */
package engage.gowork.visitormanagement.apimodel.components.devicestatus;

public class Status {

    private int locationId;
    private boolean deviceAuthorized;

    public int getLocationId() {
        return locationId;
    }

    public boolean getDeviceAuthorized() {
        return deviceAuthorized;
    }
}
