// Stand-in for the tracking backend SDK (the maker's server, not served): the answer to a request.
package com.tracking.connect.core;

public interface Callback<T> {

    void ok(T data);

    default void error(Integer code, String msg) {
    }

    default void warn(Integer code, String msg) {
    }
}
