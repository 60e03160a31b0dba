/*
 * Stand-in for android.viewbinding.ViewBinding (the viewbinding artifact is not served here): the one
 * method that the data-binding runtime's ViewDataBinding implements.
 */
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
