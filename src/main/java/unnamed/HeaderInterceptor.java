/*
 * OkHttp interceptor that copies a fixed set of name-value pairs onto each outgoing request as
 * headers before passing it down the chain.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 *  类描述：通用HEADER标头
 */
public class HeaderInterceptor implements Interceptor {

    /**
     * Held by reference, so later changes to the caller's map show up in later requests.
     */
    private Map<String, String> headers;

    public HeaderInterceptor(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request origin = chain.request();
        Request.Builder builder = origin.newBuilder();
        if (headers != null && headers.size() > 0) {
            Set<String> keys = headers.keySet();
            for (String headerKey : keys) {
                // addHeader appends, so a header already on the request keeps its value and gains
                // a second one.
                builder.addHeader(headerKey, headers.get(headerKey)).build();
            }
        }
        Request request = builder.build();
        return chain.proceed(request);
    }
}
