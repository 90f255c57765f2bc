/* Stand-in for OpenSwing, written for this project from its calls: not OpenSwing's code. */
package org.openswing.swing.table.client;

/**
 * Controller of a grid.
 */
public class GridController {

    /**
     * Called by the grid after each load; error is true when the data locator answered with an error.
     */
    public void loadDataCompleted(boolean error) {
    }
}
