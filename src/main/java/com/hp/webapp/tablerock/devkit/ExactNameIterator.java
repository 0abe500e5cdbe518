/*
 * Drains the given iterator into a LinkedHashSet, so each name keeps its first position and later
 * repeats drop out: a, b, a gives a, b.
 */
package com.hp.webapp.tablerock.devkit;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/** The names of another NameIterator, each name once. */
public class ExactNameIterator extends NameIterator {
    public ExactNameIterator(NameIterator names) {
        super(new ArrayList<String>(collect(names)));
    }

    private static LinkedHashSet<String> collect(NameIterator names) {
        LinkedHashSet<String> set = new LinkedHashSet<String>();
        while (names.hasNext())
            set.add((String) names.next());
        return set;
    }
}
