package com.obvaria.driver.ulysses.driver;

/** The countries the app serves, as the driver's profile names them. */
public enum CountryCode {
    ID,
    VN,
    TH,
    SG
}
