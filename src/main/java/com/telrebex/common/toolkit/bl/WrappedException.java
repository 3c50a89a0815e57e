/*
 * Carries an integer error code with a message and an optional cause, for checked failures.
 * Numbered-code constructors build the message from Platform.getErrorString and the arguments.
 * Message or throwable constructors take the text directly and either receive a code or derive one
 * by walking wrapper causes. Every constructor ends in one of two that store the code and pass the
 * cause through getCompressedCause, which can drop one level of wrapping. The cause lives in
 * m_throwable and is reached through the overridden getCause and initCause.
 */
package com.telrebex.common.toolkit.bl;

import com.telrebex.common.core.platform.CorePlatformRegistry;
import com.telrebex.common.toolkit.platform.Platform;

public class WrappedException extends Exception implements WrapperException {

   /**
    * Fallback code used when no code can be found in a cause chain.
    */
   private static final int UNKNOWN = 1;

   /**
    * Read once from the core platform registry when the class loads; constructors without an
    * explicit compress flag use this value.
    */
   private static final boolean s_compress = CorePlatformRegistry.getPlatform().compressWrappedException();

   protected int m_error;
   protected Throwable m_throwable;

   protected WrappedException() {
   }

   public WrappedException(int error) {
      this(error, null);
   }

   public WrappedException(int error, Object[] arguments) {
      this(error, arguments, null);
   }

   public WrappedException(int error, Object[] arguments, Throwable throwable, boolean compress) {
      super(Platform.getErrorString(error, arguments));
      m_error = error;
      m_throwable = getCompressedCause(throwable, compress);
   }

   public WrappedException(int error, Object[] arguments, Throwable throwable) {
      this(error, arguments, throwable, s_compress);
   }

   /**
    * Single-argument forms turn the argument into text with Platform.toString before it reaches
    * the error string.
    */
   public WrappedException(int error, Object argument) {
      this(error, new Object[] {Platform.toString(argument)});
   }

   public WrappedException(int error, String argument1, Object argument2) {
      this(error, new Object[] {argument1, Platform.toString(argument2)});
   }

   public WrappedException(int error, Object argument, Throwable throwable, boolean compress) {
      this(error, new Object[] {Platform.toString(argument)}, throwable, compress);
   }

   public WrappedException(int error, Object argument, Throwable throwable) {
      this(error, argument, throwable, s_compress);
   }

   public WrappedException(int error, String argument1, Object argument2, Throwable throwable, boolean compress) {
      this(error, new Object[] {argument1, Platform.toString(argument2)}, throwable, compress);
   }

   public WrappedException(int error, String argument1, Object argument2, Throwable throwable) {
      this(error, argument1, argument2, throwable, s_compress);
   }

   protected WrappedException(String message, Throwable throwable, int error, boolean compress) {
      super(message);
      m_throwable = getCompressedCause(throwable, compress);
      m_error = error;
   }

   /**
    * Takes the code of the first WrappedException found by following WrapperException causes. It
    * stops with UNKNOWN at any other throwable or a null cause. It also stops at a wrapper that
    * names itself as its cause, which would otherwise recurse forever.
    */
   private static int getErrorCode(Throwable throwable) {
      int error;
      if (throwable instanceof WrapperException) {
         if (throwable instanceof WrappedException) {
            error = ((WrappedException) throwable).m_error;
         } else {
            Throwable cause = ((WrapperException) throwable).getCause();
            if (cause != throwable) {
               error = getErrorCode(cause);
            } else {
               error = UNKNOWN;
            }
         }
      } else {
         error = UNKNOWN;
      }
      return error;
   }

   /**
    * The code is taken from the cause before compression, so it matches the throwable the caller
    * passed.
    */
   protected WrappedException(String message, Throwable throwable, boolean compress) {
      this(message, throwable, getErrorCode(throwable), compress);
   }

   protected WrappedException(String message, Throwable throwable, int error) {
      this(message, throwable, error, s_compress);
   }

   protected WrappedException(String message, Throwable throwable) {
      this(message, throwable, s_compress);
   }

   protected WrappedException(String message, int error) {
      this(message, null, error);
   }

   protected WrappedException(String message) {
      this(message, null);
   }

   protected WrappedException(Throwable throwable, int error, boolean compress) {
      this(getSummary(throwable), throwable, error, compress);
   }

   /**
    * Builds the class name Platform reports, plus ": " and the message when the message is not
    * null. The throwable must not be null, since its message is read directly.
    */
   private static String getSummary(Throwable throwable) {
      return Platform.getClass(throwable).getName() + (throwable.getMessage() == null ? "" : ": " + throwable.getMessage());
   }

   public WrappedException(Throwable throwable, boolean compress) {
      this(getSummary(throwable), throwable, compress);
   }

   public WrappedException(Throwable throwable, int error) {
      this(throwable, error, s_compress);
   }

   public WrappedException(Throwable throwable) {
      this(throwable, s_compress);
   }

   /**
    * Returns the cause, or this exception itself when there is none, so callers always get a
    * non-null throwable.
    */
   public final Throwable getThrowable() {
      return m_throwable != null ? m_throwable : this;
   }

   public final int getError() {
      return m_error;
   }

   public final Throwable getCause() {
      return m_throwable;
   }

   /**
    * Overwrites the cause field directly, so unlike Throwable's own version it can be called again
    * and accepts null.
    */
   public final synchronized Throwable initCause(Throwable cause) {
      m_throwable = cause;
      return this;
   }

   /**
    * With compress set and a WrappedException cause that has its own cause, stores that inner
    * cause instead. For example, wrapping A, which wraps B, keeps B. Only one level is removed per
    * call.
    */
   private static Throwable getCompressedCause(Throwable throwable, boolean compress) {
      if (throwable != null && compress && throwable instanceof WrappedException) {
         WrappedException wrapped = (WrappedException) throwable;
         if (wrapped.m_throwable != null) {
            throwable = wrapped.m_throwable;
         }
      }
      return throwable;
   }
}
