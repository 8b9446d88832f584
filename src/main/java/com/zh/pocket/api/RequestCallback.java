package com.zh.pocket.api;

/**
 * Result of a server request, delivered on the main thread. T is the type the reply is parsed into.
 */
public interface RequestCallback<T> {
    /**
     * t is null when the reply body is empty or the JSON null.
     */
    void onSuccess(T t);

    void onFailure(Throwable throwable);
}
