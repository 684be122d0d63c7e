// Stands in for the realtime database's query: a place (a database and a path) that value listeners watch.
package com.google.firebase.database;

import java.util.Collections;
import java.util.List;

public class Query {

    public final FirebaseDatabase database;
    /** The keys from the root. */
    public final List<String> path;

    public Query(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = Collections.unmodifiableList(path);
    }

    /** Calls the listener with the value here now and again on each change here or below. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        // Calls back before returning; the realtime database calls back later, on the main thread.
        database.listen(path, listener);
        return listener;
    }
}
