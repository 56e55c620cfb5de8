/*
 * Names int identifiers for array entries; month_array, set in the static block, is no
 * compile-time constant.
 */
package app.res;

final public class ArrayResources {

    public static final int account_type = 2130903040;
    public static final int month_array;
    public static final int colors = 2130903041;
    public static final int nav_texts = 2130903044;

    static {
        month_array = 2130903042;
    }
}
