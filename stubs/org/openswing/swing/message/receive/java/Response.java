/* Stand-in for OpenSwing, written for this project from its calls: not OpenSwing's code. */
package org.openswing.swing.message.receive.java;

/**
 * What a data locator answers; the grid takes any answer other than a VOListResponse as an error.
 */
public interface Response {
}
