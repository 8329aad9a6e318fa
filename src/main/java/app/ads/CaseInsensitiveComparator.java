package app.ads;

import java.util.Comparator;

/**
 * Orders strings alphabetically, ignoring case.
 */
public final class CaseInsensitiveComparator {
    public static final Comparator<String> INSTANCE = String.CASE_INSENSITIVE_ORDER;

    private CaseInsensitiveComparator() {
    }
}
