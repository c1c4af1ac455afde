package com.obvaria.driver.common.utils.imageloader;

/** Glide could not load the image that a fetch asked for. */
public final class ImageLoadingFailedException extends Exception {
}
