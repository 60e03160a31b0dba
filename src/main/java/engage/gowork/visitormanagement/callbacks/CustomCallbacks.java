package engage.gowork.visitormanagement.callbacks;

/**
 * Click callback from adapters to their fragment; position is the clicked item's index.
 */
public interface CustomCallbacks {

    void onCustomClick(int position);
}
