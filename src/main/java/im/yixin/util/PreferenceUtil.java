/*
 * Keeps shell and core package bookkeeping in one private SharedPreferences file through static
 * helpers. init must run before any other call, because every read and write uses sPreferences,
 * which stays null until then.
 */
package im.yixin.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtil {
    // yx_game配置文件
    private static final String YX_GAME_SHELL_PREF = "yx_game_shell_pref";

    private static SharedPreferences sPreferences;

    public static void init(Context context) {
        PreferenceUtil.sPreferences = context.getSharedPreferences(YX_GAME_SHELL_PREF, Context.MODE_PRIVATE);
    }

    private static final String KEY_SHELL_VER = "shell_ver";

    private static String getString(String key, String defaultString) {
        return sPreferences.getString(key, defaultString);
    }

    public static void saveString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following getString sees the new value.
        sPreferences.edit().putString(key, value).apply();
    }

    private static void remove(String key) {
        sPreferences.edit().remove(key).apply();
    }

    /**
     * shell版本号管理
     * 为了区分是shell包升级还是核心包升级
     **/
    public static String shellVer(){
        // With no stored version, "0.0.0" is returned, so on first run isShellSDKUpgrade compares
        // "5.0.4" against "0.0.0".
        return getString(KEY_SHELL_VER, "0.0.0");
    }

    public static void updateShellVer() {
        // This writes the same literal isShellSDKUpgrade uses, so afterwards both arguments it
        // passes to isNewVersion are "5.0.4".
        saveString(KEY_SHELL_VER, "5.0.4");
    }

    public static boolean isShellSDKUpgrade() {
        String oldVer = shellVer();
        final String newVer = "5.0.4";
        YXLog.i(PreferenceUtil.class, "oldVer : " + oldVer + ", newVer:" +newVer);
        return Util.isNewVersion(newVer, oldVer);
    }


    /**
     * 记录核心包信息
     **/
    private static final String KEY_UPDATE_MD5 = "update_md5";



    public static String getUpdateMD5() {
        return getString(KEY_UPDATE_MD5, "");
    }

    public static void setUpdateMD5(String md5) {
        saveString(KEY_UPDATE_MD5, md5);
    }

    public static void clearUpdateMD5(){
        // After removal getUpdateMD5 falls back to the empty default.
        remove(KEY_UPDATE_MD5);
    }

    private static final String KEY_CURRENT_CORE_VER = "current_core_ver";

    public static void setCurrentCoreVer(String ver) {
        saveString(KEY_CURRENT_CORE_VER, ver);
    }

    public static String getCurrentCoreVer() {
        return getString(KEY_CURRENT_CORE_VER, "");
    }
}
