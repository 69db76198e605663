// Stand-in for XPopup's image download target (com.lxj.xpopup.util, named `b` in the build the
// code came from): a Glide Target<File> for Glide's downloadOnly(), which fetches an image into
// Glide's disk cache; the file itself is not kept.
package com.lxj.xpopup.util;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

public class b extends CustomTarget<File> {
    @Override
    public void onResourceReady(File resource, Transition<? super File> transition) {
        // the download has landed in Glide's disk cache: that is the whole job
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        // nothing is held, so nothing to release
    }
}
