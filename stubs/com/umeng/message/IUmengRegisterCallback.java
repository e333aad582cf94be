// Stand-in for the Umeng push SDK's register callback.
package com.umeng.message;

public interface IUmengRegisterCallback {
    /**
     * Umeng's interface also declares onFailure.
     */
    void onSuccess(String deviceToken);
}
