/* Stand-in for OpenSwing, written for this project from its calls: not OpenSwing's code. */
package org.openswing.swing.permissions.java;

import java.util.Hashtable;

/**
 * Which of insert, edit and delete a function id allows.
 */
public class ButtonsAuthorizations {

    private final Hashtable authorizations = new Hashtable();

    public void addButtonAuthorization(String functionId, boolean isInsertEnabled, boolean isEditEnabled, boolean isDeleteEnabled) {
        authorizations.put(functionId, new boolean[] {isInsertEnabled, isEditEnabled, isDeleteEnabled});
    }
}
