/*
 * Lazily created singleton that holds activities in the order they were added. exit finishes every
 * non-null one, then empties the list, so a later exit reaches only activities added after that.
 */
package kaixin1.jiri1;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

/**
 * Keeps the added activities so exit() can finish them all.
 */
public class XESysApplication {
    private static XESysApplication instance;
    private List<Activity> mList = new LinkedList<Activity>();

    public static synchronized XESysApplication getInstance() {
        if (instance == null) {
            instance = new XESysApplication();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // Entries are not checked for duplicates and stay in the list until exit clears it.
        mList.add(activity);
    }

    public void exit() {
        for (Activity activity : mList) {
            if (activity != null) {
                activity.finish();
            }
        }
        mList.clear();
    }
}
