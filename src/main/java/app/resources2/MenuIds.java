package app.resources2;

/**
 * Resource ids of the menu resources.
*/
public final class MenuIds {

  /**
   * Menu ids are separate from string ids such as crop_image_menu_crop.
   */
  public static final int crop_image_menu = 2131623936;

  public static final int search_menu = 2131623940;
}
