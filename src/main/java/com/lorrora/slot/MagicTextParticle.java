/*
 * Plain holder of one particle's origin coordinates, alpha and frame count, bound to the
 * MagicTextView passed at construction; its fields other than the view stay mutable.
 */
package com.lorrora.slot;

public final class MagicTextParticle {

    final MagicTextView view;

    float originX;

    float originY;

    float alpha;

    int frameCount;

    public MagicTextParticle(MagicTextView magictextview, float x, float y, float alphaValue, int frames) {
        view = magictextview;
        originX = x;
        originY = y;
        alpha = alphaValue;
        frameCount = frames;
    }
}
