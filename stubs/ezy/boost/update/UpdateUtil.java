// Stand-in for ezy.boost.update (the update checker), which no registry serves:
// its log.
package ezy.boost.update;

import android.util.Log;

public class UpdateUtil {
    static final String TAG = "ezy.update";

    public static void log(String content) {
        Log.i(TAG, content);
    }
}
