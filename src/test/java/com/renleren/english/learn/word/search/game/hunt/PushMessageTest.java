/*
 * Checks that both push paths log what they receive. The broadcast receiver logs every extra as a
 * key and value pair, and the messaging service logs the sender from the start intent's from
 * extra. Messages are looked up by tag in the log Robolectric captures.
 */
package com.renleren.english.learn.word.search.game.hunt;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    /**
     * True if any entry under the tag has exactly this message.
     */
    private static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(text)) return true;
        }
        return false;
    }

    @Test
    public void bothPushPathsLogWhatTheyReceive() {
        // The int extra is expected in the log as its text form, 3.
        Intent broadcast = new Intent().putExtra("title", "Daily word").putExtra("count", 3);
        new FirebaseDataReceiver().onReceive(RuntimeEnvironment.getApplication(), broadcast);
        assertTrue(logged("FirebaseDataReceiver", "Key: title Value: Daily word"));
        assertTrue(logged("FirebaseDataReceiver", "Key: count Value: 3"));

        Intent message = new Intent(RuntimeEnvironment.getApplication(), MyFirebaseMessagingService.class)
                .putExtra("from", "sender-42");
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        assertTrue(logged(MyFirebaseMessagingService.TAG, "From: sender-42"));
    }
}
