// Stand-in for App Inventor's YailRuntimeError: an error that a block signals while it runs.
package com.google.appinventor.components.runtime;

public class YailRuntimeError extends RuntimeException {
  /** The error type (such as "Bad arguments to join") heads the message. */
  public YailRuntimeError(String message, String errorType) {
    super(errorType + ": " + message);
  }
}
