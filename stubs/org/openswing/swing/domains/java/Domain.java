/* Stand-in for OpenSwing, written for this project from its calls: not OpenSwing's code. */
package org.openswing.swing.domains.java;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A list of codes with their descriptions, in the order they were added.
 */
public class Domain {

    private final String domainId;
    private final Map domainPairs = new LinkedHashMap();

    public Domain(String domainId) {
        this.domainId = domainId;
    }

    public void addDomainPair(Object code, String description) {
        domainPairs.put(code, description);
    }

    public String getDomainId() {
        return domainId;
    }

    /**
     * Code to description.
     */
    public Map getDomainPairs() {
        return domainPairs;
    }
}
