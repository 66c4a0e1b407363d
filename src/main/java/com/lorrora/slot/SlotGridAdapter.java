/*
 * Supplies reel item views for one of three slot layouts chosen by layoutType. A view is inflated
 * only when none is passed in, and it is then reused through a SlotViewHolder stored in its tag.
 * Layout parameters are applied only when the view is created, while the image is set on every
 * call.
 */
package com.lorrora.slot;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.wheel.WheelAdapter;

final class SlotGridAdapter extends WheelAdapter {

    final PlayingScreen screen;

    int layoutType;

    public SlotGridAdapter(PlayingScreen screen1, int i) {
        screen = screen1;
        layoutType = i;
    }

    @Override
    public final View getItemView(int i, View view, ViewGroup viewgroup) {
        SlotViewHolder slotviewholder;
        if (view == null) {
            view = screen.getLayoutInflater().inflate(R.layout.slot_list, viewgroup, false);
            slotviewholder = new SlotViewHolder(this);
            slotviewholder.frame = (FrameLayout) view.findViewById(R.id.slot_list_frame);
            slotviewholder.image = (ImageView) view.findViewById(R.id.slot_list_image);
            if (layoutType == 1)
                slotviewholder.frame.setLayoutParams(screen.type1FrameParams);
            else if (layoutType == 2)
                slotviewholder.frame.setLayoutParams(screen.type2FrameParams);
            else if (layoutType == 3)
                slotviewholder.frame.setLayoutParams(screen.type3FrameParams);
            slotviewholder.image.setLayoutParams(screen.imageParams);
            view.setTag(slotviewholder);
        } else
            slotviewholder = (SlotViewHolder) view.getTag();
        // The item index picks the image from this layout's array, so type 2 with i = 4 uses
        // type2Images[4]; i must lie inside that array. A layoutType outside 1 to 3 leaves the
        // image untouched.
        if (layoutType == 1)
            slotviewholder.image.setBackgroundResource(screen.type1Images[i]);
        else if (layoutType == 2)
            slotviewholder.image.setBackgroundResource(screen.type2Images[i]);
        else if (layoutType == 3)
            slotviewholder.image.setBackgroundResource(screen.type3Images[i]);
        return view;
    }
}
