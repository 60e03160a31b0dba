package engage.gowork.visitormanagement.apimodel.components.appointments;

/**
 * An appointment or check-in row. The misspelt vistior* names are the JSON field names too.
 * selected is list state only and never sent.
 */
public class Appointment {

    private String appointId;
    private String appointTime;
    private String toContactPerson;
    private String visitorName;
    private String vistiorMobile;
    private String visitorEmail;
    private String vistiorImage;
    private transient boolean selected;

    public String getAppointId() {
        return appointId;
    }

    public String getAppointTime() {
        return appointTime;
    }

    public String getToContactPerson() {
        return toContactPerson;
    }

    public String getVisitorName() {
        return visitorName;
    }

    public String getVistiorMobile() {
        return vistiorMobile;
    }

    public String getVisitorEmail() {
        return visitorEmail;
    }

    public String getVistiorImage() {
        return vistiorImage;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
