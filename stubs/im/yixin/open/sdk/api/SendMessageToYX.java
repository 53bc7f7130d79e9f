// Stand-in for the Yixin open SDK, which no registry serves: the client's send-message request.
package im.yixin.open.sdk.api;

public class SendMessageToYX {

    public static class Message {
        public String title;
        public String description;
    }

    public static class Req extends BaseReq {
        public Message message = new Message();

        public Req() {
            super(1);
        }
    }
}
