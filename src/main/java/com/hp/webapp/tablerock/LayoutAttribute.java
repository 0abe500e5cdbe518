/*
 * Names the layout root "LayoutAttribute" and makes each child it creates through newChild a
 * CategoryAttribute with the given name.
 */
package com.hp.webapp.tablerock;

import com.hp.webapp.tablerock.devkit.Attribute;

/** A product's page layout: categories keyed "0", "1", ... */
public class LayoutAttribute extends Attribute {
    public LayoutAttribute() {
        super("LayoutAttribute");
    }

    protected Attribute newChild(String name) {
        return new CategoryAttribute(name);
    }
}
