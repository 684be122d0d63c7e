/*
 * Broadcast receiver that logs each extra of an incoming intent: an arrival line at debug level,
 * then each key and value at error level and again on standard output.
 */
package com.renleren.english.learn.word.search.game.hunt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class FirebaseDataReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        Log.d("FirebaseDataReceiver", "I'm in!!!");
        // An intent without extras produces only the arrival line.
        if (intent.getExtras() != null)
        {
            for(String key: intent.getExtras().keySet())
            {
                Object value = intent.getExtras().get(key);
                Log.e("FirebaseDataReceiver", "Key: " + key + " Value: " + value);

                System.out.println("#####################FirebaseDataReceiver"+value);

            }
        }
    }
}
