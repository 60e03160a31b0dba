package engage.gowork.visitormanagement.custom.exception;

import java.io.IOException;

/**
 * Thrown by the API client's interceptor when the device is offline.
 */
public class NoConnectivityException extends IOException {

    @Override
    public String getMessage() {
        return "No connectivity exception";
    }
}
