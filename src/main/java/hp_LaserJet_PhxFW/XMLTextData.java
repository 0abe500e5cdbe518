package hp_LaserJet_PhxFW;

/** Text as a device stores it in its XML data. */
public class XMLTextData {
    /** The text with the XML entities &amp;lt; &amp;gt; &amp;quot; &amp;apos; &amp;amp; replaced by their characters; null stays null. */
    public static String decode(String text) {
        if (text == null)
            return null;
        // "&amp;" is replaced last, so "&amp;lt;" becomes "&lt;", not "<".
        return text.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'")
                .replace("&amp;", "&");
    }
}
