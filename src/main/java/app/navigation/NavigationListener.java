package app.navigation;

/**
 * One callback per drawer row, indexed by adapter position 0 to 6.
 */
public interface NavigationListener {
    void onNavItem0();
    void onNavItem1();
    void onNavItem2();
    void onNavItem3();
    void onNavItem4();
    void onNavItem5();
    void onNavItem6();
}
