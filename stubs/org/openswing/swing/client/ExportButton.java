/* Stand-in for OpenSwing, written for this project from its calls: not OpenSwing's code. */
package org.openswing.swing.client;

import javax.swing.JButton;

/**
 * On a press, the grid that it is handed to writes its headers and rows to a tab-separated file.
 */
public class ExportButton extends JButton {

    public ExportButton() {
        super("Export");
    }
}
