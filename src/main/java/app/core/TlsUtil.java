package app.core;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Array helpers for choosing TLS versions and cipher suites.
 */
public class TlsUtil {
    public static final Comparator<String> NATURAL_ORDER = Comparator.naturalOrder();

    /**
     * The elements of first that second also has, in first's order.
     */
    public static String[] intersect(Comparator<? super String> comparator, String[] first, String[] second) {
        List<String> result = new ArrayList<>();
        for (String a : first) {
            // Duplicates in first are kept; an empty first or second gives an empty array. Cost is
            // first.length times second.length comparisons.
            if (indexOf(comparator, second, a) != -1) {
                result.add(a);
            }
        }
        return result.toArray(new String[0]);
    }

    public static int indexOf(Comparator<? super String> comparator, String[] array, String value) {
        for (int i = 0; i < array.length; i++) {
            // Equal means the comparator returns 0, so ORDER_BY_NAME matches across prefixes.
            if (comparator.compare(array[i], value) == 0) {
                return i;
            }
        }
        return -1;
    }

    /**
     * True when some element of first is also in second.
     */
    public static boolean nonEmptyIntersection(Comparator<? super String> comparator, String[] first, String[] second) {
        return intersect(comparator, first, second).length > 0;
    }
}
