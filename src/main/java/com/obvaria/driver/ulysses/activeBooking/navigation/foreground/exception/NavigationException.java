package com.obvaria.driver.ulysses.activeBooking.navigation.foreground.exception;

/**
 * Why a route to the booking's point could not be had; the subclass tells the navigation screen
 * what to show.
 */
public abstract class NavigationException extends RuntimeException {
}
