/* Stand-in for OpenSwing, written for this project from its calls: not OpenSwing's code. */
package org.openswing.swing.client;

import javax.swing.JButton;

/**
 * On a press, the grid that it is handed to reloads its rows.
 */
public class ReloadButton extends JButton {

    public ReloadButton() {
        super("Reload");
    }
}
