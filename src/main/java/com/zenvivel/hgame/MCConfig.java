/*
 * Holds one process-wide set of game settings: identifiers, URL, orientation and third-party JSON
 * copied from BuildConfig, version data read from the installed package, and string preferences
 * stored under lowercase keys. Callers get it through getInstance, which builds it once from the
 * first Context passed and then returns that same object. Share and pay entries live in two
 * name-keyed maps that addShareItem and addPayItem fill and the matching getters read back by
 * name. The typed preference setters and getters all go through one String map, converting values
 * to text on the way in and parsing them on the way out.
 */
package com.zenvivel.hgame;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.HashMap;

public class MCConfig {
    /**
     * Immutable record of one payment channel; its name is its key in payPrefs, so adding a second
     * item with the same name replaces the first.
     */
    public static class MCPayItem {
        private String name;
        private String id;
        private String key;
        private String scope;

        public MCPayItem(String name, String id, String key, String scope) {
            this.name = name;
            this.id = id;
            this.key = key;
            this.scope = scope;
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public String getKey() {
            return key;
        }

        public String getScope() {
            return scope;
        }

    }

    /**
     * Immutable share-channel record, stored under its name like MCPayItem and carrying a callback
     * as its extra field.
     */
    public static class MCShareItem {
        private String name;
        private String id;
        private String key;
        private String callback;
        private String scope;

        public MCShareItem(String name, String id, String key, String callback, String scope) {
            this.name = name;
            this.id = id;
            this.key = key;
            this.callback = callback;
            this.scope = scope;
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public String getKey() {
            return key;
        }

        public String getCallback() {
            return callback;
        }

        public String getScope() {
            return scope;
        }
    }

    /**
     * Context kept from the first getInstance call and used only for the package-manager version
     * lookups during construction.
     */
    private Context mContext;
    /**
     * Created lazily on first use and never reset here, so it stays set for the rest of the
     * process.
     */
    private static MCConfig mInstance;
    private String mcGame;
    private String mcName;
    private String mcVersion;
    private String mcVersionCode;
    /**
     * initConfigs does not fill this field, mcAppVersion, mcCoreType, mcOpenGameType or the three
     * icon fields, so their getters return null until a setter runs.
     */
    private String mcDescription;
    private String mcAppVersion;
    private String mcGameId;
    private String mcAppId;
    private String mcIndexUrl;
    private String mcCoreType;
    private String mcOpenGameType;
    private String mcPtName;
    private String mcThirdPt;
    private String mcOrientation;
    private String iconName;
    private String iconType;
    private String iconSuffix;
    private String thirdConfigJson;

    /**
     * Values are held as text; setPref and the getters lowercase keys, so entries written straight
     * into this map with mixed-case keys can't be reached through the getters.
     */
    public HashMap<String, String> prefs = new HashMap<String, String>();
    private HashMap<String, MCShareItem> sharePrefs = new HashMap<String, MCShareItem>();

    private HashMap<String, MCPayItem> payPrefs = new HashMap<String, MCPayItem>();

    /**
     * Creates the instance on the first call only; a Context passed on any later call is ignored,
     * so the first caller's Context is the one kept.
     */
    public static MCConfig getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new MCConfig(context);
        }
        return mInstance;
    }

    private MCConfig(Context context) {
        mContext = context;
        initConfigs();
    }

    /**
     * Runs once, from the constructor, so a later setter call overrides these values for the rest
     * of the process.
     */
    private void initConfigs() {
        mcGame = BuildConfig.GAME;
        mcName = BuildConfig.GAME_NAME;
        mcVersion = getVersionOfMC();
        // The int code is kept as text, so versionCode 2 becomes "2" and a failed lookup gives
        // "0".
        mcVersionCode = String.valueOf(getVersionCodeOfMC());
        mcGameId = BuildConfig.GAME_ID;
        mcAppId = BuildConfig.APP_ID;
        mcIndexUrl = BuildConfig.INDEX_URL;
        mcPtName = BuildConfig.PT;
        mcThirdPt = BuildConfig.THIRD_PT;
        mcOrientation = BuildConfig.ORIENTATION;
        thirdConfigJson = BuildConfig.HGAME_THIRD_BASE_CONFIG;
    }

