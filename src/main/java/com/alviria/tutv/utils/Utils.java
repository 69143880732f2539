/*
 * Collects static helpers with no shared state. One reads a hardware address from the device's
 * network interfaces and formats it as text. The others convert between playback positions in
 * milliseconds, clock-style strings and whole percentages for a seek bar. The percentage pair
 * works as a round trip: getProgressPercentage places the bar, and progressToTimer turns a dragged
 * bar back into a position.
 */
package com.alviria.tutv.utils;

import android.content.Context;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

/**
 * Device and media-player helpers.
 */
public class Utils {

    /**
     * Given when no network interface has a hardware address.
     */
    private static final String DEFAULT_MAC = "02:00:00:00:00:00";

    /**
     * The device's MAC address as upper-case hex pairs joined by colons, e.g. "0A:1B:2C:3D:4E:5F".
     * eth0 (wired boxes) is tried first, then wlan0, then any other interface with a hardware
     * address.
     */
    public static String getPhoneMac(Context context) {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            // The null entry is a wildcard pass that matches every interface, so if neither named
            // interface has an address, the first one that has an address wins, in the order the
            // system listed them.
            for (String name : new String[]{"eth0", "wlan0", null}) {
                for (NetworkInterface networkInterface : interfaces) {
                    if (name != null && !name.equals(networkInterface.getName())) {
                        continue;
                    }
                    byte[] mac = networkInterface.getHardwareAddress();
                    // Interfaces that report no address are skipped so the search goes on instead
                    // of returning an empty string.
                    if (mac == null || mac.length == 0) {
                        continue;
                    }
                    StringBuilder builder = new StringBuilder();
                    for (byte b : mac) {
                        if (builder.length() > 0) {
                            builder.append(':');
                        }
                        // For a byte argument, %02X prints the unsigned value, so a byte of -1
                        // gives FF rather than a longer negative form.
                        builder.append(String.format("%02X", b));
                    }
                    return builder.toString();
                }
            }
        } catch (Exception e) {
            // Any failure ends the search and falls through to DEFAULT_MAC, including a null
            // interface enumeration, which makes Collections.list throw.
            e.printStackTrace();
        }
        return DEFAULT_MAC;
    }

    /**
     * Formats a duration as "m:ss", or "h:mm:ss" from one hour on. For example 65,000 ms gives
     * "1:05" and 3,725,000 ms gives "1:02:05".
     */
    public static String milliSecondsToTimer(long milliseconds) {
        // Integer division drops partial seconds: 65,999 ms is still 65 s, shown as 1:05.
        long totalSeconds = milliseconds / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format("%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format("%d:%02d", minutes, seconds);
    }

    /**
     * The played share in percent (0 to 100). A total of 0 or less, as for live streams, gives 0.
     */
    public static int getProgressPercentage(long currentDuration, long totalDuration) {
        if (totalDuration <= 0) {
            return 0;
        }
        // Truncates toward zero: 1,999 of 4,000 ms gives 49, not 50.
        return (int) (currentDuration * 100 / totalDuration);
    }

    /**
     * Turns a seek bar percentage back into a position in milliseconds of the total duration.
     */
    public static int progressToTimer(int progress, long totalDuration) {
        // Multiplying before dividing keeps precision: 33 percent of 150 ms gives 49, where
        // dividing first would give 33.
        return (int) (totalDuration * progress / 100);
    }
}
