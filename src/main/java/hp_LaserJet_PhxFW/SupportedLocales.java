package hp_LaserJet_PhxFW;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** The locales the toolbox has strings for: US English, the strings of GlobalStrings.properties. */
public class SupportedLocales {
    /**
     * One locale only, so getLangCountry gives {"en": "US"}.
     */
    private static final List<Locale> LOCALES = Arrays.asList(Locale.US);

    public SupportedLocales() {
    }

    public static Iterator<Locale> getSupportedLocales() {
        return LOCALES.iterator();
    }

    /** The country of each supported language. */
    public static Map<String, String> getLangCountry() {
        Map<String, String> langCountry = new LinkedHashMap<String, String>();
        for (Locale locale : LOCALES)
            langCountry.put(locale.getLanguage(), locale.getCountry());
        return langCountry;
    }
}
