// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served): marks an activity whose screen keeps the
// device's own density instead of the adapted one.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
