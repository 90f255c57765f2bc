/* Stand-in for OpenSwing, written for this project from its calls: not OpenSwing's code. */
package org.openswing.swing.client;

import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Buttons that move the selection of the grid that it is handed to: first, previous, next and
 * last row.
 */
public class NavigatorBar extends JPanel {

    final JButton first = new JButton("|<");
    final JButton previous = new JButton("<");
    final JButton next = new JButton(">");
    final JButton last = new JButton(">|");

    public NavigatorBar() {
        super(new FlowLayout(FlowLayout.LEFT, 0, 0));
        add(first);
        add(previous);
        add(next);
        add(last);
    }
}
