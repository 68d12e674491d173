package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Part of the okhttputils replacement: builds a GET request for the url as given, with the
 * characters that a strict server refuses in a request line (such as the braces of a JSON
 * parameter) percent-encoded, as java.net.URI does.
 */
public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    @Override
    public RequestCall build() {
        return new RequestCall(new Request.Builder().url(HttpUrl.get(HttpUrl.parse(url).uri())).tag(tag).get().build());
    }
}
