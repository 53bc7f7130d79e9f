/*
 * Drives the entry activity as the messaging client would and checks what it logs, shows, starts
 * and finishes. It also checks the app id logged when the client's start broadcast reaches the
 * app's receiver.
 */
package com.zenvivel.hgame.ttdxc.cloudgame.yxapi;

import static im.yixin.gamesdk.api.BaseYXGameEntryActivity.EXTRA_CODE;
import static im.yixin.gamesdk.api.BaseYXGameEntryActivity.EXTRA_DESCRIPTION;
import static im.yixin.gamesdk.api.BaseYXGameEntryActivity.EXTRA_ERR_CODE;
import static im.yixin.gamesdk.api.BaseYXGameEntryActivity.EXTRA_EXT_INFO;
import static im.yixin.gamesdk.api.BaseYXGameEntryActivity.EXTRA_REQ_TYPE;
import static im.yixin.gamesdk.api.BaseYXGameEntryActivity.EXTRA_RESP_TYPE;
import static im.yixin.gamesdk.api.BaseYXGameEntryActivity.EXTRA_TITLE;
import static im.yixin.gamesdk.api.BaseYXGameEntryActivity.EXTRA_TRANSACTION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.zenvivel.hgame.ttdxc.cloudgame.AndroidHost;
import com.zenvivel.hgame.ttdxc.cloudgame.MainActivity;

import im.yixin.open.sdk.api.YXAPIBaseBroadcastReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The messaging client's jobs: it starts the entry activity with an explicit Intent, or sends
 * its start broadcast to the app's package.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientJobsTest {

    private static Intent fromClient() {
        // Names the entry activity explicitly, but the activity must still be declared in the
        // manifest for AndroidHost.start to resolve it.
        return new Intent().setClassName(AndroidHost.context(), YXEntryActivity.class.getName());
    }

    private static Activity signInAnswer(int errCode) throws Exception {
        // Response type 2 arrives as a sign-in answer carrying the code "c0de" and the given error
        // code.
        return AndroidHost.start(fromClient().putExtra(EXTRA_RESP_TYPE, 2)
                .putExtra(EXTRA_ERR_CODE, errCode).putExtra(EXTRA_CODE, "c0de"));
    }

    @Test
    public void messageRequestIsShown() throws Exception {
        AndroidHost.start(fromClient().putExtra(EXTRA_REQ_TYPE, 1).putExtra(EXTRA_TITLE, "Raid")
                .putExtra(EXTRA_DESCRIPTION, "Boss at noon").putExtra(EXTRA_TRANSACTION, "tx1"));

        // The expected text must match YXEntryActivity's log exactly, key names included, with one
        // field per line.
        assertEquals("------api:回调-SendMessageToYX.Req-----\ntitle=Raid\ndesc=Boss at noon\ntranscion=tx1\n",
                AndroidHost.log("YXEntryActivity"));
    }

    @Test
    public void launchFromMessageBringsLauncherForward() throws Exception {
        // Request type 3 arrives as a launch from a message, carrying its extra info and
        // transaction.
        Activity entry = AndroidHost.start(fromClient().putExtra(EXTRA_REQ_TYPE, 3)
                .putExtra(EXTRA_EXT_INFO, "room=7").putExtra(EXTRA_TRANSACTION, "tx3"));

        assertTrue(AndroidHost.log("YXEntryActivity").contains("extend=room=7\ntranscion=tx3"));
        Intent started = shadowOf(entry).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // Masking limits the check to these two flags, so other flags set on the Intent do not
        // fail it.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK,
                started.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
        assertTrue(entry.isFinishing());
    }

    @Test
    public void signInCodeIsShownAndLoggedIn() throws Exception {
        // Error code 0 is success: the code is logged and passed to the game API's login, which
        // logs it under YXGameApi.
        Activity entry = signInAnswer(0);

        assertTrue(AndroidHost.log("YXEntryActivity").contains("code=c0de"));
        assertEquals("login code=c0de\n", AndroidHost.log("YXGameApi"));
        assertTrue(entry.isFinishing());
    }

    @Test
    public void failedSignInAnswersToastAndOtherRequestsAreIgnored() throws Exception {
        // Error code 7 is not one of the toasted codes, so the activity finishes with no toast.
        assertTrue(signInAnswer(7).isFinishing());
        assertNull(ShadowToast.getLatestToast());
        String[] toasts = {"失败", "用户取消", "用户拒绝"};
        // Each code pairs with the toast at the same index, so -2 pairs with "用户取消"; none of these
        // codes reaches login.
        int[] codes = {-1, -2, -4};
        for (int i = 0; i < codes.length; i++) {
            assertTrue(signInAnswer(codes[i]).isFinishing());
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
        assertEquals("", AndroidHost.log("YXGameApi"));

        // An unhandled request type leaves the activity open and starts nothing.
        Activity entry = AndroidHost.start(fromClient().putExtra(EXTRA_REQ_TYPE, 9));
        assertFalse(entry.isFinishing());
        assertNull(shadowOf(entry).getNextStartedActivity());
    }

    @Test
    public void startBroadcastRegistersAppId() {
        // Scoping the broadcast to the app's package lets the manifest-declared receiver get it.
        AndroidHost.context().sendBroadcast(new Intent(YXAPIBaseBroadcastReceiver.ACTION_YIXIN_START)
                .setPackage(AndroidHost.context().getPackageName()));
        // Delivery is queued on the main looper, and idling runs it before the log is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("registerApp YOUR_YIXIN_APP_ID\n", AndroidHost.log("YXAPI"));
    }
}
