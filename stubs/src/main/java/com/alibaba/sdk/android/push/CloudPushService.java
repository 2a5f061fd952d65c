/*
 * Stand-in for Alibaba Cloud Push (com.alibaba.sdk.android.push): the push channel of this
 * device, which registers and then knows the device id.
 */
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
    void register(Context context, CommonCallback callback);

    String getDeviceId();
}
