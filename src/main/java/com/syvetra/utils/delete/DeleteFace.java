/*
 * Callback receiving the deleted record's SID, or the server's error text.
 */
package com.syvetra.utils.delete;

public interface DeleteFace {

    void deleteSuccess(String sId);

    void deleteError(String info);
}
