package util;

import android.icu.text.Transliterator;
import android.os.Build;

/**
 * Gives app names a Latin spelling for search, so "xiangji" or "kamera" finds a name written in
 * Chinese or Cyrillic. Uses ICU's transliterator, which apps can use from Android 10.
 */
public class SearchConverter {

    /**
     * Created lazily under the class lock. convert and getTransliterator run under the instance
     * lock, so only one thread at a time touches the cached transliterator.
     */
    private static SearchConverter instance;

    private Transliterator transliterator;
    /**
     * Set once creation failed or the API level is below 29. Later calls then return the text
     * unchanged without trying again.
     */
    private boolean unavailable;

    private SearchConverter() {
    }

    public static synchronized SearchConverter getInstance() {
        if (instance == null) {
            instance = new SearchConverter();
        }
        return instance;
    }

    /**
     * The text followed by its Latin spelling (without accents) when it holds other scripts, so
     * a search may match either; plain ASCII text and null come back as they are.
     */
    public synchronized String convert(String text) {
        // ASCII text has no other script to spell out, and skipping it means purely Latin names
        // never build the transliterator.
        if (text == null || isAscii(text)) {
            return text;
        }
        Transliterator latin = getTransliterator();
        if (latin == null) {
            return text;
        }
        try {
            String spelled = latin.transliterate(text);
            // Han characters come out one syllable each: "xiang ji" is also found as "xiangji".
            return text + " " + spelled + " " + spelled.replace(" ", "");
        } catch (Exception e) {
            // When transliteration fails, the name can still be found by its own text.
            return text;
        }
    }

    private Transliterator getTransliterator() {
        if (transliterator == null && !unavailable) {
            if (Build.VERSION.SDK_INT >= 29) {
                try {
                    // "Latin-ASCII" after "Any-Latin" strips the accents the first step leaves, so
                    // "ü" is searched as "u".
                    transliterator = Transliterator.getInstance("Any-Latin; Latin-ASCII");
                } catch (Exception e) {
                    unavailable = true;
                }
            } else {
                unavailable = true;
            }
        }
        return transliterator;
    }

    private static boolean isAscii(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) > 0x7f) {
                return false;
            }
        }
        return true;
    }
}
