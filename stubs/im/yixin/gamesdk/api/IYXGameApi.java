// Stand-in for the Yixin game SDK, which no registry serves: the game API.
package im.yixin.gamesdk.api;

import android.content.Context;

public interface IYXGameApi {
    void login(Context context, String code);
}
