// Stand-in for React Native's provider of its networking client: from the factory set, if any.
package com.facebook.react.modules.network;

import okhttp3.OkHttpClient;

public class OkHttpClientProvider {
    private static OkHttpClientFactory factory;

    public static void setOkHttpClientFactory(OkHttpClientFactory okHttpClientFactory) {
        factory = okHttpClientFactory;
    }

    public static OkHttpClient createClient() {
        // With no factory set this gives a plain client, unlike React Native, which builds one
        // with its own timeouts and cookie jar.
        return factory != null ? factory.createNewNetworkModuleClient() : new OkHttpClient();
    }
}
