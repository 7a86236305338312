package com.bumptech.glide.manager;

/**
 * Stands for a Glide manager interface under its R8 name (m_2) that two merged app classes
 * (NavigationHelper, CalendarRepository) implement; they implement none of its methods, so it
 * declares none.
 */
public interface m_2 {
}
