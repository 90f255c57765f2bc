/* Stand-in for OpenSwing, written for this project from its calls: not OpenSwing's code. */
package org.openswing.swing.table.columns.client;

/**
 * A column of text.
 */
public class TextColumn extends Column {
}
