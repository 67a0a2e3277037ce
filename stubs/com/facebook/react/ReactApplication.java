// Stand-in for React Native's application interface: a() is the React Native host.
package com.facebook.react;

public interface ReactApplication {
    ReactNativeHost a();
}
