package app.resources2;

/**
 * Resource ids of the array resources.
*/
public final class ArrayIds {

  public static final int account_type = 2130903040;

  public static final int colors = 2130903041;

  public static final int month_array = 2130903042;

  /**
   * Ids are not consecutive: month_array is 2130903042, nav_texts 2130903044.
   */
  public static final int nav_texts = 2130903044;
}
