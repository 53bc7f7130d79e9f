// Stand-in for the Yixin open SDK, which no registry serves: a response from the messaging client.
package im.yixin.open.sdk.api;

public class BaseResp {
    public int errCode;
    private final int type;

    public BaseResp(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
