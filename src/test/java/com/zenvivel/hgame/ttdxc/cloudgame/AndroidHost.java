/*
 * Test helper that starts activities through manifest resolution, as the system would, and
 * collects logged messages by tag.
 */
package com.zenvivel.hgame.ttdxc.cloudgame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app's components as Android does: the activity that the manifest declares for an
 * Intent is looked up through the package manager and then created.
 */
public final class AndroidHost {

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    public static Activity start(Intent intent) throws ClassNotFoundException {
        // Resolution goes through the package manager, so the activity must be declared in the
        // manifest. An Intent that nothing answers gives null here and fails.
        String name = context().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        // setup() drives the activity through create, start and resume, so its onCreate work is
        // done when this returns.
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
    }

    /** The launcher activity, started from the home screen. */
    public static Activity launch() throws ClassNotFoundException {
        return start(context().getPackageManager().getLaunchIntentForPackage(context().getPackageName()));
    }

    /** All messages logged under the tag, one a line. */
    public static String log(String tag) {
        StringBuilder text = new StringBuilder();
        // Returns an empty string when nothing was logged under the tag.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            text.append(item.msg).append('\n');
        }
        return text.toString();
    }
}
