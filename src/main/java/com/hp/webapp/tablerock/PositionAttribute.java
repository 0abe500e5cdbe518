package com.hp.webapp.tablerock;

import com.hp.webapp.tablerock.devkit.Attribute;

/**
 * A layout position: "name" (its UILink key), "label", "JSP" (the frame page), "servlet" (its
 * content page), "xmlURL" (its device data), and optionally "handler", "hidden".
 */
public class PositionAttribute extends Attribute {
    /**
     * Holds no fields of its own; the keys named above are read through getElement.
     */
    public PositionAttribute(String name) {
        super(name);
    }
}