    /**
     * Looks up this app's own package; if the package manager reports the name as not found, it
     * prints the stack trace and returns 0.
     */
    private int getVersionCodeOfMC() {
        int versionCode = 0;
        try {
            versionCode = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Same lookup for versionName; it returns an empty string when the package is not found.
     */
    private String getVersionOfMC() {
        String version = "";
        try {
            version = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    public String getMcName() {
        return mcName;
    }

    public void setMcName(String mcName) {
        this.mcName = mcName;
    }

    public String getMcVersion() {
        return mcVersion;
    }

    public void setMcVersion(String mcVersion) {
        this.mcVersion = mcVersion;
    }

    public String getMcDescription() {
        return mcDescription;
    }

    public void setMcDescription(String mcDescription) {
        this.mcDescription = mcDescription;
    }

    public String getMcAppVersion() {
        return mcAppVersion;
    }

    public void setMcAppVersion(String mcAppVersion) {
        this.mcAppVersion = mcAppVersion;
    }

    public String getMcGameId() {
        return mcGameId;
    }

    public void setMcGameId(String mcGameId) {
        this.mcGameId = mcGameId;
    }

    public String getMcAppId() {
        return mcAppId;
    }

    public void setMcAppId(String mcAppId) {
        this.mcAppId = mcAppId;
    }

    public String getMcIndexUrl() {
        return mcIndexUrl;
    }

    public void setMcIndexUrl(String mcIndexUrl) {
        this.mcIndexUrl = mcIndexUrl;
    }

    public String getMcCoreType() {
        return mcCoreType;
    }

    public void setMcCoreType(String mcCoreType) {
        this.mcCoreType = mcCoreType;
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public String getMcOpenGameType() {
        return mcOpenGameType;
    }

    public void setMcOpenGameType(String mcOpenGameType) {
        this.mcOpenGameType = mcOpenGameType;
    }

    public String getIconType() {
        return iconType;
    }

    public void setIconType(String iconType) {
        this.iconType = iconType;
    }

    public String getIconSuffix() {
        return iconSuffix;
    }

    public void setIconSuffix(String iconSuffix) {
        this.iconSuffix = iconSuffix;
    }

    /**
     * Returns the live map rather than a copy, so changes the caller makes alter this
     * configuration directly.
     */
    public HashMap<String, MCShareItem> getSharePrefs() {
        return sharePrefs;
    }

    public HashMap<String, MCPayItem> getPayPrefs() {
        return payPrefs;
    }

    public void addShareItem(MCShareItem shareItem) {
        if (sharePrefs != null) {
            sharePrefs.put(shareItem.getName(), shareItem);
        }
    }

    /**
     * Returns null when nothing was added under that exact name; unlike prefs, these keys keep
     * their case.
     */
    public MCShareItem getShareItem(String name) {
        if (sharePrefs != null) {
            return sharePrefs.get(name);
        }
        return null;
    }

    /**
     * Same rule as addShareItem: the item is keyed by its name, and a duplicate name replaces the
     * earlier entry.
     */
    public void addPayItem(MCPayItem payItem) {
        if (payPrefs != null) {
            payPrefs.put(payItem.getName(), payItem);
        }
    }

    public MCPayItem getPayItem(String name) {
        if (payPrefs != null) {
            return payPrefs.get(name);
        }
        return null;
    }

    public String getMcGame() {
        return mcGame;
    }

    public void setMcGame(String mcGame) {
        this.mcGame = mcGame;
    }

    public String getMcVersionCode() {
        return mcVersionCode;
    }

    public void setMcVersionCode(String mcVersionCode) {
        this.mcVersionCode = mcVersionCode;
    }

    public String getMcPtName() {
        return mcPtName;
    }

    public void setMcPtName(String mcPtName) {
        this.mcPtName = mcPtName;
    }

    public String getMcThirdPt() {
        return mcThirdPt;
    }

    public void setMcThirdPt(String mcThirdPt) {
        this.mcThirdPt = mcThirdPt;
    }

    public String getMcOrientation() {
        return mcOrientation;
    }

    public void setMcOrientation(String mcOrientation) {
        this.mcOrientation = mcOrientation;
    }

    /**
     * The boolean, int and double overloads turn the value into its String.valueOf text and hand
     * it to the String overload, so every preference is stored as text.
     */
    public void setPref(String key, boolean value) {
        setPref(key, String.valueOf(value));
    }
    public void setPref(String key, int value) {
        setPref(key, String.valueOf(value));
    }
    public void setPref(String key, double value) {
        setPref(key, String.valueOf(value));
    }
    /**
     * Lowercasing makes lookups ignore case; for example setPref("Sound", true) stores "sound" ->
     * "true", and getBoolean("SOUND", false) then returns true.
     */
    public void setPref(String key, String value) {
        key = key.toLowerCase();
        prefs.put(key, value);
    }

    /**
     * Falls back to defValue only when the key is absent; any stored text other than "true" in
     * some letter case parses to false.
     */
    public boolean getBoolean(String key, boolean defValue) {
        key = key.toLowerCase();
        String value = prefs.get(key);
        if (value != null) {
            return Boolean.parseBoolean(value);
        }
        return defValue;
    }
    /**
     * Stored text that is not a whole number, such as "1.5" from the double overload, makes
     * Integer.parseInt throw NumberFormatException instead of returning defValue.
     */
    public int getInt(String key, int defValue) {
        key = key.toLowerCase();
        String value = prefs.get(key);
        if (value != null) {
            return Integer.parseInt(value);
        }
        return defValue;
    }
    /**
     * Any numeric text parses, so an int stored as "3" reads back as 3.0; text that is not a
     * number throws NumberFormatException.
     */
    public double getDouble(String key, double defValue) {
        key = key.toLowerCase();
        String value = prefs.get(key);
        if (value != null) {
            return Double.parseDouble(value);
        }
        return defValue;
    }
    /**
     * Returns the stored text unchanged, so values set through the typed overloads come back in
     * their String.valueOf form, such as "true" or "2.0".
     */
    public String getString(String key, String defValue) {
        key = key.toLowerCase();
        String value = prefs.get(key);
        if (value != null) {
            return value;
        }
        return defValue;
    }

    /**
     * Returns the JSON text copied from BuildConfig exactly as stored; no parsing happens here.
     */
    public String getThirdConfigJson() {

        return thirdConfigJson;
    }
}
