/*
 * Stand-in for Alibaba Cloud Push (com.alibaba.sdk.android.push): the answer to a registration.
 */
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
