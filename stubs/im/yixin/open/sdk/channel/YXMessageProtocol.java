// Stand-in for the Yixin open SDK, which no registry serves: what the client's start broadcast
// carries. The app reads none of it.
package im.yixin.open.sdk.channel;

public class YXMessageProtocol {
}
