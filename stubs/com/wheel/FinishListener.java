// Stand-in for the com.wheel reel widget library, which no package registry serves: a working
// replacement with the members that this game calls.
package com.wheel;

/**
 * Told when a wheel has stopped scrolling.
 */
public interface FinishListener {

    void onFinished();
}
