// Stand-in for the Umeng push SDK's HttpRequest: the served http-request library under Umeng's name.
package com.umeng.message.util;

public class HttpRequest extends com.github.kevinsawicki.http.HttpRequest {
    public HttpRequest(CharSequence url, String method) {
        super(url, method);
    }
}
