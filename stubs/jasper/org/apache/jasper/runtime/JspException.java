/*
 * Stand-in for the Tomcat 3 Jasper class org.apache.jasper.runtime.JspException, which no registry
 * serves. The precompiled pages name it only in the throws clause of their _jspx_init().
 */
package org.apache.jasper.runtime;

public class JspException extends Exception {
    public JspException(String message) {
        super(message);
    }
}
