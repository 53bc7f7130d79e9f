/*
 * Writes info-level Android log lines tagged with a class's simple name.
 */
package im.yixin.util;

import android.util.Log;

public class YXLog {

    /**
     * Logs msg at info level, tagged with the class's simple name.
     */
    public static void i(Class<?> clazz, String msg) {
        Log.i(clazz.getSimpleName(), msg);
    }
}
