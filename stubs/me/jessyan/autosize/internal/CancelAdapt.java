// Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry serves: marks an activity or
// fragment whose sizes are left as they are. There is no size adaptation here, so it is only a marker.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
