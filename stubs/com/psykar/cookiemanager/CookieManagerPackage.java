// Stand-in for the React package of the React Native library in com.psykar.cookiemanager: this stand-in runs no
// JavaScript, so it has no modules.
package com.psykar.cookiemanager;

import com.facebook.react.ReactPackage;

public class CookieManagerPackage implements ReactPackage {
}
