/* Stand-in for OpenSwing, written for this project from its calls: not OpenSwing's code. */
package org.openswing.swing.util.client;

import java.util.Hashtable;
import java.util.Properties;

import org.openswing.swing.domains.java.Domain;
import org.openswing.swing.internationalization.java.XMLResourcesFactory;

/**
 * The settings of the client: the translations of the chosen language and the domains. The last
 * one created is the instance.
 */
public class ClientSettings {

    private static ClientSettings instance;

    private final XMLResourcesFactory resourcesFactory;
    private final Hashtable domains;
    private Properties resources = new Properties();

    /**
     * @param domains domain id to Domain; kept as it is, so domains put in later are found too
     */
    public ClientSettings(XMLResourcesFactory resourcesFactory, Hashtable domains) {
        this.resourcesFactory = resourcesFactory;
        this.domains = domains;
        instance = this;
    }

    public static ClientSettings getInstance() {
        return instance;
    }

    public void setLanguage(String language) {
        resources = resourcesFactory.getResources(language);
    }

    /**
     * The translation of text, or text itself when there is none.
     */
    public String getResource(String text) {
        return resources.getProperty(text, text);
    }

    public Domain getDomain(String domainId) {
        return (Domain) domains.get(domainId);
    }

    public Hashtable getDomains() {
        return domains;
    }
}
