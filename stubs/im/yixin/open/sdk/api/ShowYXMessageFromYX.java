// Stand-in for the Yixin open SDK, which no registry serves: the client's launch from a message.
package im.yixin.open.sdk.api;

public class ShowYXMessageFromYX {

    public static class Req extends BaseReq {
        public String extInfo;

        public Req() {
            super(3);
        }
    }
}
