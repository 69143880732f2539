// Stand-in for libVLC's org.videolan.libvlc.LibVLC (libvlc-all is native-only).
package org.videolan.libvlc;

import android.content.Context;

import java.util.List;

/**
 * The libVLC instance that media and players are made from. Nothing is loaded, so the options
 * are not used.
 */
public class LibVLC {

    public LibVLC(Context context, List<String> options) {
    }

    public void release() {
    }
}
