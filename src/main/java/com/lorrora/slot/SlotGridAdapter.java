package com.lorrora.slot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.wheel.WheelAdapter;

/**
 * Wheel adapter for one reel; layoutType picks the frame size and image array, valid values being
 * 1, 2 or 3.
 */
final class SlotGridAdapter extends WheelAdapter {

    final PlayingScreen screen;

    int layoutType;

    public SlotGridAdapter(PlayingScreen screen1, int i) {
        super();
        screen = screen1;
        layoutType = i;
    }

    @Override
    public final View getItemView(int i, View view, ViewGroup viewgroup) {
        SlotViewHolder slotviewholder;
        // A fresh view is inflated and tagged with a holder; a recycled view reuses its tag, so
        // layout params are applied only once per view.
        if (view == null) {
            LayoutInflater layoutinflater = screen.getLayoutInflater();
            view = layoutinflater.inflate(R.layout.slot_list, viewgroup, false);
            slotviewholder = new SlotViewHolder(this);
            slotviewholder.frame = (FrameLayout) view.findViewById(R.id.slot_list_frame);
            slotviewholder.image = (ImageView) view.findViewById(R.id.slot_list_image);
            int frameType = layoutType;
            if (frameType == 1)
                slotviewholder.frame.setLayoutParams(screen.type1FrameParams);
            else if (frameType == 2)
                slotviewholder.frame.setLayoutParams(screen.type2FrameParams);
            else if (frameType == 3)
                slotviewholder.frame.setLayoutParams(screen.type3FrameParams);
            slotviewholder.image.setLayoutParams(screen.imageParams);
            view.setTag(slotviewholder);
        } else
            slotviewholder = (SlotViewHolder) view.getTag();
        int imageType = layoutType;
        // Index i must lie within the chosen image array, or setBackgroundResource throws
        // ArrayIndexOutOfBoundsException.
        if (imageType == 1)
            slotviewholder.image.setBackgroundResource(screen.type1Images[i]);
        else if (imageType == 2)
            slotviewholder.image.setBackgroundResource(screen.type2Images[i]);
        else if (imageType == 3)
            slotviewholder.image.setBackgroundResource(screen.type3Images[i]);
        return view;
    }
}
