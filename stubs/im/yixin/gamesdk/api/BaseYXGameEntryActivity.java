// Stand-in for the Yixin game SDK, which no registry serves. The stand-in client starts the entry
// activity with a request (EXTRA_REQ_TYPE and its fields) or a response (EXTRA_RESP_TYPE and its
// fields) in the Intent's extras; onCreate builds the matching object and hands it on. The game
// API's login is the sign-in stand-in: it signs nobody in and only logs the code.
package im.yixin.gamesdk.api;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import im.yixin.open.sdk.api.BaseReq;
import im.yixin.open.sdk.api.BaseResp;
import im.yixin.open.sdk.api.SendAuthToYX;
import im.yixin.open.sdk.api.SendMessageToYX;
import im.yixin.open.sdk.api.ShowYXMessageFromYX;

public abstract class BaseYXGameEntryActivity extends Activity {
    public static final String EXTRA_REQ_TYPE = "stub.req_type";
    public static final String EXTRA_TRANSACTION = "stub.transaction";
    public static final String EXTRA_TITLE = "stub.title";
    public static final String EXTRA_DESCRIPTION = "stub.description";
    public static final String EXTRA_EXT_INFO = "stub.ext_info";
    public static final String EXTRA_RESP_TYPE = "stub.resp_type";
    public static final String EXTRA_ERR_CODE = "stub.err_code";
    public static final String EXTRA_CODE = "stub.code";

    private final IYXGameApi gameApi = (context, code) -> Log.i("YXGameApi", "login code=" + code);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return;
        }
        if (extras.containsKey(EXTRA_REQ_TYPE)) {
            onReq(toReq(extras));
        } else if (extras.containsKey(EXTRA_RESP_TYPE)) {
            onResp(toResp(extras));
        }
    }

    private static BaseReq toReq(Bundle extras) {
        int type = extras.getInt(EXTRA_REQ_TYPE);
        BaseReq req;
        if (type == 1) {
            SendMessageToYX.Req messageReq = new SendMessageToYX.Req();
            messageReq.message.title = extras.getString(EXTRA_TITLE);
            messageReq.message.description = extras.getString(EXTRA_DESCRIPTION);
            req = messageReq;
        } else if (type == 3) {
            ShowYXMessageFromYX.Req showReq = new ShowYXMessageFromYX.Req();
            showReq.extInfo = extras.getString(EXTRA_EXT_INFO);
            req = showReq;
        } else {
            req = new BaseReq(type);
        }
        req.transaction = extras.getString(EXTRA_TRANSACTION);
        return req;
    }

    private static BaseResp toResp(Bundle extras) {
        int type = extras.getInt(EXTRA_RESP_TYPE);
        BaseResp resp;
        if (type == 2) {
            SendAuthToYX.Resp authResp = new SendAuthToYX.Resp();
            authResp.code = extras.getString(EXTRA_CODE);
            resp = authResp;
        } else {
            resp = new BaseResp(type);
        }
        resp.errCode = extras.getInt(EXTRA_ERR_CODE);
        return resp;
    }

    public IYXGameApi getIYXGameApi() {
        return gameApi;
    }

    public abstract void onReq(BaseReq req);

    public abstract void onResp(BaseResp resp);
}
