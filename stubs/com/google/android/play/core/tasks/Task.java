// Stands in for the store's pending answer; here the answer is there at once and goes to each listener.
package com.google.android.play.core.tasks;

public class Task<T> {

    public final T result;

    public Task(T result) {
        this.result = result;
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        // Always a success and called before returning; a Play Core Task can fail or complete
        // later.
        listener.onSuccess(result);
        return this;
    }
}
