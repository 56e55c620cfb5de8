/*
 * Fixed integer resource identifiers that code can reference by name.
 */
package app.resources;

public final class IntegerResources {
    public static final int account_type = 2130903040;
    public static final int colors = 2130903041;
    public static final int month_array = 2130903042;
    public static final int nav_texts = 2130903044;
}
