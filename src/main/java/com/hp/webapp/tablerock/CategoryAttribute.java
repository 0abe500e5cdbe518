package com.hp.webapp.tablerock;

import com.hp.webapp.tablerock.devkit.Attribute;

/** A layout category (a tab): its "label" and positions keyed "0", "1", ... */
public class CategoryAttribute extends Attribute {
    public CategoryAttribute(String name) {
        super(name);
    }

    protected Attribute newChild(String name) {
        return name.matches("[0-9]+") ? new PositionAttribute(name) : super.newChild(name);
    }
}
