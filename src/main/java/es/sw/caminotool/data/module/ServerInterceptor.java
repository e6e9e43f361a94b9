/*
 * OkHttp interceptor that rewrites every request passing through it. It appends the device's
 * default locale as a query parameter and adds a Basic Authorization header built from fixed app
 * credentials, then passes the new request down the chain.
 */
package es.sw.caminotool.data.module;

import android.util.Base64;

import java.io.IOException;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ServerInterceptor implements Interceptor {

  private static final String PARAM_LOCALE = "locale";

  @Override
  public Response intercept(Chain chain) throws IOException {
    // Request customization: add request headers
    Request original = chain.request();

    // HttpUrl customization: add basic parameters
    HttpUrl.Builder urlBuilder = original.url().newBuilder();
    // Locale.toString joins language and country with an underscore, for example es_ES.
    // addQueryParameter appends, so the request gains locale=es_ES even if a locale parameter is
    // already present.
    String userLocale = Locale.getDefault().toString();
    urlBuilder.addQueryParameter(PARAM_LOCALE, userLocale);
    HttpUrl url = urlBuilder.build();

    Request.Builder requestBuilder = original.newBuilder()
        .url(url);

    String authorization = getAuthorizationHeaderValue();
    if (authorization != null) {
      requestBuilder.addHeader("Authorization", authorization);
    }
    Request request = requestBuilder.build();

    return chain.proceed(request);
  }

  /**
   * Get the Basic authorization header value for the app credentials
   **/
  private String getAuthorizationHeaderValue() {
    String clearCredentials = "app:YOUR_APP_PASSWORD";

    String authorization = null;
    if (!clearCredentials.isEmpty()) {
      // NO_WRAP keeps the Base64 output on one line, because a line break would corrupt the header
      // value. getBytes uses the platform default charset.
      String credentials = Base64.encodeToString(clearCredentials.getBytes(), Base64.NO_WRAP);
      authorization = "Basic " + credentials;
    }

    return authorization;
  }
}
