// Stand-in for the React package of the React Native library in com.entria.views: this stand-in runs no
// JavaScript, so it has no modules.
package com.entria.views;

import com.facebook.react.ReactPackage;

public class ViewsPackage implements ReactPackage {
}
