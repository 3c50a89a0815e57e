/*
 * Registration and removal of the listeners of a VRPC project.
 */
package com.telrebex.application.toolkit.bl.vrpc;

public interface VRPCProjectCallback {
    public void addListener(VRPCProjectListener listener);
    public void removeListener(VRPCProjectListener listener);
}
