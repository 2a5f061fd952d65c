/*
 * Callback pair receiving the upload reply on success or on failure.
 */
package com.syvetra.utils.print;

public interface PrintFace {
    void postSuccess(String result);

    void postField(String result);
}
