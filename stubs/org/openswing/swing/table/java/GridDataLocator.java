/* Stand-in for OpenSwing, written for this project from its calls: not OpenSwing's code. */
package org.openswing.swing.table.java;

import java.util.ArrayList;
import java.util.Map;

import org.openswing.swing.message.receive.java.Response;

/**
 * Gives a grid its rows.
 */
public interface GridDataLocator {

    Response loadData(int action, int startIndex, Map filteredColumns, ArrayList currentSortedColumns,
            ArrayList currentSortedVersusColumns, Class valueObjectType, Map otherGridParams);
}
