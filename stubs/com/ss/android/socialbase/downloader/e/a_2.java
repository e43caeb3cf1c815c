package com.ss.android.socialbase.downloader.e;

/**
 * Stand-in for the error type of an ad SDK's app downloader, which no registry serves: the
 * failure that TaskManager hands on to its listeners.
 */
public class a_2 extends Exception {
}
