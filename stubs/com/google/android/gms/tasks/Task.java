// Stand-in for Google Play services' task: a result or an error that comes later, told to the
// listeners added before it comes.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

public class Task<T> {
    private final List<OnSuccessListener<? super T>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();

    /**
     * Unlike Play services, listeners added after the outcome never run.
     */
    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        successListeners.add(listener);
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        failureListeners.add(listener);
        return this;
    }

    public void setResult(T result) {
        for (OnSuccessListener<? super T> listener : successListeners) {
            listener.onSuccess(result);
        }
    }

    public void setException(Exception e) {
        for (OnFailureListener listener : failureListeners) {
            listener.onFailure(e);
        }
    }
}
