/*
 * Subclasses the yixin open SDK's base broadcast receiver, overriding getAppId to return one fixed
 * string for any Context and onAfterYixinStart with an empty body.
 */
package com.zenvivel.hgame.ttdxc.cloudgame.yxapi;

import android.content.Context;

import im.yixin.open.sdk.api.YXAPIBaseBroadcastReceiver;
import im.yixin.open.sdk.channel.YXMessageProtocol;

public class AppRegister extends YXAPIBaseBroadcastReceiver {
    
    @Override
    protected String getAppId(Context context) {
        return "YOUR_YIXIN_APP_ID";
    }

    @Override
    protected void onAfterYixinStart(YXMessageProtocol info) {

    }
}
