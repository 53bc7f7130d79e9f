package com.zenvivel.hgame;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.zenvivel.hgame.ttdxc.cloudgame";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.0.1";
  public static final String HGAME_THIRD_BASE_CONFIG = "{\"GAME_ID\":\"1111\",\"GAME_KEY\":\"12\"}";
  public static final String INDEX_URL = "http://games.example/hdpt/wangyiyun/appid/102530/gameid/100568";
  public static final String THIRD_PT = "thirdbase";
  public static final String APP_ID = "100022";
  public static final String GAME = "xkx";
  public static final String GAME_ID = "100568";
  public static final String GAME_NAME = "天天地下城";
  public static final String ORIENTATION = "portrait";
  public static final String PT = "";
}
