package engage.gowork.visitormanagement.apimodel.components.visitordetails;

/**
 * Answer of the visitor calls. message is "success" on success; appointmentId comes with a
 * submitted visit; the visitor fields come with a verified one-time code for a returning visitor
 * and are null otherwise.
 */
public class VisitorDetailsResponse {

    private String message;
    private String appointmentId;
    private String visitorId;
    private String fullName;
    private String emailId;
    private String companyName;
    private String photoUrl;
    private String idCardUrl;
    private String signatureUrl;

    public String getMessage() {
        return message;
    }

    public String getAppointmentId() {
        return appointmentId;
    }

    public String getVisitorId() {
        return visitorId;
    }

    public String getFullName() {
        return fullName;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getIdCardUrl() {
        return idCardUrl;
    }

    public String getSignatureUrl() {
        return signatureUrl;
    }
}
