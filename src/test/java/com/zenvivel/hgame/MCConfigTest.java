/*
 * Tests the settings instance that the launcher activity creates. It covers values from the build
 * and the installed package, share and pay entries looked up by name, and typed preferences read
 * back with the key's case ignored. Each test launches the app before it reads the instance, and
 * the last test pins down what wrong-typed values do.
 */
package com.zenvivel.hgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.zenvivel.hgame.ttdxc.cloudgame.AndroidHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MCConfigTest {
    private MCConfig config;

    @Before
    public void startApp() throws Exception {
        AndroidHost.launch();
        // With no context, only the instance that the launcher made can be found.
        config = MCConfig.getInstance(null);
    }

    @Test
    public void settingsComeFromBuildConfigAndInstalledPackage() {
        // These expected values follow this build's configuration, so a change to the game's build
        // settings means changing them here too.
        assertEquals("xkx", config.getMcGame());
        assertEquals("天天地下城", config.getMcName());
        assertEquals("100568", config.getMcGameId());
        assertEquals("100022", config.getMcAppId());
        assertEquals(BuildConfig.INDEX_URL, config.getMcIndexUrl());
        // An unset platform name reads as an empty string, not null.
        assertEquals("", config.getMcPtName());
        assertEquals("thirdbase", config.getMcThirdPt());
        assertEquals("portrait", config.getMcOrientation());
        assertEquals("{\"GAME_ID\":\"1111\",\"GAME_KEY\":\"12\"}", config.getThirdConfigJson());
        // The version name and code come from the installed package, and the code is returned as a
        // string.
        assertEquals("1.0.1", config.getMcVersion());
        assertEquals("2", config.getMcVersionCode());
    }

    @Test
    public void entriesAreKeptByNameAndLaterOnesReplace() {
        MCConfig.MCShareItem share = new MCConfig.MCShareItem("yixin", "id2", "key2", "cb2", "scope2");
        config.addShareItem(new MCConfig.MCShareItem("yixin", "id1", "key1", "cb1", "scope1"));
        // Adding under a name already held replaces the earlier entry, and the getter returns the
        // very object that was added.
        config.addShareItem(share);
        MCConfig.MCPayItem pay = new MCConfig.MCPayItem("alipay", "id2", "key2", "scope2");
        config.addPayItem(new MCConfig.MCPayItem("alipay", "id1", "key1", "scope1"));
        config.addPayItem(pay);

        assertSame(share, config.getShareItem("yixin"));
        assertSame(pay, config.getPayItem("alipay"));
        assertNull(config.getShareItem("unknown"));
        assertNull(config.getPayItem("unknown"));
    }

    @Test
    public void typedPrefsReadBackUnderFoldedKeys() {
        // Keys are set in mixed case and read in other cases: "Level" is set, and reading "LEVEL"
        // gives 3.
        config.setPref("Sound", true);
        config.setPref("Level", 3);
        config.setPref("Volume", 1.5);
        config.setPref("Hero", "warrior");

        assertTrue(config.getBoolean("sound", false));
        assertEquals(3, config.getInt("LEVEL", 0));
        assertEquals(1.5, config.getDouble("volume", 0), 0);
        assertEquals("warrior", config.getString("hero", null));
    }

    @Test
    public void defaultsOnlyWhenAbsentAndBadValuesFail() {
        // Defaults apply only to absent keys; a stored value of the wrong type does not fall back
        // to them.
        assertTrue(config.getBoolean("absent", true));
        assertEquals(7, config.getInt("absent", 7));
        assertEquals(2.5, config.getDouble("absent", 2.5), 0);
        assertEquals("none", config.getString("absent", "none"));

        config.setPref("Music", "yes");
        config.setPref("Ratio", 1.5);
        config.setPref("Vibrate", true);
        // The string "yes" reads as false, not as the default true.
        assertFalse(config.getBoolean("music", true));
        // A stored double read as an int, or a boolean read as a double, throws
        // NumberFormatException.
        assertThrows(NumberFormatException.class, () -> config.getInt("ratio", 0));
        assertThrows(NumberFormatException.class, () -> config.getDouble("vibrate", 0));
    }
}
