/*
 * OkHttp interceptor that tags each request with session and network data: the API key and login
 * id from the UserSession, the network type from Network, and the current Wi-Fi SSID when there is
 * one. Values are read when each request runs, so changes to the session or connection show up on
 * the next call.
 */
package es.sw.caminotool.data.module;

import es.sw.caminotool.data.model.UserSession;
import es.sw.caminotool.infraesctructure.network.Network;
import es.sw.caminotool.utils.Utils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

class SessionInterceptor implements Interceptor{

  private static final String PARAM_KEY = "api_key";
  private static final String PARAM_LOGIN = "login_code";
  private static final String PARAM_NETWORK_TYPE = "network_type";
  private static final String PARAM_SSID = "ssid";

  private Network mNetwork;
  private UserSession mSession;

  SessionInterceptor(Network network, UserSession session){
    mNetwork = network;
    mSession = session;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request original = chain.request();

    // HttpUrl customization: add session parameters
    HttpUrl.Builder urlBuilder = original.url().newBuilder();
    urlBuilder.addQueryParameter(PARAM_KEY, mSession.getApiKey());
    urlBuilder.addQueryParameter(PARAM_LOGIN, mSession.getLoginId());
    urlBuilder.addQueryParameter(PARAM_NETWORK_TYPE, mNetwork.getNetworkTypeParam());

    String ssid = mNetwork.getCurrentWiFiSSID();
    // The ssid parameter is added only when Utils.isNotEmpty accepts the value, while the other
    // three are always added.
    if(Utils.isNotEmpty(ssid)){
      urlBuilder.addQueryParameter(PARAM_SSID, ssid);
    }

    HttpUrl url = urlBuilder.build();

    Request request = original.newBuilder()
        .url(url)
        .build();

    return chain.proceed(request);
  }
}
