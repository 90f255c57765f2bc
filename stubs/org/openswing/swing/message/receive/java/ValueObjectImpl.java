/* Stand-in for OpenSwing, written for this project from its calls: not OpenSwing's code. */
package org.openswing.swing.message.receive.java;

/**
 * Base of the value objects: a bean whose properties the grid's columns name.
 */
public abstract class ValueObjectImpl implements ValueObject {
}
