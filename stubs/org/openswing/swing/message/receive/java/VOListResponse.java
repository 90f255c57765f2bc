/* Stand-in for OpenSwing, written for this project from its calls: not OpenSwing's code. */
package org.openswing.swing.message.receive.java;

import java.util.List;

/**
 * The rows that a data locator loaded. The grid of this stand-in takes all rows at once, so it
 * reads neither moreRows nor resultSetLength.
 */
public class VOListResponse implements Response {

    private final List rows;

    public VOListResponse(List rows, boolean moreRows, int resultSetLength) {
        this.rows = rows;
    }

    public List getRows() {
        return rows;
    }
}
