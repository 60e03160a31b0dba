package engage.gowork.visitormanagement;

import android.app.Application;

/**
 * The running application, reachable from presenters and utilities that have no context of their
 * own.
 */
public class VMApplication extends Application {

    private static VMApplication instance;

    public static VMApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
