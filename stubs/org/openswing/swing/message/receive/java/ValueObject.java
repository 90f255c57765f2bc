/* Stand-in for OpenSwing, written for this project from its calls: not OpenSwing's code. */
package org.openswing.swing.message.receive.java;

import java.io.Serializable;

/**
 * A row of a grid.
 */
public interface ValueObject extends Serializable {
}
