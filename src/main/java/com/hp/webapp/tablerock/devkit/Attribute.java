package com.hp.webapp.tablerock.devkit;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A tree of named elements, read with dotted paths such as "TCP_IP.HostName". The same class holds
 * device XML documents and product properties. An element with children is returned as an
 * Attribute, a leaf as its text; a missing element is null. Where siblings repeat a name, a number
 * after the name picks the n-th of them (from 1): "EventList.Event.2.Code".
 */
public class Attribute {
    private final String name;
    /**
     * A node starts with empty text, so an element made only as a path step reads as "" rather
     * than null.
     */
    private String text = "";
    private final List<Attribute> children = new ArrayList<Attribute>();

    public Attribute(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The node that a child of the given name becomes; subclasses type their children. */
    protected Attribute newChild(String childName) {
        return new Attribute(childName);
    }

    public Object getElement(String path) {
        Attribute node = find(path);
        if (node == null)
            return null;
        // An element with any child is returned as itself, so its own text cannot be reached
        // through getElement.
        return node.children.isEmpty() ? node.text : node;
    }

    /** Sets the text of the leaf at the path, making the elements on the way. */
    public void setElement(String path, String value) {
        Attribute node = this;
        // Every segment is a plain child name here, with no occurrence numbers. The layout's
        // "0.1.name" keys depend on this. An existing name always follows the first of its
        // siblings.
        for (String segment : path.split("\\.")) {
            Attribute child = node.child(segment, 1);
            if (child == null) {
                child = node.newChild(segment);
                node.children.add(child);
            }
            node = child;
        }
        node.text = value;
    }

    /** The names of the children of the element at the path, in order. */
    public NameIterator getNameIterator(String path) {
        Attribute node = find(path);
        List<String> names = new ArrayList<String>();
        // A missing path gives an empty iterator, not null.
        if (node != null)
            for (Attribute child : node.children)
                names.add(child.name);
        return new NameIterator(names);
    }

    /** Takes the children and text of another tree, as when a document is read again. */
    protected void replaceContent(Attribute other) {
        children.clear();
        // The other tree's child nodes are taken over as they are, not copied. This node keeps its
        // own name.
        children.addAll(other.children);
        text = other.text;
    }

    private Attribute find(String path) {
        // A null path reads as missing.
        if (path == null)
            return null;
        Attribute parent = null;
        Attribute node = this;
        for (String segment : path.split("\\.")) {
            Attribute child = node.child(segment, 1);
            // A number is first tried as a child name. Only when no such child exists does it pick
            // the n-th sibling of the current name under its parent. With
            // "EventList.Event.2.Code", "2" moves to the second Event of EventList. A number in
            // the first segment, "0", or a number past the last sibling gives null.
            if (child == null && parent != null && segment.matches("[0-9]+")) {
                node = parent.child(node.name, Integer.parseInt(segment));
                if (node == null)
                    return null;
                continue;
            }
            if (child == null)
                return null;
            parent = node;
            node = child;
        }
        return node;
    }

    private Attribute child(String childName, int occurrence) {
        for (Attribute child : children)
            if (child.name.equals(childName) && --occurrence == 0)
                return child;
        return null;
    }

    /** Reads an XML document: its root element becomes the returned Attribute. */
    public static Attribute parse(InputStream in) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Entity references other than the built-in ones stay as reference nodes. fromElement
        // reads only text and CDATA children, so their text is left out.
        factory.setExpandEntityReferences(false);
        Element root = factory.newDocumentBuilder().parse(in).getDocumentElement();
        return fromElement(new Attribute(root.getTagName()), root);
    }

    private static Attribute fromElement(Attribute node, Element element) {
        StringBuilder text = new StringBuilder();
        for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                Attribute child = node.newChild(((Element) n).getTagName());
                node.children.add(fromElement(child, (Element) n));
            } else if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE) {
                // Text split by child elements is joined and trimmed only at the ends: "<a> x <b/>
                // y </a>" gives "x  y".
                text.append(n.getNodeValue());
            }
        }
        node.text = text.toString().trim();
        return node;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        write(sb);
        return sb.toString();
    }

    private void write(StringBuilder sb) {
        sb.append('<').append(name).append('>');
        if (children.isEmpty())
            sb.append(text.replace("&", "&amp;").replace("<", "&lt;"));
        for (Attribute child : children)
            child.write(sb);
        sb.append("</").append(name).append('>');
    }
}
