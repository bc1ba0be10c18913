// Stand-in for the vivo push SDK com.vivo.push.IPushActionListener: the answer to turnOnPush/turnOffPush.
package com.vivo.push;

public interface IPushActionListener {
    /** state 0 means success. */
    void onStateChanged(int state);
}
