/*
 * Gson wrapper around the status object of the device answer.
 */
package engage.gowork.visitormanagement.apimodel.components.devicestatus;

public class DeviceStatusResponse {

    private Status status;

    public Status getStatus() {
        return status;
    }
}
