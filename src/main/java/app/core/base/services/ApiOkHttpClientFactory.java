package app.core.base.services;

import com.facebook.react.modules.network.OkHttpClientFactory;

import okhttp3.OkHttpClient;

/** Builds the client that React Native's networking uses. */
public class ApiOkHttpClientFactory implements OkHttpClientFactory {
    @Override
    public OkHttpClient createNewNetworkModuleClient() {
        // This is a fresh client with OkHttp defaults, and no interceptors are added here.
        return new OkHttpClient.Builder().build();
    }
}
