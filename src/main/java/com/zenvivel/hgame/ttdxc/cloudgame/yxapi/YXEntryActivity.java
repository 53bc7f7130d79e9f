/*
 * Activity that handles callbacks from the yixin client: onReq logs incoming message and launch
 * requests, and onResp turns an authorization result into a toast or a game login. A launch
 * request also reopens the app's launcher activity and closes this one on a later pass of the
 * message loop. An authorization response closes the activity right after it is handled. Every log
 * entry goes through showMsg, which puts a title header above the message lines.
 */
package com.zenvivel.hgame.ttdxc.cloudgame.yxapi;

import android.content.Intent;
import android.os.Handler;
import android.widget.Toast;

import im.yixin.gamesdk.api.BaseYXGameEntryActivity;
import im.yixin.open.sdk.api.BaseReq;
import im.yixin.open.sdk.api.BaseResp;
import im.yixin.open.sdk.api.SendAuthToYX;
import im.yixin.open.sdk.api.SendMessageToYX;
import im.yixin.open.sdk.api.ShowYXMessageFromYX;
import im.yixin.util.YXLog;

public class YXEntryActivity extends BaseYXGameEntryActivity {

    @Override
    public void onReq(BaseReq req) {
        // Type 1 is cast to a send-message request and type 3 to a show-message request; other
        // types are ignored and the activity stays open.
        switch (req.getType()) {
        case 1:
                /*收到请求信息*/
                SendMessageToYX.Req messageReq = (SendMessageToYX.Req) req;
                showMsg("回调-SendMessageToYX.Req", "title=" + messageReq.message.title,
                        "desc=" + messageReq.message.description, "transcion=" + messageReq.transaction);
                break;
        case 3:
            /*处理从易信客户端的回调启动信息*/
            ShowYXMessageFromYX.Req showReq = (ShowYXMessageFromYX.Req) req;
            showMsg("回调-ShowYXMessageFromYX.Req",
                    "extend=" + showReq.extInfo,
                    "transcion=" + showReq.transaction
            );
            // Posted rather than run inline so that the relaunch and finish happen after onReq
            // returns; the Handler attaches to the current thread's Looper.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    Intent backIntent = YXEntryActivity.this.getApplicationContext().getPackageManager().getLaunchIntentForPackage(YXEntryActivity.this.getPackageName());
                    // Used with NEW_TASK, CLEAR_TOP removes activities above an existing launch
                    // activity instead of stacking a new copy on top.
                    backIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    backIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    YXEntryActivity.this.startActivity(backIntent);
                    YXEntryActivity.this.finish();
                }
            });
            break;
            default:
                break;
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        // 2: auth response
        if (resp.getType() == 2) {
            SendAuthToYX.Resp authResp = (SendAuthToYX.Resp) resp;
            // Only code 0 carries a usable code, which goes to the game API's login; -1, -2 and -4
            // just show a toast, and other codes do nothing.
            switch (authResp.errCode) {
                case -1:
                    Toast.makeText(this, "失败", Toast.LENGTH_LONG).show();
                    break;
                case -2:
                    Toast.makeText(this, "用户取消", Toast.LENGTH_LONG).show();
                    break;
                case -4:
                    Toast.makeText(this, "用户拒绝", Toast.LENGTH_LONG).show();
                    break;
                case 0:
                    showMsg("获取Code成功，code=" + authResp.code);
                    getIYXGameApi().login(this, authResp.code);
                    break;
                default:
                    break;
            }
            // Runs for every auth response whatever its errCode; responses of other types leave
            // the activity open.
            finish();
        }
    }

    /**
     * Joins the title and lines into one log entry: showMsg("t", "a", "b") logs
     * "------api:t-----\na\nb", and with no msgs only the header line is logged.
     */
    public void showMsg(String title, String... msgs) {
        StringBuffer msg = new StringBuffer();
        msg.append("------api:" + title + "-----");
        for (String str : msgs) {
            msg.append("\n");
            msg.append(str);
        }
        YXLog.i(YXEntryActivity.class, msg.toString());
    }
}
