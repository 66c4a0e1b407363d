/*
 * Caches the frame and image views of one reel item, so a reused view needs no new findViewById
 * lookups.
 */
package com.lorrora.slot;

import android.widget.FrameLayout;
import android.widget.ImageView;

final class SlotViewHolder {

    final SlotGridAdapter owner;

    FrameLayout frame;

    ImageView image;

    SlotViewHolder(SlotGridAdapter slotgridadapter) {
        owner = slotgridadapter;
    }
}
