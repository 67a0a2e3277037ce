/*
 * Sets up the React Native application. It chooses the expected signature and public key hashes,
 * sets the package name, enables the integrity check, installs a custom OkHttp client factory for
 * React Native networking, and builds the list of native packages. One Facebook CallbackManager is
 * created when the class loads and is shared by the Facebook SDK package and MainActivity.
 */
package com.dalvaren;

import android.text.TextUtils;

import app.core.base.application.BaseReactApplication;
import app.core.base.security.IntegrityChecker;
import app.core.base.services.ApiOkHttpClientFactory;
import app.extras.react.ExtraReactPackage;

import com.airbnb.android.react.lottie.LottiePackage;
import com.airbnb.android.react.maps.MapsPackage;
import com.facebook.CallbackManager;
import com.facebook.react.ReactPackage;
import com.facebook.react.modules.network.OkHttpClientProvider;
import com.facebook.react.shell.MainReactPackage;
import com.horcrux.svg.SvgPackage;
import com.reactnative.unity.view.UnityViewPackage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.reactnative.camera.RNCameraPackage;

public class MainApplication extends BaseReactApplication {
  /**
   * Static so that MainActivity can reach the same instance through getCallbackManager.
   */
  private static CallbackManager callbackManager = CallbackManager.Factory.create();

  protected static CallbackManager getCallbackManager(){
    return callbackManager;
  }

  /**
   * Chooses between two fixed hash pairs depending on whether the app is signed with the default
   * signing configuration, and passes the chosen pair to the base class.
   */
  private void verifyAppSignature() {
    if (IntegrityChecker.usesDefaultSigning(this) || TextUtils.isEmpty("b538078b0f75b0d5ebae1ec13441e23e1bba27869a7953b7730aca14bf4a3f26")) {
      setSignatureHash("62ecf3860fa0cfd5d4024b4a231a13b0f71b239131c3412fe7f84214a5ce550e");
      setPublicKeyHash("91486f4a060e887db6d8c93d50945a63c9029ec1bf5bdf45989dc3442f8383b6");
    } else {
      setSignatureHash("b538078b0f75b0d5ebae1ec13441e23e1bba27869a7953b7730aca14bf4a3f26");
      setPublicKeyHash("90b02211ea56469320b972707edae1beadfbebd009d9bd2f0c1884472ea6e75e");
    }
  }

  @Override
  protected List<ReactPackage> getReactPackages() {
    // Stays null if any package constructor in the list below throws; in that case null is
    // returned.
    List<ReactPackage> list = null;
    String[] processors = {"braintree", "heartland", "payeezy"};

    try {
      list = new ArrayList<>(Arrays.asList(
              new MainReactPackage(),
              new UnityViewPackage(),
              new com.github.yamill.orientation.OrientationPackage(),
              new com.galberia.rnpc.bridges.BridgesPackage(),
              new RNCameraPackage(),
              new com.gds.quickfirebase.QuickFirebasePackage(),
              new com.oblador.vectoricons.VectorIconsPackage(),
              new com.reactnative.ivpusic.imagepicker.PickerPackage(),
              new MapsPackage(),
              new com.facebook.reactnative.androidsdk.FBSDKPackage(callbackManager),
              new com.reactNativeQuickActions.AppShortcutsPackage(),
              new com.swmansion.gesturehandler.react.RNGestureHandlerPackage(),
              new SvgPackage(),
              new ExtraReactPackage(),
              new LottiePackage(),
              new RNBridgePackage(),
              new com.entria.views.ViewsPackage(),
              new com.psykar.cookiemanager.CookieManagerPackage(),
              new com.reactnativecommunity.webview.RNCWebViewPackage(),
              new com.reactnativecommunity.netinfo.NetInfoPackage()
      ));

      // packages loaded by class name
      Class flavourCardio = Class.forName("com.cardio.a");
      // This package is loaded by class name; if a class is missing, the exception is caught and
      // the list built so far is returned without the remaining reflective packages.
      list.add((ReactPackage)flavourCardio.newInstance());

      Class flavour = Class.forName("com.beefe.picker.a");
      list.add((ReactPackage)flavour.newInstance());

      // The gift card package is added only when the processors array contains "world_pay".
      if (Arrays.asList(processors).contains("world_pay")) {
        Class giftcardClass = Class.forName("com.giftcard.c");
        list.add((ReactPackage)giftcardClass.newInstance());
      }

    } catch (Exception exception) {
      exception.printStackTrace();
    }
    return list;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // The hashes and package name are set after the base class's onCreate and before the integrity
    // check is enabled.
    verifyAppSignature();
    setPackageName("com.olo.chebahut");
    setIntegrityCheckEnabled(true);
    // OkHttp clients created by React Native's networking modules now come from
    // ApiOkHttpClientFactory.
    OkHttpClientProvider.setOkHttpClientFactory(new ApiOkHttpClientFactory());

  }
}
