// Stand-in for the React package of the React Native library in com.reactnativecommunity.webview: this stand-in runs no
// JavaScript, so it has no modules.
package com.reactnativecommunity.webview;

import com.facebook.react.ReactPackage;

public class RNCWebViewPackage implements ReactPackage {
}
