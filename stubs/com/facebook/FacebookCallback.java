// Stand-in for the Facebook SDK, a sign-in and sharing service that is not rebuilt here: a plain
// replacement with the members that this game calls.
package com.facebook;

/**
 * Told how a login or a share ended.
 */
public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
