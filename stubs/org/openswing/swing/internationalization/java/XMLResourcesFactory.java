/* Stand-in for OpenSwing, written for this project from its calls: not OpenSwing's code. */
package org.openswing.swing.internationalization.java;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Hashtable;
import java.util.Properties;

/**
 * Reads a language's translations from a java.util.Properties XML file on the classpath.
 */
public class XMLResourcesFactory {

    private final Hashtable languageToXmlPath;
    private final boolean warnMissing;

    /**
     * @param languageToXmlPath language id to the path of its file on the classpath
     * @param warnMissing whether a missing file is reported on System.err
     */
    public XMLResourcesFactory(Hashtable languageToXmlPath, boolean warnMissing) {
        this.languageToXmlPath = languageToXmlPath;
        this.warnMissing = warnMissing;
    }

    /**
     * The translations of the language; empty when it has no file.
     */
    public Properties getResources(String language) {
        Properties resources = new Properties();
        String path = (String) languageToXmlPath.get(language);
        InputStream in = path == null ? null : getClass().getClassLoader().getResourceAsStream(path);
        if (in == null) {
            if (warnMissing) System.err.println("No resources for language " + language);
            return resources;
        }
        try (in) {
            resources.loadFromXML(in);
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
        return resources;
    }
}
