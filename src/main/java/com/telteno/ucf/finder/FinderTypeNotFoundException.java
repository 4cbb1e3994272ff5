/*
 * Checked exception whose message names the unidentified message command.
 */
package com.telteno.ucf.finder;

public final class FinderTypeNotFoundException extends Exception {
  public FinderTypeNotFoundException(String command) {
    super("Message command not identified: " + command);
  }
}
