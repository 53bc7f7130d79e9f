// Stand-in for the Yixin open SDK, which no registry serves: a request from the messaging client.
package im.yixin.open.sdk.api;

public class BaseReq {
    public String transaction;
    private final int type;

    public BaseReq(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
