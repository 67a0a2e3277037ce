// Stand-in for the React package of the React Native library in com.gds.quickfirebase: this stand-in runs no
// JavaScript, so it has no modules.
package com.gds.quickfirebase;

import com.facebook.react.ReactPackage;

public class QuickFirebasePackage implements ReactPackage {
}
