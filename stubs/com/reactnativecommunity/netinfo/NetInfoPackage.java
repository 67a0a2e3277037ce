// Stand-in for the React package of the React Native library in com.reactnativecommunity.netinfo: this stand-in runs no
// JavaScript, so it has no modules.
package com.reactnativecommunity.netinfo;

import com.facebook.react.ReactPackage;

public class NetInfoPackage implements ReactPackage {
}
