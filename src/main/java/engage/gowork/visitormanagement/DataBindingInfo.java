/*
 * Declares an empty public class with no fields, methods or state.
 */
package engage.gowork.visitormanagement;

public class DataBindingInfo {
}
