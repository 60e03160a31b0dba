package engage.gowork.visitormanagement.apimodel.components.idcards;

/** One accepted ID card type. selected is list state only and never sent. */
public class IdentityList {

    private String name;
    private transient boolean selected;

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
