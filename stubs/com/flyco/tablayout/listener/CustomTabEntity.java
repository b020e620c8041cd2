// Stand-in for FlycoTabLayout's CustomTabEntity (com.flyco.tablayout), which no registry here serves.
package com.flyco.tablayout.listener;

/** One tab: its title and its icons (0 for none). */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
