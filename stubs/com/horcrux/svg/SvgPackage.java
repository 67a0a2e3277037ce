// Stand-in for the React package of the React Native library in com.horcrux.svg: this stand-in runs no
// JavaScript, so it has no modules.
package com.horcrux.svg;

import com.facebook.react.ReactPackage;

public class SvgPackage implements ReactPackage {
}
