/* Backend stand-in: a refused request. The server answers it with {"errcode": code, "errmsg": message}. */
package com.ixsazo.server;

public class ApiError extends RuntimeException {
    /** Generic refusal: a missing or wrong parameter, or a state that does not allow the request. */
    public static final int FAIL = 1;
    /** No valid token in the request. */
    public static final int NO_LOGIN = 401;
    /** No such path. */
    public static final int NO_PATH = 404;
    /** WeChat account not bound to a phone yet (ThirdPartLoginPresenter checks it). */
    public static final int WX_UNBOUND = 10086;
    /** Goods taken off the shelf (GoodDetailPresenter, CartChildGoodView check it). */
    public static final int GOODS_OFF = 40001;

    public final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }

    public ApiError(String message) {
        this(FAIL, message);
    }
}
