package engage.gowork.visitormanagement.apimodel.components.settings;

/** Location flags: the ID, signature and photo steps run on "0"; the other two are "1" (on) or "0" (off). */
public class LocationSettings {

    private String isRequireID;
    private String isRequireSign;
    private String isRequirePhoto;
    private String isReturnVisitor;
    private String isInviteOnly;

    public String getIsRequireID() {
        return isRequireID;
    }

    public String getIsRequireSign() {
        return isRequireSign;
    }

    public String getIsRequirePhoto() {
        return isRequirePhoto;
    }

    public String getIsReturnVisitor() {
        return isReturnVisitor;
    }

    public String getIsInviteOnly() {
        return isInviteOnly;
    }
}
