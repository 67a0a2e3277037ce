/*
 * Subclass of MainActivity used by the tests. It stores the pass and skip signals as flags,
 * appends each reported event and keeps the last React context delivered, so tests can assert on
 * them after launch.
 */
package com.dalvaren;

import com.facebook.react.bridge.ReactContext;

import java.util.ArrayList;
import java.util.List;

/** MainActivity that records the hooks RootCheckActivity leaves to subclasses. */
public class ProbeActivity extends MainActivity {
    public boolean passed;
    public boolean skipped;
    public final List<String> events = new ArrayList<>();
    public ReactContext reactContext;

    @Override
    public void onVerificationPassed() {
        passed = true;
    }

    @Override
    public void onDetectionSkipped() {
        skipped = true;
    }

    @Override
    public void onEventReported(String eventName, String payload) {
        // Events are appended in the order reported, as "name: payload", which is the exact form
        // the tests compare against.
        events.add(eventName + ": " + payload);
    }

    @Override
    public void onReactContextReady(ReactContext reactContext) {
        this.reactContext = reactContext;
    }
}
