// Stand-in for the Yixin open SDK, which no registry serves. On the stand-in client's start
// broadcast (ACTION_YIXIN_START) it registers the app id with the stand-in, which only logs it,
// then calls onAfterYixinStart.
package im.yixin.open.sdk.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import im.yixin.open.sdk.channel.YXMessageProtocol;

public abstract class YXAPIBaseBroadcastReceiver extends BroadcastReceiver {
    public static final String ACTION_YIXIN_START = "im.yixin.open.sdk.stub.ACTION_YIXIN_START";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_YIXIN_START.equals(intent.getAction())) {
            Log.i("YXAPI", "registerApp " + getAppId(context));
            onAfterYixinStart(new YXMessageProtocol());
        }
    }

    protected abstract String getAppId(Context context);

    protected abstract void onAfterYixinStart(YXMessageProtocol info);
}
