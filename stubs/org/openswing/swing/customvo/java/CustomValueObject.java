/* Stand-in for OpenSwing, written for this project from its calls: not OpenSwing's code. */
package org.openswing.swing.customvo.java;

import java.util.HashMap;

import org.openswing.swing.message.receive.java.ValueObjectImpl;

/**
 * One record of a query, its values kept by attribute name.
 */
public class CustomValueObject extends ValueObjectImpl {

    private final HashMap attributes = new HashMap();

    public Object getAttribute(String attributeName) {
        return attributes.get(attributeName);
    }

    public void setAttribute(String attributeName, Object value) {
        attributes.put(attributeName, value);
    }
}
