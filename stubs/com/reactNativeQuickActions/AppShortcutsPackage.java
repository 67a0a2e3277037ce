// Stand-in for the React package of the React Native library in com.reactNativeQuickActions: this stand-in runs no
// JavaScript, so it has no modules.
package com.reactNativeQuickActions;

import com.facebook.react.ReactPackage;

public class AppShortcutsPackage implements ReactPackage {
}
