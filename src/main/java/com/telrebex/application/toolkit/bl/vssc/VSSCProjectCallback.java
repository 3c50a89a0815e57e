/*
 * Registration and removal of the listeners of a VSSC project.
 */
package com.telrebex.application.toolkit.bl.vssc;

public interface VSSCProjectCallback {
    public void addListener(VSSCProjectListener listener);
    public void removeListener(VSSCProjectListener listener);
}
