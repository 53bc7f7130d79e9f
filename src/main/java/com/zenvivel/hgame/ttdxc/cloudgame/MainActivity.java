/*
 * On launch, readies the shell preference store and builds the settings instance from the
 * application context; the tests launch this activity to get both ready.
 */
package com.zenvivel.hgame.ttdxc.cloudgame;

import android.app.Activity;
import android.os.Bundle;

import com.zenvivel.hgame.MCConfig;

import im.yixin.util.PreferenceUtil;

/**
 * Launcher activity: sets up the shell preferences and the settings instance.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceUtil.init(this);
        MCConfig.getInstance(getApplicationContext());
    }
}
