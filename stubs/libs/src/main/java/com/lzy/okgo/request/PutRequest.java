/* Stand-in for OkGo's PutRequest (not served): a PUT request, see request.base.Request. */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

public class PutRequest<T> extends Request<T, PutRequest<T>> {
    public PutRequest(String url) {
        super(url, "PUT");
    }
}
