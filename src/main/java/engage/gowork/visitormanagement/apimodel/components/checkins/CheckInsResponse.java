package engage.gowork.visitormanagement.apimodel.components.checkins;

import engage.gowork.visitormanagement.apimodel.components.appointments.Appointment;

import java.util.List;

/** A visitor's open check-ins, in the same shape as appointments. */
public class CheckInsResponse {

    private List<Appointment> appointments;

    public List<Appointment> getAppointments() {
        return appointments;
    }
}
