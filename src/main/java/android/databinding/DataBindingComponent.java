package android.databinding;

/**
 * Generated for the app's binding adapters; the app declares no instance adapters, so it is empty.
 */
public interface DataBindingComponent {
}
