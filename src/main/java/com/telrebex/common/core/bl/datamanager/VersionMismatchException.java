/*
 * Signals that a stored page format's version differs from the expected one.
 */
package com.telrebex.common.core.bl.datamanager;

import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.platform.Platform;

public final class VersionMismatchException extends DataSourceException {
    public VersionMismatchException() {
        super("Incompatible Page Storage Format!");
    }

    public VersionMismatchException(int errorCode, long params1, long params2) {
        // Passes both version numbers, boxed as longs, as the parameters of the given error code.
        super(errorCode, new Object[] { Platform.createLong(params1), Platform.createLong(params2) });
    }
}
