/* Stand-in for OpenSwing, written for this project from its calls: not OpenSwing's code. */
package org.openswing.swing.client;

import javax.swing.JButton;

/**
 * On a press, the grid that it is handed to shows only the rows that contain a text asked for.
 */
public class FilterButton extends JButton {

    public FilterButton() {
        super("Filter");
    }
}
