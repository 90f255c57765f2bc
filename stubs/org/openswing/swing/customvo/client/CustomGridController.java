/* Stand-in for OpenSwing, written for this project from its calls: not OpenSwing's code. */
package org.openswing.swing.customvo.client;

import java.util.ArrayList;

import org.openswing.swing.table.client.GridController;
import org.openswing.swing.table.java.GridDataLocator;

/**
 * Controller and data locator of a CustomGridControl, holding the CustomFieldVO list from which
 * the grid builds its columns.
 */
public abstract class CustomGridController extends GridController implements GridDataLocator {

    private final ArrayList customFields;

    public CustomGridController(ArrayList customFields) {
        this.customFields = customFields;
    }

    public ArrayList getCustomFields() {
        return customFields;
    }
}
