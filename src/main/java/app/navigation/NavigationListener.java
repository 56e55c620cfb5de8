/*
 * Declares one callback per drawer entry. The default onNavItem0 to onNavItem6 methods map row
 * positions to those callbacks in order, so an implementer supplies only the seven named methods.
 */
package app.navigation;

public interface NavigationListener {
    void onProjectsClick();
    void onDradeVelClick();
    void onDemoClick();
    void onProfileClick();
    void onUserGuideClick();
    void onContactClick();
    void onSignOutClick();
    default void onNavItem0() { onProjectsClick(); }
    default void onNavItem1() { onDradeVelClick(); }
    default void onNavItem2() { onDemoClick(); }
    default void onNavItem3() { onProfileClick(); }
    default void onNavItem4() { onUserGuideClick(); }
    default void onNavItem5() { onContactClick(); }
    default void onNavItem6() { onSignOutClick(); }
}
