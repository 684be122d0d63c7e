// Stands in for the push-messaging SDK's message: its data, with the sender under "from".
package com.google.firebase.messaging;

import android.os.Bundle;

public class RemoteMessage {

    public final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getFrom() {
        return bundle.getString("from");
    }
}
