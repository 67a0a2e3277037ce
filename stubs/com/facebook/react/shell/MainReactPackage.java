// Stand-in for React Native's core package: this stand-in runs no JavaScript, so it has no modules.
package com.facebook.react.shell;

import com.facebook.react.ReactPackage;

public class MainReactPackage implements ReactPackage {
}
