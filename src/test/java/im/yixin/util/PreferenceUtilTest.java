/*
 * Checks the shell preferences: the recorded shell version and its upgrade check, numeric version
 * comparison, and the core package record kept across a relaunch.
 */
package im.yixin.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.zenvivel.hgame.ttdxc.cloudgame.AndroidHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferenceUtilTest {

    @Before
    public void startApp() throws Exception {
        AndroidHost.launch();
    }

    @Test
    public void shellVersionIsUpgradedUntil504IsRecorded() {
        // With nothing recorded, the shell version reads "0.0.0", which counts as older, so an
        // upgrade is reported.
        assertEquals("0.0.0", PreferenceUtil.shellVer());
        assertTrue(PreferenceUtil.isShellSDKUpgrade());

        PreferenceUtil.updateShellVer();

        // After recording, the stored version equals the current one, and an equal version is not
        // an upgrade.
        assertEquals("5.0.4", PreferenceUtil.shellVer());
        assertFalse(PreferenceUtil.isShellSDKUpgrade());
    }

    @Test
    public void versionsAreComparedNumberByNumber() {
        // Versions are compared numerically, so 10 is newer than 4 even though string order would
        // put "10" first.
        assertTrue(Util.isNewVersion("5.0.10", "5.0.4"));
        assertFalse(Util.isNewVersion("5.0.4", "5.0.10"));
        assertTrue(Util.isNewVersion("5.0.4", "5.0.3"));
        assertFalse(Util.isNewVersion("5.0.4", "5.0.4"));
    }

    @Test
    public void corePackageRecordIsKeptInShellPrefs() throws Exception {
        assertEquals("", PreferenceUtil.getUpdateMD5());
        PreferenceUtil.setUpdateMD5("d41d8cd9");
        PreferenceUtil.setCurrentCoreVer("3.2.1");

        // A second launch initialises PreferenceUtil again, and the values survive because they
        // live in the yx_game_shell_pref file, which is read directly below.
        AndroidHost.launch();

        assertEquals("d41d8cd9", PreferenceUtil.getUpdateMD5());
        assertEquals("3.2.1", PreferenceUtil.getCurrentCoreVer());
        assertEquals("d41d8cd9", AndroidHost.context()
                .getSharedPreferences("yx_game_shell_pref", Context.MODE_PRIVATE).getString("update_md5", null));
        PreferenceUtil.clearUpdateMD5();
        assertEquals("", PreferenceUtil.getUpdateMD5());
    }
}
