/*
 * Defines disconnect type codes as offsets from GENERIC: STALE_NETWORK is 65638, REFUSED 65639,
 * NO_NETWORK 65641, BAD_VERSION 65642, NO_PERMISSION 65643 and POTENTIAL_STALE_NETWORK 65648.
 */
package com.telrebex.common.toolkit.bl.comm;

import com.telrebex.common.toolkit.platform.ErrorCodes;

public class CMDisconnectedExceptionErrorCodes extends ErrorCodes {

   public static final int GENERIC = 65636;

   public static final int REFUSED = GENERIC + 3;
   public static final int NO_NETWORK = REFUSED + 2;
   public static final int BAD_VERSION = NO_NETWORK + 1;
   public static final int NO_PERMISSION = BAD_VERSION + 1;
   public static final int STALE_NETWORK = GENERIC + 2;

   public static final int POTENTIAL_STALE_NETWORK =  STALE_NETWORK + 10;


}
