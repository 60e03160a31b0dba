/*
 * Contract for screens that set a title and up-icon visibility.
 */
package engage.gowork.visitormanagement.ui.base;

public interface ActionBarView {

    public void setUpIconVisibility(boolean isIconVisible);

    public void setTitle(String title);
}
