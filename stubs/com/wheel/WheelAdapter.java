// Stand-in for the com.wheel reel widget library, which no package registry serves: a working
// replacement with the members that this game calls.
package com.wheel;

import android.view.View;
import android.view.ViewGroup;

/**
 * Makes the view of one wheel item; a non-null convertView is an earlier item view to reuse.
 */
public abstract class WheelAdapter {

    public abstract View getItemView(int index, View convertView, ViewGroup parent);
}
