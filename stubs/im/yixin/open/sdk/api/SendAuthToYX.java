// Stand-in for the Yixin open SDK, which no registry serves: the client's sign-in answer.
package im.yixin.open.sdk.api;

public class SendAuthToYX {

    public static class Resp extends BaseResp {
        public String code;

        public Resp() {
            super(2);
        }
    }
}
