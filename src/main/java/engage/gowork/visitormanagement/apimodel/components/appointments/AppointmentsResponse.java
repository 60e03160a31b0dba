/*
 * Holds the answer's appointments list; Gson leaves it null if the field is missing.
 */
package engage.gowork.visitormanagement.apimodel.components.appointments;

import java.util.List;

public class AppointmentsResponse {

    private List<Appointment> appointments;

    public List<Appointment> getAppointments() {
        return appointments;
    }
}
