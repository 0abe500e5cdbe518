package com.hp.webapp.tablerock.devkit;

import java.util.Iterator;
import java.util.List;

/** Iterates the element names of a list in an Attribute. */
public class NameIterator implements Iterator<Object> {
    private final Iterator<String> names;

    public NameIterator(List<String> names) {
        this.names = names.iterator();
    }

    public boolean hasNext() {
        return names.hasNext();
    }

    /**
     * Returns Object, so callers cast to String. remove is not supported.
     */
    public Object next() {
        return names.next();
    }
}
